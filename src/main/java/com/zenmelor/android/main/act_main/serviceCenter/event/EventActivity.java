/*
 * Shows a paged, sortable list of events. Each page is requested on a new thread through
 * ServerApi. The OkHttp callback parses the page into 12-field String arrays, appends them to
 * Vt_mEvent, and hands the whole Vector to Adapter_Event on the UI thread. St_mPageNum holds the
 * page to ask for next and is replaced by the server's "nextpage" after each success. Scrolling
 * down past about 70% of the list requests that page until it becomes "0". Pull-to-refresh and a
 * change of sort order both go through refreshEventData, which empties the list and restarts at
 * page 1.
 */
package com.zenmelor.android.main.act_main.serviceCenter.event;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.graphics.Typeface;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.serviceCenter.event.adapter.Adapter_Event;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;

import java.io.IOException;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventActivity extends BaseActivity implements View.OnClickListener {

    /**
     * net
     */
    private ServerApi mServerApi;

    /***
     * adapter
     */
    private Adapter_Event Ad_mEvent;

    /**
     * Menu
     */
    private PopupMenu Pm_mEvent;

    /**
     * Resources
     */
    private Resources mRes;

    /**
     * View
     */
    private LinearLayout Li_mBtn_back;
    /**
     * Txt_mDataCnt shows the total-count sentence built in setEventData. Txt_mOrder is both the
     * anchor of the sort popup and the label of the current sort.
     */
    private TextView Txt_mTitle,Txt_mDataCnt,Txt_mOrder;
    private SwipeRefreshLayout Sw_mEvent;
    private RecyclerView Rv_mEvent;

    /**
     * Vector
     */
    private Vector<String[]> Vt_mEvent;

    /**
     * value
     */
    private String St_mPageNum = "1";
    /**
     * Sort key sent with every request: "0", "1" or "2", matching the three popup items, with "0"
     * the starting order.
     */
    private String St_mOrder = "0";
    /**
     * Total number of events as the server's "datacnt" string; it is inserted into the count text
     * and highlighted there.
     */
    private String St_mDataCnt = "0";

    /**
     * Guards against overlapping page loads. It is set before a scroll-triggered request and
     * cleared when the request ends.
     */
    private boolean Bo_mIsAdding = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event);

        init();

    }


    /********************************************************* layout init *************************************************************************************************/

    private void init(){

        /**
         * layout init
         */
        Li_mBtn_back = (LinearLayout) findViewById(R.id.Li_Btn_back);
        Txt_mTitle = (TextView) findViewById(R.id.Txt_toolbar_title);
        Txt_mDataCnt = (TextView) findViewById(R.id.Txt_datacnt);


        Txt_mOrder = (TextView) findViewById(R.id.Txt_order);
        Sw_mEvent = (SwipeRefreshLayout) findViewById(R.id.Sw_event);
        Rv_mEvent = (RecyclerView) findViewById(R.id.Rv_event);


        /**
         * addOnClickListener
         */
        Li_mBtn_back.setOnClickListener(this);
        Txt_mOrder.setOnClickListener(this);


        /**
         * set data
         */
        Txt_mTitle.setText(getResources().getString(R.string.R2u_Customer_01_03));
        // This starting label matches St_mOrder "0"; the same string is set again when menu item 0
        // is chosen.
        Txt_mOrder.setText(getResources().getString(R.string.R2u_Customer_06_01));




        /**
         * object create---------------------------------------
         */
        mServerApi = new ServerApi();

        mRes = getResources();

        /**
         * Vector
         */
        Vt_mEvent = new Vector<>();

        // The popup is anchored under Txt_mOrder. Its item listener is attached in onClick just
        // before each show.
        Pm_mEvent = new PopupMenu(this,Txt_mOrder);
        getMenuInflater().inflate(R.menu.event_menu,Pm_mEvent.getMenu());


        // The adapter starts empty and gets rows only through setEventData.
        Ad_mEvent = new Adapter_Event(this);
        Rv_mEvent.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        Rv_mEvent.setAdapter(Ad_mEvent);

        // onScrolled records the direction and sizes of the latest scroll; onScrollStateChanged
        // uses those saved values to decide whether to load the next page.
        Rv_mEvent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // True only when the latest onScrolled moved the content down the list (dy > 0).
            private boolean bo_isScrollDown = false;
            // Total scrollable height and visible height from the latest onScrolled, kept as
            // doubles for the 0.7 threshold.
            private double db_mRange = 0d;
            private double db_mExtent = 0d;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if(bo_isScrollDown)
                {
                    // Example: range 3000 and extent 1000 give a threshold of (3000 - 1000) * 0.7
                    // = 1400, so an offset of 1400 or more loads the next page.
                    if((double)recyclerView.computeVerticalScrollOffset() >= (db_mRange - db_mExtent) * 0.7d)
                    {
                        // Page "0" means the server reported no further page. A running refresh or
                        // a page already being added also blocks a new request.
                        if(!St_mPageNum.equals("0") && !Sw_mEvent.isRefreshing() && !Bo_mIsAdding)
                        {
                            // The flag is set before the request so that later scroll-state
                            // changes in the same gesture fail the check above. It is cleared by
                            // setEventData or endEventLoading.
                            Bo_mIsAdding = true;
                            requestAllEvent();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any upward or zero scroll clears the flag, so only downward scrolling can
                // trigger a load.
                bo_isScrollDown = dy > 0;
                db_mRange = (double)recyclerView.computeVerticalScrollRange();//전체 뷰 길이
                db_mExtent = (double)recyclerView.computeVerticalScrollExtent();//보여지는 뷰 길이
            }
        });

        /**
         * swipe refreshListener
         */
        Sw_mEvent.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull made while a scroll-triggered page is loading does not start a refresh.
                if (!Bo_mIsAdding)
                    refreshEventData();
            }
        });

        // Pull-to-refresh is enabled only while the list sits at its very top, so a downward drag
        // in the middle of the list scrolls instead of refreshing.
        Sw_mEvent.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (Rv_mEvent.computeVerticalScrollOffset() == 0)
                    Sw_mEvent.setEnabled(true);
                else
                    Sw_mEvent.setEnabled(false);
            }
        });

        // First load: page "1" in order "0".
        requestAllEvent();

    }







    @Override
    public void onClick(View v) {
        // isSingleClick() is inherited from BaseActivity; clicks go on only when it returns true.
        if (isSingleClick()) {
            if (v == Li_mBtn_back) {
                finish();
            }else if(v == Txt_mOrder){
                // The listener is set again on every tap and replaces the previous one. Each item
                // acts only if it changes the order and no page is being added. It then updates
                // the label and reloads from page 1.
                Pm_mEvent.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == R.id.event_menu0){
                            if(!St_mOrder.equals("0") && !Bo_mIsAdding){
                                St_mOrder = "0";
                                Txt_mOrder.setText(getResources().getString(R.string.R2u_Customer_06_01));
                                refreshEventData();
                            }
                        }else if (item.getItemId() == R.id.event_menu1){
                            if(!St_mOrder.equals("1") && !Bo_mIsAdding){
                                St_mOrder = "1";
                                Txt_mOrder.setText(getResources().getString(R.string.R2u_Customer_06_02));
                                refreshEventData();
                            }
                        }else if (item.getItemId() == R.id.event_menu2){
                            if(!St_mOrder.equals("2") && !Bo_mIsAdding){
                                St_mOrder = "2";
                                Txt_mOrder.setText(getResources().getString(R.string.R2u_Customer_06_03));
                                refreshEventData();
                            }
                        }
                        return false;
                    }
                });

                Pm_mEvent.show();
            }
        }
    }





    /*********************************************************** method ***************************************************************************************************/


    private void refreshEventData(){
        // The list is cleared and the page reset before the request, so the response fills a fresh
        // list instead of adding to the old rows.
        Vt_mEvent.clear();
        St_mPageNum = "1";
        requestAllEvent();

    }





    /******************************************************* UI Thread *****************************************************************************************************/

    private void setEventData(){

        // The adapter receives the whole accumulated Vector, not just the latest page.
        Ad_mEvent.setEventData(Vt_mEvent);
        Bo_mIsAdding = false;
        Sw_mEvent.setRefreshing(false);

        // The count is placed between two resource strings. indexOf then finds its first
        // occurrence, and the span covers exactly its characters: for count "25", two characters
        // starting where "25" first appears.
        String rdText = mRes.getString(R.string.R2u_main_05_02_01) + St_mDataCnt +mRes.getString(R.string.R2u_main_05_02_02);
        SpannableString spanText = new SpannableString(rdText);
        int start = rdText.indexOf(St_mDataCnt);
        int end = start + St_mDataCnt.length();
        spanText.setSpan(new ForegroundColorSpan(mRes.getColor(R.color.colorAccent)),start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new StyleSpan(Typeface.BOLD),start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Txt_mDataCnt.setText(spanText);
    }

    /**
     * Called from the OkHttp callback on the failure and server-error paths. The flag and spinner
     * are reset on the UI thread because the callback runs off it.
     */
    private void endEventLoading(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bo_mIsAdding = false;
                Sw_mEvent.setRefreshing(false);
            }
        });
    }





    /******************************************************* NET ***********************************************************************************************************/


    private void requestAllEvent(){

        // showLoading runs before the thread starts. stopLoading ends it in both onFailure and the
        // finally block of onResponse.
        showLoading(this);

        new Thread(){
            @Override
            public void run() {
                // St_mPageNum and St_mOrder are read when this thread runs, so the request uses
                // their values at that moment.
                mServerApi.requestGetAllEvent(St_mPageNum,St_mOrder,allProduct_callback);
            }
        }.start();

    }



    /**
     * One callback serves every page request, whether from the first load, a scroll or a refresh.
     */
    private final Callback allProduct_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("이벤트 목록 요청 에러",e.getMessage());
            endEventLoading();
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String responseBody = response.body().string();
            debugLog("이벤트 목록 요청 서버 응답 body",responseBody);

            try {
                JSONObject reqEvent = new JSONObject(responseBody);
                String errorcode = reqEvent.getString("errorcode");
                String errormessage = reqEvent.getString("errormessage");

                // Only errorcode "0" is success. Any other code clears the loading state and shows
                // errormessage in a dialog.
                if (errorcode.equals("0")) {

                    /**
                     * code == 0
                     */
                    St_mPageNum = reqEvent.getString("nextpage");


                    /**
                     * setting 총 이벤트 수
                     */
                    St_mDataCnt = reqEvent.getString("datacnt");


                    /**
                     * get array
                     */
                    JSONArray jArEvent = reqEvent.getJSONArray("data");

                    String[] St_arEvent;

                    // Each item becomes a 12-element array in this fixed index order, the same
                    // layout EventDetailActivity uses for St_mEventDetail. getString throws if a
                    // key is missing. That exception skips the remaining items and the UI update,
                    // and ends in the catch block.
                    for (int i=0; i<jArEvent.length(); i++) {
                        St_arEvent = new String[12];
                        JSONObject jObEvent = jArEvent.getJSONObject(i);


                        St_arEvent[0] = CheckNull(jObEvent.getString("seq"));
                        St_arEvent[1] = CheckNull(jObEvent.getString("title"));
                        St_arEvent[2] = CheckNull(jObEvent.getString("type"));
                        St_arEvent[3] = CheckNull(jObEvent.getString("image_url"));
                        St_arEvent[4] = CheckNull(jObEvent.getString("out_link"));
                        St_arEvent[5] = CheckNull(jObEvent.getString("begin_at"));
                        St_arEvent[6] = CheckNull(jObEvent.getString("end_at"));
                        St_arEvent[7] = CheckNull(jObEvent.getString("period_txt"));
                        St_arEvent[8] = CheckNull(jObEvent.getString("available"));
                        St_arEvent[9] = CheckNull(jObEvent.getString("event_randing_type"));
                        St_arEvent[10] = CheckNull(jObEvent.getString("event_btn_type"));
                        St_arEvent[11] = CheckNull(jObEvent.getString("created_at"));

                        Vt_mEvent.add(St_arEvent);
                    }

                    // setEventData touches views, so it is posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setEventData();
                        }
                    });

                } else {
                    endEventLoading();
                    showDialog(getResources().getString(R.string.notice), errormessage);
                }
            } catch (Exception je) {
                je.printStackTrace();

            }finally {
                // The finally block makes stopLoading run after success, a server error code, or a
                // parse exception alike.
                stopLoading();
            }
        }
    };




}
