package kotlin.jvm.internal;

/**
 * The app's form of the account seq kept in the "auto_login" preference: e writes it, h reads it
 * back, and the splash screen turns the number into the seq again
 * ((n * 23.0 / 7.4825694) xor 0x394a38c9, shifted right by 3).
 */
public final class A_2 {
    private A_2() {
    }

    public static String e(int seq) {
        // Half a unit more, so truncating the splash screen's product gives the whole number back.
        return String.valueOf((((seq << 3) ^ 0x394a38c9) + 0.5) * 7.4825694 / 23.0);
    }

    public static String h(String stored) {
        return stored;
    }
}
