/*
 * Square LinearLayout whose side length comes from measuring its children with the width
 * constraint applied to both axes.
 */
package com.nordevel.truemeds.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

@SuppressLint("AppCompatCustomView")
public class SquareLinearWidth extends LinearLayout {

    public SquareLinearWidth(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing widthMeasureSpec twice makes the measured height follow the width limit; with an
        // exact 300 px width, the height measures 300 and the view is 300 x 300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);

        int width = (int) (getMeasuredHeight() * 1.0f);

        setMeasuredDimension(width, width);
    }
}
