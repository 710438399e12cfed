package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;

/**
 * Abstract binding for login_banner_item, exposing the banner container and its image view.
 */
public abstract class LoginBannerItemBinding extends ViewDataBinding {

    /**
     * The banner container layout.
     */
    @NonNull
    public final LinearLayout bannerContainer;

    /**
     * Banner image view.
     */
    @NonNull
    public final AppCompatImageView bannerImageView;

    /**
     * @param bindingComponent The binding component.
     * @param root The root view of the layout for data binding.
     * @param localFieldCount Number of observable fields tracked by the binding.
     * @param bannerContainer The banner container layout.
     * @param bannerImageView Banner image view.
     */
    public LoginBannerItemBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout bannerContainer, final AppCompatImageView bannerImageView) {
        // The base constructor runs first so the binding is attached to root before the view
        // fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.bannerContainer = bannerContainer;
        this.bannerImageView = bannerImageView;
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
    public static LoginBannerItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the process-wide default component, which may be null when none was registered.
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
    public static LoginBannerItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // The cast holds only while login_banner_item resolves to a binding of this type.
        return (LoginBannerItemBinding) inflateInternal(inflater, R.layout.login_banner_item, root, attachToRoot, bindingComponent);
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
    public static LoginBannerItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attachment.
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
    public static LoginBannerItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // Passing a null parent means the root gets no LayoutParams from a container; the caller
        // sets them when adding it.
        return (LoginBannerItemBinding) inflateInternal(inflater, R.layout.login_banner_item, null, false, bindingComponent);
    }
    //endregion

    //region Static Factory Methods
    /**
     * Binds an already inflated view of this layout using the default binding component.
     * @param view The view to which to bind.
     * @return The binding for the view.
     */
    public static LoginBannerItemBinding bind(@NonNull final View view) {
        // The view must be the root of an inflated login_banner_item, or the cast below fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view of this layout.
     * @param view The view to which to bind.
     * @param bindingComponent The binding component to use.
     * @return The binding for the view.
     */
    @Deprecated
    public static LoginBannerItemBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Binding a view of a different layout makes this cast throw a ClassCastException.
        return (LoginBannerItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.login_banner_item);
    }
    //endregion


}
