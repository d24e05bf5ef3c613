package com.zenmelor.android.view.main.drawer.serviceCenter;

import static com.zenmelor.android.view.address.AddressScreensTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.address.AddressScreensTest;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.QnA.QnADetailActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.fragment.FaqFragment;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.fragment.QnaFragment;
import com.zenmelor.android.view.mypage.notice.NoticeActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.State;

/** The account's questions with their answer state, one question opened and deleted, and the notices as my page opens them. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCentreScreensTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void questionsAreListedOpenedAndDeleted() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        // its host, FAQActivity, waits for the question form; a plain screen of the app's kind holds it here
        FragmentActivity host = Robolectric.buildActivity(Host.class).setup().get();
        QnaFragment list = QnaFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RecyclerView rows = list.requireView().findViewById(R.id.Rv_QnA);
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 2));
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // the newest first: the box question still waits, the parcel one is answered
        View first = rows.getChildAt(0);
        assertEquals("Box not opening", ((TextView) first.findViewById(R.id.Txt_Title)).getText().toString());
        assertEquals("[Boxes]", ((TextView) first.findViewById(R.id.Txt_Type)).getText().toString());
        assertTrue(((TextView) list.requireView().findViewById(R.id.Txt_total)).getText().toString().contains("2"));

        rows.getChildAt(1).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(1, open.getIntExtra("seq", 0));
        QnADetailActivity detail = Robolectric.buildActivity(QnADetailActivity.class, open).setup().get();
        assertTrue(await(() -> "It leaves tomorrow.".equals(((TextView) detail.findViewById(R.id.txt_Answer)).getText().toString())));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layAnswer).getVisibility());

        // delete asks first; yes removes the question from the server and closes the page
        detail.findViewById(R.id.txtDelete).performClick();
        Intent ask = shadowOf(detail).getNextStartedActivity();
        assertEquals(MessageDialog.class.getName(), ask.getComponent().getClassName());
        shadowOf(detail).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("requestCode", ask.getIntExtra("requestCode", 0)));
        assertTrue(await(detail::isFinishing));
        assertNull(State.find(stub.server.state.questions, "seq", "1"));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void theFaqPageListsTheStoredQuestions() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        FragmentActivity host = Robolectric.buildActivity(Host.class).setup().get();
        FaqFragment faq = FaqFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, faq).commitNow();
        String url = shadowOf((WebView) faq.requireView().findViewById(R.id.Wv_faq)).getLastLoadedUrl();
        assertTrue(url.startsWith(System.getProperty("zenmelor.server")));
        String page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        assertTrue(page.contains("How do I open a box?") && page.contains("How do I get a refund?"));
    }

    @Test
    public void noticesAreListedNewestFirst() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoticeActivity.class)).setup().get();
        RecyclerView rows = notices.findViewById(R.id.RvNotice);
        assertTrue(await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2));
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertTrue(texts(rows.getChildAt(0)).contains("Winter event"));
        assertTrue(texts(rows.getChildAt(1)).contains("Welcome"));
    }

    public static class Host extends app.ui2.BaseActivity {
    }

    /** The texts shown in a row. */
    static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) all.append(texts(group.getChildAt(i))).append('\n');
        }
        return all.toString();
    }
}
