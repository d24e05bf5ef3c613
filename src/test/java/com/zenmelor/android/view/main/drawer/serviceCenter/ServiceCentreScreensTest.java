/*
 * Exercises the service-centre screens against the stub server: the question list, the question
 * page and form, the notices, the FAQ page and the events. Each test signs in account 1 and builds
 * its screens with Robolectric. It waits with await for the asynchronous loads, then checks both
 * what the views show and what the server's state now holds. Lists are measured and laid out
 * before rows are read, because a RecyclerView creates its child views only on layout. The
 * recreate tests turn a screen and then compare the row count with the count before.
 */
package com.zenmelor.android.view.main.drawer.serviceCenter;

import static com.zenmelor.android.view.address.AddressScreensTest.await;
import static com.zenmelor.android.view.address.AddressScreensTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenmelor.android.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.address.AddressScreensTest;
import com.zenmelor.android.view.login.LoginTestSupport;
import com.zenmelor.android.view.main.drawer.couponBox.CouponBoxActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.FAQActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.QnA.QnAActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.QnA.QnADetailActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.fragment.FaqFragment;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.fragment.QnaFragment;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.question.QuestionActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.event.EventActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.event.EventDetailActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.event.EventMenuItemClickListener;
import com.zenmelor.android.view.mypage.notice.NoticeActivity;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stub.server.State;

/** The account's questions with their answer state, one question written, opened and deleted, the notices as my page opens them, and the events. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCentreScreensTest {

    /**
     * The server state supplies the questions, notices and events counted here, and tests edit it
     * directly to set up their cases.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void questionsAreListedOpenedAndDeleted() throws Exception {
        // Account 1 owns the two listed questions.
        AddressScreensTest.signIn(stub, 1);
        // its host, FAQActivity, waits for the question form; a plain screen of the app's kind holds it here
        FragmentActivity host = Robolectric.buildActivity(Host.class).setup().get();
        QnaFragment list = QnaFragment.newInstance();
        // commitNow attaches the fragment at once, so requireView() on the next line already has a
        // view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RecyclerView rows = list.requireView().findViewById(R.id.Rv_QnA);
        // await's result is asserted, so the test fails if the two rows never arrive rather than
        // hanging.
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 2));
        // Without a measure and layout the RecyclerView has no child views, and getChildAt would
        // return null; a 1920-pixel height fits both rows.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // the newest first: the box question still waits, the parcel one is answered
        View first = rows.getChildAt(0);
        assertEquals("Box not opening", ((TextView) first.findViewById(R.id.Txt_Title)).getText().toString());
        assertEquals("[Boxes]", ((TextView) first.findViewById(R.id.Txt_Type)).getText().toString());
        assertTrue(((TextView) list.requireView().findViewById(R.id.Txt_total)).getText().toString().contains("2"));
        SettingScreensTest.showTheirWords(list.requireView(), R.id.Txt_Value);
        assertFalse(TextUtils.isEmpty(((TextView) list.requireView().findViewById(R.id.Edt_search_pd)).getHint()));

        // The second row is the older question, whose seq is 1 as the started intent shows.
        rows.getChildAt(1).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(1, open.getIntExtra("seq", 0));
        QnADetailActivity detail = Robolectric.buildActivity(QnADetailActivity.class, open).setup().get();
        assertTrue(await(() -> "It leaves tomorrow.".equals(((TextView) detail.findViewById(R.id.txt_Answer)).getText().toString())));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layAnswer).getVisibility());
        SettingScreensTest.showTheirWords(detail.getWindow().getDecorView(), R.id.Txt_Type, R.id.txtDelete);

        // delete asks first; yes removes the question from the server and closes the page
        detail.findViewById(R.id.txtDelete).performClick();
        Intent ask = shadowOf(detail).getNextStartedActivity();
        assertEquals(MessageDialog.class.getName(), ask.getComponent().getClassName());
        // The dialog's answer echoes the requestCode it was started with, so the page can match
        // the reply to its delete request.
        shadowOf(detail).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("requestCode", ask.getIntExtra("requestCode", 0)));
        assertTrue(await(detail::isFinishing));
        // State.find returns null once the question is gone from the server list.
        assertNull(State.find(stub.server.state.questions, "seq", "1"));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    /** The question list, in its tab and on its own screen: a pull without a network stops its spinner. */
    @Test
    public void aPullOnTheQuestionsWithoutANetworkStopsItsSpinner() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        FragmentActivity host = Robolectric.buildActivity(Host.class).setup().get();
        QnaFragment list = QnaFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // Both lists finish their first load before the server stops, so the refresh cannot race
        // the initial request.
        assertTrue(await(() -> ((RecyclerView) list.requireView().findViewById(R.id.Rv_QnA)).getAdapter().getItemCount() == 2));
        QnAActivity screen = Robolectric.buildActivity(QnAActivity.class, new Intent(RuntimeEnvironment.getApplication(), QnAActivity.class)).setup().get();
        assertTrue(await(() -> ((RecyclerView) screen.findViewById(R.id.Rv_QnA)).getAdapter().getItemCount() == 2));

        // With the server down, the refresh request fails, and only that failure path can stop the
        // spinner.
        stub.server.stop();
        for (SwipeRefreshLayout pull : new SwipeRefreshLayout[] {list.requireView().findViewById(R.id.Sw_QnA), screen.findViewById(R.id.Sw_QnA)}) {
            // setRefreshing(true) shows the spinner without calling the listener, so the listener
            // is read from the private mListener field and called as a real pull would.
            pull.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
            assertTrue(await(() -> !pull.isRefreshing()));
        }
    }

    /** Twelve questions: the waiting ones chosen while the second page loads list the one waiting question alone. */
    @Test
    public void aSortChosenWhileTheNextPageOfQuestionsLoadsListsOnlyThatSort() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        // Ten copies of question 1 take seq 10 to 19, giving the account twelve questions.
        // Question 1 is answered, so every copy is answered too, and only the box question still
        // waits.
        for (int seq = 10; seq < 20; seq++) {
            // deepCopy keeps the new seq from overwriting question 1 itself.
            JsonObject question = State.find(stub.server.state.questions, "seq", "1").deepCopy();
            question.addProperty("seq", seq);
            stub.server.state.questions.add(question);
        }
        FragmentActivity host = Robolectric.buildActivity(Host.class).setup().get();
        QnaFragment list = QnaFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RecyclerView rows = list.requireView().findViewById(R.id.Rv_QnA);
        // The first page holds ten of the twelve questions.
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 10));
        // A list only 300 pixels tall lets scrollBy reach its end, which starts the second page;
        // isAddingList confirms that load is in flight when the sort is chosen.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 300);
        rows.scrollBy(0, 100000);
        assertTrue(ReflectionHelpers.getField(list, "isAddingList"));
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        list.requireView().findViewById(R.id.img_sort).performClick();
        android.widget.PopupMenu sort = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the waiting item instead of tapping a shown
        // menu.
        shadowOf(sort).getOnMenuItemClickListener().onMenuItemClick(sort.getMenu().findItem(R.id.qna_sort_waiting));
        assertTrue(await(() -> Boolean.FALSE.equals(ReflectionHelpers.<app.ui2.BaseViewModel>getField(list, "viewModel").loading.getValue())));
        // About a second of sleeps and main-looper idles gives the late second-page reply time to
        // land. The count of 1 then shows it did not append the other sort's rows.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** The question tab turned with the phone lists each question once. */
    @Test
    public void theQuestionTabTurnedWithThePhoneListsEachQuestionOnce() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        // The controller is kept because recreate is called on it, not on the activity.
        org.robolectric.android.controller.ActivityController<Host> host = Robolectric.buildActivity(Host.class).setup();
        // The tag lets the fragment restored after recreate be found again, since recreation gives
        // a new instance.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, QnaFragment.newInstance(), "qna").commitNow();
        assertTrue(await(() -> ((RecyclerView) host.get().findViewById(R.id.Rv_QnA)).getAdapter().getItemCount() == 2));
        host.recreate();
        QnaFragment list = (QnaFragment) host.get().getSupportFragmentManager().findFragmentByTag("qna");
        // The restored fragment's first load must be over before its rows are counted, or a
        // doubled list could still be on its way.
        assertTrue(await(() -> Boolean.FALSE.equals(ReflectionHelpers.<app.ui2.BaseViewModel>getField(list, "viewModel").loading.getValue())));
        assertEquals(2, ((RecyclerView) list.requireView().findViewById(R.id.Rv_QnA)).getAdapter().getItemCount());
    }

    @Test
    public void theFaqPageListsTheStoredQuestions() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        FragmentActivity host = Robolectric.buildActivity(Host.class).setup().get();
        FaqFragment faq = FaqFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, faq).commitNow();
        // The WebView's URL must point at the stub server named by the zenmelor.server property.
        String url = shadowOf((WebView) faq.requireView().findViewById(R.id.Wv_faq)).getLastLoadedUrl();
        assertTrue(url.startsWith(System.getProperty("zenmelor.server")));
        // Robolectric's WebView renders nothing, so the page is fetched directly to check its
        // contents.
        String page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        assertTrue(page.contains("How do I open a box?") && page.contains("How do I get a refund?"));
    }

    @Test
    public void noticesAreListedNewestFirst() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoticeActivity.class)).setup().get();
        RecyclerView rows = notices.findViewById(R.id.RvNotice);
        // This adapter is checked for null before it is counted, so the wait does not throw while
        // the adapter is still unset.
        assertTrue(await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2));
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // The first row must carry the newer notice's title and its formatted time.
        assertTrue(texts(rows.getChildAt(0)).contains("Winter event") && texts(rows.getChildAt(0)).contains("26.12.10 09:00"));
        assertTrue(texts(rows.getChildAt(1)).contains("Welcome"));
    }

    @Test
    public void theNoticesTurnedWithThePhoneAreListedOnce() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        org.robolectric.android.controller.ActivityController<NoticeActivity> screen = Robolectric.buildActivity(NoticeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoticeActivity.class)).setup();
        assertTrue(await(() -> ((RecyclerView) screen.get().findViewById(R.id.RvNotice)).getAdapter().getItemCount() == 2));
        screen.recreate();
        // the screen made anew asks for its first page again; the list shows that page alone
        assertTrue(await(() -> Boolean.FALSE.equals(((app.ui2.BaseViewModel) ReflectionHelpers.getField(screen.get(), "viewModel")).loading.getValue())));
        assertEquals(2, ((RecyclerView) screen.get().findViewById(R.id.RvNotice)).getAdapter().getItemCount());
    }

    @Test
    public void aQuestionIsWrittenAndListedUnanswered() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        // FAQActivity is built without an intent, and its second tab holds the question list.
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
        SettingScreensTest.showTheirWords(faq.getWindow().getDecorView(), R.id.TxtQna);
        ((TabLayout) faq.findViewById(R.id.TlStatus)).getTabAt(1).select();
        View pager = faq.findViewById(R.id.VpStatus);
        // Laying out the pager is what creates the selected tab's fragment view; until then
        // qna.getView() is null, which the wait checks.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        QnaFragment qna = (QnaFragment) faq.fragmentList[1];
        assertTrue(await(() -> qna.getView() != null && ((RecyclerView) qna.getView().findViewById(R.id.Rv_QnA)).getAdapter().getItemCount() == 2));
        click(faq, R.id.TxtQna);
        Intent write = shadowOf(faq).getNextStartedActivity();
        QuestionActivity form = Robolectric.buildActivity(QuestionActivity.class, write).setup().get();
        // typeArr fills once the categories arrive; the type popup is opened only after that.
        assertTrue(await(() -> ReflectionHelpers.getField(form, "typeArr") != null));
        SettingScreensTest.showTheirWords(form.getWindow().getDecorView(), R.id.TxtType, R.id.txtWordCnt, R.id.textview2, R.id.txtCamera,
                R.id.txtGallery, R.id.CbQuestion, R.id.TxtCodeBefore, R.id.TxtQuestion);
        assertFalse(TextUtils.isEmpty(((TextView) form.findViewById(R.id.EdtTitle)).getHint()));
        // the add card opens the camera and gallery choice, which starts closed
        assertFalse(form.findViewById(R.id.lay_photo).isShown());
        click(form, R.id.cardview_add);
        assertTrue(form.findViewById(R.id.lay_photo).isShown());
        click(form, R.id.TxtType);
        ((ListPopupWindow) ReflectionHelpers.getField(form, "typePopup")).performItemClick(1);
        assertEquals("Delivery", ((TextView) form.findViewById(R.id.TxtType)).getText().toString());

        // a title too short is refused before anything is sent
        ((TextView) form.findViewById(R.id.EdtReview)).setText("The lid is stuck.");
        click(form, R.id.TxtQuestion);
        assertEquals(form.getString(R.string.faq_detail_error_write_title), ShadowToast.getTextOfLatestToast());
        // The server still holds three questions in total, so nothing was sent for the refused
        // form.
        assertEquals(3, stub.server.state.questions.size());

        ((TextView) form.findViewById(R.id.EdtTitle)).setText("Broken parcel");
        click(form, R.id.TxtQuestion);
        // A started activity is the sign that the send has finished.
        assertTrue(await(() -> shadowOf(form).peekNextStartedActivity() != null));
        // The new question takes seq 4, after the three already stored.
        JsonObject stored = State.find(stub.server.state.questions, "seq", "4");
        assertEquals("Broken parcel", stored.get("title").getAsString());
        assertEquals(2, stored.get("qna_category_seq").getAsInt());
        assertEquals(0, stored.get("state").getAsInt());
        Intent done = shadowOf(form).getNextStartedActivity();
        assertEquals(ErrorMessage.class.getName(), done.getComponent().getClassName());
        // Answering the ErrorMessage screen with OK is what makes the form finish with RESULT_OK.
        shadowOf(form).receiveResult(done, Activity.RESULT_OK, done);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // back on the list, the new question comes first, still waiting for its answer
        shadowOf(faq).receiveResult(write, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        RecyclerView rows = qna.requireView().findViewById(R.id.Rv_QnA);
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 3));
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        String first = texts(rows.getChildAt(0));
        assertTrue(first.contains("Broken parcel") && first.contains("[Delivery]") && first.contains(form.getString(R.string.qna_36)));
        // Row 2 is the oldest question, the answered seq 1, so it carries the qna_accept text; the
        // new row carries the qna_36 text.
        assertTrue(texts(rows.getChildAt(2)).contains(form.getString(R.string.qna_accept)));

        // the sort button keeps those still waiting
        LoginTestSupport.click(qna.requireView().findViewById(R.id.img_sort));
        android.widget.PopupMenu sort = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(sort).getOnMenuItemClickListener().onMenuItemClick(sort.getMenu().findItem(R.id.qna_sort_waiting));
        // The waiting sort keeps the new question and the box question, which gives two rows.
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 2));
    }

    @Test
    public void eventsAreListedAndOneOpened() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        ServiceCenterActivity centre = Robolectric.buildActivity(ServiceCenterActivity.class).setup().get();
        SettingScreensTest.showTheirWords(centre.getWindow().getDecorView(), R.id.TxtFAQ, R.id.TxtEvent);
        click(centre, R.id.TxtEvent);
        // The event list is built from the very intent the service centre started.
        EventActivity events = Robolectric.buildActivity(EventActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        RecyclerView rows = events.findViewById(R.id.RvEvent);
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 3));
        assertTrue(((TextView) events.findViewById(R.id.TxtDatacnt)).getText().toString().contains("3"));
        // the toolbar's back button and the header's count stand above the rows, not over them
        assertEquals(events.getString(R.string.toolbar_back), texts(events.findViewById(R.id.backBtn)).trim());
        // Window coordinates compare the header's bottom edge with the list's top edge; a zero
        // height would pass trivially, so it is checked as well.
        int[] header = new int[2], list = new int[2];
        events.findViewById(R.id.TxtDatacnt).getLocationInWindow(header);
        rows.getLocationInWindow(list);
        int height = events.findViewById(R.id.TxtDatacnt).getHeight();
        assertTrue(height > 0 && header[1] + height <= list[1]);

        // those ending soonest first, the ended one left out
        new EventMenuItemClickListener(events, events.findViewById(R.id.TxtOrder)).onMenuItemClick(new RoboMenuItem(R.id.menu_help3));
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 2));
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals("2026.12.14 ~ 2026.12.20", ((TextView) rows.getChildAt(0).findViewById(R.id.Txt_Date)).getText().toString());
        assertEquals("2026.12.01 ~ 2026.12.31", ((TextView) rows.getChildAt(1).findViewById(R.id.Txt_Date)).getText().toString());

        // A second of main-looper time passes before the row is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        rows.getChildAt(1).findViewById(R.id.Cv_Event).performClick();
        Intent open = shadowOf(events).getNextStartedActivity();
        // The second row after sorting is event seq 1.
        assertEquals(1, open.getIntExtra("seq", 0));
        EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class, open).setup().get();
        WebView page = detail.findViewById(R.id.WvEventDetail);
        assertTrue(await(() -> shadowOf(page).getLastLoadedUrl() != null));
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url.startsWith(System.getProperty("zenmelor.server")));
        assertTrue(new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string().contains("Winter event"));
        // The running event shows the TxtRanding button, and it leads to the coupon box.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.TxtRanding).getVisibility());
        SettingScreensTest.showTheirWords(detail.getWindow().getDecorView(), R.id.TxtRanding);
        click(detail, R.id.TxtRanding);
        assertEquals(CouponBoxActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // an ended one, listed among all, still opens its page, without its button
        EventDetailActivity ended = Robolectric.buildActivity(EventDetailActivity.class, new Intent(events, EventDetailActivity.class).putExtra("seq", 2)).setup().get();
        assertTrue(await(() -> shadowOf((WebView) ended.findViewById(R.id.WvEventDetail)).getLastLoadedUrl() != null));
        assertEquals(View.GONE, ended.findViewById(R.id.TxtRanding).getVisibility());
        // The toolbar's back button closes the event list.
        click(events, R.id.backBtn);
        assertTrue(events.isFinishing());
    }

    @Test
    public void theRowOfAnEndedEventReusedForOneWithoutAPictureShowsItRunning() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        // The ended event, seq 2, gets a picture, so its row takes the dimmed look.
        State.find(stub.server.state.events, "seq", "2").addProperty("image_url", "/event/autumn.png");
        EventActivity events = Robolectric.buildActivity(EventActivity.class).setup().get();
        RecyclerView rows = events.findViewById(R.id.RvEvent);
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 3));
        RecyclerView.Adapter adapter = rows.getAdapter();
        // One holder is made by hand and bound twice, as RecyclerView recycling would do. Binding
        // it the second time must undo the first row's dim and hidden date.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(1));
        adapter.bindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.dim).getVisibility());
        // Position 2 is the running event without a picture, so its date shows and the dim is
        // hidden.
        adapter.bindViewHolder(holder, 2);
        assertEquals("2026.12.01 ~ 2026.12.31", ((TextView) holder.itemView.findViewById(R.id.Txt_Date)).getText().toString());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.Txt_Date).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.dim).getVisibility());
    }

    @Test
    public void theEventListTurnedWithThePhoneListsEachEventOnce() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        org.robolectric.android.controller.ActivityController<EventActivity> events = Robolectric.buildActivity(EventActivity.class).setup();
        assertTrue(await(() -> ((RecyclerView) events.get().findViewById(R.id.RvEvent)).getAdapter().getItemCount() == 3));
        // recreate destroys the activity and builds a new one from the same controller.
        events.recreate();
        // the screen made anew asks for its first page again; the list shows that page alone
        assertTrue(await(() -> Boolean.FALSE.equals(((app.ui2.BaseViewModel) ReflectionHelpers.getField(events.get(), "viewModel")).loading.getValue())));
        assertEquals(3, ((RecyclerView) events.get().findViewById(R.id.RvEvent)).getAdapter().getItemCount());
    }

    @Test
    public void theFirstOfTwoPicturesDeletedLeavesTheSecondInTheFirstCard() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        QuestionActivity form = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        click(form, R.id.cardview_add);
        // The first activity the gallery choice starts is answered with OK and no data; only after
        // that does the form start the picker.
        click(form, R.id.lay_gallery);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, null);
        Intent gallery = shadowOf(form).getNextStartedActivity();
        ArrayList<Uri> picked = new ArrayList<>();
        for (int art : new int[] {R.drawable.heart, R.drawable.ico_eye}) {
            // Each URI names a drawable of the app, and the content resolver is given three bytes
            // for it, so opening the URI succeeds.
            Uri photo = Uri.parse("android.resource://" + form.getPackageName() + "/" + art);
            shadowOf(form.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[] {1, 2, 3}));
            picked.add(photo);
        }
        // The picker's reply carries the chosen URIs under selectedUris; two pictures fill both
        // cards.
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("selectedUris", picked));
        assertEquals(View.VISIBLE, form.findViewById(R.id.CvReview2).getVisibility());
        // findViewById returns the first imgDelete in the view tree, which is the delete button on
        // the first card.
        click(form, R.id.imgDelete);
        assertEquals(View.VISIBLE, form.findViewById(R.id.CvReview).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.CvReview2).getVisibility());
    }

    /** The questions as a screen of their own, started as its code expects: the account's two are listed and counted. */
    @Test
    public void theQuestionScreenListsTheAccountsQuestions() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        QnAActivity screen = Robolectric.buildActivity(QnAActivity.class, new Intent(RuntimeEnvironment.getApplication(), QnAActivity.class)).setup().get();
        RecyclerView rows = screen.findViewById(R.id.Rv_QnA);
        // This adapter is checked for null before it is counted, so the wait does not throw while
        // the adapter is still unset.
        assertTrue(await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2));
        assertTrue(((TextView) screen.findViewById(R.id.Txt_Datacnt)).getText().toString().contains("2"));
        // a row opens its question
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // A second of main-looper time passes before the row is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The second row is the older question, seq 1.
        rows.getChildAt(1).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(QnADetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("seq", 0));
    }

    /** The question screen turned with the phone lists each question once. */
    @Test
    public void theQuestionScreenTurnedWithThePhoneListsEachQuestionOnce() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        org.robolectric.android.controller.ActivityController<QnAActivity> screen = Robolectric.buildActivity(QnAActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QnAActivity.class)).setup();
        assertTrue(await(() -> ((RecyclerView) screen.get().findViewById(R.id.Rv_QnA)).getAdapter().getItemCount() == 2));
        screen.recreate();
        // the screen made anew asks for its first page again; the list shows that page alone
        assertTrue(await(() -> Boolean.FALSE.equals(((app.ui2.BaseViewModel) ReflectionHelpers.getField(screen.get(), "viewModel")).loading.getValue())));
        assertEquals(2, ((RecyclerView) screen.get().findViewById(R.id.Rv_QnA)).getAdapter().getItemCount());
    }

    /** A question with two pictures, its page turned with the phone: still two cards, and the viewer gets the five places once. */
    @Test
    public void aQuestionsPicturesAreShownOnceAfterTheScreenIsRecreated() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        JsonObject question = State.find(stub.server.state.questions, "seq", "1");
        // Two picture paths on question 1 give its page two cards.
        question.addProperty("file1", "/qna/lid.png");
        question.addProperty("file2", "/qna/box.png");
        org.robolectric.android.controller.ActivityController<QnADetailActivity> page = Robolectric.buildActivity(QnADetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QnADetailActivity.class).putExtra("seq", 1).putExtra("requestCode", 80)).setup();
        assertTrue(await(() -> "It leaves tomorrow.".equals(((TextView) page.get().findViewById(R.id.txt_Answer)).getText().toString())));
        // recreate rebuilds the page, so its request runs a second time while the view from before
        // is still filled.
        page.recreate();
        QnADetailActivity detail = page.get();
        // the page asks again; its answer comes after the one kept from before
        assertTrue(await(() -> Boolean.FALSE.equals(((app.ui2.BaseViewModel) ReflectionHelpers.getField(detail, "viewModel")).loading.getValue())));
        // Exactly two cards show; a third would be visible if the pictures had been added again.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.CvQna2).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.CvQna3).getVisibility());
        click(detail, R.id.CvQna1);
        // The picture viewer receives the list under Arr_mImgUrl. The list holds five entries,
        // with the two pictures first and in order.
        ArrayList<String> shown = shadowOf(detail).getNextStartedActivity().getStringArrayListExtra("Arr_mImgUrl");
        assertEquals(5, shown.size());
        assertTrue(shown.get(0).endsWith("/qna/lid.png") && shown.get(1).endsWith("/qna/box.png"));
    }

    /**
     * A bare screen of the app's base kind hosts the fragments. It is public and static so
     * Robolectric can create it through its no-argument constructor.
     */
    public static class Host extends app.ui2.BaseActivity {
    }

    /** The texts shown in a row. */
    static String texts(View view) {
        // A TextView gives its own text. A group joins its children's texts recursively, each
        // followed by a newline, and any other view gives an empty string. A row holding texts A
        // and B therefore gives "A\nB\n".
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) all.append(texts(group.getChildAt(i))).append('\n');
        }
        return all.toString();
    }
}
