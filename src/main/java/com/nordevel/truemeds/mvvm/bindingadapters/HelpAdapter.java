/*
 * Lists help categories in a RecyclerView. Each row inflates one help_item binding and is given
 * the category at its position together with the shared HelpViewModel. There is a single view
 * type, so every holder created here is a HelpViewHolder.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.HelpItemBinding;
import com.nordevel.truemeds.model.help.HelpCategory;
import com.nordevel.truemeds.mvvm.viewmodel.HelpViewModel;

import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter {

    public List<HelpCategory> helpMainList;
    public HelpViewModel helpViewModel;

    public HelpAdapter(List<HelpCategory> helpMainList, HelpViewModel helpViewModel) {
        this.helpMainList = helpMainList;
        this.helpViewModel = helpViewModel;
    }

    @Override
    public int getItemCount() {
        return helpMainList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only HelpViewHolder instances.
        HelpViewHolder helpViewHolder = (HelpViewHolder) holder;
        helpViewHolder.helpItemBinding.setHelpMain(helpMainList.get(position));
        // The view model is set again on every bind, so a recycled row always points at this
        // adapter's view model.
        helpViewHolder.helpItemBinding.setHelpViewModel(helpViewModel);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HelpItemBinding helpItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.help_item, parent, false);
        return new HelpViewHolder(helpItemBinding);
    }

    public class HelpViewHolder extends RecyclerView.ViewHolder {
        public HelpItemBinding helpItemBinding;

        public HelpViewHolder(@NonNull HelpItemBinding helpItemBinding) {
            super(helpItemBinding.getRoot());
            this.helpItemBinding = helpItemBinding;
        }
    }
}
