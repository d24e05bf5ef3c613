/*
 * Checks two screens reached from the main screen. The QR screen reads the saved account, draws
 * its code into an ImageView and closes on its button. The filter dialog loads the categories that
 * the stub state holds, written into the "category" preferences as the start would write them. The
 * filter tests lay out the RecyclerView by hand with fixed sizes to control which rows are bound,
 * tick boxes, and read the choice count label and the filter_list the dialog returns. Before each
 * tap on close or apply, the system clock is moved on one second.
 */
package com.zenmelor.android.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.CheckBox;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.base.GlobalApplication;
import com.zenmelor.android.data.model.user.UserAccount;
import com.zenmelor.android.view.main.filter.FilterDialog;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest;
import com.zenmelor.android.view.main.qr.QrActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui2.AppHelper;

/** The main screen's QR code of the signed-in account and the category filter dialog. */
@RunWith(RobolectricTestRunner.class)
public class QrAndFilterTest {

    /**
     * The stub's state.categories is both the list the dialog shows and the count it is checked
     * against.
     */
    @Rule
    public StubServerRule rule = new StubServerRule();

    @Test
    public void theQrScreenEncodesTheAccountAndItsCloseButtonCloses() {
        Context context = RuntimeEnvironment.getApplication();
        // An account with seq 1 is saved through AppHelper as the signed-in account the QR screen
        // encodes.
        UserAccount account = new UserAccount();
        account.setSeq(1);
        new AppHelper(context).saveUserAccount(account);

        // what the start does before any other screen shows
        GlobalApplication.getInstance().boxAnimation.addFrame(new ColorDrawable(Color.WHITE), 80);
        QrActivity screen = Robolectric.buildActivity(QrActivity.class, new Intent(context, QrActivity.class)).setup().get();
        // The code arrives as a BitmapDrawable in R.id.qr, drawn 400 pixels wide.
        Bitmap qr = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.qr)).getDrawable()).getBitmap();
        assertEquals(400, qr.getWidth());
        // Every fourth pixel of the middle row, y 200, is sampled (100 samples); finding both pure
        // black and pure white shows that a code was drawn, not one flat colour.
        boolean black = false, white = false;
        for (int x = 0; x < 400; x += 4) {
            int pixel = qr.getPixel(x, 200);
            black |= pixel == Color.BLACK;
            white |= pixel == Color.WHITE;
        }
        assertTrue(black && white);

        // the close button shows a picture to tap
        assertTrue(((ImageView) screen.findViewById(R.id.close)).getDrawable() != null);
        // The clock moves on one second before the tap, as with every close or apply tap in this
        // class.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        screen.findViewById(R.id.close).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theFilterDialogListsTheCategoriesAndReturnsTheTickedOnes() {
        Context context = RuntimeEnvironment.getApplication();
        // the categories as the start stores them from the server
        context.getSharedPreferences("category", Context.MODE_PRIVATE).edit()
                .putString("category", rule.server.state.categories.toString()).commit();

        // requestCode 7 must come back in the result; the empty filter_list starts the dialog with
        // nothing ticked.
        Intent intent = new Intent(context, FilterDialog.class).putExtra("type", 1).putExtra("requestCode", 7)
                .putIntegerArrayListExtra("filter_list", new ArrayList<>());
        FilterDialog screen = Robolectric.buildActivity(FilterDialog.class, intent).setup().get();
        // measure(0, 0) measures without limits, and the 1000 by 2000 layout gives every stub
        // category a bound row to find with getChildAt.
        screen.binding.RvFilter.measure(0, 0);
        screen.binding.RvFilter.layout(0, 0, 1000, 2000);
        assertEquals(rule.server.state.categories.size(), screen.binding.RvFilter.getAdapter().getItemCount());
        // The label is the count followed by the mainFilterChoicedNum text, so it starts as "0"
        // plus that text.
        assertEquals("0" + screen.getString(R.string.mainFilterChoicedNum), screen.binding.TxtChoicedNum.getText().toString());
        SettingScreensTest.showTheirWords(screen.binding.getRoot(), R.id.txt_filter, R.id.TxtApply, R.id.TxtClose);
        assertTrue(screen.binding.ImgRefresh.getDrawable() != null);

        // The second row is the "Fashion" category; ticking it makes the label 1 once the main
        // looper has run the posted work.
        CheckBox second = screen.binding.RvFilter.getChildAt(1).findViewById(R.id.Cb_Filter);
        assertEquals("Fashion", second.getText().toString());
        second.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("1" + screen.getString(R.string.mainFilterChoicedNum), screen.binding.TxtChoicedNum.getText().toString());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        screen.binding.TxtApply.performClick();
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result holds 2 for the second row; the next test starts with filter_list [1] and
        // finds the first row ticked.
        assertEquals(Arrays.asList(2), result.getIntegerArrayListExtra("filter_list"));
        assertEquals(7, result.getIntExtra("requestCode", 0));
    }

    @Test
    public void aTickAfterTheResetCountsWhileTheLastCategoryIsOffScreen() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("category", Context.MODE_PRIVATE).edit()
                .putString("category", rule.server.state.categories.toString()).commit();
        Intent intent = new Intent(context, FilterDialog.class).putExtra("type", 1)
                .putIntegerArrayListExtra("filter_list", new ArrayList<>());
        FilterDialog screen = Robolectric.buildActivity(FilterDialog.class, intent).setup().get();
        // a short list shows the first row of two only; the third category is not bound
        layOutOneRow(screen.binding.RvFilter);
        // With the list one pixel high, position 2 has no view holder, so its box is never bound.
        assertEquals(null, screen.binding.RvFilter.findViewHolderForAdapterPosition(2));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The refresh clears the ticks, and laying out again rebinds the visible row.
        screen.binding.ImgRefresh.performClick();
        layOutOneRow(screen.binding.RvFilter);
        CheckBox second = screen.binding.RvFilter.getChildAt(1).findViewById(R.id.Cb_Filter);
        second.performClick();
        ShadowLooper.idleMainLooper();
        // A tick after the refresh counts as 1, and the result holds only 2, while the third item
        // stays unbound.
        assertEquals("1" + screen.getString(R.string.mainFilterChoicedNum), screen.binding.TxtChoicedNum.getText().toString());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        screen.binding.TxtApply.performClick();
        assertEquals(Arrays.asList(2), shadowOf(screen).getResultIntent().getIntegerArrayListExtra("filter_list"));
    }


    @Test
    public void aCategoryTickedBeforeStaysChosenBesideANewTick() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("category", Context.MODE_PRIVATE).edit()
                .putString("category", rule.server.state.categories.toString()).commit();
        Intent intent = new Intent(context, FilterDialog.class).putExtra("type", 1)
                .putIntegerArrayListExtra("filter_list", new ArrayList<>(Arrays.asList(1)));
        FilterDialog screen = Robolectric.buildActivity(FilterDialog.class, intent).setup().get();
        screen.binding.RvFilter.measure(0, 0);
        screen.binding.RvFilter.layout(0, 0, 1000, 2000);
        ShadowLooper.idleMainLooper();
        assertTrue(((CheckBox) screen.binding.RvFilter.getChildAt(0).findViewById(R.id.Cb_Filter)).isChecked());
        // The count starts at 1 from the Intent's list, before any tap.
        assertEquals("1" + screen.getString(R.string.mainFilterChoicedNum), screen.binding.TxtChoicedNum.getText().toString());

        screen.binding.RvFilter.getChildAt(1).findViewById(R.id.Cb_Filter).performClick();
        ShadowLooper.idleMainLooper();
        // The new tick adds to the earlier one rather than replacing it.
        assertEquals("2" + screen.getString(R.string.mainFilterChoicedNum), screen.binding.TxtChoicedNum.getText().toString());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        screen.binding.TxtApply.performClick();
        // Both values come back, 1 and then 2.
        assertEquals(Arrays.asList(1, 2), shadowOf(screen).getResultIntent().getIntegerArrayListExtra("filter_list"));
    }

    @Test
    public void aTickedCategoryScrolledAwayAndBackStillShowsTicked() {
        Context context = RuntimeEnvironment.getApplication();
        // Copies of the first category with seq 4 to 40 (37 more) make the list far taller than
        // the 300-pixel view, so rows must be recycled.
        for (int i = 4; i <= 40; i++) {
            com.google.gson.JsonObject category = rule.server.state.categories.get(0).getAsJsonObject().deepCopy();
            category.addProperty("seq", i);
            category.addProperty("title", "Category " + i);
            rule.server.state.categories.add(category);
        }
        context.getSharedPreferences("category", Context.MODE_PRIVATE).edit()
                .putString("category", rule.server.state.categories.toString()).commit();
        Intent intent = new Intent(context, FilterDialog.class).putExtra("type", 1)
                .putIntegerArrayListExtra("filter_list", new ArrayList<>());
        FilterDialog screen = Robolectric.buildActivity(FilterDialog.class, intent).setup().get();
        androidx.recyclerview.widget.RecyclerView list = screen.binding.RvFilter;
        // The 300-pixel layout binds only the first rows; position 1 is among them.
        layOut(list);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.Cb_Filter).performClick();
        // down to the list's end and back up
        list.scrollBy(0, 5000);
        layOut(list);
        list.scrollBy(0, -5000);
        layOut(list);
        assertTrue(((CheckBox) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.Cb_Filter)).isChecked());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        screen.binding.TxtApply.performClick();
        // The result still holds 2, the value of the ticked row.
        assertEquals(Arrays.asList(2), shadowOf(screen).getResultIntent().getIntegerArrayListExtra("filter_list"));
    }

    /**
     * Measures and lays out the list at exactly 1000 by 300 pixels, so only the rows that fit are
     * bound.
     */
    private static void layOut(android.view.View list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(300, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 300);
    }

    /**
     * A height of one pixel lays out only the first row of items; it is package-private, unlike
     * layOut.
     */
    static void layOutOneRow(android.view.View list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1);
    }
}
