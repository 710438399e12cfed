/*
 * Connects the paid landing page layout to its binding. mapBindings fills eight slots from the
 * root and seven ids, and the private constructor hands six of them to the base class. The root is
 * then tagged with this binding. No expression reads the view model, so executeBindings only
 * clears the dirty flags that invalidateAll sets.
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
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel;

/**
 * activity_home_page_paid: the view model variable binds no expression (the page sets its views
 * from its observers). Written as the data binding generator would for that layout.
 */
public class ActivityHomePagePaidBindingImpl extends ActivityHomePagePaidBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root itself, so ids start at 1; each number must match a cast in the private
    // constructor.
    sViewsWithIds.put(R.id.llPaidToolbar, 1);
    sViewsWithIds.put(R.id.ivBackArrow, 2);
    sViewsWithIds.put(R.id.tmSearchBar, 3);
    sViewsWithIds.put(R.id.rvHomePage, 4);
    sViewsWithIds.put(R.id.clShimmer, 5);
    sViewsWithIds.put(R.id.shimmerViewContainer, 6);
    sViewsWithIds.put(R.id.urgencyCouponStrip, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityHomePagePaidBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root plus the seven ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityHomePagePaidBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0, since nothing is observed; the arguments follow the base
    // constructor's order, which is why clShimmer (slot 5) comes first.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
        , (com.nordevel.salt.views.SearchBar) bindings[3]
        , (com.nordevel.salt.views.StickyNonStickyNotification) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate-all bit, which keeps hasPendingBindings true until the next
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
        setViewModel((HomeViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable HomeViewModel ViewModel) {
    // Stores the model for getViewModel without marking anything dirty, as no expression depends
    // on it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observed fields exist, so no change ever asks for a rebind.
      return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
