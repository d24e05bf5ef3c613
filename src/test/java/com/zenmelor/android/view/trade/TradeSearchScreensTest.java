/*
 * Drives the trade tab's product and user search, the category and price filter, the reject dialog
 * and the apply search under Robolectric. Each test builds the activity from an intent carrying
 * its caller's extras, checks that the inputs are pre-filled, changes them and clicks, then reads
 * the result code and intent back from the shadow activity. The setup method stores what the
 * splash screen would have left behind before any screen is built. The click helper moves the
 * paused main looper's clock forward so that each click gets past the guard.
 */
package com.zenmelor.android.view.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest;
import com.zenmelor.android.base.GlobalApplication;
import com.zenmelor.android.data.model.trade.TradeApplySearchData;
import com.zenmelor.android.data.model.trade.TradePdSearchData;
import com.zenmelor.android.data.model.trade.TradeUserSearchData;
import com.zenmelor.android.view.trade.apply.search.TradeApplySearchActivity;
import com.zenmelor.android.view.trade.confirm.dialog.TradeRejectDialog;
import com.zenmelor.android.view.trade.main.TradeMainFilter;
import com.zenmelor.android.view.trade.main.search.TradeSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** The trade tab's search, filter and reject screens, started with the extras their callers put. */
@RunWith(RobolectricTestRunner.class)
public class TradeSearchScreensTest {

    /**
     * Runs before each test and so before any buildActivity call, because the screens read the
     * frames and the stored categories while they are being created.
     */
    @Before
    public void startedAfterTheSplash() {
        // the splash screen loads the box frames (screens restart the app without them)
        GlobalApplication.getInstance().frameAnimation.addFrame(new ColorDrawable(), 1);
        // what the splash screen stores from api/product/getAllCategory (the stub's seeded categories)
        RuntimeEnvironment.getApplication().getSharedPreferences("category", Context.MODE_PRIVATE).edit()
                .putString("category", "[{\"seq\":1,\"title\":\"Digital\"},"
                        + "{\"seq\":2,\"title\":\"Fashion\"},{\"seq\":3,\"title\":\"Living\"}]").commit();
    }

    /** Lets the single-click guard (one click per 500 ms) pass the next click. */
    private static void click(View view) {
        // Moves the paused main looper's clock forward one full second, which is more than the 500
        // ms window, so a click made just before cannot swallow this one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        // Runs whatever the click posted, such as setting the result or finishing, so the caller
        // can assert on it right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theProductSearchKeepsTheEarlierSearchAndReturnsTheNewOne() {
        // The earlier search that the caller hands over, and the screen is expected to show it
        // again.
        TradePdSearchData before = new TradePdSearchData();
        before.setKeyword("lamp");
        // Seq 3 is "Living" in the categories seeded by the setup method.
        before.setFilterList(new ArrayList<>(Arrays.asList(3)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeSearchActivity.class)
                .putExtra("type", 0).putExtra("searchData", before);
        TradeSearchActivity screen = Robolectric.buildActivity(TradeSearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        EditText keyword = screen.findViewById(R.id.EdtSearchPd);
        assertEquals("lamp", keyword.getText().toString());
        RecyclerView grid = screen.findViewById(R.id.RvSearchPd);
        // Three seeded categories plus one leading entry, so category seq n sits at adapter
        // position n (Living, seq 3, is at position 3).
        assertEquals(4, grid.getAdapter().getItemCount());
        CheckBox living = grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.Cb_Filter);
        assertEquals("Living", living.getText().toString());
        assertTrue(living.isChecked());
        SettingScreensTest.showTheirWords(screen.getWindow().getDecorView(), R.id.Txt_Search_btn, R.id.textview2, R.id.TxtCodeBefore);

        // Replaces the keyword, checks Digital (position 1, seq 1) and unchecks Living, so the
        // returned filter list should be exactly [1].
        keyword.setText("mug");
        ((CheckBox) grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.Cb_Filter)).setChecked(true);
        living.setChecked(false);
        click(screen.findViewById(R.id.Txt_Search_btn));

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(0, result.getIntExtra("type", -1));
        TradePdSearchData after = (TradePdSearchData) result.getSerializableExtra("searchData");
        assertEquals("mug", after.getKeyword());
        // Only Digital is left checked, so the list holds its seq alone and Living's 3 is gone.
        assertEquals(Arrays.asList(1), after.getFilterList());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theUserTabSearchesByKeywordFromItsOwnIcon() {
        // Type 1 selects the user tab, and no searchData is passed, so the screen starts from its
        // defaults.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeSearchActivity.class).putExtra("type", 1);
        TradeSearchActivity screen = Robolectric.buildActivity(TradeSearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        EditText keyword = screen.findViewById(R.id.EdtSearchUser);
        CheckBox noLimit = screen.findViewById(R.id.CbUserNoLimit);
        // With no earlier search given, "no limit" starts out checked.
        assertTrue(noLimit.isChecked());
        SettingScreensTest.showTheirWords((View) keyword.getParent(), R.id.TxtCodeBefore, R.id.CbUserNoLimit);
        keyword.setText("Mina");
        noLimit.setChecked(false);
        ((View) keyword.getParent().getParent()).findViewById(R.id.ImgSearch).performClick();

        Intent result = shadowOf(screen).getResultIntent();
        // The type is echoed back so the caller knows this result came from the user tab.
        assertEquals(1, result.getIntExtra("type", -1));
        TradeUserSearchData data = (TradeUserSearchData) result.getSerializableExtra("searchData");
        assertEquals("Mina", data.getKeyword());
        assertFalse(data.isNoLimit());
    }

    @Test
    public void theFilterReturnsTheCheckedCategoriesAndRangeAndResetClearsThem() {
        // Fashion (seq 2) arrives as pre-selected, with a price range of 1 to 5 and a request code
        // that must come back unchanged.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeMainFilter.class)
                .putExtra("category", new ArrayList<>(Arrays.asList(2))).putExtra("min", 1).putExtra("max", 5)
                .putExtra("requestCode", 1000);
        TradeMainFilter screen = Robolectric.buildActivity(TradeMainFilter.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // every category is offered, Digital first (the "All" entry before them is not)
        assertEquals(3, screen.categoryAdapter.getItemCount());
        // The slider's upper handle is placed at the "max" extra.
        assertEquals(5, screen.binding.SbPd.getMaxSelected());
        SettingScreensTest.showTheirWords(screen.getWindow().getDecorView(), R.id.txtFilter, R.id.Txt_Gauge, R.id.Txt_Category, R.id.txtRefresh, R.id.Txt_Apply);
        RecyclerView grid = screen.binding.recyclerFilter;
        // This adapter has no leading entry, so category seq n sits at position n - 1 and Digital
        // is at position 0.
        assertEquals("Digital", ((CheckBox) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.Cb_Filter)).getText().toString());
        CheckBox fashion = grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.Cb_Filter);
        // Checked because seq 2 came in the "category" extra.
        assertTrue(fashion.isChecked());
        ((CheckBox) grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.Cb_Filter)).setChecked(true);

        click(screen.binding.TxtApply);
        Intent result = shadowOf(screen).getResultIntent();
        // Fashion from the intent plus Living just checked: [2, 3], with the untouched range of 1
        // to 5.
        assertEquals(Arrays.asList(2, 3), result.getIntegerArrayListExtra("category"));
        assertEquals(1, result.getIntExtra("min", -1));
        assertEquals(5, result.getIntExtra("max", -1));
        assertEquals(1000, result.getIntExtra("requestCode", 0));

        // A fresh screen built from the same intent, so it starts with Fashion checked and a
        // maximum of 5 again.
        TradeMainFilter again = Robolectric.buildActivity(TradeMainFilter.class, intent).setup().get();
        click(again.binding.txtRefresh);
        // Reset clears every checked category and sets maxPrice to 8 instead of the 5 it was
        // given.
        assertTrue(again.categoryAdapter.getSelectedSeq().isEmpty());
        assertEquals(8, again.maxPrice);
    }

    @Test
    public void rejectingNeedsAReasonAndReturnsThePickedOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeRejectDialog.class).putExtra("requestCode", 41);
        TradeRejectDialog screen = Robolectric.buildActivity(TradeRejectDialog.class, intent).setup().get();
        SettingScreensTest.showTheirWords(screen.getWindow().getDecorView(), R.id.textView1, R.id.TxtMessage, R.id.TxtCancel, R.id.TxtConfirm);

        // No reason has been picked yet, so confirming must leave the dialog open.
        click(screen.binding.TxtConfirm);
        assertFalse(screen.isFinishing());

        // Tapping the message opens the reason popup, and item 1 is the second reason in its list.
        click(screen.binding.TxtMessage);
        screen.reasonPopup.performItemClick(1);
        String second = screen.getString(R.string.reject_reason_title_02);
        // The picked reason's text replaces the message shown in the dialog.
        assertEquals(second, screen.binding.TxtMessage.getText().toString());

        click(screen.binding.TxtConfirm);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The exact reason text is returned together with the request code the caller passed in.
        assertEquals(second, shadowOf(screen).getResultIntent().getStringExtra("reject_message"));
        assertEquals(41, shadowOf(screen).getResultIntent().getIntExtra("requestCode", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theApplySearchReturnsKeywordAndCategories() {
        // The earlier apply search, with keyword "watch" and the category seq 1.
        TradeApplySearchData before = new TradeApplySearchData();
        before.setKeyword("watch");
        before.setCategories(new ArrayList<>(Arrays.asList(1)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeApplySearchActivity.class).putExtra("searchData", before);
        TradeApplySearchActivity screen = Robolectric.buildActivity(TradeApplySearchActivity.class, intent).setup().get();

        EditText keyword = screen.findViewById(R.id.searchEdt);
        assertEquals("watch", keyword.getText().toString());
        // The clear icon shows because the field starts out holding a non-empty keyword.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ImgDelete).getVisibility());
        SettingScreensTest.showTheirWords(screen.getWindow().getDecorView(), R.id.categoryTxt, R.id.searchBtn);
        keyword.setText("sneakers");
        click(screen.findViewById(R.id.searchBtn));

        TradeApplySearchData after = (TradeApplySearchData) shadowOf(screen).getResultIntent().getSerializableExtra("searchData");
        assertEquals("sneakers", after.getKeyword());
        // The categories are not edited on this screen and come back as they were given.
        assertEquals(Arrays.asList(1), after.getCategories());
    }

    @Test
    public void theProductSearchStillReturnsWhatIsTypedAfterTheScreenTurns() {
        // Type 0 with no earlier search: the product tab starts empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeSearchActivity.class).putExtra("type", 0);
        ActivityController<TradeSearchActivity> controller = Robolectric.buildActivity(TradeSearchActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) controller.get().findViewById(R.id.EdtSearchPd)).setText("mug");

        // recreate destroys the activity and builds it again as on a rotation, so the typed text
        // survives only through saved instance state.
        TradeSearchActivity screen = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(screen.findViewById(R.id.Txt_Search_btn));

        TradePdSearchData after = (TradePdSearchData) shadowOf(screen).getResultIntent().getSerializableExtra("searchData");
        // The keyword typed before the rebuild is still the one returned.
        assertEquals("mug", after.getKeyword());
    }
}
