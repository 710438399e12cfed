/*
 * Binds the views of the bottomsheet_rx_prescription layout (header, close icon, zoomable image
 * pager, prescription list and title) and holds four bindable values: a callback, a list of
 * OrderRxInfo, a position and a URL. The static inflate methods build the view tree from the
 * layout, and the bind methods attach to a view that already exists. Overloads without a component
 * argument pass DataBindingUtil's default component. Getters only read the protected fields, while
 * the abstract setters leave it to a subclass to store each value and schedule the rebind.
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
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.orderflow.OrderRxInfo;
import com.nordevel.truemeds.presentation.callbacks.ViewPrescriptionCallback;
import com.nordevel.truemeds.presentation.viewpager.PdpZoomImageViewPager;

import java.util.List;

public abstract class BottomsheetRxPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout helpTopHeader;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final PdpZoomImageViewPager ivPrescription;

  @NonNull
  public final RecyclerView rvPrescription;

  @NonNull
  public final TextView tvHeader;

  /**
   * Bindable values are set through the abstract setters, and the layout's expressions read them;
   * each stays null until it is set.
   */
  @Bindable
  protected ViewPrescriptionCallback mCallback;

  @Bindable
  protected List<OrderRxInfo> mList;

  /**
   * Boxed so that "no position chosen" can stay null instead of defaulting to 0.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected String mUrl;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the view
   * arguments become the public final references.
   */
  public BottomsheetRxPrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout helpTopHeader, AppCompatImageView ivClose,
      PdpZoomImageViewPager ivPrescription, RecyclerView rvPrescription, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpTopHeader = helpTopHeader;
    this.ivClose = ivClose;
    this.ivPrescription = ivPrescription;
    this.rvPrescription = rvPrescription;
    this.tvHeader = tvHeader;
  }

  public static BottomsheetRxPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetRxPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_rx_prescription, root, attachToRoot, component);
  }

  public static BottomsheetRxPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetRxPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_rx_prescription, null, false, component);
  }

  public static BottomsheetRxPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetRxPrescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from bottomsheet_rx_prescription.
    return (BottomsheetRxPrescriptionBinding)bind(component, view, R.layout.bottomsheet_rx_prescription);
  }

  @Nullable
  public ViewPrescriptionCallback getCallback() {
    return mCallback;
  }

  /**
   * An implementing subclass stores the callback and requests a rebind, so getCallback reflects
   * the last value set.
   */
  public abstract void setCallback(@Nullable ViewPrescriptionCallback callback);

  @Nullable
  public List<OrderRxInfo> getList() {
    return mList;
  }

  public abstract void setList(@Nullable List<OrderRxInfo> list);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  public abstract void setUrl(@Nullable String url);
}
