package com.nordevel.truemeds.domain.usecase.analytics

import android.content.Context
import com.google.gson.Gson
import com.nordevel.truemeds.data.model.mixpanel.MxViewBillClicked
import com.nordevel.truemeds.utils.MixPanelEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONObject

/**
 * Sends the payment pages' analytics events to Mixpanel. Each event's properties are its model
 * serialized by Gson (the models' SerializedName keys); a failure is logged by MixPanelEvent and
 * never reaches the caller.
 */
class SdkEventUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val mixPanelEvent by lazy { MixPanelEvent(context) }
    private val gson = Gson()

    private fun send(eventName: String, model: Any?) {
        val properties = try {
            if (model == null) JSONObject() else JSONObject(gson.toJson(model))
        } catch (e: Exception) {
            JSONObject()
        }
        mixPanelEvent.sendMixPanelEvent(eventName, properties)
    }

    /** m: presentation.model.MxEditReceiverBSOpened */
    fun sendEditReceiverBSOpened(m: Any): Any? = send("edit_receiver_bs_opened", m)

    /** m: presentation.model.MxReceiverContactReceived */
    fun sendReceiverContactReceived(m: Any): Any? = send("receiver_contact_received", m)

    fun sendViewBillClicked(m: MxViewBillClicked) = send("view_bill_clicked", m)

    /** m: presentation.analytics.model.mixpanel.MxRetryPaymentButtonClicked */
    fun sendRetryPaymentButtonClicked(m: Any) = send("retry_payment_button_clicked", m)

    /** m: the same model as sendRetryPaymentButtonClicked */
    fun sendUseAnotherPaymentModeClicked(m: Any) = send("use_another_payment_mode_clicked", m)

    /** m: presentation.analytics.model.mixpanel.MxPaymentPageVisited */
    fun sendPaymentPageVisited(m: Any) = send("payment_page_visited", m)

    /** m: presentation.analytics.model.mixpanel.MxInPriceLockGuranteeDisclaimerViewedEvents */
    fun trackInPriceLockGuranteeDisclaimerViewed(m: Any) = send("in_price_lock_gurantee_disclaimer_viewed", m)
}
