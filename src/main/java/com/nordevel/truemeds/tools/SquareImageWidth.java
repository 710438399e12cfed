/*
 * Makes the image view square: it runs the normal measure pass first, then uses the measured width
 * as both width and height.
 */
package com.nordevel.truemeds.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class SquareImageWidth extends ImageView {

    public SquareImageWidth(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Height follows width, so a 200 px wide measurement gives a 200 x 200 view.
        int width = (int) (getMeasuredWidth() * 1.0f);

        setMeasuredDimension(width, width);
    }
}
