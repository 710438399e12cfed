/*
 * Shows each order modification as a list row and picks the row layout from the modification type
 * string: "OutOfStock", "QuantityChange" or "SubsToOrg". Prices are shown as "₹" plus CommonFunc's
 * number format, and a zero discount shows an MRP label in place of the MRP and "% OFF" views.
 * After the layout, the adapter searches the medicine search results by product code to fill the
 * company name and image. It also searches by replaced product code to fill the replacement's
 * company. Both lists are held by reference, so changes to them appear on the next bind.
 */
package com.nordevel.truemeds.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.callbacks.ReOrderMedicineCallback;
import com.nordevel.truemeds.model.SearchMedicineHintResultModel;
import com.nordevel.truemeds.model.ordermodification.ModificationRvItem;

import java.util.Arrays;
import java.util.List;

public class ModificationLogAdapter extends RecyclerView.Adapter<ModificationLogAdapter.ModificationLogViewHolder> {

    /**
     * Its size gives the row count, so it must be non-null before the list is laid out.
     */
    public List<ModificationRvItem> modificationRvItems;
    /**
     * Used as a lookup table keyed by original product code; if it is null, the lookup block
     * throws and its exception is only printed.
     */
    public List<SearchMedicineHintResultModel> searchMedicineHintResultModels;

    /**
     * The context and callback are accepted but not stored.
     */
    public ModificationLogAdapter(Context context, List<ModificationRvItem> modificationRvItems, ReOrderMedicineCallback callback, List<SearchMedicineHintResultModel> searchMedicineHintResultModels) {
        this.modificationRvItems = modificationRvItems;
        this.searchMedicineHintResultModels = searchMedicineHintResultModels;
    }

    @Override
    public int getItemCount() {
        return modificationRvItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ModificationLogViewHolder holder, int position) {

        ModificationRvItem currentModificationRvItem = modificationRvItems.get(position);
        holder.tvMedicine.setText(CommonFunc.toTitleCase(currentModificationRvItem.getMedicine()));

        // The modification type must be non-null, because a switch on a null String throws outside
        // the try block. A type matching no case changes no visibility, so a recycled row keeps
        // the layout of whatever it showed before.
        switch (currentModificationRvItem.getModificationType()) {
            // An out-of-stock item shows the out-of-stock and removed-from-cart labels and hides
            // the price, updated-quantity and replacement sections.
            case "OutOfStock":
                holder.tvTrueMedsRecommendBrandLabel.setVisibility(View.GONE);
                holder.tvOutOfStock.setVisibility(View.VISIBLE);
                holder.tvRemovedFromCart.setVisibility(View.VISIBLE);
                holder.clMedPriceAndStatus.setVisibility(View.VISIBLE);
                holder.clMedicinePrice.setVisibility(View.GONE);
                holder.clUpdatedQuantity.setVisibility(View.GONE);
                holder.clReplacedMedicine.setVisibility(View.GONE);


                break;

            // A quantity change shows the price block together with the selected and updated
            // quantities.
            case "QuantityChange":
                holder.tvTrueMedsRecommendBrandLabel.setVisibility(View.GONE);
                holder.tvOutOfStock.setVisibility(View.GONE);
                holder.tvRemovedFromCart.setVisibility(View.GONE);
                holder.clMedicinePrice.setVisibility(View.VISIBLE);
                holder.clUpdatedQuantity.setVisibility(View.VISIBLE);
                holder.clReplacedMedicine.setVisibility(View.GONE);

                holder.clMedPriceAndStatus.setVisibility(View.VISIBLE);

                String medicineSellingPrice = "₹" + CommonFunc.getNumberFormat().format(currentModificationRvItem.getMedicineSellingPrice());
                holder.tvMedicineSellingPrice.setText(medicineSellingPrice);

                String medicineMRP = "₹" + CommonFunc.getNumberFormat().format(currentModificationRvItem.getMedicineMRP());
                holder.tvMedicineMRP.setText(medicineMRP);

                holder.tvMedicineQuantity.setText("Selected quantity: " + currentModificationRvItem.getMedicineQuantity());
                holder.tvUpdatedQuantity.setText("Updated Quantity: " + currentModificationRvItem.getUpdatedQuantity());

                // With a zero discount, the plain MRP label replaces the MRP amount and discount.
                // Otherwise "%%" in the format string prints a literal percent sign, so a discount
                // formatted as 15 shows "15% OFF".
                if (currentModificationRvItem.getMedicineDiscount() == 0) {
                    holder.tvMRPLabel.setVisibility(View.VISIBLE);
                    holder.tvMedicineMRP.setVisibility(View.GONE);
                    holder.tvMedicineDiscount.setVisibility(View.GONE);

                } else {
                    String discount = CommonFunc.getNumberFormat().format(currentModificationRvItem.getMedicineDiscount());
                    holder.tvMedicineDiscount.setText(String.format("%s%% OFF", discount));
                    holder.tvMRPLabel.setVisibility(View.GONE);
                    holder.tvMedicineMRP.setVisibility(View.VISIBLE);
                    holder.tvMedicineDiscount.setVisibility(View.VISIBLE);
                }

                break;

            // A substitution shows the recommend-brand label, the out-of-stock label and the
            // replacement section, and hides this item's own price and updated quantity.
            case "SubsToOrg":
                holder.tvTrueMedsRecommendBrandLabel.setVisibility(View.VISIBLE);
                holder.tvOutOfStock.setVisibility(View.VISIBLE);
                holder.clMedPriceAndStatus.setVisibility(View.VISIBLE);
                holder.tvRemovedFromCart.setVisibility(View.GONE);
                holder.clMedicinePrice.setVisibility(View.GONE);
                holder.clUpdatedQuantity.setVisibility(View.GONE);
                holder.clReplacedMedicine.setVisibility(View.VISIBLE);

                holder.tvReplacedMedicine.setText(CommonFunc.toTitleCase(currentModificationRvItem.getReplacedMedicine()));
                // This company text is overwritten later if a search result matches the replaced
                // product code.
                holder.tvReplacedMedicineCompany.setText(currentModificationRvItem.getReplacedMedicineCompany());

                String replacedMedicineSellingPrice = "₹" + CommonFunc.getNumberFormat().format(currentModificationRvItem.getReplacedMedicineSellingPrice());
                holder.tvReplacedMedicineSellingPrice.setText(replacedMedicineSellingPrice);

                String replacedMedicineMRP = "₹" + CommonFunc.getNumberFormat().format(currentModificationRvItem.getReplacedMedicineMRP());
                holder.tvReplacedMedicineMRP.setText(replacedMedicineMRP);

                // The same zero-discount rule as above, applied to the replacement medicine's
                // views.
                if (currentModificationRvItem.getReplacedMedicineDiscount() == 0) {
                    holder.tvReplacedMedicineMRPLabel.setVisibility(View.VISIBLE);
                    holder.tvReplacedMedicineMRP.setVisibility(View.GONE);
                    holder.tvReplacedMedicineDiscount.setVisibility(View.GONE);

                } else {
                    String replacedMedicineDiscount = CommonFunc.getNumberFormat().format(currentModificationRvItem.getReplacedMedicineDiscount());
                    holder.tvReplacedMedicineDiscount.setText(String.format("%s%% OFF", replacedMedicineDiscount));
                    holder.tvReplacedMedicineMRPLabel.setVisibility(View.GONE);
                    holder.tvReplacedMedicineMRP.setVisibility(View.VISIBLE);
                    holder.tvReplacedMedicineDiscount.setVisibility(View.VISIBLE);
                }

                holder.tvReplacedMedicineQuantity.setText("Quantity: " + currentModificationRvItem.getReplacedMedicineQuantity());

                break;
        }
        try {
            // The shadow is hidden under the last row only. The size == 1 test adds nothing,
            // because a single row is at position 0, which is also size - 1.
            if (modificationRvItems.size() == 1 || position == modificationRvItems.size() - 1) {
                holder.viewGroupBottomShadow.setVisibility(View.GONE);
            } else {
                holder.viewGroupBottomShadow.setVisibility(View.VISIBLE);
            }
            // Cleared first, so a recycled row whose product has no search match doesn't keep the
            // previous row's company.
            holder.tvMedicineCompany.setText("");
            // The loop stops at the first result whose original product code equals the item's. If
            // none matches, the image is the default drawable from the last result. If the list is
            // empty, ivMedicine keeps whatever the recycled view last held.
            for (int j = 0; j < searchMedicineHintResultModels.size(); j++) {

                if (searchMedicineHintResultModels.get(j).get_source().getOriginal_product_code().equals(currentModificationRvItem.getProductCode())) {
                    holder.tvMedicineCompany.setText(searchMedicineHintResultModels.get(j).get_source().getOriginal_company_nm());
                    // The URL field counts as missing when it is null, the literal text "null", or
                    // empty. A missing field leads to a default drawable chosen by drug type, or
                    // by SKU name when the drug type is also "null" or empty.
                    if (searchMedicineHintResultModels.get(j).get_source().getProduct_image_urls() != null && !searchMedicineHintResultModels.get(j).get_source().getProduct_image_urls().equals("null") && !searchMedicineHintResultModels.get(j).get_source().getProduct_image_urls().equals("")) {
                        holder.ivMedicine.setVisibility(View.VISIBLE);
                        // The comma-separated URLs are sorted lexically and the first one is
                        // loaded with the fixed transform query appended. For example,
                        // "b.jpg,a.jpg" loads "a.jpg?tr=...".
                        String productImages[] = searchMedicineHintResultModels.get(j).get_source().getProduct_image_urls().split(",");
                        Arrays.sort(productImages);
                        Glide.with(holder.ivMedicine.getContext()).load(productImages[0] + "?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-160").into(holder.ivMedicine);

                    } else if (searchMedicineHintResultModels.get(j).get_source().getOriginal_drug_type().equals("null") || searchMedicineHintResultModels.get(j).get_source().getOriginal_drug_type().equals("")) {
                        Glide.with(holder.ivMedicine).load(CommonFunc.getDefaultDrawable(searchMedicineHintResultModels.get(j).get_source().getOriginal_sku_name())).into(holder.ivMedicine);
                    } else {
                        Glide.with(holder.ivMedicine).load(CommonFunc.getDefaultDrawable(searchMedicineHintResultModels.get(j).get_source().getOriginal_drug_type())).into(holder.ivMedicine);
                    }
                    break;
                } else {
                    // Non-matching entries still set a default drawable until a match is found
                    holder.ivMedicine.setVisibility(View.VISIBLE);
                    if (searchMedicineHintResultModels.get(j).get_source().getOriginal_drug_type().equals("null") || searchMedicineHintResultModels.get(j).get_source().getOriginal_drug_type().equals("")) {
                        Glide.with(holder.ivMedicine).load(CommonFunc.getDefaultDrawable(searchMedicineHintResultModels.get(j).get_source().getOriginal_sku_name())).into(holder.ivMedicine);
                    } else {
                        Glide.with(holder.ivMedicine).load(CommonFunc.getDefaultDrawable(searchMedicineHintResultModels.get(j).get_source().getOriginal_drug_type())).into(holder.ivMedicine);
                    }
                }
            }
            // This second pass runs after the first, so for "SubsToOrg" its substitute company
            // name replaces the one set above. It also sets the replacement company for every
            // type, even when that view is hidden.
            for (int k = 0; k < searchMedicineHintResultModels.size(); k++) {
                if (searchMedicineHintResultModels.get(k).get_source().getOriginal_product_code().equals(currentModificationRvItem.getReplacedProductCode())) {
                    if (currentModificationRvItem.getModificationType().equals("SubsToOrg")) {
                        holder.tvMedicineCompany.setText(searchMedicineHintResultModels.get(k).get_source().getSubs_company_nm());
                    }
                    holder.tvReplacedMedicineCompany.setText(searchMedicineHintResultModels.get(k).get_source().getOriginal_company_nm());
                    break;
                }
            }
        } catch (Exception e) {
            // Any failure, such as a null field in a search result, is printed, and the rest of
            // the lookup is skipped, leaving the row partly filled.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ModificationLogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // The parent supplies layout params, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.modifiction_log_rv_item, parent, false);
        return new ModificationLogViewHolder(view);
    }

    /**
     * Looks up every row view by id once when the row is inflated, so binding reuses these
     * references.
     */
    public static class ModificationLogViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout clReplacedMedicine, clUpdatedQuantity, clMedicinePrice, clMedPriceAndStatus;

        public AppCompatTextView tvTrueMedsRecommendBrandLabel, tvMedicine;
        public AppCompatTextView tvMedicineCompany, tvMedicineSellingPrice, tvMedicineMRP, tvMedicineDiscount;
        public AppCompatTextView tvMedicineQuantity, tvUpdatedQuantity, tvOutOfStock, tvRemovedFromCart;

        public AppCompatTextView tvReplacedMedicine, tvReplacedMedicineCompany, tvReplacedMedicineSellingPrice, tvReplacedMedicineMRP, tvReplacedMedicineDiscount, tvReplacedMedicineQuantity, tvMRPLabel, tvReplacedMedicineMRPLabel;

        public AppCompatImageView ivMedicine;

        public View viewGroupBottomShadow;

        public ModificationLogViewHolder(@NonNull View itemView) {
            super(itemView);

            ConstraintLayout clMedicine = itemView.findViewById(R.id.clMedicine);

            clReplacedMedicine = itemView.findViewById(R.id.clReplacedMedicine);
            clUpdatedQuantity = itemView.findViewById(R.id.clUpdatedQuantity);
            clMedicinePrice = itemView.findViewById(R.id.clMedicinePrice);
            clMedPriceAndStatus = itemView.findViewById(R.id.clMedPriceAndStatus);

            tvTrueMedsRecommendBrandLabel = itemView.findViewById(R.id.tvTrueMedsRecommendBrandLabel);

            ivMedicine = itemView.findViewById(R.id.ivMedicine);
            tvMedicine = itemView.findViewById(R.id.tvMedicine);
            tvMedicineCompany = itemView.findViewById(R.id.tvMedicineCompany);
            tvMedicineSellingPrice = itemView.findViewById(R.id.tvMedicineSellingPrice);
            tvMedicineMRP = itemView.findViewById(R.id.tvMedicineMRP);
            tvMedicineDiscount = itemView.findViewById(R.id.tvMedicineDiscount);
            tvMedicineQuantity = itemView.findViewById(R.id.tvMedicineQuantity);
            tvUpdatedQuantity = itemView.findViewById(R.id.tvUpdatedQuantity);
            tvOutOfStock = itemView.findViewById(R.id.tvOutOfStock);
            tvRemovedFromCart = itemView.findViewById(R.id.tvRemovedFromCart);

            tvReplacedMedicine = itemView.findViewById(R.id.tvReplacedMedicine);
            tvReplacedMedicineCompany = itemView.findViewById(R.id.tvReplacedMedicineCompany);
            tvReplacedMedicineSellingPrice = itemView.findViewById(R.id.tvReplacedMedicineSellingPrice);
            tvReplacedMedicineMRP = itemView.findViewById(R.id.tvReplacedMedicineMRP);
            tvReplacedMedicineDiscount = itemView.findViewById(R.id.tvReplacedMedicineDiscount);
            tvReplacedMedicineQuantity = itemView.findViewById(R.id.tvReplacedMedicineQuantity);

            viewGroupBottomShadow = itemView.findViewById(R.id.viewGroupBottomShadow);
            tvMRPLabel = itemView.findViewById(R.id.tvMRPLabel);
            tvReplacedMedicineMRPLabel = itemView.findViewById(R.id.tvReplacedMedicineMRPLabel);
        }
    }
}
