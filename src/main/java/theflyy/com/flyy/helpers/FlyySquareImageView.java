/*
 * Image view that measures its height using the same constraints as its width.
 */
package theflyy.com.flyy.helpers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView as tall as it is wide.
 */
public class FlyySquareImageView extends AppCompatImageView {

    public FlyySquareImageView(Context context) {
        super(context);
    }

    public FlyySquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlyySquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed in the height slot, so an exact 120px width yields a 120px
        // height whatever the layout asks for vertically.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
