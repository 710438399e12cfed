/*
 * Declares the view fields and bindable variables for the activity_otc_category_old layout,
 * together with static factories that inflate that layout or bind an existing view to it. The
 * constructor receives views already found by the concrete subclass and only stores them. The five
 * variables (banner list, MyOrderViewModel, selected child, fragment manager and category
 * listener) live in protected fields that the abstract setters, implemented by the subclass, write
 * and the getters read back. Every factory ends in inflateInternal or bind with the same layout
 * id, and uses the default binding component when none is given.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.callbacks.GenericCallback;
import com.nordevel.truemeds.presentation.model.BannerData;
import com.nordevel.truemeds.presentation.viewmodel.MyOrderViewModel;

import java.util.List;

public abstract class ActivityOtcCategoryOldBinding extends ViewDataBinding {

    @NonNull
    public final com.nordevel.salt.views.buttons.Button btnCurrentLocation;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFooter;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNoResult;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSticky;
    @NonNull
    public final com.nordevel.truemeds.presentation.stickyscrollview.StickyScrollView contentScroll;
    @NonNull
    public final com.nordevel.salt.views.cards.Divider divider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout flProductList;
    @NonNull
    public final com.nordevel.salt.views.MobileSectionHeaders header;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNoResult;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ProgressBar progressBar2;
    @NonNull
    public final android.widget.ProgressBar progressBarEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBottomProductCard;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCategories;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTopProductCard;
    @NonNull
    public final com.nordevel.salt.views.Banner tmBanner;
    @NonNull
    public final com.nordevel.salt.views.Carts tmCarts;
    @NonNull
    public final com.nordevel.salt.views.TopDeals topDeals;
    @NonNull
    public final com.nordevel.salt.views.TextView tvMessage;
    @NonNull
    public final com.nordevel.salt.views.TextView tvPrescription;
    @NonNull
    public final com.nordevel.salt.views.TextView tvSearchNoResultMessage;
    @NonNull
    public final com.nordevel.salt.views.TextView tvTitle;
    /**
     * _localFieldCount goes to the base class as the number of observable fields the subclass will
     * track; each view argument must be the view the subclass found for the field of the same
     * name.
     */
    public ActivityOtcCategoryOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nordevel.salt.views.buttons.Button btnCurrentLocation
        , androidx.constraintlayout.widget.ConstraintLayout clFooter
        , androidx.constraintlayout.widget.ConstraintLayout clNoResult
        , androidx.constraintlayout.widget.ConstraintLayout clSticky
        , com.nordevel.truemeds.presentation.stickyscrollview.StickyScrollView contentScroll
        , com.nordevel.salt.views.cards.Divider divider
        , androidx.constraintlayout.widget.ConstraintLayout flProductList
        , com.nordevel.salt.views.MobileSectionHeaders header
        , androidx.appcompat.widget.AppCompatImageView ivNoResult
        , android.widget.ProgressBar progressBar
        , android.widget.ProgressBar progressBar2
        , android.widget.ProgressBar progressBarEmpty
        , androidx.recyclerview.widget.RecyclerView rvBottomProductCard
        , androidx.recyclerview.widget.RecyclerView rvCategories
        , androidx.recyclerview.widget.RecyclerView rvTopProductCard
        , com.nordevel.salt.views.Banner tmBanner
        , com.nordevel.salt.views.Carts tmCarts
        , com.nordevel.salt.views.TopDeals topDeals
        , com.nordevel.salt.views.TextView tvMessage
        , com.nordevel.salt.views.TextView tvPrescription
        , com.nordevel.salt.views.TextView tvSearchNoResultMessage
        , com.nordevel.salt.views.TextView tvTitle
    ) {
        // The base class must be set up first, since it ties this binding to the root view before
        // the fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCurrentLocation = btnCurrentLocation;
        this.clFooter = clFooter;
        this.clNoResult = clNoResult;
        this.clSticky = clSticky;
        this.contentScroll = contentScroll;
        this.divider = divider;
        this.flProductList = flProductList;
        this.header = header;
        this.ivNoResult = ivNoResult;
        this.progressBar = progressBar;
        this.progressBar2 = progressBar2;
        this.progressBarEmpty = progressBarEmpty;
        this.rvBottomProductCard = rvBottomProductCard;
        this.rvCategories = rvCategories;
        this.rvTopProductCard = rvTopProductCard;
        this.tmBanner = tmBanner;
        this.tmCarts = tmCarts;
        this.topDeals = topDeals;
        this.tvMessage = tvMessage;
        this.tvPrescription = tvPrescription;
        this.tvSearchNoResultMessage = tvSearchNoResultMessage;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass implements this setter; the getter below only returns whatever that setter last
     * stored, or null before any call.
     */
    public abstract void setBannerList(@Nullable java.util.List<com.nordevel.truemeds.presentation.model.BannerData.Banner> BannerList);
    @Nullable
    public java.util.List<com.nordevel.truemeds.presentation.model.BannerData.Banner> getBannerList() {
        return mBannerList;
    }
    /**
     * Typed to MyOrderViewModel, so a view model of any other type cannot be passed here.
     */
    public abstract void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.MyOrderViewModel ViewModel);
    @Nullable
    public com.nordevel.truemeds.presentation.viewmodel.MyOrderViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * A boxed Integer, so the stored value and the getter's result can be null.
     */
    public abstract void setSelectedChild(@Nullable java.lang.Integer SelectedChild);
    @Nullable
    public java.lang.Integer getSelectedChild() {
        return mSelectedChild;
    }
    public abstract void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager FragmentManager);
    @Nullable
    public androidx.fragment.app.FragmentManager getFragmentManager() {
        return mFragmentManager;
    }
    /**
     * The listener is only held here; whatever calls it is outside this class.
     */
    public abstract void setCategoryListener(@Nullable com.nordevel.truemeds.presentation.callbacks.GenericCallback CategoryListener);
    @Nullable
    public com.nordevel.truemeds.presentation.callbacks.GenericCallback getCategoryListener() {
        return mCategoryListener;
    }

    @Bindable
    protected List<BannerData.Banner> mBannerList;
    @Bindable
    protected MyOrderViewModel mViewModel;
    @Bindable
    protected Integer mSelectedChild;
    @Bindable
    protected FragmentManager mFragmentManager;
    @Bindable
    protected GenericCallback mCategoryListener;
    /**
     * Uses the default component set through DataBindingUtil, which is null unless one has been
     * installed.
     */
    @NonNull
    public static ActivityOtcCategoryOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOtcCategoryOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the inflated root is neither attached nor given layout params from a parent.
     */
    @Deprecated
    @NonNull
    public static ActivityOtcCategoryOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityOtcCategoryOldBinding)ViewDataBinding.<ActivityOtcCategoryOldBinding>inflateInternal(inflater, R.layout.activity_otc_category_old, null, false, component);
    }

    /**
     * attachToRoot true adds the inflated view to root; the binding returned still wraps the
     * layout's own root view.
     */
    @Deprecated
    @NonNull
    public static ActivityOtcCategoryOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOtcCategoryOldBinding)ViewDataBinding.<ActivityOtcCategoryOldBinding>inflateInternal(inflater, R.layout.activity_otc_category_old, root, attachToRoot, component);
    }
    /**
     * For a view already inflated from this layout, for example one from an activity's content
     * view.
     */
    public static ActivityOtcCategoryOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOtcCategoryOldBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_otc_category_old, since
        // that is the layout id passed to bind.
        return (ActivityOtcCategoryOldBinding)bind(component, view, R.layout.activity_otc_category_old);
    }
}
