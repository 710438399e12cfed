/*
 * Declares the binding contract for item_payment_carousel. It holds the card's ConstraintLayout,
 * rounded icon and text view, plus two bindable inputs: a VideoCarouselModel and a
 * CarouselCallback. Subclasses implement both setters and decide how the inputs reach the views;
 * the getters only return the stored fields. The static inflate and bind overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads, which call
 * into ViewDataBinding.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;

/**
 * Binding base for item_payment_carousel: one card of the payment offers carousel.
 */
public abstract class ItemPaymentCarouselBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout carouselLayout;

    @NonNull
    public final com.nordevel.salt.views.RoundedImageView itemCarouselIcon;

    @NonNull
    public final com.nordevel.salt.views.TextView itemCarouselText;

    /**
     * The callback handed to this card. It is null until setCarouselsCallback runs.
     */
    @Bindable
    protected com.nordevel.salt.callbacks.CarouselCallback mCarouselsCallback;

    /**
     * The model for this card. It is null until setCarousel runs.
     */
    @Bindable
    protected com.nordevel.salt.models.VideoCarouselModel mCarousel;

    protected ItemPaymentCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout carouselLayout, com.nordevel.salt.views.RoundedImageView itemCarouselIcon, com.nordevel.salt.views.TextView itemCarouselText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselLayout = carouselLayout;
        this.itemCarouselIcon = itemCarouselIcon;
        this.itemCarouselText = itemCarouselText;
    }

    /**
     * Implementations store the callback in mCarouselsCallback, which getCarouselsCallback returns
     * unchanged.
     */
    public abstract void setCarouselsCallback(@Nullable com.nordevel.salt.callbacks.CarouselCallback carouselsCallback);

    @Nullable
    public com.nordevel.salt.callbacks.CarouselCallback getCarouselsCallback() {
        return mCarouselsCallback;
    }

    /**
     * Implementations store the model in mCarousel. Each input has its own setter, so the callback
     * and the model can be replaced independently.
     */
    public abstract void setCarousel(@Nullable com.nordevel.salt.models.VideoCarouselModel carousel);

    @Nullable
    public com.nordevel.salt.models.VideoCarouselModel getCarousel() {
        return mCarousel;
    }

    @NonNull
    public static ItemPaymentCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The view is attached to root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPaymentCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller adds
        // the returned view.
        return ViewDataBinding.<ItemPaymentCarouselBinding>inflateInternal(inflater, R.layout.item_payment_carousel, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPaymentCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPaymentCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is not attached anywhere and the caller must
        // place it.
        return ViewDataBinding.<ItemPaymentCarouselBinding>inflateInternal(inflater, R.layout.item_payment_carousel, null, false, component);
    }

    public static ItemPaymentCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPaymentCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from item_payment_carousel and casts the result
        // to this base type.
        return (ItemPaymentCarouselBinding) bind(component, view, R.layout.item_payment_carousel);
    }
}
