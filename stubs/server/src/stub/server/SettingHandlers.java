// A stand-in for the app's backend: the app's settings and its start information.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class SettingHandlers {

    private final State state;

    SettingHandlers(State state) {
        this.state = state;
    }

    void addTo(StubServer server) {
        server.on("api/setting/getAppInfo", this::getAppInfo);
    }

    /** An update is needed when the app's local_version is older than version_least; noti_new marks notices the account has not read. */
    private Reply getAppInfo(Request r) {
        JsonObject info = state.appInfo.deepCopy();
        String local = r.str("local_version");
        info.addProperty("need_to_update", local != null && older(local, info.get("version_least").getAsString()) ? 1 : 0);
        int lastNotice = 0;
        for (JsonElement notice : state.notices) lastNotice = Math.max(lastNotice, notice.getAsJsonObject().get("seq").getAsInt());
        JsonObject account = state.account(r.num("account_seq", 0));
        info.addProperty("noti_new", account != null && lastNotice > account.get("noti_read").getAsInt() ? 1 : 0);
        if (info.get("service_blocked").getAsInt() == 1) return Reply.ok(info, "The service is stopped for maintenance.");
        return Reply.ok(info);
    }

    /** Compares dotted versions part by part as numbers. */
    static boolean older(String version, String than) {
        String[] a = version.split("\\."), b = than.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) return x < y;
        }
        return false;
    }
}
