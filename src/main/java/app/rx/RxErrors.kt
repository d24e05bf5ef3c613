/*
 * Gives Gson fresh ConcurrentHashMap instances as an object constructor, and provides two static
 * checks: one rethrows throwables treated as fatal, the other tests a string for letters or
 * non-ASCII characters.
 */
package app.rx

import com.google.gson.internal.ObjectConstructor
import java.util.concurrent.ConcurrentHashMap
import rx.exceptions.OnCompletedFailedException
import rx.exceptions.OnErrorFailedException
import rx.exceptions.OnErrorNotImplementedException

class RxErrors : ObjectConstructor<Any> {
    override fun construct(): Any {
        return ConcurrentHashMap<Any, Any>();
    }

    companion object {
        /**
         * Rethrows the three RxJava callback-failure exceptions and VirtualMachineError,
         * ThreadDeath and LinkageError, including their subclasses. For any other throwable it
         * returns normally, so callers can invoke it before handling the rest.
         */
        @JvmStatic
        fun rethrowFatal(throwable: Throwable) {
            if (throwable is OnErrorNotImplementedException) {
                throw throwable;
            }
            if (throwable is OnErrorFailedException) {
                throw throwable;
            }
            if (throwable is OnCompletedFailedException) {
                throw throwable;
            }
            if (throwable is VirtualMachineError) {
                throw throwable;
            }
            if (throwable is ThreadDeath) {
                throw throwable;
            }
            if (throwable is LinkageError) {
                throw throwable;
            }
        }

        // True for any letter or any character outside ASCII
        @JvmStatic
        fun containsLetter(str: String): Boolean {
            for (i in 0 until str.length) {
                // Non-ASCII characters count even when they are not letters, so "€5" gives true,
                // while "12-3" and an empty string give false.
                if ((str[i].code >= 128)) {
                    return true;
                }
                if ((Character.isLetter(str[i]))) {
                    return true;
                }
            }
            return false;
        }
    }
}
