/*
 * Each test starts a filter dialog with the extras its list passes, checks the boxes and the count
 * label it opens with, changes the boxes, taps apply and reads the result intent. From the product
 * filter's start, with imminent and lockOnly set, the label counts 2. Unchecking box 2 and
 * checking box 1 returns marketReged 1, imminent 0 and lockOnly 1, with RESULT_OK and request code
 * 1010. The refund filter's refresh unchecks every box and resets the count to 0, after which
 * checking box 4 alone returns luckybox 1 with expire and eventbox 0.
 */
package com.zenmelor.android.view.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenmelor.android.R;
import com.zenmelor.android.view.inventory.filter.InventoryFilterDialog;
import com.zenmelor.android.view.inventory.filter.RefundFilterDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Each filter dialog opens showing the flags its list sends and gives back the ones chosen, with the list's request code. */
@RunWith(RobolectricTestRunner.class)
public class FilterDialogsTest {

    @Test
    public void theProductFilterGivesBackTheFlagsChosen() {
        // as the product list's SingleClickListener starts it: imminent and lock-only on
        Intent start = new Intent(RuntimeEnvironment.getApplication(), InventoryFilterDialog.class).putExtra("marketReged", 0)
                .putExtra("imminent", 1).putExtra("notRefreshOnTrade", 0).putExtra("lockOnly", 1).putExtra("requestCode", 1010);
        InventoryFilterDialog dialog = Robolectric.buildActivity(InventoryFilterDialog.class, start).setup().get();
        // imminent is 1 in the extras, so CbFilter2 opens checked; the label is the count 2
        // (imminent and lockOnly) followed by the mainFilterChoicedNum string.
        assertTrue(((CheckBox) dialog.findViewById(R.id.CbFilter2)).isChecked());
        assertEquals("2" + dialog.getString(R.string.mainFilterChoicedNum), ((TextView) dialog.findViewById(R.id.TxtChoicedNum)).getText().toString());

        ((CheckBox) dialog.findViewById(R.id.CbFilter2)).setChecked(false);
        ((CheckBox) dialog.findViewById(R.id.CbFilter1)).setChecked(true);
        click(dialog, R.id.TxtApply);

        Intent result = shadowOf(dialog).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        assertEquals(1010, result.getIntExtra("requestCode", 0));
        // Each getIntExtra default is the opposite of the expected value, so a missing extra fails
        // the check instead of passing by default.
        assertEquals(1, result.getIntExtra("marketReged", 0));
        assertEquals(0, result.getIntExtra("imminent", 1));
        // lockOnly stays 1 because its box was not touched between start and apply.
        assertEquals(1, result.getIntExtra("lockOnly", 0));
    }

    @Test
    public void theRefundFilterClearsAndGivesBackItsFlags() {
        // as the clover refund list starts it: expiring and event boxes on
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RefundFilterDialog.class).putExtra("expire", 1)
                .putExtra("randombox", 0).putExtra("luckybox", 0).putExtra("eventbox", 1).putExtra("requestCode", 1010);
        RefundFilterDialog dialog = Robolectric.buildActivity(RefundFilterDialog.class, start).setup().get();
        // CbFilter3 opens checked from one of the two flags set to 1 on start.
        assertTrue(((CheckBox) dialog.findViewById(R.id.CbFilter3)).isChecked());

        // refresh clears every flag
        click(dialog, R.id.ImgRefresh);
        assertFalse(((CheckBox) dialog.findViewById(R.id.CbFilter1)).isChecked());
        // The count falls from 2 to 0 along with the boxes.
        assertEquals("0" + dialog.getString(R.string.mainFilterChoicedNum), ((TextView) dialog.findViewById(R.id.TxtChoicedNum)).getText().toString());

        ((CheckBox) dialog.findViewById(R.id.CbFilter4)).setChecked(true);
        click(dialog, R.id.TxtApply);
        Intent result = shadowOf(dialog).getResultIntent();
        assertEquals(1010, result.getIntExtra("requestCode", 0));
        // Both were 1 on start; 0 here shows the cleared flags reach the result, not only the
        // boxes.
        assertEquals(0, result.getIntExtra("expire", 1));
        assertEquals(0, result.getIntExtra("eventbox", 1));
        // Only CbFilter4 was checked after the refresh, and it comes back as luckybox 1.
        assertEquals(1, result.getIntExtra("luckybox", 0));
    }

    /** The dialogs' buttons let one tap through per half second. */
    private static void click(Activity activity, int id) {
        // Waiting 600 ms exceeds the half second, so the click goes through even right after the
        // previous one.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        activity.findViewById(id).performClick();
    }
}
