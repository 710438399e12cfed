/*
 * Shows coupon offers in a RecyclerView, binding each offer and the CouponCodeViewModel to a row
 * and setting the title colour, an urgency label and a thumbnail. The urgency label is handled
 * only when the urgency preference key exists and the code is FIRST25 or FIRST23. Variant B
 * measures the time left with server times from the view model, while variant C uses a stored
 * expiry and the device clock. This adapter starts no countdown itself: it posts the remaining
 * millis and the target TextView as an Event on initCountDownTimerTriggerEvent, for an observer of
 * that LiveData to start the timer.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.graphics.Color;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.LayoutItemCouponCodesBinding;
import com.nordevel.truemeds.model.CouponCodeDataModel;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.mvvm.viewmodel.CountDownTimerViewModel;
import com.nordevel.truemeds.mvvm.viewmodel.CouponCodeViewModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefStorageInitialize;
import com.nordevel.truemeds.utils.DateFormatter;

import java.util.List;

public class CouponCodeAdapter extends RecyclerView.Adapter{

    public List<CouponCodeDataModel> couponCodeDataModelList;
    public CouponCodeViewModel viewModel;
    public CountDownTimerViewModel ftcViewModel;

    public CouponCodeAdapter(List<CouponCodeDataModel> couponCodeDataModelList,
                             CouponCodeViewModel viewModel, CountDownTimerViewModel ftcViewModel)
    {
        this.couponCodeDataModelList = couponCodeDataModelList;
        this.viewModel = viewModel;
    }

    public class CouponCodeViewHolder extends RecyclerView.ViewHolder
    {
        public LayoutItemCouponCodesBinding itemBinding;
        public CouponCodeViewHolder(@NonNull LayoutItemCouponCodesBinding itemBinding)
        {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    @Override
    public int getItemCount()
    {
        // The screen binds before the offers arrive: no list yet is no rows.
        return couponCodeDataModelList == null ? 0 : couponCodeDataModelList.size();
    }

    @Override
    public long getItemId(int position)
    {
        // Only used when stable ids are turned on; an offer id that is not numeric throws
        // NumberFormatException.
        return Long.parseLong(couponCodeDataModelList.get(position).getOfferId());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        CouponCodeViewHolder viewHolder = (CouponCodeViewHolder) holder;
        CouponCodeDataModel couponCodeDataModel = couponCodeDataModelList.get(position);
        viewHolder.itemBinding.setItem(couponCodeDataModel);
        viewHolder.itemBinding.setViewModel(viewModel);

        // Only coupon-required offers may use their own colour; every other row gets the default
        // address text colour.
        if(couponCodeDataModel.isCouponCodeRequired())
        {
            String color = couponCodeDataModel.getColorCode();
            // An empty code falls back to the default colour; any other value must be a format
            // Color.parseColor accepts, or it throws IllegalArgumentException.
            if(!color.equals(""))
            {
                viewHolder.itemBinding.tvTitle.setTextColor(Color.parseColor(couponCodeDataModel.getColorCode()));
            }
            else
            {
                viewHolder.itemBinding.tvTitle.setTextColor(ContextCompat.getColor(viewModel.mApplication,R.color.adress_text_color));
            }

        }
        else
        {
            viewHolder.itemBinding.tvTitle.setTextColor(ContextCompat.getColor(viewModel.mApplication,R.color.adress_text_color));

        }

        // Both labels are reset because holders are reused, so a row that once showed a timer
        // would keep it otherwise.
        viewHolder.itemBinding.tvOfferExpiryH.setVisibility(View.GONE);
        viewHolder.itemBinding.tvExpiresIn.setVisibility(View.GONE);
        SharedPrefStorageInitialize prefStorage = SharedPrefManager.getInstance();
        SharedPrefManager.getInstance();
        if (prefStorage.sharedPreferences.contains("Pref_FTC_Coupon_Urgency"))
        {
            // Only these two codes get urgency handling; other coupons under this branch keep
            // tvOfferExpiryH hidden.
            if (couponCodeDataModel.getCoupon_code().equals("FIRST25")
            || couponCodeDataModel.getCoupon_code().equals("FIRST23"))
            {
                if (SharedPrefManager.getInstance().getFtcCouponUrgencyVariant().equals("B"))
                {
                    //variant B
                   long diff = DateFormatter.convertEpochTimeStampToDateMillis(viewModel.expiryServerFtcTime.getValue(),
                            viewModel.currentServerFtcTime.getValue());

                    // A positive diff, for example 90000 ms, shows the timer; zero or less shows
                    // the expiring-soon text instead.
                    if (diff > 0)
                    {
                        viewHolder.itemBinding.tvOfferExpiryH.setVisibility(View.VISIBLE);
                        // Setting the value needs the main thread, which onBindViewHolder runs on;
                        // a fresh Event is posted for each bind of the row.
                        viewModel.initCountDownTimerTriggerEvent.setValue(new Event<>(new Pair<>(diff, viewHolder.itemBinding.tvOfferExpiryH)));
                    }
                    else
                    {

                        viewHolder.itemBinding.tvOfferExpiryH.setVisibility(View.GONE);
                        viewHolder.itemBinding.tvExpiresIn.setVisibility(View.VISIBLE);
                        viewHolder.itemBinding.tvExpiresIn.setText(viewModel.mApplication.getString(R.string.expiring_soon));
                    }

                }
                else if (SharedPrefManager.getInstance().getFtcCouponUrgencyVariant().equals("C"))
                {
                    //variant C
                    long expiryTime = SharedPrefManager.getInstance().getFtcVariantCCouponExpiryTime();
                    // Variant C counts from the stored expiry to the device's current time.
                    long diff = DateFormatter.convertEpochTimeStampToDateMillis(expiryTime, System.currentTimeMillis());


                    // Only an applied coupon gets a live timer; an unapplied one always shows
                    // expiring-soon, whatever time is left.
                    if(couponCodeDataModel.getCoupon_code_applied())
                    {
                        if(diff > 0)
                        {
                            viewHolder.itemBinding.tvOfferExpiryH.setVisibility(View.VISIBLE);
                            viewModel.initCountDownTimerTriggerEvent.setValue(new Event<>(new Pair<>(diff, viewHolder.itemBinding.tvOfferExpiryH)));

                        }
                        else
                        {
                            viewHolder.itemBinding.tvOfferExpiryH.setVisibility(View.GONE);
                            viewHolder.itemBinding.tvExpiresIn.setVisibility(View.VISIBLE);
                            viewHolder.itemBinding.tvExpiresIn.setText(viewModel.mApplication.getString(R.string.expiring_soon));
                        }
                    }
                    else
                    {
                        viewHolder.itemBinding.tvOfferExpiryH.setVisibility(View.GONE);
                        viewHolder.itemBinding.tvExpiresIn.setVisibility(View.VISIBLE);
                        viewHolder.itemBinding.tvExpiresIn.setText(viewModel.mApplication.getString(R.string.expiring_soon));
                    }
                }
                else
                {
                    viewHolder.itemBinding.tvOfferExpiryH.setVisibility(View.GONE);
                }
            }
        }
        else
        {
            viewHolder.itemBinding.tvOfferExpiryH.setVisibility(View.GONE);
        }

        try
        {
            // A fixed set of resize query parameters is appended to the image URL; any exception
            // here is swallowed, so the row is still bound without its image.
            Glide.with(viewModel.mApplication)
                    .load(couponCodeDataModel.getImage()+ "?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-64")
                    .into(viewHolder.itemBinding.ivCouponTitleImage);
        }
        catch (Exception e)
        {

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutItemCouponCodesBinding itemBinding = (LayoutItemCouponCodesBinding)
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.layout_item_coupon_codes, parent, false);

        return new CouponCodeViewHolder(itemBinding);
    }
}
