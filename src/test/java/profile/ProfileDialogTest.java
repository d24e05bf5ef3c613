/*
 * Checks that the profile picture dialog sends each of its choices to the static listener that the
 * hosting screen would set. A signed-in user and a stub server are set up first. The dialog is
 * then shown in a plain host activity, its camera, gallery and default-picture rows are clicked,
 * and one picture is picked in the default-picture dialog that opens. The listener appends each
 * call to a list, so the final assertion checks both which calls were made and their order.
 */
package profile;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.view.address.AddressScreensTest;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest;
import com.zenmelor.android.view.main.drawer.serviceCenter.ServiceCentreScreensTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The profile picture dialog as the settings and my information screens show it: each choice reaches the screen behind it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileDialogTest {

    /**
     * A new stub server for each test, which signIn uses to sign the user in.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void cameraGalleryAndADefaultPictureReachTheScreen() {
        AddressScreensTest.signIn(stub, 1);
        List<String> calls = new ArrayList<>();
        // The listener is a static field, so it has to be replaced before the dialog is shown, and
        // it stays replaced after this test ends.
        ProfileDialog.listener = new ProfileDialogListener() {
            @Override public void callCamera() { calls.add("camera"); }
            @Override public void callImagePicker() { calls.add("gallery"); }
            @Override public void changedBaseProfile(int index) { calls.add("default " + index); }
        };
        FragmentActivity screen = Robolectric.buildActivity(ServiceCentreScreensTest.Host.class).setup().get();
        FragmentManager fragments = screen.getSupportFragmentManager();
        ProfileDialog dialog = new ProfileDialog();
        dialog.show(fragments, "profile dialog");
        // Lets the show transaction commit, because requireView fails until the dialog's view
        // exists.
        ShadowLooper.idleMainLooper();
        SettingScreensTest.showTheirWords(dialog.requireView(), R.id.textView1, R.id.TxtCamera, R.id.TxtGallery, R.id.TxtBase, R.id.TxtCancel);
        dialog.requireView().findViewById(R.id.TxtCamera).performClick();
        dialog.requireView().findViewById(R.id.TxtGallery).performClick();
        // The default-picture row opens a second dialog under the tag "base profile dialog" rather
        // than calling the listener itself.
        dialog.requireView().findViewById(R.id.TxtBase).performClick();
        ShadowLooper.idleMainLooper();
        BaseProfileDialog pictures = (BaseProfileDialog) fragments.findFragmentByTag("base profile dialog");
        SettingScreensTest.showTheirWords(pictures.requireView(), R.id.textView1, R.id.TxtCancel);
        // ImgIndex2 reports index 2, which should arrive as "default 2".
        pictures.requireView().findViewById(R.id.ImgIndex2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("camera", "gallery", "default 2"), calls);
        // Picking a picture dismisses the default-picture dialog, so its tag no longer finds a
        // fragment.
        assertEquals(null, fragments.findFragmentByTag("base profile dialog"));
    }
}
