/*
 * Builds the cart rows of the order summary. Each ElasticSearchMedicineModel is bound with the
 * OrderSummaryViewModel and its position, and the adapter itself works out a pack-size label and
 * quantity-multiplied MRP and selling price before setting them on the binding. Prices come from
 * either the substitute fields of the search model or the original-medicine fields, chosen by
 * comparing the two product codes.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.ItemOrderSummaryBinding;
import com.nordevel.truemeds.model.ElasticSearchMedicineModel;
import com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;

import java.text.DecimalFormat;
import java.util.List;

public class OrderSummaryCartAdapter extends RecyclerView.Adapter {

    public List<ElasticSearchMedicineModel> items;
    public OrderSummaryViewModel viewmodel;

    public OrderSummaryCartAdapter(List<ElasticSearchMedicineModel> items, OrderSummaryViewModel viewmodel) {
        this.items = items;
        this.viewmodel = viewmodel;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // id derived from the sum of the product code's characters
        String code = items.get(position).getSearchMedicineSourceModel().getOriginal_product_code();
        int length = code.length();

        long result = 0;
        for (int i = 0; i < length; i++) {
            result = result + (int) code.charAt(i);
        }
        // For a code "AB" the sum is 65 + 66 = 131, so the id is 132. A null product code throws
        // here, because this method has no catch.
        return result + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every failure below is caught, and a bad entry hides the row so no earlier binding's
        // values show.
        SummeryViewHolder summeryViewHolder = (SummeryViewHolder) holder;

        try {
            // Visibility is reset first because a recycled holder may have been hidden by an
            // earlier failed bind. Without this reset, a valid row would stay invisible.
            summeryViewHolder.itemView.setVisibility(View.VISIBLE);
            DecimalFormat priceFormat = CommonFunc.getNumberFormat();

            summeryViewHolder.binding.setItem(items.get(position));
            summeryViewHolder.binding.setViewmodel(viewmodel);
            summeryViewHolder.binding.setIndex(position);
            SharedPrefManager.getInstance().getColdChainDeliverable();

            String unitType = items.get(position).getOriginalUnit();

            // A missing unit, the literal text "null", or an empty unit is replaced: pack size
            // above 1 gives "Units", otherwise "Unit". For example, pack size 10 becomes "Pack of
            // " plus the trimmed 10 plus " Units" before title-casing.
            if (unitType == null || unitType.equals("null") || unitType.equals("")) {
                unitType = "Unit";
                if (items.get(position).getOriginalPackSize() > 1)
                    unitType = "Units";
            }

            String packSizeType = "Pack of " + CommonFunc.trimPercentageDouble(items.get(position).getOriginalPackSize()) + " " + unitType;
            summeryViewHolder.binding.setUnit(CommonFunc.toTitleCase(packSizeType));

            float sellingPrice;
            float mrp;

            String code1 = items.get(position).getOriginalProductCode();
            String code2 = items.get(position).getSearchMedicineSourceModel().getSubs_product_code();

            // Equal codes select the substitute selling price and MRP; otherwise the original
            // medicine's own prices are used. A null original code throws, and the row is hidden.
            if (code1.equals(code2)) {

                // Each unit price is formatted with the shared number format and parsed back, so
                // the value multiplied is the one the format produces. A formatted 12.50 times
                // quantity 3 gives 37.5.
                float price = Float.parseFloat(priceFormat.format(items.get(position).getSearchMedicineSourceModel().getSubs_selling_price()));
                sellingPrice = items.get(position).getAddedQty() * price;

                price = Float.parseFloat(priceFormat.format(items.get(position).getSearchMedicineSourceModel().getSubs_mrp()));
                mrp = items.get(position).getAddedQty() * price;


            } else {

                float price = Float.parseFloat(priceFormat.format(items.get(position).getOriginalMedicineMrp()));
                mrp = items.get(position).getAddedQty() * price;

                price = Float.parseFloat(priceFormat.format(items.get(position).getOriginalMedicineSellingPrice()));
                sellingPrice = items.get(position).getAddedQty() * price;
            }
            // Only the MRP is turned into display text here, with a rupee sign and the same
            // format. The selling price goes to the layout as a float.
            summeryViewHolder.binding.setOriginalMrp(String.format("₹%s", priceFormat.format(mrp)));
            summeryViewHolder.binding.setTotalSellingPrice(sellingPrice);

            // The last row hides its divider. Other rows set it visible again because a recycled
            // holder may come from a former last row.
            if (position == items.size() - 1)
                summeryViewHolder.binding.vwDivider.setVisibility(View.GONE);
            else
                summeryViewHolder.binding.vwDivider.setVisibility(View.VISIBLE);


        } catch (Exception e) {
            e.getMessage();
            summeryViewHolder.itemView.setVisibility(View.INVISIBLE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOrderSummaryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_order_summary, parent, false);

        return new SummeryViewHolder(binding);
    }

    public static class SummeryViewHolder extends RecyclerView.ViewHolder {
        public ItemOrderSummaryBinding binding;

        public SummeryViewHolder(@NonNull ItemOrderSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
