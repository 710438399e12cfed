/*
 * Shows prescription images as thumbnails and highlights the one at row_index as selected. A tap
 * passes the image URL to the bottom sheet, moves row_index to that position and redraws every
 * row, so the blue background moves from the old selection to the new one. The first selection
 * comes from the constructor. Rows are bound from the caller's list, and a null list counts as
 * empty.
 */
package com.nordevel.truemeds.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.bottomsheet.PrescriptionUploadedBottomSheet;
import com.nordevel.truemeds.callbacks.PrescriptionThumbnailCallback;
import com.nordevel.truemeds.model.AddedPrescriptionDataModel;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionThumbnailAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public List<AddedPrescriptionDataModel> list = new ArrayList<>();
    public final PrescriptionThumbnailCallback callback;
    public Context context;
    /**
     * Index of the highlighted thumbnail. A value outside 0 to size minus 1 leaves every row with
     * the grey background.
     */
    public int row_index = 0;

    public PrescriptionThumbnailAdapter(LayoutInflater inflater, List<AddedPrescriptionDataModel> list, PrescriptionThumbnailCallback callback, boolean isEditable, Context context, int row_index) {
        this.inflater = inflater;
        this.list = list;
        this.callback = callback;
        this.context = context;
        this.row_index = row_index;
    }

    /**
     * The callback is cast to PrescriptionUploadedBottomSheet, so the adapter must be built with
     * that bottom sheet as its callback. A callback of any other type makes the cast throw
     * ClassCastException.
     */
    public void selectImage(AddedPrescriptionDataModel dataModel, int position, View view) {
        ((PrescriptionUploadedBottomSheet) callback).showClickedImage(dataModel.getImageUrl());
        row_index = position;
        // A full refresh is used because two rows change. For example, with row_index 0 and a tap
        // on row 2, row 0 loses the blue background and row 2 gains it.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        AddedPrescriptionViewHolder viewHolder = (AddedPrescriptionViewHolder) holder;
        AddedPrescriptionDataModel dataModel = list.get(position);
        Glide.with(viewHolder.imageviewItem.getContext()).load(dataModel.getImageUrl()).into(viewHolder.imageviewItem);
        viewHolder.imageviewItem.setOnClickListener(v -> {
            selectImage(dataModel, position, v);
        });
        // Both branches set the background, so a recycled holder does not keep the highlight of
        // its previous row.
        if (row_index == position) {
            viewHolder.clImageBg.setBackground(ContextCompat.getDrawable(context, R.drawable.prescription_blue_bg));
        } else {
            viewHolder.clImageBg.setBackground(ContextCompat.getDrawable(context, R.drawable.prescription_grey_order_corner_8));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // layout_single_image_2 is inflated without attaching to the parent, because RecyclerView
        // adds the row itself.
        return new AddedPrescriptionViewHolder(inflater.inflate(R.layout.layout_single_image_2, parent, false));
    }

    /**
     * Keeps only the thumbnail image and its background container, the two views that
     * onBindViewHolder changes.
     */
    public class AddedPrescriptionViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView imageviewItem;
        public ConstraintLayout clImageBg;

        public AddedPrescriptionViewHolder(@NonNull View itemView) {
            super(itemView);
            imageviewItem = itemView.findViewById(R.id.imgMain);
            ImageView imageviewDelete = itemView.findViewById(R.id.imgCross);
            clImageBg = itemView.findViewById(R.id.clImageBg);
        }
    }
}
