/*
 * Holds one shared do-nothing Runnable for places that need a Runnable but no work, plus a marker
 * class; both override toString with a fixed readable name.
 */
package app.util2;

public final class EmptyHolder {
    public static final EmptyRunnable EMPTY;

    static {
        EMPTY = new EmptyRunnable();
    }

    public static final class EmptyRunnable implements Runnable {
        @Override
        public final void run() {
        }

        @Override
        public final String toString() {
            return "EmptyRunnable";
        }
    }

    public static final class EmptyAction {
        public EmptyAction() {
        }

        @Override
        public final String toString() {
            return "EmptyAction";
        }
    }
}
