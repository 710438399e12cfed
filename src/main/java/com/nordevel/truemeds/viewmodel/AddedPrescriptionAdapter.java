/*
 * Shows prescription images in a RecyclerView, one card per AddedPrescriptionDataModel, and loads
 * each image from its URL with Glide. Taps go out through the callback: a tap on the card reports
 * the image URL and its position, and a tap on the cross reports the image id so it can be
 * deleted. The isEditable flag is fixed at construction and decides for every row whether the
 * delete control shows. The adapter only reads the list, so after deleteImage the owner must
 * change the list and notify the adapter.
 */
package com.nordevel.truemeds.viewmodel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.callbacks.AddedPrescriptionAdapterCallback;
import com.nordevel.truemeds.model.AddedPrescriptionDataModel;

import java.util.List;

public class AddedPrescriptionAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    /**
     * The caller's list is kept by reference, not copied, so rows are bound from its contents at
     * bind time.
     */
    public List<AddedPrescriptionDataModel> list;
    public final AddedPrescriptionAdapterCallback callback;
    public final boolean isEditable;

    public AddedPrescriptionAdapter(LayoutInflater inflater, List<AddedPrescriptionDataModel> list, AddedPrescriptionAdapterCallback callback, boolean isEditable) {
        this.inflater = inflater;
        this.list = list;
        this.isEditable = isEditable;
        this.callback = callback;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only creates AddedPrescriptionViewHolder.
        AddedPrescriptionViewHolder viewHolder = (AddedPrescriptionViewHolder) holder;
        AddedPrescriptionDataModel dataModel = list.get(position);
        Glide.with(viewHolder.imageviewItem.getContext()).load(dataModel.getImageUrl()).into(viewHolder.imageviewItem);
        // Both branches set visibility because a recycled holder keeps whatever state its previous
        // row left.
        if (isEditable) {
            viewHolder.frameLayoutDeleteImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.frameLayoutDeleteImage.setVisibility(View.GONE);
        }
        // The position is captured when the row is bound. The listeners are replaced on every
        // bind, so a recycled view never reports the row it showed before.
        viewHolder.cardview.setOnClickListener(v -> {
            callback.showClickedImageWithPosition(dataModel.getImageUrl(), position);
        });
        viewHolder.imageviewDelete.setOnClickListener(v -> {
            callback.deleteImage(dataModel.getImageId());
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so that the layout params of layout_single_image apply, but
        // attachToRoot is false because RecyclerView adds the row itself.
        return new AddedPrescriptionViewHolder(inflater.inflate(R.layout.layout_single_image, parent, false));
    }

    /**
     * Looks up the four views once per inflated row, so binding does not repeat findViewById.
     */
    public class AddedPrescriptionViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout frameLayoutDeleteImage;
        public ImageView imageviewItem;
        public ImageView imageviewDelete;
        public CardView cardview;

        public AddedPrescriptionViewHolder(@NonNull View itemView) {
            super(itemView);
            frameLayoutDeleteImage = itemView.findViewById(R.id.frameLayoutDeleteImage);
            imageviewItem = itemView.findViewById(R.id.imgMain);
            imageviewDelete = itemView.findViewById(R.id.imgCross);
            cardview = itemView.findViewById(R.id.cardview);
        }
    }
}
