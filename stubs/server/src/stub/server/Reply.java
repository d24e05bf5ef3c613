// A stand-in for the app's backend: one answer in the envelope the app's Data reads.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** data, errorcode, errormessage, datacnt and nextpage; datacnt counts the entries of a list, or of the whole list for a page. */
public final class Reply {

    private final JsonElement data;
    private final int errorCode;
    private final String errorMessage;
    private int dataCnt = -1;
    private int nextPage;

    private Reply(JsonElement data, int errorCode, String errorMessage) {
        this.data = data;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /** One page (counted from 1) of a list: datacnt counts the whole list, nextpage is the page after this one, or 0 after the last. */
    public static Reply page(JsonArray all, int page, int limit) {
        JsonArray part = new JsonArray();
        int from = Math.max(page - 1, 0) * limit;
        for (int i = from; i < Math.min(from + limit, all.size()); i++) part.add(all.get(i));
        Reply reply = ok(part);
        reply.dataCnt = all.size();
        reply.nextPage = from + limit < all.size() ? page + 1 : 0;
        return reply;
    }

    public static Reply ok(JsonElement data) {
        return new Reply(data, 0, "");
    }

    /** A success whose datacnt counts a list the data holds inside it (such as {data_arr}). */
    public static Reply ok(JsonElement data, int count) {
        Reply reply = ok(data);
        reply.dataCnt = count;
        return reply;
    }

    /** A success that still carries a message for the app to show. */
    public static Reply ok(JsonElement data, String message) {
        return new Reply(data, 0, message);
    }

    /** A refusal, with the code the app checks for it; data may still carry what the app reads. */
    public static Reply error(int code, String message, JsonElement data) {
        return new Reply(data, code, message);
    }

    public static Reply error(int code, String message) {
        return new Reply(null, code, message);
    }

    JsonElement data() {
        return data;
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("data", data);
        json.addProperty("errorcode", errorCode);
        json.addProperty("errormessage", errorMessage);
        json.addProperty("datacnt", dataCnt >= 0 ? dataCnt : data != null && data.isJsonArray() ? data.getAsJsonArray().size() : 0);
        json.addProperty("nextpage", nextPage);
        return json;
    }
}
