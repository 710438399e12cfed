/*
 * Supplies the two fixed tabs of an order screen, order status and then order details, to a
 * ViewPager, each built for the order id given in the constructor. getCount, getItem and
 * getPageTitle all use the same positions 0 and 1. setPrimaryItem tells a WrapContentViewPager
 * which page is currently shown.
 */
package com.nordevel.truemeds.viewmodel;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.nordevel.truemeds.fragments.OrderDetailsFragment;
import com.nordevel.truemeds.fragments.OrderStatusFragment;
import com.nordevel.truemeds.utils.WrapContentViewPager;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    public String orderId = "";
    /**
     * Public and read only when the status page is built, so any value must be set before getItem
     * creates position 0.
     */
    public String clickedOnPage = "";
    public boolean openModificationLogView=false;
    public ViewPagerAdapter(FragmentManager fm, String orderId, boolean openModificationLogView) {
        super(fm);
        this.orderId = orderId;
        this.openModificationLogView = openModificationLogView;

    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            // A new fragment is made on each call; the state pager calls getItem only when it
            // holds no fragment for that position.
            return new OrderStatusFragment(orderId, clickedOnPage, "Order Status");
        } else if (position == 1) {
            return new OrderDetailsFragment(orderId,openModificationLogView);
        }
        return null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The wrapping pager takes its height from this page.
        if (container instanceof WrapContentViewPager) {
            ((WrapContentViewPager) container).setCurrentPage(object);
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "Order Status";
        } else if (position == 1) {
            return "Order Details";
        }

        return null;
    }
}
