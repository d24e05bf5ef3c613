/*
 * Robolectric tests drive the review screens reached from my page: the two pages of ReviewActivity
 * (products to review and reviews written), the write form with its gallery and camera photos, and
 * pull-to-refresh when a load fails. Each test signs in through the address helper for the stub
 * server and through the my page helper. Page fragments are then found by their pager tag, and
 * rows are laid out before they are tapped. Other screens are checked as intents the shadows
 * record, with results fed back to continue. The stub's review list and account points are read to
 * check what each step stored.
 */
package com.zenmelor.android.view.mypage.review;

import static com.zenmelor.android.view.address.AddressScreensTest.await;
import static com.zenmelor.android.view.mypage.MypageScreensTest.click;
import static com.zenmelor.android.view.mypage.MypageScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.databinding.ActivityReviewWriteBinding;
import com.zenmelor.android.utils.activity.PermissionActivity;
import com.zenmelor.android.utils.activity.image.GalleryActivity;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.address.AddressScreensTest;
import com.zenmelor.android.view.mypage.MypageScreensTest;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My reviews as my page opens them: products waiting for a review, the form that writes one with photos, the reviews written. */
@RunWith(RobolectricTestRunner.class)
public class ReviewScreensTest {
    /**
     * Each test gets a fresh stub server, so review counts start from its seed data.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * Idling the main looper first runs posted work so the pager's fragments are attached. "f"
     * plus the page is the tag FragmentStateAdapter gives its fragments when item ids equal
     * positions. requireView throws if the fragment has no view yet.
     */
    static RecyclerView page(FragmentActivity screen, int page, int list) {
        shadowOf(Looper.getMainLooper()).idle();
        return screen.getSupportFragmentManager().findFragmentByTag("f" + page).requireView().findViewById(list);
    }

    /**
     * Laying out first binds the holders. For a position that was not bound,
     * findViewHolderForAdapterPosition returns null and the next step throws.
     */
    static View row(RecyclerView rows, int position) {
        MypageScreensTest.layout(rows);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Counts the stub's reviews whose account_seq matches, which is the row count the written page
     * must reach. After the posted review is deleted, this count falls by one and the list is
     * expected to follow it.
     */
    int written(int accountSeq) {
        int n = 0;
        for (int i = 0; i < stub.server.state.reviews.size(); i++)
            if (stub.server.state.reviews.get(i).getAsJsonObject().get("account_seq").getAsInt() == accountSeq) n++;
        return n;
    }

    @Test
    public void aDeliveredProductIsReviewedWithAPhotoThenListedAmongTheWrittenAndDeleted() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        MypageScreensTest.signIn(1, "Mina", 50000);
        ReviewActivity reviews = Robolectric.buildActivity(ReviewActivity.class, new Intent()).setup().get();
        RecyclerView toWrite = page(reviews, 0, R.id.RvReviewWrite);
        // The stub's data for account 1 holds one product waiting for a review.
        assertTrue(await(() -> toWrite.getAdapter().getItemCount() == 1));
        assertEquals("Wireless earbuds", text(toWrite, 0, R.id.TxtName));
        // a product to review says it was delivered, and its row says what a tap does
        assertEquals(" Delivered", text(toWrite, 0, R.id.TxtReviewState));
        assertEquals(reviews.getString(R.string.review_review), text(toWrite, 0, R.id.txtWrite));

        click(row(toWrite, 0));
        Intent open = shadowOf(reviews).getNextStartedActivity();
        assertEquals(11, open.getIntExtra("productMySeq", 0));
        // The form is built from the recorded intent, so it gets the same productMySeq extra of
        // 11.
        ReviewWriteActivity write = Robolectric.buildActivity(ReviewWriteActivity.class, open).setup().get();
        // Binding to the existing root lets the test reach the form's views as fields without
        // inflating them again.
        ActivityReviewWriteBinding form = ActivityReviewWriteBinding.bind(MypageScreensTest.root(write));
        assertEquals("Wireless earbuds", form.TxtName.getText().toString());
        // The note ends with the clover amount, 500, which is the point rise checked after
        // posting.
        assertTrue(form.txtReviewEx.getText().toString().endsWith(" 500C"));

        int before = stub.server.state.reviews.size();
        int points = stub.server.state.account(1).get("point_total").getAsInt();
        form.EdtReview.setText("Good");
        // This text is refused with the rev_error toast and is not stored, since the later check
        // expects exactly one new review.
        click(form.TxtQuestion);
        assertEquals(write.getString(R.string.rev_error), ShadowToast.getTextOfLatestToast());

        com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest.showTheirWords(form.getRoot(), R.id.txtContent, R.id.TxtQuestion, R.id.txtCamera, R.id.txtGallery);
        // a photo from the gallery, after the permission screen: the add button opens the camera and gallery choices
        assertEquals(View.GONE, form.layPhoto.getVisibility());
        click(form.cardviewAdd);
        assertEquals(View.VISIBLE, form.layPhoto.getVisibility());
        click(form.layGallery);
        // The gallery is reached only through PermissionActivity, and its OK result is what starts
        // GalleryActivity.
        Intent permission = shadowOf(write).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), permission.getComponent().getClassName());
        shadowOf(write).receiveResult(permission, Activity.RESULT_OK, null);
        Intent gallery = shadowOf(write).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // a picture the app holds stands for the one picked; the copy to upload reads the picked bytes
        Uri photo = Uri.parse("android.resource://" + write.getPackageName() + "/" + R.drawable.heart);
        // The shadow content resolver returns the bytes 1, 2 and 3 for this Uri, so the upload
        // copy of the picked photo reads them.
        shadowOf(write.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(photo);
        // The gallery hands back its picks as a Uri list under "selectedUris", and one pick fills
        // the form's photo card.
        shadowOf(write).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("selectedUris", picked));
        assertEquals(View.VISIBLE, form.CvReview.getVisibility());

        // the camera is handed a file of the form's through the app's provider (shown once taken; here it is not taken)
        click(form.cardviewAdd);
        click(form.layCamera);
        Intent allowCamera = shadowOf(write).getNextStartedActivity();
        assertEquals(2, allowCamera.getIntExtra("index", 0));
        // An OK from the camera's permission screen leads on to the capture intent.
        shadowOf(write).receiveResult(allowCamera, Activity.RESULT_OK, null);
        Intent camera = shadowOf(write).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri has the app's ".provider" authority. No capture result is fed back, so no
        // second photo is added and file2 stays empty.
        assertEquals(write.getPackageName() + ".provider", shot.getAuthority());

        form.EdtReview.setText("Clear sound and a long battery.");
        click(form.TxtQuestion);
        // Posting runs asynchronously, so the test waits for the stub to store the review.
        assertTrue(await(() -> stub.server.state.reviews.size() == before + 1));
        // The new review is read at index before, so the stub must have appended it.
        JsonObject stored = stub.server.state.reviews.get(before).getAsJsonObject();
        assertEquals(11, stored.get("my_product_seq").getAsInt());
        // file1's path is built from the new review's own seq.
        assertEquals("/reviews/" + stored.get("seq").getAsInt() + "/file1.jpg", stored.get("file1").getAsString());
        assertEquals("", stored.get("file2").getAsString());

        assertTrue(await(() -> shadowOf(write).peekNextStartedActivity() != null));
        Intent posted = shadowOf(write).getNextStartedActivity();
        // the delivery's promised clover is given for the first review
        assertEquals(write.getString(R.string.review_success2) + 500 + write.getString(R.string.point_alarm1), posted.getStringExtra("message"));
        assertEquals(points + 500, stub.server.state.account(1).get("point_total").getAsInt());
        shadowOf(write).receiveResult(posted, Activity.RESULT_OK, null);
        Intent mine = shadowOf(write).getNextStartedActivity();
        // An OK on the message opens the review list with type 1, the written page.
        assertEquals(1, mine.getIntExtra("type", 0));

        ReviewActivity writtenTab = Robolectric.buildActivity(ReviewActivity.class, mine).setup().get();
        RecyclerView rows = page(writtenTab, 1, R.id.RvReviewWrited);
        // The expected count comes from the server, so it covers any written reviews in the seed
        // data as well as the new one.
        assertTrue(await(() -> rows.getAdapter().getItemCount() == written(1)));
        assertEquals("Wireless earbuds", text(rows, 0, R.id.TxtName));
        assertEquals("Clear sound and a long battery.", text(rows, 0, R.id.txtReviewContent));
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.CvReview).getVisibility());

        // deleting asks first; the yes removes it and the list loads again
        assertTrue(((android.widget.ImageView) row(rows, 0).findViewById(R.id.imgDelete)).getDrawable() != null);
        click(row(rows, 0).findViewById(R.id.imgDelete));
        Intent ask = shadowOf(writtenTab).getNextStartedActivity();
        assertEquals(MessageDialog.class.getName(), ask.getComponent().getClassName());
        // The dialog's answer must carry back the "seq" extra it was opened with, and the test
        // copies it over as the dialog would.
        shadowOf(writtenTab).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("seq", ask.getStringExtra("seq")));
        assertTrue(await(() -> stub.server.state.reviews.size() == before));
        // After the delete, the list loads again and falls to the server's new count.
        assertTrue(await(() -> rows.getAdapter().getItemCount() == written(1)));
    }

    /** A pull on the list: the spinner shows and the fragment's refresh listener runs. */
    static SwipeRefreshLayout pull(FragmentActivity screen, int page, int id) throws Exception {
        // Unlike page, this does not idle the looper, so the fragment must already be attached.
        SwipeRefreshLayout pull = screen.getSupportFragmentManager().findFragmentByTag("f" + page).requireView().findViewById(id);
        pull.setRefreshing(true);
        // setRefreshing does not call the refresh listener, so the private mListener field is read
        // by reflection and called directly. This breaks if the library renames that field.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        return pull;
    }

    @Test
    public void aPullOnTheWrittenReviewsWithoutANetworkStopsItsSpinner() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        MypageScreensTest.signIn(1, "Mina", 50000);
        ReviewActivity reviews = Robolectric.buildActivity(ReviewActivity.class, new Intent().putExtra("type", 1)).setup().get();
        RecyclerView rows = page(reviews, 1, R.id.RvReviewWrited);
        // Account 1 starts with one written review in the stub's data.
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 1));

        stub.server.stop();
        SwipeRefreshLayout spinner = pull(reviews, 1, R.id.SwReviewWrited);
        assertTrue(await(() -> !spinner.isRefreshing()));
        // The failed refresh clears the spinner and keeps the row that was already loaded.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void aPullOnTheReviewsToWriteThatTheServerRefusesStopsItsSpinner() throws Exception {
        // The stub has no account 99, so every load for it is refused.
        AddressScreensTest.signIn(stub, 99);
        MypageScreensTest.signIn(99, "Nobody", 0);
        ReviewActivity reviews = Robolectric.buildActivity(ReviewActivity.class, new Intent()).setup().get();
        page(reviews, 0, R.id.RvReviewWrite);
        assertTrue(await(() -> shadowOf(reviews).peekNextStartedActivity() != null));
        // The first load's error is consumed, so the next recorded intent is the pull's own error.
        shadowOf(reviews).getNextStartedActivity();

        SwipeRefreshLayout spinner = pull(reviews, 0, R.id.SwReviewWrite);
        assertTrue(await(() -> shadowOf(reviews).peekNextStartedActivity() != null));
        // The message shown is the text the stub server returned.
        assertEquals("No account has this number.", shadowOf(reviews).getNextStartedActivity().getStringExtra("message"));
        assertTrue(!spinner.isRefreshing());
    }
}
