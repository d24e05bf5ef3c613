/*
 * Runs the app's main screen: a five-page ViewPager2 switched only by a bottom navigation bar, a
 * right-hand drawer of account menu entries, and the routing of push and deep-link payloads to
 * other screens. Child screens whose results matter are started through resultLauncher with a
 * "requestCode" extra, and its callback dispatches on that extra, read back from the returned
 * data, together with the result code. Server work goes two ways: view-model requests whose
 * replies reach the firstData to fifthData observers set up in observableData, and direct Retrofit
 * calls (ad id, device tracker, push click, token) answered by their own callbacks. onCreate
 * builds the binding, view model and parameter helpers before init, which creates the fragmentList
 * that later callbacks cast by index; onResume and onPause pair the registration of the
 * notification broadcast receiver.
 */
package com.zenmelor.android.view.main;

import app.request.AccountRequest;

import app.listener.ErrorResultHandler;
import app.listener.LoadingResultHandler;

import app.api.ApiRequester;
import app.api.DataCallback;

import app.api2.UserApi;

import app.callback.AdIdFetchTask;
import app.callback.AnalyticsTracker;
import app.callback.DataObserver;
import app.callback.JsonHttpClient;

import app.ui.listener.ViewClickListener;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;
import base.BaseParams;
import app.ui2.BaseViewModel;
import app.ui2.RequestObserver;

import app.ui.popup.PopupDialogFragment;

import app.productdialog.ProductListDialog;

import app.changepassword.ChangePasswordDialog;

import app.tracker.TrackerDataParams;


import com.bumptech.glide.load.engine.DiskCacheStrategy;

import api.InactiveLoginRequestBuilder;
import api.SendEmailRequestBuilder;

import com.bumptech.glide.Glide;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import co.ab180.airbridge.Airbridge;
import co.ab180.airbridge.event.StandardEventCategory;

import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.ect.MAgreeSetting;
import com.zenmelor.android.data.model.ect.MAgreeStateSetting;
import com.zenmelor.android.data.model.main.BannerData;
import com.zenmelor.android.data.model.main.Popup;
import com.zenmelor.android.data.model.trade.TradeHistory;
import com.zenmelor.android.data.model.user.UserAccount;
import com.zenmelor.android.databinding.ActivityMainBinding;
import com.zenmelor.android.utils.activity.image.ImageViewer;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.utils.dialog.MarketingDialog;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.boxPurchase.BoxPurchaseActivity;
import com.zenmelor.android.view.community.main.CommunityFragment;
import com.zenmelor.android.view.community.main.fragments.luckyhall.LuckyHallLoadCallback;
import com.zenmelor.android.view.friend.main.FriendActivity;
import com.zenmelor.android.view.inventory.main.InventoryMainFragment;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.main.adapter.AdapterMain;
import com.zenmelor.android.view.main.drawer.couponBox.CouponBoxActivity;
import com.zenmelor.android.view.main.drawer.couponBox.paperCoupon.PaperCouponActivity;
import com.zenmelor.android.view.main.drawer.deliveryTracking.DeliveryTrackingActivity;
import com.zenmelor.android.view.main.drawer.pointHistory.PointHistoryActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.FAQActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.QnA.QnADetailActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.ServiceCenterActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.event.EventActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.event.EventDetailActivity;
import com.zenmelor.android.view.main.inviteFriend.InviteFriendActivity;
import com.zenmelor.android.view.main.notification.NotificationActivity;
import com.zenmelor.android.view.main.qr.QrActivity;
import com.zenmelor.android.view.mypage.MypageFragment;
import com.zenmelor.android.view.mypage.attendance.AttendanceCheckActivity;
import com.zenmelor.android.view.mypage.gift.GiftBoxActivity;
import com.zenmelor.android.view.mypage.premium.PremiumActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;
import com.zenmelor.android.view.r2shop.BannerProductDialog;
import com.zenmelor.android.view.r2shop.R2ShopNewFragment;
import com.zenmelor.android.view.trade.confirm.TradeApplyConfirmActivity;
import com.zenmelor.android.view.trade.main.TradeMainFragment;
import com.zenmelor.android.view.trade.status.TradeStatusActivity;
import com.zenmelor.android.view.wants.WantActivity;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class MainActivity
  extends BaseActivity
  implements InventoryNavigator, AdIdFetchTask.AdIdListener
{
  /**
   * Request codes travel as the "requestCode" extra, which the result callback reads back.
   */
  private final int FRIEND_PRESENT_CODE = 56;
  /**
   * Shared by both marketing dialogs opened from the fourthData observer; RESULT_OK sends
   * agreement code 1, while RESULT_CANCELED only resets JsonHttpClient.counter.
   */
  private final int MARKETING_CODE = 1234;
  /**
   * Reloaded from dm in init, onResume, refreshNavData and after a successful login or logout
   * confirmation; the profile-image click and refreshNavData read it.
   */
  public UserAccount mAccount;
  /**
   * Prefix set in init and joined directly to the account's profile image path by string
   * concatenation, so the path must supply any separator.
   */
  private String baseUrl;
  ActivityMainBinding binding;
  private AnalyticsTracker appEvent = null;
  private AccountRequest marketing_params;
  private TrackerDataParams trackerDataParams;
  /**
   * Created during construction on the main thread, so its posts run there; it is used only for
   * the delayed back-press tracker, while other delays create their own Handler.
   */
  Handler handler = new Handler();
  private MainViewModel viewModel;
  private BaseParams params;
  /**
   * Static reference set to this activity in onCreate; the FAQ and premium deep-link branches use
   * it as the Intent context.
   */
  public static Context context;
  private ApiRequester mServerApi = null;
  private String purchaseType = "";
  /**
   * 0 until the "10"/"90" device tracker has been sent while logged in, then 1; set back to 0 by
   * the secondData observer and by any resume that finds the user logged out.
   */
  public int tracker_status = 0;
  /**
   * Page order is fixed: 0 R2ShopNewFragment, 1 TradeMainFragment, 2 CommunityFragment, 3
   * InventoryMainFragment, 4 MypageFragment. The casts on indexes 0 and 3, setLogo and the "f3"
   * lookup all depend on it.
   */
  public Fragment[] fragmentList = null;
  private final int REQUEST_LOGIN_CODE = 11;
  private final int DELIVERY_COUPON_CODE = 12;
  private final int SETTING_WITHDRAWAL_CODE = 91;
  private final int LOG_OUT_CODE = 92;
  private final int NOTIFICATION_CODE = 110;
  /**
   * Wall-clock time of the last unconfirmed back press; it starts at 0, so the first press only
   * shows the hint.
   */
  private long backPressedTime = 0;
  private String[] pushData = null;
  private String[] deepLinkData = null;
  private BroadcastReceiver receiver;
  /**
   * Kept apart from receiver because onPause unregisters but keeps the object for the next resume;
   * it prevents a second unregisterReceiver call, which would throw.
   */
  private boolean isReceiverRegistered = false;
  /**
   * One listener for every view wired in setOnclick; it dispatches on the view id, and the LiMenu
   * entries close the drawer after starting their screen.
   */
  ViewClickListener onClick = new ViewClickListener()
  {
    @Override
    public void onClick(View v)
    {
      // The drawer opens from the END edge; refreshNavData runs first so the header reflects the
      // stored account, and a tap while it is already open does nothing.
      if (v.getId() == R.id.iv_drawer)
      {
        if (!MainActivity.this.binding.DrMain.isDrawerOpen(GravityCompat.END))
        {
          MainActivity.this.refreshNavData();
          MainActivity.this.binding.DrMain.openDrawer(GravityCompat.END);
        }
      }
      else if (v.getId() == R.id.notification)
      {
        // Logged in: the unread dot is hidden before NotificationActivity opens, and its result
        // codes 111, 112 and 113 are routed in the result callback. Logged out: the login screen
        // opens instead.
        if (MainActivity.this.dm.isLoggedIn())
        {
          MainActivity.this.setNotificationControl(0);
          MainActivity.this.resultLauncher.launch(new Intent(MainActivity.this, NotificationActivity.class).putExtra("requestCode", NOTIFICATION_CODE));
        }
        else
        {
          MainActivity.this.resultLauncher.launch(new Intent(MainActivity.this, LoginActivity.class).putExtra("requestCode", REQUEST_LOGIN_CODE));
        }
      }
      else if (v.getId() == R.id.Img_QR)
      {
        MainActivity.this.startActivity(new Intent(MainActivity.this, QrActivity.class));
        MainActivity.this.binding.DrMain.closeDrawer(GravityCompat.END);
      }
      else if (v.getId() == R.id.ImgClose)
      {
        MainActivity.this.binding.DrMain.closeDrawer(GravityCompat.END);
      }
      else if (v.getId() == R.id.ImgProfile)
      {
        ArrayList<String> imageUrls = new ArrayList();
        // Uses mAccount as last loaded, not a fresh copy; the viewer receives a one-element URL
        // list.
        imageUrls.add(MainActivity.this.baseUrl + MainActivity.this.mAccount.getProfileImageUrl());
        Intent intent = new Intent(MainActivity.this, ImageViewer.class);
        intent.putStringArrayListExtra("Arr_mImgUrl", imageUrls);
        MainActivity.this.startActivity(intent);
      }
      else if (v.getId() == R.id.TxtLogIn)
      {
        MainActivity.this.resultLauncher.launch(new Intent(MainActivity.this, LoginActivity.class).putExtra("requestCode", REQUEST_LOGIN_CODE));
        MainActivity.this.binding.DrMain.closeDrawer(GravityCompat.END);
      }
      else if (v.getId() == R.id.LiClover)
      {
        MainActivity.this.startActivity(new Intent(MainActivity.this, PointHistoryActivity.class));
        MainActivity.this.binding.DrMain.closeDrawer(GravityCompat.END);
      }
      else if (v.getId() == R.id.LiMenu1)
      {
        MainActivity.this.startActivity(new Intent(MainActivity.this, TradeStatusActivity.class));
        MainActivity.this.binding.DrMain.closeDrawer(GravityCompat.END);
      }
      else if (v.getId() == R.id.LiMenu2)
      {
        MainActivity.this.startActivity(new Intent(MainActivity.this, DeliveryTrackingActivity.class));
        MainActivity.this.binding.DrMain.closeDrawer(GravityCompat.END);
      }
      else if (v.getId() == R.id.LiMenu3)
      {
        // A RESULT_OK return opens inventory page 1.
        MainActivity.this.resultLauncher.launch(new Intent(MainActivity.this, CouponBoxActivity.class).putExtra("requestCode", DELIVERY_COUPON_CODE));
        MainActivity.this.binding.DrMain.closeDrawer(GravityCompat.END);
      }
      else if (v.getId() == R.id.LiMenu4)
      {
        MainActivity.this.resultLauncher.launch(new Intent(MainActivity.this, FriendActivity.class).putExtra("requestCode", FRIEND_PRESENT_CODE));
        MainActivity.this.binding.DrMain.closeDrawer(GravityCompat.END);
      }
      else if (v.getId() == R.id.LiMenu5)
      {
        MainActivity.this.startActivity(new Intent(MainActivity.this, ServiceCenterActivity.class));
        MainActivity.this.binding.DrMain.closeDrawer(GravityCompat.END);
      }
      else if (v.getId() == R.id.LiMenu6)
      {
        MainActivity.this.resultLauncher.launch(new Intent(MainActivity.this, SettingActivity.class).putExtra("requestCode", SETTING_WITHDRAWAL_CODE));
        MainActivity.this.binding.DrMain.closeDrawer(GravityCompat.END);
      }
      else if (v.getId() == R.id.TxtLogOut)
      {
        // Confirmation first. Only LOG_OUT_CODE with RESULT_OK in the result callback performs
        // the logout.
        Intent intent = new Intent(MainActivity.this, MessageDialog.class);
        intent.putExtra("title", MainActivity.this.getString(R.string.logout_popup_title));
        intent.putExtra("message", MainActivity.this.getString(R.string.logout_popup_msg));
        intent.putExtra("requestCode", LOG_OUT_CODE);
        MainActivity.this.resultLauncher.launch(intent);
      }
      else if (v.getId() == R.id.Img_logo) {}
    }
  };
  
  /**
   * Registered in a field initializer, which runs during construction, because
   * registerForActivityResult must be called before the activity reaches STARTED. Branches are
   * tested in order and the first match wins, so a RESULT_OK with no data or no requestCode extra
   * is treated as requestCode 0.
   */
  ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>()
  {
    @Override
    public void onActivityResult(ActivityResult result)
    {
      int requestCode = 0;
      if (result.getData() != null) {
        requestCode = result.getData().getIntExtra("requestCode", 0);
      }
      // Login success switches the drawer header to the logged-in section and reloads the stored
      // account; a non-OK login result matches no later branch and is ignored.
      if ((requestCode == REQUEST_LOGIN_CODE) && (result.getResultCode() == RESULT_OK))
      {
        MainActivity.this.binding.ClLoggedIn.setVisibility(View.VISIBLE);
        MainActivity.this.binding.ClNonLogin.setVisibility(View.GONE);
        MainActivity.this.mAccount = MainActivity.this.dm.loadUserAccount();
      }
      else if ((result.getResultCode() == RESULT_OK) && (requestCode == DELIVERY_COUPON_CODE))
      {
        MainActivity.this.showInventory(1);
      }
      else if (requestCode == SETTING_WITHDRAWAL_CODE)
      {
        if (result.getResultCode() == RESULT_OK)
        {
          MainActivity.this.binding.ClNonLogin.setVisibility(View.VISIBLE);
          MainActivity.this.binding.ClLoggedIn.setVisibility(View.GONE);
          
          ((R2ShopNewFragment)MainActivity.this.fragmentList[0]).setLogInBtn(false);
          if (MainActivity.this.binding.BnvMain.getSelectedItemId() == R.id.menu_inventory) {
            MainActivity.this.binding.BnvMain.setSelectedItemId(R.id.menu_r2shop);
          }
          // prevRanking gets the same 9999999 value the secondData observer writes.
          SharedPreferences.Editor edit = MainActivity.this.getSharedPreferences("user_account", Context.MODE_PRIVATE).edit();
          edit.putInt("prevRanking", 9999999);
          edit.apply();
          ((InventoryMainFragment)MainActivity.this.fragmentList[3]).setBoxListTab();
          // Refreshes the inventory through fragmentList[3] directly, which needs that fragment's
          // adapter to exist by now.
          InventoryMainFragment inventoryFragment = (InventoryMainFragment)MainActivity.this.fragmentList[3];
          inventoryFragment.adapter.boxRefresh();
          inventoryFragment.adapter.pdRefresh();
          inventoryFragment.adapter.refundRefresh();
        }
        else if (result.getResultCode() == 92)
        {
          MainActivity.this.requestLogOut();
        }
      }
      else if ((requestCode == LOG_OUT_CODE) && (result.getResultCode() == RESULT_OK))
      {
        MainActivity.this.mAccount = MainActivity.this.dm.loadUserAccount();
        MainActivity.this.requestLogOut();
        MainActivity.this.binding.DrMain.closeDrawer(GravityCompat.END);
      }
      else if ((requestCode == 0) && (result.getResultCode() == RESULT_OK))
      {
        MainActivity.this.resultLauncher.launch(new Intent(MainActivity.this, BoxPurchaseActivity.class).putExtra("triggerType", "Tutorial"));
      }
      else if ((requestCode == NOTIFICATION_CODE) && (result.getResultCode() == 111))
      {
        MainActivity.this.showInventory(0);
      }
      else if ((requestCode == NOTIFICATION_CODE) && (result.getResultCode() == 112))
      {
        MainActivity.this.showInventory(1);
      }
      else if ((requestCode == NOTIFICATION_CODE) && (result.getResultCode() == 113))
      {
        MainActivity.this.startActivity(new Intent(MainActivity.this, GiftBoxActivity.class));
      }
      else if ((requestCode == FRIEND_PRESENT_CODE) && (result.getResultCode() == RESULT_OK))
      {
        // Only a returned present_result of 1 opens the gift box; other values close the friend
        // screen with no further action.
        if ((result.getData() != null) && (result.getData().getIntExtra("present_result", 0) == 1))
        {
          MainActivity.this.startActivity(new Intent(MainActivity.this, GiftBoxActivity.class));
        }
      }
      else if (requestCode == 10)
      {
        MainActivity.this.showInventory(0);
      }
      else if ((requestCode == MARKETING_CODE) && (result.getResultCode() == RESULT_OK))
      {
        Log.d("marketingtype : ", "동의");
        MainActivity.this.requestToggleMarketingUpdate(1);
        JsonHttpClient.counter = 0;
      }
      else if ((requestCode == MARKETING_CODE) && (result.getResultCode() == RESULT_CANCELED))
      {
        Log.d("marketingtype : ", "거부");
        JsonHttpClient.counter = 0;
      }
    }
  });
  
  /**
   * One instance serves every ad id upload; it only logs.
   */
  private final retrofit2.Callback<Data> adidCallback = new AdIdCallback();
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    this.binding = ActivityMainBinding.inflate(getLayoutInflater());
    setContentView(this.binding.getRoot());
    // ViewModelProvider returns the same MainViewModel across configuration changes, so its
    // LiveData and disposables outlive a recreated activity.
    this.viewModel = new ViewModelProvider(this).get(MainViewModel.class);
    this.params = new BaseParams(this, this.dm);
    this.marketing_params = new AccountRequest(this, this.dm);
    this.mServerApi = new ApiRequester(this);
    context = this;
    
    // init runs last because it uses binding, viewModel, params and mServerApi created above.
    init();
  }
  
  private void init()
  {
    this.baseUrl = "https://cdn.example";
    
    setOnclick();
    
    this.trackerDataParams = new TrackerDataParams(this, this.dm);
    this.appEvent = new AnalyticsTracker(this);
    this.fragmentList = new Fragment[] { R2ShopNewFragment.newInstance(this), TradeMainFragment.newInstance(), CommunityFragment.newInstance(), new InventoryMainFragment(), MypageFragment.newInstance() };
    
    AdapterMain adapter = new AdapterMain(this);
    adapter.addFragment(this.fragmentList);
    this.binding.VpMain.setAdapter(adapter);
    // Keeps only one page on each side of the current page alive; fragments further away may be
    // absent from the fragment manager, which showInventory's tag lookup has to tolerate.
    this.binding.VpMain.setOffscreenPageLimit(1);
    // Swiping is off, so pages change only through the bottom navigation or code that selects an
    // item.
    this.binding.VpMain.setUserInputEnabled(false);
    
    observableData();
    
    // A newNoti launch extra of 1 shows the unread dot for a logged-in user; a missing extra reads
    // as 0 and hides it.
    setNotificationControl(getIntent().getIntExtra("newNoti", 0));
    
    setDrawer();
    setViewpagerListener(this.binding.VpMain, this.binding.ImgLogo, this.binding.TxtLogo, this.binding.BnvMain);
    setBottomNavigationListener(this.binding.BnvMain, this.binding.VpMain);
    
    this.mAccount = this.dm.loadUserAccount();
    // A seq of 0 means no stored account: only the daily popup check runs, and push or deep-link
    // data in the launch intent is not processed on this path.
    if (this.mAccount.getSeq().intValue() != 0) {
      checkNeedPassExchange(this.mAccount.getNeedPassExchange().intValue());
    } else {
      showPopup();
    }
    // A positive wantsSeq extra opens WantActivity whatever the login state.
    ifWantsLink(getIntent());
    
    // The marketing state is queried only for a logged-in user while JsonHttpClient.counter is 1;
    // the marketing result branches set it back to 0.
    if ((this.dm.isLoggedIn()) && (JsonHttpClient.counter == 1)) {
      requestToggleMarketingState();
    }
    // This activity is the AdIdListener, so the fetched id comes back through onAdIdComplete.
    new AdIdFetchTask(this, this).execute();
  }
  
  private void checkNeedPassExchange(int needPassExchange)
  {
    // A value of 1 skips everything here: onResume shows ChangePasswordDialog instead, and the
    // popup check and the launch intent's push or deep-link data are not handled.
    if (needPassExchange != 1)
    {
      showPopup();
      Intent intent = getIntent();
      if (intent != null)
      {
        this.pushData = intent.getStringArrayExtra("push_data");
        this.deepLinkData = intent.getStringArrayExtra("deeplink_data");
        // Push data wins when both extras are present; a deep link is handled 300 ms later through
        // a Handler on the calling thread's looper.
        if (this.pushData != null)
        {
          setPushData(intent);
        }
        else if (this.deepLinkData != null)
        {
          Handler handler = new Handler();
          handler.postDelayed(() -> handleDeepLinkIntent(intent), 300L);
        }
      }
    }
  }
  
  private void observableData()
  {
    // Loading changes drive the shared loading indicator through applyLoadingState.
    this.viewModel.getLoading().observe(this, show -> applyLoadingState(show));
    this.viewModel.firstData.observe(this, new DataObserver()
    {
      @Override
      public void onSuccess(Data all)
      {
        // An empty list shows nothing; otherwise the whole list goes to PopupDialogFragment in one
        // bundle.
        List<Popup> popup = all.getListFromJson(all.getData(), Popup.class);
        if (popup.size() > 0)
        {
          PopupDialogFragment popupDialog = new PopupDialogFragment();
          Bundle bundle = new Bundle();
          // The cast needs the list returned by getListFromJson to be a Serializable
          // implementation at runtime.
          bundle.putSerializable("popupData", (Serializable)popup);
          popupDialog.setArguments(bundle);
          popupDialog.show(MainActivity.this.getSupportFragmentManager(), "popup dialog");
        }
      }
      
      @Override
      public void onError(int code, String message)
      {
        // Every observer in this method reports errors the same way: dm opens the error activity
        // with the message it receives.
        MainActivity.this.dm.openErrorActivity(MainActivity.this.getString(R.string.pd_err_title), message);
      }
    });
    this.viewModel.secondData.observe(this, new DataObserver()
    {
      @Override
      public void onSuccess(Data all)
      {
        // The clear is applied before the put, so user_account ends up holding only prevRanking =
        // 9999999.
        SharedPreferences.Editor edit = MainActivity.this.getSharedPreferences("user_account", Context.MODE_PRIVATE).edit();
        edit.clear().apply();
        edit.putInt("prevRanking", 9999999);
        edit.apply();
        
        // Stored auto-login and key data are wiped as well.
        MainActivity.this.getSharedPreferences("auto_login", Context.MODE_PRIVATE).edit().clear().apply();
        MainActivity.this.getSharedPreferences("sec_key", Context.MODE_PRIVATE).edit().clear().apply();
        
        MainActivity.this.binding.ImgDot.setVisibility(View.GONE);
        MainActivity.this.binding.ClNonLogin.setVisibility(View.VISIBLE);
        MainActivity.this.binding.ClLoggedIn.setVisibility(View.GONE);
        // Flags refreshBox in app_info, then the unread dot, drawer header and shop login button
        // switch to the logged-out state.
        MainActivity.this.saveRefreshBoxState(true);
        ((R2ShopNewFragment)MainActivity.this.fragmentList[0]).setLogInBtn(false);
        if ((MainActivity.this.binding.BnvMain.getSelectedItemId() == R.id.menu_inventory) || (MainActivity.this.binding.BnvMain.getSelectedItemId() == R.id.menu_mypage)) {
          MainActivity.this.binding.BnvMain.setSelectedItemId(R.id.menu_r2shop);
        }
        MainActivity.this.getResources().getInteger(R.integer.rank_diamond_id);
        MainActivity.this.getResources().getInteger(R.integer.rank_flea_id);
        // Sign-out analytics errors are caught so they cannot stop the remaining reset steps.
        try
        {
          Airbridge.trackEvent(StandardEventCategory.SIGN_OUT);
          Airbridge.expireUser();
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        // Runs only when the offscreen limit equals the fragment count of 5; with the limit of 1
        // set in init the test is false.
        if (MainActivity.this.binding.VpMain.getOffscreenPageLimit() == MainActivity.this.fragmentList.length)
        {
          ((InventoryMainFragment)MainActivity.this.fragmentList[3]).setBoxListTab();
          InventoryMainFragment inventoryFragment = (InventoryMainFragment)MainActivity.this.fragmentList[3];
          inventoryFragment.adapter.boxRefresh();
          inventoryFragment.adapter.pdRefresh();
          inventoryFragment.adapter.refundRefresh();
        }
        // Lets the next logged-in resume send the "10"/"90" device tracker again.
        MainActivity.this.tracker_status = 0;
      }
      
      @Override
      public void onError(int code, String message)
      {
        MainActivity.this.dm.openErrorActivity(MainActivity.this.getString(R.string.pd_err_title), message);
      }
    });
    this.viewModel.thirdData.observe(this, new DataObserver()
    {
      @Override
      public void onSuccess(Data all)
      {
        // The returned TradeHistory goes to the trade confirmation screen as st_page_data with
        // type 1.
        TradeHistory selected = all.getDataFromJson(all.getData(), TradeHistory.class);
        
        Intent intent = new Intent(MainActivity.this, TradeApplyConfirmActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("st_page_data", selected);
        MainActivity.this.startActivity(intent);
      }
      
      @Override
      public void onError(int code, String message)
      {
        MainActivity.this.dm.openErrorActivity(MainActivity.this.getString(R.string.pd_err_title), message);
      }
    });
    this.viewModel.fourthData.observe(this, new DataObserver()
    {
      @Override
      public void onSuccess(Data all)
      {
        MAgreeStateSetting settingState = all.getDataFromJson(MAgreeStateSetting.class);
        // agree_type 0 means not agreed: ask with MARKETING_CODE. Otherwise show the current
        // consent state and agree date under the same code, so both land in the same result
        // branch.
        if (settingState.getAgree_type() == 0)
        {
          Intent intent = new Intent(MainActivity.this, MarketingDialog.class);
          intent.putExtra("title", MainActivity.this.getString(R.string.pop_marketing_alarm));
          intent.putExtra("message", MainActivity.this.getString(R.string.pop_marketing_state_off));
          intent.putExtra("requestCode", MARKETING_CODE);
          MainActivity.this.dm.dismissDialog();
          MainActivity.this.resultLauncher.launch(intent);
        }
        else
        {
          Intent intent = new Intent(MainActivity.this, ErrorMessage.class);
          intent.putExtra("title", MainActivity.this.getString(R.string.pop_marketing_alarm));
          // Already-agreed case: the message joins resource strings with the agree date read from
          // the same Data parsed as MAgreeSetting.
          String msg = MainActivity.this.getString(R.string.pop_marketing_setting_state) + "Boxmate\n" + MainActivity.this.getString(R.string.labe_marketing_agree_date) + all.getDataFromJson(MAgreeSetting.class).getAgree_regdate() + "\n" + MainActivity.this.getString(R.string.label_marketing_agree_type_state) + MainActivity.this.getString(R.string.pop_marketing_state_on) + "\n\n" + MainActivity.this.getString(R.string.pop_marketing_setting_msg);
          intent.putExtra("message", msg);
          intent.putExtra("requestCode", MARKETING_CODE);
          MainActivity.this.dm.dismissDialog();
          MainActivity.this.resultLauncher.launch(intent);
        }
      }
      
      @Override
      public void onError(int code, String message)
      {
        MainActivity.this.dm.openErrorActivity(MainActivity.this.getString(R.string.pd_err_title), message);
      }
    });
    this.viewModel.fifthData.observe(this, new DataObserver()
    {
      @Override
      public void onSuccess(Data all)
      {
        // A toast confirms the saved agreement.
        Toast.makeText(MainActivity.this.getApplicationContext(), "마케팅정보 수신동의에 동의하였습니다.", Toast.LENGTH_SHORT).show();
      }
      
      @Override
      public void onError(int code, String message)
      {
        MainActivity.this.dm.openErrorActivity(MainActivity.this.getString(R.string.pd_err_title), message);
      }
    });
  }
  
  void applyLoadingState(Boolean show)
  {
    // LiveData may carry null; null is ignored instead of showing or hiding the indicator.
    if (show != null) {
      this.dm.showLoading(show);
    }
  }
  
  @Override
  public void onAdIdComplete(String adid)
  {
    // The id is sent only for a logged-in user and is not kept, so logging in later does not
    // upload it unless AdIdFetchTask runs again.
    if (this.dm.isLoggedIn()) {
      requestSetAdid(adid);
    }
  }
  
  private void requestSetAdid(String adid)
  {
    ApiRequester mServerApi = this.mServerApi;
    int userSeq = this.dm.getUserSeq();
    retrofit2.Callback<Data> adidCallback = this.adidCallback;
    UserApi userApi = mServerApi.services.getUserApi();
    // Device id, OS, model and version come from the ApiRequester's deviceInfo map and are cast to
    // String; a missing key passes null.
    HashMap deviceInfo = mServerApi.deviceInfo;
    userApi.setUserAdid((String)deviceInfo.get("id"), (String)deviceInfo.get("os"), (String)deviceInfo.get("model"), (String)deviceInfo.get("version"), userSeq, adid)
      .enqueue(adidCallback);
  }
  
  private void requestToggleMarketingUpdate(int agreeCode)
  {
    BaseViewModel viewModel = this.viewModel;
    // agreeCode 1 is the only value this class passes.
    HashMap data = this.marketing_params.buildAgreeParams(agreeCode);
    String url = getString(R.string.api_url_toggle_marketing_update);
    // Each view-model request shows loading first and adds its observer to viewModel.disposables,
    // so clearDisposables in onDestroy disposes any request still pending.
    viewModel.loading.setValue(Boolean.TRUE);
    RequestObserver observer = new ErrorResultHandler(viewModel, 4).build(url, data);
    viewModel.disposables.add(observer);
  }
  
  private void requestToggleMarketingState()
  {
    BaseViewModel viewModel = this.viewModel;
    HashMap data = this.marketing_params.buildAccountParams();
    String url = getString(R.string.api_url_agree_marketing_state);
    viewModel.loading.setValue(Boolean.TRUE);
    RequestObserver observer = new LoadingResultHandler(viewModel, 3).build(url, data);
    viewModel.disposables.add(observer);
  }
  
  /**
   * Second step of schemeinvenpdintent: one second after showInventory(0) it switches to inventory
   * page 1.
   */
  private void runDeepLinkInventory()
  {
    showInventory(1);
  }
  
  private void onNewIntentInternal(Intent intent)
  {
    // goInventory true opens the inventory at the page extra, defaulting to 0.
    if (intent.getBooleanExtra("goInventory", false))
    {
      int inventoryPage = intent.getIntExtra("page", 0);
      showInventory(inventoryPage);
    }
  }
  
  @SuppressLint("UnspecifiedRegisterReceiverFlag")
  private void startRegisterReceiver()
  {
    // The check only guards creating the receiver; registration below runs on every call. onPause
    // unregisters but keeps the object, so each resume re-registers the same instance, while
    // onDestroy drops it.
    if ((!this.isReceiverRegistered) && (this.receiver == null)) {
      this.receiver = new BroadcastReceiver()
      {
        @Override
        public void onReceive(Context context, Intent intent)
        {
          // Type 10 carries account actions: subtype 0 blocks the user, 1 logs them out, others
          // are ignored; any other type just shows the unread dot.
          if (intent.getIntExtra("type", 0) == 10)
          {
            if (intent.getIntExtra("subtype", 0) == 0) {
              MainActivity.this.blackUser();
            } else if (intent.getIntExtra("subtype", 0) == 1) {
              MainActivity.this.logout();
            }
          }
          else {
            MainActivity.this.binding.ImgDot.setVisibility(View.VISIBLE);
          }
        }
      };
    }
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("action.notification");
    // RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from reaching this receiver.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      ContextCompat.registerReceiver(this, this.receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    } else {
      ContextCompat.registerReceiver(this, this.receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
    this.isReceiverRegistered = true;
  }
  
  private void finishRegisterReceiver()
  {
    // Unregisters only when registered, and nulls receiver so a later startRegisterReceiver builds
    // a new one.
    if (this.isReceiverRegistered)
    {
      unregisterReceiver(this.receiver);
      this.receiver = null;
      this.isReceiverRegistered = false;
    }
  }
  
  private void pauseRegisterReceiver()
  {
    if (this.isReceiverRegistered)
    {
      unregisterReceiver(this.receiver);
      this.isReceiverRegistered = false;
    }
  }
  
  private void setOnclick()
  {
    View[] arrView = { this.binding.ImgQr, this.binding.ImgClose, this.binding.ImgProfile, this.binding.TxtLogIn, this.binding.LiMenu1, this.binding.LiMenu2, this.binding.LiMenu3, this.binding.LiMenu4, this.binding.LiMenu5, this.binding.LiMenu6, this.binding.LiClover, this.binding.TxtLogOut, this.binding.ImgLogo, this.binding.notification, this.binding.drawer };
    
    // All 15 views share onClick, which dispatches on the view id.
    int length = arrView.length;
    for (int i = 0; i < length; i++) {
      arrView[i].setOnClickListener(this.onClick);
    }
  }
  
  private void setBottomNavigationListener(BottomNavigationView bottomNavigationView, final ViewPager2 viewPager)
  {
    bottomNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener()
    {
      @Override
      public boolean onNavigationItemSelected(@NonNull final MenuItem item)
      {
        // Uses uptime, which does not jump with wall-clock changes. lastClick is updated even for
        // dropped taps, so of taps at 1000, 1200 and 1400 ms only the first passes: each later
        // delta is 200.
        long now = SystemClock.uptimeMillis();
        long delta = now - this.lastClick;
        this.lastClick = now;
        // ignore taps that follow the previous one within 300 ms
        if (delta > 300L) {
          // Reselecting the current tab returns true and posts nothing, so the page is not
          // reloaded.
          if (MainActivity.this.binding.BnvMain.getSelectedItemId() == item.getItemId()) {
            return true;
          }
        } else {
          return false;
        }
        // The page switch is posted and false is returned, leaving the bar's checked item to
        // onPageSelected, which checks it when the page changes. setSelectedItemId calls elsewhere
        // in this class pass through this listener too and face the same 300 ms filter.
        new Handler().post(new BottomNavRunnable(MainActivity.this, item, viewPager));
        
        return false;
      }
      
      public long lastClick = 0L;
    });
  }
  
  private void setViewpagerListener(final ViewPager2 viewPager, final ImageView logo, final TextView txtLogo, final BottomNavigationView bottomNavigationView)
  {
    viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback()
    {
      @Override
      public void onPageSelected(final int position)
      {
        super.onPageSelected(position);
        // Menu item order must match fragmentList order, since the page position indexes the menu.
        bottomNavigationView.getMenu().getItem(position).setChecked(true);
        MainActivity.this.setLogo(position, logo, txtLogo);
      }
    });
  }
  
  /**
   * Page 0 shows the logo image; the other pages show title text. View.INVISIBLE keeps the layout
   * space.
   */
  private void setLogo(int position, ImageView logo, TextView txtLogo)
  {
    switch (position)
    {
    case 0: 
      logo.setVisibility(View.VISIBLE);
      txtLogo.setVisibility(View.INVISIBLE);
      break;
    case 1: 
      logo.setVisibility(View.INVISIBLE);
      txtLogo.setVisibility(View.VISIBLE);
      txtLogo.setText(getString(R.string.title_bar_menu_trade));
      break;
    case 2: 
      logo.setVisibility(View.INVISIBLE);
      txtLogo.setVisibility(View.VISIBLE);
      txtLogo.setText(getString(R.string.title_bar_menu_community));
      break;
    case 3: 
      logo.setVisibility(View.INVISIBLE);
      txtLogo.setVisibility(View.VISIBLE);
      txtLogo.setText(getString(R.string.title_bar_menu_inventory));
      break;
    case 4: 
      logo.setVisibility(View.INVISIBLE);
      txtLogo.setVisibility(View.VISIBLE);
      txtLogo.setText(getString(R.string.title_bar_menu_mypage));
    }
  }
  
  @Override
  public void onBackPressed()
  {
    // An open drawer absorbs the back press.
    if (this.binding.DrMain.isDrawerOpen(GravityCompat.END))
    {
      this.binding.DrMain.closeDrawer(GravityCompat.END);
    }
    else
    {
      long tempTime = System.currentTimeMillis();
      long intervalTime = tempTime - this.backPressedTime;
      // A second press within 3000 ms finishes: a press at 10000 ms then one at 12500 gives 2500
      // and exits, while one at 14000 gives 4000, restarts the window and shows the hint again. A
      // negative interval, from a clock set back, counts as a first press.
      if ((0L <= intervalTime) && (3000 >= intervalTime))
      {
        super.onBackPressed();
        if (this.dm.isLoggedIn())
        {
          // For a logged-in user the "30"/"90" device tracker is sent one second after the back
          // press is passed on, through the field handler.
          Runnable afterBackpressRun = () -> trackBackPressed();
          this.handler.postDelayed(afterBackpressRun, 1000L);
        }
      }
      else
      {
        this.backPressedTime = tempTime;
        this.dm.showMessage(getString(R.string.press_back_again));
      }
    }
  }
  
  private void trackBackPressed()
  {
    requestTrackerDevice("30", "90");
  }
  
  @Override
  public void onDestroy()
  {
    // Pending view-model requests are disposed before the activity is torn down; the receiver is
    // released last.
    this.viewModel.clearDisposables();
    super.onDestroy();
    finishRegisterReceiver();
  }
  
  @Override
  public void onNewIntent(Intent intent)
  {
    super.onNewIntent(intent);
    // wantsSeq and goInventory requests are handled first, then push or deep-link data; unlike
    // init, no needPassExchange check applies here.
    ifWantsLink(intent);
    onNewIntentInternal(intent);
    this.pushData = intent.getStringArrayExtra("push_data");
    this.deepLinkData = intent.getStringArrayExtra("deeplink_data");
    String deviceId = getSharedPreferences("device", Context.MODE_PRIVATE).getString("deviceId", "");
    if (this.pushData != null)
    {
      setPushData(intent);
      // A logout push is acted on only when [7] equals the deviceId in the device preferences.
      // These reads sit outside setPushData's catch, so pushData needs at least eight entries with
      // [6] non-null.
      if ((this.pushData[6].equals("logout")) && (deviceId.equals(this.pushData[7])))
      {
        requestLogOut();
        AppHelper dialogHelper = new AppHelper(this);
        dialogHelper.openErrorActivity(getString(R.string.pd_err_title), getString(R.string.logout_other_msg));
      }
    }
    else if (this.deepLinkData != null)
    {
      // Deep links run 300 ms later, as on the launch path.
      new android.os.Handler().postDelayed(() -> handleNewIntentDeepLink(intent), 300L);
    }
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    this.mAccount = this.dm.loadUserAccount();
    // A fresh FCM token is requested on every resume and uploaded by handleTokenTask when the task
    // succeeds.
    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> handleTokenTask(task));
    try
    {
      // A null needPassExchange throws on intValue and is caught, so a missing value skips the
      // dialog.
      if (this.mAccount.getNeedPassExchange().intValue() == 1) {
        new ChangePasswordDialog().show(getSupportFragmentManager(), "change password");
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    if (this.dm.isLoggedIn())
    {
      // The "10"/"90" device tracker is sent once per login, not on every resume.
      if (this.tracker_status == 0)
      {
        requestTrackerDevice("10", "90");
        this.tracker_status = 1;
      }
    }
    else {
      this.tracker_status = 0;
    }
    startRegisterReceiver();
  }
  
  @Override
  public void onPause()
  {
    super.onPause();
    pauseRegisterReceiver();
  }
  
  private void requestUserUpdateToken(String token)
  {
    int userSeq = this.dm.getUserSeq();
    
    // UpdateTokenCallback only logs the outcome; a failed upload is not retried.
    this.mServerApi.updateUserToken(userSeq, token, new UpdateTokenCallback("회원 기기 fcm 토큰 변경", this.dm));
  }
  
  public void requestLogOut()
  {
    BaseViewModel viewModel = this.viewModel;
    BaseParams params = this.params;
    // Only sends the request with loading shown; this method clears no local data itself.
    HashMap data = params.baseParams();
    data.put("seq", params.appHelper.getUserSeq());
    String url = getString(R.string.api_url_inactive_login);
    viewModel.loading.setValue(Boolean.TRUE);
    RequestObserver observer = new InactiveLoginRequestBuilder(viewModel, 5).build(url, data);
    viewModel.disposables.add(observer);
  }
  
  private void ifWantsLink(Intent intent)
  {
    int wantsSeq = intent.getIntExtra("wantsSeq", -1);
    // Only positive seqs open WantActivity; the missing-extra default of -1 and a value of 0 are
    // ignored.
    if (wantsSeq > 0)
    {
      Intent wantsActivity = new Intent(this, WantActivity.class);
      wantsActivity.putExtra("wantsSeq", wantsSeq);
      startActivity(wantsActivity);
    }
  }
  
  private void handleNewIntentDeepLink(Intent intent)
  {
    setDeepLinkData(intent);
  }
  
  @SuppressLint("SimpleDateFormat")
  private void setPushData(Intent intent)
  {
    try
    {
      this.pushData = intent.getStringArrayExtra("push_data");
      if (this.pushData != null)
      {
        // [8] is the message seq; the push-click tracker is sent before any routing, even for a
        // logged-out user.
        String messageSeq = this.pushData[8];
        if (messageSeq != null) {
          requestTrackerPushClick(messageSeq);
        }
        // A logged-out user only gets the login screen; the push is not replayed after login,
        // since the login result branch only updates the drawer.
        if (!this.dm.isLoggedIn())
        {
          this.resultLauncher.launch(new Intent(this, LoginActivity.class).putExtra("requestCode", REQUEST_LOGIN_CODE));
        }
        else if ((!this.pushData[0].equals("8")) && ((!this.pushData[0].equals("9")) || (!this.pushData[1].equals("0"))))
        {
          switch (this.pushData[0])
          {
          // Trade pushes: [1] of 0, 1 or 3 fetch trade [2] through requestUserTrade, 2 opens
          // inventory page 1, and other subtypes do nothing.
          case "0": 
            if ((this.pushData[1].equals("0")) || (this.pushData[1].equals("1")) || (this.pushData[1].equals("3")))
            {
              int tradeSeq = Integer.parseInt(this.pushData[2]);
              requestUserTrade(tradeSeq);
            }
            else if (this.pushData[1].equals("2"))
            {
              showInventory(1);
            }
            break;
          case "1": 
            showInventory(0);
            break;
          case "2": 
            showInventory(1);
            break;
          case "3": 
            startActivity(new Intent(this, DeliveryTrackingActivity.class));
            break;
          case "4": 
          {
            Intent it = new Intent(this, FriendActivity.class);
            // [1] must parse as an int; it becomes the tab extra.
            int tab = Integer.parseInt(this.pushData[1]);
            it.putExtra("tab", tab);
            startActivity(it);
            break;
          }
          case "5": 
            startActivity(new Intent(this, PointHistoryActivity.class));
            break;
          case "6": 
            startActivity(new Intent(this, GiftBoxActivity.class));
            break;
          case "7": 
          {
            Intent it = new Intent(this, QnADetailActivity.class);
            int qnaSeq = Integer.parseInt(this.pushData[2]);
            it.putExtra("seq", qnaSeq);
            startActivity(it);
            break;
          }
          case "9": 
          {
            int userSeq = this.dm.getUserSeq();
            // The event time uses the default time zone and a formatter built without a locale,
            // hence the lint suppression on this method.
            String eventTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            String page = this.pushData[4];
            String statusCode = this.pushData[5];
            String trackingParam = this.pushData[9];
            this.appEvent.trackPushActivated(userSeq, eventTime, trackingParam);
            // [1] picks the target after activation is tracked; 5 and any unknown subtype open
            // nothing.
            switch (this.pushData[1])
            {
            case "1": 
              this.resultLauncher.launch(new Intent(this, CouponBoxActivity.class).putExtra("requestCode", DELIVERY_COUPON_CODE));
              break;
            case "2": 
              startActivity(new Intent(this, PointHistoryActivity.class));
              break;
            case "3": 
            {
              Intent it = new Intent(this, EventDetailActivity.class);
              int eventSeq = Integer.parseInt(this.pushData[2]);
              it.putExtra("seq", eventSeq);
              startActivity(it);
              break;
            }
            case "4": 
            {
              Intent it = new Intent(this, BoxPurchaseActivity.class);
              it.putExtra("triggerType", "AppPush");
              this.resultLauncher.launch(it);
              break;
            }
            case "6": 
            {
              Intent it = new Intent(this, GiftBoxActivity.class);
              this.resultLauncher.launch(it);
              break;
            }
            case "7": 
            {
              Intent it = new Intent(this, AttendanceCheckActivity.class);
              this.resultLauncher.launch(it);
              break;
            }
            default: 
              break;
            }
            break;
          }
          // Account actions mirror the broadcast receiver: 0 blocks the user, 1 logs them out.
          case "10": 
            if (this.pushData[1].equals("0")) {
              blackUser();
            } else if (this.pushData[1].equals("1")) {
              logout();
            }
            break;
          default: 
            break;
          }
        }
        else
        {
          int userSeq = this.dm.getUserSeq();
          String eventTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
          String page = this.pushData[4];
          String statusCode = this.pushData[5];
          String trackingParam = this.pushData[9];
          this.appEvent.trackPushActivated(userSeq, eventTime, trackingParam);
          
          this.binding.BnvMain.setSelectedItemId(R.id.menu_r2shop);
        }
      }
    }
    catch (Exception e)
    {
      // A parse failure or too-short array is printed and dropped; steps already taken, such as
      // the click tracker, are not undone.
      e.printStackTrace();
    }
  }
  
  /**
   * Accepted only when [0] is "zenmelor". [1] selects the target, and [2] holds the product seq
   * for schemepdinfointent. Unknown targets are ignored, and parse or index errors are caught.
   */
  private void setDeepLinkData(Intent intent)
  {
    try
    {
      this.deepLinkData = intent.getStringArrayExtra("deeplink_data");
      if (this.deepLinkData != null) {
        if (this.deepLinkData[0].equals("zenmelor"))
        {
          Intent it;
          switch (this.deepLinkData[1])
          {
          case "schemenewsroomintent": 
            this.binding.BnvMain.setSelectedItemId(R.id.menu_community);
            break;
          case "schememainintent": 
            this.binding.BnvMain.setSelectedItemId(R.id.menu_r2shop);
            break;
          case "schemepdinfointent": 
            it = new Intent(this, ProductDetailActivity2.class);
            it.putExtra("seq", Integer.parseInt(this.deepLinkData[2]));
            startActivity(it);
            break;
          case "schemetradepdintent": 
            this.binding.BnvMain.setSelectedItemId(R.id.menu_trade);
            break;
          case "schemeinvenpdintent": 
            // Login-gated targets only open the login screen for a logged-out user; the deep link
            // is not retried after login.
            if (!this.dm.isLoggedIn())
            {
              this.resultLauncher.launch(new Intent(this, LoginActivity.class).putExtra("requestCode", REQUEST_LOGIN_CODE));
            }
            else
            {
              // Opens the box tab now and switches to page 1 a second later on the main looper.
              showInventory(0);
              Handler refreshHandler = new Handler(Looper.getMainLooper());
              refreshHandler.postDelayed(() -> runDeepLinkInventory(), 1000L);
            }
            break;
          case "schemecouponintent": 
            if (!this.dm.isLoggedIn())
            {
              this.resultLauncher.launch(new Intent(this, LoginActivity.class).putExtra("requestCode", REQUEST_LOGIN_CODE));
            }
            else
            {
              this.resultLauncher.launch(new Intent(this, CouponBoxActivity.class).putExtra("requestCode", DELIVERY_COUPON_CODE));
            }
            break;
          case "schemepapercouponintent": 
            if (!this.dm.isLoggedIn())
            {
              this.resultLauncher.launch(new Intent(this, LoginActivity.class).putExtra("requestCode", REQUEST_LOGIN_CODE));
            }
            else
            {
              startActivity(new Intent(this, PaperCouponActivity.class));
            }
            break;
          case "schemeboxbuyintent": 
            if (!this.dm.isLoggedIn())
            {
              this.resultLauncher.launch(new Intent(this, LoginActivity.class).putExtra("requestCode", REQUEST_LOGIN_CODE));
            }
            else
            {
              it = new Intent(this, BoxPurchaseActivity.class);
              it.putExtra("triggerType", "AppPush");
              this.resultLauncher.launch(it);
            }
            break;
          // Same as schemeboxbuyintent with type 1 added.
          case "schemeboxbuyevent": 
            if (!this.dm.isLoggedIn())
            {
              this.resultLauncher.launch(new Intent(this, LoginActivity.class).putExtra("requestCode", REQUEST_LOGIN_CODE));
            }
            else
            {
              it = new Intent(this, BoxPurchaseActivity.class);
              it.putExtra("triggerType", "AppPush");
              it.putExtra("type", 1);
              this.resultLauncher.launch(it);
            }
            break;
          // Opens without a login check, like the newsroom, main, product, trade, event and
          // premium targets.
          case "schemebuypdlistintent": 
            ProductListDialog productDialog = new ProductListDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            productDialog.setArguments(bundle);
            productDialog.show(getSupportFragmentManager(), "pdList dialog");
            break;
          case "schemeeventpdintent": 
            startActivity(new Intent(this, EventActivity.class));
            break;
          case "schemeinvitecode": 
            if (!this.dm.isLoggedIn())
            {
              this.resultLauncher.launch(new Intent(this, LoginActivity.class).putExtra("requestCode", REQUEST_LOGIN_CODE));
            }
            else
            {
              it = new Intent(this, InviteFriendActivity.class);
              it.putExtra("type", 0);
              startActivity(it);
            }
            break;
          case "schemeinvitecodereg": 
            if (!this.dm.isLoggedIn())
            {
              this.resultLauncher.launch(new Intent(this, LoginActivity.class).putExtra("requestCode", REQUEST_LOGIN_CODE));
            }
            else
            {
              it = new Intent(this, InviteFriendActivity.class);
              it.putExtra("type", 1);
              startActivity(it);
            }
            break;
          case "schemefaqinquiry": 
            if (!this.dm.isLoggedIn()) {
              this.resultLauncher.launch(new Intent(this, LoginActivity.class).putExtra("requestCode", REQUEST_LOGIN_CODE));
            } else {
              startActivity(new Intent(context, FAQActivity.class));
            }
            break;
          case "schemepremiumbox": 
            startActivity(new Intent(context, PremiumActivity.class));
          }
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  private void setNotificationControl(int hasNewMessage)
  {
    // The dot shows only for value 1 with a logged-in user; every other case hides it.
    if (hasNewMessage == 1) {
      if (this.dm.isLoggedIn()) {
        this.binding.ImgDot.setVisibility(View.VISIBLE);
      } else {
        this.binding.ImgDot.setVisibility(View.GONE);
      }
    } else {
      this.binding.ImgDot.setVisibility(View.GONE);
    }
  }
  
  public void moveToHome(final int type)
  {
    // The shop tab is selected first; the one-shot callback waits for page 0, passes type to the
    // shop fragment found under tag "f0", then unregisters itself.
    this.binding.BnvMain.setSelectedItemId(R.id.menu_r2shop);
    
    this.binding.VpMain.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback()
    {
      @Override
      public void onPageSelected(int position)
      {
        if (position == 0)
        {
          Fragment currentfrag = MainActivity.this.getSupportFragmentManager().findFragmentByTag("f" + position);
          if ((currentfrag instanceof R2ShopNewFragment)) {
            ((R2ShopNewFragment)currentfrag).moveToFragment(type);
          }
          MainActivity.this.binding.VpMain.unregisterOnPageChangeCallback(this);
        }
      }
    });
  }
  
  private void showPopup()
  {
    // Today's date, in the default time zone and locale, is compared with the stored popup_date,
    // and any difference triggers the popup request.
    long currentDateTime = System.currentTimeMillis();
    Date currentDate = new Date(currentDateTime);
    
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    
    String currentDateStr = dateFormat.format(currentDate);
    
    SharedPreferences preferences = getSharedPreferences("UserPref", Context.MODE_PRIVATE);
    String storedDateStr = preferences.getString("popup_date", "");
    if (!storedDateStr.equals(currentDateStr)) {
      requestGetAllPopup();
    }
  }
  
  private void requestGetAllPopup()
  {
    BaseViewModel viewModel = this.viewModel;
    HashMap data = this.params.baseParams();
    String url = getString(R.string.api_url_get_popup_list);
    // Unlike the other view-model requests, no loading indicator is set here.
    RequestObserver observer = new LuckyHallLoadCallback(viewModel, 4).build(url, data);
    viewModel.disposables.add(observer);
  }
  
  private void requestUserTrade(int tradeSeq)
  {
    BaseViewModel viewModel = this.viewModel;
    BaseParams params = this.params;
    HashMap data = params.baseParams();
    // account_seq comes from the stored user seq, and trade_seq from the push payload.
    data.put("account_seq", params.appHelper.getUserSeq());
    data.put("trade_seq", tradeSeq);
    String url = getString(R.string.api_url_trade_user_check);
    viewModel.loading.setValue(Boolean.TRUE);
    RequestObserver observer = new SendEmailRequestBuilder(viewModel, 4).build(url, data);
    viewModel.disposables.add(observer);
  }
  
  void saveRefreshBoxState(boolean refreshBox)
  {
    SharedPreferences pref = getSharedPreferences("app_info", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = pref.edit();
    editor.putBoolean("refreshBox", refreshBox);
    editor.apply();
  }
  
  @Override
  public void goInventory(int position)
  {
    showInventory(position);
  }
  
  public void showInventory(int position)
  {
    // Selecting the tab goes through the bottom-nav listener, which posts the page switch, so the
    // "f3" lookup below sees the fragment manager as it was before the switch; if the inventory
    // page was never created, only an error is logged.
    this.binding.BnvMain.setSelectedItemId(R.id.menu_inventory);
    
    Fragment fragment = getSupportFragmentManager().findFragmentByTag("f3");
    if (fragment instanceof InventoryMainFragment)
    {
      InventoryMainFragment inventoryFragment = (InventoryMainFragment)fragment;
      // 0 resets to the box tab and refreshes boxes; 1 and 2 select that tab and refresh products
      // or gifts; other values just switch pages.
      if (inventoryFragment.isAdded()) {
        switch (position)
        {
        case 0: 
          inventoryFragment.setBoxListTab();
          inventoryFragment.adapter.boxRefresh();
          break;
        case 1: 
          Objects.requireNonNull(inventoryFragment.binding.TlInventory.getTabAt(1)).select();
          inventoryFragment.adapter.pdRefresh();
          break;
        case 2: 
          Objects.requireNonNull(inventoryFragment.binding.TlInventory.getTabAt(2)).select();
          inventoryFragment.adapter.giftRefresh();
        }
      }
    }
    else
    {
      Log.e("MainActivity", "FragmentInventory를 가져오지 못했습니다.");
    }
  }
  
  public void goPurchase(String triggerType, int type)
  {
    // No requestCode extra is added, so the result callback treats this screen's result as
    // requestCode 0 unless its returned data carries one.
    this.resultLauncher.launch(new Intent(this, BoxPurchaseActivity.class).putExtra("triggerType", triggerType).putExtra("type", type));
  }
  
  public void openBannerProduct(BannerData data)
  {
    BannerProductDialog bannerDialog = new BannerProductDialog();
    Bundle bundle = new Bundle();
    bundle.putSerializable("bannerdata", data);
    bannerDialog.setArguments(bundle);
    bannerDialog.show(getSupportFragmentManager(), "banner product dialog");
  }
  
  public void boxRefresh()
  {
    // Uses the instance in fragmentList rather than a tag lookup, so it needs that fragment's
    // adapter to exist.
    InventoryMainFragment inventoryFragment = (InventoryMainFragment)this.fragmentList[3];
    inventoryFragment.adapter.boxRefresh();
  }
  
  public void pdRefresh()
  {
    InventoryMainFragment inventoryFragment = (InventoryMainFragment)this.fragmentList[3];
    inventoryFragment.adapter.pdRefresh();
  }
  
  private void setDrawer()
  {
    // The toggle serves only as a drawer listener; the tap path in onClick also refreshes before
    // opening, so both ways of opening show fresh data.
    this.binding.DrMain.addDrawerListener(new ActionBarDrawerToggle(this, this.binding.DrMain, R.string.drawer_open, R.string.drawer_close)
    {
      @Override
      public void onDrawerStateChanged(int newState)
      {
        // Data is refreshed as soon as the user starts dragging the drawer open.
        if (newState == DrawerLayout.STATE_DRAGGING) {
          MainActivity.this.refreshNavData();
        }
      }
    });
  }
  
  private void refreshNavData()
  {
    this.mAccount = this.dm.loadUserAccount();
    if (this.dm.isLoggedIn())
    {
      this.binding.ImgQr.setVisibility(View.VISIBLE);
      this.binding.ClLoggedIn.setVisibility(View.VISIBLE);
      this.binding.ClNonLogin.setVisibility(View.GONE);
      // The profile image is loaded from baseUrl plus the stored path, cropped to a circle at 250
      // by 250 with all disk caching; points go through AppHelper.formatNumber.
      Glide.with(this).load(this.baseUrl + this.mAccount.getProfileImageUrl())
        .circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).override(250, 250).into(this.binding.ImgProfile);
      this.binding.TxtName.setText(this.mAccount.getName());
      this.binding.TxtClover.setText(AppHelper.formatNumber(this.mAccount.getPointTotal()));
    }
    else
    {
      this.binding.ImgQr.setVisibility(View.GONE);
      this.binding.ClLoggedIn.setVisibility(View.GONE);
      this.binding.ClNonLogin.setVisibility(View.VISIBLE);
    }
  }
  
  public void logout()
  {
    // logout and blackUser differ only in the message shown and the isBlackUser flag; both request
    // the server logout first.
    requestLogOut();
    Intent intent = new Intent(this, ErrorMessage.class);
    intent.putExtra("title", getString(R.string.pd_err_title));
    intent.putExtra("message", getString(R.string.logout_other_msg));
    intent.putExtra("isBlackUser", false);
    startActivity(intent);
  }
  
  public void blackUser()
  {
    requestLogOut();
    Intent intent = new Intent(this, ErrorMessage.class);
    intent.putExtra("title", getString(R.string.black_user_title));
    intent.putExtra("message", getString(R.string.black_user_msg));
    intent.putExtra("isBlackUser", true);
    startActivity(intent);
  }
  
  private void handleTokenTask(Task<String> task)
  {
    // A failed token task is ignored; a null result goes through AppHelper.nullToEmpty before
    // upload.
    if (task.isSuccessful()) {
      requestUserUpdateToken(AppHelper.nullToEmpty(task.getResult()));
    }
  }
  
  /**
   * Both delayed deep-link paths, from checkNeedPassExchange and onNewIntent, end in
   * setDeepLinkData.
   */
  private void handleDeepLinkIntent(Intent intent)
  {
    setDeepLinkData(intent);
  }
  
  public void requestTrackerDevice(String status_type, String section_code)
  {
    ApiRequester mServerApi = this.mServerApi;
    // status_type "10" is sent on resume and "30" after a back exit, both with section "90";
    // TrackerDeviceCallback only logs.
    HashMap datas = this.trackerDataParams.buildDeviceParams(String.valueOf(this.dm.getUserSeq()), status_type, section_code);
    TrackerDeviceCallback callback = new TrackerDeviceCallback();
    mServerApi.services.getSendApi().sendStatus(datas).enqueue(callback);
  }
  
  private void requestTrackerPushClick(String messageSeq)
  {
    ApiRequester mServerApi = this.mServerApi;
    TrackerDataParams trackerDataParams = this.trackerDataParams;
    String userSeq = String.valueOf(this.dm.getUserSeq());
    HashMap datas = trackerDataParams.baseParams();
    Context trackerContext = trackerDataParams.context;
    datas.put("track_code", trackerContext.getString(R.string.track_code_app));
    // user_id is the email of the account stored in the tracker's helper; tags, kafka_uid and
    // created_at are sent blank.
    datas.put("user_id", trackerDataParams.appHelper.loadUserAccount().getEmail());
    datas.put("event_name", trackerContext.getString(R.string.track_event_main));
    datas.put("message_seq", messageSeq);
    datas.put("tags", "");
    datas.put("kafka_uid", "");
    datas.put("account_seq", userSeq);
    datas.put("created_at", "");
    DataCallback callback = new DataCallback("푸시클릭", this.dm)
    {
      @Override
      public void onSuccess(Gson gson, Data all)
      {
        Log.d("TRACKER 푸시클릭 : ", "성공");
      }
      
      @Override
      public void onServerError(int code, String message)
      {
        // A server error opens the error activity with its message, while a network failure is
        // only logged.
        MainActivity.this.dm.openErrorActivity(MainActivity.this.getString(R.string.pd_err_title), message);
        Log.d("TRACKER 푸시클릭 : ", "에러");
      }
      
      @Override
      public void onNetworkError()
      {
        Log.d("TRACKER 푸시클릭 : ", "실패");
      }
    };
    mServerApi.services.getSendApi().sendEvent(datas).enqueue(callback);
  }
}
