package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.models.AddressPatientDetailsCardModel;
import com.nordevel.salt.views.cards.AddressPatientDetailsCard;
import com.nordevel.truemeds.R;

/**
 * Abstract binding for manage_address_card_item: one AddressPatientDetailsCard filled from
 * addressCardData.
 */
public abstract class ManageAddressCardItemBinding extends ViewDataBinding {

    /**
     * Address Card Item
     */
    @NonNull
    public final AddressPatientDetailsCard addressCard;

    /**
     * Bound model for the card; null until a caller sets it.
     */
    @Bindable
    protected AddressPatientDetailsCardModel mAddressCardData;
    /**
     * @param bindingComponent The binding component.
     * @param root The root view of the layout for data binding.
     * @param localFieldCount Number of observable fields tracked by the binding.
     * @param addressCard Address Card Item
     */
    public ManageAddressCardItemBinding(final Object bindingComponent, final View root, final int localFieldCount, final AddressPatientDetailsCard addressCard) {
        // The base constructor runs before the card field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.addressCard = addressCard;
    }


    /**
     * Implementations must mark the card dirty so the next bind pushes the model.
     */
    public abstract void setAddressCardData(@Nullable final AddressPatientDetailsCardModel AddressCardData);


    @Nullable
    public AddressPatientDetailsCardModel getAddressCardData() {
        // Returns the last model set, or null if none was set.
        return mAddressCardData;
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
    public static ManageAddressCardItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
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
    public static ManageAddressCardItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // The cast holds only while this layout id maps to a ManageAddressCardItemBinding subtype.
        return (ManageAddressCardItemBinding) inflateInternal(inflater, R.layout.manage_address_card_item, root, attachToRoot, bindingComponent);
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
    public static ManageAddressCardItemBinding inflate(@NonNull final LayoutInflater inflater) {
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
    public static ManageAddressCardItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // No parent is given, so the root has no container LayoutParams until the caller adds it.
        return (ManageAddressCardItemBinding) inflateInternal(inflater, R.layout.manage_address_card_item, null, false, bindingComponent);
    }
    //endregion

    //region Static Factory Methods
    /**
     * Binds an already inflated view of this layout using the default binding component.
     * @param view The view to which to bind.
     * @return The binding for the view.
     */
    public static ManageAddressCardItemBinding bind(@NonNull final View view) {
        // The view must be the root of this card layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view of this layout.
     * @param view The view to which to bind.
     * @param bindingComponent The binding component to use.
     * @return The binding for the view.
     */
    @Deprecated
    public static ManageAddressCardItemBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // A view from another layout makes this cast throw.
        return (ManageAddressCardItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.manage_address_card_item);
    }
    //endregion


}
