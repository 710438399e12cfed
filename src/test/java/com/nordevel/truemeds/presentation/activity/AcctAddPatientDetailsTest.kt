/*
 * Exercises AddPatientDetailsActivity against the server that AppStart.server brings up. The
 * signIn helper starts the server, turns connectivity on and signs in a customer whose phone
 * number is derived from the id. Each test then types into the screen's salt input fields and
 * reads the outcome from the activity's AddPatientDetailsViewModel. Saved patients are read back
 * through userDataUseCase, so the check passes through the app's network layer rather than the
 * view model alone. AppStart.waitFor polls the conditions that settle later.
 */
package com.nordevel.truemeds.presentation.activity

import androidx.lifecycle.ViewModelProvider
import com.nordevel.truemeds.start.userDataUseCase
import com.nordevel.salt.constants.InputFieldConstants
import com.nordevel.salt.views.buttons.Button
import com.nordevel.salt.views.edittext.InputFieldLayout
import com.nordevel.salt.views.radiofield.RadioFieldLayout
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.presentation.viewmodel.AddPatientDetailsViewModel
import com.nordevel.truemeds.start.AppStart
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Hilt add-patient screen: what is typed and picked there is saved for the signed-in customer at the server. */
@RunWith(RobolectricTestRunner::class)
class AcctAddPatientDetailsTest {

    @After
    fun tearDown() = AppStart.signOut()

    /**
     * The server and the online state are set before signIn. The phone number pads the id: for
     * 1311, 100000 + 1311 = 101311, which is formatted as "9000101311", and the display name is
     * "Acct 1311".
     */
    private fun signIn(customerId: Int) {
        AppStart.server()
        AppStart.online()
        AppStart.signIn("9000%d".format(100000 + customerId), customerId.toString(), "Acct $customerId")
    }

    /** The customer's patients as the server now answers them, read through the app's own network layer. */
    private fun patientsAtServer(customerId: Long) = run {
        // runBlocking waits for the suspending getAllPatients. A null response or a null
        // patientList becomes an empty list, so a missing patient surfaces as
        // NoSuchElementException from first rather than a null error.
        val useCase = userDataUseCase()
        runBlocking { useCase.getAllPatients(MxInternalErrorOccurred(), true, customerId) }?.patientList.orEmpty()
    }

    @Test
    fun patientTypedOnScreenIsSaved() {
        signIn(1311)
        val activity = Robolectric.buildActivity(AddPatientDetailsActivity::class.java).setup().get()
        // ViewModelProvider keyed on the activity returns the same instance the screen uses, so
        // its LiveData reflects what the clicks did.
        val viewModel = ViewModelProvider(activity)[AddPatientDetailsViewModel::class.java]
        assertNotNull("title shown", AppStart.shownText(activity.window.decorView, "Add patient details"))

        // Saving with no age and no gender is refused on the screen; nothing reaches the server.
        activity.findViewById<InputFieldLayout>(R.id.edtPatientFirstName).setETText("Meera")
        activity.findViewById<Button>(R.id.btnSavePatient).performClick()
        assertEquals(InputFieldConstants.STATE_ERROR, viewModel.ageData.value?.state)
        // This is read right after the click with no wait, so it relies on the refusal being
        // decided synchronously on the click.
        assertNull(viewModel.patientSaved.value)

        activity.findViewById<InputFieldLayout>(R.id.edtPatientLastName).setETText("Joshi")
        activity.findViewById<InputFieldLayout>(R.id.edtPatientAge).setETText("34")
        // This click picks the gender whose stored value is asserted as 9 below.
        activity.findViewById<RadioFieldLayout>(R.id.radioFemale).performClick()
        activity.findViewById<Button>(R.id.btnSavePatient).performClick()
        // Waits up to 10 s for patientSaved, which is only set once a save has gone through.
        assertTrue(AppStart.waitFor({ viewModel.patientSaved.value != null }, Duration.ofSeconds(10)))

        // peekContent gives the saved patient's id, which is then looked up among the patients the
        // server returns for customer 1311.
        val id = viewModel.patientSaved.value!!.peekContent()
        val saved = patientsAtServer(1311).first { it.patientId == id }
        assertEquals("Meera", saved.firstName)
        assertEquals("Joshi", saved.lastName)
        // Age is stored and compared as the string "34", exactly as typed.
        assertEquals("34", saved.age)
        assertEquals(9, saved.gender)
    }

    @Test
    fun refusedFirstNameIsMarkedAsItIsTyped() {
        signIn(1311)
        val activity = Robolectric.buildActivity(AddPatientDetailsActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[AddPatientDetailsViewModel::class.java]
        // Waits until checkNameExist("test") reports a positive count before typing, so the name
        // check has something to match. The typed "Test" differs from "test" only in its capital
        // letter.
        assertTrue(AppStart.waitFor({ viewModel.checkNameExist("test") > 0 }, Duration.ofSeconds(10)))

        // A name the server refuses is marked while it is typed, before any save.
        val firstName = activity.findViewById<InputFieldLayout>(R.id.edtPatientFirstName)
        firstName.setETText("Test")
        // Only two seconds are allowed, because the mark must come from typing alone, with no save
        // click.
        assertTrue("refused name marked as typed",
            AppStart.waitFor({ viewModel.firstNameData.value?.state == InputFieldConstants.STATE_ERROR }, Duration.ofSeconds(2)))
        // The helper text comes from the salt library's tvHelperText view inside the field and
        // must equal the enterName string.
        assertEquals(activity.getString(R.string.enterName),
            firstName.findViewById<android.widget.TextView>(com.nordevel.salt.R.id.tvHelperText).text.toString())
    }
}
