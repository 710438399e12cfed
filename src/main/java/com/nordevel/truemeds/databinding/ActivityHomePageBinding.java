/*
 * Declares the home page's views as final fields and the static entry points that inflate or bind
 * R.layout.activity_home_page, while a concrete subclass supplies setViewmodel and the binding
 * pass. Every inflate and bind overload ends in ViewDataBinding with that layout id. The overloads
 * without a component argument pass DataBindingUtil's default component. The view fields are set
 * once by the constructor from views already located in the inflated layout.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;
import com.rd.PageIndicatorView;

/**
 * Views of the home page: the tab fragments' container, the bottom navigation, the active-order
 * pager with its indicator and count, and the first-time-customer offer strip.
 */
public abstract class ActivityHomePageBinding extends ViewDataBinding {
    @NonNull
    public final TextView activeOrdersCount;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final ConstraintLayout clFtcOffers;

    @NonNull
    public final FrameLayout fragmentContainerView;

    @NonNull
    public final PageIndicatorView indicator;

    @NonNull
    public final ViewPager vpActiveOrder;

    /**
     * Backs the layout's viewmodel variable and stays null until setViewmodel is called, so
     * getViewmodel returns null before then.
     */
    @Bindable
    protected HomeViewModel mViewmodel;

    /**
     * Receives the views the subclass found in the layout, in this parameter order;
     * _localFieldCount goes to ViewDataBinding as the number of local observable slots the
     * subclass uses.
     */
    protected ActivityHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView activeOrdersCount, BottomNavigationView bottomNavigationView,
            ConstraintLayout clFtcOffers, FrameLayout fragmentContainerView,
            PageIndicatorView indicator, ViewPager vpActiveOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeOrdersCount = activeOrdersCount;
        this.bottomNavigationView = bottomNavigationView;
        this.clFtcOffers = clFtcOffers;
        this.fragmentContainerView = fragmentContainerView;
        this.indicator = indicator;
        this.vpActiveOrder = vpActiveOrder;
    }

    public abstract void setViewmodel(@Nullable HomeViewModel viewmodel);

    @Nullable
    public HomeViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding built for it; the cast holds because that layout's binding is
        // this type.
        return (ActivityHomePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_page, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // to a hierarchy itself.
        return (ActivityHomePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_page, null, false, component);
    }

    public static ActivityHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomePageBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from activity_home_page; the layout id tells the library
        // which binding to build for the view.
        return (ActivityHomePageBinding) bind(component, view, R.layout.activity_home_page);
    }
}
