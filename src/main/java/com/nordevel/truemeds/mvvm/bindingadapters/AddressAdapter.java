/*
 * Shows a list of addresses in a bottom sheet on the home screen, giving each row's binding its
 * address, the shared HomeViewModel and its index.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.AddressBottomsheetRvItemBinding;
import com.nordevel.truemeds.model.AddressDataModel;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

import java.util.List;

/**
 * Holds the caller's list as is, so changes made to it are shown only after the caller notifies
 * the adapter.
 */
public class AddressAdapter extends RecyclerView.Adapter {
    public List<AddressDataModel> items;
    public HomeViewModel viewmodel;

    public AddressAdapter(List<AddressDataModel> items, HomeViewModel viewmodel) {
        this.items = items;
        this.viewmodel = viewmodel;
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {
        public AddressBottomsheetRvItemBinding binding;
        public AddressViewHolder(@NonNull AddressBottomsheetRvItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AddressViewHolder viewHolder = (AddressViewHolder) holder;
            viewHolder.binding.setViewmodel(viewmodel);
            viewHolder.binding.setItem(items.get(position));
            // The index is passed along with the item so the row's layout has the position of the
            // address it shows.
            viewHolder.binding.setIndex(position);

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without being attached, because RecyclerView adds the view itself.
        AddressBottomsheetRvItemBinding binding =(AddressBottomsheetRvItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.address_bottomsheet_rv_item,parent,false);
        return  new AddressAdapter.AddressViewHolder(binding);
    }


}
