/*
 * Drives a countdown label that reads "Ends in 02:05mins" or "Ends in 01:02:05hrs", with no prefix
 * when shown in a dialog. Each onTick stores the whole seconds left in the static
 * Constants.MX_FTC_COUNTDOWN_TIME_IN_SEC, so other code can read the live value, and then rebuilds
 * the label. onFinish resets that value to 0, writes a zero label and hides the view. The prefix
 * and the timer text get different fonts, and the whole text gets one color.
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

public class CustomCountdownTimer$2 extends CountDownTimer {
    /**
     * Selects an empty prefix or "Ends in ". It is read through unboxing in a ternary, so it must
     * not be null.
     */
    public final Boolean isFromDialog;
    public final TextView textView;
    public final Context context;

    public CustomCountdownTimer$2(long millisInFuture, long countDownInterval, Context context, Boolean isFromDialog, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.isFromDialog = isFromDialog;
        this.textView = textView;
    }

    public void onFinish() {
        // Zeroed first, so readers of the shared value see the end even though the label is then
        // hidden.
        Constants.MX_FTC_COUNTDOWN_TIME_IN_SEC = 0;
        Typeface boldTypeface = Typeface.createFromAsset(this.context.getAssets(), "inter_bold.ttf");
        Typeface mediumTypeface = Typeface.createFromAsset(this.context.getAssets(), "inter_medium.ttf");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(this.isFromDialog ? "" : "Ends in ");
        spannableStringBuilder.setSpan(new com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity.CustomTypefaceSpan("", mediumTypeface), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.text_color_1)), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int length = spannableStringBuilder.length();
        // The fixed zero text uses the minutes form, because zero hours always selects that form
        // in onTick.
        spannableStringBuilder.append("00:00mins");
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity.CustomTypefaceSpan("", boldTypeface), length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.text_color_1)), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.textView.setText(spannableStringBuilder);
        // GONE takes the label out of the layout, so the zero text stays unseen unless something
        // makes the view visible again.
        this.textView.setVisibility(View.GONE);
    }

    public void onTick(long millisUntilFinished) {
        // Stores truncated whole seconds: 59,900 ms stores 59, and 0 or less stores 0.
        Constants.MX_FTC_COUNTDOWN_TIME_IN_SEC = DateFormatter.convertMillisToSeconds(millisUntilFinished);
        long hours = millisUntilFinished / 3600000;
        long millisPastHours = millisUntilFinished % 3600000;
        long minutes = millisPastHours / 60000;
        long seconds = (millisPastHours % 60000) / 1000;
        // The hour count picks the form. 3,725,000 ms gives "01:02:05hrs" and 125,000 ms gives
        // "02:05mins". Locale.ENGLISH keeps ASCII digits whatever the device locale is.
        String format = hours > 0 ? String.format(Locale.ENGLISH, "%02d:%02d:%02dhrs", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)) : String.format(Locale.ENGLISH, "%02d:%02dmins", Long.valueOf(minutes), Long.valueOf(seconds));
        Typeface boldTypeface = Typeface.createFromAsset(this.context.getAssets(), "inter_bold.ttf");
        Typeface mediumTypeface = Typeface.createFromAsset(this.context.getAssets(), "inter_medium.ttf");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(this.isFromDialog ? "" : "Ends in ");
        // The medium typeface span is EXCLUSIVE_INCLUSIVE, so it stretches over the timer text
        // appended below. The bold typeface span is then also set over that range.
        spannableStringBuilder.setSpan(new com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity.CustomTypefaceSpan("", mediumTypeface), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.text_color_1)), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Marks where the timer text starts, so the bold spans cover only the digits and unit, not
        // the prefix.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(format);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity.CustomTypefaceSpan("", boldTypeface), length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.text_color_1)), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.textView.setText(spannableStringBuilder);
    }
}
