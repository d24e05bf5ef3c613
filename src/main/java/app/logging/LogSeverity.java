/*
 * Orders log severities from V at level 0 to E at level 4, each paired with a symbol string
 * exposed through getSymbol.
 */
package app.logging;

// Enum to determine severity levels
public enum LogSeverity {
    V( 0, "[💬]"),
    D( 1, "[ℹ️]"),
    I( 2, "[🔬]"),
    W( 3, "[⚠️]"),
    E( 4, "[‼️]");

    final private int level;
    final private String symbol;

    LogSeverity(int level, String symbol) {
        this.level = level;
        this.symbol = symbol;
    }

    public final String getSymbol() {
        return symbol;
    }
}
