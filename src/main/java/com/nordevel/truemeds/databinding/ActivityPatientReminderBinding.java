/*
 * Declares the view fields for the activity_patient_reminder layout and its one bindable variable,
 * a ReminderViewModel, along with static factories that inflate the layout or bind an existing
 * view. The subclass implements setReminderViewModel and writes mReminderViewModel, which the
 * getter returns. All factories pass R.layout.activity_patient_reminder, with the default
 * component when none is supplied.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.ReminderViewModel;

public abstract class ActivityPatientReminderBinding extends ViewDataBinding {

    @NonNull
    public final com.nordevel.salt.views.buttons.ButtonLite addReminder;
    @NonNull
    public final com.nordevel.salt.views.MobileSectionHeaders header;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPlaceholder;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout placeholderLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvReminderList;
    @NonNull
    public final com.nordevel.salt.views.TextView tvPlaceholder;
    /**
     * Stores views that the concrete subclass has already found, after the base class is set up
     * with the root and _localFieldCount.
     */
    public ActivityPatientReminderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nordevel.salt.views.buttons.ButtonLite addReminder
        , com.nordevel.salt.views.MobileSectionHeaders header
        , androidx.appcompat.widget.AppCompatImageView ivPlaceholder
        , androidx.constraintlayout.widget.ConstraintLayout placeholderLayout
        , androidx.recyclerview.widget.RecyclerView rvReminderList
        , com.nordevel.salt.views.TextView tvPlaceholder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addReminder = addReminder;
        this.header = header;
        this.ivPlaceholder = ivPlaceholder;
        this.placeholderLayout = placeholderLayout;
        this.rvReminderList = rvReminderList;
        this.tvPlaceholder = tvPlaceholder;
    }

    /**
     * Implemented by the subclass; until it is called, getReminderViewModel returns null.
     */
    public abstract void setReminderViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.ReminderViewModel ReminderViewModel);
    @Nullable
    public com.nordevel.truemeds.presentation.viewmodel.ReminderViewModel getReminderViewModel() {
        return mReminderViewModel;
    }

    @Bindable
    protected ReminderViewModel mReminderViewModel;
    /**
     * Delegates to the four-argument overload with the default component, so every inflate path
     * shares one code path.
     */
    @NonNull
    public static ActivityPatientReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPatientReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root
     * view itself.
     */
    @Deprecated
    @NonNull
    public static ActivityPatientReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPatientReminderBinding)ViewDataBinding.<ActivityPatientReminderBinding>inflateInternal(inflater, R.layout.activity_patient_reminder, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPatientReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPatientReminderBinding)ViewDataBinding.<ActivityPatientReminderBinding>inflateInternal(inflater, R.layout.activity_patient_reminder, root, attachToRoot, component);
    }
    /**
     * For a view already inflated from activity_patient_reminder; it uses the default component.
     */
    public static ActivityPatientReminderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPatientReminderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view came from activity_patient_reminder, the layout id
        // passed to bind.
        return (ActivityPatientReminderBinding)bind(component, view, R.layout.activity_patient_reminder);
    }
}
