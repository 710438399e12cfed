/*
 * Shows a list of past order items, binding each PastOrderItemInfo by itself into a row layout.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.PastOrderItemRvItemBinding;
import com.nordevel.truemeds.model.PastOrderItemInfo;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

import java.util.List;

/**
 * Raw adapter type, so the holder is cast in onBindViewHolder; onCreateViewHolder always returns
 * OrderViewHolder, which keeps that cast valid.
 */
public class PastOrderItemInfoAdapter extends RecyclerView.Adapter {
    public List<PastOrderItemInfo> items;
    public HomeViewModel viewModel;

    public PastOrderItemInfoAdapter(List<PastOrderItemInfo> items, HomeViewModel viewModel) {
        this.items = items;
        this.viewModel = viewModel;
    }


    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list would throw here, so callers must always pass a
        // list.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderViewHolder ordersViewHolder = (OrderViewHolder) holder;
        ordersViewHolder.binding.setItem(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        PastOrderItemRvItemBinding pastOrderItemRvItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.past_order_item_rv_item, parent, false);
        return new OrderViewHolder(pastOrderItemRvItemBinding);
    }

    public static class OrderViewHolder extends RecyclerView.ViewHolder {

        public PastOrderItemRvItemBinding binding;

        public OrderViewHolder(@NonNull PastOrderItemRvItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
