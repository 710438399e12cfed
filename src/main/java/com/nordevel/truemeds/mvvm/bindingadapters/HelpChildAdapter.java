/*
 * Lists help categories as rows whose header expands or collapses a detail section when tapped.
 * Each bind sets the category through data binding and resets the row to collapsed, with the arrow
 * unrotated. It also installs a click listener that toggles the detail through CommonFunc and
 * turns the arrow to match.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.HelpChildItemBinding;
import com.nordevel.truemeds.model.help.HelpCategory;
import com.nordevel.truemeds.mvvm.viewmodel.HelpViewModel;
import com.nordevel.truemeds.utils.CommonFunc;

import java.util.List;

public class HelpChildAdapter extends RecyclerView.Adapter {

    public List<HelpCategory> helpMainList;
    public HelpViewModel helpViewModel;

    public HelpChildAdapter(List<HelpCategory> helpMainList, HelpViewModel helpViewModel) {
        this.helpMainList = helpMainList;
        this.helpViewModel = helpViewModel;
    }

    @Override
    public int getItemCount() {
        return helpMainList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HelpViewHolder viewHolder = (HelpViewHolder) holder;
        viewHolder.helpChildItemBinding.setHelpDetails(helpMainList.get(position));
        // A recycled holder may still be expanded from another position, so every bind starts with
        // the detail hidden and the arrow at 0 degrees.
        viewHolder.helpChildItemBinding.clChild.setVisibility(View.GONE);
        viewHolder.helpChildItemBinding.ivExpand.setRotation(0);

        // Setting a listener on each bind replaces the one left from the holder's previous
        // position.
        viewHolder.helpChildItemBinding.clParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current visibility decides the direction. A shown detail collapses and its
                // arrow returns to 0, while a hidden one expands and the arrow turns 180 degrees.
                if (viewHolder.helpChildItemBinding.clChild.isShown()) {
                    CommonFunc.collapse(viewHolder.helpChildItemBinding.clChild, 1);
                    viewHolder.helpChildItemBinding.ivExpand.setRotation(0);
                } else {
                    CommonFunc.expand(viewHolder.helpChildItemBinding.clChild, 1);
                    viewHolder.helpChildItemBinding.ivExpand.setRotation(180);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HelpChildItemBinding helpChildItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.help_child_item, parent, false);
        return new HelpViewHolder(helpChildItemBinding);
    }

    public class HelpViewHolder extends RecyclerView.ViewHolder {
        public HelpChildItemBinding helpChildItemBinding;

        public HelpViewHolder(@NonNull HelpChildItemBinding helpChildItemBinding) {
            super(helpChildItemBinding.getRoot());
            this.helpChildItemBinding = helpChildItemBinding;
        }
    }
}
