package com.nordevel.truemeds.mvvm.data;

/**
 * One choice of the pill reminder sheet: remind again after this many days, on this date.
 */
public class ReminderDays {

    private final int reminderDays;

    private final boolean selected;

    private final String reminderDate;

    public ReminderDays(int reminderDays, boolean selected, String reminderDate) {
        this.reminderDays = reminderDays;
        this.selected = selected;
        this.reminderDate = reminderDate;
    }

    public int getReminderDays() {
        return reminderDays;
    }

    public String getReminderDate() {
        return reminderDate;
    }
}
