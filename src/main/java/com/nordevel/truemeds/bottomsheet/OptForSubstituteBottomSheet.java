package com.nordevel.truemeds.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Offers the substitute for an order item. The first commit holds no source for this sheet; the
 * order details only open it with the product's name, base price, MRP and margin. This one shows
 * the name and the base price, and closes on a tap.
 */
public class OptForSubstituteBottomSheet extends BottomSheetDialogFragment {
    public String basePrice;
    public String productName;
    public float nptcMrp;
    public double situsMargin;

    public static OptForSubstituteBottomSheet newInstance() {
        return new OptForSubstituteBottomSheet();
    }

    public void setData(String basePrice, String productName, float nptcMrp, double situsMargin) {
        this.basePrice = basePrice;
        this.productName = productName;
        this.nptcMrp = nptcMrp;
        this.situsMargin = situsMargin;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView textView = new TextView(requireContext());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(productName + (basePrice != null ? "\n\u20B9" + basePrice : ""));
        textView.setOnClickListener(view -> dismiss());
        return textView;
    }
}
