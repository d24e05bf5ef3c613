/*
 * Looks up the SJIS, GB2312 and EUC_JP charsets when the class loads, keeping only SJIS in
 * SHIFT_JIS; forName throws if one is unsupported.
 */
package app.codec;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset SHIFT_JIS;

    static {
        Charset defaultCharset = Charset.defaultCharset();
        SHIFT_JIS = Charset.forName("SJIS");
        Charset.forName("GB2312");
        Charset EUC_JP = Charset.forName("EUC_JP");
        if (!SHIFT_JIS.equals(defaultCharset)) {
            EUC_JP.equals(defaultCharset);
        }
    }
}
