/*
 * Finds cart items that cannot be delivered as they are and builds a replacement medicine entry
 * for each one. If any entries were built, they go to editMedicine together with the caller's
 * array. Otherwise the order id and coupon id are normalised and
 * replaceMedicineForIncompleteOrderApiCall is called directly. The cart is read from the shared
 * static SearchProductActivity.cartDataModelList, and the product data comes from viewModel.appDao
 * lookups.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.database.Cursor
import android.text.TextUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductActivity
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants

 fun replaceMedicineForIncompleteOrderCall(
    viewModel: PaymentOptionsViewModel,
    callConfirmOrder: Boolean,
    array: JsonArray,
    callGetOrderDetails: Boolean
) {
    // Any exception escaping the loop or either call is only printed, so in that case neither
    // editMedicine nor the API call is reached.
    try {
        var medicineJson: JsonObject? = null
        val medicinArray = JsonArray()
        // When callConfirmOrder is false the cart is never scanned, medicinArray stays empty and
        // the direct API branch always runs.
        if (callConfirmOrder) {
            for (cartDataModel in SearchProductActivity.cartDataModelList) {
                // Collect cart items that cannot be delivered as they are
                if ((!cartDataModel.isDeliverable && !cartDataModel.isSwitchToOrgShown) ||
                        !cartDataModel.searchMedicineSourceModel.isOriginal_available ||
                        (cartDataModel.searchMedicineSourceModel.isOrg_cold_storage && !SharedPrefManager.getInstance().coldChainDeliverable)) {

                    var cartList: java.util.ArrayList<MedicineListDataModel>? = null
                    var cartCursor: Cursor? = null
                    try {
                        cartList = java.util.ArrayList<MedicineListDataModel>()
                        // A null originalPrioductCode makes the !! throw here; the catch below
                        // turns that into an empty cartList, so the else branch handles the item.
                        cartCursor = viewModel.appDao.getAddedSubsOrgInfo(cartDataModel.originalPrioductCode!!)
                        if (cartCursor!!.count > 0) {
                            while (cartCursor.moveToNext()) {
                                val `object` = Constants.getNewSearchModel(cartCursor)
                                // A non-numeric addedQty throws NumberFormatException, and the
                                // catch then replaces the whole list with an empty one, dropping
                                // rows already read.
                                val addedQty = cartCursor.getString(cartCursor.getColumnIndexOrThrow("addedQty")).toInt()
                                val medicineListDataModel = MedicineListDataModel(`object`, addedQty)
                                cartList.add(medicineListDataModel)
                            }
                        }
                    } catch (ignored: Exception) {
                        cartList = java.util.ArrayList<MedicineListDataModel>()
                    } finally {
                        // Runs on both the success and failure paths, so the cursor is closed even
                        // when a row fails to parse.
                        cartCursor?.close()
                    }

                    // With at least one stored row, the entry uses the first row's
                    // original_product_code (cartList[0]) instead of the cart item's own code.
                    if (cartList!!.size > 0) {
                        val productsDetailId =
                            viewModel.appDao.getProductsDetailId(cartDataModel.searchMedicineSourceModel.original_product_code)
                                .toString()
                        medicineJson =
                            CommonFunc.medicineObject(cartDataModel.searchMedicineSourceModel.original_sku_name, "0",
                                    cartList[0].get_source().original_product_code)
                        medicineJson.addProperty("productDetailsId", productsDetailId)
                    } else {
                        val isSubsAsWell =
                            viewModel.appDao.isSubsAddedAsWell(cartDataModel.searchMedicineSourceModel.original_product_code) > 0
                        var productsDetailId: String? = if (isSubsAsWell) {
                            viewModel.appDao.getProductsDetailId(cartDataModel.searchMedicineSourceModel.original_product_code)
                                .toString()
                        } else {
                            ""
                        }
                        if (productsDetailId == "") {
                            productsDetailId = viewModel.appDao.getProductsDetailId(cartDataModel.searchMedicineSourceModel.original_product_code).toString()
                        }
                        medicineJson =
                            CommonFunc.medicineObject(cartDataModel.searchMedicineSourceModel.original_sku_name, "0",
                                    cartDataModel.searchMedicineSourceModel.original_product_code)
                        medicineJson.addProperty("productDetailsId", productsDetailId)
                    }
                    // One entry is appended per qualifying cart item; medicineJson is reassigned
                    // on every match, so earlier entries are not overwritten in the array.
                    medicinArray.add(medicineJson)
                }
            }
        }

        // Example: two undeliverable items give size 2, so editMedicine receives both entries and
        // the incomplete-order call is not made here.
        if (medicinArray.size() > 0) {
            viewModel.editMedicine(array, medicinArray, callConfirmOrder, callGetOrderDetails)
        } else {
            // Blank, single-space or "-1" order ids are all sent as "0"; any other value passes
            // through unchanged.
            if (viewModel.orderId.equals("", ignoreCase = true) ||
                    viewModel.orderId.equals(" ", ignoreCase = true)) {
                viewModel.orderId =("0")
            } else if (viewModel.orderId.equals("-1", ignoreCase = true)) {
                viewModel.orderId = "0"
            }
            var couponId = SharedPrefManager.getInstance().getCouponId()
            // A null or empty stored coupon id becomes "0", so the API call always gets a
            // non-empty coupon value.
            if (TextUtils.isEmpty(couponId)) {
                couponId = "0"
            }
            viewModel.replaceMedicineForIncompleteOrderApiCall(array, callConfirmOrder, callGetOrderDetails, couponId)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
