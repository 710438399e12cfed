/*
 * Lists the prescriptions attached to an order summary, mixing uploaded prescription rows with an
 * add-more row in one RecyclerView. getItemViewType reads each model's type field,
 * onCreateViewHolder inflates the layout for that view type, and onBindViewHolder picks its
 * binding path from the holder class. Both row kinds receive the same order summary view model, so
 * both layouts reach one shared view model.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.AddMorePrescriptionItemBinding;
import com.nordevel.truemeds.databinding.UploadedRxItemBinding;
import com.nordevel.truemeds.mvvm.data.PrescriptionDataModel;
import com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel;

import java.util.List;

public class OrderSummaryRxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<PrescriptionDataModel> list;
    public OrderSummaryViewModel viewmodel;
    /**
     * These are instance fields, not constants; their values must match the type stored in
     * PrescriptionDataModel, because getItemViewType compares against them.
     */
    public int VIEW_TYPE_ADD_ITEM = 1;
    public int VIEW_TYPE_SELECT_ITEM = 2;

    public OrderSummaryRxAdapter(List<PrescriptionDataModel> list, OrderSummaryViewModel viewmodel) {
        this.list = list;
        this.viewmodel = viewmodel;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only a model type equal to 1 gives the add-more row; any other value, including
        // unexpected ones, is shown as an uploaded prescription.
        if(list.get(position).getType() == VIEW_TYPE_ADD_ITEM)
            return VIEW_TYPE_ADD_ITEM;
        else
            return VIEW_TYPE_SELECT_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PrescriptionDataModel prescriptionDataModel = list.get(position);
        // The branch follows the holder class rather than the view type, which works because
        // onCreateViewHolder ties each view type to exactly one holder class.
        if(holder instanceof AddedPrescriptionViewHolder)
        {
            AddedPrescriptionViewHolder addedPrescriptionViewHolder = (AddedPrescriptionViewHolder) holder;
            addedPrescriptionViewHolder.binding.setViewmodel(viewmodel);
            addedPrescriptionViewHolder.binding.setItem(prescriptionDataModel);
        }
        else{
            AddNewItemViewHolder addNewItemViewHolder = (AddNewItemViewHolder) holder;
            // The add-more row binds only the view model; the list entry at this position is not
            // passed to its layout.
            addNewItemViewHolder.binding.setViewmodel(viewmodel);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == VIEW_TYPE_ADD_ITEM)
        {
            AddMorePrescriptionItemBinding addMorePrescriptionItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.add_more_prescription_item, parent, false);
            return new AddNewItemViewHolder(addMorePrescriptionItemBinding);
        }
        else
        {
            UploadedRxItemBinding uploadedRxItemBinding  = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.uploaded_rx_item, parent, false);
            return new AddedPrescriptionViewHolder(uploadedRxItemBinding);
        }

    }

    public static class AddedPrescriptionViewHolder extends RecyclerView.ViewHolder{
        public final UploadedRxItemBinding binding;

        public AddedPrescriptionViewHolder(@NonNull UploadedRxItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public static class AddNewItemViewHolder extends RecyclerView.ViewHolder{
        public final AddMorePrescriptionItemBinding binding;

        public AddNewItemViewHolder(@NonNull AddMorePrescriptionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
