// A stand-in for the app's backend: the inventory (boxes and their opening, products, clover refunds, gifts by code
// and by list, delivery), whose delivery payment service is a plain page here that answers unpaid while money is left to pay.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/** Boxes live in state.inventory, products in state.myProducts, gifts in state.gifts, deliveries in state.orders.
 *  A gift's recv_state is 1 waiting, 2 accepted, 3 declined. */
final class InventoryHandlers {

    static final int NO_ACCOUNT = 1;
    static final int NOT_FOUND = 3;
    static final int REFUSED = 4;
    static final int UNPAID = 5;

    private final State state;
    private final JsonObject rules;
    private final Random random = new Random();

    InventoryHandlers(State state) {
        this.state = state;
        this.rules = state.inventoryRules;
    }

    void addTo(StubServer server) {
        server.on("api/Inventory/getAllMyBoxs", this::boxes);
        server.on("api/Inventory/getAllMyBoxsCnt", this::boxCount);
        server.on("api/Inventory/openBoxs", this::open);
        server.on("api/Inventory/cancelBox", this::cancelBox);
        server.on("api/inventory/getAllBankCodes", r -> Reply.ok(rules.get("banks")));
        server.on("api/v2/inventory/getMyProductList", this::products);
        server.on("api/v2/inventory/getRefundMyProductList", this::refundables);
        server.on("api/v2/inventory/refundMyProductList", r -> refund(r, r.all("my_product_seqs")));
        server.on("api/inventory/refundMyProduct", r -> refund(r, List.of(String.valueOf(r.num("my_product_seq", 0)))));
        server.on("api/v2/inventory/setRefundLock", this::refundLock);
        server.on("api/v2/inventory/getMyProductsCanOrderList", this::orderables);
        server.on("api/inventory/getMyProductGifticon", this::gifticon);
        server.on("api/Inventory/makeGiftCode", this::makeCode);
        server.on("api/gift/takeCodeGift", this::takeCode);
        server.on("api/gift/getAllRecvGift", r -> gifts(r, "to_seq"));
        server.on("api/gift/getAllSendGift", r -> gifts(r, "from_seq"));
        server.on("api/gift/takeGift", this::takeGifts);
        server.on("api/gift/deleteGift", this::deleteGift);
        server.on("api/Order/getUserDeliverySummary", this::deliverySummary);
        server.on("api/Order/getDonationState", r -> {
            JsonObject data = new JsonObject();
            data.add("state", rules.get("donation_state"));
            return Reply.ok(data);
        });
        server.on("api/Order/startDelivery", this::startDelivery);
        server.on("api/User/getMarketingAgree", r -> marketing(r, false));
        server.on("api/User/toggleMarketingAgree", r -> marketing(r, true));
        // the delivery payment page is the purchase's: a delivery paid wholly in clover goes to the server, the rest is answered unpaid
        server.page("api/Order/startDelivery", ShopHandlers.PAYMENT_PAGE);
    }

    /** The account named by account_seq when it is signed in, else null. */
    private JsonObject signedIn(Request r) {
        int seq = r.num("account_seq", 0);
        return state.sessions.contains(seq) ? state.account(seq) : null;
    }

    private static int num(JsonObject o, String field, int otherwise) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? otherwise : e.getAsInt();
    }

    private JsonObject boxOfType(int type) {
        return State.find(state.boxes, "type", String.valueOf(type));
    }

    private JsonObject product(int seq) {
        return State.find(state.products, "seq", String.valueOf(seq));
    }

    private static int nextSeq(JsonArray list, String field) {
        int max = 0;
        for (JsonElement e : list) max = Math.max(max, num(e.getAsJsonObject(), field, 0));
        return max + 1;
    }

    // ---- boxes

    /** The account's unopened boxes (given away by code and not yet taken ones included, marked is_present). */
    private List<JsonObject> boxesOf(int account, int type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : state.inventory) {
            JsonObject box = e.getAsJsonObject();
            if (num(box, "account_seq", 0) == account && (type == 0 || num(box, "box_type", 0) == type)) found.add(box);
        }
        return found;
    }

    JsonObject randomBox(JsonObject box) {
        JsonObject kind = boxOfType(num(box, "box_type", 0));
        JsonObject out = new JsonObject();
        out.add("seq", box.get("seq"));
        out.add("account_seq", box.get("account_seq"));
        out.add("type", box.get("box_type"));
        out.add("purchase_seq", box.get("purchase_seq"));
        out.addProperty("price", kind == null ? 0 : num(kind, "price", 0));
        // what its purchase paid in clover and coupon, and how (0 nothing left to pay, 4 bank transfer, ...)
        out.addProperty("point", num(box, "point", 0));
        out.addProperty("coupon", num(box, "coupon", 0));
        out.addProperty("is_present", num(box, "is_present", 0));
        out.addProperty("created_at", box.has("created_at") ? box.get("created_at").getAsString() : rules.get("today").getAsString());
        out.addProperty("state", 0);
        out.add("paymented_at", out.get("created_at"));
        out.addProperty("payment_method", num(box, "payment_method", 0));
        out.addProperty("box_explain", kind == null ? "" : kind.get("name").getAsString());
        out.addProperty("cancel_remain_day", rules.get("cancel_days").getAsInt() - daysSince(out.get("created_at").getAsString()));
        return out;
    }

    /** The days from the stored date to the rules' today. */
    private long daysSince(String date) {
        return ChronoUnit.DAYS.between(LocalDate.parse(date.substring(0, 10)), LocalDate.parse(rules.get("today").getAsString().substring(0, 10)));
    }

    /** select_type is the order: 0 newest first, 1 by box type, 2 by name, 3 oldest first, 4 the cancel days left, fewest
     *  first; giveable_only 1 leaves out the boxes already given by code. */
    private Reply boxes(Request r) {
        JsonObject account = signedIn(r);
        if (account == null) return Reply.error(NO_ACCOUNT, "Please sign in first.");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject box : boxesOf(num(account, "seq", 0), 0)) {
            if (r.num("giveable_only", 0) == 1 && num(box, "is_present", 0) == 1) continue;
            found.add(randomBox(box));
        }
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject b) -> b.get("created_at").getAsString())
                .thenComparingInt(b -> num(b, "seq", 0)).reversed();
        int order = r.num("select_type", 0);
        found.sort(order == 1 ? Comparator.comparingInt((JsonObject b) -> num(b, "type", 0)).thenComparing(newest)
                : order == 2 ? Comparator.comparing((JsonObject b) -> b.get("box_explain").getAsString()).thenComparing(newest)
                : order == 3 ? newest.reversed()
                : order == 4 ? Comparator.comparingInt((JsonObject b) -> num(b, "cancel_remain_day", 0)).thenComparing(newest)
                : newest);
        JsonArray all = new JsonArray();
        found.forEach(all::add);
        return Reply.page(all, r.num("pagenum", 1), 10);
    }

    /** The number of unopened boxes of the type, as the plain number the app reads. */
    private Reply boxCount(Request r) {
        JsonObject account = signedIn(r);
        if (account == null) return Reply.error(NO_ACCOUNT, "Please sign in first.");
        int n = 0;
        for (JsonObject box : boxesOf(num(account, "seq", 0), r.num("box_type", 1))) if (num(box, "is_present", 0) == 0) n++;
        return Reply.ok(new com.google.gson.JsonPrimitive(n));
    }

    /** One of the box's items, drawn by their weights. */
    private int draw(JsonObject kind) {
        int total = 0;
        for (JsonElement item : kind.getAsJsonArray("items")) total += item.getAsJsonObject().get("weight").getAsInt();
        int pick = random.nextInt(total);
        for (JsonElement item : kind.getAsJsonArray("items")) {
            pick -= item.getAsJsonObject().get("weight").getAsInt();
            if (pick < 0) return item.getAsJsonObject().get("product_seq").getAsInt();
        }
        throw new IllegalStateException("no item drawn");
    }

    /** The MyProduct fields of an owned product. */
    JsonObject myProduct(JsonObject owned) {
        JsonObject p = product(num(owned, "product_seq", 0));
        JsonObject out = new JsonObject();
        out.add("my_product_seq", owned.get("my_product_seq"));
        out.add("product_seq", owned.get("product_seq"));
        out.add("box_type", owned.get("box_type"));
        out.add("random_box_seq", owned.get("random_box_seq"));
        out.add("category_seq", p.get("category_seq"));
        out.add("name", p.get("name"));
        out.add("brand", p.get("brand"));
        out.add("price", p.get("price"));
        out.add("thumbnail", p.get("thumbnail"));
        out.addProperty("point_payback", payback(owned));
        out.addProperty("point_payback_current", payback(owned));
        out.addProperty("point_payback_expired", payback(owned));
        // the product's own delivery values where it holds them: a digital one is sent as a gift card
        out.addProperty("delivery_gauge", num(p, "delivery_gauge", 0));
        out.addProperty("delivery_price", rules.get("delivery_price").getAsInt());
        out.addProperty("delivery_possible", num(p, "delivery_possible", 1));
        out.addProperty("is_digital_item", num(p, "is_digital_item", 0));
        out.addProperty("md_comment", "");
        out.add("created_at", owned.get("created_at"));
        out.add("expired_at", owned.get("expired_at"));
        out.add("expired_at_dt", owned.get("expired_at"));
        long remain = ChronoUnit.DAYS.between(LocalDate.parse(rules.get("today").getAsString().substring(0, 10)),
                LocalDate.parse(owned.get("expired_at").getAsString().substring(0, 10)));
        out.addProperty("remain_date", remain);
        out.addProperty("is_expired", remain < 0 ? 1 : 0);
        // is_refund 1: it may be refunded; 0: it is locked against refunds
        out.addProperty("is_refund", 1 - num(owned, "refund_locked", 0));
        out.addProperty("is_refresh_on_trade", num(owned, "is_refresh_on_trade", 0));
        out.addProperty("is_present", num(owned, "is_present", 0));
        return out;
    }

    /** The clover a product gives back: the rules' share of its price. */
    private int payback(JsonObject owned) {
        return product(num(owned, "product_seq", 0)).get("price").getAsInt() * rules.get("payback_percent").getAsInt() / 100;
    }

    private JsonObject own(int account, int productSeq, int boxType, int boxSeq) {
        JsonObject owned = new JsonObject();
        owned.addProperty("my_product_seq", nextSeq(state.myProducts, "my_product_seq"));
        owned.addProperty("account_seq", account);
        owned.addProperty("product_seq", productSeq);
        owned.addProperty("box_type", boxType);
        owned.addProperty("random_box_seq", boxSeq);
        owned.add("created_at", rules.get("today"));
        owned.add("expired_at", rules.get("expires"));
        owned.addProperty("refund_locked", 0);
        state.myProducts.add(owned);
        return owned;
    }

    /** Opens the named box (or, with open_multiple 1, every unopened box of its type): each draws one of its items. */
    private Reply open(Request r) {
        JsonObject account = signedIn(r);
        if (account == null) return Reply.error(NO_ACCOUNT, "Please sign in first.");
        int seq = num(account, "seq", 0), type = r.num("box_type", 1);
        JsonObject kind = boxOfType(type);
        if (kind == null) return Reply.error(NOT_FOUND, "There is no such box.");
        List<JsonObject> toOpen = new ArrayList<>();
        for (JsonObject box : boxesOf(seq, type)) {
            if (num(box, "is_present", 0) == 1) continue;
            if (r.num("open_multiple", 0) == 1 || num(box, "seq", 0) == r.num("random_box_seq", 0) || r.num("random_box_seq", 0) == 0) {
                toOpen.add(box);
                if (r.num("open_multiple", 0) != 1) break;
            }
        }
        if (toOpen.isEmpty()) return Reply.error(NOT_FOUND, "There is no box left to open.");
        JsonArray drawn = new JsonArray();
        int maxPrice = 0;
        for (JsonObject box : toOpen) {
            state.inventory.remove(box);
            JsonObject owned = own(seq, draw(kind), type, num(box, "seq", 0));
            drawn.add(myProduct(owned));
            maxPrice = Math.max(maxPrice, product(num(owned, "product_seq", 0)).get("price").getAsInt());
        }
        int grade = 0;
        for (JsonElement item : kind.getAsJsonArray("items")) {
            if (product(item.getAsJsonObject().get("product_seq").getAsInt()).get("price").getAsInt() > maxPrice) grade++;
        }
        JsonObject data = new JsonObject();
        data.add("data_arr", drawn);
        data.addProperty("success_cnt", drawn.size());
        data.addProperty("fail_cnt", 0);
        int remain = 0;
        for (JsonObject box : boxesOf(seq, type)) if (num(box, "is_present", 0) == 0) remain++;
        data.addProperty("remain_cnt", remain);
        data.addProperty("max_grade", grade + 1);
        data.addProperty("point_payback_expired", drawn.get(0).getAsJsonObject().get("point_payback_expired").getAsInt());
        data.add("expired_at_txt", rules.get("expires"));
        data.add("expire_due_date", rules.get("expires"));
        data.add("gauge", account.get("gauge_total"));
        return Reply.ok(data);
    }

    /** A box not yet opened is cancelled: it leaves and its price comes back as clover, or, when a refund account is
     *  sent (a box paid by bank transfer), to that account, which is kept with the cancellation. */
    private Reply cancelBox(Request r) {
        JsonObject account = signedIn(r);
        if (account == null) return Reply.error(NO_ACCOUNT, "Please sign in first.");
        JsonObject box = null;
        for (JsonObject b : boxesOf(num(account, "seq", 0), 0)) if (num(b, "seq", 0) == r.num("random_box_seq", 0)) box = b;
        if (box == null || num(box, "is_present", 0) == 1) return Reply.error(NOT_FOUND, "This box can't be cancelled.");
        JsonObject kind = boxOfType(num(box, "box_type", 0));
        int back = kind == null ? 0 : num(kind, "price", 0);
        boolean toBank = r.str("refund_account") != null;
        if (toBank && (r.str("refund_account").isEmpty() || State.find(rules.getAsJsonArray("banks"), "code", String.valueOf(r.str("refund_bank"))) == null
                || String.valueOf(r.str("refund_accountnumber")).isEmpty()))
            return Reply.error(REFUSED, "Check the refund account.");
        state.inventory.remove(box);
        if (toBank) {
            JsonObject refund = new JsonObject();
            refund.add("random_box_seq", box.get("seq"));
            for (String field : new String[]{"refund_account", "refund_bank", "refund_accountnumber"}) refund.addProperty(field, r.str(field));
            refund.addProperty("amount", back);
            state.boxRefunds.add(refund);
            back = 0;
        }
        account.addProperty("point_total", num(account, "point_total", 0) + back);
        JsonObject data = new JsonObject();
        data.addProperty("refund_point", back);
        data.add("point", account.get("point_total"));
        return Reply.ok(data);
    }

    // ---- products

    private List<JsonObject> productsOf(int account) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : state.myProducts) {
            JsonObject owned = e.getAsJsonObject();
            if (num(owned, "account_seq", 0) == account) found.add(owned);
        }
        return found;
    }

    /** order_type 0 the soonest expiry first, 1 the dearest first, 2 newest first, 3 oldest first; each *_only flag 1 keeps
     *  the refund-locked ones, the expiring ones (those expired_cnt counts), the ones offered in the trade market, the ones
     *  a trade does not renew. Each row is one unit: its count 1, its own detail in product_arr, and expired_cnt 1 when it
     *  has expired. */
    private Reply products(Request r) {
        JsonObject account = signedIn(r);
        if (account == null) return Reply.error(NO_ACCOUNT, "Please sign in first.");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject owned : productsOf(num(account, "seq", 0))) {
            if (r.num("locked_refund_only", 0) == 1 && num(owned, "refund_locked", 0) == 0) continue;
            if (r.num("imminent_only", 0) == 1 && !expiring(owned)) continue;
            if (r.num("market_reged_only", 0) == 1 && State.find(state.tradeOffers, "my_product_seq", owned.get("my_product_seq").getAsString()) == null) continue;
            if (r.num("not_refresh_on_trade_only", 0) == 1 && num(owned, "is_refresh_on_trade", 0) == 1) continue;
            JsonObject row = myProduct(owned);
            row.addProperty("product_cnt", 1);
            row.add("expired_cnt", row.get("is_expired"));
            JsonArray units = new JsonArray();
            units.add(myProduct(owned));
            row.add("product_arr", units);
            found.add(row);
        }
        Comparator<JsonObject> oldest = Comparator.comparing((JsonObject p) -> p.get("created_at").getAsString())
                .thenComparingInt(p -> num(p, "my_product_seq", 0));
        int order = r.num("order_type", 0);
        found.sort(order == 0 ? Comparator.comparing((JsonObject p) -> p.get("expired_at").getAsString()).thenComparing(oldest)
                : order == 1 ? Comparator.comparingInt((JsonObject p) -> num(p, "price", 0)).reversed().thenComparing(oldest.reversed())
                : order == 3 ? oldest
                : oldest.reversed());
        JsonArray all = new JsonArray();
        found.forEach(all::add);
        return Reply.page(all, r.num("pagenum", 1), 10);
    }

    /** Whether the unit has expired, as expired_cnt counts it. */
    private boolean expiring(JsonObject owned) {
        return myProduct(owned).get("is_expired").getAsInt() == 1;
    }

    /** The products that may be refunded (not locked, not given); schType 1 keeps the expiring ones, 2, 3, 4 box types 1, 2, 3. */
    private Reply refundables(Request r) {
        JsonObject account = signedIn(r);
        if (account == null) return Reply.error(NO_ACCOUNT, "Please sign in first.");
        List<String> types = r.all("schType");
        JsonArray all = new JsonArray();
        for (JsonObject owned : productsOf(num(account, "seq", 0))) {
            if (num(owned, "refund_locked", 0) == 1 || num(owned, "is_present", 0) == 1) continue;
            if (types.contains("1") && !expiring(owned)) continue;
            boolean byType = false, typed = false;
            for (String t : types) {
                if (t.equals("1")) continue;
                typed = true;
                byType |= t.equals(String.valueOf(num(owned, "box_type", 0) + 1));
            }
            if (typed && !byType) continue;
            all.add(myProduct(owned));
        }
        return Reply.page(all, r.num("pagenum", 1), 10);
    }

    /** The products that may join a delivery: not given, not expired, and not among my_product_seqs (those already in it). */
    private Reply orderables(Request r) {
        JsonObject account = signedIn(r);
        if (account == null) return Reply.error(NO_ACCOUNT, "Please sign in first.");
        JsonArray all = new JsonArray();
        for (JsonObject owned : productsOf(num(account, "seq", 0))) {
            JsonObject p = myProduct(owned);
            if (num(owned, "is_present", 0) == 1 || p.get("is_expired").getAsInt() == 1
                    || r.all("my_product_seqs").contains(owned.get("my_product_seq").getAsString())) continue;
            all.add(p);
        }
        return Reply.page(all, r.num("pagenum", 1), 10);
    }

    /** Each named product of the account that may be refunded leaves, and its clover is added to the account's. */
    private Reply refund(Request r, List<String> seqs) {
        JsonObject account = signedIn(r);
        if (account == null) return Reply.error(NO_ACCOUNT, "Please sign in first.");
        JsonArray refunded = new JsonArray();
        int total = 0;
        for (JsonObject owned : productsOf(num(account, "seq", 0))) {
            if (!seqs.contains(owned.get("my_product_seq").getAsString())) continue;
            if (num(owned, "refund_locked", 0) == 1 || num(owned, "is_present", 0) == 1) continue;
            JsonObject p = myProduct(owned);
            p.addProperty("refund_point", payback(owned));
            p.addProperty("point", payback(owned));
            total += payback(owned);
            refunded.add(p);
            state.myProducts.remove(owned);
        }
        if (refunded.isEmpty()) return Reply.error(REFUSED, "None of these products can be refunded.");
        account.addProperty("point_total", num(account, "point_total", 0) + total);
        JsonObject data = new JsonObject();
        data.addProperty("refund_point", total);
        data.add("point", account.get("point_total"));
        data.add("refund_my_product_list", refunded);
        data.addProperty("product_cnt", refunded.size());
        return Reply.ok(data);
    }

    /** type 0 locks the products against refunds, 1 unlocks them. */
    private Reply refundLock(Request r) {
        JsonObject account = signedIn(r);
        if (account == null) return Reply.error(NO_ACCOUNT, "Please sign in first.");
        int changed = 0;
        for (JsonObject owned : productsOf(num(account, "seq", 0))) {
            if (r.all("my_product_seqs").contains(owned.get("my_product_seq").getAsString())) {
                owned.addProperty("refund_locked", r.num("type", 0) == 0 ? 1 : 0);
                changed++;
            }
        }
        if (changed == 0) return Reply.error(NOT_FOUND, "No such product.");
        return Reply.ok(null);
    }

    /** A digital product is sent to a phone as a gift card: it leaves the inventory as an order to that number. */
    private Reply gifticon(Request r) {
        JsonObject account = signedIn(r);
        if (account == null) return Reply.error(NO_ACCOUNT, "Please sign in first.");
        JsonObject owned = State.find(state.myProducts, "my_product_seq", String.valueOf(r.num("my_product_seq", 0)));
        if (owned == null || num(owned, "account_seq", 0) != num(account, "seq", 0) || num(owned, "is_present", 0) == 1)
            return Reply.error(NOT_FOUND, "This product is not yours.");
        String phone = String.valueOf(r.str("phone_number"));
        if (!phone.matches("01[016-9][0-9]{7,8}")) return Reply.error(REFUSED, "Check the phone number.");
        JsonObject order = new JsonObject();
        order.addProperty("seq", nextSeq(state.orders, "seq"));
        order.add("account_seq", account.get("seq"));
        order.addProperty("phone_number", phone);
        JsonArray products = new JsonArray();
        products.add(owned.get("product_seq"));
        order.add("product_seqs", products);
        state.orders.add(order);
        state.myProducts.remove(owned);
        return Reply.ok(null);
    }

    // ---- gifts

    /** The UserGift fields of a gift, seen by the given account. */
    private JsonObject userGift(JsonObject gift, int viewer) {
        JsonObject out = new JsonObject();
        int other = num(gift, "from_seq", 0) == viewer ? num(gift, "to_seq", 0) : num(gift, "from_seq", 0);
        JsonObject person = state.account(other);
        out.add("gift_seq", gift.get("gift_seq"));
        out.addProperty("name", person == null ? "" : person.get("name").getAsString());
        out.add("name_org", out.get("name"));
        out.addProperty("profile_image_url", "");
        out.add("type", gift.get("type"));
        out.add("recv_state", gift.get("recv_state"));
        out.add("code", gift.get("code"));
        out.add("created_at", gift.get("created_at"));
        out.add("created_at_dt", gift.get("created_at"));
        out.add("gift_expired_at_dt", rules.get("expires"));
        out.add("expired_at_dt", rules.get("expires"));
        if (num(gift, "type", 0) == 0) {
            JsonObject kind = boxOfType(num(gift, "box_type", 0));
            out.add("random_box_seq", gift.get("item_seq"));
            out.add("box_type", gift.get("box_type"));
            out.addProperty("gift_name", kind == null ? "" : kind.get("name").getAsString());
            out.addProperty("box_explain", kind == null ? "" : kind.get("name").getAsString());
            out.addProperty("price", kind == null ? 0 : num(kind, "price", 0));
        } else {
            JsonObject p = product(num(gift, "product_seq", 0));
            out.add("my_product_seq", gift.get("item_seq"));
            out.add("product_seq", gift.get("product_seq"));
            out.add("gift_name", p.get("name"));
            out.add("product_name", p.get("name"));
            out.add("thumbnail", p.get("thumbnail"));
            out.add("price", p.get("price"));
        }
        return out;
    }

    /** The box (type 0) or product (type 1) that the gift hands over, wherever it is now. */
    private JsonObject item(JsonObject gift) {
        boolean box = num(gift, "type", 0) == 0;
        return State.find(box ? state.inventory : state.myProducts, box ? "seq" : "my_product_seq", gift.get("item_seq").getAsString());
    }

    /** The giver keeps the box or product, marked as given, until someone enters the code. */
    private Reply makeCode(Request r) {
        JsonObject account = signedIn(r);
        if (account == null) return Reply.error(NO_ACCOUNT, "Please sign in first.");
        int seq = num(account, "seq", 0);
        // a product's code page sends random_box_seq -1
        boolean box = r.num("random_box_seq", 0) > 0;
        JsonObject item = box ? State.find(state.inventory, "seq", String.valueOf(r.num("random_box_seq", 0)))
                : State.find(state.myProducts, "my_product_seq", String.valueOf(r.num("my_product_seq", 0)));
        if (item == null || num(item, "account_seq", 0) != seq) return Reply.error(NOT_FOUND, "This is not in your inventory.");
        if (num(item, "is_present", 0) == 1) return Reply.error(REFUSED, "This has already been given.");
        item.addProperty("is_present", 1);
        JsonObject gift = new JsonObject();
        gift.addProperty("gift_seq", nextSeq(state.gifts, "gift_seq"));
        gift.addProperty("from_seq", seq);
        gift.addProperty("to_seq", 0);
        gift.addProperty("type", box ? 0 : 1);
        gift.add("item_seq", box ? item.get("seq") : item.get("my_product_seq"));
        if (box) gift.add("box_type", item.get("box_type"));
        else gift.add("product_seq", item.get("product_seq"));
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 8; i++) code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
        gift.addProperty("code", code.toString());
        gift.addProperty("recv_state", 1);
        gift.add("created_at", rules.get("today"));
        state.gifts.add(gift);
        return Reply.ok(userGift(gift, seq));
    }

    /** Hands the gift's item over to the account: it is no longer marked as given. */
    private void hand(JsonObject gift, int to) {
        JsonObject item = item(gift);
        item.addProperty("account_seq", to);
        item.addProperty("is_present", 0);
        gift.addProperty("to_seq", to);
        gift.addProperty("recv_state", 2);
    }

    /** A code not yet taken, of another account, moves its item to this one; data is the item's type (0 box, 1 product). */
    private Reply takeCode(Request r) {
        JsonObject account = signedIn(r);
        if (account == null) return Reply.error(NO_ACCOUNT, "Please sign in first.");
        JsonObject gift = State.find(state.gifts, "code", String.valueOf(r.str("code")).trim());
        if (gift == null || num(gift, "recv_state", 0) != 1 || num(gift, "to_seq", 0) != 0)
            return Reply.error(NOT_FOUND, "This gift code is not valid.");
        if (num(gift, "from_seq", 0) == num(account, "seq", 0)) return Reply.error(REFUSED, "You can't take your own gift.");
        hand(gift, num(account, "seq", 0));
        return Reply.ok(gift.get("type"));
    }

    /** The gifts the account received (to_seq) or sent (from_seq), newest first; select_type 3 orders them by name. */
    private Reply gifts(Request r, String side) {
        JsonObject account = signedIn(r);
        if (account == null) return Reply.error(NO_ACCOUNT, "Please sign in first.");
        int seq = num(account, "seq", 0);
        List<JsonObject> found = new ArrayList<>();
        for (int i = state.gifts.size() - 1; i >= 0; i--) {
            JsonObject gift = state.gifts.get(i).getAsJsonObject();
            if (num(gift, side, 0) == seq) found.add(userGift(gift, seq));
        }
        if (r.num("select_type", 0) == 3) found.sort((a, b) -> a.get("gift_name").getAsString().compareTo(b.get("gift_name").getAsString()));
        JsonArray all = new JsonArray();
        found.forEach(all::add);
        return Reply.page(all, r.num("pagenum", 1), 10);
    }

    /** Takes each named gift sent to the account and not yet taken; counts what was taken and what was not. */
    private Reply takeGifts(Request r) {
        JsonObject account = signedIn(r);
        if (account == null) return Reply.error(NO_ACCOUNT, "Please sign in first.");
        int seq = num(account, "seq", 0), success = 0, fail = 0;
        for (String giftSeq : r.all("gift_seqs[]")) {
            JsonObject gift = State.find(state.gifts, "gift_seq", giftSeq);
            if (gift != null && num(gift, "to_seq", 0) == seq && num(gift, "recv_state", 0) == 1 && item(gift) != null) {
                hand(gift, seq);
                success++;
            } else {
                fail++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("success_cnt", success);
        data.addProperty("fail_cnt", fail);
        return Reply.ok(data);
    }

    /** A gift already accepted or declined leaves the list it is deleted from, the received or the sent one; one still waiting stays. */
    private Reply deleteGift(Request r) {
        JsonObject account = signedIn(r);
        if (account == null) return Reply.error(NO_ACCOUNT, "Please sign in first.");
        JsonObject gift = State.find(state.gifts, "gift_seq", String.valueOf(r.num("gift_seq", 0)));
        String side = gift != null && num(gift, "to_seq", 0) == num(account, "seq", 0) ? "to_seq" : "from_seq";
        if (gift == null || num(gift, side, 0) != num(account, "seq", 0)) return Reply.error(NOT_FOUND, "No such gift.");
        if (num(gift, "recv_state", 0) == 1) return Reply.error(REFUSED, "A gift waiting for you can't be deleted.");
        gift.addProperty(side, 0);
        if (num(gift, "from_seq", 0) == 0 && num(gift, "to_seq", 0) == 0) state.gifts.remove(gift);
        return Reply.ok(null);
    }

    // ---- marketing consent, which the box list asks for once a month

    /**
     * The account's consents, mail (is_agree5_terms) and SMS (is_agree6_terms), and whether each is still to be asked this month;
     * an answer (agree_type) is stored for the consent of its type (0 SMS, else mail).
     */
    private Reply marketing(Request r, boolean answer) {
        JsonObject account = signedIn(r);
        if (account == null) return Reply.error(NO_ACCOUNT, "Please sign in first.");
        if (answer) {
            String terms = r.num("type", 1) == 0 ? "is_agree6_terms" : "is_agree5_terms";
            account.addProperty(terms, r.num("agree_type", 0) == 1 ? 1 : 0);
            account.add(terms + "_regdate", rules.get("today"));
            account.addProperty(terms + "_month_state", 0);
        }
        JsonObject data = new JsonObject();
        for (String terms : new String[] {"is_agree5_terms", "is_agree6_terms"}) {
            data.addProperty(terms, num(account, terms, 0));
            data.addProperty(terms + "_regdate", account.has(terms + "_regdate") ? account.get(terms + "_regdate").getAsString() : "");
            data.addProperty(terms + "_month_state", num(account, terms + "_month_state", 1));
        }
        return Reply.ok(data);
    }

    // ---- delivery

    /** The account's clover, its stored address (the default one first) and its unused coupons (after a "none" entry, each
     *  with its account_coupon_seq as the coupon_seq the payment page sends back), for a delivery of its product. */
    private Reply deliverySummary(Request r) {
        JsonObject account = signedIn(r);
        if (account == null) return Reply.error(NO_ACCOUNT, "Please sign in first.");
        JsonObject owned = State.find(state.myProducts, "my_product_seq", String.valueOf(r.num("my_product_seq", 0)));
        if (owned == null || num(owned, "account_seq", 0) != num(account, "seq", 0)) return Reply.error(NOT_FOUND, "This product is not yours.");
        JsonObject data = new JsonObject();
        data.add("point", account.get("point_total"));
        JsonObject address = null;
        for (JsonElement e : state.addresses) {
            JsonObject a = e.getAsJsonObject();
            if (num(a, "account_seq", 0) == num(account, "seq", 0) && (address == null || num(a, "is_default", 0) == 1)) address = a;
        }
        data.add("address_info", address);
        JsonArray coupons = new JsonArray();
        JsonObject none = new JsonObject();
        none.addProperty("title", "No coupon");
        none.addProperty("type", "");
        coupons.add(none);
        for (JsonObject mine : couponsOf(num(account, "seq", 0))) {
            JsonObject coupon = State.find(state.coupons, "coupon_seq", mine.get("coupon_seq").getAsString()).deepCopy();
            coupon.add("coupon_seq", mine.get("account_coupon_seq"));
            coupon.add("account_coupon_seq", mine.get("account_coupon_seq"));
            coupons.add(coupon);
        }
        data.add("data_arr", coupons);
        data.addProperty("groupable", 1);
        return Reply.ok(data);
    }

    /** The account's coupons not yet used, as my page's coupon box keeps them. */
    private List<JsonObject> couponsOf(int account) {
        List<JsonObject> found = new ArrayList<>();
        if (!state.mypage.has("account_coupons")) return found;
        for (JsonElement e : state.mypage.getAsJsonArray("account_coupons")) {
            JsonObject mine = e.getAsJsonObject();
            if (num(mine, "account_seq", 0) == account && num(mine, "used", 0) == 0) found.add(mine);
        }
        return found;
    }

    /** The order the payment page posts: the fee is delivery_price_origin, paid by clover (point), a coupon of the account
     *  (account_coupon_seq, coupon) and the money left (delivery_price); a donated product pays nothing. With nothing left
     *  to pay its products leave for the stored address and the coupon is used up; money left to pay would need the
     *  outside payment service, so it stays unpaid. */
    private Reply startDelivery(Request r) {
        JsonObject account = signedIn(r);
        if (account == null) return Reply.error(NO_ACCOUNT, "Please sign in first.");
        int seq = num(account, "seq", 0);
        JsonObject address = State.find(state.addresses, "seq", String.valueOf(r.num("address_seq", 0)));
        if (address == null || num(address, "account_seq", 0) != seq) return Reply.error(NOT_FOUND, "Choose a delivery address.");
        // the page passes the seqs on as one comma-separated value
        List<String> seqs = new ArrayList<>();
        for (String value : r.all("my_product_seqs")) seqs.addAll(List.of(value.split(",")));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject owned : productsOf(seq)) {
            if (seqs.contains(owned.get("my_product_seq").getAsString()) && num(owned, "is_present", 0) == 0) items.add(owned);
        }
        if (items.isEmpty()) return Reply.error(NOT_FOUND, "Choose the products to deliver.");
        int fee = 0;
        for (JsonObject owned : items) fee = Math.max(fee, myProduct(owned).get("delivery_price").getAsInt());
        // an address that costs more to reach adds its price, as the delivery page counts it
        if (num(address, "has_additional_cost", 0) == 1) fee += num(address, "price", 0);
        int left = r.num("delivery_price", 0), point = r.num("point", 0), coupon = r.num("coupon", 0);
        boolean donated = r.num("delivery_donate", 0) == 1;
        String couponSeq = r.str("account_coupon_seq") == null ? "" : r.str("account_coupon_seq");
        JsonObject mine = null;
        for (JsonObject c : couponsOf(seq)) if (c.get("account_coupon_seq").getAsString().equals(couponSeq)) mine = c;
        if (!couponSeq.isEmpty() && mine == null) return Reply.error(REFUSED, "This coupon can't be used.");
        if (coupon != (mine == null ? 0 : State.find(state.coupons, "coupon_seq", mine.get("coupon_seq").getAsString()).get("discount_price").getAsInt()))
            return Reply.error(REFUSED, "The coupon does not give " + coupon + ".");
        if (r.num("delivery_price_origin", 0) != fee || point < 0 || left < 0
                || (donated ? point + coupon + left != 0 : point + Math.min(coupon, fee) + left != fee))
            return Reply.error(REFUSED, "The amounts do not add up to " + fee + ".");
        if (point > num(account, "point_total", 0)) return Reply.error(REFUSED, "You do not have enough clover.");
        if (left > 0) return Reply.error(UNPAID, "The payment was not completed.");
        account.addProperty("point_total", num(account, "point_total", 0) - point);
        if (mine != null) mine.addProperty("used", 1);
        JsonObject order = new JsonObject();
        int orderSeq = nextSeq(state.orders, "seq");
        order.addProperty("seq", orderSeq);
        order.addProperty("account_seq", seq);
        order.add("address_seq", address.get("seq"));
        order.addProperty("comment", r.str("comment") == null ? "" : r.str("comment"));
        JsonArray products = new JsonArray();
        for (JsonObject owned : items) {
            products.add(owned.get("product_seq"));
            state.myProducts.remove(owned);
        }
        order.add("product_seqs", products);
        order.add("my_products", new com.google.gson.Gson().toJsonTree(items));
        for (String field : new String[] {"payment_method", "point", "coupon", "delivery_donate"}) order.addProperty(field, r.num(field, 0));
        order.addProperty("price", r.num("delivery_price", 0));
        state.orders.add(order);
        JsonObject data = new JsonObject();
        data.addProperty("purchase_seq", String.valueOf(orderSeq));
        data.addProperty("order_seq", String.valueOf(orderSeq));
        for (String field : new String[]{"vbank_code", "vbank_name", "vbank_number", "vbank_expire_at"}) data.addProperty(field, "");
        data.addProperty("point", account.get("point_total").getAsString());
        return Reply.ok(data);
    }
}
