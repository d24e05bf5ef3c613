/*
 * Feeds the weekly rank RecyclerView with a header at position 0, bound from a vector of strings,
 * followed by one row per ranked entry. The fragment reaches only the header holder, and
 * setRankData replaces both lists and redraws. Unlike the news adapter, nothing is shown, not even
 * the header, while the entry list is empty.
 */
package com.zenmelor.android.main.act_community.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_community.community.Fragment_Community;
import com.zenmelor.android.main.act_community.community.holder.Holder_Community_Rank_Header;
import com.zenmelor.android.main.act_community.community.holder.Holder_Community_Rank_Item;

import java.util.Vector;

/**
 * Project      : Zenmelor
 * Package Name : com.zenmelor.android.main.act_community.community.adapter
 * Name         : Adapter_Community_WeekRank
 * Description  : 커뮤니티 주간 랭크 어댑터
 */
public class Adapter_Community_WeekRank extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; only position 0 gets
     * TYPE_HEADER.
     */
    private final int   TYPE_HEADER                     = 0;
    private final int   TYPE_ITEM                       = 1;

    // 컨텍스트
    private Context mContext                            = null;

    // 커뮤니티 프래그먼트 객체
    private Fragment_Community Fr_mCommunity            = null;

    // 랭크 리스트 아이템,헤더 객체
    private Vector<String[]> Vt_mRank_item              = null;
    /**
     * Both vectors are created once and refilled in place by setRankData, so these references
     * never change.
     */
    private Vector<String> Vt_mRank_header              = null;

    /**
     * 생성자
     * @param context               컨텍스트
     * @param Fr_community          커뮤니티 프래그먼트 객체
     */
    public Adapter_Community_WeekRank(Context context, Fragment_Community Fr_community)
    {
        mContext                            = context;
        Fr_mCommunity                       = Fr_community;
        Vt_mRank_header                     = new Vector<>();
        Vt_mRank_item                       = new Vector<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // 헤더가 들어올 경우
        if(viewType == TYPE_HEADER)
        {
            // view 객체 할당, 헤더 홀더 객체 생성
            View view                       = LayoutInflater.from(mContext).inflate(R.layout.rv_rank_header, parent, false);
            // Only the header holder receives the fragment.
            Holder_Community_Rank_Header mHolder_Header = new Holder_Community_Rank_Header(view, mContext, Fr_mCommunity);

            return mHolder_Header;
        // 아이템이 들어올 경우
        } else
        {
            // view 객체 할당, 아이템 홀더 객체 생성
            View view                       = LayoutInflater.from(mContext).inflate(R.layout.custom_community_rank, parent, false);
            Holder_Community_Rank_Item mHolder_Item = new Holder_Community_Rank_Item(view, mContext);

            return mHolder_Item;
        }
    }

    /**
     * Rows read the entry at position minus one and also get the position itself, so the entry at
     * index 0 is bound with position 1.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position)
    {
        // 헤더일 경우
        if(holder instanceof Holder_Community_Rank_Header)
        {
            ((Holder_Community_Rank_Header)holder).setRankHeader(Vt_mRank_header);
        // 아이템일 경우
        } else if(holder instanceof Holder_Community_Rank_Item)
        {
            ((Holder_Community_Rank_Item)holder).setRankItem(Vt_mRank_item.get(position - 1), position);
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        if(position == 0)
            return TYPE_HEADER;
        else
            return TYPE_ITEM;
    }

    @Override
    public int getItemCount()
    {
        // An empty entry list gives 0 rows and hides the header even if header data is present;
        // with 10 entries the count is 11.
        if(Vt_mRank_item.size() == 0)
            return 0;
        else
            return Vt_mRank_item.size() + 1;
    }

    /**
     * 랭킹 리스트를 세팅하는 메소드
     * @param Vt_rank_header        랭킹 헤더(내 정보) 객체
     * @param Vt_rank_item          랭킹 리스트 객체
     */
    public void setRankData(Vector<String> Vt_rank_header, Vector<String[]> Vt_rank_item)
    {
        // Clearing and then adding copies the element references into the adapter's own vectors,
        // so later changes to the caller's vectors leave these lists as they are.
        Vt_mRank_header.clear();
        Vt_mRank_header.addAll(Vt_rank_header);

        Vt_mRank_item.clear();
        Vt_mRank_item.addAll(Vt_rank_item);
        // A full redraw, since the header and every row may have changed.
        notifyDataSetChanged();
    }
}
