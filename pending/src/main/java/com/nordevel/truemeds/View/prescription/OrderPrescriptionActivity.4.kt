package com.nordevel.truemeds.View.prescription

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.nordevel.truemeds.API.DashboardApi
import com.nordevel.truemeds.R
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.callbacks.AddedPrescriptionAdapterCallback
import com.nordevel.truemeds.callbacks.MobileVerificationCallback
import com.nordevel.truemeds.callbacks.PatientWithPrescGetSelectedPatientCallback
import com.nordevel.truemeds.interfaces.UploadPastPrescriptionCallback
import com.nordevel.truemeds.model.AddedPrescriptionDataModel
import com.nordevel.truemeds.model.KeyValuePair
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.model.PatientWithPrescriptionDetails
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.entity.CartMedicine
import com.nordevel.truemeds.mvvm.ui.activity.AddressDetailsActivity
import com.nordevel.truemeds.mvvm.ui.activity.DeliveryDetailsActivity
import com.nordevel.truemeds.mvvm.ui.activity.OrderSummaryActivity
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.utils.EventManager
import com.nordevel.truemeds.viewmodel.BaseActivity
import com.truecaller.android.sdk.oAuth.TcSdk
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class OrderPrescriptionActivity : BaseActivity(), AddedPrescriptionAdapterCallback,
    MobileVerificationCallback, View.OnClickListener,
    PatientWithPrescGetSelectedPatientCallback, UploadPastPrescriptionCallback,
    CompoundButton.OnCheckedChangeListener {

    companion object {
        @JvmField
        var uploadedImagesList: ArrayList<AddedPrescriptionDataModel>? = null
    }

    lateinit var dashboardApi: DashboardApi
    var dialog: ProgressDialog? = null
    lateinit var fl_prescription_back: FrameLayout
    lateinit var footer: FrameLayout
    lateinit var frame: FrameLayout
    lateinit var framelayoutProgressSearchMedicine: FrameLayout
    lateinit var layoutParmacistPreview: LinearLayout
    lateinit var layoutWithoutPrescription: LinearLayout
    lateinit var linearLayoutLock: LinearLayout
    lateinit var linearLayoutPrescriptionFooter: LinearLayout
    lateinit var linearLayoutPrescriptionUploadOptions: LinearLayout
    lateinit var linearlayoutImages: LinearLayout
    lateinit var linearlayoutMedicineListForPrescription: LinearLayout
    var patientWithPrescriptionDetails: List<PatientWithPrescriptionDetails>? = null
    var photoFile: File? = null
    lateinit var prescriptionProgressBar: ProgressBar
    lateinit var rbNo: RadioButton
    lateinit var rbYes: RadioButton
    lateinit var textviewHeading2: TextView
    lateinit var textviewProceedWithPrescription: TextView
    lateinit var textviewShowHideMoreMedicines: TextView
    var type = 0
    var fromActivity: String = "Other"
    var photoFileName = "photo.jpg"
    var ORDER_ID: String? = ""
    var medicineListForRequiredRx: ArrayList<String>? = ArrayList()
    var medCountAtServer = 0
    var proceedBtnFlowValue = 0
    var callAddressPatientApi = true
    var buttonName = "proceed_button"
    var appDao: TruemedsDao = AppController.getInstance().appDao

    /**
     * This picks the next screen after the prescription step. OrgSubMap callers simply return,
     * flow values 2 and 3 go to delivery details, any other non-zero value goes to the order
     * summary, and 0 goes to address entry.
     */
    fun handlePatientAddressRedirect() {
        val patientId = SharedPrefManager.getInstance().patientId
        val userId = SharedPrefManager.getInstance().addressId
        val paymentMode = if (SharedPrefManager.getInstance().couponPaymentMode == "cod") {
            Constants.codPaymentID()
        } else {
            Constants.onlinePaymentID()
        }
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

    override fun hideBlocker() {
        hideProgressDialog()
    }

    fun hideLoader() {
        prescriptionProgressBar.visibility = View.GONE
    }

    fun hideLoader1() {
        prescriptionProgressBar.visibility = View.GONE
        linearLayoutLock.visibility = View.GONE
        linearLayoutPrescriptionFooter.visibility = View.VISIBLE
        framelayoutProgressSearchMedicine.visibility = View.GONE
        frame.visibility = View.VISIBLE
        footer.visibility = View.VISIBLE
        prescriptionProgressBar.visibility = View.GONE
    }

    override fun hideProgressDialog() {
        // Dismissal is posted to the UI thread so that it can be called from network callbacks;
        // errors from an already detached dialog are ignored.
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

    fun hideRadioButtonView() {
        textviewHeading2.visibility = View.VISIBLE
        layoutParmacistPreview.visibility = View.VISIBLE
        layoutWithoutPrescription.visibility = View.GONE
        linearlayoutMedicineListForPrescription.visibility = View.GONE
        rbYes.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 100) {
            try {
                TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, intent)
            } catch (e: Exception) {
            }
        }
        try {
            // Reset before any early return so that every return from another screen lets the
            // address and patient lookup run again.
            callAddressPatientApi = true
            // Only request code 0 with RESULT_OK (-1) counts as a camera capture; any other result
            // returns here, after passing a RESULT_OK gallery pick (request 1) with a data URI to
            // convertUriToBitmap.
            if (requestCode != 0 || resultCode != -1) {
                // Gallery pick
                if (requestCode == 1 && resultCode == -1 && intent!!.data != null) {
                    convertUriToBitmap(intent.data!!)
                }
                return
            }
            // The capture is checked by name under filesDir, but the decode below reads photoFile;
            // if photoFile is null the method returns without adding anything.
            if (!File(filesDir, photoFileName).exists()) {
                shortToastMsg("Error while capturing image")
                return
            }
        } catch (e: Exception) {
            // A failure here (for example, a null intent on a gallery result) restores the footer
            // and hides the lock overlay instead of leaving the screen blocked.
            hideLoader1()
            return
        }
        try {
            val capturedFile = photoFile ?: return
            var bitmap = BitmapFactory.decodeFile(capturedFile.absolutePath)
            // A null from getRotatedBitmap keeps the decoded bitmap as it is.
            val rotatedBitmap: Bitmap? = getRotatedBitmap(bitmap, capturedFile.absolutePath)
            if (rotatedBitmap != null) {
                bitmap = rotatedBitmap
            }
            val width = bitmap.width.toFloat()
            val height = bitmap.height.toFloat()
            val imageBytes: ByteArray?
            // Images above 20 MB are scaled down to a quarter of their width
            if (bitmap.allocationByteCount > 20971520) {
                val scaledWidth = (width / 4.0f).toInt()
                imageBytes = getByteArrayFromBitmap(
                    Bitmap.createScaledBitmap(bitmap, scaledWidth, (height * scaledWidth / width).toInt(), false)
                )
            } else {
                imageBytes = getByteArrayFromBitmap(bitmap)
            }
            // A null byte array means nothing is added and the loader is not shown.
            if (imageBytes != null) {
                showLoader(false)
                // The arguments 0 and -1L are the same for every camera capture.
                addImage(imageBytes, 0, -1L)
            }
        } catch (e: OutOfMemoryError) {
        } catch (e: Exception) {
        }
    }

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (button.id == R.id.rb_yes) {
            if (isChecked) {
                // The two radio buttons are kept mutually exclusive here by setting both
                // explicitly whenever one becomes checked.
                rbYes.isChecked = true
                rbNo.isChecked = false
                // The image strip is shown or hidden only when images exist; the upload options
                // always follow the Yes state.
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
        if (view.id == R.id.prescriptionOptionCamera) {
            buttonName = "camera"
            // Camera, gallery, past prescriptions and proceed all need both a token and a
            // logged-in user id; otherwise the mobile number sheet opens with the matching button
            // name.
            if (getUserAccessToken() != null && SharedPrefManager.getInstance().loggedInUserId != null) {
                try {
                    sendUploadPrescriptionClickMixpanel("camera")
                } catch (e: Exception) {
                }
                type = 0
                val permissions = ArrayList<String>()
                // Permission request code 1001 is for the camera and 1002 is for the gallery; the
                // permission result handler must use the same codes.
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
            buttonName = "gallery"
            try {
                sendUploadPrescriptionClickMixpanel("gallery")
            } catch (e: Exception) {
            }
            // type records the chosen source: 0 is camera, 1 is gallery, 2 is past prescriptions.
            type = 1
            val eventData: List<KeyValuePair> = EventManager.getInstance().eventData(
                SharedPrefManager.getInstance().loggedInUserMobile, "",
                SharedPrefManager.getInstance().loggedInUserId, "", "", "", "", "", "", ""
            )
            val eventManager = EventManager.getInstance()
            applicationContext
            // Uploads that start from OrgSubMap or OrderSummary log the Order_ event names; every
            // other entry point logs the Uploadprescription_ names.
            eventManager.logEvents(
                if (!fromActivity.equals("OrgSubMap", ignoreCase = true)
                    && !fromActivity.equals("OrderSummary", ignoreCase = true)
                ) "Uploadprescription_gallery" else "Order_prescriptiongallery",
                eventData
            )
            EventManager.getInstance().logSingularConsolidatedEvents("Prescription_Upload_Singular", eventData)
            if (getUserAccessToken() != null && SharedPrefManager.getInstance().loggedInUserId != null) {
                val permissions = ArrayList<String>()
                // From API 33 onward, READ_MEDIA_IMAGES replaces READ_EXTERNAL_STORAGE, and the
                // picker call also differs by version.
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
                // Prescription details are fetched on first use, and getDetails handles the
                // response; later taps reuse the cached list.
                if (details == null) {
                    showLoader(false)
                    Executors.newSingleThreadExecutor()
                    val executor: Executor = Executors.newFixedThreadPool(5)
                    Handler(Looper.getMainLooper())
                    executor.execute {
                        dashboardApi.getAllPrescriptionByCustomerId(
                            "application/json",
                            getUserAccessToken(), SharedPrefManager.getInstance().loggedInUserId
                        ).enqueue(getDetails())
                    }
                } else {
                    val imagesList = uploadedImagesList
                    // At most 10 images are allowed. A null uploadedImagesList also takes the
                    // toast branch.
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
                if (rbYes.isChecked) {
                    if (!uploadedImagesList.isNullOrEmpty()) {
                        // Only the HOME, OrgSubMap and Other entry points continue to order
                        // creation; any other caller just goes back with the uploaded images.
                        if (fromActivity != "HOME" && fromActivity != "OrgSubMap"
                            && fromActivity != "Other"
                        ) {
                            onBackPressed()
                        } else {
                            showLoader(false)
                            val appDao = this.appDao
                            // A failure while reading the cart falls back to an empty list, which
                            // skips order creation and goes straight to proceedWithContinueClick.
                            val medicineList: List<MedicineListDataModel> = try {
                                val medsList: List<CartMedicine> = appDao.medsList
                                val cartList = ArrayList<MedicineListDataModel>()
                                if (medsList.isNotEmpty()) {
                                    for (medicine in medsList) {
                                        // Substituted and regular cart rows produce identical
                                        // entries.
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
                            // Meds are sent to the server only when the local cart count differs
                            // from medCountAtServer; an unchanged or empty cart proceeds directly.
                            if (medicineList.size > 0 && medCountAtServer != medicineList.size) {
                                SharedPrefManager.getInstance().crossSellingProductList
                                val replaceList = ArrayList<JsonObject>()
                                for (model in medicineList) {
                                    replaceList.add(getMedicineObjectForReplace(medicineList, model))
                                }
                                // An existing numeric order id other than 0 skips creation. A
                                // non-numeric ORDER_ID makes parseInt throw here, outside the try
                                // below.
                                if (replaceList.size > 0 && !TextUtils.isEmpty(ORDER_ID) && Integer.parseInt(ORDER_ID) != 0) {
                                    proceedWithContinueClick()
                                } else if (replaceList.size > 0) {
                                    val array = JsonArray()
                                    for (model in medicineList) {
                                        val medicineObjectForReplace = getMedicineObjectForReplace(medicineList, model)
                                        array.add(medicineObjectForReplace)
                                    }
                                    try {
                                        // Blank, single-space and "-1" order ids are normalised to
                                        // "0" before the create-order call.
                                        if (ORDER_ID != null && (ORDER_ID.equals("", ignoreCase = true)
                                                    || ORDER_ID.equals(" ", ignoreCase = true)
                                                    || ORDER_ID.equals("-1", ignoreCase = true))
                                        ) {
                                            ORDER_ID = "0"
                                        }
                                        var couponId = SharedPrefManager.getInstance().couponId
                                        // An empty coupon id is sent as "0".
                                        if (TextUtils.isEmpty(couponId)) {
                                            couponId = "0"
                                        }
                                        // When algoSpecificVariantId is positive, the
                                        // variant-aware endpoint is used; both calls pass "0" as
                                        // the order argument and share the saveMedsAndCreateOrder
                                        // callback.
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
                                        // If building or sending the request throws, the flow
                                        // still continues to the next step.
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
                    // Choosing "No" while images exist deletes them all on the server by imageId,
                    // and navigation continues without waiting for the delete response.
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
                        // Unlike the Yes branch, "Other" counts as a back-navigation caller here;
                        // only HOME and OrgSubMap proceed.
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
                // The loader is hidden after 500 ms, while the mobile number sheet opens at once.
                Handler().postDelayed({ hideLoader1() }, 500L)
                openMobileNumberBottomSheet("proceed_button")
            }
        }
    }
}
