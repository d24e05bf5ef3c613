/*
 * Drives the comment screen of post 1 (opened with "my_product_seq" 1) against the stub server,
 * signed in as account 3, and checks both what the list shows and what the server's state stores
 * for comments, likes, reports, blocks and pictures. Loads finish off the test thread, so each
 * step polls with await until the list reaches an expected row count or the state changes. The
 * send helper types text, taps send and answers the confirm dialog with yes. Block and delete
 * repeat that confirm step inline. Rows are reached through the shared row, item and click
 * helpers, which lay the list out and run the main looper first.
 */
package com.zenmelor.android.view.community.comment;

import static com.zenmelor.android.view.address.AddressScreensTest.await;
import static com.zenmelor.android.view.community.main.CommunityTabTest.click;
import static com.zenmelor.android.view.community.main.CommunityTabTest.item;
import static com.zenmelor.android.view.community.main.CommunityTabTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.view.address.AddressScreensTest;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import stub.server.State;

/** The comments of a post, opened from a newsroom row with its number: written, answered and liked. */
@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {

    /**
     * Its server state is read directly after each action, to check what the screen's requests
     * stored and not only what the list shows.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * Each test builds the screen before calling send or contents, since send reads this field.
     */
    private CommentActivity screen;

    /** The send button asks first; the dialog hands its own Intent back on yes. */
    private void send(String text) {
        ((TextView) screen.findViewById(R.id.EdtReview)).setText(text);
        click(screen.findViewById(R.id.imgSend));
        // The confirm dialog is the next started activity; handing its own Intent back with
        // RESULT_OK plays the user's yes, after which the screen sends the comment.
        Intent ask = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, ask);
    }

    private static String contents(RecyclerView list, int position) {
        // row lays the list out before the lookup, so the view holder for the position exists.
        return row(list, position, R.id.TxtComment).getText().toString();
    }

    @Test
    public void aCommentAndAReplyAreStoredAndListedAndALikeAndAReportCountOnce() throws Exception {
        // Account 3 signs in, and seeded post 1 starts with two comments, a top comment and a
        // reply to it, as the await below checks.
        AddressScreensTest.signIn(stub, 3);
        State state = stub.server.state;
        screen = Robolectric.buildActivity(CommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("my_product_seq", 1)).setup().get();
        RecyclerView list = screen.findViewById(R.id.RvSubComment);
        // await polls the condition; assertTrue fails the test when await gives up and returns
        // false.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 2));
        assertEquals("Nice mugs!", contents(list, 0));
        assertEquals("@Joon Thanks!", contents(list, 1));
        // the sort, the reply button and the photo choices read; the photo choices open on the first tap of the add button
        com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest.showTheirWords(screen.getWindow().getDecorView(),
                R.id.TxtValue, R.id.txtCamera, R.id.txtGallery);
        assertEquals(screen.getString(R.string.comment_reply), row(list, 0, R.id.TxtAddComment).getText().toString());
        click(screen.findViewById(R.id.imgAdd));
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.layPhoto).getVisibility());
        click(screen.findViewById(R.id.imgAdd));

        // nothing written and no picture: refused before anything is sent
        send("  ");
        // Whitespace-only text and no picture start an ErrorMessage screen, and the server still
        // holds only its two seeded comments.
        assertEquals(ErrorMessage.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, state.comments.size());

        send("Lovely set");
        assertTrue(await(() -> list.getAdapter().getItemCount() == 3));
        // The new comment is listed first and stored as seq 3 with parent_comment_seq 0, unlike
        // the reply below.
        assertEquals("Lovely set", contents(list, 0));
        assertEquals(0, State.find(state.comments, "seq", "3").get("parent_comment_seq").getAsInt());

        // a reply goes under the comment answered
        click(row(list, 1, R.id.TxtAddComment));
        // After the new top comment the rows are "Lovely set", "Nice mugs!" (comment 1) and its
        // reply, so row 1's reply button answers comment 1. The answer is stored as seq 4 with
        // parent 1 and listed at position 3, after the existing reply, with the "@Joon " prefix.
        send("Agreed");
        assertTrue(await(() -> list.getAdapter().getItemCount() == 4));
        assertEquals("@Joon Agreed", contents(list, 3));
        assertEquals(1, State.find(state.comments, "seq", "4").get("parent_comment_seq").getAsInt());

        // a like counts the account once; a second tap takes it back
        JsonObject liked = State.find(state.comments, "seq", "1");
        click(item(list, 1).findViewById(R.id.ImgLike));
        // Both the server's liked_by array and the row's TxtLike count are polled together, so the
        // row is checked as refreshed as well as the stored like: the count goes from 1 to 2, then
        // back to 1.
        assertTrue(await(() -> liked.getAsJsonArray("liked_by").contains(new JsonPrimitive(3)) && row(list, 1, R.id.TxtLike).getText().toString().equals("2")));
        click(item(list, 1).findViewById(R.id.ImgLike));
        assertTrue(await(() -> liked.getAsJsonArray("liked_by").size() == 1 && row(list, 1, R.id.TxtLike).getText().toString().equals("1")));

        // a report with the reason picked (the second), once per account
        for (int i = 0; i < 2; i++) {
            click(item(list, 1).findViewById(R.id.ImgReportComment));
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.Report2));
        }
        assertTrue(await(() -> shadowOf(screen).peekNextStartedActivity() != null));
        assertEquals(ErrorMessage.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("[{\"account_seq\":3,\"type\":1}]", liked.get("reports").toString());
        // The back button finishes the screen.
        click(screen.findViewById(R.id.backBtn));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void blockingAnAuthorStoresTheBlockAndTheListReloadsWithoutTheirComments() throws Exception {
        // Row 1 is the seeded reply; blocking its author is answered yes through the same confirm
        // step send uses.
        AddressScreensTest.signIn(stub, 3);
        screen = Robolectric.buildActivity(CommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("my_product_seq", 1)).setup().get();
        RecyclerView list = screen.findViewById(R.id.RvSubComment);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 2));
        // Mina's reply: block its author, yes
        click(item(list, 1).findViewById(R.id.ImgBlackComment));
        assertTrue(await(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent ask = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, ask);
        // One stored block and a reload leave only "Nice mugs!"; the total text holds 1 and the
        // empty-list view stays hidden because a row remains.
        assertTrue(await(() -> stub.server.state.blocks.size() == 1 && list.getAdapter().getItemCount() == 1));
        assertEquals("Nice mugs!", contents(list, 0));
        assertTrue(((TextView) screen.findViewById(R.id.TxtTotal)).getText().toString().contains("1"));
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.noResult).getVisibility());
    }

    @Test
    public void deletingOnesOwnCommentTakesItOffTheList() throws Exception {
        AddressScreensTest.signIn(stub, 3);
        screen = Robolectric.buildActivity(CommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("my_product_seq", 1)).setup().get();
        RecyclerView list = screen.findViewById(R.id.RvSubComment);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 2));
        send("Lovely set");
        assertTrue(await(() -> list.getAdapter().getItemCount() == 3));
        // Position 0 holds the comment account 3 just sent, so its delete icon is shown with a
        // drawable; after yes the server is back to two comments and the list to two rows.
        android.widget.ImageView delete = item(list, 0).findViewById(R.id.ImgDel);
        assertTrue(delete.getDrawable() != null && delete.getVisibility() == android.view.View.VISIBLE);
        click(delete);
        assertTrue(await(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent ask = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, ask);
        assertTrue(await(() -> stub.server.state.comments.size() == 2 && list.getAdapter().getItemCount() == 2));
        assertEquals("Nice mugs!", contents(list, 0));
    }

    @Test
    public void aPictureTakenOffTheFirstPreviewLeavesTheOtherInItsPlaceAndTakingThatOffTooSendsNone() throws Exception {
        AddressScreensTest.signIn(stub, 3);
        screen = Robolectric.buildActivity(CommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("my_product_seq", 1)).setup().get();
        RecyclerView list = screen.findViewById(R.id.RvSubComment);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 2));
        click(screen.findViewById(R.id.imgAdd));
        // Tapping the gallery choice first starts one screen, answered with OK, and only then the
        // picker, whose request is answered below.
        click(screen.findViewById(R.id.layGallery));
        Intent allow = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(allow, Activity.RESULT_OK, allow);
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        // pictures the app holds stand for the two picked; the copies to upload read the picked bytes
        ArrayList<Uri> picked = new ArrayList<>();
        for (int drawable : new int[] {R.drawable.heart, R.drawable.heart_red}) {
            Uri photo = Uri.parse("android.resource://" + screen.getPackageName() + "/" + drawable);
            // The shadow content resolver serves three bytes for each picked uri, so copying the
            // pictures for upload has data to read.
            shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[] {1, 2, 3}));
            picked.add(photo);
        }
        // The picker's result hands back both uris under "selectedUris", filling two previews.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("selectedUris", picked));
        // the rows have views of the same names, so the previews are looked up within the composer
        android.view.View previews = screen.findViewById(R.id.layCommmentWrap);
        assertEquals(android.view.View.VISIBLE, previews.findViewById(R.id.CvReview2).getVisibility());

        // the second picture moves up into the first preview, and the second preview closes
        click(previews.findViewById(R.id.imgDelete));
        assertEquals(android.view.View.VISIBLE, previews.findViewById(R.id.CvReview).getVisibility());
        assertEquals(android.view.View.GONE, previews.findViewById(R.id.CvReview2).getVisibility());
        click(previews.findViewById(R.id.imgDelete));
        send("No pictures after all");
        assertTrue(await(() -> list.getAdapter().getItemCount() == 3));
        assertEquals("", State.find(stub.server.state.comments, "seq", "3").get("file1").getAsString());
    }
}
