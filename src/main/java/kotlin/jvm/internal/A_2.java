package kotlin.jvm.internal;

/**
 * The app's helper for the text kept in the "auto_login" preference, written from its users:
 * e gives the text kept for an account seq, h the text read back for the splash screen.
 */
public final class A_2 {
    private A_2() {
    }

    public static String e(int seq) {
        return String.valueOf(seq);
    }

    public static String h(String stored) {
        return stored;
    }
}
