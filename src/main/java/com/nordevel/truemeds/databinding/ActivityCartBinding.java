/*
 * Gives typed access to every view of the activity_cart layout and to its three layout variables:
 * a FragmentManager, a ViewPrescriptionCallback and a CartViewModel. Callers get an instance only
 * through inflate or bind, which pass the layout id and a binding component to ViewDataBinding.
 * The view references are fixed once in the constructor. The variables live in protected fields
 * that only the abstract setters fill, and the getters simply read those fields back.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.SearchBar;
import com.nordevel.salt.views.StickyNonStickyNotification;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.alert.Alert;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.cards.AdvisorCard;
import com.nordevel.salt.views.cards.CouponCtaCards;
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.salt.views.progressbar.SubstituteCouponProgressBar;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.callbacks.ViewPrescriptionCallback;
import com.nordevel.truemeds.mvvm.viewmodel.CartViewModel;

/**
 * Abstract because the three variable setters have no body here, so only a concrete subclass can
 * be instantiated; every view field is final and never changes for the life of the binding.
 */
public abstract class ActivityCartBinding extends ViewDataBinding {

  @NonNull
  public final AdvisorCard advisorCardPrescription;

  @NonNull
  public final Alert alertMsg;

  @NonNull
  public final Button btnAddAddress;

  @NonNull
  public final Button btnAddMedicine;

  @NonNull
  public final ButtonLite btnUndo;

  @NonNull
  public final ButtonLite btnViewBill;

  @NonNull
  public final CardView cardUpload;

  @NonNull
  public final MobileSectionHeaders cartHeader;

  @NonNull
  public final ConstraintLayout clAddMedicine;

  @NonNull
  public final ConstraintLayout clEddNCart;

  @NonNull
  public final MaterialCardView clFooter;

  @NonNull
  public final ConstraintLayout clRxPrescription;

  @NonNull
  public final ConstraintLayout clUndo;

  @NonNull
  public final ConstraintLayout clUpload;

  @NonNull
  public final ConstraintLayout clWithData;

  @NonNull
  public final ConstraintLayout clWithoutData;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final AppCompatImageView imgSave;

  @NonNull
  public final AppCompatImageView ivDeliveryInfo;

  @NonNull
  public final AppCompatImageView ivOpen;

  @NonNull
  public final AppCompatImageView ivPrescriptionUploaded;

  @NonNull
  public final AppCompatImageView ivTube1;

  @NonNull
  public final AppCompatImageView ivTube2;

  @NonNull
  public final AppCompatImageView ivUpload;

  @NonNull
  public final FlexboxLayout llEdd;

  @NonNull
  public final ConstraintLayout prescriptionCtl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StickyNonStickyNotification promoCard;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final RecyclerView rvPrescription;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewFooter;

  @NonNull
  public final SubstituteCouponProgressBar subsProgressBar;

  @NonNull
  public final CouponCtaCards tmApplyCoupon;

  @NonNull
  public final Divider tmDivider;

  @NonNull
  public final Divider tmDivider2;

  @NonNull
  public final SearchBar tmSearchBar;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvCartCountForEta;

  @NonNull
  public final TextView tvDeliveryBy;

  @NonNull
  public final TextView tvDeliveryDateRange;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPrescriptionUploaded;

  @NonNull
  public final TextView tvSellingPrice;

  @NonNull
  public final TextView tvSellingPriceDecimal;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvYouSaved;

  @NonNull
  public final ConstraintLayout viewBillCtl;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final ConstraintLayout clSaveBySubs;

  @NonNull
  public final RecyclerView rvOrgSubMedicine;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView tvOfferExpiryH;

  @Bindable
  protected FragmentManager mFragmentManager;

  /**
   * Backing field for the callback variable, read through getCallback and filled only by
   * setCallback, so it is null before that call.
   */
  @Bindable
  protected ViewPrescriptionCallback mCallback;

  /**
   * Backing field for the viewModel variable; until setViewModel runs, getViewModel returns null,
   * so callers must not assume a model is present right after inflation.
   */
  @Bindable
  protected CartViewModel mViewModel;

  /**
   * Parameters are assigned purely by position, so a caller that swaps two arguments of the same
   * type, such as rvCart and rvPrescription or tmDivider and tmDivider2, still compiles but wires
   * the wrong view into each field.
   */
  public ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdvisorCard advisorCardPrescription, Alert alertMsg, Button btnAddAddress,
      Button btnAddMedicine, ButtonLite btnUndo, ButtonLite btnViewBill, CardView cardUpload,
      MobileSectionHeaders cartHeader, ConstraintLayout clAddMedicine,
      ConstraintLayout clEddNCart, MaterialCardView clFooter,
      ConstraintLayout clRxPrescription, ConstraintLayout clUndo, ConstraintLayout clUpload,
      ConstraintLayout clWithData, ConstraintLayout clWithoutData,
      NestedScrollView contentScroll, AppCompatImageView imgSave,
      AppCompatImageView ivDeliveryInfo, AppCompatImageView ivOpen,
      AppCompatImageView ivPrescriptionUploaded, AppCompatImageView ivTube1,
      AppCompatImageView ivTube2, AppCompatImageView ivUpload, FlexboxLayout llEdd,
      ConstraintLayout prescriptionCtl, ProgressBar progressBar,
      StickyNonStickyNotification promoCard, RecyclerView rvCart, RecyclerView rvPrescription,
      ShimmerFrameLayout shimmerViewContainer, ShimmerFrameLayout shimmerViewFooter,
      SubstituteCouponProgressBar subsProgressBar, CouponCtaCards tmApplyCoupon, Divider tmDivider,
      Divider tmDivider2, SearchBar tmSearchBar, TextView tvCartCount,
      TextView tvCartCountForEta, TextView tvDeliveryBy, TextView tvDeliveryDateRange,
      TextView tvMessage, TextView tvPrescriptionUploaded, TextView tvSellingPrice,
      TextView tvSellingPriceDecimal, TextView tvUpload, TextView tvYouSaved,
      ConstraintLayout viewBillCtl, View viewSpace, ConstraintLayout clProgressBar,
      ConstraintLayout clSaveBySubs, RecyclerView rvOrgSubMedicine, ShimmerFrameLayout shimmer,
      TextView tvOfferExpiryH) {
    // The super call must come first in Java; _localFieldCount tells ViewDataBinding how many
    // observable fields it must track listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.advisorCardPrescription = advisorCardPrescription;
    this.alertMsg = alertMsg;
    this.btnAddAddress = btnAddAddress;
    this.btnAddMedicine = btnAddMedicine;
    this.btnUndo = btnUndo;
    this.btnViewBill = btnViewBill;
    this.cardUpload = cardUpload;
    this.cartHeader = cartHeader;
    this.clAddMedicine = clAddMedicine;
    this.clEddNCart = clEddNCart;
    this.clFooter = clFooter;
    this.clRxPrescription = clRxPrescription;
    this.clUndo = clUndo;
    this.clUpload = clUpload;
    this.clWithData = clWithData;
    this.clWithoutData = clWithoutData;
    this.contentScroll = contentScroll;
    this.imgSave = imgSave;
    this.ivDeliveryInfo = ivDeliveryInfo;
    this.ivOpen = ivOpen;
    this.ivPrescriptionUploaded = ivPrescriptionUploaded;
    this.ivTube1 = ivTube1;
    this.ivTube2 = ivTube2;
    this.ivUpload = ivUpload;
    this.llEdd = llEdd;
    this.prescriptionCtl = prescriptionCtl;
    this.progressBar = progressBar;
    this.promoCard = promoCard;
    this.rvCart = rvCart;
    this.rvPrescription = rvPrescription;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerViewFooter = shimmerViewFooter;
    this.subsProgressBar = subsProgressBar;
    this.tmApplyCoupon = tmApplyCoupon;
    this.tmDivider = tmDivider;
    this.tmDivider2 = tmDivider2;
    this.tmSearchBar = tmSearchBar;
    this.tvCartCount = tvCartCount;
    this.tvCartCountForEta = tvCartCountForEta;
    this.tvDeliveryBy = tvDeliveryBy;
    this.tvDeliveryDateRange = tvDeliveryDateRange;
    this.tvMessage = tvMessage;
    this.tvPrescriptionUploaded = tvPrescriptionUploaded;
    this.tvSellingPrice = tvSellingPrice;
    this.tvSellingPriceDecimal = tvSellingPriceDecimal;
    this.tvUpload = tvUpload;
    this.tvYouSaved = tvYouSaved;
    this.viewBillCtl = viewBillCtl;
    this.viewSpace = viewSpace;
    this.clProgressBar = clProgressBar;
    this.clSaveBySubs = clSaveBySubs;
    this.rvOrgSubMedicine = rvOrgSubMedicine;
    this.shimmer = shimmer;
    this.tvOfferExpiryH = tvOfferExpiryH;
  }

  /**
   * Implementations store the value in mFragmentManager so that getFragmentManager sees it.
   */
  public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

  /**
   * Returns exactly what was last set, with no copy, and null before any set.
   */
  @Nullable
  public FragmentManager getFragmentManager() {
    return mFragmentManager;
  }

  public abstract void setCallback(@Nullable ViewPrescriptionCallback callback);

  @Nullable
  public ViewPrescriptionCallback getCallback() {
    return mCallback;
  }

  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @Nullable
  public CartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component. For example,
   * inflate(inflater, parent, false) sizes the root against parent's layout params but leaves
   * adding the view to the caller.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false through the two-argument overload, so the root view is
   * left detached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_cart instead of inflating a new one, using the
   * default component.
   */
  public static ActivityCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the overload below, which supply R.layout.activity_cart to
   * inflateInternal together with the given component.
   */
  @Deprecated
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null root and false attach flag, matching the one-argument inflate.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }

  /**
   * ViewDataBinding.bind is looked up with R.layout.activity_cart, and its result is cast to this
   * type.
   */
  @Deprecated
  public static ActivityCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}
