/*
 * Answers cart and reorder questions through the DAO and adds, updates and removes cart lines.
 * Most checks turn DAO counts into yes or no by testing for a value above zero. Read failures are
 * often swallowed: some checks answer false, the list read answers empty and the detail read
 * answers null. The pass-through methods let DAO exceptions reach the caller.
 */
package com.nordevel.truemeds.mvvm.local

import android.database.sqlite.SQLiteException

import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.database.DatabaseHelper
import com.nordevel.truemeds.utils.Constants

class ReorderLocalDataSource(
    val appDao: TruemedsDao,
) {
    

    /**
     * True when any of the three DAO counts is above zero. An SQLiteException from either of the
     * first two reads answers false outright, even if the first had already returned a positive
     * count. The third count stays 0 if its read throws.
     */
    fun checkAlreadyAddedAsSubs(originalProductCode: String, subsProductCode: String): Boolean {
        var mCounts = 0
        var mCounts2 = 0
        var reOrderCount = 0
        try {
            mCounts = appDao.getSubsInfoFromProductCode(originalProductCode, subsProductCode);
            mCounts2 = appDao.checkAlreadyAddedAsSubs(subsProductCode);
        } catch (ignored: SQLiteException) {
            return false
        }
        try {
            reOrderCount = appDao.getSubsReorderReplaceCount(originalProductCode ,subsProductCode)
        } catch (ignored: Exception) {
        }
        if (mCounts > 0 || mCounts2 > 0 || reOrderCount> 0) {
            return true
        }
        return false
    }


    /**
     * True when either count is above zero. An SQLiteException on the first read answers false,
     * while any failure of the second just leaves it at 0.
     */
    fun checkAlreadyAddedSubsAsOrg(originalProductCode: String): Boolean {
        var mCounts = 0
        var magainstSubs = 0
        try {
            mCounts = appDao.getAddedSubsAsOrgCount(originalProductCode);
        } catch (ignored: SQLiteException) {
            return false
        }
        try {
            magainstSubs =  appDao.getSubsInReorder(originalProductCode)
        } catch (ignored: Exception) {
        }

        if (mCounts > 0 || magainstSubs > 0) {
            return true
        }
        return false
    }

    /**
     * The count is returned as text, so 3 becomes "3".
     */
    fun getMedicineCount(originalProductCode: String): String {
        return appDao.getMedicineItemCount(originalProductCode).toString()
    }

    /**
     * Each row overwrites data, so the last row wins. The result is null when the cursor is empty
     * or any step throws, including a non-numeric addedQty or a missing column.
     */
    fun getMedicineDetails(orgProductCode: String): MedicineListDataModel? {

        var data: MedicineListDataModel? = null

        try {
            // use closes the cursor even when mapping a row throws.
            appDao.getAddedMedInfo(orgProductCode).use { cursor ->
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    if (cursor.getString(cursor.getColumnIndexOrThrow("isSubFound"))
                            .equals(
                                    "1",
                                    true
                            )
                    ) {
                        data = MedicineListDataModel(
                            Constants.getNewSearchModel(cursor),
                            cursor.getString(cursor.getColumnIndexOrThrow("addedQty")).toInt(),
                            
                        )
                    } else {
                        data = MedicineListDataModel(
                            Constants.getNewSearchModel(cursor),
                            cursor.getString(cursor.getColumnIndexOrThrow("addedQty")).toInt(),

                            )
                    }
                }
            }
            }
        } catch (Exception: Exception) {

        }

        return data
    }

    fun productReplacedInReorder(originalProductCode: String) :Boolean {
        // Any positive count means true; DAO exceptions are not caught here, unlike the checks
        // above.
        return appDao.isProductReplacedInReorder(originalProductCode) > 0
    }

    fun productAddedAsReplacedInReorder(originalProductCode: String) :Boolean {
        return appDao.isProductAddedAsReplacedInReorder(originalProductCode) > 0
    }

    fun getCartItemCount(): Long = appDao.getCartTableCount()

    /**
     * Stores the medicine in the cart with the given quantity; isFromApi is "true" when the item
     * comes from the server's reorder list.
     */
    fun addOriginalMedicine(item: SearchedMedicine, addedQty: String, isFromApi: String) {
        // addedQty must be decimal integer text, or toInt throws to the caller.
        appDao.insertOriginalMedicine(
            DatabaseHelper.getCartModelFromSearchMedicine(item, addedQty.toInt(), isFromApi == "true")
        )
    }

    fun getAddedMedList(): List<MedicineListDataModel> = DatabaseHelper.getAddedMedList(appDao)

    /**
     * The originals that the cart item with this code replaced, each with its added quantity. A
     * failed read gives an empty list.
     */
    fun getAddedSubsOrg(productCode: String): List<MedicineListDataModel> {
        val list = ArrayList<MedicineListDataModel>()
        try {
            appDao.getAddedSubsOrgInfo(productCode).use { cursor ->
            while (cursor.moveToNext()) {
                list.add(
                    MedicineListDataModel(
                        Constants.getNewSearchModel(cursor),
                        cursor.getString(cursor.getColumnIndexOrThrow("addedQty")).toInt()
                    )
                )
            }
            }
        } catch (e: Exception) {
            // Any failure drops the rows already collected, so callers never get a partial list.
            return ArrayList()
        }
        return list
    }

    fun isSubsAddedAsWell(originalProductCode: String): Int = appDao.isSubsAddedAsWell(originalProductCode)

    fun removeAddedSubsOrg(originalProductCode: String) {
        appDao.removeOrgSubsMedicineFromCart(originalProductCode)
    }

    fun updateAddedMedicine(originalProductCode: String, addedQty: String) {
        // Non-numeric addedQty throws NumberFormatException from toInt before the DAO is called.
        appDao.updateAddedMedicine(originalProductCode, addedQty.toInt())
    }

    fun removeMedItem(originalProductCode: String) {
        appDao.removeAddedMedicineFromCart(originalProductCode)
    }

    /**
     * The product details id the server gave the cart line: the substitute's line when the
     * customer accepted the substitute, else the original's. 0 when the line is not in the cart.
     */
    fun checkIsAlreadyAdded(
        originalProductCode: String,
        subsProductCode: String,
        cxKeepOriginal: String,
        cxAcceptedSubs: String
    ): Long {
        // Example: accepted "true" with keepOriginal "false" looks up the substitute code, and
        // accepted "true" with keepOriginal "true" looks up the original code.
        return if (cxAcceptedSubs == "true" && cxKeepOriginal != "true")
            appDao.getProductsDetailId(subsProductCode)
        else
            appDao.getProductsDetailId(originalProductCode)
    }
}
