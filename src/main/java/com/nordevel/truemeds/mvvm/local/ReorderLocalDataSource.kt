package com.nordevel.truemeds.mvvm.local

import android.database.sqlite.SQLiteException

import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.utils.Constants

class ReorderLocalDataSource(
    private val appDao: TruemedsDao,
) {
    

    fun checkAlreadyAddedAsSubs(originalProductCode: String, subsProductCode: String): Boolean {
        var mCounts = 0
        var mCounts2 = 0
        var reOrderCount = 0
        try {
            // If either count query throws SQLiteException the product is treated as not added.
            mCounts = appDao.getSubsInfoFromProductCode(originalProductCode, subsProductCode);
            mCounts2 = appDao.checkAlreadyAddedAsSubs(subsProductCode);
        } catch (ignored: SQLiteException) {
            return false
        }
        // Reorder lookup failures are ignored and leave reOrderCount at zero, so they never block
        // a true result from the first two counts.
        try {
            reOrderCount = appDao.getSubsReorderReplaceCount(originalProductCode ,subsProductCode)
        } catch (ignored: Exception) {
        }
        // Any one source reporting the substitute is enough to count it as already added.
        if (mCounts > 0 || mCounts2 > 0 || reOrderCount> 0) {
            return true
        }
        return false
    }


    fun checkAlreadyAddedSubsAsOrg(originalProductCode: String): Boolean {
        var mCounts = 0
        var magainstSubs = 0
        try {
            mCounts = appDao.getAddedSubsAsOrgCount(originalProductCode);
        } catch (ignored: SQLiteException) {
            return false
        }
        // A failing reorder query leaves magainstSubs at zero instead of failing the whole check.
        try {
            magainstSubs =  appDao.getSubsInReorder(originalProductCode)
        } catch (ignored: Exception) {
        }

        if (mCounts > 0 || magainstSubs > 0) {
            return true
        }
        return false
    }

    fun getMedicineCount(originalProductCode: String): String {
        return appDao.getMedicineItemCount(originalProductCode).toString()
    }

    fun getMedicineDetails(orgProductCode: String): MedicineListDataModel? {

        var data: MedicineListDataModel? = null

        try {
            var cursor = appDao.getAddedMedInfo(orgProductCode);
            if (cursor.count > 0) {
                // Every row overwrites data, so only the last row in the cursor is returned.
                while (cursor.moveToNext()) {
                    // Both branches currently build the same model; isSubFound is compared
                    // case-insensitively to "1".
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
        } catch (Exception: Exception) {

        }

        return data
    }

    fun productReplacedInReorder(originalProductCode: String) :Boolean {
        return appDao.isProductReplacedInReorder(originalProductCode) > 0
    }

    fun productAddedAsReplacedInReorder(originalProductCode: String) :Boolean {
        return appDao.isProductAddedAsReplacedInReorder(originalProductCode) > 0
    }

}
