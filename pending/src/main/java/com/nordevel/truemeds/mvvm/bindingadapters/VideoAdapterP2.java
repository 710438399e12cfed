/*
 * Binds Video entries to item_video_p2 rows. For each row it picks the URL entry whose language
 * code matches the Hindi or English choice held in VideoViewModel. Every row also receives the
 * view model, its position and its selected flag. Glide loads a play or pause icon from the item's
 * play state. Ids and view types both equal the position, so each row has its own view type and
 * stable id.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.ItemVideoP2Binding;
import com.nordevel.truemeds.mvvm.data.Video;
import com.nordevel.truemeds.mvvm.viewmodel.VideoViewModel;

import java.util.List;

public class VideoAdapterP2 extends RecyclerView.Adapter {
    public List<Video> items;
    public VideoViewModel viewModel;

    public VideoAdapterP2(List<Video> items, VideoViewModel viewModel) {
        // Stable ids may only be switched on while no observer is registered, which holds inside
        // the constructor. The ids come from getItemId.
        this.setHasStableIds(true);
        this.items = items;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Video item = items.get(position);
        // A null value in _isHindiSelected and a false one both give "EN".
        String languageCode = (Boolean.TRUE.equals(viewModel._isHindiSelected.getValue())) ? "HI" : "EN";
        if (!item.getVideo_url().isEmpty()) {
            // Only the first two URL entries, or fewer if the list is shorter, are checked; when
            // no code matches, the holder keeps its previous item.
            for (int i = 0; i < Math.min(2, item.getVideo_url().size()); i++) {
                if (item.getVideo_url().get(i).getLanguageCode().equals(languageCode)) {
                    viewHolder.binding.setItem(item.getVideo_url().get(i));
                }
            }
        }
        viewHolder.binding.setViewModel(viewModel);
        viewHolder.binding.setPosition(position);
        viewHolder.binding.setSelected(item.getSelected());
        // A true play state shows ic_play and a false one shows ic_pause. The icon is loaded again
        // on every bind, so a rebind after the state changes picks up the other icon.
        if (item.getPlayState()) {
            Glide.with(viewHolder.binding.ivPlay.getContext()).load(R.drawable.ic_play).into(viewHolder.binding.ivPlay);
        } else {
            Glide.with(viewHolder.binding.ivPlay.getContext()).load(R.drawable.ic_pause).into(viewHolder.binding.ivPlay);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVideoP2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_video_p2, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Returning the position makes every row its own view type. RecyclerView pools holders by
     * type, so a holder is reused only for the same position, and onCreateViewHolder ignores the
     * type it is given.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemVideoP2Binding binding;

        public ViewHolder(@NonNull ItemVideoP2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
