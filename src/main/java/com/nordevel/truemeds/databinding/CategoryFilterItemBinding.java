/*
 * Holds a category filter row's check image and name text, and four bindable values: the row
 * position, its CategoryList item, the selected category id and an OtcSuperCategoryViewModel. A
 * subclass implements the four setters, and the getters return the fields exactly as stored.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.data.models.otc.CategoryList;
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel;

public abstract class CategoryFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOrderChecker;

  @NonNull
  public final AppCompatTextView txtName;

  public Integer mCategoryPosition;

  public CategoryList mItem;

  /**
   * A boxed Integer, so null (no id set yet) stays distinct from an id of 0.
   */
  public Integer mSelectedCategoryId;

  public OtcSuperCategoryViewModel mViewModel;

  public CategoryFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOrderChecker, AppCompatTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOrderChecker = imgOrderChecker;
    this.txtName = txtName;
  }

  public abstract void setCategoryPosition(@Nullable Integer categoryPosition);

  public abstract void setItem(@Nullable CategoryList item);

  public abstract void setSelectedCategoryId(@Nullable Integer selectedCategoryId);

  public abstract void setViewModel(@Nullable OtcSuperCategoryViewModel viewModel);

  public Integer getCategoryPosition() {
    return mCategoryPosition;
  }
  public CategoryList getItem() {
    return mItem;
  }
  public Integer getSelectedCategoryId() {
    return mSelectedCategoryId;
  }
  public OtcSuperCategoryViewModel getViewModel() {
    return mViewModel;
  }
}
