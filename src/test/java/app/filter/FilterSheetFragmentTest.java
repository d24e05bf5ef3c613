/*
 * Opens FilterSheetFragment over a host that records filterSelected's arguments as one string. The
 * test taps the random box, the 20 price chip, the 10 gauge chip and OK, one second apart, and
 * then compares that string.
 */
package app.filter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;

import listener.FilterSelectionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The box filter sheet hands what was picked to the screen that opened it. */
@RunWith(RobolectricTestRunner.class)
public class FilterSheetFragmentTest {

    public static class Host extends FragmentActivity implements FilterSelectionListener {
        /**
         * Stays null until filterSelected is called, so the final assertion fails if OK sends
         * nothing.
         */
        String picked;

        @Override
        public void filterSelected(String boxStartValues, int priceStart, int priceEnd, int gaugeStart, int gaugeEnd) {
            picked = boxStartValues + " price " + priceStart + "-" + priceEnd + " gauge " + gaugeStart + "-" + gaugeEnd;
        }

        /**
         * Order choices play no part in this test, so they are ignored.
         */
        @Override
        public void orderSelected(int orderType) {
        }
    }

    private static void tap(android.view.View view) {
        // one tap per second, as the clicks of a person: the listener lets one click in 500 ms through
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    @Test
    public void okSendsThePickedBoxPriceAndGaugeRanges() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // Opens with no boxes picked and the same ranges a reset sends in FilterSheetsTest: price
        // 0-8 and gauge 0-20.
        FilterSheetFragment sheet = FilterSheetFragment.newInstance(0, new ArrayList<>(), 0, 8, 0, 20);
        sheet.show(host.getSupportFragmentManager(), "filter");
        shadowOf(Looper.getMainLooper()).idle();

        tap(sheet.binding.txtRandombox);
        tap(sheet.binding.txtPrice20);
        tap(sheet.binding.txtGauge10);
        tap(sheet.binding.txtOk);

        // The taps are expected to give box value 5000, a price range of 5-8 with the end left at
        // 8, and a gauge range of 0-10.
        assertEquals("5000 price 5-8 gauge 0-10", host.picked);
    }
}
