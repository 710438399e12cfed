package com.nordevel.truemeds.View.prescription

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.nordevel.truemeds.API.DashboardApi
import com.nordevel.truemeds.API.OnboardingApi
import com.nordevel.truemeds.API.OrdersApi
import com.nordevel.truemeds.R
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.bottomsheet.LoginBottomSheet
import com.nordevel.truemeds.callbacks.AddedPrescriptionAdapterCallback
import com.nordevel.truemeds.callbacks.MobileVerificationCallback
import com.nordevel.truemeds.callbacks.PatientWithPrescGetSelectedPatientCallback
import com.nordevel.truemeds.interfaces.UploadPastPrescriptionCallback
import com.nordevel.truemeds.model.AddedPrescriptionDataModel
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.model.PatientWithPrescriptionDetails
import com.nordevel.truemeds.model.TrueCallerResult
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.viewmodel.AddedPrescriptionAdapter
import com.nordevel.truemeds.viewmodel.BaseActivity
import com.truecaller.android.sdk.oAuth.TcOAuthCallback
import com.truecaller.android.sdk.oAuth.TcOAuthData
import com.truecaller.android.sdk.oAuth.TcOAuthError
import java.io.File
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderPrescriptionActivity : BaseActivity(), AddedPrescriptionAdapterCallback, MobileVerificationCallback,
View.OnClickListener, PatientWithPrescGetSelectedPatientCallback, UploadPastPrescriptionCallback,
    CompoundButton.OnCheckedChangeListener {
    var type = 0
    var isNewlyCreatedUser = false
    lateinit var dialog: ProgressDialog
    var isImageUploading = false
    var fromActivity = "Other"
    var isFromOtherActivity = false
    var isFromNewSummaryPage = false
    var showWithoutPrescription = true
    var isFtcCustomer = false

    var photoFileName = "photo.jpg"
    lateinit var photoFile: File

    companion object {
        /**
         * Static reference to the current screen; it is set from outside this shown code and must
         * be set before it is read.
         */
        lateinit var orderPrescriptionActivity: OrderPrescriptionActivity
        /**
         * Static list of the images attached to the order; it is rebuilt whenever the order's
         * images are loaded.
         */
        lateinit var uploadedImagesList: ArrayList<AddedPrescriptionDataModel>
    }

    var patientId: String = ""
    var ORDER_ID = ""
    var clickedOnPage = ""
    var page_section = ""

    var isPatientsAdded = false
    lateinit var patientWithPrescriptionDetails: List<PatientWithPrescriptionDetails>
    var medicineListForRequiredRx: ArrayList<String> = ArrayList<String>()

    var imageID = 0

    var medCountAtServer = 0

    var resumeCount = 0

    var variantCountToGenerate = 0

    // count of each variants process in while generating..
    var currProcessedVariantCount = 0

    var rxEventSent = false

    var proceedBtnFlowValue = 0
    var callAddressPatientApi = true

    // session variables
    var sessionPatientID = 0
    var sessionAddressID = 0
    /**
     * -1 means the patient list has not been loaded yet, as distinct from a loaded list with zero
     * entries.
     */
    var patientListCount = -1
    /**
     * -1 means the address list has not been loaded yet, as distinct from a loaded list with zero
     * entries.
     */
    var addressListCount = -1
    /**
     * Passed to openOtpLogin when Truecaller login fails, so the OTP flow knows which button
     * started it.
     */
    var buttonName = "proceed_button"

    lateinit var imgBack: ImageView
    lateinit var textviewHeading2: TextView

    lateinit var linearlayoutImages: LinearLayout
    lateinit var textviewPrescriptionHeading: TextView

    lateinit var textviewShowHideMoreMedicines: TextView
    lateinit var viewBelowShowMore: View
    lateinit var linearlayoutMedicineListForPrescription: LinearLayout

    lateinit var textviewProceedWithPrescription: TextView

    lateinit var linearLayoutPrescriptionFooter: LinearLayout

    lateinit var footer: FrameLayout
    var aaid = ""
    lateinit var textviewPrescriptionRequiredMedicine1: TextView
    lateinit var textviewPrescriptionRequiredMedicine2: TextView
    lateinit var textviewMedCountRequireRx: TextView
    lateinit var uploadByPrescription: LinearLayout
    lateinit var uploadByCamera: LinearLayout
    lateinit var uploadByGallery: LinearLayout
    lateinit var continueWithoutPrescription: TextView
    lateinit var layoutWithoutPrescription: LinearLayout
    lateinit var prescriptionProgressBar: ProgressBar
    lateinit var frame: FrameLayout
    lateinit var framelayoutProgressSearchMedicine: FrameLayout
    var appDao: TruemedsDao = AppController.getInstance().appDao
    lateinit var loginBottomSheet: LoginBottomSheet
    lateinit var ordersApi: OrdersApi
    lateinit var onboardingApi: OnboardingApi
    lateinit var dashboardApi: DashboardApi
    var otpAttempt = 0
    lateinit var firebaseID: String

    lateinit var linearLayoutLock: LinearLayout
    lateinit var addedPrescriptionAdapter: AddedPrescriptionAdapter
    lateinit var arr: ArrayList<Int>
    var uploadedImageIds = ArrayList<Int>()
    lateinit var fl_prescription_back : FrameLayout
    lateinit var recyclerviewUploadedPrescription : RecyclerView
    lateinit var linearLayoutPrescriptionUploadOptions : LinearLayout
    lateinit var layoutParmacistPreview : LinearLayout

    lateinit var rbYes : RadioButton
    lateinit var rbNo : RadioButton

    lateinit var resultLauncher : ActivityResultLauncher<PickVisualMediaRequest>

    // PKCE Proof Key for Code Exchange by OAuth Public Clients
    lateinit var stateRequested: String
    lateinit var codeVerifier: String

    val tcOAuthCallback = object : TcOAuthCallback {
        override fun onSuccess(tcOAuthData: TcOAuthData) {
            // Only a response whose state matches the value generated for this request is
            // accepted; any other success callback is ignored and no token is requested.
            if (tcOAuthData.state == stateRequested)
            {
                // Exchange authorizationCode for Access Token
                val authorizationCode = tcOAuthData.authorizationCode

                // Trades the one-time authorization code for an access token; the same
                // codeVerifier created with stateRequested must be sent, or the token exchange is
                // rejected.
                val trueCallerToken = dashboardApi.getTrueCallerToken("authorization_code",resources.getString(R.string.truecaller_client_id),authorizationCode,codeVerifier)
                trueCallerToken.enqueue(getTrueCallerTokenResponse())
            }
        }

        override fun onFailure(tcOAuthError: TcOAuthError) {
            Log.e("tcOAuthError", "tcOAuthError : $tcOAuthError")
            /** Handled TrueError */
            when (tcOAuthError) {
                is TcOAuthError.ApiError -> {
                    // Error code 40304 skips the error toast, but the OTP login below runs for
                    // every ApiError because the if has no braces.
                    if (tcOAuthError.errorCode != 40304)
                        Constants.showTrueCallerErrorToast(this@OrderPrescriptionActivity)
                        openOtpLogin(buttonName)

                }
                is TcOAuthError.UserDeniedByPressingFooterError -> {
                    openOtpLogin(buttonName)
                }
                /** UnHandled TrueError */
                else -> {

                }
            }
        }
    }

    // Collects the names of order medicines that need an original prescription
    private fun updateRequiredRxMedicineList(jsonArray: JSONArray?) {
        if (jsonArray != null) {
            // The list is cleared only when a new array arrives; a null array keeps the previous
            // names.
            medicineListForRequiredRx.clear()
            for (i in 0 until jsonArray.length()) {
                try {
                    val jsonObject = jsonArray.getJSONObject(i)
                    // Items without the orgRxRequired key count as not needing an original
                    // prescription; a malformed item is skipped and the rest of the array is still
                    // read.
                    if (jsonObject.has("orgRxRequired") && jsonObject.getBoolean("orgRxRequired")) {
                        jsonObject.getInt("statusId")
                        // When the customer accepted a substitute, the substitute's name is listed
                        // instead of the originally ordered medicine.
                        val medicineName = jsonObject.getString(if (jsonObject.getBoolean("cxAcceptedSubs")) "subsMedName" else "orgMedName")
                        medicineListForRequiredRx.add(medicineName)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun setUploadedImages(jsonArray: JSONArray) {
        try {
            // The shared list is replaced, not appended to, so it always mirrors the latest server
            // array; if parsing throws partway, it keeps only the entries read before the failure.
            uploadedImagesList = ArrayList()
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val imageId = jsonObject.getString("imageId")
                Constants.getBucketBaseUrl()
                val imageUrl = "https://storage-bucket.example/" + jsonObject.getString("imagePath")
                uploadedImagesList.add(AddedPrescriptionDataModel(imageId, imageUrl))
            }
            setProceedButtonText()
        } catch (e: Exception) {
        }
    }

    // Loads the order's prescription state, or falls back to the cart medicines when there is no valid order id
    private fun checkOrderAndLoadPrescription() {
        // Only a numeric id other than 0 and -1 counts as a real order; anything else, including
        // an empty id, falls back to the cart stored in the local database.
        if (!TextUtils.isEmpty(ORDER_ID) && TextUtils.isDigitsOnly(ORDER_ID)
            && (ORDER_ID.toInt() != -1 && ORDER_ID.toInt() != 0)) {
            // While an image is uploading, the reload is skipped so the list is not refreshed in
            // the middle of the upload.
            if (!isImageUploading) {
                showLoader(false)
                // The order reload is delayed by 500 ms after the loader is shown.
                Handler().postDelayed({ h() }, 500L)
            }
        } else {
            hideRadioButtonView()
            setPrescriptionAvailable()
            val medicineList: List<MedicineListDataModel> = try {
                val medsList = appDao.getMedsList()
                val list = ArrayList<MedicineListDataModel>()
                if (medsList.isNotEmpty()) {
                    for (medicine in medsList) {
                        // Substituted and unsubstituted medicines are currently added the same
                        // way, each with its added quantity.
                        if (medicine.subsFound) {
                            list.add(MedicineListDataModel(Constants.getNewSearchModel(medicine), medicine.addedQty))
                            continue
                        }
                        list.add(MedicineListDataModel(Constants.getNewSearchModel(medicine), medicine.addedQty))
                    }
                }
                list
            } catch (e: Exception) {
                emptyList()
            }
            if (medicineList.size > 0) {
                medicineListForRequiredRx.clear()
                for (i in medicineList.indices) {
                    if (medicineList[i].get_source().isOriginal_rx_required()) {
                        medicineListForRequiredRx.add(medicineList[i].get_source().getOriginal_sku_name())
                    }
                }
                // When any cart medicine needs an original prescription, the image section is
                // hidden and proceeding without a prescription is switched on before the UI
                // refreshes.
                if (medicineListForRequiredRx.size > 0) {
                    linearlayoutImages.visibility = View.GONE
                    SharedPrefManager.getInstance().setIsProceedWithoutPrescription(true)
                    updateUi()
                }
            }
            hideLoader1()
        }
    }

    private fun sendPrescriptionRemovedEvent() {
        val jsonObject = JSONObject()
        jsonObject.put("clicked_on_page", "Prescription Upload")
        AppController.getInstance().mixPanelEvent.sendMixPanelEvent("prescription_removed", jsonObject)
    }

    /**
     * Returns the position of the uploaded image with this id, or -1 when it is not in the list.
     */
    private fun getUploadedImageIndex(imageId: String): Int {
        for (i in uploadedImagesList.indices) {
            if (imageId == uploadedImagesList[i].imageId) {
                return i
            }
        }
        return -1
    }

    private fun hideLoaderView(isShown: Boolean) {
        hideLoader1()
    }

    private fun fetchAllAddresses() {
        // Addresses are fetched for the logged-in user with the current ORDER_ID sent along.
        dashboardApi.getAllAddresses("application/json", getUserAccessToken(),
            SharedPrefManager.getInstance().getLoggedInUserId(), ORDER_ID)
            .enqueue(getAllAddressesServiceResponse())
    }

    inner class getTrueCallerTokenResponse : Callback<ResponseBody>
    {
        lateinit var trueCallerResult: String

        @SuppressLint("HardwareIds")
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            if (response.isSuccessful)
            {
                // This branch is reached only for successful responses, so the body is normally
                // present; the error body is read only as a fallback when the body is null.
                trueCallerResult = if (response.body() != null) response.body()!!
                    .string() else response.errorBody()?.string().toString()

                if (trueCallerResult.isNotEmpty())
                {
                    val trueCallerResultJsonParser = Gson().fromJson(trueCallerResult, TrueCallerResult::class.java)


                    // A parsed result without a user does nothing further, so the screen stays as
                    // it is with no login started.
                    if (trueCallerResultJsonParser.user != null)
                    {
                        val obj = JSONObject()
                        obj.put("contactNumber", trueCallerResultJsonParser.user.countryCode+" "+trueCallerResultJsonParser.user.phoneNumber)
                        // Marks the OTP session as Truecaller-based before the Firebase token
                        // request, so the flow that follows can tell how the number was verified.
                        otpScreenSession = Constants.truecallerSession
                        // The phone number and contact JSON are handed to the Firebase token
                        // callback, which carries the login on once the token id arrives.
                        onboardingApi.getFirebaseTokenID(packageName).enqueue(firebaseIdToken(trueCallerResultJsonParser.user.phoneNumber.toString(),obj))

                    }


                }
            }
        }

        /**
         * A failed token request does not start the OTP fallback; the message is shown only in
         * complete debug mode.
         */
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            if (Constants.COMPLETE_DEBUG_MODE)
                Toast.makeText(this@OrderPrescriptionActivity,t.message,Toast.LENGTH_SHORT).show()
            Log.d("TrueCallerResult","TrueCallerRresult ${t.printStackTrace()}")
        }
    }
}
