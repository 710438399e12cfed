/*
 * Abstract data-binding holder for one sub-category entry. It exposes the check image, the
 * container layout and the name text view. Concrete subclasses receive the SubCategoryList item,
 * the currently selected sub-category id, a sub-category string and the shared view model through
 * the abstract setters, and the plain getters read those values back from the public m-prefixed
 * fields.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.data.models.otc.SubCategoryList;
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel;

public abstract class SubListItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgChecker;

  @NonNull
  public final LinearLayout llSubCategories;

  @NonNull
  public final AppCompatTextView txtName;

  public SubCategoryList mItem;

  /**
   * Boxed Integer, so null is a possible value alongside any id; no comparison with the item is
   * made in this class.
   */
  public Integer mSelectedSubCategoryId;

  public String mSubCategory;

  public OtcSuperCategoryViewModel mViewModel;

  /**
   * The three views are stored unchanged after ViewDataBinding is set up with the given component
   * and local field count.
   */
  public SubListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChecker, LinearLayout llSubCategories, AppCompatTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChecker = imgChecker;
    this.llSubCategories = llSubCategories;
    this.txtName = txtName;
  }

  public abstract void setItem(SubCategoryList item);

  public abstract void setSelectedSubCategoryId(Integer selectedSubCategoryId);

  public abstract void setSubCategory(String subCategory);

  public abstract void setViewModel(OtcSuperCategoryViewModel viewModel);

  public SubCategoryList getItem() {
    return mItem;
  }
  public Integer getSelectedSubCategoryId() {
    return mSelectedSubCategoryId;
  }
  public String getSubCategory() {
    return mSubCategory;
  }
  public OtcSuperCategoryViewModel getViewModel() {
    return mViewModel;
  }
}
