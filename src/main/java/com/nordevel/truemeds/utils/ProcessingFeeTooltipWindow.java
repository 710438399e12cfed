/*
 * Shows a popup tooltip as wide as the screen, pricing the processing fee as a struck-through
 * higher amount followed by the actual fee. The constructor inflates the layout once. showToolTip
 * fills that layout, slides its arrow under the anchor, shows the popup and schedules message 100
 * on a main-thread handler, which dismisses the popup after four seconds.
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
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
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

public class ProcessingFeeTooltipWindow {
    public PopupWindow tipWindow;
    public View anchor;
    public Context context;
    public LayoutInflater inflater;
    public View contentView;
    public double processingFee = 0.0;
    /**
     * Only "B", in any case, selects the fixed struck price; every other value strikes through
     * three times processingFee.
     */
    public String processingFeeVariant = "A";


    public ProcessingFeeTooltipWindow(Context context, String variant, double processingFee) {
        this.context = context;
        this.processingFee = processingFee;
        this.processingFeeVariant = variant;
        tipWindow = new PopupWindow(context);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.processing_fee_tooltip, null);
        contentView.post(() -> {
            try {
                int dp = CommonFunc.dpToPixel(context, 51);
            } catch (Exception e) {

            }
        });
    }

    public boolean isTooltipShown() {
        return tipWindow != null && tipWindow.isShowing();
    }

    /**
     * Bound to the main looper, so the delayed dismiss runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            // Message 100 is sent by showToolTip; each call replaces any pending delayed dismiss.
            switch (message.what) {
                case 100:
                    if (tipWindow != null && tipWindow.isShowing())
                        tipWindow.dismiss();
                    break;
            }
        }
    };

    public void showToolTip(View anchor, int position) {
        // A failure here, such as a context that is not an Activity or a null variant, is caught
        // and printed; if it comes before showAtLocation, the tooltip is not shown.
        try {

            this.anchor = anchor;

            DisplayMetrics displaymetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int screenWidth = displaymetrics.widthPixels;

            tipWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            tipWindow.setWidth(screenWidth);

            tipWindow.setOutsideTouchable(true);

            tipWindow.setTouchable(true);

            tipWindow.setFocusable(true);

            // A background drawable is set so that outside touches can dismiss the popup on older
            // platform versions.
            tipWindow.setBackgroundDrawable(new BitmapDrawable());


            /*content view of tool tip*/
            tipWindow.setContentView(contentView);

            /*position of anchor on screen*/
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);

            int startX = location[0] + CommonFunc.dpToPixel(context, 12);
            // Fraction of the screen width at the anchor's left edge plus 12 dp; e.g. an anchor at
            // x 300 on a 1080-pixel screen, with 12 dp as 24 px, gives 324/1080 = 0.3.
            final float mPivotX = (float) startX / (float) screenWidth;

            AppCompatTextView tvProcessingFee = (AppCompatTextView) contentView.findViewById(R.id.tvProcessingFee);
            AppCompatImageView ivDownArrow = (AppCompatImageView) contentView.findViewById(R.id.ivDownArrow);

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

            if (processingFeeVariant.equalsIgnoreCase("B")) {
                // Variant B always strikes through 21.00, whatever processingFee is.
                spannableStringBuilder.append("\u20B9").append("21.00");

            } else {
                // e.g. a fee of 7 shows 21 struck through and then 7, each in the format
                // CommonFunc.getNumberFormat gives.
                double tripledFee = processingFee * 3;
                spannableStringBuilder.append("\u20B9").append(String.valueOf(CommonFunc.getNumberFormat().format(tripledFee)));
            }

            int normalTextLen = spannableStringBuilder.length();
            spannableStringBuilder.append(" \u20B9").append(CommonFunc.getNumberFormat().format(processingFee));
            // Only the first price is struck, because normalTextLen is taken before the space is
            // appended, so the space and the actual fee stay plain.
            spannableStringBuilder.setSpan(new StrikethroughSpan(), 0, normalTextLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvProcessingFee.setText(spannableStringBuilder);

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivDownArrow.getLayoutParams();
            // The bias places the arrow at that fraction across the full-width layout, which lines
            // it up with the anchor.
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


            // x is a fixed 51 dp from the window's left, and y is the caller's position unchanged,
            // not derived from the anchor.
            tipWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, dp, position);
            handler.removeMessages(100);
            handler.sendEmptyMessageDelayed(100, 4000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
