/*
 * Binds the reorder bottom sheet layout (R.layout.bottomsheet_reorder) to typed references for its
 * views, plus two bindable values: a loading flag and the reorder data model. Callers get an
 * instance from one of the inflate overloads, which build the views from the layout, or from bind,
 * which wraps a view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to a deprecated overload that does the work. Subclasses
 * supply the two setters, and the getters return whatever the protected fields currently hold.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.home.HomeReorderBottomSheetModel;

public abstract class BottomsheetReorderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvReorderMedicineList;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final Button tvReorder;

  @NonNull
  public final TextView tvSubHeader;

  @NonNull
  public final View viewDragHandle;

  /**
   * The loading flag is a boxed Boolean, so it can be null until setIsLoading is called, and
   * getIsLoading returns it unchanged.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected HomeReorderBottomSheetModel mReorderData;

  /**
   * Keeps each view, already located in the inflated hierarchy, in a final field. The first three
   * arguments go straight to ViewDataBinding, where _localFieldCount gives how many observable
   * fields the subclass tracks.
   */
  public BottomsheetReorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clData, ConstraintLayout clHeader, ConstraintLayout clProgressBar,
      AppCompatImageView imageClose, AppCompatImageView imgLeft, ProgressBar progressBar,
      RecyclerView rvReorderMedicineList, TextView tvHeader, Button tvReorder, TextView tvSubHeader,
      View viewDragHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clData = clData;
    this.clHeader = clHeader;
    this.clProgressBar = clProgressBar;
    this.imageClose = imageClose;
    this.imgLeft = imgLeft;
    this.progressBar = progressBar;
    this.rvReorderMedicineList = rvReorderMedicineList;
    this.tvHeader = tvHeader;
    this.tvReorder = tvReorder;
    this.tvSubHeader = tvSubHeader;
    this.viewDragHandle = viewDragHandle;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setReorderData(@Nullable HomeReorderBottomSheetModel reorderData);

  @Nullable
  public HomeReorderBottomSheetModel getReorderData() {
    return mReorderData;
  }

  @NonNull
  public static BottomsheetReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, and it is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetReorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<BottomsheetReorderBinding>inflateInternal(inflater, R.layout.bottomsheet_reorder, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetReorderBinding>inflateInternal(inflater, R.layout.bottomsheet_reorder, root, attachToRoot, component);
  }

  public static BottomsheetReorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetReorderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The three arguments resolve to the static ViewDataBinding.bind rather than to this method,
    // so the call does not recurse. The cast holds only if the view was inflated from
    // bottomsheet_reorder.
    return (BottomsheetReorderBinding)bind(component, view, R.layout.bottomsheet_reorder);
  }
}
