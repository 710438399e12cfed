/*
 * For each cart product the customer accepted as a substitute, and that names an original through
 * switchBackProductCode, this makes sure the local database holds the substitute's cart row and
 * the info row linking it to its original. It then stores the substitute's price for a single
 * unit. The original's info is taken from the matching entry in the same list when there is one;
 * otherwise it is built from the substitute's own switch-back fields. Items are handled one at a
 * time in list order, and any failure is recorded instead of being passed to the caller.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.repository.datasource.local.entity.OrgSubsInfo
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * This function will add the new substitute added from cart orders by the user to the database and also update the
 * per-unit selling price inside the db.
 */
internal suspend fun BaseViewModel.addSubsMedicineToDB(list: List<ProductInfoModel>) {
    // The catch surrounds the whole loop, so one failing database call stops processing of every
    // later item in the list, not just the current one.
    try {
        // Each async below is awaited straight away, so the database calls still run one after
        // another; the scope only gives async somewhere to run.
        coroutineScope {
            list.forEach { item ->
                if (item.product.cxAcceptedSubs && item.product.switchBackProductCode != null) {
                    // A count of zero means this substitute has not yet been stored in the local
                    // cart, so both the cart row and its original's info must be inserted.
                    val count = async { localDbUseCase.getAddedQtyOfAddedMedicine(item.product.productCode) }.await()
                    if (count == 0) {
                        // Searches the same incoming list for the original by its product code; -1
                        // means the original is not in this list.
                        val orgMedIndex = getOrgMedicineIndexFromCartList(
                            list,
                            item.product.switchBackProductCode!!
                        )
                        if (orgMedIndex != -1) {
                            // The substitute's quantity falls back to 1 when qty is null, and it
                            // is stored together with the info taken from the original's list
                            // entry.
                            localDbUseCase.addToCart(
                                item.productAsCartItem(false, item.product.qty ?: 1),
                                list[orgMedIndex].getOrgSubsInfo(false, 1), true
                            )
                        } else {
                            // The original is not in the list, so its info is assembled from the
                            // substitute's switch-back fields, with pack size falling back to 10.0
                            // when packSize is null.
                            val subsInfoEntity = OrgSubsInfo(
                                null,
                                item.product.switchBackProductCode!!,
                                item.product.switchBackSkuName,
                                item.product.manufacturerName,
                                item.product.discount,
                                item.product.mrp,
                                1,
                                item.product.composition,
                                item.product.subsSavingPercentage,
                                item.product.sellingPrice,
                                item.product.subsFound,
                                false,
                                item.product.productCode,
                                item.product.mrp,
                                item.product.skuName,
                                item.product.skuName,
                                true,
                                item.product.drugType,
                                10.0,
                                item.product.packSize?.toDouble() ?: 10.0,
                                false,
                                20,
                                item.product.qty ?: 1,
                                "IN",
                                "IN",
                                item.product.unit,
                                item.product.unit,
                                item.product.switchBackImageUrl,
                                item.product.manufacturerAddr,
                                true
                            )
                            localDbUseCase.addToCart(
                                item.productAsCartItem(false, item.product.qty ?: 1),
                                subsInfoEntity, true
                            )
                        }
                    } else {
                        // The substitute is already in the cart, so only its link info is added,
                        // and only if it is missing.
                        val orgMedIndex = getOrgMedicineIndexFromCartList(
                            list,
                            item.product.switchBackProductCode!!
                        )
                        if (orgMedIndex != -1) {
                            val count = async {
                                localDbUseCase.getAddedSubsMedCountFromMedicineId(item.product.switchBackProductCode!!)
                            }.await()
                            // This check prevents a second info row for the same original code
                            // when the list is processed again.
                            if (count == 0) {
                                localDbUseCase.addSubsInfo(list[orgMedIndex].getOrgSubsInfo(false, 1))
                            }
                        } else {
                            // The same construction as in the add branch; it is built before the
                            // count check, so it is created even when no insert follows.
                            val subsInfo = OrgSubsInfo(
                                null,
                                item.product.switchBackProductCode!!,
                                item.product.switchBackSkuName,
                                item.product.manufacturerName,
                                item.product.discount,
                                item.product.mrp,
                                1,
                                item.product.composition,
                                item.product.subsSavingPercentage,
                                item.product.sellingPrice,
                                item.product.subsFound,
                                false,
                                item.product.productCode,
                                item.product.mrp,
                                item.product.skuName,
                                item.product.skuName,
                                true,
                                item.product.drugType,
                                10.0,
                                item.product.packSize?.toDouble() ?: 10.0,
                                false,
                                20,
                                item.product.qty ?: 1,
                                "IN",
                                "IN",
                                item.product.unit,
                                item.product.unit,
                                item.product.switchBackImageUrl,
                                item.product.manufacturerAddr,
                                true
                            )
                            val count = async {
                                localDbUseCase.getAddedSubsMedCountFromMedicineId(item.product.switchBackProductCode!!)
                            }.await()
                            if (count == 0) {
                                localDbUseCase.addSubsInfo(subsInfo)
                            }
                        }
                        // Runs only for substitutes already in the cart; the flag passed is true
                        // when availabilityStatus is null or empty.
                        localDbUseCase.updateOrgAvailable(
                            item.product.productCode,
                            item.product.availabilityStatus.isNullOrEmpty()
                        )
                    }
                    // The stored price is per unit; for example, a sellingPrice of 240 with qty 3
                    // gives 80, and a null qty divides by 1.
                    val sellingPriceForQtyOne = item.product.sellingPrice / (item.product.qty ?: 1)
                    // Runs after both branches, so the per-unit price is refreshed whether the
                    // substitute was just added or was already present.
                    localDbUseCase.updateSubsSellingPrice(item.product.productCode, sellingPriceForQtyOne)
                }
            }
        }
    } catch (ex: Exception) {
        recordHelperService.recordException(ex)
    }
}
