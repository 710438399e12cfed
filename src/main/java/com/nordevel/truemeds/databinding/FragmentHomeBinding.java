/*
 * Declares the home tab's binding: a public final field for each id'd view and for each of four
 * included layouts, the bindable HomeViewModel, and static inflate and bind entry points. The
 * constructor fills the fields once from its subclass's bindings array, and
 * FragmentHomeBindingImpl supplies setViewmodel and all expression logic. Callers get an instance
 * through inflate or bind, which use the fragment_home layout and the default binding component
 * unless a component is passed.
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
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

/**
 * Binding of fragment_home, the G2 home tab (HomeFragment); variable viewmodel is the activity's
 * HomeViewModel.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clClickToLearn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCompareMedicine;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCompareMedicineChild;

  /**
   * Included homepage_super_category block. FragmentHomeBindingImpl shows it when
   * hasDeliveredOrders is true and passes it the same view model.
   */
  @NonNull
  public final HomepageSuperCategoryBinding clHomePageCategory;

  /**
   * Second copy of the same included layout, shown exactly when clHomePageCategory is hidden.
   */
  @NonNull
  public final HomepageSuperCategoryBinding clHomePageCategoryFtc;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLearnMore;

  /**
   * Loader overlay, visible while showHomeFragmentLoader is true, together with the shm
   * placeholder.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clProgressBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSearchBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clViewExample;

  @NonNull
  public final androidx.core.widget.NestedScrollView contentScroll;

  /**
   * Visible only while showImageAlert is true.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivAlert;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCallToOrder;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCart;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDropDownCompare;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFooter;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSubsInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivTable;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivUploadPrescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivWallet;

  /**
   * Included placeholder tiles for the patient medicines list, visible while
   * isPatientMedicineLoading is true.
   */
  @NonNull
  public final LayoutShimmerHomepagePatientMedicineBinding medShm;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLimitedOffers;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNewArrivals;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPastOrder;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPastOrderVariantB;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPatientMedicines;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTrendingInCity;

  /**
   * Included page placeholder, shown and hidden together with clProgressBar.
   */
  @NonNull
  public final LayoutShimmerBackgroundNewHomeScreenBinding shm;

  /**
   * Its text is the view model's walletAmount.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHealthArticleViewAll;

  /**
   * Its text is the view model's limitedOfferCounter.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLimitedOfferTimer;

  /**
   * Shows currentCity, or the home_select_location string when the city is null or empty; taps go
   * to onLocationClicked.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLocation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPastOrderViewAll;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTextAllSubs;

  /**
   * FragmentHomeBindingImpl gives it a new HomeBannerViewPagerAdapter each time the banner list,
   * the view model or everything is rebound.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager vpBanner;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpHealthArticle;

  @NonNull
  public final android.widget.VideoView vvSubsInfo;

  @Bindable
  protected HomeViewModel mViewmodel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clClickToLearn, androidx.constraintlayout.widget.ConstraintLayout clCompareMedicine, androidx.constraintlayout.widget.ConstraintLayout clCompareMedicineChild, HomepageSuperCategoryBinding clHomePageCategory, HomepageSuperCategoryBinding clHomePageCategoryFtc, androidx.constraintlayout.widget.ConstraintLayout clLearnMore, androidx.constraintlayout.widget.ConstraintLayout clProgressBar, androidx.constraintlayout.widget.ConstraintLayout clSearchBar, androidx.constraintlayout.widget.ConstraintLayout clViewExample, androidx.core.widget.NestedScrollView contentScroll, androidx.appcompat.widget.AppCompatImageView ivAlert, androidx.appcompat.widget.AppCompatImageView ivCallToOrder, androidx.appcompat.widget.AppCompatImageView ivCart, androidx.appcompat.widget.AppCompatImageView ivDropDownCompare, androidx.appcompat.widget.AppCompatImageView ivFooter, androidx.appcompat.widget.AppCompatImageView ivSubsInfo, androidx.appcompat.widget.AppCompatImageView ivTable, androidx.appcompat.widget.AppCompatImageView ivUploadPrescription, androidx.appcompat.widget.AppCompatImageView ivWallet, LayoutShimmerHomepagePatientMedicineBinding medShm, androidx.recyclerview.widget.RecyclerView rvLimitedOffers, androidx.recyclerview.widget.RecyclerView rvNewArrivals, androidx.recyclerview.widget.RecyclerView rvPastOrder, androidx.recyclerview.widget.RecyclerView rvPastOrderVariantB, androidx.recyclerview.widget.RecyclerView rvPatientMedicines, androidx.recyclerview.widget.RecyclerView rvTrendingInCity, LayoutShimmerBackgroundNewHomeScreenBinding shm, androidx.appcompat.widget.AppCompatTextView tvAmount, androidx.appcompat.widget.AppCompatTextView tvHealthArticleViewAll, androidx.appcompat.widget.AppCompatTextView tvLimitedOfferTimer, androidx.appcompat.widget.AppCompatTextView tvLocation, androidx.appcompat.widget.AppCompatTextView tvPastOrderViewAll, androidx.appcompat.widget.AppCompatTextView tvTextAllSubs, androidx.viewpager.widget.ViewPager vpBanner, androidx.viewpager.widget.ViewPager vpHealthArticle, android.widget.VideoView vvSubsInfo) {
    // _localFieldCount is the number of LiveData slots the subclass observes;
    // FragmentHomeBindingImpl passes 14.
    super(_bindingComponent, _root, _localFieldCount);
    this.clClickToLearn = clClickToLearn;
    this.clCompareMedicine = clCompareMedicine;
    this.clCompareMedicineChild = clCompareMedicineChild;
    this.clHomePageCategory = clHomePageCategory;
    // Each included binding is registered as contained, so its rebind requests go through this
    // binding; the other three includes are registered the same way.
    setContainedBinding(this.clHomePageCategory);
    this.clHomePageCategoryFtc = clHomePageCategoryFtc;
    setContainedBinding(this.clHomePageCategoryFtc);
    this.clLearnMore = clLearnMore;
    this.clProgressBar = clProgressBar;
    this.clSearchBar = clSearchBar;
    this.clViewExample = clViewExample;
    this.contentScroll = contentScroll;
    this.ivAlert = ivAlert;
    this.ivCallToOrder = ivCallToOrder;
    this.ivCart = ivCart;
    this.ivDropDownCompare = ivDropDownCompare;
    this.ivFooter = ivFooter;
    this.ivSubsInfo = ivSubsInfo;
    this.ivTable = ivTable;
    this.ivUploadPrescription = ivUploadPrescription;
    this.ivWallet = ivWallet;
    this.medShm = medShm;
    setContainedBinding(this.medShm);
    this.rvLimitedOffers = rvLimitedOffers;
    this.rvNewArrivals = rvNewArrivals;
    this.rvPastOrder = rvPastOrder;
    this.rvPastOrderVariantB = rvPastOrderVariantB;
    this.rvPatientMedicines = rvPatientMedicines;
    this.rvTrendingInCity = rvTrendingInCity;
    this.shm = shm;
    setContainedBinding(this.shm);
    this.tvAmount = tvAmount;
    this.tvHealthArticleViewAll = tvHealthArticleViewAll;
    this.tvLimitedOfferTimer = tvLimitedOfferTimer;
    this.tvLocation = tvLocation;
    this.tvPastOrderViewAll = tvPastOrderViewAll;
    this.tvTextAllSubs = tvTextAllSubs;
    this.vpBanner = vpBanner;
    this.vpHealthArticle = vpHealthArticle;
    this.vvSubsInfo = vvSubsInfo;
  }

  /**
   * The subclass marks the view model's dirty bit and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable HomeViewModel viewmodel);

  @Nullable
  public HomeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home and returns the binding that the data binding library
    // maps to that layout.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same without a parent: the root is not attached, and no parent's layout params are applied.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_home; the cast expects the binding for that
    // layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
