package com.nordevel.truemeds.View.prescription

import android.util.Base64
import android.view.View
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.TextView
import com.nordevel.truemeds.API.DashboardApi
import com.nordevel.truemeds.R
import com.nordevel.truemeds.callbacks.AddedPrescriptionAdapterCallback
import com.nordevel.truemeds.callbacks.MobileVerificationCallback
import com.nordevel.truemeds.callbacks.PatientWithPrescGetSelectedPatientCallback
import com.nordevel.truemeds.interfaces.UploadPastPrescriptionCallback
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.viewmodel.BaseActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.ResponseBody
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderPrescriptionActivity : BaseActivity(),
    AddedPrescriptionAdapterCallback, MobileVerificationCallback, View.OnClickListener,
    PatientWithPrescGetSelectedPatientCallback, UploadPastPrescriptionCallback,
    CompoundButton.OnCheckedChangeListener {

    var patientListCount = -1

    lateinit var textviewProceedWithPrescription: TextView
    lateinit var prescriptionProgressBar: ProgressBar
    var addressListCount = -1

    var isPatientsAdded = false

    var proceedBtnFlowValue = 0

    inner class redeemServiceResponse : Callback<ResponseBody> {
        override fun onResponse(
            call: Call<ResponseBody>,
            response: Response<ResponseBody>
        ) {
            if (response.isSuccessful) {
                // Delay is measured in whole seconds from the raw OkHttp send and receive
                // timestamps; integer division truncates, so 4999 ms counts as 4 and is logged
                // only if the configured threshold is below 4.
                if ((response.rawResponse.receivedResponseAtMillis - response.rawResponse.sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                    CommonFunc.sendApiErrorOrDelayLog(
                        this@OrderPrescriptionActivity,
                        response.rawResponse.code,
                        CommonFunc.getEndPoint(
                            response
                        ),
                        (response.rawResponse.receivedResponseAtMillis - response.rawResponse.sentRequestAtMillis) / 1000,
                        CommonFunc.getErrorMessage(
                            response
                        ),
                        CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase(Locale.getDefault())
                    )
                }

                // The parsed body is discarded here; a successful redeem response only feeds the
                // delay log above.
                Constants.getJsonResponseFromRaw(response)

            } else {
                // Non-2xx responses are always logged, whatever their duration.
                CommonFunc.sendApiErrorOrDelayLog(
                    this@OrderPrescriptionActivity,
                    response.rawResponse.code,
                    CommonFunc.getEndPoint(
                        response
                    ),
                    (response.rawResponse.receivedResponseAtMillis - response.rawResponse.sentRequestAtMillis) / 1000,
                    CommonFunc.getErrorMessage(
                        response
                    ),
                    CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase(Locale.getDefault())
                )
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

        }
    }


    inner class getAllAddressesServiceResponse : Callback<ResponseBody> {
        override fun onResponse(
            call: Call<ResponseBody>,
            response: Response<ResponseBody>
        ) {
        // This runs before the success check, so it happens for success, error and failure alike;
        // onFailure repeats the same call.
        access200(this@OrderPrescriptionActivity, true)
        if (response.isSuccessful) {

            if ((response.rawResponse.receivedResponseAtMillis - response.rawResponse.sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                CommonFunc.sendApiErrorOrDelayLog(
                    this@OrderPrescriptionActivity,
                    response.rawResponse.code,
                    CommonFunc.getEndPoint(
                        response
                    ),
                    (response.rawResponse.receivedResponseAtMillis - response.rawResponse.sentRequestAtMillis) / 1000,
                    CommonFunc.getErrorMessage(
                        response
                    ),
                    CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase(Locale.getDefault())
                )
            }
            val resp = Constants.getJsonResponseFromRaw(response)

            // A missing or unparsable body leaves addressListCount at its previous value, which
            // starts at -1, so -1 means the count was never read.
            if (resp != null && resp.has("AddressList")) {
                try {
                    val addressList = resp.getJSONArray("AddressList")
                    // An empty "AddressList" array gives 0, which is distinct from the -1
                    // "unknown" state.
                    addressListCount =
                        addressList.length()
                } catch (e: Exception) {
                }
            }
        } else {
            CommonFunc.sendApiErrorOrDelayLog(
                this@OrderPrescriptionActivity,
                response.rawResponse.code,
                CommonFunc.getEndPoint(
                    response
                ),
                (response.rawResponse.receivedResponseAtMillis - response.rawResponse.sentRequestAtMillis) / 1000,
                CommonFunc.getErrorMessage(
                    response
                ),
                CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase(Locale.getDefault())
            )
        }

        // The proceed button text is refreshed on every outcome, after addressListCount has been
        // updated.
        setProceedButtonText()
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        access200(this@OrderPrescriptionActivity, true)
        setProceedButtonText()
    }
}

inner class getPatientDetailsServiceResponse : Callback<ResponseBody> {
    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        try {

            // Flow value 0 is the only case that triggers this step on both response and failure;
            // other flow values skip it.
            if (proceedBtnFlowValue == 0) {
                _access2200(this@OrderPrescriptionActivity)
            }
            // The loader is hidden before the body is parsed, so an exception later in parsing
            // still leaves it hidden.
            hideLoader1()

            if (response.isSuccessful) {

                if ((response.rawResponse.receivedResponseAtMillis - response.rawResponse.sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                    CommonFunc.sendApiErrorOrDelayLog(
                        this@OrderPrescriptionActivity,
                        response.rawResponse.code,
                        CommonFunc.getEndPoint(
                            response
                        ),
                        (response.rawResponse.receivedResponseAtMillis - response.rawResponse.sentRequestAtMillis) / 1000,
                        CommonFunc.getErrorMessage(
                            response
                        ),
                        CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase(Locale.getDefault())
                    )
                }

                val resp = Constants.getJsonResponseFromRaw(response)
                if (resp != null) {
                    if (resp.has("PatientList")) {
                        val patientList = resp.getJSONArray("PatientList")
                        // patientListCount counts every entry, including ones without a usable id
                        // or name; isPatientsAdded is the stricter signal.
                        patientListCount = patientList.length()

                        try {
                            if (patientList.length() > 0) {
                                for (i in 0 until patientList.length()) {
                                    val dataObj = patientList.getJSONObject(i)

                                    // A patient counts only when both "patientId" and
                                    // "patientName" exist and are non-empty strings; the first
                                    // match ends the loop.
                                    if (dataObj.has("patientId") && dataObj.has("patientName") && !dataObj.getString(
                                            "patientId"
                                        ).isEmpty() && !dataObj.getString(
                                            "patientName"
                                        )
                                            .isEmpty()
                                    ) {
                                        isPatientsAdded = true
                                        break
                                    } else {
                                        // Keeps the flag false while scanning; it becomes true
                                        // only on a matching entry, so a list with no valid
                                        // patients ends false.
                                        isPatientsAdded = false
                                    }
                                }


                            } else {
                                isPatientsAdded = false
                            }
                        } catch (e: Exception) {
                            // A malformed entry, such as a non-object element, resets the flag to
                            // false even if an earlier entry matched before the throw.
                            isPatientsAdded = false
                        }

                    } else {
                        // A successful response without "PatientList" is logged like an error so
                        // the missing key shows up in the API logs.
                        CommonFunc.sendApiErrorOrDelayLog(
                            this@OrderPrescriptionActivity,
                            response.rawResponse.code,
                            CommonFunc.getEndPoint(
                                response
                            ),
                            (response.rawResponse.receivedResponseAtMillis - response.rawResponse.sentRequestAtMillis) / 1000,
                            CommonFunc.getErrorMessage(
                                response
                            ),
                            CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase(Locale.getDefault())
                        )

                        isPatientsAdded = false
                    }
                } else {
                    isPatientsAdded = false
                }

            } else {

                CommonFunc.sendApiErrorOrDelayLog(
                    this@OrderPrescriptionActivity,
                    response.rawResponse.code,
                    CommonFunc.getEndPoint(
                        response
                    ),
                    (response.rawResponse.receivedResponseAtMillis - response.rawResponse.sentRequestAtMillis) / 1000,
                    CommonFunc.getErrorMessage(
                        response
                    ),
                    CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase(Locale.getDefault())
                )
                isPatientsAdded = false
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Any unexpected exception, including one from the logging calls, leaves the user
            // treated as having no patients.
            isPatientsAdded = false
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        isPatientsAdded = false
        // On failure with flow value 0 the same step as on success runs; otherwise the button
        // falls back to asking for delivery details and the loader is hidden here, since
        // onResponse did not run.
        if (proceedBtnFlowValue == 0) {
            _access2200(this@OrderPrescriptionActivity)
        } else {
            textviewProceedWithPrescription.text =
                resources.getText(R.string.add_delivery_details)
            hideLoader1()
        }
    }
}

inner class getTrueCallerTokenResponse : Callback<ResponseBody> {
    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        // The progress bar stays visible through the nested token fetch; each terminal path below
        // must call hideLoader.
        prescriptionProgressBar.visibility = View.VISIBLE
        if (response.isSuccessful) {

            if ((response.rawResponse.receivedResponseAtMillis - response.rawResponse.sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                CommonFunc.sendApiErrorOrDelayLog(
                    this@OrderPrescriptionActivity,
                    response.rawResponse.code,
                    CommonFunc.getEndPoint(
                        response
                    ),
                    (response.rawResponse.receivedResponseAtMillis - response.rawResponse.sentRequestAtMillis) / 1000,
                    CommonFunc.getErrorMessage(
                        response
                    ),
                    CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase(Locale.getDefault())
                )
            }
            val resp = Constants.getJsonResponseFromRaw(response)
            if (resp == null) {
                hideLoader()
                return
            }

            try {
                // A missing "access_token" throws JSONException, which the catch below turns into
                // hideLoader with no further step.
                val trueCallerToken: Any = resp["access_token"]
                // aaid keeps its empty default when no advertising id is stored.
                if (SharedPrefManager.getInstance().googleAdId != null) {
                    aaid = SharedPrefManager.getInstance().googleAdId
                }
                firebaseID = SharedPrefManager.getInstance().fcm
                // Only the empty string triggers the fetch; any stored token, however stale, goes
                // straight to the login call.
                if (firebaseID == "") {
                    // No FCM token yet: fetch a default one before continuing the login
                    val timeStamp = "TM_APP_V_2.0.0-" + SimpleDateFormat(
                        "yyyy/MM/dd HH:mm:ss"
                    ).format(Date())
                    // If dashboardApi is null, no request is sent and hideLoader is never called,
                    // so the progress bar stays visible.
                    if (dashboardApi != null) {
                        dashboardApi?.fetchDefaultToken(
                            "application/json",
                            Base64.encodeToString(
                                timeStamp.toByteArray(),
                                Base64.NO_WRAP
                            )
                        )!!.enqueue(object : Callback<String> {
                            override fun onResponse(
                                call: Call<String>,
                                response: Response<String>
                            ) {
                                // An empty body is treated like a failure, so firebaseID is never
                                // set to an empty token from this fetch.
                                if (response.isSuccessful && response.body != null && !(response.body as String)
                                        .isEmpty()
                                ) {
                                    if ((response.rawResponse.receivedResponseAtMillis - response.rawResponse.sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                                        CommonFunc.sendApiErrorOrDelayLog(
                                            this@OrderPrescriptionActivity,
                                            response.rawResponse.code,
                                            CommonFunc.getEndPoint(
                                                response
                                            ),
                                            (response.rawResponse.receivedResponseAtMillis - response.rawResponse.sentRequestAtMillis) / 1000,
                                            CommonFunc.getErrorMessage(
                                                response
                                            ),
                                            CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString()
                                                .lowercase(Locale.getDefault())
                                        )
                                    }
                                    // The fetched token is kept only in this field; it is not
                                    // written back to SharedPrefManager here.
                                    firebaseID = response.body as String
                                    // trueCallerToken is captured from the outer response, so the
                                    // login continues with the token read before this nested
                                    // request.
                                    _access3200(this@OrderPrescriptionActivity, trueCallerToken.toString())
                                } else {
                                    hideLoader()
                                    CommonFunc.showCustomToastMessage(
                                        this@OrderPrescriptionActivity,
                                        "Unable to connect to server. Please try again"
                                    )
                                }
                            }

                            override fun onFailure(
                                call: Call<String>,
                                t: Throwable
                            ) {
                                hideLoader()
                                CommonFunc.showCustomToastMessage(
                                    this@OrderPrescriptionActivity,
                                    "Unable to connect to server. Please try again"
                                )
                            }
                        })
                    }
                } else {
                    _access3200(this@OrderPrescriptionActivity, trueCallerToken.toString())
                }
            } catch (e: JSONException) {
                hideLoader()
                e.printStackTrace()
            }
        } else {
            // An unsuccessful token response falls back to OTP login for the same button that
            // started the flow.
            hideLoader()

            Constants.showTrueCallerErrorToast(this@OrderPrescriptionActivity)
            openOtpLogin(buttonName)
        }

    }

    /**
     * On a network failure the loader is not hidden here, unlike the non-2xx path; the OTP
     * fallback still runs.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        Constants.showTrueCallerErrorToast(this@OrderPrescriptionActivity)
        openOtpLogin(buttonName)

    }

}

var dashboardApi: DashboardApi? = null
/**
 * Identifies which control started the login so the OTP fallback opens for the same one; defaults
 * to the proceed button.
 */
var buttonName = "proceed_button"
/**
 * It must be assigned before use; the token callback always sets it from SharedPrefManager before
 * reading it.
 */
lateinit var firebaseID: String
var aaid: String = ""


}
