/*
 * Declares the binding type for the error bottom sheet layout, exposing its header, close icon,
 * title text and message text views plus two bindable strings. The static bind and inflate methods
 * attach to or inflate the bottomsheet_error layout and cast the result to this type. The message
 * and title setters are abstract, so subclasses decide how a new value reaches the views, while
 * the getters just return the stored fields.
 */
package com.nordevel.truemeds.databinding;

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

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;

public abstract class BottomsheetErrorBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setMessage; read by getMessage and by the subclass when it
     * binds.
     */
    @Bindable
    protected String mMessage;
    @Bindable
    protected String mTitle;

    /**
     * Stores the views the subclass has already located; each must be non-null per the annotations
     * on the fields.
     */
    public BottomsheetErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader, AppCompatImageView ivClose, TextView tvHeader, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.ivClose = ivClose;
        this.tvHeader = tvHeader;
        this.tvMessage = tvMessage;
    }

    public static BottomsheetErrorBinding bind(@NonNull View view) {
        // Uses the application-wide default component, which may be null if none was registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomsheetErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view does not belong to a binding of this
        // layout.
        return (BottomsheetErrorBinding) bind(component, view, R.layout.bottomsheet_error);
    }

    @NonNull
    public static BottomsheetErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned binding's
        // root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomsheetErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BottomsheetErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_error, root, attachToRoot, component);
    }

    @NonNull
    public static BottomsheetErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomsheetErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and does not attach, so the root view gets no layout parameters from a
        // container.
        return (BottomsheetErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_error, null, false, component);
    }

    /**
     * Implementations must update mMessage so getMessage reflects the new value.
     */
    public abstract void setMessage(@Nullable String Message);

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    /**
     * Implementations must update mTitle so getTitle reflects the new value.
     */
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    @NonNull
    public final com.nordevel.salt.views.TextView tvHeader;
    @NonNull
    public final com.nordevel.salt.views.TextView tvMessage;
}
