package app.api;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class MultipartBuilder {

    /**
     * Returns null for a null file, so callers must handle a missing part; a null name throws
     * NullPointerException. The file is read when the request is written, not here.
     */
    public static MultipartBody.Part createFilePart(String name, String fileName, File file) {
        if (file == null) return null;

        MediaType mediaType = null;
        try {
            mediaType = MediaType.parse("image/*");
        } catch (IllegalArgumentException ignored) {}

        RequestBody body = RequestBody.create(mediaType, file);
        Objects.requireNonNull(name, "name == null");
        // The library escapes quotes and line breaks, so a name cannot break out of the
        // Content-Disposition header.
        return MultipartBody.Part.createFormData(name, fileName, body);
    }

    /**
     * names and values are paired by index, so values needs at least as many entries as names, and
     * any extra values are ignored. A null value becomes the text "null", and a repeated name
     * keeps only its last value.
     */
    public static HashMap createTextParts(String[] names, Object[] values) {
        HashMap parts = new HashMap();
        for (int i = 0; i < names.length; ++i) {
            String name = names[i];
            MediaType mediaType = null;
            try {
                mediaType = MediaType.parse("text/plain");
            } catch (IllegalArgumentException ignored) {}

            String valueStr = String.valueOf(values[i]);
            Charset charset = StandardCharsets.UTF_8;
            // text/plain names no charset, so the type becomes text/plain; charset=utf-8 and the
            // value is encoded as UTF-8. A type that named its own charset would be encoded with
            // that charset instead.
            if (mediaType != null) {
                Charset cs = mediaType.charset(null);
                if (cs == null) {
                    String ct = mediaType + "; charset=utf-8";
                    try {
                        mediaType = MediaType.parse(ct);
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
            if ((length | 0L) < 0L || 0 > totalLength || totalLength - 0 < length) {
                throw new ArrayIndexOutOfBoundsException();
            }

            parts.put(name, RequestBody.create(mediaType, bytes));
        }
        return parts;
    }
}
