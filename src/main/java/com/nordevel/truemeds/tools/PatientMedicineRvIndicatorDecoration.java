/*
 * Draws a row of rounded dash indicators in a strip below a RecyclerView's items and highlights
 * the dash for the first visible item. getItemOffsets reserves mIndicatorHeight pixels under each
 * item. onDrawOver paints into that strip after the children are drawn: first every dash in
 * colorInactive, then one dash in colorActive. Both passes reuse a single Paint and switch its
 * colour between them. The parent must use a LinearLayoutManager, because onDrawOver casts to it.
 */
package com.nordevel.truemeds.tools;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PatientMedicineRvIndicatorDecoration extends RecyclerView.ItemDecoration {

    public final int mIndicatorHeight;
    public final float mIndicatorStrokeWidth;
    public final float mIndicatorItemLength;
    public final float mIndicatorItemPadding;

    // indicator paint
    public final Paint mPaint;

    /**
     * Pixels per dp from the system display metrics; at density 2.0 the 16 dp indicator height
     * becomes 32 px.
     */
    public static final float DP = Resources.getSystem().getDisplayMetrics().density;

    public int colorActive = Color.parseColor("#0071BC");

    public int colorInactive = Color.parseColor("#E7EDFB");

    public PatientMedicineRvIndicatorDecoration() {
        mIndicatorHeight = (int) (DP * 16);

        mIndicatorStrokeWidth = DP * 3;
        mIndicatorItemLength = DP * 16;
        mIndicatorItemPadding = DP * 8;

        // interpolator is created but never used
        new AccelerateDecelerateInterpolator();

        // initialize indicator paint
        mPaint = new Paint();
        // Round caps with stroke style turn each drawLine call into a rounded bar
        // mIndicatorStrokeWidth thick.
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mIndicatorStrokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // get item position
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // reserve space below every item for the indicator
        outRect.set(0, 0, 0, 0);
        outRect.bottom = mIndicatorHeight;


    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // get total item count
        int itemCount = parent.getAdapter().getItemCount();
        // Once the adapter has more than two items, two fewer dashes are drawn than there are
        // items; 5 items give 3 dashes, while 1 or 2 items keep their count.
        if (itemCount > 2) {
            itemCount = itemCount - 2;
        }

        // calculate indicator total width
        float totalLength = mIndicatorItemLength * itemCount;
        // There is one gap fewer than dashes; max keeps the gap total at zero when no dashes are
        // drawn.
        float paddingBetween = mIndicatorItemPadding * Math.max(0, itemCount - 1);
        // Example: 3 dashes give 3*16 + 2*8 = 64 dp, and the start x centres that width by
        // subtracting it from the parent width and halving the result.
        float indicatorTotalWidth = totalLength + paddingBetween;

        // get indicator start x position
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // get indicator start y position
        float indicatorPosY = parent.getHeight() - mIndicatorHeight / 2F;

        //draw gray colour indicator item
        // set paint color
        mPaint.setColor(colorInactive);

        // Distance from one dash start to the next, which is one dash length plus one gap.
        float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;
        for (int i = 0; i < itemCount; i++) {
            // draw the line for every item
            float start = indicatorStartX + (itemWidth * i);
            c.drawLine(start, indicatorPosY, start + mIndicatorItemLength, indicatorPosY, mPaint);
        }


        //draw blue colour indicator item
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // The active index is the first visible adapter position, so the highlight jumps from dash
        // to dash and does not slide with the scroll offset.
        int position = layoutManager.findFirstVisibleItemPosition();
        // With no laid-out items the method returns after the grey pass, so no dash is
        // highlighted.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        final View currentlyActiveView = layoutManager.findViewByPosition(position);
        final float currentLeft = currentlyActiveView.getLeft();
        final float currentLength = currentlyActiveView.getWidth();

        // set paint color
        mPaint.setColor(colorActive);
        // draw the line for the first visible item
        float start = indicatorStartX + (mIndicatorItemLength + mIndicatorItemPadding) * position;
        // This is drawn after the grey pass, so the blue dash covers the grey one at the same x.
        c.drawLine(start, indicatorPosY, start + mIndicatorItemLength, indicatorPosY, mPaint);

    }

}
