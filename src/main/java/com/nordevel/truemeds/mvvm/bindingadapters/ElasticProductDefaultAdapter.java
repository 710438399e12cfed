/*
 * Shows searched medicines in a RecyclerView with the default product row layout, where a null
 * list entry stands for a loading row with a progress bar. The view type picks the holder and the
 * layout. Product rows get the item, the shared SearchViewModel and their position through data
 * binding, while loading rows are inflated and left unbound. No layout params are changed when a
 * row is bound.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.ProductResultRvItemBinding;
import com.nordevel.truemeds.databinding.ProgressBarVerticleItemBinding;
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;
import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;

import java.util.List;

public class ElasticProductDefaultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<SearchedMedicine> items;
    public SearchViewModel viewmodel;


    /**
     * Binding of the product holder inflated last; each holder keeps its own binding for setting
     * data.
     */
    public ProductResultRvItemBinding productResultRvItemBinding;

    public ElasticProductDefaultAdapter(List<SearchedMedicine> items, SearchViewModel viewmodel) {
        this.items = items;
        this.viewmodel = viewmodel;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Null entries, the loading rows, get id 0; RecyclerView reads these ids only when stable
        // ids are enabled.
        return items.get(position) == null ? 0L : items.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for a null entry and 0 for a medicine; onCreateViewHolder inflates the
        // progress bar layout for 1 and the product layout otherwise.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Only product rows have data, so loading holders stay as inflated.
        if (holder instanceof ElasticViewHolder) {
            ElasticViewHolder myViewHolder = (ElasticViewHolder) holder;
            myViewHolder.productResultRvItemBinding.setItem(items.get(position));
            myViewHolder.productResultRvItemBinding.setViewmodel(viewmodel);
            myViewHolder.productResultRvItemBinding.setPosition(position);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            SharedPrefManager.getInstance().getPDSearch_BlueGreenVariant();
            productResultRvItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.product_result_rv_item, parent, false);
            return new ElasticViewHolder(productResultRvItemBinding);
        } else {
            ProgressBarVerticleItemBinding productResultRvItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.progress_bar_verticle_item, parent, false);
            return new LoadingViewHolder(productResultRvItemBinding);
        }
    }

    /**
     * Keeps the product binding so that onBindViewHolder can set data without looking up views.
     */
    public static class ElasticViewHolder extends RecyclerView.ViewHolder {

        public ProductResultRvItemBinding productResultRvItemBinding;

        public ElasticViewHolder(@NonNull ProductResultRvItemBinding productResultRvItemBinding) {
            super(productResultRvItemBinding.getRoot());
            this.productResultRvItemBinding = productResultRvItemBinding;
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull ProgressBarVerticleItemBinding productResultRvItemBinding) {
            super(productResultRvItemBinding.getRoot());
        }
    }
}
