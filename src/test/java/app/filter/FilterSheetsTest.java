/*
 * Shows the order sheet and both filter sheets over small activities that record each callback in
 * the list got, in call order, one string per call. Host records filter choices as box values,
 * price range and gauge range separated by bars, and order choices as "order" with the number.
 * BoxHost records the int box-start form the same way. Each test advances the system clock by a
 * second before every click, idles the main looper so the sheet's callbacks run, and then compares
 * the entries in got.
 */
package app.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zenmelor.android.R;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Arrays;

import app.listener.BannerListener;
import listener.FilterSelectionListener;

/** The order and filter sheets, shown over a host that takes their choices as the product list screen does. */
@RunWith(RobolectricTestRunner.class)
public class FilterSheetsTest {

    /**
     * Public and static so that Robolectric can build it as an activity; got keeps every callback,
     * so a test can read the first and second choices by index.
     */
    public static class Host extends FragmentActivity implements FilterSelectionListener {
        final ArrayList<String> got = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate, so sheets shown over this activity inflate
            // with AppTheme's attributes.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void filterSelected(String boxStartValues, int priceStart, int priceEnd, int gaugeStart, int gaugeEnd) {
            // Example: box values "5000,30000" with the full ranges are recorded as
            // "5000,30000|0-8|0-20".
            got.add(boxStartValues + "|" + priceStart + "-" + priceEnd + "|" + gaugeStart + "-" + gaugeEnd);
        }

        @Override
        public void orderSelected(int orderType) {
            // The "order" prefix keeps order entries apart from filter entries in the shared list.
            got.add("order " + orderType);
        }
    }

    /** A box list host, as the shop tab's box fragments take the box sheet's choices. */
    public static class BoxHost extends Host implements BannerListener {
        @Override
        public void filterSelected(int boxStart, int priceStart, int priceEnd, int gaugeStart, int gaugeEnd) {
            // Box list hosts get a single int box start, recorded in the same bar-separated form
            // as Host's entries.
            got.add(boxStart + "|" + priceStart + "-" + priceEnd + "|" + gaugeStart + "-" + gaugeEnd);
        }
    }

    @Test
    public void theBoxSheetSendsAPriceChipsRangeAndAResetSendsTheFullRanges() {
        BoxHost host = Robolectric.buildActivity(BoxHost.class).setup().get();
        // Opens with box start 5000 and the full ranges, price 0-8 and gauge 0-20.
        FilterBottomSheet sheet = FilterBottomSheet.newInstance(1, 5000, 0, 8, 0, 20);
        sheet.show(host.getSupportFragmentManager(), "box filter");
        ShadowLooper.idleMainLooper();
        SettingScreensTest.showTheirWords(sheet.requireView(), R.id.tab_box, R.id.tab_price, R.id.tab_gauge, R.id.txt_allbox, R.id.txt_randombox,
                R.id.txt_luckbox, R.id.txt_eventbox, R.id.txt_premiumbox, R.id.txt_price5, R.id.txt_price20, R.id.txt_price50, R.id.txt_price100,
                R.id.txt_gauge5, R.id.txt_gauge10, R.id.txt_gauge15, R.id.txt_reset, R.id.txt_ok);

        // A second passes on the system clock before each click, so every tap counts as a separate
        // click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        sheet.binding.txtPrice20.performClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        sheet.binding.txtOk.performClick();
        ShadowLooper.idleMainLooper();
        // The 20 chip moves the price start to 5 and keeps the end at 8; the box and gauge values
        // stay as they were opened.
        assertEquals("5000|5-8|0-20", host.got.get(0));

        // The second sheet opens with a price start of 5, so the reset has a changed range to
        // clear.
        FilterBottomSheet again = FilterBottomSheet.newInstance(1, 5000, 5, 8, 0, 20);
        again.show(host.getSupportFragmentManager(), "box filter");
        ShadowLooper.idleMainLooper();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        again.binding.txtReset.performClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        again.binding.txtOk.performClick();
        ShadowLooper.idleMainLooper();
        // Reset sends box 0 and the full ranges, clearing both the 5000 start and the price start
        // of 5.
        assertEquals("0|0-8|0-20", host.got.get(1));
    }

    @Test
    public void theOrderSheetReportsTheTappedOrderAndCloses() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // Opens with order 1, for which the price row is expected in black.
        OrderSheetFragment sheet = OrderSheetFragment.newInstance(1);
        sheet.show(host.getSupportFragmentManager(), "order");
        ShadowLooper.idleMainLooper();

        assertEquals(host.getColor(R.color.black), sheet.binding.txtPrice.getCurrentTextColor());
        sheet.binding.txtRecent.performClick();
        ShadowLooper.idleMainLooper();
        // Tapping the recent row is expected to send order 2 once and nothing else.
        assertEquals(Arrays.asList("order 2"), host.got);
        // Dismissal may still be under way after idling, so a sheet that is either being removed
        // or already detached counts as closed.
        assertTrue(sheet.isRemoving() || !sheet.isAdded());
    }

    @Test
    public void theFilterSheetSendsTheChosenBoxesAndAResetSendsNone() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ArrayList<Integer> boxes = new ArrayList<>(Arrays.asList(5000));
        FilterSheetFragment sheet = FilterSheetFragment.newInstance(0, boxes, 0, 8, 0, 20);
        sheet.show(host.getSupportFragmentManager(), "filter");
        ShadowLooper.idleMainLooper();
        SettingScreensTest.showTheirWords(sheet.requireView(), R.id.tabBox, R.id.tabPrice, R.id.tabGauge, R.id.txtAllbox, R.id.txt_randombox,
                R.id.txtLuckbox, R.id.txtEventbox, R.id.txtPremiumbox, R.id.txtPrice5, R.id.txtGauge5, R.id.txtReset, R.id.txtOk);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        sheet.binding.txtEventbox.performClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        sheet.binding.txtOk.performClick();
        ShadowLooper.idleMainLooper();
        // The event box adds 30000 after the 5000 the sheet opened with, and the values are joined
        // by a comma.
        assertEquals("5000,30000|0-8|0-20", host.got.get(0));

        FilterSheetFragment again = FilterSheetFragment.newInstance(0, boxes, 0, 8, 0, 20);
        again.show(host.getSupportFragmentManager(), "filter");
        ShadowLooper.idleMainLooper();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        again.binding.txtReset.performClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        again.binding.txtOk.performClick();
        ShadowLooper.idleMainLooper();
        // After a reset no box values are sent, so the first field is empty, while the ranges go
        // back to 0-8 and 0-20.
        assertEquals("|0-8|0-20", host.got.get(1));
    }

    @Test
    public void theFilterSheetShowsTheBoxesItOpensWithAndItsChipClearsThem() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        FilterSheetFragment sheet = FilterSheetFragment.newInstance(0, new ArrayList<>(Arrays.asList(5000)), 0, 8, 0, 20);
        sheet.show(host.getSupportFragmentManager(), "filter");
        ShadowLooper.idleMainLooper();
        // The 5000 the sheet opens with shows as a visible chip with the random box label, and the
        // random box option is drawn white.
        assertEquals(View.VISIBLE, sheet.binding.txtSeletedBox.getVisibility());
        assertEquals("랜덤박스", sheet.binding.txtSeletedBox.getText().toString());
        assertEquals(host.getColor(R.color.white), sheet.binding.txtRandombox.getCurrentTextColor());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Tapping the chip hides it and turns the random box option back to black.
        sheet.binding.txtSeletedBox.performClick();
        assertEquals(View.GONE, sheet.binding.txtSeletedBox.getVisibility());
        assertEquals(host.getColor(R.color.black), sheet.binding.txtRandombox.getCurrentTextColor());
    }
}
