/*
 * Looks up a product-details id for the original product in one of three ways, depending on
 * whether stored substitution info exists for it and whether its substitute was also added. It
 * then builds a JSON object for the original product and sends it as a one-element array to
 * editMedicineApiCall.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.util.Log
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.utils.CommonFunc
import kotlin.coroutines.cancellation.CancellationException

/**
 * Builds a one-item edit request for the original product and sends it; cancellation is
 * rethrown and any other exception is logged, so on failure no call is made.
 */
internal suspend fun ReorderViewModel.onOriginalCountIncreasedFromList(item: SearchedMedicine) {
    try {
        var productDetailsId = ""
        val medicineObject: JsonObject
        // When this lookup returns several entries, only the first entry's _source fields are
        // used.
        val medicineListDataModel = repository.getAddedSubsOrgInfo(item.originalProductCode)
        if (medicineListDataModel.isNotEmpty()) {
            productDetailsId = repository.getProductDetailsId(
                item.originalProductCode,
                medicineListDataModel[0]._source.original_product_code,
                "false",
                "true"
            )
            medicineObject = CommonFunc.medicineObject(
                medicineListDataModel[0]._source.original_sku_name,
                "0",
                medicineListDataModel[0]._source.original_product_code
            )
        } else {

            // With no stored info, the item's own substitute code is used, and the first flag
            // shows whether the substitute was added as well.
            if (repository.isSubAddedAsWell(item.originalProductCode)) {
                productDetailsId = repository.getProductDetailsId(
                    item.originalProductCode,
                    item.subsProductCode,
                    "true",
                    "false"
                )
            } else {
                productDetailsId = repository.getProductDetailsId(
                    item.originalProductCode,
                    item.subsProductCode,
                    "false",
                    "false"
                )
            }

            // In this branch the object comes from the item's own name and code, not from stored
            // data.
            medicineObject =
                CommonFunc.medicineObject(item.originalSkuName, "0", item.originalProductCode)
        }

        // The property is attached only for a non-empty id, but editMedicineApiCall receives the
        // id either way.
        if (productDetailsId != "") {
            medicineObject.addProperty("productDetailsId", productDetailsId)
        }
        val jsonArray = JsonArray()
        jsonArray.add(medicineObject)
        // This call is reached only if none of the lookups above threw.
        editMedicineApiCall(
            jsonArray,
            item.originalProductCode,
            item.subsProductCode,
            false,
            productDetailsId
        )
    } catch (e: Exception) {
        // Cancellation must propagate so the coroutine stops; logging it like other errors would
        // swallow it.
        if (e is CancellationException) throw e
        Log.e("ReorderViewModel", "Failed to build edit request for original product", e)
    }

}
