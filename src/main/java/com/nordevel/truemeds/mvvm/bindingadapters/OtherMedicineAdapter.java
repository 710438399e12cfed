/*
 * Lists searched medicines, where null entries stand for a loading row. getItemViewType splits
 * rows into medicine rows (0) and loading rows (1), and onCreateViewHolder inflates the matching
 * layout. On each bind, a medicine row first refreshes its added quantity from the app's DAO. It
 * then hands the item, its position, the view model and the type string to the layout.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.databinding.PatientMedicineRvItemBinding;
import com.nordevel.truemeds.databinding.ProgressBarItemBinding;
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

import java.util.List;

public class OtherMedicineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<SearchedMedicine> items;
    public HomeViewModel viewModel;
    /**
     * Passed unchanged to every medicine row, so one layout can vary with the caller's type
     * string.
     */
    public String type;

    public OtherMedicineAdapter(List<SearchedMedicine> items, HomeViewModel viewModel, String type) {
        this.items = items;
        this.viewModel = viewModel;
        this.type  = type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // A null loading entry makes getId() throw, and the catch then returns 1; any other
        // failure also falls back to 1.
        try {
            return items.get(position).getId();
        } catch (Exception e) {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        SearchedMedicine searchedMedicine = items.get(position);
        // Null marks the loading row; every non-null medicine is view type 0.
        if (searchedMedicine == null)
            return 1;
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            SearchedMedicine searchedMedicine = items.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            // Writes into the list's own SearchedMedicine, so the count, looked up by original
            // product code, reflects the DAO at bind time and stays on the item after the row
            // scrolls away.
            searchedMedicine.setAddedQty(AppController.getInstance().getAppDao().getMedicineItemCount(searchedMedicine.getOriginalProductCode()));
            viewHolder.binding.setItem(searchedMedicine);
            viewHolder.binding.setPosition(position);
            viewHolder.binding.setViewModel(viewModel);
            viewHolder.binding.setType(type);
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder viewHolder = (LoadingViewHolder) holder;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            PatientMedicineRvItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.patient_medicine_rv_item, parent, false);
            return new ViewHolder(binding);
        } else {
            ProgressBarItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.progress_bar_item, parent, false);
            return new LoadingViewHolder(binding);
        }
    }

    /**
     * Static, unlike LoadingViewHolder, so it holds no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final PatientMedicineRvItemBinding binding;

        public ViewHolder(@NonNull PatientMedicineRvItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBarItemBinding binding;

        public LoadingViewHolder(@NonNull ProgressBarItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
