/*
 * Builds the cart page's medicine list from the local database through the DAO, and passes
 * quantity updates and removals straight to it. fetchCartMedicines first reads the added medicines
 * with substitutes only to learn whether the cart is empty, which picks the SQL ordering fragment
 * for the main cart query. It clears the sequence table when the DAO reports no auto-replace done.
 * It then maps each cart row to a SearchedMedicine, records a sequence entry for replaceable rows
 * and attaches the first added-substitute record as the replaced medicine. Every cursor it opens
 * is closed in a finally block.
 */
package com.nordevel.truemeds.mvvm.local

import android.database.Cursor
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.data.ReplacedMedicine
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.entity.CartItemSequence
import com.nordevel.truemeds.utils.Constants

class CartLocalDataSource(
    @JvmField val appDao: TruemedsDao
) {

    /**
     * Runs three DAO reads in order: added medicines, cart rows with their substitute columns, and
     * per-row added-substitute info. The first decides ordering, the second drives the loop, and
     * the third fills replacedMed.
     */
    fun fetchCartMedicines(): List<SearchedMedicine> {
        val cartMedicines = mutableListOf<SearchedMedicine>()
        var medicineNamesInCart: ArrayList<MedicineListDataModel>
        var cursor: Cursor? = null
        // Any failure here, such as a non-numeric addedQty in one row, discards all rows read so
        // far, so the cart is then treated as empty below.
        try {
            medicineNamesInCart = ArrayList()
            // Get the added med names in the cart
            cursor = appDao.getAddedMedListWithSubs()
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val modelData = Constants.getNewSearchModel(cursor)
                    val addedQty = cursor.getString(cursor.getColumnIndexOrThrow("addedQty"))
                    val qty = addedQty.toInt()
                    medicineNamesInCart.add(MedicineListDataModel(modelData, qty))
                }
            }
        } catch (e: Exception) {
            medicineNamesInCart = ArrayList()
        } finally {
            cursor?.close()
        }
        // True when the first query returned no rows or failed; it chooses the ordering fragment
        // below.
        val clearCartSeq = medicineNamesInCart.isEmpty()


        var cursor2: Cursor? = null
        // There is no catch here, so a query or parse failure in the main loop reaches the caller
        // after cursor2 is closed.
        try {

            val autoReplaceDone = appDao.isAutoReplaceDone() > 0
            if (!autoReplaceDone) {//first time => clear old sequence table and fill again
                appDao.clearCartItemSequence()
            }

            // For an empty cart, rows follow the stored sequence of the substitute entry that
            // matches the original's code, and unmatched rows get 999 and sort last. Otherwise,
            // rows with a different, non-blank substitute that has no added quantity come first,
            // followed by rows whose medicineId appears as a subsMedProductCode in
            // addedSubsOrgInfo.
            val order = if (clearCartSeq) {
                " IFNULL((SELECT seq.sequence FROM cartItemSequence seq " +
                        " INNER JOIN addedSubsOrgInfo info " +
                        "ON seq.medicineId = info.medicineId " +
                        "AND info.subsMedProductCode = org.medicineId) , 999);"
            } else {
                " ( CASE WHEN (org.subsMedProductCode != org.medicineId AND org.subsMedProductCode IS NOT NULL AND org.subsMedProductCode !='' AND org.subsMedProductCode != 'null' AND IFNULL(subs.addedQty, 0) = 0) THEN 1 ELSE 2 END ) ASC, " +
                        "(CASE WHEN EXISTS(SELECT 1 FROM addedSubsOrgInfo WHERE subsMedProductCode = org.medicineId) THEN 1 ELSE 2 END ) ASC;"
            }


            // Get items from cart table
            cursor2 = appDao.fetchMedsOnCartPage(order)
            if (cursor2.count > 0) {
                while (cursor2.moveToNext()) {
                    //Original Med
                    val medicine = SearchedMedicine()
                    val originalMedCode = cursor2.getString(cursor2.getColumnIndexOrThrow("medicineId"))
                    val subsMedCode = cursor2.getString(cursor2.getColumnIndexOrThrow("subsMedProductCode"))

                    // The id comes from the cursor position, so it follows the query order: the
                    // first row gets 1000 and the third gets 3000.
                    medicine.id = (cursor2.position + 1) * 1000
                    medicine.originalSkuName =
                        cursor2.getString(cursor2.getColumnIndexOrThrow("medicineName"))
                    medicine.originalProductCode = originalMedCode

                    val addedQty = cursor2.getString(cursor2.getColumnIndexOrThrow("addedQty"))
                    // A null quantity becomes 0, but a non-numeric one throws.
                    medicine.addedQty = if (addedQty == null) 0 else addedQty.toInt()

                    medicine.originalMrp =
                        cursor2.getString(cursor2.getColumnIndexOrThrow("mrp")).toDouble()
                    medicine.originalBaseDiscount =
                        cursor2.getString(cursor2.getColumnIndexOrThrow("discount")).toDouble()
                    medicine.originalPack =
                        cursor2.getString(cursor2.getColumnIndexOrThrow("originalPackSize"))
                    medicine.originalUnit =
                        cursor2.getString(cursor2.getColumnIndexOrThrow("original_unit"))
                    medicine.maxCappedQty =
                        cursor2.getString(cursor2.getColumnIndexOrThrow("maxCapped"))
                            .toInt()
                    medicine.orgColdStorage =
                        cursor2.getString(cursor2.getColumnIndexOrThrow("isColdStorage"))
                            .equals("1")
                    medicine.originalCompanyNm =
                        cursor2.getString(cursor2.getColumnIndexOrThrow("companyName"))
                    medicine.productImageUrls =
                        cursor2.getString(cursor2.getColumnIndexOrThrow("product_image_urls"))
                    medicine.originalDrugType =
                        cursor2.getString(cursor2.getColumnIndexOrThrow("drugType"))
                    medicine.originalRxRequired =
                        cursor2.getString(cursor2.getColumnIndexOrThrow("prescriptionRequired"))
                            .equals("1")
                    medicine.originalAvailable =
                        cursor2.getString(cursor2.getColumnIndexOrThrow("orgAvailable"))
                            .equals("1")

                    // The substitute counts only when its code is non-empty, not the text "null"
                    // in any case, and differs from the original's code ignoring case. For
                    // example, an original "A1" with substitute "a1" gives false.
                    val isSubsMedsAvailable = !subsMedCode.isNullOrEmpty() && !subsMedCode.equals("null", ignoreCase = true) && !originalMedCode.equals(subsMedCode, ignoreCase = true)

                    // A missing or non-numeric substitute quantity is read as 0, which leaves the
                    // row eligible for replacement.
                    val subsAddedQty = cursor2.getString(cursor2.getColumnIndexOrThrow("subsAddedQty"))?.toIntOrNull() ?: 0
                    medicine.subsAddedQty = subsAddedQty
                    medicine.subsSkuName = cursor2.getString(cursor2.getColumnIndexOrThrow("subsMedName"))
                    medicine.subsProductCode = subsMedCode
                    medicine.subsMrp = cursor2.getString(cursor2.getColumnIndexOrThrow("subsMrp")).toDoubleOrNull() ?: 0.0
                    medicine.subsSellingPrice = cursor2.getString(cursor2.getColumnIndexOrThrow("subsSellingPrice")).toDoubleOrNull() ?: 0.0
                    medicine.subsCompanyNm = cursor2.getString(cursor2.getColumnIndexOrThrow("subCompanyName"))
                    medicine.savingsPercentage = cursor2.getString(cursor2.getColumnIndexOrThrow("subDiscountPercentage"))
                    medicine.subsDrugType = cursor2.getString(cursor2.getColumnIndexOrThrow("subsDrugType")) ?: ""
                    medicine.subsPack = cursor2.getString(cursor2.getColumnIndexOrThrow("subsPackSize"))
                    medicine.subsUnit = cursor2.getString(cursor2.getColumnIndexOrThrow("subs_unit"))

                    // The substitute cap is read from the pack-size column and falls back to 1
                    // when that value is not an integer.
                    val subsRecQty =
                    cursor2.getString(cursor2.getColumnIndexOrThrow("subsPackSize"))

                    medicine.subsMaxCappedQty =
                        subsRecQty.toIntOrNull() ?: 1

                    var qty = cursor2.getString(cursor2.getColumnIndexOrThrow("subsReccommendedQty"))
                    medicine.subRecommendedQty =
                        qty.toIntOrNull() ?: 1

                    // A stored 0 is raised to 1 so that the per-unit division further down never
                    // divides by zero.
                    medicine.subRecommendedQty = if (medicine.subRecommendedQty == 0) 1  else medicine.subRecommendedQty
                    medicine.isAutoReplace = cursor2.getString(cursor2.getColumnIndexOrThrow("isAutoReplace"))
                        .equals("1")
                    medicine.subsProductImage = cursor2.getString(cursor2.getColumnIndexOrThrow("subsProductImage"))
                    // A row is replaceable only when a distinct substitute exists and none of it
                    // has been added yet.
                    medicine.isReplaceable = (subsAddedQty == 0) && isSubsMedsAvailable

                    // A sequence entry with position + 1 is inserted only when the original has
                    // none yet. Earlier positions are kept until the table is cleared above.
                    if (medicine.isReplaceable) {
                        var cartSeqMedId = appDao.getMedIdFromCartSequence(medicine.originalProductCode)
                        if (cartSeqMedId == null) {
                            cartSeqMedId = ""
                        }
                        if (cartSeqMedId.equals("")) {
                            appDao.addCartItemSequence(CartItemSequence(null, medicine.originalProductCode, cursor2.position + 1))
                        }
                    }

                    var modelData2: ArrayList<MedicineListDataModel>
                    var cursor3: Cursor? = null
                    try {
                        // Get the added subs meds in the cart
                        modelData2 = ArrayList()
                        // Get the added subs med names in the cart
                        cursor3 = appDao.getAddedSubsOrgInfo(originalMedCode!!)
                        if (cursor3.count > 0) {
                            while (cursor3.moveToNext()) {
                                val modelData = Constants.getNewSearchModel(cursor3)
                                val addedQty2 = cursor3.getString(cursor3.getColumnIndexOrThrow("addedQty"))
                                val qty = addedQty2.toInt()
                                modelData2.add(MedicineListDataModel(modelData, qty))
                            }
                        }
                    } catch (e: Exception) {
                        modelData2 = ArrayList()
                    } finally {
                        cursor3?.close()
                    }

                    medicine.replaced = false

                    // Only the first added-substitute row is used, even if the cursor returned
                    // several.
                    if (modelData2.isNotEmpty()) {
                        //Replace comparable logic
                        val model = modelData2[0]
                        // replaced is true only when both the original-available flag and the
                        // supplied flag on that record are true.
                        medicine.replaced = (model._source.isOriginal_available && model._source.original_supplied_bytm)
                        val medicine1 = ReplacedMedicine()
                        medicine1.productCode = model._source.original_product_code
                        medicine1.skuName = model._source.original_sku_name
                        medicine1.companyName = model._source.original_company_nm
                        // A quantity below 1, including 0 or a negative value, is shown as 1.
                        medicine1.qty = if (model.qty < 1) 1 else model.qty
                        medicine1.unit = model._source.original_unit
                        medicine1.packQty = model._source.original_pack.toFloat()
                        medicine1.savingPercentage = model._source.savings_percentage
                        medicine1.productImageUrls = model._source.product_image_urls
                        medicine1.originalBaseDiscount = model._source.original_base_discount
                        medicine1.mrp = model._source.original_mrp.toString().toDouble()
                        // The price is mrp less a percentage discount, so an mrp of 200 with a
                        // discount of 10 gives 180.
                        medicine1.sellingPrice = medicine1.mrp - (medicine1.mrp * medicine1.originalBaseDiscount / 100)
                        medicine.replacedMed = medicine1
                    }
                    // Reduce the subs selling price to a single unit
                    medicine.subsSellingPrice = medicine.subsSellingPrice / medicine.subRecommendedQty
                    medicine.subRecommendedQty = 1

                    // Set to true on every row regardless of the database values.
                    medicine.originalSuppliedBytm = true
                    cartMedicines.add(medicine)
                }
            }
        } finally {
            // cursor2 is closed here.
            cursor2?.close()
        }

        return cartMedicines
    }

    /**
     * Passes the call straight to the DAO, keyed by the original medicine's product code.
     */
    fun updateAddedMedicine(orgProductCode: String, quantity: Int) {
        appDao.updateAddedMedicine(orgProductCode, quantity)
    }

    /**
     * Passes the call straight to the DAO, keyed by the original medicine's product code.
     */
    fun removeAddedMedicineFromCart(orgProductCode: String) {
        appDao.removeAddedMedicineFromCart(orgProductCode)
    }
}
