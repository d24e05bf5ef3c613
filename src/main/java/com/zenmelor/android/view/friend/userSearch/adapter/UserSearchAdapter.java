/*
 * Binds RelationData rows to UserSearchHolder views and passes their add and remove clicks back to
 * UserSearchActivity. The mode and present settings given by the activity are handed unchanged to
 * every holder it creates. Rows are read from the list kept by RecyclerAdapter, so getItemCount
 * and binding follow that list's current contents.
 */
package com.zenmelor.android.view.friend.userSearch.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.user.RelationData;
import com.zenmelor.android.databinding.HolderBlackBinding;
import com.zenmelor.android.utils.view.recyclerview.DefaultViewHolder;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.friend.userSearch.UserSearchActivity;

public class UserSearchAdapter extends RecyclerAdapter<RecyclerView.ViewHolder, RelationData> {
    private final RequestManager glide;
    private final boolean isBlack;
    private final int presentType;
    private final String selectedItem;
    private final UserSearchActivity activity;

    public UserSearchAdapter(UserSearchActivity activity, RequestManager glide, boolean isBlack, int presentType, String selectedItem){
        this.activity = activity;
        this.glide = glide;
        this.isBlack = isBlack;
        this.presentType = presentType;
        this.selectedItem = selectedItem;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 1 becomes a user row. Any other type gets a DefaultViewHolder, which
        // onBindViewHolder leaves unbound.
        if(viewType == 1){
            HolderBlackBinding binding = HolderBlackBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new UserSearchHolder(binding, parent.getContext(), this, glide, isBlack, presentType, selectedItem, activity);
        }else {
            return new DefaultViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof UserSearchHolder){
            UserSearchHolder userSearchHolder = (UserSearchHolder) holder;
            userSearchHolder.setData(list.get(position));
        }
    }

    /**
     * Row clicks reach the activity here, and the activity decides whether to confirm first or
     * send the request directly.
     */
    public void callAddApi(int targetSeq, boolean isAdd){
        activity.showMessage(targetSeq, isAdd);
    }
}
