/*
 * Builds `MedicineDto` request objects from cart rows kept in the local database through
 * `TruemedsDao`. `getMedicineDto` first looks up whether a substitute was added for the original
 * product code. If so, it fills the request from the original product's fields and marks the
 * substitute as accepted. Otherwise it fills the request from the cart model and flags whether the
 * original is kept. It then adds previous-order ids and quantities. `getMedicineDtoList` reads
 * every added medicine, filters the rows by product code and runs each one through
 * `getMedicineDto`, while removal and quantity updates go to `CartLocalDataSource`, which shares
 * the same DAO.
 */
package com.nordevel.truemeds.domain.usecase

import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.model.MedicineCartDataModel
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.model.SearchMedicineSourceModel
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.data.MedicineDto
import com.nordevel.truemeds.mvvm.local.CartLocalDataSource
import com.nordevel.truemeds.utils.Constants

class QuantityStepperUseCase {
    /**
     * The DAO comes from the app-wide controller and is handed to `cartLocalDataSource` when the
     * object is built, so reads here and writes there use the same store.
     */
    var appDao: TruemedsDao = AppController.getInstance().appDao
    val cartLocalDataSource = CartLocalDataSource(appDao)

    /**
     * On any exception the partly filled request is still returned, so fields set before the
     * failure remain and later ones keep their defaults.
     */
    fun getMedicineDto(model: MedicineCartDataModel): MedicineDto {
        val requestModel = MedicineDto()

        try {
            var modelsList: ArrayList<MedicineListDataModel>
            try {
                modelsList = ArrayList()
                // `use` closes the cursor when the block ends. A null `originalPrioductCode`
                // throws here, and the inner catch turns that into an empty list, read as no
                // substitute.
                appDao.getAddedSubsOrgInfo(model.originalPrioductCode!!).use { addedSubsOrgInfo ->
                for (i in 0 until addedSubsOrgInfo.count) {
                    // `moveToNext` guards each step, so a cursor that ends before `count` just
                    // stops adding rows.
                    if (addedSubsOrgInfo.moveToNext()) {
                        val newSearchModel: SearchMedicineSourceModel =
                            Constants.getNewSearchModel(addedSubsOrgInfo)
                        // `addedQty` is read as text and parsed. Non-numeric text throws and
                        // empties the whole list in the catch below.
                        val addedQty: Int =
                            addedSubsOrgInfo.getString(
                                addedSubsOrgInfo.getColumnIndexOrThrow(
                                    "addedQty"
                                )
                            ).toInt()
                        val medListModel = MedicineListDataModel(
                            newSearchModel,
                            addedQty
                        )
                        modelsList.add(medListModel)
                    }
                }
                }
            } catch (e: Exception) {
                // A failed read is treated the same as finding no substitute rows.
                modelsList = ArrayList()
            }

            // `keepOrg` stays false unless the no-substitute branch finds a substitute added as
            // well.
            requestModel.keepOrg = false
            if (modelsList.isNotEmpty()) {
                // A substitute was added for this medicine, so the request refers to the original product
                val medicineListDataModel = modelsList[0]
                requestModel.medicineName =
                    medicineListDataModel._source.original_sku_name
                requestModel.productCode =
                    medicineListDataModel._source.original_product_code
                requestModel.medicineId =
                    medicineListDataModel._source.original_product_code
                requestModel.cxAcceptedSubs = true
                // The detail id is looked up by the substitute's product code, not the original's.
                val productsDetailId: Long = appDao.getProductsDetailId(
                    medicineListDataModel._source.subs_product_code
                )
                if (productsDetailId.toString() + "" == "" || productsDetailId.toString() + "" == "0") {

                } else requestModel.productDetailsId = productsDetailId.toString() + ""
            } else {
                requestModel.medicineName =
                    model.searchMedicineSourceModel.original_sku_name
                requestModel.productCode = model.originalPrioductCode
                requestModel.cxAcceptedSubs = false
                // A null substitute code is passed as an empty string; any positive count sets
                // `cxOrgAdded`.
                val count = appDao.getCxOrgAdded(
                    model.originalPrioductCode,
                    model.searchMedicineSourceModel.subs_product_code ?: ""
                )
                requestModel.cxOrgAdded = count > 0

                // Both branches look up the detail id by the original code and skip a zero result.
                // Only `keepOrg` differs.
                if (appDao.isSubsAddedAsWell(model.originalPrioductCode) > 0) {
                    requestModel.keepOrg = true
                    val productsDetailId =
                        appDao.getProductsDetailId(model.originalPrioductCode)
                    if (productsDetailId != 0L) requestModel.productDetailsId =
                        productsDetailId.toString() + ""
                } else {
                    val productsDetailId =
                        appDao.getProductsDetailId(model.originalPrioductCode)
                    if (productsDetailId != 0L) requestModel.productDetailsId =
                        productsDetailId.toString() + ""
                }
            }

            // A null `original_product_code` throws here and skips all the remaining fields
            // through the outer catch.
            val prevOrderId =
                appDao.getPrevOrderId(model.searchMedicineSourceModel.original_product_code!!)
            // Zero means no previous order, so the field keeps its default.
            if (prevOrderId != 0L) {
                requestModel.prevOrderId = prevOrderId
            }

            val prevOrgProductId = appDao.getPrevOrgProductId(
                model.searchMedicineSourceModel.original_product_code!!
            )
            if (prevOrgProductId != 0L) {
                // A Long beyond Int range wraps when converted.
                requestModel.prevOrgProductId = prevOrgProductId.toInt()
            }
            // Both quantity fields carry the same total; for example, a `totalQty` of 3 gives "3"
            // in each.
            requestModel.quantity = (model.totalQty).toString()
            requestModel.medicineQty = (model.totalQty).toString()
            requestModel.crossSellingProduct = false
        } catch (e: Exception) {
            e.message
        }
        return requestModel
    }

    fun getMedicineDtoList(productCode: String): List<MedicineDto> {


        val list = mutableListOf<MedicineDto>()
        try {
            // If the medicines cannot be read, the result is an empty list.
            val addedMedicines = try {
                appDao.getMedsList().map {
                    if (it.subsFound == true) {
                        MedicineListDataModel(
                            Constants.getNewSearchModel(it),
                            it.addedQty
                        )
                    } else {
                        MedicineListDataModel(
                            Constants.getNewSearchModel(it),
                            it.addedQty
                        )
                    }
                }
            } catch (e: Exception) {
                listOf()
            }

            val filteredList = mutableListOf<MedicineListDataModel>()
            addedMedicines.forEach {
                // An empty `productCode` keeps every row; a non-empty one keeps only rows whose
                // original product code matches it exactly.
                if (productCode.isEmpty() || it._source.original_product_code == productCode) {
                    filteredList.add(it)
                }
            }

            filteredList.forEach {
                // Each kept row becomes a cart model holding the row's original product code and
                // quantity, so each produces its own set of DAO queries.
                list.add(
                    getMedicineDto(
                        MedicineCartDataModel(
                            it._source,
                            it._source.original_product_code,
                            it.qty
                        )
                    )
                )
            }
        } catch (e: Exception) {
            e.message
        }
        return list
    }

    fun removeAddedMedicineFromCart(orgProductCode: String) {
        cartLocalDataSource.removeAddedMedicineFromCart(orgProductCode)
    }

    fun updateAddedMedicine(orgProductCode: String, quantity: Int) {
        cartLocalDataSource.updateAddedMedicine(orgProductCode, quantity)
    }
}
