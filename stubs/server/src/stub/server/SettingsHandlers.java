// A stand-in for the app's backend: the account's settings, the service centre (with its event, tutorial and policy
// pages) and the delivery addresses, with plain pages in place of the outside identity verification and postcode search.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class SettingsHandlers {

    static final int NOT_FOUND = 1;
    static final int WRONG = 2;
    /** the code ChangeNameActivity answers with its own dialog */
    static final int NAME_TAKEN = 4;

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
        server.on("api/user/setName", this::setName);
        server.on("api/user/setPassword", this::setPassword);
        server.on("api/user/setProfile", this::setProfile);
        server.on("api/user/setPasswordForced", this::setPasswordForced);
        server.on("api/Point/getAllUserGaugeHistory", this::gaugeHistory);
        server.on("api/Cs/getAllNotice", this::notices);
        server.on("api/Cs/getAllUserQna", this::questions);
        server.on("api/Cs/getUserQna", this::question);
        server.on("api/Cs/delQna", this::deleteQuestion);
        server.on("api/User/getPushAgreeState", this::pushState);
        server.on("api/User/togglePushState", this::togglePush);
        server.on("api/Setting/toggleTradeInv", this::toggleTradeInventory);
        server.on("api/Relation/getAllBlack", this::blocked);
        server.on("api/User/UserLeave", this::leave);
        server.on("api/Cs/getAllEvent", this::events);
        for (String[] tutorial : TUTORIALS) server.page(tutorial[0], page(tutorial[1], tutorial[2]));
        server.page("api/Policy/Policy", page("Terms of service", "These terms govern the use of the shop, its boxes, trades and deliveries."));
        server.page("api/Policy/Privacy", page("Privacy policy", "The shop keeps your email, nickname, addresses and phone number to run your account and deliveries."));
        server.pages("api/Cs/webviewEvent", seq -> stored(state.events, seq, SettingsHandlers::eventPage));
        server.pages("api/Cs/webviewNotice", seq -> stored(state.notices, seq, n -> page(n.get("title").getAsString(), n.get("created_at").getAsString(), n.get("contents").getAsString())));
        server.pages("api/Cs/webviewAllFaq", none -> faqPage());
        server.on("api/Cs/getAllQnaCategory", r -> Reply.ok(state.qnaCategories));
        server.on("api/Cs/setQna", this::ask);
    }

    /** The page of the stored item with the seq, or null. */
    private static String stored(JsonArray items, String seq, java.util.function.Function<JsonObject, String> page) {
        JsonObject item = State.find(items, "seq", seq);
        return item == null ? null : page.apply(item);
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The FAQs, each opening to its answer. */
    private String faqPage() {
        StringBuilder page = new StringBuilder("<!doctype html><html><head><meta charset=\"utf-8\"><title>FAQ</title></head><body>");
        for (JsonElement e : state.faqs) {
            JsonObject faq = e.getAsJsonObject();
            page.append("<details><summary>").append(html(faq.get("title").getAsString())).append("</summary><p>")
                    .append(html(faq.get("contents").getAsString())).append("</p></details>");
        }
        return page.append("</body></html>").toString();
    }

    /** A question is stored unanswered (state 0) under one of the categories. */
    private Reply ask(Request r) {
        int account = r.num("account_seq", 0);
        if (state.account(account) == null) return Reply.error(NOT_FOUND, "No account has this number.");
        if (State.find(state.qnaCategories, "seq", String.valueOf(r.num("qna_category_seq", 0))) == null)
            return Reply.error(WRONG, "Choose a category.");
        String title = r.str("title"), contents = r.str("contents");
        if (title == null || title.trim().isEmpty() || contents == null || contents.trim().isEmpty())
            return Reply.error(WRONG, "Enter a title and your question.");
        int last = 0;
        for (JsonElement e : state.questions) last = Math.max(last, num(e.getAsJsonObject(), "seq"));
        JsonObject q = new JsonObject();
        q.addProperty("seq", last + 1);
        q.addProperty("account_seq", account);
        q.addProperty("qna_category_seq", r.num("qna_category_seq", 0));
        q.addProperty("title", title.trim());
        q.addProperty("contents", contents.trim());
        q.addProperty("state", 0);
        q.addProperty("answer", "");
        q.addProperty("answer_dated_at", "");
        q.addProperty("created_at", state.inventoryRules.get("today").getAsString().substring(0, 16));
        for (int i = 1; i <= 5; i++) q.addProperty("file" + i, "");
        state.questions.add(q);
        return Reply.ok(null);
    }

    /** the push switches in the order the app numbers them (0 to 4) */
    private static final String[] PUSHES = {"use_trade_push", "use_box_push", "use_system_push", "use_cs_push", "use_event_push"};

    /** Every push is on until the account turns it off; the inventory is shown to traders until closed. */
    private static JsonObject settings(JsonObject account) {
        JsonObject data = new JsonObject();
        for (String push : PUSHES) data.addProperty(push, account.has(push) ? account.get(push).getAsInt() : 1);
        data.addProperty("use_inventory_on_trade", account.has("use_inventory_on_trade") ? account.get("use_inventory_on_trade").getAsInt() : 1);
        return data;
    }

    private Reply pushState(Request r) {
        JsonObject account = state.account(r.num("seq", 0));
        if (account == null) return Reply.error(NOT_FOUND, "No account has this number.");
        return Reply.ok(settings(account));
    }

    /** Turns the push of that number the other way. */
    private Reply togglePush(Request r) {
        JsonObject account = state.account(r.num("seq", 0));
        int no = r.num("no", -1);
        if (account == null) return Reply.error(NOT_FOUND, "No account has this number.");
        if (no < 0 || no >= PUSHES.length) return Reply.error(WRONG, "No such notification.");
        account.addProperty(PUSHES[no], 1 - settings(account).get(PUSHES[no]).getAsInt());
        return Reply.ok(settings(account));
    }

    private Reply toggleTradeInventory(Request r) {
        JsonObject account = state.account(r.num("seq", 0));
        if (account == null) return Reply.error(NOT_FOUND, "No account has this number.");
        account.addProperty("use_inventory_on_trade", r.num("use_inventory_on_trade", 0) == 1 ? 1 : 0);
        return Reply.ok(settings(account));
    }

    /** The accounts this one blocked (the blocks the product and community screens store), twenty a page. */
    private Reply blocked(Request r) {
        int seq = r.num("account_seq", 0);
        JsonArray list = new JsonArray();
        for (JsonElement e : state.blocks) {
            JsonObject b = e.getAsJsonObject();
            JsonObject target = state.account(num(b, "target_account_seq"));
            if (num(b, "account_seq") != seq || target == null) continue;
            JsonObject row = new JsonObject();
            row.add("seq", target.get("seq"));
            row.add("account_seq", target.get("seq"));
            row.add("name", target.get("name"));
            row.addProperty("profile_image_url", target.has("profile_image_url") ? target.get("profile_image_url").getAsString() : "");
            row.addProperty("created_at", b.has("created_at") ? b.get("created_at").getAsString() : "");
            list.add(row);
        }
        return Reply.page(list, r.num("pagenum", 1), 20);
    }

    /** The account is closed: its data and session go, so its login is refused from then on. */
    private Reply leave(Request r) {
        JsonObject account = state.account(r.num("seq", 0));
        if (account == null) return Reply.error(NOT_FOUND, "No account has this number.");
        if (r.str("reason") == null || r.str("reason").trim().isEmpty()) return Reply.error(WRONG, "Choose a reason.");
        state.accounts.remove(account);
        state.sessions.remove(num(account, "seq"));
        return Reply.ok(null);
    }

    /** The events, ten a page, the newest first: select_type 1 those still running, the nearest end first, 2 those still running, else all. */
    private Reply events(Request r) {
        int type = r.num("select_type", 0);
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (int i = state.events.size() - 1; i >= 0; i--) {
            JsonObject e = state.events.get(i).getAsJsonObject();
            if (type != 0 && num(e, "available") != 1) continue;
            list.add(e);
        }
        if (type == 1) list.sort(java.util.Comparator.comparing(e -> e.get("end_at").getAsString()));
        JsonArray page = new JsonArray();
        list.forEach(page::add);
        return Reply.page(page, r.num("pagenum", 1), 10);
    }

    /** The page the event's detail screen shows: its title, period and text. */
    private static String eventPage(JsonObject event) {
        return page(event.get("title").getAsString(), event.get("period_txt").getAsString(), event.get("contents").getAsString());
    }

    /** A plain page: a heading and its paragraphs. */
    private static String page(String title, String... paragraphs) {
        StringBuilder page = new StringBuilder("<!doctype html><html><head><meta charset=\"utf-8\"><title>").append(html(title))
                .append("</title></head><body><h1>").append(html(title)).append("</h1>");
        for (String p : paragraphs) page.append("<p>").append(html(p)).append("</p>");
        return page.append("</body></html>").toString();
    }

    /** The tutorial's pages: the first run's, the whole replay, then one a topic (detail_sub/1 to 5). */
    private static final String[][] TUTORIALS = {
            {"api/Tutorial/main", "Welcome", "Buy a box, open it in your inventory and keep, trade, send or deliver what it holds."},
            {"api/Tutorial/detail", "How it works", "Boxes, trades, delivery, friends and presents, one step at a time."},
            {"api/Tutorial/detail_sub/1", "Boxes", "Each box holds one product, drawn when you open it."},
            {"api/Tutorial/detail_sub/2", "Trades", "Offer your products and ask for another account's in return."},
            {"api/Tutorial/detail_sub/3", "Delivery", "Choose a product and an address; it is sent to you."},
            {"api/Tutorial/detail_sub/4", "Friends", "Find accounts by nickname and send them a friend request."},
            {"api/Tutorial/detail_sub/5", "Presents", "Send a box or a product to a friend, or as a code."}};

    /** A nickname another account holds is refused with the code the app shows its own dialog for. */
    private Reply setName(Request r) {
        JsonObject account = state.account(r.num("seq", 0));
        if (account == null) return Reply.error(NOT_FOUND, "No account has this number.");
        String name = r.str("name");
        if (name == null || name.trim().isEmpty()) return Reply.error(WRONG, "Enter a nickname.");
        JsonObject holder = State.find(state.accounts, "name", name.trim());
        if (holder != null && holder != account) return Reply.error(NAME_TAKEN, "This nickname is taken.");
        account.addProperty("name", name.trim());
        return Reply.ok(null);
    }

    /** A default picture (profile_type 1, default_index) or the uploaded one (file1) becomes the account's; its path is answered. */
    private Reply setProfile(Request r) {
        JsonObject account = state.account(r.num("seq", 0));
        if (account == null) return Reply.error(NOT_FOUND, "No account has this number.");
        String path = r.num("profile_type", 0) == 1 ? "/profile/default/" + r.num("default_index", 0) + ".png"
                : r.str("file1") == null ? null : "/profile/" + num(account, "seq") + "/" + r.str("file1");
        if (path == null) return Reply.error(WRONG, "Choose a picture.");
        account.addProperty("profile_image_url", path);
        return Reply.ok(new com.google.gson.JsonPrimitive(path));
    }

    /** The stored password must match the old one sent. */
    private Reply setPassword(Request r) {
        JsonObject account = state.account(r.num("seq", 0));
        if (account == null) return Reply.error(NOT_FOUND, "No account has this number.");
        if (!account.has("password") || !account.get("password").getAsString().equals(r.str("old_password")))
            return Reply.error(WRONG, "The current password is wrong.");
        String password = r.str("new_password");
        if (password == null || password.length() < 8) return Reply.error(WRONG, "The new password is too short.");
        account.addProperty("password", password);
        return Reply.ok(null);
    }

    /** The new password an account must take (need_pass_exchange) is stored without the old one, and the demand ends. */
    private Reply setPasswordForced(Request r) {
        JsonObject account = state.account(r.num("seq", 0));
        if (account == null) return Reply.error(NOT_FOUND, "No account has this number.");
        String password = r.str("new_password");
        if (password == null || password.length() < 8) return Reply.error(WRONG, "The new password is too short.");
        account.addProperty("password", password);
        account.addProperty("need_pass_exchange", 0);
        return Reply.ok(null);
    }

    /** The account's gauge movements (my page's stored gauge_history), twenty a page, the newest first. */
    private Reply gaugeHistory(Request r) {
        int seq = r.num("account_seq", 0);
        if (state.account(seq) == null) return Reply.error(NOT_FOUND, "No account has this number.");
        JsonArray all = state.mypage.has("gauge_history") ? state.mypage.getAsJsonArray("gauge_history") : new JsonArray();
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) if (num(all.get(i).getAsJsonObject(), "account_seq") == seq) list.add(all.get(i));
        return Reply.page(list, r.num("pagenum", 1), 20);
    }

    /** Ten a page, the newest first, dated as the list shows and reads them (yy.MM.dd HH:mm). */
    private Reply notices(Request r) {
        JsonArray list = new JsonArray();
        for (int i = state.notices.size() - 1; i >= 0; i--) {
            JsonObject notice = state.notices.get(i).getAsJsonObject().deepCopy();
            String at = notice.get("created_at").getAsString();
            notice.addProperty("created_at", at.substring(2, 16).replace('-', '.'));
            list.add(notice);
        }
        return Reply.page(list, r.num("pagenum", 1), 10);
    }

    /** The account's questions, newest first, by answer state (select_type 2 waiting (state 0), 3 answered (state 3), 1 those between) and a word of the title or text. */
    private Reply questions(Request r) {
        int account = r.num("account_seq", 0), type = r.num("select_type", 0);
        String keyword = r.str("keyword") == null ? "" : r.str("keyword").trim();
        JsonArray list = new JsonArray();
        for (int i = state.questions.size() - 1; i >= 0; i--) {
            JsonObject q = state.questions.get(i).getAsJsonObject();
            int answer = num(q, "state");
            if (num(q, "account_seq") != account || type == 2 && answer != 0 || type == 3 && answer != 3 || type == 1 && (answer == 0 || answer == 3)) continue;
            if (!keyword.isEmpty() && !(q.get("title").getAsString() + " " + q.get("contents").getAsString()).contains(keyword)) continue;
            list.add(withCategory(q));
        }
        return Reply.page(list, r.num("pagenum", 1), 10);
    }

    private JsonObject withCategory(JsonObject question) {
        JsonObject q = question.deepCopy();
        JsonObject category = State.find(state.qnaCategories, "seq", String.valueOf(num(q, "qna_category_seq")));
        q.addProperty("qna_category_title", category == null ? "" : category.get("title").getAsString());
        return q;
    }

    private Reply question(Request r) {
        JsonObject q = State.find(state.questions, "seq", String.valueOf(r.num("seq", 0)));
        if (q == null || num(q, "account_seq") != r.num("account_seq", 0)) return Reply.error(NOT_FOUND, "This question is gone.");
        return Reply.ok(withCategory(q));
    }

    private Reply deleteQuestion(Request r) {
        JsonObject q = State.find(state.questions, "seq", String.valueOf(r.num("seq", 0)));
        if (q == null || num(q, "account_seq") != r.num("account_seq", 0)) return Reply.error(NOT_FOUND, "This question is gone.");
        state.questions.remove(q);
        return Reply.ok(null);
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
