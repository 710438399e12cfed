/*
 * Holds direct references to the three views of the activity_splash_screen layout and to the
 * SplashScreenViewModel bound to it. The static inflate methods build a new view tree from that
 * layout. bind wraps a view tree that was already inflated from it. Both routes go through the
 * data binding library, which creates the concrete subclass that fills these fields through the
 * constructor. setViewModel is abstract, so only that subclass decides how a new model reaches the
 * views.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.SplashScreenViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivitySplashScreenBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final ConstraintLayout mainLL;

    @NonNull
    public final ProgressBar pbSplashScreen;

    /**
     * Returned as-is by getViewModel and stays null until the subclass's setViewModel stores a
     * model here.
     */
    @Bindable
    protected SplashScreenViewModel mViewModel;

    /**
     * The view arguments are positional and must come in the same order as the fields below.
     * _localFieldCount tells the base class how many observable sources the subclass will track.
     */
    public ActivitySplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView img, ConstraintLayout mainLL, ProgressBar pbSplashScreen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.mainLL = mainLL;
        this.pbSplashScreen = pbSplashScreen;
    }

    /**
     * Passing null is allowed; the layout's binding expressions then see a null model.
     */
    public abstract void setViewModel(@Nullable SplashScreenViewModel viewModel);

    @Nullable
    public SplashScreenViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app's default binding component; the overload that takes an explicit
        // component is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root view is detached, and the
        // caller must add it to a window or container itself.
        return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, null, false, component);
    }

    public static ActivitySplashScreenBinding bind(@NonNull View view) {
        // For a view already inflated from activity_splash_screen; the layout id passed down
        // selects which binding is built for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySplashScreenBinding)bind(component, view, R.layout.activity_splash_screen);
    }
}
