// A stand-in for the app's backend: what the launcher and the main screen call beyond the areas' paths.
package stub.server;

import com.google.gson.JsonObject;

final class StartHandlers {

    private final State state;

    StartHandlers(State state) {
        this.state = state;
    }

    void addTo(StubServer server) {
        server.on("api/user/setUserAdid", this::setUserAdid);
        // a push naming a trade: the trade as its own side sees it, when the account takes part in it
        server.on("api/Trade/checkTradeUser", server.handler("api/Trade/getUserTrade"));
    }

    /** The advertising id of a signed-in account is kept with it. */
    private Reply setUserAdid(Request r) {
        int seq = r.num("accountSeq", 0);
        JsonObject account = state.account(seq);
        if (account == null || !state.sessions.contains(seq)) return Reply.error(AccountHandlers.NO_ACCOUNT, "This account is not signed in.");
        account.addProperty("adid", r.str("adid") == null ? "" : r.str("adid"));
        return Reply.ok(null);
    }
}
