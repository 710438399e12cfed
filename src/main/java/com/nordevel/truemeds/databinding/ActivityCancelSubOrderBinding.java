/*
 * Exposes typed references to the views of the cancel-sub-order layout, plus two bindable
 * variables: a radio list model and a cancel-order view model. Callers get an instance from a
 * static inflate method, which inflates R.layout.activity_cancel_sub_order, or from bind on a view
 * already inflated from that layout. The short overloads forward to their deprecated counterparts
 * with DataBindingUtil's default binding component. setModel and setViewModel are abstract, so a
 * concrete subclass decides how each variable reaches the views.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nordevel.salt.models.RadioListModel;
import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.radiofield.RadioList;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.CancelOrderViewModel;

public abstract class ActivityCancelSubOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bottomLine;

  @NonNull
  public final ButtonLite cancelOrderBtn;

  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final EditText edtOther;

  @NonNull
  public final MobileSectionHeaders mobileSectionHeadersDefaultWithoutFill;

  @NonNull
  public final RadioList rvListVertical;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvOtherErrorMsg;

  /**
   * Stays null until setModel is called, and getModel returns it as is.
   */
  @Bindable
  protected RadioListModel mModel;

  @Bindable
  protected CancelOrderViewModel mViewModel;

  /**
   * Each view argument is stored in the matching final field, so callers can reach the views
   * without calling findViewById; _localFieldCount goes unchanged to the superclass.
   */
  public ActivityCancelSubOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bottomLine, ButtonLite cancelOrderBtn, AppCompatImageView divider,
      EditText edtOther, MobileSectionHeaders mobileSectionHeadersDefaultWithoutFill,
      RadioList rvListVertical, NestedScrollView scroll, ShimmerFrameLayout shimmerViewContainer,
      TextView tvHeader, TextView tvOtherErrorMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.cancelOrderBtn = cancelOrderBtn;
    this.divider = divider;
    this.edtOther = edtOther;
    this.mobileSectionHeadersDefaultWithoutFill = mobileSectionHeadersDefaultWithoutFill;
    this.rvListVertical = rvListVertical;
    this.scroll = scroll;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvHeader = tvHeader;
    this.tvOtherErrorMsg = tvOtherErrorMsg;
  }

  @Nullable
  public RadioListModel getModel() {
    return mModel;
  }

  @Nullable
  public CancelOrderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModel(@Nullable RadioListModel model);

  public abstract void setViewModel(@Nullable CancelOrderViewModel viewModel);

  @NonNull
  public static ActivityCancelSubOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so behaviour matches the four-argument overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancelSubOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityCancelSubOrderBinding>inflateInternal(inflater, R.layout.activity_cancel_sub_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelSubOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancelSubOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no parent layout parameters and is not attached;
    // the caller must add binding.getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityCancelSubOrderBinding>inflateInternal(inflater, R.layout.activity_cancel_sub_order, null, false, component);
  }

  public static ActivityCancelSubOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelSubOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_cancel_sub_order, since the
    // layout id passed here selects the binding type.
    return (ActivityCancelSubOrderBinding)bind(component, view, R.layout.activity_cancel_sub_order);
  }
}
