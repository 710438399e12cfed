/*
 * Declares a data-binding holder for the streak card layout that keeps final references to the
 * card's root, two containers, two images, the steps view and two text views. Static factories
 * inflate or bind R.layout.view_bachat_streak. The inflate and bind overloads that take no
 * component fill in DataBindingUtil's default component and forward to the overload that does the
 * work. So every path ends in ViewDataBinding.inflateInternal or the inherited bind with the same
 * layout id. The constructor only stores the views it is handed and does not look any of them up.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.views.BachatStreakStepsView;
import com.nordevel.salt.views.TextView;

public abstract class ViewBachatStreakBinding extends ViewDataBinding{
    @NonNull
    public final FrameLayout bachatRoot;

    @NonNull
    public final ConstraintLayout cardContainer;

    @NonNull
    public final ConstraintLayout headerContainer;

    @NonNull
    public final AppCompatImageView ivCashback;

    @NonNull
    public final AppCompatImageView ivCoin;

    @NonNull
    public final BachatStreakStepsView stepsView;

    @NonNull
    public final TextView tvBachat;

    @NonNull
    public final TextView tvCta;

    /**
     * The three leading arguments go straight to ViewDataBinding and the rest are assigned by
     * position, so a caller must pass each view in its matching parameter slot or the fields will
     * point at the wrong widgets.
     */
    public ViewBachatStreakBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bachatRoot,
        ConstraintLayout cardContainer, ConstraintLayout headerContainer, AppCompatImageView ivCashback,
        AppCompatImageView ivCoin, BachatStreakStepsView stepsView, TextView tvBachat, TextView tvCta) {
      super(_bindingComponent, _root, _localFieldCount);
      this.bachatRoot = bachatRoot;
      this.cardContainer = cardContainer;
      this.headerContainer = headerContainer;
      this.ivCashback = ivCashback;
      this.ivCoin = ivCoin;
      this.stepsView = stepsView;
      this.tvBachat = tvBachat;
      this.tvCta = tvCta;
    }

    @NonNull
    public static ViewBachatStreakBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBachatStreakBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBachatStreakBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates this class's layout under root and adds the new tree to root only
      // when attachToRoot is true; the type argument fixes the return type.
      return ViewDataBinding.<ViewBachatStreakBinding>inflateInternal(inflater, R.layout.view_bachat_streak, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewBachatStreakBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // Same as the four-argument form with no parent and no attachment, so the caller must add
      // the returned root view to a hierarchy itself.
      return ViewDataBinding.<ViewBachatStreakBinding>inflateInternal(inflater, R.layout.view_bachat_streak, null, false, component);
    }

    public static ViewBachatStreakBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBachatStreakBinding bind(@NonNull View view, @Nullable Object component) {
      // The inherited bind takes the component first, then the view and the layout id, and its
      // result is cast to this type.
      return (ViewBachatStreakBinding)bind(component, view, R.layout.view_bachat_streak);
    }
}
