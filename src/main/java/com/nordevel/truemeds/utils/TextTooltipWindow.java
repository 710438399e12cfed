/*
 * Shows a popup tooltip as wide as the screen with a caller-supplied styled message and an arrow
 * slid under the anchor view. It closes the popup after four seconds through message 100 on a
 * main-thread handler. showToolTip stores the anchor and position_y, then fills and shows the
 * popup. The block posted to the content view in the constructor reads the same two fields to
 * dismiss the popup and show it again.
 */
package com.nordevel.truemeds.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordevel.truemeds.R;

public class TextTooltipWindow {

    public PopupWindow tipWindow;
    public View anchor;
    public Context context;
    public LayoutInflater inflater;
    public View contentView;
    public SpannableStringBuilder message;
    /**
     * Screen y passed to showAtLocation, shared by showToolTip and the posted block.
     */
    public int position_y = 0;

    public TextTooltipWindow(Context context, SpannableStringBuilder message) {
        this.context = context;
        this.message = message;
        tipWindow = new PopupWindow(context);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.text_tooltip, null);
        // The posted block relies on showToolTip having set anchor; if it fails, as with a null
        // anchor, the exception is swallowed.
        contentView.post(() -> {
            try {
                int dp = CommonFunc.dpToPixel(context, 51);
                if (isTooltipShown()) {
                    dismissTooltip();
                }
                tipWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, dp, position_y);
            } catch (Exception e) {

            }
        });
    }

    /**
     * Does nothing when the popup is absent or already hidden, so it can be called repeatedly.
     */
    public void dismissTooltip() {
        if (tipWindow != null && tipWindow.isShowing())
            tipWindow.dismiss();
    }

    public boolean isTooltipShown() {
        return tipWindow != null && tipWindow.isShowing();
    }

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            // Only message 100 is handled, closing the popup if it is still showing; other codes
            // are ignored.
            switch (message.what) {
                case 100:
                    if (tipWindow != null && tipWindow.isShowing())
                        tipWindow.dismiss();
                    break;
            }
        }
    };

    /**
     * Nothing here is caught: a context that is not an Activity, or a null anchor, throws to the
     * caller.
     */
    public void showToolTip(View anchor, int position) {

        this.anchor = anchor;
        this.position_y = position;

        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenWidth = displaymetrics.widthPixels;

        tipWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        tipWindow.setWidth(screenWidth);

        tipWindow.setOutsideTouchable(true);

        tipWindow.setTouchable(true);

        tipWindow.setFocusable(true);

        tipWindow.setBackgroundDrawable(new BitmapDrawable());


        /*content view of tool tip*/
        tipWindow.setContentView(contentView);

        /*position of anchor on screen*/
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        int startX = location[0] + CommonFunc.dpToPixel(context, 12);
        // e.g. an anchor at x 300, plus 12 dp as 24 px, on a 1080-pixel screen gives 0.3, which
        // becomes the arrow's horizontal bias.
        final float mPivotX = (float) startX / (float) screenWidth;

        AppCompatTextView tvMessage = (AppCompatTextView) contentView.findViewById(R.id.tvMessage);
        AppCompatImageView ivDownArrow = (AppCompatImageView) contentView.findViewById(R.id.ivDownArrow);
        ConstraintLayout clTooltipMessage = (ConstraintLayout) contentView.findViewById(R.id.clTooltipMessage);

        // The message is set again on each call, so changes made to the same builder after
        // construction appear on the next call.
        tvMessage.setText(message);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivDownArrow.getLayoutParams();
        params.horizontalBias = mPivotX;
        ivDownArrow.setLayoutParams(params);

        Rect location1 = new Rect(
                location[0],
                location[1],
                location[0] + anchor.getWidth(),
                location[1] + anchor.getHeight()
        );

        contentView.measure(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        int contentHeight = contentView.getMeasuredHeight();
        int contentWidth = contentView.getMeasuredWidth();

        int dp = CommonFunc.dpToPixel(context, 51);


        // x is a fixed 51 dp, and y is position_y exactly as the caller gave it.
        tipWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, dp, position_y);
        // Dismisses after 4000 ms via message 100; earlier queued messages are removed first.
        handler.removeMessages(100);
        handler.sendEmptyMessageDelayed(100, 4000);

    }
}
