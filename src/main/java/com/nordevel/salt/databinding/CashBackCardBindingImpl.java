/*
 * Binds a CashbackModel and a CashbackCalls callback to the cash-back card. Setters store a value,
 * set a dirty bit and request a rebind. executeBindings then turns the model's title, subtitle and
 * subscription-coupon flag into header text, subtitle and icon visibility, and the header
 * background. The bits are 0x1 model, 0x4 callback and 0x8 full refresh; bits 0x10 and above are
 * derived inside executeBindings only. Two click listeners, created once in the constructor, route
 * taps to _internalCallbackOnClick, which reads the current callback at tap time.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.adapter.MainBindingAdapterKt;
import com.nordevel.salt.callbacks.CashbackCalls;
import com.nordevel.salt.models.CashbackModel;

public class CashBackCardBindingImpl extends CashBackCardBinding implements com.nordevel.salt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cashbackcard and ivLeftIcon have no bindings, so they are found by id into slots 5 and 6
        // of the seven-slot array.
        sViewsWithIds.put(R.id.cashbackcard, 5);
        sViewsWithIds.put(R.id.ivLeftIcon, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public CashBackCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CashBackCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[4]
            );
        this.clHeader.setTag(null);
        this.ivRightIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeader.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.nordevel.salt.generated.callback.OnClickListener(this, 1);
        // Each listener carries its id, 1 for the header and 2 for the right icon, and passes it
        // back to _internalCallbackOnClick on a tap.
        mCallback34 = new com.nordevel.salt.generated.callback.OnClickListener(this, 2);
        // The full-refresh bit 0x8 is also the only bit on which executeBindings attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false; viewType is accepted here, but setViewType only stores it.
        if (BR.model == variableId) {
            setModel((com.nordevel.salt.models.CashbackModel) variable);
        }
        else if (BR.viewType == variableId) {
            setViewType((java.lang.Integer) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.nordevel.salt.callbacks.CashbackCalls) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.nordevel.salt.models.CashbackModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setViewType(@Nullable java.lang.Integer ViewType) {
        // Stores the value only: it sets no dirty bit, calls no notifyPropertyChanged and requests
        // no rebind, and executeBindings never reads mViewType.
        this.mViewType = ViewType;
    }
    @Override
    public void setCallback(@Nullable com.nordevel.salt.callbacks.CashbackCalls Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 is not in the masks executeBindings tests, so a new callback changes no
            // view; the click handlers pick it up from mCallback at the next tap.
            mDirtyFlags |= 0x4L;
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
            // Taken and cleared under the lock, so a setter running mid-pass schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashbackModel model = mModel;
        String modelTitle = null;
        Boolean modelIsSubsCoupon = null;
        String modelSubtitle = null;
        boolean modelIsSubsCouponSafeUnboxModelIsSubsCoupon = false;
        boolean modelSubtitleIsNull = false;
        int modelSubtitleIsEmptyIvRightIconAndroidVisibilityGoneIvRightIconAndroidVisibilityVisible = 0;
        int tvUsernameAndroidVisibilityGoneTvUsernameAndroidVisibilityVisible = 0;

        // Mask 0x9 means a new model or a full refresh; a null model leaves title, subtitle and
        // flag null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.isSubsCoupon
                    modelIsSubsCoupon = model.isSubsCoupon();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                }

                // A null isSubsCoupon unboxes to false, so setDynamicBgColor gets false when the
                // flag is missing.
                modelIsSubsCouponSafeUnboxModelIsSubsCoupon = ViewDataBinding.safeUnbox(modelIsSubsCoupon);
                modelSubtitleIsNull = modelSubtitle == null;
            if ((dirtyFlags & 0x9L) != 0) {
                // 0x80 records a null subtitle and 0x40 a non-null one, so the empty-string check
                // below runs only for a non-null subtitle.
                if (modelSubtitleIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // For subtitle "" this is true and for "abc" false; for null it stays false and the null
        // test decides instead.
        boolean modelSubtitleEqualsStringEmpty = (dirtyFlags & 0x40L) != 0 && "".equals(modelSubtitle);
        if ((dirtyFlags & 0x9L) != 0) {
                // Null and "" count as empty; a subtitle of a single space is not empty and keeps
                // both views visible.
                boolean modelSubtitleIsEmpty = modelSubtitleIsNull || modelSubtitleEqualsStringEmpty;
            if ((dirtyFlags & 0x9L) != 0) {
                if (modelSubtitleIsEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }

                // the right icon shows only when a subtitle is set
                modelSubtitleIsEmptyIvRightIconAndroidVisibilityGoneIvRightIconAndroidVisibilityVisible = modelSubtitleIsEmpty ? View.GONE : View.VISIBLE;
                // The subtitle follows the same rule, so ivRightIcon and tvUsername show together.
                tvUsernameAndroidVisibilityGoneTvUsernameAndroidVisibilityVisible = modelSubtitleIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The title and subtitle texts are set on every pass under mask 0x9, even when the
            // subtitle view is then hidden.
            MainBindingAdapterKt.setDynamicBgColor(this.clHeader, modelIsSubsCouponSafeUnboxModelIsSubsCoupon);
            this.ivRightIcon.setVisibility(modelSubtitleIsEmptyIvRightIconAndroidVisibilityGoneIvRightIconAndroidVisibilityVisible);
            TextViewBindingAdapter.setText(this.tvHeader, modelTitle);
            TextViewBindingAdapter.setText(this.tvUsername, modelSubtitle);
            this.tvUsername.setVisibility(tvUsernameAndroidVisibilityGoneTvUsernameAndroidVisibilityVisible);
        }
        // The listeners never change, so they are attached only on a full refresh;
        // setSingleClickSdk gets null as its third argument.
        if ((dirtyFlags & 0x8L) != 0) {
            MainBindingAdapterKt.setSingleClickSdk(this.clHeader, mCallback33, null);
            MainBindingAdapterKt.setSingleClickSdk(this.ivRightIcon, mCallback34, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids call onCashbackClicked, so a tap on the header and a tap on the right icon
        // behave the same. A null callback makes the tap do nothing, and any other id is ignored.
        if(sourceId != 1) {
            if(sourceId == 2) {
                // callback: ivRightIcon
                CashbackCalls callback = mCallback;
                if (callback != null) {
                    callback.onCashbackClicked();
                }
            }
        }
        else {
            // callback: clHeader
            CashbackCalls callback = mCallback;
            if (callback != null) {
                callback.onCashbackClicked();
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
