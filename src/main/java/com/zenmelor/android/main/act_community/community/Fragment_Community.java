/*
 * A two-tab community screen: a news feed and a weekly ranking, both loaded from the server
 * through ServerApi on new threads. OkHttp callbacks parse the JSON replies into the shared Vector
 * fields, then post the next step to the UI thread. A news refresh resets the page number, fetches
 * the banner, then fetches the news list, and ends in setNewsData. A ranking refresh clears its
 * data, fetches the ranking list, fetches the user's own rank if logged in, and ends in
 * setRankData. The ViewPager adapter gets this fragment and Hd_mCommunity, so it can post load
 * requests back through the handler.
 */
package com.zenmelor.android.main.act_community.community;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_community.community.adapter.Adapter_Community_Vp;
import com.zenmelor.android.main.base.BaseFragment;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.UserPref;

import java.io.IOException;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class Fragment_Community extends BaseFragment {
    private UserPref mUserPref = UserPref.getInstance();

    /**
     * Set by the one-argument constructor, or filled from getActivity() in onCreateView when the
     * no-argument constructor was used.
     */
    private Context mContext = null;
    private ServerApi mServerApi = null;

    private Adapter_Community_Vp Ad_mCommunity_vp = null;

    private View mView = null;

    private ViewPager Vp_mCommunity = null;
    private TabLayout Tl_mCommnunity = null;

    // data
    private Vector<String[]> Vt_mNews = null;
    /**
     * Each row is {profile image URL, name, formatted score}, appended by
     * allWeeklyRanking_callback.
     */
    private Vector<String[]> Vt_mRank_item = null;
    /**
     * Holds ranking, box, trade and score in that order, only after a successful my-rank reply; it
     * stays empty for logged-out users.
     */
    private Vector<String> Vt_mRank_header = null;
    /**
     * Slots are 0 top text, 1 top product image, 2 top profile image URL; the array is reused
     * across refreshes, so a failed banner reply leaves the previous values.
     */
    private String[] St_mNews_banner = null;
    /**
     * Kept as a string because it is sent to and received from the server as-is; reset to "1" on
     * refresh and replaced by the reply's "nextpage" value.
     */
    private String St_mPageNum_news = "1";

    /**
     * Only a result with this request code and RESULT_OK triggers a ranking reload in
     * onActivityResult.
     */
    private final int COMMUNITY_LOGIN_CODE = 30;
    /**
     * The handler ignores messages whose what differs from this value; arg1 then selects the
     * action.
     */
    private final int COMMUNITY_HANDLER_CODE = 3007;

    /**
     * True from refreshData_news until setNewsData or a failure path clears it; it stops
     * requestAllNewsroom from showing a second loading indicator and is passed to the adapter
     * along with the items.
     */
    private boolean Bo_mIsRefreshing_news = false;

    public Fragment_Community(){
    }

    public Fragment_Community(Context cx){
        mContext = cx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_community, container, false);
        // Covers the no-argument constructor, which leaves mContext null.
        if(mContext == null) mContext = getActivity();
        init();
        return mView;
    }

    private void init(){
        Vp_mCommunity = (ViewPager) mView.findViewById(R.id.Vp_community);
        Tl_mCommnunity = (TabLayout) mView.findViewById(R.id.Tl_community);

        mServerApi = new ServerApi();

        Vt_mNews = new Vector<String[]>();
        Vt_mRank_header = new Vector<String>();
        Vt_mRank_item = new Vector<String[]>();
        St_mNews_banner = new String[3];

        Ad_mCommunity_vp = new Adapter_Community_Vp(mContext, this, Hd_mCommunity);
        Vp_mCommunity.setAdapter(Ad_mCommunity_vp);

        // Tab order must match the switch in onTabSelected (0 news, 1 ranking) and the adapter's
        // page order.
        Tl_mCommnunity.addTab(Tl_mCommnunity.newTab().setText(getResources().getString(R.string.R2u_Community_01_01)));
        Tl_mCommnunity.addTab(Tl_mCommnunity.newTab().setText(getResources().getString(R.string.R2u_Community_01_02)));

        // Each selection reloads that tab's data from scratch before the pager scrolls;
        // reselecting the current tab does nothing.
        Tl_mCommnunity.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()){
                    case 0:
                        refreshData_news();
                        break;
                    case 1:
                        refreshData_rank();
                        break;
                }
                Vp_mCommunity.setCurrentItem(tab.getPosition(), true);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Only the news tab loads at start; ranking data is first fetched when tab 1 is selected.
        refreshData_news();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == COMMUNITY_LOGIN_CODE && resultCode == Activity.RESULT_OK) {
            refreshData_rank();
        }
    }

    /**
     * Created without an explicit Looper, so it runs on the thread that constructs the fragment.
     * arg1 0 fetches the next news page with the current St_mPageNum_news, 1 restarts news from
     * page 1, and 2 reloads the ranking; other values are consumed without action.
     */
    Handler Hd_mCommunity = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if(msg.what == COMMUNITY_HANDLER_CODE){
                switch (msg.arg1){
                    case 0:
                        requestAllNewsroom();
                        break;
                    case 1:
                        refreshData_news();
                        break;
                    case 2:
                        refreshData_rank();
                        break;
                }
            }
            return true;
        }
    });

    /**
     * Hands the collected items over, then clears Vt_mNews and the refresh flag, so the next
     * page's request starts from an empty vector.
     */
    private void setNewsData(){
        Ad_mCommunity_vp.setNewsData(Vt_mNews, St_mNews_banner, Bo_mIsRefreshing_news);
        Bo_mIsRefreshing_news = false;
        Vt_mNews.clear();
        stopLoading();
    }

    /**
     * Unlike setNewsData, nothing is cleared here; refreshData_rank clears both collections before
     * each reload.
     */
    private void setRankData(){
        Ad_mCommunity_vp.setRankData(Vt_mRank_header, Vt_mRank_item);
        stopLoading();
    }

    /**
     * The flag and page reset must happen before the banner request, because its callback chains
     * into requestAllNewsroom, which reads both.
     */
    private void refreshData_news(){
        Bo_mIsRefreshing_news = true;
        Vt_mNews.clear();
        St_mPageNum_news = "1";

        requestNewsroomBanner();
    }

    /**
     * Clearing first keeps an earlier user's header or old rows from mixing into the new reply.
     */
    public void refreshData_rank(){
        Vt_mRank_header.clear();
        Vt_mRank_item.clear();

        requestAllWeeklyRanking();
    }

    /**
     * Returns 0 if the TabLayout is not yet set, since the exception from a call before init is
     * caught.
     */
    public int getTabPosition(){
        try{
            return Tl_mCommnunity.getSelectedTabPosition();
        }catch (Exception e){
            return 0;
        }
    }

    //--------------------------------------------------------------------------------------------------------------//
    // API Data

    private void requestNewsroomBanner(){
        // The indicator shown here stays up through the chained newsroom request and is closed by
        // setNewsData or a failure path.
        showLoading(mContext);

        new Thread(){
            public void run(){
                mServerApi.requestNewsroomBanner(NewsroomBanner_callback);
            }
        }.start();
    }

    private void requestAllNewsroom(){
        // During a refresh the banner request already showed the indicator, so only a next-page
        // load shows it here.
        if(!Bo_mIsRefreshing_news) showLoading(mContext);

        new Thread(){
            public void run(){
                // The page value is read when the thread runs, not when the request is scheduled.
                mServerApi.requestAllNewsroom(St_mPageNum_news, allNewsroom_callback);
            }
        }.start();
    }

    private void requestMyWeeklyRank(){
        new Thread(){
            public void run(){
                mServerApi.requestMyWeeklyRank(CheckNull(mUserPref.getMember_seq()), myWeeklyRank_callback);
            }
        }.start();
    }

    public void requestAllWeeklyRanking(){
        showLoading(mContext);

        new Thread(){
            public void run(){
                mServerApi.requestAllWeeklyRanking(allWeeklyRanking_callback);
            }
        }.start();
    }

    private final Callback NewsroomBanner_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("뉴스룸 배너 요청 에러", e.getMessage());

            stopLoading();
        }
        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String jsonData = response.body().string();

            try {
                JSONObject Obj = new JSONObject(jsonData);
                String errorCode = Obj.getString("errorcode");
                String errorMessage = Obj.getString("errormessage");

                // Any other errorcode shows the server's errormessage, but the finally block still
                // continues the chain.
                if(errorCode.equals("0")){
                    JSONObject data  = Obj.getJSONObject("data");

                    St_mNews_banner[0] = CheckNull(data.getString("top_txt"));
                    St_mNews_banner[1] = CheckNull(data.getString("top_product_img"));
                    St_mNews_banner[2] = CheckNull(data.getString("top_profile_image_url"));
                }else{
                    showDialog(getResources().getString(R.string.notice), errorMessage);
                }
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                // Runs after success, an error code or a parse exception alike, so the news list
                // is requested even without a banner. A detached fragment only closes the
                // indicator.
                if(getActivity() != null)
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            requestAllNewsroom();
                        }
                    });
                else
                    stopLoading();
            }
        }
    };

    private final Callback allNewsroom_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("뉴스룸 데이터 요청 에러", e.getMessage());
            Bo_mIsRefreshing_news = false;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String jsonData = response.body().string();

            debugLog("뉴스룸 데이터 요청 서버 응답 body", jsonData);

            try {
                JSONObject Obj = new JSONObject(jsonData);
                String errorCode = Obj.getString("errorcode");
                String errorMessage = Obj.getString("errormessage");

                // Read before the errorcode check, so the page advances even when the reply
                // carries an error code. If the key is missing, the exception leaves the old page
                // number.
                St_mPageNum_news = Obj.getString("nextpage");

                if(errorCode.equals("0")){
                    JSONArray jsonArray = Obj.getJSONArray("data");

                    for(int i = 0; i < jsonArray.length(); i++){
                        JSONObject data = jsonArray.getJSONObject(i);
                        // Index layout: 0 my_product_seq, 1 account_seq, 2 product_seq, 3 name, 4
                        // profile image, 5 created_at, 6 thumbnail, 7 price, 8 product_name, 9
                        // comment_cnt.
                        String[] st_mNews_Item = new String[10];

                        st_mNews_Item[0] = CheckNull(data.getString("my_product_seq"));
                        st_mNews_Item[1] = CheckNull(data.getString("account_seq"));
                        st_mNews_Item[2] = CheckNull(data.getString("product_seq"));
                        st_mNews_Item[3] = CheckNull(data.getString("name"));
                        st_mNews_Item[4] = CheckNull(data.getString("profile_image_url"));
                        st_mNews_Item[5] = CheckNull(data.getString("created_at"));
                        st_mNews_Item[6] = CheckNull(data.getString("thumbnail"));
                        // Price and comment count go through setDFData while the other fields go
                        // through CheckNull.
                        st_mNews_Item[7] = setDFData(data.getString("price"));
                        st_mNews_Item[8] = CheckNull(data.getString("product_name"));
                        st_mNews_Item[9] = setDFData(data.getString("comment_cnt"));

                        // Rows parsed before a malformed entry stay in the vector and are still
                        // handed to the adapter in finally.
                        Vt_mNews.add(st_mNews_Item);
                    }
                }else{
                    showDialog(getResources().getString(R.string.notice), errorMessage);
                }
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                if(getActivity() != null)
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setNewsData();
                        }
                    });
                else{
                    // No UI step will run setNewsData, so the flag is reset here instead.
                    Bo_mIsRefreshing_news = false;
                    stopLoading();
                }
            }
        }
    };

    private final Callback myWeeklyRank_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A failed my-rank request still shows the ranking list, with whatever header entries
            // were collected.
            debugLog("내 랭킹 데이터 요청 에러", e.getMessage());

            if(getActivity() != null)
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setRankData();
                    }
                });
            else
                stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String jsonData = response.body().string();

            try {
                JSONObject Obj = new JSONObject(jsonData);
                String errorCode = Obj.getString("errorcode");
                String errorMessage = Obj.getString("errormessage");

                if(errorCode.equals("0")){
                    JSONObject data = Obj.getJSONObject("data");

                    // The header order ranking, box, trade, score is set by these adds; the
                    // adapter reads it through Vt_mRank_header.
                    String ranking = setDFData(data.getString("ranking"));
                    String box = setDFData(data.getString("box"));
                    String trade = setDFData(data.getString("trade"));
                    String score = CheckNull(data.getString("score"));

                    Vt_mRank_header.add(ranking);
                    Vt_mRank_header.add(box);
                    Vt_mRank_header.add(trade);
                    Vt_mRank_header.add(score);
                }else{
                    showDialog(getResources().getString(R.string.notice), errorMessage);
                }
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                if(getActivity() != null)
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setRankData();
                        }
                    });
                else
                    stopLoading();
            }
        }
    };

    private final Callback allWeeklyRanking_callback = new Callback(){
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("랭킹전 데이터 요청 에러", e.getMessage());

            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String jsonData = response.body().string();

            try {
                JSONObject Obj = new JSONObject(jsonData);
                String errorCode = Obj.getString("errorcode");
                String errorMessage = Obj.getString("errormessage");

                if(errorCode.equals("0")){
                    JSONArray jsonArray = Obj.getJSONArray("data");

                    for(int i = 0; i < jsonArray.length(); i++){
                        JSONObject data = jsonArray.getJSONObject(i);
                        // Parsed into three strings: image URL, name, and score formatted by
                        // setDFData.
                        String[] St_mRank_data = new String[3];

                        St_mRank_data[0] = CheckNull(data.getString("profile_image_url"));
                        St_mRank_data[1] = CheckNull(data.getString("name"));
                        St_mRank_data[2] = setDFData(data.getString("score"));

                        Vt_mRank_item.add(St_mRank_data);
                    }
                }else{
                    showDialog(getResources().getString(R.string.notice), errorMessage);
                }
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                if(getActivity() != null)
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Logged-in users chain into requestMyWeeklyRank, whose callback calls
                            // setRankData. Everyone else shows the list now, so setRankData runs
                            // once per completed ranking load.
                            if(isLoggedIn())
                                requestMyWeeklyRank();
                            else
                                setRankData();
                        }
                    });
                else
                    stopLoading();
            }
        }
    };

    // get
    public String getSt_mPageNum_news(){
        // Public so code holding this fragment can read the next news page to request.
        return St_mPageNum_news;
    }

    //--------------------------------------------------------------------------------------------------------------//
}
