/*
 * Serves the mobile-verification pages from the public fragments list, whose order is the page
 * order. Whenever a page becomes current, it hands that page to a height-wrapping pager so the
 * pager's height follows the visible page.
 */
package com.nordevel.truemeds.viewmodel;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nordevel.truemeds.utils.HeightWrappingNonSwipeViewPager;

import java.util.ArrayList;
import java.util.List;

public class MobileVerificationViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Callers fill this list before attaching the adapter; changes made later need
     * notifyDataSetChanged before the pager sees them.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    public MobileVerificationViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The height-wrapping pager takes its height from this page.
        if (container instanceof HeightWrappingNonSwipeViewPager) {
            ((HeightWrappingNonSwipeViewPager) container).setCurrentPage(object);
        }
    }
}
