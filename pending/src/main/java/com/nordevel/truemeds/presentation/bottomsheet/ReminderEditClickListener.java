/*
 * Dispatches clicks and a toggle change for ReminderEditFragment through a single Kotlin Function1
 * type, whose id, fixed at construction, picks one of eleven static handlers. Every branch except
 * id 4 casts the argument to View, while id 4 expects a Boolean. So an id-4 instance must only
 * receive Booleans, and instances with other ids must only receive Views.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ReminderEditClickListener implements Function1 {
    public final /* synthetic */ int actionId;
    public final /* synthetic */ ReminderEditFragment fragment;

    public /* synthetic */ ReminderEditClickListener(ReminderEditFragment reminderEditFragment, int i) {
        this.actionId = i;
        this.fragment = reminderEditFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                return ReminderEditFragment.onCloseClick(this.fragment, (View) obj);
            case 1:
                return ReminderEditFragment.onSaveClick(this.fragment, (View) obj);
            case 2:
                return ReminderEditFragment.onDeleteClick(this.fragment, (View) obj);
            case 3:
                return ReminderEditFragment.onTimeClick(this.fragment, (View) obj);
            // The one branch that takes a Boolean instead of a View; a null Boolean still passes
            // the cast.
            case 4:
                return ReminderEditFragment.onToggleChanged(this.fragment, (Boolean) obj);
            case 5:
                return ReminderEditFragment.onDateClick(this.fragment, (View) obj);
            case 6:
                return ReminderEditFragment.onFrequencyClick(this.fragment, (View) obj);
            case 7:
                return ReminderEditFragment.onDoseClick(this.fragment, (View) obj);
            case 8:
                return ReminderEditFragment.onAddTimeClick(this.fragment, (View) obj);
            case 9:
                return ReminderEditFragment.onRemoveTimeClick(this.fragment, (View) obj);
            // Id 10 and any out-of-range id end here as a cancel click.
            default:
                return ReminderEditFragment.onCancelClick(this.fragment, (View) obj);
        }
    }
}
