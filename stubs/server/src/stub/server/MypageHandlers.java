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
    /** the delivery states the app tells apart (DeliveryTrackingHolder): paid, preparing, shipping, cancelled, delivered, a donation requested */
    static final int PAID = 3, PREPARING = 4, SHIPPING = 10, CANCELLED = 20, DELIVERED = 100, DONATION = 300;
    /** the payment methods by the numbers the app sends (DeliveryDetailActivity) */
    static final String[] METHODS = {"Clover and coupon", "Card", "Phone", "Bank transfer", "Virtual account", "KakaoPay", "PAYCO", "Naver Pay", "CHAI"};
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
        server.on("api/Order/getOrder", this::orderDetail);
        server.on("api/Order/getOrderComplete", this::orderDetail);
        server.on("api/Order/cancelOrder", r -> cancel(r, false));
        server.on("api/Order/cancelDonation", r -> cancel(r, true));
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

    /** A reward's text for a grade, the amount and the reward's name: a higher grade multiplies the amount by its place. */
    private String rewardText(JsonObject reward, int gradeIndex) {
        return reward.get("amount").getAsInt() * (gradeIndex + 1) + " " + sheet().getAsJsonObject("names").get(reward.get("type").getAsString()).getAsString();
    }

    /** The milestone reward given on the check-in of that count, or null. */
    private JsonObject milestone(int count) {
        for (JsonElement e : sheet().getAsJsonArray("rewards")) {
            if (e.getAsJsonObject().get("count").getAsInt() == count) return e.getAsJsonObject();
        }
        return null;
    }

    /** What the check-in of that day gives: its milestone reward, or the daily one. */
    private JsonObject rewardOf(int day) {
        return milestone(day) != null ? milestone(day) : sheet().getAsJsonObject("daily");
    }

    private void give(JsonObject account, JsonObject reward, int gradeIndex, String comment) {
        int amount = reward.get("amount").getAsInt() * (gradeIndex + 1);
        String type = reward.get("type").getAsString();
        if (type.equals("clover")) {
            movePoints(account, amount, 0, comment);
        } else if (type.equals("gauge")) {
            account.addProperty("gauge_total", account.get("gauge_total").getAsInt() + amount);
        } else if (type.equals("coupon")) {
            for (int i = 0; i < amount; i++) hold(account.get("seq").getAsInt(), reward.get("coupon_seq").getAsInt());
        }
    }

    private Reply attendanceInfo(Request r) {
        JsonObject account = state.account(r.num("account_seq", 0));
        if (account == null) return Reply.error(NO_ACCOUNT, "No account has this number.");
        JsonObject sheet = sheet();
        int count = checkIns(account.get("seq").getAsInt()).size();
        boolean today = checkedToday(account.get("seq").getAsInt());
        // the day of today's check-in: the days checked in, today's among them
        int day = today ? count : count + 1;
        JsonArray rewards = sheet.getAsJsonArray("rewards");
        JsonObject next = null;
        for (JsonElement e : rewards) {
            if (next == null && e.getAsJsonObject().get("count").getAsInt() > day) next = e.getAsJsonObject();
        }
        JsonObject last = rewards.get(rewards.size() - 1).getAsJsonObject();
        if (next == null) next = last;
        JsonObject info = new JsonObject();
        info.addProperty("attendanceCheckSeq", sheet.get("seq").getAsInt());
        info.addProperty("name", sheet.get("name").getAsString());
        info.addProperty("grade", gradeName(gradeIndex(count)));
        info.addProperty("expGrade", gradeName(gradeIndex(today ? count : count + 1)));
        info.addProperty("totalCount", sheet.get("total_count").getAsInt());
        info.addProperty("rewardsCount", count);
        info.addProperty("rewardsYn", today ? "Y" : "N");
        info.addProperty("verifiedYn", account.get("is_verified").getAsInt() == 1 ? "Y" : "N");
        info.addProperty("curRewardsCnt", day);
        info.addProperty("curRewardsType", rewardOf(day).get("type").getAsString());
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
        int day = r.num("rewardsCnt", 0);
        if (day < 1 || day > sheet().get("total_count").getAsInt()) return Reply.error(NO_REWARD, "No reward is given on this day.");
        JsonObject reward = rewardOf(day);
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

    /** A coupon of the seed into the account's box; refused for a coupon it holds already, and to an account not verified
     *  when the coupon needs a verified one. */
    private Reply takeInto(JsonObject account, JsonObject coupon) {
        if (coupon.get("need_verified").getAsInt() == 1 && account.get("is_verified").getAsInt() != 1)
            return Reply.error(NOT_VERIFIED, "Verify your account to take this coupon.");
        int seq = account.get("seq").getAsInt();
        if (holds(seq, coupon.get("coupon_seq").getAsInt())) return Reply.error(COUPON_TAKEN, "This coupon is in your coupon box already.");
        return Reply.ok(hold(seq, coupon.get("coupon_seq").getAsInt()));
    }

    /** One more of the seed's coupon in the account's box. */
    private JsonObject hold(int accountSeq, int couponSeq) {
        JsonArray taken = list("account_coupons");
        JsonObject mine = new JsonObject();
        mine.addProperty("account_coupon_seq", taken.size() + 1);
        mine.addProperty("account_seq", accountSeq);
        mine.addProperty("coupon_seq", couponSeq);
        mine.addProperty("used", 0);
        taken.add(mine);
        return mine;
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
        c.add("need_verified", seed.get("need_verified"));
        c.addProperty("downloaded", mine == null ? 0 : 1);
        c.addProperty("account_coupon_seq", mine == null ? 0 : mine.get("account_coupon_seq").getAsInt());
        return c;
    }

    // MARK: deliveries and reviews

    /** The orders sent to an address. One the inventory sent is taken in when first read: paid (its first step), or a
     *  donation requested when its delivery was donated; its products promise the review reward of my page's rules. */
    private JsonArray deliveries() {
        JsonArray list = new JsonArray();
        for (JsonElement e : state.orders) {
            JsonObject order = e.getAsJsonObject();
            if (!order.has("steps") && order.has("address_seq")) {
                JsonObject first = new JsonObject();
                first.addProperty("state", order.has("delivery_donate") && order.get("delivery_donate").getAsInt() == 1 ? DONATION : PAID);
                first.addProperty("at", now());
                order.add("steps", new JsonArray());
                order.getAsJsonArray("steps").add(first);
                order.add("point_given", state.mypage.get("review_point"));
                order.addProperty("created_at_dt", now());
            }
            if (order.has("steps")) list.add(order);
        }
        return list;
    }

    /** An order's products, as the inventory held them (my_product_seq, product_seq). */
    private static JsonArray items(JsonObject order) {
        return order.has("my_products") ? order.getAsJsonArray("my_products") : new JsonArray();
    }

    /** The delivery that sent the account's product (its my_product_seq), or null. */
    static JsonObject orderOf(State state, int myProductSeq) {
        for (JsonElement e : state.orders) {
            for (JsonElement item : items(e.getAsJsonObject())) {
                if (e.getAsJsonObject().has("steps") && item.getAsJsonObject().get("my_product_seq").getAsInt() == myProductSeq) return e.getAsJsonObject();
            }
        }
        return null;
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

    /** One product of a delivery as the app reads it in product_arr (OrderCurrentProduct, OrderProduct, and the OrderHistory
     *  of a product to review); each is reviewed on its own. */
    private JsonObject line(JsonObject delivery, JsonObject item, int status) {
        JsonObject product = product(item.get("product_seq").getAsInt());
        JsonObject line = new JsonObject();
        for (String field : new String[] {"seq", "created_at_dt", "point_given", "payment_method"}) line.add(field, delivery.get(field));
        line.add("product_seq", item.get("product_seq"));
        line.add("my_product_seq", item.get("my_product_seq"));
        for (String field : new String[] {"name", "thumbnail", "price", "category_seq"}) line.add(field, product.get(field));
        line.addProperty("delivery_gauge", product.has("delivery_gauge") ? product.get("delivery_gauge").getAsInt() : 0);
        line.addProperty("prd_cnt", 1);
        line.addProperty("state", status);
        line.addProperty("is_writeable", status == DELIVERED && reviewOf(item.get("my_product_seq").getAsInt()) == null ? 1 : 0);
        return line;
    }

    /** A delivery as the app's OrderHistory reads it: headed by its first product, counting them all, each in product_arr. */
    private JsonObject order(JsonObject delivery) {
        int status = stateOf(delivery);
        JsonArray lines = new JsonArray();
        int writeable = 0;
        for (JsonElement e : items(delivery)) {
            lines.add(line(delivery, e.getAsJsonObject(), status));
            writeable |= lines.get(lines.size() - 1).getAsJsonObject().get("is_writeable").getAsInt();
        }
        JsonObject order = lines.get(0).getAsJsonObject().deepCopy();
        order.addProperty("prd_cnt", lines.size());
        order.addProperty("is_writeable", writeable);
        int fee = delivery.get("price").getAsInt() + delivery.get("point").getAsInt() + delivery.get("coupon").getAsInt();
        order.addProperty("pay_txt", String.format("Delivery fee %,d", fee));
        order.add("steps", delivery.get("steps"));
        order.add("product_arr", lines);
        return order;
    }

    /** The state in the server's words; a sent or delivered order names its carrier and tracking number (the app lets them be copied). */
    private static String stateText(int status, String shipment) {
        if (status == SHIPPING) return "Sent by " + shipment;
        if (status == DELIVERED) return "Delivered by " + shipment;
        if (status == CANCELLED) return "Cancelled";
        if (status == DONATION) return "Donation requested";
        return status == PREPARING ? "Being prepared" : "Paid";
    }

    /** One delivery as the app reads it: the delivery detail's OrderDetail2, the tracking dialog's OrderDetail, the reviews'
     *  OrderComplete. The carrier and tracking number are those of the step that sent it, the recipient the order's address. */
    private JsonObject detail(JsonObject delivery) {
        JsonObject order = order(delivery);
        JsonArray steps = delivery.getAsJsonArray("steps");
        JsonObject sent = null;
        for (JsonElement e : steps) if (e.getAsJsonObject().has("carrier")) sent = e.getAsJsonObject();
        String carrier = sent == null ? "" : sent.get("carrier").getAsString();
        String tracking = sent == null ? "" : sent.get("tracking_id").getAsString();
        JsonObject detail = new JsonObject();
        for (String field : new String[] {"seq", "product_seq", "my_product_seq", "payment_method", "state", "point_given", "is_writeable", "product_arr"}) {
            detail.add(field, order.get(field));
        }
        for (String field : new String[] {"price", "point", "coupon", "comment"}) detail.add(field, delivery.get(field));
        detail.add("paymented_at", steps.get(0).getAsJsonObject().get("at"));
        detail.addProperty("completed_at_dt", completedAt(delivery));
        detail.addProperty("logistics_company_title", carrier);
        detail.addProperty("logistics_tracking_id", tracking);
        detail.addProperty("state_txt", stateText(order.get("state").getAsInt(), carrier + " " + tracking));
        detail.addProperty("payment_method_txt", METHODS[delivery.get("payment_method").getAsInt()]);
        detail.addProperty("delivery_fee_purchase_seq", delivery.get("seq").getAsString());
        StringBuilder names = new StringBuilder();
        int gauge = 0;
        for (JsonElement e : order.getAsJsonArray("product_arr")) {
            names.append(names.length() == 0 ? "" : ", ").append(e.getAsJsonObject().get("name").getAsString());
            gauge += e.getAsJsonObject().get("delivery_gauge").getAsInt();
        }
        detail.addProperty("products_txt", names.toString());
        detail.addProperty("tot_delivery_gauge", gauge);
        JsonObject address = State.find(state.addresses, "seq", delivery.get("address_seq").getAsString());
        for (String field : new String[] {"name", "phone_number", "zipcode", "address1", "address2"}) {
            detail.addProperty(field, address != null && address.has(field) ? address.get(field).getAsString() : "");
        }
        return detail;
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

    /** The account's delivery of the order_seq asked, or null. */
    private JsonObject deliveryOf(Request r) {
        JsonObject delivery = State.find(deliveries(), "seq", String.valueOf(r.num("order_seq", 0)));
        return delivery == null || delivery.get("account_seq").getAsInt() != r.num("account_seq", -1) ? null : delivery;
    }

    /** One order: getOrder for the delivery detail, getOrderComplete for the tracking dialog and the products to review. */
    private Reply orderDetail(Request r) {
        JsonObject delivery = deliveryOf(r);
        if (delivery == null) return Reply.error(NO_ORDER, "No order of yours has this number.");
        return Reply.ok(detail(delivery));
    }

    /** cancelOrder: a paid order or one being prepared, with the refund account given; cancelDonation: a donation requested.
     *  Its last step becomes cancelled, the clover spent on it comes back and its products return to the inventory. */
    private Reply cancel(Request r, boolean donation) {
        JsonObject delivery = deliveryOf(r);
        if (delivery == null) return Reply.error(NO_ORDER, "No order of yours has this number.");
        int status = stateOf(delivery);
        if (donation && status != DONATION) return Reply.error(NO_ORDER, "This order is no donation.");
        if (!donation && status != PAID && status != PREPARING) return Reply.error(NO_ORDER, "This order has left the warehouse and can no longer be cancelled.");
        JsonObject step = new JsonObject();
        step.addProperty("state", CANCELLED);
        step.addProperty("at", now());
        delivery.getAsJsonArray("steps").add(step);
        if (!donation) for (String field : new String[] {"refund_account", "refund_bank", "refund_accountnumber"}) delivery.addProperty(field, String.valueOf(r.str(field)));
        JsonObject account = state.account(delivery.get("account_seq").getAsInt());
        int point = delivery.get("point").getAsInt();
        if (point > 0) movePoints(account, point, 0, "Delivery cancelled");
        JsonArray products = new JsonArray();
        JsonArray categories = new JsonArray();
        for (JsonElement e : items(delivery)) {
            state.myProducts.add(e.deepCopy());
            JsonObject product = product(e.getAsJsonObject().get("product_seq").getAsInt());
            products.add(product.get("seq").getAsString());
            categories.add(product.get("category_seq").getAsString());
        }
        JsonObject refund = new JsonObject();
        refund.add("order_seq", delivery.get("seq"));
        refund.add("purchase_seq", delivery.get("seq"));
        refund.add("product_seqs", products);
        refund.add("category_seqs", categories);
        refund.addProperty("product_cnt", products.size());
        refund.addProperty("coupon_seq", "");
        refund.add("canceled_price", delivery.get("price"));
        refund.addProperty("refund_point", point);
        refund.add("point", account.get("point_total"));
        return Reply.ok(refund);
    }

    /** The products delivered to the account that have no review yet, each on its own. */
    private Reply reviewsToWrite(Request r) {
        JsonObject account = state.account(r.num("account_seq", 0));
        if (account == null) return Reply.error(NO_ACCOUNT, "No account has this number.");
        JsonArray list = new JsonArray();
        for (JsonElement e : ofAccount(deliveries(), account.get("seq").getAsInt())) {
            for (JsonElement l : order(e.getAsJsonObject()).getAsJsonArray("product_arr")) {
                JsonObject line = l.getAsJsonObject();
                if (line.get("is_writeable").getAsInt() != 1) continue;
                JsonObject item = new JsonObject();
                item.add("my_product_seq", line.get("my_product_seq"));
                item.addProperty("order_seq", line.get("seq").getAsString());
                for (String field : new String[] {"product_seq", "thumbnail", "name", "price", "prd_cnt", "state", "point_given"}) {
                    item.add(field, line.get(field));
                }
                item.add("created_at", line.get("created_at_dt"));
                item.addProperty("completed_at", completedAt(e.getAsJsonObject()));
                item.addProperty("category_seq", line.get("category_seq").getAsString());
                list.add(item);
            }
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
            JsonObject delivery = mine == 0 ? null : orderOf(state, mine);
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
