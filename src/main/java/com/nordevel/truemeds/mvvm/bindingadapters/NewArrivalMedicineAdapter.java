/*
 * Lists newly arrived medicines as data-bound cards, with a progress row wherever the list holds
 * null. Before each card is bound, its medicine's added quantity is read again from the app's
 * local DAO by original product code and stored on the item. The count therefore reflects the DAO
 * at bind time. The item, position, HomeViewModel and constructor type string are then handed to
 * the layout's binding expressions.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.databinding.NewArrivalListItemBinding;
import com.nordevel.truemeds.databinding.ProgressBarItemNewArrivalBinding;
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

import java.util.List;

public class NewArrivalMedicineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<SearchedMedicine> items;
    public HomeViewModel viewModel;
    /**
     * Handed as-is to each card's binding and not read anywhere in this adapter.
     */
    public String type;

    public NewArrivalMedicineAdapter(List<SearchedMedicine> items, HomeViewModel viewModel, String type) {
        this.items = items;
        this.viewModel = viewModel;
        this.type = type;
    }


    @Override
    public int getItemCount() {

        // A null list counts as empty rather than throwing, so getItemViewType and binding are
        // never reached for it.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Any failure reading the id is caught and gives 1, including the NullPointerException
        // from a null loading entry, so all such rows share id 1. RecyclerView uses ids only with
        // stable ids enabled.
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

            // This is queried again on every bind, so a rebound card picks up quantities changed
            // through the DAO since it was last shown. The value is stored into the shared item as
            // well as the view.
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
        // View type 0 is a medicine card. Any other value, which here is the loading type from
        // getItemViewType, gets the progress layout.
        if (viewType == 0) {
            NewArrivalListItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.new_arrival_list_item, parent, false);

            return new ViewHolder(binding);
        } else {

            ProgressBarItemNewArrivalBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.progress_bar_item_new_arrival, parent, false);

            return new LoadingViewHolder(binding);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final NewArrivalListItemBinding binding;

        public ViewHolder(@NonNull NewArrivalListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBarItemNewArrivalBinding binding;

        public LoadingViewHolder(@NonNull ProgressBarItemNewArrivalBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
