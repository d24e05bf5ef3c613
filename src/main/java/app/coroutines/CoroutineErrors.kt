/*
 * Routes an uncaught coroutine exception through a list of CoroutineExceptionHandlers and then the
 * current thread's uncaught-exception handler, and trims stack traces by collapsing repeated runs
 * of frames. handleUncaught stops early only when a handler signals
 * ExceptionSuccessfullyProcessed; every other path ends at the thread handler. trim works only on
 * the array it is given and keeps no state between calls.
 */
package app.coroutines

import Y3.b_2
import errors.ThrowableUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed
import kotlinx.coroutines.internal.g_2

class CoroutineErrors : StackTraceFilter {

    companion object {
        @JvmStatic
        fun enumEntries(enumValues: Array<Enum<*>>): b_2<*> {
            return b_2(enumValues);
        }

        @JvmStatic
        fun handleUncaught(
            ctx: CoroutineContext,
            ex: Throwable
        ) {
            // Handlers run in list order, and each sees the same context and exception.
            val handlers = g_2.a as List<CoroutineExceptionHandler>
            for (handler in handlers) {
                try {
                    handler.handleException(ctx, ex)
                } catch (exception: ExceptionSuccessfullyProcessed) {
                    // A handler throwing this marks the exception as handled, so neither later
                    // handlers nor the thread handler see it.
                    return
                } catch (exception2: Throwable) {
                    // A handler that rethrows the original exception passes it on unchanged; any
                    // other failure is wrapped, with the original attached as suppressed. Either
                    // way the loop then continues with the next handler.
                    val result = if (ex === exception2) {
                        ex
                    } else {
                        val runtimeException = RuntimeException("Exception while trying to handle coroutine exception", exception2)
                        ThrowableUtils.addSuppressed(runtimeException, ex)
                        runtimeException
                    }
                    val currentThread = Thread.currentThread()
                    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, result)
                }
            }
            try {
                // Attaching the context as a suppressed diagnostic is best-effort; any failure is
                // swallowed so the delivery below still happens.
                ThrowableUtils.addSuppressed(ex, DiagnosticCoroutineContextException(ctx))
            } catch (throwable2: Throwable) {
            }
            val currentThread2 = Thread.currentThread();
            currentThread2.uncaughtExceptionHandler.uncaughtException(currentThread2, ex);
        }
    }

    /**
     * Keeps up to ten consecutive copies of any run of frames that repeats back to back, and drops
     * the rest. For a stack of fifty A B pairs, the first pair is copied frame by frame, the next
     * nine are copied as matched segments and the remaining forty are skipped, giving twenty
     * frames.
     */
    override fun trim(stack: Array<StackTraceElement>): Array<StackTraceElement> {
        // Maps a frame to the index where it was last met; a later hit at i means the frames from
        // that index up to i may form a run that repeats starting at i.
        val takeElementIndices = hashMapOf<StackTraceElement, Int>()
        val newStack = stack.copyOf()
        var stackIndex = 0
        // Counts the copies of the current run already kept, starting at 1 for the copy taken
        // frame by frame; any unmatched frame resets it.
        var takeElementIfEqual = 1
        var i = 0
    
        while (i < stack.size) {
            val stackElement = stack[i]
            val elementIndex = i
            val stackElementIndex = takeElementIndices[stackElement]
            var breakInnerLoop = false
            if (stackElementIndex != null) {
                val stackSegmentSize = i - stackElementIndex
                val currentPartEnd = i + stackSegmentSize
                // A candidate run that would extend past the end is not compared, and the frame is
                // copied as an ordinary one.
                if (currentPartEnd <= stack.size) {
                    var stacksAreEqual = true
                    for (j in 0 until stackSegmentSize) {
                        if (stack[stackElementIndex + j] != stack[i + j]) {
                            stacksAreEqual = false
                            break
                        }
                    }
    
                    if (stacksAreEqual) {
                        if (takeElementIfEqual < 10) {
                            stack.copyInto(newStack, stackIndex, i, i + stackSegmentSize)
                            stackIndex += stackSegmentSize
                            takeElementIfEqual++
                            breakInnerLoop = true
                        } else {
                            breakInnerLoop = true
                        }
                        // Together with the increment below, this moves i past the whole matched
                        // segment; only the segment's first frame gets its index refreshed in the
                        // map.
                        i += stackSegmentSize - 1
                    }
                }
            }
    
            if (!breakInnerLoop) {
                newStack[stackIndex] = stack[i]
                stackIndex++
                takeElementIfEqual = 1
            }
    
            takeElementIndices[stackElement] = elementIndex
            i++
        }
    
        val resizedNewStack = newStack.copyOfRange(0, stackIndex)
        // When nothing was dropped, the input array itself is returned, not a copy.
        return if (stackIndex < stack.size) {
            resizedNewStack
        } else {
            stack
        }
    }
}
