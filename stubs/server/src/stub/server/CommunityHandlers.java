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
}
