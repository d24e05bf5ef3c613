/*
 * Caps a stack trace at limit elements, 1024 by default, by keeping its top and bottom frames.
 */
package app.coroutines;

public final class StackTraceTrimmer implements StackTraceFilter {

    public final int limit;

    public StackTraceTrimmer() {
        this.limit = 1024;
    }

    public StackTraceTrimmer(int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return this.limit;
    }

    // Keeps the top and bottom of an oversized trace and drops its middle.
    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        int traceLength = stackTrace.length;
        int maxDepth = this.limit;

        if (traceLength <= maxDepth) {
            return stackTrace;
        }

        // The odd element goes to the top. With limit 5 and 8 frames, halfDepth is 2 and firstHalf
        // is 3, so frames 0 to 2 and 6 to 7 are kept. A trace within the limit comes back as the
        // same array, not a copy.
        int halfDepth = maxDepth / 2;
        int firstHalf = maxDepth - halfDepth;

        StackTraceElement[] truncated = new StackTraceElement[maxDepth];
        System.arraycopy(stackTrace, 0, truncated, 0, firstHalf);
        System.arraycopy(stackTrace, stackTrace.length - halfDepth, truncated, firstHalf, halfDepth);

        return truncated;
    }

}
