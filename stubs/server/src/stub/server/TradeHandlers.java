// A stand-in for the app's backend: the trade market (products offered for trade), trade requests, their status lists and the trade notifications.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An account offers some of its products (state.myProducts) for trade; another account asks for
 * some of them and gives some of its own offered products in return. The receiver accepts (the
 * products change owners and leave the market) or rejects with a reason; the sender may cancel
 * while the request waits; the receiver may answer with a counter request (a bargain). Every step
 * leaves a trade notification (type 0) for the other side.
 */
final class TradeHandlers {

    // the states the app's trade screens tell apart
    static final int APPLIED = 1;
    static final int REJECTED = 2;
    static final int CANCELLED = 3;
    static final int ACCEPTED = 5;
    static final int BARGAINED = 6;

    static final int NOT_SIGNED_IN = 1;
    static final int REFUSED = 2;

    /** the notification type of the trade list (which the app asks for as list type 1) */
    static final int TRADE_NOTIFICATION = 0;

    /** the price bar's positions 0 to 8; the last one has no upper bound */
    private static final int[] PRICE_STEPS = {5000, 10000, 30000, 50000, 100000, 200000, 300000, 500000, 1000000};

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final State state;
    /** device id -> the account that last asked the trade screens from it (the picker and the recommendations leave the caller out) */
    private final Map<String, Integer> callers = new HashMap<>();

    TradeHandlers(State state) {
        this.state = state;
    }

    void addTo(StubServer server) {
        server.on("api/v2/trade/getTradeProductList", this::getTradeProductList);
        server.on("api/v2/trade/getRecommendProductList", this::getRecommendProductList);
        server.on("api/Trade/getAllTradeUser", this::getAllTradeUser);
        server.on("api/Trade/getAllTradeProductUser", this::getAllTradeProductUser);
        server.on("api/v2/trade/getUserProductList", this::getUserProductList);
        server.on("api/Inventory/getAllMyProducts", this::getAllMyProducts);
        server.on("api/v2/trade/insertTradeProductList", this::insertTradeProductList);
        server.on("api/v2/trade/deleteTradeProductList", this::deleteTradeProductList);
        server.on("api/v2/trade/getAllUserProductsSummary", this::getAllUserProductsSummary);
        server.on("api/trade/requestTrade", this::requestTrade);
        server.on("api/Trade/getAllUserTrade", this::getAllUserTrade);
        server.on("api/Trade/getUserTrade", this::getUserTrade);
        server.on("api/Trade/getAllTradeProducts", this::getAllTradeProducts);
        server.on("api/Trade/ctrlTrade", this::ctrlTrade);
        server.on("api/Trade/invisibleTrade", this::invisibleTrade);
        server.on("api/banner/getBannersAds", this::getBannersAds);
        server.on("api/banner/setBannersAdsCount", this::setBannersAdsCount);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static int num(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? 0 : v.getAsInt();
    }

    private static String str(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static List<Integer> seqs(Request r, String name) {
        List<Integer> list = new ArrayList<>();
        for (String s : r.all(name)) {
            try {
                list.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException ignored) {
                // an entry that is no number names no product
            }
        }
        return list;
    }

    private boolean signedIn(int accountSeq) {
        return state.sessions.contains(accountSeq);
    }

    private JsonObject myProduct(int myProductSeq) {
        return State.find(state.myProducts, "my_product_seq", String.valueOf(myProductSeq));
    }

    private JsonObject product(int productSeq) {
        return State.find(state.products, "seq", String.valueOf(productSeq));
    }

    /** The market entry (my_product_seq, comment, reged_at) of an offered product, or null. */
    private JsonObject offer(int myProductSeq) {
        return State.find(state.tradeOffers, "my_product_seq", String.valueOf(myProductSeq));
    }

    /** The products the account offers for trade, newest first. */
    private List<JsonObject> offersOf(int accountSeq) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.tradeOffers) {
            JsonObject mine = myProduct(num(e.getAsJsonObject(), "my_product_seq"));
            if (mine != null && num(mine, "account_seq") == accountSeq) list.add(0, e.getAsJsonObject());
        }
        return list;
    }

    /** An owned product as the trade screens read it (TradeUserProduct, TradeRegisterData). */
    private JsonObject tradeProduct(JsonObject mine) {
        JsonObject p = product(num(mine, "product_seq"));
        JsonObject o = new JsonObject();
        o.addProperty("my_product_seq", num(mine, "my_product_seq"));
        o.addProperty("product_seq", num(mine, "product_seq"));
        o.addProperty("category_seq", num(p, "category_seq"));
        o.addProperty("name", str(p, "name"));
        o.addProperty("thumbnail", str(p, "thumbnail"));
        o.addProperty("brand", str(p, "brand"));
        o.addProperty("price", num(p, "price"));
        o.addProperty("box_type", num(mine, "box_type"));
        o.addProperty("expired_at", str(mine, "expired_at"));
        o.addProperty("delivery_gauge", num(p, "gauge"));
        o.addProperty("remain_date", ChronoUnit.DAYS.between(LocalDate.parse(str(state.inventoryRules, "today").substring(0, 10)),
                LocalDate.parse(str(mine, "expired_at").substring(0, 10))));
        // 1: trading it renews its period; taken to hold for a product's first trade only (one that came by a trade keeps its date)
        o.addProperty("is_refresh_on_trade", traded(num(mine, "my_product_seq")) ? 0 : 1);
        JsonObject offer = offer(num(mine, "my_product_seq"));
        if (offer != null) o.addProperty("comment", str(offer, "comment"));
        return o;
    }

    private JsonObject user(int seq) {
        JsonObject a = state.account(seq);
        JsonObject u = new JsonObject();
        u.addProperty("seq", seq);
        u.addProperty("name", a == null ? "" : str(a, "name"));
        u.addProperty("email", a == null ? "" : str(a, "email"));
        u.addProperty("profile_image_url", a == null ? "" : str(a, "profile_image_url"));
        return u;
    }

    /** Whether the product changed owners in an accepted trade. */
    private boolean traded(int myProductSeq) {
        for (JsonElement e : state.trades) {
            JsonObject t = e.getAsJsonObject();
            if (num(t, "state") == ACCEPTED && (ints(t, "from_products").contains(myProductSeq) || ints(t, "to_products").contains(myProductSeq))) return true;
        }
        return false;
    }

    /** Whether the account blocked the other (the blocks api/Relation/insertBlack stores). */
    private boolean blocked(int account, int other) {
        for (JsonElement e : state.blocks)
            if (num(e.getAsJsonObject(), "account_seq") == account && num(e.getAsJsonObject(), "target_account_seq") == other) return true;
        return false;
    }

    /** The account that asked (account_seq, or the field named), remembered for the device's later requests. */
    private int caller(Request r, String field) {
        int seq = r.num(field, 0);
        callers.put(AccountHandlers.device(r), seq);
        return seq;
    }

    private int accepted(int seq) {
        int count = 0;
        for (JsonElement e : state.trades) {
            JsonObject t = e.getAsJsonObject();
            if (num(t, "state") == ACCEPTED && (num(t, "from_seq") == seq || num(t, "to_seq") == seq)) count++;
        }
        return count;
    }

    private int friends(int seq) {
        int count = 0;
        for (JsonElement e : state.relations) {
            JsonObject rel = e.getAsJsonObject();
            if ("friend".equals(str(rel, "status")) && (num(rel, "account_seq") == seq || num(rel, "target_account_seq") == seq)) count++;
        }
        return count;
    }

    private int likes(int productSeq) {
        int count = 0;
        for (java.util.Set<Integer> liked : state.productLikes.values()) if (liked.contains(productSeq)) count++;
        return count;
    }

    private static JsonArray sorted(List<JsonObject> list, Comparator<JsonObject> order) {
        list.sort(order);
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    private static Comparator<JsonObject> byNum(String field) {
        return Comparator.comparingInt(o -> num(o, field));
    }

    private static Comparator<JsonObject> byStr(String field) {
        return Comparator.comparing(o -> str(o, field));
    }

    /** A user of the trade lists (UserTrade): the account and what it offers; blacklisted when either of the two blocked the other. */
    private JsonObject tradeUser(int seq, int me) {
        List<JsonObject> offers = offersOf(seq);
        JsonObject u = user(seq);
        u.addProperty("reg_count", String.valueOf(offers.size()));
        u.addProperty("prd_cnt", offers.size());
        u.addProperty("last_reged_at", offers.isEmpty() ? "" : str(offers.get(0), "reged_at"));
        u.addProperty("comment", offers.isEmpty() ? "" : str(offers.get(0), "comment"));
        u.addProperty("opposite_blacklisted", blocked(seq, me) || blocked(me, seq) ? 1 : 0);
        return u;
    }

    private static boolean inPriceRange(int price, int under, int upper) {
        int min = PRICE_STEPS[Math.max(0, Math.min(under, 8))];
        if (under <= 0) min = 0;
        return price >= min && (upper >= 8 || price <= PRICE_STEPS[Math.max(0, upper)]);
    }

    private static boolean matches(String name, String keyword) {
        return keyword == null || keyword.isEmpty() || name.toLowerCase().contains(keyword.toLowerCase());
    }

    /** The trade tab's products: each product others offer, with how many offer it; order 0 newest offer first, 1 cheapest, 2 dearest first. */
    private Reply getTradeProductList(Request r) {
        int me = caller(r, "account_seq");
        List<Integer> categories = seqs(r, "category_seqs[]");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.products) {
            JsonObject p = e.getAsJsonObject();
            int count = 0;
            String last = "";
            int boxType = 0;
            for (JsonElement oe : state.tradeOffers) {
                JsonObject mine = myProduct(num(oe.getAsJsonObject(), "my_product_seq"));
                if (mine == null || num(mine, "product_seq") != num(p, "seq") || num(mine, "account_seq") == me) continue;
                count++;
                boxType = num(mine, "box_type");
                String at = str(oe.getAsJsonObject(), "reged_at");
                if (at.compareTo(last) > 0) last = at;
            }
            if (count == 0 || !categories.isEmpty() && !categories.contains(num(p, "category_seq"))) continue;
            if (!matches(str(p, "name"), r.str("keyword"))) continue;
            if (!inPriceRange(num(p, "price"), r.num("price_underbound", 0), r.num("price_upperbound", 8))) continue;
            JsonObject category = State.find(state.categories, "seq", str(p, "category_seq"));
            JsonObject o = new JsonObject();
            o.addProperty("seq", num(p, "seq"));
            o.addProperty("category_seq", num(p, "category_seq"));
            o.addProperty("category_name", category == null ? "" : str(category, "title"));
            o.addProperty("name", str(p, "name"));
            o.addProperty("thumbnail", str(p, "thumbnail"));
            o.addProperty("brand", str(p, "brand"));
            o.addProperty("brand_seq", str(p, "brand"));
            o.addProperty("price", num(p, "price"));
            o.addProperty("product_grade", str(p, "product_grade"));
            o.addProperty("reg_count", count);
            o.addProperty("box_type", boxType);
            o.addProperty("last_reged_at", last);
            o.addProperty("is_interested", state.productLikes.getOrDefault(me, Collections.emptySet()).contains(num(p, "seq")) ? 1 : 0);
            list.add(o);
        }
        int order = r.num("order_type", 0);
        return Reply.ok(sorted(list, order == 1 ? byNum("price") : order == 2 ? byNum("price").reversed() : byStr("last_reged_at").reversed()));
    }

    /** Products others offer in the category of the one looked at, that one left out (the asking device's account is not sent). */
    private Reply getRecommendProductList(Request r) {
        JsonObject viewed = State.find(state.products, "seq", String.valueOf(r.num("product_seq", 0)));
        JsonArray same = new JsonArray();
        if (viewed == null) return Reply.ok(same);
        String device = AccountHandlers.device(r);
        Reply market = getTradeProductList(new Request(r.path, "application/x-www-form-urlencoded",
                "device_id=" + java.net.URLEncoder.encode(device, java.nio.charset.StandardCharsets.UTF_8)
                        + "&account_seq=" + callers.getOrDefault(device, 0) + "&category_seqs[]=" + num(viewed, "category_seq")));
        for (JsonElement e : market.data().getAsJsonArray()) if (num(e.getAsJsonObject(), "seq") != num(viewed, "seq")) same.add(e);
        return Reply.ok(same);
    }

    /**
     * The trade tab's users: every other account that offers products, within the count range;
     * order 0 most friends first, 1 latest offer first, 2 most accepted trades first.
     */
    private Reply getAllTradeUser(Request r) {
        int me = caller(r, "account_seq");
        int under = r.num("count_underbound", 1);
        int upper = r.num("count_upperbound", 100);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.accounts) {
            int seq = num(e.getAsJsonObject(), "seq");
            int count = offersOf(seq).size();
            if (seq == me || count == 0 || count < under || count > upper) continue;
            if (!matches(str(e.getAsJsonObject(), "name"), r.str("keyword"))) continue;
            list.add(tradeUser(seq, me));
        }
        int order = r.num("order_type", 0);
        return Reply.ok(sorted(list, order == 1 ? byStr("last_reged_at").reversed()
                : Comparator.comparingInt((JsonObject u) -> order == 2 ? accepted(num(u, "seq")) : friends(num(u, "seq"))).reversed()));
    }

    /** One product and the users who offer it (TradeAllProductUser). */
    private Reply getAllTradeProductUser(Request r) {
        int me = caller(r, "account_seq");
        JsonObject p = product(r.num("product_seq", 0));
        if (p == null) return Reply.error(REFUSED, "No such product.");
        JsonArray users = new JsonArray();
        List<Integer> seen = new ArrayList<>();
        for (JsonElement oe : state.tradeOffers) {
            JsonObject mine = myProduct(num(oe.getAsJsonObject(), "my_product_seq"));
            if (mine == null || num(mine, "product_seq") != num(p, "seq")) continue;
            int owner = num(mine, "account_seq");
            if (owner == me || seen.contains(owner)) continue;
            seen.add(owner);
            users.add(tradeUser(owner, me));
        }
        JsonObject data = new JsonObject();
        data.addProperty("price", num(p, "price"));
        data.addProperty("name", str(p, "name"));
        data.addProperty("thumbnail", str(p, "thumbnail"));
        data.add("data_arr", users);
        return Reply.ok(data, users.size());
    }

    /**
     * The products an account offers, but those already picked (my_product_seqs[]), as {data_arr}:
     * with interest_only those the asking account likes; order 0 newest offer first, 1 dearest, 3 cheapest first.
     */
    private Reply getUserProductList(Request r) {
        List<Integer> picked = seqs(r, "my_product_seqs[]");
        List<Integer> categories = seqs(r, "category_seqs[]");
        int me = r.num("is_target", 0) == 0 ? r.num("account_seq", 0) : callers.getOrDefault(AccountHandlers.device(r), 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject offer : offersOf(r.num("account_seq", 0))) {
            JsonObject item = tradeProduct(myProduct(num(offer, "my_product_seq")));
            if (picked.contains(num(item, "my_product_seq"))) continue;
            if (!categories.isEmpty() && !categories.contains(num(item, "category_seq"))) continue;
            if (!matches(str(item, "name"), r.str("keyword"))) continue;
            if (r.num("interest_only", 0) == 1 && !state.productLikes.getOrDefault(me, Collections.emptySet()).contains(num(item, "product_seq"))) continue;
            list.add(item);
        }
        int order = r.num("order_type", 0);
        JsonObject data = new JsonObject();
        // offersOf gives the newest first
        data.add("data_arr", sorted(list, order == 1 ? byNum("price").reversed() : order == 3 ? byNum("price") : (a, b) -> 0));
        return Reply.ok(data, list.size());
    }

    /**
     * The account's products for the register screen: type 0 those not offered yet, type 1 those
     * offered; order 0 cheapest, 1 dearest, 2 newest, 3 most liked first.
     */
    private Reply getAllMyProducts(Request r) {
        int me = r.num("account_seq", 0);
        if (!signedIn(me)) return Reply.error(NOT_SIGNED_IN, "Please sign in again.");
        boolean offered = r.num("type", 0) == 1;
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.myProducts) {
            JsonObject mine = e.getAsJsonObject();
            if (num(mine, "account_seq") != me || (offer(num(mine, "my_product_seq")) != null) != offered) continue;
            list.add(tradeProduct(mine));
        }
        int order = r.num("order_type", 0);
        return Reply.ok(sorted(list, order == 0 ? byNum("price") : order == 1 ? byNum("price").reversed()
                : order == 3 ? Comparator.comparingInt((JsonObject o) -> likes(num(o, "product_seq"))).reversed()
                : byNum("my_product_seq").reversed()));
    }

    private Reply insertTradeProductList(Request r) {
        int me = r.num("account_seq", 0);
        if (!signedIn(me)) return Reply.error(NOT_SIGNED_IN, "Please sign in again.");
        List<Integer> chosen = seqs(r, "my_product_seqs");
        if (chosen.isEmpty()) return Reply.error(REFUSED, "Choose the products to offer.");
        for (int seq : chosen) {
            JsonObject mine = myProduct(seq);
            if (mine == null || num(mine, "account_seq") != me) return Reply.error(REFUSED, "Only your own products can be offered.");
        }
        for (int seq : chosen) {
            if (offer(seq) != null) continue;
            JsonObject offer = new JsonObject();
            offer.addProperty("my_product_seq", seq);
            offer.addProperty("comment", r.str("comment") == null ? "" : r.str("comment"));
            offer.addProperty("reged_at", now());
            state.tradeOffers.add(offer);
        }
        return Reply.ok(null);
    }

    private Reply deleteTradeProductList(Request r) {
        int me = r.num("account_seq", 0);
        if (!signedIn(me)) return Reply.error(NOT_SIGNED_IN, "Please sign in again.");
        List<Integer> chosen = seqs(r, "my_product_seqs");
        if (chosen.isEmpty()) return Reply.error(REFUSED, "Choose the products to take back.");
        for (int seq : chosen) {
            JsonObject mine = myProduct(seq);
            if (mine == null || num(mine, "account_seq") != me) return Reply.error(REFUSED, "Only your own products can be taken back.");
        }
        for (int seq : chosen) state.tradeOffers.remove(offer(seq));
        return Reply.ok(null);
    }

    private JsonArray offered(List<Integer> mySeqs, int owner) {
        JsonArray list = new JsonArray();
        for (int seq : mySeqs) {
            JsonObject mine = myProduct(seq);
            if (mine != null && num(mine, "account_seq") == owner && offer(seq) != null) list.add(tradeProduct(mine));
        }
        return list;
    }

    /** The apply screen: the other account (top) with the products picked from it, and mine (bottom). */
    private Reply getAllUserProductsSummary(Request r) {
        int top = r.num("top_account_seq", 0);
        int bottom = caller(r, "bottom_account_seq");
        if (state.account(top) == null) return Reply.error(REFUSED, "No such user.");
        List<Integer> topSeqs = seqs(r, "top_my_product_seqs[]");
        int productSeq = r.num("product_seq", 0);
        if (productSeq != 0) {
            // a request started from one product: the first of the other's offers of it
            for (JsonObject offer : offersOf(top)) {
                int seq = num(offer, "my_product_seq");
                if (num(myProduct(seq), "product_seq") == productSeq) {
                    topSeqs.add(seq);
                    break;
                }
            }
        }
        int accepted = 0;
        String lastTrade = "";
        for (JsonElement e : state.trades) {
            JsonObject t = e.getAsJsonObject();
            if (num(t, "state") != ACCEPTED || num(t, "from_seq") != top && num(t, "to_seq") != top) continue;
            if (num(t, "to_seq") == top) accepted++;
            if (str(t, "updated_at").compareTo(lastTrade) > 0) lastTrade = str(t, "updated_at");
        }
        JsonObject data = tradeUser(top, bottom);
        data.addProperty("reg_count", offersOf(top).size());
        data.addProperty("accept_cnt", accepted);
        data.addProperty("last_trade_at", lastTrade);
        data.addProperty("my_prd_all_cnt", offersOf(bottom).size());
        data.add("data_arr", offered(topSeqs, top));
        data.add("data_arr2", offered(seqs(r, "bottom_my_product_seqs[]"), bottom));
        return Reply.ok(data);
    }

    /** A trade notification, kept with the others that api/Notification/getAllUserNotification lists under type 1. */
    private void notify(int to, int tradeSeq, int subType, String title, String content) {
        if (!state.mypage.has("notifications")) state.mypage.add("notifications", new JsonArray());
        JsonArray all = state.mypage.getAsJsonArray("notifications");
        int seq = 0;
        for (JsonElement e : all) seq = Math.max(seq, num(e.getAsJsonObject(), "noti_seq"));
        JsonObject n = new JsonObject();
        n.addProperty("noti_seq", seq + 1);
        n.addProperty("account_seq", to);
        n.addProperty("type", TRADE_NOTIFICATION);
        n.addProperty("subtype", subType);
        n.addProperty("target_seq", tradeSeq);
        n.addProperty("title", title);
        n.addProperty("content", content);
        n.addProperty("created_at", now());
        all.add(n);
    }

    private JsonObject trade(int seq) {
        return State.find(state.trades, "seq", String.valueOf(seq));
    }

    /** A request (or, with trade_seq, a counter request to a received one, or a declined one of the sender's proposed again) for offered products. */
    private Reply requestTrade(Request r) {
        int me = r.num("account_seq", 0);
        int target = r.num("target_account_seq", 0);
        if (!signedIn(me)) return Reply.error(NOT_SIGNED_IN, "Please sign in again.");
        if (target == me || state.account(target) == null) return Reply.error(REFUSED, "No such user to trade with.");
        List<Integer> mine = seqs(r, "my_product_seqs[]");
        List<Integer> theirs = seqs(r, "target_my_product_seqs[]");
        if (mine.isEmpty() || theirs.isEmpty()) return Reply.error(REFUSED, "Choose products on both sides.");
        if (offered(mine, me).size() != mine.size() || offered(theirs, target).size() != theirs.size())
            return Reply.error(REFUSED, "Some of these products are no longer offered.");
        int before = r.num("trade_seq", 0);
        if (before != 0) {
            JsonObject old = trade(before);
            // the sender's declined request, proposed again: a new request, the declined one kept
            boolean again = old != null && num(old, "from_seq") == me && num(old, "to_seq") == target && num(old, "state") == REJECTED;
            if (!again && (old == null || num(old, "to_seq") != me || num(old, "from_seq") != target || num(old, "state") != APPLIED))
                return Reply.error(REFUSED, "This request can no longer be answered.");
            if (!again) {
                old.addProperty("state", BARGAINED);
                old.addProperty("updated_at", now());
            }
        }
        JsonObject t = new JsonObject();
        t.addProperty("seq", state.trades.size() + 1);
        t.addProperty("from_seq", me);
        t.addProperty("to_seq", target);
        t.add("from_products", array(mine));
        t.add("to_products", array(theirs));
        t.addProperty("state", APPLIED);
        t.addProperty("comment", "");
        t.addProperty("is_retry", before != 0 ? 1 : 0);
        t.addProperty("created_at", now());
        t.addProperty("updated_at", now());
        t.add("hidden_for", new JsonArray());
        state.trades.add(t);
        String name = str(state.account(me), "name");
        notify(target, num(t, "seq"), APPLIED, "Trade request", name + " asks to trade with you.");
        return Reply.ok(null);
    }

    private static JsonArray array(List<Integer> seqs) {
        JsonArray array = new JsonArray();
        for (int seq : seqs) array.add(seq);
        return array;
    }

    private static List<Integer> ints(JsonObject o, String field) {
        List<Integer> list = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(field)) list.add(e.getAsInt());
        return list;
    }

    private int sum(List<Integer> mySeqs) {
        int total = 0;
        for (int seq : mySeqs) {
            JsonObject mine = myProduct(seq);
            if (mine != null) total += num(product(num(mine, "product_seq")), "price");
        }
        return total;
    }

    private static boolean hiddenFor(JsonObject t, int account) {
        for (JsonElement e : t.getAsJsonArray("hidden_for")) if (e.getAsInt() == account) return true;
        return false;
    }

    /** A trade as one side sees it (TradeHistory): the other side on top, mine below. */
    private JsonObject history(JsonObject t, int me) {
        boolean sent = num(t, "from_seq") == me;
        int other = sent ? num(t, "to_seq") : num(t, "from_seq");
        List<Integer> myList = ints(t, sent ? "from_products" : "to_products");
        List<Integer> theirList = ints(t, sent ? "to_products" : "from_products");
        JsonObject h = user(other);
        h.remove("seq");
        h.addProperty("seq", num(t, "seq"));
        h.addProperty("top_account_seq", other);
        h.addProperty("top_account_is_blocked", blocked(me, other) ? 1 : 0);
        h.addProperty("direction", sent ? "0" : "1");
        h.addProperty("state", num(t, "state"));
        h.addProperty("icon_state", num(t, "state"));
        h.addProperty("is_retry", num(t, "is_retry"));
        h.addProperty("comment", str(t, "comment"));
        h.addProperty("created_at", str(t, "created_at"));
        h.addProperty("y_count", theirList.size());
        h.addProperty("y_amount", sum(theirList));
        h.addProperty("m_count", myList.size());
        h.addProperty("m_amount", sum(myList));
        JsonArray top = new JsonArray();
        for (int seq : theirList) top.add(String.valueOf(seq));
        JsonArray bottom = new JsonArray();
        for (int seq : myList) bottom.add(String.valueOf(seq));
        h.add("prds_top", top);
        h.add("prds_bottom", bottom);
        return h;
    }

    /**
     * The status lists: type 0 the requests sent, 1 those received. sub_type 0 is all; sent: 1
     * waiting, 2 rejected, 3 cancelled, 4 accepted; received: 1 waiting, 2 accepted, 3 rejected.
     */
    private Reply getAllUserTrade(Request r) {
        int me = r.num("account_seq", 0);
        if (!signedIn(me)) return Reply.error(NOT_SIGNED_IN, "Please sign in again.");
        boolean sent = r.num("type", 0) == 0;
        int[] sentStates = {0, APPLIED, REJECTED, CANCELLED, ACCEPTED};
        int[] receivedStates = {0, APPLIED, ACCEPTED, REJECTED};
        int[] states = sent ? sentStates : receivedStates;
        int sub = r.num("sub_type", 0);
        int wanted = sub > 0 && sub < states.length ? states[sub] : 0;
        JsonArray list = new JsonArray();
        for (int i = state.trades.size() - 1; i >= 0; i--) {
            JsonObject t = state.trades.get(i).getAsJsonObject();
            if (num(t, sent ? "from_seq" : "to_seq") != me || hiddenFor(t, me)) continue;
            if (wanted != 0 && num(t, "state") != wanted) continue;
            list.add(history(t, me));
        }
        return Reply.ok(list);
    }

    private JsonObject ownTrade(Request r) {
        JsonObject t = trade(r.num("trade_seq", 0));
        int me = r.num("account_seq", 0);
        return t != null && (num(t, "from_seq") == me || num(t, "to_seq") == me) ? t : null;
    }

    /** One trade of the account (TradeHistory, with the seqs of both sides as TradeHistorySeq reads them). */
    private Reply getUserTrade(Request r) {
        JsonObject t = ownTrade(r);
        if (t == null) return Reply.error(REFUSED, "No such trade.");
        return Reply.ok(history(t, r.num("account_seq", 0)));
    }

    /** The products of one side of a trade: is_target 1 the other side's, 0 mine. */
    private Reply getAllTradeProducts(Request r) {
        JsonObject t = ownTrade(r);
        if (t == null) return Reply.error(REFUSED, "No such trade.");
        boolean sent = num(t, "from_seq") == r.num("account_seq", 0);
        boolean target = r.num("is_target", 0) == 1;
        JsonArray list = new JsonArray();
        for (int seq : ints(t, sent != target ? "from_products" : "to_products")) {
            JsonObject mine = myProduct(seq);
            if (mine != null) list.add(tradeProduct(mine));
        }
        return Reply.ok(list);
    }

    /** The receiver accepts (5) or rejects (2, with a comment); the sender cancels (3); only while the request waits. */
    private Reply ctrlTrade(Request r) {
        int me = r.num("account_seq", 0);
        if (!signedIn(me)) return Reply.error(NOT_SIGNED_IN, "Please sign in again.");
        JsonObject t = ownTrade(r);
        if (t == null) return Reply.error(REFUSED, "No such trade.");
        int to = r.num("state", 0);
        boolean receiver = num(t, "to_seq") == me;
        if (num(t, "state") != APPLIED) return Reply.error(REFUSED, "This request was already answered.");
        if (receiver ? to != ACCEPTED && to != REJECTED : to != CANCELLED)
            return Reply.error(REFUSED, "This step is not yours to take.");
        List<Integer> fromProducts = ints(t, "from_products");
        List<Integer> toProducts = ints(t, "to_products");
        int from = num(t, "from_seq");
        int target = num(t, "to_seq");
        if (to == ACCEPTED) {
            if (offered(fromProducts, from).size() != fromProducts.size() || offered(toProducts, target).size() != toProducts.size())
                return Reply.error(REFUSED, "Some of these products are no longer offered.");
            for (int seq : fromProducts) {
                myProduct(seq).addProperty("account_seq", target);
                state.tradeOffers.remove(offer(seq));
            }
            for (int seq : toProducts) {
                myProduct(seq).addProperty("account_seq", from);
                state.tradeOffers.remove(offer(seq));
            }
        }
        t.addProperty("state", to);
        t.addProperty("comment", to == REJECTED && r.str("comment") != null ? r.str("comment") : "");
        t.addProperty("updated_at", now());
        String name = str(state.account(me), "name");
        if (to == ACCEPTED) notify(from, num(t, "seq"), to, "Trade accepted", name + " accepted your trade.");
        else if (to == REJECTED) notify(from, num(t, "seq"), to, "Trade rejected", name + " rejected your trade: " + str(t, "comment"));
        else notify(target, num(t, "seq"), to, "Trade cancelled", name + " cancelled the trade request.");
        return Reply.ok(null);
    }

    /** Takes a trade out of the account's status lists; the other side still sees it. */
    private Reply invisibleTrade(Request r) {
        JsonObject t = ownTrade(r);
        if (t == null) return Reply.error(REFUSED, "No such trade.");
        if (num(t, "state") == APPLIED) return Reply.error(REFUSED, "A waiting request can't be deleted.");
        if (!hiddenFor(t, r.num("account_seq", 0))) t.getAsJsonArray("hidden_for").add(r.num("account_seq", 0));
        return Reply.ok(null);
    }

    /** The shop's ads (shop.ads) shown where disp_type says (1: the trade tab's list). */
    private Reply getBannersAds(Request r) {
        JsonArray list = new JsonArray();
        if (state.shop.has("ads"))
            for (JsonElement e : state.shop.getAsJsonArray("ads"))
                if (num(e.getAsJsonObject(), "disp_type") == r.num("disp_type", 0)) list.add(e);
        return Reply.ok(list);
    }

    /** Counts an ad's showings ("disp") or taps (any other type). */
    private Reply setBannersAdsCount(Request r) {
        JsonObject ad = state.shop.has("ads") ? State.find(state.shop.getAsJsonArray("ads"), "seq", String.valueOf(r.num("seq", 0))) : null;
        if (ad == null) return Reply.error(REFUSED, "No such ad.");
        String field = "disp".equals(r.str("type")) ? "disp_count" : "click_count";
        ad.addProperty(field, num(ad, field) + 1);
        return Reply.ok(null);
    }
}
