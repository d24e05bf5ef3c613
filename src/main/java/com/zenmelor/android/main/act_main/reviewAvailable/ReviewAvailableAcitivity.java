/*
 * Shows the products of one completed order that can still be reviewed, fetched from the server
 * for the order sequence passed in the launching intent. init wires the views and starts the first
 * request. requestGetOrderComplete shows a loading view and calls ServerApi on a new thread.
 * orderComplete_callback parses the JSON reply into Vt_mRA and then posts setRAData to the UI
 * thread, which hands the rows to the adapter. A swipe-to-refresh clears Vt_mRA and repeats the
 * same request, and each row is a 12-entry String array whose index order the holder relies on.
 */
package com.zenmelor.android.main.act_main.reviewAvailable;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.reviewAvailable.adapter.Adapter_ReviewAvailable;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;

import java.io.IOException;
import java.util.Locale;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReviewAvailableAcitivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_available);
        init();
    }

    private ServerApi mServerApi = null;

    private Adapter_ReviewAvailable Ad_mReviewAvailable = null;

    private Resources mRes = null;

    private LinearLayout Li_mBtn_back = null;
    private TextView Txt_mTitle = null;
    private TextView Txt_mSubTitle = null;
    private TextView Txt_mData = null;
    private SwipeRefreshLayout Sw_mReviewAvailable = null;
    private RecyclerView Rv_mReviewAvailable = null;

    // 주문별 정보
    private Vector<String[]> Vt_mRA = null;
    /**
     * Read once from the "order_seq" intent extra in init and sent with every request; it stays
     * empty when the activity has no intent.
     */
    private String St_mOrder_seq = "";
    /**
     * Set from "completed_at_dt" by each successful response and shown in Txt_mData by setRAData.
     */
    private String St_mComplete_date = "";

    private void init() {
        Li_mBtn_back = findViewById(R.id.Li_Btn_back);
        Txt_mTitle = findViewById(R.id.Txt_toolbar_title);
        Txt_mSubTitle = findViewById(R.id.Txt_subTitle);
        Txt_mData = findViewById(R.id.Txt_date);
        Sw_mReviewAvailable = findViewById(R.id.Sw_review_available);
        Rv_mReviewAvailable = findViewById(R.id.Rv_review_available);

        Txt_mTitle.setText(getResources().getString(R.string.R2u_Delivery_02_01));

        Li_mBtn_back.setOnClickListener(this);

        // The order sequence must be read before requestGetOrderComplete runs at the end of init,
        // since each request sends St_mOrder_seq.
        Intent _i = getIntent();
        if (_i != null)
            St_mOrder_seq = CheckNull(_i.getStringExtra("order_seq"));

        mServerApi = new ServerApi();

        mRes = getResources();

        Vt_mRA = new Vector<String[]>();

        String _str1 = mRes.getString(R.string.R2u_Delivery_02_02_01);
        String _str2 = mRes.getString(R.string.R2u_Delivery_02_02_02);
        String _str3 = _str1 + _str2;
        SpannableString _sp_str = new SpannableString(_str3);

        // The subtitle is both strings joined, and only one part gets the accent colour: the first
        // in a Korean locale, the second otherwise. With a 4-character first part and a
        // 6-character second part, Korean colours [0,4) and other languages colour [4,10), because
        // indexOf normally finds the second part right after the first.
        int _start, _end;
        if (Locale.getDefault().getLanguage().equals(("ko"))) {
            _start = _str3.indexOf(_str1);
            _end = _start + _str1.length();
            _sp_str.setSpan(new ForegroundColorSpan(mRes.getColor(R.color.colorAccent)), _start, _end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            _start = _str3.indexOf(_str2);
            _end = _start + _str2.length();
            _sp_str.setSpan(new ForegroundColorSpan(mRes.getColor(R.color.colorAccent)), _start, _end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Txt_mSubTitle.setText(_sp_str);

        Ad_mReviewAvailable = new Adapter_ReviewAvailable(this);

        Rv_mReviewAvailable.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        Rv_mReviewAvailable.setAdapter(Ad_mReviewAvailable);

        Sw_mReviewAvailable.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // Swipe-to-refresh is enabled only while the list sits at scroll offset 0, so a downward
        // drag in the middle of the list scrolls it instead of starting a refresh. The check
        // reruns on every scroll change in the view tree.
        Sw_mReviewAvailable.getViewTreeObserver()
                .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        if (Rv_mReviewAvailable.computeVerticalScrollOffset() == 0.0f) {
                            Sw_mReviewAvailable.setEnabled(true);
                        } else {
                            Sw_mReviewAvailable.setEnabled(false);
                        }
                    }
                });

        requestGetOrderComplete();
    }

    @Override
    public void onClick(View v) {
        // Acts only when isSingleClick() returns true; the back button is the only view handled,
        // and it closes the activity.
        if (isSingleClick()) {
            if (v == Li_mBtn_back) {
                finish();
            }
        }
    }

    /**
     * The activity's vector is emptied first so the new response's rows are not appended after the
     * old ones. The adapter keeps its own copy, so the rows on screen stay until setRAData
     * replaces them.
     */
    private void refreshData() {
        Vt_mRA.clear();
        requestGetOrderComplete();
    }

    /**
     * Runs on the UI thread after a successful parse: the adapter copies the rows, the completion
     * date is shown and the refresh spinner stops.
     */
    private void setRAData() {
        Ad_mReviewAvailable.setRAData(Vt_mRA);
        Txt_mData.setText(St_mComplete_date);
        Sw_mReviewAvailable.setRefreshing(false);
    }

    /**
     * Posted to the UI thread because it is called from the network callback, which is not
     * guaranteed to run there.
     */
    private void stopRefreshing() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Sw_mReviewAvailable.setRefreshing(false);
            }
        });
    }

    // 판매완료
    private final Callback orderComplete_callback = new Callback() {
        // A network failure hides the loading view and ends any running refresh spinner. The list
        // stays as it was.
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("작성 가능한 후기 데이터 요청 에러",e.getMessage());
            stopLoading();
            stopRefreshing();
        }

        // Only errorcode "0" counts as success; any other code shows errormessage in a notice
        // dialog and leaves the list unchanged. Rows are appended to Vt_mRA off the UI thread and
        // only afterwards passed to the adapter on the UI thread. A JSON error, such as a missing
        // key, is caught and printed, and the finally block then ends the loading view and the
        // spinner.
        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String _result = response.body().string();

            try {
                JSONObject _jo = new JSONObject(_result);
                String _code = _jo.getString("errorcode");
                String _msg = _jo.getString("errormessage");

                if (_code.equals("0")) {
                    JSONObject _data = _jo.getJSONObject("data");
                    St_mComplete_date = _data.getString("completed_at_dt");
                    JSONArray _product_arr = _data.getJSONArray("product_arr");

                    for (int i = 0; i < _product_arr.length(); i++) {
                        // The index order is fixed: the holder shows 5 (name), 6 (thumbnail path),
                        // 7 (price), 8 (count), 9 and 10, and passes 3 and 4 to the review screen.
                        // Only the price goes through setDFData instead of CheckNull.
                        String[] _product_data = new String[12];
                        JSONObject _product = _product_arr.getJSONObject(i);
                        _product_data[0] = CheckNull(_product.getString("seq"));
                        _product_data[1] = CheckNull(_product.getString("created_at_dt"));
                        _product_data[2] = CheckNull(_product.getString("state"));
                        _product_data[3] = CheckNull(_product.getString("product_seq"));
                        _product_data[4] = CheckNull(_product.getString("my_product_seq"));
                        _product_data[5] = CheckNull(_product.getString("name"));
                        _product_data[6] = CheckNull(_product.getString("thumbnail"));
                        _product_data[7] = setDFData(_product.getString("price"));
                        _product_data[8] = CheckNull(_product.getString("prd_cnt"));
                        _product_data[9] = CheckNull(_product.getString("pay_txt"));
                        _product_data[10] = CheckNull(_product.getString("method_txt"));
                        _product_data[11] = CheckNull(_product.getString("payment_method"));

                        Vt_mRA.add(_product_data);
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setRAData();
                        }
                    });

                } else {
                    showDialog(getResources().getString(R.string.notice), _msg);
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                stopLoading();
                stopRefreshing();
            }
        }
    };

    /**
     * Shows the loading view on the calling thread, then starts a new thread for each call. The
     * result arrives through orderComplete_callback, which hides the loading view again.
     */
    private void requestGetOrderComplete() {
        showLoading(this);
        new Thread() {
            public void run() {
                mServerApi.requestGetOrderComplete(getMemberSeq(), St_mOrder_seq, orderComplete_callback);
            }
        }.start();
    }
}
