/*
 * Holds typed references to the logout bottom sheet's views: two buttons, a progress container, a
 * close icon and a title. It also inflates that layout through the data binding library. The
 * concrete subclass that inflate returns passes the view instances to the protected constructor,
 * which stores them in final fields for callers to use directly.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.truemeds.R;

/** Binding base of fragment_logout_bottom_sheet, as the generator writes it (written: the first commit's Impl extends it). */
public abstract class FragmentLogoutBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ButtonLite btnDoNotLogout;

  @NonNull
  public final ButtonLite btnLogout;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount and the binding component go unchanged to ViewDataBinding, and the five views
   * are stored exactly as passed, with no null check.
   */
  protected FragmentLogoutBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonLite btnDoNotLogout, ButtonLite btnLogout, ConstraintLayout clProgressBar,
      AppCompatImageView imClose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoNotLogout = btnDoNotLogout;
    this.btnLogout = btnLogout;
    this.clProgressBar = clProgressBar;
    this.imClose = imClose;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates R.layout.fragment_logout_bottom_sheet with the default binding component. When
   * attachToRoot is true the new views are added to root; otherwise root only supplies layout
   * parameters, and it may be null.
   */
  @NonNull
  public static FragmentLogoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentLogoutBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_logout_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

}
