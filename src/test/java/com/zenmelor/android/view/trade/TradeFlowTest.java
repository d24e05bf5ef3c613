package com.zenmelor.android.view.trade;

import static com.zenmelor.android.view.address.AddressScreensTest.await;
import static com.zenmelor.android.view.address.AddressScreensTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest;
import com.zenmelor.android.view.trade.apply.TradeApplyActivity;
import com.zenmelor.android.view.trade.apply.add.TradeApplyAddActivity;
import com.zenmelor.android.view.trade.confirm.TradeApplyConfirmActivity;
import com.zenmelor.android.view.trade.main.TradeMainFilter;
import com.zenmelor.android.view.trade.main.TradeMainFragment;
import com.zenmelor.android.view.trade.main.diff.TradeListAdapter;
import com.zenmelor.android.view.trade.pdUser.TradePdUserActivity;
import com.zenmelor.android.view.trade.regist.TradeRegistActivity;
import com.zenmelor.android.view.trade.status.TradeStatusActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import item.ProductItem;
import item.RecommendItem;
import stub.server.State;
import stub.server.StubServer;

/**
 * One trade through the screens: Mina offers her desk lamp and takes her mug back; Joon finds the
 * lamp on the trade tab and asks for it with his smart watch (and once more with his sneakers);
 * Mina rejects the second request with a reason and accepts the first, and the products change
 * owners; Joon's status list shows both answers.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeFlowTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void aProductIsOfferedAskedForRejectedAndTraded() throws Exception {
        State state = stub.server.state;

        // Mina's trade tab (in the main screen) lists what others offer: Joon's sneakers and watch
        signIn(stub, 1);
        // what the splash stores from api/product/getAllCategory
        RuntimeEnvironment.getApplication().getSharedPreferences("category", Context.MODE_PRIVATE).edit()
                .putString("category", state.categories.toString()).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TradeMainFragment tab = tradeTab(main);
        RecyclerView market = page(tab, 0).findViewById(R.id.RvTrade);
        assertTrue(await(() -> market.getAdapter().getItemCount() == 2));
        // she likes the watch (first), not the sneakers
        assertEquals(R.drawable.ic_heart_on, heart(row(market, 0)));
        assertEquals(R.drawable.ic_heart_off, heart(row(market, 1)));
        // the cheapest first: the sneakers
        click(page(tab, 0).findViewById(R.id.TxtValue));
        PopupMenu order = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(order).getOnMenuItemClickListener().onMenuItemClick(order.getMenu().findItem(R.id.menu_pice_asc));
        // the list is emptied while the sorted one loads
        assertTrue(await(() -> market.getAdapter().getItemCount() == 2 && "Canvas sneakers".equals(((TextView) row(market, 0).findViewById(R.id.TxtNameBox)).getText().toString())));
        // the filter offers every category; Fashion leaves the sneakers
        click(page(tab, 0).findViewById(R.id.img_filter));
        Intent filterIntent = next(main, TradeMainFilter.class);
        TradeMainFilter filter = Robolectric.buildActivity(TradeMainFilter.class, filterIntent).setup().get();
        RecyclerView categories = filter.binding.recyclerFilter;
        assertEquals(state.categories.size(), categories.getAdapter().getItemCount());
        assertEquals("Digital", ((CheckBox) row(categories, 0).findViewById(R.id.Cb_Filter)).getText().toString());
        ((CheckBox) row(categories, 1).findViewById(R.id.Cb_Filter)).setChecked(true);
        click(filter.binding.TxtApply);
        shadowOf(main).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        assertTrue(await(() -> market.getAdapter().getItemCount() == 1));
        click(tab.getView().findViewById(R.id.txtTrade));

        // the register page lists her products not offered yet: the lamp; nothing picked is refused
        FragmentActivity register = Robolectric.buildActivity(TradeRegistActivity.class, next(main, TradeRegistActivity.class)).setup().get();
        View insert = page(register, 0);
        RecyclerView mine = insert.findViewById(R.id.RvProduct);
        assertTrue(await(() -> mine.getAdapter().getItemCount() == 1));
        SettingScreensTest.showTheirWords(insert, R.id.txtTrade);
        click(insert.findViewById(R.id.txtTrade));
        assertEquals("등록할 상품을 선택해주세요.", ShadowToast.getTextOfLatestToast());
        assertEquals(3, state.tradeOffers.size());
        click(row(mine, 0));
        click(insert.findViewById(R.id.txtTrade));
        assertTrue(await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Desk lamp")));
        assertNotNull(offer(1));

        // the delete page lists the mug and the lamp, newest first; the mug is taken back
        ((TabLayout) register.findViewById(R.id.Tl_Status)).getTabAt(1).select();
        View delete = page(register, 1);
        RecyclerView offered = delete.findViewById(R.id.RvProduct);
        assertTrue(await(() -> offered.getAdapter().getItemCount() == 2));
        SettingScreensTest.showTheirWords(delete, R.id.txtTrade);
        click(row(offered, 0));
        click(delete.findViewById(R.id.txtTrade));
        assertTrue(await(() -> offer(2) == null));
        assertTrue(await(() -> offered.getAdapter().getItemCount() == 1));

        // Joon's tab: the lamp on the product page, Mina on the user page
        signIn(stub, 2);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab = tradeTab(main);
        RecyclerView products = page(tab, 0).findViewById(R.id.RvTrade);
        assertTrue(await(() -> products.getAdapter().getItemCount() == 1));
        ((TabLayout) tab.getView().findViewById(R.id.Tl_Tablayout)).getTabAt(1).select();
        RecyclerView users = page(tab, 1).findViewById(R.id.RvTrade);
        assertTrue(await(() -> users.getAdapter().getItemCount() == 1));
        click(row(users, 0));
        assertEquals(1, next(main, TradeApplyActivity.class).getIntExtra("user_seq", 0));
        click(row(products, 0).findViewById(R.id.imgLike));
        assertTrue(await(() -> RuntimeEnvironment.getApplication().getString(R.string.auto_wishlist_put).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(state.productLikes.get(2).contains(4));
        click(row(products, 0));
        Intent pdUser = next(main, TradePdUserActivity.class);
        assertEquals(4, pdUser.getIntExtra("product_seq", 0));

        // the lamp's page lists who offers it; Mina's row opens the apply screen
        TradePdUserActivity lamp = Robolectric.buildActivity(TradePdUserActivity.class, pdUser).setup().get();
        RecyclerView owners = lamp.findViewById(R.id.Rv_PdUser);
        assertTrue(await(() -> owners.getAdapter().getItemCount() == 1));
        assertEquals("Desk lamp", text(lamp, R.id.Txt_NameBox));
        assertEquals("Offered by 1 user(s)", text(lamp, R.id.Txt_Total));
        click(row(owners, 0));
        TradeApplyActivity apply = Robolectric.buildActivity(TradeApplyActivity.class, next(lamp, TradeApplyActivity.class)).setup().get();
        assertTrue(await(() -> "Mina".equals(text(apply, R.id.TxtName))));
        assertEquals("1", text(apply, R.id.userPdCnt));
        assertEquals("2", text(apply, R.id.myPdCntA));
        SettingScreensTest.showTheirWords(apply.getWindow().getDecorView(), R.id.textView3, R.id.txtCelebrateMulti, R.id.textView4, R.id.myPdCntM, R.id.TxtBtnConfirm);

        // nothing of his own picked yet: refused; then the picker hands back his watch
        click(apply.findViewById(R.id.TxtBtnConfirm));
        assertEquals(apply.getString(R.string.tradeApply_5), ShadowToast.getTextOfLatestToast());
        click(apply.findViewById(R.id.addMine));
        Intent pick = shadowOf(apply).getNextStartedActivity();
        assertEquals(2, pick.getIntExtra("userSeq", 0));
        // the picker lists his offers, the newest first: the watch, then the sneakers; he picks the watch
        TradeApplyAddActivity picker = Robolectric.buildActivity(TradeApplyAddActivity.class, pick).setup().get();
        RecyclerView his = picker.findViewById(R.id.recycler);
        assertTrue(await(() -> his.getAdapter().getItemCount() == 2));
        assertEquals("Smart watch", ((TextView) row(his, 0).findViewById(R.id.TxtName)).getText().toString());
        click(row(his, 0));
        click(picker.findViewById(R.id.confirmBtn));
        shadowOf(apply).receiveResult(pick, shadowOf(picker).getResultCode(), new Intent());
        click(apply.findViewById(R.id.TxtBtnConfirm));
        TradeApplyConfirmActivity confirm = Robolectric.buildActivity(TradeApplyConfirmActivity.class, next(apply, TradeApplyConfirmActivity.class)).setup().get();
        answer(confirm, R.id.TxtBtnConfirm, new Intent().putExtra("requestCode", 22));
        assertTrue(await(() -> state.trades.size() == 1));
        JsonObject asked = state.trades.get(0).getAsJsonObject();
        assertEquals(2, asked.get("from_seq").getAsInt());
        assertEquals("[4]", asked.get("from_products").toString());
        assertEquals("[1]", asked.get("to_products").toString());

        // a second request for the lamp, with the sneakers
        post("/api/trade/requestTrade", "account_seq", "2", "target_account_seq", "1", "my_product_seqs[]", "3", "target_my_product_seqs[]", "1");

        // Mina's received tab lists both, the newest first; she rejects it with a reason
        signIn(stub, 1);
        TradeStatusActivity status = Robolectric.buildActivity(TradeStatusActivity.class).setup().get();
        ((TabLayout) status.findViewById(R.id.Tl_Status)).getTabAt(1).select();
        RecyclerView received = page(status, 1).findViewById(R.id.recycler);
        assertTrue(await(() -> received.getAdapter().getItemCount() == 2));
        assertEquals("Joon asked you for a trade.", ((TextView) row(received, 0).findViewById(R.id.Txt_Value)).getText().toString());
        assertEquals("All", ((TextView) page(status, 1).findViewById(R.id.TxtValue)).getText().toString());
        TradeApplyConfirmActivity second = openStatusRow(status, received, 0);
        assertTrue(await(() -> ((RecyclerView) second.findViewById(R.id.Rv_User)).getAdapter().getItemCount() == 1));
        // a waiting request received: accept, decline and counter offer, with their words, and nothing else
        assertEquals(View.VISIBLE, second.findViewById(R.id.ClBtn2).getVisibility());
        assertEquals("Accept trade", text(second, R.id.TxtAccept1));
        assertEquals("Decline", text(second, R.id.TxtReject1));
        assertEquals("Counter offer", text(second, R.id.TxtBargain1));
        for (int other : new int[]{R.id.ClBtn1, R.id.TxtBargain3, R.id.TxtBtnConfirm, R.id.TxtDeleteStatement1, R.id.TxtTradeCancel})
            assertEquals(View.GONE, second.findViewById(other).getVisibility());
        // a counter offer would open the apply screen on the trade's own products
        answer(second, R.id.TxtBargain1, new Intent().putExtra("requestCode", 29));
        assertTrue(await(() -> shadowOf(second).peekNextStartedActivity() != null));
        Intent counter = next(second, TradeApplyActivity.class);
        assertEquals(2, counter.getIntExtra("trade_seq", 0));
        assertEquals(Arrays.asList(3), counter.getIntegerArrayListExtra("arr_pdSeq_user"));
        assertEquals(Arrays.asList(1), counter.getIntegerArrayListExtra("arr_pdSeq_mine"));
        answer(second, R.id.TxtReject1, new Intent().putExtra("requestCode", 25).putExtra("reject_message", "Not my size"));
        assertTrue(await(() -> state.trades.get(1).getAsJsonObject().get("state").getAsInt() == 2));
        assertEquals("Not my size", state.trades.get(1).getAsJsonObject().get("comment").getAsString());

        // she accepts the first: the lamp is Joon's, the watch hers, and the lamp leaves the market
        TradeApplyConfirmActivity first = openStatusRow(status, received, 1);
        answer(first, R.id.TxtAccept1, new Intent().putExtra("requestCode", 28));
        assertTrue(await(() -> owner(1) == 2 && owner(4) == 1));
        assertNull(offer(1));
        assertTrue(await(() -> shadowOf(first).getResultCode() == Activity.RESULT_OK));

        // Joon's sent tab: both, or only the rejected one; its state icon tells the reason
        signIn(stub, 2);
        TradeStatusActivity sent = Robolectric.buildActivity(TradeStatusActivity.class).setup().get();
        RecyclerView sentList = page(sent, 0).findViewById(R.id.recycler);
        assertTrue(await(() -> sentList.getAdapter().getItemCount() == 2));
        click(page(sent, 0).findViewById(R.id.TxtValue));
        PopupMenu states = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(states).getOnMenuItemClickListener().onMenuItemClick(states.getMenu().findItem(R.id.item3));
        assertTrue(await(() -> sentList.getAdapter().getItemCount() == 1));
        TradeApplyConfirmActivity rejected = openStatusRow(sent, sentList, 0);
        // a sent request declined: propose again or delete
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.ClBtn1).getVisibility());
        assertEquals(View.GONE, rejected.findViewById(R.id.ClBtn2).getVisibility());
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.TxtDeleteStatement2).getVisibility());
        click(rejected.findViewById(R.id.Img_State));
        Intent reason = next(rejected, ErrorMessage.class);
        assertEquals("Reason for declining", reason.getStringExtra("title"));
        assertEquals("Not my size", reason.getStringExtra("message"));
        // deleting the statement takes it out of Joon's lists only
        answer(rejected, R.id.TxtDeleteStatement2, new Intent().putExtra("requestCode", 27));
        assertTrue(await(() -> shadowOf(rejected).getResultCode() == Activity.RESULT_OK));
        assertEquals("[2]", state.trades.get(1).getAsJsonObject().get("hidden_for").toString());
        String notices = state.mypage.getAsJsonArray("notifications").toString();
        assertTrue(notices.contains("rejected your trade: Not my size") && notices.contains("accepted your trade"));
    }

    @Test
    public void blockingTheRequesterFromTheTradeDetailKeepsThemApart() throws Exception {
        State state = stub.server.state;
        // Joon asks for Mina's mug with his sneakers, as his confirm screen sends it
        signIn(stub, 2);
        post("/api/trade/requestTrade", "account_seq", "2", "target_account_seq", "1", "my_product_seqs[]", "3", "target_my_product_seqs[]", "2");

        // Mina opens the request from her received list and blocks Joon there
        signIn(stub, 1);
        TradeStatusActivity status = Robolectric.buildActivity(TradeStatusActivity.class).setup().get();
        ((TabLayout) status.findViewById(R.id.Tl_Status)).getTabAt(1).select();
        RecyclerView received = page(status, 1).findViewById(R.id.recycler);
        assertTrue(await(() -> received.getAdapter().getItemCount() == 1));
        TradeApplyConfirmActivity detail = openStatusRow(status, received, 0);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ImgBlacklist).getVisibility());
        answer(detail, R.id.ImgBlacklist, new Intent().putExtra("requestCode", 100));
        assertTrue(await(detail::isFinishing));
        boolean stored = false;
        for (com.google.gson.JsonElement b : state.blocks)
            stored |= b.getAsJsonObject().get("account_seq").getAsInt() == 1 && b.getAsJsonObject().get("target_account_seq").getAsInt() == 2;
        assertTrue(stored);
        // opened again, the detail knows he is blocked
        TradeApplyConfirmActivity again = openStatusRow(status, received, 0);
        click(again.findViewById(R.id.ImgBlacklist));
        assertEquals(again.getString(R.string.app_blacklist_already), ShadowToast.getTextOfLatestToast());

        // Joon's trade tab still lists Mina (she offers her mug), but asking her is refused
        signIn(stub, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TradeMainFragment tab = tradeTab(main);
        ((TabLayout) tab.getView().findViewById(R.id.Tl_Tablayout)).getTabAt(1).select();
        RecyclerView users = page(tab, 1).findViewById(R.id.RvTrade);
        assertTrue(await(() -> users.getAdapter().getItemCount() == 1));
        click(row(users, 0));
        assertEquals(main.getString(R.string.string_black_list_error_message), next(main, ErrorMessage.class).getStringExtra("message"));
    }

    @Test
    public void aDeclinedRequestIsProposedAgain() throws Exception {
        State state = stub.server.state;
        // Joon asks for Mina's mug with his sneakers; she declines, as their screens send it
        signIn(stub, 2);
        post("/api/trade/requestTrade", "account_seq", "2", "target_account_seq", "1", "my_product_seqs[]", "3", "target_my_product_seqs[]", "2");
        signIn(stub, 1);
        post("/api/Trade/ctrlTrade", "account_seq", "1", "trade_seq", "1", "state", "2", "comment", "Not now");

        // Joon's sent tab: the declined request's "Propose again" opens the apply screen on its products
        signIn(stub, 2);
        TradeStatusActivity sent = Robolectric.buildActivity(TradeStatusActivity.class).setup().get();
        RecyclerView sentList = page(sent, 0).findViewById(R.id.recycler);
        assertTrue(await(() -> sentList.getAdapter().getItemCount() == 1));
        TradeApplyConfirmActivity declined = openStatusRow(sent, sentList, 0);
        assertEquals("Propose again", text(declined, R.id.TxtBargain2));
        answer(declined, R.id.TxtBargain2, new Intent().putExtra("requestCode", 29));
        assertTrue(await(() -> shadowOf(declined).peekNextStartedActivity() != null));
        TradeApplyActivity apply = Robolectric.buildActivity(TradeApplyActivity.class, next(declined, TradeApplyActivity.class)).setup().get();
        assertTrue(await(() -> "Mina".equals(text(apply, R.id.TxtName))));
        click(apply.findViewById(R.id.TxtBtnBargain));

        // the confirm screen sends it with the declined trade's seq: a new request, the declined one kept
        TradeApplyConfirmActivity again = Robolectric.buildActivity(TradeApplyConfirmActivity.class, next(apply, TradeApplyConfirmActivity.class)).setup().get();
        answer(again, R.id.TxtBargain3, new Intent().putExtra("requestCode", 29));
        assertTrue(await(() -> state.trades.size() == 2));
        JsonObject renewed = state.trades.get(1).getAsJsonObject();
        assertEquals(1, renewed.get("state").getAsInt());
        assertEquals(1, renewed.get("is_retry").getAsInt());
        assertEquals("[3]", renewed.get("from_products").toString());
        assertEquals("[2]", renewed.get("to_products").toString());
        assertEquals(2, state.trades.get(0).getAsJsonObject().get("state").getAsInt());
        assertTrue(await(() -> shadowOf(again).getResultCode() == Activity.RESULT_OK));
    }

    @Test
    public void theTabRecommendsWhatOthersOfferLikeTheProductLookedAt() throws Exception {
        State state = stub.server.state;
        // a floor rug for the living room, offered by Joon; Sleepy offers a desk lamp; Mina offers her mug
        JsonObject rug = new JsonObject();
        rug.addProperty("seq", 90);
        rug.addProperty("category_seq", 3);
        rug.addProperty("name", "Floor rug");
        rug.addProperty("price", 40000);
        rug.addProperty("product_grade", "베이스");
        state.products.add(rug);
        own(903, 2, 90);
        own(904, 3, 4);

        signIn(stub, 1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TradeMainFragment tab = tradeTab(controller.get());
        RecyclerView market = page(tab, 0).findViewById(R.id.RvTrade);
        assertTrue(await(() -> market.getAdapter().getItemCount() == 4));
        // the market's rows carry each product's grade, the newest offer first
        ProductItem first = (ProductItem) ((TradeListAdapter) market.getAdapter()).getCurrentList().get(0);
        assertEquals("Desk lamp", first.product.getName());
        assertEquals("베이스", first.product.getProductGrade());
        assertEquals("프리미엄", ((ProductItem) ((TradeListAdapter) market.getAdapter()).getCurrentList().get(2)).product.getProductGrade());

        // she looks at the rug and comes back: the lamp is recommended, not her own mug
        click(row(market, 1));
        assertEquals(90, next(controller.get(), TradePdUserActivity.class).getIntExtra("product_seq", 0));
        controller.pause().resume();
        assertTrue(await(() -> recommended(market) != null));
        assertEquals(1, recommended(market).recommendData.size());
        assertEquals("Desk lamp", recommended(market).recommendData.get(0).getName());
    }

    @Test
    public void theOffererListTurnedWithThePhoneListsEachUserOnce() throws Exception {
        // Mina looks at who offers the sneakers: Joon
        signIn(stub, 1);
        ActivityController<TradePdUserActivity> screen = Robolectric.buildActivity(TradePdUserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TradePdUserActivity.class).putExtra("product_seq", 3)).setup();
        assertTrue(await(() -> ((RecyclerView) screen.get().findViewById(R.id.Rv_PdUser)).getAdapter().getItemCount() == 1));
        screen.recreate();
        // the screen made anew asks for its first page again; the list shows that page alone
        assertTrue(await(() -> Boolean.FALSE.equals(((app.ui2.BaseViewModel) org.robolectric.util.ReflectionHelpers.getField(screen.get(), "viewModel")).loading.getValue())));
        assertEquals(1, ((RecyclerView) screen.get().findViewById(R.id.Rv_PdUser)).getAdapter().getItemCount());
        assertEquals("Canvas sneakers", text(screen.get(), R.id.Txt_NameBox));
    }

    @Test
    public void aTradeDetailTurnedWithThePhoneListsEachProductOnce() throws Exception {
        // Joon asks for Mina's mug with his sneakers; she opens it from her received list
        signIn(stub, 2);
        post("/api/trade/requestTrade", "account_seq", "2", "target_account_seq", "1", "my_product_seqs[]", "3", "target_my_product_seqs[]", "2");
        signIn(stub, 1);
        TradeStatusActivity status = Robolectric.buildActivity(TradeStatusActivity.class).setup().get();
        ((TabLayout) status.findViewById(R.id.Tl_Status)).getTabAt(1).select();
        RecyclerView received = page(status, 1).findViewById(R.id.recycler);
        assertTrue(await(() -> received.getAdapter().getItemCount() == 1));
        click(row(received, 0));
        assertTrue(await(() -> shadowOf(status).peekNextStartedActivity() != null));
        ActivityController<TradeApplyConfirmActivity> detail = Robolectric.buildActivity(TradeApplyConfirmActivity.class, next(status, TradeApplyConfirmActivity.class)).setup();
        assertTrue(await(() -> ((RecyclerView) detail.get().findViewById(R.id.Rv_User)).getAdapter().getItemCount() == 1
                && ((RecyclerView) detail.get().findViewById(R.id.Rv_Mine)).getAdapter().getItemCount() == 1));
        com.zenmelor.android.view.trade.confirm.ConfirmViewModel model = org.robolectric.util.ReflectionHelpers.getField(detail.get(), "viewModel");
        com.zenmelor.android.data.Data his = model.applyResult.getValue(), hers = model.confirmResult.getValue();
        detail.recreate();
        // the screen made anew asks for both first pages again; each list shows its page alone
        assertTrue(await(() -> model.applyResult.getValue() != his && model.confirmResult.getValue() != hers));
        assertEquals(1, ((RecyclerView) detail.get().findViewById(R.id.Rv_User)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) detail.get().findViewById(R.id.Rv_Mine)).getAdapter().getItemCount());
    }

    @Test
    public void theStatusListTurnedWithThePhoneListsEachTradeOnce() throws Exception {
        // Joon asks for Mina's mug with his sneakers; his sent list shows it
        signIn(stub, 2);
        post("/api/trade/requestTrade", "account_seq", "2", "target_account_seq", "1", "my_product_seqs[]", "3", "target_my_product_seqs[]", "2");
        ActivityController<TradeStatusActivity> status = Robolectric.buildActivity(TradeStatusActivity.class).setup();
        assertTrue(await(() -> ((RecyclerView) page(status.get(), 0).findViewById(R.id.recycler)).getAdapter().getItemCount() == 1));
        app.listener.DataViewModel model = org.robolectric.util.ReflectionHelpers.getField(status.get().getSupportFragmentManager().findFragmentByTag("f0"), "viewModel");
        com.zenmelor.android.data.Data before = model.dataResult.getValue();
        status.recreate();
        // the list made anew asks for its first page again; it shows that page alone
        assertTrue(await(() -> model.dataResult.getValue() != before));
        assertEquals(1, ((RecyclerView) page(status.get(), 0).findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void theReceivedTabTurnedWithThePhoneStaysTheReceivedTab() throws Exception {
        // Joon asks for Mina's mug with his sneakers; she turns the phone on her received tab
        signIn(stub, 2);
        post("/api/trade/requestTrade", "account_seq", "2", "target_account_seq", "1", "my_product_seqs[]", "3", "target_my_product_seqs[]", "2");
        signIn(stub, 1);
        ActivityController<TradeStatusActivity> status = Robolectric.buildActivity(TradeStatusActivity.class).setup();
        ((TabLayout) status.get().findViewById(R.id.Tl_Status)).getTabAt(1).select();
        assertTrue(await(() -> ((RecyclerView) page(status.get(), 1).findViewById(R.id.recycler)).getAdapter().getItemCount() == 1));
        status.recreate();
        // the page shown is still her received list, and its tab is the one selected
        assertTrue(await(() -> ((RecyclerView) page(status.get(), 1).findViewById(R.id.recycler)).getAdapter().getItemCount() == 1));
        assertEquals(1, ((TabLayout) status.get().findViewById(R.id.Tl_Status)).getSelectedTabPosition());
    }

    @Test
    public void theApplyScreenOpensWithOnlyHisOwnPick() throws Exception {
        // Joon asks Mina with his watch picked and nothing of hers yet
        signIn(stub, 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeApplyActivity.class)
                .putExtra("user_seq", 1).putIntegerArrayListExtra("arr_pdSeq_mine", new ArrayList<>(Arrays.asList(4)));
        TradeApplyActivity apply = Robolectric.buildActivity(TradeApplyActivity.class, intent).setup().get();
        assertTrue(await(() -> "Mina".equals(text(apply, R.id.TxtName))));
        assertEquals("0", text(apply, R.id.userPdCnt));
        assertEquals("1", text(apply, R.id.myPdCntS));
    }

    @Test
    public void anUnregisterLostOnTheNetworkIsNotSentAgainWithTheNextOne() throws Exception {
        // Joon picks his sneakers to take back, but the network is down
        signIn(stub, 2);
        FragmentActivity register = Robolectric.buildActivity(TradeRegistActivity.class).setup().get();
        ((TabLayout) register.findViewById(R.id.Tl_Status)).getTabAt(1).select();
        View delete = page(register, 1);
        RecyclerView offered = delete.findViewById(R.id.RvProduct);
        assertTrue(await(() -> offered.getAdapter().getItemCount() == 2));
        assertEquals("Canvas sneakers", ((TextView) row(offered, 1).findViewById(R.id.TxtName)).getText().toString());
        click(row(offered, 1));
        stub.server.stop();
        click(delete.findViewById(R.id.txtTrade));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(await(() -> !loading.isShowing()));

        // back online, he changes his mind: the watch instead; the sneakers stay offered
        StubServer back = new StubServer(Integer.parseInt(System.getProperty("zenmelor.server").replaceAll(".*:", "")));
        back.start();
        try {
            back.state.sessions.add(2);
            click(row(offered, 1));
            click(row(offered, 0));
            click(delete.findViewById(R.id.txtTrade));
            assertTrue(await(() -> State.find(back.state.tradeOffers, "my_product_seq", "4") == null));
            assertNotNull(State.find(back.state.tradeOffers, "my_product_seq", "3"));
        } finally {
            back.stop();
        }
    }

    private static RecommendItem recommended(RecyclerView market) {
        for (Object item : ((TradeListAdapter) market.getAdapter()).getCurrentList())
            if (item instanceof RecommendItem) return (RecommendItem) item;
        return null;
    }

    /** An owned product offered for trade, as registering stores it. */
    private void own(int myProductSeq, int account, int productSeq) {
        JsonObject owned = new JsonObject();
        owned.addProperty("my_product_seq", myProductSeq);
        owned.addProperty("account_seq", account);
        owned.addProperty("product_seq", productSeq);
        owned.addProperty("box_type", 1);
        owned.addProperty("expired_at", "2027-06-16");
        stub.server.state.myProducts.add(owned);
        JsonObject offer = new JsonObject();
        offer.addProperty("my_product_seq", myProductSeq);
        offer.addProperty("comment", "");
        offer.addProperty("reged_at", "2026-12-16 1" + (myProductSeq - 900) + ":00:00");
        stub.server.state.tradeOffers.add(offer);
    }

    /** A form post to the stub server, as the app's calls send it. */
    private static void post(String path, String... fields) throws java.io.IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        new OkHttpClient().newCall(new okhttp3.Request.Builder().url(System.getProperty("zenmelor.server") + path).post(form.build()).build()).execute().close();
    }

    private JsonObject offer(int myProductSeq) {
        return State.find(stub.server.state.tradeOffers, "my_product_seq", String.valueOf(myProductSeq));
    }

    private int owner(int myProductSeq) {
        return State.find(stub.server.state.myProducts, "my_product_seq", String.valueOf(myProductSeq)).get("account_seq").getAsInt();
    }

    /** The main screen's second page, as its bottom menu shows it. */
    private static TradeMainFragment tradeTab(MainActivity main) {
        ((androidx.viewpager2.widget.ViewPager2) main.findViewById(R.id.VpMain)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        return (TradeMainFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
    }

    /** The view of a pager's page, by the tag FragmentStateAdapter gives it. */
    private static View page(Object host, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = host instanceof Fragment ? ((Fragment) host).getChildFragmentManager().findFragmentByTag("f" + position)
                : ((FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("f" + position);
        return f.getView();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A status row opens its trade's detail, which the list's screen opens as the confirm screen. */
    private static TradeApplyConfirmActivity openStatusRow(Activity status, RecyclerView list, int position) throws InterruptedException {
        click(row(list, position));
        assertTrue(await(() -> shadowOf(status).peekNextStartedActivity() != null));
        Intent opened = next(status, TradeApplyConfirmActivity.class);
        assertEquals(1, opened.getIntExtra("type", 0));
        return Robolectric.buildActivity(TradeApplyConfirmActivity.class, opened).setup().get();
    }

    /** Taps a button that asks first, and answers the question it opens with OK. */
    private static void answer(Activity screen, int button, Intent result) {
        click(screen.findViewById(button));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, result);
    }

    /** The screen started last of that class (the started list is app-wide: the main screen's own dialogs are passed over). */
    private static Intent next(Activity from, Class<?> screen) {
        Intent intent;
        do intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && !screen.getName().equals(intent.getComponent().getClassName()));
        assertNotNull(intent);
        return intent;
    }

    private static int heart(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.imgLike)).getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Lets the single-click guard (one click per 500 ms) pass the next click. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // what was started before this click (the list is app-wide) is not its doing
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
