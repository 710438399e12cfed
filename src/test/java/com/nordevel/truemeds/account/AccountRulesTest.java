/*
 * Drives the account screens under Robolectric through AccountJobTest's helpers, checking that
 * forms refuse bad input. Each test signs in through accountTab, then opens a screen from the
 * account menu or an edit or add button. It enters input the form must refuse, then checks both
 * the message shown and that the server's records, as AccountJobTest reports them, are unchanged.
 * AppStart.waitFor polls for data that loads asynchronously. A condition that can never hold turns
 * the same call into a fixed pause before a click or check that needs pending work to settle.
 */
package com.nordevel.truemeds.account;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.bottomtabs.AccountFragment;
import com.nordevel.truemeds.mvvm.ui.activity.AddressDetailsActivity;
import com.nordevel.truemeds.mvvm.ui.activity.EditProfileActivity;
import com.nordevel.truemeds.mvvm.ui.activity.ManageAddressActivity;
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
 *  profile editor's name check, the reminder sheet's patient and frequency checks, and the address form's pincode and
 *  address type checks. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @After
    public void signOut() {
        // JUnit runs this after every test, pass or fail, so each test starts by signing in
        // afresh.
        AppStart.signOut();
    }

    @Test
    public void patientFormRefusesAnInvalidNameAgeAndMissingGender() throws Exception {
        // openPatientForm leaves the form open with one patient already listed; the count of 1
        // checked at the end is that same patient, so nothing new was saved.
        PatientDetailsActivity details = openPatientForm();
        // Digits in the name and an age of 150 are both expected to be rejected, and no gender is
        // picked, so all three messages should show after a single save click.
        details.binding.etPatientName.setText("R2 D2");
        details.binding.etPatientAge.setText("150");
        details.binding.btnSavePatient.performClick();
        // The gender message is awaited as the sign that validation ran; the name and age messages
        // are then read directly.
        assertTrue("errors shown", AppStart.waitFor(
                () -> details.binding.tvGenderSelectionErrorMessage.getVisibility() == View.VISIBLE, Duration.ofSeconds(5)));
        assertEquals("Kindly enter valid name", details.binding.tvNameErrorMessage.getText().toString());
        assertEquals(View.VISIBLE, details.binding.tvAgeErrorMessage.getVisibility());
        assertEquals("Please enter valid age", details.binding.tvAgeErrorMessage.getText().toString());
        assertEquals("Please select patient\u2019s gender", details.binding.tvGenderSelectionErrorMessage.getText().toString());
        // The form staying open shows the refused save did not finish the screen.
        assertFalse(details.isFinishing());
        assertEquals(1, AccountJobTest.serverPatients("1001").size());
    }

    @Test
    public void ownDetailsCanBeEditedButNotDeleted() throws Exception {
        // This customer has only their own profile, so the list waited for below holds exactly one
        // row.
        AccountFragment account = AccountJobTest.accountTab("9876543210", "1001", "Asha Rao");
        ManagePatientActivity manage = AccountJobTest.openFromMenu(account, "ManagePatientActivity", ManagePatientActivity.class).get();
        assertTrue(AppStart.waitFor(() -> AccountJobTest.names(manage).equals(List.of("Asha Rao")), Duration.ofSeconds(15)));
        com.nordevel.truemeds.databinding.PatientProfileRvItemBinding row = AccountJobTest.row(manage, 0);
        // The own row hides delete but keeps edit, so the customer's own details can be changed
        // but never removed from this list.
        assertEquals(View.GONE, row.tvDeletePatient.getVisibility());
        assertEquals(View.VISIBLE, row.tvEditPatient.getVisibility());
        // The row text joins relation, age and gender with commas.
        assertEquals("Myself, 34, Female", row.tvPatientRelation.getText().toString());
    }

    @Test
    public void profileWithoutANameIsNotSaved() throws Exception {
        AccountFragment account = AccountJobTest.accountTab("9123456780", "1002", "Vikram Shah");
        account.fragmentAccountBinding.tvEdit.performClick();
        EditProfileActivity profile = AccountJobTest.follow(EditProfileActivity.class).get();
        // Waits until the editor shows the loaded name, so the blank text set next replaces real
        // data rather than racing the load.
        assertTrue(AppStart.waitFor(() -> "Vikram Shah".contentEquals(profile.binding.etUserName.getText()), Duration.ofSeconds(15)));
        // Spaces only, which the test expects the name check to treat as no name at all.
        profile.binding.etUserName.setText("  ");
        // Pause so the text change settles before the save click.
        AppStart.waitFor(() -> false, Duration.ofMillis(300));
        profile.findViewById(R.id.btnSaveProfile).performClick();
        assertTrue("name error shown", AppStart.waitFor(
                () -> profile.findViewById(R.id.tvNameError).getVisibility() == View.VISIBLE, Duration.ofSeconds(5)));
        assertFalse(profile.isFinishing());
        // The server still holds the name from before the edit, so the refused save sent nothing.
        assertEquals("Vikram Shah", AccountJobTest.serverCustomer().get("customerName").getAsString());
    }

    @Test
    public void reminderWithoutHowOftenIsNotSet() throws Exception {
        AccountFragment account = AccountJobTest.accountTab("9876543210", "1001", "Asha Rao");
        // Past orders are awaited before the reminder screen is opened from the menu.
        assertTrue(AppStart.waitFor(() -> !account.homeViewModel.pastOrders.getValue().isEmpty(), Duration.ofSeconds(15)));
        PillReminderActivity reminders = AccountJobTest.openFromMenu(account, "Reminder", PillReminderActivity.class).get();
        assertTrue(AppStart.waitFor(() -> reminders.viewmodel.patientCount.getValue() > 0, Duration.ofSeconds(15)));
        // On the reminder screen this button adds a reminder; here it opens
        // PillReminderBottomSheet.
        reminders.binding.btnSavePatient.performClick();
        PillReminderBottomSheet add = AccountJobTest.sheet(reminders, "PillReminderBottomSheet", PillReminderBottomSheet.class);
        // With no patient chosen, set reminder answers with a toast instead of saving.
        add.binding.clSetReminder.performClick();
        assertEquals("Please select Patient", ShadowToast.getTextOfLatestToast());

        add.binding.spPatientRelation.setSelection(1);
        // layOut runs layout on the spinner so its selection listener fires and sets the sheet's
        // patientId; setSelection alone does not deliver it.
        AccountJobTest.layOut(add.binding.spPatientRelation);
        assertTrue(AppStart.waitFor(() -> add.patientId == 8001, Duration.ofSeconds(5)));
        AppStart.waitFor(() -> false, Duration.ofMillis(1100));
        add.binding.clSetReminder.performClick();
        assertEquals("Please select how often you want to be reminded", ShadowToast.getTextOfLatestToast());
        AppStart.waitFor(() -> false, Duration.ofMillis(300));
        // The sheet stays open and the server holds no reminder, so neither refusal saved
        // anything.
        assertTrue(add.isVisible());
        assertEquals(0, AccountJobTest.serverReminders().size());
    }

    @Test
    public void addressFormRefusesAnUnservedPincodeAndASecondHome() throws Exception {
        AccountFragment account = AccountJobTest.accountTab("9876543210", "1001", "Asha Rao");
        ManageAddressActivity manage = AccountJobTest.openFromMenu(account, "ManageAddressActivity", ManageAddressActivity.class).get();
        RecyclerView list = manage.findViewById(R.id.rvAddressList);
        // The customer starts with a single Home address, which the second half of the test relies
        // on.
        assertTrue(AppStart.waitFor(() -> AccountJobTest.addressTypes(list).equals(List.of("Home")), Duration.ofSeconds(15)));
        manage.binding.tvAddNewAddress.performClick();
        AddressDetailsActivity form = AccountJobTest.follow(AddressDetailsActivity.class).get();
        form.binding.etFlatNumber.setText("Flat 2, Lake View");
        form.binding.etLocality.setText("Ballygunge");
        // Home is chosen while one already exists, so even a served pincode must not let the save
        // through.
        form.binding.tvHome.performClick();

        // A pincode the server does not deliver to: the form says so and does not save.
        form.binding.etPincode.setText("700016");
        // The pincode is checked as soon as it is entered, before any save click.
        assertTrue("not delivered", AppStart.waitFor(
                () -> form.binding.tvPincodeErrorMessage.getVisibility() == View.VISIBLE, Duration.ofSeconds(15)));
        assertEquals("We do not deliver to this location yet", form.binding.tvPincodeErrorMessage.getText().toString());
        form.binding.btnSaveAddress.performClick();
        AppStart.waitFor(() -> false, Duration.ofMillis(300));
        assertFalse(form.isFinishing());

        // A served pincode, but the customer already has a Home address.
        form.binding.etPincode.setText("400050");
        // Waits for the view model to mark this pincode servable, so the save below can fail only
        // because of the duplicate address type.
        assertTrue(AppStart.waitFor(() -> Boolean.TRUE.equals(form.viewmodel.isPincodeServicable.getValue()), Duration.ofSeconds(15)));
        form.binding.btnSaveAddress.performClick();
        AppStart.waitFor(() -> false, Duration.ofMillis(300));
        assertEquals("An address of this type already exists", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // The server still has just the one Home address.
        assertEquals(1, AccountJobTest.serverAddresses().size());
    }

    /**
     * Signs in, opens the patient list and waits for its one existing patient, taps add, and
     * pauses briefly before handing the new form to the caller.
     */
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
