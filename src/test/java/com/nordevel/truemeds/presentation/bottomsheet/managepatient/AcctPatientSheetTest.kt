/*
 * Opens the patient sheet in edit mode for a patient loaded from the server, changes the age and
 * gender, saves, then reads the patient list again. The second read confirms the change and that
 * other fields stayed as they were. The nested Host activity implements PatientBottomSheetCallback
 * and records the saved id, which the test polls for. Before the sheet shows, a
 * ManagePatientViewModel built on the same use case is registered on the host through a custom
 * factory.
 */
package com.nordevel.truemeds.presentation.bottomsheet.managepatient

import androidx.lifecycle.ViewModel
import com.nordevel.truemeds.start.userDataUseCase
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.nordevel.salt.views.buttons.Button
import com.nordevel.salt.views.chip.Chip
import com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayoutV2
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.presentation.activity.BaseActivity
import com.nordevel.truemeds.presentation.callbacks.PatientBottomSheetCallback
import com.nordevel.truemeds.presentation.viewmodel.ManagePatientViewModel
import com.nordevel.truemeds.start.AppStart
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The patient sheet in edit mode: the age and gender changed on it are saved on that patient at the server. */
@RunWith(RobolectricTestRunner::class)
class AcctPatientSheetTest {

    /** A screen that opens the sheet (the sheet requires its host to hear of the saved patient). */
    class Host : BaseActivity(), PatientBottomSheetCallback {
        /**
         * Null until the callback fires, which is the condition the wait below checks.
         */
        var savedPatientId: Long? = null
        override fun onPatientSuccessfullySaved(reloadPage: Boolean, patientID: Long) {
            savedPatientId = patientID
        }
    }

    @After
    fun tearDown() = AppStart.signOut()


    @Test
    fun editedPatientIsSavedAtServer() {
        AppStart.server()
        AppStart.online()
        AppStart.signIn("9000101351", "1351", "Acct 1351")
        val useCase = userDataUseCase()
        // Fetches customer 1351's patients. The !! calls throw on a null response or list, and
        // first throws if patient 8351 is missing.
        val patient = runBlocking { useCase.getAllPatients(MxInternalErrorOccurred(), true, 1351) }!!
            .patientList!!.first { it.patientId == 8351L }

        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // The sheet takes the host's view model (as the host's Hilt factory would make it).
        ViewModelProvider(host, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ManagePatientViewModel(useCase) as T
        })[ManagePatientViewModel::class.java]
        // The patient is passed as JSON, and the sheet opens in edit mode as it would from the
        // account page.
        val sheet = PatientBottomSheet().newInstance(isEditPatient = true, patientJson = Gson().toJson(patient), isComingFromAccountPage = true)
        sheet.show(host.supportFragmentManager, "patient")
        ShadowLooper.idleMainLooper()
        val view = sheet.requireView()
        // The first name field shows the loaded patient, which proves the sheet filled itself from
        // the JSON.
        assertEquals("Ravi", view.findViewById<FloatingLabelInputFieldLayoutV2>(R.id.patientFirstName).getETText())

        view.findViewById<FloatingLabelInputFieldLayoutV2>(R.id.patientAge).setETText("62")
        // Tapping the other chip and idling lets its handler run before save reads the form.
        view.findViewById<Chip>(R.id.chipOther).performClick()
        ShadowLooper.idleMainLooper()
        view.findViewById<Button>(R.id.btnSave).performClick()
        // Save reaches the server asynchronously; the wait ends once the host hears of the saved
        // patient, or fails after ten seconds.
        assertTrue(AppStart.waitFor({ host.savedPatientId != null }, Duration.ofSeconds(10)))
        assertEquals(8351L, host.savedPatientId)

        // A fresh fetch, so the asserts read the server's copy rather than the sheet's.
        val saved = runBlocking { useCase.getAllPatients(MxInternalErrorOccurred(), true, 1351) }!!
            .patientList!!.first { it.patientId == 8351L }
        assertEquals("62", saved.age)
        // Choosing the other chip is expected to store gender 10. The first name and relation id
        // are checked too, so the edit must not disturb them.
        assertEquals(10, saved.gender)
        assertEquals("Ravi", saved.firstName)
        assertEquals(8, saved.relationId)
    }
}
