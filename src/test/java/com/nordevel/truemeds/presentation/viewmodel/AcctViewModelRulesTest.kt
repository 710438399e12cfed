/*
 * Builds the account view models by hand on the app's own network modules and checks their rules
 * against the AppStart server. signIn must run first in each test: it starts the server, signs in
 * as the given customer and assigns retrofit. userData and reminders build fresh use cases from
 * that retrofit. The tests cover adding a patient after validation, listing, selecting and
 * deleting addresses, and setting, replacing, refusing and deleting a reminder. Each test uses its
 * own customer id, and each result is checked both in the view model and again at the server.
 */
package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.gson.JsonObject
import com.nordevel.salt.constants.InputFieldConstants
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.repository.OrderReminderRepositoryImpl
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.OrderReminderRemoteDataSourceImpl
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.di.ApiModule
import com.nordevel.truemeds.di.OkHttpClientModule
import com.nordevel.truemeds.di.OrderReminderNetworkModule
import com.nordevel.truemeds.di.UserDataNetworkModule
import com.nordevel.truemeds.domain.model.PatientDetails
import com.nordevel.truemeds.domain.usecase.ReminderUseCase
import com.nordevel.truemeds.domain.usecase.UserDataUseCase
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.start.AppStart
import com.nordevel.truemeds.di.TokenAuthenticator
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * The Hilt account layer's rules against the stand-in server (patients, addresses, reminders of the
 * signed-in customer), its view models built on the app's own network modules as Hilt wires them.
 */
@RunWith(RobolectricTestRunner::class)
class AcctViewModelRulesTest {

    /**
     * lateinit: assigned in signIn, and read by every helper and by the authenticator's lambda.
     */
    private lateinit var retrofit: Retrofit

    /**
     * Every test calls this first; nothing else sets retrofit.
     */
    private fun signIn(customerId: Int) {
        AppStart.server()
        val app = RuntimeEnvironment.getApplication()
        // The preference store is initialized with the Robolectric application before sign-in and
        // before the HTTP client is built.
        SharedPrefManager.initialize(app)
        AppStart.online()
        // The phone number comes from the id: for 1221, 100000 + 1221 = 101221, which gives
        // "9000101221".
        AppStart.signIn("9000%d".format(100000 + customerId), customerId.toString(), "Acct $customerId")
        val okHttp = OkHttpClientModule()
        val apiModule = ApiModule()
        // The lambda reads the retrofit property only when it is called. By then retrofit has been
        // assigned on the next line, even though the authenticator is built before it.
        val authenticator = TokenAuthenticator { apiModule.providesLoginApi(retrofit) }
        // The OkHttp cache is placed in a file from the application, and the client is given the
        // authenticator built above.
        retrofit = apiModule.providesRetrofit(okHttp.providesOkHttpClient(okHttp.cache(okHttp.file(app)), app, authenticator))
    }

    /**
     * A new UserDataUseCase is made on each call, always from the current retrofit.
     */
    private fun userData() = UserDataUseCase(UserDataNetworkModule().providesUserDataApi(retrofit), ApiCallInitClass(), "application/json")

    /**
     * The reminder chain runs API, remote data source, repository, use case, with the same JSON
     * content type.
     */
    private fun reminders() = ReminderUseCase(OrderReminderRepositoryImpl(
        OrderReminderRemoteDataSourceImpl(OrderReminderNetworkModule().providesOrderReminderApi(retrofit), "application/json"), ApiCallInitClass()
    ))

    /**
     * Polls the condition for up to 10 seconds and fails the test if it never holds.
     */
    private fun waitFor(condition: () -> Boolean) = assertTrue(AppStart.waitFor({ condition() }, Duration.ofSeconds(10)))

    @After
    fun tearDown() = AppStart.signOut()

    @Test
    fun patientIsCheckedThenAdded() {
        signIn(1221)
        val vm = AddPatientDetailsViewModel(RuntimeEnvironment.getApplication(), userData())
        // createUnsafe builds a registry that skips the main-thread checks, which is enough for a
        // lifecycle owner that only feeds onCreate.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        // onCreate is called directly; this starts the fetch whose result checkNameExist relies
        // on.
        vm.onCreate(owner)
        // The server's refused words arrive: a name made of one is an error.
        waitFor { vm.checkNameExist("Test Kumar") > 0 }
        // A name without a refused word gives 0.
        assertEquals(0, vm.checkNameExist("Ravi Kumar"))

        vm.firstName.value = "Test"
        vm.age.value = "140"
        // Both the name "Test" and the age 140 fail, so savePatient returns false, marks both
        // fields as errors and sets an error message.
        assertFalse(vm.savePatient())
        assertEquals(InputFieldConstants.STATE_ERROR, vm.firstNameData.value?.state)
        assertEquals(InputFieldConstants.STATE_ERROR, vm.ageData.value?.state)
        assertFalse(vm.eventShowInternalServerError.value.isNullOrEmpty())

        vm.firstName.value = "Lata"
        vm.lastName.value = "Kulkarni"
        vm.age.value = "61"
        vm.gender.value = true
        vm.genderId.value = "9"
        vm.relationId.value = "6"
        // With valid fields savePatient returns true; the saved id comes later, through the
        // patientSaved event.
        assertTrue(vm.savePatient())
        waitFor { vm.patientSaved.value != null }
        val id = vm.patientSaved.value!!.peekContent()
        // The patient is read back from the server to confirm what it stored; the relation id sent
        // comes back as the relation name asserted below.
        val patients = runBlocking { userData().getAllPatients(MxInternalErrorOccurred(), true, 1221) }
        val saved = patients?.patientList?.firstOrNull { it.patientId == id }
        assertEquals("Lata", saved?.firstName)
        assertEquals("Parent", saved?.relationName)
    }

    @Test
    fun addressListSelectAndDelete() {
        signIn(1222)
        val useCase = userData()
        // Any existing addresses are deleted first, so the view model below sees exactly the two
        // saved here.
        runBlocking {
            useCase.getAllAddresses(MxInternalErrorOccurred(), 1222)?.responseData?.forEach {
                useCase.deleteAddress(MxInternalErrorOccurred(), 1222, it.addressId.toString())
            }
            for ((type, line) in listOf("Home" to "5 Lake Road", "Office" to "9 Park Street")) {
                val address = JsonObject().apply {
                    addProperty("addressId", ""); addProperty("addressType", type); addProperty("addressline1", line)
                    addProperty("pincode", "400001"); addProperty("customerCity", "Mumbai"); addProperty("customerState", "Maharashtra")
                }
                // Each save must return a result, in the order Home, then Office.
                assertNotNull(useCase.saveAddress(MxInternalErrorOccurred(), address, 1222))
            }
        }
        val vm = ManageAddressViewModel(useCase)
        vm.fetchAddressList()
        waitFor { vm.addressList.value?.size == 2 }
        // The first saved address starts out as the selected one.
        assertEquals("5 Lake Road", vm.selectedAddress.value?.addressline1)

        // Choosing the office address moves it to the top, the only one selected.
        val office = vm.addressList.value!!.first { it.addressType == "Office" }
        vm.selectAddress(office)
        // The chosen address is moved to the head of the list.
        assertEquals(office, vm.addressList.value!!.first())
        assertEquals(1, vm.addressList.value!!.count { it.selected == true })

        // Deleting the selected address selects the one left, and the server no longer has it.
        vm.deleteAddress(office)
        // The list shrinks asynchronously after the delete, so it is awaited.
        waitFor { vm.addressList.value?.size == 1 }
        assertEquals("5 Lake Road", vm.selectedAddress.value?.addressline1)
        assertEquals(true, vm.addressList.value!!.first().selected)
        // The server is read back to confirm that only Home is left there.
        val left = runBlocking { useCase.getAllAddresses(MxInternalErrorOccurred(), 1222) }?.responseData
        assertEquals(listOf("Home"), left?.map { it.addressType })
    }

    @Test
    fun reminderSetChangedAndCancelled() {
        signIn(1223)
        val added = runBlocking {
            userData().addPatient(
                MxInternalErrorOccurred(),
                PatientDetails("8", "Aman", "Gupta", "35", "8", null, null, null), 1223
            )
        }
        // The cast fails the test if adding the patient did not succeed; the value is the new
        // patient's id.
        val patientId = (added as Resource.Success).value
        val vm = ReminderViewModel(reminders(), RuntimeEnvironment.getApplication())
        // The date is parsed with an English locale in dd-MM-yyyy, the same form the reminder
        // returns in reminderDate below.
        val date = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse("15-01-2027")!!

        vm.setReminder(patientId, date, 30)
        waitFor { vm.reminders.value?.any { it.patientId == patientId } == true }
        // A second reminder for the patient changes the first one.
        vm.setReminder(patientId, date, 60)
        // singleOrNull gives null when two reminders exist, so this wait only passes once the
        // second call replaced the first instead of adding another.
        waitFor { vm.reminders.value?.singleOrNull { it.patientId == patientId }?.frequency == 60 }
        val reminder = vm.reminders.value!!.single { it.patientId == patientId }
        assertEquals("15-01-2027", reminder.reminderDate)

        // A frequency the sheets do not offer is refused and shows a message.
        vm.eventShowInternalServerError.value = null
        vm.setReminder(patientId, date, 31)
        waitFor { !vm.eventShowInternalServerError.value.isNullOrEmpty() }

        // The reminder must carry an id, or the !! throws.
        vm.deleteReminder(reminder.id!!)
        waitFor { vm.reminders.value?.none { it.patientId == patientId } == true }
        // The server is queried directly to confirm the reminder is gone there as well.
        val atServer = runBlocking { reminders().getReminders(MxInternalErrorOccurred(), "1223", null) }
        assertEquals(true, atServer?.none { it.patientId == patientId })
    }
}
