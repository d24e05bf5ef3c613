/*
 * Drives the all-reviews screen of product 5 against the stub server, signed in as account 1. It
 * seeds eleven extra reviews so that thirteen exist, then checks the first page of ten and loads
 * the rest by scrolling. It then switches the order to most liked, likes a row, reports a review
 * while declining the block, and deletes the account's own review. Every step shares one activity,
 * one adapter and one server state, so the steps must run in this order: each later step relies on
 * the row order and rows that the earlier steps left.
 */
package com.zenmelor.android.view.product.review;

import static com.zenmelor.android.view.address.AddressScreensTest.await;
import static com.zenmelor.android.view.address.AddressScreensTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.view.product.detail.adapter.PdReviewAdapter;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import stub.server.State;

/** All reviews of a product, as the detail's "all" button opens them: pages, the sort, a review like, a report and a delete. */
@RunWith(RobolectricTestRunner.class)
public class ProductReviewTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void theReviewsArePagedSortedLikedReportedAndDeleted() throws Exception {
        // The session is set up before the activity is built, so the screen's first load already
        // runs as account 1.
        signIn(stub, 1);
        State state = stub.server.state;
        // eleven more reviews of the mugs, by Joon: thirteen in all, more than one page of ten
        for (int seq = 4; seq <= 14; seq++) {
            JsonObject review = new JsonObject();
            // Seqs 4 through 14 follow the seeded reviews, and product_seq 5 ties each one to the
            // product the intent asks for.
            review.addProperty("seq", seq);
            review.addProperty("product_seq", 5);
            review.addProperty("account_seq", 2);
            review.addProperty("contents", "Review " + seq);
            review.addProperty("file1", "");
            review.addProperty("created_at", "2026-12-10 10:00:00");
            // An empty liked_by array lets the later like check look for account 1 without any
            // other entry getting in the way.
            review.add("liked_by", new JsonArray());
            state.reviews.add(review);
        }
        ProductReviewActivity screen = Robolectric.buildActivity(ProductReviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductReviewActivity.class).putExtra("seq", 5).putExtra("commentType", 0)).setup().get();
        RecyclerView rows = screen.findViewById(R.id.Rv_Detail);
        // The adapter is attached only once the server answers, so the wait covers both its
        // presence and a full first page of ten before the cast below.
        assertTrue(await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10));
        PdReviewAdapter adapter = (PdReviewAdapter) rows.getAdapter();
        // The count view shows the server's total of 13, not the 10 rows loaded so far.
        assertEquals("13", text(screen.findViewById(R.id.Txt_Datacnt)));
        assertEquals(screen.getString(R.string.review_title_all), text(screen.findViewById(R.id.TxtToolbarTitle)));
        // the count is named and the order button names the order the list starts in
        assertEquals("Total 13 reviews", text(screen.findViewById(R.id.Txt_cnt)) + text(screen.findViewById(R.id.Txt_Datacnt)) + text(screen.findViewById(R.id.sort_Txt_Datacnt)));
        assertEquals(screen.getString(R.string.sort_latest_first), text(screen.findViewById(R.id.Txt_order)));
        assertEquals("Review 14", adapter.list.get(0).getContents());
        // Scrolling far past the end makes the list ask for the next page, which brings the
        // adapter from 10 to 13 rows, with the oldest review last.
        rows.scrollBy(0, 100000);
        assertTrue(await(() -> adapter.getItemCount() == 13));
        assertEquals("Nice mugs, good size.", adapter.list.get(12).getContents());

        // the most liked first: Mina's own review, which Joon liked
        idle();
        screen.findViewById(R.id.Txt_order).performClick();
        PopupMenu order = ShadowPopupMenu.getLatestPopupMenu();
        // The popup is never tapped; the listener it registered is called directly with the
        // most-liked item.
        shadowOf(order).getOnMenuItemClickListener().onMenuItemClick(order.getMenu().findItem(R.id.review_order_liked));
        assertTrue(await(() -> adapter.list.get(0).getSeq() == 1));
        assertEquals(screen.getString(R.string.sort_most_liked), text(screen.findViewById(R.id.Txt_order)));

        // Scrolling back to the top and idling lays out children 0 and 1, the rows the next steps
        // tap.
        rows.scrollToPosition(0);
        idle();
        View second = rows.getChildAt(1);
        assertEquals("Review 14", text(second.findViewById(R.id.TxtReview)));
        second.findViewById(R.id.LiReviewLike).performClick();
        JsonObject liked = State.find(state.reviews, "seq", "14");
        // The like must reach both sides: account 1 is stored in the server's liked_by array, and
        // row 1 in the adapter turns liked.
        assertTrue(await(() -> liked.getAsJsonArray("liked_by").contains(new JsonPrimitive(1)) && adapter.list.get(1).getLiked() == 1));

        // reported for its third reason; the block is declined, so only the report is stored
        idle();
        rows.getChildAt(1).findViewById(R.id.ImgReportComment).performClick();
        PopupMenu reasons = ShadowPopupMenu.getLatestPopupMenu();
        // The third reason item is expected to arrive on the server as type 3.
        shadowOf(reasons).getOnMenuItemClickListener().onMenuItemClick(reasons.getMenu().findItem(R.id.revReport3));
        Intent ask = shadowOf(screen).getNextStartedActivity();
        // The block count is taken before the answer is delivered, so the comparison after it
        // shows that no block was added.
        int blocks = state.blocks.size();
        // Delivering RESULT_CANCELED to the started dialog activity is the declined block.
        shadowOf(screen).receiveResult(ask, Activity.RESULT_CANCELED, ask);
        assertTrue(await(() -> state.reports.size() == 1));
        JsonObject report = state.reports.get(0).getAsJsonObject();
        assertEquals(14, report.get("comment_seq").getAsInt());
        assertEquals(3, report.get("type").getAsInt());
        assertEquals(blocks, state.blocks.size());

        // Mina deletes her own review once the dialog is confirmed
        idle();
        // After the most-liked sort, child 0 is review 1, the signed-in account's own review, so
        // it is the row that offers the delete icon.
        rows.getChildAt(0).findViewById(R.id.ImgDelComment).performClick();
        Intent delete = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(delete, Activity.RESULT_OK, delete);
        // A confirmed delete removes review 1 on the server and drops the shown total from 13 to
        // 12.
        assertTrue(await(() -> State.find(state.reviews, "seq", "1") == null && "12".equals(text(screen.findViewById(R.id.Txt_Datacnt)))));
    }

    private static void idle() {
        // Runs main-looper tasks that fall due within one second of the virtual clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }
}
