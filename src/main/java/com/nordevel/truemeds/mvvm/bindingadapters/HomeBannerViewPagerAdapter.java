/*
 * Pages home banners in a ViewPager. instantiateItem inflates a banner binding, binds the item at
 * that position and the HomeViewModel, adds the root view to the container and returns that view
 * as the page key. isViewFromObject matches pages by that view, and destroyItem removes it from
 * the container.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.HomeBannerItemBinding;
import com.nordevel.truemeds.model.banners.BannersItem;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

import java.util.List;

public class HomeBannerViewPagerAdapter extends PagerAdapter {


    public List<BannersItem> items;
    public HomeViewModel homeViewModel;


    public HomeBannerViewPagerAdapter(List<BannersItem> items, HomeViewModel homeViewModel) {
        this.items = items;
        this.homeViewModel = homeViewModel;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        HomeBannerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.home_banner_item, container, false);
        View view = binding.getRoot();

        BannersItem item = items.get(position);
        binding.setItem(item);
        binding.setViewmodel(homeViewModel);

        // Index 0 places the new page first among the container's children.
        container.addView(view, 0);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Matching works because instantiateItem returns the page view itself.
        return view.equals(object);
    }

}
