package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;

/**
 * Abstract binding for make_payment_info_item: an icon, an info text and a divider inside a
 * ConstraintLayout root.
 */
public abstract class MakePaymentInfoItemBinding extends ViewDataBinding {

    /**
     * Root constraint layout of the item
     */
    @NonNull
    public final ConstraintLayout clMakePaymentItem;

    /**
     * Divider
     */
    @NonNull
    public final View divider;

    /**
     * item Image View
     */
    @NonNull
    public final AppCompatImageView itemImg;

    /**
     * item Info
     */
    @NonNull
    public final TextView itemInfo;

    /**
     * @param bindingComponent The binding component.
     * @param root The root view of the layout for data binding.
     * @param localFieldCount Number of observable fields tracked by the binding.
     * @param clMakePaymentItem Root constraint layout of the item
     * @param divider Divider
     * @param itemImg item Image View
     * @param itemInfo item Info
     */
    public MakePaymentInfoItemBinding(final Object bindingComponent, final View root, final int localFieldCount, final ConstraintLayout clMakePaymentItem, final View divider, final AppCompatImageView itemImg, final TextView itemInfo) {
        // The base constructor runs before the view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.clMakePaymentItem = clMakePaymentItem;
        this.divider = divider;
        this.itemImg = itemImg;
        this.itemInfo = itemInfo;
    }

    //region Inflation Methods
    /**
     * Inflates and binds a view, then attaches it to root if attachToRoot is true.
     * <p>
     * The returned ViewDataBinding will not have any variables set.
     *
     * @param inflater The LayoutInflater that should be used to inflate the binding layout.
     * @param root The view that will be the parent of the inflated view if attachToRoot is
     *             true; otherwise, the view whose LayoutParams should be used for the
     *             binding's root.
     * @param attachToRoot true if the inflated view should be attached to root; false if it
     *                     should not.
     * @return A ViewDataBinding that has been bound to the binding layout and using either
     * root or root's LayoutParams for its LayoutParams.
     */
    @NonNull
    public static MakePaymentInfoItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default component, which may be null when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds a view, then attaches it to root if attachToRoot is true.
     * <p>
     * The returned ViewDataBinding will not have any variables set.
     *
     * @param inflater The LayoutInflater that should be used to inflate the binding layout.
     * @param root The view that will be the parent of the inflated view if attachToRoot is
     *             true; otherwise, the view whose LayoutParams should be used for the
     *             binding's root.
     * @param attachToRoot true if the inflated view should be attached to root; false if it
     *                     should not.
     * @param bindingComponent The DataBindingComponent to use to bind this layout.
     * @return A ViewDataBinding that has been bound to the binding layout and using either
     * root or root's LayoutParams for its LayoutParams.
     */
    @Deprecated
    @NonNull
    public static MakePaymentInfoItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // The cast holds only while make_payment_info_item maps to a subtype of this class.
        return (MakePaymentInfoItemBinding) inflateInternal(inflater, R.layout.make_payment_info_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates and binds a view.
     * <p>
     * The returned ViewDataBinding will not have any variables set.
     *
     * @param inflater The LayoutInflater that should be used to inflate the binding layout.
     * @return A ViewDataBinding that has been bound to the binding layout
     */
    @NonNull
    public static MakePaymentInfoItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds a view.
     * <p>
     * The returned ViewDataBinding will not have any variables set.
     *
     * @param inflater The LayoutInflater that should be used to inflate the binding layout.
     * @param bindingComponent The DataBindingComponent to use to bind this layout.
     * @return A ViewDataBinding that has been bound to the binding layout
     */
    @Deprecated
    @NonNull
    public static MakePaymentInfoItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // A null parent means no container LayoutParams on the root until it is added, which
        // matters for list rows.
        return (MakePaymentInfoItemBinding) inflateInternal(inflater, R.layout.make_payment_info_item, null, false, bindingComponent);
    }
    //endregion

    //region Static Factory Methods
    /**
     * Binds an already inflated view of this layout using the default binding component.
     * @param view The view to which to bind.
     * @return The binding for the view.
     */
    public static MakePaymentInfoItemBinding bind(@NonNull final View view) {
        // The view must be the root of an inflated make_payment_info_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view of this layout.
     * @param view The view to which to bind.
     * @param bindingComponent The binding component to use.
     * @return The binding for the view.
     */
    @Deprecated
    public static MakePaymentInfoItemBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // A view from another layout makes this cast throw.
        return (MakePaymentInfoItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.make_payment_info_item);
    }
    //endregion


}
