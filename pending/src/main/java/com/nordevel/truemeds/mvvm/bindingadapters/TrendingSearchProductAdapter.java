/*
 * Shows a list of key-value pairs as rows of the trending_search_item layout in a RecyclerView.
 * Each row's data-bound layout gets its pair and the shared SearchViewModel, so the layout can
 * reach the view model directly.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.TrendingSearchItemBinding;
import com.nordevel.truemeds.model.KeyValuePair;
import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel;

import java.util.List;

public class TrendingSearchProductAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference, so changes to the caller's list show only after the adapter is notified.
     * It must not be null, because getItemCount calls size() on it directly.
     */
    public List<KeyValuePair> items;
    public SearchViewModel viewmodel;

    public TrendingSearchProductAdapter(List<KeyValuePair> lstItems, SearchViewModel viewModel) {
        this.viewmodel = viewModel;
        items = lstItems;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns MedicineViewHolder, whatever
        // the view type.
        MedicineViewHolder viewHolder = ((MedicineViewHolder) holder);
        viewHolder.binding.setItem(items.get(position));
        viewHolder.binding.setViewmodel(viewmodel);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TrendingSearchItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.trending_search_item, parent, false);
        return new MedicineViewHolder(binding);
    }

    public class MedicineViewHolder extends RecyclerView.ViewHolder {

        public TrendingSearchItemBinding binding;

        public MedicineViewHolder(@NonNull TrendingSearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
