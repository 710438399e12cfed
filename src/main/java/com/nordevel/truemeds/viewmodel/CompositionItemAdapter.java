/*
 * Binds a list of composition strings to rows of the composition_items layout, and shows each one
 * in title case through CommonFunc.toTitleCase. The list is kept by reference, and a null list
 * counts as empty.
 */
package com.nordevel.truemeds.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.CompositionItemsBinding;
import com.nordevel.truemeds.utils.CommonFunc;

import java.util.List;

public class CompositionItemAdapter extends RecyclerView.Adapter {

    public List<String> compositionList;

    /**
     * The context argument is not stored; views get their context from the parent in
     * onCreateViewHolder.
     */
    public CompositionItemAdapter(Context mContext, List<String> compositionList) {
        this.compositionList = compositionList;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be created before the data arrives.
        return compositionList == null ? 0 : compositionList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int pos) {

        // This cast holds because onCreateViewHolder only returns this ViewHolder.
        CompositionItemAdapter.ViewHolder viewHolder = (CompositionItemAdapter.ViewHolder) holder;
        viewHolder.compositionItemsBinding.tvComposition.setText(CommonFunc.toTitleCase(compositionList.get(pos)));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflate = LayoutInflater.from(parent.getContext());
        // The view binding is inflated without attaching, and the holder keeps it so each bind
        // reaches tvComposition without findViewById.
        CompositionItemsBinding binding = CompositionItemsBinding.inflate(inflate, parent, false);
        return new ViewHolder(binding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CompositionItemsBinding compositionItemsBinding;

        public ViewHolder(@NonNull CompositionItemsBinding binding) {
            super(binding.getRoot());
            this.compositionItemsBinding = binding;
        }
    }
}
