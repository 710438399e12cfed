/*
 * Keeps the home tab's views in step with a HomeViewModel. Fourteen of its LiveData values are
 * observed in local slots 0–13, and each change, a new view model or a full invalidation sets a
 * bit in a 16-bit dirty mask. executeBindings takes and clears the mask under the lock and
 * re-reads every observed value. It then writes only the matching views, refreshes or replaces the
 * list adapters, and finally runs the pending bindings of the four included layouts. Eight click
 * listeners, built once, carry source ids 1–8 and route taps through _internalCallbackOnClick to
 * the current view model.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

/**
 * fragment_home's expressions: wallet amount, alert image, loader, limited-offer timer, the
 * category blocks, the banner pager, the past order cards and the four medicine lists (your medicines, with its loading
 * tiles while they are asked for, new arrivals, trending in your city, limited offers) follow HomeViewModel's LiveData;
 * the location bar shows the stored city (currentCity); the toolbar and section taps go to the view
 * model's click handlers. The included layouts get the same view model and lifecycle owner.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 39 binding slots. Each setIncludes names a parent view's slot, then the slots and
        // layouts it includes: the root (0) puts the page placeholder in slot 7, the LinearLayout
        // in slot 1 puts the patient-medicine placeholder in slot 8, and the LinearLayout in slot
        // 6 includes homepage_super_category twice, into slots 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0,
            new String[] {"layout_shimmer_background_new_home_screen"},
            new int[] {7},
            new int[] {com.nordevel.truemeds.R.layout.layout_shimmer_background_new_home_screen});
        sIncludes.setIncludes(1,
            new String[] {"layout_shimmer_homepage_patient_medicine"},
            new int[] {8},
            new int[] {com.nordevel.truemeds.R.layout.layout_shimmer_homepage_patient_medicine});
        sIncludes.setIncludes(6,
            new String[] {"homepage_super_category", "homepage_super_category"},
            new int[] {9, 10},
            new int[] {com.nordevel.truemeds.R.layout.homepage_super_category, com.nordevel.truemeds.R.layout.homepage_super_category});
        // Views with ids but no expressions take slots 11–38; the private constructor's casts use
        // the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentScroll, 11);
        sViewsWithIds.put(R.id.clSearchBar, 12);
        sViewsWithIds.put(R.id.tvLocation, 13);
        sViewsWithIds.put(R.id.ivWallet, 14);
        sViewsWithIds.put(R.id.ivCart, 15);
        sViewsWithIds.put(R.id.vpBanner, 16);
        sViewsWithIds.put(R.id.ivUploadPrescription, 17);
        sViewsWithIds.put(R.id.ivCallToOrder, 18);
        sViewsWithIds.put(R.id.tvPastOrderViewAll, 19);
        sViewsWithIds.put(R.id.rvPastOrder, 20);
        sViewsWithIds.put(R.id.rvPastOrderVariantB, 21);
        sViewsWithIds.put(R.id.rvPatientMedicines, 22);
        sViewsWithIds.put(R.id.rvNewArrivals, 23);
        sViewsWithIds.put(R.id.rvTrendingInCity, 24);
        sViewsWithIds.put(R.id.rvLimitedOffers, 25);
        sViewsWithIds.put(R.id.clCompareMedicine, 26);
        sViewsWithIds.put(R.id.ivDropDownCompare, 27);
        sViewsWithIds.put(R.id.clCompareMedicineChild, 28);
        sViewsWithIds.put(R.id.ivTable, 29);
        sViewsWithIds.put(R.id.clClickToLearn, 30);
        sViewsWithIds.put(R.id.clViewExample, 31);
        sViewsWithIds.put(R.id.clLearnMore, 32);
        sViewsWithIds.put(R.id.tvTextAllSubs, 33);
        sViewsWithIds.put(R.id.ivSubsInfo, 34);
        sViewsWithIds.put(R.id.vvSubsInfo, 35);
        sViewsWithIds.put(R.id.vpHealthArticle, 36);
        sViewsWithIds.put(R.id.tvHealthArticleViewAll, 37);
        sViewsWithIds.put(R.id.ivFooter, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Parent of the patient-medicine placeholder include; no expression writes to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Parent of both category includes; hidden as a whole when showHomeScreenOtcCategories is
     * false.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallbackSearch;
    @Nullable
    private final android.view.View.OnClickListener mCallbackCart;
    @Nullable
    private final android.view.View.OnClickListener mCallbackLocation;
    @Nullable
    private final android.view.View.OnClickListener mCallbackUpload;
    @Nullable
    private final android.view.View.OnClickListener mCallbackCallToOrder;
    @Nullable
    private final android.view.View.OnClickListener mCallbackPastOrders;
    @Nullable
    private final android.view.View.OnClickListener mCallbackCompare;
    @Nullable
    private final android.view.View.OnClickListener mCallbackArticles;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree, fills 39 slots and creates the included bindings
        // for slots 7–10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 observable slots; they match registrations 0–13 in executeBindings and the range
        // accepted by onFieldChange.
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (HomepageSuperCategoryBinding) bindings[9]
            , (HomepageSuperCategoryBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (LayoutShimmerHomepagePatientMedicineBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (LayoutShimmerBackgroundNewHomeScreenBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[36]
            , (android.widget.VideoView) bindings[35]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAmount.setTag(null);
        this.ivAlert.setTag(null);
        this.clProgressBar.setTag(null);
        this.tvLimitedOfferTimer.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackSearch = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        // Each listener carries a fixed source id, from 1 for search to 8 for articles, that
        // _internalCallbackOnClick switches on. They are built once here and attached in
        // executeBindings only on a full rebind.
        mCallbackCart = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        mCallbackLocation = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 3);
        mCallbackUpload = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 4);
        mCallbackCallToOrder = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 5);
        mCallbackPastOrders = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 6);
        mCallbackCompare = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 7);
        mCallbackArticles = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 8);
        // Construction sets the full-rebind bit, so the first pass attaches the listeners and
        // writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 (0x100) means rebind everything; every view mask in executeBindings
                // contains it.
                mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own dirty bits, so each is invalidated as well; the null
        // checks skip any include that is absent.
        if (shm != null) shm.invalidateAll();
        if (medShm != null) medShm.invalidateAll();
        if (clHomePageCategory != null) clHomePageCategory.invalidateAll();
        if (clHomePageCategoryFtc != null) clHomePageCategoryFtc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means this binding has bits set or any included binding still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if ((shm != null && shm.hasPendingBindings()) || (medShm != null && medShm.hasPendingBindings())) {
            return true;
        }
        if ((clHomePageCategory != null && clHomePageCategory.hasPendingBindings())
                || (clHomePageCategoryFtc != null && clHomePageCategoryFtc.hasPendingBindings())) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, so the caller knows the variable is not in this layout.
        if (BR.viewmodel == variableId) {
            setViewmodel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable HomeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 7 (0x80) is in every value-driven mask, so a new view model re-registers all
            // observers, rewrites those views and goes to both category includes. It does not
            // reattach the click listeners, which read mViewmodel when tapped.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each include, so their LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        if (shm != null) shm.setLifecycleOwner(lifecycleOwner);
        if (medShm != null) medShm.setLifecycleOwner(lifecycleOwner);
        if (clHomePageCategory != null) clHomePageCategory.setLifecycleOwner(lifecycleOwner);
        if (clHomePageCategoryFtc != null) clHomePageCategoryFtc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value notices from slots 0–13 count; anything else returns false and requests
        // no rebind.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 13) {
            return false;
        }
        synchronized(this) {
                // Slots map to dirty bits with a gap at bits 7 and 8, which belong to the view
                // model and to the full rebind. Slots 0–6 set bits 0–6 and slot 7 (bannerList)
                // sets 0x200. Slots 8–13 set 0x400 shifted by slot − 8, so slot 13 (currentCity)
                // sets 0x400 << 5 = 0x8000.
                mDirtyFlags |= localFieldId == 7 ? 0x200L : localFieldId > 7 ? 0x400L << (localFieldId - 8) : 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive while views are being
            // written set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewmodel = mViewmodel;
        String walletAmount = null;
        boolean showImageAlert = false;
        boolean showLoader = false;
        String limitedOfferCounter = null;
        boolean showCategories = false;
        boolean hasDeliveredOrders = false;
        java.util.List<com.nordevel.truemeds.model.OrderItemDetails> pastOrders = null;
        java.util.List<com.nordevel.truemeds.model.banners.BannersItem> banners = null;
        java.util.List<com.nordevel.truemeds.mvvm.data.SearchedMedicine> patientMedicines = null;
        java.util.List<com.nordevel.truemeds.mvvm.data.SearchedMedicine> newArrivals = null;
        java.util.List<com.nordevel.truemeds.mvvm.data.SearchedMedicine> trendingInCity = null;
        java.util.List<com.nordevel.truemeds.mvvm.data.SearchedMedicine> limitedOffers = null;
        boolean patientMedicineLoading = false;
        String currentCity = null;

        // Any set bit re-reads all fourteen values, so every branch below sees current locals.
        // With a null view model all registrations are dropped and the locals keep their defaults:
        // null text and lists, false flags.
        if ((dirtyFlags & 0xffffL) != 0) {
            MutableLiveData<String> walletAmountData = viewmodel != null ? viewmodel.walletAmount : null;
            MutableLiveData<Boolean> showImageAlertData = viewmodel != null ? viewmodel.showImageAlert : null;
            MutableLiveData<Boolean> showLoaderData = viewmodel != null ? viewmodel.showHomeFragmentLoader : null;
            MutableLiveData<String> limitedOfferCounterData = viewmodel != null ? viewmodel.limitedOfferCounter : null;
            MutableLiveData<Boolean> showCategoriesData = viewmodel != null ? viewmodel.showHomeScreenOtcCategories : null;
            MutableLiveData<Boolean> hasDeliveredOrdersData = viewmodel != null ? viewmodel.hasDeliveredOrders : null;
            updateLiveDataRegistration(0, walletAmountData);
            updateLiveDataRegistration(1, showImageAlertData);
            updateLiveDataRegistration(2, showLoaderData);
            updateLiveDataRegistration(3, limitedOfferCounterData);
            updateLiveDataRegistration(4, showCategoriesData);
            updateLiveDataRegistration(5, hasDeliveredOrdersData);
            MutableLiveData<java.util.ArrayList<com.nordevel.truemeds.model.OrderItemDetails>> pastOrdersData = viewmodel != null ? viewmodel.pastOrders : null;
            updateLiveDataRegistration(6, pastOrdersData);
            if (pastOrdersData != null) pastOrders = pastOrdersData.getValue();
            MutableLiveData<java.util.List<com.nordevel.truemeds.model.banners.BannersItem>> bannersData = viewmodel != null ? viewmodel.bannerList : null;
            updateLiveDataRegistration(7, bannersData);
            if (bannersData != null) banners = bannersData.getValue();
            MutableLiveData<java.util.ArrayList<com.nordevel.truemeds.mvvm.data.SearchedMedicine>> patientMedicinesData = viewmodel != null ? viewmodel.patientMedicineList : null;
            MutableLiveData<java.util.ArrayList<com.nordevel.truemeds.mvvm.data.SearchedMedicine>> newArrivalsData = viewmodel != null ? viewmodel.newArrivalMedicineList : null;
            MutableLiveData<java.util.ArrayList<com.nordevel.truemeds.mvvm.data.SearchedMedicine>> trendingInCityData = viewmodel != null ? viewmodel.trendingInCityMedicineList : null;
            MutableLiveData<java.util.ArrayList<com.nordevel.truemeds.mvvm.data.SearchedMedicine>> limitedOffersData = viewmodel != null ? viewmodel.limitedOfferMedicineList : null;
            MutableLiveData<Boolean> patientMedicineLoadingData = viewmodel != null ? viewmodel.isPatientMedicineLoading : null;
            updateLiveDataRegistration(8, patientMedicinesData);
            updateLiveDataRegistration(9, newArrivalsData);
            updateLiveDataRegistration(10, trendingInCityData);
            updateLiveDataRegistration(11, limitedOffersData);
            updateLiveDataRegistration(12, patientMedicineLoadingData);
            if (patientMedicinesData != null) patientMedicines = patientMedicinesData.getValue();
            if (newArrivalsData != null) newArrivals = newArrivalsData.getValue();
            if (trendingInCityData != null) trendingInCity = trendingInCityData.getValue();
            if (limitedOffersData != null) limitedOffers = limitedOffersData.getValue();
            // safeUnbox turns a null Boolean into false, so an unset flag reads as false here and
            // below.
            if (patientMedicineLoadingData != null) patientMedicineLoading = ViewDataBinding.safeUnbox(patientMedicineLoadingData.getValue());
            MutableLiveData<String> currentCityData = viewmodel != null ? viewmodel.currentCity : null;
            updateLiveDataRegistration(13, currentCityData);
            if (currentCityData != null) currentCity = currentCityData.getValue();
            if (walletAmountData != null) walletAmount = walletAmountData.getValue();
            if (showImageAlertData != null) showImageAlert = ViewDataBinding.safeUnbox(showImageAlertData.getValue());
            if (showLoaderData != null) showLoader = ViewDataBinding.safeUnbox(showLoaderData.getValue());
            if (limitedOfferCounterData != null) limitedOfferCounter = limitedOfferCounterData.getValue();
            if (showCategoriesData != null) showCategories = ViewDataBinding.safeUnbox(showCategoriesData.getValue());
            if (hasDeliveredOrdersData != null) hasDeliveredOrders = ViewDataBinding.safeUnbox(hasDeliveredOrdersData.getValue());
        }
        // Worked case: a wallet change sets 0x1. Since 0x1 & 0x181 is nonzero, tvAmount is
        // rewritten, while masks such as 0x182 or 0x8180 miss the bit and their views are left
        // alone.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmount, walletAmount);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.ivAlert.setVisibility(showImageAlert ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.clProgressBar.setVisibility(showLoader ? View.VISIBLE : View.GONE);
            // The page placeholder follows the same flag as the loader overlay.
            if (this.shm != null) this.shm.getRoot().setVisibility(showLoader ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8180L) != 0) {
            // A null or empty city shows the home_select_location string instead, read from the
            // view's resources on each rewrite.
            TextViewBindingAdapter.setText(this.tvLocation, android.text.TextUtils.isEmpty(currentCity) ? this.tvLocation.getResources().getString(R.string.home_select_location) : currentCity);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.tvLimitedOfferTimer, limitedOfferCounter);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView6.setVisibility(showCategories ? View.VISIBLE : View.GONE);
        }
        // One category block is visible at a time: the first when hasDeliveredOrders is true, the
        // second otherwise, including when the flag is unset. The step is skipped unless both
        // includes exist.
        if ((dirtyFlags & 0x1a0L) != 0 && clHomePageCategory != null && clHomePageCategoryFtc != null) {
            this.clHomePageCategory.getRoot().setVisibility(hasDeliveredOrders ? View.VISIBLE : View.GONE);
            this.clHomePageCategoryFtc.getRoot().setVisibility(hasDeliveredOrders ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Only a full rebind or a new view model (mask 0x180) passes the view model into the
            // includes.
            if (clHomePageCategory != null) clHomePageCategory.setViewModel(viewmodel);
            if (clHomePageCategoryFtc != null) clHomePageCategoryFtc.setViewModel(viewmodel);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on a full rebind and stay in place across view model
            // changes.
            this.clSearchBar.setOnClickListener(mCallbackSearch);
            this.ivCart.setOnClickListener(mCallbackCart);
            this.tvLocation.setOnClickListener(mCallbackLocation);
            this.ivUploadPrescription.setOnClickListener(mCallbackUpload);
            this.ivCallToOrder.setOnClickListener(mCallbackCallToOrder);
            this.tvPastOrderViewAll.setOnClickListener(mCallbackPastOrders);
            this.clCompareMedicine.setOnClickListener(mCallbackCompare);
            this.tvHealthArticleViewAll.setOnClickListener(mCallbackArticles);
        }
        // Runs only when both a list and a view model exist; otherwise the RecyclerView keeps what
        // it last showed. An adapter of the expected type is kept, with only its items swapped and
        // redrawn; a new one is built only when the RecyclerView has no adapter of that type.
        if ((dirtyFlags & 0x1c0L) != 0 && pastOrders != null && viewmodel != null) {
            androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.rvPastOrder.getAdapter();
            if (adapter instanceof com.nordevel.truemeds.mvvm.bindingadapters.HomePagePastOrdersAdapter) {
                ((com.nordevel.truemeds.mvvm.bindingadapters.HomePagePastOrdersAdapter) adapter).items = pastOrders;
                adapter.notifyDataSetChanged();
            } else {
                this.rvPastOrder.setAdapter(new com.nordevel.truemeds.mvvm.bindingadapters.HomePagePastOrdersAdapter(pastOrders, viewmodel));
            }
        }
        // Unlike the lists, the banner pager gets a new adapter on every pass that meets 0x380
        // (banner list, view model or full rebind).
        if ((dirtyFlags & 0x380L) != 0 && banners != null && viewmodel != null) {
            this.vpBanner.setAdapter(new com.nordevel.truemeds.mvvm.bindingadapters.HomeBannerViewPagerAdapter(banners, viewmodel));
        }
        if ((dirtyFlags & 0x4180L) != 0 && medShm != null) {
            // The placeholder tiles follow isPatientMedicineLoading through bit 14 (0x4000).
            this.medShm.getRoot().setVisibility(patientMedicineLoading ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x580L) != 0 && patientMedicines != null && viewmodel != null) {
            androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.rvPatientMedicines.getAdapter();
            if (adapter instanceof com.nordevel.truemeds.mvvm.bindingadapters.OtherMedicineAdapter) {
                ((com.nordevel.truemeds.mvvm.bindingadapters.OtherMedicineAdapter) adapter).items = patientMedicines;
                adapter.notifyDataSetChanged();
            } else {
                // The last argument is a fixed label handed to the new adapter; each list passes
                // its own.
                this.rvPatientMedicines.setAdapter(new com.nordevel.truemeds.mvvm.bindingadapters.OtherMedicineAdapter(patientMedicines, viewmodel, "your_medicines"));
            }
        }
        // Mask 0x980 adds newArrivalMedicineList (bit 11) to the view model and full-rebind bits;
        // the trending and limited-offer blocks below use bits 12 and 13 the same way.
        if ((dirtyFlags & 0x980L) != 0 && newArrivals != null && viewmodel != null) {
            androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.rvNewArrivals.getAdapter();
            if (adapter instanceof com.nordevel.truemeds.mvvm.bindingadapters.NewArrivalMedicineAdapter) {
                ((com.nordevel.truemeds.mvvm.bindingadapters.NewArrivalMedicineAdapter) adapter).items = newArrivals;
                adapter.notifyDataSetChanged();
            } else {
                this.rvNewArrivals.setAdapter(new com.nordevel.truemeds.mvvm.bindingadapters.NewArrivalMedicineAdapter(newArrivals, viewmodel, "new_arrivals"));
            }
        }
        if ((dirtyFlags & 0x1180L) != 0 && trendingInCity != null && viewmodel != null) {
            androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.rvTrendingInCity.getAdapter();
            if (adapter instanceof com.nordevel.truemeds.mvvm.bindingadapters.TrendingInCityMedicineAdapter) {
                ((com.nordevel.truemeds.mvvm.bindingadapters.TrendingInCityMedicineAdapter) adapter).items = trendingInCity;
                adapter.notifyDataSetChanged();
            } else {
                this.rvTrendingInCity.setAdapter(new com.nordevel.truemeds.mvvm.bindingadapters.TrendingInCityMedicineAdapter(trendingInCity, viewmodel, "trending_in_city"));
            }
        }
        if ((dirtyFlags & 0x2180L) != 0 && limitedOffers != null && viewmodel != null) {
            androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.rvLimitedOffers.getAdapter();
            if (adapter instanceof com.nordevel.truemeds.mvvm.bindingadapters.LimitedOfferMedicineAdapter) {
                ((com.nordevel.truemeds.mvvm.bindingadapters.LimitedOfferMedicineAdapter) adapter).items = limitedOffers;
                adapter.notifyDataSetChanged();
            } else {
                this.rvLimitedOffers.setAdapter(new com.nordevel.truemeds.mvvm.bindingadapters.LimitedOfferMedicineAdapter(limitedOffers, viewmodel, "limited_offer"));
            }
        }
        // Included bindings run their pending work last, after this pass has set their visibility
        // and view model.
        if (shm != null) executeBindingsOn(shm);
        if (medShm != null) executeBindingsOn(medShm);
        if (clHomePageCategory != null) executeBindingsOn(clHomePageCategory);
        if (clHomePageCategoryFtc != null) executeBindingsOn(clHomePageCategoryFtc);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model at tap time; with none set the tap does nothing, and source ids
        // outside 1–8 match no case and are ignored.
        HomeViewModel viewmodel = mViewmodel;
        if (viewmodel == null) {
            return;
        }
        switch(sourceId) {
            case 1: viewmodel.onSearchBarClicked(); break;
            case 2: viewmodel.onCartIconClicked(); break;
            case 3: viewmodel.onLocationClicked(); break;
            case 4: viewmodel.onUploadPrescriptionClicked(); break;
            case 5: viewmodel.onCallToOrderClicked(); break;
            case 6: viewmodel.onPastOrdersViewAllClicked(); break;
            case 7: viewmodel.onSubsCompareClicked(); break;
            case 8: viewmodel.onHealthArticleViewAllClicked(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.walletAmount
        flag 1 (0x2L): viewmodel.showImageAlert
        flag 2 (0x4L): viewmodel.showHomeFragmentLoader
        flag 3 (0x8L): viewmodel.limitedOfferCounter
        flag 4 (0x10L): viewmodel.showHomeScreenOtcCategories
        flag 5 (0x20L): viewmodel.hasDeliveredOrders
        flag 6 (0x40L): viewmodel.pastOrders
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewmodel.bannerList
        flag 10 (0x400L): viewmodel.patientMedicineList
        flag 11 (0x800L): viewmodel.newArrivalMedicineList
        flag 12 (0x1000L): viewmodel.trendingInCityMedicineList
        flag 13 (0x2000L): viewmodel.limitedOfferMedicineList
        flag 14 (0x4000L): viewmodel.isPatientMedicineLoading
        flag 15 (0x8000L): viewmodel.currentCity
    flag mapping end*/
    //end
}
