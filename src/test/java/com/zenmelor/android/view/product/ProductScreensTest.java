package com.zenmelor.android.view.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.base.GlobalApplication;
import com.zenmelor.android.view.product.detail.ProductWebView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The product screens, started with the Intents their callers build, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest {
    @Rule
    public StubServerRule rule = new StubServerRule();

    /** The splash screen loads the box frames before any other screen; a screen without them restarts the app. */
    @Before
    public void loadBoxFrames() {
        GlobalApplication.getInstance().boxAnimation.addFrame(new ColorDrawable(), 80);
    }

    @Test
    public void theWebViewShowsItsTitleLoadsItsPageAndBackCloses() {
        Intent intent = new Intent().putExtra("title", "Delivery").putExtra("url", "https://shop.example/api/product/info/5");
        ProductWebView screen = Robolectric.buildActivity(ProductWebView.class, intent).setup().get();

        assertEquals("Delivery", screen.binding.include1.TxtToolbarTitle.getText().toString());
        assertEquals("https://shop.example/api/product/info/5", shadowOf(screen.binding.WvWebView).getLastLoadedUrl());
        screen.binding.include1.backBtn.performClick();
        assertTrue(screen.isFinishing());
    }
}
