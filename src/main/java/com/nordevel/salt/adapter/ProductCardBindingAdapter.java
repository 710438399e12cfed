/*
 * Data-binding setters that turn product prices, discounts and reorder lists into the text of
 * AppCompatTextViews. Two of the price setters shrink the digits from the decimal point onward
 * with a RelativeSizeSpan and prefix a rupee sign. The checks for zero return before setting text,
 * so the view keeps whatever it showed before.
 */
package com.nordevel.salt.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

import com.nordevel.salt.models.HorizontalProductModel;
import com.nordevel.salt.utils.UtilsKt;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class ProductCardBindingAdapter {

    @BindingAdapter("setDiscountPercentage")
    public static void setDiscountPercentage(AppCompatTextView view, Double data) {
        // Comparing the boxed Double to 0 unboxes it, so a null value throws NullPointerException;
        // zero returns early and leaves the old text.
        if (data == 0) {
            return;
        }
        // intValue truncates, so 12.9 shows as "12% OFF".
        view.setText(data.intValue() + "% OFF");
    }

    @BindingAdapter("setStrikeThroughPrice")
    public static void setStrikeThroughPrice(AppCompatTextView view, String text) {
        view.setText("₹ "+text);
        // ORing the flag keeps any paint flags already set on the view.
        view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @BindingAdapter("setAmountFormatSeventyFive")
    public static void setAmountFormatSeventyFive(AppCompatTextView view, Double data) {
        if (data == 0) {
            return;
        }
        // Locale.ENGLISH guarantees a '.' separator for the indexOf below; 45.5 becomes "45.50".
        String text = String.format(Locale.ENGLISH, "%.2f", data);
        SpannableStringBuilder str = new SpannableStringBuilder(text);
        int index = str.toString().indexOf('.');
        int last = str.length();
        // The span runs from '.' through the last digit, so in "45.50" all of ".50" is shrunk.
        str.setSpan(new RelativeSizeSpan(0.75f), index, last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Prepending the symbol through a builder keeps the span on the text that gets set.
        view.setText(new SpannableStringBuilder("₹ ").append(str));
    }
    @BindingAdapter("setReorderMedicines")
    public static void setReorderMedicines(AppCompatTextView view, List<HorizontalProductModel> list) {
        if (list != null) {
            StringBuilder builder = new StringBuilder();
            // An empty list sets empty text instead of keeping the old value; a null list leaves
            // the view untouched.
            builder.append(list.size()>0 ? list.get(0).getSkuName():"");
            view.setText(builder.toString());
        }
    }
    @BindingAdapter("setReorderMedicines2")
    public static void setReorderMedicines2(AppCompatTextView view, List<HorizontalProductModel> list) {
        if (list != null) {
            StringBuilder builder = new StringBuilder();


            // Only the element at index 1 is appended, so for [A, B, C] the text is "B", and a
            // list shorter than two gives empty text.
            for (int i=0; i<list.size();i++){
                if (i==1){
                    builder.append(list.get(i).getSkuName());
                    break;
                }
            }

            view.setText(builder.toString());
        }
    }
    @BindingAdapter("setDiscountInPercent")
    public static void setDiscountInPercent(AppCompatTextView view, Double data) {

        // US symbols keep '.' as the separator, and "#.##" with FLOOR cuts extra digits without
        // rounding up: 12.349 shows "12.34% OFF" and 10.0 shows "10% OFF". Unlike the other
        // setters, zero is not skipped.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        DecimalFormat decimalFormat = new DecimalFormat("#.##",symbols);
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        String format = decimalFormat.format(data);
        view.setText(format+"% OFF");
    }
    @BindingAdapter("setNumberFormatPrice")
    public static void setNumberFormatPrice(AppCompatTextView view, Double price) {
        if (price == 0){
            return;
        }
        String text = UtilsKt.removeExtraZerosPostDecimal(price);
        SpannableStringBuilder str = new SpannableStringBuilder(text);
        int index = str.toString().indexOf('.');
        int last;
        // Text with no '.' gets no span and stays full size.
        if (index != -1) {
            last = str.length();
            str.setSpan(new RelativeSizeSpan(0.8f), index, last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Prepending the symbol through a builder keeps the span on the text.
        view.setText(new SpannableStringBuilder("₹ ").append(str));
    }
}
