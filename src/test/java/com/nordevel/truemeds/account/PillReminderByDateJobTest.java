/*
 * Sets a pill reminder in the by-date variant end to end. The test signs in, stores variant "D",
 * opens the reminder screen from the account menu, picks a patient in AddPillReminderActivity and
 * sets the reminder without choosing a date. It then checks the reminder the server saved and that
 * closing the success sheet finishes the screen.
 */
package com.nordevel.truemeds.account;

import com.google.gson.JsonObject;
import com.nordevel.truemeds.mvvm.bottomtabs.AccountFragment;
import com.nordevel.truemeds.mvvm.ui.activity.AddPillReminderActivity;
import com.nordevel.truemeds.mvvm.ui.activity.PillReminderActivity;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.PillReminderSuccessDBottomSheet;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.start.AppStart;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Pill reminders in the by-date variant ("D", an experiment the server assigns): the add button opens
 *  AddPillReminderActivity, which sets a monthly reminder on a date (today's day next month unless tapped) for the
 *  chosen patient; the stand-in keeps it and the success sheet closes the screen (customer 1811). */
@RunWith(RobolectricTestRunner.class)
public class PillReminderByDateJobTest {

    @After
    public void signOut() {
        AppStart.signOut();
    }

    @Test
    public void aReminderOnADateIsSet() throws Exception {
        AccountFragment account = AccountJobTest.accountTab("9000101811", "1811", "Latha Pillai");
        // With variant D stored, the add button opens AddPillReminderActivity instead of the sheet
        // AccountRulesTest uses.
        SharedPrefManager.getInstance().setPillReminderVariant("D");
        assertTrue("past orders loaded", AppStart.waitFor(
                () -> !account.homeViewModel.pastOrders.getValue().isEmpty(), Duration.ofSeconds(15)));
        PillReminderActivity reminders = AccountJobTest.openFromMenu(account, "Reminder", PillReminderActivity.class).get();
        assertTrue("patients loaded", AppStart.waitFor(
                () -> reminders.viewmodel.patientCount.getValue() > 0, Duration.ofSeconds(15)));

        reminders.binding.btnSavePatient.performClick();
        AddPillReminderActivity add = AccountJobTest.follow(AddPillReminderActivity.class).get();
        add.binding.spPatientRelation.setSelection(1);
        AccountJobTest.layOut(add.binding.spPatientRelation);
        // layOut makes the spinner deliver its selection, which sets patientId.
        assertTrue("patient chosen", AppStart.waitFor(() -> add.patientId == 18111, Duration.ofSeconds(5)));
        add.binding.clSetReminder.performClick();

        PillReminderSuccessDBottomSheet done = AccountJobTest.sheet(add, "PillReminderSuccessBottomSheet", PillReminderSuccessDBottomSheet.class);
        JsonObject saved = AccountJobTest.serverReminders().get(0).getAsJsonObject();
        assertEquals(18111, saved.get("patientId").getAsInt());
        // No frequency is picked, so the saved reminder carries 0.
        assertEquals(0, saved.get("frequency").getAsInt());
        // With no date tapped, the expected date is today's day next month in dd-MM-yyyy;
        // plusMonths clamps to the month's last day, so a run on the 31st of a month followed by a
        // 30-day month expects the 30th.
        assertEquals(LocalDate.now().plusMonths(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), saved.get("reminderDate").getAsString());
        // Closing the success sheet finishes the add screen as well.
        done.binding.ivClose.performClick();
        assertTrue("screen closed", add.isFinishing());
    }
}
