// A stand-in for the app's backend: its in-memory state, seeded from stubs/server/data.json at start.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The seed's lists stay JSON objects; handlers read and change them in place. One server thread serves all requests. */
public final class State {

    public final JsonObject appInfo;
    public final JsonArray accounts;
    public final JsonArray categories;
    public final JsonArray products;
    public final JsonArray boxes;
    public final JsonArray posts;
    public final JsonArray notices;
    public final JsonArray faqs;
    /** the questions asked to the service centre (state 0 stored, 3 answered) and their categories */
    public final JsonArray questions, qnaCategories;
    public final JsonArray events;
    public final JsonArray coupons;
    /** my page's stored lists: point movements, coupons taken, invite codes, check-ins, orders, reviews, notifications */
    public final JsonObject mypage;
    public final JsonArray likes;
    public final JsonArray blocks;
    /** account seq -> the seqs of the products it likes */
    public final Map<Integer, Set<Integer>> productLikes = new HashMap<>();
    public final JsonArray reviews;
    public final JsonArray reports;
    /** the products drawn from boxes: my_product_seq, account_seq, product_seq, box_type, random_box_seq, refund_locked, is_present */
    public final JsonArray myProducts;
    /** gifts by code or by list: gift_seq, from_seq, to_seq, type (0 box, 1 product), item_seq, code, recv_state */
    public final JsonArray gifts;
    public final JsonArray addresses;
    /** the boxes cancelled with their money sent back to a bank account */
    public final JsonArray boxRefunds = new JsonArray();
    /** the deliveries ordered */
    public final JsonArray orders = new JsonArray();
    /** the clover share a refund gives back, the delivery price, dates */
    public final JsonObject inventoryRules;
    /** the weekly ranking matches, each account's score of a week, and the friend requests, friends and blocks between accounts */
    public final JsonArray rankings, weekScores, relations;
    /** the products offered for trade: my_product_seq, comment, reged_at */
    public final JsonArray tradeOffers;
    /** the trade requests: seq, from_seq, to_seq, from_products, to_products, state, comment, hidden_for */
    public final JsonArray trades;
    /** the comments and replies under the newsroom's posts */
    public final JsonArray comments;
    /** the seqs of the accounts signed in */
    public final Set<Integer> sessions = new HashSet<>();
    /** the shop's banners, goods, wants, popups, reviews, box texts, prices and limits */
    public final JsonObject shop;
    /** the boxes bought: seq, account_seq, box_type, purchase_seq */
    public final JsonArray inventory;
    /** account seq -> the seqs of the wants it likes */
    public final Map<Integer, Set<Integer>> wantsLikes = new HashMap<>();
    /** device id -> its push (FCM) token */
    public final Map<String, String> pushTokens = new HashMap<>();
    /** the tracker's events; tests read them while the server adds */
    public final List<Request> trackerEvents = new CopyOnWriteArrayList<>();

    State(Path dataFile) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        appInfo = seed.getAsJsonObject("app_info");
        accounts = seed.getAsJsonArray("accounts");
        categories = seed.getAsJsonArray("categories");
        products = seed.getAsJsonArray("products");
        boxes = seed.getAsJsonArray("boxes");
        posts = seed.getAsJsonArray("posts");
        notices = seed.getAsJsonArray("notices");
        faqs = seed.getAsJsonArray("faqs");
        questions = seed.getAsJsonArray("questions");
        qnaCategories = seed.getAsJsonArray("qna_categories");
        events = seed.getAsJsonArray("events");
        coupons = seed.getAsJsonArray("coupons");
        mypage = seed.getAsJsonObject("mypage");
        shop = seed.getAsJsonObject("shop");
        inventory = seed.getAsJsonArray("inventory");
        likes = seed.getAsJsonArray("likes");
        blocks = seed.has("blocks") ? seed.getAsJsonArray("blocks") : new JsonArray();
        for (JsonElement like : likes) {
            JsonObject l = like.getAsJsonObject();
            productLikes.computeIfAbsent(l.get("account_seq").getAsInt(), k -> new HashSet<>()).add(l.get("product_seq").getAsInt());
        }
        reviews = seed.getAsJsonArray("reviews");
        reports = seed.getAsJsonArray("reports");
        myProducts = seed.getAsJsonArray("my_products");
        gifts = seed.getAsJsonArray("gifts");
        addresses = seed.getAsJsonArray("addresses");
        inventoryRules = seed.getAsJsonObject("inventory_rules");
        rankings = seed.getAsJsonArray("rankings");
        weekScores = seed.getAsJsonArray("week_scores");
        relations = seed.getAsJsonArray("relations");
        tradeOffers = seed.getAsJsonArray("trade_offers");
        trades = seed.getAsJsonArray("trades");
        comments = seed.getAsJsonArray("comments");
    }

    /** The entry of the list whose field holds the value, or null. */
    public static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equalsIgnoreCase(value)) return e.getAsJsonObject();
        }
        return null;
    }

    public JsonObject account(int seq) {
        return find(accounts, "seq", String.valueOf(seq));
    }
}
