/*
 * Concrete binding for the in-app bottom sheet. It copies three strings from the model's
 * responseData into the views: the header text and the positive and negative button titles.
 * setModel and invalidateAll set bits in a dirty mask and request a rebind. executeBindings later
 * takes and clears the mask under the lock, then pushes values to the views. Bit 0x1 means the
 * model changed and bit 0x2 means everything is invalid.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.orderstatus.OrderPlacedRatingDetailsResponse;

public class BottomsheetInAppBindingImpl extends BottomsheetInAppBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.topHeader, 4);
    sViewsWithIds.put(R.id.guideline60, 5);
    sViewsWithIds.put(R.id.btnSKip, 6);
    sViewsWithIds.put(R.id.imgInAppBg, 7);
    sViewsWithIds.put(R.id.guideline, 8);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public BottomsheetInAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for 9 slots, indices 0 through 8, filled by tag or by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BottomsheetInAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.nordevel.salt.views.buttons.Button) bindings[2]
      , (com.nordevel.salt.views.buttons.Button) bindings[3]
      , (com.nordevel.salt.views.buttons.ButtonLite) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[8]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (com.nordevel.salt.views.TextView) bindings[1]
      );
    // Clears the tags mapBindings used to locate the bound views.
    this.btnNegative.setTag(null);
    this.btnPositive.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBottomSheetHeader.setTag(null);
    // Stores this binding on the root so a later bind on the same view can find it.
    setRootTag(root);
    // Forces the first pass to write every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask rather than OR-ing into it. Bit 0x2 is covered by the 0x3 test in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until a pass clears the mask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Handles only BR.model; any other id returns false so the caller knows the variable was not
    // set.
    if (BR.model == variableId) {
      setModel((OrderPlacedRatingDetailsResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable OrderPlacedRatingDetailsResponse Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 marks the model as changed, so the next pass reruns the 0x3 block.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed field by field, so no change is reported.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock lets a setModel call during the pass set a bit for the
      // next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderPlacedRatingDetailsResponse model = mModel;
    java.lang.String modelBottomsheetHeader = null;
    OrderPlacedRatingDetailsResponse.ResponseData modelResponseData = null;
    OrderPlacedRatingDetailsResponse.ResponseData modelButtonsResponseData = null;
    java.lang.String modelPosButtonTxt = null;
    java.lang.String modelNegButtonTxt = null;

    // Runs for bit 0x1 or 0x2. A null model or null responseData leaves all three strings null, so
    // the views receive null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (model != null) {
          // read model.responseData
          modelResponseData = model.getResponseData();
          modelButtonsResponseData = model.getResponseData();
        }
        if (modelResponseData != null) {
          // read model.responseData.bottomsheetHeader
          modelBottomsheetHeader = modelResponseData.getBottomsheetHeader();
        }
        if (modelButtonsResponseData != null) {
          // read model.responseData.posButtonTxt
          modelPosButtonTxt = modelButtonsResponseData.getPosButtonTxt();
          // read model.responseData.negButtonTxt
          modelNegButtonTxt = modelButtonsResponseData.getNegButtonTxt();
        }
    }
    // For example, setModel alone sets mask 0x1, 0x1 & 0x3 is nonzero, and all three views are
    // rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnNegative.setTitle(modelNegButtonTxt);
      this.btnPositive.setTitle(modelPosButtonTxt);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottomSheetHeader, modelBottomsheetHeader);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
