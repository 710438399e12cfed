/*
 * Reserves space under every row in getItemOffsets, then paints the divider into that space in
 * onDraw, behind the rows, for each visible child except the last. The divider spans the list's
 * width less its horizontal padding and the margin on each side.
 */
package theflyy.com.flyy.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given divider drawable between list rows, inset by marginDp on both sides.
 */
public class FlyyItemDecorationWithMargin extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int margin;

    public FlyyItemDecorationWithMargin(Context context, int dividerRes, int marginDp) {
        divider = ContextCompat.getDrawable(context, dividerRes);
        // Converted with system display metrics, so 16dp on a density-2 screen gives 32px per
        // side.
        margin = FlyyUtility.dpToPx(marginDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A drawable without an intrinsic size reports -1, so the height is clamped to at least
        // 1px. The same value sizes the drawn divider.
        if (divider != null) outRect.bottom = Math.max(divider.getIntrinsicHeight(), 1);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) return;
        int left = parent.getPaddingLeft() + margin;
        int right = parent.getWidth() - parent.getPaddingRight() - margin;
        // Stopping one short of the child count means nothing is drawn below the last visible
        // child.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            divider.setBounds(left, top, right, top + Math.max(divider.getIntrinsicHeight(), 1));
            divider.draw(canvas);
        }
    }
}
