/*
 * Lists the medicines in a cart that cannot be bought, showing name, maker, line price, pack size,
 * quantity, an image and a status label, with a Remove button on each row. Each ViewHolder wraps a
 * view binding and records the Remove button's text, colors and background when it is created.
 * onBindViewHolder resets the button to those values before attaching a listener, because a click
 * changes the button in place. A click asks the callback to remove the medicine on the server, and
 * the list held here, shared with the caller without copying, is not changed by this adapter.
 */
package com.nordevel.truemeds.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.callbacks.LastMinuteProductAdapterCallback;
import com.nordevel.truemeds.databinding.UnavailableRvItemBinding;
import com.nordevel.truemeds.model.ElasticSearchMedicineModel;
import com.nordevel.truemeds.utils.CommonFunc;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

public class UnAvailableItemsAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ElasticSearchMedicineModel> unavailableLists;
    /**
     * Receives the remove requests from every row's button.
     */
    public LastMinuteProductAdapterCallback lastMinuteProductAdapterCallback;

    public UnAvailableItemsAdapter(Context context, List<ElasticSearchMedicineModel> unavailableLists, LastMinuteProductAdapterCallback lastMinuteProductAdapterCallback) {
        this.context = context;
        this.unavailableLists = unavailableLists;
        this.lastMinuteProductAdapterCallback = lastMinuteProductAdapterCallback;
    }

    @Override
    public int getItemCount() {
        return unavailableLists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ElasticSearchMedicineModel unAvailableModel = unavailableLists.get(position);
          viewHolder.unavailableRvItemBinding.tvMedicineName.setText(CommonFunc.toTitleCase(unAvailableModel.getOriginalMedicineName()));
        viewHolder.unavailableRvItemBinding.tvManufacturerName.setText(CommonFunc.toTitleCase(unAvailableModel.getOriginalCompanyName()));

        DecimalFormat decimalFormat = CommonFunc.getNumberFormat();
        float listedMedicineSellingPrice = 0f;
        // When the original product code equals the substitute code in the source model, the
        // substitute selling price is used; otherwise the original selling price is used. The
        // chosen unit price is formatted with the shared number format, parsed back to float and
        // multiplied by the added quantity, so a unit price formatting to 45.5 with quantity 3
        // gives 136.5, which is formatted again for display.
        if (unAvailableModel.getOriginalProductCode().equals(unAvailableModel.getSearchMedicineSourceModel().getSubs_product_code())) {
            listedMedicineSellingPrice = Float.parseFloat(decimalFormat.format(unAvailableModel.getSearchMedicineSourceModel().getSubs_selling_price())) * unAvailableModel.getAddedQty();
        } else {
            listedMedicineSellingPrice = Float.parseFloat(decimalFormat.format(unAvailableModel.getOriginalMedicineSellingPrice())) * unAvailableModel.getAddedQty();
        }
        viewHolder.unavailableRvItemBinding.tvSellingPrice.setText(String.format("₹%s", decimalFormat.format(listedMedicineSellingPrice)));
        // A missing unit, or the text "null" or an empty string, falls back on the pack size: pack
        // size 10 reads "Pack of 10 Units" and pack size 1 reads "Pack of 1 Unit".
        String unit = unAvailableModel.getOriginalUnit();
        if (unit == null || unit.equals("null") || unit.equals("")){
            unit = (unAvailableModel.getOriginalPackSize() > 1) ? "Units" : "Unit";
        }
        viewHolder.unavailableRvItemBinding.tvProductUnit.setText("Pack of " + unAvailableModel.getOriginalPackSize() + " " + unit);

        CommonFunc.getListingMedDiscount(unAvailableModel.getSearchMedicineSourceModel()).equals("0%");

        // Only the last row hides its separator; every other row sets it back to visible because
        // rows are recycled.
        if (position == unavailableLists.size() - 1) {
            viewHolder.unavailableRvItemBinding.viewSeparator.setVisibility(View.GONE);
        } else {
            viewHolder.unavailableRvItemBinding.viewSeparator.setVisibility(View.VISIBLE);
        }

        // Exactly one of the two status labels is visible, and not serviceable takes precedence
        // over not available.
        if (unAvailableModel.isNotServiceable()) {
            viewHolder.unavailableRvItemBinding.tvNotServiceable.setVisibility(View.VISIBLE);
            viewHolder.unavailableRvItemBinding.tvNotAvailable.setVisibility(View.GONE);
        } else {
            viewHolder.unavailableRvItemBinding.tvNotServiceable.setVisibility(View.GONE);
            viewHolder.unavailableRvItemBinding.tvNotAvailable.setVisibility(View.VISIBLE);
        }

        // A null image list is treated like an empty one so the checks below can call equals on
        // it.
        String imageURLs = unAvailableModel.getProduct_image_urls();
        if (imageURLs == null) {
            imageURLs = "";
        }

        if (imageURLs.equals("null") || imageURLs.equals("")) {
            viewHolder.unavailableRvItemBinding.ivProductImage.setVisibility(View.GONE);
        } else {
            viewHolder.unavailableRvItemBinding.ivProductImage.setVisibility(View.VISIBLE);
            // The comma-separated URLs are sorted as strings and the first one is loaded, so for
            // "b.jpg,a.jpg" it loads a.jpg, with a fixed transform query appended.
            String[] image_uri = imageURLs.split(",");
            Arrays.sort(image_uri);
            Glide.with(context)
                    .load(image_uri[0] + "?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-160")
                    .into(viewHolder.unavailableRvItemBinding.ivProductImage);
        }

        // Without any URL, the placeholder comes from the drug type when that is present and not
        // "null", and otherwise from the medicine name; in either case the image view is shown.
        if (!imageURLs.equals("null") && !imageURLs.equals("")) {
            viewHolder.unavailableRvItemBinding.ivProductImage.setVisibility(View.VISIBLE);
            String[] image_uri = imageURLs.split(",");
            Arrays.sort(image_uri);
            Glide.with(context)
                    .load(image_uri[0] + "?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-160")
                    .into(viewHolder.unavailableRvItemBinding.ivProductImage);
        } else if (unAvailableModel.getDrug_type() != null && !unAvailableModel.getDrug_type().equals("null")
                && !unAvailableModel.getDrug_type().equals("")) {
            // No image URL: fall back to a default drawable for the drug type
            viewHolder.unavailableRvItemBinding.ivProductImage.setVisibility(View.VISIBLE);
            Glide.with(viewHolder.unavailableRvItemBinding.ivProductImage)
                    .load(Integer.valueOf(CommonFunc.getDefaultDrawable(unAvailableModel.getDrug_type())))
                    .into(viewHolder.unavailableRvItemBinding.ivProductImage);
        } else {
            viewHolder.unavailableRvItemBinding.ivProductImage.setVisibility(View.VISIBLE);
            Glide.with(viewHolder.unavailableRvItemBinding.ivProductImage)
                    .load(Integer.valueOf(CommonFunc.getDefaultDrawable(unAvailableModel.getOriginalMedicineName())))
                    .into(viewHolder.unavailableRvItemBinding.ivProductImage);
        }

        // Sets the not-available label's text even when that label is hidden: when
        // getOriginalMedicineSuppliedByTm is true it reads "Out of stock", otherwise "Not for
        // sale".
        if (unavailableLists.get(position).getOriginalMedicineSuppliedByTm()){
            viewHolder.unavailableRvItemBinding.tvNotAvailable.setText("Out of stock");
        }else{
            viewHolder.unavailableRvItemBinding.tvNotAvailable.setText("Not for sale");
        }

        viewHolder.unavailableRvItemBinding.tvQuantity.setText(String.format("Quantity: %d", unAvailableModel.getAddedQty()));

        // Restores the button from the values the holder captured at creation; without this, a
        // recycled holder clicked for an earlier item would still read Removed and stay
        // unclickable.
        viewHolder.unavailableRvItemBinding.tvRemoveButton.setText(viewHolder.defaultRemoveText);
        viewHolder.unavailableRvItemBinding.tvRemoveButton.setTextColor(viewHolder.defaultRemoveColors);
        viewHolder.unavailableRvItemBinding.tvRemoveButton.setBackground(viewHolder.defaultRemoveBackground);
        viewHolder.unavailableRvItemBinding.tvRemoveButton.setClickable(true);

        viewHolder.unavailableRvItemBinding.tvRemoveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row is marked Removed right after the request is sent, without waiting for a
                // result. The item stays in unavailableLists, so a later rebind shows the Remove
                // button again unless the owner updates the list.
                lastMinuteProductAdapterCallback.removeItemFromServer(CommonFunc.medicineObject(unAvailableModel.getOriginalMedicineName(), "0", unAvailableModel.getOriginalMedicineId()), unAvailableModel.getOriginalMedicineId(), "");
                // The button changes only on this row; binding restores its original look.
                viewHolder.unavailableRvItemBinding.tvRemoveButton.setText("Removed");
                viewHolder.unavailableRvItemBinding.tvRemoveButton.setTextColor(Color.parseColor("#737373"));
                viewHolder.unavailableRvItemBinding.tvRemoveButton.setClickable(false);
                viewHolder.unavailableRvItemBinding.tvRemoveButton.setBackground(null);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated from the parent's context with attachToRoot false, then bound so the holder
        // reaches its views through the generated binding.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.unavailable_rv_item, parent, false);
        return new ViewHolder(UnavailableRvItemBinding.bind(view));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

          public final UnavailableRvItemBinding unavailableRvItemBinding;
        /**
         * Captured from the freshly inflated layout in the constructor, before any bind or click
         * has changed the button.
         */
        private final CharSequence defaultRemoveText;
        private final ColorStateList defaultRemoveColors;
        private final Drawable defaultRemoveBackground;

        public ViewHolder(@NonNull UnavailableRvItemBinding unavailableRvItemBinding) {
            super(unavailableRvItemBinding.getRoot());
            this.unavailableRvItemBinding = unavailableRvItemBinding;
            this.defaultRemoveText = unavailableRvItemBinding.tvRemoveButton.getText();
            this.defaultRemoveColors = unavailableRvItemBinding.tvRemoveButton.getTextColors();
            this.defaultRemoveBackground = unavailableRvItemBinding.tvRemoveButton.getBackground();
        }
    }
}
