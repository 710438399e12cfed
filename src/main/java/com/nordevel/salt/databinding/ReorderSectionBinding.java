/*
 * Gives typed access to the views of the reorder section layout: a header, a view-all button, two
 * RecyclerViews and a shimmer container. It also holds five bindable values for a concrete
 * subclass to apply. Three of them are the same position, reorder callback and reorder model that
 * the reorder card binding holds. The other two are section data and a nullable Boolean for the
 * shimmer. Every static factory ends in inflateInternal or bind with R.layout.reorder_section, and
 * uses DataBindingUtil's default component when none is given.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.ReorderCallback;
import com.nordevel.salt.models.ReorderModel;
import com.nordevel.salt.models.ReorderSectionModal;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;

public abstract class ReorderSectionBinding extends ViewDataBinding {
  @NonNull
  public final ButtonLite btnViewAll;

  @NonNull
  public final RecyclerView rvPatientList;

  @NonNull
  public final RecyclerView rvReorderSection;

  @NonNull
  public final ShimmerFrameLayout shimmerProductcardContainer;

  @NonNull
  public final TextView tvReorderSectionHeader;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ReorderCallback mReorderCallback;

  @Bindable
  protected ReorderModel mReorderData;

  @Bindable
  protected ReorderSectionModal mSectionData;

  /**
   * Boxed, so it can hold null as well as true or false, and getShowShimmer can return any of the
   * three.
   */
  @Bindable
  protected Boolean mShowShimmer;

  /**
   * Receives the views already located in the inflated section layout. The subclass decides how
   * many observable fields it registers.
   */
  public ReorderSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonLite btnViewAll, RecyclerView rvPatientList, RecyclerView rvReorderSection,
      ShimmerFrameLayout shimmerProductcardContainer, TextView tvReorderSectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAll = btnViewAll;
    this.rvPatientList = rvPatientList;
    this.rvReorderSection = rvReorderSection;
    this.shimmerProductcardContainer = shimmerProductcardContainer;
    this.tvReorderSectionHeader = tvReorderSectionHeader;
  }

  /**
   * Each setter is abstract, and each getter returns the last stored value, which is null before
   * any set.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setReorderCallback(@Nullable ReorderCallback reorderCallback);

  @Nullable
  public ReorderCallback getReorderCallback() {
    return mReorderCallback;
  }

  public abstract void setReorderData(@Nullable ReorderModel reorderData);

  @Nullable
  public ReorderModel getReorderData() {
    return mReorderData;
  }

  public abstract void setSectionData(@Nullable ReorderSectionModal sectionData);

  @Nullable
  public ReorderSectionModal getSectionData() {
    return mSectionData;
  }

  public abstract void setShowShimmer(@Nullable Boolean showShimmer);

  @Nullable
  public Boolean getShowShimmer() {
    return mShowShimmer;
  }

  /**
   * Adding to root happens only when attachToRoot is true.
   */
  @NonNull
  public static ReorderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReorderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReorderSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReorderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReorderSectionBinding>inflateInternal(inflater, R.layout.reorder_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReorderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<ReorderSectionBinding>inflateInternal(inflater, R.layout.reorder_section, null, false, component);
  }

  @Deprecated
  public static ReorderSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from the reorder section layout and casts it to
    // this type.
    return (ReorderSectionBinding)bind(component, view, R.layout.reorder_section);
  }
}
