/*
 * Declares the edit profile screen's seven views as final fields and holds the HomeViewModel the
 * subclass binds, which stays null until setViewmodel runs.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

/**
 * Exposes the views of the edit profile screen (layout activity_edit_profile) and the HomeViewModel it binds. The concrete
 * subclass implements setViewmodel.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etUserAge;

  @NonNull
  public final AppCompatEditText etUserEmail;

  @NonNull
  public final AppCompatEditText etUserName;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatRadioButton rbFemale;

  @NonNull
  public final AppCompatRadioButton rbMale;

  @NonNull
  public final AppCompatRadioButton rbOther;

  /**
   * Public and mutable; the subclass setter writes it before requesting a rebind, and getViewmodel
   * returns it as is.
   */
  public HomeViewModel mViewmodel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the subclass
   * registers; each view is stored once here and never reassigned.
   */
  public ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etUserAge, AppCompatEditText etUserEmail, AppCompatEditText etUserName, AppCompatImageView ivBack, AppCompatRadioButton rbFemale, AppCompatRadioButton rbMale, AppCompatRadioButton rbOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUserAge = etUserAge;
    this.etUserEmail = etUserEmail;
    this.etUserName = etUserName;
    this.ivBack = ivBack;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbOther = rbOther;
  }

  /**
   * In this package's implementation, null is accepted and makes the next pass show empty text, no
   * checked gender and hidden messages.
   */
  public abstract void setViewmodel(@Nullable HomeViewModel viewmodel);

  @Nullable
  public HomeViewModel getViewmodel() {
    return mViewmodel;
  }
}
