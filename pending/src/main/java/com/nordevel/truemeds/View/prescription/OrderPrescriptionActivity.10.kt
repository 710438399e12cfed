package com.nordevel.truemeds.View.prescription

import android.annotation.SuppressLint
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import com.nordevel.truemeds.R
import com.nordevel.truemeds.callbacks.AddedPrescriptionAdapterCallback
import com.nordevel.truemeds.callbacks.MobileVerificationCallback
import com.nordevel.truemeds.callbacks.PatientWithPrescGetSelectedPatientCallback
import com.nordevel.truemeds.interfaces.UploadPastPrescriptionCallback
import com.nordevel.truemeds.model.AddedPrescriptionDataModel
import com.nordevel.truemeds.model.PatientPrescriptionsModel
import com.nordevel.truemeds.model.PatientWithPrescriptionDetails
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc.ClickedOnPage
import com.nordevel.truemeds.utils.CommonFunc.getEndPoint
import com.nordevel.truemeds.utils.CommonFunc.getErrorMessage
import com.nordevel.truemeds.utils.CommonFunc.sendApiErrorOrDelayLog
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.utils.Constants.EmptyStates
import com.nordevel.truemeds.utils.Constants.ErrorCode
import com.nordevel.truemeds.utils.Constants.getJsonResponseFromRaw
import com.nordevel.truemeds.viewmodel.AddedPrescriptionAdapter
import com.nordevel.truemeds.viewmodel.BaseActivity
import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderPrescriptionActivity : BaseActivity(),
        AddedPrescriptionAdapterCallback, MobileVerificationCallback, View.OnClickListener,
        PatientWithPrescGetSelectedPatientCallback, UploadPastPrescriptionCallback,
        CompoundButton.OnCheckedChangeListener {

    @JvmField
    var isFromOtherActivity
            : Boolean = false
    @JvmField
    var ORDER_ID
            : String = ""

    @JvmField
    var patientWithPrescriptionDetails: MutableList<PatientWithPrescriptionDetails>? = null

    lateinit var addedPrescriptionAdapter: AddedPrescriptionAdapter
    lateinit var linearlayoutImages: LinearLayout
    lateinit var textviewProceedWithPrescription: TextView
    lateinit var uploadByPrescription: LinearLayout

    /**
     * This list lives on the companion object, so it is shared by every instance of this activity
     * and outlives any single one.
     */
    companion object {
        @JvmField
        var uploadedImagesList: ArrayList<AddedPrescriptionDataModel>? = null
    }

    /**
     * Handles the result of deleting one uploaded image. imageId identifies the entry to drop from
     * uploadedImagesList. isCardDiscard marks a delete that discards the whole card.
     */
    inner class deleteImagesServiceResponse(
            var imageId: String,
            var isCardDiscard: Boolean
    ) :
            Callback<ResponseBody?> {
        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            setLoading(this@OrderPrescriptionActivity, false)
            Constants.dialogOneButtons(this@OrderPrescriptionActivity,
                    getString(R.string.txtAlert),
                    getString(R.string.txtPleaseCheckYourInternet),
                    getString(R.string.txtOk),
                    EmptyStates.INTERNET_CONNECTION,
                    null
            )
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
        ) {
            if (response.isSuccessful) {
                val sentRequestAtMillis = response.raw().sentRequestAtMillis
                // The delay log fires only when the whole seconds, after integer division, exceed
                // the configured limit. For example, 2900 ms counts as 2 s.
                if ((response.raw().receivedResponseAtMillis - sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) sendApiErrorOrDelayLog(this@OrderPrescriptionActivity,
                        response.raw().code,
                        getEndPoint(response),
                        (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) /
                                1000,
                        getErrorMessage(response),
                        ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase()
                )
                // A failure while refreshing the uploaded images is ignored, so the local removal
                // below still runs.
                try {
                    refreshUploadedImages(this@OrderPrescriptionActivity)
                } catch (ignored: Exception) {
                }
                val responseObj = getJsonResponseFromRaw(response)
                if (responseObj != null) {
                    try {
                        // indexOfImage returns -1 when the image is not in the list. In that case
                        // nothing is removed, but the adapter is still rebound and refreshed.
                        val index = indexOfImage(this@OrderPrescriptionActivity, imageId)
                        if (index != -1) {
                            uploadedImagesList!!.removeAt(index)
                        }
                        addedPrescriptionAdapter.list = uploadedImagesList
                        // The stored prescription count is 0 when the list is null or empty, and
                        // otherwise its size.
                        SharedPrefManager.getInstance().prescriptionCount =
                                (uploadedImagesList.takeIf { !it.isNullOrEmpty() }?.size ?: 0)
                        if (index >= 0) {
                            addedPrescriptionAdapter.notifyItemRangeRemoved(index, 1)
                            addedPrescriptionAdapter.notifyItemRangeRemoved(
                                    index,
                                    addedPrescriptionAdapter.itemCount
                            )
                        }
                        addedPrescriptionAdapter.notifyDataSetChanged()
                        // The order id is cleared only when a whole card is discarded and this
                        // screen was not opened from another activity.
                        if (isCardDiscard && !isFromOtherActivity) {
                            ORDER_ID = ""
                        }
                        // A null list and an empty list both hide the images section and reset the
                        // button text.
                        if (uploadedImagesList?.size == 0) {
                            linearlayoutImages.visibility = View.GONE
                            textviewProceedWithPrescription.text =
                                    resources.getText(R.string.proceed)
                        } else if (uploadedImagesList == null) {
                            linearlayoutImages.visibility = View.GONE
                            textviewProceedWithPrescription.text =
                                    resources.getText(R.string.proceed)
                        }
                        hideLoader1()
                    } catch (ignored: Exception) {
                        setLoading(this@OrderPrescriptionActivity, false)
                        ErrorCode(response, this@OrderPrescriptionActivity, "Error(11)")
                    }
                } else {
                    setLoading(this@OrderPrescriptionActivity, false)
                }
            } else {
                sendApiErrorOrDelayLog(this@OrderPrescriptionActivity,
                        response.raw().code,
                        getEndPoint(response),
                        (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) /
                                1000,
                        getErrorMessage(response),
                        ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase()
                )
                setLoading(this@OrderPrescriptionActivity, false)
                ErrorCode(response, this@OrderPrescriptionActivity, "Error(11)")
            }
        }

    }

    /**
     * Stores the delivery and discount settings from the response in shared preferences. endPoint
     * is used only for logging a failure.
     */
    inner class getCustomerDeliveryChargeResponse internal constructor(var endPoint: String) :
            Callback<ResponseBody?> {
        /**
         * A transport failure has no HTTP status or timing, so code 0 and duration 0 are logged.
         * No dialog is shown here.
         */
        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            sendApiErrorOrDelayLog(
                    this@OrderPrescriptionActivity, 0,
                    endPoint, 0, t.localizedMessage,
                    ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase()
            )
        }

        override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
        ) {
            if (response.isSuccessful) {
                val sentRequestAtMillis = response.raw().sentRequestAtMillis
                if ((response.raw().receivedResponseAtMillis - sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) sendApiErrorOrDelayLog(this@OrderPrescriptionActivity,
                        response.raw().code,
                        getEndPoint(response),
                        (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) /
                                1000,
                        getErrorMessage(response),
                        ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase()
                )
                val responseObj = getJsonResponseFromRaw(response)
                if (responseObj != null) {
                    try {
                        SharedPrefManager.getInstance()
                                .deliveryOnAmount = responseObj.getInt("deliveryOnAmount")
                        SharedPrefManager.getInstance()
                                .setDeliveryCharge(responseObj.getInt("deliveryCharge"))
                        SharedPrefManager.getInstance()
                                .baseDiscount = responseObj.getInt("baseDiscount")
                        // The subscription values are read only when deliveryOnAmountSubs is
                        // present, and deliveryChargeSubs is then required too. If a read fails,
                        // the exception is ignored and values already saved above stay saved.
                        if (responseObj.has("deliveryOnAmountSubs")) {
                            SharedPrefManager.getInstance().deliveryOnAmountSubs =
                                    responseObj.getInt("deliveryOnAmountSubs")
                            SharedPrefManager.getInstance().deliveryChargeSubs =
                                    responseObj.getInt("deliveryChargeSubs")
                        }
                    } catch (ignored: Exception) {
                    }
                }
            } else {
                sendApiErrorOrDelayLog(this@OrderPrescriptionActivity,
                        response.raw().code,
                        getEndPoint(response),
                        (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) /
                                1000,
                        getErrorMessage(response),
                        ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase()
                )
            }
        }
    }

    /**
     * Handles the response listing each patient's active prescriptions and builds
     * patientWithPrescriptionDetails from it.
     */
    inner class getDetails() :
            Callback<ResponseBody?> {
        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            setLoading(this@OrderPrescriptionActivity, false)
            Constants.dialogOneButtons(this@OrderPrescriptionActivity,
                    getString(R.string.txtAlert),
                    getString(R.string.txtPleaseCheckYourInternet),
                    getString(R.string.txtOk),
                    EmptyStates.INTERNET_CONNECTION,
                    { }
            )

            // The prescription list is refreshed even after a network failure, so the screen still
            // moves on after the dialog.
            updatePrescriptionList(this@OrderPrescriptionActivity)
        }

        override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
        ) {
            if (response.isSuccessful) {
                val sentRequestAtMillis = response.raw().sentRequestAtMillis
                if ((response.raw().receivedResponseAtMillis - sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) sendApiErrorOrDelayLog(this@OrderPrescriptionActivity,
                        response.raw().code,
                        getEndPoint(response),
                        (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) /
                                1000,
                        getErrorMessage(response),
                        ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase()
                )
                val responseObj = getJsonResponseFromRaw(response)

                if (responseObj != null) {
                    try {
                        val customerRxArray = responseObj.getJSONArray("CustomerRx")
                        var totalImagesCount = 0
                        // If the response has no patients, the earlier
                        // patientWithPrescriptionDetails value is left in place and the
                        // upload-by-prescription view is hidden.
                        if (customerRxArray != null && customerRxArray.length() > 0) {
                            patientWithPrescriptionDetails = ArrayList()
                            for (i in 0 until customerRxArray.length()) {
                                val prescriptionObj = customerRxArray.getJSONObject(i)
                                val ActiveRx =
                                        prescriptionObj.getJSONArray("ActiveRx")
                                val prescriptionList: ArrayList<PatientPrescriptionsModel> =
                                        ArrayList()
                                // Patients with an empty ActiveRx array get no entry at all, so
                                // this list can be shorter than CustomerRx.
                                if (ActiveRx != null && ActiveRx.length() > 0) {
                                    // At most 20 prescriptions per patient, or 10 when there are more than two patients
                                    var activeRxLength = ActiveRx.length()
                                    // The per-patient cap depends on how many patients came back:
                                    // 10 when there are more than two, otherwise 20. It is then
                                    // clipped to the real count. For example, three patients with
                                    // 15 prescriptions each show 10 each, while two patients with
                                    // 15 each show all 15.
                                    if (customerRxArray.length() > 2) {
                                        activeRxLength = 10
                                    } else activeRxLength = 20
                                    if (activeRxLength > ActiveRx.length()) {
                                        activeRxLength = ActiveRx.length()
                                    }
                                    // The total adds up the capped counts, not the raw array
                                    // lengths, so it matches the number of models actually built.
                                    totalImagesCount += activeRxLength
                                    for (j in 0 until activeRxLength) {
                                        val activeRxObj = ActiveRx.getJSONObject(j)
                                        val model = PatientPrescriptionsModel(
                                                activeRxObj.getInt("imageId"),
                                                activeRxObj.getString("fileName"),
                                                activeRxObj.getString("imagePath"),
                                                activeRxObj.getLong("createdOn"),
                                                activeRxObj.getLong("orderId")
                                        )
                                        prescriptionList.add(model)
                                    }
                                    // A patient name of the literal text "null" is shown as an
                                    // empty name. The label then adds a second line with the
                                    // capped count, such as "\n(10 items)".
                                    val patientWithPresDetails = PatientWithPrescriptionDetails(
                                            (if (prescriptionObj.getString("patientName").equals(
                                                            "null"
                                                    )
                                            ) "" else prescriptionObj.getString("patientName")) +
                                                    "\n(" + activeRxLength + " items)",
                                            prescriptionObj.getInt("patientId"),
                                            prescriptionList
                                    )
                                    patientWithPrescriptionDetails!!.add(patientWithPresDetails)
                                }
                            }
                            val finalTotalImagesCount = totalImagesCount
                            // The list and the view visibility are changed together inside this
                            // block, and the list is then handed on through
                            // updatePrescriptionList.
                            runOnUiThread {
                                // When every patient had zero active prescriptions, nothing is
                                // shown, even though the list object was created.
                                if (finalTotalImagesCount == 0) {
                                    uploadByPrescription.visibility = View.INVISIBLE
                                } else {
                                    val prescriptionList: ArrayList<PatientPrescriptionsModel> =
                                            ArrayList()
                                    for (patientWithPrescriptionDetails1 in patientWithPrescriptionDetails!!) {
                                        prescriptionList.addAll(
                                                patientWithPrescriptionDetails1.prescriptions
                                        )
                                    }
                                    // The combined "All Prescription" entry is added only when
                                    // more than one patient is listed. It goes at position 0 with
                                    // patientId 0 and holds every capped prescription gathered
                                    // above. With a single patient, that patient's entry is the
                                    // only one.
                                    if (patientWithPrescriptionDetails!!.size > 1) {
                                        patientWithPrescriptionDetails!!.add(
                                                0, PatientWithPrescriptionDetails(
                                                "All Prescription\n (${finalTotalImagesCount} items)",
                                                0, prescriptionList
                                        )
                                        )
                                    }
                                }
                                updatePrescriptionList(this@OrderPrescriptionActivity)
                            }
                        } else {
                            runOnUiThread {
                                uploadByPrescription.visibility = View.INVISIBLE
                                updatePrescriptionList(this@OrderPrescriptionActivity)
                            }
                        }
                    } catch (ignored: Exception) {
                        runOnUiThread {
                            setLoading(this@OrderPrescriptionActivity, false)
                            uploadByPrescription.visibility = View.INVISIBLE
                            shortToastMsg("No Prescription available")
                            updatePrescriptionList(this@OrderPrescriptionActivity)
                        }
                    }
                } else {
                    runOnUiThread {
                        setLoading(this@OrderPrescriptionActivity, false)
                        updatePrescriptionList(this@OrderPrescriptionActivity)
                        uploadByPrescription.visibility = View.INVISIBLE
                        shortToastMsg("No Prescription available")
                    }
                }
            } else {
                sendApiErrorOrDelayLog(this@OrderPrescriptionActivity,
                        response.raw().code,
                        getEndPoint(response),
                        (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) /
                                1000,
                        getErrorMessage(response),
                        ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase()
                )
                runOnUiThread {
                    uploadByPrescription.visibility = View.INVISIBLE
                    updatePrescriptionList(this@OrderPrescriptionActivity)
                }
            }
        }
    }
}
