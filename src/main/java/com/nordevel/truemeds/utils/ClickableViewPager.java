/*
 * Every touch goes both to a GestureDetector and to the normal ViewPager handling, so a confirmed
 * single tap can reach the listener without taking swipes away from the pager.
 */
package com.nordevel.truemeds.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that reports a tap on a page to its OnItemClickListener with the current position;
 * swipes still page as usual.
 */
public class ClickableViewPager extends ViewPager {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;
    private GestureDetector tapDetector;

    public ClickableViewPager(Context context) {
        super(context);
        setup(context);
    }

    public ClickableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    /**
     * Both constructors call this, so tapDetector is set before any touch reaches
     * dispatchTouchEvent.
     */
    private void setup(Context context) {
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // Runs only after the double-tap timeout passes without a second tap, so the click
            // comes slightly after the finger lifts. With no listener set, the tap is ignored.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getCurrentItem());
                }
                return true;
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector's result is ignored, and the event always continues to the ViewPager, so
        // tap detection never blocks paging.
        tapDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
