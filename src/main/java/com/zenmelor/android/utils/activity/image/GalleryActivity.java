/*
 * Image picker screen that reads the device's MediaStore images, groups them by folder, and shows
 * one folder at a time in a three-column grid. onCreate makes one pass over all images to build
 * name, count and cover maps keyed by bucket id. It turns these into a folder list framed by an
 * all-images entry and a trailing other-app entry, and sizes a popup list to its widest row.
 * getBucketImageUris loads a folder's images, showImageGrid displays them, and showBucketTitle
 * updates the header.
 */
package com.zenmelor.android.utils.activity.image;

import app.ui.listener.ItemClickListener;
import app.ui.listener.MultiActionListener;
import app.ui.listener.ToggleScrollbarListener;

import gallery.GalleryItem;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.BaseActivity;

import com.zenmelor.android.R;
import com.zenmelor.android.utils.activity.image.adapter.ImageAdapter;
import com.zenmelor.android.utils.activity.image.adapter.NamedCountAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class GalleryActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0x0000;

    public Toolbar toolbar;
    public TextView titleView;
    public RecyclerView recyclerView;
    public ImageAdapter adapter;
    /**
     * Folder entries in popup order; the first is the all-images entry with an empty id.
     */
    public ArrayList buckets;
    public ListPopupWindow folderPopup;

    public boolean multiSelect;
    public int maxSelect;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.titleTxt);
        findViewById(R.id.moreIcon);
        recyclerView = findViewById(R.id.recyclerView);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Defaults when the caller gives no extras: multiple selection on, at most 5 images.
        multiSelect = getIntent().getBooleanExtra("multiSelect", true);
        maxSelect = getIntent().getIntExtra("maxSelect", 5);

        // 이미지 모두 가져오기
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media._ID,
        };
        // Sorted newest first, so the first row seen for a folder is its most recent image, which
        // becomes the cover below.
        Cursor cursor = getContentResolver().query(uri, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");

        // 폴더별로 그룹화하기
        HashMap bucketData = new HashMap();
        HashMap countData = new HashMap();
        HashMap coverUrisData = new HashMap();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String bucketId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
                String bucketName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                long imageId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                Uri contentUri = ContentUris.withAppendedId(uri, imageId);

                bucketData.put(bucketId, bucketName);

                // Counts images per bucket id; three rows with the same id leave 3 in countData.
                int count = (int) countData.getOrDefault(bucketId, 0);
                countData.put(bucketId, ++count);

                if (!coverUrisData.containsKey(bucketId)) {
                    coverUrisData.put(bucketId, contentUri);
                }
            }

            cursor.close();
        }

        // 이미지 폴더 목록 표시하기
        ArrayList<GalleryItem> bucketList = new ArrayList<>();

        // 전체 이미지를 보여주는 항목 추가
        Uri coverImageUri = null;
        int totalCount = 0;
        // Sums the per-folder counts for the all-images entry; folders of 3 and 4 images give 7.
        for (Object bucketId : countData.keySet()) {
            totalCount = totalCount + (int) countData.get(bucketId);

            if (coverImageUri == null)
                coverImageUri = (Uri) coverUrisData.get(bucketId);
        }
        // An empty id makes getBucketImageUris query without a folder filter, so this entry lists
        // every image.
        bucketList.add(new GalleryItem("", "전체보기", totalCount));

        // HashMap iteration order is unspecified, so folders appear in no set order between the
        // two fixed entries.
        for (Object bucketId : bucketData.keySet()) {
            String bucketName = (String) bucketData.get(bucketId);
            Uri coverUri = (Uri) coverUrisData.get(bucketId);
            int count = (int) countData.get(bucketId);

            bucketList.add(new GalleryItem((String) bucketId, bucketName, count));
        }
        // Also carries an empty id, with a count of 0.
        bucketList.add(new GalleryItem("", "다른 앱 사용하기", 0));

        this.buckets = bucketList;

        NamedCountAdapter nc_adapter = new NamedCountAdapter();
        nc_adapter.context = GalleryActivity.this;
        nc_adapter.entries = bucketList;

        // 폴더 선택화면 구현
        folderPopup = new ListPopupWindow(this);
        folderPopup.setAdapter(nc_adapter);
        folderPopup.setAnchorView(findViewById(R.id.spinnerContainer));
        // The popup has no natural width, so every row is measured unconstrained and the widest
        // one sets the width.
        int width = 0;
        View tempView = null;
        int prevType = 0;
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ListView popup_listview = folderPopup.getListView();

        for (int i = 0; i < nc_adapter.entries.size(); i++) {
            int type = nc_adapter.getItemViewType(i);
            // A recycled view is reused only for rows of the same view type; a change of type
            // starts again from a fresh view.
            if (type != prevType) {
                tempView = null;
                prevType = type;
            }

            tempView = nc_adapter.getView(i, tempView, popup_listview);
            tempView.measure(widthMeasureSpec, heightMeasureSpec);
            int newWidth = tempView.getMeasuredWidth();
            if (newWidth > width) {
                width = newWidth;
            }
        }

        folderPopup.setContentWidth(width);
        folderPopup.setWidth(width);
        folderPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        folderPopup.setModal(true);
        folderPopup.setOnItemClickListener(new ItemClickListener(this, DEFAULT_INDEX));

        // 메뉴 액션 정의
        toolbar.setOnMenuItemClickListener(new MultiActionListener(this, DEFAULT_INDEX));
        findViewById(R.id.spinnerContainer).setOnClickListener(new ToggleScrollbarListener(this));

        // 첫번째 폴더 표시
        if (!buckets.isEmpty()) {
            showBucketTitle((GalleryItem) buckets.get(0));
            showImageGrid(getBucketImageUris(((GalleryItem) buckets.get(0)).id));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        toolbar.inflateMenu(R.menu.menu_gallery_activity);
        return true;
    }

    // 이미지 URI 가져오는 메서드
    public final ArrayList<Uri> getBucketImageUris(String bucketId) {
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media._ID};

        String selection = null;
        String[] selectionArgs = null;
        // Both checks test the same thing; an empty id leaves selection null, and the query
        // returns all images.
        if (!bucketId.isEmpty() && !bucketId.equals("")) {
            selection = MediaStore.Images.Media.BUCKET_ID + "=?";
            selectionArgs = new String[]{bucketId};
        }

        Cursor cursor = getContentResolver().query(uri, projection, selection, selectionArgs, MediaStore.Images.Media.DATE_ADDED + " DESC");

        ArrayList<Uri> imageUris = new ArrayList<>();
        if (cursor != null) {
            int idColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            while (cursor.moveToNext()) {
                long imageId = cursor.getLong(idColumnIndex);
                Uri contentUri = ContentUris.withAppendedId(uri, imageId);
                imageUris.add(contentUri);
            }

            cursor.close();
        }

        return imageUris;
    }

    // 이미지 목록 표시하는 메서드
    public final void showImageGrid(@NonNull ArrayList uris) {
        recyclerView.setVisibility(View.VISIBLE);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // A new adapter is built each time a folder is shown, carrying the selection limits read
        // in onCreate.
        adapter = new ImageAdapter(GalleryActivity.this, uris, multiSelect, maxSelect);
        recyclerView.setAdapter(adapter);
    }

    // 폴더명 표시하는 메서드
    public final void showBucketTitle(@NonNull GalleryItem bucket) {
        // Shows the name and the count with a space between, for example "Camera 42".
        titleView.setText(bucket.name + " " + bucket.count);
    }

}
