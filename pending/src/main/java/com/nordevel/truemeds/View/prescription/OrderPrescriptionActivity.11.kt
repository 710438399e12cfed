package com.nordevel.truemeds.View.prescription

import android.os.Handler
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.nordevel.truemeds.R
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.callbacks.AddedPrescriptionAdapterCallback
import com.nordevel.truemeds.callbacks.MobileVerificationCallback
import com.nordevel.truemeds.callbacks.PatientWithPrescGetSelectedPatientCallback
import com.nordevel.truemeds.interfaces.UploadPastPrescriptionCallback
import com.nordevel.truemeds.model.AddedPrescriptionDataModel
import com.nordevel.truemeds.model.PatientWithPrescriptionDetails
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.CommonFunc.showCustomToastMessage
import com.nordevel.truemeds.utils.Constants.EmptyStates
import com.nordevel.truemeds.utils.Constants.ErrorCode
import com.nordevel.truemeds.utils.Constants.dialogOneButtons
import com.nordevel.truemeds.utils.Constants.getJsonResponseFromRaw
import com.nordevel.truemeds.utils.IncompleteOrderNotification
import com.nordevel.truemeds.viewmodel.AddedPrescriptionAdapter
import com.nordevel.truemeds.viewmodel.BaseActivity
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class OrderPrescriptionActivity :
    BaseActivity(),
    AddedPrescriptionAdapterCallback,
    MobileVerificationCallback,
    View.OnClickListener,
    PatientWithPrescGetSelectedPatientCallback,
    UploadPastPrescriptionCallback,
    CompoundButton.OnCheckedChangeListener {
    var medCountAtServer = 0

    @JvmField
    var patientId = ""

    var type = 0
    var patientWithPrescriptionDetails: List<PatientWithPrescriptionDetails>? = null
    var isImageUploading = false

    lateinit var addedPrescriptionAdapter: AddedPrescriptionAdapter

    lateinit var linearlayoutImages: LinearLayout
    var arr: ArrayList<Int>? = null

    companion object {
        var uploadedImagesList: ArrayList<AddedPrescriptionDataModel>? = null

    }

    var ORDER_ID = ""


    /**
     * Handles the result of one prescription image upload: records the order and image, refreshes
     * the list and, when arr still holds ids, starts the next upload.
     */
    inner class uploadImageServiceResponse : Callback<ResponseBody> {
        override fun onResponse(
            call: Call<ResponseBody>,
            response: Response<ResponseBody>
        ) {
            // Cleared before any parsing so a failed or malformed response still allows another
            // upload.
            isImageUploading = false
            if (response.isSuccessful) {
                // Both timestamps are in milliseconds; dividing by 1000 truncates to whole
                // seconds, so a 2999 ms call counts as 2 s against the logging threshold.
                val tookToGetResponse = response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis

                if (tookToGetResponse/1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                    CommonFunc.sendApiErrorOrDelayLog(this@OrderPrescriptionActivity, response.raw().code,CommonFunc.getEndPoint(response),tookToGetResponse/1000,
                        CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase(Locale.getDefault()))
                }


                // Analytics failures are swallowed so they never block handling of the upload
                // result. type 0 maps to Camera, 1 to Gallery, anything else to Past Prescription.
                try {
                    val jsonObject_ = JSONObject()
                    jsonObject_.put(
                        "source",
                        if (type == 0) "Camera" else if (type == 1) "Gallery" else "Past Prescription"
                    )
                    AppController.getInstance().mixPanelEvent
                        .sendMixPanelEvent("prescription_uploaded", jsonObject_)
                } catch (e: java.lang.Exception) {
                }
                val `object` = getJsonResponseFromRaw(response)
                if (`object` != null) {
                    try {
                        updateContinueButtonStatus(true)

                        showCustomToastMessage(
                            this@OrderPrescriptionActivity,
                            "Successfully uploaded"
                        )

                        // orderMedicineCount is optional; when absent, medCountAtServer keeps its
                        // previous value.
                        if (`object`.has("orderMedicineCount")){
                            medCountAtServer = `object`.getInt("orderMedicineCount")
                        }

                        linearlayoutImages.visibility = View.VISIBLE
                        ORDER_ID = `object`.getString("OrderId")
                        patientId = `object`.getString("PatientId")
                        // ORDER_ID comes from the server as a string; a non-numeric or
                        // out-of-range value throws here and is reported as Error(12) by the catch
                        // below, after the toast and count update have already happened.
                        SharedPrefManager.getInstance()
                            .setIncompleteOrderId(ORDER_ID.toInt())

                        IncompleteOrderNotification.openNotification(
                            this@OrderPrescriptionActivity,
                            ORDER_ID.toLong()
                        )

                        // The list lives in the companion object, so it outlives this activity
                        // instance and accumulates across uploads until something else clears it.
                        uploadedImagesList =
                            if (uploadedImagesList == null) ArrayList() else uploadedImagesList
                        val imageUrl = `object`.getString("ImageUrl")

                        uploadedImagesList!!.add(
                            AddedPrescriptionDataModel(
                                `object`.getString("ImageId"),
                                imageUrl
                            )
                        )
                        addedPrescriptionAdapter.list = uploadedImagesList
                        // Empty and null both store 0; otherwise the stored count is the list
                        // size, so after the first upload it is 1.
                        SharedPrefManager.getInstance().prescriptionCount = if (uploadedImagesList == null) 0 else if (uploadedImagesList!!.isEmpty()) 0 else uploadedImagesList!!.size
                        val target = uploadedImagesList!!.size - 1
                        // The last index is used as the insert position; with one item (target 0)
                        // or an empty list a full refresh is used instead.
                        if (target > 0) addedPrescriptionAdapter.notifyItemRangeInserted(
                            target,
                            1
                        ) else addedPrescriptionAdapter.notifyDataSetChanged()


                        if (arr != null && arr!!.size > 0 &&
                            patientWithPrescriptionDetails != null && patientWithPrescriptionDetails!!.size > 0
                        ) {
                            // Find the order of the next pending past prescription image
                            var orderId: Long = -1
                            run outer@{
                                var jj = 0
                                while (patientWithPrescriptionDetails != null && jj < patientWithPrescriptionDetails!!.size) {
                                    val prescriptionsModelList =
                                        patientWithPrescriptionDetails!![jj].prescriptions
                                    if (prescriptionsModelList != null && prescriptionsModelList.size > 0) {
                                        var ii = 0
                                        while (ii < prescriptionsModelList.size) {
                                            // Only the head of arr is looked up; the first
                                            // prescription whose imageId matches it supplies the
                                            // order id, and the outer loop stops at the first
                                            // patient that yields one.
                                            if (prescriptionsModelList[ii].imageId == arr!![0]) {
                                                orderId = prescriptionsModelList[ii].orderId
                                                break
                                            }
                                            ii++
                                        }
                                        if (orderId != -1L) {
                                            break
                                        }
                                    }
                                    jj++
                                }
                            }
                            // Each successful upload consumes the next queued image id and starts
                            // its upload, so queued past prescriptions are sent one at a time,
                            // chained through this callback. If no match was found, orderId stays
                            // -1 and addImage still receives it.
                            val `val` = arr!![0]
                            arr!!.removeAt(0)
                            addImage(null, `val`, orderId)
                        }
                        addedPrescriptionAdapter.notifyDataSetChanged()
                        hideLoader1()
                    } catch (e: java.lang.Exception) {
                        hideLoader1()
                        ErrorCode(response, this@OrderPrescriptionActivity, "Error(12)")
                    }
                } else {
                    hideLoader1()
                }
            } else {
                CommonFunc.sendApiErrorOrDelayLog(this@OrderPrescriptionActivity,
                    response.raw().code,
                    CommonFunc.getEndPoint(response),
                    (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis)/1000,
                    CommonFunc.getErrorMessage(response)
                ,CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase(Locale.getDefault()))

                hideLoader1()
                ErrorCode(response, this@OrderPrescriptionActivity, "Error(12)")
            }
            // Runs on every onResponse path, success or error, so the proceed button text reflects
            // the current state.
            setProceedButtonText()
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            setProceedButtonText()
            isImageUploading = false
            hideLoader1()
            dialogOneButtons(
                this@OrderPrescriptionActivity,
                getString(R.string.txtAlert),
                getString(R.string.txtPleaseCheckYourInternet),
                getString(R.string.txtOk),
                EmptyStates.INTERNET_CONNECTION, null
            )
        }
    }


    /**
     * Handles the order creation response: stores the new order id, resets payment choices and
     * moves on to patient and address handling.
     */
    inner class saveMedsAndCreateOrder() : Callback<ResponseBody> {


        override fun onResponse(
            call: Call<ResponseBody>,
            response: Response<ResponseBody>
        ) {
            setLoaderVisible(false)
            if (response.isSuccessful) {
                val tookToGetResponse = response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis

                if (tookToGetResponse/1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                    CommonFunc.sendApiErrorOrDelayLog(this@OrderPrescriptionActivity, response.raw().code,CommonFunc.getEndPoint(response),tookToGetResponse/1000,
                        CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase(Locale.getDefault()))
                }
                val `object` = getJsonResponseFromRaw(response)
                if (`object` != null) {
                    try {
                        // Without an orderId key the response is ignored and nothing moves
                        // forward.
                        if (`object`.has("orderId")) {
                            ORDER_ID = `object`.getString("orderId")
                            SharedPrefManager.getInstance().setIncompleteOrderId(ORDER_ID.toInt())

                            // A stored payment mode id of 17 is cleared entirely, with -1 and
                            // empty strings as the unset values.
                            if (SharedPrefManager.getInstance().lastSelectedPaymentModeId == 17) {
                                SharedPrefManager.getInstance().setPaymentSelectedMode(-1)
                                SharedPrefManager.getInstance().setSelectedPaymentMethod("")
                                SharedPrefManager.getInstance().setSelectedPaymentMethodId(-1)
                                SharedPrefManager.getInstance().setSelectedPaymentMethodIconUrl("")
                            }

                            // Default payment mode "B" or "-1" selects mode 16 for the new order.
                            if (SharedPrefManager.getInstance().defaultPaymentMode == "B" ||
                                SharedPrefManager.getInstance().defaultPaymentMode == "-1"
                            ) {
                                SharedPrefManager.getInstance().setPaymentSelectedMode(16)
                            }

                            handlePatientAddressRedirect()

                            // The loader is hidden again after 500 ms, in case the redirect
                            // started showing it.
                            Handler().postDelayed({
                                setLoaderVisible(false)
                            }, 500)
                        }
                    } catch (e: java.lang.Exception) {
                        ErrorCode(response, this@OrderPrescriptionActivity, "Error(10)")
                    }
                }
            } else {
                CommonFunc.sendApiErrorOrDelayLog(this@OrderPrescriptionActivity,
                    response.raw().code,
                    CommonFunc.getEndPoint(response),
                    (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis)/1000,
                    CommonFunc.getErrorMessage(response),
                    CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase(Locale.getDefault()))
                ErrorCode(response, this@OrderPrescriptionActivity, "Error(10)")
            }
        }

        /**
         * Offers a full activity refresh on network failure, unlike the upload failure dialog,
         * which passes no action.
         */
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            dialogOneButtons(
                this@OrderPrescriptionActivity,
                getString(R.string.txtAlert),
                getString(R.string.txtPleaseCheckYourInternet),
                getString(R.string.txtOk),
                EmptyStates.INTERNET_CONNECTION
            ) { refreshActivity() }
        }

    }


    /**
     * Loads an existing order's substitutions, patient and images; every UI change is posted with
     * runOnUiThread.
     */
    inner class getOrderDetailsServiceResponse : Callback<ResponseBody> {
        override fun onResponse(
            call: Call<ResponseBody>,
            response: Response<ResponseBody>
        ) {
            try {
                if (response.isSuccessful) {
                    val tookToGetResponse = response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis
                    if (tookToGetResponse/1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                        CommonFunc.sendApiErrorOrDelayLog(this@OrderPrescriptionActivity, response.raw().code,CommonFunc.getEndPoint(response),tookToGetResponse/1000,
                            CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase(Locale.getDefault()))
                    }
                    val `object` = getJsonResponseFromRaw(response)
                    if (`object` != null) {


                        if (`object`.has("productSubsMappingList")) {
                            val productSubsMappingArray =
                                `object`.getJSONArray("productSubsMappingList")

                            handleProductSubsMapping(productSubsMappingArray)
                        } else {
                            runOnUiThread {

                            }
                        }

                        if (`object`.has("patientId")) {
                            patientId = `object`.getString("patientId")
                            // getString never returns null here; the check does not change the
                            // outcome.
                            if (patientId == null) {
                                patientId = ""
                            }
                        }

                        if (`object`.has("ImageMasterDto")) {
                            handleImageMasters(`object`.getJSONArray("ImageMasterDto"))
                        }

                        runOnUiThread {
                            updateUi()
                        }

                        // Posted after updateUi, yet onRequestFinished in the finally block is
                        // posted later and hides the loader again.
                        runOnUiThread { setLoaderVisible(true) }
                    }
                } else {
                    CommonFunc.sendApiErrorOrDelayLog(this@OrderPrescriptionActivity,
                        response.raw().code,
                        CommonFunc.getEndPoint(response),
                        (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis)/1000,
                        CommonFunc.getErrorMessage(response),
                        CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase(Locale.getDefault()))
                    runOnUiThread {
                        updateUi()
                    }
                    runOnUiThread { setLoaderVisible(true) }
                }
            } catch (e: java.lang.Exception) {
                // A parsing exception shows Error(23); the finally block still runs
                // onRequestFinished afterwards, repeating the prescription-state handling.
                runOnUiThread { handleResponseException(e, response) }
            } finally {
                runOnUiThread { onRequestFinished() }
            }
        }

        fun handleResponseException(
            e: java.lang.Exception,
            response: Response<ResponseBody>
        ) {
            setLoaderVisible(false)
            e.message
            // When proceeding without a prescription, the image section is hidden and the flag is
            // written back unchanged; otherwise the prescription-available state is shown.
            if (SharedPrefManager.getInstance().isProceedWithoutPrescription) {
                linearlayoutImages.visibility = View.GONE
                SharedPrefManager.getInstance().setIsProceedWithoutPrescription(true)
            } else {
                setPrescriptionAvailable()
            }
            ErrorCode(response, this@OrderPrescriptionActivity, "Error(23)")
        }

        /**
         * Runs once after every response, success, error or exception, as the last UI step.
         */
        fun onRequestFinished() {
            setLoaderVisible(false)
            if (SharedPrefManager.getInstance().isProceedWithoutPrescription) {
                linearlayoutImages.visibility = View.GONE
                SharedPrefManager.getInstance().setIsProceedWithoutPrescription(true)
            } else {
                 setPrescriptionAvailable()
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            setLoaderVisible(false)
            dialogOneButtons(
                this@OrderPrescriptionActivity,
                getString(R.string.txtAlert),
                getString(R.string.txtPleaseCheckYourInternet),
                getString(R.string.txtOk),
                EmptyStates.INTERNET_CONNECTION
            ) { refreshActivity() }
        }
    }
}
