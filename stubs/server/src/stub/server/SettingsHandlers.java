// A stand-in for the app's backend: the account's settings, the service centre and the delivery addresses,
// with plain pages in place of the outside identity verification and postcode search.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class SettingsHandlers {

    static final int NOT_FOUND = 1;
    static final int WRONG = 2;

    /** The identity check: what the person types is sent to the server, whose answer goes back through the app's bridge. */
    private static final String VERIFICATION_PAGE = "<!doctype html><html><head><meta charset=\"utf-8\"><title>Identity verification</title></head>"
            + "<body><form onsubmit=\"send(); return false;\"><input id=\"name\" placeholder=\"Name\"><input id=\"phone\" placeholder=\"Phone number\">"
            + "<button>Verify</button></form><script>\n"
            + "var device = {};\n"
            + "function setData2(json){ device = JSON.parse(json); }\n"
            + "function send(){\n"
            + "  device.name = document.getElementById('name').value; device.phone_number = document.getElementById('phone').value;\n"
            + "  fetch(location.pathname, {method: 'POST', headers: {'Content-Type': 'application/json'}, body: JSON.stringify(device)})\n"
            + "    .then(function(r){ return r.json(); })\n"
            + "    .then(function(reply){ WebViewCallbackInterface.dataCallback(JSON.stringify({errorcode: String(reply.errorcode), errormessage: reply.errormessage})); });\n"
            + "}\n</script></body></html>";

    /** The postcode search: the postcode and street the person types go back through the app's bridge. */
    private static final String POSTCODE_PAGE = "<!doctype html><html><head><meta charset=\"utf-8\"><title>Postcode</title></head>"
            + "<body><form onsubmit=\"send(); return false;\"><input id=\"zipcode\" placeholder=\"Postcode\"><input id=\"address1\" placeholder=\"Street address\">"
            + "<button>Use this address</button></form><script>\n"
            + "function send(){\n"
            + "  WebViewCallbackInterface.postcodeCallback(JSON.stringify({zipcode: document.getElementById('zipcode').value,"
            + " address1: document.getElementById('address1').value}));\n"
            + "}\n</script></body></html>";

    private final State state;

    SettingsHandlers(State state) {
        this.state = state;
    }

    void addTo(StubServer server) {
        server.page("api/User/StartVerification", VERIFICATION_PAGE);
        server.on("api/User/StartVerification", this::verify);
        server.page("api/Order/daumPostCode", POSTCODE_PAGE);
        server.on("api/Order/getAllUserAddress", this::addresses);
        server.on("api/Order/InsertUserAddress", r -> saveAddress(r, null));
        server.on("api/Order/updateUserAddress", r -> saveAddress(r, r.num("address_seq", 0)));
        server.on("api/Order/deleteUserAddress", this::deleteAddress);
    }

    private static int num(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? 0 : v.getAsInt();
    }

    /** A name and a phone number of digits verify the account, whose number is stored. */
    private Reply verify(Request r) {
        JsonObject account = state.account(r.num("account_seq", 0));
        if (account == null) return Reply.error(NOT_FOUND, "No account has this number.");
        String name = r.str("name"), phone = r.str("phone_number");
        if (name == null || name.trim().isEmpty() || phone == null || !phone.matches("[0-9]{9,11}"))
            return Reply.error(WRONG, "Enter your name and phone number.");
        account.addProperty("is_verified", 1);
        account.addProperty("phone_number", phone);
        return Reply.ok(null);
    }

    /** The account's addresses, its default one first. */
    private Reply addresses(Request r) {
        int seq = r.num("account_seq", 0);
        JsonArray list = new JsonArray();
        for (JsonElement e : state.addresses) {
            JsonObject a = e.getAsJsonObject();
            if (num(a, "account_seq") != seq) continue;
            if (num(a, "is_default") == 1) {
                JsonArray first = new JsonArray();
                first.add(a);
                first.addAll(list);
                list = first;
            } else {
                list.add(a);
            }
        }
        return Reply.ok(list);
    }

    /** Adds an address (seq null) or changes the account's address of that seq; one marked default makes the others not. */
    private Reply saveAddress(Request r, Integer seq) {
        int account = r.num("account_seq", 0);
        if (state.account(account) == null) return Reply.error(NOT_FOUND, "No account has this number.");
        JsonObject address;
        if (seq == null) {
            address = new JsonObject();
            int last = 0;
            for (JsonElement e : state.addresses) last = Math.max(last, num(e.getAsJsonObject(), "seq"));
            address.addProperty("seq", last + 1);
            address.addProperty("account_seq", account);
            address.addProperty("is_last", 0);
        } else {
            address = State.find(state.addresses, "seq", String.valueOf(seq));
            if (address == null || num(address, "account_seq") != account) return Reply.error(NOT_FOUND, "This address is gone.");
        }
        for (String field : new String[] {"title", "name", "zipcode", "address1", "address2", "phone_number"}) {
            String value = r.str(field);
            if (value == null || value.trim().isEmpty() && !field.equals("address2")) return Reply.error(WRONG, "Fill in every field.");
            address.addProperty(field, value);
        }
        int isDefault = r.num("is_default", 0);
        boolean first = true;
        for (JsonElement e : state.addresses) if (num(e.getAsJsonObject(), "account_seq") == account && e != address) first = false;
        if (isDefault == 1 || first) {
            for (JsonElement e : state.addresses)
                if (num(e.getAsJsonObject(), "account_seq") == account) e.getAsJsonObject().addProperty("is_default", 0);
            isDefault = 1;
        }
        address.addProperty("is_default", isDefault);
        address.addProperty("military_address", r.num("military_address", 0));
        if (seq == null) state.addresses.add(address);
        return Reply.ok(address);
    }

    /** The default address stays until another is made default. */
    private Reply deleteAddress(Request r) {
        JsonObject address = State.find(state.addresses, "seq", String.valueOf(r.num("address_seq", 0)));
        if (address == null || num(address, "account_seq") != r.num("account_seq", 0)) return Reply.error(NOT_FOUND, "This address is gone.");
        if (num(address, "is_default") == 1) return Reply.error(WRONG, "The default address can't be deleted.");
        state.addresses.remove(address);
        return Reply.ok(null);
    }
}
