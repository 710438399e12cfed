/*
 * Applies a coupon to an order and updates the stored coupon state and UI signals from the
 * backend's reply. It first picks a payment type id (16 or 17) from the coupon's applicableOn
 * text. It then sends the apply request through couponUseCase and marks the coupon as substitute
 * or not. A "Success" reply persists the coupon and its amounts, refreshes the urgency coupon,
 * posts the popup event and may set the order's payment method. Any other reply posts
 * applyCouponFailed and clears the stored coupon.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.constants.PaymentOptionRadioConstants
import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse
import com.nordevel.truemeds.data.model.coupon.CouponSaveRemoveResponse
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.orderflow.MedicineListDetailsSent
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.CommonFunc
import com.nordevel.truemeds.presentation.viewmodel.events.Event

internal suspend fun BaseViewModel.`applyCoupon`(
    couponCodeResponse: CouponCodeResponse.Coupon,
    orderId: Long,
    offerId: String,
    clickedOnPage: String,
    orderMedicineDetailsListData: List<MedicineListDetailsSent>
) {
    val couponSaveRemoveResponseFromBackend: CouponSaveRemoveResponse?
    var paymentModeDebit = 0

    // Payment type ids: 16 = online payment, 17 = cash on delivery
    paymentModeDebit =  if (couponCodeResponse!=null){
        if (couponCodeResponse?.applicableOn!=null &&couponCodeResponse.applicableOn?.contains("Online")==true)
        {
            16
        }else{
            17
        }
    } else{
        if (SharedPrefManager.getInstance().lastSelectedPaymentModeId!=-1)
        {
            SharedPrefManager.getInstance().lastSelectedPaymentModeId
        }else{
            17
        }
    }

    // A null result is handled the same way as a non-success message, in the failure branch below.
    couponSaveRemoveResponseFromBackend =  couponUseCase.applyAndRemoveCouponCode(
        mxInternalErrorOccurred,orderId,
        paymentModeDebit.toString(),offerId,clickedOnPage,couponCodeResponse,orderMedicineDetailsListData
    );

    // isSubsCoupon is set here, before the reply is checked, so the flag is updated even when
    // applying fails.
    val offerTypeValue = getOfferTypeValue(couponCodeResponse.itemTypeId, "ITEM_TYPE")
    if (offerTypeValue== "SUBSTITUTE"){
        couponCodeResponse.isSubsCoupon = true
    }else{
        couponCodeResponse.isSubsCoupon = false
    }

    // The message is compared ignoring case, so "SUCCESS" also counts as success.
    if (couponSaveRemoveResponseFromBackend!=null&& couponSaveRemoveResponseFromBackend.message.equals("Success",true))
    {
        // A Success reply whose isOfferApplied is not true skips this block but still shows the
        // popup and turns off the loaders below.
        if (couponSaveRemoveResponseFromBackend.responseData!=null && couponSaveRemoveResponseFromBackend.responseData?.isOfferApplied==true){
            couponCodeResponse.isApplied = true;
            SharedPrefManager.getInstance().couponModel = couponCodeResponse
            if (offerTypeValue=="SUBSTITUTE"){
                setSubsCouponDataForProgressBar(couponCodeResponse)
                // A missing minCartValue is treated as 0.0 for both the percentage and the
                // remaining-value calculations.
                couponCodeResponse.progressBarPercentageValue = calculateProgressBarForSubsCoupon(couponCodeResponse.minCartValue?.toDouble()?:0.0).toDouble()
                couponCodeResponse.progressBarRemainingValue = calculateRemainingValue(couponCodeResponse.minCartValue?.toDouble()?:0.0).toDouble()
                couponCodeResponse.isSubsCoupon = true
            }else{
                couponCodeResponse.isSubsCoupon = false
            }
            // Null cashback or applied amounts are stored as 0f.
            SharedPrefManager.getInstance().actualCashbackValue = (couponSaveRemoveResponseFromBackend.responseData?.cashbackDiscount?:0).toFloat()
            SharedPrefManager.getInstance().actualDiscountValue = (couponSaveRemoveResponseFromBackend.responseData?.couponAppliedAmt?:0).toFloat()
            if (baseUrgencyCouponData.value!=null){
                val  couponCodeResp:CouponCodeResponse.Coupon = baseUrgencyCouponData.value!!
                // The urgency coupon counts as applied only when its offerId equals this offerId,
                // so offerId must be a numeric string for toInt to succeed.
                couponCodeResp.isApplied = couponCodeResp.offerId==offerId.toInt()
                baseUrgencyCouponData.postValue(couponCodeResp)
            }

        }

        setCouponDataForPopup(couponCodeResponse)
        appliedCouponDataForPopup = couponSaveRemoveResponseFromBackend

        openCouponPopup.postValue(Event(Pair(couponCodeResponse,couponSaveRemoveResponseFromBackend)))

        var paymentModeId = 0L;
        var iconType = ""
        var paymentTypeId = 16L

        // When the coupon lists payment methods, the first one is selected; its iconType decides
        // the type id, giving 17 when it maps to COD and 16 otherwise.
        if (couponCodeResponse!=null && couponCodeResponse.paymentMethods!=null&& couponCodeResponse.paymentMethods!!.size>0){
            val mxInternalErrorOccurred = MxInternalErrorOccurred()

            paymentModeId = couponCodeResponse.paymentMethods!!.get(0).paymentMethodId
            iconType = couponCodeResponse.paymentMethods!!.get(0).iconType
            paymentTypeId = if (CommonFunc.getCategoryTypeForEnum(couponCodeResponse.paymentMethods!!.get(0).iconType)== PaymentOptionRadioConstants.COD){
                17L
            }else{
                16L
            }

            orderFlowUseCase.setPaymentSelectionMethod(mxInternalErrorOccurred, orderId, paymentModeId, iconType, paymentTypeId)

        }else if (paymentModeDebit==17){
            SharedPrefManager.getInstance().pspViewByCustomerForIncompleteOrder =  true

        }
        // Both branches turn off both loading indicators.
        loaderValue.postValue(false)
        _isLoading.postValue(false)

    }
    else {
        applyCouponFailed.postValue(Event(Any()))
        SharedPrefManager.getInstance().couponModel = null
        appliedCouponDataForPopup = null
        loaderValue.postValue(false)
        _isLoading.postValue(false)
    }

}
