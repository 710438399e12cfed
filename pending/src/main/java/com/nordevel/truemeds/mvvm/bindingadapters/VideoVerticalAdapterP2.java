/*
 * Binds Video entries to item_video_vertical_p2 rows. For each row it picks the URL entry in the
 * language chosen through VideoViewModel, either Hindi or English. Each row also gets the view
 * model, its position, and the item's selected and selectedNext flags for the layout to read.
 * Stable ids and view types are both the position.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.ItemVideoVerticalP2Binding;
import com.nordevel.truemeds.mvvm.data.Video;
import com.nordevel.truemeds.mvvm.viewmodel.VideoViewModel;

import java.util.List;

public class VideoVerticalAdapterP2 extends RecyclerView.Adapter {
    public List<Video> items;
    public VideoViewModel viewModel;

    public VideoVerticalAdapterP2(List<Video> items, VideoViewModel viewModel) {
        this.items = items;
        this.viewModel = viewModel;
        // setHasStableIds must run while no observer is registered, which holds here in the
        // constructor.
        this.setHasStableIds(true);
    }

    /**
     * Each position gets a distinct view type, so pooled holders are reused only at the position
     * that created them.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        Video item = items.get(position);
        // Falls back to "EN" whenever the Hindi flag is false or not yet set.
        String languageCode = (Boolean.TRUE.equals(viewModel._isHindiSelected.getValue())) ? "HI" : "EN";
        // At most the first two URL entries are checked, and fewer are allowed;
        // a missing language match leaves the earlier binding in place.
        for (int i = 0; i < Math.min(2, item.getVideo_url().size()); i++) {
            if (item.getVideo_url().get(i).getLanguageCode().equals(languageCode)) {
                viewHolder.binding.setItem(item.getVideo_url().get(i));
            }
        }
        viewHolder.binding.setViewModel(viewModel);
        viewHolder.binding.setPosition(position);
        viewHolder.binding.setSelected(item.getSelected());
        // Both flags are copied from the item on each bind. Rows therefore update only after the
        // adapter is notified that the flags changed.
        viewHolder.binding.setSelectedNext(item.getSelectedNext());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVideoVerticalP2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_video_vertical_p2, parent, false);
        return new ViewHolder(binding);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemVideoVerticalP2Binding binding;

        public ViewHolder(@NonNull ItemVideoVerticalP2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
