/*
 * Shows ElasticSearchMedicineModel rows from the subs_update_quantity_item data-binding layout. It
 * is driven by the same ReplaceSubsViewModel type as ReplaceSubsAdapter. Each bind gives the row's
 * binding the view model, the item and the position, and the layout uses them to show the row and
 * send actions back. items is read live on every count and bind.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.SubsUpdateQuantityItemBinding;
import com.nordevel.truemeds.model.ElasticSearchMedicineModel;
import com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel;

import java.util.List;

public class SubsUpdateQuantityAdapter extends RecyclerView.Adapter {
    public List<ElasticSearchMedicineModel> items;
    public ReplaceSubsViewModel viewmodel;

    public SubsUpdateQuantityAdapter(List<ElasticSearchMedicineModel> items, ReplaceSubsViewModel viewmodel) {
        this.items = items;
        this.viewmodel = viewmodel;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Valid because onCreateViewHolder returns only ReplaceViewModel holders.
        ReplaceViewModel replaceViewModel = (ReplaceViewModel) holder;
        replaceViewModel.binding.setViewmodel(viewmodel);
        replaceViewModel.binding.setItem(items.get(position));
        // The row position is passed so the view model can find this item in the list; it reflects
        // the order at bind time.
        replaceViewModel.binding.setPosition(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView attaches the row itself, so attachToParent is false.
        SubsUpdateQuantityItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.subs_update_quantity_item, parent, false);
        return new ReplaceViewModel(binding);
    }

    public class ReplaceViewModel extends RecyclerView.ViewHolder{
        public SubsUpdateQuantityItemBinding binding;
        public ReplaceViewModel(@NonNull SubsUpdateQuantityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
