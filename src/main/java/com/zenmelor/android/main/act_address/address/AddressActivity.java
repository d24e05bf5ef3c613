/*
 * Shows the delivery addresses of the member given by getMemberSeq() in a swipeable,
 * pull-to-refresh list, loading and deleting them through ServerApi on worker threads whose OkHttp
 * callbacks parse the JSON and switch back to the UI thread for view work. init wires the views,
 * reads the caller's type and selected address sequence, and starts the first load. Each load
 * appends parsed rows to Vt_mAddress, which setAddressData hands to the adapter. A right-swipe
 * action asks for confirmation through MessageDialog, onActivityResult then sends the delete, and
 * a delete response triggers a reload. Bo_mRemoveable allows only one delete flow at a time, and
 * Bo_mLoading lets the reload after a successful delete reuse the loading indicator already shown.
 */
package com.zenmelor.android.main.act_address.address;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_address.address.adapter.Adapter_Address;
import com.zenmelor.android.main.act_address.manage.AddressSettingActivity;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.MessageDialog;
import com.zenmelor.android.utils.SwipeController;
import com.zenmelor.android.utils.SwipeControllerActions;
import com.zenmelor.android.utils.UserPref;

import java.io.IOException;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

public class AddressActivity extends BaseActivity implements View.OnClickListener {
    private UserPref mUserPref = UserPref.getInstance();
    private ServerApi mServerApi = null;
    private Adapter_Address Ad_mAddress = null;
    private SwipeController mSwController = null;
    private Resources mRes = null;
    private Intent mAddressSettingIntent = null;
    private Intent mMessageIntent = null;
    private LinearLayout Li_mBtn_back = null;
    private TextView Txt_mTitle = null;
    private TextView Txt_mDataCnt = null;
    private TextView Txt_mAddress_add = null;
    private SwipeRefreshLayout Sw_mAddress = null;
    private RecyclerView Rv_mAddress = null;
    /**
     * Each row is a 12-element array filled in getAllUserAddress_callback: [0] seq, [1]
     * is_default, [2] is_last, [3] title, [4] name, [5] zipcode, [6] address1, [7] address2, [8]
     * phone_number, [9] military_address, [10] has_additional_cost, [11] price.
     */
    private Vector<String[]> Vt_mAddress = null;

    /**
     * Filled from the launching intent's "type" and "address_seq" extras and passed to the
     * adapter; St_mAddress_seq also blocks deleting the row with that sequence.
     */
    private String St_mType = "";
    private String St_mAddress_seq = "";
    /**
     * Sequence of the row awaiting confirmation, set on swipe and sent by requestDeleteUserAddress
     * once the dialog returns OK.
     */
    private String St_mDelete_seq = "";

    /**
     * Request codes that let onActivityResult tell the delete confirmation dialog apart from the
     * address setting screen.
     */
    private final int ADDRESS_DELETE_CODE = 71;
    private final int ADDRESS_SETTING_CODE = 72;

    /**
     * Cleared when a swipe delete begins and set back on each exit path (rejected row, dialog not
     * confirmed, delete response or failure), so further swipes are ignored while one is pending.
     */
    private boolean Bo_mRemoveable = true;
    /**
     * Set only by requestDeleteUserAddress and still true after a successful delete; the reload
     * that follows then skips showLoading and clears it, because the delete's indicator is still
     * showing.
     */
    private boolean Bo_mLoading = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);

        init();
    }

    private void init(){
        Li_mBtn_back = findViewById(R.id.Li_Btn_back);
        Txt_mTitle = findViewById(R.id.Txt_toolbar_title);
        Txt_mDataCnt = findViewById(R.id.Txt_datacnt);
        Txt_mAddress_add = findViewById(R.id.Txt_address_add);
        Sw_mAddress = findViewById(R.id.Sw_address);
        Rv_mAddress = findViewById(R.id.Rv_address);

        Txt_mTitle.setText(getResources().getString(R.string.R2u_Inventory_12_01));

        Li_mBtn_back.setOnClickListener(this);
        Txt_mAddress_add.setOnClickListener(this);

        // Without a launching intent both values keep their empty defaults, so no row counts as
        // the selected address.
        Intent intent = getIntent();
        if(intent != null){
            St_mType = CheckNull(intent.getStringExtra("type"));
            St_mAddress_seq = CheckNull(intent.getStringExtra("address_seq"));
        }

        mRes = getResources();
        mServerApi = new ServerApi();
        Vt_mAddress = new Vector<>();
        mAddressSettingIntent = new Intent(AddressActivity.this, AddressSettingActivity.class);
        mMessageIntent = new Intent(AddressActivity.this, MessageDialog.class);

        Ad_mAddress = new Adapter_Address(AddressActivity.this, St_mType, St_mAddress_seq);
        Rv_mAddress.setLayoutManager(new LinearLayoutManager(AddressActivity.this, RecyclerView.VERTICAL, false));
        Rv_mAddress.setAdapter(Ad_mAddress);
        // Right-button handler for a swiped row: rejects the default address and the currently
        // selected address, otherwise opens the confirmation dialog.
        mSwController = new SwipeController(new SwipeControllerActions() {
            @Override
            public void onRightClicked(int position) {
                if(Bo_mRemoveable){
                    Bo_mRemoveable = false;
                    // The swiped position can exceed the loaded rows, for example after
                    // refreshData has cleared Vt_mAddress, so the flag is restored and nothing is
                    // done.
                    if(Vt_mAddress.size() <= position){
                        Bo_mRemoveable = true;
                        return;
                    }
                    String[] Arr_address = Vt_mAddress.get(position);

                    St_mDelete_seq = Arr_address[0];

                    if(Arr_address[1].equals("1")){//기본배송지인경우 삭제 X
                        showDialog(getResources().getString(R.string.notice), getResources().getString(R.string.R2u_Inventory_12_22));
                        Bo_mRemoveable = true;
                    }else if(St_mDelete_seq.equals(St_mAddress_seq)){//배송지 선택상태인경우 삭제 X
                        showToast(getResources().getString(R.string.R2u_Inventory_12_23));
                        Bo_mRemoveable = true;
                    }else{
                        mMessageIntent.putExtra("title", getResources().getString(R.string.R2u_Inventory_12_20));
                        mMessageIntent.putExtra("message", getResources().getString(R.string.R2u_Inventory_12_21));
                        // Deletion continues only if this dialog returns RESULT_OK; Bo_mRemoveable
                        // stays false until the result arrives.
                        startActivityForResult(mMessageIntent, ADDRESS_DELETE_CODE);
                    }
                }
            }
        },this);

        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(mSwController);
        itemTouchhelper.attachToRecyclerView(Rv_mAddress);

        // Lets the swipe controller paint its buttons each time the list redraws.
        Rv_mAddress.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                mSwController.onDraw(c);
            }
        });

        Sw_mAddress.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // Pull-to-refresh is enabled only while the list sits at its very top (scroll offset 0),
        // so dragging down mid-list scrolls instead of refreshing.
        Sw_mAddress.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if(Rv_mAddress.computeVerticalScrollOffset() == 0)
                    Sw_mAddress.setEnabled(true);
                else
                    Sw_mAddress.setEnabled(false);
            }
        });

        // First load; any later load goes through refreshData so the row vector is cleared first.
        requestGetAllUserAddress();
    }

    @Override
    public void onClick(View v) {
        // Clicks act only when isSingleClick() returns true.
        if(mUserPref.isSingleClick()){
            if(v == Li_mBtn_back){
                finish();
            }else if(v == Txt_mAddress_add){
                // Type "1" is passed to the setting screen, and a RESULT_OK from it reloads the
                // list.
                mAddressSettingIntent.putExtra("type","1");
                startActivityForResult(mAddressSettingIntent,ADDRESS_SETTING_CODE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, from either screen, re-allows swipe deletion.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case ADDRESS_DELETE_CODE:
                    requestDeleteUserAddress();
                    break;
                case ADDRESS_SETTING_CODE:
                    refreshData();
                    break;
            }
        }else{
            Bo_mRemoveable = true;
        }
    }

    private void refreshData(){
        // The list callback appends to Vt_mAddress, so rows and recycled views are cleared before
        // reloading to avoid duplicates.
        Rv_mAddress.getRecycledViewPool().clear();
        Vt_mAddress.clear();
        requestGetAllUserAddress();
    }

    private void setAddressData(){
        Ad_mAddress.setAddressData(Vt_mAddress);
        Sw_mAddress.setRefreshing(false);

        // 배송지 개수 표시, 숫자 부분만 강조색 적용
        String St_pSCount = Integer.toString(Vt_mAddress.size());
        // For 12 addresses the count text is "12" placed between the two string resources; the
        // span starts where indexOf first finds "12" in the composed text and ends two characters
        // later, colouring just those digits.
        String St_pSCount_all = mRes.getString(R.string.R2u_main_05_02_01) + St_pSCount + mRes.getString(R.string.R2u_main_05_02_02);

        SpannableString ss = new SpannableString(St_pSCount_all);
        int start = St_pSCount_all.indexOf(St_pSCount);
        int end = start + St_pSCount.length();
        ss.setSpan(new ForegroundColorSpan(mRes.getColor(R.color.colorAccent)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Txt_mDataCnt.setText(ss);
    }

    /****************************
     * Server connect
     ***************************/
    private void requestGetAllUserAddress(){
        // A normal load shows its own indicator; a reload right after a successful delete finds
        // Bo_mLoading true and only resets it.
        if(!Bo_mLoading){
            showLoading(AddressActivity.this);
        }else{
            Bo_mLoading = false;
        }

        // The request runs on a new thread, and the callback fields below handle its response.
        new Thread(){
            public void run(){
                mServerApi.requestGetAllUserAddress(getMemberSeq(), getAllUserAddress_callback);
            }
        }.start();
    }

    //배송지 목록 조회 callback
    private final Callback getAllUserAddress_callback = new Callback() {
        @Override
        public void onFailure(@NotNull Call call, @NotNull IOException e) {
            debugLog("배송지 목록 조회 에러", e.getMessage());
            // Only the pull-to-refresh spinner is view work, so only it is posted to the UI
            // thread; the row vector is left unchanged.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Sw_mAddress.setRefreshing(false);
                }
            });
            stopLoading();
        }
        @Override
        public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
            String body = response.body().string();
            debugLog("배송지 목록 조회 서버 응답 body", body);

            try {
                JSONObject object = new JSONObject(body);
                String errorcode = object.getString("errorcode");
                String errormessage = object.getString("errormessage");

                // Only errorcode "0" fills the list; any other code shows the server's message and
                // leaves the adapter as it was.
                if(errorcode.equals("0")){
                    JSONArray data = object.getJSONArray("data");
                    for(int i=0; i<data.length(); i++){
                        // One array per JSON object, in the index order documented on Vt_mAddress;
                        // getString throws when a key is missing, which ends the loop.
                        String[] Arr_Address = new String[12];
                        JSONObject obj = data.getJSONObject(i);

                        Arr_Address[0] = CheckNull(obj.getString("seq"));
                        Arr_Address[1] = CheckNull(obj.getString("is_default"));
                        Arr_Address[2] = CheckNull(obj.getString("is_last"));
                        Arr_Address[3] = CheckNull(obj.getString("title"));
                        Arr_Address[4] = CheckNull(obj.getString("name"));
                        Arr_Address[5] = CheckNull(obj.getString("zipcode"));
                        Arr_Address[6] = CheckNull(obj.getString("address1"));
                        Arr_Address[7] = CheckNull(obj.getString("address2"));
                        Arr_Address[8] = CheckNull(obj.getString("phone_number"));
                        Arr_Address[9] = CheckNull(obj.getString("military_address"));
                        Arr_Address[10] = CheckNull(obj.getString("has_additional_cost"));
                        Arr_Address[11] = CheckNull(obj.getString("price"));

                        Vt_mAddress.add(Arr_Address);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setAddressData();
                        }
                    });
                }else{
                    showDialog(getResources().getString(R.string.notice), errormessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setAddressData();
                    }
                });
            } finally {
                // Runs on every response path, closing the indicator shown by this load or kept
                // from the delete.
                stopLoading();
            }
        }
    };

    //배송지 삭제 callback
    private final Callback deleteUserAddress_callback = new Callback() {
        @Override
        public void onFailure(@NotNull Call call, @NotNull IOException e) {
            // A failed delete does not reload; both flags are reset so the user can swipe again.
            debugLog("배송지 삭제 요청 에러", e.getMessage());
            Bo_mLoading = false;
            Bo_mRemoveable =true;
            stopLoading();
        }

        @Override
        public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
            String body = response.body().string();

            try {
                JSONObject object = new JSONObject(body);
                String errorcode = object.getString("errorcode");
                String errormessage = object.getString("errormessage");

                // On success nothing is stopped here, so the loading indicator and Bo_mLoading
                // carry over to the reload; on an error code the indicator is closed and the
                // reload opens a new one.
                if(!errorcode.equals("0")){
                    showDialog(getResources().getString(R.string.notice), errormessage);
                    stopLoading();
                    Bo_mLoading = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                stopLoading();
                Bo_mLoading = false;
            } finally {
                // Whatever the response, swiping is re-allowed and the list is reloaded on the UI
                // thread.
                Bo_mRemoveable = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshData();
                    }
                });
            }
        }
    };

    private void requestDeleteUserAddress(){
        showLoading(AddressActivity.this);
        // Marks the indicator as owned by the delete so the reload started from
        // deleteUserAddress_callback does not show a second one.
        Bo_mLoading = true;

        new Thread() {
            public void run() {
                mServerApi.requestDeleteUserAddress(getMemberSeq(), St_mDelete_seq, deleteUserAddress_callback);
            }
        }.start();
    }
}
