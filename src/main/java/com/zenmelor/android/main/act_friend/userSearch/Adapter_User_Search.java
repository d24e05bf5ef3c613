/*
 * Holds search-result rows as String arrays and hands each one to a Holder_User_Search created
 * with the adapter's type string. The type decides whether rows offer blacklist or friend actions.
 * setSearchData either replaces or extends the list and then rebinds every visible row.
 */
package com.zenmelor.android.main.act_friend.userSearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;

import java.util.Vector;

//회원 검색 어댑터
public class Adapter_User_Search extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private Vector<String[]> Vt_mSearch;
    /**
     * Passed unchanged to every holder, where "0" selects the blacklist layout.
     */
    private String St_mType = "";

    public Adapter_User_Search(Context context, String type){
        mContext = context;
        St_mType = type;
        Vt_mSearch = new Vector<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_friend, parent, false);

        // Each holder receives mContext, which the holder casts to User_SearchActivity.
        return new Holder_User_Search(view, mContext, St_mType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Holder_User_Search)holder).setSearchData(Vt_mSearch.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty vector shows no rows.
        return Vt_mSearch.size();
    }

    /**
     * Example: with 10 rows shown, passing 5 rows with false leaves 15, and with true leaves 5.
     * The incoming vector's arrays are added by reference.
     */
    public void setSearchData(Vector<String[]> Vt_search, boolean Bo_is_refresh){
        if(Bo_is_refresh){
            Vt_mSearch.clear();
        }

        Vt_mSearch.addAll(Vt_search);
        notifyDataSetChanged();
    }
}
