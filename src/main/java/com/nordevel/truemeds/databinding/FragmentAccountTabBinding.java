/*
 * Abstract data-binding base for fragment_account_tab, with twenty-one view fields and three
 * bindable variables: isLoggedIn, model and viewmodel. Each variable has a protected field, a
 * public getter that reads that field and an abstract setter left to the concrete subclass. The
 * static factories send the default component, or a given one, to ViewDataBinding with
 * R.layout.fragment_account_tab and cast the result. bind works on a view that is already
 * inflated, and inflate creates one with or without a parent.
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
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.bottomnav.AccountTabModel;
import com.nordevel.truemeds.presentation.viewmodel.AccountTabViewModel;

/**
 * Data binding base for fragment_account_tab, with view fields and three bindable variables whose
 * setters the subclass implements.
 */
public abstract class FragmentAccountTabBinding extends ViewDataBinding {
  @NonNull
  public final ButtonLite btnEdit;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ConstraintLayout btnLogout;

  @NonNull
  public final ButtonLite btnLogoutMain;

  @NonNull
  public final ConstraintLayout btnTnC;

  @NonNull
  public final ButtonLite btnTnCMain;

  @NonNull
  public final ConstraintLayout clTillDateSaving;

  @NonNull
  public final View guideline;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView loggedInUserImage;

  @NonNull
  public final ConstraintLayout login;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final ButtonLite tvAddMore;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSaved;

  @NonNull
  public final AppCompatImageView userLogin;

  @NonNull
  public final ConstraintLayout userWithoutLogin;

  @NonNull
  public final ConstraintLayout withLoginUi;

  /**
   * Boxed Boolean, so it can be null as well as true or false; it is null until setIsLoggedIn
   * writes it.
   */
  @Bindable
  protected Boolean mIsLoggedIn;

  /**
   * Model variable, readable through getModel; it is null until set.
   */
  @Bindable
  protected AccountTabModel mModel;

  /**
   * Viewmodel variable, readable through getViewmodel; it is null until set.
   */
  @Bindable
  protected AccountTabViewModel mViewmodel;

  /**
   * The subclass must pass the twenty-one views in exactly this parameter order, because each
   * parameter is stored in the field of the same name.
   */
  public FragmentAccountTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonLite btnEdit, Button btnLogin, ConstraintLayout btnLogout, ButtonLite btnLogoutMain,
      ConstraintLayout btnTnC, ButtonLite btnTnCMain, ConstraintLayout clTillDateSaving,
      View guideline, AppCompatImageView icon, AppCompatImageView loggedInUserImage,
      ConstraintLayout login, ConstraintLayout mainLayout, RecyclerView rcvItem,
      ButtonLite tvAddMore, TextView tvEmail, TextView tvName, TextView tvPhone, TextView tvSaved,
      AppCompatImageView userLogin, ConstraintLayout userWithoutLogin,
      ConstraintLayout withLoginUi) {
    // _localFieldCount tells the base how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.btnLogoutMain = btnLogoutMain;
    this.btnTnC = btnTnC;
    this.btnTnCMain = btnTnCMain;
    this.clTillDateSaving = clTillDateSaving;
    this.guideline = guideline;
    this.icon = icon;
    this.loggedInUserImage = loggedInUserImage;
    this.login = login;
    this.mainLayout = mainLayout;
    this.rcvItem = rcvItem;
    this.tvAddMore = tvAddMore;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSaved = tvSaved;
    this.userLogin = userLogin;
    this.userWithoutLogin = userWithoutLogin;
    this.withLoginUi = withLoginUi;
  }

  /**
   * Abstract, so what happens on a change depends on the concrete class; getIsLoggedIn reads back
   * only what that class stores in mIsLoggedIn.
   */
  public abstract void setIsLoggedIn(@Nullable Boolean isLoggedIn);

  @Nullable
  public Boolean getIsLoggedIn() {
    // May return null, so unboxing it straight into a boolean throws NullPointerException.
    return mIsLoggedIn;
  }

  /**
   * Implemented by the concrete binding class, and it takes null.
   */
  public abstract void setModel(@Nullable AccountTabModel model);

  @Nullable
  public AccountTabModel getModel() {
    // Returns null before setModel has written the field.
    return mModel;
  }

  /**
   * Implemented by the concrete binding class, and it takes null.
   */
  public abstract void setViewmodel(@Nullable AccountTabViewModel viewmodel);

  @Nullable
  public AccountTabViewModel getViewmodel() {
    // Returns null before setViewmodel has written the field.
    return mViewmodel;
  }

  public static FragmentAccountTabBinding bind(@NonNull View view) {
    // Same as the two-argument overload, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_account_tab, since the layout id selects the binding
    // class.
    return (FragmentAccountTabBinding)bind(component, view, R.layout.fragment_account_tab);
  }

  @NonNull
  public static FragmentAccountTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false returns a detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casting is needed because inflateInternal is called here without a type argument.
    return (FragmentAccountTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller adds the root to a parent and sets its layout parameters.
    return (FragmentAccountTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_tab, null, false, component);
  }
}
