package com.nordevel.truemeds.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView that is as tall as all its rows, so it does not scroll by itself and can
 * sit inside a scrolling parent.
 */
public class NoScrollExListView extends ExpandableListView {

    public NoScrollExListView(Context context) {
        super(context);
    }

    public NoScrollExListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollExListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fullHeightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, fullHeightSpec);
    }
}
