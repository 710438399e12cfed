/*
 * Holds typed references to the views of the pack_size_variant_card layout and to the bindable
 * PackSizeVariantCardModel shown in them. Instances come from the static inflate and bind methods
 * for that layout. setCardData is abstract, so a subclass decides how a new model is stored and
 * applied. All eleven view fields are final and are set once in the constructor.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class PackSizeVariantCardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardHeaderLL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentCard;
    @NonNull
    public final com.nordevel.salt.views.TextView mrpText;
    @NonNull
    public final com.nordevel.salt.views.TextView mrpValue;
    @NonNull
    public final com.nordevel.salt.views.TextView packOfText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentCard;
    @NonNull
    public final com.nordevel.salt.views.TextView rupeeText;
    @NonNull
    public final com.nordevel.salt.views.TextView sellingPriceText;
    @NonNull
    public final com.nordevel.salt.views.cards.Divider tmDivider1;
    @NonNull
    public final com.nordevel.salt.views.TextView tvAvailabilityStatus;
    @NonNull
    public final com.nordevel.salt.views.TextView tvPercentOff;
    /**
     * Null until a model is stored. getCardData returns it as is.
     */
    @Bindable
    protected com.nordevel.salt.models.PackSizeVariantCardModel mCardData;

    /**
     * Each view argument must be the matching view from the inflated pack_size_variant_card
     * layout. _localFieldCount is passed to the base binding unchanged.
     */
    public PackSizeVariantCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cardHeaderLL
        , androidx.constraintlayout.widget.ConstraintLayout contentCard
        , com.nordevel.salt.views.TextView mrpText
        , com.nordevel.salt.views.TextView mrpValue
        , com.nordevel.salt.views.TextView packOfText
        , androidx.constraintlayout.widget.ConstraintLayout parentCard
        , com.nordevel.salt.views.TextView rupeeText
        , com.nordevel.salt.views.TextView sellingPriceText
        , com.nordevel.salt.views.cards.Divider tmDivider1
        , com.nordevel.salt.views.TextView tvAvailabilityStatus
        , com.nordevel.salt.views.TextView tvPercentOff
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardHeaderLL = cardHeaderLL;
        this.contentCard = contentCard;
        this.mrpText = mrpText;
        this.mrpValue = mrpValue;
        this.packOfText = packOfText;
        this.parentCard = parentCard;
        this.rupeeText = rupeeText;
        this.sellingPriceText = sellingPriceText;
        this.tmDivider1 = tmDivider1;
        this.tvAvailabilityStatus = tvAvailabilityStatus;
        this.tvPercentOff = tvPercentOff;
    }
    /**
     * This is the only declared way to change the bound model. getCardData below only reads the
     * field.
     */
    public abstract void setCardData(@Nullable com.nordevel.salt.models.PackSizeVariantCardModel CardData);
    @Nullable
    public com.nordevel.salt.models.PackSizeVariantCardModel getCardData() {
        return mCardData;
    }
    /**
     * These convenience overloads pass DataBindingUtil's default component to the deprecated
     * overloads, which do the actual work.
     */
    @NonNull
    public static PackSizeVariantCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PackSizeVariantCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PackSizeVariantCardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PackSizeVariantCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.pack_size_variant_card into root, attaching it only
        // when attachToRoot is true, and returns the binding for it.
        return androidx.databinding.ViewDataBinding.<PackSizeVariantCardBinding>inflateInternal(inflater, com.nordevel.salt.R.layout.pack_size_variant_card, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static PackSizeVariantCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<PackSizeVariantCardBinding>inflateInternal(inflater, com.nordevel.salt.R.layout.pack_size_variant_card, null, false, component);
    }
    @Deprecated
    @NonNull
    public static PackSizeVariantCardBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from pack_size_variant_card.
        return (PackSizeVariantCardBinding)bind(component, view, com.nordevel.salt.R.layout.pack_size_variant_card);
    }
}
