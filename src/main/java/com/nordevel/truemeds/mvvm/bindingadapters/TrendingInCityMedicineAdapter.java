/*
 * Shows a list of SearchedMedicine rows in which a null entry becomes a progress row, using two
 * layouts chosen by view type. Before a medicine row is bound, its added quantity is read from the
 * app's local DAO by original product code and written back into the item. Each medicine row gets
 * the item, its position, the HomeViewModel and a type string fixed at construction.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.databinding.ProgressBarItemTrendingCityBinding;
import com.nordevel.truemeds.databinding.TrendingInCityListItemBinding;
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

import java.util.List;

public class TrendingInCityMedicineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<SearchedMedicine> items;
    public String type;
    public HomeViewModel viewModel;

    public TrendingInCityMedicineAdapter(List<SearchedMedicine> items, HomeViewModel viewModel, String type) {
        this.items = items;
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        try {
            // Any exception here gives the id 1. Examples are the NullPointerException from a null
            // loading entry and an out-of-range position, so every failed lookup shares that id.
            return items.get(position).getId();
        } catch (Exception ex) {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // a null entry stands for the loading row
        return (items.get(position) == null) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading holders fall through with nothing bound.
        if (holder instanceof ViewHolder) {
            SearchedMedicine item = items.get(position);
            // The count is read synchronously on every bind and stored into the item with
            // setAddedQty. The shown quantity therefore follows the DAO even after the list was
            // loaded.
            int count = AppController.getInstance().getAppDao().getMedicineItemCount(item.getOriginalProductCode());
            item.setAddedQty(count);
            ((ViewHolder) holder).binding.setItem(item);
            ((ViewHolder) holder).binding.setPosition(position);
            ((ViewHolder) holder).binding.setViewModel(viewModel);
            ((ViewHolder) holder).binding.setType(type);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 is a medicine row. Any other value, which is 1 from getItemViewType, gives
        // the progress row.
        if (viewType == 0) {
            TrendingInCityListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.trending_in_city_list_item, parent, false);
            return new ViewHolder(binding);
        } else {
            ProgressBarItemTrendingCityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.progress_bar_item_trending_city, parent, false);
            return new LoadingViewHolder(binding);
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TrendingInCityListItemBinding binding;

        public ViewHolder(@NonNull TrendingInCityListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Unlike ViewHolder, this holder is an inner class, so each instance keeps a reference to its
     * adapter.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBarItemTrendingCityBinding binding;

        public LoadingViewHolder(@NonNull ProgressBarItemTrendingCityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
