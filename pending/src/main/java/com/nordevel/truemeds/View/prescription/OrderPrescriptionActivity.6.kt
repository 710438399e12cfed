package com.nordevel.truemeds.View.prescription

import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.google.gson.JsonArray
import com.nordevel.truemeds.API.DashboardApi
import com.nordevel.truemeds.R
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.callbacks.AddedPrescriptionAdapterCallback
import com.nordevel.truemeds.callbacks.MobileVerificationCallback
import com.nordevel.truemeds.callbacks.PatientWithPrescGetSelectedPatientCallback
import com.nordevel.truemeds.component.DaggerTrueMedsComponent
import com.nordevel.truemeds.interfaces.UploadPastPrescriptionCallback
import com.nordevel.truemeds.model.AddedPrescriptionDataModel
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.utils.EventManager
import com.nordevel.truemeds.viewmodel.BaseActivity
import java.util.ArrayList
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class OrderPrescriptionActivity : BaseActivity(),
    AddedPrescriptionAdapterCallback, MobileVerificationCallback, View.OnClickListener,
    PatientWithPrescGetSelectedPatientCallback, UploadPastPrescriptionCallback,
    CompoundButton.OnCheckedChangeListener {

    var variantCountToGenerate: Int=0
    var currProcessedVariantCount:Int =0
    lateinit var dashboardApi:DashboardApi
    companion object{
        @JvmField
        var uploadedImagesList: ArrayList<AddedPrescriptionDataModel>? = null
    }
    lateinit var linearlayoutImages:LinearLayout
    lateinit var rbNo:RadioButton
    lateinit var rbYes:RadioButton
    lateinit var textviewProceedWithPrescription:TextView
    var proceedBtnFlowValue=0
    var fromActivity="Other"
    var sessionPatientID=0
    var sessionAddressID=0
    var patientListCount=-1
    var addressListCount=-1
    var isFromNewSummaryPage=false
    var ORDER_ID = ""
    var clickedOnPage = ""
    var page_section = ""

    var rxEventSent = false

    fun proceedWithContinueClick() {
     hideLoader1()
        // The Yes branch requires a non-null, non-empty upload list; Yes with nothing uploaded
        // falls through to the last branch and only shows a toast.
        if(rbYes.isChecked && uploadedImagesList != null && uploadedImagesList!!.size > 0)
        {

                    // When opened from the new summary page, the screen simply returns there
                    // instead of redirecting to patient or address selection.
                    if (isFromNewSummaryPage)
                    {
                        //finish and go back to summary page
                        onBackPressed()

                        // Event logging failures are swallowed here so they cannot interrupt the
                        // return to the summary page.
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
                    // An ORDER_ID of "0" is treated the same as an empty one, meaning no order
                    // exists yet, so the user is kept on this page.
                    if (!TextUtils.isEmpty(ORDER_ID) && !ORDER_ID.equals("0")){
                        handlePatientAddressRedirect()
                    }else{
                        shortToastMsg("Please upload prescription first")
                        // The toast path never dismisses the loader through navigation, so it is
                        // hidden after a 500 ms delay; hideLoader1 was already called at the top,
                        // so this is a second hide.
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
                Handler().postDelayed({ hideLoader1() }, 500)
            }



    }

    /**
     * Deletes a single image on the server: the name is wrapped in a one-element JSON array, for
     * example "a.jpg" becomes ["a.jpg"]. The loader shown here is left to the response callback,
     * which also receives ifDone.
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
    @Throws(Exception::class)
    fun sendUploadPrescriptionClickMixpanel(uploadMethod: String) {
        val eventVal = JSONObject()
        val eventVal1 = JSONObject()

        // A non-empty method goes into eventVal, which is what gets sent; an empty one goes into
        // eventVal1, which is never sent, so the event then carries no upload_method key.
        if (uploadMethod.equals("")) eventVal1.put("upload_method", "") else eventVal.put(
            "upload_method",
            uploadMethod
        )

        // This string is built and discarded, so eventVal1 has no effect on the sent event.
        if (eventVal1.length() > 0) eventVal1.toString()

        AppController.getInstance().mixPanelEvent
            .sendMixPanelEvent("upload_prescription_clicked", eventVal)
    }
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

        // page_section is gated on clickedOnPageName, not on pageSectionName, so a page section is
        // only reported alongside a page name and may be put as null.
        if (clickedOnPageName != null && !clickedOnPageName.equals("")) eventVal.put(
            "page_section",
            pageSectionName
        ) else eventVal1.put("page_section", "")

        // A negative count is clamped to 0, so for example -1 is reported as 0; a count of exactly
        // 0 is left out of the sent event.
        if (uploadedImagesListSize != 0) eventVal.put(
            "prescription_uploaded_count",
            if (uploadedImagesListSize < 0) 0 else uploadedImagesListSize
        ) else eventVal1.put("prescription_uploaded_count", 0)

        // As elsewhere on this page, an ORDER_ID of "0" counts as no order.
        if (orderId != null && !TextUtils.isEmpty(orderId) && !orderId.equals("0")) eventVal.put(
            "order_id",
            orderId
        ) else eventVal1.put("order_id", "0")

        AppController.getInstance().mixPanelEvent
            .sendMixPanelEvent("prescription_upload_page_viewed", eventVal)
        // Set after a successful send so the page-viewed event fires once per activity instance;
        // an exception thrown before this leaves it false so a later call retries.
        rxEventSent = true

        if (eventVal1.length() > 0) eventVal1.toString()
    }

    /**
     * Marks the order as having a prescription, toggles the image strip by whether anything is
     * uploaded, and sends the page-viewed event once.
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
            // This branch is also entered when uploadedImagesList is null, in which case the size
            // access throws and the empty catch drops the event for this call.
            if (!rxEventSent) {
                try {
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
     * Sets the proceed button label and proceedBtnFlowValue: 1 means patient and address are both
     * known, 3 means some patient or address exists, and 0 means an address must be added.
     */
    fun setProceedButtonText(){

        // Coming from OrgSubMap always shows plain Proceed and leaves proceedBtnFlowValue
        // unchanged.
        if (fromActivity.equals("OrgSubMap", ignoreCase = true)) {
            textviewProceedWithPrescription.text = resources.getText(R.string.proceed)
            return
        }

            // This requires uploadedImagesList to be non-null by now; a null list throws here.
            if (uploadedImagesList!!.size == 0) {
                textviewProceedWithPrescription.text = resources.getText(R.string.proceed)
            } else {
                if(sessionPatientID>0 && sessionAddressID>0) {
                    this.proceedBtnFlowValue = 1
                    textviewProceedWithPrescription.text =
                        resources.getText(R.string.proceed_to_checkout)
                }
                else {
                    // -1 in both counts means the lists have not been fetched yet. The button
                    // shows Add Address while the patient list is fetched, and the response is
                    // expected to fill in the counts and settle the label.
                    if (patientListCount == -1 && addressListCount == -1) {
                        textviewProceedWithPrescription.text = resources.getText(R.string.add_address)
                        proceedBtnFlowValue = 0
                        val getAllPatientCall1 = dashboardApi.getAllPatient(
                            "application/json",
                            getUserAccessToken(),
                            true,
                            SharedPrefManager.getInstance().loggedInUserId
                        )
                        getAllPatientCall1.enqueue(getPatientDetailsServiceResponse(null))
                    }else{
                        // A session address alone is enough for the delivery-details flow even
                        // when both fetched counts are 0.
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
     * Requests an experiment variant for apiCategoryType, stores it in shared prefs by the
     * returned categoryType, and reports it. When the last expected variant arrives, it also
     * redeems refrelID if one is set.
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
                    // Timings are whole seconds (integer division), so for example a response
                    // taking 2,900 ms counts as 2 s against the configured maximum.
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
                    val jsonObject =
                        Constants.getJsonResponseFromRaw(response)
                    if (jsonObject != null) {
                        var fireBaseEventName: String
                        // optString and optInt give "" and 0 for missing keys, so an incomplete
                        // response stores blanks instead of failing.
                        val variantStr = jsonObject.optString("category")
                        val variantId = jsonObject.optInt("id")
                        val type = jsonObject.optString("categoryType")
                        // The experiment event is sent under the category type unless both discount experiments are set
                        fireBaseEventName = type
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
                                // When both dynamic-discount experiments are assigned, the event
                                // name records both, with the one being set now listed second. The
                                // NFTC branch below mirrors this.
                                if (SharedPrefManager.getInstance()
                                        .nftcPrefDynamicDiscountExperimentVariantId > 0
                                ) fireBaseEventName = "NFTC_FTC_DynamicDiscount"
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
                                // This stores the requested variant argument, not the category
                                // returned by the server.
                                SharedPrefManager.getInstance()
                                    .setPrefAddressExperimentVariant(variant)
                                SharedPrefManager.getInstance()
                                    .setPrefAddressExperimentVariantId(variantId)
                            }
                            else -> {
                            }
                        }

                        // Traditional_BaseDiscount is never sent to Mixpanel; the check uses the
                        // requested type, not the type returned by the server.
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
                if (currProcessedVariantCount == variantCountToGenerate && !refrelID.equals(
                        ""
                    )
                ) {
                    val engageApi = (Constants.getComponent(applicationContext) as DaggerTrueMedsComponent).walletApi()
                    val mobileNumber = SharedPrefManager.getInstance().loggedInUserMobile
                    val redeemCall = engageApi.redeem(
                        "application/json",
                        getUserAccessToken(),
                        null,
                        mobileNumber,
                        refrelID
                    )
                    redeemCall.enqueue(redeemServiceResponse(null))
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (currProcessedVariantCount == variantCountToGenerate && !refrelID.equals(
                        ""
                    )
                ) {
                    val engageApi = (Constants.getComponent(applicationContext) as DaggerTrueMedsComponent).walletApi()
                    val mobileNumber = SharedPrefManager.getInstance().loggedInUserMobile
                    val redeemCall = engageApi.redeem(
                        "application/json",
                        getUserAccessToken(),
                        null,
                        mobileNumber,
                        refrelID
                    )
                    redeemCall.enqueue(redeemServiceResponse(null))
                }
            }
        })


    }

}
