package com.zenmelor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The code names some resources by their numbers; each number must reach a resource of the kind
 * its call site needs.
 */
@RunWith(RobolectricTestRunner.class)
public class NumericResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void stringsColoursFontsAndArraysAnswerTheirCallSites() {
        // ChangePasswordDialog sends its request to this path.
        assertEquals("api/user/setPasswordForced", res.getString(2131952816));
        // FilterSheetFragment fills in the chosen range.
        assertEquals("Gauge: 3-7", res.getString(2131952687, 3, 7));
        // PremiumOpenDialog styles two phrases it looks up in this text, the bold one first.
        String premium = res.getString(2131952665);
        int bold = premium.indexOf("1,000게이지");
        assertTrue(bold >= 0 && premium.indexOf("프리미엄 박스") > bold);
        assertEquals(0xFF, res.getColor(2131099701, null) >>> 24);
        assertNotNull(res.getFont(2131296262));
        // DeliveryActivity's methods are numbered from 1 and go up to 7.
        assertEquals(7, res.getStringArray(2130903041).length);
    }

    @Test
    public void menusAndLayoutsCarryTheIdsTheCodeChecks() {
        PopupMenu menu = new PopupMenu(context, new View(context));
        menu.getMenuInflater().inflate(2131689478, menu.getMenu());
        for (int id = 2131363290; id <= 2131363294; id++) {
            assertNotNull(menu.getMenu().findItem(id));
        }
        View dialog = LayoutInflater.from(context).inflate(2131558627, null);
        assertNotNull(dialog.findViewById(2131362562));
        assertNotNull(dialog.findViewById(2131362493));
    }
}
