/*
 * Holds final handles to the thirteen views of the reminder_cards layout, plus the current
 * ReminderCardModel, and offers static inflate and bind entry points. Overloads without a binding
 * component fetch DataBindingUtil's default component and forward to the overloads that take one,
 * which pass the reminder_cards layout id to ViewDataBinding. The model field is written by the
 * subclass's setReminderCardModel, which also schedules a rebind; getReminderCardModel only reads
 * it back.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.models.ReminderCardModel;
import com.nordevel.salt.views.TextView;

public abstract class ReminderCardsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatLeftIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatRightIcon;
    @NonNull
    public final ConstraintLayout clTime;
    @NonNull
    public final ConstraintLayout clTimeText;
    @NonNull
    public final ImageView ivPrice;
    @NonNull
    public final ImageView ivPriceLock;
    @NonNull
    public final MaterialCardView materialCardView;
    @NonNull
    public final ConstraintLayout priceLockSaving;
    @NonNull
    public final ConstraintLayout reminderCardLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tvSnooze;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected ReminderCardModel mReminderCardModel;

    public ReminderCardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView appCompatLeftIcon
        , androidx.appcompat.widget.AppCompatImageView appCompatRightIcon
        , ConstraintLayout clTime
        , ConstraintLayout clTimeText
        , ImageView ivPrice
        , ImageView ivPriceLock
        , MaterialCardView materialCardView
        , ConstraintLayout priceLockSaving
        , ConstraintLayout reminderCardLayout
        , TextView textView
        , TextView tvSnooze
        , TextView tvTime
        , TextView tvTitle
    ) {
        // The subclass passes 0 local fields, so nothing inside the model is observed. Only the
        // setter or an invalidation triggers a refresh.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatLeftIcon = appCompatLeftIcon;
        this.appCompatRightIcon = appCompatRightIcon;
        this.clTime = clTime;
        this.clTimeText = clTimeText;
        this.ivPrice = ivPrice;
        this.ivPriceLock = ivPriceLock;
        this.materialCardView = materialCardView;
        this.priceLockSaving = priceLockSaving;
        this.reminderCardLayout = reminderCardLayout;
        this.textView = textView;
        this.tvSnooze = tvSnooze;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind. The views change
     * on the next executeBindings pass, not inside this call.
     */
    public abstract void setReminderCardModel(@Nullable ReminderCardModel ReminderCardModel);
    @Nullable
    public ReminderCardModel getReminderCardModel() {
        return mReminderCardModel;
    }

    @NonNull
    public static ReminderCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReminderCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ReminderCardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReminderCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ReminderCardsBinding>inflateInternal(inflater, com.nordevel.salt.R.layout.reminder_cards, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ReminderCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ReminderCardsBinding>inflateInternal(inflater, com.nordevel.salt.R.layout.reminder_cards, null, false, bindingComponent);
    }
    @Deprecated
    public static ReminderCardsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind call receives the reminder_cards layout id, and its result is cast to
        // ReminderCardsBinding.
        return (ReminderCardsBinding)bind(bindingComponent, view, com.nordevel.salt.R.layout.reminder_cards);
    }

}
