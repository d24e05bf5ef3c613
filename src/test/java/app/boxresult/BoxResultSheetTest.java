/*
 * Shows BoxResultSheet over FilterSheetsTest's host, checks that its progress bar is determinate
 * with a maximum of 1,000, checks its three texts, then taps the open button and expects
 * PremiumActivity to be the next activity started.
 */
package app.boxresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenmelor.android.view.mypage.premium.PremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.filter.FilterSheetsTest;

/** The premium sheet a lucky box's result shows when its gauge fills: the gauge as a bar of its 1,000, its words, its open button. */
@RunWith(RobolectricTestRunner.class)
public class BoxResultSheetTest {

    @Test
    public void theSheetShowsTheGaugeAsABarAndOpensThePremiumBox() {
        // FilterSheetsTest's host applies AppTheme in onCreate before anything is shown over it.
        FilterSheetsTest.Host host = Robolectric.buildActivity(FilterSheetsTest.Host.class).setup().get();
        // as BoxOpenResultActivity shows it
        BoxResultSheet sheet = new BoxResultSheet();
        sheet.show(host.getSupportFragmentManager(), sheet.getTag());
        // Idling runs the pending fragment transaction, so the sheet's binding exists before the
        // assertions read it.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(sheet.binding.progressbar.isIndeterminate());
        assertEquals(1000, sheet.binding.progressbar.getMax());
        // The bar is expected to show 998 of its 1,000.
        assertEquals(998, sheet.binding.progressbar.getProgress());
        assertEquals("Your gauge is full!|Later|Open a premium box", sheet.binding.txtTitle.getText() + "|" + sheet.binding.txtNo.getText()
                + "|" + sheet.binding.txtOpenbox.getText());

        // A second passes on the main looper before the tap, as in the other sheet tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        sheet.binding.txtOpenbox.performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
