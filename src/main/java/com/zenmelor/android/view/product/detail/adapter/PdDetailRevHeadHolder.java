/*
 * Drives the header row above the product reviews on the detail screen. setBinding stores the
 * product sequence and comment type, shows the count and a sort label chosen by type, then
 * attaches the shared click listener to the "all" text and image. Either view opens
 * ProductReviewActivity with the stored sequence and type, which are read at tap time and so come
 * from the latest bind. A popup listener turns a chosen sort item into a sort code and hands it to
 * the owning ProductDetailAdapter through orderChange.
 */
package com.zenmelor.android.view.product.detail.adapter;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.HolderPdDetailRevHeaderBinding;
import com.zenmelor.android.view.product.review.ProductReviewActivity;

import app.ui2.BaseActivity;
import app.ui2.AppHelper;

public class PdDetailRevHeadHolder extends RecyclerView.ViewHolder {
    private final HolderPdDetailRevHeaderBinding binding;
    private final Context context;
    private final ProductDetailAdapter adapter;
    private final AppHelper dataManager;
    private int p_seq;
    private int type;

      ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void handleClick(View view) {
            // Both branches build the same intent; a click from any other view does nothing.
            if (view.getId() == R.id.TxtAll) {
                Intent intent = new Intent(context, ProductReviewActivity.class);
                intent.putExtra("seq", p_seq);
                intent.putExtra("commentType", type);
                context.startActivity(intent);
            } else if (view.getId() == R.id.imgAll) {
                Intent intent = new Intent(context, ProductReviewActivity.class);
                intent.putExtra("seq", p_seq);
                intent.putExtra("commentType", type);
                context.startActivity(intent);
            }
        }
    };

    public PdDetailRevHeadHolder(@NonNull HolderPdDetailRevHeaderBinding binding, Context context, ProductDetailAdapter adapter) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.adapter = adapter;
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        dataManager = ((BaseActivity) context).dm;
    }

    private PopupMenu.OnMenuItemClickListener popupListener()  {
        return item -> {
            // Any item other than the time sort selects the like sort
            int curSort = item.getItemId() == R.id.comment_sort_time ? 0 : 1;
            // Returns false, so the menu click is reported as not consumed.
            adapter.orderChange(curSort);
            return false;
        };
    }

    private void setOnClick(){
        View[] views = new View[] {binding.TxtAll, binding.imgAll};
        for (View v : views){
            v.setOnClickListener(onClick);
        }
    }

    /**
     * Only types 1 and 2 set the sort label; any other value leaves the text already shown, which
     * on a recycled holder may be an earlier bind's label.
     */
    public void setBinding(int sortCnt, int cnt, int type, int p_seq){
        String dataCnt = String.valueOf(sortCnt);
        this.type = type;
        binding.TxtDatacnt.setText(dataManager.highlightText(dataCnt, String.valueOf(sortCnt), true, R.color.black));

        if (type == 1) {
            binding.sortTxtDatacnt.setText(context.getString(R.string.comment_sort_time));
        } else if (type == 2){
            binding.sortTxtDatacnt.setText(context.getString(R.string.comment_sort_like));
        }

        // Stored for the click listener, which reads it when tapped rather than when attached.
        this.p_seq = p_seq;

        // Runs on every bind, but both views just get the same listener instance again.
        setOnClick();
    }

}
