/*
 * Adds spacing around grid cells. Every item gets bottom space, items whose layout position is a
 * multiple of itemNum get left space, and the rest get right space.
 */
package com.zalredor.juvenilesays.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
    private int itemSpace;
    private int itemNum;

    public RecyclerItemDecoration(int itemSpace,int itemNum){
        this.itemSpace=itemSpace;
        this.itemNum=itemNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom=itemSpace;
        // Example with itemNum 3: positions 0 and 3 get left space, and 1, 2, 4 and 5 get right
        // space. itemNum must not be zero, or the modulo throws.
        if (parent.getChildLayoutPosition(view) % itemNum == 0) {
            //position是itemNum的倍数，说明是第一列，设置左边距
            parent.getChildLayoutPosition(view);
            outRect.left = itemSpace;
        } else {
            //其他列，设置右边距
            outRect.right=itemSpace;
        }
    }
}
