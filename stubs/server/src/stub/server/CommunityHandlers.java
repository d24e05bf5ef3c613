// A stand-in for the app's backend: the community (weekly rankings) and friends (requests, friends, blocks, presents).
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

    private final State state;

    CommunityHandlers(State state) {
        this.state = state;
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
        server.on("api/Relation/insertBlack", this::insertBlack);
        server.on("api/Relation/deleteBlack", this::deleteBlack);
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

    private static final String FRIEND = "friend", REQUEST = "request", BLACK = "black";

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
        row.addProperty("created_at", relation == null ? "" : relation.get("created_at").getAsString());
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
        return Reply.ok(rows);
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
        return Reply.ok(rows);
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
        relation.addProperty("created_at", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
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
            JsonObject related = relation(seq, other, friends ? FRIEND : BLACK);
            JsonObject row = userRow(account, related);
            row.addProperty("is_related", related == null ? 0 : 1);
            JsonObject sent = relation(seq, other, REQUEST), received = relation(other, seq, REQUEST);
            row.addProperty("send_request_seq", sent == null ? 0 : sent.get("seq").getAsInt());
            row.addProperty("recv_request_seq", received == null ? 0 : received.get("seq").getAsInt());
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    private Reply insertBlack(Request r) {
        int from = r.num("account_seq", 0), to = r.num("target_account_seq", 0);
        if (from == to || state.account(to) == null) return Reply.error(NOT_FOUND, "There is no such user.");
        if (relation(from, to, BLACK) != null) return Reply.error(NOT_FOUND, "This user is blocked already.");
        newRelation(from, to, BLACK);
        return Reply.ok(null);
    }

    private Reply deleteBlack(Request r) {
        JsonObject block = relation(r.num("account_seq", 0), r.num("target_account_seq", 0), BLACK);
        if (block == null) return Reply.error(NOT_FOUND, "This user is not blocked.");
        state.relations.remove(block);
        return Reply.ok(null);
    }
}
