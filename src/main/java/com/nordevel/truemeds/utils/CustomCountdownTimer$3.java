/*
 * Shows the remaining time as "Ends in" plus MM:SSmins, or HH:MM:SShrs once an hour or more
 * remains, and leaves out the prefix for dialogs. On every tick the seconds left go into the
 * shared static Constants.MX_FTC_COUNTDOWN_TIME_IN_SEC before the label is rebuilt. onFinish
 * zeroes that value, writes "00:00mins" and hides the view. A medium font is used for the prefix
 * and a bold font for the time, with text_color_1 over everything.
 */
package com.nordevel.truemeds.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nordevel.truemeds.R;

import java.util.Locale;

public class CustomCountdownTimer$3 extends CountDownTimer {
    /**
     * Unboxed by the prefix ternary, so a null value cannot be used.
     */
    public final Boolean isFromDialog;
    public final TextView textView;
    public final Context context;

    public CustomCountdownTimer$3(long millisInFuture, long countDownInterval, Context context, Boolean isFromDialog, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.isFromDialog = isFromDialog;
        this.textView = textView;
    }

    public void onFinish() {
        // Resets the shared seconds value, so code that reads it sees zero once the countdown
        // ends.
        Constants.MX_FTC_COUNTDOWN_TIME_IN_SEC = 0;
        Typeface boldTypeface = Typeface.createFromAsset(this.context.getAssets(), "inter_bold.ttf");
        Typeface mediumTypeface = Typeface.createFromAsset(this.context.getAssets(), "inter_medium.ttf");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(this.isFromDialog ? "" : "Ends in ");
        spannableStringBuilder.setSpan(new com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity.CustomTypefaceSpan("", mediumTypeface), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.text_color_1)), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int length = spannableStringBuilder.length();
        // Zero hours always yields the minutes form in onTick, so the end text uses it too.
        spannableStringBuilder.append("00:00mins");
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity.CustomTypefaceSpan("", boldTypeface), length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.text_color_1)), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.textView.setText(spannableStringBuilder);
        // The view is removed from layout right after its final text is set.
        this.textView.setVisibility(View.GONE);
    }

    public void onTick(long millisUntilFinished) {
        // Seconds are truncated toward zero, so 1,999 ms stores 1.
        Constants.MX_FTC_COUNTDOWN_TIME_IN_SEC = DateFormatter.convertMillisToSeconds(millisUntilFinished);
        long hours = millisUntilFinished / 3600000;
        long millisPastHours = millisUntilFinished % 3600000;
        long minutes = millisPastHours / 60000;
        long seconds = (millisPastHours % 60000) / 1000;
        // Example: 7,265,000 ms is 2 hours, 1 minute, 5 seconds, giving "02:01:05hrs". Below one
        // hour, 65,000 ms gives "01:05mins".
        String format = hours > 0 ? String.format(Locale.ENGLISH, "%02d:%02d:%02dhrs", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)) : String.format(Locale.ENGLISH, "%02d:%02dmins", Long.valueOf(minutes), Long.valueOf(seconds));
        Typeface boldTypeface = Typeface.createFromAsset(this.context.getAssets(), "inter_bold.ttf");
        Typeface mediumTypeface = Typeface.createFromAsset(this.context.getAssets(), "inter_medium.ttf");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(this.isFromDialog ? "" : "Ends in ");
        // EXCLUSIVE_INCLUSIVE lets this medium span extend over text appended at its end,
        // including the timer part.
        spannableStringBuilder.setSpan(new com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity.CustomTypefaceSpan("", mediumTypeface), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.text_color_1)), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Start offset of the timer text. It is 0 in dialog mode, where the prefix is empty.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(format);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity.CustomTypefaceSpan("", boldTypeface), length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.text_color_1)), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.textView.setText(spannableStringBuilder);
    }
}
