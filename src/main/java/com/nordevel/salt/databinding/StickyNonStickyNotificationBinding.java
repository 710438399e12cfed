/*
 * Declares the typed binding for the sticky_non_sticky_notification layout: final fields hold each
 * view, a bindable field holds the notification model, and static inflate and bind methods return
 * the binding for that layout. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. The model setter is
 * abstract, so writing the model and marking it for rebinding is left to the concrete subclass.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.StickyNonStickyNotificationModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;

public abstract class StickyNonStickyNotificationBinding extends ViewDataBinding {

    @NonNull
    public final ButtonLite btnAction;
    @NonNull
    public final ButtonLite btnUndoNudge;
    @NonNull
    public final ConstraintLayout clRootNudge;
    @NonNull
    public final AppCompatImageView ivLeftIcon;
    @NonNull
    public final AppCompatImageView ivRightIcon;
    @NonNull
    public final LinearLayout notificationCard;
    @NonNull
    public final TextView tvNotificationMessage;
    @NonNull
    public final TextView tvNudgeAmount;
    @NonNull
    public final TextView tvNudgeSubTitle;
    @NonNull
    public final TextView tvNudgeTitle;
    @NonNull
    public final TextView tvTimer;
    /**
     * Holds the model last passed to the subclass setter; it is null until one is set.
     */
    @Bindable
    protected StickyNonStickyNotificationModel mNotificationData;

    /**
     * The views must arrive in this parameter order, because the subclass passes them positionally
     * from its mapped bindings array.
     */
    public StickyNonStickyNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonLite btnAction, ButtonLite btnUndoNudge, ConstraintLayout clRootNudge, AppCompatImageView ivLeftIcon, AppCompatImageView ivRightIcon, LinearLayout notificationCard, TextView tvNotificationMessage, TextView tvNudgeAmount, TextView tvNudgeSubTitle, TextView tvNudgeTitle, TextView tvTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.btnUndoNudge = btnUndoNudge;
        this.clRootNudge = clRootNudge;
        this.ivLeftIcon = ivLeftIcon;
        this.ivRightIcon = ivRightIcon;
        this.notificationCard = notificationCard;
        this.tvNotificationMessage = tvNotificationMessage;
        this.tvNudgeAmount = tvNudgeAmount;
        this.tvNudgeSubTitle = tvNudgeSubTitle;
        this.tvNudgeTitle = tvNudgeTitle;
        this.tvTimer = tvTimer;
    }

    @NonNull
    public static StickyNonStickyNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StickyNonStickyNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding object, which is cast to
        // this type, so the layout id must be the one this class binds.
        return ((StickyNonStickyNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sticky_non_sticky_notification, root, attachToRoot, component));
    }

    @NonNull
    public static StickyNonStickyNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StickyNonStickyNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root view's layout_ attributes produce no LayoutParams until the
        // view is added somewhere.
        return ((StickyNonStickyNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sticky_non_sticky_notification, null, false, component));
    }

    /**
     * Binds a view that is already inflated; it must be the root of this layout for the cast in
     * the overload below to succeed.
     */
    public static StickyNonStickyNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StickyNonStickyNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        return ((StickyNonStickyNotificationBinding) ViewDataBinding.bind(component, view, R.layout.sticky_non_sticky_notification));
    }

    @Nullable
    public StickyNonStickyNotificationModel getNotificationData() {
        return mNotificationData;
    }

    /**
     * Implementations store the model and schedule a rebind; see the subclass.
     */
    public abstract void setNotificationData(@Nullable StickyNonStickyNotificationModel NotificationData);
}
