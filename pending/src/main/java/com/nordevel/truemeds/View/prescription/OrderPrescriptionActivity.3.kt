package com.nordevel.truemeds.View.prescription

import android.app.Dialog
import android.graphics.Bitmap
import android.media.ExifInterface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.google.gson.JsonObject
import com.nordevel.truemeds.API.DashboardApi
import com.nordevel.truemeds.API.OnboardingApi
import com.nordevel.truemeds.API.OrdersApi
import com.nordevel.truemeds.API.WalletApi
import com.nordevel.truemeds.R
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.bottomsheet.LoginBottomSheet
import com.nordevel.truemeds.callbacks.AddedPrescriptionAdapterCallback
import com.nordevel.truemeds.callbacks.MobileVerificationCallback
import com.nordevel.truemeds.callbacks.PatientWithPrescGetSelectedPatientCallback
import com.nordevel.truemeds.component.DaggerTrueMedsComponent
import com.nordevel.truemeds.component.TrueMedsComponent
import com.nordevel.truemeds.interfaces.UploadPastPrescriptionCallback
import com.nordevel.truemeds.model.AddedPrescriptionDataModel
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.data.CustomerAndOrderDetailForHome
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.utils.EventManager
import com.nordevel.truemeds.viewmodel.AddedPrescriptionAdapter
import com.nordevel.truemeds.viewmodel.BaseActivity
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class OrderPrescriptionActivity : BaseActivity(), AddedPrescriptionAdapterCallback,
    MobileVerificationCallback, View.OnClickListener,
    PatientWithPrescGetSelectedPatientCallback, UploadPastPrescriptionCallback,
    CompoundButton.OnCheckedChangeListener {
    var addedPrescriptionAdapter: AddedPrescriptionAdapter? = null
    var imageID = 0
    var dashboardApi: DashboardApi? = null
    var onboardingApi: OnboardingApi? = null
    var ordersApi: OrdersApi? = null
    var ORDER_ID = ""
    var isFromNewSummaryPage = false
    var isImageUploading = false
    var patientId: String? = ""
    var appDao: TruemedsDao = AppController.getInstance().appDao
    var loginBottomSheet: LoginBottomSheet? = null

    fun addImage(imageBytes: ByteArray?, imageId: Int, prevOrderId: Long) {
        // The list lives in the companion object, so it is shared by every instance of this
        // activity and outlives a single screen.
        val currentImages = uploadedImagesList
        // With no images yet, reset the saved payment mode 17 and select mode 16 for the "B" and "-1" defaults
        if (currentImages == null || currentImages.size == 0) {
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
        // An id of -1 marks an image that is already part of this order, so nothing is uploaded
        // and the loader is closed.
        if (imageId != -1) {
            showLoader(false)
            val jsonObject = JsonObject()
            if (isFromNewSummaryPage) {
                try {
                    EventManager.getInstance().logEvents("Order_prescriptionuploaded", EventManager.getInstance().eventData(SharedPrefManager.getInstance().loggedInUserMobile, "PrescriptionUploadActivity",
                        SharedPrefManager.getInstance().loggedInUserId, "", "", "", "", "", "", ""))
                } catch (e: Exception) {
                }
            }
            // An imageId of 0 means a freshly picked image sent as bytes; any other id points at
            // an image already on the server, optionally from the order given by prevOrderId.
            if (imageId == 0) {
                // A new image is sent inline as a base64 data URI
                val image = "data:image/jpeg;base64," + Base64.encodeToString(imageBytes, Base64.NO_WRAP)
                // The counter only grows within this activity instance, giving file names IMG1,
                // IMG2 and so on; it is never reset when an image is removed.
                imageID++
                jsonObject.addProperty("fileName", "IMG$imageID")
                jsonObject.addProperty("image", "" + image)
            } else {
                jsonObject.addProperty("imageId", imageId.toString())
                if (prevOrderId != -1L) {
                    jsonObject.addProperty("prevOrderId", prevOrderId.toString())
                }
            }
            jsonObject.addProperty("orderId", ORDER_ID)
            // patientId is nullable, so null is turned into an empty string to always send the
            // property.
            if (patientId == null) {
                patientId = ""
            }
            jsonObject.addProperty("patientId", patientId)
            // The path parameter needs a value, so an order not yet created is sent as "0" while
            // the body still carries the empty ORDER_ID.
            val orderId = if (ORDER_ID.equals("", ignoreCase = true)) "0" else ORDER_ID
            // Set before the call is queued; the upload response handler is the place that can
            // clear it.
            isImageUploading = true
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

    fun getDynamicDiscountSpecificData(obj: JSONObject?) {
        try {
            if (obj != null) {
                // Only one category per user type applies: FTC users take FTC_DynamicDiscount,
                // others NFTC_DynamicDiscount, and Traditional_BaseDiscount applies to both.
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
                            // Only the first entry of additionalProperties is used; its id is
                            // stored both as the variant id sent with image uploads and as the
                            // dynamic discount id.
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
        // Runs whether or not the object matched or parsing threw, so delivery charge data is
        // always fetched after this call.
        val responseCall = onboardingApi!!.getCustomerDeliveryChargeData("application/json", getUserAccessToken(), SharedPrefManager.getInstance().loggedInUserId)
        responseCall.enqueue(getCustomerDeliveryChargeResponse("/CustomerService/getCustomerDeliveryChargeData"))
    }

    override fun checkReferralClaim() {
        // The flag is set before onResume is called by hand so that the refresh can tell this
        // resume came from the login bottom sheet.
        SharedPrefManager.getInstance().setLoggedInFromBottomSheet(true)
        onResume()
        if (loginBottomSheet != null) loginBottomSheet!!.dismiss()
        try {
            // The stored referral id can be the literal text "null", which is treated the same as
            // no id.
            if (SharedPrefManager.getInstance().referryId != null && !SharedPrefManager.getInstance().referryId.equals("null")) {
                getCustomerAndOrderDetailsForHome("ref_" + SharedPrefManager.getInstance().referryId)
            } else {
                getCustomerAndOrderDetailsForHome("")
            }
        } catch (ex: Exception) {
        }
    }

    override fun closeBottomSheet() {
        if (loginBottomSheet != null) loginBottomSheet!!.dismiss()
    }

    /**
     * Loads the home page customer details; when the call fails, the referral is redeemed directly.
     */
    fun getCustomerAndOrderDetailsForHome(refrelID: String) {
        if (dashboardApi == null) {
            // The api may not be injected yet when this is reached from the login flow, so it is
            // taken from the component on demand.
            dashboardApi = (Constants.getComponent(this) as DaggerTrueMedsComponent).dashboardApi()
        }
        val responseCall = dashboardApi!!.getHomePageCustomerDetails("application/json", SharedPrefManager.getInstance().loggedInUserAccessToken, SharedPrefManager.getInstance().loggedInUserId)
        responseCall.enqueue(object : Callback<CustomerAndOrderDetailForHome?> {
            override fun onFailure(call: Call<CustomerAndOrderDetailForHome?>, e: Throwable) {
                // If the component cannot be obtained the redeem fallback is skipped entirely.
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
                    // Round trip time is computed in whole seconds, so a 2.9 s call counts as 2 s
                    // against the logging threshold.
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
                            handleCustomerAndOrderDetails(this@OrderPrescriptionActivity, refrelID, customerAndOrderDetailForHome)
                        } catch (e: java.lang.Exception) {
                        }
                    }
                } else {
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
     * An empty token is turned into null, so callers send no token instead of an empty one.
     */
    override fun getUserAccessToken(): String? {
        val userAccessToken = SharedPrefManager.getInstance().loggedInUserAccessToken
        return if (!TextUtils.isEmpty(userAccessToken)) userAccessToken else null
    }

    fun loadOrderDetails() {
        val executor = Executors.newSingleThreadExecutor()
        val secondExecutor: Executor = Executors.newFixedThreadPool(5)
        val handler = Handler(Looper.getMainLooper())
        // Only the enqueue runs on the pool; the response callback is still delivered by Retrofit,
        // not on this executor.
        secondExecutor.execute {
            try {
                val responseCall =
                    ordersApi!!.getOrderDetails("application/json", getUserAccessToken(),
                        ORDER_ID)
                responseCall.enqueue(getOrderDetailsServiceResponse())
            } catch (e: Exception) {
                hideLoader1()
            }
        }
    }

    fun getMedicineObjectForReplace(
        mainList: List<MedicineListDataModel>,
        item: MedicineListDataModel,
    ): JsonObject {
        val `object` = JsonObject()
        try {
            `object`.addProperty("isKeepOrg", false)
            // A non-empty mainList means the customer accepted a substitute, so the original name
            // and code come from that entry and the details id is looked up by the substitute
            // code.
            if (mainList.isNotEmpty()) {
                val model = mainList[0]
                `object`.addProperty("medicineName", model._source.original_sku_name)
                `object`.addProperty("productCode", model._source.original_product_code)
                `object`.addProperty("cxAcceptedSubs", true)
                // Concatenation with "" never yields an empty string, even for a null result
                // ("null"), so this check always passes.
                val productDetailsId: String = "" + appDao.getProductsDetailId(model._source.subs_product_code)
                if (productDetailsId != "") {
                    `object`.addProperty("productDetailsId", productDetailsId)
                }
            } else {
                `object`.addProperty("medicineName", item._source.original_sku_name)
                `object`.addProperty("productCode", item._source.original_product_code)
                `object`.addProperty("cxAcceptedSubs", false)
                val productDetailsId: String
                // When the substitute is also in the cart the original is marked to be kept
                // alongside it.
                if (appDao.isSubsAddedAsWell(item._source.original_product_code) > 0) {
                    `object`.addProperty("isKeepOrg", true)
                    productDetailsId = "" + appDao.getProductsDetailId(item._source.original_product_code)
                } else {
                    productDetailsId = "" + appDao.getProductsDetailId(item._source.original_product_code)
                }
                if (productDetailsId != "") {
                    `object`.addProperty("productDetailsId", productDetailsId)
                }
            }
            val prevOrderId = appDao.getPrevOrderId(item._source.original_product_code)
            // Zero from the dao means no previous order, so the property is left out.
            if (prevOrderId != 0L) {
                `object`.addProperty("prevOrderId", prevOrderId)
            }
            val prevOrgProductId = appDao.getPrevOrgProductId(item._source.original_product_code)
            if (prevOrgProductId != 0L) {
                `object`.addProperty("prevOrgProductId", prevOrgProductId)
            }
            // Quantity is sent as text, not as a number.
            `object`.addProperty("quantity", item.qty.toString())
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
            // This object always reports a non cross-selling item; the cross-sell names read above
            // are not added to it.
            `object`.addProperty("isCrossSellingProduct", false)
        } catch (e: Exception) {
            e.message
        }
        return `object`
    }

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
                    // The new category is set only after deactivation succeeds; a failed call or
                    // an error response leaves the old category in place.
                    setUserCategoryWithFirebase(refrelID, firebaseParameterKey, apiCategoryType)
                } else {
                    CommonFunc.sendApiErrorOrDelayLog(application, response.raw().code, CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase(Locale.getDefault()))
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }

    override fun deleteImage(uri: String) {
        val view = layoutInflater.inflate(R.layout.dialog_confirmation, null)
        val tvMessage: TextView = view.findViewById(R.id.txt_message)
        val tvPositive: TextView = view.findViewById(R.id.btn_yes)
        val tvNegative: TextView = view.findViewById(R.id.btn_no)
        var lastImage = false
        // The last remaining image is flagged so removeImage can handle an order left with no
        // prescription.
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
        // Copied to a val so the click listener captures the value as it was when the dialog
        // opened.
        val finalLastImage = lastImage
        tvPositive.setOnClickListener {
            removeImage(uri, ORDER_ID.toString(), finalLastImage)
            dialog.dismiss()
        }
        tvNegative.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        EventManager.getInstance().logEvents("Uploadprescription_remove", EventManager.getInstance().eventData(SharedPrefManager.getInstance().loggedInUserMobile, "",
            SharedPrefManager.getInstance().loggedInUserId, "", "", "", "", "", "", ""))
    }

    fun getRotatedBitmap(bitmap: Bitmap, imgPath: String): Bitmap? {
        val rotatedBitmap: Bitmap? = try {
            val orientation = ExifInterface(imgPath).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED)
            // Only the three plain rotations are handled; mirrored or undefined orientations
            // return the bitmap unchanged.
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
        var bitmap: Bitmap? = null
        val imageByteArray: ByteArray?
        try {
            bitmap = MediaStore.Images.Media.getBitmap(contentResolver, selectedImageUri)
            val width = bitmap.width.toFloat()
            val height = bitmap.height.toFloat()
            // 20971520 bytes is 20 MB of decoded pixel data (byteCount), not file size; at 4 bytes
            // per pixel that is about 5.2 million pixels, e.g. a 2800x1900 ARGB_8888 bitmap is
            // about 21.3 MB and gets scaled.
            imageByteArray = if (bitmap.byteCount > 20971520) {
                // Width is cut to a quarter and height follows the same ratio, so pixel count
                // drops to about one sixteenth; 4000x3000 becomes 1000x750.
                val newWidth = (width / 4F).toInt()
                val newheight = (height * newWidth / width).toInt()

                val newBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newheight, false)
                getByteArrayFromBitmap(newBitmap)
            } else {
                getByteArrayFromBitmap(bitmap)
            }
            // A failed compression gives null and the image is silently not added.
            imageByteArray?.let {
                addImage(it, 0, -1)
            }
        } catch (e: OutOfMemoryError) {
        } catch (e: Exception) {
        }
    }

    fun getByteArrayFromBitmap(bitmapToByteArray: Bitmap?): ByteArray? {
        var outputByteArray: ByteArray? = null
        try {
            val stream = ByteArrayOutputStream()
            // Quality 100 keeps full JPEG quality, so the byte array can still be large before
            // base64 adds about a third more.
            bitmapToByteArray!!.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            outputByteArray = stream.toByteArray()
            // The bitmap passed in is recycled here, so callers must not draw or reuse it after
            // this returns; the scaled branch in convertUriToBitmap recycles only the scaled copy.
            bitmapToByteArray.recycle()
        } catch (e: Exception) {
        }
        return outputByteArray
    }

    companion object {
        var uploadedImagesList: ArrayList<AddedPrescriptionDataModel>? = null
    }
}
