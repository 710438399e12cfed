package com.nordevel.truemeds.data.model.orderflow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One medicine of a G3 cart edit request (edit order, replace, save and create order): the keys of
 * the app's cart request body (as the G2 mvvm.data.MedicineDto sends them), with the product
 * details ids as numbers and ogPdId, the product details id of the switch-back partner. Unset
 * fields stay null and Gson leaves them out of the body.
 */
@Keep
data class MedicineDto(
    @SerializedName("medicineName")
    var medicineName: String? = null,
    @SerializedName("productCode")
    var productCode: String? = null,
    @SerializedName("medicineId")
    var medicineId: String? = null,
    @SerializedName("productDetailsId")
    var productDetailsId: Long? = null,
    @SerializedName("ogPdId")
    var ogPdId: Long? = null,
    @SerializedName("cxAcceptedSubs")
    var cxAcceptedSubs: Boolean? = null,
    @SerializedName("cxOrgAdded")
    var cxOrgAdded: Boolean? = null,
    @SerializedName("isKeepOrg")
    var keepOrg: Boolean? = null,
    @SerializedName("prevOrderId")
    var prevOrderId: Long? = null,
    @SerializedName("prevOrgProductId")
    var prevOrgProductId: Int? = null,
    @SerializedName("quantity")
    var quantity: String? = null,
    @SerializedName("medicineQty")
    var medicineQty: String? = null,
    @SerializedName("isCrossSellingProduct")
    var crossSellingProduct: Boolean? = null
)
