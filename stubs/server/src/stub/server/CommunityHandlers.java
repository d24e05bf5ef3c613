// A stand-in for the app's backend: the community (weekly rankings) and friends (requests, friends, the block list, presents).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Rankings are computed from the accounts' stored scores of a week; "today" is the week under way. */
final class CommunityHandlers {

    static final int NOT_FOUND = 1;
    static final int PAGE = 10;

    private final State state;
    /** the inventory's rows of a box and of a product, as the present screens show them */
    private final InventoryHandlers inventory;

    CommunityHandlers(State state) {
        this.state = state;
        this.inventory = new InventoryHandlers(state);
    }

    void addTo(StubServer server) {
        server.on("api/ranking/match", this::matches);
        server.on("api/Weekly_ranking/getAllWeeklyRanking", r -> Reply.ok(rows(ranked("today"))));
        server.on("api/Weekly_ranking/getMyWeeklyRanking", this::myWeek);
        server.on("api/Weekly_ranking/getAllPrevWeeklyRanking", this::prevWeek);
        server.on("api/Weekly_ranking/getMyPrevWeeklyRanking", this::myPrevWeek);
        server.on("api/Relation/getAllFriend", this::friends);
        server.on("api/Relation/deleteFriend", this::deleteFriend);
        server.on("api/Relation/getAllRelationRequests", this::requests);
        server.on("api/Relation/ctrlRelationRequest", this::answerRequest);
        server.on("api/Relation/insertFriend", this::insertFriend);
        server.on("api/Relation/cancelRelationRequest", this::cancelRequest);
        server.on("api/Relation/searchRelationUsers", this::search);
        server.on("api/Relation/deleteBlack", this::deleteBlack);
        server.on("api/Newsroom/getAllNewsroom", r -> Reply.page(news(0, Integer.MAX_VALUE, false), r.num("pagenum", 1), PAGE));
        server.on("api/product/getTodayMinPrice", this::luckyHall);
        server.on("api/user/getUserInfo", this::userInfo);
        server.on("api/Newsroom/getAllComment", this::comments);
        server.on("api/Newsroom/setComment", this::setComment);
        server.on("api/Newsroom/delComment", this::deleteComment);
        server.on("api/Newsroom/likeComment", r -> like(r, true));
        server.on("api/Newsroom/unlikeComment", r -> like(r, false));
        server.on("api/Newsroom/insertCommentReport", this::report);
        server.on("api/Inventory/getAllMyBoxsCanGift", r -> giftable(r, true));
        server.on("api/Inventory/getAllMyProducts2", r -> giftable(r, false));
        server.on("api/gift/insertGift", this::present);
    }

    // MARK: rankings

    /** The ranking matches, newest first, a page (from 0) of limit entries. */
    private Reply matches(Request r) {
        int limit = r.num("limit", 10), page = r.num("page", 0);
        JsonArray part = new JsonArray();
        for (int i = state.rankings.size() - 1 - page * limit, n = 0; i >= 0 && n < limit; i--, n++) part.add(state.rankings.get(i));
        return Reply.ok(part);
    }

    /** The scores of a week, highest first. */
    private List<JsonObject> ranked(String weekNum) {
        List<JsonObject> scores = new ArrayList<>();
        for (JsonElement e : state.weekScores) {
            if (e.getAsJsonObject().get("week_num").getAsString().equals(weekNum)) scores.add(e.getAsJsonObject());
        }
        scores.sort(Comparator.comparingInt((JsonObject s) -> s.get("score").getAsInt()).reversed());
        return scores;
    }

    /** The rows the app's AccountRanking reads. */
    private JsonArray rows(List<JsonObject> scores) {
        JsonArray rows = new JsonArray();
        for (JsonObject s : scores) {
            JsonObject account = state.account(s.get("account_seq").getAsInt());
            JsonObject row = new JsonObject();
            row.addProperty("profile_image_url", account.has("profile_image_url") ? account.get("profile_image_url").getAsString() : "");
            row.addProperty("name", account.get("name").getAsString());
            row.add("score", s.get("score"));
            rows.add(row);
        }
        return rows;
    }

    /** The place (from 1) of the account in the scores, or 0 when it has none. */
    private static int place(List<JsonObject> scores, int accountSeq) {
        for (int i = 0; i < scores.size(); i++) {
            if (scores.get(i).get("account_seq").getAsInt() == accountSeq) return i + 1;
        }
        return 0;
    }

    /** The account's rank this week; an account without a score yet stands after all the others. */
    private Reply myWeek(Request r) {
        int seq = r.num("account_seq", 0);
        if (state.account(seq) == null) return Reply.error(NOT_FOUND, "No such account.");
        List<JsonObject> scores = ranked("today");
        int place = place(scores, seq);
        JsonObject mine = new JsonObject();
        mine.addProperty("ranking", place == 0 ? scores.size() + 1 : place);
        for (String field : new String[] {"score", "box", "trade"}) {
            mine.addProperty(field, place == 0 ? 0 : scores.get(place - 1).get(field).getAsInt());
        }
        return Reply.ok(mine);
    }

    private JsonObject match(String weekNum) {
        return State.find(state.rankings, "weekNum", weekNum);
    }

    /** A past week's ranking, with its dates and the weeks before and after it that have one. */
    private Reply prevWeek(Request r) {
        String week = String.valueOf(r.num("week_num", 0));
        JsonObject match = match(week);
        if (match == null) return Reply.error(NOT_FOUND, "There is no ranking of that week.");
        JsonObject page = new JsonObject();
        page.add("date_arr", rows(ranked(week)));
        page.addProperty("date_txt", match.get("beginAtSt").getAsString() + " ~ " + match.get("endAtSt").getAsString());
        page.addProperty("date_txt_sub", "Week " + week + ", " + match.get("year").getAsString());
        page.addProperty("week_num", Integer.parseInt(week));
        page.addProperty("prevpage", match(String.valueOf(Integer.parseInt(week) - 1)) != null ? Integer.parseInt(week) - 1 : 0);
        page.addProperty("nextpage", match(String.valueOf(Integer.parseInt(week) + 1)) != null ? Integer.parseInt(week) + 1 : 0);
        return Reply.ok(page);
    }

    /** The account's rank in a past week; none when it did not score that week. */
    private Reply myPrevWeek(Request r) {
        List<JsonObject> scores = ranked(String.valueOf(r.num("week_num", 0)));
        int place = place(scores, r.num("account_seq", 0));
        if (place == 0) return Reply.error(NOT_FOUND, "No rank in that week.");
        JsonObject mine = new JsonObject();
        mine.addProperty("rank", place);
        mine.add("score", scores.get(place - 1).get("score"));
        return Reply.ok(mine);
    }

    // MARK: friends

    private static final String FRIEND = "friend", REQUEST = "request";

    /** The relation of the status from one account to the other (a friendship counts both ways), or null. */
    private JsonObject relation(int from, int to, String status) {
        for (JsonElement e : state.relations) {
            JsonObject r = e.getAsJsonObject();
            int a = r.get("account_seq").getAsInt(), b = r.get("target_account_seq").getAsInt();
            if (r.get("status").getAsString().equals(status)
                    && (a == from && b == to || status.equals(FRIEND) && a == to && b == from)) return r;
        }
        return null;
    }

    /** The row the app's RelationData reads for another account, seen from the signed-in one. */
    private JsonObject userRow(JsonObject account, JsonObject relation) {
        JsonObject row = new JsonObject();
        row.addProperty("seq", relation == null ? 0 : relation.get("seq").getAsInt());
        row.add("account_seq", account.get("seq"));
        row.add("name", account.get("name"));
        row.addProperty("profile_image_url", account.has("profile_image_url") ? account.get("profile_image_url").getAsString() : "");
        row.addProperty("created_at", relation == null || !relation.has("created_at") ? "" : relation.get("created_at").getAsString());
        row.addProperty("is_new", 0);
        return row;
    }

    private Reply friends(Request r) {
        int seq = r.num("account_seq", 0);
        JsonArray rows = new JsonArray();
        for (JsonElement e : state.accounts) {
            JsonObject friendship = relation(seq, e.getAsJsonObject().get("seq").getAsInt(), FRIEND);
            if (friendship == null) continue;
            JsonObject row = userRow(e.getAsJsonObject(), friendship);
            row.addProperty("is_related", 1);
            rows.add(row);
        }
        return Reply.page(rows, r.num("pagenum", 1), PAGE);
    }

    private Reply deleteFriend(Request r) {
        JsonObject friendship = relation(r.num("account_seq", 0), r.num("target_account_seq", 0), FRIEND);
        if (friendship == null) return Reply.error(NOT_FOUND, "You are not friends.");
        state.relations.remove(friendship);
        return Reply.ok(null);
    }

    /** The friend requests others sent to the account. */
    private Reply requests(Request r) {
        int seq = r.num("account_seq", 0);
        JsonArray rows = new JsonArray();
        for (JsonElement e : state.relations) {
            JsonObject request = e.getAsJsonObject();
            if (!request.get("status").getAsString().equals(REQUEST) || request.get("target_account_seq").getAsInt() != seq) continue;
            rows.add(userRow(state.account(request.get("account_seq").getAsInt()), request));
        }
        return Reply.page(rows, r.num("pagenum", 1), PAGE);
    }

    private JsonObject request(int requestSeq) {
        JsonObject request = State.find(state.relations, "seq", String.valueOf(requestSeq));
        return request != null && request.get("status").getAsString().equals(REQUEST) ? request : null;
    }

    /** State 1 accepts a request sent to the account, state 2 refuses it. */
    private Reply answerRequest(Request r) {
        JsonObject request = request(r.num("request_seq", 0));
        if (request == null || request.get("target_account_seq").getAsInt() != r.num("account_seq", 0))
            return Reply.error(NOT_FOUND, "There is no such request.");
        int answer = r.num("state", 0);
        if (answer == 1) request.addProperty("status", FRIEND);
        else if (answer == 2) state.relations.remove(request);
        else return Reply.error(NOT_FOUND, "Accept or refuse the request.");
        return Reply.ok(null);
    }

    private JsonObject newRelation(int from, int to, String status) {
        int seq = 0;
        for (JsonElement e : state.relations) seq = Math.max(seq, e.getAsJsonObject().get("seq").getAsInt());
        JsonObject relation = new JsonObject();
        relation.addProperty("seq", seq + 1);
        relation.addProperty("account_seq", from);
        relation.addProperty("target_account_seq", to);
        relation.addProperty("status", status);
        relation.addProperty("created_at", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm")));
        state.relations.add(relation);
        return relation;
    }

    private Reply insertFriend(Request r) {
        int from = r.num("account_seq", 0), to = r.num("target_account_seq", 0);
        if (from == to || state.account(to) == null) return Reply.error(NOT_FOUND, "There is no such user.");
        if (relation(from, to, FRIEND) != null) return Reply.error(NOT_FOUND, "You are friends already.");
        if (relation(from, to, REQUEST) != null || relation(to, from, REQUEST) != null)
            return Reply.error(NOT_FOUND, "A friend request is waiting already.");
        newRelation(from, to, REQUEST);
        return Reply.ok(null);
    }

    /** A request the account sent, withdrawn. */
    private Reply cancelRequest(Request r) {
        JsonObject request = request(r.num("request_seq", 0));
        if (request == null || request.get("account_seq").getAsInt() != r.num("account_seq", 0))
            return Reply.error(NOT_FOUND, "There is no such request.");
        state.relations.remove(request);
        return Reply.ok(null);
    }

    /** Other accounts whose nickname holds the keyword; type 1 shows how each stands as a friend, type 0 whether it is blocked. */
    private Reply search(Request r) {
        int seq = r.num("account_seq", 0);
        String keyword = r.str("keyword") == null ? "" : r.str("keyword").trim().toLowerCase(java.util.Locale.ROOT);
        if (keyword.isEmpty()) return Reply.error(NOT_FOUND, "Enter a nickname to search for.");
        boolean friends = r.num("type", 1) == 1;
        JsonArray rows = new JsonArray();
        for (JsonElement e : state.accounts) {
            JsonObject account = e.getAsJsonObject();
            int other = account.get("seq").getAsInt();
            if (other == seq || !account.get("name").getAsString().toLowerCase(java.util.Locale.ROOT).contains(keyword)) continue;
            JsonObject related = friends ? relation(seq, other, FRIEND) : block(seq, other);
            JsonObject row = userRow(account, related);
            row.addProperty("is_related", related == null ? 0 : 1);
            JsonObject sent = relation(seq, other, REQUEST), received = relation(other, seq, REQUEST);
            row.addProperty("send_request_seq", sent == null ? 0 : sent.get("seq").getAsInt());
            row.addProperty("recv_request_seq", received == null ? 0 : received.get("seq").getAsInt());
            rows.add(row);
        }
        return Reply.page(rows, r.num("pagenum", 1), PAGE);
    }

    /** The block of one account by another (stored by the product screens' block, api/Relation/insertBlack), or null. */
    private JsonObject block(int from, int to) {
        for (JsonElement e : state.blocks) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("account_seq").getAsInt() == from && b.get("target_account_seq").getAsInt() == to) return b;
        }
        return null;
    }

    private Reply deleteBlack(Request r) {
        JsonObject block = block(r.num("account_seq", 0), r.num("target_account_seq", 0));
        if (block == null) return Reply.error(NOT_FOUND, "This user is not blocked.");
        state.blocks.remove(block);
        return Reply.ok(null);
    }

    // MARK: newsroom

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private int commentCount(int postSeq) {
        int n = 0;
        for (JsonElement e : state.comments) if (e.getAsJsonObject().get("post_seq").getAsInt() == postSeq) n++;
        return n;
    }

    /** The accepted trades the account took part in (TradeHandlers' data). */
    private int tradeCount(int account) {
        int n = 0;
        for (JsonElement e : state.trades) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("state").getAsInt() == TradeHandlers.ACCEPTED
                    && (t.get("from_seq").getAsInt() == account || t.get("to_seq").getAsInt() == account)) n++;
        }
        return n;
    }

    /** The posts (each a product an account got) as the app's NewsRoomProduct rows, the newest or the dearest first, within a price range. */
    private JsonArray news(int minPrice, int maxPrice, boolean dearestFirst) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : state.posts) {
            JsonObject post = e.getAsJsonObject();
            JsonObject product = State.find(state.products, "seq", text(post, "product_seq"));
            JsonObject account = state.account(post.get("account_seq").getAsInt());
            int price = product == null ? 0 : product.get("price").getAsInt();
            if (price < minPrice || price > maxPrice) continue;
            JsonObject row = new JsonObject();
            row.add("my_product_seq", post.get("seq"));
            row.add("account_seq", post.get("account_seq"));
            row.addProperty("product_seq", product == null ? 0 : product.get("seq").getAsInt());
            row.add("name", account.get("name"));
            row.addProperty("profile_image_url", text(account, "profile_image_url"));
            row.add("created_at", post.get("created_at"));
            row.addProperty("thumbnail", product == null ? "" : text(product, "thumbnail"));
            row.addProperty("price", price);
            row.addProperty("product_name", product == null ? text(post, "title") : text(product, "name"));
            row.addProperty("comment_cnt", commentCount(post.get("seq").getAsInt()));
            row.addProperty("trade_cnt", tradeCount(post.get("account_seq").getAsInt()));
            row.addProperty("last_logged_at", text(account, "last_logged_at"));
            rows.add(row);
        }
        Comparator<JsonObject> order = dearestFirst ? Comparator.comparingInt((JsonObject o) -> o.get("price").getAsInt())
                : Comparator.comparing((JsonObject o) -> o.get("created_at").getAsString());
        rows.sort(order.reversed());
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return list;
    }

    /** The lucky hall: the posts whose product's price is within the range asked (a maximum of 0 sets none), the dearest first. */
    private Reply luckyHall(Request r) {
        int max = r.num("max_price", 0);
        return Reply.page(news(r.num("min_price", 0), max <= 0 ? Integer.MAX_VALUE : max, true), r.num("pagenum", 1), PAGE);
    }

    /** Another account as the signed-in one sees it: relation_type 1 a friend, 2 a request it sent (request_seq), 3 neither. */
    private Reply userInfo(Request r) {
        JsonObject account = state.account(r.num("target_account_seq", 0));
        if (account == null) return Reply.error(NOT_FOUND, "There is no such user.");
        int seq = r.num("account_seq", 0), target = account.get("seq").getAsInt();
        JsonObject sent = relation(seq, target, REQUEST);
        JsonObject info = new JsonObject();
        info.addProperty("account_seq", target);
        info.addProperty("profile_image_url", text(account, "profile_image_url"));
        info.add("name", account.get("name"));
        info.addProperty("last_logged_at", text(account, "last_logged_at"));
        info.addProperty("trade_cnt", tradeCount(target));
        info.addProperty("request_seq", sent == null ? "0" : sent.get("seq").getAsString());
        info.addProperty("relation_type", relation(seq, target, FRIEND) != null ? "1" : sent != null ? "2" : "3");
        return Reply.ok(info);
    }

    // MARK: comments

    private JsonObject commentRow(JsonObject c, int viewer) {
        JsonObject account = state.account(c.get("account_seq").getAsInt());
        JsonObject row = new JsonObject();
        row.add("seq", c.get("seq"));
        row.add("contents", c.get("contents"));
        row.addProperty("file1", text(c, "file1"));
        row.addProperty("file2", text(c, "file2"));
        row.add("created_at", c.get("created_at"));
        row.add("account_seq", c.get("account_seq"));
        row.add("name", account.get("name"));
        row.addProperty("profile_image_url", text(account, "profile_image_url"));
        row.add("email", account.get("email"));
        int parent = c.get("parent_comment_seq").getAsInt();
        row.addProperty("level", parent == 0 ? 0 : 1);
        int replies = 0;
        for (JsonElement e : state.comments) if (e.getAsJsonObject().get("parent_comment_seq").getAsInt() == c.get("seq").getAsInt()) replies++;
        row.addProperty("comments_cnt", replies);
        JsonArray likedBy = c.getAsJsonArray("liked_by");
        row.addProperty("like_cnt", likedBy.size());
        row.addProperty("liked", likedBy.contains(new com.google.gson.JsonPrimitive(viewer)) ? 1 : 0);
        if (parent != 0) {
            JsonObject parentComment = State.find(state.comments, "seq", String.valueOf(parent));
            row.add("parent_comment_name", state.account(parentComment.get("account_seq").getAsInt()).get("name"));
        }
        return row;
    }

    /** The comments under a post: the newest (order 0) or most liked (order 1) first, each followed by its replies when include_2nd is 1; blocked authors left out when except_blacked is 1. */
    private Reply comments(Request r) {
        int post = r.num("my_product_seq", 0), viewer = r.num("account_seq", 0);
        if (State.find(state.posts, "seq", String.valueOf(post)) == null) return Reply.error(NOT_FOUND, "This post is gone.");
        boolean replies = r.num("include_2nd", 0) == 1, exceptBlocked = r.num("except_blacked", 0) == 1;
        List<JsonObject> top = new ArrayList<>(), all = new ArrayList<>();
        for (JsonElement e : state.comments) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("post_seq").getAsInt() != post || exceptBlocked && block(viewer, c.get("account_seq").getAsInt()) != null) continue;
            all.add(c);
            if (c.get("parent_comment_seq").getAsInt() == 0) top.add(c);
        }
        top.sort(r.num("order_type", 0) == 1 ? Comparator.comparingInt((JsonObject c) -> c.getAsJsonArray("liked_by").size()).reversed()
                : Comparator.comparingInt((JsonObject c) -> c.get("seq").getAsInt()).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject c : top) {
            rows.add(commentRow(c, viewer));
            if (!replies) continue;
            for (JsonObject reply : all) {
                if (reply.get("parent_comment_seq").getAsInt() == c.get("seq").getAsInt()) rows.add(commentRow(reply, viewer));
            }
        }
        return Reply.page(rows, r.num("pagenum", 1), 20);
    }

    /** A comment (parent_comment_seq 0) or a reply to a comment of the same post, with text or a picture. */
    private Reply setComment(Request r) {
        int account = r.num("account_seq", 0), post = r.num("my_product_seq", 0), parent = r.num("parent_comment_seq", 0);
        if (state.account(account) == null) return Reply.error(NOT_FOUND, "Please sign in.");
        if (State.find(state.posts, "seq", String.valueOf(post)) == null) return Reply.error(NOT_FOUND, "This post is gone.");
        JsonObject parentComment = State.find(state.comments, "seq", String.valueOf(parent));
        if (parent != 0 && (parentComment == null || parentComment.get("post_seq").getAsInt() != post))
            return Reply.error(NOT_FOUND, "The comment replied to is gone.");
        String contents = r.str("contents") == null ? "" : r.str("contents").trim();
        if (contents.isEmpty() && r.str("file1") == null) return Reply.error(NOT_FOUND, "Write a comment or add a picture.");
        int seq = 0;
        for (JsonElement e : state.comments) seq = Math.max(seq, e.getAsJsonObject().get("seq").getAsInt());
        JsonObject c = new JsonObject();
        c.addProperty("seq", seq + 1);
        c.addProperty("post_seq", post);
        c.addProperty("account_seq", account);
        c.addProperty("parent_comment_seq", parent);
        c.addProperty("contents", contents);
        c.addProperty("file1", r.str("file1") == null ? "" : r.str("file1"));
        c.addProperty("file2", r.str("file2") == null ? "" : r.str("file2"));
        c.addProperty("created_at", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        c.add("liked_by", new JsonArray());
        state.comments.add(c);
        return Reply.ok(null);
    }

    /** A comment and the replies under it. */
    private Reply deleteComment(Request r) {
        JsonObject c = State.find(state.comments, "seq", String.valueOf(r.num("seq", 0)));
        if (c == null) return Reply.error(NOT_FOUND, "This comment is gone.");
        for (int i = state.comments.size() - 1; i >= 0; i--) {
            if (state.comments.get(i).getAsJsonObject().get("parent_comment_seq").getAsInt() == c.get("seq").getAsInt()) state.comments.remove(i);
        }
        state.comments.remove(c);
        return Reply.ok(null);
    }

    /** A like counts once per account; the answer is the comment's like state for the account (1 liked, 0 not). */
    private Reply like(Request r, boolean like) {
        JsonObject c = State.find(state.comments, "seq", String.valueOf(r.num("comment_seq", 0)));
        int account = r.num("account_seq", 0);
        if (c == null) return Reply.error(NOT_FOUND, "This comment is gone.");
        if (state.account(account) == null) return Reply.error(NOT_FOUND, "Please sign in.");
        com.google.gson.JsonPrimitive who = new com.google.gson.JsonPrimitive(account);
        JsonArray likedBy = c.getAsJsonArray("liked_by");
        if (like == likedBy.contains(who)) return Reply.error(NOT_FOUND, like ? "You like this comment already." : "You don't like this comment.");
        if (like) likedBy.add(who);
        else likedBy.remove(who);
        return Reply.ok(new com.google.gson.JsonPrimitive(like ? 1 : 0));
    }

    /** A report of a comment with its reason (type), once per account. */
    private Reply report(Request r) {
        JsonObject c = State.find(state.comments, "seq", String.valueOf(r.num("comment_seq", 0)));
        int account = r.num("account_seq", 0);
        if (c == null) return Reply.error(NOT_FOUND, "This comment is gone.");
        if (!c.has("reports")) c.add("reports", new JsonArray());
        if (State.find(c.getAsJsonArray("reports"), "account_seq", String.valueOf(account)) != null)
            return Reply.error(NOT_FOUND, "You reported this comment already.");
        JsonObject report = new JsonObject();
        report.addProperty("account_seq", account);
        report.addProperty("type", r.num("type", 0));
        c.getAsJsonArray("reports").add(report);
        return Reply.ok(null);
    }

    // MARK: presents

    private static boolean given(JsonObject item) {
        return item.has("is_present") && item.get("is_present").getAsInt() == 1;
    }

    /**
     * The account's boxes or products that are not given yet; the boxes in the order select_type asks: 0 the newest
     * first, 1 the first to expire (every box keeps the same time, so the oldest), 2 the dearest first, 4 by box type.
     */
    private Reply giftable(Request r, boolean boxes) {
        int seq = r.num("account_seq", 0), order = r.num("select_type", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : boxes ? state.inventory : state.myProducts) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("account_seq").getAsInt() != seq || given(item)) continue;
            found.add(boxes ? inventory.randomBox(item) : inventory.myProduct(item));
        }
        Comparator<JsonObject> date = Comparator.comparing((JsonObject o) -> o.get("created_at").getAsString());
        if (boxes) found.sort(order == 1 ? date : order == 2 ? Comparator.comparingInt((JsonObject o) -> o.get("price").getAsInt()).reversed()
                : order == 4 ? Comparator.comparingInt((JsonObject o) -> o.get("type").getAsInt()) : date.reversed());
        JsonArray rows = new JsonArray();
        found.forEach(rows::add);
        return Reply.page(rows, r.num("pagenum", 1), PAGE);
    }

    /**
     * Boxes and products of the account sent to a friend: each becomes a gift to the friend, marked
     * given, which the friend takes into its inventory from its gift box (api/gift/takeGift).
     */
    private Reply present(Request r) {
        int from = r.num("account_seq", 0), to = r.num("target_account_seq", 0);
        if (relation(from, to, FRIEND) == null) return Reply.error(NOT_FOUND, "Presents go to friends only.");
        List<JsonObject> items = new ArrayList<>();
        for (String seq : r.all("random_box_seqs[]")) items.add(State.find(state.inventory, "seq", seq));
        int boxes = items.size();
        for (String seq : r.all("my_product_seqs[]")) items.add(State.find(state.myProducts, "my_product_seq", seq));
        if (items.isEmpty()) return Reply.error(NOT_FOUND, "Choose a box or a product to send.");
        for (JsonObject item : items) {
            if (item == null || item.get("account_seq").getAsInt() != from || given(item))
                return Reply.error(NOT_FOUND, "This is not in your inventory.");
        }
        int giftSeq = 0;
        for (JsonElement e : state.gifts) giftSeq = Math.max(giftSeq, e.getAsJsonObject().get("gift_seq").getAsInt());
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i);
            boolean box = i < boxes;
            item.addProperty("is_present", 1);
            JsonObject gift = new JsonObject();
            gift.addProperty("gift_seq", ++giftSeq);
            gift.addProperty("from_seq", from);
            gift.addProperty("to_seq", to);
            gift.addProperty("type", box ? 0 : 1);
            gift.add("item_seq", box ? item.get("seq") : item.get("my_product_seq"));
            if (box) gift.add("box_type", item.get("box_type"));
            else gift.add("product_seq", item.get("product_seq"));
            gift.addProperty("code", "");
            gift.addProperty("recv_state", 1);
            gift.add("created_at", state.inventoryRules.get("today"));
            state.gifts.add(gift);
        }
        return Reply.ok(null);
    }
}
