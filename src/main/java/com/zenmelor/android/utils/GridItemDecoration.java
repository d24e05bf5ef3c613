package com.zenmelor.android.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/*************************************************************
 * @className   《GridItemDecoration》<br>
 * @description Grid아이템간 간격(space)적용<br>
 *************************************************************/

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The offsets below assume exactly two columns, so the layout's span count must match.
     */
    private final int I_mSpanCount = 2; // 컬럼 개수
    private int I_mSpacing = 0; // 간격
    private boolean Bo_mIncludeEdge = false; // edge 간격 포함 여부
    private boolean Bo_mExceptHeader = false; // 첫행 header Padding제외 여부

    // 생성자
    public GridItemDecoration(int I_spacing, boolean Bo_includeEdge) {
        I_mSpacing = I_spacing;
        Bo_mIncludeEdge = Bo_includeEdge;
    }
    public GridItemDecoration(int I_spacing, boolean Bo_exceptHeader, boolean Bo_includeEdge) {
        I_mSpacing = I_spacing;
        Bo_mExceptHeader = Bo_exceptHeader;
        Bo_mIncludeEdge = Bo_includeEdge;
    }

    // On each Item..
    // Bo_mIncludeEdge가 설정되어있을경우 좌,우 I_mSpacing 1/2 하단 I_mSpacing
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int I_position = parent.getChildAdapterPosition(view); // Item position

        // position을 I_mSpanCount나눈 나머지값 :  0이면 좌측. 1이면 우측
        int I_column = Bo_mExceptHeader ? (I_position-1) % I_mSpanCount : I_position % I_mSpanCount;

        if(Bo_mExceptHeader && I_position == 0) return; // 첫행 Header Spacing 제외처리

        if (Bo_mIncludeEdge) {
            // Example with spacing 20: column 0 gets left 20 and right 10-2=8; column 1 gets left
            // 10-2=8 and right 20. Outer edges are 20, the middle gap 16, the bottom 20.
            int I_tempLeft = I_mSpacing - I_column * I_mSpacing / I_mSpanCount; // I_mSpacing - (I_column * I_mSpacing / I_mSpanCount)
            int I_tempRight = (I_column+1) * I_mSpacing / I_mSpanCount; // (I_column + 1) * I_mSpacing / I_mSpanCount

            if(I_column == 0){
                // The cast truncates: with spacing 15, right is 7-1.5=5.5, stored as 5.
                I_tempRight = (int) (I_tempRight - I_mSpacing*0.1);
            }else{
                I_tempLeft = (int) (I_tempLeft - I_mSpacing*0.1);
            }

            outRect.left = I_tempLeft;

            outRect.right = I_tempRight;

            outRect.bottom = I_mSpacing; // item bottom
        } else {
            // Example with spacing 20: column 0 gets left 0 and right 10; column 1 gets left 10
            // and right 0. Rows after the first get top 20.
            outRect.left = I_column * I_mSpacing / I_mSpanCount; // column * spacing / spanCount
            outRect.right = I_mSpacing - (I_column + 1) * I_mSpacing / I_mSpanCount; // spacing - (column + 1) * spacing / spanCount
            if (I_position >= I_mSpanCount) {
                outRect.top = I_mSpacing; // item top
            }
        }
    }
}
