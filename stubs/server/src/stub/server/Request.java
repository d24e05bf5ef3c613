// A stand-in for the app's backend: one request's path and fields, read from a form or a JSON body.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The app posts form fields (or multipart parts, with files) to api/ paths and a JSON object to the tracker; all end up here as named values. */
public final class Request {

    public final String path;
    private final Map<String, List<String>> fields = new HashMap<>();

    Request(String path, String contentType, String body) {
        this.path = path;
        if (contentType != null && contentType.startsWith("application/json")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonArray()) {
                    for (JsonElement item : e.getValue().getAsJsonArray()) add(e.getKey(), text(item));
                } else if (!e.getValue().isJsonNull()) {
                    add(e.getKey(), text(e.getValue()));
                }
            }
        } else if (contentType != null && contentType.startsWith("multipart/form-data")) {
            // each part's text is its value; a file part gives its file name
            String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                java.util.regex.Matcher name = java.util.regex.Pattern.compile(" name=\"([^\"]*)\"").matcher(part);
                if (end < 0 || !name.find()) continue;
                java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, end));
                String value = part.substring(end + 4).replaceFirst("\r\n$", "");
                add(name.group(1), file.find() ? file.group(1) : value);
            }
        } else if (!body.isEmpty()) {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                add(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
    }

    private static String text(JsonElement e) {
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private void add(String name, String value) {
        fields.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    /** The field's (first) value, or null when it was not sent. */
    public String str(String name) {
        List<String> values = fields.get(name);
        return values == null ? null : values.get(0);
    }

    /** The field as a number, or the given value when it was not sent or is not a number. */
    public int num(String name, int otherwise) {
        try {
            return Integer.parseInt(str(name).trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** Every value sent under the name (a repeated form field such as category_seqs[], or a JSON array). */
    public List<String> all(String name) {
        return fields.getOrDefault(name, new ArrayList<>());
    }
}
