/*
 * Recomputes the cart's total selling price from the medicines the repository reports as added,
 * and posts it to cartTotalSellingPrice. It first rebuilds the shared
 * SearchProductActivity.cartDataModelList from that data. It then wraps each added item in an
 * ElasticSearchMedicineModel whose added quantity is looked up in that list, so the rebuild must
 * come first. Only available products count toward the sum, and cold-storage items are left out
 * when cold-chain delivery is off. Any exception anywhere ends the run without posting a value.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.nordevel.truemeds.model.ElasticSearchMedicineModel
import com.nordevel.truemeds.model.MedicineCartDataModel
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductActivity
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc

suspend fun ReorderViewModel.setCartTotalSellingPrice() {
    try {
        // Get coldChainDeliverable once
        val coldChainDeliverable = SharedPrefManager.getInstance().coldChainDeliverable
        val addedMedList = repository.getAddedMedList()
        val list = ArrayList<MedicineListDataModel>()
        if (addedMedList.isNotEmpty()) {
            list.addAll(addedMedList)
        }
        // The list is static and shared, so it is created if absent and cleared so that entries
        // from an earlier run do not add to the quantities read back later.
        if (SearchProductActivity.cartDataModelList == null)
            SearchProductActivity.cartDataModelList = ArrayList()
        SearchProductActivity.cartDataModelList.clear()
        for (medicineListDataModel in list) {
            SearchProductActivity.cartDataModelList.add(
                MedicineCartDataModel(
                    medicineListDataModel._source,
                    medicineListDataModel._source.original_product_code,
                    medicineListDataModel.qty
                )
            )
        }
        // Each wrapper copies the original and substitute fields of one added item, and
        // CommonFunc.getAddedQty reads its quantity back from the cartDataModelList filled above.
        val elasticSearchMedicineModelList = java.util.ArrayList<ElasticSearchMedicineModel>()
        for (i in addedMedList.indices) {
            var recommendedQty = 0
            try {
                // A capped quantity of 0 is replaced by 30, and any other value, such as 5, is
                // used as is.
                recommendedQty = when {
                    addedMedList[i]._source.getOriginalMaxCappedQty() == 0 -> 30
                    else -> addedMedList[i]._source.getOriginalMaxCappedQty()
                }
            } catch (e: Exception) {
                // recommendedQty stays 0 when the capped quantity can't be read
            }
            elasticSearchMedicineModelList.add(
                ElasticSearchMedicineModel(
                    true,
                    addedMedList[i]._source.original_product_code,
                    addedMedList[i]._source.original_sku_name,
                    addedMedList[i]._source.original_company_nm,
                    addedMedList[i]._source.original_mrp,
                    0f,
                    CommonFunc.getOriginalSellingPrice(addedMedList[i]._source),
                    addedMedList[i]._source.isOriginal_rx_required,
                    addedMedList[i]._source.isOrg_cold_storage,
                    addedMedList[i]._source.original_super_group,
                    CommonFunc.getOriginalMedicinePrice(mApplication.applicationContext, addedMedList[i]._source),
                    CommonFunc.getPackSize(addedMedList[i]._source.original_pack),
                    false,
                    addedMedList[i]._source.isOriginal_available,
                    addedMedList[i]._source.isOriginal_supplied_bytm,
                    addedMedList[i]._source.subs_product_code,
                    addedMedList[i]._source.subs_sku_name,
                    addedMedList[i]._source.subs_company_nm,
                    addedMedList[i]._source.getSubs_mrp(),
                    0f,
                    addedMedList[i]._source.getSubs_selling_price(),
                    addedMedList[i]._source.isSubs_rx_required,
                    addedMedList[i]._source.isOrg_cold_storage,
                    addedMedList[i]._source.original_super_group,
                    CommonFunc.getSubsProdPricing(addedMedList[i]._source),
                    CommonFunc.getPackSize(addedMedList[i]._source.getSubs_pack()),
                    false,
                    CommonFunc.getAddedQty(addedMedList[i], SearchProductActivity.cartDataModelList),
                    addedMedList[i]._source.isSubs_found&&addedMedList[i]._source.original_product_code != addedMedList[i]._source.subs_product_code,
                    addedMedList[i]._source.savings_percentage,
                    addedMedList[i]._source,
                    recommendedQty,
                    addedMedList[i]._source.sub_recommended_qty,
                    addedMedList[i]._source.getOriginal_country_nm(),
                    addedMedList[i]._source.getSubs_country_nm(), addedMedList[i]._source.subs_unit, addedMedList[i]._source.original_Unit, addedMedList[i]._source.original_company_addr,addedMedList[i]._source.subs_company_addr, addedMedList[i]._source.original_composition, addedMedList[i]._source.original_base_discount_double, addedMedList[i]._source.product_image_urls, addedMedList[i]._source.is_org_product_info_present, addedMedList[i]._source.is_subs_product_info_present, addedMedList[i]._source.original_product_code, addedMedList[i]._source.original_drug_type, addedMedList[i]._source.subs_taken_count, addedMedList[i]._source.availabilityStatus))
        }

        /*Getting total amount to be paid*/
        var totalPayableAmt = 0.0
        val formatter = CommonFunc.getNumberFormat()
        for (i in elasticSearchMedicineModelList) {
            var enableCurrentProduct: Boolean
            enableCurrentProduct =
                if (i.originalColdStorageProduct && !coldChainDeliverable) {
                    false
                } else {
                    i.originalMedicineAvailable
                }
            val sellingPrice =
                if (i.originalProductCode == i.searchMedicineSourceModel.subs_product_code){
                    i.searchMedicineSourceModel.subs_selling_price *  i.addedQty
                }
                else {
                    i.originalMedicineSellingPrice * i.addedQty
                }

            if (enableCurrentProduct) {
                totalPayableAmt += sellingPrice.toDouble()
            }
        }
        // If the new sum is above the previous total by more than 0 and at most 0.1, the previous
        // total is kept, so a previous 100.0 and a new 100.05 give 100.0. A null previous total
        // throws here and is caught below, so nothing is posted.
        if(totalPayableAmt-totalPayableAmount.value!! <= 0.1 && totalPayableAmt-totalPayableAmount.value!! > 0){
            totalPayableAmt= totalPayableAmount.value!!.toDouble()
        }

        val decimalTotalPayableAmt = formatter.format(totalPayableAmt)
        val cartTotalSellingPirce = decimalTotalPayableAmt.toDouble()
        cartTotalSellingPrice.postValue(cartTotalSellingPirce)
    } catch (e: Exception) {
        // errors are ignored; the cart total is left unchanged
    }
}
