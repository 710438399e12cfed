package com.nordevel.truemeds.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.utils.CommonFunc;

/**
 * Offers the substitute for an order item. The first commit holds no source for this sheet; the
 * order details open it with the substitute's product code (in basePrice), the ordered medicine's
 * name, the saving in percent (nptcMrp) and the substitute's price for one pack (situsMargin). It
 * shows the substitute's name, read by its code as the product sheet reads a product, its price and
 * the saving, with a close (its opener makes it non-cancelable).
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
        View view = inflater.inflate(R.layout.opt_for_substitute_sheet, container, false);
        view.findViewById(R.id.ivClose).setOnClickListener(close -> dismiss());
        ((TextView) view.findViewById(R.id.tvOptSubsFor)).setText(getString(R.string.opt_substitute_for, productName));
        TextView name = view.findViewById(R.id.tvProductName);
        name.setText(basePrice);
        if (basePrice != null) {
            ProductDetailBottomSheet.readEntry(requireContext(), basePrice, (source, prefix) -> {
                if (!source.optString(prefix + "sku_name").isEmpty()) {
                    name.setText(source.optString(prefix + "sku_name"));
                }
            });
        }
        ((TextView) view.findViewById(R.id.tvSellingPrice)).setText("\u20B9" + CommonFunc.getNumberFormat().format(situsMargin));
        ((TextView) view.findViewById(R.id.tvOptSubsSaving)).setText(getString(R.string.opt_substitute_saving,
                CommonFunc.trimPercentage(CommonFunc.getNumberFormat().format(nptcMrp))));
        return view;
    }
}
