package com.nordevel.truemeds.View.prescription

import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.nordevel.truemeds.API.DashboardApi
import com.nordevel.truemeds.callbacks.AddedPrescriptionAdapterCallback
import com.nordevel.truemeds.callbacks.MobileVerificationCallback
import com.nordevel.truemeds.callbacks.PatientWithPrescGetSelectedPatientCallback
import com.nordevel.truemeds.component.DaggerTrueMedsComponent
import com.nordevel.truemeds.component.TrueMedsComponent
import com.nordevel.truemeds.interfaces.UploadPastPrescriptionCallback
import com.nordevel.truemeds.mvvm.data.CustomerAndOrderDetailForHome
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.viewmodel.BaseActivity
import org.json.JSONArray

class OrderPrescriptionActivity : BaseActivity(),
    AddedPrescriptionAdapterCallback,
    MobileVerificationCallback,
    View.OnClickListener,
    PatientWithPrescGetSelectedPatientCallback,
    UploadPastPrescriptionCallback,
    CompoundButton.OnCheckedChangeListener {

    lateinit var prescriptionProgressBar: ProgressBar
    var firebaseID: String? = null

    var dashboardApi: DashboardApi? = null

    var variantCountToGenerate : Int = 0
    var currProcessedVariantCount : Int = 0

    var isFtcCustomer : Boolean = false

    // Stores the customer's previous address/patient, wallet balances and experiment variants,
    // then requests variants that are still missing; redeems once nothing is left to generate.
    fun handleCustomerAndOrderDetails(s: String, home: CustomerAndOrderDetailForHome) {
        val component: TrueMedsComponent
        try {
            val prevAddressId = home.prevAddressId
            val prevPatientId = home.prevPatientId
            val prevPatientName = home.prevPatientName
            // The FTC flag is saved before the variant checks below, which read it back through
            // getIsFtc().
            isFtcCustomer = home.isFtc
            SharedPrefManager.getInstance().setIsFtc(isFtcCustomer)
            // A stored address id is never overwritten; the previous address is applied only when
            // none is set (id below 1).
            if (prevAddressId > 0 && SharedPrefManager.getInstance().getAddressId() < 1) {
                SharedPrefManager.getInstance().setLastDeliveredAddressId(prevAddressId)
                SharedPrefManager.getInstance().setAddressId(prevAddressId)
            }
            // Likewise, the previous patient is copied only when no patient id is stored yet.
            if (SharedPrefManager.getInstance().getPatientId() < 1 && prevPatientId > 0) {
                SharedPrefManager.getInstance().setPatientId(prevPatientId)
                SharedPrefManager.getInstance().setPatientName(prevPatientName)
            }
            val tmCash = home.tmCash
            val tmCredit = home.tmCredit
            SharedPrefManager.getInstance().setCustomerTmCash(tmCash)
            SharedPrefManager.getInstance().setCustomerTmCredit(tmCredit)
            val customerDetails = home.customerDetails
            if (customerDetails != null) {
                SharedPrefManager.getInstance().setUserCategory(customerDetails.category)
                if (customerDetails.categoryList != null) {
                    // categoryList is serialised with Gson and parsed back into a JSONArray so
                    // each entry can be read by key as a plain JSON object.
                    val array = JSONArray(Gson().toJson(customerDetails.categoryList))
                    // The three variants below are reset only when the list has at least one
                    // entry; an empty or null list leaves every stored variant untouched.
                    if (array.length() > 0) {
                        CommonFunc.resetDynamicDiscountVariant()
                        CommonFunc.resetSearchExperimentVariant()
                        CommonFunc.resetPatientExperimentVariant()
                        for (i in 0 until array.length()) {
                            val jsonObject = array.getJSONObject(i)
                            // Unknown category types fall through to the empty else branch and are
                            // ignored.
                            when (jsonObject.get("categoryType").toString()) {
                                "SUBS_ADD_TO_CART" -> {
                                    var string = jsonObject.getString("category")
                                    // A JSON null read through getString comes back as the text
                                    // "null", so it is mapped to "" to let the id-without-category
                                    // check below catch it.
                                    if (string.equals("null", ignoreCase = true)) {
                                        string = ""
                                    }
                                    val i1 = jsonObject.getInt("id")
                                    // A positive id with an empty category means the server holds
                                    // a category row with no variant name, so it is deactivated
                                    // and set again instead of storing the empty name.
                                    if (i1 > 0 && string == "") {
                                        deactivateAndSetUserCategory(s, i1, "Subs_Add_To_Cart", "SUBS_ADD_TO_CART")
                                    } else {
                                        SharedPrefManager.getInstance().setSubToAddCartCategory(string)
                                        SharedPrefManager.getInstance().setSubToAddCartCategoryId(i1)
                                    }
                                }
                                "PDSearch_BlueGreenVariant" -> {
                                    val string = jsonObject.getString("category")
                                    val i1 = jsonObject.getInt("id")
                                    if (i1 > 0 && string == "") {
                                        deactivateAndSetUserCategory(s, i1, "PDSearch_BlueGreenVariant", "PDSearch_BlueGreenVariant")
                                    } else {
                                        SharedPrefManager.getInstance().setPDSearch_BlueGreenVariant(string)
                                        SharedPrefManager.getInstance().setPDSearch_BlueGreenVariantId(i1)
                                    }
                                }
                                "PACKAGING_CHARGE" -> {
                                    val string = jsonObject.getString("category")
                                    val i1 = jsonObject.getInt("id")
                                    if (i1 > 0 && string == "") {
                                        deactivateAndSetUserCategory(s, i1, "PACKAGING_CHARGE", "PACKAGING_CHARGE")
                                    } else {
                                        SharedPrefManager.getInstance().setProcessingFeeVariant(string)
                                        SharedPrefManager.getInstance().setProcessingFeeVariantId(i1)
                                    }
                                }
                                "Pill_Reminder_Variant" -> {
                                    val string = jsonObject.getString("category")
                                    val i1 = jsonObject.getInt("id")
                                    if (i1 > 0 && string == "") {
                                        deactivateAndSetUserCategory(s, i1, "Pill_Reminder_Variant", "Pill_Reminder_Variant")
                                    } else {
                                        SharedPrefManager.getInstance().setPillReminderVariant(string)
                                        SharedPrefManager.getInstance().setPillReminderVariantId(i1)
                                    }
                                }
                                "CancellationFlow" -> {
                                    val string = jsonObject.getString("category")
                                    val i1 = jsonObject.getInt("id")
                                    if (i1 > 0 && string == "") {
                                        deactivateAndSetUserCategory(s, i1, "CancellationFlow", "CancellationFlow")
                                    } else {
                                        SharedPrefManager.getInstance().setCancellationFlowVariant(string)
                                        SharedPrefManager.getInstance().setCancellationFlowVariantId(i1)
                                    }
                                }
                                "Credit_Reward" -> {
                                    val string = jsonObject.getString("category")
                                    val i1 = jsonObject.getInt("id")
                                    if (i1 > 0 && string == "") {
                                        deactivateAndSetUserCategory(s, i1, "Credit_Reward", "Credit_Reward")
                                    } else {
                                        SharedPrefManager.getInstance().setCreditRewardVariant(string)
                                        SharedPrefManager.getInstance().setCreditRewardVariantId(i1)
                                    }
                                }
                                "Online_Pre_Selection" -> {
                                    val string = jsonObject.getString("category")
                                    val i1 = jsonObject.getInt("id")
                                    if (i1 > 0 && string == "") {
                                        deactivateAndSetUserCategory(s, i1, "Online_Pre_Selection", "Online_Pre_Selection")
                                    } else {
                                        SharedPrefManager.getInstance().setDefaultPaymentMode(string)
                                        SharedPrefManager.getInstance().setDefaultPaymentModeId(i1)
                                    }
                                }
                                "Video_On_Order_Status" -> {
                                    val string = jsonObject.getString("category")
                                    val i1 = jsonObject.getInt("id")
                                    if (i1 > 0 && string == "") {
                                        deactivateAndSetUserCategory(s, i1, "Video_On_Order_Status", "Video_On_Order_Status")
                                    } else {
                                        SharedPrefManager.getInstance().setVideoOnOrderStatus(string)
                                        SharedPrefManager.getInstance().setVideoOnOrderStatusId(i1)
                                    }
                                }
                                "FTC_Coupon_Urgency" -> {
                                    val string = jsonObject.getString("category")
                                    val i1 = jsonObject.getInt("id")
                                    if (i1 > 0 && string == "") {
                                        deactivateAndSetUserCategory(s, i1, "FTC_Coupon_Urgency", "FTC_Coupon_Urgency")
                                    } else {
                                        SharedPrefManager.getInstance().setFtcCouponUrgencyVariant(string)
                                        SharedPrefManager.getInstance().setFtcCouponUrgencyVariantId(i1)
                                    }
                                }
                                "one_click_substitution_experiment" -> {
                                    val string = jsonObject.getString("category")
                                    val i1 = jsonObject.getInt("id")
                                    if (i1 > 0 && string == "") {
                                        deactivateAndSetUserCategory(s, i1, "one_click_substitution_experiment", "one_click_substitution_experiment")
                                    } else {
                                        SharedPrefManager.getInstance().setOneClickSubstitutionVariant(string)
                                        SharedPrefManager.getInstance().setOneClickSubstitutionVariantId(i1)
                                    }
                                }
                                "reorder_design_experiment" -> {
                                    val string = jsonObject.getString("category")
                                    val i1 = jsonObject.getInt("id")
                                    if (i1 > 0 && string == "") {
                                        deactivateAndSetUserCategory(s, i1, "reorder_design_experiment", "reorder_design_experiment")
                                    } else {
                                        SharedPrefManager.getInstance().setReorderDesignVariant(string)
                                        SharedPrefManager.getInstance().setReOrderDesignVariantId(i1)
                                    }
                                }
                                "psp_experiment" -> {
                                    val string = jsonObject.getString("category")
                                    val i1 = jsonObject.getInt("id")
                                    if (i1 > 0 && string == "") {
                                        deactivateAndSetUserCategory(s, i1, "psp_experiment", "psp_experiment")
                                    } else {
                                        SharedPrefManager.getInstance().setPrefPspExperimentVariant(string)
                                        SharedPrefManager.getInstance().setPrefPspExperimentVariantId(i1)
                                    }
                                }
                                "FTC_DynamicDiscount" -> {
                                    val string = jsonObject.getString("category")
                                    val i1 = jsonObject.getInt("id")
                                    SharedPrefManager.getInstance().setFTCPrefDynamicDiscountExperimentVariant(string)
                                    SharedPrefManager.getInstance().setFTCPrefDynamicDiscountExperimentVariantId(i1)
                                    getDynamicDiscountSpecificData(jsonObject)
                                }
                                "NFTC_DynamicDiscount" -> {
                                    val string = jsonObject.getString("category")
                                    val i1 = jsonObject.getInt("id")
                                    SharedPrefManager.getInstance().setNFTCPrefDynamicDiscountExperimentVariant(string)
                                    SharedPrefManager.getInstance().setNFTCPrefDynamicDiscountExperimentVariantId(i1)
                                    getDynamicDiscountSpecificData(jsonObject)
                                }
                                "Traditional_BaseDiscount" -> {
                                    val i1 = jsonObject.getInt("id")
                                    SharedPrefManager.getInstance().setTraditionalBaseDiscountVariantId(i1)
                                    getDynamicDiscountSpecificData(jsonObject)
                                }
                                "search_experiment_1" -> {
                                    val string = jsonObject.getString("category")
                                    val i1 = jsonObject.getInt("id")
                                    if (i1 > 0 && string == "") {
                                        deactivateAndSetUserCategory(s, i1, "search_experiment_1", "search_experiment_1")
                                    } else {
                                        SharedPrefManager.getInstance().setPrefSearchExperiment1Variant(string)
                                        SharedPrefManager.getInstance().setPrefSearchExperiment1VariantId(i1)
                                    }
                                }
                                "address_experiment" -> {
                                    SharedPrefManager.getInstance().setPrefAddressExperimentVariant("")
                                    SharedPrefManager.getInstance().setPrefAddressExperimentVariantId(0)
                                }
                                "patient_experiment" -> {
                                    val string = jsonObject.getString("category")
                                    val i1 = jsonObject.getInt("id")
                                    SharedPrefManager.getInstance().setPrefPatientExperimentVariant(string)
                                    SharedPrefManager.getInstance().setPrefPatientExperimentVariantId(i1)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
            }
            // Both counters are reset on every call, so the missing-variant tally always reflects
            // the stored ids after this response has been applied, not values left over from an
            // earlier call.
            variantCountToGenerate = 0
            currProcessedVariantCount = 0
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
            if (isFtcCustomer && SharedPrefManager.getInstance().getFtcCouponUrgencyVariantId() < 1) {
                variantCountToGenerate++
            }
            // This counter step is gated on prevAddressId, while the request for the same variant
            // further down is gated on prevPatientId, so the count and the requests issued need
            // not match.
            if (prevAddressId > 0 && SharedPrefManager.getInstance().getReOrderDesignVariantId() < 1) {
                variantCountToGenerate++
            }
            // The FTC dynamic discount is requested only for a logged-in FTC customer with no FTC
            // id, an empty FTC variant name and a Traditional_BaseDiscount id below 0; an id of
            // exactly 0 does not pass this check.
            if (SharedPrefManager.getInstance().getFTCPrefDynamicDiscountExperimentVariantId() < 1
                && SharedPrefManager.getInstance().getTraditionalBaseDiscountVariantId() < 0L
                && !SharedPrefManager.getInstance().isLoginSkipped()
                && SharedPrefManager.getInstance().getFTCPrefDynamicDiscountExperimentVariant() == ""
                && SharedPrefManager.getInstance().getIsFtc()
            ) {
                // With no NFTC variant stored, a new FTC category is generated; otherwise the
                // stored NFTC variant name is reused, so the customer keeps the same arm after
                // moving between FTC and NFTC.
                if (SharedPrefManager.getInstance().getNFTCPrefDynamicDiscountExperimentVariantId() < 1) {
                    setUserCategoryWithFirebase(s, "FTC_DynamicDiscount", "FTC_DynamicDiscount")
                } else {
                    setUserCategoryApiCall(
                        SharedPrefManager.getInstance().getNFTCPrefDynamicDiscountExperimentVariant(),
                        "FTC_DynamicDiscount",
                        s
                    )
                }
            }
            // This mirrors the FTC branch for a non-FTC customer, reusing the stored FTC variant
            // name when one exists.
            if (SharedPrefManager.getInstance().getNFTCPrefDynamicDiscountExperimentVariantId() < 1
                && SharedPrefManager.getInstance().getTraditionalBaseDiscountVariantId() < 0L
                && !SharedPrefManager.getInstance().isLoginSkipped()
                && SharedPrefManager.getInstance().getNFTCPrefDynamicDiscountExperimentVariant() == ""
                && !SharedPrefManager.getInstance().getIsFtc()
            ) {
                if (SharedPrefManager.getInstance().getFTCPrefDynamicDiscountExperimentVariantId() < 1) {
                    setUserCategoryWithFirebase(s, "NFTC_DynamicDiscount", "NFTC_DynamicDiscount")
                } else {
                    setUserCategoryApiCall(
                        SharedPrefManager.getInstance().getFTCPrefDynamicDiscountExperimentVariant(),
                        "NFTC_DynamicDiscount",
                        s
                    )
                }
            }
            // A skipped login with neither dynamic discount id set falls back to variant "A" of
            // Traditional_BaseDiscount; here the threshold is below 1, unlike the below-0 checks
            // above.
            if (SharedPrefManager.getInstance().isLoginSkipped()
                && SharedPrefManager.getInstance().getFTCPrefDynamicDiscountExperimentVariantId() < 1
                && SharedPrefManager.getInstance().getNFTCPrefDynamicDiscountExperimentVariantId() < 1
                && SharedPrefManager.getInstance().getTraditionalBaseDiscountVariantId() < 1L
            ) {
                setUserCategoryApiCall("A", "Traditional_BaseDiscount", s)
            }
            if (SharedPrefManager.getInstance().getProcessingFeeVariantId() < 1) {
                setUserCategoryWithFirebase(s, "PACKAGING_CHARGE", "PACKAGING_CHARGE")
            }
            if (SharedPrefManager.getInstance().getSubaAddToCartCategoryId() < 1) {
                setUserCategoryWithFirebase(s, "Subs_Add_To_Cart", "SUBS_ADD_TO_CART")
            }
            if (SharedPrefManager.getInstance().getPDSearch_BlueGreenVariantId() < 1) {
                setUserCategoryWithFirebase(s, "PDSearch_BlueGreenVariant", "PDSearch_BlueGreenVariant")
            }
            if (SharedPrefManager.getInstance().getPillReminderVariantId() < 1) {
                setUserCategoryWithFirebase(s, "Pill_Reminder_Variant", "Pill_Reminder_Variant")
            }
            if (SharedPrefManager.getInstance().getCancellationFlowVariantId() < 1) {
                setUserCategoryWithFirebase(s, "CancellationFlow", "CancellationFlow")
            }
            if (SharedPrefManager.getInstance().getCreditRewardVariantId() < 1) {
                setUserCategoryWithFirebase(s, "Credit_Reward", "Credit_Reward")
            }
            if (SharedPrefManager.getInstance().getDefaultPaymentModeId() < 1) {
                setUserCategoryWithFirebase(s, "Online_Pre_Selection", "Online_Pre_Selection")
            }
            if (isFtcCustomer && SharedPrefManager.getInstance().getFtcCouponUrgencyVariantId() < 1) {
                setUserCategoryWithFirebase(s, "FTC_Coupon_Urgency", "FTC_Coupon_Urgency")
            }
            if (prevPatientId > 0 && SharedPrefManager.getInstance().getReOrderDesignVariantId() < 1) {
                setUserCategoryWithFirebase(s, "reorder_design_experiment", "reorder_design_experiment")
            }
            // Redeem runs only when no variant is still missing and s is non-empty; if any variant
            // is counted as missing, this call returns here and redeem is skipped for this pass.
            if (variantCountToGenerate != 0 || s == "") {
                return
            }
            // Any exception thrown while applying the response or building requests ends the call
            // quietly, with nothing redeemed.
            component = Constants.getComponent(applicationContext)
        } catch (e: Exception) {
            return
        }
        // The cast assumes the component is the Dagger-generated implementation; if it is not, the
        // cast throws here, outside the try blocks.
        val daggerComponent = component as DaggerTrueMedsComponent
        try {
            val api = daggerComponent.walletApi()
            val loggedInUserMobile = SharedPrefManager.getInstance().getLoggedInUserMobile()
            // The request carries no extra argument in the third slot, together with the logged-in
            // mobile number and s.
            api.redeem("application/json", getUserAccessToken(), null, loggedInUserMobile, s)
                .enqueue(redeemServiceResponse())
        } catch (e: Exception) {
            // redeem failures are ignored
        }
    }

    fun postFirebaseToken(s: String) {
        try {
            // The request body holds the stored Firebase id and a fixed client tag; firebaseID may
            // be null, in which case the property is added as JSON null.
            val jsonObject = JsonObject()
            jsonObject.addProperty("token", firebaseID)
            jsonObject.addProperty("client", "TM_APP_V_2.0.0")
            val api = dashboardApi
            if (api != null) {
                // The loader is shown only when the request is actually sent; when dashboardApi is
                // null a toast is shown instead.
                prescriptionProgressBar.visibility = View.VISIBLE
                api.postFCMToken("application/json", jsonObject)
                    .enqueue(FcmTokenCallback(this, s))
            } else {
                Toast.makeText(this, "Unable to generate OTP, please try again later.", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // Any exception while building or sending the request hides the loader so the screen
            // is not left blocked.
            hideLoader()
        }
    }

    companion object {

        /**
         * The bitmap is rotated around its origin, and createBitmap sizes the result to fit, so a
         * 90 degree turn of a 400x300 image gives 300x400; the final true turns on filtering while
         * resampling.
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

}
