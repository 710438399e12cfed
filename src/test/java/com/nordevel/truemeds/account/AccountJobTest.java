/*
 * Drives the app's account screens under Robolectric against a local HTTP server. Each test signs
 * a customer in, launches the app to the home screen, switches to the account tab, and follows
 * every activity the app starts by taking its intent from the started-activity queue and building
 * it with ActivityController. Input is given as clicks or window taps on binding views, and
 * AppStart.waitFor polls each expected state until it holds or a timeout passes. Results are
 * checked both on screen, through adapters, view models and drawn screenshots, and on the server,
 * through its endpoints called with the signed-in access token. signOut after each test ends the
 * session so tests don't share it.
 */
package com.nordevel.truemeds.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.checkout.CheckoutJobTest;
import com.nordevel.truemeds.model.AddressDataModel;
import com.nordevel.truemeds.model.PatientItemModel;
import com.nordevel.truemeds.model.homemenu.UserNavigationMenu;
import com.nordevel.truemeds.mvvm.bindingadapters.ManageAddressAdapter;
import com.nordevel.truemeds.mvvm.bindingadapters.PatientProfileAdapter;
import com.nordevel.truemeds.mvvm.bindingadapters.UserNavigationAdapter;
import com.nordevel.truemeds.mvvm.bottomtabs.AccountFragment;
import com.nordevel.truemeds.mvvm.ui.activity.AddressDetailsActivity;
import com.nordevel.truemeds.mvvm.ui.activity.EditProfileActivity;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.ui.activity.ManageAddressActivity;
import com.nordevel.truemeds.mvvm.ui.activity.ManagePatientActivity;
import com.nordevel.truemeds.mvvm.ui.activity.PatientDetailsActivity;
import com.nordevel.truemeds.mvvm.ui.activity.PillReminderActivity;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.EditPillReminderBottomSheet;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.PillReminderBottomSheet;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.PillReminderSuccessBottomSheet;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.start.AppStart;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account screens: from the home screen's account tab, the menu opens the patients screen, where a patient is added
 *  (an empty name refused first) and deleted; an address is added (an Other with no name refused first, the form
 *  scrolled to the refusal), edited and deleted; a pill reminder is added, edited and deleted; the profile editor saves
 *  a new name the server then holds. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    /** The app's preference store is a process-wide singleton: the session ends with the test. */
    @After
    public void signOut() {
        AppStart.signOut();
    }

    @Test
    public void savingsShowTheServersTotalTillDate() throws Exception {
        // accountTab signs in with the mobile number, customer id and name before the app
        // launches.
        AccountFragment account = accountTab("9876543210", "1001", "Asha Rao");
        // Polls for up to 15 s until the savings row is visible and its text contains the amount,
        // with the rupee sign, that the server returns for this customer.
        assertTrue("savings till date shown", AppStart.waitFor(() -> account.fragmentAccountBinding.clSavingsTillDate.getVisibility() == View.VISIBLE
                && account.fragmentAccountBinding.tvSavingsTillDate.getText().toString().contains("\u20b91240.50"), Duration.ofSeconds(15)));
    }

    /**
     * NATIVE graphics mode makes Robolectric draw real pixels, which the screenshots and pixel
     * reads in this test need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void patientIsAddedAndDeletedAndAnEmptyNameIsRefused() throws Exception {
        AccountFragment account = accountTab("9876543210", "1001", "Asha Rao");
        // The controller is kept so the test can pause and resume the list screen around the form
        // screen, the way a device would.
        ActivityController<ManagePatientActivity> manageController = openFromMenu(account, "ManagePatientActivity", ManagePatientActivity.class);
        ManagePatientActivity manage = manageController.get();
        // At the start the customer's own entry is the only patient listed.
        assertTrue("own details listed", AppStart.waitFor(() -> names(manage).equals(List.of("Asha Rao")), Duration.ofSeconds(15)));
        assertNotNull("title shown", AppStart.shownText(manage.getWindow().getDecorView(), "Manage Patients"));
        AppStart.assertTextsApart(manage.getWindow().getDecorView());
        AppStart.screenshot(manage, new File("target/screens/account-manage-patients.png"));

        manage.binding.tvAddNewPatient.performClick();
        // The list screen is paused while the form is in front. It is resumed only after the
        // form's controller is torn down, and only then is the list expected to show the change.
        manageController.pause();
        ActivityController<PatientDetailsActivity> detailsController = follow(PatientDetailsActivity.class);
        PatientDetailsActivity details = detailsController.get();
        // A condition that never holds turns waitFor into a plain 300 ms pause that lets the form
        // settle.
        AppStart.waitFor(() -> false, Duration.ofMillis(300));

        // Save with no name: the form's own check refuses it, nothing reaches the server.
        details.binding.etPatientAge.setText("12");
        details.binding.rbMale.performClick();
        // Age and gender are filled but the name is empty, so the form's own check must refuse the
        // save.
        details.binding.btnSavePatient.performClick();
        assertTrue("name error shown", AppStart.waitFor(
                () -> details.binding.tvNameErrorMessage.getVisibility() == View.VISIBLE, Duration.ofSeconds(5)));
        assertEquals("Please enter patient\u2019s name", details.binding.tvNameErrorMessage.getText().toString());
        assertFalse(details.isFinishing());
        // The server still holds a single patient, which shows the refused save sent nothing.
        assertEquals(1, serverPatients("1001").size());

        details.binding.etPatientName.setText("Rohan Rao");
        details.binding.btnSavePatient.performClick();
        // The form finishes only after a successful save.
        assertTrue("details closed", AppStart.waitFor(details::isFinishing, Duration.ofSeconds(15)));
        // The new patient is the second entry the server holds, after the customer's own.
        JsonObject added = serverPatients("1001").get(1).getAsJsonObject();
        assertEquals("Rohan Rao", added.get("patientName").getAsString());
        assertEquals("12", added.get("age").getAsString());
        assertEquals("Male", added.get("genderName").getAsString());

        // The form's controller runs through the rest of its lifecycle before the list screen
        // resumes, in the order a device uses.
        detailsController.pause().stop().destroy();
        manageController.resume();
        assertTrue("new patient listed", AppStart.waitFor(
                () -> names(manage).equals(List.of("Asha Rao", "Rohan Rao")), Duration.ofSeconds(15)));

        // row lays the list out first, so a view holder exists for position 1.
        row(manage, 1).tvDeletePatient.performClick();
        // Waits for the confirmation dialog and its yes button. The result is not asserted; the
        // lookup on the next lines fails if the dialog never showed.
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvYes) != null, Duration.ofSeconds(5));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvYes).performClick();
        assertTrue("patient removed", AppStart.waitFor(() -> names(manage).equals(List.of("Asha Rao")), Duration.ofSeconds(15)));
        // After the confirmed delete the server is back to one patient.
        assertEquals(1, serverPatients("1001").size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addressIsAddedEditedAndDeleted() throws Exception {
        AccountFragment account = accountTab("9876543210", "1001", "Asha Rao");
        ActivityController<ManageAddressActivity> manageController = openFromMenu(account, "ManageAddressActivity", ManageAddressActivity.class);
        ManageAddressActivity manage = manageController.get();
        // The list view is kept so its adapter's address types can be read on each poll.
        RecyclerView list = manage.findViewById(R.id.rvAddressList);
        assertTrue("saved address listed", AppStart.waitFor(() -> addressTypes(list).equals(List.of("Home")), Duration.ofSeconds(15)));

        manage.binding.tvAddNewAddress.performClick();
        manageController.pause();
        ActivityController<AddressDetailsActivity> formController = follow(AddressDetailsActivity.class);
        AddressDetailsActivity form = formController.get();
        // A fresh form shows the save label as soon as it opens; the test waits for that before
        // typing.
        assertTrue("fresh form offers Save & Continue", AppStart.waitFor(
                () -> "Save & Continue".contentEquals(form.binding.txtSaveAddress.getText()), Duration.ofSeconds(5)));
        AppStart.screenshot(form, new File("target/screens/account-address-add.png"));
        // Typing the pincode makes the app check it. The wait below needs both the view model's
        // serviceable flag and the city filled in from that check.
        form.binding.etPincode.setText("400050");
        assertTrue("pincode checked", AppStart.waitFor(
                () -> Boolean.TRUE.equals(form.viewmodel.isPincodeServicable.getValue())
                        && "Mumbai".contentEquals(form.binding.etCity.getText()), Duration.ofSeconds(15)));
        form.binding.etFlatNumber.setText("Flat 4B, Sea View");
        form.binding.etLocality.setText("Bandra West");
        // Other with no name: the refusal shows and the form scrolls down to it; with a name it saves.
        form.binding.tvOther.performClick();
        form.binding.btnSaveAddress.performClick();
        View refusal = form.binding.tvSaveAsErrorMessage;
        // isShown is true only when the view and every one of its ancestors are visible.
        assertTrue("name refused", AppStart.waitFor(refusal::isShown, Duration.ofSeconds(5)));
        // A 500 ms pause gives the scroll time to finish before the refusal's position is
        // measured.
        AppStart.waitFor(() -> false, Duration.ofMillis(500));
        View formWindow = form.getWindow().getDecorView();
        AppStart.screenshot(formWindow, new File("target/screens/account-address-other-refused.png"), formWindow.getWidth(), formWindow.getHeight());
        Rect shown = new Rect();
        // The form must have scrolled down, and the refusal must be visible in full: its global
        // visible rect matches its own height only when nothing clips it.
        assertTrue("refusal scrolled into view: " + shown, form.binding.scroll.getScrollY() > 0
                && refusal.getGlobalVisibleRect(shown) && shown.height() == refusal.getHeight());
        assertFalse(form.isFinishing());
        form.binding.etSaveAs.setText("Friend");
        form.binding.btnSaveAddress.performClick();
        assertTrue("form closed", AppStart.waitFor(form::isFinishing, Duration.ofSeconds(15)));
        // The server joins the flat and the locality into one address line with ", ".
        JsonObject added = serverAddresses().get(1).getAsJsonObject();
        assertEquals("Friend", added.get("addressType").getAsString());
        assertEquals("Flat 4B, Sea View, Bandra West", added.get("addressline1").getAsString());
        assertEquals("400050", added.get("pincode").getAsString());
        assertEquals("Mumbai", added.get("customerCity").getAsString());

        formController.pause().stop().destroy();
        manageController.resume();
        assertTrue("new address listed", AppStart.waitFor(
                () -> addressTypes(list).equals(List.of("Home", "Friend")), Duration.ofSeconds(15)));

        // Edit: the form shows the flat and the locality apart; a changed locality is saved once.
        layOut(list);
        ((ManageAddressAdapter.ManageAddressViewHolder) list.findViewHolderForAdapterPosition(1)).itemBinding.tvEditAddress.performClick();
        manageController.pause();
        ActivityController<AddressDetailsActivity> editController = follow(AddressDetailsActivity.class);
        AddressDetailsActivity edit = editController.get();
        // The edit form splits the saved address line back into the flat and the locality fields.
        assertEquals("Flat 4B, Sea View", edit.binding.etFlatNumber.getText().toString());
        assertEquals("Bandra West", edit.binding.etLocality.getText().toString());
        assertTrue("edit form offers Save & Continue", AppStart.waitFor(
                () -> "Save & Continue".contentEquals(edit.binding.txtSaveAddress.getText()), Duration.ofSeconds(5)));
        AppStart.screenshot(edit, new File("target/screens/account-address-edit.png"));
        edit.binding.etLocality.setText("Khar West");
        edit.binding.btnSaveAddress.performClick();
        assertTrue("edit closed", AppStart.waitFor(edit::isFinishing, Duration.ofSeconds(15)));
        // Only the locality changed, so the stored line keeps the flat and ends with the new
        // locality.
        assertEquals("Flat 4B, Sea View, Khar West", serverAddresses().get(1).getAsJsonObject().get("addressline1").getAsString());
        editController.pause().stop().destroy();
        manageController.resume();
        // The list is laid out again inside each poll because the resumed screen may rebind its
        // rows. The row text starts with the address line followed by a comma and the rest of the
        // address.
        assertTrue("edited address listed", AppStart.waitFor(() -> {
            layOut(list);
            RecyclerView.ViewHolder edited = list.findViewHolderForAdapterPosition(1);
            return edited != null && ((ManageAddressAdapter.ManageAddressViewHolder) edited).itemBinding.tvAddress.getText().toString()
                    .startsWith("Flat 4B, Sea View, Khar West,");
        }, Duration.ofSeconds(15)));

        layOut(list);
        ((ManageAddressAdapter.ManageAddressViewHolder) list.findViewHolderForAdapterPosition(1)).itemBinding.tvDeleteAddress.performClick();
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvYes) != null, Duration.ofSeconds(5));
        // Confirms the delete with the dialog's yes button; the list and the server must then be
        // back to the one Home address.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        assertTrue("address removed", AppStart.waitFor(() -> addressTypes(list).equals(List.of("Home")), Duration.ofSeconds(15)));
        assertEquals(1, serverAddresses().size());
    }

    @Test
    public void profileIsEditedAndTheServerHoldsTheNewName() throws Exception {
        // A different seeded customer, so this test's rename does not touch the patients and
        // addresses the other tests check.
        AccountFragment account = accountTab("9812345670", "1003", "Meera Iyer");
        account.fragmentAccountBinding.tvEdit.performClick();
        // Only the activity is kept, because this test never steps the editor's lifecycle by hand.
        EditProfileActivity profile = follow(EditProfileActivity.class).get();
        assertTrue("profile loaded", AppStart.waitFor(
                () -> "Meera Iyer".contentEquals(profile.binding.etUserName.getText()), Duration.ofSeconds(15)));
        // The gender the server holds for this customer is preselected in the editor.
        assertTrue(profile.binding.rbFemale.isChecked());

        profile.binding.etUserName.setText("Meera Krishnan");
        profile.findViewById(R.id.btnSaveProfile).performClick();
        assertTrue("editor closed", AppStart.waitFor(profile::isFinishing, Duration.ofSeconds(15)));
        assertEquals("Meera Krishnan", serverCustomer().get("customerName").getAsString());
        // The new name is also written to the local preference store the app reads.
        assertEquals("Meera Krishnan", SharedPrefManager.getInstance().getLoggedInUserName());
    }

    /** A new customer (no name yet) names themself in the profile editor: the server holds the name and gender, and
     *  the account tab's header shows the name once the editor closed. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNewCustomersProfileIsSaved() throws Exception {
        String mobile = "9000034501";
        // newCustomer registers the number through OTP and returns its new id. The name passed is
        // empty because the customer has none yet.
        AccountFragment account = accountTab(mobile, newCustomer(mobile), "");
        Activity home = account.requireActivity();
        account.fragmentAccountBinding.tvEdit.performClick();
        EditProfileActivity profile = follow(EditProfileActivity.class).get();
        // follow built the editor on its own controller, so the home activity is paused by hand
        // here and resumed by hand after the editor closes. The header is checked only after that
        // resume.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        // The editor counts as loaded once its view model holds this customer's mobile number.
        assertTrue("profile loaded", AppStart.waitFor(() -> mobile.equals(profile.viewmodel.userMobileNumber.getValue()), Duration.ofSeconds(15)));
        profile.binding.etUserName.setText("Rohan Kale");
        profile.binding.rbMale.performClick();
        // Runs pending main-thread work so the gender click has settled before Save is clicked.
        ShadowLooper.idleMainLooper();
        profile.findViewById(R.id.btnSaveProfile).performClick();
        assertTrue("editor closed", AppStart.waitFor(profile::isFinishing, Duration.ofSeconds(15)));
        assertEquals("Rohan Kale", serverCustomer().get("customerName").getAsString());
        assertEquals("Male", serverCustomer().get("genderName").getAsString());

        // Resuming home after the editor closed lets the account tab show the new name in its
        // header.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        assertTrue("header named", AppStart.waitFor(
                () -> "Rohan Kale".contentEquals(account.fragmentAccountBinding.tvUserName.getText()), Duration.ofSeconds(15)));
        AppStart.screenshot(home, new File("target/screens/account-header-after-edit.png"));
    }

    /**
     * A new customer's first patient is themself ("Your Details"): a save with no name is refused, so is an age under
     * 18 for one's own details; the same form then saved with an adult age adds the patient and names the customer.
     * Edit on that row then renames it: the form closes, and the list and the server hold the new name.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPatientFormRefusedOnceSavesItsNextEntry() throws Exception {
        String mobile = "9000034502";
        String id = newCustomer(mobile);
        AccountFragment account = accountTab(mobile, id, "");
        ActivityController<ManagePatientActivity> manageController = openFromMenu(account, "ManagePatientActivity", ManagePatientActivity.class);
        ManagePatientActivity manage = manageController.get();
        // An adapter on the patient list shows that the patients request has been answered.
        assertTrue("patients loaded", AppStart.waitFor(() -> manage.binding.rvPatientList.getAdapter() != null, Duration.ofSeconds(15)));
        // no patient yet: the empty view shows, with no control without words
        assertTrue("no patient view", AppStart.waitFor(manage.binding.rlNoPatientView::isShown, Duration.ofSeconds(5)));
        AppStart.assertTextsApart(manage.getWindow().getDecorView());
        AppStart.screenshot(manage, new File("target/screens/account-manage-patients-none.png"));
        manage.binding.tvAddNewPatient.performClick();
        manageController.pause();
        ActivityController<PatientDetailsActivity> detailsController = follow(PatientDetailsActivity.class);
        PatientDetailsActivity details = detailsController.get();
        AppStart.waitFor(() -> false, Duration.ofMillis(300));

        // Nothing is filled, and the form refuses with the own-details wording "your name", since
        // a new customer's first patient is themself.
        details.binding.btnSavePatient.performClick();
        assertTrue("name error shown", AppStart.waitFor(
                () -> "Please enter your name".contentEquals(details.binding.tvNameErrorMessage.getText()), Duration.ofSeconds(5)));

        details.binding.etPatientName.setText("Rohan Kale");
        details.binding.etPatientAge.setText("12");
        details.binding.rbMale.performClick();
        // Runs pending main-thread work so the gender pick has settled before saving.
        ShadowLooper.idleMainLooper();
        details.binding.btnSavePatient.performClick();
        // An age of 12 is refused for one's own details. The refusal is read from the view model's
        // LiveData values, not from the screen.
        assertTrue("age refused", AppStart.waitFor(() -> "Please enter valid age".equals(details.viewmodel.ageErrorMessage.getValue())
                && Boolean.TRUE.equals(details.viewmodel.showAgeError.getValue()), Duration.ofSeconds(5)));
        assertFalse(details.isFinishing());
        // The refused save reached nothing: the server still holds no patients for this id.
        assertEquals(0, serverPatients(id).size());

        details.binding.etPatientAge.setText("30");
        details.binding.btnSavePatient.performClick();
        assertTrue("details closed", AppStart.waitFor(details::isFinishing, Duration.ofSeconds(15)));
        JsonObject self = serverPatients(id).get(0).getAsJsonObject();
        assertEquals("Rohan Kale", self.get("patientName").getAsString());
        assertEquals("30", self.get("age").getAsString());
        // The customer's own name on the server is polled, and an exception from the request
        // counts as not yet.
        assertTrue("profile named", AppStart.waitFor(() -> {
            try {
                return "Rohan Kale".equals(serverCustomer().get("customerName").getAsString());
            } catch (Exception e) {
                return false;
            }
        }, Duration.ofSeconds(10)));

        // Edit on one's own row: an empty name is refused, a new name saved closes the form; list and stand-in hold it.
        detailsController.pause().stop().destroy();
        manageController.resume();
        assertTrue("own details listed", AppStart.waitFor(() -> names(manage).equals(List.of("Rohan Kale")), Duration.ofSeconds(15)));
        // settled lays the window out again at its own size, so the screenshot and the row
        // positions are current.
        View own = settled(manage);
        AppStart.screenshot(own, new File("target/screens/account-manage-patients-myself.png"), own.getWidth(), own.getHeight());
        // tap sends the touch through the window's root, as a finger would, instead of calling the
        // view's click directly.
        tap(((PatientProfileAdapter.PatientProfileViewHolder) manage.binding.rvPatientList.findViewHolderForAdapterPosition(0)).itemBinding.tvEditPatient);
        manageController.pause();
        ActivityController<PatientDetailsActivity> editController = follow(PatientDetailsActivity.class);
        PatientDetailsActivity edit = editController.get();
        assertTrue("own name filled", AppStart.waitFor(() -> "Rohan Kale".contentEquals(edit.binding.etPatientName.getText()), Duration.ofSeconds(5)));
        edit.binding.etPatientName.setText("");
        // The form is laid out again after its text changed, so tap hits Save where it is now
        // drawn.
        settled(edit);
        tap(edit.binding.btnSavePatient);
        assertTrue("empty name refused", AppStart.waitFor(
                () -> "Please enter your name".contentEquals(edit.binding.tvNameErrorMessage.getText()), Duration.ofSeconds(5)));
        edit.binding.etPatientName.setText("Rohan Patil");
        View form = settled(edit);
        AppStart.assertTextsApart(form);
        AppStart.screenshot(form, new File("target/screens/account-patient-edit-myself.png"), form.getWidth(), form.getHeight());
        tap(edit.binding.btnSavePatient);
        assertTrue("edit closed", AppStart.waitFor(edit::isFinishing, Duration.ofSeconds(15)));
        // The renamed self entry is still the first patient the server holds.
        assertEquals("Rohan Patil", serverPatients(id).get(0).getAsJsonObject().get("patientName").getAsString());
        editController.pause().stop().destroy();
        manageController.resume();
        assertTrue("new name listed", AppStart.waitFor(() -> names(manage).equals(List.of("Rohan Patil")), Duration.ofSeconds(15)));
        View renamed = settled(manage);
        assertNotNull("new name shown", AppStart.shownText(renamed, "Rohan Patil"));
        AppStart.assertTextsApart(renamed);
        AppStart.screenshot(renamed, new File("target/screens/account-manage-patients-renamed.png"), renamed.getWidth(), renamed.getHeight());
    }

    /** A seeded customer's own patient: Edit, touched at its centre, opens the form filled, and a new name saved at
     *  Save's centre is listed and held by the stand-in; the old name is saved back the same way. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSeededCustomersOwnPatientIsRenamed() throws Exception {
        AccountFragment account = accountTab("9876543210", "1001", "Asha Rao");
        ActivityController<ManagePatientActivity> manageController = openFromMenu(account, "ManagePatientActivity", ManagePatientActivity.class);
        // The second rename restores the seeded name, so other tests that expect it still find it.
        renameOwnPatient(manageController, "1001", "Asha Rao", "Asha Menon");
        renameOwnPatient(manageController, "1001", "Asha Menon", "Asha Rao");
    }

    /**
     * Both renames reuse the one list-screen controller. Each call expects the list to show
     * exactly the old name as its only patient before it starts.
     */
    private static void renameOwnPatient(ActivityController<ManagePatientActivity> manageController, String customerId,
                                         String from, String to) throws Exception {
        ManagePatientActivity manage = manageController.get();
        assertTrue(from + " listed", AppStart.waitFor(() -> names(manage).equals(List.of(from)), Duration.ofSeconds(15)));
        // The list is laid out again before its row is tapped, so the Edit view sits where it is
        // drawn.
        settled(manage);
        tap(((PatientProfileAdapter.PatientProfileViewHolder) manage.binding.rvPatientList.findViewHolderForAdapterPosition(0)).itemBinding.tvEditPatient);
        manageController.pause();
        ActivityController<PatientDetailsActivity> editController = follow(PatientDetailsActivity.class);
        PatientDetailsActivity edit = editController.get();
        assertTrue("own name filled", AppStart.waitFor(() -> from.contentEquals(edit.binding.etPatientName.getText()), Duration.ofSeconds(5)));
        edit.binding.etPatientName.setText(to);
        View form = settled(edit);
        AppStart.assertTextsApart(form);
        AppStart.screenshot(form, new File("target/screens/account-patient-edit-seeded.png"), form.getWidth(), form.getHeight());
        tap(edit.binding.btnSavePatient);
        assertTrue("edit closed", AppStart.waitFor(edit::isFinishing, Duration.ofSeconds(15)));
        // The renamed patient is still the first entry the server holds for that customer.
        assertEquals(to, serverPatients(customerId).get(0).getAsJsonObject().get("patientName").getAsString());
        editController.pause().stop().destroy();
        manageController.resume();
        assertTrue(to + " listed", AppStart.waitFor(() -> names(manage).equals(List.of(to)), Duration.ofSeconds(15)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void reminderIsAddedEditedAndDeleted() throws Exception {
        AccountFragment account = accountTab("9876543210", "1001", "Asha Rao");
        assertTrue("past orders loaded", AppStart.waitFor(
                () -> !account.homeViewModel.pastOrders.getValue().isEmpty(), Duration.ofSeconds(15)));
        // The menu entry is matched by the menu item's toString, here "Reminder".
        PillReminderActivity reminders = openFromMenu(account, "Reminder", PillReminderActivity.class).get();
        assertTrue("patients loaded", AppStart.waitFor(
                () -> reminders.viewmodel.patientCount.getValue() > 0, Duration.ofSeconds(15)));
        // The customer starts with no reminders; the editSheetClosesWhenTheScreenIsRebuilt test
        // cancels its reminder in a finally block to keep it that way.
        assertTrue(reminders.viewmodel.reminderList.getValue().isEmpty());

        // Add: the sheet's patient picker, how often, then Save, one under another.
        reminders.binding.btnSavePatient.performClick();
        PillReminderBottomSheet add = sheet(reminders, "PillReminderBottomSheet", PillReminderBottomSheet.class);
        View addWindow = settled(add);
        AppStart.assertTextsApart(addWindow);
        // Each of these texts must be found shown somewhere in the add sheet's window.
        for (String words : new String[]{"Set a refill reminder", "Who is this reminder for?", "Select a patient name",
                "How often should we remind you?", "Every 15 Days", "Save"}) {
            assertNotNull(words, AppStart.shownText(addWindow, words));
        }
        AppStart.screenshot(addWindow, new File("target/screens/pill-reminder-sheet.png"));
        // Picks the spinner's second entry. The spinner reports a selection only once laid out,
        // and the sheet then keeps the patient id the server later holds.
        add.binding.spPatientRelation.setSelection(1);
        layOut(add.binding.spPatientRelation);
        assertTrue("patient chosen", AppStart.waitFor(() -> add.patientId == 8001, Duration.ofSeconds(5)));
        settled(add);
        // The frequency is chosen by tapping its shown text, then a 300 ms pause lets the choice
        // settle before Save.
        tap(AppStart.shownText(addWindow, "Every 30 Days"));
        AppStart.waitFor(() -> false, Duration.ofMillis(300));
        AppStart.assertTextsApart(addWindow);
        tap(AppStart.shownText(addWindow, "Save"));

        // The saved sheet: its words one under another, and its Edit opens the edit sheet.
        PillReminderSuccessBottomSheet done = sheet(reminders, "PillReminderSuccessBottomSheet", PillReminderSuccessBottomSheet.class);
        assertTrue("reminder listed", AppStart.waitFor(
                () -> reminders.viewmodel.reminderList.getValue().size() == 1, Duration.ofSeconds(15)));
        // The server holds the chosen patient id and the 30-day frequency.
        JsonObject saved = serverReminders().get(0).getAsJsonObject();
        assertEquals(8001, saved.get("patientId").getAsInt());
        assertEquals(30, saved.get("frequency").getAsInt());
        assertEquals("Asha Rao", reminders.viewmodel.reminderList.getValue().get(0).getPatientName());
        View doneWindow = settled(done);
        // The bottom sheet's container must have a real height, not just exist.
        assertTrue("saved sheet has height", doneWindow.findViewById(com.google.android.material.R.id.design_bottom_sheet).getHeight() > 0);
        AppStart.assertTextsApart(doneWindow);
        for (String words : new String[]{"Yay! Reminder is successfully set for Asha Rao on",
                LocalDate.now().plusDays(30).format(DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.getDefault())),
                "You will receive a reminder call from our pharmacist to place your next order", "Edit"}) {
            assertNotNull(words, AppStart.shownText(doneWindow, words));
        }
        AppStart.screenshot(doneWindow, new File("target/screens/pill-reminder-saved-sheet.png"));
        AppStart.waitFor(() -> false, Duration.ofMillis(300));
        settled(done);
        tap(AppStart.shownText(doneWindow, "Edit"));

        // Edit: every 60 days, from the saved sheet's Edit.
        EditPillReminderBottomSheet edit = sheet(reminders, "EditPillReminderBottomSheet", EditPillReminderBottomSheet.class);
        View editWindow = settled(edit);
        AppStart.assertTextsApart(editWindow);
        // The edit sheet shows the same date as the saved sheet, but with a short month name.
        assertEditSheetWorded(editWindow, LocalDate.now().plusDays(30));
        // the reminder's current 30 days is drawn apart from the other day choices
        Bitmap editShot = AppStart.drawn(AppStart.screenshot(editWindow, new File("target/screens/pill-reminder-edit-sheet.png")));
        // Samples the fill drawn for the current 30-day choice; each other choice's fill must
        // differ from it.
        int current = fillAt(editShot, edit.binding.tv30days);
        for (View other : new View[]{edit.binding.tv15days, edit.binding.tv60days}) {
            assertNotEquals("the current 30 days looks as another day choice (#" + Integer.toHexString(current) + ")",
                    fillAt(editShot, other), current);
        }
        settled(edit);
        // Picks 60 days and saves; both the list and the server must then hold a frequency of 60.
        tap(AppStart.shownText(editWindow, "60 days"));
        tap(AppStart.shownText(editWindow, "Save"));
        assertTrue("reminder changed", AppStart.waitFor(
                () -> reminders.viewmodel.reminderList.getValue().size() == 1
                        && reminders.viewmodel.reminderList.getValue().get(0).getFrequency() == 60, Duration.ofSeconds(15)));
        assertEquals(60, serverReminders().get(0).getAsJsonObject().get("frequency").getAsInt());

        // Delete, confirmed, from the edit sheet of the list row's Edit (a second tap on the same row within a second is
        // ignored, as a person's would not be).
        dismissAll(reminders);
        // 1100 ms is longer than the one-second window in which a second tap on the same row is
        // ignored.
        AppStart.waitFor(() -> false, Duration.ofMillis(1100));
        // The list is laid out so a holder exists for row 0 before its Edit is clicked.
        layOut(reminders.binding.rvReminders);
        reminders.binding.rvReminders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvEditPatient).performClick();
        EditPillReminderBottomSheet remove = sheet(reminders, "EditPillReminderBottomSheet", EditPillReminderBottomSheet.class);
        View removeWindow = settled(remove);
        AppStart.assertTextsApart(removeWindow);
        assertEditSheetWorded(removeWindow, LocalDate.now().plusDays(30));
        AppStart.screenshot(removeWindow, new File("target/screens/pill-reminder-edit-sheet-from-list.png"));
        settled(remove);
        tap(AppStart.shownText(removeWindow, "Delete"));
        // Waits for the confirmation dialog with its yes button before confirming.
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvYes) != null, Duration.ofSeconds(5));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        assertTrue("reminder removed", AppStart.waitFor(
                () -> reminders.viewmodel.reminderList.getValue().isEmpty(), Duration.ofSeconds(15)));
        // Both the list and the server end with no reminder.
        assertEquals(0, serverReminders().size());
    }

    /** The reminders screen rebuilt (a rotation) while a reminder's edit sheet shows: the sheet closes and the list
     *  behind it shows the reminder. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editSheetClosesWhenTheScreenIsRebuilt() throws Exception {
        AccountFragment account = accountTab("9876543210", "1001", "Asha Rao");
        ActivityController<PillReminderActivity> controller = openFromMenu(account, "Reminder", PillReminderActivity.class);
        PillReminderActivity reminders = controller.get();
        assertTrue("patients loaded", AppStart.waitFor(
                () -> reminders.viewmodel.patientCount.getValue() > 0, Duration.ofSeconds(15)));
        reminders.binding.btnSavePatient.performClick();
        PillReminderBottomSheet add = sheet(reminders, "PillReminderBottomSheet", PillReminderBottomSheet.class);
        View addWindow = settled(add);
        add.binding.spPatientRelation.setSelection(1);
        layOut(add.binding.spPatientRelation);
        assertTrue("patient chosen", AppStart.waitFor(() -> add.patientId == 8001, Duration.ofSeconds(5)));
        settled(add);
        tap(AppStart.shownText(addWindow, "Every 30 Days"));
        AppStart.waitFor(() -> false, Duration.ofMillis(300));
        tap(AppStart.shownText(addWindow, "Save"));
        PillReminderSuccessBottomSheet done = sheet(reminders, "PillReminderSuccessBottomSheet", PillReminderSuccessBottomSheet.class);
        // The reminder's id is read before the try, so the finally block can cancel it even when
        // an assertion fails.
        int reminderId = serverReminders().get(0).getAsJsonObject().get("id").getAsInt();
        try {
            View doneWindow = settled(done);
            AppStart.waitFor(() -> false, Duration.ofMillis(300));
            settled(done);
            tap(AppStart.shownText(doneWindow, "Edit"));
            sheet(reminders, "EditPillReminderBottomSheet", EditPillReminderBottomSheet.class);

            // recreate rebuilds the activity as a configuration change does, and get returns the
            // new instance.
            PillReminderActivity rebuilt = controller.recreate().get();
            // The edit sheet must be gone from the rebuilt activity's fragment manager within 5 s.
            assertTrue("the edit sheet closed", AppStart.waitFor(
                    () -> rebuilt.getSupportFragmentManager().findFragmentByTag("EditPillReminderBottomSheet") == null, Duration.ofSeconds(5)));
            assertTrue("reminder listed", AppStart.waitFor(
                    () -> rebuilt.viewmodel.reminderList.getValue().size() == 1, Duration.ofSeconds(15)));
            AppStart.screenshot(settled(rebuilt), new File("target/screens/pill-reminders-rebuilt.png"));
        } finally {
            // Cancels the reminder on the server whatever happened, so
            // reminderIsAddedEditedAndDeleted still starts with an empty list.
            post("/CustomerService/cancleReminder?customerId=1001&reminderId=" + reminderId);
        }
    }

    /** The edit sheet's words: the patient, the reminder's date, the six frequencies, Skip, Delete and Save. */
    static void assertEditSheetWorded(View window, LocalDate date) {
        // The date uses the short month pattern, unlike the full month the saved sheet shows.
        for (String words : new String[]{"Reminder for Asha Rao", date.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())),
                "15 days", "30 days", "45 days", "60 days", "75 days", "90 days", "Skip", "Delete", "Save"}) {
            assertNotNull(words, AppStart.shownText(window, words));
        }
    }

    // ---- helpers ----

    /** The colour a shown view's background is drawn in on a window's PNG: left of its centred words, inside its rim. */
    static int fillAt(Bitmap shot, View view) {
        // The view's position in its window is taken, matching the coordinates of a window
        // screenshot.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Fails unless the view is shown and has a size, so the pixel read never lands on an empty
        // spot.
        assertTrue("shown: " + view.getWidth() + "x" + view.getHeight(), view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // Samples at x = left + width/10 and y = top + height/2. For example, a 300×100 view at
        // (40, 500) is read at pixel (70, 550).
        return shot.getPixel(at[0] + view.getWidth() / 10, at[1] + view.getHeight() / 2);
    }

    /** The sheet's window laid out again as the phone lays it out (after a view of it was laid out on its own). */
    static View settled(androidx.fragment.app.DialogFragment sheet) throws InterruptedException {
        // The sheet's dialog window's decor view, which holds the whole sheet.
        View window = sheet.getDialog().getWindow().getDecorView();
        // The layout is requested, and the 300 ms wait lets the main looper run the layout pass
        // before the window is used.
        window.requestLayout();
        AppStart.waitFor(() -> false, Duration.ofMillis(300));
        return window;
    }

    /** The activity's window laid out again at its own size (after a picture was drawn at another). */
    static View settled(Activity activity) throws InterruptedException {
        View window = activity.getWindow().getDecorView();
        window.requestLayout();
        AppStart.waitFor(() -> false, Duration.ofMillis(300));
        return window;
    }

    /** Taps shown words as a finger does: the tap goes to the view under it that takes taps. */
    static void tap(View view) {
        assertNotNull("shown", view);
        // The root view is passed along with the target so the tap is dispatched from the top of
        // the window.
        CheckoutJobTest.tap(view.getRootView(), view);
    }

    /** Signs in, starts the app and switches the home screen to its account tab. */
    static AccountFragment accountTab(String mobile, String customerId, String name) throws InterruptedException {
        // Sign-in happens before launch, so the app starts with the session already stored.
        AppStart.online();
        AppStart.signIn(mobile, customerId, name);
        AppStart start = new AppStart();
        // launch returns the first activity that matches the predicate within 20 s; start.reached
        // names the last one reached when that fails.
        HomePageActivity home = (HomePageActivity) start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        assertTrue("reached " + start.reached, home instanceof HomePageActivity);
        // Selecting the bottom navigation item makes the home screen add the account fragment
        // under the tag "ACCOUNT".
        home.getBinding().bottomNavigationView.setSelectedItemId(R.id.menu_account);
        AccountFragment account = (AccountFragment) home.getSupportFragmentManager().findFragmentByTag("ACCOUNT");
        assertNotNull(account);
        assertTrue("account tab shown", AppStart.waitFor(account::isVisible, Duration.ofSeconds(5)));
        return account;
    }

    /** Taps the account menu entry that opens that screen, and follows the activity it starts. */
    static <T extends Activity> ActivityController<T> openFromMenu(AccountFragment account, String entry, Class<T> type) throws InterruptedException {
        RecyclerView menu = account.fragmentAccountBinding.rvAccountMenu;
        // The menu must have an adapter with at least one entry before its rows are laid out.
        assertTrue("menu listed", AppStart.waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0, Duration.ofSeconds(5)));
        // Rows exist only after layout, so the list is laid out before any holder is looked up.
        layOut(menu);
        UserNavigationAdapter adapter = (UserNavigationAdapter) menu.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            UserNavigationMenu item = adapter.userNavigationMenuList.get(i);
            // Entries are matched by the menu item's toString. The row is then clicked, and the
            // activity it starts is followed.
            if (item.toString().equals(entry)) {
                menu.findViewHolderForAdapterPosition(i).itemView.performClick();
                return follow(type);
            }
        }
        // Reached only when no entry's text matches.
        throw new AssertionError("no menu entry " + entry);
    }

    /** Follows the next activity of that type the app starts, as the device would, keeping its lifecycle at hand. */
    static <T extends Activity> ActivityController<T> follow(Class<T> type) throws InterruptedException {
        List<ActivityController<T>> found = new ArrayList<>();
        // Each poll takes one started intent off Robolectric's queue. An intent for another class
        // is logged and dropped, so it cannot be followed later.
        AppStart.waitFor(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                // setup() takes the activity built with the started intent through create, start
                // and resume, so it sees the intent's extras.
                found.add(Robolectric.buildActivity(type, intent).setup());
            } else if (intent != null) {
                System.out.println("[app] also started " + intent + " (not followed)");
            }
            return !found.isEmpty();
        }, Duration.ofSeconds(10));
        assertFalse(type.getSimpleName() + " opened", found.isEmpty());
        return found.get(0);
    }

    /** Lays the view out as a screen would (a list makes its rows, a spinner reports its selection). */
    static void layOut(View view) {
        // The width is exactly 1080 px and the height at most 2000 px.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        // Math.max keeps the laid-out height at no less than 1 px even when the view measures to
        // zero.
        view.layout(0, 0, 1080, Math.max(view.getMeasuredHeight(), 1));
    }

    /** The patient names the manage screen lists. */
    static List<String> names(ManagePatientActivity manage) {
        List<String> names = new ArrayList<>();
        RecyclerView list = manage.binding.rvPatientList;
        // If no patient adapter is set yet, the list is empty and waits simply keep polling.
        if (list.getAdapter() instanceof PatientProfileAdapter) {
            for (PatientItemModel patient : ((PatientProfileAdapter) list.getAdapter()).patientItemModelList) {
                names.add(patient.getPatientName());
            }
        }
        return names;
    }

    /**
     * Lays the list out first, then returns the row binding of the holder at that position.
     */
    static com.nordevel.truemeds.databinding.PatientProfileRvItemBinding row(ManagePatientActivity manage, int position) {
        RecyclerView list = manage.binding.rvPatientList;
        layOut(list);
        return ((PatientProfileAdapter.PatientProfileViewHolder) list.findViewHolderForAdapterPosition(position)).itemBinding;
    }

    /** The sheet the activity shows under that tag, once its view is made. */
    static <T extends androidx.fragment.app.Fragment> T sheet(androidx.fragment.app.FragmentActivity activity, String tag, Class<T> type) throws InterruptedException {
        // Accepts only a fragment of the right type whose view exists and that is not being
        // removed, so a sheet on its way out under the same tag is not returned.
        assertTrue(tag + " shown", AppStart.waitFor(() -> {
            androidx.fragment.app.Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
            return type.isInstance(fragment) && fragment.getView() != null && !fragment.isRemoving();
        }, Duration.ofSeconds(10)));
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(tag));
    }

    /** Closes the sheets left open (the success sheet after a save). */
    static void dismissAll(androidx.fragment.app.FragmentActivity activity) throws InterruptedException {
        // dismissAllowingStateLoss lets the dismissal go ahead even if the activity's state has
        // already been saved.
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof androidx.fragment.app.DialogFragment) {
                ((androidx.fragment.app.DialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
        // Waits until no dialog fragment remains in the manager.
        AppStart.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof androidx.fragment.app.DialogFragment), Duration.ofSeconds(5));
    }

    /** The signed-in customer's pill reminders as the stand-in holds them. */
    static JsonArray serverReminders() throws Exception {
        // Reminders are fetched with GET; the other server reads below use POST with an empty
        // body.
        return get("/CustomerService/getReminders?customerId=" + SharedPrefManager.getInstance().getLoggedInUserId())
                .getAsJsonObject().getAsJsonArray("array");
    }

    /** The address types the manage screen lists. */
    static List<String> addressTypes(RecyclerView list) {
        List<String> types = new ArrayList<>();
        if (list.getAdapter() instanceof ManageAddressAdapter) {
            for (AddressDataModel address : ((ManageAddressAdapter) list.getAdapter()).addressDataModelList) {
                types.add(address.getAddressType());
            }
        }
        return types;
    }

    /** The signed-in customer's addresses as the stand-in holds them. */
    static JsonArray serverAddresses() throws Exception {
        // The customer id comes from the preference store, so it follows whoever is signed in.
        return post("/CustomerService/getAllAddress?customerId=" + SharedPrefManager.getInstance().getLoggedInUserId())
                .getAsJsonObject().getAsJsonArray("AddressList");
    }

    /** The signed-in customer's patients as the stand-in holds them. */
    static JsonArray serverPatients(String customerId) throws Exception {
        // Unlike the others, this read takes the customer id as an argument.
        return post("/CustomerService/getAllPatient?showMyself=true&customerId=" + customerId).getAsJsonObject().getAsJsonArray("PatientList");
    }

    /** The signed-in customer as the stand-in holds it. */
    static JsonObject serverCustomer() throws Exception {
        return post("/CustomerService/getCustomerDetails?customerId=" + SharedPrefManager.getInstance().getLoggedInUserId())
                .getAsJsonObject().getAsJsonObject("CustomerDetails");
    }

    /** A number the stand-in does not know signs in by OTP, as the login screens do: the new customer's id. */
    public static String newCustomer(String mobile) throws Exception {
        // Uses raw HttpURLConnection requests instead of the app, so the customer exists on the
        // server before the app launches.
        JsonObject device = new JsonObject();
        device.addProperty("token", "device-" + mobile);
        device.addProperty("client", "test");
        String session = send("/CustomerService/fetchSessionToken", device.toString());
        JsonObject otp = new JsonObject();
        otp.addProperty("mobileNum", mobile);
        otp.addProperty("sessionToken", session);
        send("/CustomerService/sendMobileOtp", otp.toString());
        // The OTP is read from the server and sent with an empty body. The new id is taken from
        // CustomerDto.customerId in the reply.
        String reply = send("/CustomerService/verifyOtp?mobileNo=" + mobile + "&otp=" + AppStart.server().otpFor(mobile), "");
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("CustomerDto").get("customerId").getAsString();
    }

    private static String send(String path, String body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(AppStart.server().baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("Content-Type", "application/json");
        http.setDoOutput(true);
        // Writing the body sends the request, and getResponseCode then waits for the answer.
        http.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        // The path is the assertion message, so a failure names the endpoint that did not answer
        // 200.
        assertEquals(path, 200, http.getResponseCode());
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static JsonElement post(String path) throws Exception {
        return request("POST", path);
    }

    private static JsonElement get(String path) throws Exception {
        return request("GET", path);
    }

    private static JsonElement request(String method, String path) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(AppStart.server().baseUrl() + path).openConnection();
        http.setRequestMethod(method);
        // The stored access token is sent as the Authorization header, exactly as the preference
        // store holds it.
        http.setRequestProperty("Authorization", SharedPrefManager.getInstance().getLoggedInUserAccessToken());
        http.setRequestProperty("Content-Type", "application/json");
        if (method.equals("POST")) {
            // For POST the output stream is opened and closed at once, which sends an empty body.
            http.setDoOutput(true);
            http.getOutputStream().close();
        }
        // Every server read must answer 200 before its body is parsed as JSON.
        assertEquals(200, http.getResponseCode());
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
