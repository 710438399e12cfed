package com.nordevel.truemeds.presentation.activity

import android.content.Intent

import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.nordevel.salt.callbacks.CouponCallback
import com.nordevel.salt.constants.CouponCtaConstant
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.BundleConstants

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class `OrderSummaryCouponCallback`(
    private val activity: OrderSummaryActivity // A reference to the activity
): CouponCallback { // A callback interface for coupon-related actions

    /**
     * The checkbox value is read with !!, so isCheckedTmRewardCheckbox must hold a value before
     * the first click.
     */
    override fun tmRewardCheckboxClickCallback() { // Toggles the TM reward checkbox and recalculates the rewards
        activity.viewModel.isCheckedTmRewardCheckbox.value = !activity.viewModel.isCheckedTmRewardCheckbox.value!! // Toggle the value of isCheckedTmRewardCheckbox
        activity.binding.tmApplyCoupon.setTmRewardCheckboxState(activity.viewModel.isCheckedTmRewardCheckbox.value!!) // Set the state of tmApplyCoupon
        // The loader is posted before the background job starts, so it is showing while rewards
        // are recalculated.
        activity.viewModel.loaderValue.postValue(true) // Post a value to loaderValue
        // The branch reads the value just toggled above, so each click recalculates for the new
        // checkbox state.
        if (activity.viewModel.isCheckedTmRewardCheckbox.value!!) {
            activity.viewModel.viewModelScope.launch(Dispatchers.IO) { // Launch a coroutine in the IO dispatcher
                activity.`calculateTmRewardsWhenChecked`() }
        } else { // Else block
            activity.viewModel.viewModelScope.launch(Dispatchers.IO) { // Launch a coroutine in the IO dispatcher
                activity.`calculateTmRewardsWhenUnchecked`() }
        }
    }

    override fun viewClickCallback(viewType: CouponCtaConstant) {
    when (viewType) {
            // The timer is stopped before leaving so it does not keep running while the coupon
            // screen is open.
            CouponCtaConstant.COUPON_LAYOUT, CouponCtaConstant.CTA_ARROW -> { // If the view type is either COUPON_LAYOUT or CTA_ARROW
                activity.viewModel.stopCouponTimer() // Stop the coupon timer
                activity.viewModel.callEventApplyCouponClicked("order_summary") // Call the event for when the apply coupon is clicked

                // Both payloads are serialized here, at click time, so the coupon screen gets the
                // cart and bill as they are at that moment.
                val medicineList = Gson().toJson(activity.viewModel.orderMedicineDetailsListData) // Convert the orderMedicineDetailsListData to JSON
                val billData = Gson().toJson(activity.viewModel.billDetailsResponse) // Convert the billDetailsResponse to JSON
                activity.navigateToActivity( // Navigate to the activity
                    activity, // The activity to navigate from
                    CouponActivity::class.java, // The activity to navigate to
                    { activity.putCouponExtras(billData, medicineList, this) } // A lambda function that puts the coupon extras in the intent
                )
            }

            CouponCtaConstant.CTA_REMOVE -> { // If the view type is CTA_REMOVE
                // Removing a coupon also clears the saved payment method choice: icon, name, and
                // id 0.
                SharedPrefManager.getInstance().selectedPaymentMethodIconUrl = "" // Reset the selectedPaymentMethodIconUrl in SharedPrefManager
                SharedPrefManager.getInstance().selectedPaymentMethod = "" // Reset the selectedPaymentMethod in SharedPrefManager
                SharedPrefManager.getInstance().setSelectedPaymentMethodId(0L) // Reset the selectedPaymentMethodId in SharedPrefManager

                // The coupon is removed on the server only when an incomplete order exists,
                // meaning an id above 0; otherwise only the local payment choice is reset.
                if (SharedPrefManager.getInstance().incompleteOrderId > 0) // If the incompleteOrderId in SharedPrefManager is greater than 0
                    activity.viewModel.removeCouponFromBase(activity.viewModel.eventBaseUrgencyCouponData.value) // Remove the coupon from the base
            }

            else -> Unit // Otherwise, do nothing
        }
}

    companion object { // Companion object for the OrderSummaryCouponCallback class
        private fun OrderSummaryActivity.`putCouponExtras`(
            tBillData: String, // The data for the bill
            medicineData: String, // The data for the medicine
            it: Intent // The intent to put the extras in
        ) {
            it.putExtra(
                BundleConstants.CURRENT_CART_VALUE, // Add the current cart value to the intent
                viewModel.billDetailsResponse?.sellingPrice ?: 0.0 // Use the selling price of the bill or 0.0 as the default value
            )
            it.putExtra(
                BundleConstants.PRESCRIPTION_COUNT, // Add the prescription count to the intent
                viewModel.prescriptions.value?.size // Use the number of prescriptions or null as the value
            )
            it.putExtra(
                "billDetailData", // Add the bill detail data to the intent
                tBillData // Use the data for the bill
            )
            it.putExtra(
                "subs_id", // Add the subs id to the intent
                viewModel.subsIdEventValue // Use the subs id event value
            )
            it.putExtra(
                "medicineListData", // Add the medicine list data to the intent
                medicineData // Use the data for the medicine
            )
            it.putExtra(
                "clickedOnPage", // Add the clicked on page to the intent
                "order_summary" // Use the string "order_summary" as the value
            )

            it.putExtra("clickedOnPageNameForCouponEvent", viewModel.clickedOnPageNameForCouponEvent)
            it.putExtra("clickedOnPageNameForCouponApplyEvent", viewModel.clickedOnPageNameForCouponApplyEvent)
        }
    }


}
