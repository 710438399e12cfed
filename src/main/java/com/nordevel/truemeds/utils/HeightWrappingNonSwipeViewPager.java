package com.nordevel.truemeds.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager the user cannot swipe whose height follows the current page, for pagers inside a
 * bottom sheet.
 */
public class HeightWrappingNonSwipeViewPager extends ViewPager {
    private Object currentPage;

    public HeightWrappingNonSwipeViewPager(Context context) {
        super(context);
    }

    public HeightWrappingNonSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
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

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (currentPage != null && getAdapter() != null && getAdapter().isViewFromObject(getChildAt(i), currentPage)) {
                page = getChildAt(i);
            }
        }
        if (page != null) {
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
