// Stand-in for the PageIndicatorView library (com.rd, not served by Maven Central); it does no real work beyond what the app needs to run.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain view that keeps the selected page index; it draws no dots.
 */
public class PageIndicatorView extends View {
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int selection) {
        this.selection = selection;
    }
}
