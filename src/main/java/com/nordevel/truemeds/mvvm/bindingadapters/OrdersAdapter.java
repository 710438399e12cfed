/*
 * Lists the user's orders, where a null entry in the list stands for a loading row at that
 * position. getItemViewType maps non-null orders to view type 0 and null entries to 1, and
 * onCreateViewHolder inflates the order card or the progress layout to match. onBindViewHolder
 * binds only order rows and flags the one at the final position. Adding or removing the null entry
 * is left to the code that owns the list.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.MyOrdersItemBinding;
import com.nordevel.truemeds.databinding.ProgressBarOrdersVerticleItemBinding;
import com.nordevel.truemeds.model.myorders.Order;
import com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel;

import java.util.List;

public class OrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Order> items;
    public OrdersViewModel ordersViewModel;

    public OrdersAdapter(List<Order> items, OrdersViewModel ordersViewModel) {
        this.items = items;
        this.ordersViewModel = ordersViewModel;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Order order = items.get(position);
        if (holder instanceof OrdersViewHolder) {
            OrdersViewHolder ordersViewHolder = (OrdersViewHolder) holder;
            ordersViewHolder.myOrdersItemBinding.setItem(items.get(position));
            ordersViewHolder.myOrdersItemBinding.setViewmodel(ordersViewModel);
            // Compares against the full list size, so when a null loading row sits at the end, the
            // order just before it is not marked as last.
            ordersViewHolder.myOrdersItemBinding.setLastItem(position == (items.size() - 1));
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        // View type 0 comes from getItemViewType for a non-null order; every other value builds
        // the loading row.
        if (viewType == 0) {
            MyOrdersItemBinding myOrdersItemBinding = DataBindingUtil.inflate(inflater, R.layout.my_orders_item, parent, false);
            viewHolder = new OrdersViewHolder(myOrdersItemBinding);
        } else {
            ProgressBarOrdersVerticleItemBinding progressBarOrdersVerticleItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.progress_bar_orders_verticle_item, parent, false);
            viewHolder = new LoadingViewHolder(progressBarOrdersVerticleItemBinding);
        }

        return viewHolder;
    }

    /**
     * Inner classes, so each holder keeps a reference to this adapter.
     */
    public class OrdersViewHolder extends RecyclerView.ViewHolder {

        public MyOrdersItemBinding myOrdersItemBinding;

        public OrdersViewHolder(@NonNull MyOrdersItemBinding myOrdersItemBinding) {
            super(myOrdersItemBinding.getRoot());
            this.myOrdersItemBinding = myOrdersItemBinding;
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBarOrdersVerticleItemBinding binding;

        public LoadingViewHolder(@NonNull ProgressBarOrdersVerticleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @Override
    public long getItemId(int position) {
        return -1;
    }

    @Override
    public int getItemViewType(int position) {

        // For example, ten orders followed by one null give 0 for positions 0 to 9 and 1 for
        // position 10.
        Order order = items.get(position);
        if(order == null)
            return 1;
        else
            return 0;
    }
}
