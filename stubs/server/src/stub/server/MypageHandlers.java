// A stand-in for the app's backend: my page and the drawer (points, coupons, invites, attendance, deliveries, reviews, notifications).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** Every answer is read from the account's stored lists in state.mypage; a reward is a point movement stored in its history. */
final class MypageHandlers {

    static final int NO_ACCOUNT = 1;

    private final State state;

    MypageHandlers(State state) {
        this.state = state;
    }

    void addTo(StubServer server) {
        server.on("api/Point/getAllUserPointHistory", this::pointHistory);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private JsonArray list(String name) {
        if (!state.mypage.has(name)) state.mypage.add(name, new JsonArray());
        return state.mypage.getAsJsonArray(name);
    }

    /** The entries of a stored list that belong to the account, newest first. */
    private JsonArray ofAccount(String name, int accountSeq) {
        JsonArray mine = new JsonArray();
        JsonArray all = list(name);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject e = all.get(i).getAsJsonObject();
            if (e.get("account_seq").getAsInt() == accountSeq) mine.add(e);
        }
        return mine;
    }

    /** Adds (type 0) or takes (type 1) points from the account and stores the movement with the balance before it. */
    void movePoints(JsonObject account, int amount, int type, String comment) {
        int before = account.get("point_total").getAsInt();
        JsonArray history = list("point_history");
        JsonObject move = new JsonObject();
        move.addProperty("seq", history.size() + 1);
        move.addProperty("account_seq", account.get("seq").getAsInt());
        move.addProperty("amount", amount);
        move.addProperty("type", type);
        move.addProperty("comment", comment);
        move.addProperty("prev_point", before);
        move.addProperty("created_at", now());
        history.add(move);
        account.addProperty("point_total", type == 0 ? before + amount : before - amount);
    }

    private Reply pointHistory(Request r) {
        if (state.account(r.num("account_seq", 0)) == null) return Reply.error(NO_ACCOUNT, "No account has this number.");
        return Reply.ok(ofAccount("point_history", r.num("account_seq", 0)));
    }
}
