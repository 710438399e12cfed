/*
 * Lists SearchResult items as rows inflated from search_result_updated_ui_item through data
 * binding. Each MedicineViewHolder keeps its binding, and every bind sets the row's item, the
 * SearchViewModel and its index on that binding. The layout then does the drawing and forwards
 * events to the view model. Item ids are derived from position rather than from the data.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.SearchResultUpdatedUiItemBinding;
import com.nordevel.truemeds.mvvm.data.SearchResult;
import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel;

import java.util.List;

public class RecentSearchHistoryAdapter extends RecyclerView.Adapter{
    public SearchViewModel viewmodel;
    public List<SearchResult> items;

    public RecentSearchHistoryAdapter(List<SearchResult> items, SearchViewModel viewmodel) {
        this.viewmodel = viewmodel;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Safe to cast because onCreateViewHolder returns only MedicineViewHolder instances.
        MedicineViewHolder medicineViewHolder = (MedicineViewHolder) holder;
        medicineViewHolder.binding.setItem(items.get(position));
        medicineViewHolder.binding.setViewmodel(viewmodel);
        // The index is the bind-time position, which is refreshed only when the row is rebound.
        medicineViewHolder.binding.setIndex(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SearchResultUpdatedUiItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.search_result_updated_ui_item, parent, false);
        return new MedicineViewHolder(binding);
    }

    public class MedicineViewHolder extends RecyclerView.ViewHolder{
        public SearchResultUpdatedUiItemBinding binding;

        public MedicineViewHolder(@NonNull SearchResultUpdatedUiItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Ids count from 1. Position 0 gives 1 and position 4 gives 5, so an item that moves to a new
     * position gets a new id.
     */
    @Override
    public long getItemId(int position) {
        return position+1;
    }
}
