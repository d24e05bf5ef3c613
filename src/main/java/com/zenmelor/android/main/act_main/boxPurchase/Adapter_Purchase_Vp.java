/*
 * Builds the pages of a box-purchase pager. Page 0 always shows the random box and every later
 * page shows the event box, each inflated from the same layout with a box image, a speech bubble
 * whose price part is bold, and a product-list link. The adapter starts with one page;
 * setEventData stores the event price and raises the count to two, and setIndicator binds a page
 * indicator and attaches the adapter to the ViewPager. Tapping either product-list link opens
 * PdListDialog with a type extra telling which box to list.
 */
package com.zenmelor.android.main.act_main.boxPurchase;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_inventory.dialog.pdListDialog.PdListDialog;
import com.rd.PageIndicatorView;

import java.text.DecimalFormat;

/**=========================================================================
 *	구매하기
 * ==========================================================================*/
public class Adapter_Purchase_Vp extends PagerAdapter implements View.OnClickListener {
    /**=========================
     * VARIABLE                *
     *=========================*/
    private Context mContext = null;
    /**
     * Formats the event box price with thousands grouping; the pattern is applied in init, so init
     * must run before any page is built.
     */
    private DecimalFormat mDecimalFormat = null;

    private Resources mRes = null;
    /**
     * One Intent is reused for both product-list taps; each tap overwrites its "type" extra before
     * starting it.
     */
    private Intent mPdListIntent = null;

    /**
     * These view fields hold the views of the most recently built page for each box; onClick
     * identifies the tapped link by identity against them, so a link only responds once its page
     * has been instantiated.
     */
    private ImageView       Img_mBox_random         = null;                 // 랜덤박스 이미지뷰
    private TextView        Txt_mSpeech_random      = null;                 // 랜덤박스 말풍선
    private TextView        Txt_mProductList_random = null;                 // 랜덤박스 상품목록 텍스트뷰

    private ImageView       Img_mBox_event          = null;                 // 이벤트박스 이미지뷰
    private TextView        Txt_mSpeech_event       = null;                 // 이벤트박스 말풍선
    private TextView        Txt_mPrice_event        = null;                 // 이벤트박스 가격 텍스트뷰
    private TextView        Txt_mProductList_event  = null;                 // 이벤트박스 상품목록 텍스트뷰

    /**
     * Starts at 1 so only the random box page exists until setEventData is called.
     */
    private int I_mPageCount = 1;                                           // 나올 페이지 개수
    private int I_mEventBox_price = 0;                                      // 이벤트박스 가격

    /**=========================
     * 생성자
     * @param context           *
     *=========================*/
    public Adapter_Purchase_Vp(Context context) {
        mContext = context;

        init();
    }

    /**
     * 변수, 리소스, 포맷 등 초기화
     */
    private void init() {
        mRes = mContext.getResources();
        mPdListIntent = new Intent(mContext, PdListDialog.class);

        mDecimalFormat = new DecimalFormat();
        mDecimalFormat.applyPattern("###,###,###,###");
    }

    /**
     * 페이지별 아이템 생성
     */
    @Override
    public Object instantiateItem(ViewGroup container, int i) {
        View v = null;
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Both boxes share one layout; the branch below only decides which fields are bound and
        // what content goes into them.
        v = inflater.inflate(R.layout.vp_randombox_purchase, container, false);
        if(i == 0) {
            Img_mBox_random             = (ImageView)v.findViewById(R.id.Img_box);
            Txt_mSpeech_random          = (TextView)v.findViewById(R.id.Txt_speech);
            Txt_mProductList_random     = (TextView)v.findViewById(R.id.Txt_productList);
            Txt_mProductList_random.setOnClickListener(this);

            // The random box price comes ready-made from a string resource, unlike the event box
            // price, which is formatted from an int.
            String Str_mPrice = mRes.getString(R.string.randomBox_price);
            String Str_mSpeech = mRes.getString(R.string.R2u_main_06_02_01) + Str_mPrice + mRes.getString(R.string.R2u_main_06_02_03);
            SpannableString span = new SpannableString(Str_mSpeech);
            // indexOf finds the first occurrence of the price text, so the bold span covers that
            // occurrence, ending at start plus the price length.
            int I_mStart = Str_mSpeech.indexOf(Str_mPrice);
            int I_mEnd = I_mStart + Str_mPrice.length();
            span.setSpan(new StyleSpan(Typeface.BOLD), I_mStart, I_mEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  // 가격 부분 굵게

            Glide.with(mContext).load(R.drawable.ic_randombox).into(Img_mBox_random);
            Txt_mProductList_random.setText(mRes.getString(R.string.R2u_main_06_03));
            Txt_mSpeech_random.setText(span);
        } else {
            Img_mBox_event              = (ImageView)v.findViewById(R.id.Img_box);
            Txt_mSpeech_event           = (TextView)v.findViewById(R.id.Txt_speech);
            Txt_mProductList_event      = (TextView)v.findViewById(R.id.Txt_productList);
            Txt_mProductList_event.setOnClickListener(this);

            // 이벤트박스 가격 포맷
            String Str_mPrice = mDecimalFormat.format(Double.parseDouble(IntToString(I_mEventBox_price)));
            String Str_mSpeech = mRes.getString(R.string.R2u_main_06_02_02) + Str_mPrice + mRes.getString(R.string.R2u_main_06_02_03_event);
            SpannableString span = new SpannableString(Str_mSpeech);
            int I_mStart = Str_mSpeech.indexOf(Str_mPrice);
            int I_mEnd = I_mStart + Str_mPrice.length();
            span.setSpan(new StyleSpan(Typeface.BOLD), I_mStart, I_mEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  // 가격 부분 굵게

            Txt_mSpeech_event.setText(span);
            Glide.with(mContext).load(R.drawable.ic_eventbox).into(Img_mBox_event);
            Txt_mProductList_event.setText(mRes.getString(R.string.R2u_main_06_04));
        }

        // The view is added to the container and also returned as the page key, which
        // isViewFromObject relies on.
        container.addView(v);
        return v;
    }

    /**
     * 이벤트 콜백
     * @param v
     */
    @Override
    public void onClick(View v) {
        // The type extra is "1" for the random box and "2" for the event box; a click on any other
        // view does nothing.
        if(v == Txt_mProductList_random) {                  // 랜덤박스 상품리스트 보기
            mPdListIntent.putExtra("type", "1");
            mContext.startActivity(mPdListIntent);
        } else if(v == Txt_mProductList_event) {            // 이벤트박스 상품리스트 보기
            mPdListIntent.putExtra("type", "2");
            mContext.startActivity(mPdListIntent);
        }
    }

    @Override
    public int getCount() {
        return I_mPageCount;
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        // Pages are keyed by their own view, as returned from instantiateItem.
        return v == (View)obj;
    }

    @Override
    public void destroyItem(final ViewGroup container, int position, final Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    /**
     * 이벤트박스 정보 추가 시 데이터, 페이지 갯수 SET
     * @param I_eventbox_price
     */
    public void setEventData(int I_eventbox_price) {
        I_mEventBox_price = I_eventbox_price;
        // Fixed at two, the random page plus one event page; notifyDataSetChanged makes the
        // ViewPager pick up the new count.
        I_mPageCount = 2;

        notifyDataSetChanged();
    }

    /**
     * 화면 indicator setting
     */
    public void setIndicator(ViewPager viewPager, final PageIndicatorView indicator) {
        indicator.setSelected(0);
        // The count is read once here, so the indicator reflects the page count at the moment of
        // this call.
        indicator.setCount(getCount());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(final int i) {
                // Clearing before selecting leaves only the newly selected page marked.
                indicator.clearSelection();
                indicator.setSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        viewPager.setAdapter(this);
    }

    /**
     * int to String
     * @param I_data 변환할 값
     * @return 문자열 값, 실패 시 ""
     */
    private String IntToString(int I_data) {
        try {
            String String_data = Integer.toString(I_data);

            return String_data;
        } catch(Exception e) {
            return "";
        }
    }
}
