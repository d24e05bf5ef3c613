/*
 * Binds the top block of a product detail screen inside a RecyclerView: an image ViewPager with
 * three thumbnail shortcuts and an auto-slide timer, name, price and comment texts, a 20-step
 * gauge with a numbered circle, a horizontal review list, and buttons that open web pages, reviews
 * or trading. refreshData is the entry point: it copies the product vector, clears earlier images
 * and comments, and loads up to three images on a worker thread. It then feeds the pager adapter
 * on the UI thread and calls setData, which fills the texts and gauge and ends with
 * setCommentsData. Vt_mProductDetail is read by fixed index: 0 product seq, 1 name, 3 price, 5 to
 * 7 image paths, 8 comment text, 9 gauge count, 10 sale flag and 11 a review JSON array. The Timer
 * keeps ticking until timerCancel, and bo_mTimerRun decides whether a tick slides the pager.
 */
package com.zenmelor.android.main.act_detail.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_detail.DetailActivity;
import com.zenmelor.android.main.act_detail.Product_WebView;
import com.zenmelor.android.main.act_detail.adapter.Adapter_detail_comments;
import com.zenmelor.android.main.act_detail.adapter.Adapter_detail_pager;
import com.zenmelor.android.main.act_review.ReviewActivity;
import com.zenmelor.android.main.act_trade.trade_pdUser.Trade_PdUserActivity;
import com.zenmelor.android.utils.UserPref;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class Holder_detail_main extends RecyclerView.ViewHolder implements View.OnClickListener {

    private UserPref mUserPref = UserPref.getInstance();
    private Context mContext = null;
    private DetailActivity mDetailActivity = null;

    /**
     * The Timer's own thread runs mTimerTask once a second; the task reads bo_mTimerRun and
     * Vt_mBitmap from that thread and posts page changes back through
     * mDetailActivity.runOnUiThread.
     */
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;

    // 뷰 페이저 어댑터.
    private ViewPager Vp_mDetail_pager = null;
    private Adapter_detail_pager Ad_mDetail_pager = null;
    private Adapter_detail_comments Ad_mComments = null;

    private Intent mTradePdUserIntent = null;

    private RecyclerView Rv_mComments = null;

    //texts.
    private TextView
            Txt_mDetail_nowPage = null,
            Txt_mDetail_totalPage = null,
            Txt_mDetail_name = null,
            Txt_mDetail_price = null,
            Txt_mDetail_MDComments = null,
            Txt_mDetail_gaugeNum = null;

    //cardViews.
    private CardView
            Cv_mDetail1 = null,
            Cv_mDetail2 = null,
            Cv_mDetail3 = null,
            Cv_mNothing = null;


    private ImageView
            Img_mTrade = null,
            Img_mDetail_pager1 = null,
            Img_mDetail_pager2 = null,
            Img_mDetail_pager3 = null,
            Img_g1 = null,
            Img_g2 = null,
            Img_g3 = null,
            Img_g4 = null,
            Img_g5 = null,
            Img_g6 = null,
            Img_g7 = null,
            Img_g8 = null,
            Img_g9 = null,
            Img_g10 = null,
            Img_g11 = null,
            Img_g12 = null,
            Img_g13 = null,
            Img_g14 = null,
            Img_g15 = null,
            Img_g16 = null,
            Img_g17 = null,
            Img_g18 = null,
            Img_g19 = null,
            Img_g20 = null;

    // linearLayouts.
    private LinearLayout
            Li_mBtn_detail = null,
            Li_mBtn_FAQ = null,
            Li_mBtn_legal = null,
            Li_comments_More = null;

    private FrameLayout
            Fr_mGauge_num = null,
            Fr_mGauge = null;
    
    // 상세내용 백터.
    private Vector<Object> Vt_mProductDetail = null;
    /**
     * A bitmap and its URL in Arr_mImgUrl are appended together, and only on a successful load, so
     * index i in both lists refers to the same image; refreshData clears both.
     */
    private Vector<Bitmap> Vt_mBitmap = null;
    /**
     * Holds one String[12] per review, parsed in setCommentsData; this same Vector object is
     * handed to Ad_mComments.
     */
    private Vector<String[]> Vt_mComments = null;

    private ArrayList<String> Arr_mImgUrl = null;
    /**
     * The 20 gauge ImageViews in step order; each view's tag holds its default drawable so that
     * setData can restore it.
     */
    private ArrayList<ImageView> Arr_mGaugeView = null;

    /**
     * Compared with "1" in onClick; that type makes the trade button close the activity instead of
     * opening the trade screen.
     */
    private String St_mType = "";

    /**
     * lo_mChangeTime is the time of the last auto-slide. Because it starts at 3000, the first
     * enabled tick already passes the 3000 ms check, since currentTimeMillis is far larger.
     */
    private long
            lo_mNowTime = 0,
            lo_mChangeTime = 3000;

    /**
     * Scale factor for the gauge views and the number circle, chosen from the screen width in
     * setImg_mNumber; it stays 1 until then.
     */
    private double D_mValue = 1;

    /**
     * bo_mTimerRun gates auto-slide. Bo_mSizeSetting limits the size scaling to one pass, because
     * scaling multiplies the current size and would compound: a 20 px view at 1.2 becomes 24, then
     * 28.
     */
    private boolean
            bo_mTimerRun = false,
            Bo_mSizeSetting = false;

    public Holder_detail_main(View itemView, Context context, String St_type) {
        super(itemView);

        mContext = context;
        St_mType = St_type;
        // The cast requires the context to be a DetailActivity; any other Context throws
        // ClassCastException here.
        mDetailActivity =  ((DetailActivity)context);
        init(itemView);
    }

    private void init(View itemView){

        Vp_mDetail_pager = itemView.findViewById(R.id.Vp_detail_pager);

        Txt_mDetail_nowPage = itemView.findViewById(R.id.nowPage);
        Txt_mDetail_totalPage = itemView.findViewById(R.id.totalPage);
        Txt_mDetail_name = itemView.findViewById(R.id.Txt_name_box);
        Txt_mDetail_price = itemView.findViewById(R.id.Txt_price_box);
        Txt_mDetail_MDComments = itemView.findViewById(R.id.Txt_MD_Comments);
        Txt_mDetail_gaugeNum = itemView.findViewById(R.id.Txt_gauge_num);

        Img_mTrade = itemView.findViewById(R.id.Img_trade);
        Img_mDetail_pager1 = itemView.findViewById(R.id.Img_detail_pager1);
        Img_mDetail_pager2 = itemView.findViewById(R.id.Img_detail_pager2);
        Img_mDetail_pager3 = itemView.findViewById(R.id.Img_detail_pager3);

        Fr_mGauge_num = itemView.findViewById(R.id.Fr_gauge_num);
        Fr_mGauge = itemView.findViewById(R.id.Fr_gauge);

        Cv_mDetail1 = itemView.findViewById(R.id.Cv_detail_1);
        Cv_mDetail2 = itemView.findViewById(R.id.Cv_detail_2);
        Cv_mDetail3 = itemView.findViewById(R.id.Cv_detail_3);
        Cv_mNothing = itemView.findViewById(R.id.Cv_nothing);

        Li_mBtn_detail = itemView.findViewById(R.id.Li_Btn_detail);
        Li_mBtn_FAQ = itemView.findViewById(R.id.Li_Btn_FAQ);
        Li_mBtn_legal = itemView.findViewById(R.id.Li_Btn_legal);
        Li_comments_More = itemView.findViewById(R.id.Li_comments_more);

        Rv_mComments = itemView.findViewById(R.id.Rv_review);

        // Tags 0 to 2 are the pager positions that the thumbnails jump to in onClick.
        Img_mDetail_pager1.setTag(0);
        Img_mDetail_pager2.setTag(1);
        Img_mDetail_pager3.setTag(2);

        Img_mTrade.setOnClickListener(this);
        Img_mDetail_pager1.setOnClickListener(this);
        Img_mDetail_pager2.setOnClickListener(this);
        Img_mDetail_pager3.setOnClickListener(this);

        Li_mBtn_detail.setOnClickListener(this);
        Li_mBtn_FAQ.setOnClickListener(this);
        Li_mBtn_legal.setOnClickListener(this);
        Li_comments_More.setOnClickListener(this);

        Vt_mProductDetail = new Vector<>();
        Vt_mBitmap = new Vector<>();
        Vt_mComments = new Vector<>();

        mTimer = new Timer();
        Arr_mGaugeView = new ArrayList<>();
        Arr_mImgUrl = new ArrayList<>();

        // framelayout 을 원형으로 변경.
        Fr_mGauge_num.setBackground(new ShapeDrawable(new OvalShape()));
        // Clipping to the oval outline keeps the number frame's content round, and the elevation
        // gives it a shadow.
        Fr_mGauge_num.setClipToOutline(true);
        Fr_mGauge_num.setElevation(5.0f);

        // 거래하기.
        mTradePdUserIntent = new Intent(mContext, Trade_PdUserActivity.class);

        // 뷰페이저 사이즈 설정.
        Vp_mDetail_pager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // The listener removes itself first, so the height is replaced only once;
                // otherwise requestLayout would trigger another global layout and rescale again.
                Vp_mDetail_pager.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // 뷰 사이즈 적용.
                int bp_size = mUserPref.getScreenSize(Vp_mDetail_pager.getHeight());
                // The height measured after the first layout is passed to mUserPref.getScreenSize,
                // and its result becomes the fixed pager height.
                Vp_mDetail_pager.getLayoutParams().height = bp_size;
                Vp_mDetail_pager.requestLayout();
            }
        });

        // 디테일 페이지 홀더 어답터.
        Ad_mDetail_pager = new Adapter_detail_pager(mContext, Holder_detail_main.this);
        Vp_mDetail_pager.setAdapter(Ad_mDetail_pager);

        // 리뷰 리사이끌러뷰 어답터.
        Ad_mComments = new Adapter_detail_comments(mContext);
        Rv_mComments.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        Rv_mComments.setAdapter(Ad_mComments);

        //Timer: 3초 후 자동으로 페이지 슬라이드.
        mTimerTask = autoSlideTimer();
        // The first tick comes after 3000 ms, then one every 1000 ms. The task itself enforces
        // 3000 ms between slides, so a slide can land up to about a second after that mark.
        mTimer.scheduleAtFixedRate(mTimerTask, 3000, 1000);

        // Must run after Arr_mGaugeView is created above, because into_ImgGauge appends to it.
        into_ImgGauge();
    }

    // 게이지 이미지 뷰 등록.
    private void into_ImgGauge(){

        Img_g1 = itemView.findViewById(R.id.Img_gauge_1);
        Img_g2 = itemView.findViewById(R.id.Img_gauge_2);
        Img_g3 = itemView.findViewById(R.id.Img_gauge_3);
        Img_g4 = itemView.findViewById(R.id.Img_gauge_4);
        Img_g5 = itemView.findViewById(R.id.Img_gauge_5);
        Img_g6 = itemView.findViewById(R.id.Img_gauge_6);
        Img_g7 = itemView.findViewById(R.id.Img_gauge_7);
        Img_g8 = itemView.findViewById(R.id.Img_gauge_8);
        Img_g9 = itemView.findViewById(R.id.Img_gauge_9);
        Img_g10 = itemView.findViewById(R.id.Img_gauge_10);
        Img_g11 = itemView.findViewById(R.id.Img_gauge_11);
        Img_g12 = itemView.findViewById(R.id.Img_gauge_12);
        Img_g13 = itemView.findViewById(R.id.Img_gauge_13);
        Img_g14 = itemView.findViewById(R.id.Img_gauge_14);
        Img_g15 = itemView.findViewById(R.id.Img_gauge_15);
        Img_g16 = itemView.findViewById(R.id.Img_gauge_16);
        Img_g17 = itemView.findViewById(R.id.Img_gauge_17);
        Img_g18 = itemView.findViewById(R.id.Img_gauge_18);
        Img_g19 = itemView.findViewById(R.id.Img_gauge_19);
        Img_g20 = itemView.findViewById(R.id.Img_gauge_20);

        // arraylist에 등록.
        Arr_mGaugeView.add(Img_g1);
        Arr_mGaugeView.add(Img_g2);
        Arr_mGaugeView.add(Img_g3);
        Arr_mGaugeView.add(Img_g4);
        Arr_mGaugeView.add(Img_g5);
        Arr_mGaugeView.add(Img_g6);
        Arr_mGaugeView.add(Img_g7);
        Arr_mGaugeView.add(Img_g8);
        Arr_mGaugeView.add(Img_g9);
        Arr_mGaugeView.add(Img_g10);
        Arr_mGaugeView.add(Img_g11);
        Arr_mGaugeView.add(Img_g12);
        Arr_mGaugeView.add(Img_g13);
        Arr_mGaugeView.add(Img_g14);
        Arr_mGaugeView.add(Img_g15);
        Arr_mGaugeView.add(Img_g16);
        Arr_mGaugeView.add(Img_g17);
        Arr_mGaugeView.add(Img_g18);
        Arr_mGaugeView.add(Img_g19);
        Arr_mGaugeView.add(Img_g20);

        // 각 게이지의 기본 이미지 보관.
        for (ImageView v : Arr_mGaugeView)
            v.setTag(v.getDrawable());
    }

    @Override
    public void onClick(View view) {

        Intent intent = null;

        // Any exception, such as an empty product vector making get(0) fail, is logged and the
        // click has no effect.
        try{

            // Clicks act only when mUserPref.isSingleClick() returns true.
            if(mUserPref.isSingleClick()) {
                if (view == Img_mTrade) {

                    // Type "1" closes DetailActivity. Any other type starts Trade_PdUserActivity
                    // with the product seq from index 0 and type "1", reusing the intent built in
                    // init.
                    if(St_mType.equals("1"))
                        mDetailActivity.finish();
                    else{
                        mTradePdUserIntent.putExtra("product_seq", (String) Vt_mProductDetail.get(0));
                        mTradePdUserIntent.putExtra("type", "1");
                        mContext.startActivity(mTradePdUserIntent);
                    }

                } else if (view == Img_mDetail_pager1 || view == Img_mDetail_pager2 || view == Img_mDetail_pager3) {
                    // 현재 뷰.
                    if ((int)view.getTag() < Vt_mBitmap.size()) {
                        // Jumps only to a page that exists: with two loaded images, tapping the
                        // third thumbnail (tag 2) does nothing, because 2 is not below size 2.
                        Vp_mDetail_pager.setCurrentItem((int)view.getTag(), true);
                    }
                } else if (view == Li_mBtn_detail) {
                    intent = new Intent(mContext, Product_WebView.class);
                    // Each web button appends the product seq at index 0 to a base URL from
                    // UserPref and then stops auto-slide; setTimerRun is the public way to turn it
                    // back on.
                    intent.putExtra("url", mUserPref.getDE_DETAIL_URL() + Vt_mProductDetail.get(0));
                    intent.putExtra("title", mContext.getResources().getString(R.string.R2u_main_04_01));
                    mContext.startActivity(intent);
                    bo_mTimerRun = false;
                } else if (view == Li_mBtn_FAQ) {
                    intent = new Intent(mContext, Product_WebView.class);
                    intent.putExtra("url", mUserPref.getDE_FAQ_URL() + Vt_mProductDetail.get(0));
                    intent.putExtra("title", mContext.getResources().getString(R.string.R2u_main_04_05));
                    mContext.startActivity(intent);
                    bo_mTimerRun = false;
                } else if (view == Li_mBtn_legal) {
                    intent = new Intent(mContext, Product_WebView.class);
                    intent.putExtra("url", mUserPref.getDE_LEGAL_URL() + Vt_mProductDetail.get(0));
                    intent.putExtra("title", mContext.getResources().getString(R.string.R2u_main_04_06));
                    mContext.startActivity(intent);
                    bo_mTimerRun = false;
                } else if (view == Li_comments_More) {
                    intent = new Intent(mContext, ReviewActivity.class);
                    // Here type is the int 0, while the trade intent passes the String "1".
                    intent.putExtra("type", 0);
                    intent.putExtra("product_seq", (String) Vt_mProductDetail.get(0));
                    mContext.startActivity(intent);
                }
            }

        }catch(Exception e){
            e.printStackTrace();
        }

    }

    // 상품 이미지 불러오기.
    private void setVp_mDetail_pager(){

        if(Vt_mProductDetail == null)
            return;

        Runnable r = new Runnable() {
            @Override
            public void run() {
                Bitmap bp_result = null;
                String tmp = "";

                // Indices 5, 6 and 7 hold image paths, and an empty string skips its slot. With 5
                // and 7 filled and 6 empty, two bitmaps are stored, at positions 0 and 1.
                for(int i=5; i<8; i++){
                    tmp = (String) Vt_mProductDetail.get(i);
                    if(! tmp.equals("")) {
                        try {
                            // Glide's submit().get() blocks until the bitmap is ready and must not
                            // be called on the main thread; this runnable runs on its own thread.
                            // DiskCacheStrategy.ALL caches both source and decoded data. A failed
                            // load is logged and skipped, leaving both lists unchanged.
                            bp_result = Glide.with(mContext)
                                    .asBitmap()
                                    .load("https://api.shop.example" + tmp)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .submit()
                                    .get();

                            Vt_mBitmap.add(bp_result);
                            Arr_mImgUrl.add("https://api.shop.example" + tmp);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        };
        Thread t = new Thread(r);
        t.start();

        try{
            // join makes the caller wait until all three slots have been tried, so Vt_mBitmap and
            // Arr_mImgUrl are complete before the UI runnable reads them; an interrupt is only
            // logged.
            t.join();
        }catch(Exception e){
            e.printStackTrace();
        }

        // The adapter and views are touched only on the UI thread. Auto-slide resumes here, after
        // refreshData stopped it, starting from page 0.
        mDetailActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Ad_mDetail_pager.setImgData(Vt_mBitmap, Arr_mImgUrl);
                Ad_mDetail_pager.setIndicator(Vp_mDetail_pager);

                Vp_mDetail_pager.setCurrentItem(0, true);
                bo_mTimerRun = true;

                // setData runs after the bitmaps exist, so that the thumbnails can be filled.
                setData();
            }
        });
    }

    public void setData(){

        int gaugeNum = 0;

        try{
            // set img data..
            switch (Vt_mBitmap.size()){
                // Thumbnails get the first one to three bitmaps, and zero bitmaps leave them
                // unchanged. At most three can exist, because only indices 5 to 7 are loaded.
                case 0:
                    break;
                case 1:
                    Img_mDetail_pager1.setImageBitmap(Vt_mBitmap.get(0));
                    break;
                case 2:
                    Img_mDetail_pager1.setImageBitmap(Vt_mBitmap.get(0));
                    Img_mDetail_pager2.setImageBitmap(Vt_mBitmap.get(1));
                    break;
                case 3:
                    Img_mDetail_pager1.setImageBitmap(Vt_mBitmap.get(0));
                    Img_mDetail_pager2.setImageBitmap(Vt_mBitmap.get(1));
                    Img_mDetail_pager3.setImageBitmap(Vt_mBitmap.get(2));
                    break;
            }

            // Index 1 is the name and index 3 the price; index 2 is not read here.
            Txt_mDetail_name.setText((String)Vt_mProductDetail.get(1));
            Txt_mDetail_price.setText((String)Vt_mProductDetail.get(3));

            String tmp = (String)Vt_mProductDetail.get(8);

            Txt_mDetail_MDComments.setText(tmp);
            Txt_mDetail_gaugeNum.setText((String)Vt_mProductDetail.get(9));

            // A non-numeric value throws here. The catch logs it and skips the gauge, but
            // setCommentsData still runs because it sits outside the try.
            gaugeNum = Integer.parseInt((String)Vt_mProductDetail.get(9));

            // Steps from gaugeNum to 19 go back to the default drawable kept in their tag, so a
            // lower value after a refresh clears higher steps. For example, gaugeNum 5 resets
            // indices 5 to 19, and a negative value is clamped to 0, which resets all 20.
            for(int i=Math.max(gaugeNum, 0); i<Arr_mGaugeView.size(); i++)
                Arr_mGaugeView.get(i).setImageDrawable((Drawable) Arr_mGaugeView.get(i).getTag());

            // A value of zero or less hides the number circle.
            if(gaugeNum > 0){
                Fr_mGauge_num.setVisibility(View.VISIBLE);

                // Steps 1 to gaugeNum get drawables looked up by name; with 5, indices 0 to 4 get
                // ic_gauge_1 to ic_gauge_5. A value above 20 makes get(i-1) throw after step 20,
                // and the catch then skips setImg_mNumber.
                for(int i=1; i<=gaugeNum; i++){
                    int id = mContext.getResources().getIdentifier("ic_gauge_" + i, "drawable", mContext.getPackageName());
                    Arr_mGaugeView.get(i-1).setImageResource(id);
                }

                // Positions the circle over step gaugeNum once layout is done.
                setImg_mNumber(gaugeNum);

            } else
                Fr_mGauge_num.setVisibility(View.GONE);

        }catch(Exception e){
            e.printStackTrace();
        }

        setCommentsData();
    }

    public void refreshData(Vector<Object> mProductDetail){

        // Copies the caller's elements into the holder's own Vector, so later additions or
        // removals on mProductDetail do not change Vt_mProductDetail.
        Vt_mProductDetail.clear();
        Vt_mProductDetail.addAll(mProductDetail);

        // Clearing images, URLs and comments first keeps a refresh from appending to the previous
        // product's data.
        Vt_mBitmap.clear();
        Vt_mComments.clear();
        Arr_mImgUrl.clear();

        // Auto-slide stays off while images load; setVp_mDetail_pager turns it back on when
        // loading is done.
        bo_mTimerRun = false;
        setVp_mDetail_pager();
    }

    // 자동 슬라이드 타이머.
    private TimerTask autoSlideTimer(){

        TimerTask t = new TimerTask() {
            @Override
            public void run() {
                // 이미지 1개 일때는 슬라이드 X.
                if(! bo_mTimerRun || Vt_mBitmap.size() <=1)
                    return;

                lo_mNowTime = System.currentTimeMillis();

                // Ticks come every second, but a slide happens only once 3000 ms have passed since
                // the last one. After a slide at time T, the ticks at T+1000 and T+2000 return,
                // and the tick at T+3000 slides.
                if(lo_mNowTime >= (lo_mChangeTime + 3000)) {
                    lo_mChangeTime  = lo_mNowTime;

                    mDetailActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Advances one page and wraps to 0 at the end: with 3 pages, page 2
                            // moves to 3, which equals getCount, so it becomes 0.
                            int pageNum = Vp_mDetail_pager.getCurrentItem() + 1;

                            // pagecount
                            if (pageNum == Ad_mDetail_pager.getCount())
                                pageNum = 0;

                            Vp_mDetail_pager.setCurrentItem(pageNum, true);
                        }
                    });
                }
            }
        };

        return t;
    }

    /**
     * Re-enables auto-slide; the timer task reads this flag on its next tick.
     */
    public void setTimerRun(){
        bo_mTimerRun = true;
    }

    /**
     * Stops the task and the Timer's thread. A cancelled Timer cannot schedule again, so
     * auto-slide cannot restart on this holder afterwards.
     */
    public void timerCancel(){
        mTimerTask.cancel();
        mTimer.cancel();
    }

    // 게이지 이미지 및 위치 설정.
    private void setImg_mNumber(final int gaugeNum){

        // 게이지 가이드 크기 설정.
        Img_g1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                // 뷰 사이즈를 구할때까지 잠시 사용한 리스너. 삭제
                Img_g1.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // The outer listener waits until the gauge views are laid out, so getWidth and
                // getHeight return real sizes. The width bands pick the scale: 412 gives 1.2, 320
                // gives 0.8, and 720 or more gives 1.8.
                float width = mUserPref.getScreen_width();

                if(width  < 360){
                    D_mValue = 0.8;
                } else if(width >= 360 && width < 400){
                    D_mValue = 1;
                } else if(width >= 400 && width < 480) {
                    D_mValue = 1.2;
                } else if(width >= 480 && width < 600) {
                    D_mValue = 1.4;
                } else if(width >= 600 && width < 720) {
                    D_mValue = 1.6;
                } else {
                    D_mValue = 1.8;
                }

                // Scaling happens only on the first call per holder. The flag is set in the inner
                // listener, once the circle has also been scaled.
                if(!Bo_mSizeSetting) {

                    for (int i = 0; i < Arr_mGaugeView.size(); i++) {

                        ImageView tmp = Arr_mGaugeView.get(i);

                        ViewGroup.LayoutParams lp = tmp.getLayoutParams();
                        lp.width = (int) (tmp.getWidth() * D_mValue);
                        lp.height = (int) (tmp.getHeight() * D_mValue);
                        tmp.requestLayout();
                    }
                }

                // gaugeNum is at least 1 here, because setData calls this only for positive
                // values; the last filled step anchors the circle.
                final ImageView _img_mLastGauge = Arr_mGaugeView.get(gaugeNum-1);

                // 등록된 레이아웃내에 이미지 위치 조정.
                Fr_mGauge.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        // originalWidth is read before the circle is scaled; the offset uses the
                        // scaled width. With a 60 px circle and a 20 px last gauge, margin is 30 -
                        // 10 = 20, so the circle sits 20 px left of that gauge, centred over it.
                        Fr_mGauge.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // 게이지 숫자 framelayout 원래 크기 구하기.
                        int originalWidth = Fr_mGauge_num.getWidth();
                        // If sizes were already set on an earlier call, circleWidth keeps the
                        // current width, which is already scaled.
                        int circleWidth = originalWidth;

                        if(!Bo_mSizeSetting) {

                            // 게이지 framelayout 값 조정.
                            ViewGroup.LayoutParams lp = Fr_mGauge_num.getLayoutParams();
                            // The height is also taken from the original width, so the circle
                            // stays square.
                            lp.width = (int) (originalWidth * D_mValue);
                            lp.height = (int) (originalWidth * D_mValue);
                            circleWidth = lp.width;
                            Fr_mGauge_num.requestLayout();

                            Bo_mSizeSetting = true;
                        }

                        // 프레임 이미지와 insert_img의 차이 구하기.
                        int margin = (circleWidth / 2) - (_img_mLastGauge.getWidth() / 2);
                        // 위치 적용.
                        Fr_mGauge_num.setX(_img_mLastGauge.getX()-margin);
                    }
                });
            }
        });
    }

    /**
     * Colors the card for page 1, 2 or 3 with colorAccent and sets the other two to colorLine; any
     * other value leaves all three unchanged.
     */
    public void setCv_color(int page){

        try{
            int colorGroup1 = mContext.getResources().getColor(R.color.colorAccent);
            int colorGroup2 = mContext.getResources().getColor(R.color.colorLine);

            if(page == 1){
                Cv_mDetail1.setCardBackgroundColor(colorGroup1);
                Cv_mDetail2.setCardBackgroundColor(colorGroup2);
                Cv_mDetail3.setCardBackgroundColor(colorGroup2);
            }else if(page == 2){
                Cv_mDetail1.setCardBackgroundColor(colorGroup2);
                Cv_mDetail2.setCardBackgroundColor(colorGroup1);
                Cv_mDetail3.setCardBackgroundColor(colorGroup2);
            }else if(page == 3){
                Cv_mDetail1.setCardBackgroundColor(colorGroup2);
                Cv_mDetail2.setCardBackgroundColor(colorGroup2);
                Cv_mDetail3.setCardBackgroundColor(colorGroup1);
            }

        }catch(Exception e){
            e.printStackTrace();
        }
    }

    // 이미지 slide 카운트 지정.
    public void setNowPageNum(int num){

        // Both page setters write the number as plain decimal text; for example, 2 becomes "2".
        String setNum = Integer.toString(num);
        Txt_mDetail_nowPage.setText(setNum);
    }
    // 총 이미지 갯수.
    public void setTotalPageNum(int num){

        String setNum = Integer.toString(num);
        Txt_mDetail_totalPage.setText(setNum);
    }

    private void setCommentsData(){

        try{

            // Index 11 must be a JSONArray; any other type throws ClassCastException. A null skips
            // parsing, and the empty placeholder is then shown, since no comments exist.
            JSONArray jObj = (JSONArray)Vt_mProductDetail.get(11);

            if(jObj != null){
                for (int i=0; i<jObj.length(); i++){
                    JSONObject RetData = jObj.getJSONObject(i);

                    // Positions 0 to 11 follow the key order below. getString throws for a missing
                    // key, and the catch then abandons the remaining entries, along with the
                    // placeholder and trade button updates.
                    String[] set_data = new String[12];

                    set_data[0] = mUserPref.CheckNull(RetData.getString("seq")); //seq
                    set_data[1] = mUserPref.CheckNull(RetData.getString("title")); //제목
                    set_data[2] = mUserPref.CheckNull(RetData.getString("contents")); //내용
                    set_data[3] = mUserPref.CheckNull(RetData.getString("file1")); //이미지1
                    set_data[4] = mUserPref.CheckNull(RetData.getString("file2")); //이미지2
                    set_data[5] = mUserPref.CheckNull(RetData.getString("created_at")); //작성일
                    set_data[6] = mUserPref.CheckNull(RetData.getString("name")); //닉네임
                    set_data[7] = mUserPref.CheckNull(RetData.getString("profile_image_url")); //프로필 이미지
                    set_data[8] = mUserPref.CheckNull(RetData.getString("email")); //이메일
                    set_data[9] = mUserPref.CheckNull(RetData.getString("level")); //레벨

                    set_data[10] = mUserPref.CheckNull(RetData.getString("like_cnt")); //좋아요 카운트
                    set_data[11] = mUserPref.CheckNull(RetData.getString("liked")); //로그인 유저가 좋아요 했었는지.

                    Vt_mComments.add(set_data);

                }

                // The adapter receives the filled vector once, after all entries have been parsed.
                Ad_mComments.setVt_mComments(Vt_mComments);
            }

            // INVISIBLE keeps the placeholder's space in the layout; the placeholder is shown only
            // when no review was parsed.
            if(Vt_mComments.size() == 0){
                Cv_mNothing.setVisibility(View.VISIBLE);
            }else{
                Cv_mNothing.setVisibility(View.INVISIBLE);
            }

            // 값이 "0"일때는 trade 버튼 숨김.
            Object st_sale = Vt_mProductDetail.get(10);

            // Only the String "0" hides the trade button, and any other non-null value shows it; a
            // null value throws here and is caught.
            if(st_sale.equals("0"))
                Img_mTrade.setVisibility(View.GONE);
            else
                Img_mTrade.setVisibility(View.VISIBLE);

        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
