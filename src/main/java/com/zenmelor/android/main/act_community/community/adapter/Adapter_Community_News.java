/*
 * Feeds a vertical RecyclerView with one banner header at position 0 followed by one row per news
 * entry. getItemViewType marks position 0 as the header, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder hands the banner array to the header holder and the entry at
 * position minus one to item holders. setNewsData either appends to or replaces the list, swaps in
 * a new banner array and redraws everything, and the one-row header offset is kept the same in
 * getItemCount and binding.
 */
package com.zenmelor.android.main.act_community.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_community.community.holder.Holder_Community_News_Header;
import com.zenmelor.android.main.act_community.community.holder.Holder_Community_News_Item;

import java.util.Vector;

/**
 * Project      : Zenmelor
 * Package Name : com.zenmelor.android.main.act_community.community.adapter
 * Name         : Adapter_Community_News
 * Description  : 커뮤니티 뉴스 어댑터
 */
public class Adapter_Community_News extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; only position 0 gets
     * TYPE_HEADER.
     */
    private final int   TYPE_HEADER                     = 0;
    private final int   TYPE_ITEM                       = 1;

    // 컨텍스트
    private Context mContext                            = null;

    // 뉴스 리스트, 배너 문자열 배열 객체
    private Vector<String[]> Vt_mNews                   = null;
    /**
     * Holds the banner array last passed to setNewsData; until then the header binds the empty
     * three-slot array made in the constructor.
     */
    private String[]    St_mNews_banner                 = null;

    /**
     * 생성자
     * @param context               컨텍스트
     */
    public Adapter_Community_News(Context context)
    {
        mContext            = context;
        // Starts empty so getItemCount and addAll work before the first setNewsData call.
        Vt_mNews            = new Vector<>();
        St_mNews_banner     = new String[3];
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // 레이아웃 인플레이터 생성
        LayoutInflater inflater             = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 헤더가 들어올 경우
        if(viewType == TYPE_HEADER)
        {
            // view 객체 할당, 헤더 홀더 객체 생성
            View view                       = inflater.inflate(R.layout.rv_news_header, parent, false);
            Holder_Community_News_Header mHolder_Header = new Holder_Community_News_Header(view, mContext);

            return mHolder_Header;
        } else
        {
            // view 객체 할당, 아이템 홀더 객체 생성
            View view                       = inflater.inflate(R.layout.custom_newsroom_list, parent, false);
            Holder_Community_News_Item mHolder_Item = new Holder_Community_News_Item(view, mContext);

            return mHolder_Item;
        }
    }

    /**
     * Rows are shifted by one because position 0 is the header: with three entries, positions 1 to
     * 3 read indexes 0 to 2.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position)
    {
        // 헤더일 경우
        if(holder instanceof Holder_Community_News_Header)
        {
            ((Holder_Community_News_Header)holder).setNewsBanner(St_mNews_banner);

            // 아이템일 경우
        } else
        {
            ((Holder_Community_News_Item)holder).setNewsData(Vt_mNews.get(position - 1));
        }
    }

    @Override
    public int getItemCount()
    {
        // The header row is counted even with no entries, so an empty list still shows the banner
        // as its single row; with 5 entries the count is 6.
        if(Vt_mNews.size() == 0)
            return 1;
        else
            return Vt_mNews.size() + 1;
    }

    /**
     * 뉴스 리스트를 세팅하는 메소드
     * @param Vt_news               뉴스 리스트 객체
     */
    public void setNewsData(Vector<String[]> Vt_news, String[] St_news_banner, boolean Bo_refresh)
    {
        // With Bo_refresh true the old entries are dropped first so the list is replaced; with
        // false the new entries are appended after the existing ones.
        if(Bo_refresh)
            Vt_mNews.clear();

        Vt_mNews.addAll(Vt_news);
        // The passed array itself replaces the previous banner, on refresh and on append alike.
        this.St_mNews_banner            = St_news_banner;
        // A full rebind, because both the header and the rows may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position)
    {
        // 첫 번째 아이템 인덱스일 경우
        if(position == 0)
            return TYPE_HEADER;
        else
            return TYPE_ITEM;
    }
}
