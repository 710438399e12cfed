/*
 * Shows past orders on the home page in a list that can end in a loading row. A null entry becomes
 * view type 1 and gets a progress layout. Each non-null OrderItemDetails gets an order row bound
 * to the item, its position and the shared HomeViewModel. To show or hide the loading row, a null
 * is put into or taken out of the list held here and the adapter is notified.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.HomepagePastOrderRvItemBinding;
import com.nordevel.truemeds.databinding.ProgressBarItemReorderBinding;
import com.nordevel.truemeds.model.OrderItemDetails;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

import java.util.List;

public class HomePagePastOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<OrderItemDetails> items;
    public HomeViewModel viewModel;

    public HomePagePastOrdersAdapter(List<OrderItemDetails> items, HomeViewModel viewModel) {
        this.items = items;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // null entries stand for the loading indicator
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Loading rows have nothing to bind, so only order holders are filled. The instanceof
        // check keeps a loading holder from being cast.
        if (holder instanceof OrderViewHolder) {
            OrderViewHolder mHolder = ((OrderViewHolder) holder);

            mHolder.binding.setViewmodel(viewModel);
            mHolder.binding.setItem(items.get(position));
            // The index is the position at bind time. After inserts or removals it stays stale
            // until the row is rebound, so list changes must go through the adapter's notify
            // methods.
            mHolder.binding.setIndex(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // View type 0 means a real order. Any other value, which here is the 1 from
        // getItemViewType, gives the loading layout.
        if (viewType == 0) {
            HomepagePastOrderRvItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.homepage_past_order_rv_item, parent, false);

            return new OrderViewHolder(binding);
        } else {
            ProgressBarItemReorderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.progress_bar_item_reorder, parent, false);

            return new LoadingViewHolder(binding);
        }
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {

        public HomepagePastOrderRvItemBinding binding;

        public OrderViewHolder(@NonNull HomepagePastOrderRvItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBarItemReorderBinding binding;

        public LoadingViewHolder(@NonNull ProgressBarItemReorderBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
