package util;

/**
 * String helpers that the models' toString()s and a few screens call: each one finishes a piece
 * of StringBuilder work that the callers leave to it.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String appendAndClose(StringBuilder builder, Object last, char close) {
        builder.append(last);
        builder.append(close);
        return builder.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    /** Puts value into template, a format string with one placeholder. */
    public static String format(String value, String template) {
        return String.format(template, value);
    }
}
