/*
 * Drives the product detail screens in Robolectric against the stub server held by the rule,
 * seeding and reading its in-memory State both to set up data and to check what the screens
 * stored. Each test builds an activity from an Intent carrying a product seq and waits with await
 * until the asynchronous load fills the views. It then taps through the local helpers and checks
 * the Intents the screen started next. Sign-in goes through signIn with the rule, so where a test
 * signs in decides which taps are handled as signed out.
 */
package com.zenmelor.android.view.product.detail;

import static com.zenmelor.android.view.address.AddressScreensTest.await;
import static com.zenmelor.android.view.address.AddressScreensTest.click;
import static com.zenmelor.android.view.address.AddressScreensTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.base.GlobalApplication;
import com.zenmelor.android.utils.activity.image.ImageViewer;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest;
import com.zenmelor.android.view.product.detail.adapter.PdDetailPremiumHolder;
import com.zenmelor.android.view.product.detail.adapter.PdLikeAdpater;
import com.zenmelor.android.view.product.detail.adapter.PdPmReviewHolder;
import com.zenmelor.android.view.product.review.ProductReviewActivity;
import com.zenmelor.android.view.trade.pdUser.TradePdUserActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;

import stub.server.State;

/** The product detail as the deep link and the shop open it, its likes and reviews, and the like list of my page. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {
    /**
     * JUnit makes a new test instance, and so a new rule, for each test, so State changes made in
     * one test belong to that test's server.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void theDetailShowsTheProductAndStoresALikeAReviewLikeAndAReportAndTheLikeListShowsTheLike() throws Exception {
        // This is the same State object the server answers from, so the asserts below read it
        // after the screen's calls to see what was stored.
        State state = stub.server.state;
        // the splash loads the box frames before any other screen; a screen without them restarts the app
        GlobalApplication.getInstance().boxAnimation.addFrame(new ColorDrawable(), 80);
        ProductDetailActivity2 detail = Robolectric.buildActivity(ProductDetailActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity2.class).putExtra("seq", 5)).setup().get();
        RecyclerView reviews = detail.binding.RvDetail;
        // Two children means both reviews of product 5 are laid out, not just held by the adapter,
        // so the rows below can be read.
        assertTrue(await(() -> reviews.getChildCount() == 2));
        assertEquals("Mug set", detail.binding.TxtNameBox.getText().toString());
        // The price 9000 is shown with a thousands separator and the t_val4 string after it.
        assertEquals("9,000" + detail.getString(R.string.t_val4), detail.binding.TxtPriceBox.getText().toString());
        // The review count starts at 2 and falls to 1 once the writer is blocked below.
        assertEquals("2", detail.binding.TxtDatacnt.getText().toString());
        // its delivery page comes from this machine's server
        String delivery = shadowOf(detail.binding.WvWebView).getLastLoadedUrl();
        // A real OkHttp call fetches the loaded URL, so the check fails unless the address answers
        // with this product's page.
        assertTrue(new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(delivery).build()).execute().body().string().contains("Mug set"));
        // Child 0 is Joon's review, which State holds as review seq 2.
        View newest = reviews.getChildAt(0);
        assertEquals("One mug had a chip.", text(newest, R.id.Txt_Review));
        assertEquals("Joon", text(newest, R.id.Txt_Review_Name));
        // the screen names its sections and buttons below its toolbar; another's review offers report and block as pictures to tap
        SettingScreensTest.showTheirWords(detail.getWindow().getDecorView(), R.id.Txt_gauge, R.id.txt_detail, R.id.txt_more, R.id.txt_faq,
                R.id.txt_law, R.id.TxtAll, R.id.txt_randombox);
        assertTrue(detail.binding.SwDetail.getTop() >= detail.binding.include1.getRoot().getBottom());
        assertTrue(((android.widget.ImageView) newest.findViewById(R.id.ImgReportComment)).getDrawable() != null
                && ((android.widget.ImageView) newest.findViewById(R.id.ImgBlackComment)).getDrawable() != null);
        // the product's grade reaches the view's tracking as its tier
        assertTrue(ShadowLog.getLogsForTag("Airbridge").stream().anyMatch(log -> log.msg.contains("action=Base")));

        // Mina offers her mugs in the market: the trade button opens the product's traders
        assertEquals(View.VISIBLE, detail.binding.ImgTrade.getVisibility());
        // The trade button is checked visible first, since a GONE button would never start the
        // traders screen.
        click(detail, R.id.ImgTrade);
        Intent traders = shadowOf(detail).getNextStartedActivity();
        assertEquals(TradePdUserActivity.class.getName(), traders.getComponent().getClassName());
        // The traders screen gets product seq 5, the shown price 9000 and type 1.
        assertEquals(5, traders.getIntExtra("product_seq", 0));
        assertEquals(9000, traders.getIntExtra("price", 0));
        assertEquals(1, traders.getIntExtra("type", 0));

        // signed out, a review like asks for the sign-in first
        tap(newest, R.id.LiReviewLike);
        // getNextStartedActivity removes the Intent it returns, so each check here consumes one
        // start and later checks see only newer ones.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // From here the screen's likes, reports and blocks are stored under account 1.
        signIn(stub, 1);
        tap(newest, R.id.LiReviewLike);
        // State.find matches the field as the string "2", and the await below reads liked_by from
        // this object.
        JsonObject joons = State.find(state.reviews, "seq", "2");
        // the row is bound again, in a new view
        assertTrue(await(() -> joons.getAsJsonArray("liked_by").contains(new JsonPrimitive(1)) && "1".equals(text(reviews.getChildAt(0), R.id.Txt_Review_Like))));

        click(detail, R.id.ImgLike);
        // productLikes is keyed by account, so account 1's set must now hold product 5.
        assertTrue(await(() -> state.productLikes.get(1).contains(5)));

        // reported for its second reason and its writer blocked: both stored, and his review leaves the list
        tap(reviews.getChildAt(0), R.id.ImgReportComment);
        PopupMenu reasons = ShadowPopupMenu.getLatestPopupMenu();
        // Picking Report2 is what makes the stored report's type 2.
        shadowOf(reasons).getOnMenuItemClickListener().onMenuItemClick(reasons.getMenu().findItem(R.id.Report2));
        Intent ask = shadowOf(detail).getNextStartedActivity();
        assertEquals(MessageDialog.class.getName(), ask.getComponent().getClassName());
        // The dialog's own Intent is returned as the result data with RESULT_OK, which stands for
        // confirming the report.
        shadowOf(detail).receiveResult(ask, Activity.RESULT_OK, ask);
        assertTrue(await(() -> state.reports.size() == 1 && "1".equals(detail.binding.TxtDatacnt.getText().toString())));
        JsonObject report = state.reports.get(0).getAsJsonObject();
        assertEquals(2, report.get("comment_seq").getAsInt());
        assertEquals(2, report.get("type").getAsInt());
        // The newest block is the last one added; its target, account 2, is the review's writer.
        JsonObject block = state.blocks.get(state.blocks.size() - 1).getAsJsonObject();
        assertEquals(2, block.get("target_account_seq").getAsInt());

        click(detail, R.id.TxtAll);
        Intent all = shadowOf(detail).getNextStartedActivity();
        assertEquals(ProductReviewActivity.class.getName(), all.getComponent().getClassName());
        // All reviews opens for the same product seq, 5.
        assertEquals(5, all.getIntExtra("seq", 0));

        // my page's like list: the new like first, then the seed's 4 and 2
        ProductLikeActivity likes = Robolectric.buildActivity(ProductLikeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductLikeActivity.class)).setup().get();
        PdLikeAdpater liked = (PdLikeAdpater) ((RecyclerView) likes.findViewById(R.id.Rv_Detail)).getAdapter();
        // Three items: the new like of 5 plus the seed's likes of 4 and 2.
        assertTrue(await(() -> liked.getItemCount() == 3));
        assertEquals("Mug set", liked.list.get(0).getTitle());
        assertEquals("3", ((TextView) likes.findViewById(R.id.Txt_Datacnt)).getText().toString());
        SettingScreensTest.showTheirWords(likes.getWindow().getDecorView(), R.id.Txt_cnt, R.id.sort_Txt_Datacnt);
        RecyclerView likeRows = likes.findViewById(R.id.Rv_Detail);
        // Unliking the mug set removes it from account 1's likes, while the item at 0 stays with
        // liked set to 0, so row 1 is still the desk lamp.
        tap(likeRows.getChildAt(0), R.id.imgLike);
        assertTrue(await(() -> !state.productLikes.get(1).contains(5) && liked.list.get(0).getLiked() == 0));
        // This click does not go through tap, so the looper is idled here first.
        idle();
        likeRows.getChildAt(1).performClick();
        Intent desk = shadowOf(likes).getNextStartedActivity();
        assertEquals(ProductDetailActivity2.class.getName(), desk.getComponent().getClassName());
        assertEquals(4, desk.getIntExtra("seq", 0));
    }

    /** A product reviewed with a photo shows its reviews as photos, three to a row; the photo and all its reviews open. */
    @Test
    public void aPhotoReviewedProductShowsPhotoRowsHereAndInAllItsReviews() throws Exception {
        // Robolectric starts a new application for each test, so the frames are added again here.
        GlobalApplication.getInstance().boxAnimation.addFrame(new ColorDrawable(), 80);
        JsonObject photo = new JsonObject();
        photo.addProperty("seq", 4);
        photo.addProperty("product_seq", 1);
        photo.addProperty("account_seq", 2);
        photo.addProperty("contents", "Clear sound.");
        // Only file1 is set, which makes this a photo review; the other photo slots are left
        // empty.
        photo.addProperty("file1", "/img/r4.png");
        photo.addProperty("created_at", "2026-12-10 10:00:00");
        // liked_by is an empty array rather than absent, matching the seeded reviews the like
        // count is read from.
        photo.add("liked_by", new JsonArray());
        stub.server.state.reviews.add(photo);
        ProductDetailActivity2 detail = Robolectric.buildActivity(ProductDetailActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity2.class).putExtra("seq", 1)).setup().get();
        RecyclerView rows = detail.binding.RvDetail;
        // Product 1 has only this review, so one grid cell is laid out.
        assertTrue(await(() -> rows.getChildCount() == 1));
        assertTrue(rows.getChildViewHolder(rows.getChildAt(0)) instanceof PdDetailPremiumHolder);
        // The photo rows use a three-span grid.
        assertEquals(3, ((GridLayoutManager) rows.getLayoutManager()).getSpanCount());
        // no one offers the earbuds in the market
        assertEquals(View.GONE, detail.binding.ImgTrade.getVisibility());
        tap(rows.getChildAt(0), R.id.ImgReview);
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageViewer.class.getName(), viewer.getComponent().getClassName());
        // The stored path "/img/r4.png" reaches the viewer joined to the CDN base, as the only
        // entry of its URL list.
        assertEquals(List.of("https://cdn.example/img/r4.png"), viewer.getStringArrayListExtra("Arr_mImgUrl"));

        click(detail, R.id.TxtAll);
        Intent all = shadowOf(detail).getNextStartedActivity();
        // With a photo review shown, all reviews is opened with commentType 2, which the review
        // screen turns into the photo title checked below.
        assertEquals(2, all.getIntExtra("commentType", 0));
        // The review screen is built from the exact Intent the detail started, extras included.
        ProductReviewActivity reviews = Robolectric.buildActivity(ProductReviewActivity.class, all).setup().get();
        RecyclerView reviewRows = reviews.findViewById(R.id.Rv_Detail);
        assertTrue(await(() -> reviewRows.getChildCount() == 1));
        View row = reviewRows.getChildAt(0);
        assertTrue(reviewRows.getChildViewHolder(row) instanceof PdPmReviewHolder);
        assertEquals(reviews.getString(R.string.review_title_photo), ((TextView) reviews.findViewById(R.id.TxtToolbarTitle)).getText().toString());
        assertEquals("Wireless earbuds", text(row, R.id.TxtNameBox));
        // The review row's price starts with a space and ends with the won string, unlike the
        // detail's t_val4 suffix.
        assertEquals(" 89,000" + reviews.getString(R.string.won), text(row, R.id.TxtPriceBox));
        assertEquals(View.VISIBLE, row.findViewById(R.id.CvReview).getVisibility());
        // a photo slot left empty closes with its card
        assertFalse(row.findViewById(R.id.ImgReview2).isShown());
    }

    /** The older detail screen, which no screen opens now, still loads its product and reviews. */
    @Test
    public void theOlderDetailLoadsTheProductAndItsReviews() throws Exception {
        // Signed in before the screen is built, so its first load is made as account 1.
        signIn(stub, 1);
        ProductDetailActivity old = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("seq", 5)).setup().get();
        RecyclerView rows = old.findViewById(R.id.Rv_Detail);
        // the header, the reviews' header and the two reviews
        assertTrue(await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4));
        // Row 0 is the header, which carries the product name.
        assertEquals("Mug set", text(rows.getChildAt(0), R.id.TxtNameBox));
        SettingScreensTest.showTheirWords(rows.getChildAt(0), R.id.TxtGauge, R.id.txtDetail, R.id.txtMore, R.id.txtFaq, R.id.txtLaw);
    }

    /** Signed in, the random box button of a detail opened from a link, with no main screen run, closes the detail. */
    @Test
    public void theBoxButtonWithNoMainScreenBehindClosesTheDetail() throws Exception {
        // MainActivity.context is static, so it is set to null here to stand for a detail opened
        // from a link with no main screen running.
        com.zenmelor.android.view.main.MainActivity.context = null;
        signIn(stub, 1);
        ProductDetailActivity2 detail = Robolectric.buildActivity(ProductDetailActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity2.class).putExtra("seq", 5)).setup().get();
        // The click waits for productDetail, so it lands after the product has loaded.
        assertTrue(await(() -> detail.productDetail != null));
        click(detail, R.id.ClRandombox);
        // The detail closes itself instead of starting another screen.
        assertTrue(detail.isFinishing());
    }

    /**
     * Advances the paused main looper by a second, running what was posted within that span.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void tap(View row, int id) {
        // Idling first runs pending binding, so the row's button exists and is bound when clicked.
        idle();
        row.findViewById(id).performClick();
    }

    private static String text(View row, int id) {
        // The cast fails if the id is not a TextView in that row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
