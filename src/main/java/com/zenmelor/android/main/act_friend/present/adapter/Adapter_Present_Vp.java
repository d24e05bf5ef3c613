/*
 * Drives a two-page ViewPager: page 0 shows the box grid and page 1 shows the pd grid, each a
 * two-column RecyclerView inside a SwipeRefreshLayout. Scrolling near the end and pulling to
 * refresh become messages on the supplied Handler, with arg1 0 or 1 requesting the next page and 2
 * or 3 requesting a refresh. The results come back through setBoxData and setPdData, which reset
 * the loading flag, stop the spinner and clear the other grid's selection, so picks are kept in
 * only one grid. The context must be a PresentActivity, and both pages must be instantiated before
 * either setter runs, since the setters use views created in instantiateItem.
 */
package com.zenmelor.android.main.act_friend.present.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_friend.present.PresentActivity;
import com.zenmelor.android.utils.GridItemDecoration;

import java.util.ArrayList;
import java.util.Vector;

public class Adapter_Present_Vp extends PagerAdapter
{
    private Context mContext = null;
    private Handler Hd_mPresent = null;
    private PresentActivity mPresentActivity = null;

    private Adapter_Present_Box Ad_mPresent_box = null;
    private Adapter_Present_Pd Ad_mPresent_pd = null;

    private SwipeRefreshLayout Sw_mBox = null;
    private SwipeRefreshLayout Sw_mPd = null;
    private RecyclerView Rv_mBox = null;
    private RecyclerView Rv_mPd = null;

    /**
     * At most one next-page request per grid is outstanding: the flag is set when a request is
     * sent and cleared only by setBoxData or setPdData.
     */
    private boolean Bo_mIsAdding_box = false;
    private boolean Bo_mIsAdding_pd = false;

    /**
     * Latest vertical scroll offset of each grid. Pull-to-refresh sends a request only while this
     * is 0, meaning the grid is at its top.
     */
    private double D_mBox = 0;
    private double D_mPd = 0;

    private final int PRESENT_HANDLER_CODE = 3009;

    private int I_mSpacing =  0;


    public Adapter_Present_Vp(Context context, Handler hd)
    {
        mContext = context;
        Hd_mPresent = hd;


        init();
    }


    private void init()
    {
        // The cast sits outside the try, so a context that is not a PresentActivity throws here.
        mPresentActivity = (PresentActivity) mContext;

        try
        {
            DisplayMetrics dm = new DisplayMetrics();
            mPresentActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);

            // Converts 15dp to pixels; for example, a density of 2.0 gives 30 px. If reading the
            // metrics fails, 20 px is used.
            I_mSpacing = (int) (15 * dm.density);
        }
        catch(Exception e)
        {
            I_mSpacing = 20;
        }
    }



    @Override
    public int getCount()
    {
        // Two pages: position 0 is the box grid and any other position is the pd grid.
        return 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position)
    {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.vp_match_parent_all, container, false);

        if(position == 0)
        {
            // Both pages inflate the same layout, so the same ids are reused and the references
            // are kept per page. Each call creates a new empty adapter, so a page that is rebuilt
            // starts without its earlier rows.
            Sw_mBox = (SwipeRefreshLayout) layout.findViewById(R.id.Sw_all);
            Rv_mBox = (RecyclerView) layout.findViewById(R.id.Rv_all);

            Ad_mPresent_box = new Adapter_Present_Box(mContext);
            Rv_mBox.setLayoutManager(new GridLayoutManager(mContext, 2));
            Rv_mBox.setAdapter(Ad_mPresent_box);
            Rv_mBox.addItemDecoration(new GridItemDecoration(I_mSpacing, false, true));
            Rv_mBox.addOnScrollListener(new RecyclerView.OnScrollListener()
            {
                private boolean bo_isScrollDown = false;
                private double db_mRange = 0;
                private double db_mExtent = 0;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
                {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Load-more check, made when the scroll state changes after a downward scroll.
                    // For example, with a range of 3000 and an extent of 1000, the threshold is
                    // (3000-1000)*0.7 = 1400, so an offset of 1400 or more sends a request.
                    if(bo_isScrollDown)
                    {
                        if(recyclerView.computeVerticalScrollOffset() >= (db_mRange - db_mExtent) * 0.7)
                        {
                            // A page number of "0" from the activity means there is nothing more
                            // to load; the flag stops repeat requests while one is pending.
                            if(!mPresentActivity.getSt_mPageNum_box().equals("0") &&
                                    !Bo_mIsAdding_box)
                            {
                                Bo_mIsAdding_box = true;

                                HandleMessage(0);
                            }
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
                {
                    super.onScrolled(recyclerView, dx, dy);

                    // The direction and sizes are refreshed on each scroll step, so the
                    // state-change check uses current values.
                    bo_isScrollDown = dy > 0;
                    db_mRange = recyclerView.computeVerticalScrollRange();
                    db_mExtent = recyclerView.computeVerticalScrollExtent();
                }
            });
            Sw_mBox.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
            {
                @Override
                public void onRefresh()
                {
                    if(D_mBox == 0)
                    {
                        HandleMessage(2);
                    }
                }
            });
            // The view tree observer reports scroll changes, and each report stores the grid's
            // current offset for the refresh check.
            Sw_mBox.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener()
            {
                @Override
                public void onScrollChanged()
                {
                    D_mBox = Rv_mBox.computeVerticalScrollOffset();
                }
            });
        }
        else
        {
            Sw_mPd = (SwipeRefreshLayout) layout.findViewById(R.id.Sw_all);
            Rv_mPd = (RecyclerView) layout.findViewById(R.id.Rv_all);

            Ad_mPresent_pd = new Adapter_Present_Pd(mContext);
            Rv_mPd.setLayoutManager(new GridLayoutManager(mContext, 2));
            Rv_mPd.setAdapter(Ad_mPresent_pd);
            Rv_mPd.addItemDecoration(new GridItemDecoration(I_mSpacing, false, true));

            Rv_mPd.addOnScrollListener(new RecyclerView.OnScrollListener()
            {
                private boolean bo_isScrollDown = false;
                private double db_mRange = 0;
                private double db_mExtent = 0;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
                {
                    super.onScrollStateChanged(recyclerView, newState);

                    if(bo_isScrollDown)
                    {
                        if(recyclerView.computeVerticalScrollOffset() >= (db_mRange - db_mExtent) * 0.7)
                        {
                            // Same rule as the box grid, using the pd page number and arg1 1.
                            if(!mPresentActivity.getSt_mPageNum_pd().equals("0") &&
                                    !Bo_mIsAdding_pd)
                            {
                                Bo_mIsAdding_pd = true;

                                HandleMessage(1);
                            }
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
                {
                    super.onScrolled(recyclerView, dx, dy);

                    bo_isScrollDown = dy > 0;
                    db_mRange = recyclerView.computeVerticalScrollRange();
                    db_mExtent = recyclerView.computeVerticalScrollExtent();
                }
            });

            Sw_mPd.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
            {
                @Override
                public void onRefresh()
                {
                    // A pull while the grid is scrolled away from the top sends no message.
                    if(D_mPd == 0)
                    {
                        HandleMessage(3);
                    }
                }
            });
            Sw_mPd.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener()
            {
                @Override
                public void onScrollChanged()
                {
                    D_mPd = Rv_mPd.computeVerticalScrollOffset();
                }
            });
        }


        // The page view itself serves as the pager's key object, which is why isViewFromObject
        // compares by identity.
        container.addView(layout);
        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == (View) object;
    }

    /**
     * Only the view is detached; the fields keep pointing at it until instantiateItem replaces
     * them.
     */
    @Override
    public void destroyItem(final ViewGroup container, int position, final Object object)
    {
        ((ViewPager)container).removeView((View)object);
    }



    public void setBoxData(Vector<String[]> Vt_box, boolean Bo_is_refresh)
    {
        // Discards cached holders so that every visible row is bound afresh from the new data.
        Rv_mBox.getRecycledViewPool().clear();
        Bo_mIsAdding_box = false;
        Sw_mBox.setRefreshing(false);

        Ad_mPresent_box.setBoxData(Vt_box, Bo_is_refresh);
        Ad_mPresent_box.notifyDataSetChanged();

        // Loading box data clears the pd selection, so the two selection lists are not both filled
        // at once.
        Ad_mPresent_pd.clearPd();
        Ad_mPresent_pd.notifyDataSetChanged();
    }

    public void setPdData(Vector<String[]> Vt_pd, boolean Bo_is_refresh)
    {
        Rv_mPd.getRecycledViewPool().clear();
        Bo_mIsAdding_pd = false;
        Sw_mPd.setRefreshing(false);

        Ad_mPresent_pd.setPdData(Vt_pd, Bo_is_refresh);
        Ad_mPresent_pd.notifyDataSetChanged();

        // The mirror of setBoxData: pd data clears the box selection.
        Ad_mPresent_box.clearBox();
        Ad_mPresent_box.notifyDataSetChanged();
    }


    /**
     * Posts what 3009 with an action code: 0 for the next box page, 1 for the next pd page, 2 to
     * refresh box, 3 to refresh pd.
     */
    private void HandleMessage(int arg1)
    {
        Message msg = Hd_mPresent.obtainMessage();
        msg.what = PRESENT_HANDLER_CODE;
        msg.arg1 = arg1;
        Hd_mPresent.sendMessage(msg);
    }


    /**
     * Before page 0 exists this returns a new empty list; after that it returns the adapter's live
     * list.
     */
    public ArrayList<String> getBoxSeq()
    {
        if(Ad_mPresent_box != null)
        {
            return Ad_mPresent_box.getBoxSeq();
        }
        else
        {
            ArrayList<String> Arr_box = new ArrayList<>();
            return Arr_box;
        }
    }


    /**
     * Same as getBoxSeq for the pd grid: an empty list until page 1 has been instantiated.
     */
    public ArrayList<String> getPdSeq()
    {
        if(Ad_mPresent_pd != null)
        {
            return Ad_mPresent_pd.getPdSeq();
        }
        else
        {
            ArrayList<String> Arr_pd = new ArrayList<>();
            return Arr_pd;
        }
    }
}
