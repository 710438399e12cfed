/*
 * Renders a countdown into a TextView as HH:MM:SS with styled parts. CountDownTimer calls onTick
 * with the remaining milliseconds at each interval, and onTick splits that into hours, minutes and
 * seconds and rebuilds a SpannableStringBuilder from scratch. onFinish writes the same layout with
 * every part at zero. Both methods share the bold font, the color field and the two-stage span
 * layout, so a change to one should be made in the other too.
 */
package com.nordevel.truemeds.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

public class CustomCountdownTimer$1 extends CountDownTimer {
    /**
     * Target view. Each callback replaces its whole text instead of editing spans in place.
     */
    public final TextView textView;
    /**
     * Color int applied through ForegroundColorSpan to the whole text.
     */
    public final int color;
    /**
     * Used here only to reach the assets that hold the bold font.
     */
    public final Context context;

    public CustomCountdownTimer$1(long millisInFuture, long countDownInterval, Context context, int color, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.color = color;
        this.textView = textView;
    }

    public void onFinish() {
        // The font is loaded from assets again on every call.
        Typeface boldTypeface = Typeface.createFromAsset(this.context.getAssets(), "inter_bold.ttf");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        Object[] objArr = new Object[1];
        Integer num = 0;
        objArr[0] = num;
        // Writes "00:00:" with the same layout as the ticks. CountDownTimer delivers no tick at
        // zero, so this call is what leaves the final zeros on screen.
        spannableStringBuilder.append(String.format("%02d:", objArr));
        spannableStringBuilder.append(String.format("%02d:", num));
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This typeface span is EXCLUSIVE_INCLUSIVE, so unlike the spans around it, it grows to
        // cover the seconds appended below.
        spannableStringBuilder.setSpan(new com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity.CustomTypefaceSpan("", boldTypeface), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(this.color), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // These spans cover only "HH:MM:" because seconds have not been appended yet; spans with
        // SPAN_EXCLUSIVE_EXCLUSIVE do not stretch over later text.
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.4f), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(String.format("%02d", num));
        int length = spannableStringBuilder.length();
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity.CustomTypefaceSpan("", boldTypeface), 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(this.color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // RelativeSizeSpans multiply where they overlap. "HH:MM:" therefore ends at 1.4 × 0.8 =
        // 1.12 of the base size, while the seconds stay at 0.8.
        spannableStringBuilder.setSpan(new RelativeSizeSpan(0.8f), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.textView.setText(spannableStringBuilder);
    }

    public void onTick(long millisUntilFinished) {
        // Example: 3,725,000 ms gives hours 1 and remainder 125,000, then minutes 2 and seconds 5,
        // shown as "01:02:05". Hours are not capped, so 25 hours shows as "25:00:00". Leftover
        // milliseconds are dropped, so 1,999 ms shows one second.
        long hours = millisUntilFinished / 3600000;
        long millisPastHours = millisUntilFinished % 3600000;
        long minutes = millisPastHours / 60000;
        long seconds = (millisPastHours % 60000) / 1000;
        Typeface boldTypeface = Typeface.createFromAsset(this.context.getAssets(), "inter_bold.ttf");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(String.format("%02d:", Long.valueOf(hours)));
        spannableStringBuilder.append(String.format("%02d:", Long.valueOf(minutes)));
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity.CustomTypefaceSpan("", boldTypeface), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(this.color), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.4f), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(String.format("%02d", Long.valueOf(seconds)));
        int length = spannableStringBuilder.length();
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity.CustomTypefaceSpan("", boldTypeface), 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(this.color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new RelativeSizeSpan(0.8f), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.textView.setText(spannableStringBuilder);
    }
}
