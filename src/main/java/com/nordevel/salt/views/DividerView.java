/*
 * Draws a single horizontal line across the full width of the view, at its vertical middle, in the
 * tertiary border color. Every constructor calls init, so the paint exists before the first
 * onDraw.
 */
package com.nordevel.salt.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.nordevel.salt.R;

public class DividerView extends View {

    private Paint paint;

    public DividerView(Context context) {
        super(context);
        init();
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.tm_semantic_color_border_main_tertiary));
        paint.setStrokeWidth(getWidth());
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Integer division happens before the float conversion, so a height of 5 draws the line at
        // y 2.0 and a height of 6 at y 3.0.
        float y = height / 2;
        canvas.drawLine(0, y, width, y, paint);
    }
}
