/*
 * Binding base class for the bottom-sheet header layout without a subheader. It holds typed
 * references to the header container, the close and left images, the header text and the
 * drag-handle view, plus the bindable header model. The static inflate overloads create that
 * layout, and the bind overloads wrap an already inflated view; both resolve to the concrete
 * subclass through the data binding library. Callers then pass a model to setHeaderModel, which
 * the subclass implements. The overloads without a component use the library's default component
 * and delegate to the deprecated overloads that take one explicitly.
 */
package com.nordevel.salt.databinding;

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

import com.nordevel.salt.R;
import com.nordevel.salt.models.BottomsheetHeaderModel;
import com.nordevel.salt.views.TextView;

@SuppressWarnings("unchecked")
abstract public class CommonBottomsheetHeaderWithoutSubheaderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final View viewDragHandle;

  /**
   * Read by getHeaderModel and written through the subclass setter; assigning it directly does not
   * mark anything dirty, so the views are not updated.
   */
  @Bindable
  protected BottomsheetHeaderModel mHeaderModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive from the subclass, taken from its mapped view array.
   */
  public CommonBottomsheetHeaderWithoutSubheaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, AppCompatImageView imageClose,
      AppCompatImageView imgLeft, TextView tvHeader, View viewDragHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.imageClose = imageClose;
    this.imgLeft = imgLeft;
    this.tvHeader = tvHeader;
    this.viewDragHandle = viewDragHandle;
  }

  public abstract void setHeaderModel(@Nullable BottomsheetHeaderModel headerModel);

  @Nullable
  public BottomsheetHeaderModel getHeaderModel() {
    return mHeaderModel;
  }

  /**
   * root supplies the layout params for the inflated view; when attachToRoot is true the view is
   * also added to it.
   */
  @NonNull
  public static CommonBottomsheetHeaderWithoutSubheaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonBottomsheetHeaderWithoutSubheaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonBottomsheetHeaderWithoutSubheaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonBottomsheetHeaderWithoutSubheaderBinding>inflateInternal(inflater, R.layout.common_bottomsheet_header_without_subheader, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CommonBottomsheetHeaderWithoutSubheaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CommonBottomsheetHeaderWithoutSubheaderBinding>inflateInternal(inflater, R.layout.common_bottomsheet_header_without_subheader, root, attachToRoot, component);
  }

  /**
   * The view must come from common_bottomsheet_header_without_subheader, because that layout id is
   * what selects the subclass and makes the cast hold.
   */
  public static CommonBottomsheetHeaderWithoutSubheaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonBottomsheetHeaderWithoutSubheaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonBottomsheetHeaderWithoutSubheaderBinding)bind(component, view, R.layout.common_bottomsheet_header_without_subheader);
  }
}
