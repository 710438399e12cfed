/*
 * Draws PillReminder rows from the reminder_rv_item data-binding layout. Each
 * PillReminderViewHolder keeps its binding. Binding a row sets the shared PillReminderViewModel
 * and then that row's reminder, and the layout expressions handle display and actions. items is
 * read directly, so edits to it must be followed by an adapter notify.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.ReminderRvItemBinding;
import com.nordevel.truemeds.model.homepage.PillReminder;
import com.nordevel.truemeds.mvvm.viewmodel.PillReminderViewModel;

import java.util.List;

public class PillReminderAdapter extends RecyclerView.Adapter {

    public List<PillReminder> items;
    public PillReminderViewModel viewmodel;
    public PillReminderAdapter(List<PillReminder>items, PillReminderViewModel viewmodel){
        this.items = items;
        this.viewmodel = viewmodel;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast is valid because onCreateViewHolder returns only PillReminderViewHolder.
        PillReminderViewHolder pillReminderViewHolder = (PillReminderViewHolder) holder;
        pillReminderViewHolder.itemBinding.setViewmodel(viewmodel);
        // Only item and view model are bound; unlike the other list adapters, no position is
        // passed to the layout.
        pillReminderViewHolder.itemBinding.setItem(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         // attachToParent false lets parent supply layout params while RecyclerView attaches the
         // row itself.
         ReminderRvItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.reminder_rv_item, parent, false);
        return new PillReminderViewHolder(binding);
    }

    public class PillReminderViewHolder extends RecyclerView.ViewHolder{
        public ReminderRvItemBinding itemBinding;
        public PillReminderViewHolder(@NonNull ReminderRvItemBinding binding) {
            super(binding.getRoot());
            this.itemBinding = binding;
        }
    }
}
