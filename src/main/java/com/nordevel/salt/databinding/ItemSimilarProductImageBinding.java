/*
 * Declares the binding contract for item_similar_product_image: one AppCompatImageView and two
 * bindable strings, an image URL and a drug type. Subclasses implement both setters and decide how
 * the strings affect the image. The getters return the last stored values, or null before any set.
 * The inflate and bind overloads follow the same pattern as the other item bindings, with the
 * short forms passing DataBindingUtil's default component to the deprecated ones.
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
 * Binding base for item_similar_product_image: a similar product's picture.
 */
public abstract class ItemSimilarProductImageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivProductImage;

    /**
     * The address of the picture to show. It is null until setImageUrl runs.
     */
    @Bindable
    protected String mImageUrl;

    /**
     * A second string input, kept as its own bindable field with its own setter next to mImageUrl.
     */
    @Bindable
    protected String mDrugType;

    protected ItemSimilarProductImageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivProductImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProductImage = ivProductImage;
    }

    /**
     * Implementations store the URL in mImageUrl, which getImageUrl returns as it is.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setDrugType(@Nullable String drugType);

    @Nullable
    public String getDrugType() {
        return mDrugType;
    }

    @NonNull
    public static ItemSimilarProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimilarProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaches only when attachToRoot is true,
        // and returns the new binding.
        return ViewDataBinding.<ItemSimilarProductImageBinding>inflateInternal(inflater, R.layout.item_similar_product_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSimilarProductImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimilarProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller places the returned root
        // view.
        return ViewDataBinding.<ItemSimilarProductImageBinding>inflateInternal(inflater, R.layout.item_similar_product_image, null, false, component);
    }

    public static ItemSimilarProductImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSimilarProductImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from item_similar_product_image and casts the
        // result to this base type.
        return (ItemSimilarProductImageBinding) bind(component, view, R.layout.item_similar_product_image);
    }
}
