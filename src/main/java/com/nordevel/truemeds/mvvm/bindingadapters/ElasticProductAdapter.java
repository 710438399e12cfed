/*
 * Shows searched medicines in a RecyclerView, where a null entry in the list stands for a loading
 * row that shows a progress bar. The view type decides the holder. Product rows get the item, the
 * shared SearchViewModel and their position through data binding, while loading rows are inflated
 * and left unbound. A product card's margins change only when the search variant, read from shared
 * preferences as product holders are created, matches one fixed value.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.utils.CommonUtilKt;
import com.nordevel.truemeds.databinding.ProductResultRvMainItemBinding;
import com.nordevel.truemeds.databinding.ProgressBarVerticleItemBinding;
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;
import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;

import java.util.List;

public class ElasticProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Search variant read from SharedPrefManager each time a product holder is created.
     * onBindViewHolder compares it, so onCreateViewHolder must have set it before any product row
     * is bound.
     */
    public String screenId;
    public List<SearchedMedicine> items;
    public SearchViewModel viewmodel;

    /**
     * Holds the binding of the product holder inflated last; each holder keeps its own binding for
     * setting data.
     */
    public ProductResultRvMainItemBinding productResultRvMainItemBinding;

    public ElasticProductAdapter(List<SearchedMedicine> items, SearchViewModel viewmodel) {
        this.items = items;
        this.viewmodel = viewmodel;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // A null entry, which is a loading row, gets id 0; RecyclerView reads these ids only when
        // stable ids are enabled.
        return items.get(position) == null ? 0L : items.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks a null entry as the loading row and type 0 a medicine; onCreateViewHolder
        // picks the layout from this value.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Loading holders carry no data, so only product holders are bound.
        if (holder instanceof ElasticViewHolder) {
            ElasticViewHolder myViewHolder = (ElasticViewHolder) holder;
            myViewHolder.productResultRvItemBinding.setItem(items.get(position));
            myViewHolder.productResultRvItemBinding.setViewmodel(viewmodel);
            myViewHolder.productResultRvItemBinding.setPosition(position);

            // Only this variant gets the extra card margins; other variants keep the margins from
            // the layout.
            if (screenId.equals("PDSearch_Default_C_Variant")) {
                View view = myViewHolder.productResultRvItemBinding.cvSearchProduct;
                // Margins can be set only when the card's layout params support them.
                if(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    // Left and right margins are 16dp and the top margin is 10dp, each converted
                    // to pixels; the bottom margin is 0.
                    p.setMargins(CommonUtilKt.dpToPx(16, view.getContext()), CommonUtilKt.dpToPx(10, view.getContext()), CommonUtilKt.dpToPx(16, view.getContext()), 0);
                    // Editing the params object in place does not lay the card out again, so a new
                    // layout pass is requested.
                    view.requestLayout();
                }
            }


        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            screenId = SharedPrefManager.getInstance().getPDSearch_BlueGreenVariant();
            productResultRvMainItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.product_result_rv_main_item, parent, false);
            return new ElasticViewHolder(productResultRvMainItemBinding);
        } else {
            ProgressBarVerticleItemBinding productResultRvItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.progress_bar_verticle_item, parent, false);
            return new LoadingViewHolder(productResultRvItemBinding);
        }
    }

    public static class ElasticViewHolder extends RecyclerView.ViewHolder {

        public ProductResultRvMainItemBinding productResultRvItemBinding;

        public ElasticViewHolder(@NonNull ProductResultRvMainItemBinding productResultRvItemBinding) {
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
