/*
 * Abstract data-binding base for one category tile in the OTC super-category list. It exposes the
 * container, image, name text and a selection-indicator view, and it carries the CategoryList
 * item, the shared view model and the row position as bound variables. A static inflate method
 * creates the concrete binding for layout supercategory_category_item through the default binding
 * component. Subclasses implement the abstract setters, and the getters return the stored fields.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.models.otc.CategoryList;
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel;

public abstract class SupercategoryCategoryItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final AppCompatImageView imgCategory;

  @NonNull
  public final AppCompatTextView txtSuperCategoryName;

  /**
   * Typed as a plain View because only its presence in the layout is bound, with no text or image.
   */
  @NonNull
  public final View viewSelected;

  public CategoryList mItem;

  public OtcSuperCategoryViewModel mViewModel;

  public Integer mPosition;

  /**
   * All four views are kept as final fields after ViewDataBinding receives the component and the
   * local field count.
   */
  public SupercategoryCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItem, AppCompatImageView imgCategory,
      AppCompatTextView txtSuperCategoryName, View viewSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.imgCategory = imgCategory;
    this.txtSuperCategoryName = txtSuperCategoryName;
    this.viewSelected = viewSelected;
  }

  public abstract void setItem(CategoryList item);

  public abstract void setViewModel(OtcSuperCategoryViewModel viewModel);

  public abstract void setPosition(Integer position);

  @NonNull
  public static SupercategoryCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot has the
    // LayoutInflater meaning, and root is not annotated, so it may be passed as null.
    return ViewDataBinding.<SupercategoryCategoryItemBinding>inflateInternal(inflater, R.layout.supercategory_category_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public CategoryList getItem() {
    return mItem;
  }
  public OtcSuperCategoryViewModel getViewModel() {
    return mViewModel;
  }
  public Integer getPosition() {
    return mPosition;
  }
}
