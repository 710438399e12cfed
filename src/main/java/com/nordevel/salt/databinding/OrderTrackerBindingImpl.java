/*
 * Connects an OrderTrackerModel and an OrderTrackerCallback to the order tracker card. The model
 * drives the expected delivery date text and the close icon's visibility. The callback is not
 * bound into any view; it is read when either of two click listeners fires. Dirty bits record
 * which input changed: 0x1 for the model, 0x2 for the callback, 0x4 for a full refresh.
 * executeBindings snapshots and clears them under the lock, attaches click listeners only on a
 * full refresh, and re-applies the model-driven views when bit 0x1 or 0x4 is set.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.adapter.MainBindingAdapterKt;
import com.nordevel.salt.callbacks.OrderTrackerCallback;
import com.nordevel.salt.models.OrderTrackerModel;

public class OrderTrackerBindingImpl extends OrderTrackerBinding implements com.nordevel.salt.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.materialCard, 7);
    sViewsWithIds.put(R.id.llHeader, 8);
    sViewsWithIds.put(R.id.tvHeader, 9);
    sViewsWithIds.put(R.id.tmTimeline, 10);
    sViewsWithIds.put(R.id.rvOrderTracker, 11);
    sViewsWithIds.put(R.id.vLine, 12);
  }
  // views
  @Nullable
  private final ShimmerOrderTrackerCardBinding mboundView5;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback29;
  /**
   * This listener has id 1 and is attached to clViewDetail. mCallback29 has id 2 and goes on
   * btnViewDetails.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback28;

  public OrderTrackerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots cover the seven tagged views and the six id-mapped views listed in the static
    // block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private OrderTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.nordevel.salt.views.buttons.ButtonLite) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.card.MaterialCardView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
        , (com.nordevel.salt.views.orderstatustimeline.ActivityTimeline) bindings[10]
        , (com.nordevel.salt.views.TextView) bindings[1]
        , (com.nordevel.salt.views.TextView) bindings[9]
        , (com.nordevel.salt.views.DividerView) bindings[12]
        );
    this.btnViewDetails.setTag(null);
    this.clViewDetail.setTag(null);
    this.ivClose.setTag(null);
    this.mainCardCtl.setTag(null);
    // Slot 6 holds the root of the shimmer placeholder. When that view is absent, the nested
    // binding stays null.
    this.mboundView5 = (bindings[6] != null) ? ShimmerOrderTrackerCardBinding.bind((android.view.View) bindings[6]) : null;
    this.shimmerView.setTag(null);
    this.tvExpectedDate.setTag(null);
    setRootTag(root);
    // listeners
    mCallback29 = new com.nordevel.salt.generated.callback.OnClickListener(this, 2);
    mCallback28 = new com.nordevel.salt.generated.callback.OnClickListener(this, 1);
    // This runs after the listeners exist, because the first executeBindings attaches them under
    // the full-refresh bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the only bit that leads to the click listeners being attached.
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
    if (BR.model == variableId) {
      setModel((com.nordevel.salt.models.OrderTrackerModel) variable);
    }
    else if (BR.callback == variableId) {
      setCallback((com.nordevel.salt.callbacks.OrderTrackerCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable OrderTrackerModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setCallback(@Nullable OrderTrackerCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      // Bit 0x2 is outside both masks used in executeBindings, so a callback change alone updates
      // no view. The new callback takes effect at the next click, since the handlers read
      // mCallback then.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderTrackerModel model = mModel;
    String modelEstimatedDeliveryDate = null;
    int closeVisibility = 0;

    // Mask 0x5 means a model change or a full refresh. With a null model the date stays null and
    // express delivery stays false, so tvExpectedDate is cleared and ivClose is GONE. A model
    // whose isExpressDelivery is true makes ivClose VISIBLE.
    if ((dirtyFlags & 0x5L) != 0) {
      boolean modelExpressDelivery = false;
      if (model != null) {
        modelEstimatedDeliveryDate = model.getEstimatedDeliveryDate();
        modelExpressDelivery = model.isExpressDelivery();
      }
      closeVisibility = modelExpressDelivery ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Listeners are attached only under the full-refresh bit, so model or callback updates alone
      // do not re-attach them.
      MainBindingAdapterKt.setSingleClickSdk(this.btnViewDetails, mCallback29, null);
      MainBindingAdapterKt.setSingleClickSdk(this.clViewDetail, mCallback28, null);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.ivClose.setVisibility(closeVisibility);
      TextViewBindingAdapter.setText(this.tvExpectedDate, modelEstimatedDeliveryDate);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      // Each case copies the current model and callback into locals, then calls
      // onViewDetailsCallback with the model, which may be null. If no callback is set, the click
      // does nothing.
      case 1: {
        // localize variables for thread safety
        // model
        OrderTrackerModel model = mModel;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        OrderTrackerCallback callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



          callback.onViewDetailsCallback(model);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // model
        OrderTrackerModel model = mModel;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        OrderTrackerCallback callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



          // This is the same call as case 1, so the button and the container trigger identical
          // behaviour.
          callback.onViewDetailsCallback(model);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
