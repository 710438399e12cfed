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
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.truemeds.R;

/**
 * Abstract binding for make_payment_faq_bottomsheet: a drag handle, a header with a label and
 * close icon, and the FAQ list.
 */
public abstract class MakePaymentFaqBottomsheetBinding extends ViewDataBinding {

    /**
     * Close Image View
     */
    @NonNull
    public final AppCompatImageView imgClose;

    /**
     * RecyclerView for the list of make payment info items
     */
    @NonNull
    public final RecyclerView makePaymentInfoRecyclerView;

    /**
     * Top Header of Make Payment Faq
     */
    @NonNull
    public final ConstraintLayout makePaymentTopHeader;

    /**
     * Header for bottom sheet
     */
    @NonNull
    public final TextView tmMakePaymentLabel;

    /**
     * Drag handle divider
     */
    @NonNull
    public final Divider viewDragHandle;

    /**
     * @param bindingComponent The binding component.
     * @param root The root view of the layout for data binding.
     * @param localFieldCount Number of observable fields tracked by the binding.
     * @param imgClose Close Image View
     * @param makePaymentInfoRecyclerView RecyclerView for the list of make payment info items
     * @param makePaymentTopHeader Top Header of Make Payment Faq
     * @param tmMakePaymentLabel Header for bottom sheet
     * @param viewDragHandle Drag handle divider
     */
    public MakePaymentFaqBottomsheetBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatImageView imgClose, final RecyclerView makePaymentInfoRecyclerView, final ConstraintLayout makePaymentTopHeader, final TextView tmMakePaymentLabel, final Divider viewDragHandle) {
        // The base constructor runs before the view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.imgClose = imgClose;
        this.makePaymentInfoRecyclerView = makePaymentInfoRecyclerView;
        this.makePaymentTopHeader = makePaymentTopHeader;
        this.tmMakePaymentLabel = tmMakePaymentLabel;
        this.viewDragHandle = viewDragHandle;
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
    public static MakePaymentFaqBottomsheetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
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
    public static MakePaymentFaqBottomsheetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // The cast holds only while this layout id maps to a MakePaymentFaqBottomsheetBinding
        // subtype.
        return (MakePaymentFaqBottomsheetBinding) inflateInternal(inflater, R.layout.make_payment_faq_bottomsheet, root, attachToRoot, bindingComponent);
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
    public static MakePaymentFaqBottomsheetBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container LayoutParams until the caller
        // adds it.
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
    public static MakePaymentFaqBottomsheetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // A null root and false attach are always passed here, whatever component is given.
        return (MakePaymentFaqBottomsheetBinding) inflateInternal(inflater, R.layout.make_payment_faq_bottomsheet, null, false, bindingComponent);
    }
    //endregion

    //region Static Factory Methods
    /**
     * Binds an already inflated view of this layout using the default binding component.
     * @param view The view to which to bind.
     * @return The binding for the view.
     */
    public static MakePaymentFaqBottomsheetBinding bind(@NonNull final View view) {
        // The view must be the root of this bottom sheet layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view of this layout.
     * @param view The view to which to bind.
     * @param bindingComponent The binding component to use.
     * @return The binding for the view.
     */
    @Deprecated
    public static MakePaymentFaqBottomsheetBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // A view inflated from another layout makes this cast fail.
        return (MakePaymentFaqBottomsheetBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.make_payment_faq_bottomsheet);
    }
    //endregion


}
