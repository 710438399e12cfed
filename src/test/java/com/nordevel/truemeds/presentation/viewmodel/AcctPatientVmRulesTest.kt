/*
 * Exercises ManagePatientViewModel against the AppStart server, with each test signed in as its
 * own customer so the two share no patients. The first test shows validation stopping a save:
 * errors are set, no request is made and apiType stays 0. Then valid input is saved, and the
 * stored patient is read back through the same use case. The second test edits a patient the
 * customer does not have and checks that the server's message and status reach the view model's
 * events. Each test signs out afterwards.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.constants.FloatingInputFieldConstants
import com.nordevel.truemeds.start.userDataUseCase
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.user.GetAllPatientResponse
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.start.AppStart
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The patient sheet's view model: what it refuses before calling the server, and a refused edit. */
@RunWith(RobolectricTestRunner::class)
class AcctPatientVmRulesTest {

    /**
     * Every test signs in on its own, so signing out is the only shared cleanup.
     */
    @After
    fun tearDown() = AppStart.signOut()


    @Test
    fun someoneElseWithoutGenderOrValidAgeIsNotSaved() {
        AppStart.server()
        AppStart.online()
        AppStart.signIn("9000101352", "1352", "Acct 1352")
        // The same use case is kept so the saved patient can be read back through the chain the
        // view model used.
        val useCase = userDataUseCase()
        val viewModel = ManagePatientViewModel(useCase)
        val context = RuntimeEnvironment.getApplication()
        // Takes the path for saving someone else's details with age "0" and no gender set, so both
        // checks fail.
        viewModel.isSomeOneElse.value = true
        viewModel.firstName.value = "Kavya"
        viewModel.age.value = "0"

        viewModel.saveButtonClick(context, true)
        assertEquals(FloatingInputFieldConstants.STATE_ERROR, viewModel.patientAgeData.value?.state)
        assertEquals("Please select gender", viewModel.genderValidationStr.value)
        // The name was given: its field shows no error; nothing was asked of the server.
        assertNull(viewModel.firstNameData.value)
        // apiType stays 0 when validation stops the save before any request.
        assertEquals(0, viewModel.apiType)

        // Age 7 now passes and setSomeOneElseRadioType supplies the gender, so this second click
        // passes validation and apiType becomes 4.
        viewModel.age.value = "7"
        viewModel.setSomeOneElseRadioType("female")
        viewModel.saveButtonClick(context, true)
        assertEquals(4, viewModel.apiType)
        assertTrue(AppStart.waitFor({ viewModel.eventMessage.value != null }, Duration.ofSeconds(10)))
        // peekContent reads the event without consuming it.
        assertEquals(MESSAGES.ADD_PATIENT_SUCCESSFULLY, viewModel.eventMessage.value!!.peekContent().type)
        // Customer 1352's patients are read back, and the new one is found by
        // newlyCreatedPatientId; first throws if it is not in the list.
        val saved = runBlocking { useCase.getAllPatients(MxInternalErrorOccurred(), true, 1352) }!!
            .patientList!!.first { it.patientId == viewModel.newlyCreatedPatientId }
        assertEquals("7", saved.age)
        // The gender and relation numbers are checked exactly as the server stored them for this
        // save.
        assertEquals(9, saved.gender)
        assertEquals(8, saved.relationId)
    }

    @Test
    fun editOfAPatientTheCustomerLacksFailsWithTheServersMessage() {
        AppStart.server()
        AppStart.online()
        AppStart.signIn("9000101353", "1353", "Acct 1353")
        val viewModel = ManagePatientViewModel(userDataUseCase())
        // Edit mode is entered by setting the backing LiveData directly.
        viewModel._isEditPatient.value = true
        // Patient 8351 is not among customer 1353's patients, so the server refuses the edit.
        viewModel.selectedPatient.value = GetAllPatientResponse.Patient(patientId = 8351, relationId = 8)
        viewModel.firstName.value = "Ravi"
        viewModel.age.value = "40"
        viewModel.setRadioType("male")

        viewModel.saveButtonClick(RuntimeEnvironment.getApplication(), true)
        assertTrue(AppStart.waitFor({ viewModel.eventMessage.value != null }, Duration.ofSeconds(10)))
        val message = viewModel.eventMessage.value!!.peekContent()
        assertEquals(MESSAGES.EDIT_PATIENT_FAILED, message.type)
        assertEquals("No such patient", message.message)
        // The HTTP status of the refusal is passed on through eventErrorCode.
        assertEquals(404, viewModel.eventErrorCode.value)
    }
}
