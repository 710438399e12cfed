/*
 * Shows order item cards in a RecyclerView, where a null entry stands for a loading row with a
 * progress bar. New cards take an inner width from HomeViewModel. On bind, each card gets the view
 * model, the item and its index. A lone entry stretches to the screen width minus 32dp, and
 * otherwise the card's width is reset to the one captured when its holder was built.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.HomepageOrderAgainRvItemBinding;
import com.nordevel.truemeds.databinding.ProgressBarItemReorderBinding;
import com.nordevel.truemeds.model.OrderItemDetails;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;
import com.nordevel.truemeds.utils.CommonFunc;

import java.util.List;

public class HomePageOrdersAgainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be an Activity, since onBindViewHolder casts it to read the screen width when the list
     * holds one entry.
     */
    public Context context;
    public List<OrderItemDetails> items;
    public HomeViewModel viewModel;

    public HomePageOrdersAgainAdapter(List<OrderItemDetails> items, HomeViewModel viewModel, Context context) {
        this.items = items;
        this.viewModel = viewModel;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Every position reports the same id, -1.
        return -1L;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for a null entry (the loading row) and 0 for an order item; onCreateViewHolder
        // picks the layout from this.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof OrderViewHolder) {

            OrderViewHolder myViewHolder = (OrderViewHolder) holder;
            myViewHolder.binding.setViewmodel(viewModel);
            myViewHolder.binding.setItem(items.get(position));
            myViewHolder.binding.setIndex(position);

            // The size also counts loading rows, so only a list with exactly one entry gets the
            // wide card. On a 1080px screen where 32dp is 84px, the card becomes 996px.
            if (items.size() == 1) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                myViewHolder.itemView.getLayoutParams().width = displayMetrics.widthPixels - CommonFunc.dpToPixel(context, 32);

            } else {
                // Holders are recycled, so a card widened for a single entry must return to its
                // inflated width once the list grows.
                myViewHolder.itemView.getLayoutParams().width = myViewHolder.defaultWidth;
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            HomepageOrderAgainRvItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.homepage_order_again_rv_item, parent, false);
            // orderAgainCardWidth must hold a value before the first card is created, because its
            // value is unboxed here.
            binding.clA.getLayoutParams().width = viewModel.orderAgainCardWidth.getValue().intValue();
            return new OrderViewHolder(binding);
        } else {
            ProgressBarItemReorderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.progress_bar_item_reorder, parent, false);
            return new LoadingViewHolder(binding);
        }
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public HomepageOrderAgainRvItemBinding binding;
        private final int defaultWidth;

        public OrderViewHolder(@NonNull HomepageOrderAgainRvItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Read right after inflation with the parent, so this is the width the layout gives
            // the card root.
            this.defaultWidth = binding.getRoot().getLayoutParams().width;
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
