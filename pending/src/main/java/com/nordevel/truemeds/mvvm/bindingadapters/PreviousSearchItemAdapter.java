/*
 * Shows a list of SearchResult rows in a RecyclerView, using the search_previous_viewed_item
 * data-binding layout. onCreateViewHolder inflates the binding and keeps it in a
 * MedicineViewHolder. onBindViewHolder then hands that binding the row's item, the shared
 * SearchViewModel and the row index, so the layout's expressions draw the row and send events to
 * the view model. The items list is read live, so whoever changes it must notify the adapter.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.SearchPreviousViewedItemBinding;
import com.nordevel.truemeds.mvvm.data.SearchResult;
import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel;

import java.util.List;

public class PreviousSearchItemAdapter extends RecyclerView.Adapter {
    public SearchViewModel viewmodel;
    public List<SearchResult> items;

    public PreviousSearchItemAdapter(List<SearchResult> items, SearchViewModel viewmodel) {
        this.viewmodel = viewmodel;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a MedicineViewHolder.
        MedicineViewHolder medicineViewHolder = (MedicineViewHolder) holder;
        medicineViewHolder.binding.setItem(items.get(position));
        medicineViewHolder.binding.setViewmodel(viewmodel);
        // The index is the position at bind time; it only changes when RecyclerView rebinds the
        // row.
        medicineViewHolder.binding.setIndex(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToParent false lets the root's layout params resolve against
        // the list, while RecyclerView attaches the view itself.
        SearchPreviousViewedItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.search_previous_viewed_item, parent, false);
        return new MedicineViewHolder(binding);

    }

    public class MedicineViewHolder extends RecyclerView.ViewHolder{
        public SearchPreviousViewedItemBinding binding;

        public MedicineViewHolder(@NonNull SearchPreviousViewedItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
