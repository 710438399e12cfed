/*
 * Binds the price breakdown of one ordered medicine into a RecyclerView, with one row per
 * PriceInfo entry. Each row gets the same medicine and order status view model plus its own price
 * entry, so the row layout can combine shared product data with the price for that entry. The MRP
 * text is struck through, and the last row is flagged so the layout can treat it differently.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.OrderSummaryProductPriceRvItemBinding;
import com.nordevel.truemeds.mvvm.data.MyMedicine;
import com.nordevel.truemeds.mvvm.data.PriceInfo;
import com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel;

import java.util.List;

/**
 * Declared with the raw adapter type, so onBindViewHolder must cast the holder; the cast holds
 * because onCreateViewHolder only builds ProductPriceViewHolder.
 */
public class OrderSummaryProductPriceAdapter extends RecyclerView.Adapter{
    public List<PriceInfo> priceInfoList;
    public OrderStatusViewModel ordersViewModel;

    public MyMedicine item;


    public OrderSummaryProductPriceAdapter(MyMedicine item, List<PriceInfo> priceInfoList, OrderStatusViewModel ordersViewModel) {
        this.item = item;
        this.ordersViewModel = ordersViewModel;
        this.priceInfoList = priceInfoList;
    }

    @Override
    public int getItemCount() {
        return priceInfoList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ProductPriceViewHolder viewHolder = (ProductPriceViewHolder) holder;
        viewHolder.binding.setItem(item);
        viewHolder.binding.setViewModel(ordersViewModel);

        PriceInfo priceInfo = priceInfoList.get(position);
        viewHolder.binding.setPriceInfo(priceInfo);
        // OR-ing the flag keeps the TextView's other paint flags, and repeating it on a recycled
        // row changes nothing because the bit is already set.
        viewHolder.binding.tvMrp.setPaintFlags(viewHolder.binding.tvMrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        // With three price entries only position 2 gets true; a single entry is both the first and
        // the last row.
        viewHolder.binding.setIsLastIndex(position == (priceInfoList.size() - 1));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrderSummaryProductPriceRvItemBinding orderSummaryProductPriceRvItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.order_summary_product_price_rv_item, parent, false);
        return new ProductPriceViewHolder(orderSummaryProductPriceRvItemBinding);
    }

    public static class ProductPriceViewHolder extends RecyclerView.ViewHolder {
        public OrderSummaryProductPriceRvItemBinding binding;
        public ProductPriceViewHolder(@NonNull OrderSummaryProductPriceRvItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
