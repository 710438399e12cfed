/*
 * Abstract data-binding base for the fragment_account layout, with eleven view fields and one
 * bindable variable of type HomeViewModel. Construction is protected, so instances come from a
 * concrete subclass chosen when the layout is inflated or bound. That subclass also implements
 * setViewmodel. The inflate overload needs a parent argument and passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload. bind maps an already inflated
 * view in the same way.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

/**
 * Binding of fragment_account as the G2 account tab (mvvm/bottomtabs/AccountFragment) uses it, with
 * the activity's HomeViewModel as variable viewmodel. (The G3 account tab's binding of the same
 * layout name waits in pending.) rvAccountMenu lists the account menu (viewmodel.userNavigationMenuList).
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ConstraintLayout clMoreDetails;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final ConstraintLayout clSavingsTillDate;

  @NonNull
  public final AppCompatTextView lblLogout;

  @NonNull
  public final AppCompatTextView lblTnC;

  @NonNull
  public final RecyclerView rvAccountMenu;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvSavingsTillDate;

  @NonNull
  public final AppCompatTextView tvUserMobile;

  @NonNull
  public final AppCompatTextView tvUserName;

  @Bindable
  protected HomeViewModel mViewmodel;

  /**
   * Views arrive in parameter order from the subclass, which takes them from the mapped layout.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, ConstraintLayout clMoreDetails, ConstraintLayout clProgressBar,
      ConstraintLayout clSavingsTillDate, AppCompatTextView lblLogout, AppCompatTextView lblTnC,
      RecyclerView rvAccountMenu, AppCompatTextView tvEdit, AppCompatTextView tvSavingsTillDate, AppCompatTextView tvUserMobile,
      AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.clMoreDetails = clMoreDetails;
    this.clProgressBar = clProgressBar;
    this.clSavingsTillDate = clSavingsTillDate;
    this.lblLogout = lblLogout;
    this.lblTnC = lblTnC;
    this.rvAccountMenu = rvAccountMenu;
    this.tvEdit = tvEdit;
    this.tvSavingsTillDate = tvSavingsTillDate;
    this.tvUserMobile = tvUserMobile;
    this.tvUserName = tvUserName;
  }

  /**
   * Implemented by the concrete binding class, and getViewmodel only reflects what that
   * implementation writes to mViewmodel.
   */
  public abstract void setViewmodel(@Nullable HomeViewModel viewmodel);

  @Nullable
  public HomeViewModel getViewmodel() {
    // Returns null before any viewmodel is set.
    return mViewmodel;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // There is no single-argument inflate here, so callers must pass a parent, which may be null,
    // and an attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument replaces the cast that the other factory methods use.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate path does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_account, or the cast to this type fails.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
