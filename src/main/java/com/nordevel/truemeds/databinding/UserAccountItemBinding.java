/*
 * Abstract binding for a user account menu row. It keeps an icon and two text views from the
 * inflated layout, plus the menu item and home view model variables that the abstract setters
 * assign in a concrete binding.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.model.homemenu.UserNavigationMenu;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

public abstract class UserAccountItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView58;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView71;
    /**
     * These are bound variables and start null until set.
     */
    public UserNavigationMenu mItem;
    public HomeViewModel mViewModel;

    public UserAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView58
        , androidx.appcompat.widget.AppCompatImageView ivForwardArrow
        , androidx.appcompat.widget.AppCompatTextView appCompatTextView6
        , androidx.appcompat.widget.AppCompatTextView tvSubtitle
        , android.view.View vDivider
    ) {
        // Five views come in but only three are kept. ivForwardArrow and vDivider are not stored,
        // and tvSubtitle is kept under the name appCompatTextView71.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView58 = appCompatImageView58;
        this.appCompatTextView6 = appCompatTextView6;
        this.appCompatTextView71 = tvSubtitle;
    }
    public abstract void setItem(@Nullable com.nordevel.truemeds.model.homemenu.UserNavigationMenu Item);
    public abstract void setViewModel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel ViewModel);

}
