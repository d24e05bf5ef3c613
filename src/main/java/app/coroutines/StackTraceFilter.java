/*
 * Contract for shortening a stack trace array; StackTraceTrimmer implements it by keeping the
 * trace's two ends.
 */
package app.coroutines;

public interface StackTraceFilter {

    public abstract StackTraceElement[] trim(StackTraceElement[] array);

}
