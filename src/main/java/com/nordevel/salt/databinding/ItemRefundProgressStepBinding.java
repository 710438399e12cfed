/*
 * Declares the binding for the item_refund_progress_step layout. It holds nine view references
 * passed in through the constructor, plus two bindable variables, a RefundProgressStep and an
 * is-last-item flag, with getters and abstract setters that a subclass must implement. The static
 * inflate methods inflate that layout and return its binding, while the bind methods attach a
 * binding to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.RefundProgressStep;
import com.nordevel.salt.views.TextView;

public abstract class ItemRefundProgressStepBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRrn;
    @NonNull
    public final View dot;
    @NonNull
    public final View dottedLineRrn;
    @NonNull
    public final AppCompatImageView ivCopyRrn;
    @NonNull
    public final TextView tvDateStatus;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvRrnLabel;
    @NonNull
    public final TextView tvRrnNumber;
    @NonNull
    public final TextView tvTitle;
    /**
     * Boxed, so it can be null when no value has been set; the getter returns it unchanged.
     */
    @Bindable
    protected Boolean mIsLastItem;
    @Bindable
    protected RefundProgressStep mStep;

    /**
     * _localFieldCount goes to the base class as the number of observable fields the subclass
     * tracks.
     */
    public ItemRefundProgressStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRrn, View dot, View dottedLineRrn, AppCompatImageView ivCopyRrn,
      TextView tvDateStatus, TextView tvDescription, TextView tvRrnLabel, TextView tvRrnNumber,
      TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRrn = clRrn;
        this.dot = dot;
        this.dottedLineRrn = dottedLineRrn;
        this.ivCopyRrn = ivCopyRrn;
        this.tvDateStatus = tvDateStatus;
        this.tvDescription = tvDescription;
        this.tvRrnLabel = tvRrnLabel;
        this.tvRrnNumber = tvRrnNumber;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public Boolean getIsLastItem() {
        return mIsLastItem;
    }

    @Nullable
    public RefundProgressStep getStep() {
        return mStep;
    }

    /**
     * Left to the subclass, which stores the value in the protected field and decides how a change
     * leads to a rebind.
     */
    public abstract void setIsLastItem(@Nullable Boolean IsLastItem);

    public abstract void setStep(@Nullable RefundProgressStep Step);

    @NonNull
    public static ItemRefundProgressStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRefundProgressStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_refund_progress_step against root; with attachToRoot false the
        // view is sized against root but not added to it.
        return (ItemRefundProgressStepBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_refund_progress_step, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRefundProgressStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRefundProgressStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return (ItemRefundProgressStepBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_refund_progress_step, null, false, component);
    }

    public static ItemRefundProgressStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRefundProgressStepBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Returns the binding for a view inflated from this layout; the layout id is passed so the
        // matching binding class is chosen.
        return (ItemRefundProgressStepBinding)bind(component, view, R.layout.item_refund_progress_step);
    }
}
