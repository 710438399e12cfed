/*
 * Declares the abstract binding for the reorder bottom sheet: public handles to its twelve views,
 * two bindable variables (a loading flag and a reorder model) with getters, and static factories.
 * Overloads without a component delegate to those taking DataBindingUtil's default component.
 * Those in turn inflate R.layout.bottomsheet_reorder_v2 or bind an existing view of that layout.
 * The concrete subclass implements the setters and performs the actual view updates.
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

public abstract class BottomsheetReorderV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bottomLine;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final ConstraintLayout clReorder;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvReorderMedicineList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final Button tvReorder;

  @NonNull
  public final View vDot;

  /**
   * Boxed, so it may be null; the implementation unboxes null as false, which hides the progress
   * container.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Supplies the header shown in tvName, and the order whose delivered-time text or date fills
   * tvDate.
   */
  @Bindable
  protected HomeReorderBottomSheetModel mReorderData;

  /**
   * Only stores the view references that the subclass pulls out of the mapBindings array; the
   * local field count is passed to ViewDataBinding.
   */
  public BottomsheetReorderV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bottomLine, ConstraintLayout clData, ConstraintLayout clHeader,
      ConstraintLayout clProgressBar, ConstraintLayout clReorder, AppCompatImageView imageClose,
      ProgressBar progressBar, RecyclerView rvReorderMedicineList, TextView tvDate, TextView tvName,
      Button tvReorder, View vDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.clData = clData;
    this.clHeader = clHeader;
    this.clProgressBar = clProgressBar;
    this.clReorder = clReorder;
    this.imageClose = imageClose;
    this.progressBar = progressBar;
    this.rvReorderMedicineList = rvReorderMedicineList;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvReorder = tvReorder;
    this.vDot = vDot;
  }

  /**
   * Implementations store the value and schedule a rebind; the getter below only reads the stored
   * field.
   */
  public abstract void setIsLoading(@Nullable Boolean IsLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setReorderData(@Nullable HomeReorderBottomSheetModel ReorderData);

  @Nullable
  public HomeReorderBottomSheetModel getReorderData() {
    return mReorderData;
  }

  /**
   * Inflates with the default component, no parent and no attach, through the component overload
   * below.
   */
  @NonNull
  public static BottomsheetReorderV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetReorderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetReorderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding; with attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<BottomsheetReorderV2Binding>inflateInternal(inflater, R.layout.bottomsheet_reorder_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetReorderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, so the sheet is inflated without layout parameters taken from a container.
    return ViewDataBinding.<BottomsheetReorderV2Binding>inflateInternal(inflater, R.layout.bottomsheet_reorder_v2, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout.
   */
  public static BottomsheetReorderV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetReorderV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fixed layout id and casts it to this type.
    return (BottomsheetReorderV2Binding)bind(component, view, R.layout.bottomsheet_reorder_v2);
  }
}
