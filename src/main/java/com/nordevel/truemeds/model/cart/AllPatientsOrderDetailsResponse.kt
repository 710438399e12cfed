/*
 * Carries one order's cart details (totals, discounts, delivery charge and amount, medicines,
 * prescription images, address and status) as an immutable data class.
 */
package com.nordevel.truemeds.model.cart

import androidx.annotation.Keep
import com.nordevel.truemeds.mvvm.data.MyMedicine
import com.nordevel.truemeds.mvvm.data.cart.PrescriptionImages

@Keep
data class AllPatientsOrderDetailsResponse(
    val AverageDiscountPercent: String,
    val DELIVERY_CHARGE: Double,
    val DELIVERY_ON_AMOUNT: Double,
    val MyMedicines: List<MyMedicine>?,
    val PaymentTypeId: Int,
    val TotalMrp: String,
    val TotalMrpAfterDiscount: String,
    val WorkflowStatusId: Any,
    val additionalDetails: AdditionalDetails,
    val addressDetails: String,
    val alternateNumber: Any,
    val edd: String,
    val isReOrder: Boolean,
    val medicineDetails: List<MedicineDetail>,
    val offerDiscountApplied: Double,
    val offerId: Int,
    val orderId: Long,
    val orderValue: Double,
    val images: List<PrescriptionImages>?,
    val savingPercentage: Double,
    val savingValue: Double,
    val selectedAddress: String,
    val selectedAddressId: Int,
    val statusId: StatusId,
    val subsTotal: Double,
    val tmCash: Double,
    val tmCredit: Double
)
