/*
 * Shows product thumbnails in a RecyclerView, marking selected ones with a border drawable and
 * loading each image through Glide. Every bind reads an ImageUrl's isSelected and url fields.
 * Bundled resource URIs are parsed as Uri, and remote URLs get a fixed query string appended
 * before loading.
 */
package com.nordevel.truemeds.viewmodel;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordevel.truemeds.R;

import java.util.List;

public class ProductImageAdapter extends RecyclerView.Adapter {

    /**
     * Each entry's isSelected flag decides the border, and its url decides the load path.
     */
    public List<ImageUrl> imageList;
    /**
     * Used to resolve the border drawable and as the Glide scope for resource images.
     */
    public Context context;

    public class ProductImageViewHolder extends RecyclerView.ViewHolder {

        public AppCompatImageView ivProductImage;

        public ProductImageViewHolder(@NonNull View view) {
            super(view);
            ivProductImage = view.findViewById(R.id.ivProductImage);
            LinearLayoutCompat llImage = view.findViewById(R.id.llImage);

        }
    }


    public ProductImageAdapter(List<ImageUrl> imageList, Context context) {
        this.imageList = imageList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        final int position = pos;
        ProductImageViewHolder productImageViewHolder = (ProductImageViewHolder) holder;

        ImageUrl imageUrl = imageList.get(position);

        // The background is set in both branches, so a recycled holder that was selected loses its
        // border when it is bound to an unselected image.
        if (imageUrl.isSelected) {
            productImageViewHolder.ivProductImage.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.product_image_selected_border));
        } else {
            productImageViewHolder.ivProductImage.setBackgroundDrawable(null);
        }

        // URLs starting with "android.resource:/" are loaded as parsed Uris. Any other URL has the
        // query string appended as is, so it must not already carry a query.
        if (imageUrl.url.startsWith("android.resource:/")) {
            Glide.with(context).load(Uri.parse(imageUrl.url)).into(productImageViewHolder.ivProductImage);
        } else {
            // Glide is scoped to the ImageView here, not to the adapter context as in the resource
            // branch.
            Glide.with(productImageViewHolder.ivProductImage).load(imageUrl.url + "?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-160").into(productImageViewHolder.ivProductImage);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_image_rv_item, parent, false);
        ProductImageViewHolder productImageViewHolder = new ProductImageViewHolder(v);

        return productImageViewHolder;
    }
}
