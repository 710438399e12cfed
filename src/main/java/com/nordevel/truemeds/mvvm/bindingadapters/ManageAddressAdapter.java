/*
 * Lists the user's saved addresses by binding each AddressDataModel and the shared HomeViewModel
 * into an inflated row. One layout and one holder type serve every row. The list is held by
 * reference, so edits to it appear only after the owner notifies the adapter.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.ManageAddressRvItemBinding;
import com.nordevel.truemeds.model.AddressDataModel;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

import java.util.List;

public class ManageAddressAdapter extends RecyclerView.Adapter {

    public List<AddressDataModel> addressDataModelList;
    public HomeViewModel viewModel;

    public ManageAddressAdapter(List<AddressDataModel> addressDataModelList, HomeViewModel viewModel) {
        this.addressDataModelList = addressDataModelList;
        this.viewModel = viewModel;
    }


    @Override
    public int getItemCount() {
        return addressDataModelList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ManageAddressViewHolder.
        ManageAddressViewHolder viewHolder = (ManageAddressViewHolder) holder;
        viewHolder.itemBinding.setItem(addressDataModelList.get(position));
        viewHolder.itemBinding.setViewModel(viewModel);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ManageAddressRvItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.manage_address_rv_item, parent, false);

        return new ManageAddressViewHolder(itemBinding);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the position, not the address: position 0 gets 1 and position 4 gets 5.
        // With stable ids on, removing the first address gives every later address a new id, and
        // whichever address moves to position 0 takes id 1.
        return position + 1;
    }

    public class ManageAddressViewHolder extends RecyclerView.ViewHolder {
        public ManageAddressRvItemBinding itemBinding;

        public ManageAddressViewHolder(@NonNull ManageAddressRvItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
