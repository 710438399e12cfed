/*
 * Binds each SearchResult in items to one row built from the search_result_recent_rv_item
 * data-binding layout. A row is created by inflating the binding and keeping it in a
 * MedicineViewHolder. The same holder is then filled on every bind with the item, the shared
 * SearchViewModel and its position. All drawing and click handling happen in the layout's binding
 * expressions. The list is read directly on each count and bind, so changes to it need an adapter
 * notify to appear.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.SearchResultRecentRvItemBinding;
import com.nordevel.truemeds.mvvm.data.SearchResult;
import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel;

import java.util.List;

public class RecentMedicineAdapter extends RecyclerView.Adapter {
    public SearchViewModel viewmodel;
    public List<SearchResult> items;

    public RecentMedicineAdapter(List<SearchResult> items, SearchViewModel viewmodel) {
        this.viewmodel = viewmodel;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast is valid because onCreateViewHolder creates nothing but MedicineViewHolder.
        MedicineViewHolder medicineViewHolder = (MedicineViewHolder) holder;
        medicineViewHolder.binding.setItem(items.get(position));
        medicineViewHolder.binding.setViewmodel(viewmodel);
        // Gives the layout the row's position so it can pass it back to the view model; a moved
        // row keeps the old value until it is rebound.
        medicineViewHolder.binding.setIndex(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds and removes row views itself.
        SearchResultRecentRvItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.search_result_recent_rv_item, parent, false);
        return new MedicineViewHolder(binding);
    }

    public class MedicineViewHolder extends RecyclerView.ViewHolder{
        public SearchResultRecentRvItemBinding binding;

        public MedicineViewHolder(@NonNull SearchResultRecentRvItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
