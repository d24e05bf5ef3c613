/*
 * Feeds DynamicLinkActivity a resolved dynamic link the way the system would, with DynamicLinkData
 * serialized into the intent extra under the dynamic links key. It then checks the wants screens
 * that open over the signed-in main screen.
 */
package com.zenmelor.android.utils.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.start.AppRunner;
import com.zenmelor.android.start.StartTest;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.wants.WantActivity;
import com.zenmelor.android.view.wants.detail.WantsDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** A shared wants link while the app is open, as the system hands it to DynamicLinkActivity with the link it resolved. */
@RunWith(RobolectricTestRunner.class)
public class DynamicLinkTest {
    @Rule public final StubServerRule stub = new StubServerRule();

    @Test
    public void aWantsLinkOpensThatWantsOverTheMainScreen() throws Exception {
        AppRunner runner = new AppRunner();
        StartTest.main(runner, stub);
        // This outer URL is only the short link; where the app goes is decided by the resolved
        // link serialized below.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/abc"))
                .setClass(RuntimeEnvironment.getApplication(), DynamicLinkActivity.class);
        // The resolved link's final path segment is the wants seq that the detail screen should
        // receive. The other constructor arguments are left null or zero.
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null, "https://api.example:33000/api/wants/getWantsContents/2", 0, 0L, null, null),
                link, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        List<Activity> screens = runner.follow(link);
        // The link opens WantActivity and then WantsDetailActivity on top of it, after the
        // reopened main screen.
        assertEquals(Arrays.asList(MainActivity.class, DynamicLinkActivity.class, MainActivity.class, WantActivity.class, WantsDetailActivity.class), StartTest.classes(screens));
        // Index 4 is the detail screen, which receives the 2 taken from the resolved link's path.
        assertEquals(2, screens.get(4).getIntent().getIntExtra("seq", 0));
    }
}
