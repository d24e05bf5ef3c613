// A stand-in for the app's backend: sign-up, email and nickname checks, SNS sign-in, dormant accounts and the password search.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Random;
import java.util.regex.Pattern;

/**
 * A sign-up adds an account to the state (so the login then finds it); an SNS sign-in is an entry
 * {type, key} in the account's "sns" list (such an account has no password). The app
 * compares an email code itself, so the server draws it and mails (returns) it.
 */
final class SignupHandlers {

    // the codes the app's sign-up screens tell apart
    static final int BAD_EMAIL = 2;
    static final int BLOCKED_EMAIL = 3;
    static final int NO_MAIL_ACCOUNT = 4;
    static final int TAKEN = 5;
    static final int NO_ACCOUNT = 1;
    static final int BLOCKED = AccountHandlers.BLOCKED;
    static final int INACTIVE = AccountHandlers.INACTIVE;

    // EmailCheckData.result
    static final int NEW_EMAIL = 0;
    static final int OTHER_SIGN_IN = 1;
    static final int SAME_SIGN_IN = 2;

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final State state;
    private final Random random = new Random();

    SignupHandlers(State state) {
        this.state = state;
    }

    void addTo(StubServer server) {
        server.on("api/user/chkEmailSite", this::checkEmail);
        server.on("api/user/sendAuthEmailSite", this::mailSignupCode);
        server.on("api/user/sendAuthEmail", this::mailInactiveCode);
        server.on("api/user/loginInactive", this::loginInactive);
        server.on("api/user/chkDupName", this::checkName);
        server.on("api/user/join", this::join);
        server.on("api/user/checkSns", this::checkSns);
        server.on("api/user/joinSns", this::joinSns);
        server.on("api/user/integrateAgree", this::integrate);
        server.on("api/user/checPwEmail", this::findAccount);
        server.on("api/user/sendPwEmail", this::mailPassword);
    }

    private JsonObject byEmail(String email) {
        return email == null ? null : State.find(state.accounts, "email", email);
    }

    private static JsonArray sns(JsonObject account) {
        if (!account.has("sns")) account.add("sns", new JsonArray());
        return account.getAsJsonArray("sns");
    }

    private static boolean hasSignIn(JsonObject account, int snsType) {
        if (snsType == 0) return hasPassword(account);
        for (JsonElement e : sns(account)) {
            if (e.getAsJsonObject().get("type").getAsInt() == snsType) return true;
        }
        return false;
    }

    private static boolean hasPassword(JsonObject account) {
        return account.has("password");
    }

    private JsonObject bySns(int snsType, String key) {
        for (JsonElement a : state.accounts) {
            for (JsonElement e : sns(a.getAsJsonObject())) {
                JsonObject link = e.getAsJsonObject();
                if (link.get("type").getAsInt() == snsType && link.get("key").getAsString().equals(key)) return a.getAsJsonObject();
            }
        }
        return null;
    }

    private boolean nameTaken(String name) {
        return State.find(state.accounts, "name", name) != null;
    }

    private JsonObject newAccount(String email, String name, int joinType, Request r) {
        int seq = 0;
        for (JsonElement a : state.accounts) seq = Math.max(seq, a.getAsJsonObject().get("seq").getAsInt());
        JsonObject account = new JsonObject();
        account.addProperty("seq", seq + 1);
        account.addProperty("email", email == null ? "" : email);
        account.addProperty("name", name);
        account.addProperty("join_type", joinType);
        for (String field : new String[]{"point_total", "gauge_total", "is_verified", "need_pass_exchange", "is_blocked", "is_inactive", "noti_read"})
            account.addProperty(field, 0);
        account.addProperty("phone_number", "");
        for (int i = 3; i <= 5; i++) account.addProperty("is_agree" + i + "_terms", r.num("is_agree" + i + "_terms", 0));
        state.accounts.add(account);
        return account;
    }

    /** Opens the account's session; is_new is still 1 on its first sign-in. */
    private Reply signedIn(JsonObject account) {
        JsonObject user = AccountHandlers.user(account);
        account.addProperty("signed_in", 1);
        account.addProperty("last_logged_at", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        state.sessions.add(account.get("seq").getAsInt());
        return Reply.ok(user);
    }

    /** Whether the email may start a sign-up, and with which account it would be joined. */
    private Reply checkEmail(Request r) {
        String email = r.str("email");
        if (email == null || !EMAIL.matcher(email).matches()) return Reply.error(BAD_EMAIL, "Enter a valid email.");
        JsonObject account = byEmail(email);
        JsonObject data = new JsonObject();
        if (account == null) {
            data.addProperty("result", NEW_EMAIL);
            return Reply.ok(data);
        }
        if (account.get("is_blocked").getAsInt() == 1) return Reply.error(BLOCKED_EMAIL, "This email cannot be used.");
        data.addProperty("result", hasSignIn(account, r.num("sns_type", 0)) ? SAME_SIGN_IN : OTHER_SIGN_IN);
        data.add("user", AccountHandlers.user(account));
        return Reply.ok(data);
    }

    private Reply mail() {
        return Reply.ok(new JsonPrimitive(String.format("%06d", random.nextInt(1000000))));
    }

    private Reply mailSignupCode(Request r) {
        String email = r.str("email");
        if (email == null || !EMAIL.matcher(email).matches()) return Reply.error(BAD_EMAIL, "Enter a valid email.");
        return mail();
    }

    /** Only a dormant account's own email gets the code that wakes it. */
    private Reply mailInactiveCode(Request r) {
        JsonObject account = byEmail(r.str("email"));
        if (account == null || account.get("is_inactive").getAsInt() != 1)
            return Reply.error(NO_MAIL_ACCOUNT, "No dormant account has this email.");
        return mail();
    }

    private Reply loginInactive(Request r) {
        JsonObject account = byEmail(r.str("email"));
        if (account == null) return Reply.error(NO_ACCOUNT, "No account has this email.");
        if (account.get("is_blocked").getAsInt() == 1) return Reply.error(BLOCKED, "This account is blocked.");
        account.addProperty("is_inactive", 0);
        return signedIn(account);
    }

    private Reply checkName(Request r) {
        String name = r.str("name") == null ? "" : r.str("name").trim();
        if (name.isEmpty() || nameTaken(name)) return Reply.error(TAKEN, "This nickname is taken.");
        return Reply.ok(null);
    }

    private Reply join(Request r) {
        String email = r.str("email");
        String name = r.str("name") == null ? "" : r.str("name").trim();
        if (email == null || !EMAIL.matcher(email).matches()) return Reply.error(BAD_EMAIL, "Enter a valid email.");
        if (byEmail(email) != null) return Reply.error(TAKEN, "This email is already in use.");
        if (name.isEmpty() || nameTaken(name)) return Reply.error(TAKEN, "This nickname is taken.");
        if (r.str("password") == null || r.str("password").isEmpty()) return Reply.error(BAD_EMAIL, "Enter a password.");
        JsonObject account = newAccount(email, name, 0, r);
        account.addProperty("password", r.str("password"));
        return signedIn(account);
    }

    /** Whether the SNS key already signs in to an account (is_joined 1, with the user). */
    private Reply checkSns(Request r) {
        int type = r.num("sns_type", 0);
        JsonObject account = bySns(type, String.valueOf(r.str("user_key")));
        JsonObject data = new JsonObject();
        data.addProperty("sns_type", type);
        data.addProperty("user_key", r.str("user_key"));
        data.addProperty("is_joined", account == null ? 0 : 1);
        if (account == null) return Reply.ok(data);
        data.add("user", AccountHandlers.user(account));
        if (account.get("is_blocked").getAsInt() == 1) return Reply.error(BLOCKED, "This account is blocked.", data);
        if (account.get("is_inactive").getAsInt() == 1) return Reply.error(INACTIVE, "This account is dormant.", data);
        return Reply.ok(data);
    }

    /** Joins the SNS key to account_seq's account, or to a new account under the chosen nickname. */
    private Reply joinSns(Request r) {
        int type = r.num("sns_type", 0);
        String key = r.str("user_key");
        if (type == 0 || key == null || key.isEmpty()) return Reply.error(NO_ACCOUNT, "No SNS sign-in was given.");
        if (bySns(type, key) != null) return Reply.error(TAKEN, "This sign-in already has an account.");
        JsonObject account = state.account(r.num("account_seq", 0));
        if (account == null) {
            String name = r.str("name") == null ? "" : r.str("name").trim();
            if (name.isEmpty() || nameTaken(name)) return Reply.error(TAKEN, "This nickname is taken.");
            account = newAccount(r.str("email"), name, type, r);
        }
        JsonObject link = new JsonObject();
        link.addProperty("type", type);
        link.addProperty("key", key);
        sns(account).add(link);
        return signedIn(account);
    }

    /** The account agrees to the terms and, for an SNS type, takes the SNS key as a second sign-in. */
    private Reply integrate(Request r) {
        JsonObject account = state.account(r.num("seq", 0));
        if (account == null) return Reply.error(NO_ACCOUNT, "No such account.");
        if (r.num("is_agree1_terms", 0) != 1 || r.num("is_agree2_terms", 0) != 1)
            return Reply.error(NO_ACCOUNT, "The required terms were not agreed to.");
        int type = r.num("sns_type", 0);
        if (type != 0) {
            String key = r.str("user_key");
            JsonObject owner = key == null ? null : bySns(type, key);
            if (owner != null && owner != account) return Reply.error(TAKEN, "This sign-in belongs to another account.");
            if (owner == null) {
                JsonObject link = new JsonObject();
                link.addProperty("type", type);
                link.addProperty("key", key);
                sns(account).add(link);
            }
        }
        for (int i = 1; i <= 4; i++) account.addProperty("is_agree" + i + "_terms", r.num("is_agree" + i + "_terms", 0));
        return signedIn(account);
    }

    private Reply findAccount(Request r) {
        JsonObject account = byEmail(r.str("keyword"));
        if (account == null || !hasPassword(account)) return Reply.error(NO_ACCOUNT, "No account signs in with this email.");
        JsonObject user = new JsonObject();
        user.add("name", account.get("name"));
        user.add("email", account.get("email"));
        return Reply.ok(user);
    }

    private Reply mailPassword(Request r) {
        JsonObject account = byEmail(r.str("email"));
        if (account == null || !hasPassword(account)) return Reply.error(NO_ACCOUNT, "No account signs in with this email.");
        return Reply.ok(null);
    }
}
