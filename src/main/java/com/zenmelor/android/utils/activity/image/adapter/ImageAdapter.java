/*
 * Shows a grid of image URIs and lets the user tap to select or deselect them, marking each
 * selected item with an overlay view. Selection is held in one set shared by binding and click
 * handling. Each click changes the set and then rebinds every row so the overlays match it. In
 * single-select mode a new tap replaces the previous choice, and in multi-select mode taps are
 * capped at maxSelection. Callers read the result through getSelectedImages.
 */
package com.zenmelor.android.utils.activity.image.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zenmelor.android.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    private Context context;
    private List<Uri> images;
    private boolean multiSelect;
    private int maxSelection;
    /**
     * Keyed by Uri, so equal URIs appearing twice in images share one selected state.
     */
    private Set<Uri> selectedImages = new HashSet<>(); // 선택된 이미지 저장

    public ImageAdapter(Context context, List<Uri> images, boolean multiSelect, int maxSelection) {
        this.context = context;
        this.images = images;
        this.multiSelect = multiSelect;
        this.maxSelection = maxSelection;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The Uri is captured here so the click listener acts on this row's image even after the
        // holder is recycled for another position.
        Uri imageUri = images.get(position);

        // Glide로 이미지 로드
        RequestBuilder<Drawable> drawableRequest = Glide.with(context).as(Drawable.class);
        // For an android.resource Uri, load applies the resource's theme itself.
        RequestBuilder<Drawable> requestBuilder = drawableRequest.load(imageUri);
        // centerCrop fills the cell and trims the overflow, so cells keep a uniform size whatever
        // the image's aspect ratio.
        requestBuilder.centerCrop().into(holder.imageView);

        // 선택된 이미지는 overlay 표시
        holder.overlay.setVisibility(selectedImages.contains(imageUri) ? View.VISIBLE : View.GONE);

        // 아이템 클릭 리스너
        holder.itemView.setOnClickListener(v -> handleItemClick(imageUri, v));
    }

    private void handleItemClick(Uri imageUri, View itemView) {
        toggleSelection(imageUri, itemView);
    }

    /**
     * Tapping a selected image always removes it, with no limit check. A new image is added only
     * while the set holds fewer than maxSelection entries. For example, with multiSelect and
     * maxSelection 3 and three already chosen, a fourth tap shows the toast and changes nothing.
     */
    private void toggleSelection(Uri imageUri, View itemView) {
        if (selectedImages.contains(imageUri)) {
            // 이미 선택된 이미지는 선택 해제
            selectedImages.remove(imageUri);
        } else {
            // 새로운 이미지 선택
            if (!multiSelect) {
                // The set is cleared before the limit check, so in single-select mode size is 0
                // and the new image is added whenever maxSelection is at least 1.
                selectedImages.clear(); // 단일 선택 모드에서는 기존 선택 해제
            }

            // 최대 선택 수 제한
            if (selectedImages.size() < maxSelection) {
                selectedImages.add(imageUri);
            } else {
                Toast.makeText(context, "최대 " + maxSelection + "장까지 선택 가능합니다", Toast.LENGTH_SHORT).show();
            }
        }

        // Rebinds every row rather than just the tapped one, because in single-select mode
        // clearing can hide the overlay on another visible row.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    // 선택된 이미지 반환
    public ArrayList<Uri> getSelectedImages() {
        // A copy is returned, so callers cannot change the adapter's selection. Its order follows
        // HashSet iteration, not the order of taps.
        return new ArrayList<>(selectedImages);
    }

    // ViewHolder 정의
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        View overlay;  // 선택 표시를 위한 overlay

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ImgImage);
            overlay = itemView.findViewById(R.id.viewDim);
        }
    }
}
