/*
 * Lists saved delivery addresses, binding each row with its address, the DeliveryDetailsViewModel,
 * its position and the list size. Each bind sets three things from the selection and
 * serviceability flags: an unserviceable label, an underlined edit link that shows only for a
 * selected, serviceable address, and a divider that shows only between two unselected rows.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.DeliveryDetailsAddressListItemBinding;
import com.nordevel.truemeds.model.AddressDataModel;
import com.nordevel.truemeds.mvvm.viewmodel.DeliveryDetailsViewModel;

import java.util.List;

public class DeliveryDetailsManageAddressAdapter extends RecyclerView.Adapter
{
    public List<AddressDataModel> addressDataModelList;
    public DeliveryDetailsViewModel viewModel;

    public DeliveryDetailsManageAddressAdapter(List<AddressDataModel> addressDataModelList,
                                               DeliveryDetailsViewModel viewModel)
    {
        this.addressDataModelList = addressDataModelList;
        this.viewModel = viewModel;
    }

    public class ManageAddressViewHolder extends RecyclerView.ViewHolder
    {
        public DeliveryDetailsAddressListItemBinding itemBinding;
        public ManageAddressViewHolder(@NonNull DeliveryDetailsAddressListItemBinding itemBinding)
        {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    @Override
    public int getItemCount()
    {
        // Reads the caller's list directly, so it must not be null when RecyclerView asks for the
        // count.
        return addressDataModelList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        ManageAddressViewHolder viewHolder = (ManageAddressViewHolder) holder;
        viewHolder.itemBinding.setItem(addressDataModelList.get(position));
        viewHolder.itemBinding.setViewModel(viewModel);
        viewHolder.itemBinding.setPosition(position);
        // The count is passed so the layout can treat the last row differently.
        viewHolder.itemBinding.setListCount(getItemCount());
        // The underline is ORed into the existing flags, so binding the same holder again leaves
        // the flags unchanged.
        viewHolder.itemBinding.tvEdit.setPaintFlags(viewHolder.itemBinding.tvEdit.getPaintFlags()
                | Paint.UNDERLINE_TEXT_FLAG);

        if(addressDataModelList != null)
        {
            if(addressDataModelList.size() > 0)
            {
                if(addressDataModelList.get(position).isServiceable())
                {
                    viewHolder.itemBinding.tvAddressUnserviceable.setVisibility(View.GONE);
                }
                else
                {
                    viewHolder.itemBinding.tvAddressUnserviceable.setVisibility(View.VISIBLE);
                }

                // Edit is offered only for the address that is both selected and serviceable.
                if(addressDataModelList.get(position).isSelected() &&
                        addressDataModelList.get(position).isServiceable())
                    viewHolder.itemBinding.tvEdit.setVisibility(View.VISIBLE);
                else
                    viewHolder.itemBinding.tvEdit.setVisibility(View.GONE);
            }
            else
            {
                viewHolder.itemBinding.tvAddressUnserviceable.setVisibility(View.GONE);
                viewHolder.itemBinding.tvEdit.setVisibility(View.GONE);
            }


            // The last row is checked first, so the position + 1 lookup below never goes past the
            // list.
            if (position == addressDataModelList.size() - 1)
            {
                viewHolder.itemBinding.divider.setVisibility(View.GONE);
            }
            else if(!addressDataModelList.get(position).isSelected() &&
                    !addressDataModelList.get(position+1).isSelected())
            {
                viewHolder.itemBinding.divider.setVisibility(View.VISIBLE);
            }
            else
            {
                viewHolder.itemBinding.divider.setVisibility(View.GONE);
            }
        }
        else
        {
            viewHolder.itemBinding.tvAddressUnserviceable.setVisibility(View.GONE);
            viewHolder.itemBinding.tvEdit.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        DeliveryDetailsAddressListItemBinding itemBinding = (DeliveryDetailsAddressListItemBinding)
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.delivery_details_address_list_item, parent, false);

        return new ManageAddressViewHolder(itemBinding);
    }
}
