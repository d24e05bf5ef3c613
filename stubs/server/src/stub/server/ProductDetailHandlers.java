// A stand-in for the app's backend: product detail, the product list of a box, likes and reviews.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Only an account signed in may review, report or block. A review like is a toggle of the account's mark; a review,
 * a report and a block are stored (the community's block list reads the blocks). Product likes are toggled by the
 * shop's handler in State.productLikes; the like list and the detail read them from there.
 */
final class ProductDetailHandlers {

    static final int NOT_SIGNED_IN = 1;
    static final int NO_PRODUCT = 2;
    static final int NO_REVIEW = 3;
    static final int EMPTY = 4;
    static final int PAGE = 10;

    private final State state;

    ProductDetailHandlers(State state) {
        this.state = state;
    }

    void addTo(StubServer server) {
        // The product list screen posts its box type and category_seqs[] to the path the shop's lists post
        // their own fields to; requests without the box type stay with the shop's handler.
        StubServer.Handler shopList = server.handler("api/v2/product/getProductList");
        server.on("api/v2/product/getProductList", r -> r.str("type") != null || shopList == null ? productList(r) : shopList.handle(r));
        server.on("api/product/getProduct", this::product);
        // the detail's delivery, refund and exchange pages, one each per stored product
        for (JsonElement e : state.products) {
            JsonObject p = e.getAsJsonObject();
            for (String[] kind : new String[][]{{"info", "Delivery"}, {"faq", "Refunds"}, {"legal_notice", "Exchanges"}})
                server.page("api/product/" + kind[0] + "/" + p.get("seq").getAsInt(), "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + kind[1]
                        + "</title></head><body><h1>" + kind[1] + "</h1><p>" + p.get("name").getAsString() + ", " + p.get("brand").getAsString() + "</p></body></html>");
        }
        server.on("api/product/getAllLikeProduct", this::likeList);
        server.on("api/product/getAllComment", this::reviewList);
        server.on("api/product/likeComment", r -> reviewLike(r, true));
        server.on("api/product/unlikeComment", r -> reviewLike(r, false));
        server.on("api/product/setComment", this::setReview);
        server.on("api/product/delComment", this::deleteReview);
        server.on("api/product/insertCommentReport", this::report);
        server.on("api/Relation/insertBlack", this::block);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static int seq(JsonElement e, String field) {
        return e.getAsJsonObject().get(field).getAsInt();
    }

    private static boolean holds(JsonArray list, int value) {
        for (JsonElement e : list) if (e.getAsInt() == value) return true;
        return false;
    }

    /** The box of the type (0: of any type) a product is drawn from, or null. */
    private JsonObject box(int productSeq, int type) {
        for (JsonElement b : state.boxes) {
            if (type != 0 && seq(b, "type") != type) continue;
            for (JsonElement item : b.getAsJsonObject().getAsJsonArray("items"))
                if (seq(item, "product_seq") == productSeq) return b.getAsJsonObject();
        }
        return null;
    }

    private int likeCount(int productSeq) {
        int n = 0;
        for (Set<Integer> liked : state.productLikes.values()) if (liked.contains(productSeq)) n++;
        return n;
    }

    private boolean liked(int accountSeq, int productSeq) {
        return state.productLikes.getOrDefault(accountSeq, Set.of()).contains(productSeq);
    }

    /** The fields of a product that the app's ProductData and ProductDetail read. */
    private JsonObject product(JsonObject p) {
        return product(p, 0);
    }

    /** The product as a box of the type (0: the first box holding it) holds it. */
    private JsonObject product(JsonObject p, int type) {
        JsonObject out = p.deepCopy();
        JsonObject category = State.find(state.categories, "seq", p.get("category_seq").getAsString());
        out.addProperty("category_name", category == null ? "" : category.get("title").getAsString());
        JsonObject box = box(p.get("seq").getAsInt(), type);
        out.addProperty("box_type", box == null ? 0 : box.get("type").getAsInt());
        out.addProperty("box_price", box == null ? 0 : box.get("price").getAsInt());
        out.addProperty("reg_count", likeCount(p.get("seq").getAsInt()));
        return out;
    }

    /** type 0 lists every product, another type the products of its boxes; order 0 by likes, 1 newest first, 2 cheapest first. */
    private Reply productList(Request r) {
        int type = r.num("type", 0);
        List<String> categories = r.all("category_seqs[]");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : state.products) {
            JsonObject p = product(e.getAsJsonObject(), type);
            if (type != 0 && p.get("box_type").getAsInt() != type) continue;
            if (!categories.isEmpty() && !categories.contains(p.get("category_seq").getAsString())) continue;
            found.add(p);
        }
        switch (r.num("order_type", 0)) {
            case 1: found.sort(Comparator.comparingInt((JsonObject p) -> p.get("seq").getAsInt()).reversed()); break;
            case 2: found.sort(Comparator.comparingInt((JsonObject p) -> p.get("price").getAsInt())); break;
            default: found.sort(Comparator.comparingInt((JsonObject p) -> p.get("reg_count").getAsInt()).reversed()); break;
        }
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return Reply.page(list, r.num("pagenum", 1), PAGE);
    }

    private Reply product(Request r) {
        JsonObject p = State.find(state.products, "seq", String.valueOf(r.num("seq", 0)));
        if (p == null) return Reply.error(NO_PRODUCT, "This product is not sold.");
        JsonObject out = product(p);
        int account = r.num("account_seq", 0);
        out.addProperty("is_interested", liked(account, p.get("seq").getAsInt()) ? 1 : 0);
        out.addProperty("file1", p.get("thumbnail").getAsString());
        out.addProperty("comment_type", photoReviewed(p.get("seq").getAsInt()) ? 2 : 0);
        out.addProperty("is_market_reged", offered(p.get("seq").getAsInt()) ? 1 : 0);
        out.add("comments", reviews(p.get("seq").getAsInt(), account, 0));
        return Reply.ok(out);
    }

    /** A product with a review holding a photo shows its reviews as photo reviews (the app's comment type 2). */
    private boolean photoReviewed(int productSeq) {
        for (JsonElement e : state.reviews) {
            JsonObject review = e.getAsJsonObject();
            if (seq(review, "product_seq") == productSeq && review.has("file1") && !review.get("file1").getAsString().isEmpty()) return true;
        }
        return false;
    }

    /** Whether an owned copy of the product is offered in the trade market. */
    private boolean offered(int productSeq) {
        for (JsonElement e : state.tradeOffers) {
            JsonObject mine = State.find(state.myProducts, "my_product_seq", e.getAsJsonObject().get("my_product_seq").getAsString());
            if (mine != null && seq(mine, "product_seq") == productSeq) return true;
        }
        return false;
    }

    /** The account's likes, the latest product first, in the fields of the app's ProductLikeData. */
    private Reply likeList(Request r) {
        int account = r.num("account_seq", 0);
        if (!state.sessions.contains(account)) return Reply.error(NOT_SIGNED_IN, "Please sign in.");
        JsonArray list = new JsonArray();
        List<Integer> liked = new ArrayList<>(state.productLikes.getOrDefault(account, Set.of()));
        liked.sort(Comparator.reverseOrder());
        for (int productSeq : liked) {
            JsonObject p = product(State.find(state.products, "seq", String.valueOf(productSeq)));
            p.addProperty("title", p.get("name").getAsString());
            p.addProperty("product_seq", productSeq);
            list.add(p);
        }
        return Reply.page(list, r.num("pagenum", 1), PAGE);
    }

    /** A product's reviews, less those of accounts the viewer blocked; order 0 newest first, 1 most liked first. */
    private JsonArray reviews(int productSeq, int viewer, int order) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : state.reviews) {
            JsonObject review = e.getAsJsonObject();
            if (review.get("product_seq").getAsInt() != productSeq || blocked(viewer, review.get("account_seq").getAsInt())) continue;
            JsonObject out = review.deepCopy();
            JsonArray likedBy = review.getAsJsonArray("liked_by");
            out.remove("liked_by");
            out.addProperty("like_cnt", likedBy.size());
            out.addProperty("liked", holds(likedBy, viewer) ? 1 : 0);
            JsonObject writer = state.account(review.get("account_seq").getAsInt());
            out.addProperty("name", writer == null ? "" : writer.get("name").getAsString());
            out.addProperty("productSeq", productSeq);
            JsonObject product = State.find(state.products, "seq", String.valueOf(productSeq));
            out.addProperty("productNm", product.get("name").getAsString());
            out.addProperty("productPrice", product.get("price").getAsString());
            out.add("productImgUrl", product.get("thumbnail"));
            found.add(out);
        }
        Comparator<JsonObject> newest = Comparator.comparingInt((JsonObject o) -> o.get("seq").getAsInt()).reversed();
        found.sort(order == 1 ? Comparator.comparingInt((JsonObject o) -> o.get("like_cnt").getAsInt()).reversed().thenComparing(newest) : newest);
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return list;
    }

    private boolean blocked(int account, int target) {
        for (JsonElement b : state.blocks)
            if (seq(b, "account_seq") == account && seq(b, "target_account_seq") == target) return true;
        return false;
    }

    private Reply reviewList(Request r) {
        int productSeq = r.num("product_seq", 0);
        if (State.find(state.products, "seq", String.valueOf(productSeq)) == null) return Reply.error(NO_PRODUCT, "This product is not sold.");
        return Reply.page(reviews(productSeq, r.num("account_seq", 0), r.num("order_type", 0)), r.num("pagenum", 1), PAGE);
    }

    private Reply reviewLike(Request r, boolean like) {
        int account = r.num("account_seq", 0);
        if (!state.sessions.contains(account)) return Reply.error(NOT_SIGNED_IN, "Please sign in.");
        JsonObject review = State.find(state.reviews, "seq", String.valueOf(r.num("comment_seq", 0)));
        if (review == null) return Reply.error(NO_REVIEW, "This review was deleted.");
        JsonArray likedBy = review.getAsJsonArray("liked_by");
        boolean had = holds(likedBy, account);
        if (like && !had) likedBy.add(account);
        if (!like && had) likedBy.remove(new JsonPrimitive(account));
        return Reply.ok(new JsonPrimitive(likedBy.size()));
    }

    /** A photo review keeps its first file's name. The answer is the app's SetReviewData: the stored review and no points given. */
    private Reply setReview(Request r) {
        int account = r.num("account_seq", 0);
        if (!state.sessions.contains(account)) return Reply.error(NOT_SIGNED_IN, "Please sign in.");
        if (State.find(state.products, "seq", String.valueOf(r.num("product_seq", 0))) == null) return Reply.error(NO_PRODUCT, "This product is not sold.");
        String contents = r.str("contents") == null ? "" : r.str("contents").trim();
        if (contents.isEmpty()) return Reply.error(EMPTY, "Please write your review.");
        int last = 0;
        for (JsonElement e : state.reviews) last = Math.max(last, seq(e, "seq"));
        // the first review of a product delivered to the account gives the clover its delivery promised (point_given)
        int mine = r.num("my_product_seq", 0);
        JsonObject delivery = mine == 0 ? null : MypageHandlers.orderOf(state, mine);
        for (JsonElement e : state.reviews) if (e.getAsJsonObject().has("my_product_seq") && seq(e, "my_product_seq") == mine) delivery = null;
        int given = delivery != null && seq(delivery, "account_seq") == account ? seq(delivery, "point_given") : 0;
        if (given > 0) MypageHandlers.movePoints(state, state.account(account), given, 0, "Review reward");
        JsonObject review = new JsonObject();
        review.addProperty("seq", last + 1);
        review.addProperty("product_seq", r.num("product_seq", 0));
        review.addProperty("account_seq", account);
        review.addProperty("my_product_seq", r.num("my_product_seq", 0));
        review.addProperty("contents", contents);
        // a photo part is kept under the review's own path; a slot sent without one stays empty
        for (int f = 1; f <= 5; f++) review.addProperty("file" + f, r.str("file" + f) == null ? "" : "/reviews/" + (last + 1) + "/" + r.str("file" + f));
        review.addProperty("created_at", now());
        review.add("liked_by", new JsonArray());
        state.reviews.add(review);
        JsonObject answer = new JsonObject();
        answer.add("comment", review);
        answer.addProperty("point_given", given);
        answer.add("point", state.account(account).get("point_total"));
        answer.addProperty("point_type", given > 0 ? 1 : 0);
        return Reply.ok(answer);
    }

    private Reply deleteReview(Request r) {
        JsonObject review = State.find(state.reviews, "seq", String.valueOf(r.num("seq", 0)));
        if (review == null) return Reply.error(NO_REVIEW, "This review was deleted.");
        state.reviews.remove(review);
        return Reply.ok(null);
    }

    /** A report of a review (comment_seq) with its reason (type). */
    private Reply report(Request r) {
        int account = r.num("account_seq", 0);
        if (!state.sessions.contains(account)) return Reply.error(NOT_SIGNED_IN, "Please sign in.");
        if (State.find(state.reviews, "seq", String.valueOf(r.num("comment_seq", 0))) == null)
            return Reply.error(NO_REVIEW, "This review was deleted.");
        JsonObject report = new JsonObject();
        report.addProperty("account_seq", account);
        report.addProperty("comment_seq", r.num("comment_seq", 0));
        report.addProperty("type", r.num("type", 0));
        state.reports.add(report);
        return Reply.ok(null);
    }

    /** A block hides the target's reviews from the account; the answer is 1 once the target is blocked. */
    private Reply block(Request r) {
        int account = r.num("account_seq", 0), target = r.num("target_account_seq", 0);
        if (!state.sessions.contains(account)) return Reply.error(NOT_SIGNED_IN, "Please sign in.");
        if (state.account(target) == null || target == account) return Reply.error(NOT_SIGNED_IN, "This account can't be blocked.");
        if (!blocked(account, target)) {
            int seq = 0;
            for (JsonElement e : state.blocks) seq = Math.max(seq, e.getAsJsonObject().get("seq").getAsInt());
            JsonObject block = new JsonObject();
            block.addProperty("seq", seq + 1);
            block.addProperty("account_seq", account);
            block.addProperty("target_account_seq", target);
            block.addProperty("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm")));
            state.blocks.add(block);
        }
        return Reply.ok(new JsonPrimitive(blocked(account, target) ? 1 : 0));
    }
}
