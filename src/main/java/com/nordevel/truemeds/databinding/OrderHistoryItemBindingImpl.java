/*
 * Implements OrderHistoryItemBinding by pushing the reorder callback, item position and
 * ReorderModel into the ReorderV2 card. Each of those setters stores its value, ORs a bit into
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings later copies and
 * clears the flags under the same lock, then calls only the card setters whose bits are set.
 * invalidateAll sets a bit that every mask in executeBindings includes, so the first pass after
 * construction applies all three values.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.reorder.ReorderV2;
import com.nordevel.truemeds.BR;

public class OrderHistoryItemBindingImpl extends OrderHistoryItemBinding {
  /**
   * Both tables are null, so mapBindings gets no included-layout or extra id lookups.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts at -1, with all bits set, so hasPendingBindings is true even before invalidateAll runs;
   * bit 0x1 is the callback, 0x2 the position, 0x8 the data and 0x10 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public OrderHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 sizes the bindings array: index 0 is cast to the root ConstraintLayout and index
    // 1 to the ReorderV2 card.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private OrderHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no variable is observed for field changes, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[0]
      , (ReorderV2) bindings[1]
      );
    // Clears the tags on the two captured views, and setRootTag then records this binding on the
    // root view.
    this.constraitMain.setTag(null);
    this.reOrderCardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any pending bits, but 0x10 lies in every mask of
        // executeBindings, so all three card updates still run.
        mDirtyFlags = 0x10L;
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
    // Returns false for an id this layout does not declare, so callers using the generic path can
    // tell the variable was not taken.
    boolean variableSet = true;
    if (BR.reOrderCallBack == variableId) {
      setReOrderCallBack((com.nordevel.salt.callbacks.ReorderCallback) variable);
    }
    else if (BR.itemPosition == variableId) {
      setItemPosition((java.lang.Integer) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.nordevel.truemeds.presentation.viewmodel.OrdersTabViewModel) variable);
    }
    else if (BR.data == variableId) {
      setData((com.nordevel.salt.models.ReorderModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setReOrderCallBack(@Nullable com.nordevel.salt.callbacks.ReorderCallback ReOrderCallBack) {
    this.mReOrderCallBack = ReOrderCallBack;
    synchronized(this) {
      // Bit 0x1 is later matched by mask 0x11, so only setReorderCallback reruns for this change.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that the property changed before the rebind is requested.
    notifyPropertyChanged(BR.reOrderCallBack);
    super.requestRebind();
  }
  public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
    this.mItemPosition = ItemPosition;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemPosition);
    super.requestRebind();
  }
  public void setData(@Nullable com.nordevel.salt.models.ReorderModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.OrdersTabViewModel ViewModel) {
    // Stores the reference only: no dirty bit, notification or rebind request follows.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observable fields are registered.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting under the lock means a setter running at the same time either lands
      // in this pass or leaves its bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer itemPosition = mItemPosition;
    com.nordevel.salt.callbacks.ReorderCallback mReOrderCallBack = this.mReOrderCallBack;
    com.nordevel.salt.models.ReorderModel data = mData;
    int itemPositionUnboxItemPosition = 0;

    if ((dirtyFlags & 0x12L) != 0) {
      // safeUnbox turns a null Integer into 0; for example dirty 0x2 with mItemPosition 5 gives
      // 0x2 & 0x12 != 0, so setPosition(5) runs.
      itemPositionUnboxItemPosition = androidx.databinding.ViewDataBinding.safeUnbox(itemPosition);
    }

    // Mask 0x18 covers the data bit and the invalidate bit; with dirtyFlags 0x1, where only the
    // callback changed, this block and the position block are skipped.
    if ((dirtyFlags & 0x18L) != 0) {
        this.reOrderCardView.setUpCardData(data);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        this.reOrderCardView.setPosition(itemPositionUnboxItemPosition);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        this.reOrderCardView.setReorderCallback(mReOrderCallBack);
    }
  }
}
