/*
 * Abstract data-binding holder for a category filter row. It keeps the row's nested RecyclerView
 * and category text view as final references, and it declares three bound variables: the category
 * text, the row position and the shared OtcSuperCategoryViewModel. Concrete subclasses assign
 * these variables through the abstract setters, and the getters read back the stored fields.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel;

public abstract class SubCategoryFilterItemBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recylerViewSubCategories;

  @NonNull
  public final AppCompatTextView txtCategory;

  public String mCategory;

  public Integer mPosition;

  public OtcSuperCategoryViewModel mViewModel;

  /**
   * The binding component and local field count go straight to ViewDataBinding, and the two views
   * are kept as they are passed in, with no lookup.
   */
  public SubCategoryFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recylerViewSubCategories, AppCompatTextView txtCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recylerViewSubCategories = recylerViewSubCategories;
    this.txtCategory = txtCategory;
  }

  public abstract void setCategory(String category);

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(OtcSuperCategoryViewModel viewModel);

  public String getCategory() {
    return mCategory;
  }
  public Integer getPosition() {
    return mPosition;
  }
  public OtcSuperCategoryViewModel getViewModel() {
    return mViewModel;
  }
}
