/*
 * Declares the binding type for the login bottom sheet, exposing its close icon and a ViewPager2
 * as public fields. Every static bind and inflate helper passes R.layout.bottomsheet_login to
 * ViewDataBinding, which builds the concrete binding for that layout, and the overloads that take
 * no component use DataBindingUtil's default one.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.nordevel.truemeds.R;

public abstract class BottomsheetLoginBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 loginBottomSheet;

    /**
     * The result is cast to this type, so the view must be the root of that layout inflated with
     * data binding.
     */
    public static BottomsheetLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomsheetLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomsheetLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomsheetLoginBinding) ViewDataBinding.bind(component, view, R.layout.bottomsheet_login);
    }
    @Deprecated
    @NonNull
    public static BottomsheetLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BottomsheetLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_login, root, attachToRoot, component);
    }
    @NonNull
    public static BottomsheetLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomsheetLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container layout params apply and the caller must add the
        // view itself.
        return (BottomsheetLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_login, null, false, component);
    }

    /**
     * localFieldCount is the number of observed fields the subclass tracks, and the view
     * references come from the subclass after view mapping.
     */
    public BottomsheetLoginBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView ivClose
        , ViewPager2 loginBottomSheet
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.loginBottomSheet = loginBottomSheet;
    }
}
