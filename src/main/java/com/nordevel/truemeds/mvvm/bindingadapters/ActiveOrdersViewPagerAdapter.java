/*
 * Builds one home-screen pager page per live order by inflating the active-order layout, choosing
 * between its new and old variants from the action button title and the hour of day, and binding
 * the order and HomeViewModel to it. Each page view is tagged with its LiveOrder and is itself the
 * page key. getItemPosition reads that tag back to decide whether a page can stay on a data
 * change. Pages for status 58 also send an analytics event as they are created.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.databinding.HomeActiveOrdersItemBinding;
import com.nordevel.truemeds.model.ordertrack.LiveOrder;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class ActiveOrdersViewPagerAdapter extends PagerAdapter {
    /**
     * Overwritten by every instantiateItem call, so it holds the hour of the page built most
     * recently, not of the page on screen.
     */
    public Double currentHour=0d;
    /**
     * Keys of pages that should survive a data change, in their new order; each entry must use the
     * exact format built in getItemPosition.
     */
    public List<String> orderIdStatusIdList=new ArrayList<>();
    public List<LiveOrder> items;
    public HomeViewModel homeViewModel;
    public ActiveOrdersViewPagerAdapter(List<LiveOrder> items, HomeViewModel homeViewModel) {
        this.items = items;
        this.homeViewModel = homeViewModel;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view.equals(object);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        try {
            // The tag is set in instantiateItem; if the object is not a tagged View, the cast
            // fails and the catch below returns POSITION_NONE.
            LiveOrder item = (LiveOrder) ((View)object).getTag();
            // For order 101 with status 58 the key is "101 - 58 - " followed by the button title,
            // so a change in status or title gives a new key.
            String orderIdStatusId = item.getOrderId()
                    + " - " +item.getStatusId()+" - "+item.getActionButtonTitle();
            int index = orderIdStatusIdList.indexOf(orderIdStatusId);
            // A key found at index 2 moves the page to position 2, while POSITION_NONE makes the
            // pager destroy the page and call instantiateItem again.
            return index >=0 ? index:POSITION_NONE;
        }catch (Exception ignored){}
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        HomeActiveOrdersItemBinding binding = (HomeActiveOrdersItemBinding)
                DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                        R.layout.home_active_orders_item,container,false);
        View view = binding.getRoot();
        LiveOrder item = items.get(position);
        // Cut-off is taken as an hour-of-day number so it can be compared with currentHour in the
        // checks below.
        double cutOffTime = CommonFunc.convertToDouble(DateFormatter.convertEpochToTime(item.getDoctorCutOffTime()));
        currentHour = (double) item.getCurrentHour();
        new StringBuilder("").append(currentHour).toString();
        long timeDiff;
        // hours of the day: 9.0 = start, 13.0 = order limit, 23.0 = end
        if (item.getActionButtonTitle().contains(homeViewModel.mApplication.getString(R.string.call_me))) {
            binding.clActiveOrdersNew.setVisibility(View.VISIBLE);
            binding.clActiveOrdersOld.setVisibility(View.GONE);
            binding.tvRequestCallBackLabel.setVisibility(View.GONE);

            // With currentHour 10 and cut-off 13 the timer shows and counts down the millis from
            // the item's current timestamp to its cut-off.
            if (currentHour >= 9.0 && currentHour < cutOffTime) {
                binding.tvOrderStatusNewTimer.setVisibility(View.VISIBLE);
                timeDiff = DateFormatter.convertEpochTimeStampToDateMillis(item.getDoctorCutOffTime(),
                        item.getCurrentTimestamp());
                CommonFunc.startCountDownTimer(homeViewModel.mApplication, timeDiff, binding.tvOrderStatusNewTimer,
                        ContextCompat.getColor(homeViewModel.mApplication,R.color.timer_color_red));
            }else if(cutOffTime >= 13.0 && currentHour < 23.0){
                binding.tvOrderStatusNewTimer.setVisibility(View.GONE);
            }
            else if(currentHour >= 23.0 || currentHour < 9.0){
                binding.tvOrderStatusNewTimer.setVisibility(View.GONE);
            }
            Glide.with(homeViewModel.mApplication)
                    .load(R.drawable.loader_orange_gif)
                    .into(binding.activeOrdersLoader);
        } else if (item.getActionButtonTitle().equals(homeViewModel.mApplication.getString(R.string.pay_now))) {
            if (currentHour >= 9.0 && currentHour < cutOffTime) {
                binding.clActiveOrdersNew.setVisibility(View.VISIBLE);
                binding.clActiveOrdersOld.setVisibility(View.GONE);
                binding.tvOrderStatusNewTimer.setVisibility(View.GONE);
                // The titles are changed on the item before setItem below, so the bound layout
                // shows the new text.
                item.setOrderStatusTitle(homeViewModel.mApplication.getString(R.string.make_payment_now));
                item.setOrderBottomStatusTitle(homeViewModel.mApplication.getString(R.string.to_get_delivery) + DateFormatter.getFormattedDate(item.getEdd()));

            }else{
                binding.clActiveOrdersNew.setVisibility(View.GONE);
                binding.clActiveOrdersOld.setVisibility(View.VISIBLE);
            }
        }else{
            binding.clActiveOrdersNew.setVisibility(View.GONE);
            binding.clActiveOrdersOld.setVisibility(View.VISIBLE);
        }


        // Binding runs after all visibility and title changes so the layout expressions read the
        // final item state.
        binding.setItem(item);
        binding.setViewmodel(homeViewModel);
        // getItemPosition depends on this tag to rebuild the page key.
        view.setTag(item);
        container.addView(view,0);

        // Runs on every instantiation, so a page that is destroyed and recreated reports again;
        // any failure while sending is ignored so the page is still returned.
        if (58 == item.statusId)
        {
            try
            {
                AppController.getInstance().mixPanelEvent.sendPaymentPendingViewedToMixpanel(
                        "homepage",
                        CommonFunc.getNumberFormat().format(item.paymentValue),
                        String.valueOf(item.getOrderId()));
            }
            catch (Exception ignore)
            {}

        }

        // The view is the key compared in isViewFromObject and removed in destroyItem.
        return view;
    }
}
