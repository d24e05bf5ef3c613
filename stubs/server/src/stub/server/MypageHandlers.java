// A stand-in for the app's backend: my page and the drawer (points, coupons, invites, attendance, deliveries, reviews, notifications).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** Every answer is read from the account's stored lists in state.mypage; a reward is a point movement stored in its history. */
final class MypageHandlers {

    static final int NO_ACCOUNT = 1;
    static final int NO_SHEET = 2;
    static final int DONE_TODAY = 3;
    static final int NO_REWARD = 4;
    static final int NO_CODE = 5;
    static final int OWN_CODE = 6;
    static final int CODE_ENTERED = 7;
    /** the code the app answers by asking for verification first */
    static final int NOT_VERIFIED = 4;
    static final int COUPON_TAKEN = 8;
    static final int NO_ORDER = 9;
    static final int NO_REVIEW = 10;
    static final int NO_NOTIFICATION = 11;
    /** the delivery states the app tells apart: paid, preparing, shipping, delivered, cancelled */
    static final int DELIVERED = 20;
    /** what an invite gives the account that invited and the one that entered the code */
    static final int INVITE_REWARD = 2000;

    private final State state;

    MypageHandlers(State state) {
        this.state = state;
        // the seed's deliveries go first into the orders the inventory sends, so both are one list with one numbering
        if (state.mypage.has("deliveries")) state.orders.addAll(state.mypage.remove("deliveries").getAsJsonArray());
    }

    void addTo(StubServer server) {
        server.on("api/Point/getAllUserPointHistory", this::pointHistory);
        server.on("api/Attendance/getInfo", this::attendanceInfo);
        server.on("api/Attendance/check", this::attendanceCheck);
        server.on("api/Attendance/getRewardDetail", this::attendanceRewardDetail);
        server.on("api/Attendance/getGrade", this::attendanceGrade);
        server.on("api/Attendance/getRewardList", this::attendanceRewardList);
        server.on("api/User/setInvCode", this::makeInviteCode);
        server.on("api/Coupon/takeCodeCoupon", this::takeCodeCoupon);
        server.on("api/Coupon/takeCoupon", this::takeCoupon);
        server.on("api/Coupon/getAllRecvableCoupon", this::couponList);
        server.on("api/Order/getAllUserOrder", this::deliveries);
        server.on("api/Order/getOrderComplete", this::deliveredOrder);
        server.on("api/Order/cancelOrder", this::cancelOrder);
        server.on("api/v2/mypage/getReviewIngList", this::reviewsToWrite);
        server.on("api/v2/mypage/getReviewEndList", this::reviewsWritten);
        server.on("api/v2/mypage/deleteReview", this::deleteReview);
        server.on("api/Notification/getAllUserNotification", this::notifications);
        server.on("api/Notification/updateLast", this::notificationsRead);
        server.on("api/Notification/invisibleNotification", this::hideNotification);
        server.on("api/User/insertInvCode", this::enterInviteCode);
        server.on("api/user/getMyInfo", this::myInfo);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private JsonArray list(String name) {
        if (!state.mypage.has(name)) state.mypage.add(name, new JsonArray());
        return state.mypage.getAsJsonArray(name);
    }

    /** The entries of a stored list that belong to the account, newest first. */
    private JsonArray ofAccount(String name, int accountSeq) {
        return ofAccount(list(name), accountSeq);
    }

    private static JsonArray ofAccount(JsonArray all, int accountSeq) {
        JsonArray mine = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject e = all.get(i).getAsJsonObject();
            if (e.get("account_seq").getAsInt() == accountSeq) mine.add(e);
        }
        return mine;
    }

    /** Adds (type 0) or takes (type 1) points from the account and stores the movement with the balance before it. */
    void movePoints(JsonObject account, int amount, int type, String comment) {
        movePoints(state, account, amount, type, comment);
    }

    static void movePoints(State state, JsonObject account, int amount, int type, String comment) {
        int before = account.get("point_total").getAsInt();
        if (!state.mypage.has("point_history")) state.mypage.add("point_history", new JsonArray());
        JsonArray history = state.mypage.getAsJsonArray("point_history");
        JsonObject move = new JsonObject();
        move.addProperty("seq", history.size() + 1);
        move.addProperty("account_seq", account.get("seq").getAsInt());
        move.addProperty("amount", amount);
        move.addProperty("type", type);
        move.addProperty("comment", comment);
        move.addProperty("prev_point", before);
        move.addProperty("created_at", now());
        history.add(move);
        account.addProperty("point_total", type == 0 ? before + amount : before - amount);
    }

    private Reply pointHistory(Request r) {
        if (state.account(r.num("account_seq", 0)) == null) return Reply.error(NO_ACCOUNT, "No account has this number.");
        return Reply.ok(ofAccount("point_history", r.num("account_seq", 0)));
    }

    /** What my page counts, from the account's stored lists: coupons held and still to take, gifts waiting, reviews written and to write. */
    private Reply myInfo(Request r) {
        JsonObject account = state.account(r.num("account_seq", 0));
        if (account == null) return Reply.error(NO_ACCOUNT, "No account has this number.");
        int seq = account.get("seq").getAsInt();
        int gifts = 0, waiting = 0, reviews = 0;
        for (JsonElement e : state.gifts) {
            if (e.getAsJsonObject().get("to_seq").getAsInt() != seq) continue;
            gifts++;
            if (e.getAsJsonObject().get("recv_state").getAsInt() == 1) waiting++;
        }
        for (JsonElement e : state.reviews) if (e.getAsJsonObject().get("account_seq").getAsInt() == seq) reviews++;
        JsonObject info = new JsonObject();
        info.addProperty("account_seq", seq);
        info.add("name", account.get("name"));
        info.add("point", account.get("point_total"));
        info.add("gauge", account.get("gauge_total"));
        info.addProperty("grade", gradeName(gradeIndex(checkIns(seq).size())));
        info.addProperty("profile_image_url", account.has("profile_image_url") ? account.get("profile_image_url").getAsString() : "");
        info.addProperty("gift_cnt", gifts);
        info.addProperty("acceptable_gift_cnt", waiting);
        info.addProperty("coupon_cnt", couponList(r, 1).size());
        info.addProperty("downloadable_coupon_cnt", couponList(r, 0).size());
        info.addProperty("review_cnt", reviews);
        info.addProperty("writeable_review_cnt", reviewsToWrite(r).data().getAsJsonArray().size());
        info.addProperty("last_logged_at", account.has("last_logged_at") ? account.get("last_logged_at").getAsString() : "");
        return Reply.ok(info);
    }

    // MARK: attendance

    private JsonObject sheet() {
        return state.mypage.getAsJsonObject("attendance");
    }

    private JsonArray checkIns(int accountSeq) {
        return ofAccount("check_ins", accountSeq);
    }

    private boolean checkedToday(int accountSeq) {
        JsonArray mine = checkIns(accountSeq);
        return mine.size() > 0 && mine.get(0).getAsJsonObject().get("date").getAsString().equals(LocalDate.now().toString());
    }

    /** The highest grade whose days the count reaches, and its place among the grades. */
    private int gradeIndex(int days) {
        JsonArray grades = sheet().getAsJsonArray("grades");
        int index = 0;
        for (int i = 0; i < grades.size(); i++) {
            if (days >= grades.get(i).getAsJsonObject().get("days").getAsInt()) index = i;
        }
        return index;
    }

    private String gradeName(int index) {
        return sheet().getAsJsonArray("grades").get(index).getAsJsonObject().get("grade").getAsString();
    }

    /** A reward's text for a grade: a higher grade multiplies the amount by its place. */
    private static String rewardText(JsonObject reward, int gradeIndex) {
        return reward.get("amount").getAsInt() * (gradeIndex + 1) + " " + reward.get("type").getAsString();
    }

    /** The milestone reward given on the check-in of that count, or null. */
    private JsonObject milestone(int count) {
        for (JsonElement e : sheet().getAsJsonArray("rewards")) {
            if (e.getAsJsonObject().get("count").getAsInt() == count) return e.getAsJsonObject();
        }
        return null;
    }

    private void give(JsonObject account, JsonObject reward, int gradeIndex, String comment) {
        int amount = reward.get("amount").getAsInt() * (gradeIndex + 1);
        String type = reward.get("type").getAsString();
        if (type.equals("clover")) {
            movePoints(account, amount, 0, comment);
        } else if (type.equals("gauge")) {
            account.addProperty("gauge_total", account.get("gauge_total").getAsInt() + amount);
        } else if (type.equals("coupon")) {
            takeInto(account, state.coupons.get(0).getAsJsonObject());
        }
    }

    private Reply attendanceInfo(Request r) {
        JsonObject account = state.account(r.num("account_seq", 0));
        if (account == null) return Reply.error(NO_ACCOUNT, "No account has this number.");
        JsonObject sheet = sheet();
        int count = checkIns(account.get("seq").getAsInt()).size();
        JsonArray rewards = sheet.getAsJsonArray("rewards");
        JsonObject current = null;
        JsonObject next = null;
        for (JsonElement e : rewards) {
            int at = e.getAsJsonObject().get("count").getAsInt();
            if (at <= count) current = e.getAsJsonObject();
            else if (next == null) next = e.getAsJsonObject();
        }
        JsonObject last = rewards.get(rewards.size() - 1).getAsJsonObject();
        if (next == null) next = last;
        boolean today = checkedToday(account.get("seq").getAsInt());
        JsonObject info = new JsonObject();
        info.addProperty("attendanceCheckSeq", sheet.get("seq").getAsInt());
        info.addProperty("name", sheet.get("name").getAsString());
        info.addProperty("grade", gradeName(gradeIndex(count)));
        info.addProperty("expGrade", gradeName(gradeIndex(today ? count : count + 1)));
        info.addProperty("totalCount", sheet.get("total_count").getAsInt());
        info.addProperty("rewardsCount", count);
        info.addProperty("rewardsYn", today ? "Y" : "N");
        info.addProperty("verifiedYn", account.get("is_verified").getAsInt() == 1 ? "Y" : "N");
        info.addProperty("curRewardsCnt", current == null ? 0 : current.get("count").getAsInt());
        info.addProperty("curRewardsType", (current == null ? sheet.getAsJsonObject("daily") : current).get("type").getAsString());
        info.addProperty("nextRewardsCnt", next.get("count").getAsInt());
        info.addProperty("nextRewardsType", next.get("type").getAsString());
        info.addProperty("lastRewardsCnt", last.get("count").getAsInt());
        info.addProperty("lastRewardsType", last.get("type").getAsString());
        info.addProperty("remark", sheet.get("remark").getAsString());
        return Reply.ok(info);
    }

    /** Once a day: stores the check-in, gives the daily reward and, on a milestone day, the milestone's. */
    private Reply attendanceCheck(Request r) {
        JsonObject account = state.account(r.num("account_seq", 0));
        if (account == null) return Reply.error(NO_ACCOUNT, "No account has this number.");
        JsonObject sheet = sheet();
        if (r.num("attendanceCheckSeq", 0) != sheet.get("seq").getAsInt()) return Reply.error(NO_SHEET, "This attendance sheet is over.");
        int seq = account.get("seq").getAsInt();
        if (checkedToday(seq)) return Reply.error(DONE_TODAY, "You have already checked in today.");
        int gradeIndex = gradeIndex(checkIns(seq).size());
        JsonObject checkIn = new JsonObject();
        checkIn.addProperty("account_seq", seq);
        checkIn.addProperty("sheet_seq", sheet.get("seq").getAsInt());
        checkIn.addProperty("date", LocalDate.now().toString());
        list("check_ins").add(checkIn);
        int days = checkIns(seq).size();
        JsonObject daily = sheet.getAsJsonObject("daily");
        give(account, daily, gradeIndex, "Attendance day " + days);
        JsonObject result = new JsonObject();
        result.addProperty("name", account.get("name").getAsString());
        result.addProperty("check_days", days);
        result.addProperty("rewards_type", daily.get("type").getAsString());
        result.addProperty("rewards_str", rewardText(daily, gradeIndex));
        JsonObject extra = milestone(days);
        result.addProperty("add_rewards_yn", extra == null ? "N" : "Y");
        if (extra != null) {
            give(account, extra, gradeIndex, "Attendance reward for " + days + " days");
            result.addProperty("add_rewards_type", extra.get("type").getAsString());
            result.addProperty("add_rewards_str", rewardText(extra, gradeIndex));
        }
        return Reply.ok(result);
    }

    private Reply attendanceRewardDetail(Request r) {
        JsonObject account = state.account(r.num("account_seq", 0));
        if (account == null) return Reply.error(NO_ACCOUNT, "No account has this number.");
        JsonObject reward = milestone(r.num("rewardsCnt", 0));
        if (reward == null) return Reply.error(NO_REWARD, "No reward is given on this day.");
        JsonObject detail = new JsonObject();
        detail.addProperty("rewardsStr", rewardText(reward, gradeIndex(checkIns(account.get("seq").getAsInt()).size())));
        return Reply.ok(detail);
    }

    /** The grade follows the days checked in: curPrice is the count, nextGradePrice the days the next grade needs. */
    private Reply attendanceGrade(Request r) {
        JsonObject account = state.account(r.num("account_seq", 0));
        if (account == null) return Reply.error(NO_ACCOUNT, "No account has this number.");
        int seq = account.get("seq").getAsInt();
        int count = checkIns(seq).size();
        int index = gradeIndex(count);
        JsonArray grades = sheet().getAsJsonArray("grades");
        JsonObject next = grades.get(Math.min(index + 1, grades.size() - 1)).getAsJsonObject();
        JsonObject grade = new JsonObject();
        grade.addProperty("attendanceCheckSeq", sheet().get("seq").getAsInt());
        grade.addProperty("name", account.get("name").getAsString());
        grade.addProperty("curPrice", count);
        grade.addProperty("curGrade", gradeName(index));
        grade.addProperty("premiumBoxYn", index == grades.size() - 1 ? "Y" : "N");
        grade.addProperty("nextGrade", next.get("grade").getAsString());
        grade.addProperty("nextGradePrice", next.get("days").getAsInt());
        grade.addProperty("expGrade", gradeName(gradeIndex(checkedToday(seq) ? count : count + 1)));
        return Reply.ok(grade);
    }

    private Reply attendanceRewardList(Request r) {
        JsonObject account = state.account(r.num("account_seq", 0));
        if (account == null) return Reply.error(NO_ACCOUNT, "No account has this number.");
        JsonObject sheet = sheet();
        int index = -1;
        JsonArray grades = sheet.getAsJsonArray("grades");
        for (int i = 0; i < grades.size(); i++) {
            if (grades.get(i).getAsJsonObject().get("grade").getAsString().equals(r.str("grade"))) index = i;
        }
        if (index < 0) return Reply.error(NO_REWARD, "No grade has this name.");
        JsonArray list = new JsonArray();
        for (int day = 1; day <= sheet.get("total_count").getAsInt(); day++) {
            JsonObject reward = new JsonObject();
            reward.addProperty("rewardsCount", day);
            JsonObject extra = milestone(day);
            reward.addProperty("rewardsStr", rewardText(sheet.getAsJsonObject("daily"), index) + (extra == null ? "" : " + " + rewardText(extra, index)));
            list.add(reward);
        }
        JsonArray rewards = sheet.getAsJsonArray("rewards");
        JsonObject last = rewards.get(rewards.size() - 1).getAsJsonObject();
        JsonObject result = new JsonObject();
        result.addProperty("attendanceCheckSeq", sheet.get("seq").getAsInt());
        result.addProperty("name", sheet.get("name").getAsString());
        result.addProperty("grade", r.str("grade"));
        result.add("rewardsList", list);
        result.addProperty("addRewardsCount", last.get("count").getAsInt());
        result.addProperty("addRewardsStr", rewardText(last, index));
        return Reply.ok(result);
    }

    // MARK: invites

    /** One code an account: made on the first ask, the same one after. */
    private Reply makeInviteCode(Request r) {
        JsonObject account = state.account(r.num("seq", 0));
        if (account == null) return Reply.error(NO_ACCOUNT, "No account has this number.");
        JsonArray codes = ofAccount("invite_codes", account.get("seq").getAsInt());
        if (codes.size() > 0) return Reply.ok(codes.get(0).getAsJsonObject().get("code"));
        JsonObject code = new JsonObject();
        code.addProperty("account_seq", account.get("seq").getAsInt());
        code.addProperty("code", String.format("INV%05d", account.get("seq").getAsInt() * 7919 % 100000));
        list("invite_codes").add(code);
        return Reply.ok(code.get("code"));
    }

    /** A code of another account, entered once an account: both accounts get the reward. */
    private Reply enterInviteCode(Request r) {
        JsonObject visitor = state.account(r.num("seq", 0));
        if (visitor == null) return Reply.error(NO_ACCOUNT, "No account has this number.");
        JsonObject code = State.find(list("invite_codes"), "code", String.valueOf(r.str("code")).trim());
        if (code == null) return Reply.error(NO_CODE, "No invite has this code.");
        int visitorSeq = visitor.get("seq").getAsInt();
        if (code.get("account_seq").getAsInt() == visitorSeq) return Reply.error(OWN_CODE, "This is your own invite code.");
        if (ofAccount("invites", visitorSeq).size() > 0) return Reply.error(CODE_ENTERED, "You have already entered an invite code.");
        JsonObject inviter = state.account(code.get("account_seq").getAsInt());
        movePoints(inviter, INVITE_REWARD, 0, "Friend invited");
        movePoints(visitor, INVITE_REWARD, 0, "Invite code entered");
        JsonObject invite = new JsonObject();
        invite.addProperty("account_seq", visitorSeq);
        invite.addProperty("inviter_seq", inviter.get("seq").getAsInt());
        invite.addProperty("visitor_seq", visitorSeq);
        invite.addProperty("point_after_visitor", visitor.get("point_total").getAsInt());
        list("invites").add(invite);
        return Reply.ok(invite);
    }

    // MARK: coupons

    private boolean holds(int accountSeq, int couponSeq) {
        for (JsonElement e : ofAccount("account_coupons", accountSeq)) {
            if (e.getAsJsonObject().get("coupon_seq").getAsInt() == couponSeq) return true;
        }
        return false;
    }

    /** A coupon of the seed into the account's box; refused to an account not verified, for a coupon it holds already. */
    private Reply takeInto(JsonObject account, JsonObject coupon) {
        if (account.get("is_verified").getAsInt() != 1) return Reply.error(NOT_VERIFIED, "Verify your account to take coupons.");
        int seq = account.get("seq").getAsInt();
        if (holds(seq, coupon.get("coupon_seq").getAsInt())) return Reply.error(COUPON_TAKEN, "This coupon is in your coupon box already.");
        JsonArray taken = list("account_coupons");
        JsonObject mine = new JsonObject();
        mine.addProperty("account_coupon_seq", taken.size() + 1);
        mine.addProperty("account_seq", seq);
        mine.addProperty("coupon_seq", coupon.get("coupon_seq").getAsInt());
        mine.addProperty("used", 0);
        taken.add(mine);
        return Reply.ok(mine);
    }

    private Reply takeCodeCoupon(Request r) {
        JsonObject account = state.account(r.num("account_seq", 0));
        if (account == null) return Reply.error(NO_ACCOUNT, "No account has this number.");
        JsonObject coupon = State.find(state.coupons, "code", String.valueOf(r.str("code")).trim());
        if (coupon == null) return Reply.error(NO_CODE, "No coupon has this code.");
        return takeInto(account, coupon);
    }

    private Reply takeCoupon(Request r) {
        JsonObject account = state.account(r.num("account_seq", 0));
        if (account == null) return Reply.error(NO_ACCOUNT, "No account has this number.");
        JsonObject coupon = State.find(state.coupons, "coupon_seq", String.valueOf(r.num("coupon_seq", 0)));
        if (coupon == null) return Reply.error(NO_CODE, "No coupon has this number.");
        return takeInto(account, coupon);
    }

    /** Type 0: the coupons the account may still take; any other type: the ones in its box, not used. */
    private Reply couponList(Request r) {
        if (state.account(r.num("account_seq", 0)) == null) return Reply.error(NO_ACCOUNT, "No account has this number.");
        return Reply.ok(couponList(r, r.num("type", 0)));
    }

    private JsonArray couponList(Request r, int type) {
        int seq = r.num("account_seq", 0);
        JsonArray coupons = new JsonArray();
        if (type == 0) {
            for (JsonElement e : state.coupons) {
                if (holds(seq, e.getAsJsonObject().get("coupon_seq").getAsInt())) continue;
                coupons.add(coupon(e.getAsJsonObject(), null));
            }
        } else {
            for (JsonElement e : ofAccount("account_coupons", seq)) {
                JsonObject mine = e.getAsJsonObject();
                if (mine.get("used").getAsInt() != 0) continue;
                coupons.add(coupon(State.find(state.coupons, "coupon_seq", mine.get("coupon_seq").getAsString()), mine));
            }
        }
        return coupons;
    }

    /** A coupon as the app's IssCoupon reads it. */
    private static JsonObject coupon(JsonObject seed, JsonObject mine) {
        JsonObject c = new JsonObject();
        c.addProperty("seq", seed.get("coupon_seq").getAsInt());
        c.addProperty("title", seed.get("title").getAsString());
        c.addProperty("description", seed.has("description") ? seed.get("description").getAsString() : "");
        c.addProperty("type", seed.get("type").getAsInt());
        c.addProperty("usage_start_date", seed.get("usage_start_date").getAsString());
        c.addProperty("usage_end_date", seed.get("usage_end_date").getAsString());
        c.addProperty("d_day", (int) java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(seed.get("usage_end_date").getAsString())));
        c.addProperty("discount_price", seed.get("discount_price").getAsInt());
        c.addProperty("need_verified", 1);
        c.addProperty("downloaded", mine == null ? 0 : 1);
        c.addProperty("account_coupon_seq", mine == null ? 0 : mine.get("account_coupon_seq").getAsInt());
        return c;
    }

    // MARK: deliveries and reviews

    /** The orders sent to an address. One the inventory sent (its products, wholly paid) is taken in as paid, its first step, when first read. */
    private JsonArray deliveries() {
        JsonArray list = new JsonArray();
        for (JsonElement e : state.orders) {
            JsonObject order = e.getAsJsonObject();
            if (!order.has("steps") && order.has("address_seq")) {
                JsonObject paid = new JsonObject();
                paid.addProperty("state", 3);
                paid.addProperty("at", now());
                order.add("steps", new JsonArray());
                order.getAsJsonArray("steps").add(paid);
                order.add("product_seq", order.getAsJsonArray("product_seqs").get(0));
                for (String field : new String[] {"my_product_seq", "point_given", "payment_method"}) order.addProperty(field, 0);
                order.addProperty("created_at_dt", now());
            }
            if (order.has("steps")) list.add(order);
        }
        return list;
    }

    /** A delivery's state is its last tracking step. */
    private static int stateOf(JsonObject delivery) {
        JsonArray steps = delivery.getAsJsonArray("steps");
        return steps.get(steps.size() - 1).getAsJsonObject().get("state").getAsInt();
    }

    private JsonObject product(int productSeq) {
        return State.find(state.products, "seq", String.valueOf(productSeq));
    }

    private JsonObject reviewOf(int myProductSeq) {
        for (JsonElement e : state.reviews) {
            JsonObject review = e.getAsJsonObject();
            if (review.has("my_product_seq") && review.get("my_product_seq").getAsInt() == myProductSeq) return review;
        }
        return null;
    }

    /** A delivery as the app's OrderHistory reads it, with its product and its tracking steps. */
    private JsonObject order(JsonObject delivery) {
        JsonObject product = product(delivery.get("product_seq").getAsInt());
        int state = stateOf(delivery);
        JsonObject order = new JsonObject();
        for (String field : new String[] {"seq", "created_at_dt", "product_seq", "my_product_seq", "point_given", "payment_method", "steps"}) {
            order.add(field, delivery.get(field));
        }
        order.addProperty("state", state);
        order.addProperty("name", product.get("name").getAsString());
        order.addProperty("thumbnail", product.get("thumbnail").getAsString());
        order.addProperty("price", product.get("price").getAsInt());
        order.addProperty("category_seq", product.get("category_seq").getAsInt());
        order.addProperty("prd_cnt", 1);
        order.addProperty("is_writeable", state == DELIVERED && reviewOf(delivery.get("my_product_seq").getAsInt()) == null ? 1 : 0);
        JsonObject sub = new JsonObject();
        sub.addProperty("seq", delivery.get("seq").getAsString());
        sub.addProperty("prd_cnt", "1");
        sub.add("product_seq", delivery.get("product_seq"));
        sub.add("my_product_seq", delivery.get("my_product_seq"));
        sub.add("name", order.get("name"));
        sub.addProperty("state", state);
        sub.add("thumbnail", order.get("thumbnail"));
        sub.add("price", order.get("price"));
        sub.add("created_at_dt", delivery.get("created_at_dt"));
        JsonArray products = new JsonArray();
        products.add(sub);
        order.add("product_arr", products);
        return order;
    }

    /** The account's deliveries, newest first; a keyword keeps those whose product name holds it. */
    private Reply deliveries(Request r) {
        JsonObject account = state.account(r.num("account_seq", 0));
        if (account == null) return Reply.error(NO_ACCOUNT, "No account has this number.");
        String keyword = r.str("keyword") == null ? "" : r.str("keyword").trim().toLowerCase();
        JsonArray orders = new JsonArray();
        for (JsonElement e : ofAccount(deliveries(), account.get("seq").getAsInt())) {
            JsonObject order = order(e.getAsJsonObject());
            if (order.get("name").getAsString().toLowerCase().contains(keyword)) orders.add(order);
        }
        return Reply.ok(orders);
    }

    /** One order, read as the tracking dialog's OrderDetail (tracking, recipient) and as the reviews' OrderComplete (its products). */
    private Reply deliveredOrder(Request r) {
        JsonObject delivery = State.find(deliveries(), "seq", String.valueOf(r.num("order_seq", 0)));
        if (delivery == null || delivery.get("account_seq").getAsInt() != r.num("account_seq", -1))
            return Reply.error(NO_ORDER, "No order of yours has this number.");
        JsonObject order = order(delivery);
        JsonObject account = state.account(delivery.get("account_seq").getAsInt());
        JsonArray steps = delivery.getAsJsonArray("steps");
        String tracking = "HJ" + (50120000 + delivery.get("seq").getAsInt());
        int status = order.get("state").getAsInt();
        JsonObject detail = new JsonObject();
        for (String field : new String[] {"seq", "product_seq", "payment_method", "state", "point_given"}) detail.add(field, order.get(field));
        detail.add("completed_at_dt", steps.get(steps.size() - 1).getAsJsonObject().get("at"));
        detail.addProperty("logistics_company_title", "Hanjin");
        detail.addProperty("logistics_tracking_id", tracking);
        detail.addProperty("state_txt", status >= 10 && status < 100 ? "Sent by Hanjin " + tracking : "Being prepared");
        detail.addProperty("products_txt", order.get("name").getAsString());
        detail.add("name", account.get("name"));
        detail.add("phone_number", account.get("phone_number"));
        JsonObject address = null;
        for (JsonElement e : state.addresses) {
            if (e.getAsJsonObject().get("account_seq").getAsInt() == account.get("seq").getAsInt()) address = e.getAsJsonObject();
        }
        detail.addProperty("zipcode", address != null && address.has("zipcode") ? address.get("zipcode").getAsString() : "");
        detail.addProperty("address1", address != null && address.has("address1") ? address.get("address1").getAsString() : "");
        detail.addProperty("address2", address != null && address.has("address2") ? address.get("address2").getAsString() : "");
        detail.addProperty("comment", "");
        JsonArray products = new JsonArray();
        products.add(order);
        detail.add("product_arr", products);
        return Reply.ok(detail);
    }

    /** An order of the account still paid or being prepared is cancelled: its last step becomes cancelled (100), with the refund account given. */
    private Reply cancelOrder(Request r) {
        JsonObject delivery = State.find(deliveries(), "seq", String.valueOf(r.num("order_seq", 0)));
        if (delivery == null || delivery.get("account_seq").getAsInt() != r.num("account_seq", -1))
            return Reply.error(NO_ORDER, "No order of yours has this number.");
        if (stateOf(delivery) >= 10) return Reply.error(NO_ORDER, "This order has left the warehouse and can no longer be cancelled.");
        JsonObject step = new JsonObject();
        step.addProperty("state", 100);
        step.addProperty("at", now());
        delivery.getAsJsonArray("steps").add(step);
        for (String field : new String[] {"refund_account", "refund_bank", "refund_accountnumber"}) delivery.addProperty(field, String.valueOf(r.str(field)));
        JsonObject product = product(delivery.get("product_seq").getAsInt());
        JsonObject refund = new JsonObject();
        refund.add("order_seq", delivery.get("seq"));
        refund.add("purchase_seq", delivery.get("seq"));
        JsonArray products = new JsonArray();
        products.add(product.get("seq").getAsString());
        refund.add("product_seqs", products);
        JsonArray categories = new JsonArray();
        categories.add(product.get("category_seq").getAsString());
        refund.add("category_seqs", categories);
        refund.addProperty("product_cnt", 1);
        refund.addProperty("coupon_seq", "");
        refund.add("point", state.account(r.num("account_seq", 0)).get("point_total"));
        return Reply.ok(refund);
    }

    /** The products delivered to the account that have no review yet. */
    private Reply reviewsToWrite(Request r) {
        JsonObject account = state.account(r.num("account_seq", 0));
        if (account == null) return Reply.error(NO_ACCOUNT, "No account has this number.");
        JsonArray list = new JsonArray();
        for (JsonElement e : ofAccount(deliveries(), account.get("seq").getAsInt())) {
            JsonObject order = order(e.getAsJsonObject());
            if (order.get("is_writeable").getAsInt() != 1) continue;
            JsonObject item = new JsonObject();
            item.add("my_product_seq", order.get("my_product_seq"));
            item.addProperty("order_seq", order.get("seq").getAsString());
            for (String field : new String[] {"product_seq", "thumbnail", "name", "price", "prd_cnt", "state", "point_given"}) {
                item.add(field, order.get(field));
            }
            item.add("created_at", order.get("created_at_dt"));
            item.addProperty("completed_at", completedAt(e.getAsJsonObject()));
            item.addProperty("category_seq", order.get("category_seq").getAsString());
            list.add(item);
        }
        return Reply.ok(list);
    }

    /** When the delivery reached its last step. */
    private static String completedAt(JsonObject delivery) {
        JsonArray steps = delivery.getAsJsonArray("steps");
        return steps.get(steps.size() - 1).getAsJsonObject().get("at").getAsString();
    }

    /** The reviews the account wrote, newest first, with their photos and their product. */
    private Reply reviewsWritten(Request r) {
        JsonObject account = state.account(r.num("account_seq", 0));
        if (account == null) return Reply.error(NO_ACCOUNT, "No account has this number.");
        JsonArray list = new JsonArray();
        for (int i = state.reviews.size() - 1; i >= 0; i--) {
            JsonObject review = state.reviews.get(i).getAsJsonObject();
            if (review.get("account_seq").getAsInt() != account.get("seq").getAsInt()) continue;
            JsonObject product = product(review.get("product_seq").getAsInt());
            JsonObject item = new JsonObject();
            item.addProperty("comment_seq", review.get("seq").getAsString());
            item.addProperty("account_seq", review.get("account_seq").getAsString());
            item.addProperty("product_seq", review.get("product_seq").getAsString());
            item.addProperty("my_product_seq", review.has("my_product_seq") ? review.get("my_product_seq").getAsString() : "0");
            item.add("contents", review.get("contents"));
            item.add("created_at", review.get("created_at"));
            for (int f = 1; f <= 5; f++) item.addProperty("file" + f, review.has("file" + f) ? review.get("file" + f).getAsString() : "");
            item.add("name", product.get("name"));
            item.add("pro_title", product.get("name"));
            int mine = review.has("my_product_seq") ? review.get("my_product_seq").getAsInt() : 0;
            JsonObject delivery = mine == 0 ? null : State.find(deliveries(), "my_product_seq", String.valueOf(mine));
            item.addProperty("completed_at", delivery == null ? "" : completedAt(delivery));
            item.add("thumbnail", product.get("thumbnail"));
            item.add("price", product.get("price"));
            item.addProperty("prd_cnt", 1);
            item.addProperty("like_cnt", review.has("liked_by") ? review.getAsJsonArray("liked_by").size() : 0);
            list.add(item);
        }
        return Reply.ok(list);
    }

    private Reply deleteReview(Request r) {
        JsonObject review = State.find(state.reviews, "seq", String.valueOf(r.num("seq", 0)));
        if (review == null) return Reply.error(NO_REVIEW, "This review was deleted.");
        state.reviews.remove(review);
        return Reply.ok(null);
    }

    // MARK: notifications

    /** List type 0: the account's general notifications, 1: its trade ones (notification type 0); newest first, without those it hid. */
    private Reply notifications(Request r) {
        JsonObject account = state.account(r.num("account_seq", 0));
        if (account == null) return Reply.error(NO_ACCOUNT, "No account has this number.");
        JsonArray list = new JsonArray();
        for (JsonElement e : ofAccount("notifications", account.get("seq").getAsInt())) {
            JsonObject n = e.getAsJsonObject();
            if ((n.get("type").getAsInt() == 0) == (r.num("type", 0) == 1) && !n.has("hidden")) list.add(n);
        }
        return Reply.page(list, r.num("pagenum", 1), 20);
    }

    /** Marks the account's notifications up to the one given as read. */
    private Reply notificationsRead(Request r) {
        JsonObject account = state.account(r.num("account_seq", 0));
        if (account == null) return Reply.error(NO_ACCOUNT, "No account has this number.");
        account.addProperty("last_noti_seq", Math.max(r.num("noti_seq", 0), account.has("last_noti_seq") ? account.get("last_noti_seq").getAsInt() : 0));
        return Reply.ok(null);
    }

    private Reply hideNotification(Request r) {
        JsonObject n = State.find(list("notifications"), "noti_seq", String.valueOf(r.num("noti_seq", 0)));
        if (n == null || n.get("account_seq").getAsInt() != r.num("account_seq", -1)) return Reply.error(NO_NOTIFICATION, "This notification is gone.");
        n.addProperty("hidden", 1);
        return Reply.ok(null);
    }
}
