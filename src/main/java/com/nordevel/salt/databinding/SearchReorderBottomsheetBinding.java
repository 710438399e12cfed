/*
 * Declares the binding for the search_reorder_bottomsheet layout. The layout holds two view stubs,
 * one for a header with a sub-header and one without, plus a nullable BottomsheetHeaderModel
 * variable. Static factories inflate the layout or bind an existing view by passing
 * R.layout.search_reorder_bottomsheet to ViewDataBinding. setHeaderModel is abstract, so applying
 * the model is left to a subclass.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.nordevel.salt.R;
import com.nordevel.salt.models.BottomsheetHeaderModel;

public abstract class SearchReorderBottomsheetBinding extends androidx.databinding.ViewDataBinding {
  /**
   * ViewStubProxy wraps a ViewStub so the stub's layout can be inflated later and its binding
   * reached once inflated. Until then, the stub's content is not in the view tree.
   */
  @NonNull
  public final ViewStubProxy bottomSheetViewStubWithSubHeader;

  @NonNull
  public final ViewStubProxy bottomSheetViewStubWithoutSubHeader;

  @Bindable
  protected BottomsheetHeaderModel mHeaderModel;

  /**
   * Both proxies are stored once in final fields, and _localFieldCount goes to ViewDataBinding for
   * tracking observed fields.
   */
  public SearchReorderBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy bottomSheetViewStubWithSubHeader,
      ViewStubProxy bottomSheetViewStubWithoutSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetViewStubWithSubHeader = bottomSheetViewStubWithSubHeader;
    this.bottomSheetViewStubWithoutSubHeader = bottomSheetViewStubWithoutSubHeader;
  }

  public abstract void setHeaderModel(@Nullable BottomsheetHeaderModel headerModel);

  @Nullable
  public BottomsheetHeaderModel getHeaderModel() {
    return mHeaderModel;
  }

  @Deprecated
  @NonNull
  public static SearchReorderBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<SearchReorderBottomsheetBinding>inflateInternal(inflater, R.layout.search_reorder_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static SearchReorderBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchReorderBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // This falls through to the component overload, which inflates with no parent and no
    // attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchReorderBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchReorderBottomsheetBinding>inflateInternal(inflater, R.layout.search_reorder_bottomsheet, null, false, component);
  }

  public static SearchReorderBottomsheetBinding bind(@NonNull View view) {
    // This uses the default component to bind a view already inflated from this layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchReorderBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchReorderBottomsheetBinding)bind(component, view, R.layout.search_reorder_bottomsheet);
  }
}
