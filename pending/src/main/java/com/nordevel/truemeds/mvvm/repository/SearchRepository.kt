/*
 * Keeps the search screen's cart state in the local tables and sends add-to-cart analytics events.
 * Most cart reads and writes first check the migration flag in shared preferences. Before
 * migration they return 0 or do nothing. Some substitute checks still run the queries but catch
 * failures. Counts from the local data source become booleans (any count above zero) or strings
 * for the caller. The two event methods read product fields from the searched medicine list and
 * pass them to EventManager.
 */
package com.nordevel.truemeds.mvvm.repository

import android.app.Application
import android.database.sqlite.SQLiteException

import com.nordevel.truemeds.model.KeyValuePair
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.database.DatabaseHelper
import com.nordevel.truemeds.mvvm.local.SearchLocalDataSource
import com.nordevel.truemeds.mvvm.remoteDataSource.SearchRemoteDataSource
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.EventManager

import org.json.JSONObject

class SearchRepository(application: Application, appDao : TruemedsDao) {

    val remoteDataSource = SearchRemoteDataSource(application)
    val localDataSource = SearchLocalDataSource(appDao)
    val sharedPrefManager = SharedPrefManager.getInstance()

    /**
     * Before the migration flag is set, this reports 0 without querying the local cart table.
     */
    fun getCartCount(): Long {
        return if (sharedPrefManager.isDBMigrationCompleted()) {
            localDataSource.getCartTableCount()
        } else {
            0
        }
    }

    /**
     * The count comes back as text, so 2 becomes "2"; this call does not check the migration flag.
     */
    fun getMedicineCount(orgProductCode : String): String{
        return localDataSource.getMedicineItemCount(orgProductCode).toString()
    }
    fun getSubsAddedMedCount(orgProductCode : String): String{
        return localDataSource.subsAddedMedCount(orgProductCode).toString()
    }

    /**
     * Before migration this silently does nothing, and no error reaches the caller.
     */
    fun removeOrgSubsItemFromCart(subsProductCode: String){
        if (sharedPrefManager.isDBMigrationCompleted()) {
            localDataSource.removeAddedOrgSubsFromCart(subsProductCode)
        }
    }

    fun removeItemFromCart(orgProductCode: String){
        if (sharedPrefManager.isDBMigrationCompleted()) {
            localDataSource.removeAddedMedicineFromCart(orgProductCode)
        }
    }

    /**
     * Any positive count from the reorder lookup means true.
     */
    fun productReplacedInReorder(orgProductCode: String): Boolean{
        val getCountInOrder = localDataSource.isProductReplacedInReorder(orgProductCode)
        return getCountInOrder > 0
    }
    fun checkProductAsReplaceInReorder(orgProductCode: String): Boolean{
        val getCountInReorder = localDataSource.getSubsInReorder(orgProductCode)
        return getCountInReorder > 0
    }

    /**
     * True when the code is already added as a substitute-as-original or appears as a substitute
     * in a reorder. Before migration, a SQLiteException from the first query returns false at
     * once. Any exception from the second query is swallowed, leaving count2 at 0.
     */
    fun checkAlreadyAddedSubsAsOrg(orgProductCode: String): Boolean{
        var count1 = 0
        var count2 = 0
        if (sharedPrefManager.isDBMigrationCompleted()) {
            count1 = localDataSource.getAddedSubsAsOrgCount(orgProductCode)
            count2 = localDataSource.getSubsInReorder(orgProductCode)
            return count1 > 0 || count2 > 0
        } else {
            try {
                count1 = localDataSource.getAddedSubsAsOrgCount(orgProductCode)
            } catch (_: SQLiteException) {
                return false
            }
            try {
                count2 = localDataSource.getSubsInReorder(orgProductCode)
            } catch (_: Exception) {
            }
        }
        return count1 > 0 || count2 > 0
    }

    fun getOrgProductCodeToMerge(orgProductCode: String): String{
        return localDataSource.getOrgProductCodeToMerge(orgProductCode)
    }

    /**
     * With isAsOrg set, the first check looks up the substitute code alone instead of the
     * original-plus-substitute pair. A count above zero from any of the three lookups means the
     * substitute is already in use.
     */
    fun getAlreadyAddedAsSubs(orgProductCode: String, subsProductCode: String, isAsOrg: Boolean):
            Boolean{
        var alreadyAddedAsSubs = 0
        if (sharedPrefManager.isDBMigrationCompleted()) {
            alreadyAddedAsSubs = localDataSource.getSubsInfoFromProductCode(orgProductCode,subsProductCode)
            if (isAsOrg){
                alreadyAddedAsSubs = localDataSource.getSubsInfoFromSubsCode(subsProductCode)
            }
            val alreadyAddedAsOrg = localDataSource.subsAsOrgCount(subsProductCode)
            val alreadyInReorder = localDataSource.getSubsReorderReplaceCount(orgProductCode, subsProductCode)
            return alreadyAddedAsSubs > 0 || alreadyAddedAsOrg > 0 || alreadyInReorder > 0
        } else {
            // A SQLiteException from the main lookups before migration makes the whole check
            // report false.
            try {
                alreadyAddedAsSubs = localDataSource.getSubsInfoFromProductCode(orgProductCode ?: "",subsProductCode ?: "")
                if (isAsOrg){
                    alreadyAddedAsSubs = localDataSource.getSubsInfoFromSubsCode(subsProductCode ?: "")
                }
                // The pre-migration path uses checkAlreadyAddedAsSubs where the migrated path uses
                // subsAsOrgCount.
                val alreadyAddedAsOrg = localDataSource.checkAlreadyAddedAsSubs(subsProductCode ?: "")
                var alreadyInReorder = 0
                // A failing reorder lookup leaves the count at 0 instead of aborting the check.
                try {
                    alreadyInReorder = localDataSource.getSubsReorderReplaceCount(orgProductCode ?: "", subsProductCode ?: "")
                } catch (e: Exception) { }
                return alreadyAddedAsSubs > 0 || alreadyAddedAsOrg > 0 || alreadyInReorder > 0
            } catch (e: SQLiteException) {
                return false
            }
        }
    }

    /**
     * addedQty must parse as an integer, or toInt throws NumberFormatException. isFromApi counts
     * as true only for the exact string "true". The row is inserted only when no row exists yet
     * for this product and substitute pair, so repeated adds do not duplicate it.
     */
    fun addSubsMedicine(item: SearchedMedicine,addedQty : String,isFromApi : String ){
        if (sharedPrefManager.isDBMigrationCompleted()) {
            val subsInfo = DatabaseHelper.getOrgSubModelFromSearchMedicine(item, addedQty.toInt(),isFromApi == "true")
            val productCode = subsInfo.medicineId
            val subsCode = subsInfo.subsMedProductCode ?: ""
            if (localDataSource.getSubsMedicineItemCount(productCode,subsCode) == 0){
                localDataSource.addSubsOrgDetailsInCart(subsInfo)
            }
        }
    }
    /**
     * The row is inserted only when no cart row exists for this medicine id. This uses the same
     * quantity parsing and isFromApi rule as addSubsMedicine.
     */
    fun addOriginalMedicine(item: SearchedMedicine,addedQty : String,isFromApi : String ){
        if (sharedPrefManager.isDBMigrationCompleted()) {
            val cartData  = DatabaseHelper.getCartModelFromSearchMedicine(item, addedQty.toInt(), isFromApi == "true")
            val medProductCode = cartData.medicineId
            if (localDataSource.getMedicineItemCount(medProductCode) == 0){
                localDataSource.addMedicineInDB(cartData)
            }
        }
    }

    /**
     * Unlike the add and remove methods, this update does not check the migration flag.
     */
    fun updateAddedMedicine(orgProductCode: String, quantity : Int){
        localDataSource.updateAddedMedicine(orgProductCode, quantity)
    }

    fun sendAddToCartSingularEvent(
        index: Int,
        list: List<SearchedMedicine>,
        item: SearchedMedicine
    ) {

        val fbEventObj = JSONObject()
        fbEventObj.put("customer_id", SharedPrefManager.getInstance().loggedInUserId)
        fbEventObj.put("product_code", list[index].originalProductCode)
        fbEventObj.put("product_name", list[index].originalSkuName)

        // When the original is its own substitute, the price is subsMrp minus savingsValue.
        // Otherwise originalBaseDiscount is a percentage off originalMrp, so MRP 200 with discount
        // 15 gives 200 - 0.15 × 200 = 170.
        val sp = if (list[index].originalProductCode == list[index].subsProductCode)
            list[index].subsMrp - list[index].savingsValue.toDouble()
        else
            list[index].originalMrp - ((0.01 * list[index].originalBaseDiscount)) * list[index].originalMrp
        fbEventObj.put("selling_price", CommonFunc.getTwoDecimalDoubleValue(sp))
        fbEventObj.put("fb_currency", "INR")
        // The pack size is left empty when there is no real substitute: null, empty, the literal
        // "null" in any case, or the same code as the original. Otherwise original pack 10 against
        // substitute pack 15 gives "lesser".
        val orgPackSize: String =
            if (item.subsProductCode.isNullOrEmpty() || item.subsProductCode.equals(
                    "null",
                    true
                ) || item.originalProductCode.equals(item.subsProductCode, true)
            ) ""
            else if (item.originalPack.toFloat() == item.subsPack.toFloat()) "same"
            else if (item.originalPack.toFloat() < item.subsPack.toFloat()) "lesser"
            else "higher"

        // The orgPackSize key is left out of the payload when there is no substitute to compare.
        if (!orgPackSize.isNullOrEmpty()) {
            fbEventObj.put("orgPackSize", orgPackSize)
        }

        EventManager.getInstance().logSingularConsolidatedEvents("Add_to_cart_Singular", fbEventObj)
    }
    /**
     * Product fields are skipped when index equals list.size; any other out-of-range index throws
     * when the list is read.
     */
    fun sendCartAddedFbEvent(index: Int, list: List<SearchedMedicine>) {
        val prop: MutableList<KeyValuePair> =
            EventManager.getInstance().eventData(
                SharedPrefManager.getInstance().getLoggedInUserMobile(), "SearchPage", SharedPrefManager.getInstance().getLoggedInUserId(),
                "", "", "", "", "", "", "" )
        if (index != list.size) {
            prop.add(KeyValuePair("product_code", list[index].originalProductCode))
            prop.add(KeyValuePair("product_name", list[index].originalSkuName))
        }
        EventManager.getInstance().logEvents("Search_Nosubs", prop)
        EventManager.getInstance().logFbEvents("Cart_add")
    }


}
