package com.nordevel.truemeds.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.orderreminder.GetReminderResponse
import com.nordevel.truemeds.data.model.orderreminder.ReminderRequestModel
import com.nordevel.truemeds.domain.usecase.ReminderUseCase
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model of the Hilt pill reminder screens (PatientReminderActivity and its reminder sheets, absent
 * from this source; their bindings name this class): the signed-in customer's reminders, one a patient,
 * set again to change, and cancelled.
 */
@HiltViewModel
class ReminderViewModel @Inject constructor(
    private val reminderUseCase: ReminderUseCase,
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    val reminders: MutableLiveData<List<GetReminderResponse.Reminder>> = MutableLiveData()

    /** The id of the reminder just set, once per set. */
    val reminderSet: MutableLiveData<Event<Long>> = MutableLiveData()

    private val customerId: String? get() = SharedPrefManager.getInstance().loggedInUserId?.takeIf { it.isNotEmpty() }

    /** Reads the reminders (of one patient when patientId is given). */
    fun fetchReminders(patientId: Long? = null) {
        val customer = customerId ?: return
        loaderValue.value = true
        viewModelScope.launch {
            val mx = MxInternalErrorOccurred()
            val list = withContext(Dispatchers.IO) { reminderUseCase.getReminders(mx, customer, patientId) }
            loaderValue.value = false
            if (list == null) eventShowInternalServerError.value = mx.errorStatement ?: ""
            else reminders.value = list
        }
    }

    /**
     * Sets the patient's reminder: the next refill on reminderDate, then every frequencyDays days; the
     * list is read again after it. A refused one (a frequency not offered...) shows a message.
     */
    fun setReminder(patientId: Long, reminderDate: Date, frequencyDays: Int) {
        val customer = customerId?.toLongOrNull() ?: return
        val request = ReminderRequestModel(
            customer, patientId, SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(reminderDate), frequencyDays
        )
        loaderValue.value = true
        viewModelScope.launch {
            val id = withContext(Dispatchers.IO) { reminderUseCase.setReminder(MxInternalErrorOccurred(), request) }
            loaderValue.value = false
            if (id == null) {
                eventShowInternalServerError.value = context.getString(R.string.acctvm_reminder_not_set)
            } else {
                reminderSet.value = Event(id)
                fetchReminders()
            }
        }
    }

    /** Cancels the reminder and drops it from the list. */
    fun deleteReminder(reminderId: Long) {
        val customer = customerId ?: return
        loaderValue.value = true
        viewModelScope.launch {
            val mx = MxInternalErrorOccurred()
            val deleted = withContext(Dispatchers.IO) { reminderUseCase.deletePillReminderData(mx, customer, reminderId) }
            loaderValue.value = false
            if (deleted) reminders.value = reminders.value.orEmpty().filter { it.id != reminderId }
            else eventShowInternalServerError.value = mx.errorStatement ?: ""
        }
    }

    private companion object {
        const val DATE_FORMAT = "dd-MM-yyyy"
    }
}
