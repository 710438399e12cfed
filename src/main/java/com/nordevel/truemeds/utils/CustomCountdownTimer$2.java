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
    public final Boolean val$isFromDialog;
    public final TextView val$textView;
    public final Context val$context;

    public CustomCountdownTimer$2(long l, long l1, Context context, Boolean bool, TextView textView) {
        super(l, l1);
        this.val$context = context;
        this.val$isFromDialog = bool;
        this.val$textView = textView;
    }

    public void onFinish() {
        // The shared remaining-seconds value is reset to 0 so that later readers see the countdown
        // as ended.
        Constants.MX_FTC_COUNTDOWN_TIME_IN_SEC = 0;
        Typeface createFromAsset = Typeface.createFromAsset(this.val$context.getAssets(), "inter_bold.ttf");
        Typeface createFromAsset2 = Typeface.createFromAsset(this.val$context.getAssets(), "inter_medium.ttf");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Dialog callers get no "Ends in " prefix, so the prefix length and the start of the bold
        // part depend on this flag.
        spannableStringBuilder.append(this.val$isFromDialog ? "" : "Ends in ");
        spannableStringBuilder.setSpan(new com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity.CustomTypefaceSpan("", createFromAsset2), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.val$context, R.color.text_color_1)), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append("00:00mins");
        // Bold and the bold typeface start at the saved prefix length and cover only the time
        // text.
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity.CustomTypefaceSpan("", createFromAsset), length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.val$context, R.color.text_color_1)), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.val$textView.setText(spannableStringBuilder);
        // After showing zero the view is hidden, so the final text is only visible if something
        // makes the view visible again.
        this.val$textView.setVisibility(View.GONE);
    }

    public void onTick(long j) {
        // Publishes the remaining whole seconds on each tick; convertMillisToSeconds returns 0 for
        // values of 0 or below.
        Constants.MX_FTC_COUNTDOWN_TIME_IN_SEC = DateFormatter.convertMillisToSeconds(j);
        long j2 = j / 3600000;
        long j3 = j % 3600000;
        long j4 = j3 / 60000;
        long j5 = (j3 % 60000) / 1000;
        // An hours field is shown only from one hour up, e.g. 3,725,000 ms gives "01:02:05hrs" and
        // 125,000 ms gives "02:05mins". Locale.ENGLISH keeps the digits ASCII.
        String format = j2 > 0 ? String.format(Locale.ENGLISH, "%02d:%02d:%02dhrs", Long.valueOf(j2), Long.valueOf(j4), Long.valueOf(j5)) : String.format(Locale.ENGLISH, "%02d:%02dmins", Long.valueOf(j4), Long.valueOf(j5));
        Typeface createFromAsset = Typeface.createFromAsset(this.val$context.getAssets(), "inter_bold.ttf");
        Typeface createFromAsset2 = Typeface.createFromAsset(this.val$context.getAssets(), "inter_medium.ttf");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(this.val$isFromDialog ? "" : "Ends in ");
        spannableStringBuilder.setSpan(new com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity.CustomTypefaceSpan("", createFromAsset2), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.val$context, R.color.text_color_1)), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Marks where the time text starts, after the optional prefix, so the bold spans cover
        // only the digits.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(format);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity.CustomTypefaceSpan("", createFromAsset), length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.val$context, R.color.text_color_1)), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.val$textView.setText(spannableStringBuilder);
    }
}
