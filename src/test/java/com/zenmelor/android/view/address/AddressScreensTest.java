/*
 * Runs the address book, its add-and-change form and the postcode web page against the stub
 * server. It also supplies helpers that other test classes import: signIn to seat an account,
 * await to poll for asynchronous results, and click to get past the app's click throttle. The
 * single long test lists two saved addresses, adds a third through the form and the postcode page,
 * makes the second the default, deletes the third through the confirm dialog, and closes both
 * screens. Each step checks both the screens and the stub server's State, and later steps depend
 * on the address with seq 3 created earlier, so their order matters.
 */
package com.zenmelor.android.view.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;


import com.google.gson.JsonObject;
import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.base.GlobalApplication;
import com.zenmelor.android.data.model.user.AddressData;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.address.adapter.AdapterAddress;
import com.zenmelor.android.view.address.setting.AddressSettingActivity;
import com.zenmelor.android.view.address.webview.AddressWebView;
import com.zenmelor.android.view.address.webview.PostcodeJsInterface;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.policy.PolicyActivity;

import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import stub.server.State;

/** The address book as delivery and my page open it, the form that adds and changes an address, and the postcode page. */
@RunWith(RobolectricTestRunner.class)
public class AddressScreensTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * Seats an account without the splash or login: it writes seq into the user_account
     * preferences and registers that seq as a session on the stub server.
     */
    public static void signIn(StubServerRule stub, int seq) {
        Context context = RuntimeEnvironment.getApplication();
        // the splash loads the box animation's frames before any other screen; without them a screen restarts the app
        if (GlobalApplication.getInstance().boxAnimation.getNumberOfFrames() == 0)
            GlobalApplication.getInstance().boxAnimation.addFrame(new ColorDrawable(Color.WHITE), 10);
        // commit writes synchronously, unlike apply, so the seq is stored before the first screen
        // is built.
        context.getSharedPreferences("user_account", Context.MODE_PRIVATE).edit().putInt("seq", seq).commit();
        stub.server.state.sessions.add(seq);
    }

    /**
     * Polls up to 750 times with a 20 ms sleep, about 15 seconds in all. Each round idles the main
     * looper so that posted callbacks, such as server responses handed to the UI thread, can run.
     * The final call to holds gives the answer, so a condition that turns true on the last round
     * is still seen.
     */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 750 && !holds(condition); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return holds(condition);
    }

    /** The condition, read while the stub server may be changing its state (not yet, then). */
    private static boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (java.util.ConcurrentModificationException e) {
            return false;
        }
    }

    @Test
    public void addressesAreListedAddedChangedAndDeleted() throws Exception {
        // Account 1's stub data holds two addresses: the first is the default and the second is
        // titled 회사, as the assertions below require.
        signIn(stub, 1);
        State state = stub.server.state;
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class).putExtra("type", 2).putExtra("address_seq", 1)).setup().get();
        AdapterAddress adapter = (AdapterAddress) ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.Rv_address)).getAdapter();
        // The adapter fills only after the stub server answers, so its count is polled rather than
        // read at once.
        assertTrue(await(() -> adapter.getItemCount() == 2));
        assertEquals(1, adapter.getSelectData(0).getIsDefault());
        assertEquals("회사", adapter.getSelectData(1).getTitle());
        assertEquals("Saved addresses: 2. The default one is used for delivery.", text(list, R.id.Txt_datacnt));
        // a row chosen from names its buttons and marks the default
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.Rv_address);
        // The list is measured and laid out by hand at 1080 by 1920 so that row views exist;
        // without a layout pass getChildAt(0) returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        SettingScreensTest.showTheirWords(rows.getChildAt(0), R.id.Txt_Base, R.id.Txt_Choice, R.id.Txt_Revise);

        // the add button, with its word, opens the form, whose search opens the postcode page
        assertEquals("Add address", text(list, R.id.Txt_AddressAdd));
        click(list, R.id.Txt_AddressAdd);
        Intent add = shadowOf(list).getNextStartedActivity();
        // The add form is opened with type 1, while the revise form later in the test is built
        // with type 2 and an address_info extra.
        assertEquals(1, add.getIntExtra("type", 0));
        AddressSettingActivity form = Robolectric.buildActivity(AddressSettingActivity.class, add).setup().get();
        SettingScreensTest.showTheirWords(form.getWindow().getDecorView(), R.id.textview2, R.id.textview3, R.id.textview4, R.id.Txt_Search,
                R.id.Txt_code_before, R.id.Cb_military, R.id.Cb_base, R.id.checkTerms, R.id.Txt_terms_detail1, R.id.TxtAddressSetting);
        // Every input field on the form must show a hint while it is empty.
        for (int id : new int[] {R.id.Edt_title, R.id.Edt_name, R.id.Edt_zipcode, R.id.Edt_address_detail, R.id.Edt_number1, R.id.Edt_number2, R.id.Edt_number3})
            assertFalse(android.text.TextUtils.isEmpty(((android.widget.TextView) form.findViewById(id)).getHint()));
        // the terms' link opens the privacy policy; the recipient takes a name of 25 letters, the other fields 16
        click(form, R.id.Txt_terms_detail1);
        Intent policy = shadowOf(form).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(1, policy.getIntExtra("type", 0));
        ((android.widget.TextView) form.findViewById(R.id.Edt_name)).setText("Maximilianawilhelmina");
        assertEquals("Maximilianawilhelmina", text(form, R.id.Edt_name));
        click(form, R.id.Txt_Search);
        Intent search = shadowOf(form).getNextStartedActivity();
        AddressWebView postcode = Robolectric.buildActivity(AddressWebView.class, search).setup().get();
        ShadowWebView web = shadowOf(postcode.binding.WvWebView);
        // The page behind the WebView's last URL is fetched from the stub server with OkHttp, and
        // it must call the WebViewCallbackInterface bridge.
        String page = new OkHttpClient().newCall(new Request.Builder().url(web.getLastLoadedUrl()).build()).execute().body().string();
        assertTrue(page.contains("WebViewCallbackInterface.postcodeCallback"));
        // what the page sends once a person has typed the postcode and street
        ((PostcodeJsInterface) web.getJavascriptInterface("WebViewCallbackInterface"))
                .postcodeCallback("{\"zipcode\":\"13529\",\"address1\":\"5 Park Lane\"}");
        // The bridge call alone sets RESULT_OK on the postcode screen. Its result intent is then
        // handed to the form by hand, because Robolectric does not route results between
        // activities.
        assertEquals(Activity.RESULT_OK, shadowOf(postcode).getResultCode());
        shadowOf(form).receiveResult(search, Activity.RESULT_OK, shadowOf(postcode).getResultIntent());
        assertEquals("13529", text(form, R.id.Edt_zipcode));

        // a title in Latin letters is refused before anything is sent
        fill(form, "Gym", "Mina", "Room 2", "010", "3456", "7890");
        // Gym is in Latin letters, so the form answers with an ErrorMessage before any request, as
        // the unchanged count of 2 addresses shows.
        click(form, R.id.TxtAddressSetting);
        Intent refused = shadowOf(form).getNextStartedActivity();
        assertEquals(ErrorMessage.class.getName(), refused.getComponent().getClassName());
        assertEquals("Use up to 16 characters; address names take Korean letters only.", refused.getStringExtra("message"));
        assertEquals(2, state.addresses.size());
        // 체육관 is Korean and within 16 characters, so the same form now saves; the zipcode and
        // street from the postcode page are still filled.
        fill(form, "체육관", "Mina", "Room 2", "010", "3456", "7890");
        click(form, R.id.TxtAddressSetting);
        // The save is asynchronous, so both the server's new row and the form's RESULT_OK are
        // awaited; the new address is then found as seq 3.
        assertTrue(await(() -> state.addresses.size() == 3 && shadowOf(form).getResultCode() == Activity.RESULT_OK));
        JsonObject added = State.find(state.addresses, "seq", "3");
        assertEquals("5 Park Lane", added.get("address1").getAsString());
        // The three phone parts 010, 3456 and 7890 are stored as one hyphen-joined phone_number.
        assertEquals("010-3456-7890", added.get("phone_number").getAsString());

        // the office made the default
        AddressData office = adapter.getSelectData(1);
        // The revise form gets the office row's AddressData as address_info, and its title field
        // must show 회사 from it.
        AddressSettingActivity revise = Robolectric.buildActivity(AddressSettingActivity.class,
                new Intent(list, AddressSettingActivity.class).putExtra("type", 2).putExtra("address_info", office)).setup().get();
        assertEquals("회사", text(revise, R.id.Edt_title));
        ((android.widget.CheckBox) revise.findViewById(R.id.Cb_base)).setChecked(true);
        ((android.widget.CheckBox) revise.findViewById(R.id.checkTerms)).setChecked(true);
        click(revise, R.id.TxtAddressSetting);
        // Ticking Cb_base and saving must make seq 2 the default, and the next line checks that
        // seq 1 lost the flag.
        assertTrue(await(() -> State.find(state.addresses, "seq", "2").get("is_default").getAsInt() == 1));
        assertEquals(0, State.find(state.addresses, "seq", "1").get("is_default").getAsInt());

        // a swipe asks first; the dialog's yes deletes the new address and the list is loaded again
        list.deleteLauncher.launch(new Intent(list, MessageDialog.class).putExtra("deleteSeq", 3));
        Intent ask = shadowOf(list).getNextStartedActivity();
        shadowOf(list).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("deleteSeq", 3));
        assertTrue(await(() -> state.addresses.size() == 2));
        assertNull(State.find(state.addresses, "seq", "3"));
        // After the reload two rows remain, and the office with seq 2 comes first.
        assertTrue(await(() -> adapter.getItemCount() == 2 && adapter.getSelectData(0).getSeq() == 2));

        // both screens close on their toolbar's back button
        click(revise, R.id.backBtn);
        click(list, R.id.backBtn);
        assertTrue(revise.isFinishing() && list.isFinishing());
    }

    /** The app's click listener lets one click through per half second. */
    public static void click(Activity activity, int id) {
        // Idling the main looper for one second moves Robolectric's clock past the half-second
        // window, so back-to-back clicks in a test all get through.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Fills the title, recipient, detail and the three phone parts and ticks the terms box; phone
     * must hold at least three values, or the loop throws ArrayIndexOutOfBoundsException.
     */
    private static void fill(Activity form, String title, String name, String detail, String... phone) {
        ((android.widget.TextView) form.findViewById(R.id.Edt_title)).setText(title);
        ((android.widget.TextView) form.findViewById(R.id.Edt_name)).setText(name);
        ((android.widget.TextView) form.findViewById(R.id.Edt_address_detail)).setText(detail);
        int[] ids = {R.id.Edt_number1, R.id.Edt_number2, R.id.Edt_number3};
        for (int i = 0; i < 3; i++) ((android.widget.TextView) form.findViewById(ids[i])).setText(phone[i]);
        ((android.widget.CheckBox) form.findViewById(R.id.checkTerms)).setChecked(true);
    }
}
