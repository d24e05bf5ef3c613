/*
 * Groups small static array and list helpers that keep no state.
 */
package app.util

import java.util.Collections

open class ArrayUtils {
    companion object {
        /**
         * The 10 is only the initial capacity; the deque grows beyond it.
         */
        @JvmStatic
        fun <T> newPool(): ArrayDeque<T> {
            return ArrayDeque<T>(10);
        }

        @JvmStatic
        fun singletonList2(obj: Any?): List<Any?> {
            return Collections.singletonList(obj);
        }

        /**
         * Indexes at or past the end are ignored, while a negative index still throws
         * ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun clearAt(i: Int, n: Array<Any?>) {
            if (i < n.size) {
                n[i] = null;
            }
        }

        /**
         * Returns index + 1 for indexes 0 to 2 and 1 for anything else; for example, 2 gives 3,
         * and 5 or -1 gives 1.
         */
        @JvmStatic
        fun findMatch(index: Int): Int {
            val values = intArrayOf(1, 2, 3);
            for (j in 0 until values.size) {
                val value = values[j]
                if (value == 0) {
                    throw NullPointerException()
                }
                if (value - 1 == index) {
                    return value;
                }
            }

            return 1;
        }
    }
}
