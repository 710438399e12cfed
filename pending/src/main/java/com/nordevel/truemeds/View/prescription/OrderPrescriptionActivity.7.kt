package com.nordevel.truemeds.View.prescription

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.nordevel.truemeds.R
import com.nordevel.truemeds.bottomsheet.PrescriptionUploadedBottomSheet
import com.nordevel.truemeds.callbacks.AddedPrescriptionAdapterCallback
import com.nordevel.truemeds.callbacks.MobileVerificationCallback
import com.nordevel.truemeds.callbacks.PatientWithPrescGetSelectedPatientCallback
import com.nordevel.truemeds.component.DaggerTrueMedsComponent
import com.nordevel.truemeds.interfaces.UploadPastPrescriptionCallback
import com.nordevel.truemeds.model.AddedPrescriptionDataModel
import com.nordevel.truemeds.model.KeyValuePair
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.utils.EventManager
import com.nordevel.truemeds.utils.MyFileContentProvider
import com.nordevel.truemeds.viewmodel.BaseActivity
import java.io.File

class OrderPrescriptionActivity : BaseActivity(), AddedPrescriptionAdapterCallback,
    MobileVerificationCallback, View.OnClickListener, PatientWithPrescGetSelectedPatientCallback,
    UploadPastPrescriptionCallback, CompoundButton.OnCheckedChangeListener {
    lateinit var prescriptionProgressBar: ProgressBar

    lateinit var linearLayoutPrescriptionFooter: LinearLayout
    var photoFile: File? = null

    var currProcessedVariantCount = 0
    var variantCountToGenerate = 0

    /**
     * Applies one remote-config experiment variant for apiCategoryType, read under
     * remoteConfigKey. Callers set variantCountToGenerate to the number of calls they start. Each
     * completed fetch bumps currProcessedVariantCount, and the redeem request is sent only from
     * the callback that brings the count up to that total.
     */
    fun setUserCategoryWithFirebase(
        apiCategoryRefrelID: String,
        remoteConfigKey: String,
        apiCategoryType: String
    ) {
        try {


            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // A minimum fetch interval of zero makes every call fetch from the network instead of
            // reusing a cached fetch.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build()

            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            // Completion runs asynchronously, so the counter and the stored variants are updated
            // after this method has returned.
            mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener { task: Task<Boolean?> ->
                    currProcessedVariantCount += 1
                    if (task.isSuccessful) {
                        val discount = mFirebaseRemoteConfig.getString(remoteConfigKey)

                        // Every path that reads fileType assigns it first, so this starting value
                        // never selects a slot.
                        var fileType = 5
                        // An empty add-to-cart variant falls back to "A"
                        if (discount == "" && apiCategoryType == "SUBS_ADD_TO_CART") {
                            val discount1 = "A"
                            SharedPrefManager.getInstance().setSubToAddCartCategory(discount1)
                            setUserCategoryApiCall(discount1, apiCategoryType, apiCategoryRefrelID)
                        } else if (discount != "") {
                            // Maps the category type to a preference slot. An unknown type yields
                            // -1, which matches no branch below, so nothing is stored, but
                            // setUserCategoryApiCall still runs with the fetched value.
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
                            // Each slot writes a different SharedPrefManager setter. Adding a
                            // category needs a case in both this when and the one above.
                            when (fileType) {
                                0 -> SharedPrefManager.getInstance().setSubToAddCartCategory(
                                    discount
                                )

                                // Slot 1 is the PDSearch_BlueGreenVariant category.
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

                                // Slot 6 comes from Online_Pre_Selection but is stored as the
                                // default payment mode.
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

                            // Reached only for a non-empty value. On this path the loader is not
                            // hidden here.
                            setUserCategoryApiCall(discount, apiCategoryType, apiCategoryRefrelID)
                        } else {
                            // Empty value for any type other than SUBS_ADD_TO_CART: no category
                            // call is made. Redeem runs only if this is the last pending fetch and
                            // a referral id was given.
                            if (currProcessedVariantCount == variantCountToGenerate && apiCategoryRefrelID != "") {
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
                                // The response handler gets null, and the third redeem argument is
                                // null as well.
                                call.enqueue(redeemServiceResponse(null))
                            }
                            hideLoader()
                        }
                    } else {
                        // A failed fetch stores no variant, but the last one still triggers redeem
                        // under the same conditions as an empty value.
                        if (currProcessedVariantCount == variantCountToGenerate && apiCategoryRefrelID != "") {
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
                            call.enqueue(redeemServiceResponse(null))
                        }
                        hideLoader()
                    }
                }
        } catch (e: Exception) {
            // Only a synchronous failure while setting up Remote Config lands here. Errors inside
            // the completion listener are not caught by this block.
            hideLoader()
        }
    }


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

    var fromActivity = "Other"

    /**
     * Opens the bottom sheet on the shared static list, which may still be null if nothing has set
     * it.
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

    lateinit var frame: FrameLayout
    lateinit var footer: FrameLayout
    var dialog: ProgressDialog? = null
    var photoFileName: String = "photo.jpg"

    lateinit var linearLayoutLock: LinearLayout

    /**
     * Shows the progress bar and the lock overlay and hides the footer. With clearBtn set, the
     * frame and footer containers are hidden too. Nothing here restores them.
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
     * Builds a fresh dialog on every call, so repeated calls stack dialogs. The message comes from
     * the allow_permission string with permissionName filled in.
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
     * One ProgressDialog is created lazily and reused. The isShowing check stops it being shown
     * twice. It cannot be cancelled by the user, so something must dismiss it.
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

    lateinit var textviewHeading2: TextView
    lateinit var layoutParmacistPreview: LinearLayout
    lateinit var layoutWithoutPrescription: LinearLayout
    /**
     * Swaps the pharmacist-preview section for the without-prescription choices and makes rbYes
     * visible.
     */
    fun showRadioButtonView() {
        textviewHeading2.visibility = View.GONE
        layoutParmacistPreview.visibility = View.GONE
        layoutWithoutPrescription.visibility = View.VISIBLE
        rbYes.visibility = View.VISIBLE
    }

    fun singleDialogError(errorMessage: String?) {
        val titleTxt = getString(R.string.txtAlert)
        val msgTxt = errorMessage
        val btnTxt = getString(R.string.txtOk)
        val empty = Constants.EmptyStates.SOMETHING_NOT_RIGHT
        Constants.dialogOneButtons(this, titleTxt, msgTxt, btnTxt, empty, null)
    }

    fun takeCameraPicture() {
        // A missing access token or user id sends the user to mobile verification instead. The
        // "camera" tag records which action to resume.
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
                // Uploads started from the OrgSubMap or OrderSummary screens log order-specific
                // event names. All other sources log the generic upload names. The comparison
                // ignores case.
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

                // The same file name is reused on every capture, so a new photo replaces the
                // previous one in filesDir.
                photoFile = File(filesDir, photoFileName)

                if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                    val takePictureIntent1 = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // The camera writes to the provider's fixed CONTENT_URI. photoFile is only the
                    // local path that this uri is expected to back.
                    takePictureIntent1.putExtra(MediaStore.EXTRA_OUTPUT, MyFileContentProvider.CONTENT_URI)
                    val resInfoList = this.packageManager.queryIntentActivities(
                        takePictureIntent1,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                    // Every camera app that may handle the intent needs access to the output uri
                    for (resolveInfo in resInfoList) {
                        val packageName1 = resolveInfo.activityInfo.packageName
                        // Read and write are both granted, since the camera app writes the image
                        // through the uri.
                        this.grantUriPermission(
                            packageName1,
                            MyFileContentProvider.CONTENT_URI,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                    }
                    // Request code 0 marks a camera result, and 1 marks a gallery result. The
                    // result handler has to match these values.
                    startActivityForResult(takePictureIntent1, 0)
                } else {
                    // Shown when the device reports no camera feature. No intent is launched in
                    // that case.
                    Toast.makeText(this, "Camera is not available", Toast.LENGTH_LONG).show()
                }
            } catch (ex: Exception) {
                ex.message
            }
        }
    }

    fun takeGalleyPicture() {
        // Uses the "Gallery" tag, with a capital G, unlike the lowercase "camera" tag above.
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
                // The gallery event names differ in case from the camera ones
                // ("prescriptiongallery"). Anything reading these events must match them exactly.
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
                // Unlike the camera path, no Facebook event is logged here.
                EventManager.getInstance()
                    .logSingularConsolidatedEvents("Prescription_Upload_Singular", eventData)

                // photoFile is set before the pick so the result handler has a target path. The
                // picked image arrives as a content uri.
                photoFile = File(filesDir, photoFileName)
                val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(galleryIntent, 1)
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Must be registered before the activity starts, or launch() throws. Any such failure below is
     * swallowed by the catch.
     */
    lateinit var resultLauncher: ActivityResultLauncher<PickVisualMediaRequest>


    /**
     * Uses the system photo picker, restricted to images, so no storage permission or photoFile
     * setup is needed here.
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

    lateinit var textviewProceedWithPrescription: TextView
    lateinit var rbYes: RadioButton

    fun updateContinueButtonStatus(enabled: Boolean) {
        // Posting to the main looper lets this be called from any thread. The change is applied on
        // a later frame, not immediately.
        val mainLooper = Handler(Looper.getMainLooper())
        mainLooper.post(object : Runnable {
            override fun run() {
                // Enabled state, background drawable and text color are always changed together,
                // so the button's look matches whether it can be tapped.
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

    companion object {
        /**
         * Kept static so other screens and the bottom sheet share one list without passing it. It
         * outlives this activity and starts as null.
         */
        @JvmField
        var uploadedImagesList: ArrayList<AddedPrescriptionDataModel>? = null
    }
}
