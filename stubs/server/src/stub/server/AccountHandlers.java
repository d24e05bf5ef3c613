// A stand-in for the app's backend: sign-in, automatic sign-in, sign-out and the push token.
package stub.server;

import com.google.gson.JsonObject;

/** An account holds one session: the login opens it, the logout closes it, the automatic login needs it. */
final class AccountHandlers {

    // the codes the app's LoginActivity tells apart
    static final int NO_ACCOUNT = 1;
    static final int WRONG_PASSWORD = 2;
    static final int BLOCKED = 10;
    static final int INACTIVE = 20;
    static final int SNS_ONLY = 30;

    /** the fields of an account that the app's UserAccount reads */
    private static final String[] USER_FIELDS = {"seq", "name", "email", "phone_number", "join_type", "point_total",
            "gauge_total", "profile_image_url", "is_verified", "need_pass_exchange", "is_blocked"};

    private final State state;

    AccountHandlers(State state) {
        this.state = state;
    }

    void addTo(StubServer server) {
        server.on("api/user/login", this::login);
        server.on("api/user/loginSeq", this::loginSeq);
        server.on("api/user/logout", this::logout);
        server.on("api/user/userUpdateToken", this::updateToken);
    }

    static String device(Request r) {
        return r.str("device_id") == null ? "" : r.str("device_id");
    }

    static JsonObject user(JsonObject account) {
        JsonObject user = new JsonObject();
        for (String field : USER_FIELDS) {
            if (account.has(field)) user.add(field, account.get(field));
        }
        user.addProperty("is_new", account.has("signed_in") ? 0 : 1);
        return user;
    }

    private Reply login(Request r) {
        JsonObject account = State.find(state.accounts, "email", String.valueOf(r.str("email")));
        if (account == null) return Reply.error(NO_ACCOUNT, "No account has this email.");
        if (!account.has("password"))
            return Reply.error(SNS_ONLY, "This account signs in with SNS only.", user(account));
        if (!account.get("password").getAsString().equals(r.str("password")))
            return Reply.error(WRONG_PASSWORD, "The password is wrong.");
        if (account.get("is_blocked").getAsInt() == 1) return Reply.error(BLOCKED, "This account is blocked.");
        JsonObject user = user(account);
        if (account.get("is_inactive").getAsInt() == 1)
            return Reply.error(INACTIVE, "This account is dormant.", user);
        account.addProperty("signed_in", 1);
        account.addProperty("last_logged_at", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        state.sessions.add(account.get("seq").getAsInt());
        return Reply.ok(user);
    }

    private Reply loginSeq(Request r) {
        int seq = r.num("seq", 0);
        if (!state.sessions.contains(seq)) return Reply.error(NO_ACCOUNT, "Please sign in again.");
        return Reply.ok(user(state.account(seq)));
    }

    private Reply logout(Request r) {
        if (!state.sessions.remove(r.num("seq", 0))) return Reply.error(NO_ACCOUNT, "This account is not signed in.");
        return Reply.ok(null);
    }

    /** A device without an account (seq 0) may store its token too. */
    private Reply updateToken(Request r) {
        int seq = r.num("seq", 0);
        if (seq != 0 && !state.sessions.contains(seq)) return Reply.error(NO_ACCOUNT, "This account is not signed in.");
        state.pushTokens.put(device(r), r.str("token"));
        return Reply.ok(null);
    }
}
