/*
 * Callback passing a reminder's time, visibility, daily count, remaining pills and type together.
 */
package com.nordevel.truemeds.mvvm.callback;

public interface PillReminderCallback {
    void updateReminderDate(String reminderTime, boolean toShow, int dailyRemindersCount, int pillsLeft, String reminderType);

}
