/*
 * Holds the views of the chronic disease explore sheet and the static inflate and bind entry
 * points. Each overload without a component uses DataBindingUtil's default component and forwards
 * to a deprecated overload. That overload calls ViewDataBinding's helper for
 * R.layout.chronic_disease_explore_bottom_sheet. The inflate path gets a typed result through an
 * explicit type argument, while bind casts.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;

/**
 * Binding of chronic_disease_explore_bottom_sheet (ChronicDiseaseExploreBottomSheet): its title,
 * subtitle, explore button, close icon and close button. The layout binds no variables.
 */
public abstract class ChronicDiseaseExploreBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button goBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected, so only a subclass builds this; it must pass the views in this parameter order,
   * matched slot by slot.
   */
  protected ChronicDiseaseExploreBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button closeButton, Button goBack, ImageView ivClose,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.goBack = goBack;
    this.ivClose = ivClose;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ChronicDiseaseExploreBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the sheet is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChronicDiseaseExploreBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChronicDiseaseExploreBottomSheetBinding>inflateInternal(inflater, R.layout.chronic_disease_explore_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ChronicDiseaseExploreBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChronicDiseaseExploreBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ChronicDiseaseExploreBottomSheetBinding>inflateInternal(inflater, R.layout.chronic_disease_explore_bottom_sheet, null, false, component);
  }

  public static ChronicDiseaseExploreBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChronicDiseaseExploreBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the helper returns a binding of another class, as it
    // would for a view from another layout.
    return (ChronicDiseaseExploreBottomSheetBinding)bind(component, view, R.layout.chronic_disease_explore_bottom_sheet);
  }
}
