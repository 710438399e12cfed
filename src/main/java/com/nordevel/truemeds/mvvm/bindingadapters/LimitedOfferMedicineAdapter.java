/*
 * Lists limited-offer medicines as data-bound cards, followed by a progress row when the list
 * holds a null entry. On every bind, the medicine's added quantity is refreshed from the app's
 * local DAO using its original product code. The count shown therefore matches what the DAO holds
 * at that moment, not what the item carried when it arrived. The item, its position, the
 * HomeViewModel and the constructor's type string are then passed to the layout, whose expressions
 * decide what is shown and which view-model calls happen.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.databinding.LimitedOfferListItemBinding;
import com.nordevel.truemeds.databinding.ProgressBarItemLimtedOfferBinding;
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

import java.util.List;

public class LimitedOfferMedicineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<SearchedMedicine> items;
    public HomeViewModel viewModel;
    /**
     * Passed unchanged to every card's binding; the adapter itself never reads it.
     */
    public String type;

    public LimitedOfferMedicineAdapter(List<SearchedMedicine> items, HomeViewModel viewModel, String type) {
        this.items = items;
        this.viewModel = viewModel;
        this.type = type;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // A null loading entry, or any other failure while reading the id, is caught and gives 1,
        // so all such rows share that id. RecyclerView consults ids only when stable ids are
        // enabled.
        try {
            return items.get(position).getId();
        } catch (Exception e) {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // null entries stand for the loading indicator
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            SearchedMedicine item = items.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;

            // This runs on every bind, including rebinds after scrolling, so the count follows
            // later changes made through the DAO. The result is written into the list's own item
            // object, not only into the view.
            int qty = AppController.getInstance().getAppDao().getMedicineItemCount(item.getOriginalProductCode());

            item.setAddedQty(qty);
            viewHolder.binding.setItem(item);
            viewHolder.binding.setPosition(position);
            viewHolder.binding.setViewModel(viewModel);
            viewHolder.binding.setType(type);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 is a medicine card. Any other value, which here is the 1 that
        // getItemViewType gives for null, inflates the progress layout.
        if (viewType == 0) {
            LimitedOfferListItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.limited_offer_list_item, parent, false);

            return new ViewHolder(binding);

        } else {
            ProgressBarItemLimtedOfferBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.progress_bar_item_limted_offer, parent, false);

            return new LoadingViewHolder(binding);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final LimitedOfferListItemBinding binding;

        public ViewHolder(@NonNull LimitedOfferListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBarItemLimtedOfferBinding binding;

        public LoadingViewHolder(@NonNull ProgressBarItemLimtedOfferBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
