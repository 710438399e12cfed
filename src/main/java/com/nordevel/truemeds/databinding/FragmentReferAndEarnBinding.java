/*
 * Exposes the header, tab layout and view pager of fragment_refer_and_earn as typed fields; the
 * layout has no data variables. The static inflate overloads and bind go through ViewDataBinding,
 * which returns FragmentReferAndEarnBindingImpl for this layout. Callers then reach the views
 * through the fields.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.truemeds.R;

abstract public class FragmentReferAndEarnBinding extends ViewDataBinding {
    @NonNull
    public final MobileSectionHeaders header;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The subclass passes 0 for _localFieldCount because it watches no observable values; each
     * view reference is stored once and never reassigned.
     */
    public FragmentReferAndEarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MobileSectionHeaders header, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static FragmentReferAndEarnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReferAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReferAndEarnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentReferAndEarnBinding>inflateInternal(inflater, R.layout.fragment_refer_and_earn, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentReferAndEarnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReferAndEarnBinding>inflateInternal(inflater, R.layout.fragment_refer_and_earn, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from fragment_refer_and_earn; the layout id passed on selects
     * the matching binding.
     */
    public static FragmentReferAndEarnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReferAndEarnBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the binding class registered for this layout
        // id.
        return (FragmentReferAndEarnBinding)bind(component, view, R.layout.fragment_refer_and_earn);
    }
}
