package com.nordevel.truemeds.View.prescription

import android.text.Html
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.google.gson.Gson
import com.nordevel.truemeds.R
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.callbacks.AddedPrescriptionAdapterCallback
import com.nordevel.truemeds.callbacks.MobileVerificationCallback
import com.nordevel.truemeds.callbacks.PatientWithPrescGetSelectedPatientCallback
import com.nordevel.truemeds.interfaces.UploadPastPrescriptionCallback
import com.nordevel.truemeds.model.AddedPrescriptionDataModel
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.model.PatientPrescriptionsModel
import com.nordevel.truemeds.model.PatientWithPrescriptionDetails
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.data.appsflyer.AFLoginSuccess
import com.nordevel.truemeds.mvvm.data.appsflyer.AFSignupSuccess
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.sharedPrefStorage.StorageManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.utils.EventManager
import com.nordevel.truemeds.viewmodel.AddedPrescriptionAdapter
import com.nordevel.truemeds.viewmodel.BaseActivity
import java.util.Locale

import okhttp3.ResponseBody
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderPrescriptionActivity : BaseActivity(),
    AddedPrescriptionAdapterCallback, MobileVerificationCallback, View.OnClickListener,
    PatientWithPrescGetSelectedPatientCallback, UploadPastPrescriptionCallback,
    CompoundButton.OnCheckedChangeListener {

    lateinit var linearlayoutImages: LinearLayout
    lateinit var linearlayoutMedicineListForPrescription: LinearLayout

    lateinit var viewBelowShowMore: View
    lateinit var textviewShowHideMoreMedicines: TextView
    lateinit var textviewPrescriptionRequiredMedicine1: TextView
    lateinit var textviewPrescriptionRequiredMedicine2: TextView
    lateinit var textviewMedCountRequireRx: TextView
    lateinit var prescriptionProgressBar: ProgressBar

    lateinit var addedPrescriptionAdapter: AddedPrescriptionAdapter
    lateinit var arr: ArrayList<Int>
    var uploadedImageIds: ArrayList<Int> = arrayListOf()

    var fromActivity: String = "Other"

    var showWithoutPrescription: Boolean = true

    var medicineListForRequiredRx: ArrayList<String> = arrayListOf()
    lateinit var patientWithPrescriptionDetails: List<PatientWithPrescriptionDetails>

    var imageID: Int = 0

    var appDao: TruemedsDao = AppController.getInstance().appDao
    var otpAttempt = 0

    var isNewlyCreatedUser: Boolean = false


    override fun openMobileOtpScreen(id: String?, showChooseWhatsapp: Boolean) {

    }

    override fun openMobileNumberScreen(id: String?) {

    }

    /**
     * Refreshes the screen from medicineListForRequiredRx and the shared uploadedImagesList. Any
     * exception is swallowed, so a failure partway through leaves the views half-updated.
     */
    fun updateUi() {
        try {
            if (!fromActivity.equals("HOME", ignoreCase = true)) {
                if (medicineListForRequiredRx != null && medicineListForRequiredRx.size > 0) {

                    if (medicineListForRequiredRx.size == 1) {
                        textviewMedCountRequireRx.text = String.format("%d Item in your cart require prescription", medicineListForRequiredRx.size)
                    } else {
                        textviewMedCountRequireRx.text = String.format("%d Items in your cart require prescription", medicineListForRequiredRx.size)
                    }


                    // Shows at most two medicine names. For 5 items the label reads "+3 more". The
                    // second line is not made visible again on this path, so it stays hidden if an
                    // earlier 1-item update hid it.
                    if (medicineListForRequiredRx.size > 2) {
                        textviewShowHideMoreMedicines.text = "+" + (medicineListForRequiredRx.size - 2) + " more"
                        textviewShowHideMoreMedicines.visibility = View.VISIBLE
                        textviewPrescriptionRequiredMedicine1.text =
                            Html.fromHtml(" <font color='#0071BC'>•</font>")
                        textviewPrescriptionRequiredMedicine1.append("  " + CommonFunc.toTitleCase(medicineListForRequiredRx[0]))
                        textviewPrescriptionRequiredMedicine2.text =
                            Html.fromHtml(" <font color='#0071BC'>•</font>")
                        textviewPrescriptionRequiredMedicine2.append("  " + CommonFunc.toTitleCase(medicineListForRequiredRx[1]))
                        linearlayoutMedicineListForPrescription.visibility = View.VISIBLE
                        viewBelowShowMore.visibility = View.VISIBLE
                    } else {
                        textviewShowHideMoreMedicines.visibility = View.GONE

                        if (medicineListForRequiredRx.size == 1) {
                            textviewPrescriptionRequiredMedicine1.text =
                                Html.fromHtml(" <font color='#0071BC'>•</font>")
                            textviewPrescriptionRequiredMedicine1.append("  " + CommonFunc.toTitleCase(medicineListForRequiredRx[0]))
                            textviewPrescriptionRequiredMedicine2.visibility = View.GONE
                            linearlayoutMedicineListForPrescription.visibility = View.VISIBLE
                            viewBelowShowMore.visibility = View.VISIBLE
                        } else if (medicineListForRequiredRx.size == 2) {
                            textviewPrescriptionRequiredMedicine1.text =
                                Html.fromHtml(" <font color='#0071BC'>•</font>")
                            textviewPrescriptionRequiredMedicine1.append("  " + CommonFunc.toTitleCase(medicineListForRequiredRx[0]))
                            textviewPrescriptionRequiredMedicine2.text =
                                Html.fromHtml(" <font color='#0071BC'>•</font>")
                            textviewPrescriptionRequiredMedicine2.append("  " + CommonFunc.toTitleCase(medicineListForRequiredRx[1]))
                            textviewPrescriptionRequiredMedicine2.visibility = View.VISIBLE
                            linearlayoutMedicineListForPrescription.visibility = View.VISIBLE
                            viewBelowShowMore.visibility = View.VISIBLE
                        }
                    }


                }


                if (!showWithoutPrescription) {
                    hideRadioButtonView()
                } else {
                    // The radio option is offered only when the cart has medicines. A failed DAO
                    // read counts as an empty cart.
                    var medsList: List<MedicineListDataModel>?
                    try {
                        val cartMeds = appDao.medsList

                        medsList = cartMeds.map {
                            // Throws if subsFound is null, which makes the cart count as empty.
                            // Both branches build the same model.
                            if (it.subsFound!!) {
                                MedicineListDataModel(
                                    Constants.getNewSearchModel(it),
                                    it.addedQty
                                )
                            } else {
                                MedicineListDataModel(
                                    Constants.getNewSearchModel(it),
                                    it.addedQty
                                )
                            }
                        }
                    } catch (_: Exception) {
                        medsList = arrayListOf()
                    }

                    if (medsList != null && medsList.size > 0) {
                        showRadioButtonView()
                    } else {
                        hideRadioButtonView()
                    }
                }
            }



            if (uploadedImagesList != null && uploadedImagesList!!.size > 0) {
                // Image ids are rebuilt from the shared list on every refresh. imageID holds the
                // count, not an id.
                if (uploadedImageIds == null) uploadedImageIds = ArrayList()

                uploadedImageIds!!.clear()
                for (i in uploadedImagesList!!.indices) {
                    uploadedImageIds!!.add(uploadedImagesList!![i].imageId.toInt())
                }

                try {
                    linearlayoutImages.visibility = View.VISIBLE
                    imageID = uploadedImagesList!!.size
                    addedPrescriptionAdapter.list = uploadedImagesList!!
                    SharedPrefManager.getInstance()
                        .setPrescriptionCount(if (uploadedImagesList != null && !uploadedImagesList!!.isEmpty()) uploadedImagesList!!.size else 0)
                    addedPrescriptionAdapter.notifyDataSetChanged()
                } catch (e: Exception) {
                }

                // Both branches call setPrescriptionAvailable, whatever the saved flag says.
                if (SharedPrefManager.getInstance().isProceedWithoutPrescription) {
                    setPrescriptionAvailable()
                } else {
                    setPrescriptionAvailable()
                }
            } else {

                if (SharedPrefManager.getInstance().isProceedWithoutPrescription) {
                    setPrescriptionAvailable()
                } else {
                    setPrescriptionAvailable()
                }
            }


            if (medicineListForRequiredRx == null || medicineListForRequiredRx.size <= 0) {
                setPrescriptionAvailable()
            }

            // Throws if uploadedImagesList is null. The outer catch swallows it, so the continue
            // button is left unchanged.
            if (uploadedImagesList!!.size > 0) {
                updateContinueButtonStatus(true)
            }
        } catch (e1: Exception) {
        }
    }


    override fun isNewUserRegistered(isNewRegiteredUser: Boolean?) {

    }


    /**
     * Receives the selected prescriptions keyed by image id. It adds only the first id in the
     * selection. The map passed in is emptied as it is read, so the caller's map is also changed.
     */
    override fun uploadSelectedPrescription(imageId: HashMap<Int?, String?>?) {
        showLoader(false)
        if (imageId != null) {
            arr = ArrayList()
            showLoader(false)
            val it: MutableIterator<*> = imageId.entries.iterator()
            while (it.hasNext()) {
                val pair = it.next() as Map.Entry<*, *>
                println(pair.key.toString() + " = " + pair.value)
                arr.add(pair.key.toString().toInt())
                // Removes through the iterator so the map can be changed while it is being walked.
                it.remove() // avoids a ConcurrentModificationException
            }
            if (uploadedImagesList!=null && uploadedImagesList!!.size>0){
                if (arr == null || arr.size <= 0) {
                    return
                }
                // Any selected id that is already in uploadedImagesList is replaced with -1, not
                // removed. A list where every id is a duplicate is still non-empty, so addImage
                // can be called with -1.
                for (j in 0 until arr.size)
                    for (i in 0 until uploadedImagesList!!.size){
                        if (uploadedImagesList!![i].imageId.toInt() == arr[j]){
                            arr[j] = -1;
                        }
                    }
            }

            if (arr != null && arr.size > 0) {
                val imageID = arr[0]
                var orderId = -1L

                // Looks up the order that owns the selected image. orderId stays -1 when no
                // patient's prescriptions contain it.
                for (i in patientWithPrescriptionDetails.indices) {
                    val prescriptions: List<PatientPrescriptionsModel> =
                        patientWithPrescriptionDetails[i].prescriptions
                    if (prescriptions != null && prescriptions.size > 0) {
                        for (j in prescriptions.indices) {
                            if (prescriptions[j].imageId == arr[0]) {
                                orderId = prescriptions[j].orderId
                                break
                            }
                        }
                    }
                    if (orderId != -1L) break
                }
                // Only the first id is handed to addImage. The remaining entries stay in arr.
                arr.removeAt(0)     //Remove item 0 from list
                addImage(null, imageID, orderId)
            }
        }
        linearlayoutImages.visibility = View.VISIBLE
    }

    /**
     * Retrofit callback for the token-verification call made from this screen. A successful
     * response stores the login details and fires the login or signup analytics. A failed
     * response, or one whose body doesn't parse, shows an error dialog instead.
     */
    inner class verifyTCServiceResponse :
        Callback<ResponseBody?> {
        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            hideLoader()
            if (this@OrderPrescriptionActivity != null) {
                Constants.dialogOneButtons(
                    this@OrderPrescriptionActivity,
                    this@OrderPrescriptionActivity.getString(R.string.txtAlert),
                    this@OrderPrescriptionActivity.getString(R.string.txtPleaseCheckYourInternet),
                    getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION, null
                )
            }
        }

        override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
            // The progress bar is made visible on every response, successful or not. Nothing in
            // this callback hides it again.
            prescriptionProgressBar.visibility = View.VISIBLE
            if (response.isSuccessful) {
                hideLoader()
                // Logs the call only when it took longer than the configured limit. Timings are
                // whole seconds from integer division. For example, sent at 1000 ms and received
                // at 4500 ms gives 3, which is logged only if the limit is below 3.
                if ((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) CommonFunc.sendApiErrorOrDelayLog(
                    this@OrderPrescriptionActivity,
                    response.raw().code,
                    CommonFunc.getEndPoint(response),
                    (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                    CommonFunc.getErrorMessage(response),
                    CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase(
                        Locale.getDefault()
                    )
                )
                val responseJSON = Constants.getJsonResponseFromRaw(response)
                if (responseJSON != null) {
                    try {
                        // A missing "Response" or "CustomerDto" object, or any missing required
                        // key, throws a JSONException. That falls into the outer catch, which
                        // shows an error dialog and skips saving the login.
                        val verifyTCJSONObj = responseJSON.getJSONObject("Response")
                        val token = verifyTCJSONObj.getString("access_token")
                        val type = verifyTCJSONObj.getString("token_type")
                        // Joins the two fields with a space, so token_type "Bearer" and
                        // access_token "abc" give "Bearer abc".
                        val accessToken = "$type $token"

                        val verifyTC = responseJSON.getJSONObject("CustomerDto")
                        val mobileNo: String = verifyTC.getString("mobileNo")
                        val emailAddress: String = verifyTC.getString("emailAddress")
                        val imageOfUser: String = verifyTC.getString("profileImageUrl")
                        val name: String = verifyTC.getString("customerName")
                        // The value read from "age" is passed to updateLoginDetails in the same
                        // slot as lastName. The separate "lastName" key is read further down into
                        // secondName.
                        val lastName: String = verifyTC.getString("age")
                        val gender: String = verifyTC.getString("genderName")
                        val customerId: String = verifyTC.getString("customerId")
                        var language_Id = verifyTC.getString("languageId")
                        val sharedPrefManager = SharedPrefManager.getInstance()
                        sharedPrefManager.setRefreshOrder(true)
                        // If the key is absent, otpAttempt keeps whatever value it had before,
                        // which starts at 0.
                        if (responseJSON.has("totalOtpAttempts")) {
                            otpAttempt = responseJSON.getInt("totalOtpAttempts")
                        }
                        var secondName = ""
                        var firstNameFromResp = ""
                        if (verifyTC.has("lastName")) secondName = verifyTC.getString("lastName")
                        if (verifyTC.has("firstName")) firstNameFromResp = verifyTC.getString("firstName")
                        SharedPrefManager.getInstance().setRefreshCrossSelling(true)
                        if (responseJSON.has("skippedLogin")) {
                            val skipped = responseJSON.getBoolean("skippedLogin")
                            SharedPrefManager.getInstance().setIsLoginSkipped(skipped)
                        }
                        if (responseJSON.has("isNewCustomer")) {
                            // If "isNewCustomer" is absent, the previous value of
                            // isNewlyCreatedUser stays in effect. It defaults to false, so the
                            // call is reported as a login.
                            isNewlyCreatedUser = responseJSON.getBoolean("isNewCustomer")
                        }
                        try {
                            // The mobile number is trimmed and parsed as a Long. A non-numeric
                            // value throws, and the local catch then skips both the Mixpanel and
                            // the AppsFlyer login events.
                            if (isNewlyCreatedUser) AppController.getInstance().mixPanelEvent.sendSignupSuccessEventToMixpanel(
                                mobileNo.trim { it <= ' ' }.toLong(),
                                "upload_prescription",
                                "truecaller",
                                otpAttempt
                            ) else AppController.getInstance().mixPanelEvent.sendLoginSuccessEventToMixpanel(
                                mobileNo.trim { it <= ' ' }.toLong(),
                                "upload_prescription",
                                "truecaller",
                                otpAttempt
                            )
                            var afLoginSuccessModel =
                                AFLoginSuccess("truecaller", customerId)
                            var afLoginSuccess = Gson().toJson(afLoginSuccessModel)
                            AppController.getInstance().appsFlyerEvent.sendLoginSuccessfulToAppsFlyer(
                                this@OrderPrescriptionActivity,
                                CommonFunc.convertJsonToHashmap(afLoginSuccess)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The AppsFlyer signup event and the "Registration_successful" events are
                        // sent only for a new customer. Existing customers get "Login_Successful"
                        // instead.
                        if (isNewlyCreatedUser) {
                            try {
                                var afLoginSuccessModel =
                                    AFSignupSuccess(customerId)
                                var afLoginSuccess = Gson().toJson(afLoginSuccessModel)
                                AppController.getInstance().appsFlyerEvent.sendSignupSuccessfulToAppsFlyer(
                                    this@OrderPrescriptionActivity,
                                    CommonFunc.convertJsonToHashmap(afLoginSuccess)
                                )
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                            EventManager.getInstance()
                                .logFbEvents("Registration_successful")
                            EventManager.getInstance()
                                .logEvents(
                                    "Registration_successful",
                                    EventManager.getInstance().eventData(
                                        mobileNo,
                                        "MobileOtpFragment",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        ""
                                    )
                                )
                        } else {
                            EventManager.getInstance()
                                .logFbEvents("Login_Successful")
                            EventManager.getInstance()
                                .logEvents(
                                    "Login_Successful",
                                    EventManager.getInstance().eventData(
                                        mobileNo,
                                        "MobileOtpFragment",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        ""
                                    )
                                )
                        }
                        // Falls back to 42 when languageId cannot be parsed as an Int.
                        var langId = 42
                        try {
                            langId = language_Id.toInt()
                        } catch (e: Exception) {
                        }

                        // Both JSON fields are read with getString, so a JSON null in either one
                        // becomes the text "null". A type of "null" alone therefore doesn't match,
                        // because the whole string would be "null <token>". Only the combined
                        // string equal to "null" skips saving.
                        if (accessToken.equals("null", ignoreCase = true)) {
                            singleDialogError("CustID Null --3716--")

                        }
                        else {
                            StorageManager.getInstance()
                                .updateLoginDetails(
                                    mobileNo,
                                    accessToken,
                                    emailAddress,
                                    imageOfUser,
                                    name,
                                    gender,
                                    lastName,
                                    customerId,
                                    langId,
                                    secondName
                                )
                        }

                        try {
                            AppController.getInstance().cleverTapEvent.onUserLoginCleverTap()
                        } catch (e: Exception) {
                        }
                        // Runs after the login details are stored, or after the error dialog when
                        // the token was "null".
                        checkReferralClaim()

                    } catch (e: Exception) {
                        hideLoader()
                        val returnMsg: String
                        // The outer catch only runs after isSuccessful, so the code here is a 2xx.
                        // The 400/401 branch therefore never matches on this path, and "Error(4)"
                        // is shown.
                        if (response.raw().code == 400 || response.raw().code == 401) {
                            try {
                                val objError = JSONObject(response.errorBody()!!.string())
                                returnMsg = objError.toString()
                                singleDialogError("Wrong Msg:$returnMsg")
                            } catch (e: java.lang.Exception) {
                                singleDialogError(
                                    "No message found!, Error Code:" + response.raw()
                                        .code
                                )
                            }
                        } else {
                            singleDialogError("Error(4)")
                        }
                    }
                }
            } else {
                hideLoader()

                val returnMsg: String
                if (response.raw().code == 400 || response.raw().code == 401) {
                    try {
                        // errorBody() can be null, and the !! then throws. That case, or a body
                        // that isn't JSON, falls through to the generic dialog that shows the
                        // code.
                        val objError = JSONObject(response.errorBody()!!.string())
                        returnMsg = objError.toString()
                        singleDialogError("Wrong Msg:$returnMsg")
                    } catch (e: java.lang.Exception) {
                        singleDialogError(
                            "No message found!, Error Code:" + response.raw()
                                .code
                        )
                    }
                } else {
                    singleDialogError("Error(4)")
                }
            }
        }
    }

    /**
     * Shared across every instance of this screen. It stays alive for the whole process and is
     * read in updateUi and uploadSelectedPrescription.
     */
    companion object {
        @JvmField
        var uploadedImagesList: ArrayList<AddedPrescriptionDataModel>? = null
    }
}
