package com.nordevel.truemeds.View.prescription

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.nordevel.truemeds.API.DashboardApi
import com.nordevel.truemeds.API.OnboardingApi
import com.nordevel.truemeds.API.OrdersApi
import com.nordevel.truemeds.R
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.bottomsheet.LoginBottomSheet
import com.nordevel.truemeds.bottomsheet.PatientWithPrescriptionBottomsheet
import com.nordevel.truemeds.callbacks.AddedPrescriptionAdapterCallback
import com.nordevel.truemeds.callbacks.MobileVerificationCallback
import com.nordevel.truemeds.callbacks.PatientWithPrescGetSelectedPatientCallback
import com.nordevel.truemeds.component.DaggerTrueMedsComponent
import com.nordevel.truemeds.interfaces.UploadPastPrescriptionCallback
import com.nordevel.truemeds.model.AddedPrescriptionDataModel
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.model.PatientWithPrescriptionDetails
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.data.appsflyer.AFLoginPageViewed
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.viewmodel.AddedPrescriptionAdapter
import com.nordevel.truemeds.viewmodel.BaseActivity
import com.truecaller.android.sdk.oAuth.TcSdk
import com.truecaller.android.sdk.oAuth.TcSdkOptions
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class OrderPrescriptionActivity : BaseActivity(), AddedPrescriptionAdapterCallback,
    MobileVerificationCallback, View.OnClickListener,
    PatientWithPrescGetSelectedPatientCallback,
    UploadPastPrescriptionCallback, CompoundButton.OnCheckedChangeListener {
    lateinit var onboardingApi: OnboardingApi
    lateinit var dashboardApi: DashboardApi
    lateinit var ordersApi: OrdersApi
    lateinit var loginBottomSheet: LoginBottomSheet
    lateinit var frame: FrameLayout
    lateinit var footer: FrameLayout
    lateinit var fl_prescription_back: FrameLayout
    lateinit var framelayoutProgressSearchMedicine: FrameLayout
    lateinit var prescriptionProgressBar: ProgressBar
    lateinit var textviewPrescriptionHeading: TextView
    lateinit var textviewPrescriptionRequiredMedicine1: TextView
    lateinit var textviewPrescriptionRequiredMedicine2: TextView
    lateinit var textviewProceedWithPrescription: TextView
    lateinit var textviewHeading2: TextView
    lateinit var textviewShowHideMoreMedicines: TextView
    lateinit var textviewMedCountRequireRx: TextView
    lateinit var continueWithoutPrescription: TextView
    lateinit var imgBack: ImageView
    lateinit var linearLayoutPrescriptionFooter: LinearLayout
    lateinit var rbYes: RadioButton
    lateinit var rbNo: RadioButton
    lateinit var layoutParmacistPreview: LinearLayout
    lateinit var layoutWithoutPrescription: LinearLayout
    lateinit var linearlayoutMedicineListForPrescription: LinearLayout
    lateinit var viewBelowShowMore: View
    lateinit var linearLayoutPrescriptionUploadOptions: LinearLayout
    lateinit var uploadByCamera: LinearLayout
    lateinit var uploadByGallery: LinearLayout
    lateinit var uploadByPrescription: LinearLayout
    lateinit var linearlayoutImages: LinearLayout
    lateinit var linearLayoutLock: LinearLayout
    lateinit var recyclerviewUploadedPrescription: RecyclerView
    lateinit var addedPrescriptionAdapter: AddedPrescriptionAdapter
    var uploadedImageIds: ArrayList<Int> = ArrayList()
    var fromActivity: String? = "Other"
    var isFromOtherActivity: Boolean = false
    var isFromNewSummaryPage: Boolean = false
    var showWithoutPrescription: Boolean = true
    var patientId: String? = ""
    lateinit var resultLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    var ORDER_ID: String = ""
    var clickedOnPage: String? = ""
    var page_section: String? = ""
    var medicineListForRequiredRx: ArrayList<String> = ArrayList()
    var stateRequested: String? = null
    public var codeVerifier: String? = null
    var resumeCount = 0
    var sessionPatientID = 0
    var sessionAddressID = 0
    var appDao: TruemedsDao = AppController.getInstance().getAppDao()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_order_prescription)
        orderPrescriptionActivity = this
        uploadedImagesList = ArrayList()
        val component = Constants.getComponent(this) as DaggerTrueMedsComponent
        onboardingApi = component.onboardingApi()
        dashboardApi = component.dashboardApi()
        ordersApi = component.ordersApi()

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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
        textviewPrescriptionHeading.text = "Upload Prescription"
        // Bold, 1.1x text up to the price, then the struck-through price, then a larger bold green
        // " FREE"; each span starts at the builder length taken before its append so it covers
        // only that piece.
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

        // The continue button starts enabled, before any extras are read.
        updateContinueButtonStatus(true)

        val intent: Intent? = intent
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("orderId"))) {
            isFromOtherActivity = true
            ORDER_ID = intent.getStringExtra("orderId")!!
            // The incomplete order id is stored before the "0" check, so "0" is still saved; a
            // value that is not an integer throws here and fails onCreate.
            SharedPrefManager.getInstance().setIncompleteOrderId(ORDER_ID.toInt())
            // An id of "0" is treated as no order, leaving ORDER_ID empty for later calls.
            if (ORDER_ID == "0") {
                ORDER_ID = ""
            }
        }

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
        if (intent != null && getIntent().hasExtra("clicked_on_page")) clickedOnPage =
            getIntent().getStringExtra("clicked_on_page")
        if (intent != null && getIntent().hasExtra("page_section")) page_section =
            getIntent().getStringExtra("page_section")


        try {
            // Image ids are parsed to Int; any bad id or parcel error abandons the loop, leaving
            // the ids collected so far.
            if (intent != null) {
                // This replaces the list created earlier in onCreate, but the adapter above was
                // built with the earlier list, so the images passed in are not the list the
                // adapter holds.
                uploadedImagesList = intent.getParcelableArrayListExtra<AddedPrescriptionDataModel>("images")
                    ?: ArrayList()
                if (uploadedImagesList != null && uploadedImagesList.size > 0) {
                    for (model in uploadedImagesList) {
                        uploadedImageIds.add(model.imageId.toInt())
                    }
                }
            }
        } catch (ex: Exception) {
        }
        try {
            if (intent != null) {
                patientId = intent.getStringExtra("existingPatientId")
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
                patientId = intent.getStringExtra("existingPatientId")
            }
        } catch (ex: Exception) {
        }
        // patientId is normalised to empty so later code never sees null even when the extra is
        // absent.
        if (patientId == null) patientId = ""
        if (intent != null) {
            if (intent.hasExtra("fromModule")) {
                fromActivity = intent.getStringExtra("fromModule")
            }
        }
        if (intent != null) {
            if (intent.hasExtra("showWithoutPrescription")) {
                showWithoutPrescription = intent.getBooleanExtra("showWithoutPrescription", true)
            }
        }

        // Show the radio buttons only when the cart holds medicines
        if(!showWithoutPrescription) {
            hideRadioButtonView()
        }else{
            // Any failure reading the stored medicines counts as an empty cart, which hides the
            // radio buttons.
            val medList: List<MedicineListDataModel> = try {
                val medDBList = appDao.getMedsList()
                val localMedList = ArrayList<MedicineListDataModel>()
                if (medDBList?.isNotEmpty() == true) {
                    for (i in medDBList.indices) {
                        // Both branches build the same model, so subsFound does not change the
                        // result.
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
        // The picker launcher is registered in onCreate, as the activity result API requires
        // registration before the activity is started; a cancelled pick returns a null uri and is
        // ignored.
        resultLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                convertUriToBitmap(uri)
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // The static reference is cleared so the companion does not hold a destroyed activity.
        orderPrescriptionActivity = null
        CommonFunc.freeMemory()
    }

    companion object {
        /**
         * Shared through the companion so other screens can read the uploaded images; it must be
         * assigned in onCreate before any access, or reading it throws.
         */
        lateinit var uploadedImagesList: ArrayList<AddedPrescriptionDataModel>
        @JvmField
        var orderPrescriptionActivity: OrderPrescriptionActivity? = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Request code 1001 is camera permission and 1002 is storage; an empty result array,
            // as on a cancelled request, counts as denied and shows the rationale.
            1001 -> if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takeCameraPicture()
            } else {
                showPermissionRational("Camera Permission")
            }

            1002 -> if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Below Android 13 the older gallery path is used; from Android 13 on the
                // photo-picker path is used.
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

    override fun onResume() {
        super.onResume()
        sessionPatientID = SharedPrefManager.getInstance().patientId
        sessionAddressID = SharedPrefManager.getInstance().addressId
        // Prescriptions are fetched only for a logged-in user; otherwise the loader is simply
        // hidden.
        if(SharedPrefManager.getInstance().loggedInUserAccessToken!=null) {
            showLoader(false)
            val executor: Executor = Executors.newSingleThreadExecutor()
            // Execute network request API Call
            val executor1 = Executors.newFixedThreadPool(5)
            val handler = Handler(Looper.getMainLooper())
            // The call is queued from a pool thread and the response arrives through the callback
            // from getDetails.
            executor1.execute(Runnable {
                dashboardApi.getAllPrescriptionByCustomerId("application/json",
                    getUserAccessToken(), SharedPrefManager.getInstance().loggedInUserId
                ).enqueue(getDetails())
            })
        }else{
            hideLoader1()
        }

        // The OrgSubMap flow keeps its own proceed button text.
        if (!fromActivity.equals("OrgSubMap", ignoreCase = true)) {
            setProceedButtonText()
        }

        // The page-view event is skipped on the first resume and sent on each later return to this
        // screen, with the current image count.
        resumeCount++
        if (resumeCount > 1) {
            try {
                sendUploadPrescriptionPageViewedMixpanel(
                    clickedOnPage,
                    page_section,
                    ORDER_ID,
                    uploadedImagesList.size
                )
            } catch (ignored: Exception) {
            }
        }
    }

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
        // When the OAuth flow cannot be used on this device, the OTP bottom sheet is shown
        // instead.
        if (TcSdk.getInstance().isOAuthFlowUsable()) {
            // The state is 130 random bits printed in base 32, about 26 characters; it is kept in
            // stateRequested so the value returned by the OAuth callback can be compared against
            // it.
            stateRequested = BigInteger(130, SecureRandom()).toString(32)
            TcSdk.getInstance().setOAuthState(stateRequested!!)
            val scopes = arrayOf("profile", "phone", "openid")
            TcSdk.getInstance().setOAuthScopes(scopes)
            // PKCE code verifier: 64 random bytes, URL-safe Base64 without padding or line breaks,
            // gives an 86-character verifier within the 43 to 128 characters RFC 7636 allows.
            val code = ByteArray(64)
            val secureRandom = SecureRandom()
            secureRandom.nextBytes(code)
            // codeVerifier is kept on the activity because the token exchange after the callback
            // needs the same verifier.
            codeVerifier = Base64.encodeToString(code, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            var codeChallenge: String? = null
            try {
                // The challenge is the SHA-256 of the ASCII verifier, encoded the same URL-safe,
                // unpadded way (32 bytes give 43 characters), matching the S256 method.
                val bytes = codeVerifier!!.toByteArray(Charset.forName("US-ASCII"))
                val messageDigest = MessageDigest.getInstance("SHA-256")
                messageDigest.update(bytes)
                val digest = messageDigest.digest()
                codeChallenge = Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            } catch (e: NoSuchAlgorithmException) {
            } catch (e: UnsupportedEncodingException) {
            }
            // If hashing failed the challenge stays null and the authorization request goes out
            // without one.
            if (codeChallenge != null) {
                TcSdk.getInstance().setCodeChallenge(codeChallenge)
            }
            TcSdk.getInstance().getAuthorizationCode(this)
            try {
                mixPanelEvent.sendLoginPageViewedEventToMixpanel("upload_prescription",
                    clickedEvent, true)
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
        // Not cancellable, so the sheet can only close through its own login flow.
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

    fun openPastPrescriptionPatientSelectionBottomSheet(patientList: List<PatientWithPrescriptionDetails>?) {
        try {
            // A null or empty patient list opens nothing.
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
}
