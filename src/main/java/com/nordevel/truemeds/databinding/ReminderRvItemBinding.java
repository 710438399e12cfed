/*
 * Abstract data-binding base for a reminder list item: it keeps four views and declares setters
 * for a PillReminder item and a PillReminderViewModel, which concrete subclasses must implement.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.homepage.PillReminder;
import com.nordevel.truemeds.mvvm.viewmodel.PillReminderViewModel;

public abstract class ReminderRvItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clPatient;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEditPatient;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPatientName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReminderDate;

    /**
     * Fields for the values passed to setItem and setViewmodel; both are null until assigned.
     */
    public PillReminder mItem;

    public PillReminderViewModel mViewmodel;

    /**
     * The first three arguments go to ViewDataBinding; the four views are stored as given, with no
     * lookup or check.
     */
    public ReminderRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout clPatient, androidx.appcompat.widget.AppCompatTextView tvEditPatient, androidx.appcompat.widget.AppCompatTextView tvPatientName, androidx.appcompat.widget.AppCompatTextView tvReminderDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPatient = clPatient;
        this.tvEditPatient = tvEditPatient;
        this.tvPatientName = tvPatientName;
        this.tvReminderDate = tvReminderDate;
    }

    /**
     * Each concrete binding decides how a new item or view model is stored and when views are
     * refreshed.
     */
    public abstract void setItem(PillReminder item);

    public abstract void setViewmodel(PillReminderViewModel viewmodel);
}
