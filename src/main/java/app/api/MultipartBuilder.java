package app.api;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.A_2;
import okhttp3.B_2;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public final class MultipartBuilder {

    public static MultipartBody.Part createFilePart(String name, String fileName, File file) {
        if (file == null) return null;

        MediaType mediaType = null;
        try {
            mediaType = MediaType.b("image/*");
        } catch (IllegalArgumentException ignored) {}

        B_2 body = new B_2(mediaType, file);
        Objects.requireNonNull(name, "name == null");

        StringBuilder disposition = new StringBuilder("form-data; name=");
        // The library helper escapes quotes and line breaks, so a name cannot break out of the
        // header value.
        MultipartBody.appendQuotedString(disposition, name);
        if (fileName != null) {
            disposition.append("; filename=");
            MultipartBody.appendQuotedString(disposition, fileName);
        }

        Headers.Builder headerBuilder = new Headers.Builder();
        String field = "Content-Disposition";
        String value = disposition.toString();
        Headers.a(field);
        headerBuilder.b(field, value);
        return MultipartBody.Part.create(new Headers(headerBuilder), body);
    }

    /**
     * Each name maps to a text/plain part built from String.valueOf of the value at the same
     * index. values must be at least as long as names, and a repeated name replaces the earlier
     * part.
     */
    public static HashMap createTextParts(String[] names, Object[] values) {
        HashMap parts = new HashMap();
        for (int i = 0; i < names.length; ++i) {
            String name = names[i];
            MediaType mediaType = null;
            try {
                mediaType = MediaType.b("text/plain");
            } catch (IllegalArgumentException ignored) {}

            String valueStr = String.valueOf(values[i]);
            Charset charset = StandardCharsets.UTF_8;
            if (mediaType != null) {
                Charset cs = mediaType.charset(null);
                if (cs == null) {
                    // A type without a charset gets charset=utf-8 appended, so the header matches
                    // the UTF-8 bytes encoded below.
                    String ct = mediaType + "; charset=utf-8";
                    try {
                        mediaType = MediaType.b(ct);
                    } catch (IllegalArgumentException ignored) {
                        mediaType = null;
                    }
                } else {
                    charset = cs;
                }
            }

            byte[] bytes = valueStr.getBytes(charset);
            int length = bytes.length;
            long totalLength = bytes.length;
            byte[] emptyBytes = w4.d.a;
            if ((length | 0L) < 0L || 0 > totalLength || totalLength - 0 < length) {
                throw new ArrayIndexOutOfBoundsException();
            }

            parts.put(name, new A_2(mediaType, length, bytes));
        }
        return parts;
    }
}
