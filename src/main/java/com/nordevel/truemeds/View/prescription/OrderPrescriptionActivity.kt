/*
 * Runs the screen where a signed-in user attaches prescription images to an order and then moves
 * on to address, delivery or summary screens. Each onResume fetches the customer's past
 * prescriptions, and that reply continues the load: order details and images come from the server
 * when there is a valid order id, otherwise the local cart is read to find medicines needing a
 * prescription. New photos, gallery picks and past prescriptions all pass through addImage, and
 * uploadImageServiceResponse stores the returned order id and sends the next queued
 * past-prescription id from arr. Login uses the Truecaller OAuth flow with PKCE, falling back to
 * an OTP sheet; after login, experiment variants are drawn from Firebase Remote Config, saved to
 * the server and preferences, and a referral is redeemed once every counted variant is processed.
 * The companion's static image list is shared with the adapter and the bottom sheets.
 */
package com.nordevel.truemeds.View.prescription

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Typeface
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.nordevel.truemeds.API.DashboardApi
import com.nordevel.truemeds.API.OnboardingApi
import com.nordevel.truemeds.API.OrdersApi
import com.nordevel.truemeds.API.WalletApi
import com.nordevel.truemeds.R
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.bottomsheet.LoginBottomSheet
import com.nordevel.truemeds.bottomsheet.PatientWithPrescriptionBottomsheet
import com.nordevel.truemeds.bottomsheet.PrescriptionUploadedBottomSheet
import com.nordevel.truemeds.callbacks.AddedPrescriptionAdapterCallback
import com.nordevel.truemeds.callbacks.MobileVerificationCallback
import com.nordevel.truemeds.callbacks.PatientWithPrescGetSelectedPatientCallback
import com.nordevel.truemeds.component.DaggerTrueMedsComponent
import com.nordevel.truemeds.component.TrueMedsComponent
import com.nordevel.truemeds.interfaces.UploadPastPrescriptionCallback
import com.nordevel.truemeds.model.AddedPrescriptionDataModel
import com.nordevel.truemeds.model.KeyValuePair
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.model.PatientPrescriptionsModel
import com.nordevel.truemeds.model.PatientWithPrescriptionDetails
import com.nordevel.truemeds.model.TrueCallerResult
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.data.CustomerAndOrderDetailForHome
import com.nordevel.truemeds.mvvm.data.appsflyer.AFLoginPageViewed
import com.nordevel.truemeds.mvvm.data.appsflyer.AFLoginSuccess
import com.nordevel.truemeds.mvvm.data.appsflyer.AFSignupSuccess
import com.nordevel.truemeds.mvvm.entity.CartMedicine
import com.nordevel.truemeds.mvvm.ui.activity.AddressDetailsActivity
import com.nordevel.truemeds.mvvm.ui.activity.DeliveryDetailsActivity
import com.nordevel.truemeds.mvvm.ui.activity.OrderSummaryActivity
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.sharedPrefStorage.StorageManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.CommonFunc.ClickedOnPage
import com.nordevel.truemeds.utils.CommonFunc.getEndPoint
import com.nordevel.truemeds.utils.CommonFunc.getErrorMessage
import com.nordevel.truemeds.utils.CommonFunc.sendApiErrorOrDelayLog
import com.nordevel.truemeds.utils.CommonFunc.showCustomToastMessage
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.utils.Constants.EmptyStates
import com.nordevel.truemeds.utils.Constants.ErrorCode
import com.nordevel.truemeds.utils.Constants.dialogOneButtons
import com.nordevel.truemeds.utils.Constants.getJsonResponseFromRaw
import com.nordevel.truemeds.utils.EventManager
import com.nordevel.truemeds.utils.IncompleteOrderNotification
import com.nordevel.truemeds.utils.MyFileContentProvider
import com.nordevel.truemeds.viewmodel.AddedPrescriptionAdapter
import com.nordevel.truemeds.viewmodel.BaseActivity
import com.truecaller.android.sdk.oAuth.TcOAuthCallback
import com.truecaller.android.sdk.oAuth.TcOAuthData
import com.truecaller.android.sdk.oAuth.TcOAuthError
import com.truecaller.android.sdk.oAuth.TcSdk
import com.truecaller.android.sdk.oAuth.TcSdkOptions
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity is its own callback for the image adapter, the login sheets, the patient picker and
 * the past-prescription picker, and its own click and checked-change listener. All of these
 * callbacks share its fields, mainly ORDER_ID, patientId, arr and the static uploadedImagesList,
 * so a change to one of those fields affects every flow that reads it.
 */
class OrderPrescriptionActivity : BaseActivity(), AddedPrescriptionAdapterCallback, MobileVerificationCallback,
View.OnClickListener, PatientWithPrescGetSelectedPatientCallback, UploadPastPrescriptionCallback,
    CompoundButton.OnCheckedChangeListener {
    /**
     * Upload source of the latest tap: 0 for camera, 1 for gallery, 2 for past prescriptions.
     * uploadImageServiceResponse turns it into the source of the prescription_uploaded event, and
     * any value other than 0 or 1 is reported as Past Prescription. It is set when the button is
     * tapped, not when the upload starts.
     */
    var type = 0
    /**
     * Set from isNewCustomer in the verification response; it decides whether signup or login
     * events are sent for that login.
     */
    var isNewlyCreatedUser = false
    /**
     * Blocking progress dialog, created lazily by showProgressDialog and reused on later calls;
     * hideProgressDialog dismisses it on the UI thread.
     */
    var dialog: ProgressDialog? = null
    /**
     * True from the moment addImage sends an upload until uploadImageServiceResponse gets a reply
     * or a failure. While it is true, checkOrderAndLoadPrescription does not reload the order
     * details, so the two calls cannot both rebuild the image list at once.
     */
    var isImageUploading = false
    /**
     * Caller name from the fromModule extra. HOME, OrgSubMap, Other and OrderSummary change the
     * event names, the Proceed label, and whether Proceed goes back or continues to the next
     * screen.
     */
    var fromActivity = "Other"
    /**
     * True when the screen was opened with a non-empty orderId extra. Deleting the last image then
     * keeps ORDER_ID instead of clearing it, so the order stays attached to the page.
     */
    var isFromOtherActivity = false
    /**
     * From the isFromNewSummaryPage extra. When true, proceeding only returns to the caller and
     * logs Order_prescriptionuploaded instead of opening the address or delivery screens.
     */
    var isFromNewSummaryPage = false
    /**
     * From the showWithoutPrescription extra, default true. When false, the yes/no choice is
     * always hidden and the pharmacist preview is shown.
     */
    var showWithoutPrescription = true
    /**
     * Copied from isFtc in the home-page customer details. It gates the FTC_Coupon_Urgency variant
     * both in the missing-variant count and in the Remote Config request, so the two stay in step.
     */
    var isFtcCustomer = false

    /**
     * Name of the camera output file in filesDir. onActivityResult checks that this file exists
     * before decoding it, and a missing file ends the capture with a toast.
     */
    var photoFileName = "photo.jpg"
    /**
     * Set by takeCameraPicture and takeGalleyPicture before they launch, and read in
     * onActivityResult. If the camera result arrives in an instance where neither ran, reading it
     * throws and the capture is dropped by the catch there.
     */
    lateinit var photoFile: File

    companion object {
        /**
         * Static reference to the current screen; onCreate sets it and onDestroy clears it, so it
         * is null while no prescription screen is open.
         */
        @JvmField
        var orderPrescriptionActivity: OrderPrescriptionActivity? = null
        /**
         * Static list of the images attached to the order; it is rebuilt whenever the order's
         * images are loaded. Kept static so other screens and the bottom sheet share one list
         * without passing it; it outlives this activity and starts as null.
         */
        @JvmField
        var uploadedImagesList: ArrayList<AddedPrescriptionDataModel>? = null

        /**
         * Returns a new bitmap rotated by angle degrees with filtering. For 90 or 270 degrees
         * width and height swap, e.g. a 4000x3000 photo becomes 3000x4000. The source bitmap is
         * not recycled here, so both stay in memory until the caller releases the source.
         */
        @JvmStatic
        fun rotateImage(source: Bitmap, angle: Float): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(angle)
            return Bitmap.createBitmap(
                source,
                0,
                0,
                source.width,
                source.height,
                matrix,
                true
            )
        }
    }

    /**
     * Patient id sent with each upload. It comes from the existingPatientId extra, then from the
     * order details, and finally from the PatientId of the last upload reply, so it follows
     * whichever value arrived last.
     */
    var patientId: String = ""
    /**
     * Order id kept as text; empty means no order yet. Several paths call toInt or parseInt on it,
     * so it must hold digits or be empty when they run. Uploads send 0 in the path when it is
     * empty, and the upload reply then fills it.
     */
    var ORDER_ID = ""
    /**
     * Analytics context from the clicked_on_page and page_section extras, sent with the
     * prescription_upload_page_viewed event.
     */
    var clickedOnPage = ""
    var page_section = ""

    /**
     * True once the patient list reply holds an entry with a non-empty patientId and patientName;
     * any failure or missing list sets it false.
     */
    var isPatientsAdded = false
    @JvmField
    var patientWithPrescriptionDetails: MutableList<PatientWithPrescriptionDetails>? = null
    /**
     * Names of medicines needing an original prescription, taken from the rxRequiredMeds extra,
     * from the order details or from the cart. updateUi shows the first two names and the
     * show-more sheet shows them all.
     */
    var medicineListForRequiredRx: ArrayList<String> = ArrayList<String>()

    /**
     * Counter for naming new inline uploads IMG1, IMG2 and so on. updateUi resets it to the
     * current image count, so with three images on the order the next new photo is named IMG4.
     */
    var imageID = 0

    /**
     * Number of medicines on the server order, from the orderMedicineCount of the last upload
     * reply; 0 until an upload reports it. Proceed compares it with the local cart size.
     */
    var medCountAtServer = 0

    /**
     * Counts onResume calls. The page-viewed event is sent from onResume only from the second
     * resume on; on the first pass setPrescriptionAvailable sends it once.
     */
    var resumeCount = 0

    /**
     * Number of experiment variants that handleCustomerAndOrderDetails found missing and asked
     * Remote Config for. The referral is redeemed only when currProcessedVariantCount equals it
     * exactly.
     */
    var variantCountToGenerate = 0

    // count of each variants process in while generating..
    var currProcessedVariantCount = 0

    /**
     * Set just before any redeem call, and checked by every place that could redeem, so one
     * handleCustomerAndOrderDetails pass sends at most one redeem. That method sets it back to
     * false at the start of each pass.
     */
    private var referralRedeemRequested = false

    /**
     * True once the page-viewed event has been sent; setPrescriptionAvailable sends the event only
     * while this is false.
     */
    var rxEventSent = false

    /**
     * Where Proceed leads next, set by setProceedButtonText: 0 opens address entry, 1 the order
     * summary, 3 delivery details. handlePatientAddressRedirect also sends 2 to delivery details,
     * although nothing here assigns 2.
     */
    var proceedBtnFlowValue = 0
    var callAddressPatientApi = true

    // session variables
    var sessionPatientID = 0
    /**
     * Patient and address ids copied from preferences on each onResume. When both are above 0,
     * setProceedButtonText offers checkout without any lookups.
     */
    var sessionAddressID = 0
    /**
     * Both start at -1, meaning not fetched. While both are still -1, setProceedButtonText starts
     * the patient lookup, whose reply fetches addresses; after that, any count above 0 leads to
     * delivery details.
     */
    var patientListCount = -1
    var addressListCount = -1
    /**
     * Name of the last tapped upload or proceed control. When the Truecaller flow fails, it is
     * passed to the OTP login sheet as the event that started login.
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
    /**
     * Local cart database access, taken from the application singleton when the activity object is
     * constructed, before onCreate runs.
     */
    var appDao: TruemedsDao = AppController.getInstance().appDao
    lateinit var loginBottomSheet: LoginBottomSheet
    lateinit var ordersApi: OrdersApi
    lateinit var onboardingApi: OnboardingApi
    lateinit var dashboardApi: DashboardApi
    /**
     * Total OTP attempts from the verification reply, sent with the signup or login success event.
     */
    var otpAttempt = 0
    /**
     * FCM token posted before login completes. It is read from preferences, or fetched from the
     * server when the stored one is empty.
     */
    lateinit var firebaseID: String

    lateinit var linearLayoutLock: LinearLayout
    lateinit var addedPrescriptionAdapter: AddedPrescriptionAdapter
    /**
     * Queue of past-prescription image ids still waiting to upload. uploadSelectedPrescription
     * fills it and sends the head; each successful upload reply takes the next head and calls
     * addImage again, so the ids go up one at a time in order.
     */
    var arr: ArrayList<Int> = ArrayList()
    /**
     * Image ids of the current images as ints, rebuilt by updateUi from uploadedImagesList; ids
     * that are not numeric make that rebuild throw.
     */
    var uploadedImageIds = ArrayList<Int>()
    lateinit var fl_prescription_back : FrameLayout
    lateinit var recyclerviewUploadedPrescription : RecyclerView
    lateinit var linearLayoutPrescriptionUploadOptions : LinearLayout
    lateinit var layoutParmacistPreview : LinearLayout

    lateinit var rbYes : RadioButton
    lateinit var rbNo : RadioButton

    /**
     * Photo picker launcher registered in onCreate and used only from API 33 on, through
     * takeGalleyPictureForTiramisu; its result goes to convertUriToBitmap.
     */
    lateinit var resultLauncher : ActivityResultLauncher<PickVisualMediaRequest>

    // PKCE Proof Key for Code Exchange by OAuth Public Clients
    lateinit var stateRequested: String
    /**
     * Both are set in openMobileNumberBottomSheet before the authorization request. The OAuth
     * callback compares the returned state with stateRequested and sends codeVerifier in the token
     * exchange, so starting a second login before the first completes replaces the values the
     * first one needs.
     */
    lateinit var codeVerifier: String

    /**
     * Truecaller OAuth result handler passed to TcSdk.init. A success whose state matches
     * stateRequested exchanges the authorization code for a token; a success with any other state
     * is ignored and no login sheet is shown.
     */
    val tcOAuthCallback = object : TcOAuthCallback {
        override fun onSuccess(tcOAuthData: TcOAuthData) {
            if (tcOAuthData.state == stateRequested)
            {
                // Exchange authorizationCode for Access Token
                val authorizationCode = tcOAuthData.authorizationCode

                // The exchange sends grant type authorization_code, the client id from resources,
                // the code and the PKCE verifier whose SHA-256 was sent earlier as the challenge;
                // getTrueCallerTokenResponse handles the reply.
                val trueCallerToken = dashboardApi.getTrueCallerToken("authorization_code",resources.getString(R.string.truecaller_client_id),authorizationCode,codeVerifier)
                trueCallerToken.enqueue(getTrueCallerTokenResponse())
            }
        }

        override fun onFailure(tcOAuthError: TcOAuthError) {
            // Every OAuth failure is logged before the type checks, including the kinds that fall
            // into the empty else branch.
            Log.e("tcOAuthError", "tcOAuthError : $tcOAuthError")
            /** Handled TrueError */
            when (tcOAuthError) {
                is TcOAuthError.ApiError -> {
                    // The if governs only the toast, so error code 40304 skips the toast while
                    // openOtpLogin still runs for every ApiError.
                    if (tcOAuthError.errorCode != 40304)
                        Constants.showTrueCallerErrorToast(this@OrderPrescriptionActivity)
                        openOtpLogin(buttonName)

                }
                is TcOAuthError.UserDeniedByPressingFooterError -> {
                    // Pressing the footer to decline Truecaller moves the user straight to the OTP
                    // login sheet.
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
        // A null array leaves the previous names untouched; otherwise the list is rebuilt from
        // scratch, so medicines removed from the order disappear from the page.
        if (jsonArray != null) {
            medicineListForRequiredRx.clear()
            for (i in 0 until jsonArray.length()) {
                try {
                    val jsonObject = jsonArray.getJSONObject(i)
                    if (jsonObject.has("orgRxRequired") && jsonObject.getBoolean("orgRxRequired")) {
                        // The value is not used; the call matters only because a missing statusId
                        // throws, and the catch below then skips this medicine.
                        jsonObject.getInt("statusId")
                        // A customer-accepted substitute is listed under its substitute name,
                        // otherwise the original name is used; e.g. cxAcceptedSubs true with
                        // subsMedName X lists X. A missing cxAcceptedSubs throws and skips the
                        // entry.
                        val medicineName = jsonObject.getString(if (jsonObject.getBoolean("cxAcceptedSubs")) "subsMedName" else "orgMedName")
                        medicineListForRequiredRx.add(medicineName)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Replaces the shared static list with the order's server images, each URL built by prefixing
     * the bucket base URL to imagePath. A parse error part way leaves a partly filled list and
     * skips setProceedButtonText.
     */
    private fun setUploadedImages(jsonArray: JSONArray) {
        try {
            // A new list object is assigned, so the adapter keeps showing the old list until
            // updateUi hands it this one.
            uploadedImagesList = ArrayList()
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val imageId = jsonObject.getString("imageId")
                val imageUrl = Constants.getBucketBaseUrl() + jsonObject.getString("imagePath")
                uploadedImagesList!!.add(AddedPrescriptionDataModel(imageId, imageUrl))
            }
            setProceedButtonText()
        } catch (e: Exception) {
        }
    }

    // Loads the order's prescription state, or falls back to the cart medicines when there is no valid order id
    private fun checkOrderAndLoadPrescription() {
        // Order details are loaded only for a non-empty, all-digit ORDER_ID other than 0, e.g.
        // 12345; an empty id goes to the cart branch below.
        if (!TextUtils.isEmpty(ORDER_ID) && TextUtils.isDigitsOnly(ORDER_ID)
            && (ORDER_ID.toInt() != -1 && ORDER_ID.toInt() != 0)) {
            // While an upload is in flight the reload is skipped and the loader is not shown,
            // because the upload reply itself appends the image and sets ORDER_ID.
            if (!isImageUploading) {
                showLoader(false)
                // Handler() binds to the calling thread's looper; this method is reached from
                // runOnUiThread blocks, so the load starts on the main thread after 500 ms.
                Handler().postDelayed({ loadOrderDetails() }, 500L)
            }
        } else {
            // Without an order the page shows the pharmacist preview instead of the yes/no choice,
            // and the image row depends only on whether images exist.
            hideRadioButtonView()
            setPrescriptionAvailable()
            // Both branches below build the same model, so substitute status does not change the
            // result; a database error yields an empty list and no names are shown.
            val medicineList: List<MedicineListDataModel> = try {
                val medsList = appDao.getMedsList()
                val list = ArrayList<MedicineListDataModel>()
                if (medsList.isNotEmpty()) {
                    for (medicine in medsList) {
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
                    // original_rx_required marks a cart medicine that needs the original
                    // prescription; its original name goes into the list.
                    if (medicineList[i].get_source().isOriginal_rx_required()) {
                        medicineListForRequiredRx.add(medicineList[i].get_source().getOriginal_sku_name())
                    }
                }
                // When any cart medicine needs a prescription, the image row is hidden,
                // proceed-without-prescription is flagged in preferences, and updateUi lists the
                // names.
                if (medicineListForRequiredRx.size > 0) {
                    linearlayoutImages.visibility = View.GONE
                    SharedPrefManager.getInstance().setIsProceedWithoutPrescription(true)
                    updateUi()
                }
            }
            // The page is unlocked here in the cart branch; in the order branch loadOrderDetails'
            // reply unlocks it instead.
            hideLoader1()
        }
    }

    /**
     * Reports a removed prescription from the upload page; called after each successful delete
     * reply.
     */
    private fun sendPrescriptionRemovedEvent() {
        val jsonObject = JSONObject()
        jsonObject.put("clicked_on_page", "Prescription Upload")
        AppController.getInstance().mixPanelEvent.sendMixPanelEvent("prescription_removed", jsonObject)
    }

    /**
     * Linear search of the shared list by image id string, returning -1 when absent; a null list
     * makes the !! throw, which the delete reply's catch handles.
     */
    private fun getUploadedImageIndex(imageId: String): Int {
        for (i in uploadedImagesList!!.indices) {
            if (imageId == uploadedImagesList!![i].imageId) {
                return i
            }
        }
        return -1
    }

    /**
     * The flag is not read; every call restores the whole page through hideLoader1.
     */
    private fun hideLoaderView(isShown: Boolean) {
        hideLoader1()
    }

    /**
     * Asks for the user's addresses for this order; the reply stores addressListCount and
     * recomputes the Proceed label.
     */
    private fun fetchAllAddresses() {
        dashboardApi.getAllAddresses("application/json", getUserAccessToken(),
            SharedPrefManager.getInstance().getLoggedInUserId(), ORDER_ID)
            .enqueue(getAllAddressesServiceResponse())
    }


    // Stores the customer's previous address/patient, wallet balances and experiment variants,
    // then requests variants that are still missing; redeems once nothing is left to generate.
    fun handleCustomerAndOrderDetails(referralId: String, home: CustomerAndOrderDetailForHome) {
        // The component is assigned inside the try only after every variant has been handled, so a
        // return or exception before that point never reaches the redeem call.
        val component: TrueMedsComponent
        try {
            val prevAddressId = home.prevAddressId
            val prevPatientId = home.prevPatientId
            val prevPatientName = home.prevPatientName
            // The FTC flag is stored before the variants are handled because the dynamic discount
            // checks below read it back from preferences.
            isFtcCustomer = home.isFtc
            SharedPrefManager.getInstance().setIsFtc(isFtcCustomer)
            // The previous address is copied only when no address is stored yet (stored id below
            // 1), so an existing choice is never overwritten; the same id is also kept as the last
            // delivered address.
            if (prevAddressId > 0 && SharedPrefManager.getInstance().getAddressId() < 1) {
                SharedPrefManager.getInstance().setLastDeliveredAddressId(prevAddressId)
                SharedPrefManager.getInstance().setAddressId(prevAddressId)
            }
            // Same rule as for the address: the previous patient and name are used only when no
            // patient is stored.
            if (SharedPrefManager.getInstance().getPatientId() < 1 && prevPatientId > 0) {
                SharedPrefManager.getInstance().setPatientId(prevPatientId)
                SharedPrefManager.getInstance().setPatientName(prevPatientName)
            }
            val tmCash = home.tmCash
            val tmCredit = home.tmCredit
            // Wallet balances are stored on every pass, replacing the previous values.
            SharedPrefManager.getInstance().setCustomerTmCash(tmCash)
            SharedPrefManager.getInstance().setCustomerTmCredit(tmCredit)
            val customerDetails = home.customerDetails
            if (customerDetails != null) {
                SharedPrefManager.getInstance().setUserCategory(customerDetails.category)
                // categoryList is turned into a JSONArray through Gson so each entry can be read
                // by key with the org.json calls below.
                if (customerDetails.categoryList != null) {
                    val array = JSONArray(Gson().toJson(customerDetails.categoryList))
                    // The three resets run only when there is at least one category, so an empty
                    // list keeps the previous dynamic discount, search and patient variants.
                    if (array.length() > 0) {
                        CommonFunc.resetDynamicDiscountVariant()
                        CommonFunc.resetSearchExperimentVariant()
                        CommonFunc.resetPatientExperimentVariant()
                        for (i in 0 until array.length()) {
                            val jsonObject = array.getJSONObject(i)
                            // Each categoryType is a server experiment record. For most types, an
                            // id above 0 with an empty category means the record exists without a
                            // variant: it is deactivated and a fresh variant is drawn from Remote
                            // Config. Otherwise the variant and id are stored. E.g. id 57 with
                            // category "" deactivates record 57; id 57 with category B stores B
                            // and 57.
                            when (jsonObject.get("categoryType").toString()) {
                                "SUBS_ADD_TO_CART" -> {
                                    var category = jsonObject.getString("category")
                                    // Only this branch maps the text null to empty; the other
                                    // branches compare the raw string, so a JSON null category
                                    // there is stored as the text null.
                                    if (category.equals("null", ignoreCase = true)) {
                                        category = ""
                                    }
                                    val categoryId = jsonObject.getInt("id")
                                    if (categoryId > 0 && category == "") {
                                        deactivateAndSetUserCategory(referralId, categoryId, "Subs_Add_To_Cart", "SUBS_ADD_TO_CART")
                                    } else {
                                        SharedPrefManager.getInstance().setSubToAddCartCategory(category)
                                        SharedPrefManager.getInstance().setSubToAddCartCategoryId(categoryId)
                                    }
                                }
                                "PDSearch_BlueGreenVariant" -> {
                                    val category = jsonObject.getString("category")
                                    val categoryId = jsonObject.getInt("id")
                                    if (categoryId > 0 && category == "") {
                                        deactivateAndSetUserCategory(referralId, categoryId, "PDSearch_BlueGreenVariant", "PDSearch_BlueGreenVariant")
                                    } else {
                                        SharedPrefManager.getInstance().setPDSearch_BlueGreenVariant(category)
                                        SharedPrefManager.getInstance().setPDSearch_BlueGreenVariantId(categoryId)
                                    }
                                }
                                "PACKAGING_CHARGE" -> {
                                    val category = jsonObject.getString("category")
                                    val categoryId = jsonObject.getInt("id")
                                    if (categoryId > 0 && category == "") {
                                        deactivateAndSetUserCategory(referralId, categoryId, "PACKAGING_CHARGE", "PACKAGING_CHARGE")
                                    } else {
                                        SharedPrefManager.getInstance().setProcessingFeeVariant(category)
                                        SharedPrefManager.getInstance().setProcessingFeeVariantId(categoryId)
                                    }
                                }
                                "Pill_Reminder_Variant" -> {
                                    val category = jsonObject.getString("category")
                                    val categoryId = jsonObject.getInt("id")
                                    if (categoryId > 0 && category == "") {
                                        deactivateAndSetUserCategory(referralId, categoryId, "Pill_Reminder_Variant", "Pill_Reminder_Variant")
                                    } else {
                                        SharedPrefManager.getInstance().setPillReminderVariant(category)
                                        SharedPrefManager.getInstance().setPillReminderVariantId(categoryId)
                                    }
                                }
                                "CancellationFlow" -> {
                                    val category = jsonObject.getString("category")
                                    val categoryId = jsonObject.getInt("id")
                                    if (categoryId > 0 && category == "") {
                                        deactivateAndSetUserCategory(referralId, categoryId, "CancellationFlow", "CancellationFlow")
                                    } else {
                                        SharedPrefManager.getInstance().setCancellationFlowVariant(category)
                                        SharedPrefManager.getInstance().setCancellationFlowVariantId(categoryId)
                                    }
                                }
                                "Credit_Reward" -> {
                                    val category = jsonObject.getString("category")
                                    val categoryId = jsonObject.getInt("id")
                                    if (categoryId > 0 && category == "") {
                                        deactivateAndSetUserCategory(referralId, categoryId, "Credit_Reward", "Credit_Reward")
                                    } else {
                                        SharedPrefManager.getInstance().setCreditRewardVariant(category)
                                        SharedPrefManager.getInstance().setCreditRewardVariantId(categoryId)
                                    }
                                }
                                "Online_Pre_Selection" -> {
                                    val category = jsonObject.getString("category")
                                    val categoryId = jsonObject.getInt("id")
                                    if (categoryId > 0 && category == "") {
                                        deactivateAndSetUserCategory(referralId, categoryId, "Online_Pre_Selection", "Online_Pre_Selection")
                                    } else {
                                        SharedPrefManager.getInstance().setDefaultPaymentMode(category)
                                        SharedPrefManager.getInstance().setDefaultPaymentModeId(categoryId)
                                    }
                                }
                                "Video_On_Order_Status" -> {
                                    val category = jsonObject.getString("category")
                                    val categoryId = jsonObject.getInt("id")
                                    if (categoryId > 0 && category == "") {
                                        deactivateAndSetUserCategory(referralId, categoryId, "Video_On_Order_Status", "Video_On_Order_Status")
                                    } else {
                                        SharedPrefManager.getInstance().setVideoOnOrderStatus(category)
                                        SharedPrefManager.getInstance().setVideoOnOrderStatusId(categoryId)
                                    }
                                }
                                "FTC_Coupon_Urgency" -> {
                                    val category = jsonObject.getString("category")
                                    val categoryId = jsonObject.getInt("id")
                                    if (categoryId > 0 && category == "") {
                                        deactivateAndSetUserCategory(referralId, categoryId, "FTC_Coupon_Urgency", "FTC_Coupon_Urgency")
                                    } else {
                                        SharedPrefManager.getInstance().setFtcCouponUrgencyVariant(category)
                                        SharedPrefManager.getInstance().setFtcCouponUrgencyVariantId(categoryId)
                                    }
                                }
                                "one_click_substitution_experiment" -> {
                                    val category = jsonObject.getString("category")
                                    val categoryId = jsonObject.getInt("id")
                                    if (categoryId > 0 && category == "") {
                                        deactivateAndSetUserCategory(referralId, categoryId, "one_click_substitution_experiment", "one_click_substitution_experiment")
                                    } else {
                                        SharedPrefManager.getInstance().setOneClickSubstitutionVariant(category)
                                        SharedPrefManager.getInstance().setOneClickSubstitutionVariantId(categoryId)
                                    }
                                }
                                "reorder_design_experiment" -> {
                                    val category = jsonObject.getString("category")
                                    val categoryId = jsonObject.getInt("id")
                                    if (categoryId > 0 && category == "") {
                                        deactivateAndSetUserCategory(referralId, categoryId, "reorder_design_experiment", "reorder_design_experiment")
                                    } else {
                                        SharedPrefManager.getInstance().setReorderDesignVariant(category)
                                        SharedPrefManager.getInstance().setReOrderDesignVariantId(categoryId)
                                    }
                                }
                                "psp_experiment" -> {
                                    val category = jsonObject.getString("category")
                                    val categoryId = jsonObject.getInt("id")
                                    if (categoryId > 0 && category == "") {
                                        deactivateAndSetUserCategory(referralId, categoryId, "psp_experiment", "psp_experiment")
                                    } else {
                                        SharedPrefManager.getInstance().setPrefPspExperimentVariant(category)
                                        SharedPrefManager.getInstance().setPrefPspExperimentVariantId(categoryId)
                                    }
                                }
                                "FTC_DynamicDiscount" -> {
                                    // Dynamic discount types skip the deactivation path: the
                                    // variant and id are stored as sent and
                                    // getDynamicDiscountSpecificData takes the algorithm variant
                                    // id from additionalProperties.
                                    val category = jsonObject.getString("category")
                                    val categoryId = jsonObject.getInt("id")
                                    SharedPrefManager.getInstance().setFTCPrefDynamicDiscountExperimentVariant(category)
                                    SharedPrefManager.getInstance().setFTCPrefDynamicDiscountExperimentVariantId(categoryId)
                                    getDynamicDiscountSpecificData(jsonObject)
                                }
                                "NFTC_DynamicDiscount" -> {
                                    val category = jsonObject.getString("category")
                                    val categoryId = jsonObject.getInt("id")
                                    SharedPrefManager.getInstance().setNFTCPrefDynamicDiscountExperimentVariant(category)
                                    SharedPrefManager.getInstance().setNFTCPrefDynamicDiscountExperimentVariantId(categoryId)
                                    getDynamicDiscountSpecificData(jsonObject)
                                }
                                "Traditional_BaseDiscount" -> {
                                    // Only the id is kept for the base discount; there is no
                                    // variant text to store.
                                    val categoryId = jsonObject.getInt("id")
                                    SharedPrefManager.getInstance().setTraditionalBaseDiscountVariantId(categoryId)
                                    getDynamicDiscountSpecificData(jsonObject)
                                }
                                "search_experiment_1" -> {
                                    val category = jsonObject.getString("category")
                                    val categoryId = jsonObject.getInt("id")
                                    if (categoryId > 0 && category == "") {
                                        deactivateAndSetUserCategory(referralId, categoryId, "search_experiment_1", "search_experiment_1")
                                    } else {
                                        SharedPrefManager.getInstance().setPrefSearchExperiment1Variant(category)
                                        SharedPrefManager.getInstance().setPrefSearchExperiment1VariantId(categoryId)
                                    }
                                }
                                "address_experiment" -> {
                                    // The address experiment is always cleared to an empty variant
                                    // and id 0, whatever the server sent.
                                    SharedPrefManager.getInstance().setPrefAddressExperimentVariant("")
                                    SharedPrefManager.getInstance().setPrefAddressExperimentVariantId(0)
                                }
                                "patient_experiment" -> {
                                    // The patient experiment is stored as sent, with no
                                    // deactivation path even when the category is empty.
                                    val category = jsonObject.getString("category")
                                    val categoryId = jsonObject.getInt("id")
                                    SharedPrefManager.getInstance().setPrefPatientExperimentVariant(category)
                                    SharedPrefManager.getInstance().setPrefPatientExperimentVariantId(categoryId)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
            }
            // Counters restart for this pass. Each missing variant below adds one expected lookup,
            // and the matching setUserCategoryWithFirebase call further down raises
            // currProcessedVariantCount when Remote Config completes.
            variantCountToGenerate = 0
            currProcessedVariantCount = 0
            referralRedeemRequested = false
            // This count runs after the category loop, and deactivateAndSetUserCategory only
            // enqueues a call, so a variant being redrawn there still has an id below 1 here and
            // is counted.
            if (SharedPrefManager.getInstance().getSubaAddToCartCategoryId() < 1) {
                variantCountToGenerate++
            }
            if (SharedPrefManager.getInstance().getPDSearch_BlueGreenVariantId() < 1) {
                variantCountToGenerate++
            }
            if (SharedPrefManager.getInstance().getProcessingFeeVariantId() < 1) {
                variantCountToGenerate++
            }
            if (SharedPrefManager.getInstance().getPillReminderVariantId() < 1) {
                variantCountToGenerate++
            }
            if (SharedPrefManager.getInstance().getCancellationFlowVariantId() < 1) {
                variantCountToGenerate++
            }
            if (SharedPrefManager.getInstance().getCreditRewardVariantId() < 1) {
                variantCountToGenerate++
            }
            if (SharedPrefManager.getInstance().getDefaultPaymentModeId() < 1) {
                variantCountToGenerate++
            }
            // Only FTC customers take part in the coupon urgency experiment, so the count and the
            // request below share this condition.
            if (isFtcCustomer && SharedPrefManager.getInstance().getFtcCouponUrgencyVariantId() < 1) {
                variantCountToGenerate++
            }
            // This counter step is gated on prevPatientId, like the request for the same variant
            // further down, so the count matches the requests issued.
            if (prevPatientId > 0 && SharedPrefManager.getInstance().getReOrderDesignVariantId() < 1) {
                variantCountToGenerate++
            }
            // FTC dynamic discount is requested only for a logged-in FTC user with no FTC variant,
            // an empty FTC variant text and a base discount id below 0. If an NFTC variant exists,
            // it is saved for FTC through the API instead of drawing a new one. This Remote Config
            // lookup is not added to variantCountToGenerate, yet its completion still raises
            // currProcessedVariantCount.
            if (SharedPrefManager.getInstance().getFTCPrefDynamicDiscountExperimentVariantId() < 1
                && SharedPrefManager.getInstance().getTraditionalBaseDiscountVariantId() < 0L
                && !SharedPrefManager.getInstance().isLoginSkipped()
                && SharedPrefManager.getInstance().getFTCPrefDynamicDiscountExperimentVariant() == ""
                && SharedPrefManager.getInstance().getIsFtc()
            ) {
                if (SharedPrefManager.getInstance().getNFTCPrefDynamicDiscountExperimentVariantId() < 1) {
                    setUserCategoryWithFirebase(referralId, "FTC_DynamicDiscount", "FTC_DynamicDiscount")
                } else {
                    setUserCategoryApiCall(
                        SharedPrefManager.getInstance().getNFTCPrefDynamicDiscountExperimentVariant(),
                        "FTC_DynamicDiscount",
                        referralId
                    )
                }
            }
            // Mirror of the block above for non-FTC users; an existing FTC variant is copied to
            // NFTC instead of drawn.
            if (SharedPrefManager.getInstance().getNFTCPrefDynamicDiscountExperimentVariantId() < 1
                && SharedPrefManager.getInstance().getTraditionalBaseDiscountVariantId() < 0L
                && !SharedPrefManager.getInstance().isLoginSkipped()
                && SharedPrefManager.getInstance().getNFTCPrefDynamicDiscountExperimentVariant() == ""
                && !SharedPrefManager.getInstance().getIsFtc()
            ) {
                if (SharedPrefManager.getInstance().getFTCPrefDynamicDiscountExperimentVariantId() < 1) {
                    setUserCategoryWithFirebase(referralId, "NFTC_DynamicDiscount", "NFTC_DynamicDiscount")
                } else {
                    setUserCategoryApiCall(
                        SharedPrefManager.getInstance().getFTCPrefDynamicDiscountExperimentVariant(),
                        "NFTC_DynamicDiscount",
                        referralId
                    )
                }
            }
            // A user who skipped login gets base discount variant A saved directly, without Remote
            // Config, when no dynamic or base discount id exists; here base ids below 1 count as
            // missing.
            if (SharedPrefManager.getInstance().isLoginSkipped()
                && SharedPrefManager.getInstance().getFTCPrefDynamicDiscountExperimentVariantId() < 1
                && SharedPrefManager.getInstance().getNFTCPrefDynamicDiscountExperimentVariantId() < 1
                && SharedPrefManager.getInstance().getTraditionalBaseDiscountVariantId() < 1L
            ) {
                setUserCategoryApiCall("A", "Traditional_BaseDiscount", referralId)
            }
            // Requests go out in a different order from the counting above; the redeem check only
            // needs the totals to match, not the order.
            if (SharedPrefManager.getInstance().getProcessingFeeVariantId() < 1) {
                setUserCategoryWithFirebase(referralId, "PACKAGING_CHARGE", "PACKAGING_CHARGE")
            }
            if (SharedPrefManager.getInstance().getSubaAddToCartCategoryId() < 1) {
                setUserCategoryWithFirebase(referralId, "Subs_Add_To_Cart", "SUBS_ADD_TO_CART")
            }
            if (SharedPrefManager.getInstance().getPDSearch_BlueGreenVariantId() < 1) {
                setUserCategoryWithFirebase(referralId, "PDSearch_BlueGreenVariant", "PDSearch_BlueGreenVariant")
            }
            if (SharedPrefManager.getInstance().getPillReminderVariantId() < 1) {
                setUserCategoryWithFirebase(referralId, "Pill_Reminder_Variant", "Pill_Reminder_Variant")
            }
            if (SharedPrefManager.getInstance().getCancellationFlowVariantId() < 1) {
                setUserCategoryWithFirebase(referralId, "CancellationFlow", "CancellationFlow")
            }
            if (SharedPrefManager.getInstance().getCreditRewardVariantId() < 1) {
                setUserCategoryWithFirebase(referralId, "Credit_Reward", "Credit_Reward")
            }
            if (SharedPrefManager.getInstance().getDefaultPaymentModeId() < 1) {
                setUserCategoryWithFirebase(referralId, "Online_Pre_Selection", "Online_Pre_Selection")
            }
            if (isFtcCustomer && SharedPrefManager.getInstance().getFtcCouponUrgencyVariantId() < 1) {
                setUserCategoryWithFirebase(referralId, "FTC_Coupon_Urgency", "FTC_Coupon_Urgency")
            }
            if (prevPatientId > 0 && SharedPrefManager.getInstance().getReOrderDesignVariantId() < 1) {
                setUserCategoryWithFirebase(referralId, "reorder_design_experiment", "reorder_design_experiment")
            }
            // Redeem runs only when no variant is still missing and referralId is non-empty; if any variant
            // is counted as missing, this call returns here and redeem is skipped for this pass.
            if (variantCountToGenerate != 0 || referralId == "") {
                return
            }
            // Reached only when nothing is missing and referralId is set; a failure to build the
            // component ends the pass quietly.
            component = Constants.getComponent(applicationContext)
        } catch (e: Exception) {
            return
        }
        // The cast ties this code to the generated Dagger component type; any other component type
        // throws ClassCastException outside the try.
        val daggerComponent = component as DaggerTrueMedsComponent
        try {
            val api = daggerComponent.walletApi()
            val loggedInUserMobile = SharedPrefManager.getInstance().getLoggedInUserMobile()
            // Set before the call so the Remote Config and category callbacks, which test the same
            // flag, cannot send a second redeem in this pass.
            referralRedeemRequested = true
            // The request carries no extra argument in the third slot, together with the logged-in
            // mobile number and referralId.
            api.redeem("application/json", getUserAccessToken(), null, loggedInUserMobile, referralId)
                .enqueue(redeemServiceResponse())
        } catch (e: Exception) {
            // redeem failures are ignored
        }
    }

    /**
     * Registers the FCM token with a fixed client label, then hands the Truecaller access token to
     * TcTokenCallback for the next login step. Any exception only hides the spinner.
     */
    fun postFirebaseToken(trueCallerToken: String) {
        try {
            val jsonObject = JsonObject()
            jsonObject.addProperty("token", firebaseID)
            jsonObject.addProperty("client", "TM_APP_V_2.0.0")
            val api = dashboardApi
            if (api != null) {
                // The spinner stays visible until TcTokenCallback or an error path hides it.
                prescriptionProgressBar.visibility = View.VISIBLE
                api.postFCMToken("application/json", jsonObject)
                    .enqueue(TcTokenCallback(this, trueCallerToken))
            } else {
                Toast.makeText(this, "Unable to generate OTP, please try again later.", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            hideLoader()
        }
    }


    /**
     * Uploads one prescription image to the current order. With imageId 0 the bytes are sent
     * inline as a new JPEG; a positive imageId attaches an earlier prescription, with prevOrderId
     * naming its order unless -1; imageId -1 means the image is already on the order and only a
     * toast is shown. uploadImageServiceResponse handles every reply.
     */
    fun addImage(imageBytes: ByteArray?, imageId: Int, prevOrderId: Long) {
        val currentImages = uploadedImagesList
        // With no images yet, reset the saved payment mode 17 and select mode 16 for the "B" and "-1" defaults
        if (currentImages == null || currentImages.size == 0) {
            // 17 and 16 are stored payment mode ids; the reset and default are done only for the
            // first image, when the current list is null or empty.
            if (SharedPrefManager.getInstance().lastSelectedPaymentModeId == 17) {
                SharedPrefManager.getInstance().setPaymentSelectedMode(-1)
                SharedPrefManager.getInstance().setSelectedPaymentMethod("")
                SharedPrefManager.getInstance().setSelectedPaymentMethodId(-1L)
                SharedPrefManager.getInstance().setSelectedPaymentMethodIconUrl("")
            }
            if (SharedPrefManager.getInstance().defaultPaymentMode == "B"
                || SharedPrefManager.getInstance().defaultPaymentMode == "-1"
            ) {
                SharedPrefManager.getInstance().setPaymentSelectedMode(16)
            }
        }
        if (imageId != -1) {
            showLoader(false)
            val jsonObject = JsonObject()
            // Summary-page callers log the uploaded event when the upload starts, not when it
            // succeeds.
            if (isFromNewSummaryPage) {
                try {
                    EventManager.getInstance().logEvents("Order_prescriptionuploaded", EventManager.getInstance().eventData(SharedPrefManager.getInstance().loggedInUserMobile, "PrescriptionUploadActivity",
                        SharedPrefManager.getInstance().loggedInUserId, "", "", "", "", "", "", ""))
                } catch (e: Exception) {
                }
            }
            if (imageId == 0) {
                // A new image is sent inline as a base64 data URI
                val image = "data:image/jpeg;base64," + Base64.encodeToString(imageBytes, Base64.NO_WRAP)
                // imageID is raised before use, so names start at IMG1; e.g. with two images
                // already on the page updateUi set imageID to 2 and this new photo is named IMG3.
                imageID++
                jsonObject.addProperty("fileName", "IMG$imageID")
                // NO_WRAP keeps the data URI on one line; base64 makes it about a third larger, so
                // a 1 MB JPEG becomes about 1.33 MB of text in the request.
                jsonObject.addProperty("image", "" + image)
            } else {
                jsonObject.addProperty("imageId", imageId.toString())
                // -1 means the source order is unknown, and the field is then left out.
                if (prevOrderId != -1L) {
                    jsonObject.addProperty("prevOrderId", prevOrderId.toString())
                }
            }
            // The body carries ORDER_ID as is, even empty, while the path below carries 0 in that
            // case.
            jsonObject.addProperty("orderId", ORDER_ID)
            if (patientId == null) {
                patientId = ""
            }
            jsonObject.addProperty("patientId", patientId)
            // An empty ORDER_ID goes out as 0; the reply then supplies the real order id, which
            // uploadImageServiceResponse stores.
            val orderId = if (ORDER_ID.equals("", ignoreCase = true)) "0" else ORDER_ID
            // Set before enqueueing so an order reload triggered meanwhile is held back until the
            // reply clears it.
            isImageUploading = true
            // The algorithm variant id is sent only when it is 0 or above; a negative stored value
            // sends null.
            dashboardApi!!.uploadImage("application/json", getUserAccessToken(), orderId,
                SharedPrefManager.getInstance().loggedInUserId, jsonObject, true,
                if (SharedPrefManager.getInstance().algoSpecificVariantId < 0L) null
                else SharedPrefManager.getInstance().algoSpecificVariantId)
                .enqueue(uploadImageServiceResponse())
        } else {
            shortToastMsg("Image is already added in this order.")
            hideLoader1()
        }
    }

    /**
     * For the category that matches the user's FTC status, or for the base discount, stores the
     * first additionalProperties id as both the algorithm variant id and the dynamic discount id.
     * Whatever the input, even null or malformed, it then refreshes delivery charge settings from
     * the server. E.g. an FTC user passed NFTC_DynamicDiscount stores no id but still refreshes
     * the charges.
     */
    fun getDynamicDiscountSpecificData(obj: JSONObject?) {
        try {
            if (obj != null) {
                if ((SharedPrefManager.getInstance()
                        .isFtc && obj.optString("categoryType")
                        .equals("FTC_DynamicDiscount", ignoreCase = true)) || (!SharedPrefManager
                        .getInstance().isFtc && obj.optString("categoryType")
                        .equals("NFTC_DynamicDiscount", ignoreCase = true)) || obj
                    .optString("categoryType")
                    .equals("Traditional_BaseDiscount", ignoreCase = true)
                ) {
                    if (obj.has("additionalProperties")) {
                        val additionalPropertiesObj = obj.getJSONArray("additionalProperties")
                        if (additionalPropertiesObj != null && additionalPropertiesObj.length() > 0) {
                            val manuallyCombinationIdMiniOrder = additionalPropertiesObj.getJSONObject(0).getInt("id").toLong()
                            SharedPrefManager.getInstance()
                                .algoSpecificVariantId = manuallyCombinationIdMiniOrder
                            SharedPrefManager.getInstance()
                                .dynamicDiscountMXId = manuallyCombinationIdMiniOrder
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        // The refresh is outside the try, so it runs even when parsing above failed;
        // getCustomerDeliveryChargeResponse stores the amounts.
        val responseCall = onboardingApi!!.getCustomerDeliveryChargeData("application/json", getUserAccessToken(), SharedPrefManager.getInstance().loggedInUserId)
        responseCall.enqueue(getCustomerDeliveryChargeResponse("/CustomerService/getCustomerDeliveryChargeData"))
    }

    /**
     * Called when login succeeds. It flags login from the bottom sheet, calls onResume directly so
     * the prescriptions are refetched with the new token, closes the login sheet, and fetches
     * customer details with ref_ plus the stored referrer id, or with an empty id so no redeem is
     * made.
     */
    override fun checkReferralClaim() {
        SharedPrefManager.getInstance().setLoggedInFromBottomSheet(true)
        onResume()
        if (loginBottomSheet != null) loginBottomSheet!!.dismiss()
        try {
            // A null referrer id, or the text null, is treated as no referral.
            if (SharedPrefManager.getInstance().referryId != null && !SharedPrefManager.getInstance().referryId.equals("null")) {
                getCustomerAndOrderDetailsForHome("ref_" + SharedPrefManager.getInstance().referryId)
            } else {
                getCustomerAndOrderDetailsForHome("")
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Closes the OTP login sheet when the sheet reports it should close.
     */
    override fun closeBottomSheet() {
        if (loginBottomSheet != null) loginBottomSheet!!.dismiss()
    }

    /**
     * Loads the home page customer details; when the call fails, the referral is redeemed directly.
     */
    fun getCustomerAndOrderDetailsForHome(refrelID: String) {
        // Reuses the API built in onCreate; the component is asked again only in this branch.
        if (dashboardApi == null) {
            dashboardApi = (Constants.getComponent(this) as DaggerTrueMedsComponent).dashboardApi()
        }
        // The token is read straight from preferences here, not through getUserAccessToken, so an
        // empty token is sent as empty rather than null.
        val responseCall = dashboardApi!!.getHomePageCustomerDetails("application/json", SharedPrefManager.getInstance().loggedInUserAccessToken, SharedPrefManager.getInstance().loggedInUserId)
        responseCall.enqueue(object : Callback<CustomerAndOrderDetailForHome?> {
            // On network failure no variants are handled and the referral is redeemed at once with
            // refrelID, without checking whether it is empty.
            override fun onFailure(call: Call<CustomerAndOrderDetailForHome?>, e: Throwable) {
                val component: TrueMedsComponent = try {
                    Constants.getComponent(applicationContext)
                } catch (e1: java.lang.Exception) {
                    e1.printStackTrace()
                    return
                }
                val daggerTrueMedsComponent = component as DaggerTrueMedsComponent
                try {
                    val walletApi: WalletApi = daggerTrueMedsComponent.walletApi()
                    val loggedInUserMobile = SharedPrefManager.getInstance().loggedInUserMobile
                    val responseCall = walletApi.redeem("application/json", getUserAccessToken(), null, loggedInUserMobile, refrelID)
                    responseCall.enqueue(redeemServiceResponse())
                } catch (e1: java.lang.Exception) {
                    e1.printStackTrace()
                }
            }

            override fun onResponse(
                call: Call<CustomerAndOrderDetailForHome?>,
                response: Response<CustomerAndOrderDetailForHome?>,
            ) {
                if (response.isSuccessful) {
                    // Calls slower than the configured threshold in seconds are logged as delays;
                    // e.g. sent at 1000 ms and received at 4500 ms gives 3 s by integer division,
                    // which is logged when the threshold is 2.
                    if ((response.raw().receivedResponseAtMillis - response.raw()
                            .sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance()
                            .maximumApiResponseTimeToPutLog
                    ) {
                        CommonFunc.sendApiErrorOrDelayLog(application,
                            response.raw().code,
                            CommonFunc.getEndPoint(response),
                            (response.raw().receivedResponseAtMillis - response.raw()
                                .sentRequestAtMillis) / 1000,
                            CommonFunc.getErrorMessage(response),
                            CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString()
                                .lowercase(Locale.getDefault()))
                    }
                    val customerAndOrderDetailForHome = response.body()
                    if (customerAndOrderDetailForHome != null) {
                        try {
                            // Errors from variant handling are swallowed so the login flow that
                            // called this continues.
                            handleCustomerAndOrderDetails(refrelID, customerAndOrderDetailForHome)
                        } catch (e: java.lang.Exception) {
                        }
                    }
                } else {
                    // A non-2xx reply is only logged; variants and the referral are left
                    // untouched.
                    CommonFunc.sendApiErrorOrDelayLog(application,
                        response.raw().code,
                        CommonFunc.getEndPoint(response),
                        (response.raw().receivedResponseAtMillis - response.raw()
                            .sentRequestAtMillis) / 1000,
                        CommonFunc.getErrorMessage(response),
                        CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString()
                            .lowercase(Locale.getDefault()))
                }
            }
        })
    }

    /**
     * Returns null for a null or empty stored token; the click handlers treat null as logged out
     * and open login.
     */
    override fun getUserAccessToken(): String? {
        val userAccessToken = SharedPrefManager.getInstance().loggedInUserAccessToken
        return if (!TextUtils.isEmpty(userAccessToken)) userAccessToken else null
    }

    /**
     * Enqueue is already asynchronous, so the pool thread only starts the call; Retrofit on
     * Android delivers the reply on the main thread. Shutting the pool down after the one task
     * lets its thread end.
     */
    fun loadOrderDetails() {
        val executor = Executors.newSingleThreadExecutor()
        val secondExecutor = Executors.newFixedThreadPool(5)
        val handler = Handler(Looper.getMainLooper())
        secondExecutor.execute {
            try {
                val responseCall =
                    ordersApi!!.getOrderDetails("application/json", getUserAccessToken(),
                        ORDER_ID)
                responseCall.enqueue(getOrderDetailsServiceResponse())
            } catch (e: Exception) {
                // A failure to start the call only unlocks the page; no error is shown.
                hideLoader1()
            }
        }
        secondExecutor.shutdown()
    }

    /**
     * Builds one cart line for the save-medicines call. When mainList is non-empty, its first
     * entry supplies the name and original product code, cxAcceptedSubs is true and product
     * details come from the substitute code. Only with an empty mainList are the item's own
     * original fields used. prevOrderId, prevOrgProductId and quantity always come from item.
     */
    fun getMedicineObjectForReplace(
        mainList: List<MedicineListDataModel>,
        item: MedicineListDataModel,
    ): JsonObject {
        val medicineObject = JsonObject()
        try {
            // isKeepOrg defaults to false and is set true only when the cart also holds the
            // substitute of this original.
            medicineObject.addProperty("isKeepOrg", false)
            if (mainList.isNotEmpty()) {
                val model = mainList[0]
                medicineObject.addProperty("medicineName", model._source.original_sku_name)
                medicineObject.addProperty("productCode", model._source.original_product_code)
                medicineObject.addProperty("cxAcceptedSubs", true)
                val productDetailsId: String = "" + appDao.getProductsDetailId(model._source.subs_product_code)
                if (productDetailsId != "") {
                    medicineObject.addProperty("productDetailsId", productDetailsId)
                }
            } else {
                medicineObject.addProperty("medicineName", item._source.original_sku_name)
                medicineObject.addProperty("productCode", item._source.original_product_code)
                medicineObject.addProperty("cxAcceptedSubs", false)
                val productDetailsId: String
                // A count above 0 means the substitute is also in the cart, so the original is
                // kept beside it.
                if (appDao.isSubsAddedAsWell(item._source.original_product_code) > 0) {
                    medicineObject.addProperty("isKeepOrg", true)
                    productDetailsId = "" + appDao.getProductsDetailId(item._source.original_product_code)
                } else {
                    productDetailsId = "" + appDao.getProductsDetailId(item._source.original_product_code)
                }
                if (productDetailsId != "") {
                    medicineObject.addProperty("productDetailsId", productDetailsId)
                }
            }
            // 0 means no previous order and the field is left out; the same applies to
            // prevOrgProductId below.
            val prevOrderId = appDao.getPrevOrderId(item._source.original_product_code)
            if (prevOrderId != 0L) {
                medicineObject.addProperty("prevOrderId", prevOrderId)
            }
            val prevOrgProductId = appDao.getPrevOrgProductId(item._source.original_product_code)
            if (prevOrgProductId != 0L) {
                medicineObject.addProperty("prevOrgProductId", prevOrgProductId)
            }
            // Quantity is sent as text.
            medicineObject.addProperty("quantity", item.qty.toString())
            val addedCrossSellMedicines = ArrayList<String>()
            try {
                val addedCrossSellProducts = appDao.addedCrossSellingProducts
                if (addedCrossSellProducts != null) {
                    if (addedCrossSellProducts.count != 0) {
                        while (addedCrossSellProducts.moveToNext()) {
                            val medicineName =
                                addedCrossSellProducts.getString(1)
                            addedCrossSellMedicines.add(medicineName)
                        }
                    }
                }
                addedCrossSellProducts.close()
            } catch (e: Exception) {
            }
            // Every line is sent as not cross-selling.
            medicineObject.addProperty("isCrossSellingProduct", false)
        } catch (e: Exception) {
            // Any failure returns the object as filled so far, e.g. only isKeepOrg when the first
            // DAO call throws.
            e.message
        }
        return medicineObject
    }

    /**
     * Deactivates the server category record id. Only on a successful reply does it draw a new
     * variant from Remote Config under firebaseParameterKey and save it as apiCategoryType;
     * failures are dropped and the variant stays missing until the next pass.
     */
    fun deactivateAndSetUserCategory(refrelID: String, id: Int, firebaseParameterKey: String, apiCategoryType: String) {
        val call = dashboardApi!!.deActivateCustomerCategory("application/json", SharedPrefManager.getInstance().loggedInUserAccessToken, id)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    if ((response.raw().receivedResponseAtMillis - response.raw()
                            .sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance()
                            .maximumApiResponseTimeToPutLog
                    ) {
                        CommonFunc.sendApiErrorOrDelayLog(application, response.raw().code, CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase(Locale.getDefault()))
                    }
                    setUserCategoryWithFirebase(refrelID, firebaseParameterKey, apiCategoryType)
                } else {
                    CommonFunc.sendApiErrorOrDelayLog(application, response.raw().code, CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase(Locale.getDefault()))
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }

    /**
     * Asks for confirmation before removing one image. Both branches set the same message; the
     * difference is lastImage, true when this is the adapter's only image. It reaches the delete
     * reply as isCardDiscard, which clears ORDER_ID when the page was not opened with an order.
     */
    override fun deleteImage(uri: String) {
        val view = layoutInflater.inflate(R.layout.dialog_confirmation, null)
        val tvMessage: TextView = view.findViewById(R.id.txt_message)
        val tvPositive: TextView = view.findViewById(R.id.btn_yes)
        val tvNegative: TextView = view.findViewById(R.id.btn_no)
        var lastImage = false
        if (addedPrescriptionAdapter != null && addedPrescriptionAdapter!!.list.size == 1) {
            tvMessage.text = getString(R.string.txtRemoveRx)
            lastImage = true
        } else {
            tvMessage.text = getString(R.string.txtRemoveRx)
        }
        tvPositive.text = getString(R.string.DialogBtnPositive)
        tvNegative.text = getString(R.string.DialogBtnNegative)
        val dialog = Dialog(this)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // The captured value is the one computed now, when the dialog opens, not when the user
        // confirms.
        val finalLastImage = lastImage
        tvPositive.setOnClickListener {
            removeImage(uri, ORDER_ID.toString(), finalLastImage)
            dialog.dismiss()
        }
        tvNegative.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        // The remove event is logged as soon as the dialog opens, whether or not the user
        // confirms.
        EventManager.getInstance().logEvents("Uploadprescription_remove", EventManager.getInstance().eventData(SharedPrefManager.getInstance().loggedInUserMobile, "",
            SharedPrefManager.getInstance().loggedInUserId, "", "", "", "", "", "", ""))
    }

    /**
     * Reads the file's EXIF orientation and rotates to match; e.g. ORIENTATION_ROTATE_90 gives a
     * 90-degree turn. Mirrored and transposed orientations fall to else and are returned
     * unchanged. An unreadable file returns null, and the caller then keeps the unrotated bitmap.
     */
    fun getRotatedBitmap(bitmap: Bitmap, imgPath: String): Bitmap? {
        val rotatedBitmap: Bitmap? = try {
            val orientation = ExifInterface(imgPath).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(bitmap, 90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(bitmap, 180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(bitmap, 270f)
                else -> bitmap
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        return rotatedBitmap
    }

    // Loads the image behind the Uri, shrinks bitmaps over 20 MB to a quarter of their width and adds it
    fun convertUriToBitmap(selectedImageUri: Uri) {
        // Decodes the picked image, shrinks it when it is large, encodes it as JPEG and uploads it
        // through addImage. Errors, including running out of memory, end quietly with no message
        // and the page stays as it was.
        var bitmap: Bitmap? = null
        val imageByteArray: ByteArray?
        try {
            // The full image is decoded at its native size with no EXIF rotation, so gallery
            // photos are uploaded as stored.
            bitmap = MediaStore.Images.Media.getBitmap(contentResolver, selectedImageUri)
            val width = bitmap.width.toFloat()
            val height = bitmap.height.toFloat()
            // 20971520 bytes is 20 MiB of pixel memory, about 5.2 million pixels at 4 bytes each;
            // e.g. 3000x2000 uses 24 MB and is scaled, while 2000x2000 uses 16 MB and is not.
            imageByteArray = if (bitmap.byteCount > 20971520) {
                val newWidth = (width / 4F).toInt()
                // Height keeps the aspect ratio, e.g. 4000x3000 becomes 1000x750.
                val newheight = (height * newWidth / width).toInt()

                // Scaling without filtering is faster but rougher; only the scaled copy is
                // recycled by getByteArrayFromBitmap.
                val newBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newheight, false)
                getByteArrayFromBitmap(newBitmap)
            } else {
                getByteArrayFromBitmap(bitmap)
            }
            imageByteArray?.let {
                // Null bytes skip the upload with no message.
                addImage(it, 0, -1)
            }
        } catch (e: OutOfMemoryError) {
        } catch (e: Exception) {
        }
    }

    /**
     * Encodes as JPEG at quality 100 and then recycles the bitmap, so callers must not use it
     * afterwards. A null bitmap or any failure returns null.
     */
    fun getByteArrayFromBitmap(bitmapToByteArray: Bitmap?): ByteArray? {
        var outputByteArray: ByteArray? = null
        try {
            val stream = ByteArrayOutputStream()
            bitmapToByteArray!!.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            outputByteArray = stream.toByteArray()
            bitmapToByteArray.recycle()
        } catch (e: Exception) {
        }
        return outputByteArray
    }


    /**
     * Chooses the next screen once the prescription step is done. OrgSubMap callers just close;
     * flow 2 or 3 opens delivery details with the patient id; any other non-zero flow opens the
     * order summary; flow 0 opens address entry with the add-patient step next.
     */
    fun handlePatientAddressRedirect() {
        val patientId = SharedPrefManager.getInstance().patientId
        val userId = SharedPrefManager.getInstance().addressId
        val paymentMode = if (SharedPrefManager.getInstance().couponPaymentMode == "cod") {
            Constants.codPaymentID()
        } else {
            Constants.onlinePaymentID()
        }
        // OrgSubMap callers handle navigation themselves, so this screen only closes.
        if (fromActivity.equals("OrgSubMap", ignoreCase = true)) {
            finish()
        } else {
            if (proceedBtnFlowValue != 0) {
                if (proceedBtnFlowValue == 2 || proceedBtnFlowValue == 3) {
                    startActivity(
                        Intent(this@OrderPrescriptionActivity, DeliveryDetailsActivity::class.java)
                            .putExtra("orderId", ORDER_ID)
                            .putExtra("clicked_on_page", "Upload Prescription")
                            .putExtra(
                                "patientId",
                                SharedPrefManager.getInstance().patientId
                            )
                    )
                } else {
                    val intent1 =
                        Intent(this@OrderPrescriptionActivity, OrderSummaryActivity::class.java)
                    intent1.putExtra("orderId", ORDER_ID)
                    intent1.putExtra("launchFrom", "prescription")
                    intent1.putExtra("clicked_on_page", "prescription_page")
                    intent1.putExtra("page_section", "main")
                    startActivity(intent1)
                }
            } else {
                // No address yet, so the user is sent to the add address screen
                startActivity(
                    Intent(
                        this@OrderPrescriptionActivity,
                        AddressDetailsActivity::class.java
                    )
                        .putExtra("orderId", ORDER_ID)
                        .putExtra("isOfficeAvailable", false)
                        .putExtra("isHomeAvailable", false)
                        .putExtra("navigateAddPatientPage", true)
                        .putExtra("clicked_on_page", "Upload Prescription")
                        .putExtra("cta", "add")
                )
            }
        }
    }

    /**
     * Blocking overlay for callers: shows or hides the progress dialog through showBlocker and
     * hideBlocker.
     */
    override fun hideBlocker() {
        hideProgressDialog()
    }

    /**
     * Hides only the spinner; hideLoader1 also removes the lock overlay and brings back the footer
     * and frames.
     */
    fun hideLoader() {
        prescriptionProgressBar.visibility = View.GONE
    }

    /**
     * Undoes showLoader: spinner and lock hidden, footer, frame and footer container shown again.
     */
    fun hideLoader1() {
        prescriptionProgressBar.visibility = View.GONE
        linearLayoutLock.visibility = View.GONE
        linearLayoutPrescriptionFooter.visibility = View.VISIBLE
        framelayoutProgressSearchMedicine.visibility = View.GONE
        frame.visibility = View.VISIBLE
        footer.visibility = View.VISIBLE
        prescriptionProgressBar.visibility = View.GONE
    }

    /**
     * Runs on the UI thread because callers include network callbacks; dismiss and cancel both run
     * so any cancel listener fires as well.
     */
    override fun hideProgressDialog() {
        runOnUiThread {
            try {
                if (dialog != null) {
                    dialog!!.dismiss()
                    dialog!!.cancel()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Switches to the pharmacist preview. Only rbYes is hidden here; rbNo's visibility is not
     * changed.
     */
    fun hideRadioButtonView() {
        textviewHeading2.visibility = View.VISIBLE
        layoutParmacistPreview.visibility = View.VISIBLE
        layoutWithoutPrescription.visibility = View.GONE
        linearlayoutMedicineListForPrescription.visibility = View.GONE
        rbYes.visibility = View.GONE
    }

    /**
     * Handles three request codes: 100 is handed to the Truecaller SDK, 1 is a gallery pick and 0
     * a camera capture. resultCode -1 is Activity.RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 100) {
            try {
                TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, intent)
            } catch (e: Exception) {
            }
        }
        try {
            callAddressPatientApi = true
            // Anything other than a successful camera capture returns here, after the gallery pick
            // check, so the code below only sees request 0 with RESULT_OK.
            if (requestCode != 0 || resultCode != -1) {
                // Gallery pick
                if (requestCode == 1 && resultCode == -1 && intent!!.data != null) {
                    // The Uri is handed on directly; convertUriToBitmap decodes and uploads it.
                    convertUriToBitmap(intent.data!!)
                }
                return
            }
            // The capture is read back from photoFileName in filesDir; if that file is missing, a
            // toast is shown and nothing is uploaded.
            if (!File(filesDir, photoFileName).exists()) {
                shortToastMsg("Error while capturing image")
                return
            }
        } catch (e: Exception) {
            hideLoader1()
            return
        }
        try {
            // If photoFile was never assigned in this instance, reading it throws and the catch
            // below ends the upload quietly.
            val capturedFile = photoFile ?: return
            // The file is decoded at full size before any scaling.
            var bitmap = BitmapFactory.decodeFile(capturedFile.absolutePath)
            val rotatedBitmap: Bitmap? = getRotatedBitmap(bitmap, capturedFile.absolutePath)
            if (rotatedBitmap != null) {
                bitmap = rotatedBitmap
            }
            val width = bitmap.width.toFloat()
            val height = bitmap.height.toFloat()
            val imageBytes: ByteArray?
            // Images above 20 MB are scaled down to a quarter of their width
            if (bitmap.allocationByteCount > 20971520) {
                // A 4000x3000 capture uses 48 MB at 4 bytes per pixel, over the 20 MiB limit, so
                // it is scaled to 1000x750 before JPEG encoding.
                val scaledWidth = (width / 4.0f).toInt()
                imageBytes = getByteArrayFromBitmap(
                    Bitmap.createScaledBitmap(bitmap, scaledWidth, (height * scaledWidth / width).toInt(), false)
                )
            } else {
                imageBytes = getByteArrayFromBitmap(bitmap)
            }
            if (imageBytes != null) {
                // The loader is shown before addImage, which shows it again; the upload reply
                // hides it.
                showLoader(false)
                addImage(imageBytes, 0, -1L)
            }
        } catch (e: OutOfMemoryError) {
        } catch (e: Exception) {
        }
    }

    /**
     * Keeps the two radio buttons exclusive by setting the other one here. The upload options and,
     * when images exist, the image row are shown only for yes. Setting the other button re-enters
     * this method for it, and that nested call sets the same visibility.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (button.id == R.id.rb_yes) {
            if (isChecked) {
                rbYes.isChecked = true
                rbNo.isChecked = false
                if (!uploadedImagesList.isNullOrEmpty()) {
                    linearlayoutImages.visibility = View.VISIBLE
                }
                linearLayoutPrescriptionUploadOptions.visibility = View.VISIBLE
            } else {
                if (!uploadedImagesList.isNullOrEmpty()) {
                    linearlayoutImages.visibility = View.GONE
                }
                linearLayoutPrescriptionUploadOptions.visibility = View.GONE
            }
        } else if (button.id == R.id.rb_no) {
            if (isChecked) {
                rbNo.isChecked = true
                rbYes.isChecked = false
                if (!uploadedImagesList.isNullOrEmpty()) {
                    linearlayoutImages.visibility = View.GONE
                }
                linearLayoutPrescriptionUploadOptions.visibility = View.GONE
            } else {
                if (!uploadedImagesList.isNullOrEmpty()) {
                    linearlayoutImages.visibility = View.VISIBLE
                }
                linearLayoutPrescriptionUploadOptions.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(view: View) {
        // Camera needs a login: without a token and user id, login opens instead and the camera is
        // not started.
        if (view.id == R.id.prescriptionOptionCamera) {
            buttonName = "camera"
            if (getUserAccessToken() != null && SharedPrefManager.getInstance().loggedInUserId != null) {
                try {
                    sendUploadPrescriptionClickMixpanel("camera")
                } catch (e: Exception) {
                }
                type = 0
                val permissions = ArrayList<String>()
                // Request code 1001 brings the user's answer to onRequestPermissionsResult, which
                // starts the camera when granted.
                if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    permissions.add("android.permission.CAMERA")
                }
                if (permissions.isNotEmpty()) {
                    ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 1001)
                } else {
                    takeCameraPicture()
                }
            } else {
                openMobileNumberBottomSheet("camera")
            }
        }
        if (view.id == R.id.prescriptionOptionGallery) {
            // Gallery events are logged before the login check, unlike camera, so they are sent
            // for logged-out users too.
            buttonName = "gallery"
            try {
                sendUploadPrescriptionClickMixpanel("gallery")
            } catch (e: Exception) {
            }
            type = 1
            val eventData: List<KeyValuePair> = EventManager.getInstance().eventData(
                SharedPrefManager.getInstance().loggedInUserMobile, "",
                SharedPrefManager.getInstance().loggedInUserId, "", "", "", "", "", "", ""
            )
            val eventManager = EventManager.getInstance()
            applicationContext
            eventManager.logEvents(
                if (!fromActivity.equals("OrgSubMap", ignoreCase = true)
                    && !fromActivity.equals("OrderSummary", ignoreCase = true)
                ) "Uploadprescription_gallery" else "Order_prescriptiongallery",
                eventData
            )
            EventManager.getInstance().logSingularConsolidatedEvents("Prescription_Upload_Singular", eventData)
            if (getUserAccessToken() != null && SharedPrefManager.getInstance().loggedInUserId != null) {
                val permissions = ArrayList<String>()
                // From API 33 the media permission is READ_MEDIA_IMAGES and picking uses the photo
                // picker; earlier versions need READ_EXTERNAL_STORAGE and use ACTION_PICK.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                        permissions.add("android.permission.READ_MEDIA_IMAGES")
                    }
                } else if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    permissions.add("android.permission.READ_EXTERNAL_STORAGE")
                }
                if (permissions.isNotEmpty()) {
                    ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 1002)
                } else if (Build.VERSION.SDK_INT < 33) {
                    takeGalleyPicture()
                } else {
                    takeGalleyPictureForTiramisu()
                }
            } else {
                openMobileNumberBottomSheet("gallery")
            }
        }
        if (view.id == R.id.textviewShowHideMoreMedicines) {
            val medicineList = medicineListForRequiredRx
            try {
                CommonFunc.hideKeyboard(textviewProceedWithPrescription)
                // The sheet opens only when at least one name needs a prescription.
                if (medicineList != null && medicineList.size > 0) {
                    val sheet = LoadMorePrescriptionBottomSheet()
                    sheet.arguments = Bundle()
                    sheet.list = medicineList
                    sheet.isCancelable = true
                    sheet.show(supportFragmentManager, "ShowMoreMedicines")
                }
            } catch (e: Exception) {
            }
        }
        if (view.id == R.id.img_prescription_back) {
            onBackPressed()
        }
        if (view.id == R.id.fl_prescription_back) {
            onBackPressed()
        }
        if (view.id == R.id.prescriptionOptionPastPrescription) {
            // Past prescriptions need a login, and all their events are logged after the login
            // check.
            buttonName = "past_prescriptions"
            if (getUserAccessToken() != null && SharedPrefManager.getInstance().loggedInUserId != null) {
                try {
                    sendUploadPrescriptionClickMixpanel(" past prescriptions")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                type = 2
                val eventData: List<KeyValuePair> = EventManager.getInstance().eventData(
                    SharedPrefManager.getInstance().loggedInUserMobile, "",
                    SharedPrefManager.getInstance().loggedInUserId, "", "", "", "", "", "", ""
                )
                val eventManager = EventManager.getInstance()
                applicationContext
                eventManager.logEvents(
                    if (!fromActivity.equals("OrgSubMap", ignoreCase = true)
                        && !fromActivity.equals("OrderSummary", ignoreCase = true)
                    ) "Uploadprescription_pastprescription" else "Order_prescriptionPastprescription",
                    eventData
                )
                EventManager.getInstance().logSingularConsolidatedEvents("Prescription_Upload_Singular", eventData)
                val details = patientWithPrescriptionDetails
                // Without cached details the list is fetched, and getDetails stores it; this tap
                // does not open the picker, so the user must tap again once it arrives.
                if (details == null) {
                    showLoader(false)
                    Executors.newSingleThreadExecutor()
                    val executor = Executors.newFixedThreadPool(5)
                    Handler(Looper.getMainLooper())
                    executor.execute {
                        dashboardApi.getAllPrescriptionByCustomerId(
                            "application/json",
                            getUserAccessToken(), SharedPrefManager.getInstance().loggedInUserId
                        ).enqueue(getDetails())
                    }
                    executor.shutdown()
                } else {
                    val imagesList = uploadedImagesList
                    // The picker opens only with fewer than 10 images; at 10, or with a null list,
                    // a toast explains the limit.
                    if (imagesList != null && imagesList.size < 10) {
                        openPastPrescriptionPatientSelectionBottomSheet(details)
                    } else {
                        CommonFunc.showCustomToastMessage(this, "You can add maximum 10 images")
                    }
                }
            } else {
                openMobileNumberBottomSheet("past_prescriptions")
            }
        }
        if (view.id == R.id.textviewProceedWithPrescription) {
            buttonName = "proceed_button"
            if (getUserAccessToken() != null && SharedPrefManager.getInstance().loggedInUserId != null) {
                // Yes with images continues; yes without images asks for an upload; no deletes any
                // uploaded images and then continues or goes back.
                if (rbYes.isChecked) {
                    if (!uploadedImagesList.isNullOrEmpty()) {
                        // Callers other than HOME, OrgSubMap and Other simply go back, keeping the
                        // images on the order.
                        if (fromActivity != "HOME" && fromActivity != "OrgSubMap"
                            && fromActivity != "Other"
                        ) {
                            onBackPressed()
                        } else {
                            showLoader(false)
                            val appDao = this.appDao
                            // A database error is treated as an empty cart, which goes straight to
                            // proceedWithContinueClick.
                            val medicineList: List<MedicineListDataModel> = try {
                                val medsList: List<CartMedicine> = appDao.medsList
                                val cartList = ArrayList<MedicineListDataModel>()
                                if (medsList.isNotEmpty()) {
                                    for (medicine in medsList) {
                                        if (medicine.subsFound) {
                                            cartList.add(
                                                MedicineListDataModel(
                                                    Constants.getNewSearchModel(medicine),
                                                    medicine.addedQty
                                                )
                                            )
                                            continue
                                        }
                                        cartList.add(
                                            MedicineListDataModel(
                                                Constants.getNewSearchModel(medicine),
                                                medicine.addedQty
                                            )
                                        )
                                    }
                                }
                                cartList
                            } catch (e: Exception) {
                                emptyList()
                            }
                            // The cart is re-saved only when its size differs from the server
                            // count; e.g. 3 cart items with medCountAtServer 3 continues directly.
                            if (medicineList.size > 0 && medCountAtServer != medicineList.size) {
                                SharedPrefManager.getInstance().crossSellingProductList
                                val replaceList = ArrayList<JsonObject>()
                                for (model in medicineList) {
                                    replaceList.add(getMedicineObjectForReplace(medicineList, model))
                                }
                                // With an existing non-zero order the page continues directly; the
                                // save call below runs only when there is no order id yet.
                                if (replaceList.size > 0 && !TextUtils.isEmpty(ORDER_ID) && Integer.parseInt(ORDER_ID) != 0) {
                                    proceedWithContinueClick()
                                } else if (replaceList.size > 0) {
                                    val array = JsonArray()
                                    for (model in medicineList) {
                                        val medicineObjectForReplace = getMedicineObjectForReplace(medicineList, model)
                                        array.add(medicineObjectForReplace)
                                    }
                                    try {
                                        // A blank, single-space or -1 order id becomes 0; the
                                        // calls below send 0 for the order in any case.
                                        if (ORDER_ID != null && (ORDER_ID.equals("", ignoreCase = true)
                                                    || ORDER_ID.equals(" ", ignoreCase = true)
                                                    || ORDER_ID.equals("-1", ignoreCase = true))
                                        ) {
                                            ORDER_ID = "0"
                                        }
                                        // An empty coupon id is sent as 0.
                                        var couponId = SharedPrefManager.getInstance().couponId
                                        if (TextUtils.isEmpty(couponId)) {
                                            couponId = "0"
                                        }
                                        // A positive algorithm variant id selects the endpoint
                                        // that carries it; saveMedsAndCreateOrder handles either
                                        // reply.
                                        if (SharedPrefManager.getInstance().algoSpecificVariantId > 0L) {
                                            dashboardApi.saveMedsAndCreateOrderWithCategoryId(
                                                "application/json",
                                                getUserAccessToken(),
                                                SharedPrefManager.getInstance().loggedInUserId, "0", array,
                                                couponId,
                                                SharedPrefManager.getInstance().algoSpecificVariantId, true,
                                                true, SharedPrefManager.getInstance().srcType,
                                                SharedPrefManager.getInstance().pincode.toString()
                                            ).enqueue(saveMedsAndCreateOrder())
                                        } else {
                                            dashboardApi.saveMedsAndCreateOrder(
                                                "application/json",
                                                getUserAccessToken(),
                                                SharedPrefManager.getInstance().loggedInUserId, "0", array,
                                                couponId, true, true, SharedPrefManager.getInstance().srcType,
                                                SharedPrefManager.getInstance().pincode.toString()
                                            ).enqueue(saveMedsAndCreateOrder())
                                        }
                                    } catch (e: Exception) {
                                        proceedWithContinueClick()
                                    }
                                } else {
                                    proceedWithContinueClick()
                                }
                            } else {
                                proceedWithContinueClick()
                            }
                        }
                    } else {
                        CommonFunc.showCustomToastMessage(this, "Please upload a prescription")
                    }
                } else {
                    // Choosing no removes every uploaded image in one call with id 0 in the reply
                    // handler; navigation starts at once without waiting for that reply.
                    if (!uploadedImagesList.isNullOrEmpty()) {
                        val array = JsonArray()
                        for (i in 0 until uploadedImagesList!!.size) {
                            array.add(uploadedImagesList!![i].imageId)
                        }
                        val orderId = ORDER_ID
                        showLoader(false)
                        dashboardApi.deleteImages(
                            "application/json", getUserAccessToken(), orderId, false, array,
                            SharedPrefManager.getInstance().loggedInUserId
                        ).enqueue(deleteImagesServiceResponse("0", false))
                        if (fromActivity != "HOME" && fromActivity != "OrgSubMap") {
                            onBackPressed()
                        } else {
                            proceedWithContinueClick()
                        }
                    } else if (fromActivity != "HOME" && fromActivity != "OrgSubMap") {
                        onBackPressed()
                    } else {
                        proceedWithContinueClick()
                    }
                }
            } else {
                // Not logged in: the page is unlocked after 500 ms and login opens.
                Handler().postDelayed({ hideLoader1() }, 500L)
                openMobileNumberBottomSheet("proceed_button")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_order_prescription)
        // The static reference lets other screens reach this one; onDestroy clears it.
        orderPrescriptionActivity = this
        // A fresh empty list is set before the adapter is built; the images extra later replaces
        // it, and the adapter keeps this first list until updateUi hands it the current one.
        uploadedImagesList = ArrayList()
        val component = Constants.getComponent(this) as DaggerTrueMedsComponent
        onboardingApi = component.onboardingApi()
        dashboardApi = component.dashboardApi()
        ordersApi = component.ordersApi()

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Light status bar icons on a white bar; availability is checked for API 23.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            }
        } catch (e: Exception) {
        }

        frame = findViewById(R.id.frame)
        footer = findViewById(R.id.fl_prescription_footer)
        fl_prescription_back = findViewById(R.id.fl_prescription_back)
        prescriptionProgressBar = findViewById(R.id.prescriptionProgressBar)
        textviewPrescriptionHeading = findViewById(R.id.tv_prescription_heading)
        textviewHeading2 = findViewById(R.id.textviewHeading2)
        textviewMedCountRequireRx = findViewById(R.id.textviewMedCountRequireRx)
        textviewPrescriptionRequiredMedicine2 = findViewById(R.id.textviewPrescriptionRequiredMedicine2)
        textviewPrescriptionRequiredMedicine1 = findViewById(R.id.textviewPrescriptionRequiredMedicine1)
        textviewShowHideMoreMedicines = findViewById(R.id.textviewShowHideMoreMedicines)
        continueWithoutPrescription = findViewById(R.id.textview_no_rx)
        textviewProceedWithPrescription = findViewById(R.id.textviewProceedWithPrescription)
        imgBack = findViewById(R.id.img_prescription_back)
        linearLayoutPrescriptionFooter = findViewById(R.id.linearLayoutPrescriptionFooter)
        layoutWithoutPrescription = findViewById(R.id.ll_without_prescription)
        linearlayoutMedicineListForPrescription = findViewById(R.id.linearlayoutMedicineListForPrescription)
        viewBelowShowMore = findViewById(R.id.viewBelowShowMore)
        layoutParmacistPreview = findViewById(R.id.ll_pharmacist_preview)
        rbYes = findViewById(R.id.rb_yes)
        rbNo = findViewById(R.id.rb_no)

        uploadByCamera = findViewById(R.id.prescriptionOptionCamera)
        uploadByGallery = findViewById(R.id.prescriptionOptionGallery)
        uploadByPrescription = findViewById(R.id.prescriptionOptionPastPrescription)

        linearlayoutImages = findViewById(R.id.linearlayoutImages)
        linearLayoutLock = findViewById(R.id.linearLayoutLock)
        linearLayoutPrescriptionUploadOptions = findViewById(R.id.linearLayoutPrescriptionUploadOptions)
        recyclerviewUploadedPrescription = findViewById(R.id.recyclerviewUploadedPrescription)

        framelayoutProgressSearchMedicine = findViewById(R.id.framelayoutProgressSearchMedicine)

        // Images scroll horizontally in a single row.
        recyclerviewUploadedPrescription.setHasFixedSize(true)
        recyclerviewUploadedPrescription.layoutManager = LinearLayoutManager(
            this@OrderPrescriptionActivity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        addedPrescriptionAdapter = AddedPrescriptionAdapter(
            LayoutInflater.from(this),
            uploadedImagesList,
            this,
            true
        )
        recyclerviewUploadedPrescription.adapter = addedPrescriptionAdapter

        uploadByCamera.setOnClickListener(this)
        uploadByGallery.setOnClickListener(this)
        uploadByPrescription.setOnClickListener(this)
        textviewShowHideMoreMedicines.setOnClickListener(this)
        textviewProceedWithPrescription.setOnClickListener(this)
        imgBack.setOnClickListener(this)
        fl_prescription_back.setOnClickListener(this)
        rbYes.setOnCheckedChangeListener(this)
        rbNo.setOnCheckedChangeListener(this)
        // The no-prescription option is built as one bold, slightly larger line, then a
        // struck-through price, then a bold green FREE.
        textviewPrescriptionHeading.text = "Upload Prescription"
        val sb = SpannableStringBuilder()
        sb.append("Don't worry! You will get a call from a trusted Truemeds Doctor for ")
        sb.setSpan(
            RelativeSizeSpan(1.1f),
            0,
            sb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.setSpan(StyleSpan(Typeface.BOLD), 0, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val textAmount = "₹249"
        // Each span uses a start index taken before its own append, and the exclusive flags stop
        // it growing, so each style covers only its own piece.
        val startIndexAmount = sb.length
        sb.append(textAmount)
        sb.setSpan(
            StrikethroughSpan(),
            startIndexAmount,
            sb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val textFree = " FREE"
        val startIndexFree = sb.length
        sb.append(textFree)
        sb.setSpan(
            RelativeSizeSpan(1.1f),
            startIndexFree,
            sb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.setSpan(StyleSpan(Typeface.BOLD), startIndexFree, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(
            ForegroundColorSpan(Color.parseColor("#22B573")),
            startIndexFree,
            sb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        continueWithoutPrescription.text = sb

        // The Proceed button starts enabled; updateContinueButtonStatus posts the change to the
        // main looper.
        updateContinueButtonStatus(true)

        val intent: Intent? = intent
        // A non-empty orderId extra marks the page as opened for an existing order. toInt throws
        // on a non-numeric id, and that is not caught here.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("orderId"))) {
            isFromOtherActivity = true
            ORDER_ID = intent.getStringExtra("orderId")!!
            // This runs before the 0 check, so an id of 0 is also stored as the incomplete order,
            // then ORDER_ID is blanked so the page behaves as having no order.
            SharedPrefManager.getInstance().setIncompleteOrderId(ORDER_ID.toInt())
            if (ORDER_ID == "0") {
                ORDER_ID = ""
            }
        }

        // Names of prescription-only medicines passed by the caller; absent means an empty list
        // until order details or the cart fill it.
        medicineListForRequiredRx = if (intent != null && intent.getStringArrayListExtra("rxRequiredMeds") != null) {
            intent.getStringArrayListExtra("rxRequiredMeds")!!
        } else {
            ArrayList()
        }

        if (intent != null) {
            intent.getIntExtra("lastSelectedHelpOption", 0)
        }

        if (intent != null) {
            intent.getBooleanExtra("isDashboardRedirectAllowed", false)
        }
        // Both analytics fields default to empty when the extra is missing.
        if (intent != null && getIntent().hasExtra("clicked_on_page")) clickedOnPage =
            getIntent().getStringExtra("clicked_on_page") ?: ""
        if (intent != null && getIntent().hasExtra("page_section")) page_section =
            getIntent().getStringExtra("page_section") ?: ""


        try {
            if (intent != null) {
                // Images passed by the caller replace the empty list. Their ids are also stored as
                // ints, and a non-numeric id ends that loop through the catch.
                uploadedImagesList = intent.getParcelableArrayListExtra<AddedPrescriptionDataModel>("images")
                    ?: ArrayList()
                if (uploadedImagesList != null && uploadedImagesList!!.size > 0) {
                    for (model in uploadedImagesList!!) {
                        uploadedImageIds.add(model.imageId.toInt())
                    }
                }
            }
        } catch (ex: Exception) {
        }
        try {
            if (intent != null) {
                // The existing patient id from the caller, or empty, is what the first upload
                // sends.
                patientId = intent.getStringExtra("existingPatientId") ?: ""
            }
        } catch (ex: Exception) {
        }

        try {
            isFromNewSummaryPage = if (intent != null) {
                intent.getBooleanExtra("isFromNewSummaryPage", false)
            } else {
                false
            }
        } catch (ex: Exception) {
            isFromNewSummaryPage = false
        }


        try {
            if (intent != null) {
                patientId = intent.getStringExtra("existingPatientId") ?: ""
            }
        } catch (ex: Exception) {
        }
        // Kept so patientId is never null when sent.
        if (patientId == null) patientId = ""
        if (intent != null) {
            // A missing fromModule keeps the Other default.
            if (intent.hasExtra("fromModule")) {
                fromActivity = intent.getStringExtra("fromModule") ?: fromActivity
            }
        }
        if (intent != null) {
            if (intent.hasExtra("showWithoutPrescription")) {
                showWithoutPrescription = intent.getBooleanExtra("showWithoutPrescription", true)
            }
        }

        // Show the radio buttons only when the cart holds medicines
        if(!showWithoutPrescription) {
            // With showWithoutPrescription false the yes/no choice never appears, whatever the
            // cart holds.
            hideRadioButtonView()
        }else{
            // Cart reading matches checkOrderAndLoadPrescription; any database error counts as an
            // empty cart and hides the choice.
            val medList: List<MedicineListDataModel> = try {
                val medDBList = appDao.getMedsList()
                val localMedList = ArrayList<MedicineListDataModel>()
                if (medDBList?.isNotEmpty() == true) {
                    for (i in medDBList.indices) {
                        if (medDBList[i].subsFound) {
                            localMedList.add(
                                MedicineListDataModel(
                                    Constants.getNewSearchModel(
                                        medDBList[i]
                                    ), medDBList[i].addedQty
                                )
                            )
                        } else {
                            localMedList.add(
                                MedicineListDataModel(
                                    Constants.getNewSearchModel(medDBList[i]), medDBList[i].addedQty
                                )
                            )
                        }
                    }
                }
                localMedList
            } catch (ex: Exception) {
                emptyList()
            }

            if(medList.isNotEmpty()){
                showRadioButtonView()
            }else{
                hideRadioButtonView()
            }
        }

        CommonFunc.hideKeyboard(textviewProceedWithPrescription)
        // registerForActivityResult must run before the activity is started, so it is done here in
        // onCreate; the launcher is used only on API 33 and above.
        resultLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                convertUriToBitmap(uri)
            }
        }


    }

    /**
     * Clears the static reference so nothing keeps this screen after it is destroyed; the static
     * image list is left in place.
     */
    override fun onDestroy() {
        super.onDestroy()
        orderPrescriptionActivity = null
        CommonFunc.freeMemory()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Codes 1001 and 1002 come from onClick; only the first result is checked, since each
            // request asks for one permission.
            1001 -> if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takeCameraPicture()
            } else {
                // A denial shows an explanation dialog naming the permission; nothing is retried.
                showPermissionRational("Camera Permission")
            }

            1002 -> if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The SDK check matches onClick, so the same picker opens after the grant as would
                // have opened without the prompt.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    takeGalleyPicture()
                } else {
                    takeGalleyPictureForTiramisu()
                }
            } else {
                showPermissionRational("Storage Permission")
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Each resume with a stored token refetches past prescriptions; getDetails then runs
     * checkOrderAndLoadPrescription, so this is the start of the page's whole load chain. Without
     * a token the page is unlocked at once.
     */
    override fun onResume() {
        super.onResume()
        sessionPatientID = SharedPrefManager.getInstance().patientId
        sessionAddressID = SharedPrefManager.getInstance().addressId
        // Only null is tested here, so an empty stored token still starts the fetch, with a null
        // token header from getUserAccessToken.
        if(SharedPrefManager.getInstance().loggedInUserAccessToken!=null) {
            showLoader(false)
            val executor: Executor = Executors.newSingleThreadExecutor()
            // Execute network request API Call
            val executor1 = Executors.newFixedThreadPool(5)
            val handler = Handler(Looper.getMainLooper())
            executor1.execute(Runnable {
                dashboardApi.getAllPrescriptionByCustomerId("application/json",
                    getUserAccessToken(), SharedPrefManager.getInstance().loggedInUserId
                ).enqueue(getDetails())
            })
            // Shutdown lets the pool's thread end after its one task.
            executor1.shutdown()
        }else{
            hideLoader1()
        }

        // OrgSubMap callers keep the plain Proceed label set in setProceedButtonText.
        if (!fromActivity.equals("OrgSubMap", ignoreCase = true)) {
            setProceedButtonText()
        }

        resumeCount++
        if (resumeCount > 1) {
            // The first resume is skipped because setPrescriptionAvailable sends this event once
            // during the initial load; a null list makes !! throw and the catch skips the event.
            try {
                sendUploadPrescriptionPageViewedMixpanel(
                    clickedOnPage,
                    page_section,
                    ORDER_ID,
                    uploadedImagesList!!.size
                )
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Starts Truecaller login when its OAuth flow is usable on the device, otherwise opens the OTP
     * sheet. For OAuth it creates a random state and a PKCE verifier, sends the verifier's SHA-256
     * as the challenge and asks for profile, phone and openid; tcOAuthCallback receives the
     * result.
     */
    fun openMobileNumberBottomSheet(clickedEvent: String?) {
        // START - This is true caller integration SDK
        TcSdk.init(
            TcSdkOptions.Builder(this, tcOAuthCallback)
                .buttonColor(resources.getColor(R.color.tc_btn_color))
                .buttonTextColor(Color.WHITE)
                .loginTextPrefix(0)
                .ctaText(1)
                .buttonShapeOptions(256)
                .consentTitleOption(0)
                .footerType(2)
                .sdkOptions(32)
                .build()
        )
        // The SDK is initialised on every call, before this check, with this activity and
        // tcOAuthCallback.
        if (TcSdk.getInstance().isOAuthFlowUsable()) {
            // 130 random bits written in base 32 give a state of up to 26 characters, which the
            // callback compares with the state it gets back.
            stateRequested = BigInteger(130, SecureRandom()).toString(32)
            TcSdk.getInstance().setOAuthState(stateRequested!!)
            val scopes = arrayOf("profile", "phone", "openid")
            TcSdk.getInstance().setOAuthScopes(scopes)
            // 64 random bytes in base64url without padding give an 86-character verifier; it is
            // kept in codeVerifier for the token exchange.
            val code = ByteArray(64)
            val secureRandom = SecureRandom()
            secureRandom.nextBytes(code)
            codeVerifier = Base64.encodeToString(code, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            var codeChallenge: String? = null
            try {
                // The challenge is the base64url SHA-256 of the verifier's ASCII bytes, 32 bytes
                // written as 43 characters.
                val bytes = codeVerifier!!.toByteArray(Charset.forName("US-ASCII"))
                val messageDigest = MessageDigest.getInstance("SHA-256")
                messageDigest.update(bytes)
                val digest = messageDigest.digest()
                codeChallenge = Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            } catch (e: NoSuchAlgorithmException) {
            } catch (e: UnsupportedEncodingException) {
            }
            // If hashing failed no challenge is set, and the flow still continues without one.
            if (codeChallenge != null) {
                TcSdk.getInstance().setCodeChallenge(codeChallenge)
            }
            // The SDK shows its consent screen; the result comes through onActivityResult with
            // request code 100 and then tcOAuthCallback.
            TcSdk.getInstance().getAuthorizationCode(this)
            try {
                mixPanelEvent.sendLoginPageViewedEventToMixpanel("upload_prescription",
                    clickedEvent, true)
                // Login page view events record true for the Truecaller flow and false for OTP in
                // openOtpLogin.
                val json = Gson().toJson(AFLoginPageViewed(true))
                AppController.getInstance().appsFlyerEvent.sendLoginPageViewedToAppsFlyer(
                    applicationContext, CommonFunc.convertJsonToHashmap(json)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            openOtpLogin(clickedEvent)
        }
        // END - This is true caller integration SDK
    }

    fun openOtpLogin(clickedEvent: String?) {
        // A new sheet replaces any earlier one in loginBottomSheet; it cannot be dismissed by the
        // user and reports back to this activity.
        loginBottomSheet = LoginBottomSheet.newInstance("upload_prescription_page")
        loginBottomSheet.callback = this
        loginBottomSheet.setCancelable(false)
        loginBottomSheet.show(supportFragmentManager, "loginBottomSheet")
        try {
            mixPanelEvent.sendLoginPageViewedEventToMixpanel("upload_prescription",
                clickedEvent,
                false
            )
            val json = Gson().toJson(AFLoginPageViewed(false))
            AppController.getInstance().appsFlyerEvent.sendLoginPageViewedToAppsFlyer(
                applicationContext, CommonFunc.convertJsonToHashmap(json)
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Does nothing for a null or empty list; otherwise opens the patient picker with this activity
     * as its callback.
     */
    fun openPastPrescriptionPatientSelectionBottomSheet(patientList: List<PatientWithPrescriptionDetails>?) {
        try {
            if (patientList != null && patientList.isNotEmpty()) {
                val patientWithPrescriptionBottomsheet = PatientWithPrescriptionBottomsheet()
                patientWithPrescriptionBottomsheet.list = patientList
                patientWithPrescriptionBottomsheet.callback = this
                patientWithPrescriptionBottomsheet.isCancelable = true
                patientWithPrescriptionBottomsheet.show(
                    supportFragmentManager,
                    "patientWithPrescriptionBottomsheet"
                )
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Final step of Proceed. Yes with images: summary-page callers go back, others continue
     * through handlePatientAddressRedirect. No: summary-page callers go back; others continue only
     * when an order id exists, else a toast. Yes without images: a toast. With neither button
     * checked only the page is unlocked.
     */
    fun proceedWithContinueClick() {
     hideLoader1()
        if(rbYes.isChecked && uploadedImagesList != null && uploadedImagesList!!.size > 0)
        {

                    // Summary-page callers go back before the events are logged; the catch keeps
                    // event errors from affecting that.
                    if (isFromNewSummaryPage)
                    {
                        //finish and go back to summary page
                        onBackPressed()

                        try {
                            EventManager.getInstance().logFbEvents(
                                "Order_prescriptionuploaded"
                            )
                            EventManager.getInstance().logEvents(
                                "Order_prescriptionuploaded",
                                EventManager.getInstance()
                                    .eventData(
                                        SharedPrefManager.getInstance().loggedInUserMobile,
                                        "PrescriptionUploadActivity",
                                        SharedPrefManager.getInstance().loggedInUserId,
                                        "", "", "", "", "", "", ""
                                    )
                            )


                        }catch (e:Exception){}

                    }else{
                        handlePatientAddressRedirect()
                        EventManager.getInstance()
                            .logEvents(
                                "Uploadprescription_uploaded",
                                EventManager.getInstance()
                                    .eventData(
                                        SharedPrefManager.getInstance().loggedInUserMobile,
                                        "PrescriptionUploadActivity", SharedPrefManager.getInstance().loggedInUserId,
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "", ""
                                    )
                            )

                        EventManager.getInstance().logFbEvents("Uploadprescription_uploaded")
                    }




            }
            else if (rbNo.isChecked) {
                if(isFromNewSummaryPage)
                {
                    //finish and go back to summary page
                    onBackPressed()
                }
                else {
                    // Choosing no without any order yet cannot continue, because the next screens
                    // need an order id.
                    if (!TextUtils.isEmpty(ORDER_ID) && !ORDER_ID.equals("0")){
                        handlePatientAddressRedirect()
                    }else{
                        shortToastMsg("Please upload prescription first")
                        Handler().postDelayed({ hideLoader1() }, 500)
                    }

                    val eventManager = EventManager.getInstance()
                    applicationContext

                    eventManager.logEvents(
                        "Order_Noprescription",
                        EventManager.getInstance()
                            .eventData(
                                SharedPrefManager.getInstance().loggedInUserMobile,
                                "",
                                SharedPrefManager.getInstance().loggedInUserId,
                                "",
                                "",
                                "",
                                "", "",
                                "",""
                            )
                    )
                }
            }else if(rbYes.isChecked){
                shortToastMsg("Please upload prescription first")
                // The page is unlocked after 500 ms, after the toast is shown.
                Handler().postDelayed({ hideLoader1() }, 500)
            }



    }

    /**
     * Sends a delete for one image id; orderId is passed as given, even empty. ifDone reaches the
     * reply handler as isCardDiscard.
     */
    fun removeImage(imageNames: String, orderId: String, ifDone: Boolean) {
        showLoader(false)
        val imgNamesArray = JsonArray()
        imgNamesArray.add(imageNames)
        val call = dashboardApi.deleteImages(
            "application/json",
            getUserAccessToken(),
            orderId,
            false,
            imgNamesArray,
            SharedPrefManager.getInstance().loggedInUserId
        )
        call.enqueue(deleteImagesServiceResponse(imageNames, ifDone))
    }
    /**
     * Sends upload_prescription_clicked with upload_method set to the tapped source; an empty
     * method sends the event with no properties. Callers catch the declared exception.
     */
    @Throws(Exception::class)
    fun sendUploadPrescriptionClickMixpanel(uploadMethod: String) {
        val eventVal = JSONObject()
        val eventVal1 = JSONObject()

        if (uploadMethod.equals("")) eventVal1.put("upload_method", "") else eventVal.put(
            "upload_method",
            uploadMethod
        )

        if (eventVal1.length() > 0) eventVal1.toString()

        AppController.getInstance().mixPanelEvent
            .sendMixPanelEvent("upload_prescription_clicked", eventVal)
    }
    /**
     * Builds prescription_upload_page_viewed: page and section only when the page name is
     * non-empty, the image count only when non-zero, and order_id only for a non-empty id other
     * than 0. Missing fields are left out of the sent event. E.g. page home, section main, order 0
     * and 2 images sends page, section and count 2 only.
     */
    @Throws(Exception::class)
    fun sendUploadPrescriptionPageViewedMixpanel(
        clickedOnPageName: String?,
        pageSectionName: String?, orderId: String?, uploadedImagesListSize: Int
    ) {
        val eventVal = JSONObject()
        val eventVal1 = JSONObject()
        // Clicked on page and page section
        if (clickedOnPageName != null && !clickedOnPageName.equals("")) eventVal.put(
            "clicked_on_page",
            clickedOnPageName
        ) else eventVal1.put("clicked_on_page", "")

        // The section is gated on the page name, not on itself, so a section without a page name
        // is dropped.
        if (clickedOnPageName != null && !clickedOnPageName.equals("")) eventVal.put(
            "page_section",
            pageSectionName
        ) else eventVal1.put("page_section", "")

        if (uploadedImagesListSize != 0) eventVal.put(
            "prescription_uploaded_count",
            if (uploadedImagesListSize < 0) 0 else uploadedImagesListSize
        ) else eventVal1.put("prescription_uploaded_count", 0)

        if (orderId != null && !TextUtils.isEmpty(orderId) && !orderId.equals("0")) eventVal.put(
            "order_id",
            orderId
        ) else eventVal1.put("order_id", "0")

        AppController.getInstance().mixPanelEvent
            .sendMixPanelEvent("prescription_upload_page_viewed", eventVal)
        // Marked sent only after a successful send; an exception above leaves it false so
        // setPrescriptionAvailable can try again.
        rxEventSent = true

        if (eventVal1.length() > 0) eventVal1.toString()
    }

    /**
     * Turns off proceed-without-prescription, shows the image row only when images exist, and
     * sends the page-viewed event once per screen.
     */
    fun setPrescriptionAvailable() {

        SharedPrefManager.getInstance().setIsProceedWithoutPrescription(false)

        if(uploadedImagesList!=null && uploadedImagesList!!.size>0){
            linearlayoutImages!!.visibility = View.VISIBLE
            try {
                if (!rxEventSent) sendUploadPrescriptionPageViewedMixpanel(
                    clickedOnPage,
                    page_section,
                    ORDER_ID,
                    uploadedImagesList!!.size
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        else{
            linearlayoutImages!!.visibility = View.GONE
            if (!rxEventSent) {
                try {
                    // With a null list the !! throws and the catch skips the event.
                    sendUploadPrescriptionPageViewedMixpanel(
                        clickedOnPage,
                        page_section,
                        ORDER_ID,
                        uploadedImagesList!!.size
                    )
                } catch (e: Exception) {
                }
            }

        }

    }

    /**
     * Sets the Proceed label and proceedBtnFlowValue. No images: Proceed, and the flow value is
     * left as it was. Patient and address in session: checkout (1). Neither list fetched yet: add
     * address (0) and a patient lookup whose reply fetches addresses and calls this again.
     * Otherwise any patient, address or session address gives add delivery details (3), else add
     * address (0).
     */
    fun setProceedButtonText(){

        if (fromActivity.equals("OrgSubMap", ignoreCase = true)) {
            textviewProceedWithPrescription.text = resources.getText(R.string.proceed)
            return
        }

            // A null list throws here; this method runs from several replies, each of which
            // expects the list to exist.
            if (uploadedImagesList!!.size == 0) {
                textviewProceedWithPrescription.text = resources.getText(R.string.proceed)
            } else {
                if(sessionPatientID>0 && sessionAddressID>0) {
                    this.proceedBtnFlowValue = 1
                    textviewProceedWithPrescription.text =
                        resources.getText(R.string.proceed_to_checkout)
                }
                else {
                    // Both counts still -1 means no lookup has finished; e.g. after the replies
                    // give patients 0 and addresses 2, the next call picks add delivery details.
                    if (patientListCount == -1 && addressListCount == -1) {
                        textviewProceedWithPrescription.text = resources.getText(R.string.add_address)
                        proceedBtnFlowValue = 0
                        val getAllPatientCall1 = dashboardApi.getAllPatient(
                            "application/json",
                            getUserAccessToken(),
                            true,
                            SharedPrefManager.getInstance().loggedInUserId
                        )
                        getAllPatientCall1.enqueue(getPatientDetailsServiceResponse())
                    }else{
                        if(patientListCount>0 || addressListCount>0 || sessionAddressID>0){
                            proceedBtnFlowValue = 3
                            textviewProceedWithPrescription.text =
                                resources.getText(R.string.add_delivery_details)
                        }else{
                            proceedBtnFlowValue = 0
                            textviewProceedWithPrescription.text =
                                resources.getText(R.string.add_address)
                        }
                    }

                }
            }
    }

    /**
     * Saves the chosen variant for apiCategoryType on the server. The reply echoes category, id
     * and type, which are stored locally and reported as an experiment event. After any reply or
     * failure it redeems the referral if every counted variant has been processed.
     */
    fun setUserCategoryApiCall(
        variant: String,
        apiCategoryType: String,
        refrelID: String
    ) {
        val call = dashboardApi.setCustomerCategory(
            "application/json",
            SharedPrefManager.getInstance().loggedInUserAccessToken,
            variant,
            apiCategoryType,
            "TM_ANDROID_V_6.7.1"
        )
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    if (((response.raw().receivedResponseAtMillis - response.raw()
                            .sentRequestAtMillis) / 1000) > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog
                    ) {
                        CommonFunc.sendApiErrorOrDelayLog(
                            application,
                            response.raw().code,
                            CommonFunc.getEndPoint(response),
                            ((response.raw().receivedResponseAtMillis - response.raw()
                                .sentRequestAtMillis) / 1000),
                            CommonFunc.getErrorMessage(response),
                            CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase()
                        )
                    }
                    // A body that does not parse skips storing and reporting but still reaches the
                    // redeem check below.
                    val jsonObject =
                        Constants.getJsonResponseFromRaw(response)
                    if (jsonObject != null) {
                        var fireBaseEventName: String
                        val variantStr = jsonObject.optString("category")
                        val variantId = jsonObject.optInt("id")
                        // This local type shadows the activity's upload-source field inside this
                        // callback.
                        val type = jsonObject.optString("categoryType")
                        // The experiment event is sent under the category type unless both discount experiments are set
                        fireBaseEventName = type
                        // Storage follows the type echoed by the server, not the requested
                        // apiCategoryType.
                        when (type) {
                            "SUBS_ADD_TO_CART" -> {
                                SharedPrefManager.getInstance().subToAddCartCategory = variantStr
                                SharedPrefManager.getInstance().subToAddCartCategoryId = variantId
                            }
                            "PDSearch_BlueGreenVariant" -> {
                                SharedPrefManager.getInstance().pdSearch_BlueGreenVariant =
                                    variantStr
                                SharedPrefManager.getInstance().pdSearch_BlueGreenVariantId =
                                    variantId
                            }
                            "PACKAGING_CHARGE" -> {
                                SharedPrefManager.getInstance().processingFeeVariant =
                                    variantStr
                                SharedPrefManager.getInstance().processingFeeVariantId =
                                    variantId
                            }
                            "Pill_Reminder_Variant" -> {
                                SharedPrefManager.getInstance().pillReminderVariant = variantStr
                                SharedPrefManager.getInstance()
                                    .setPillReminderVariantId(variantId)
                            }
                            "CancellationFlow" -> {
                                SharedPrefManager.getInstance().cancellationFlowVariantId =
                                    variantId
                                SharedPrefManager.getInstance().cancellationFlowVariant =
                                    variantStr
                            }
                            "Credit_Reward" -> {
                                SharedPrefManager.getInstance().creditRewardVariant = variantStr
                                SharedPrefManager.getInstance().creditRewardVariantId = variantId
                            }
                            "Online_Pre_Selection" -> {
                                SharedPrefManager.getInstance().defaultPaymentMode = variantStr
                                SharedPrefManager.getInstance().defaultPaymentModeId = variantId
                            }
                            "Video_On_Order_Status" -> {
                                SharedPrefManager.getInstance().videoOnOrderStatus = variantStr
                                SharedPrefManager.getInstance().videoOnOrderStatusId = variantId
                            }
                            "FTC_Coupon_Urgency" -> {
                                SharedPrefManager.getInstance().ftcCouponUrgencyVariant =
                                    variantStr
                                SharedPrefManager.getInstance().ftcCouponUrgencyVariantId =
                                    variantId
                            }
                            "one_click_substitution_experiment" -> {
                                SharedPrefManager.getInstance().oneClickSubstitutionVariant =
                                    variantStr
                                SharedPrefManager.getInstance()
                                    .setOneClickSubstitutionVariantId(variantId)
                            }
                            "reorder_design_experiment" -> {
                                SharedPrefManager.getInstance().reorderDesignVariant =
                                    variantStr
                                SharedPrefManager.getInstance()
                                    .setReOrderDesignVariantId(variantId)
                            }
                            "FTC_DynamicDiscount" -> {
                                SharedPrefManager.getInstance()
                                    .setFTCPrefDynamicDiscountExperimentVariant(variantStr)
                                SharedPrefManager.getInstance()
                                    .setFTCPrefDynamicDiscountExperimentVariantId(variantId)
                                // When the other discount experiment also has an id, the event
                                // name marks both; e.g. FTC saved while an NFTC id exists gives
                                // NFTC_FTC_DynamicDiscount.
                                if (SharedPrefManager.getInstance()
                                        .nftcPrefDynamicDiscountExperimentVariantId > 0
                                ) fireBaseEventName = "NFTC_FTC_DynamicDiscount"
                                // The echoed object carries additionalProperties, so the algorithm
                                // variant id is refreshed from it.
                                getDynamicDiscountSpecificData(jsonObject)
                            }
                            "NFTC_DynamicDiscount" -> {
                                SharedPrefManager.getInstance()
                                    .setNFTCPrefDynamicDiscountExperimentVariant(variantStr)
                                SharedPrefManager.getInstance()
                                    .setNFTCPrefDynamicDiscountExperimentVariantId(variantId)
                                if (SharedPrefManager.getInstance()
                                        .ftcPrefDynamicDiscountExperimentVariantId > 0
                                ) fireBaseEventName = "FTC_NFTC_DynamicDiscount"
                                getDynamicDiscountSpecificData(jsonObject)
                            }
                            "Traditional_BaseDiscount" -> {
                                SharedPrefManager.getInstance()
                                    .setTraditionalBaseDiscountVariantId(variantId)
                                getDynamicDiscountSpecificData(jsonObject)
                            }
                            "address_experiment" -> {
                                // The requested variant is stored rather than the echoed category.
                                SharedPrefManager.getInstance()
                                    .setPrefAddressExperimentVariant(variant)
                                SharedPrefManager.getInstance()
                                    .setPrefAddressExperimentVariantId(variantId)
                            }
                            else -> {
                            }
                        }

                        // Every type except the base discount is reported as an experiment event.
                        if (!apiCategoryType.equals(
                                "Traditional_BaseDiscount",
                                ignoreCase = true
                            )
                        ) {
                            try {
                                mixPanelEvent.sendExperimentEventToMixPanel(
                                    fireBaseEventName,
                                    variantStr,
                                    variantId
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    CommonFunc.sendApiErrorOrDelayLog(
                        application,
                        response.raw().code,
                        CommonFunc.getEndPoint(response),
                        ((response.raw().receivedResponseAtMillis - response.raw()
                            .sentRequestAtMillis) / 1000),
                        CommonFunc.getErrorMessage(response),
                        CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase()
                    )
                }

                // Redeem the referral once all variants have been processed
                if (!referralRedeemRequested && currProcessedVariantCount == variantCountToGenerate && !refrelID.equals(
                        ""
                    )
                ) {
                    // The processed count must equal the expected count exactly; e.g. with 7
                    // counted variants the check passes only while exactly 7 Remote Config
                    // completions have been counted.
                    referralRedeemRequested = true
                    val engageApi = (Constants.getComponent(applicationContext) as DaggerTrueMedsComponent).walletApi()
                    val mobileNumber = SharedPrefManager.getInstance().loggedInUserMobile
                    val redeemCall = engageApi.redeem(
                        "application/json",
                        getUserAccessToken(),
                        null,
                        mobileNumber,
                        refrelID
                    )
                    redeemCall.enqueue(redeemServiceResponse())
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // A network failure still runs the same redeem check, so one failed save does not
                // block the referral.
                if (!referralRedeemRequested && currProcessedVariantCount == variantCountToGenerate && !refrelID.equals(
                        ""
                    )
                ) {
                    referralRedeemRequested = true
                    val engageApi = (Constants.getComponent(applicationContext) as DaggerTrueMedsComponent).walletApi()
                    val mobileNumber = SharedPrefManager.getInstance().loggedInUserMobile
                    val redeemCall = engageApi.redeem(
                        "application/json",
                        getUserAccessToken(),
                        null,
                        mobileNumber,
                        refrelID
                    )
                    redeemCall.enqueue(redeemServiceResponse())
                }
            }
        })


    }


    /**
     * Fetches Remote Config with no caching and reads remoteConfigKey. A value is stored under
     * apiCategoryType and saved through setUserCategoryApiCall. An empty value stores nothing,
     * except SUBS_ADD_TO_CART which falls back to A, and may redeem the referral here. Every
     * completion, success or not, counts one processed variant.
     */
    fun setUserCategoryWithFirebase(
        apiCategoryRefrelID: String,
        remoteConfigKey: String,
        apiCategoryType: String
    ) {
        try {


            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // A minimum fetch interval of 0 makes every fetch go to the server instead of using
            // cached values.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build()

            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            // Defaults from remote_config_defaults supply values for keys with no remote value.
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener { task: Task<Boolean?> ->
                    currProcessedVariantCount += 1
                    // The listener runs on the main thread, so the shared counter is raised before
                    // either branch reads it.
                    if (task.isSuccessful) {
                        val discount = mFirebaseRemoteConfig.getString(remoteConfigKey)

                        // fileType maps each category type to a preference setter below; e.g.
                        // PACKAGING_CHARGE maps to 2 and setProcessingFeeVariant. Unknown types
                        // get -1, which stores nothing locally but still saves through the API.
                        var fileType = 5
                        // An empty add-to-cart variant falls back to "A"
                        if (discount == "" && apiCategoryType == "SUBS_ADD_TO_CART") {
                            // The fallback is stored locally first and then saved to the server
                            // like any other value.
                            val defaultVariant = "A"
                            SharedPrefManager.getInstance().setSubToAddCartCategory(defaultVariant)
                            setUserCategoryApiCall(defaultVariant, apiCategoryType, apiCategoryRefrelID)
                        } else if (discount != "") {
                            when (apiCategoryType) {
                                "Pill_Reminder_Variant" -> {
                                    fileType = 3
                                }

                                "PACKAGING_CHARGE" -> {
                                    fileType = 2
                                }

                                "SUBS_ADD_TO_CART" -> {
                                    fileType = 0
                                }

                                "PDSearch_BlueGreenVariant" -> {
                                    fileType = 1
                                }

                                "CancellationFlow" -> {
                                    fileType = 4
                                }

                                "Credit_Reward" -> {
                                    fileType = 5
                                }

                                "Online_Pre_Selection" -> {
                                    fileType = 6
                                }

                                "Video_On_Order_Status" -> {
                                    fileType = 7
                                }

                                "FTC_Coupon_Urgency" -> {
                                    fileType = 8
                                }

                                "one_click_substitution_experiment" -> {
                                    fileType = 9
                                }

                                "reorder_design_experiment" -> {
                                    fileType = 10
                                }

                                "FTC_DynamicDiscount" -> {
                                    fileType = 11
                                }

                                "NFTC_DynamicDiscount" -> {
                                    fileType = 12
                                }

                                else -> {
                                    fileType = -1
                                }
                            }
                            when (fileType) {
                                0 -> SharedPrefManager.getInstance().setSubToAddCartCategory(
                                    discount
                                )

                                1 -> SharedPrefManager.getInstance()
                                    .setPDSearch_BlueGreenVariant(discount)

                                2 -> SharedPrefManager.getInstance().setProcessingFeeVariant(
                                    discount
                                )

                                3 -> SharedPrefManager.getInstance().setPillReminderVariant(
                                    discount
                                )

                                4 -> SharedPrefManager.getInstance()
                                    .setCancellationFlowVariant(discount)

                                5 -> SharedPrefManager.getInstance()
                                    .setCreditRewardVariant(discount)

                                6 -> SharedPrefManager.getInstance().setDefaultPaymentMode(
                                    discount
                                )

                                7 -> SharedPrefManager.getInstance().setVideoOnOrderStatus(
                                    discount
                                )

                                8 -> SharedPrefManager.getInstance()
                                    .setFtcCouponUrgencyVariant(discount)

                                9 -> SharedPrefManager.getInstance()
                                    .setOneClickSubstitutionVariant(discount)

                                10 -> SharedPrefManager.getInstance()
                                    .setReorderDesignVariant(discount)

                                11 -> SharedPrefManager.getInstance()
                                    .setFTCPrefDynamicDiscountExperimentVariant(discount)

                                12 -> SharedPrefManager.getInstance()
                                    .setNFTCPrefDynamicDiscountExperimentVariant(discount)
                            }

                            // The value is saved to the server whether or not a local setter
                            // matched.
                            setUserCategoryApiCall(discount, apiCategoryType, apiCategoryRefrelID)
                        } else {
                            // No value and nothing to save: if this completion was the last
                            // counted one, the referral is redeemed here instead of in the save
                            // reply.
                            if (!referralRedeemRequested && currProcessedVariantCount == variantCountToGenerate && apiCategoryRefrelID != "") {
                                referralRedeemRequested = true
                                val redeemService = (Constants.getComponent(
                                    applicationContext
                                ) as DaggerTrueMedsComponent).walletApi()
                                val call = redeemService.redeem(
                                    "application/json",
                                    getUserAccessToken(),
                                    null,
                                    SharedPrefManager.getInstance().loggedInUserMobile,
                                    apiCategoryRefrelID
                                )
                                call.enqueue(redeemServiceResponse())
                            }
                            hideLoader()
                        }
                    } else {
                        // A failed fetch counts as processed too, so the redeem check still runs
                        // and the referral is not held back by a Remote Config error.
                        if (!referralRedeemRequested && currProcessedVariantCount == variantCountToGenerate && apiCategoryRefrelID != "") {
                            referralRedeemRequested = true
                            val redeemService = (Constants.getComponent(
                                applicationContext
                            ) as DaggerTrueMedsComponent).walletApi()
                            val call = redeemService.redeem(
                                "application/json",
                                getUserAccessToken(),
                                null,
                                SharedPrefManager.getInstance().loggedInUserMobile,
                                apiCategoryRefrelID
                            )
                            call.enqueue(redeemServiceResponse())
                        }
                        hideLoader()
                    }
                }
        } catch (e: Exception) {
            // The spinner is hidden if setting up the fetch throws.
            hideLoader()
        }
    }


    /**
     * Toast failures are ignored, so this can be called from callbacks without guarding.
     */
    override fun shortToastMsg(message: String) {
        try {
            val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
            toast.show()
        } catch (e: Exception) {
        }
    }

    override fun showBlocker() {
        showProgressDialog()
    }

    /**
     * Opens a full-view sheet on the tapped image with the shared static list, starting at
     * selectedPosition.
     */
    override fun showClickedImageWithPosition(defaultUrl: String, selectedPosition: Int) {
        val unAvailableItemsBottomSheet = PrescriptionUploadedBottomSheet.newInstance()
        val uploadedImagesList = OrderPrescriptionActivity.uploadedImagesList
        unAvailableItemsBottomSheet.defaultUrl = defaultUrl
        unAvailableItemsBottomSheet.uploadedImagesList = uploadedImagesList
        unAvailableItemsBottomSheet.selectedPosition = selectedPosition
        unAvailableItemsBottomSheet.isCancelable = true
        unAvailableItemsBottomSheet.show(supportFragmentManager, "unAvailableItemsBottomSheet")
    }

    /**
     * Locks the page and hides the footer; clearBtn true also hides the frame and footer
     * container. Every call in this file passes false. hideLoader1 undoes it.
     */
    fun showLoader(clearBtn: Boolean) {
        prescriptionProgressBar.visibility = View.VISIBLE
        linearLayoutLock.visibility = View.VISIBLE
        linearLayoutPrescriptionFooter.visibility = View.GONE

        if (clearBtn) {
            frame.visibility = View.GONE
            footer.visibility = View.GONE
        }
        prescriptionProgressBar.visibility = View.VISIBLE
    }

    /**
     * One-button dialog naming the denied permission; it can be closed by tapping outside.
     */
    fun showPermissionRational(permissionName: String?) {
        val view = layoutInflater.inflate(R.layout.dialog_permission, null)
        val msgTxt = view.findViewById<TextView>(R.id.txt_msg)
        val okBtn = view.findViewById<TextView>(R.id.btn_ok)
        msgTxt.text = resources.getString(R.string.allow_permission, permissionName)
        val dialog = Dialog(this)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        okBtn.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The dialog is created once and reused; calls while it is showing do nothing.
     */
    override fun showProgressDialog() {
        try {
            if (dialog == null) {
                dialog = ProgressDialog(this)
            }

            if (!dialog!!.isShowing) {
                dialog!!.setTitle("Loading...")
                dialog!!.setCancelable(false)
                dialog!!.setCanceledOnTouchOutside(false)
                dialog!!.show()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the yes/no choice; rbNo's visibility is not changed here either.
     */
    fun showRadioButtonView() {
        textviewHeading2.visibility = View.GONE
        layoutParmacistPreview.visibility = View.GONE
        layoutWithoutPrescription.visibility = View.VISIBLE
        rbYes.visibility = View.VISIBLE
    }

    /**
     * Shows a one-button alert with the something-not-right empty state and no action on OK.
     */
    fun singleDialogError(errorMessage: String?) {
        val titleTxt = getString(R.string.txtAlert)
        val msgTxt = errorMessage
        val btnTxt = getString(R.string.txtOk)
        val empty = Constants.EmptyStates.SOMETHING_NOT_RIGHT
        Constants.dialogOneButtons(this, titleTxt, msgTxt, btnTxt, empty, null)
    }

    /**
     * Rechecks login because the permission reply can call this directly. It logs camera events,
     * then starts the capture with request code 0, output going to
     * MyFileContentProvider.CONTENT_URI.
     */
    fun takeCameraPicture() {
        if (getUserAccessToken() == null || SharedPrefManager.getInstance().loggedInUserId == null) {
            openMobileNumberBottomSheet("camera")
        } else {
            try {
                val eventData: MutableList<KeyValuePair> = EventManager.getInstance().eventData(
                    SharedPrefManager.getInstance().loggedInUserMobile,
                    "",
                    SharedPrefManager.getInstance().loggedInUserId,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                EventManager.getInstance().logEvents(
                    (if (fromActivity.equals(
                            "OrgSubMap",
                            ignoreCase = true
                        ) || fromActivity.equals(
                            "OrderSummary",
                            ignoreCase = true
                        )
                    ) "Order_prescriptionCamera" else "Uploadprescription_Camera"),
                    eventData
                )
                EventManager.getInstance().logFbEvents(
                    (if (fromActivity.equals(
                            "OrgSubMap",
                            ignoreCase = true
                        ) || fromActivity.equals(
                            "OrderSummary",
                            ignoreCase = true
                        )
                    ) "Order_prescriptionCamera" else "Uploadprescription_Camera")
                )
                EventManager.getInstance()
                    .logSingularConsolidatedEvents("Prescription_Upload_Singular", eventData)

                photoFile = File(filesDir, photoFileName)

                // FEATURE_CAMERA is the rear camera feature, so a device with only a front camera
                // gets the toast.
                if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                    val takePictureIntent1 = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    takePictureIntent1.putExtra(MediaStore.EXTRA_OUTPUT, MyFileContentProvider.CONTENT_URI)
                    val resInfoList = this.packageManager.queryIntentActivities(
                        takePictureIntent1,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                    // Every camera app that may handle the intent needs access to the output uri
                    for (resolveInfo in resInfoList) {
                        // Each app that can take the capture intent is granted read and write
                        // access to the output URI, since the chooser may pick any of them.
                        val packageName1 = resolveInfo.activityInfo.packageName
                        this.grantUriPermission(
                            packageName1,
                            MyFileContentProvider.CONTENT_URI,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                    }
                    // The captured photo comes back in onActivityResult with request code 0.
                    startActivityForResult(takePictureIntent1, 0)
                } else {
                    Toast.makeText(this, "Camera is not available", Toast.LENGTH_LONG).show()
                }
            } catch (ex: Exception) {
                // Launch errors are ignored, so a failed launch leaves the page unchanged.
                ex.message
            }
        }
    }

    /**
     * Opens the pre-33 gallery with ACTION_PICK and request code 1; onActivityResult hands the
     * returned Uri to convertUriToBitmap.
     */
    fun takeGalleyPicture() {
        if (getUserAccessToken() == null || SharedPrefManager.getInstance().loggedInUserId == null) {
            openMobileNumberBottomSheet("Gallery")
        } else {
            try {
                val eventData: MutableList<KeyValuePair> = EventManager.getInstance().eventData(
                    SharedPrefManager.getInstance().loggedInUserMobile,
                    "",
                    SharedPrefManager.getInstance().loggedInUserId,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                EventManager.getInstance().logEvents(
                    ((if (fromActivity.equals(
                            "OrgSubMap",
                            ignoreCase = true
                        ) || fromActivity.equals(
                            "OrderSummary",
                            ignoreCase = true
                        )
                    ) "Order_prescriptiongallery" else "Uploadprescription_Gallery")),
                    eventData
                )
                EventManager.getInstance()
                    .logSingularConsolidatedEvents("Prescription_Upload_Singular", eventData)

                photoFile = File(filesDir, photoFileName)
                val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(galleryIntent, 1)
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Opens the API 33 photo picker limited to images; the launcher from onCreate uploads the
     * chosen Uri and ignores a null one when the user backs out.
     */
    fun takeGalleyPictureForTiramisu() {
        if (getUserAccessToken() == null || SharedPrefManager.getInstance().loggedInUserId == null) {
            openMobileNumberBottomSheet("Gallery")
        } else {
            try {
                val eventData: MutableList<KeyValuePair> = EventManager.getInstance().eventData(
                    SharedPrefManager.getInstance().loggedInUserMobile,
                    "",
                    SharedPrefManager.getInstance().loggedInUserId,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                EventManager.getInstance().logEvents(
                    ((if (fromActivity.equals(
                            "OrgSubMap",
                            ignoreCase = true
                        ) || fromActivity.equals(
                            "OrderSummary",
                            ignoreCase = true
                        )
                    ) "Order_prescriptiongallery" else "Uploadprescription_Gallery")),
                    eventData
                )
                EventManager.getInstance()
                    .logSingularConsolidatedEvents("Prescription_Upload_Singular", eventData)

                resultLauncher.launch(
                    PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        .build()
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Posts the change to the main looper, so callers on any thread update the view on the UI
     * thread; the change takes effect after the current main-thread work.
     */
    fun updateContinueButtonStatus(enabled: Boolean) {
        val mainLooper = Handler(Looper.getMainLooper())
        mainLooper.post(object : Runnable {
            override fun run() {
                if (enabled) {
                    textviewProceedWithPrescription.isEnabled = true
                    textviewProceedWithPrescription.background = ContextCompat.getDrawable(
                        this@OrderPrescriptionActivity, R.drawable
                            .button_blue_fill
                    )
                    textviewProceedWithPrescription.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    textviewProceedWithPrescription.isEnabled = false
                    textviewProceedWithPrescription.background = ContextCompat.getDrawable(
                        this@OrderPrescriptionActivity, R.drawable
                            .button_grey_fill
                    )
                    textviewProceedWithPrescription.setTextColor(Color.parseColor("#666666"))
                }
            }
        }
        )
    }


    override fun openMobileOtpScreen(id: String?, showChooseWhatsapp: Boolean) {

    }

    override fun openMobileNumberScreen(id: String?) {

    }

    /**
     * Refreshes the page from current state. For callers other than HOME it lays out the
     * required-medicine names and the yes/no choice; for every caller it hands the adapter the
     * current list, stores the image count and rebuilds the image ids. Any error is swallowed and
     * leaves the page as far as it got.
     */
    fun updateUi() {
        try {
            if (!fromActivity.equals("HOME", ignoreCase = true)) {
                if (medicineListForRequiredRx != null && medicineListForRequiredRx.size > 0) {

                    // Wording is singular for one item and plural otherwise.
                    if (medicineListForRequiredRx.size == 1) {
                        textviewMedCountRequireRx.text = String.format("%d Item in your cart require prescription", medicineListForRequiredRx.size)
                    } else {
                        textviewMedCountRequireRx.text = String.format("%d Items in your cart require prescription", medicineListForRequiredRx.size)
                    }


                    // More than two names show the first two and sum the rest; e.g. five names
                    // show two and +3 more.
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

                        // One name hides the second row; two names show both with no show-more
                        // link.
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


                // The choice is shown only when showWithoutPrescription allows it and the cart
                // holds medicines.
                if (!showWithoutPrescription) {
                    hideRadioButtonView()
                } else {
                    var medsList: List<MedicineListDataModel>?
                    try {
                        val cartMeds = appDao.medsList

                        medsList = cartMeds.map {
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
                if (uploadedImageIds == null) uploadedImageIds = ArrayList()

                uploadedImageIds!!.clear()
                for (i in uploadedImagesList!!.indices) {
                    // Image ids are parsed as ints; a non-numeric id throws and ends updateUi
                    // through the outer catch.
                    uploadedImageIds!!.add(uploadedImagesList!![i].imageId.toInt())
                }

                try {
                    linearlayoutImages.visibility = View.VISIBLE
                    // With three images the next new photo is named IMG4.
                    imageID = uploadedImagesList!!.size
                    addedPrescriptionAdapter.list = uploadedImagesList!!
                    SharedPrefManager.getInstance()
                        .setPrescriptionCount(if (uploadedImagesList != null && !uploadedImagesList!!.isEmpty()) uploadedImagesList!!.size else 0)
                    addedPrescriptionAdapter.notifyDataSetChanged()
                } catch (e: Exception) {
                }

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


            // An empty required list also makes setPrescriptionAvailable run, turning off
            // proceed-without-prescription.
            if (medicineListForRequiredRx == null || medicineListForRequiredRx.size <= 0) {
                setPrescriptionAvailable()
            }

            // The button is enabled here only when images exist; nothing here disables it.
            if (uploadedImagesList!!.size > 0) {
                updateContinueButtonStatus(true)
            }
        } catch (e1: Exception) {
        }
    }


    override fun isNewUserRegistered(isNewRegiteredUser: Boolean?) {

    }


    /**
     * Receives image ids picked from past prescriptions. The keys go into arr, ids already on the
     * order are marked and dropped, the first remaining id is uploaded with its source order, and
     * the rest wait in arr for uploadImageServiceResponse to send one at a time.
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
                // Keys are parsed as ints; the values, file names, are not used.
                arr.add(pair.key.toString().toInt())
                it.remove() // avoids a ConcurrentModificationException
            }
            if (uploadedImagesList!=null && uploadedImagesList!!.size>0){
                if (arr == null || arr.size <= 0) {
                    return
                }
                // Any selected id that is already in uploadedImagesList is replaced with -1, and
                // the -1 entries are dropped when other ids remain. A list where every id is a
                // duplicate is still non-empty, so addImage can be called with -1.
                for (j in 0 until arr.size)
                    // E.g. picked 5 and 9 with 9 already uploaded gives [5, -1], then [5]; picked
                    // only 9 gives [-1], left as is, so addImage gets -1 and shows the
                    // already-added toast.
                    for (i in 0 until uploadedImagesList!!.size){
                        if (uploadedImagesList!![i].imageId.toInt() == arr[j]){
                            arr[j] = -1;
                        }
                    }
                if (arr.any { it != -1 }) arr.removeAll { it == -1 }
            }

            if (arr != null && arr.size > 0) {
                val imageID = arr[0]
                var orderId = -1L

                // Looks up the source order of the first id across patients; the All Prescription
                // group at index 0 holds every kept prescription, so the match is usually found
                // there. If the details were never loaded the !! throws.
                for (i in patientWithPrescriptionDetails!!.indices) {
                    val prescriptions: List<PatientPrescriptionsModel> =
                        patientWithPrescriptionDetails!![i].prescriptions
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
                // The head is removed before the upload, so arr holds only ids still pending.
                arr.removeAt(0)     //Remove item 0 from list
                addImage(null, imageID, orderId)
            }
        }
        linearlayoutImages.visibility = View.VISIBLE
    }

    /**
     * Handles a verification reply carrying a token and a customer profile: stores the login,
     * sends signup or login events, then calls checkReferralClaim to continue.
     */
    inner class verifyTCServiceResponse :
        Callback<ResponseBody?> {
        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            hideLoader()
            // The check is always true inside an inner class, so the internet alert is always
            // shown on failure.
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
            prescriptionProgressBar.visibility = View.VISIBLE
            if (response.isSuccessful) {
                hideLoader()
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
                        val verifyTCJSONObj = responseJSON.getJSONObject("Response")
                        val token = verifyTCJSONObj.getString("access_token")
                        val type = verifyTCJSONObj.getString("token_type")
                        // The Authorization value is built as type then token, e.g. Bearer abc.
                        val accessToken = "$type $token"

                        val verifyTC = responseJSON.getJSONObject("CustomerDto")
                        val mobileNo: String = verifyTC.getString("mobileNo")
                        val emailAddress: String = verifyTC.getString("emailAddress")
                        val imageOfUser: String = verifyTC.getString("profileImageUrl")
                        val name: String = verifyTC.getString("customerName")
                        // The value read from age is kept in lastName and passed in that slot to
                        // updateLoginDetails.
                        val lastName: String = verifyTC.getString("age")
                        val gender: String = verifyTC.getString("genderName")
                        val customerId: String = verifyTC.getString("customerId")
                        var language_Id = verifyTC.getString("languageId")
                        val sharedPrefManager = SharedPrefManager.getInstance()
                        sharedPrefManager.setRefreshOrder(true)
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
                            isNewlyCreatedUser = responseJSON.getBoolean("isNewCustomer")
                        }
                        try {
                            // The mobile number is trimmed and parsed as a number; a non-numeric
                            // number throws and the catch skips these events.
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
                        var langId = 42
                        try {
                            // A languageId that is not a number keeps the default of 42.
                            langId = language_Id.toInt()
                        } catch (e: Exception) {
                        }

                        // Both JSON fields are read with getString, so a JSON null in either one
                        // becomes the text "null". Either field equal to "null" skips saving.
                        if (type.equals("null", ignoreCase = true) || token.equals("null", ignoreCase = true)) {
                            // A missing token shows this dialog, but checkReferralClaim below
                            // still runs.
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
                        checkReferralClaim()

                    } catch (e: Exception) {
                        hideLoader()
                        val returnMsg: String
                        // This branch is reached after a successful status, so the code is not 400
                        // or 401 and Error(4) is shown.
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
                // For 400 or 401 the error body is shown as JSON; if it is not JSON the code is
                // shown instead.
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
    }


    /**
     * Only logs slow or failed redeem calls; the parsed body is not used and network failures are
     * ignored.
     */
    inner class redeemServiceResponse : Callback<ResponseBody> {
        override fun onResponse(
            call: Call<ResponseBody>,
            response: Response<ResponseBody>
        ) {
            if (response.isSuccessful) {
                if ((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                    CommonFunc.sendApiErrorOrDelayLog(
                        this@OrderPrescriptionActivity,
                        response.raw().code,
                        CommonFunc.getEndPoint(
                            response
                        ),
                        (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                        CommonFunc.getErrorMessage(
                            response
                        ),
                        CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase(Locale.getDefault())
                    )
                }

                Constants.getJsonResponseFromRaw(response)

            } else {
                CommonFunc.sendApiErrorOrDelayLog(
                    this@OrderPrescriptionActivity,
                    response.raw().code,
                    CommonFunc.getEndPoint(
                        response
                    ),
                    (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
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


    /**
     * Records the address count and recomputes the Proceed label. On failure the count stays as it
     * was and the label is still recomputed.
     */
    inner class getAllAddressesServiceResponse : Callback<ResponseBody> {
        override fun onResponse(
            call: Call<ResponseBody>,
            response: Response<ResponseBody>
        ) {
        hideLoaderView(true)
        if (response.isSuccessful) {

            if ((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                CommonFunc.sendApiErrorOrDelayLog(
                    this@OrderPrescriptionActivity,
                    response.raw().code,
                    CommonFunc.getEndPoint(
                        response
                    ),
                    (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                    CommonFunc.getErrorMessage(
                        response
                    ),
                    CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase(Locale.getDefault())
                )
            }
            val resp = Constants.getJsonResponseFromRaw(response)

            // A reply without AddressList leaves the count unchanged.
            if (resp != null && resp.has("AddressList")) {
                try {
                    val addressList = resp.getJSONArray("AddressList")
                    addressListCount =
                        addressList.length()
                } catch (e: Exception) {
                }
            }
        } else {
            CommonFunc.sendApiErrorOrDelayLog(
                this@OrderPrescriptionActivity,
                response.raw().code,
                CommonFunc.getEndPoint(
                    response
                ),
                (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                CommonFunc.getErrorMessage(
                    response
                ),
                CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase(Locale.getDefault())
            )
        }

        setProceedButtonText()
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        hideLoaderView(true)
        setProceedButtonText()
    }
}

    /**
     * Stores the patient count and whether any patient has both id and name. While the flow value
     * is still 0 it goes on to fetch addresses, whose reply updates the label; that fetch starts
     * before this body is read.
     */
    inner class getPatientDetailsServiceResponse : Callback<ResponseBody> {
        override fun onResponse(
            call: Call<ResponseBody>,
            response: Response<ResponseBody>
        ) {
            try {

                if (proceedBtnFlowValue == 0) {
                    fetchAllAddresses()
                }
                hideLoader1()

                if (response.isSuccessful) {

                    if ((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                        CommonFunc.sendApiErrorOrDelayLog(
                            this@OrderPrescriptionActivity,
                            response.raw().code,
                            CommonFunc.getEndPoint(
                                response
                            ),
                            (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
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
                            patientListCount = patientList.length()

                            try {
                                if (patientList.length() > 0) {
                                    for (i in 0 until patientList.length()) {
                                        val dataObj = patientList.getJSONObject(i)

                                        // The loop stops at the first complete patient; an
                                        // incomplete earlier entry only sets false until a later
                                        // complete one is found.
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
                                            isPatientsAdded = false
                                        }
                                    }


                                } else {
                                    isPatientsAdded = false
                                }
                            } catch (e: Exception) {
                                isPatientsAdded = false
                            }

                        } else {
                            // A 2xx reply without PatientList is logged as an error and counts as
                            // no patients.
                            CommonFunc.sendApiErrorOrDelayLog(
                                this@OrderPrescriptionActivity,
                                response.raw().code,
                                CommonFunc.getEndPoint(
                                    response
                                ),
                                (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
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
                        response.raw().code,
                        CommonFunc.getEndPoint(
                            response
                        ),
                        (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                        CommonFunc.getErrorMessage(
                            response
                        ),
                        CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase(Locale.getDefault())
                    )
                    isPatientsAdded = false
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                isPatientsAdded = false
            }
        }

        /**
         * On failure, flow 0 still fetches addresses; any other flow shows add delivery details
         * and unlocks the page.
         */
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            isPatientsAdded = false
            if (proceedBtnFlowValue == 0) {
                fetchAllAddresses()
            } else {
                textviewProceedWithPrescription.text =
                    resources.getText(R.string.add_delivery_details)
                hideLoader1()
            }
        }
    }

    /**
     * Handles the token exchange. It reads access_token, makes sure an FCM token exists by
     * fetching a default one when the stored one is empty, then postFirebaseToken continues login.
     * A failed status or network failure shows the Truecaller error toast and opens OTP login.
     */
    inner class getTrueCallerTokenResponse : Callback<ResponseBody> {
        override fun onResponse(
            call: Call<ResponseBody>,
            response: Response<ResponseBody>
        ) {
            prescriptionProgressBar.visibility = View.VISIBLE
            if (response.isSuccessful) {

                if ((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                    CommonFunc.sendApiErrorOrDelayLog(
                        this@OrderPrescriptionActivity,
                        response.raw().code,
                        CommonFunc.getEndPoint(
                            response
                        ),
                        (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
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
                    // A missing access_token throws JSONException, which hides the spinner and
                    // ends the login without a message.
                    val trueCallerToken: Any = resp["access_token"]
                    if (SharedPrefManager.getInstance().googleAdId != null) {
                        aaid = SharedPrefManager.getInstance().googleAdId
                    }
                    firebaseID = SharedPrefManager.getInstance().fcm
                    if (firebaseID == "") {
                        // No FCM token yet: fetch a default one before continuing the login
                        val timeStamp = "TM_APP_V_2.0.0-" + SimpleDateFormat(
                            "yyyy/MM/dd HH:mm:ss"
                        ).format(Date())
                        // The request carries a client label and the current local time as one
                        // base64 string.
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
                                    // An empty or missing body counts as failure and shows the
                                    // connection toast.
                                    if (response.isSuccessful && response.body() != null && !(response.body() as String)
                                            .isEmpty()
                                    ) {
                                        if ((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                                            CommonFunc.sendApiErrorOrDelayLog(
                                                this@OrderPrescriptionActivity,
                                                response.raw().code,
                                                CommonFunc.getEndPoint(
                                                    response
                                                ),
                                                (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                                                CommonFunc.getErrorMessage(
                                                    response
                                                ),
                                                CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString()
                                                    .lowercase(Locale.getDefault())
                                            )
                                        }
                                        // The fetched token is kept only in this field; it is not
                                        // written back to preferences here.
                                        firebaseID = response.body() as String
                                        postFirebaseToken(trueCallerToken.toString())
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
                        postFirebaseToken(trueCallerToken.toString())
                    }
                } catch (e: JSONException) {
                    hideLoader()
                    e.printStackTrace()
                }
            } else {
                hideLoader()

                Constants.showTrueCallerErrorToast(this@OrderPrescriptionActivity)
                openOtpLogin(buttonName)
            }

        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            Constants.showTrueCallerErrorToast(this@OrderPrescriptionActivity)
            openOtpLogin(buttonName)

        }

    }


    /**
     * Handles a delete reply. It removes imageId from the shared list, refreshes the adapter and
     * the stored count, and resets the label when no images remain. isCardDiscard on a page not
     * opened for an order clears ORDER_ID so the next upload starts a fresh order.
     */
    inner class deleteImagesServiceResponse(
            var imageId: String,
            var isCardDiscard: Boolean
    ) :
            Callback<ResponseBody?> {
        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            hideLoaderView(false)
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
                if ((response.raw().receivedResponseAtMillis - sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) sendApiErrorOrDelayLog(this@OrderPrescriptionActivity,
                        response.raw().code,
                        getEndPoint(response),
                        (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) /
                                1000,
                        getErrorMessage(response),
                        ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase()
                )
                try {
                    sendPrescriptionRemovedEvent()
                } catch (ignored: Exception) {
                }
                val responseObj = getJsonResponseFromRaw(response)
                if (responseObj != null) {
                    try {
                        // When Proceed with no sends all ids, imageId is 0, which matches no
                        // entry, so the list keeps its items.
                        val index = getUploadedImageIndex(imageId)
                        if (index != -1) {
                            uploadedImagesList!!.removeAt(index)
                        }
                        addedPrescriptionAdapter.list = uploadedImagesList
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
                        // Only a last-image delete passes true here, and only when the page was
                        // not opened with an order id.
                        if (isCardDiscard && !isFromOtherActivity) {
                            ORDER_ID = ""
                        }
                        // With no images left the row hides and the label goes back to Proceed;
                        // the flow value is not reset.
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
                        hideLoaderView(false)
                        ErrorCode(response, this@OrderPrescriptionActivity, "Error(11)")
                    }
                } else {
                    hideLoaderView(false)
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
                hideLoaderView(false)
                ErrorCode(response, this@OrderPrescriptionActivity, "Error(11)")
            }
        }

    }

    /**
     * Copies the delivery threshold, charge and base discount into preferences, and the substitute
     * thresholds only when present. endPoint is used only to label network failures, which are
     * logged with code 0 and 0 seconds.
     */
    inner class getCustomerDeliveryChargeResponse internal constructor(var endPoint: String) :
            Callback<ResponseBody?> {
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
     * Handles the past-prescription list. It builds patientWithPrescriptionDetails, hides the
     * past-prescription option when there are none, and on every path ends by calling
     * checkOrderAndLoadPrescription, which continues the page load.
     */
    inner class getDetails() :
            Callback<ResponseBody?> {
        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            hideLoaderView(false)
            Constants.dialogOneButtons(this@OrderPrescriptionActivity,
                    getString(R.string.txtAlert),
                    getString(R.string.txtPleaseCheckYourInternet),
                    getString(R.string.txtOk),
                    EmptyStates.INTERNET_CONNECTION,
                    { null }
            )

            // The load continues even after a network failure, so the order or cart still shows.
            checkOrderAndLoadPrescription()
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
                        if (customerRxArray != null && customerRxArray.length() > 0) {
                            // The list is rebuilt on each reply, so repeated resumes do not
                            // duplicate patients or the All Prescription group.
                            patientWithPrescriptionDetails = ArrayList()
                            for (i in 0 until customerRxArray.length()) {
                                val prescriptionObj = customerRxArray.getJSONObject(i)
                                val ActiveRx =
                                        prescriptionObj.getJSONArray("ActiveRx")
                                val prescriptionList: ArrayList<PatientPrescriptionsModel> =
                                        ArrayList()
                                if (ActiveRx != null && ActiveRx.length() > 0) {
                                    // At most 20 prescriptions per patient, or 10 when there are more than two patients
                                    var activeRxLength = ActiveRx.length()
                                    if (customerRxArray.length() > 2) {
                                        // E.g. three patients with 15, 4 and 12 prescriptions keep
                                        // 10, 4 and 10, total 24; two patients with 25 and 3 keep
                                        // 20 and 3.
                                        activeRxLength = 10
                                    } else activeRxLength = 20
                                    if (activeRxLength > ActiveRx.length()) {
                                        activeRxLength = ActiveRx.length()
                                    }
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
                                    // The label is the name, or empty for the text null, followed
                                    // by the kept count on a new line, e.g. Name and (10 items).
                                    val patientWithPresDetails = PatientWithPrescriptionDetails(
                                            (if (prescriptionObj.getString("patientName").equals(
                                                            "null"
                                                    )
                                            ) "" else prescriptionObj.getString("patientName")) +
                                                    "\n(" + activeRxLength + " items)",
                                            prescriptionObj.getInt("patientId"),
                                            prescriptionList
                                    )
                                    // Patients with no active prescriptions are left out entirely.
                                    patientWithPrescriptionDetails!!.add(patientWithPresDetails)
                                }
                            }
                            val finalTotalImagesCount = totalImagesCount
                            runOnUiThread {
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
                                    // With two or more patients an All Prescription group with id
                                    // 0 and every kept prescription goes first; a single patient
                                    // gets no such group.
                                    if (patientWithPrescriptionDetails!!.size > 1) {
                                        patientWithPrescriptionDetails!!.add(
                                                0, PatientWithPrescriptionDetails(
                                                "All Prescription\n (${finalTotalImagesCount} items)",
                                                0, prescriptionList
                                        )
                                        )
                                    }
                                }
                                checkOrderAndLoadPrescription()
                            }
                        } else {
                            runOnUiThread {
                                uploadByPrescription.visibility = View.INVISIBLE
                                checkOrderAndLoadPrescription()
                            }
                        }
                    } catch (ignored: Exception) {
                        runOnUiThread {
                            hideLoaderView(false)
                            uploadByPrescription.visibility = View.INVISIBLE
                            // A parse error hides the option, shows a toast and still continues
                            // the load.
                            shortToastMsg("No Prescription available")
                            checkOrderAndLoadPrescription()
                        }
                    }
                } else {
                    runOnUiThread {
                        hideLoaderView(false)
                        checkOrderAndLoadPrescription()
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
                    checkOrderAndLoadPrescription()
                }
            }
        }
    }

    /**
     * Handles one upload reply. It records the order id, patient id and medicine count from the
     * server, appends the new image, raises the incomplete-order notification, then uploads the
     * next queued past prescription if any. The Proceed label is recomputed on every reply.
     */
    inner class uploadImageServiceResponse : Callback<ResponseBody> {
        override fun onResponse(
            call: Call<ResponseBody>,
            response: Response<ResponseBody>
        ) {
            // Cleared first, so an order reload started after this reply is no longer held back.
            isImageUploading = false
            if (response.isSuccessful) {
                val tookToGetResponse = response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis

                if (tookToGetResponse/1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                    CommonFunc.sendApiErrorOrDelayLog(this@OrderPrescriptionActivity, response.raw().code,CommonFunc.getEndPoint(response),tookToGetResponse/1000,
                        CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase(Locale.getDefault()))
                }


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
                val responseJson = getJsonResponseFromRaw(response)
                if (responseJson != null) {
                    try {
                        updateContinueButtonStatus(true)

                        showCustomToastMessage(
                            this@OrderPrescriptionActivity,
                            "Successfully uploaded"
                        )

                        if (responseJson.has("orderMedicineCount")){
                            medCountAtServer = responseJson.getInt("orderMedicineCount")
                        }

                        linearlayoutImages.visibility = View.VISIBLE
                        // OrderId must be numeric; toInt and toLong below throw otherwise, and the
                        // catch shows Error(12).
                        ORDER_ID = responseJson.getString("OrderId")
                        patientId = responseJson.getString("PatientId")
                        SharedPrefManager.getInstance()
                            .setIncompleteOrderId(ORDER_ID.toInt())

                        IncompleteOrderNotification.openNotification(
                            this@OrderPrescriptionActivity,
                            ORDER_ID.toLong()
                        )

                        // A null list is replaced before the append so the new image always has a
                        // list to go into.
                        uploadedImagesList =
                            if (uploadedImagesList == null) ArrayList() else uploadedImagesList
                        val imageUrl = responseJson.getString("ImageUrl")

                        uploadedImagesList!!.add(
                            AddedPrescriptionDataModel(
                                responseJson.getString("ImageId"),
                                imageUrl
                            )
                        )
                        addedPrescriptionAdapter.list = uploadedImagesList
                        SharedPrefManager.getInstance().prescriptionCount = if (uploadedImagesList == null) 0 else if (uploadedImagesList!!.isEmpty()) 0 else uploadedImagesList!!.size
                        val target = uploadedImagesList!!.size - 1
                        // The first image, at index 0, redraws the whole list; a later one is
                        // inserted at its index, e.g. a third image at position 2.
                        if (target > 0) addedPrescriptionAdapter.notifyItemRangeInserted(
                            target,
                            1
                        ) else addedPrescriptionAdapter.notifyDataSetChanged()


                        // Queued past prescriptions are sent only when their details are loaded,
                        // so the source order can be looked up.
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
                            val `val` = arr!![0]
                            arr!!.removeAt(0)
                            // Each reply starts the next upload, so three selected past images
                            // take three round trips, one after another.
                            addImage(null, `val`, orderId)
                        }
                        addedPrescriptionAdapter.notifyDataSetChanged()
                        hideLoader1()
                    } catch (e: java.lang.Exception) {
                        hideLoader1()
                        // An error after the status check leaves any rest of the queue unsent.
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
            setProceedButtonText()
        }

        /**
         * A network failure stops the chain and leaves any queued ids in arr until the next
         * selection replaces it.
         */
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
     * Handles saving the cart as a new order. It stores the returned orderId as the incomplete
     * order, resets the payment selection as addImage does for a first image, then moves on
     * through handlePatientAddressRedirect. Failure offers a retry that refreshes the activity.
     */
    inner class saveMedsAndCreateOrder() : Callback<ResponseBody> {


        override fun onResponse(
            call: Call<ResponseBody>,
            response: Response<ResponseBody>
        ) {
            hideLoaderView(false)
            if (response.isSuccessful) {
                val tookToGetResponse = response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis

                if (tookToGetResponse/1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                    CommonFunc.sendApiErrorOrDelayLog(this@OrderPrescriptionActivity, response.raw().code,CommonFunc.getEndPoint(response),tookToGetResponse/1000,
                        CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase(Locale.getDefault()))
                }
                val responseJson = getJsonResponseFromRaw(response)
                if (responseJson != null) {
                    try {
                        // A reply without orderId leaves the page where it is, already unlocked.
                        if (responseJson.has("orderId")) {
                            ORDER_ID = responseJson.getString("orderId")
                            SharedPrefManager.getInstance().setIncompleteOrderId(ORDER_ID.toInt())

                            // 17 and 16 are stored payment mode ids; the reset and default match
                            // addImage's first-image handling.
                            if (SharedPrefManager.getInstance().lastSelectedPaymentModeId == 17) {
                                SharedPrefManager.getInstance().setPaymentSelectedMode(-1)
                                SharedPrefManager.getInstance().setSelectedPaymentMethod("")
                                SharedPrefManager.getInstance().setSelectedPaymentMethodId(-1)
                                SharedPrefManager.getInstance().setSelectedPaymentMethodIconUrl("")
                            }

                            if (SharedPrefManager.getInstance().defaultPaymentMode == "B" ||
                                SharedPrefManager.getInstance().defaultPaymentMode == "-1"
                            ) {
                                SharedPrefManager.getInstance().setPaymentSelectedMode(16)
                            }

                            handlePatientAddressRedirect()

                            Handler().postDelayed({
                                hideLoaderView(false)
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

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            dialogOneButtons(
                this@OrderPrescriptionActivity,
                getString(R.string.txtAlert),
                getString(R.string.txtPleaseCheckYourInternet),
                getString(R.string.txtOk),
                EmptyStates.INTERNET_CONNECTION
            ) { refreshActivity(); null }
        }

    }


    /**
     * Handles order details. It rebuilds the required-prescription names from
     * productSubsMappingList, takes the patient id, loads the order's images into the shared list
     * and updates the UI. The finally block queues onRequestFinished on the UI thread after
     * anything queued before it.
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
                    val responseJson = getJsonResponseFromRaw(response)
                    if (responseJson != null) {


                        if (responseJson.has("productSubsMappingList")) {
                            val productSubsMappingArray =
                                responseJson.getJSONArray("productSubsMappingList")

                            // Missing the key keeps the names from the intent or an earlier load.
                            updateRequiredRxMedicineList(productSubsMappingArray)
                        } else {
                            runOnUiThread {

                            }
                        }

                        if (responseJson.has("patientId")) {
                            // getString on a JSON null gives the text null rather than null, so
                            // the check below does not change that case.
                            patientId = responseJson.getString("patientId")
                            if (patientId == null) {
                                patientId = ""
                            }
                        }

                        if (responseJson.has("ImageMasterDto")) {
                            // The shared list is replaced before updateUi runs, so updateUi hands
                            // the new list to the adapter.
                            setUploadedImages(responseJson.getJSONArray("ImageMasterDto"))
                        }

                        runOnUiThread {
                            updateUi()
                        }

                        runOnUiThread { hideLoaderView(true) }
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
                    runOnUiThread { hideLoaderView(true) }
                }
            } catch (e: java.lang.Exception) {
                runOnUiThread { handleResponseException(e, response) }
            } finally {
                runOnUiThread { onRequestFinished() }
            }
        }

        /**
         * Unlocks the page, applies the prescription visibility rule and shows Error(23) for the
         * reply.
         */
        fun handleResponseException(
            e: java.lang.Exception,
            response: Response<ResponseBody>
        ) {
            hideLoaderView(false)
            e.message
            // With proceed-without-prescription set, the image row stays hidden; otherwise
            // setPrescriptionAvailable decides from the image count.
            if (SharedPrefManager.getInstance().isProceedWithoutPrescription) {
                linearlayoutImages.visibility = View.GONE
                SharedPrefManager.getInstance().setIsProceedWithoutPrescription(true)
            } else {
                setPrescriptionAvailable()
            }
            ErrorCode(response, this@OrderPrescriptionActivity, "Error(23)")
        }

        /**
         * Same visibility rule as the exception path, without the dialog. It runs after the queued
         * updateUi, so when the flag is set it hides the image row that updateUi showed.
         */
        fun onRequestFinished() {
            hideLoaderView(false)
            if (SharedPrefManager.getInstance().isProceedWithoutPrescription) {
                linearlayoutImages.visibility = View.GONE
                SharedPrefManager.getInstance().setIsProceedWithoutPrescription(true)
            } else {
                 setPrescriptionAvailable()
            }
        }

        /**
         * A network failure shows the internet alert, whose button refreshes the activity to retry
         * the whole load.
         */
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            hideLoaderView(false)
            dialogOneButtons(
                this@OrderPrescriptionActivity,
                getString(R.string.txtAlert),
                getString(R.string.txtPleaseCheckYourInternet),
                getString(R.string.txtOk),
                EmptyStates.INTERNET_CONNECTION
            ) { refreshActivity(); null }
        }
    }
}
