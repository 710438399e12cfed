/*
 * Pushes the two reminder_item variables into the row's ReferralStage view, using a bit mask of
 * what has changed. Each setter stores its value, sets its own bit, announces the property and
 * asks for a rebind. executeBindings later takes the mask and zeroes it under the object lock,
 * then calls the matching ReferralStage setter for each dirty, non-null value. invalidateAll sets
 * a separate bit that both checks accept, so the first pass after construction pushes whatever is
 * already set.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.callbacks.ReferralStageCallback;
import com.nordevel.salt.models.ReferralStageModel;
import com.nordevel.salt.views.ReferralStage;
import com.nordevel.truemeds.BR;

/**
 * reminder_item: the row's salt ReferralStage takes referralStageData and referralCallback (its
 * app:setReferralStageData / app:setReferralStageCallback binding methods). Written as the data binding generator
 * would for that layout.
 */
public class ReminderItemBindingImpl extends ReminderItemBinding {

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ReminderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are mapped with no id map: index 0 is the root FrameLayout and index 1 the
    // ReferralStage.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  private ReminderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ReferralStage) bindings[1]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Both views' tags are cleared before setRootTag records this binding on root.
    this.referralStage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means everything is stale; it replaces the per-variable bits rather than adding
        // to them.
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
    // Unknown ids leave both fields untouched and return false, so a caller can tell the layout
    // has no such variable.
    if (BR.referralStageData == variableId) {
        setReferralStageData((ReferralStageModel) variable);
    }
    else if (BR.referralCallback == variableId) {
        setReferralCallback((ReferralStageCallback) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setReferralStageData(@Nullable ReferralStageModel ReferralStageData) {
    this.mReferralStageData = ReferralStageData;
    synchronized(this) {
        // Bit 0x1 marks only the data as changed; the callback bit stays as it was.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.referralStageData);
    super.requestRebind();
  }

  public void setReferralCallback(@Nullable ReferralStageCallback ReferralCallback) {
    this.mReferralCallback = ReferralCallback;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.referralCallback);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing in one locked step means a setter called during this pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReferralStageModel referralStageData = mReferralStageData;
    ReferralStageCallback referralCallback = mReferralCallback;
    // 0x5 is the data bit or the all bit. Example: after only setReferralStageData the flags are
    // 0x1, so 0x1 & 0x5 pushes the data, while 0x1 & 0x6 is 0 and the callback is not pushed
    // again. A null value is never pushed, so the ReferralStage keeps whatever it was last given.
    if ((dirtyFlags & 0x5L) != 0 && referralStageData != null) {
        this.referralStage.setReferralStageData(referralStageData);
    }
    if ((dirtyFlags & 0x6L) != 0 && referralCallback != null) {
        this.referralStage.setReferralStageCallback(referralCallback);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
