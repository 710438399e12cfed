/*
 * Holds the single company-icon image view of a cart comparison row in ivCompanyIcon, where
 * callers can reach it.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class CartCompareConpanyIconsRvItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivCompanyIcon;

    public CartCompareConpanyIconsRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivCompanyIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCompanyIcon = ivCompanyIcon;
    }
}
