package com.nordevel.truemeds.domain.usecase.analytics

import android.os.Bundle
import com.nordevel.truemeds.utils.EventManager
import javax.inject.Inject

/**
 * Logs the G3 screens' plain Firebase events (e.g. "Search_subs_view", "Pdpage_subadded")
 * through EventManager's Firebase logger. The value, when not empty, goes as the event's "value"
 * parameter; a failing logger never reaches the caller.
 */
class FirebaseEventUseCase @Inject constructor() {

    fun logFirebaseEvent(eventName: String, value: String?) {
        try {
            val bundle = Bundle()
            if (!value.isNullOrEmpty()) bundle.putString("value", value)
            EventManager.getInstance().logFireBaseEventWithParameters(eventName, bundle)
        } catch (e: Exception) {
        }
    }
}
