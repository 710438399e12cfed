/*
 * Turns raw touches on a RecyclerView into tap and long-press callbacks that carry the touched
 * child view and its adapter position. onInterceptTouchEvent feeds each event over a child to a
 * GestureDetector and reports a click when the detector confirms a single tap, while the
 * detector's long-press handler looks up the child itself.
 */
package com.nordevel.truemeds.View;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewClickListener implements RecyclerView.OnItemTouchListener {

    public ClickListener clickListener;
    public GestureDetector gestureDetector;

    public RecyclerViewClickListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {

        this.clickListener = clickListener;
        // Because onSingleTapUp returns true, gestureDetector.onTouchEvent returns true on the
        // finger-up of a tap, and that triggers onClick.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                try {
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                } catch (Exception ignored) {

                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        try {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // The detector only sees events that land on a child while a listener is set, because
            // the checks before it short-circuit.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child));
            }
        } catch (Exception ignored) {

        }
        // Returning false never claims the gesture, so the RecyclerView and its children still
        // receive every event, including scrolls.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

}
