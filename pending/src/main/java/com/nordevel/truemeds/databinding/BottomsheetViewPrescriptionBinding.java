/*
 * Holds typed references to the views of the prescription bottom-sheet layout, along with the
 * variables that layout binds: a callback, a Boolean flag, a list of strings, a position, a title
 * and a URL. Callers get an instance from inflate or bind, both of which pass the layout resource
 * to the data binding library. They then push values in through the abstract setters, which a
 * concrete subclass implements, and read them back through the getters.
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
import com.nordevel.truemeds.presentation.callbacks.ViewPrescriptionCallback;
import com.nordevel.truemeds.presentation.viewpager.PdpZoomImageViewPager;

import java.util.List;

public abstract class BottomsheetViewPrescriptionBinding extends ViewDataBinding {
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
   * The m-prefixed fields are written only by the subclass setter implementations. Every one is a
   * reference type, so each getter returns null until its setter has been called.
   */
  @Bindable
  protected ViewPrescriptionCallback mCallback;

  @Bindable
  protected Boolean mIsFromPDPage;

  @Bindable
  protected List<String> mList;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mUrl;

  /**
   * The five views are stored once as final fields and stay fixed for the life of the binding. The
   * first three arguments are passed on unchanged to ViewDataBinding.
   */
  public BottomsheetViewPrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout helpTopHeader, AppCompatImageView ivClose,
      PdpZoomImageViewPager ivPrescription, RecyclerView rvPrescription, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpTopHeader = helpTopHeader;
    this.ivClose = ivClose;
    this.ivPrescription = ivPrescription;
    this.rvPrescription = rvPrescription;
    this.tvHeader = tvHeader;
  }

  /**
   * The setters are abstract, so the concrete binding decides how each value reaches the views.
   * Every setter accepts null.
   */
  public abstract void setCallback(@Nullable ViewPrescriptionCallback callback);

  public abstract void setIsFromPDPage(@Nullable Boolean isFromPDPage);

  public abstract void setList(@Nullable List<String> list);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setTitle(@Nullable String title);

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public ViewPrescriptionCallback getCallback() {
    return mCallback;
  }

  @Nullable
  public Boolean getIsFromPDPage() {
    return mIsFromPDPage;
  }

  @Nullable
  public List<String> getList() {
    return mList;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  /**
   * Fills in the library's default binding component and delegates to the four-argument overload,
   * so callers need not supply a component.
   */
  @NonNull
  public static BottomsheetViewPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent (null root, attachToRoot false). The caller must therefore add the
   * returned binding's root view to a container itself.
   */
  @NonNull
  public static BottomsheetViewPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetViewPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the bottomsheet_view_prescription layout resource and lets the library return the
    // binding that belongs to it.
    return ViewDataBinding.<BottomsheetViewPrescriptionBinding>inflateInternal(inflater, R.layout.bottomsheet_view_prescription, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetViewPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetViewPrescriptionBinding>inflateInternal(inflater, R.layout.bottomsheet_view_prescription, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one, using the default binding
   * component.
   */
  public static BottomsheetViewPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetViewPrescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result is cast to this type, so the view passed in is expected to come from
    // the bottomsheet_view_prescription layout.
    return (BottomsheetViewPrescriptionBinding)bind(component, view, R.layout.bottomsheet_view_prescription);
  }
}
