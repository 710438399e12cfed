/*
 * Sets per-item spacing in a RecyclerView: every item gets half the space below it, and the left
 * and right margins depend on the item's layout position and the totalItemCount given at
 * construction.
 */
package com.nordevel.truemeds.tools;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    public final int space, totalItemCount;

    public SpacesItemDecoration(int space, int totalItemCount) {
        this.space = space;
        this.totalItemCount = totalItemCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // Half space below every item, none above

        outRect.bottom = space / 2;
        outRect.top = 0;

        // Positions 0 to 2 get a double left margin; with space 8 that gives left 16, right 8 and
        // bottom 4.
        if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 1 || parent.getChildLayoutPosition(view) == 2) {
            outRect.left = space * 2;
            outRect.right = space;
        } else if (totalItemCount > 3 && totalItemCount <= 6) {
            outRect.left = space;
            outRect.right = space * 2;
        } else if (totalItemCount > 6 && totalItemCount <= 9) {
            // With 7 to 9 items, positions 3 to 5 get single margins on both sides, and later
            // positions get a double right margin.
            if (parent.getChildLayoutPosition(view) == 3 || parent.getChildLayoutPosition(view) == 4 || parent.getChildLayoutPosition(view) == 5) {
                outRect.left = space;
                outRect.right = space;
            } else {
                outRect.left = space;
                outRect.right = space * 2;
            }
        }
    }
}
