/*
 * Robolectric tests drive the nickname change screen, the password change screen and the
 * change-password dialog against the stub server. They fill the fields, click confirm and read the
 * answer from the message extra of the started activity, or, in the dialog's case, from its result
 * text. They then check the stored account in the stub state and in the user_account shared
 * preferences. Wrongly formed input is refused before the server's answer can change anything, so
 * the stored value stays as it was until a valid request succeeds.
 */
package com.zenmelor.android.view.main.drawer.reviewAvailable.setting;

import static com.zenmelor.android.view.address.AddressScreensTest.await;
import static com.zenmelor.android.view.address.AddressScreensTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.widget.TextView;

import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.view.address.AddressScreensTest;
import com.zenmelor.android.view.login.LoginTestSupport;
import com.zenmelor.android.view.main.drawer.serviceCenter.ServiceCentreScreensTest;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.changeName.ChangeNameActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.changePw.ChangePwActivity;

import app.changepassword.ChangePasswordDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The nickname and password changes as the settings screen opens them, and the new password the main screen demands. */
@RunWith(RobolectricTestRunner.class)
public class AccountChangesTest {

    /**
     * A new rule instance for each test method, so every test's sign-in and account changes go
     * through its own rule.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void aTakenNicknameIsRefusedAndAFreeOneStored() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        Context app = RuntimeEnvironment.getApplication();
        ChangeNameActivity screen = Robolectric.buildActivity(ChangeNameActivity.class,
                new Intent(app, ChangeNameActivity.class).putExtra("requestCode", 7)).setup().get();
        SettingScreensTest.showTheirWords(screen.getWindow().getDecorView(), R.id.textview2, R.id.textview3, R.id.TxtCodeBefore, R.id.TxtConfirm);
        // a badly formed nickname is refused before anything is sent, in other words than a taken one
        ((TextView) screen.findViewById(R.id.EdtChangeName)).setText("J");
        click(screen, R.id.TxtConfirm);
        // Kept only to show that the message for a badly formed name differs from the one for a
        // taken name.
        String badlyFormed = shadowOf(screen).getNextStartedActivity().getStringExtra("message");
        ((TextView) screen.findViewById(R.id.EdtChangeName)).setText("Joon");
        click(screen, R.id.TxtConfirm);
        assertTrue(await(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent refused = shadowOf(screen).getNextStartedActivity();
        // Joon is refused with the "name taken" message, and account 1 keeps the name Mina.
        assertEquals(screen.getString(R.string.fail_change_name_msg), refused.getStringExtra("message"));
        assertNotEquals(badlyFormed, refused.getStringExtra("message"));
        assertEquals("Mina", stub.server.state.account(1).get("name").getAsString());

        // Closes the refusal dialog by answering with the dialog's own request code.
        shadowOf(screen).receiveResult(refused, Activity.RESULT_OK, new Intent().putExtra("requestCode", refused.getIntExtra("requestCode", 0)));
        ((TextView) screen.findViewById(R.id.EdtChangeName)).setText("Minari");
        click(screen, R.id.TxtConfirm);
        assertTrue(await(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent done = shadowOf(screen).getNextStartedActivity();
        assertEquals(screen.getString(R.string.msg_success_change_name), done.getStringExtra("message"));
        assertEquals("Minari", stub.server.state.account(1).get("name").getAsString());
        shadowOf(screen).receiveResult(done, Activity.RESULT_OK, new Intent().putExtra("requestCode", done.getIntExtra("requestCode", 0)));
        // The saved name in shared preferences is checked only after the success dialog is
        // answered, and the screen then returns RESULT_OK.
        assertEquals("Minari", app.getSharedPreferences("user_account", 0).getString("name", ""));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void theOldPasswordIsChecked() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        ChangePwActivity screen = Robolectric.buildActivity(ChangePwActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePwActivity.class).putExtra("type", 0)).setup().get();
        SettingScreensTest.showTheirWords(screen.getWindow().getDecorView(), R.id.textview2, R.id.textview3, R.id.TxtCodeBefore, R.id.TxtChangePw);
        // a new password of the wrong form is refused with the rule it breaks
        fill(screen, "mina1234", "winter2026");
        click(screen, R.id.TxtChangePw);
        assertEquals("Use 8 to 19 characters with a letter, a number and a symbol.", shadowOf(screen).getNextStartedActivity().getStringExtra("message"));
        // The new password is well formed but the current one is wrong, so the server refuses and
        // the stored password stays mina1234.
        fill(screen, "wrong123", "Winter#2026");
        click(screen, R.id.TxtChangePw);
        assertTrue(await(() -> shadowOf(screen).peekNextStartedActivity() != null));
        assertEquals("The current password is wrong.", shadowOf(screen).getNextStartedActivity().getStringExtra("message"));
        assertEquals("mina1234", stub.server.state.account(1).get("password").getAsString());

        fill(screen, "mina1234", "Winter#2026");
        click(screen, R.id.TxtChangePw);
        assertTrue(await(() -> shadowOf(screen).peekNextStartedActivity() != null));
        assertEquals(screen.getString(R.string.Setting_Change_PW_Changed_Guide), shadowOf(screen).getNextStartedActivity().getStringExtra("message"));
        assertEquals("Winter#2026", stub.server.state.account(1).get("password").getAsString());
    }

    @Test
    public void aDemandedPasswordIsCheckedThenStored() throws Exception {
        AddressScreensTest.signIn(stub, 2);
        // Marks account 2 as having to take a new password, the case in which the main screen
        // shows this dialog.
        stub.server.state.account(2).addProperty("need_pass_exchange", 1);
        // the main screen shows it over itself while the account must take a new password
        androidx.fragment.app.FragmentActivity main = Robolectric.buildActivity(ServiceCentreScreensTest.Host.class).setup().get();
        ChangePasswordDialog dialog = new ChangePasswordDialog();
        dialog.show(main.getSupportFragmentManager(), "change password");
        // The binding is made when the dialog's view is created, so the test waits for it before
        // using it.
        await(() -> dialog.binding != null);
        SettingScreensTest.showTheirWords(dialog.binding.getRoot(), R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4, R.id.TxtConfirm);
        // A password that is too short is refused in the dialog's own result text, not in a
        // separate message screen.
        dialog.binding.EdtChangePw.setText("short");
        dialog.binding.EdtChangePwConfirm.setText("short");
        LoginTestSupport.click(dialog.binding.TxtConfirm);
        assertEquals("Use 8 to 19 characters with a letter, a number and a symbol.", dialog.binding.TxtResult.getText().toString());
        // A well-formed password whose confirm field still holds "short" is refused as a mismatch.
        dialog.binding.EdtChangePw.setText("Spring#2027");
        LoginTestSupport.click(dialog.binding.TxtConfirm);
        assertEquals("Passwords do not match.", dialog.binding.TxtResult.getText().toString());
        assertEquals("joon1234", stub.server.state.account(2).get("password").getAsString());

        dialog.binding.EdtChangePwConfirm.setText("Spring#2027");
        LoginTestSupport.click(dialog.binding.TxtConfirm);
        // On success the dialog dismisses itself and the account's need_pass_exchange flag is
        // cleared.
        assertTrue(await(() -> !dialog.isAdded()));
        assertEquals("Spring#2027", stub.server.state.account(2).get("password").getAsString());
        assertEquals(0, stub.server.state.account(2).get("need_pass_exchange").getAsInt());
        // The default of 1 means a stored 0 can only come from the dialog's own write.
        assertEquals(0, main.getSharedPreferences("user_account", Context.MODE_PRIVATE).getInt("needPassExchange", 1));
    }

    @Test
    public void eachEyeShowsItsOwnPassword() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        ChangePwActivity screen = Robolectric.buildActivity(ChangePwActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePwActivity.class).putExtra("type", 0)).setup().get();
        fill(screen, "mina1234", "Winter#2026");
        // Only the current and new password eyes are clicked, so the confirm field must stay
        // masked, showing each eye toggles just its own field.
        click(screen, R.id.ImgNowPw);
        click(screen, R.id.ImgChangePw);
        for (int id : new int[] {R.id.EdtNowPw, R.id.EdtChangePw})
            assertEquals(InputType.TYPE_TEXT_VARIATION_NORMAL, ((TextView) screen.findViewById(id)).getInputType() & InputType.TYPE_MASK_VARIATION);
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, ((TextView) screen.findViewById(R.id.EdtChangePwConfirm)).getInputType() & InputType.TYPE_MASK_VARIATION);
    }

    /**
     * Writes the same value into the new and the confirm fields, so a mismatch is never the reason
     * a password is refused.
     */
    private static void fill(Activity screen, String now, String next) {
        ((TextView) screen.findViewById(R.id.EdtNowPw)).setText(now);
        ((TextView) screen.findViewById(R.id.EdtChangePw)).setText(next);
        ((TextView) screen.findViewById(R.id.EdtChangePwConfirm)).setText(next);
    }
}
