/*
 * Shows the tracking steps of an order, binding each TrackStatus with the order status view model
 * into a shared row layout and marking the final step so the layout can treat it differently.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.OrderTrackingItemBinding;
import com.nordevel.truemeds.mvvm.data.TrackStatus;
import com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel;

import java.util.List;

/**
 * Raw adapter type, so the holder is cast back in onBindViewHolder; onCreateViewHolder only ever
 * returns this adapter's ViewHolder.
 */
public class OrderTrackingAdapter extends RecyclerView.Adapter{
    public List<TrackStatus> items;
    public OrderStatusViewModel viewModel;

    public OrderTrackingAdapter(List<TrackStatus> items, OrderStatusViewModel viewModel) {
        this.items = items;
        this.viewModel = viewModel;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setItem(items.get(position));
        viewHolder.binding.setViewmodel(viewModel);
        // True only for the last position, for example position 4 of five steps; an empty list
        // never binds a row.
        viewHolder.binding.setLastItem(position == (items.size() - 1));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrderTrackingItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.order_tracking_item, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to the adapter that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public OrderTrackingItemBinding binding;
        public ViewHolder(@NonNull OrderTrackingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
