/*
 * Hands custom-scheme links to DeepLinkActivity over a signed-in main screen and checks which
 * screens each link leads to. Both tests start from StartTest.main on one AppRunner. The screen
 * list therefore begins with that MainActivity, and the link's chain follows it.
 */
package com.zenmelor.android.utils.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.start.AppRunner;
import com.zenmelor.android.start.StartTest;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import stub.server.State;

/** A zenmelor:// link, as the system hands it to DeepLinkActivity while the app is open. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    @Rule public final StubServerRule stub = new StubServerRule();

    @Test
    public void aProductLinkOpensTheProductOverTheMainScreen() throws Exception {
        AppRunner runner = new AppRunner();
        StartTest.main(runner, stub);
        // The query's seq names the product. setClass targets DeepLinkActivity directly rather
        // than resolving the scheme through the manifest.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zenmelor://schemepdinfointent?seq=2"))
                .setClass(RuntimeEnvironment.getApplication(), DeepLinkActivity.class);
        List<Activity> screens = runner.follow(link);
        // DeepLinkActivity reopens MainActivity and the product opens over it, which is why
        // MainActivity appears twice.
        assertEquals(Arrays.asList(MainActivity.class, DeepLinkActivity.class, MainActivity.class, ProductDetailActivity2.class), StartTest.classes(screens));
        Activity product = screens.get(3);
        assertEquals(2, product.getIntent().getIntExtra("seq", 0));
        // The product screen's texts must include product 2's seed name, which shows its data was
        // loaded from the stub server.
        assertTrue(AppRunner.texts(product.getWindow().getDecorView()).contains(State.find(stub.server.state.products, "seq", "2").get("name").getAsString()));
    }

    @Test
    public void aLinkNamingNoScreenBringsBackTheMainScreen() throws Exception {
        AppRunner runner = new AppRunner();
        StartTest.main(runner, stub);
        // A scheme with nothing after it names no screen, so only the main screen comes back.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zenmelor:"))
                .setClass(RuntimeEnvironment.getApplication(), DeepLinkActivity.class);
        List<Activity> screens = runner.follow(link);
        assertEquals(Arrays.asList(MainActivity.class, DeepLinkActivity.class, MainActivity.class), StartTest.classes(screens));
    }
}
