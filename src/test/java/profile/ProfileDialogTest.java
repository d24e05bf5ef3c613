package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.zenmelor.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Each choice of the profile dialog reaches the screen that opened it; cancel closes it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileDialogTest {

    @Test
    public void choicesReachTheListener() {
        List<String> calls = new ArrayList<>();
        ProfileDialog.listener = new ProfileDialogListener() {
            @Override public void callCamera() { calls.add("camera"); }
            @Override public void callImagePicker() { calls.add("gallery"); }
            @Override public void changedBaseProfile(int index) { calls.add("base " + index); }
        };
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        ProfileDialog dialog = new ProfileDialog();
        dialog.show(activity.getSupportFragmentManager(), "profile dialog");
        activity.getSupportFragmentManager().executePendingTransactions();
        Dialog window = dialog.requireDialog();

        window.findViewById(R.id.TxtCamera).performClick();
        window.findViewById(R.id.TxtGallery).performClick();
        window.findViewById(R.id.TxtBase).performClick();
        window.findViewById(R.id.ImgIndex2).performClick();
        assertEquals(List.of("camera", "gallery", "base 2"), calls);

        window.findViewById(R.id.TxtCancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(window.isShowing());
    }
}
