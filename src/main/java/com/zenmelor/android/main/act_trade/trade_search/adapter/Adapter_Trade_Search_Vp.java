/*
 * Builds a two-page search pager, with page 0 for products and page 1 for users. Each page's
 * keyword, range and filter state is kept in fields, so a rebuilt page shows the last values. The
 * pager has no pages until setSearchData stores the starting state. The search icons and the
 * keyboard's done action call the activity's returnSearchData, and the getters let callers read
 * the state back. Getters that touch views (filters, no-limit box, keywords) need their page to
 * have been instantiated first.
 */
package com.zenmelor.android.main.act_trade.trade_search.adapter;

import android.content.Context;
import android.graphics.Point;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_trade.trade_search.Trade_SearchActivity;
import com.zenmelor.android.main.view.rangeSeekBar.RangeSeekBar;
import com.zenmelor.android.utils.UserPref;

import java.util.ArrayList;

public class Adapter_Trade_Search_Vp extends PagerAdapter
{
    private UserPref                        mUserPref           = UserPref.getInstance();
    private Context                         mContext            = null;
    /**
     * The constructor casts the context to this activity, so any other context throws
     * ClassCastException.
     */
    private Trade_SearchActivity            T_mSearchActivity   = null;
    private Adapter_Trade_Search_Pd         Ad_T_Search_Pd      = null;
    private InputMethodManager              mImm                = null;
    private RecyclerView                    Rv_mSearch_pd       = null;
    private RangeSeekBar                    Sb_mPd              = null;
    private RangeSeekBar                    Sb_mUser            = null;
    private CheckBox                        Cb_mUser_noLimit    = null;
    private ImageView                       Img_mSearch_pd      = null;
    private ImageView                       Img_mSearch_user    = null;
    private EditText                        Edt_mSearch_pd      = null;
    private EditText                        Edt_mSearch_user    = null;
    /**
     * Holds tick labels keyed 0 to 8 for the product range bar. The product range defaults of 0
     * and 8 match its first and last keys.
     */
    private ArrayMap<Integer, String>       Arr_mTicker         = null;
    private ArrayList<String>               Arr_mFilter         = null;
    private String                          St_mKeyword_pd      = "";
    private String                          St_mKeyword_user    = "";
    private int                             I_mMin_pd           = 0;
    private int                             I_mMax_pd           = 8;
    private int                             I_mMin_user         = 1;
    private int                             I_mMax_user         = 100;
    /**
     * Picks which page's search box gets focus and the keyboard when built: 0 for product, 1 for
     * user.
     */
    private int                             I_mType             = 0;
    private boolean                         Bo_mNoLimit         = false;
    /**
     * Stays false until setSearchData runs; getCount reports no pages until then.
     */
    private boolean                         Bo_mDataAdded       = false;


    public Adapter_Trade_Search_Vp(Context Ct_mContext)
    {
        mContext = Ct_mContext;
        T_mSearchActivity = (Trade_SearchActivity) Ct_mContext;
        Arr_mTicker = new ArrayMap<Integer, String>();

        mImm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        Arr_mTicker.put(0, "5,000");
        Arr_mTicker.put(1, "10,000");
        Arr_mTicker.put(2, "30,000");
        Arr_mTicker.put(3, "50,000");
        Arr_mTicker.put(4, "100,000");
        Arr_mTicker.put(5, "200,000");
        Arr_mTicker.put(6, "300,000");
        Arr_mTicker.put(7, "500,000");
        Arr_mTicker.put(8, "1,000,000+");
    }



    /**
     * Position 0 inflates the product layout and any other position the user layout. Each build
     * overwrites that page's view fields, so the getters read whichever instance was built last.
     */
    @Override public Object instantiateItem(ViewGroup container, int position)
    {
        LayoutInflater Li_inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View Dtv_view = (position == 0) ?  Li_inflater.inflate(R.layout.vp_trade_search_pd, container, false) :
                Li_inflater.inflate(R.layout.vp_trade_search_user, container, false);

        // PRODUCT
        if(position == 0)
        {
            Img_mSearch_pd = (ImageView)Dtv_view.findViewById(R.id.Img_search);
            Rv_mSearch_pd = (RecyclerView)Dtv_view.findViewById(R.id.Rv_search_pd);
            Sb_mPd = (RangeSeekBar)Dtv_view.findViewById(R.id.Sb_pd);
            Edt_mSearch_pd = (EditText)Dtv_view.findViewById(R.id.Edt_search_pd);
            // A new category adapter is made on every build of page 0, so checkbox state lives
            // only in that instance. Earlier selections come back through Arr_mFilter.
            Ad_T_Search_Pd = new Adapter_Trade_Search_Pd(mContext);
            Rv_mSearch_pd.setLayoutManager(new GridLayoutManager(mContext, 2));
            Rv_mSearch_pd.setAdapter(Ad_T_Search_Pd);

            Point mPoint = new Point();
            T_mSearchActivity.getWindowManager().getDefaultDisplay().getSize(mPoint);

            Edt_mSearch_pd.setOnEditorActionListener(new TextView.OnEditorActionListener()
            {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
                {
                    if(actionId == EditorInfo.IME_ACTION_DONE)
                    {
                        T_mSearchActivity.returnSearchData();
                        // toggleSoftInput flips the keyboard's visibility after the search is
                        // triggered, rather than setting a fixed state.
                        mImm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                        return true;
                    }
                    return false;
                }
            });

            Img_mSearch_pd.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    T_mSearchActivity.returnSearchData();
                }
            });

            // Dragging copies the range into the fields at once, so the getters and a later
            // rebuild see the current values with no separate commit step.
            Sb_mPd.setListenerRealTime(new RangeSeekBar.OnRangeSeekBarRealTimeListener()
            {
                @Override public void onValuesChanging(int minValue, int maxValue)
                {
                    I_mMax_pd = maxValue;
                    I_mMin_pd = minValue;
                }

                // The float overload is ignored; only the int values are tracked.
                @Override public void onValuesChanging(float v, float v1) {}
            });


            Edt_mSearch_pd.setText(St_mKeyword_pd);
            // Arr_mFilter is only set by setSearchData, which must happen before this page can
            // exist. A null list there makes this call throw.
            Ad_T_Search_Pd.setCategoryData(mUserPref.getVt_Category(), Arr_mFilter);

            Sb_mPd.setTickValues(Arr_mTicker, true);
            // Restores the last stored product range on every rebuild.
            Sb_mPd.setCurrentValues(I_mMin_pd, I_mMax_pd);

            // Only the page chosen by I_mType grabs focus and forces the keyboard open.
            if(I_mType == 0)
            {
                Edt_mSearch_pd.requestFocus();
                mImm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
            }
        }

        // USER
        else
        {
            Img_mSearch_user = (ImageView)Dtv_view.findViewById(R.id.Img_search);
            Cb_mUser_noLimit = (CheckBox)Dtv_view.findViewById(R.id.Cb_user_noLimit);
            Sb_mUser = (RangeSeekBar)Dtv_view.findViewById(R.id.Sb_user);
            Edt_mSearch_user = (EditText)Dtv_view.findViewById(R.id.Edt_search_user);

            Edt_mSearch_user.setOnEditorActionListener(new TextView.OnEditorActionListener()
            {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
                {
                    if(actionId == EditorInfo.IME_ACTION_DONE)
                    {
                        T_mSearchActivity.returnSearchData();
                        mImm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                        return true;
                    }
                    return false;
                }
            });

            Img_mSearch_user.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    T_mSearchActivity.returnSearchData();
                }
            });

            // Works like the product bar: the user range fields follow the thumb as it moves.
            Sb_mUser.setListenerRealTime(new RangeSeekBar.OnRangeSeekBarRealTimeListener()
            {
                @Override public void onValuesChanging(int minValue, int maxValue)
                {
                    I_mMax_user = maxValue;
                    I_mMin_user = minValue;
                }

                @Override public void onValuesChanging(float v, float v1) {}
            });


            Edt_mSearch_user.setText(St_mKeyword_user);
            // The checkbox is only initialised from Bo_mNoLimit. Taps aren't written back to the
            // field, so getCb_mUser_noLimit reads the checkbox itself.
            Cb_mUser_noLimit.setChecked(Bo_mNoLimit);
            Sb_mUser.setCurrentValues(I_mMin_user, I_mMax_user);

            if(I_mType == 1)
            {
                Edt_mSearch_user.requestFocus();
                mImm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
            }
        }

        // The pager requires the view to be added to the container here, and the same view is
        // returned as the key that isViewFromObject compares.
        container.addView(Dtv_view);

        return Dtv_view;
    }

    @Override public int getCount()
    {
        // Reports zero pages until setSearchData runs, then always two.
        return Bo_mDataAdded ? 2 : 0;
    }

    @Override public int getItemPosition(Object object)
    {
        return super.getItemPosition(object);
    }

    @Override public boolean isViewFromObject(View view, Object object)
    {
        return view == (View)object;
    }

    /**
     * The container must be a ViewPager, or the cast throws.
     */
    @Override public void destroyItem(ViewGroup container, int position, Object object)
    {
        ((ViewPager)container).removeView((View)object);
    }

    /**
     * Stores the state both pages restore from, then marks data as added so getCount becomes 2.
     * notifyDataSetChanged makes the pager build the pages. The keyword parameters shadow the
     * fields, so this is needed for those two assignments.
     */
    public void setSearchData(ArrayList<String> Arr_filter, boolean Bo_noLimit
                                , int I_min_pd, int I_max_pd, int I_min_user, int I_max_user
                                , String St_mKeyword_pd, String St_mKeyword_user
                                , int I_type)
    {
        Arr_mFilter = Arr_filter;
        Bo_mNoLimit = Bo_noLimit;
        I_mMin_pd = I_min_pd;
        I_mMax_pd = I_max_pd;
        I_mMin_user = I_min_user;
        I_mMax_user = I_max_user;
        this.St_mKeyword_pd = St_mKeyword_pd;
        this.St_mKeyword_user = St_mKeyword_user;
        I_mType = I_type;
        Bo_mDataAdded = true;
        notifyDataSetChanged();
    }

    /**
     * Delegates to the product page's category adapter, which exists only once page 0 has been
     * instantiated. Before that this throws NullPointerException.
     */
    public ArrayList<String> getFilterData()
    {
        return Ad_T_Search_Pd.getFilterData();
    }

    /**
     * Reads the live checkbox, which exists only after the user page is built.
     */
    public boolean getCb_mUser_noLimit()
    {
        return Cb_mUser_noLimit.isChecked();
    }

    /**
     * These range values come from setSearchData or the last drag, so they can be read before any
     * page exists.
     */
    public int getI_mMin_pd()
    {
        return I_mMin_pd;
    }

    public int getI_mMax_pd()
    {
        return I_mMax_pd;
    }

    public int getI_mMin_user()
    {
        return I_mMin_user;
    }

    public int getI_mMax_user()
    {
        return I_mMax_user;
    }

    public String getSt_mKeyword_pd()
    {
        // Caches the current text in the field so that a rebuilt page 0 shows it. This requires
        // page 0 to have been built.
        St_mKeyword_pd = Edt_mSearch_pd.getText().toString();
        return St_mKeyword_pd;
    }

    public String getSt_mKeyword_user()
    {
        // Same as the product keyword, but for the user page's box.
        St_mKeyword_user = Edt_mSearch_user.getText().toString();
        return St_mKeyword_user;
    }
}
