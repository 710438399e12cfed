/*
 * Declares the views and AdvisorCallSkipBottomSheetModel of the advisor_card_bottomsheet layout,
 * plus static factories that inflate or bind it. The public final fields give callers direct
 * access to each view, including views that no model value reaches, such as ivClose and
 * viewDragHandle. The model reaches the views only through the abstract setter, which the concrete
 * class implements to schedule a rebind. Overloads without a component pass DataBindingUtil's
 * default component to the ones that take it.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.model.AdvisorCallSkipBottomSheetModel;

@SuppressWarnings("unchecked")
public abstract class AdvisorCardBottomsheetBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout bottomCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout mainLL2;

  @NonNull
  public final TextView note;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollViewCtl;

  @NonNull
  public final ButtonLite skipAllButton;

  @NonNull
  public final ButtonLite skipButton;

  @NonNull
  public final ConstraintLayout topHeader;

  @NonNull
  public final TextView tvBSTitle;

  @NonNull
  public final View viewDragHandle;

  /**
   * Protected so the concrete setter can store the model. The getter returns it, and it is null
   * until a model is set.
   */
  @Bindable
  protected AdvisorCallSkipBottomSheetModel mAdvisorCallSkipBottomSheetModel;

  /**
   * Stores the views in the order the concrete constructor casts them. Any reorder must match the
   * casts there, because adjacent parameters of the same type, such as skipAllButton and
   * skipButton, would be swapped without error.
   */
  public AdvisorCardBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomCard, AppCompatImageView image,
      AppCompatImageView ivClose, ConstraintLayout mainLL2, TextView note, RecyclerView rvItem,
      NestedScrollView scrollView, ConstraintLayout scrollViewCtl, ButtonLite skipAllButton,
      ButtonLite skipButton, ConstraintLayout topHeader, TextView tvBSTitle, View viewDragHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCard = bottomCard;
    this.image = image;
    this.ivClose = ivClose;
    this.mainLL2 = mainLL2;
    this.note = note;
    this.rvItem = rvItem;
    this.scrollView = scrollView;
    this.scrollViewCtl = scrollViewCtl;
    this.skipAllButton = skipAllButton;
    this.skipButton = skipButton;
    this.topHeader = topHeader;
    this.tvBSTitle = tvBSTitle;
    this.viewDragHandle = viewDragHandle;
  }

  /**
   * The concrete setter stores the model, marks it dirty and requests a rebind, so the views
   * change only when that rebind runs.
   */
  public abstract void setAdvisorCallSkipBottomSheetModel(
      @Nullable AdvisorCallSkipBottomSheetModel advisorCallSkipBottomSheetModel);

  @Nullable
  public AdvisorCallSkipBottomSheetModel getAdvisorCallSkipBottomSheetModel() {
    return mAdvisorCallSkipBottomSheetModel;
  }

  @NonNull
  public static AdvisorCardBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdvisorCardBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates advisor_card_bottomsheet; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<AdvisorCardBottomsheetBinding>inflateInternal(inflater, R.layout.advisor_card_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static AdvisorCardBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdvisorCardBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<AdvisorCardBottomsheetBinding>inflateInternal(inflater, R.layout.advisor_card_bottomsheet, null, false, component);
  }

  public static AdvisorCardBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvisorCardBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using the advisor_card_bottomsheet layout id and casts the result to
    // this type.
    return (AdvisorCardBottomsheetBinding)bind(component, view, R.layout.advisor_card_bottomsheet);
  }
}
