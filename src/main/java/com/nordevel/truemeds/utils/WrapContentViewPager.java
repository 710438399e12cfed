package com.nordevel.truemeds.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose height follows the current page instead of filling its parent.
 */
public class WrapContentViewPager extends ViewPager {
    private Object currentPage;

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Forces a new measure so the height matches the newly selected page.
                requestLayout();
            }
        });
    }

    /**
     * The adapter hands over the page it makes current, so onMeasure can find that page's view;
     * the children are not kept in page order.
     */
    public void setCurrentPage(Object page) {
        currentPage = page;
    }

    // Sizes the pager to the height of the current page
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the child that shows the current page; with no such child, normal measuring
        // applies.
        View tab = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (currentPage != null && getAdapter() != null && getAdapter().isViewFromObject(getChildAt(i), currentPage)) {
                tab = getChildAt(i);
            }
        }
        if (tab != null) {
            // UNSPECIFIED height lets the page report its full natural height.
            tab.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(tab.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
