/*
 * Shows prescription images as rows built from the prescription_item data-binding layout. Each
 * bind turns the row's ImageMasterDto into a full image URL. It then passes that URL and the
 * shared OrderStatusViewModel to the binding, which loads the image and handles any actions. items
 * is read live, so changes need an adapter notify.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.PrescriptionItemBinding;
import com.nordevel.truemeds.mvvm.data.ImageMasterDto;
import com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel;
import com.nordevel.truemeds.utils.Constants;

import java.util.List;

public class PrescriptionAdapter extends RecyclerView.Adapter {

    public List<ImageMasterDto> items;
    public OrderStatusViewModel viewmodel;

    public PrescriptionAdapter(List<ImageMasterDto> items, OrderStatusViewModel viewmodel) {
        this.items = items;
        this.viewmodel = viewmodel;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only PrescriptionViewHolder.
        PrescriptionViewHolder prescriptionViewHolder = (PrescriptionViewHolder) holder;
        ImageMasterDto imageMasterDto = items.get(position);
        // The base URL and the image path are joined with nothing between them. For a base ending
        // in "/" and a path "rx/1.jpg", the URL is the base followed directly by "rx/1.jpg".
        String imageUrl = Constants.getBucketBaseUrl()+imageMasterDto.getImagePath();
        prescriptionViewHolder.binding.setImageUrl(imageUrl);
        prescriptionViewHolder.binding.setViewmodel(viewmodel);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false; RecyclerView attaches the row itself.
        PrescriptionItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.prescription_item, parent, false);
        return new PrescriptionViewHolder(binding);
    }

    public class PrescriptionViewHolder extends RecyclerView.ViewHolder{
        public PrescriptionItemBinding binding;

        public PrescriptionViewHolder(@NonNull PrescriptionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
