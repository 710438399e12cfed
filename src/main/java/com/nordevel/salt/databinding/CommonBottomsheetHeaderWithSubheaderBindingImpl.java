/*
 * Concrete header binding that copies a BottomsheetHeaderModel into the views. The header and
 * subheader go into the two TextViews, and the showIcon and showViewDragHandle flags set the
 * visibility of imgLeft and the drag handle. setHeaderModel stores the model, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x4. executeBindings takes a copy of the
 * flags, clears them and applies every view when either bit is set. The close callback is only
 * stored, so setting it neither marks anything dirty nor changes a view.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class CommonBottomsheetHeaderWithSubheaderBindingImpl extends CommonBottomsheetHeaderWithSubheaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static  {
    // Slot 5 is the only entry listed here; slot 0 is the root and slots 1 to 4 are the other
    // views that the constructor reads by index.
    sViewsWithIds.put(R.id.imageClose, 5);
  }

  /**
   * Bit 0x1 marks a new header model and 0x4 a full invalidation; the starting value -1L covers
   * both, so the first executeBindings applies everything.
   */
  private long mDirtyFlags = -1L;

  public CommonBottomsheetHeaderWithSubheaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root at 0 and five views at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CommonBottomsheetHeaderWithSubheaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot to field mapping: 0 clHeader, 5 imageClose, 2 imgLeft, 3 tvHeader, 4 tvSubHeader, 1
    // viewDragHandle.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.nordevel.salt.views.TextView) bindings[3]
        , (com.nordevel.salt.views.TextView) bindings[4]
        , (android.view.View) bindings[1]
        );
    // imageClose keeps its tag; every other bound view has its tag cleared.
    this.clHeader.setTag(null);
    this.imgLeft.setTag(null);
    this.tvHeader.setTag(null);
    this.tvSubHeader.setTag(null);
    this.viewDragHandle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside the 0x5 mask tested in executeBindings, so a full invalidation reapplies
        // every view.
        mDirtyFlags = 0x4L;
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
    // variableId is compared with the BR ids; any other id leaves both variables untouched and
    // returns false.
    if (BR.headerModel == variableId) {
      setHeaderModel((com.nordevel.salt.models.BottomsheetHeaderModel) variable);
    }
    else if (BR.closeIconClickCallback == variableId) {
      setCloseIconClickCallback((com.nordevel.salt.callbacks.CloseIconClickCallback) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHeaderModel(@Nullable com.nordevel.salt.models.BottomsheetHeaderModel HeaderModel) {
    this.mHeaderModel = HeaderModel;
    // Set under the lock because executeBindings reads and resets mDirtyFlags under the same lock.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.headerModel);
    // notifyPropertyChanged tells listeners about the new model, and requestRebind schedules
    // executeBindings to copy its values into the views.
    super.requestRebind();
  }
  @Override
  public void setCloseIconClickCallback(@Nullable com.nordevel.salt.callbacks.CloseIconClickCallback CloseIconClickCallback) {
    // Only assigns the field: there is no dirty bit, no property notification and no rebind.
    this.mCloseIconClickCallback = CloseIconClickCallback;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared in one synchronized step, so a setter running during this
    // pass sets fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.nordevel.salt.models.BottomsheetHeaderModel headerModel = mHeaderModel;
    java.lang.String headerModelSubHeader = null;
    int headerModelShowViewDragHandleViewVISIBLEViewGONE = 0;
    int androidDatabindingAdaptersViewBooleanToVisibilityHeaderModelShowIconViewVISIBLEViewGONE = 0;
    boolean headerModelShowViewDragHandle = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxHeaderModelShowIcon = false;
    java.lang.Boolean headerModelShowIcon = null;
    java.lang.String headerModelHeader = null;

    // 0x5 combines the model bit 0x1 and the invalidate bit 0x4; after setHeaderModel alone the
    // flags are 0x1, and 0x1 & 0x5 = 0x1, so the views update.
    if ((dirtyFlags & 0x5L) != 0) {

                // With a null model every value keeps its default, null texts and false flags, so
                // imgLeft and the drag handle both become GONE.
                if (headerModel != null) {
                    // read headerModel.subHeader
                    headerModelSubHeader = headerModel.getSubHeader();
                    // read headerModel.showViewDragHandle
                    headerModelShowViewDragHandle = headerModel.getShowViewDragHandle();
                    // read headerModel.showIcon
                    headerModelShowIcon = headerModel.getShowIcon();
                    // read headerModel.header
                    headerModelHeader = headerModel.getHeader();
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(headerModelShowViewDragHandle) {
                            // These branch bits go into the local copy only, never into
                            // mDirtyFlags.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read headerModel.showViewDragHandle ? View.VISIBLE : View.GONE
                headerModelShowViewDragHandleViewVISIBLEViewGONE = ((headerModelShowViewDragHandle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(headerModel.showIcon)

                androidxDatabindingViewDataBindingSafeUnboxHeaderModelShowIcon = androidx.databinding.ViewDataBinding.safeUnbox(headerModelShowIcon);
            // safeUnbox turns a null showIcon into false, so a model that has no value for
            // showIcon hides imgLeft.
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHeaderModelShowIcon) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(headerModel.showIcon) ? View.VISIBLE : View.GONE
                androidDatabindingAdaptersViewBooleanToVisibilityHeaderModelShowIconViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHeaderModelShowIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    // Views are written only when the model changed or everything was invalidated; since
    // setCloseIconClickCallback sets no bits, it never leads here.
    if ((dirtyFlags & 0x5L) != 0) {
            this.imgLeft.setVisibility(androidDatabindingAdaptersViewBooleanToVisibilityHeaderModelShowIconViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, headerModelHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubHeader, headerModelSubHeader);
            this.viewDragHandle.setVisibility(headerModelShowViewDragHandleViewVISIBLEViewGONE);
    }
  }
}
