/*
 * Declares a brand filter row: a LinearLayout holding a checkbox that is labelled with the
 * brandName variable. A subclass implements setBrandName and keeps the value in mBrandName, which
 * getBrandName returns.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class BrandsFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final LinearLayout llMain;

  public String mBrandName;

  public BrandsFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, LinearLayout llMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.llMain = llMain;
  }

  public abstract void setBrandName(String brandName);

  public String getBrandName() {
    return mBrandName;
  }
}
