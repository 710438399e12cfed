/*
 * Binds one row per PriceInfo for an ordered product, showing quantity, selling price, MRP and
 * discount. All rows share the same ProductidetailPojo, and its availability and cold-chain flags
 * can then overwrite each row's quantity text and hide its prices. onCreateViewHolder inflates
 * price_list_item into a PriceViewHolder. onBindViewHolder first fills the row from its own
 * PriceInfo, then applies the product-level overrides, so the last write to each view wins.
 */
package com.nordevel.truemeds.viewmodel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.model.ProductidetailPojo;
import com.nordevel.truemeds.mvvm.data.PriceInfo;
import com.nordevel.truemeds.utils.CommonFunc;

import java.util.List;

public class OrderStatusItemPriceListAdapter extends RecyclerView.Adapter {

    /**
     * Backs getItemCount and onBindViewHolder; index n in this list is adapter position n.
     */
    public List<PriceInfo> priceInfoList;
    /**
     * Product-level flags read on every bind; every row gets the same availability outcome.
     */
    public ProductidetailPojo productidetailPojo;


    public OrderStatusItemPriceListAdapter(ProductidetailPojo productidetailPojo, List<PriceInfo> priceInfoList, Context context) {
        this.priceInfoList = priceInfoList;
        this.productidetailPojo = productidetailPojo;
    }

    @Override
    public int getItemCount() {
        return priceInfoList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        PriceViewHolder priceViewHolder = (PriceViewHolder) holder;

        final int position = pos;
        PriceInfo priceInfo = priceInfoList.get(position);

        // Only the last row hides its separator. With 3 entries, positions 0 and 1 show it and
        // position 2 hides it.
        if (pos == priceInfoList.size() - 1)
            priceViewHolder.viewSeparator.setVisibility(View.GONE);
        else
            priceViewHolder.viewSeparator.setVisibility(View.VISIBLE);

        // Resets the quantity color on every bind, because a recycled holder may still carry the
        // warning color set by the availability branches below.
        priceViewHolder.tvQuantity.setTextColor(Color.parseColor("#4F585E"));
        priceViewHolder.tvQuantity.setText(new StringBuilder().append("Qty ").append(priceInfo.getQuantity()).append("").toString());

        priceViewHolder.tvSellingPrice.setText(new StringBuilder().append("\u20B9").append(CommonFunc.getNumberFormat().format(priceInfo.getSellingPrice())).append("").toString());

        // A discount of zero or below shows only the original-MRP label; a positive discount shows
        // the struck-through MRP and the "% OFF" text instead.
        if (priceInfo.getDiscountPercentage() <= 0) {
            priceViewHolder.tvOriginalMRPLabel.setVisibility(View.VISIBLE);
            priceViewHolder.tvMrp.setVisibility(View.GONE);
            priceViewHolder.tvDiscount.setVisibility(View.GONE);
        } else {
            priceViewHolder.tvDiscount.setText(new StringBuilder().append(CommonFunc.trimPercentageDouble(priceInfo.getDiscountPercentage())).append("% OFF").toString());
            priceViewHolder.tvOriginalMRPLabel.setVisibility(View.GONE);
            priceViewHolder.tvMrp.setVisibility(View.VISIBLE);
            priceViewHolder.tvDiscount.setVisibility(View.VISIBLE);
        }

        // MRP text and the strike-through flag are set even when tvMrp is hidden. OR-ing the flag
        // keeps any paint flags the view already has.
        priceViewHolder.tvMrp.setText(new StringBuilder().append("\u20B9").append(CommonFunc.getNumberFormat().format(priceInfo.getMrp())).append("").toString());
        priceViewHolder.tvMrp.setPaintFlags(priceViewHolder.tvMrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Availability overrides follow, checked in order. A disabled product branches on cold
        // storage; an enabled product goes through a first-match chain.
        if (productidetailPojo.getDisabled()) {
            if (productidetailPojo.getOrgColdStorage()) {
                // A disabled cold-storage product with cold chain disabled and a positive original
                // quantity hides price and discount and says it is not deliverable. Any other
                // disabled cold-storage case only shows "Unavailable".
                if (productidetailPojo.getColdChainDisabled() && productidetailPojo.getOrgQuantity() > 0) {
                    priceViewHolder.tvSellingPrice.setVisibility(View.GONE);
                    priceViewHolder.tvDiscount.setVisibility(View.GONE);
                    priceViewHolder.tvQuantity.setText("Product not deliverable at your location");
                    priceViewHolder.tvQuantity.setTextColor(Color.parseColor("#FF7373"));
                } else {
                    priceViewHolder.tvQuantity.setText("Unavailable");
                    priceViewHolder.tvQuantity.setTextColor(Color.parseColor("#FF7373"));
                }
            } else {
                // A disabled non-cold-storage product shows its status text only when that text is
                // non-null and non-empty; otherwise the "Qty" text stays.
                if (productidetailPojo.getOriginalAvailabilityStatus() != null && !productidetailPojo.getOriginalAvailabilityStatus().equals("")) {
                    priceViewHolder.tvQuantity.setText(productidetailPojo.getOriginalAvailabilityStatus());
                    priceViewHolder.tvQuantity.setTextColor(Color.parseColor("#FF7373"));
                }

            }
        } else {
            // For an enabled product the first matching case wins: cold storage with cold chain
            // disabled, then "Unavailable" when not available and the original and substitute
            // names are equal, then a non-empty status text.
            if (productidetailPojo.getOrgColdStorage() && productidetailPojo.getColdChainDisabled()) {
                priceViewHolder.tvSellingPrice.setVisibility(View.GONE);
                priceViewHolder.tvDiscount.setVisibility(View.GONE);
                priceViewHolder.tvQuantity.setText("Product not deliverable at your location");
                priceViewHolder.tvQuantity.setTextColor(Color.parseColor("#FF7373"));
            } else if (!productidetailPojo.getOrgAvailable() && productidetailPojo.getOrgMedName().equals(productidetailPojo.getSubsMedName())) {
                priceViewHolder.tvQuantity.setText("Unavailable");
                priceViewHolder.tvQuantity.setTextColor(Color.parseColor("#FF7373"));
            } else if (productidetailPojo.getOriginalAvailabilityStatus() != null && !productidetailPojo.getOriginalAvailabilityStatus().equals("")) {
                priceViewHolder.tvQuantity.setText(productidetailPojo.getOriginalAvailabilityStatus());
                priceViewHolder.tvQuantity.setTextColor(Color.parseColor("#FF7373"));
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.price_list_item, parent, false);
        return new PriceViewHolder(v);
    }

    /**
     * Looks up the row's views once per inflated layout so binds avoid repeated findViewById
     * calls.
     */
    public static class PriceViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tvSellingPrice, tvMrp, tvDiscount, tvQuantity, tvOriginalMRPLabel;
        public View viewSeparator;

        public PriceViewHolder(View v) {
            super(v);

            tvOriginalMRPLabel = v.findViewById(R.id.tvOriginalMRPLabel);
            tvSellingPrice = v.findViewById(R.id.tvSellingPrice);
            tvMrp = v.findViewById(R.id.tvMrp);
            tvQuantity = v.findViewById(R.id.tvQuantity);
            tvDiscount = v.findViewById(R.id.tvDiscount);
            viewSeparator = v.findViewById(R.id.viewSeparator);
        }
    }
}
