/*
 * Lists online payment options from a list of CouponCodeDataModel. Each entry and the
 * OrderSummaryViewModel are bound into a row, and Glide loads the entry's image into the row's
 * title image. The list is held by reference from the constructor, and one row layout and holder
 * type serve every entry.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.LayoutOnlinePaymentListItemBinding;
import com.nordevel.truemeds.model.CouponCodeDataModel;
import com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel;

import java.util.List;

public class OrderSummaryOnlinePaymentModesAdapter extends RecyclerView.Adapter {

    public OrderSummaryViewModel viewModel;
    public List<CouponCodeDataModel> couponCodeDataModelList;

    public OrderSummaryOnlinePaymentModesAdapter(List<CouponCodeDataModel> couponCodeDataModelList, OrderSummaryViewModel viewModel) {
        this.couponCodeDataModelList = couponCodeDataModelList;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        return couponCodeDataModelList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only CouponCodeViewHolder.
        CouponCodeViewHolder viewHolder = (CouponCodeViewHolder) holder;
        CouponCodeDataModel couponCodeDataModel = couponCodeDataModelList.get(position);
        viewHolder.itemBinding.setItem(couponCodeDataModel);
        viewHolder.itemBinding.setViewModel(viewModel);
        // Glide receives the view model's application object as context, so the request follows
        // the application lifecycle rather than the screen's. Loading into the ImageView replaces
        // any earlier request on that view, so a recycled row does not receive the previous
        // entry's image.
        Glide.with(viewModel.mApplication).load(couponCodeDataModel.getImage()).into(viewHolder.itemBinding.ivCouponTitleImage);     //load image
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutOnlinePaymentListItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_online_payment_list_item, parent, false);

        return new CouponCodeViewHolder(itemBinding);
    }

    public class CouponCodeViewHolder extends RecyclerView.ViewHolder {
        public LayoutOnlinePaymentListItemBinding itemBinding;

        public CouponCodeViewHolder(@NonNull LayoutOnlinePaymentListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
