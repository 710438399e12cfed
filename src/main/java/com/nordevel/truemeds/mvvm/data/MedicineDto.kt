package com.nordevel.truemeds.mvvm.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One medicine of a cart request body (saveMedsAndCreateOrder, replaceMedForIncompleteOrder,
 * editMedicine). The keys are the ones the replace request builds by hand
 * (ReplaceSubsViewModel.getMedicineObjectForReplace). Unset fields stay null and Gson leaves
 * them out of the body.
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
    var productDetailsId: String? = null,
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
