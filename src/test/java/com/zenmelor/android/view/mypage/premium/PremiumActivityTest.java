/*
 * Robolectric tests cover the premium box screen opened with type "Mypage", its opening dialog,
 * and liking one of its products, all against the stub server. Tests sign in through the address
 * helper and save a UserAccount with AppHelper, and the stored account supplies the gauge the
 * screen shows. The expected product count comes from the stub's boxes, so the checks follow the
 * stub data. Results are read from intents recorded by the shadows, from view state, and from
 * shadow toasts.
 */
package com.zenmelor.android.view.mypage.premium;

import static com.zenmelor.android.view.address.AddressScreensTest.await;
import static com.zenmelor.android.view.address.AddressScreensTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.data.model.user.UserAccount;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.view.address.AddressScreensTest;
import com.zenmelor.android.view.mypage.MypageScreensTest;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest;
import com.zenmelor.android.view.mypage.setting.GaugeHistoryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui2.AppHelper;

/** The premium box screen as my page's gauge opens it: the account's gauge, the box's products, its buttons. */
@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    /**
     * Each test gets a fresh stub server and its state.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void theGaugeAndThePremiumProductsShowAndAShortGaugeOpensNoBox() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        Context context = RuntimeEnvironment.getApplication();
        // the account as the sign-in stores it
        UserAccount account = new UserAccount();
        account.setSeq(1);
        // The total is copied from stub account 1, so the label follows the stub's data. With the
        // 30 the next check expects, it reads "30/1000".
        account.setGaugeTotal(stub.server.state.account(1).get("gauge_total").getAsInt());
        new AppHelper(context).saveUserAccount(account);
        PremiumActivity screen = Robolectric.buildActivity(PremiumActivity.class,
                new Intent(context, PremiumActivity.class).putExtra("type", "Mypage")).setup().get();
        assertEquals("30/1000", ((TextView) screen.findViewById(R.id.txtGauge)).getText().toString());
        // its buttons and sections are named, below the toolbar
        SettingScreensTest.showTheirWords(screen.getWindow().getDecorView(), R.id.txtGaugeList, R.id.txtBoxGet, R.id.txtLuckyPurchase,
                R.id.txtBoxQuestion, R.id.txtBoxProduct, R.id.txtTitle1, R.id.txtTitle2, R.id.txtTitle3, R.id.txtMore);
        // The scroll area's top at or below the toolbar's bottom shows that the content is not
        // drawn under the toolbar.
        assertTrue(screen.findViewById(R.id.layScroll).getTop() >= screen.findViewById(R.id.toolbar).getBottom());
        int premium = 0;
        // The premium box is the stub box of type 4, and the length of its items array is the
        // count the product list must reach. If more than one box had type 4, the last one would
        // set the count.
        for (JsonElement box : stub.server.state.boxes)
            if (box.getAsJsonObject().get("type").getAsInt() == 4) premium = box.getAsJsonObject().getAsJsonArray("items").size();
        // premium is reassigned in the loop, so an effectively final copy is needed for the lambda
        // to capture.
        int expected = premium;
        RecyclerView products = screen.findViewById(R.id.rcyProduct);
        assertTrue(await(() -> products.getAdapter().getItemCount() == expected));

        // 970 short of a full gauge: told so, no box is opened
        click(screen, R.id.txtBoxGet);
        // With a short gauge, the get button starts ErrorMessage and opens no box.
        Intent told = shadowOf(screen).getNextStartedActivity();
        assertEquals(ErrorMessage.class.getName(), told.getComponent().getClassName());
        // The amount 970 is the full 1000 minus the gauge of 30, formatted into
        // premium_gauge_short.
        assertEquals(screen.getString(R.string.premium_gauge_short, 970), told.getStringExtra("message"));

        click(screen, R.id.txtGaugeList);
        assertEquals(GaugeHistoryActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        click(screen, R.id.backBtn);
        // The back button finishes the screen rather than starting another one.
        assertTrue(screen.isFinishing());
    }

    /** The box opening question, as the premium screen opens it for a full gauge: its title, cancel and open buttons. */
    @Test
    public void theOpeningQuestionNamesItsButtons() {
        AddressScreensTest.signIn(stub, 1);
        Context context = RuntimeEnvironment.getApplication();
        // The dialog is built directly with no extras, so it shows its default content.
        PremiumOpenDialog dialog = Robolectric.buildActivity(PremiumOpenDialog.class, new Intent(context, PremiumOpenDialog.class)).setup().get();
        SettingScreensTest.showTheirWords(dialog.getWindow().getDecorView(), R.id.TxtMessage, R.id.TxtCancel, R.id.txtOpen);
        click(dialog, R.id.TxtCancel);
        // Cancel only finishes the dialog.
        assertTrue(dialog.isFinishing());
    }

    /** A heart on a premium product is liked on the server and told once, though the screen set itself up again when it
     *  resumed, and again once the phone is turned: the screen shows its list anew. */
    @Test
    public void aLikedProductIsToldOnce() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        Context context = RuntimeEnvironment.getApplication();
        UserAccount account = new UserAccount();
        account.setSeq(1);
        // This account has no gauge total set, since the like test needs only the account's seq.
        new AppHelper(context).saveUserAccount(account);
        // The controller is kept so recreate() can be called later, and after it screen.get()
        // returns the new instance, so views are looked up again.
        org.robolectric.android.controller.ActivityController<PremiumActivity> screen = Robolectric.buildActivity(PremiumActivity.class,
                new Intent(context, PremiumActivity.class).putExtra("type", "Mypage")).setup();
        RecyclerView products = screen.get().findViewById(R.id.rcyProduct);
        assertTrue(await(() -> products.getAdapter().getItemCount() > 0));
        int all = products.getAdapter().getItemCount();
        // The list is laid out so that a view holder for position 0 exists to be tapped.
        MypageScreensTest.layout(products);
        // The copy fixes account 1's likes before the tap, and getOrDefault gives an empty set
        // when the account has none yet, so later server changes do not reach it.
        java.util.Set<Integer> likes = new java.util.HashSet<>(stub.server.state.productLikes.getOrDefault(1, new java.util.HashSet<>()));

        MypageScreensTest.click(products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgLike));
        assertTrue(await(() -> ShadowToast.shownToastCount() > 0));
        // The server's like set differs from the copy, so the heart reached the server.
        assertTrue(!likes.equals(stub.server.state.productLikes.get(1)));
        assertEquals(1, ShadowToast.shownToastCount());
        screen.recreate();
        assertTrue(screen.get().findViewById(R.id.backBtn).isShown());
        // The rebuilt screen loads its list again, to the same count as before.
        assertTrue(await(() -> ((RecyclerView) screen.get().findViewById(R.id.rcyProduct)).getAdapter().getItemCount() == all));
        // The count is still 1, so setting the screen up again after recreating it shows no second
        // like toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
