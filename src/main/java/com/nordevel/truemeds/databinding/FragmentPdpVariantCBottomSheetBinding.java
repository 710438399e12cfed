/*
 * Declares the typed binding for the pack-size bottom sheet layout. It keeps a final reference to
 * each of ten views from that layout and six nullable bindable values that feed it. Every static
 * inflate and bind overload goes through ViewDataBinding with the
 * fragment_pdp_variant_c_bottom_sheet layout, using the default binding component unless one is
 * passed in. The setters are abstract, so a concrete subclass stores each value and decides
 * whether the views are refreshed, while the getters only return what was last stored.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.truemeds.R;

/**
 * Instances come from the inflate or bind methods rather than from calls to the constructor.
 */
public abstract class FragmentPdpVariantCBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView medicineSkuName;

  @NonNull
  public final TextView packOptionsTxt;

  @NonNull
  public final AppCompatImageView productImg;

  @NonNull
  public final ConstraintLayout productImgLL;

  @NonNull
  public final RecyclerView rvPackSizes;

  @NonNull
  public final Divider tmDivider;

  @NonNull
  public final TextView tvPackSizeC;

  @NonNull
  public final TextView tvUnitsVariantC;

  /**
   * These are the backing fields for the bindable values. They are protected so that subclass
   * setters can write them, and they all start null.
   */
  @Bindable
  protected String mDrugType;

  @Bindable
  protected Integer mImageSize;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mMedicineName;

  @Bindable
  protected String mOptionSize;

  @Bindable
  protected String mPackSizeUnit;

  /**
   * Takes the views in a fixed order, which a subclass must match when it unpacks them from its
   * bindings array. The _localFieldCount argument is passed straight to ViewDataBinding.
   */
  public FragmentPdpVariantCBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerContainer, AppCompatImageView ivClose,
      TextView medicineSkuName, TextView packOptionsTxt, AppCompatImageView productImg,
      ConstraintLayout productImgLL, RecyclerView rvPackSizes, Divider tmDivider,
      TextView tvPackSizeC, TextView tvUnitsVariantC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.ivClose = ivClose;
    this.medicineSkuName = medicineSkuName;
    this.packOptionsTxt = packOptionsTxt;
    this.productImg = productImg;
    this.productImgLL = productImgLL;
    this.rvPackSizes = rvPackSizes;
    this.tmDivider = tmDivider;
    this.tvPackSizeC = tvPackSizeC;
    this.tvUnitsVariantC = tvUnitsVariantC;
  }

  public abstract void setDrugType(@Nullable String DrugType);

  @NonNull
  public static FragmentPdpVariantCBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPdpVariantCBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments keep their usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentPdpVariantCBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_pdp_variant_c_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdpVariantCBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPdpVariantCBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentPdpVariantCBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_pdp_variant_c_bottom_sheet, null, false, component);
  }

  public static FragmentPdpVariantCBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdpVariantCBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentPdpVariantCBottomSheetBinding)bind(component, view, R.layout.fragment_pdp_variant_c_bottom_sheet);
  }

  /**
   * Returns the last value passed to setDrugType, not anything read back from the views.
   */
  @Nullable
  public String getDrugType() {
    return mDrugType;
  }

  public abstract void setImageSize(@Nullable Integer ImageSize);

  @Nullable
  public Integer getImageSize() {
    return mImageSize;
  }

  public abstract void setImageUrl(@Nullable String ImageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setMedicineName(@Nullable String MedicineName);

  @Nullable
  public String getMedicineName() {
    return mMedicineName;
  }

  public abstract void setOptionSize(@Nullable String OptionSize);

  @Nullable
  public String getOptionSize() {
    return mOptionSize;
  }

  public abstract void setPackSizeUnit(@Nullable String PackSizeUnit);

  @Nullable
  public String getPackSizeUnit() {
    return mPackSizeUnit;
  }
}
