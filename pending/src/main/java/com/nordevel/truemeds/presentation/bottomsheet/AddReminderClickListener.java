/*
 * Routes a single Kotlin Function1 call to one of five AddReminderBottomSheet handlers, chosen by
 * an id set at construction. Id 0 takes an Event, id 2 a List, and ids 1, 3 and any other value
 * take a View for the close, save and cancel handlers.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import android.view.View;

import com.nordevel.truemeds.presentation.viewmodel.events.Event;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AddReminderClickListener implements Function1 {
    public final /* synthetic */ int actionId;
    public final /* synthetic */ AddReminderBottomSheet sheet;

    public /* synthetic */ AddReminderClickListener(AddReminderBottomSheet addReminderBottomSheet, int i) {
        this.actionId = i;
        this.sheet = addReminderBottomSheet;
    }

    /**
     * The cast follows the id, so an id-0 instance given a View throws ClassCastException before
     * any handler runs.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                return AddReminderBottomSheet.onEvent(this.sheet, (Event) obj);
            case 1:
                return AddReminderBottomSheet.onCloseClick(this.sheet, (View) obj);
            case 2:
                return AddReminderBottomSheet.onRemindersLoaded(this.sheet, (List) obj);
            case 3:
                return AddReminderBottomSheet.onSaveClick(this.sheet, (View) obj);
            default:
                return AddReminderBottomSheet.onCancelClick(this.sheet, (View) obj);
        }
    }
}
