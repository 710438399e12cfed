/*
 * Shows cross-selling medicines on the order summary by binding each MedicineListDataModel, its
 * position and the OrderSummaryViewModel into an inflated card. All cards share one layout and
 * holder type. What a card shows or calls comes from the layout's binding expressions.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.ItemRvCrossSellingBinding;
import com.nordevel.truemeds.model.MedicineListDataModel;
import com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel;

import java.util.List;

public class OrderSummaryCrossSellingProductAdapter extends RecyclerView.Adapter {
    public List<MedicineListDataModel> items;
    public OrderSummaryViewModel orderSummaryViewModel;

    public OrderSummaryCrossSellingProductAdapter(List<MedicineListDataModel> items, OrderSummaryViewModel orderSummaryViewModel) {
        this.items = items;
        this.orderSummaryViewModel = orderSummaryViewModel;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        MedicineListDataModel item = items.get(position);

        viewHolder.binding.setItem(item);
        // The index is fixed at bind time. It stays correct only while the list keeps that order,
        // so changes must be reported to the adapter.
        viewHolder.binding.setIndex(position);

        viewHolder.binding.setViewmodel(orderSummaryViewModel);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemRvCrossSellingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_rv_cross_selling, parent, false);

        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemRvCrossSellingBinding binding;

        public ViewHolder(@NonNull ItemRvCrossSellingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
