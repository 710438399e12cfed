package com.nordevel.truemeds.account;

import android.view.View;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.bottomtabs.AccountFragment;
import com.nordevel.truemeds.mvvm.ui.activity.EditProfileActivity;
import com.nordevel.truemeds.mvvm.ui.activity.ManagePatientActivity;
import com.nordevel.truemeds.mvvm.ui.activity.PatientDetailsActivity;
import com.nordevel.truemeds.mvvm.ui.activity.PillReminderActivity;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.PillReminderBottomSheet;
import com.nordevel.truemeds.start.AppStart;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the account jobs rest on: the patient form's checks, the own details row that can't be deleted, the
 *  profile editor's name check, and the reminder sheet's patient and frequency checks. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @After
    public void signOut() {
        AppStart.signOut();
    }

    @Test
    public void patientFormRefusesAnInvalidNameAgeAndMissingGender() throws Exception {
        PatientDetailsActivity details = openPatientForm();
        details.binding.etPatientName.setText("R2 D2");
        details.binding.etPatientAge.setText("150");
        details.binding.btnSavePatient.performClick();
        assertTrue("errors shown", AppStart.waitFor(
                () -> details.binding.tvGenderSelectionErrorMessage.getVisibility() == View.VISIBLE, Duration.ofSeconds(5)));
        assertEquals("Kindly enter valid name", details.binding.tvNameErrorMessage.getText().toString());
        assertEquals(View.VISIBLE, details.binding.tvAgeErrorMessage.getVisibility());
        assertEquals("Please enter valid age", details.binding.tvAgeErrorMessage.getText().toString());
        assertEquals("Please select patient\u2019s gender", details.binding.tvGenderSelectionErrorMessage.getText().toString());
        assertFalse(details.isFinishing());
        assertEquals(1, AccountJobTest.serverPatients("1001").size());
    }

    @Test
    public void ownDetailsCanBeEditedButNotDeleted() throws Exception {
        AccountFragment account = AccountJobTest.accountTab("9876543210", "1001", "Asha Rao");
        ManagePatientActivity manage = AccountJobTest.openFromMenu(account, "ManagePatientActivity", ManagePatientActivity.class).get();
        assertTrue(AppStart.waitFor(() -> AccountJobTest.names(manage).equals(List.of("Asha Rao")), Duration.ofSeconds(15)));
        com.nordevel.truemeds.databinding.PatientProfileRvItemBinding row = AccountJobTest.row(manage, 0);
        assertEquals(View.GONE, row.tvDeletePatient.getVisibility());
        assertEquals(View.VISIBLE, row.tvEditPatient.getVisibility());
        assertEquals("Myself, 34, Female", row.tvPatientRelation.getText().toString());
    }

    @Test
    public void profileWithoutANameIsNotSaved() throws Exception {
        AccountFragment account = AccountJobTest.accountTab("9123456780", "1002", "Vikram Shah");
        account.fragmentAccountBinding.tvEdit.performClick();
        EditProfileActivity profile = AccountJobTest.follow(EditProfileActivity.class).get();
        assertTrue(AppStart.waitFor(() -> "Vikram Shah".contentEquals(profile.binding.etUserName.getText()), Duration.ofSeconds(15)));
        profile.binding.etUserName.setText("  ");
        AppStart.waitFor(() -> false, Duration.ofMillis(300));
        profile.findViewById(R.id.btnSaveProfile).performClick();
        assertTrue("name error shown", AppStart.waitFor(
                () -> profile.findViewById(R.id.tvNameError).getVisibility() == View.VISIBLE, Duration.ofSeconds(5)));
        assertFalse(profile.isFinishing());
        assertEquals("Vikram Shah", AccountJobTest.serverCustomer().get("customerName").getAsString());
    }

    @Test
    public void reminderWithoutHowOftenIsNotSet() throws Exception {
        AccountFragment account = AccountJobTest.accountTab("9876543210", "1001", "Asha Rao");
        assertTrue(AppStart.waitFor(() -> !account.homeViewModel.pastOrders.getValue().isEmpty(), Duration.ofSeconds(15)));
        PillReminderActivity reminders = AccountJobTest.openFromMenu(account, "Reminder", PillReminderActivity.class).get();
        assertTrue(AppStart.waitFor(() -> reminders.viewmodel.patientCount.getValue() > 0, Duration.ofSeconds(15)));
        reminders.binding.btnSavePatient.performClick();
        PillReminderBottomSheet add = AccountJobTest.sheet(reminders, "PillReminderBottomSheet", PillReminderBottomSheet.class);
        add.binding.clSetReminder.performClick();
        assertEquals("Please select Patient", ShadowToast.getTextOfLatestToast());

        add.binding.spPatientRelation.setSelection(1);
        AccountJobTest.layOut(add.binding.spPatientRelation);
        assertTrue(AppStart.waitFor(() -> add.patientId == 8001, Duration.ofSeconds(5)));
        AppStart.waitFor(() -> false, Duration.ofMillis(1100));
        add.binding.clSetReminder.performClick();
        assertEquals("Please select how often you want to be reminded", ShadowToast.getTextOfLatestToast());
        AppStart.waitFor(() -> false, Duration.ofMillis(300));
        assertTrue(add.isVisible());
        assertEquals(0, AccountJobTest.serverReminders().size());
    }

    private static PatientDetailsActivity openPatientForm() throws Exception {
        AccountFragment account = AccountJobTest.accountTab("9876543210", "1001", "Asha Rao");
        ActivityController<ManagePatientActivity> manage = AccountJobTest.openFromMenu(account, "ManagePatientActivity", ManagePatientActivity.class);
        assertTrue(AppStart.waitFor(() -> AccountJobTest.names(manage.get()).size() == 1, Duration.ofSeconds(15)));
        manage.get().binding.tvAddNewPatient.performClick();
        PatientDetailsActivity details = AccountJobTest.follow(PatientDetailsActivity.class).get();
        AppStart.waitFor(() -> false, Duration.ofMillis(300));
        return details;
    }
}
