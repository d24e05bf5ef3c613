// A stand-in for the app's backend: the shop (banners, product lists with filters, boxes, goods, wants, popups, likes)
// and the box purchase, whose outside payment service is a plain page here that answers unpaid.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Lists come from the seed's "shop" part and the products; likes and bought boxes live in the state. */
final class ShopHandlers {

    static final int NO_ACCOUNT = 1;
    static final int NOT_FOUND = 3;
    static final int REFUSED = 4;
    static final int UNPAID = 5;

    /** The payment page: the app calls setData2 with the order; a purchase paid wholly in clover goes to the server,
     *  anything left to pay in money is answered unpaid. The answer goes back through the app's bridge. */
    static final String PAYMENT_PAGE = "<!doctype html><html><head><meta charset=\"utf-8\"><title>Payment</title></head>"
            + "<body><p id=\"state\">Waiting for the order...</p><script>\n"
            + "function answer(out){ WebViewCallbackInterface.dataCallback(JSON.stringify(out)); }\n"
            + "function setData2(json){\n"
            + "  document.getElementById('state').textContent = 'Paying...';\n"
            + "  fetch(location.pathname, {method: 'POST', headers: {'Content-Type': 'application/json'}, body: json})\n"
            + "    .then(function(r){ return r.json(); })\n"
            + "    .then(function(reply){ var out = reply.data || {}; out.errorcode = String(reply.errorcode);\n"
            + "      out.errormessage = reply.errormessage; answer(out); })\n"
            + "    .catch(function(e){ answer({errorcode: '-1', errormessage: String(e)}); });\n"
            + "}\n</script></body></html>";

    private final State state;
    private final JsonObject shop;

    ShopHandlers(State state) {
        this.state = state;
        this.shop = state.shop;
    }

    void addTo(StubServer server) {
        server.on("api/Banner/getAllBanner", r -> Reply.ok(shop.getAsJsonArray("banners")));
        server.on("api/Newsroom/getNewsroomBanner", r -> Reply.ok(shop.getAsJsonObject("news_banner")));
        server.on("api/Newsroom/getAllNewsroomBanner", r -> {
            JsonArray list = new JsonArray();
            list.add(shop.getAsJsonObject("news_banner"));
            return Reply.ok(list);
        });
        server.on("api/v2/banner/getMainBannerProductList", this::bannerProducts);
        server.on("api/v2/product/getProductList", this::productList);
        server.on("api/v2/product/getAllProduct", this::productList);
        server.on("api/v2/box/getBoxInfo", this::boxInfo);
        server.on("api/Inventory/getAllBoxProducts", this::boxProducts);
        server.on("api/v2/comment/getPremiumList", this::premiumReviews);
        server.on("api/setting/getWakeUpInfo", this::wakeUpInfo);
        server.on("api/goods/getAllGoods", this::goods);
        server.on("api/Wants/getAllWants", this::wantsList);
        server.on("api/Wants/getWants", this::wants);
        server.on("api/product/toggleLike", r -> toggleLike(r, "product_seq", state.productLikes));
        server.on("api/Wants/toggleLike", r -> toggleLike(r, "seq", state.wantsLikes));
        server.on("api/Popup/getAllPopup", this::popups);
        server.on("api/Cs/getEvent", this::event);
        server.on("api/Purchase/getUserPurchaseSummary", this::purchaseSummary);
        server.on("api/Purchase/startPurchase", this::purchase);
        server.on("api/v2/inventory/getCategoryBox", this::premiumBox);
        server.page("api/Purchase/startPurchase", PAYMENT_PAGE);
        for (JsonElement e : shop.getAsJsonArray("goods")) server.page("api/Goods/webviewGoods/" + e.getAsJsonObject().get("seq"), contentPage(e.getAsJsonObject()));
        for (JsonElement e : shop.getAsJsonArray("wants")) server.page("api/Wants/webviewWants/" + e.getAsJsonObject().get("seq"), contentPage(e.getAsJsonObject()));
    }

    /** The page the goods and wants detail screens show: the item's title and subtitle. */
    private static String contentPage(JsonObject item) {
        return "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + item.get("title").getAsString() + "</title></head><body><h1>"
                + item.get("title").getAsString() + "</h1><p>" + item.get("sub_title").getAsString() + "</p></body></html>";
    }

    /** The account named by the field when it is signed in, else null. */
    private JsonObject signedIn(Request r, String field) {
        int seq = r.num(field, 0);
        return state.sessions.contains(seq) ? state.account(seq) : null;
    }

    // ---- products

    private JsonObject category(int seq) {
        return State.find(state.categories, "seq", String.valueOf(seq));
    }

    /** The types of the boxes that hold the product (1 random, 2 event, 3 lucky, 4 premium). */
    private JsonArray inBoxTypes(int productSeq) {
        JsonArray types = new JsonArray();
        for (JsonElement e : state.boxes) {
            JsonObject box = e.getAsJsonObject();
            for (JsonElement item : box.getAsJsonArray("items")) {
                if (item.getAsJsonObject().get("product_seq").getAsInt() == productSeq) types.add(box.get("type").getAsString());
            }
        }
        return types;
    }

    /** The box type a box filter value stands for (5000 random, 30000 event, 15000 lucky, -1 premium), or null. */
    private String boxTypeOf(int filterValue) {
        for (Map.Entry<String, JsonElement> e : shop.getAsJsonObject("box_filter_values").entrySet()) {
            if (e.getValue().getAsInt() == filterValue) return e.getKey();
        }
        return null;
    }

    /** A product as the app's lists read it, with is_interested for the account. */
    private JsonObject product(JsonObject p, int accountSeq) {
        JsonObject out = p.deepCopy();
        int seq = p.get("seq").getAsInt();
        JsonObject category = category(p.get("category_seq").getAsInt());
        out.addProperty("category_name", category == null ? "" : category.get("title").getAsString());
        out.add("in_box_type", inBoxTypes(seq));
        int likes = 0;
        for (Set<Integer> liked : state.productLikes.values()) if (liked.contains(seq)) likes++;
        out.addProperty("is_interested", state.productLikes.getOrDefault(accountSeq, Set.of()).contains(seq) ? 1 : 0);
        out.addProperty("reg_count", likes);
        if (!out.has("gauge")) out.addProperty("gauge", 0);
        return out;
    }

    /** Whether the product is in one of the boxes whose filter values the list (e.g. "5000,30000") names; 0 names no box. */
    private boolean inBoxes(JsonObject product, String values) {
        for (String value : values.split(",")) {
            int v = value.trim().isEmpty() ? 0 : Integer.parseInt(value.trim());
            if (v == 0 || product.getAsJsonArray("in_box_type").contains(new JsonPrimitive(String.valueOf(boxTypeOf(v))))) return true;
        }
        return false;
    }

    /** search_arr[i]: type 0 boxes (their filter values, one or a list), 1 a price range, 2 a gauge range; an end of 0 sets no upper bound. */
    private boolean matches(JsonObject product, Request r) {
        for (int i = 0; r.str("search_arr[" + i + "].search_type") != null; i++) {
            int type = r.num("search_arr[" + i + "].search_type", -1);
            int start = r.num("search_arr[" + i + "].start_value", 0);
            int end = r.num("search_arr[" + i + "].end_value", 0);
            if (type == 0 && !inBoxes(product, r.str("search_arr[" + i + "].start_value"))) return false;
            int value = type == 1 ? product.get("price").getAsInt() : type == 2 ? product.get("gauge").getAsInt() : 0;
            if ((type == 1 || type == 2) && (value < start || end > 0 && value > end)) return false;
        }
        return true;
    }

    /** Whether a review of the product is stored. */
    private boolean reviewed(int productSeq) {
        for (JsonElement e : state.reviews) if (e.getAsJsonObject().get("product_seq").getAsInt() == productSeq) return true;
        return false;
    }

    /** Whether an owned copy of the product is offered in the trade market. */
    private boolean offered(int productSeq) {
        for (JsonElement e : state.tradeOffers) {
            JsonObject mine = State.find(state.myProducts, "my_product_seq", e.getAsJsonObject().get("my_product_seq").getAsString());
            if (mine != null && mine.get("product_seq").getAsInt() == productSeq) return true;
        }
        return false;
    }

    /** The shop's lists send category_seq and search_arr, the product screen category_seqs[] and a box type; the home's rows
     *  area_type 2 (the seed's MD picks), 3 (products reviewed) and order_type 3 (products offered in the trade market);
     *  order_type 0 most liked first, 1 cheapest first, 2 newest first (as the order sheet numbers them). */
    private Reply productList(Request r) {
        int account = r.num("account_seq", 0);
        Integer category = r.str("category_seq") == null ? null : r.num("category_seq", 0);
        List<String> categories = r.all("category_seqs[]");
        int type = r.num("type", 0), area = r.num("area_type", 0), order = r.num("order_type", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : state.products) {
            JsonObject p = product(e.getAsJsonObject(), account);
            if (category != null && p.get("category_seq").getAsInt() != category) continue;
            if (!categories.isEmpty() && !categories.contains(p.get("category_seq").getAsString())) continue;
            if (type != 0 && !p.getAsJsonArray("in_box_type").contains(new JsonPrimitive(String.valueOf(type)))) continue;
            int seq = p.get("seq").getAsInt();
            if (area == 2 && !(p.has("md_pick") && p.get("md_pick").getAsInt() == 1) || area == 3 && !reviewed(seq) || order == 3 && !offered(seq)) continue;
            if (matches(p, r)) found.add(p);
        }
        Comparator<JsonObject> by = order == 2 ? Comparator.comparingInt((JsonObject p) -> p.get("seq").getAsInt()).reversed()
                : order == 1 ? Comparator.comparingInt(p -> p.get("price").getAsInt())
                : Comparator.comparingInt((JsonObject p) -> p.get("reg_count").getAsInt()).reversed();
        found.sort(by);
        JsonArray all = new JsonArray();
        found.forEach(all::add);
        return Reply.page(all, r.num("pagenum", 1), r.num("limit", 20));
    }

    private Reply boxInfo(Request r) {
        JsonElement info = shop.getAsJsonObject("box_info").get(String.valueOf(r.num("type", 0)));
        if (info == null) return Reply.error(NOT_FOUND, "There is no such box.");
        JsonObject data = new JsonObject();
        data.add("info", info);
        return Reply.ok(data);
    }

    private JsonObject box(int type) {
        return State.find(state.boxes, "type", String.valueOf(type));
    }

    /** The products a box of box_type can hold, with their chance in percent. */
    private Reply boxProducts(Request r) {
        JsonObject box = box(r.num("box_type", 0));
        if (box == null) return Reply.error(NOT_FOUND, "There is no such box.");
        int total = 0;
        for (JsonElement item : box.getAsJsonArray("items")) total += item.getAsJsonObject().get("weight").getAsInt();
        JsonArray all = new JsonArray();
        for (JsonElement item : box.getAsJsonArray("items")) {
            JsonObject p = product(State.find(state.products, "seq", item.getAsJsonObject().get("product_seq").getAsString()), r.num("account_seq", 0));
            p.addProperty("box_type", box.get("type").getAsInt());
            p.addProperty("box_price", box.get("price").getAsInt());
            p.addProperty("percent", item.getAsJsonObject().get("weight").getAsInt() * 100.0 / total);
            all.add(p);
        }
        return Reply.page(all, r.num("pagenum", 1), 20);
    }

    private Reply bannerProducts(Request r) {
        JsonObject banner = State.find(shop.getAsJsonArray("banners"), "seq", String.valueOf(r.num("banner_seq", 0)));
        if (banner == null) return Reply.error(NOT_FOUND, "There is no such banner.");
        JsonArray all = new JsonArray();
        for (JsonElement seq : banner.getAsJsonArray("product_seqs"))
            all.add(product(State.find(state.products, "seq", seq.getAsString()), r.num("account_seq", 0)));
        return Reply.page(all, r.num("pagenum", 1), 20);
    }

    /** Likes or unlikes the item for the account; the answer is 1 when it is liked now, else 0. */
    private Reply toggleLike(Request r, String field, Map<Integer, Set<Integer>> likes) {
        int account = r.num("account_seq", 0);
        if (signedIn(r, "account_seq") == null) return Reply.error(NO_ACCOUNT, "Please sign in first.");
        int seq = r.num(field, 0);
        Set<Integer> liked = likes.computeIfAbsent(account, k -> new HashSet<>());
        boolean now = liked.add(seq) || !liked.remove(seq);
        return Reply.ok(new JsonPrimitive(now ? 1 : 0));
    }

    private Reply premiumReviews(Request r) {
        JsonArray all = new JsonArray();
        for (JsonElement e : shop.getAsJsonArray("premium_reviews")) {
            JsonObject review = e.getAsJsonObject().deepCopy();
            JsonObject writer = state.account(review.get("account_seq").getAsInt());
            JsonObject product = State.find(state.products, "seq", review.get("product_seq").getAsString());
            review.addProperty("name", writer.get("name").getAsString());
            review.add("profile_image_url", writer.has("profile_image_url") ? writer.get("profile_image_url") : new JsonPrimitive(""));
            review.add("product_img_url", product.get("thumbnail"));
            review.add("product_nm", product.get("name"));
            all.add(review);
        }
        return Reply.page(all, r.num("pagenum", 1), r.num("is_main_view", 0) == 1 ? 5 : 10);
    }

    /** The account's clover and gauge (as the strings the app parses), is_status 2 when blocked, noti_new 1 when a notification after the last read one is shown. */
    private Reply wakeUpInfo(Request r) {
        JsonObject account = signedIn(r, "seq");
        if (account == null) return Reply.error(NO_ACCOUNT, "Please sign in first.");
        JsonObject data = new JsonObject();
        data.addProperty("point", account.get("point_total").getAsString());
        data.addProperty("gauge", account.get("gauge_total").getAsString());
        data.addProperty("is_status", account.get("is_blocked").getAsInt() == 1 ? "2" : "1");
        int read = account.has("last_noti_seq") ? account.get("last_noti_seq").getAsInt() : 0, unread = 0;
        for (JsonElement e : state.mypage.has("notifications") ? state.mypage.getAsJsonArray("notifications") : new JsonArray()) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("account_seq").getAsInt() == account.get("seq").getAsInt() && n.get("noti_seq").getAsInt() > read && !n.has("hidden")) unread = 1;
        }
        data.addProperty("noti_new", unread);
        return Reply.ok(data);
    }

    // ---- goods, wants, popups

    /** category_seqs[] empty for all; order_type 0 most viewed first, else newest first. */
    private Reply goods(Request r) {
        List<String> categories = r.all("category_seqs[]");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : shop.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            if (!categories.isEmpty() && !categories.contains(g.get("goods_category1").getAsString())) continue;
            JsonObject category = category(g.get("goods_category1").getAsInt());
            g.addProperty("goods_category_name1", category == null ? "" : category.get("title").getAsString());
            found.add(g);
        }
        found.sort(r.num("order_type", 0) == 0 ? Comparator.comparingInt((JsonObject g) -> g.get("view_cnt").getAsInt()).reversed()
                : Comparator.comparingInt((JsonObject g) -> g.get("seq").getAsInt()).reversed());
        JsonArray all = new JsonArray();
        found.forEach(all::add);
        return Reply.page(all, r.num("pagenum", 1), 10);
    }

    private JsonObject wantsOf(JsonObject w, int account) {
        JsonObject out = w.deepCopy();
        out.addProperty("liked", state.wantsLikes.getOrDefault(account, Set.of()).contains(w.get("seq").getAsInt()) ? 1 : 0);
        return out;
    }

    private Reply wantsList(Request r) {
        JsonArray all = new JsonArray();
        for (JsonElement e : shop.getAsJsonArray("wants")) all.add(wantsOf(e.getAsJsonObject(), r.num("account_seq", 0)));
        return Reply.page(all, r.num("pagenum", 1), 10);
    }

    private Reply wants(Request r) {
        JsonObject w = State.find(shop.getAsJsonArray("wants"), "seq", String.valueOf(r.num("seq", 0)));
        if (w == null) return Reply.error(NOT_FOUND, "This wish is gone.");
        return Reply.ok(wantsOf(w, r.num("account_seq", 0)));
    }

    private Reply popups(Request r) {
        JsonArray open = new JsonArray();
        for (JsonElement e : shop.getAsJsonArray("popups")) {
            if (e.getAsJsonObject().get("available").getAsInt() == 1) open.add(e);
        }
        return Reply.ok(open);
    }

    private Reply event(Request r) {
        JsonObject event = State.find(state.events, "seq", String.valueOf(r.num("seq", 0)));
        // an ended event still opens (the app hides its button by "available")
        if (event == null) return Reply.error(NOT_FOUND, "There is no such event.");
        return Reply.ok(event);
    }

    // ---- purchase

    private int bought(int account, int type) {
        int n = 0;
        for (JsonElement e : state.inventory) {
            JsonObject box = e.getAsJsonObject();
            if (box.get("account_seq").getAsInt() == account && box.get("box_type").getAsInt() == type) n++;
        }
        return n;
    }

    private int remain(int account, String name, int type) {
        return Math.max(shop.getAsJsonObject("box_limits").get(name).getAsInt() - bought(account, type), 0);
    }

    /** The account's coupon held under the seq, or null. */
    private JsonObject heldCoupon(int account, int accountCouponSeq) {
        for (JsonElement e : state.mypage.has("account_coupons") ? state.mypage.getAsJsonArray("account_coupons") : new JsonArray()) {
            JsonObject mine = e.getAsJsonObject();
            if (mine.get("account_seq").getAsInt() == account && mine.get("account_coupon_seq").getAsInt() == accountCouponSeq) return mine;
        }
        return null;
    }

    /** The account's clover, what it may still buy of each box, the event box price and its unused coupons (after a "none" entry);
     *  the app names the coupon chosen back by its coupon_seq as account_coupon_seq, so that is the held coupon's seq. */
    private Reply purchaseSummary(Request r) {
        int seq = r.num("account_seq", 0);
        JsonObject account = signedIn(r, "account_seq");
        if (account == null) return Reply.error(NO_ACCOUNT, "Please sign in first.");
        JsonObject data = new JsonObject();
        data.add("point", account.get("point_total"));
        data.addProperty("randombox_remain_cnt", remain(seq, "random", 1));
        data.addProperty("eventbox_remain_cnt", remain(seq, "event", 2));
        data.addProperty("luckybox_remain_cnt", remain(seq, "lucky", 3));
        data.add("eventbox_price", state.appInfo.get("eventbox_price"));
        data.addProperty("eventbox_open", 1);
        JsonArray coupons = new JsonArray();
        JsonObject none = new JsonObject();
        none.addProperty("title", "No coupon");
        none.addProperty("type", "");
        coupons.add(none);
        for (JsonElement e : state.mypage.has("account_coupons") ? state.mypage.getAsJsonArray("account_coupons") : new JsonArray()) {
            JsonObject mine = e.getAsJsonObject();
            if (mine.get("account_seq").getAsInt() != seq || mine.get("used").getAsInt() != 0) continue;
            JsonObject c = State.find(state.coupons, "coupon_seq", mine.get("coupon_seq").getAsString()).deepCopy();
            c.add("coupon_seq", mine.get("account_coupon_seq"));
            c.add("account_coupon_seq", mine.get("account_coupon_seq"));
            coupons.add(c);
        }
        data.add("data_arr", coupons);
        return Reply.ok(data);
    }

    /** The order the payment page posts: a purchase paid wholly in clover (and coupon) is made here; money left to pay
     *  would need the outside payment service, which can't be had, so it stays unpaid. */
    private Reply purchase(Request r) {
        int seq = r.num("account_seq", 0);
        JsonObject account = signedIn(r, "account_seq");
        if (account == null) return Reply.error(NO_ACCOUNT, "Please sign in first.");
        int random = r.num("random_box_cnt", 0), event = r.num("event_box_cnt", 0), lucky = r.num("lucky_box_cnt", 0);
        int point = r.num("point", 0), coupon = r.num("coupon", 0), toPay = r.num("total_price", 0);
        if (random + event + lucky <= 0) return Reply.error(REFUSED, "Choose at least one box.");
        if (random > remain(seq, "random", 1) || event > remain(seq, "event", 2) || lucky > remain(seq, "lucky", 3))
            return Reply.error(REFUSED, "That is more boxes than you may buy.");
        JsonObject held = heldCoupon(seq, r.num("account_coupon_seq", 0));
        if ((coupon != 0 || held != null) && (held == null || held.get("used").getAsInt() != 0
                || State.find(state.coupons, "coupon_seq", held.get("coupon_seq").getAsString()).get("discount_price").getAsInt() != coupon))
            return Reply.error(REFUSED, "This coupon can't be used.");
        JsonObject prices = shop.getAsJsonObject("box_prices");
        int total = random * prices.get("random").getAsInt() + lucky * prices.get("lucky").getAsInt()
                + event * state.appInfo.get("eventbox_price").getAsInt();
        if (point < 0 || coupon < 0 || toPay < 0 || point + coupon + toPay != total)
            return Reply.error(REFUSED, "The amounts do not add up to " + total + ".");
        if (point > account.get("point_total").getAsInt()) return Reply.error(REFUSED, "You do not have enough clover.");
        if (toPay > 0) return Reply.error(UNPAID, "The payment was not completed.");
        boolean first = bought(seq, 1) + bought(seq, 2) + bought(seq, 3) == 0;
        account.addProperty("point_total", account.get("point_total").getAsInt() - point);
        if (held != null) held.addProperty("used", 1);
        int purchaseSeq = state.inventory.size() + 1;
        int[][] counts = {{1, random}, {2, event}, {3, lucky}};
        for (int[] c : counts) {
            for (int i = 0; i < c[1]; i++) {
                JsonObject box = new JsonObject();
                box.addProperty("seq", state.inventory.size() + 1);
                box.addProperty("account_seq", seq);
                box.addProperty("box_type", c[0]);
                box.addProperty("purchase_seq", purchaseSeq);
                // the purchase's payment, which the inventory's box shows and its cancel follows
                box.addProperty("payment_method", r.num("payment_method", 0));
                box.addProperty("point", point);
                box.addProperty("coupon", coupon);
                state.inventory.add(box);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("purchase_seq", String.valueOf(purchaseSeq));
        for (String field : new String[]{"vbank_code", "vbank_name", "vbank_number", "vbank_expire_at"}) data.addProperty(field, "");
        data.addProperty("point", account.get("point_total").getAsString());
        data.addProperty("is_first", first ? "1" : "0");
        return Reply.ok(data);
    }

    /** A full gauge opens a premium box: the gauge is spent and the box lands in the inventory. */
    private Reply premiumBox(Request r) {
        int seq = r.num("account_seq", 0);
        JsonObject account = signedIn(r, "account_seq");
        if (account == null) return Reply.error(NO_ACCOUNT, "Please sign in first.");
        int gauge = account.get("gauge_total").getAsInt(), full = shop.get("premium_gauge").getAsInt();
        if (gauge < full) return Reply.error(REFUSED, "The gauge is not full yet.");
        account.addProperty("gauge_total", gauge - full);
        JsonObject box = new JsonObject();
        box.addProperty("seq", state.inventory.size() + 1);
        box.addProperty("account_seq", seq);
        box.addProperty("box_type", 4);
        box.addProperty("purchase_seq", 0);
        state.inventory.add(box);
        JsonObject data = new JsonObject();
        data.add("box_seq", box.get("seq"));
        data.addProperty("gauge", gauge - full);
        return Reply.ok(data);
    }
}
