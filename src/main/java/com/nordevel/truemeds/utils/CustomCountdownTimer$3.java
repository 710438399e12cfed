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

/**
 * Same behavior as CustomCountdownTimer$2: optional "Ends in " prefix, bold time text, hidden when
 * it ends, and the remaining seconds published to Constants.
 */
public class CustomCountdownTimer$3 extends CountDownTimer {
    public final Boolean val$isFromDialog;
    public final TextView val$textView;
    public final Context val$context;

    public CustomCountdownTimer$3(long l, long l1, Context context, Boolean bool, TextView textView) {
        super(l, l1);
        this.val$context = context;
        this.val$isFromDialog = bool;
        this.val$textView = textView;
    }

    public void onFinish() {
        // Reset to 0 at the end so the shared value never keeps the last tick's seconds.
        Constants.MX_FTC_COUNTDOWN_TIME_IN_SEC = 0;
        Typeface createFromAsset = Typeface.createFromAsset(this.val$context.getAssets(), "inter_bold.ttf");
        Typeface createFromAsset2 = Typeface.createFromAsset(this.val$context.getAssets(), "inter_medium.ttf");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The prefix is left out for dialog callers, which moves the start offset of the bold
        // span.
        spannableStringBuilder.append(this.val$isFromDialog ? "" : "Ends in ");
        spannableStringBuilder.setSpan(new com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity.CustomTypefaceSpan("", createFromAsset2), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.val$context, R.color.text_color_1)), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append("00:00mins");
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity.CustomTypefaceSpan("", createFromAsset), length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.val$context, R.color.text_color_1)), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.val$textView.setText(spannableStringBuilder);
        // The view is hidden right after the final zero text is set.
        this.val$textView.setVisibility(View.GONE);
    }

    public void onTick(long j) {
        // Stores the remaining seconds on each tick, e.g. 125,999 ms gives 125.
        Constants.MX_FTC_COUNTDOWN_TIME_IN_SEC = DateFormatter.convertMillisToSeconds(j);
        long j2 = j / 3600000;
        long j3 = j % 3600000;
        long j4 = j3 / 60000;
        long j5 = (j3 % 60000) / 1000;
        // "hrs" form from 1 hour up, "mins" form below, e.g. 59:59 is shown as "59:59mins".
        String format = j2 > 0 ? String.format(Locale.ENGLISH, "%02d:%02d:%02dhrs", Long.valueOf(j2), Long.valueOf(j4), Long.valueOf(j5)) : String.format(Locale.ENGLISH, "%02d:%02dmins", Long.valueOf(j4), Long.valueOf(j5));
        Typeface createFromAsset = Typeface.createFromAsset(this.val$context.getAssets(), "inter_bold.ttf");
        Typeface createFromAsset2 = Typeface.createFromAsset(this.val$context.getAssets(), "inter_medium.ttf");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(this.val$isFromDialog ? "" : "Ends in ");
        spannableStringBuilder.setSpan(new com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity.CustomTypefaceSpan("", createFromAsset2), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.val$context, R.color.text_color_1)), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Start offset of the time text, 0 for dialogs and 8 after "Ends in ".
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(format);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity.CustomTypefaceSpan("", createFromAsset), length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.val$context, R.color.text_color_1)), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.val$textView.setText(spannableStringBuilder);
    }
}
