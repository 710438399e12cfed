/*
 * Binds the super category fragment layout, exposing its header, scroll container, list, banner
 * and included shimmer layout, and accepts six variables. Each setter stores its value; changed
 * then sets that variable's own bit in mDirtyFlags, notifies property callbacks and requests a
 * rebind. No view reads these variables, so executeBindings only clears the flags.
 * hasPendingBindings is true after any setter or invalidateAll until that pass runs.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.home.ChildCategoryModel;
import com.nordevel.truemeds.data.model.home.SuperCategoryModel;
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel;
import com.nordevel.truemeds.presentation.viewmodel.SuperCategoryViewModel;

import java.util.List;

/**
 * fragment_super_category (SuperCategoryFragment): header, banner, shimmer and the category list; its
 * variables bind no expression. Written as the data binding generator would; the first commit has the base only.
 */
public class FragmentSuperCategoryBindingImpl extends FragmentSuperCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The ids fill slots 1 to 5 and slot 0 is the root, which is why mapBindings below asks for 6
    // slots.
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.nestedScrollView, 2);
    sViewsWithIds.put(R.id.tmBanner, 3);
    sViewsWithIds.put(R.id.shimmerShopByCategories, 4);
    sViewsWithIds.put(R.id.recyclerViewCouponListing, 5);
  }
  /**
   * Bits 0x1 to 0x20 belong to the six variables in setter order and 0x40 belongs to
   * invalidateAll. This all-ones start value is overwritten with 0x40 when the constructor body
   * calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSuperCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSuperCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 holds the root view of the included shimmer layout, which is wrapped in its own
    // binding through ShimmerShopByCategoriesBinding.bind. If that view is absent, the field
    // receives null instead.
    super(bindingComponent, root, 0
        , (com.nordevel.salt.views.MobileSectionHeaders) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (bindings[4] != null) ? ShimmerShopByCategoriesBinding.bind((View) bindings[4]) : null
        , (com.nordevel.salt.views.Banner) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 sits above the six variable bits, so it never overlaps a setter's bit.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Each known id goes to its setter and unknown ids return false. The List casts are unchecked,
    // so a list with the wrong element type passes here, while a wrong value for the Integer,
    // String or view model ids throws ClassCastException.
    if (BR.categoryLevel2List == variableId) setCategoryLevel2List((List<ChildCategoryModel>) variable);
    else if (BR.position == variableId) setPosition((Integer) variable);
    else if (BR.superCategory == variableId) setSuperCategory((String) variable);
    else if (BR.superCategoryList == variableId) setSuperCategoryList((List<SuperCategoryModel>) variable);
    else if (BR.superCategoryViewModel == variableId) setSuperCategoryViewModel((SuperCategoryViewModel) variable);
    else if (BR.viewModel == variableId) setViewModel((HomeViewModel) variable);
    else return false;
    return true;
  }

  /**
   * The bit is set under the lock before requestRebind so the rebind pass sees the change.
   * notifyPropertyChanged(br) informs callbacks registered for that one property.
   */
  private void changed(long flag, int br) {
    synchronized(this) {
        mDirtyFlags |= flag;
    }
    notifyPropertyChanged(br);
    super.requestRebind();
  }

  @Override
  public void setCategoryLevel2List(@Nullable List<ChildCategoryModel> categoryLevel2List) {
    this.mCategoryLevel2List = categoryLevel2List;
    changed(0x1L, BR.categoryLevel2List);
  }
  @Override
  public void setPosition(@Nullable Integer position) {
    this.mPosition = position;
    // position is a boxed Integer, so null is stored as given and never unboxed here.
    changed(0x2L, BR.position);
  }
  @Override
  public void setSuperCategory(@Nullable String superCategory) {
    this.mSuperCategory = superCategory;
    changed(0x4L, BR.superCategory);
  }
  @Override
  public void setSuperCategoryList(@Nullable List<SuperCategoryModel> superCategoryList) {
    this.mSuperCategoryList = superCategoryList;
    changed(0x8L, BR.superCategoryList);
  }
  @Override
  public void setSuperCategoryViewModel(@Nullable SuperCategoryViewModel superCategoryViewModel) {
    this.mSuperCategoryViewModel = superCategoryViewModel;
    changed(0x10L, BR.superCategoryViewModel);
  }
  @Override
  public void setViewModel(@Nullable HomeViewModel viewModel) {
    this.mViewModel = viewModel;
    // Example: on a fresh binding the flags are 0x40, and this ORs in 0x20 to give 0x60, so
    // hasPendingBindings returns true until the next pass.
    changed(0x20L, BR.viewModel);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being read, because no view depends on any variable.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
