/*
 * Reads the order's per-patient details from the server and copies each medicine's availability,
 * substitution state and product details id into the local database through appDao. It also
 * appends one SupplyByTm entry per medicine to checkTmSupplyList. Each medicine is synced inside
 * its own try, so one bad entry does not stop the rest. After the sync it fires the replace or
 * undo animation events that match the flags, clears both flags, and reloads the cart unless a
 * replace-all or undo-all is in progress.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.nordevel.truemeds.model.cart.AllPatientsOrderDetailsResponse
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.mvvm.network.safeApiCall

suspend fun CartViewModel.runGetAllPatientsOrderDetails() {
        val orderIdStr = orderId.toString()
        val contentTypeJson = "application/json"

        val resp = safeApiCall { repository.cartRemoteDataSource.getAllPatientsOrderDetails(
            contentTypeJson,
            repository.sharedPrefs.getLoggedInUserAccessToken(),
            orderIdStr
        ) }

        if (resp is Resource.Success) {
            try {
                val orderDetailsResp = resp.value as AllPatientsOrderDetailsResponse
                // Set before the loop, so the value is kept even if a later medicine fails.
                isReOrder = orderDetailsResp.isReOrder

                // mirror the server's substitution state of each medicine into the local cart
                orderDetailsResp.MyMedicines?.forEach {
                    try {
                    var altMedicineAvailable: String
                    var subsAvailable: String
                    var productDetailsId: String
                    var orgAvailable: Boolean
                    var subsPitched: Boolean

                    // If the prescribed and previously recommended products share a code,
                    // availability comes from the current recommendation. Otherwise it comes from
                    // the previous recommendation, and the alternative-subs flag is also written.
                    // For example, prescribed A with prevRecommended B whose isOrgAvailable is
                    // true gives "true".
                    if (it.prescribed?.productCode == it.prevRecommended?.productCode) {
                        // A null recommended or orgAvailable turns into "null" here. That does not
                        // equal "true" below, so it is stored as false.
                        altMedicineAvailable = it.recommended?.orgAvailable.toString()
                    } else {
                        altMedicineAvailable = if (it.prevRecommended?.isOrgAvailable == true) {
                            "true"
                        } else {
                            "false"
                        }
                        subsAvailable = it.recommended?.orgAvailable.toString()

                        it.prescribed?.productCode?.let { prodCode ->
                            appDao.updateAltSubsAvailableInReorder(
                                subsAvailable == "true",
                                prodCode
                            )
                        }
                    }

                    orgAvailable = it.prescribed?.orgAvailable ?: false
                    // The nullable equals returns false for a null value, so a missing subsPitched
                    // counts as not pitched.
                    subsPitched = it.prescribed?.subsPitched.equals("true")

                    // Each of these three updates is keyed by the prescribed product code and is
                    // skipped when that code is null.
                    it.prescribed?.productCode?.let { prodCode ->
                        appDao.updateSubsAvailableInReorder(
                            altMedicineAvailable == "true",
                            prodCode
                        )
                    }

                    it.prescribed?.productCode?.let { prodCode ->
                        appDao.updateOrgDisabledInReorder(
                            orgAvailable,
                            prodCode
                        )
                    }

                    it.prescribed?.productCode?.let { prodCode ->
                        appDao.updateSubsPitchedInReorder(
                            subsPitched,
                            prodCode
                        )
                    }


                    // If the customer accepted the substitute, the recommended product is keyed
                    // and its availability is stored, and the prescribed productDetailsId is
                    // written against the recommended code. Otherwise the prescribed product is
                    // updated with its own values.
                    if (it.prescribed?.isCxAcceptedSubs == true) {
                        productDetailsId =
                            it.prescribed.productDetailsId.toString()
                        orgAvailable = it.recommended?.orgAvailable ?: false
                        appDao.updateOrgAvailableInAddedMedicine(
                            orgAvailable,
                            it.recommended?.productCode ?: ""
                        )
                        // A null productDetailsId becomes "null" here and toLong throws, skipping
                        // the rest of this medicine through the catch.
                        appDao.updateProductDetailsId(
                            productDetailsId.toLong(),
                            it.recommended?.productCode ?: ""
                        )
                    } else {
                        productDetailsId =
                            it.prescribed?.productDetailsId.toString()
                        orgAvailable = it.prescribed?.orgAvailable ?: false
                        appDao.updateOrgAvailableInAddedMedicine(
                                orgAvailable,
                                    it.prescribed?.productCode ?: ""
                        )
                            appDao.updateProductDetailsId(
                                productDetailsId.toLong(),
                                    it.prescribed?.productCode ?: ""
                            )
                            }

                    // These reads are not null-safe; a null prescribed throws and skips the
                    // rest of this medicine.
                    supplyByTm = CartViewModel.SupplyByTm(
                        it.prescribed.productCode,
                        it.prescribed.isSuppliedByTm
                    )

                    // supplyByTm is a ViewModel property, so after the loop it holds the last
                    // medicine's entry. This function only appends to checkTmSupplyList and never
                    // clears it.
                    checkTmSupplyList.add(supplyByTm!!)
                    } catch (e: Exception) {
                        // a malformed entry is skipped; the remaining medicines are still synced
                    }
                }

            } catch (e: Exception) {
                // a malformed response stops the sync; the cart is still refreshed below
            }
        } else if (resp is Resource.Failure) {

        }

        // Runs whatever the response was. If both flags are set, isAutoReplacing wins.
        if (isAutoReplacing) {
            closeReplaceItemWithSubsBottomsheet.value = Event("")
            replaceWithSubsAnimation.value = Event(Object())
        } else if (isUndoReplace) {
            undoReplaceAnimation.value = Event(Object())
        }

        // Both flags are reset every time, so the next call cannot replay an animation.
        isAutoReplacing = false
        isUndoReplace = false

        // Comes after all database updates above and is skipped while either the replace-all or
        // the undo-all flag is set.
        if (!replaceAllClicked && !undoAllClicked) {
            fetchCartItems()
        }
    }
