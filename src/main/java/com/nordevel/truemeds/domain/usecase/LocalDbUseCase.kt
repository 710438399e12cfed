package com.nordevel.truemeds.domain.usecase

import com.nordevel.truemeds.data.repository.datasource.local.entity.RecentMedicine
import android.database.sqlite.SQLiteException
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.entity.CartMedicine
import com.nordevel.truemeds.mvvm.entity.OrgSubsInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import com.nordevel.truemeds.data.model.orderflow.MedicineListDetailsSent

/**
 * The G3 view models' questions to the local cart database (the app's one Room database,
 * AppController.appDao): what is in the cart, and which substitute stands in for which medicine.
 * Each call runs on the IO dispatcher.
 */
class LocalDbUseCase @Inject constructor() {

    private val appDao: TruemedsDao
        get() = AppController.getInstance().appDao

    /**
     * True when the substitute is in the cart for this medicine: recorded as its substitute, or
     * itself a cart item; with inReorder, also when a reorder replaced the medicine with it.
     * A failing lookup counts as not added.
     */
    suspend fun checkAlreadyAddedAsSubs(
        mOrgProductCode: String,
        mSubsProductCode: String,
        inReorder: Boolean
    ): Boolean = withContext(Dispatchers.IO) {
        try {
            appDao.getSubsInfoFromProductCode(mOrgProductCode, mSubsProductCode) > 0 ||
                appDao.checkAlreadyAddedAsSubs(mSubsProductCode) > 0 ||
                (inReorder && appDao.getSubsReorderReplaceCount(mOrgProductCode, mSubsProductCode) > 0)
        } catch (e: SQLiteException) {
            false
        }
    }

    /**
     * True when the medicine was replaced in the cart by a substitute, or is the substitute of a
     * reorder medicine. A failing lookup counts as not added.
     */
    suspend fun checkAlreadyAddedSubsAsOrg(productCode: String): Boolean = withContext(Dispatchers.IO) {
        try {
            appDao.getAddedSubsAsOrgCount(productCode) > 0 || appDao.getSubsInReorder(productCode) > 0
        } catch (e: SQLiteException) {
            false
        }
    }

    /** The quantity of this medicine in the cart, 0 when it is not there. */
    suspend fun getAddedQtyOfAddedMedicine(productCode: String): Int = withContext(Dispatchers.IO) {
        appDao.getMedicineItemCount(productCode)
    }

    /** How many replaced medicines are recorded against this code as their substitute. */
    suspend fun getOrgCountFromSubsMed(productCode: String): Int = withContext(Dispatchers.IO) {
        appDao.getSubsInfoFromSubsCode(productCode)
    }

    /** True when a reorder replaced this medicine with its substitute. */
    suspend fun productReplacedInReorder(productCode: String): Boolean = withContext(Dispatchers.IO) {
        appDao.isProductReplacedInReorder(productCode) > 0
    }

    /** True when this product is the substitute that replaced a reorder medicine. */
    suspend fun productAsReplaceInReorder(productCode: String): Boolean = withContext(Dispatchers.IO) {
        appDao.isProductAddedAsReplacedInReorder(productCode) > 0
    }

    /** The cart rows of the substitutes added for this original medicine. */
    suspend fun getAddedSubsInfoByOrg(productCode: String): List<CartMedicine> = withContext(Dispatchers.IO) {
        appDao.getAddedSubsInfoByOrg(productCode)
    }

    /** The number of medicines in the cart. */
    suspend fun getCartCount(): Int = withContext(Dispatchers.IO) {
        appDao.getCartTableCount().toInt()
    }

    /** The cart's selling price: each row's MRP less its discount, times its quantity. */
    suspend fun getCartTotal(): Double = withContext(Dispatchers.IO) {
        appDao.getMedsList().sumOf { it.mrp * (100 - it.discount) / 100 * it.addedQty }
    }

    /**
     * The variant (category) the customer is in for an experiment's category type, as the local
     * store keeps it. The built cart database has no customer category table (its first-commit
     * CustomerCategory entity is not in the build), so none is known: null, and callers keep their default.
     */
    suspend fun getCustomerCategory(categoryType: String): String? = null

    /** The signed-in customer's id as the session stores it ("" when signed out). */
    fun getLoggedInUserId(): String =
        com.nordevel.truemeds.presentation.pref.SharedPrefManager.getInstance().loggedInUserId ?: ""

    /**
     * Puts the medicine in the cart (a row with the same code is replaced). When it is added as
     * the substitute of another medicine (isSubs), orgSubsInfo records the medicine it stands in
     * for, once per original.
     */
    suspend fun addToCart(cartMedicine: CartMedicine, orgSubsInfo: OrgSubsInfo?, isSubs: Boolean) =
        withContext(Dispatchers.IO) {
            appDao.insertOriginalMedicine(cartMedicine)
            if (isSubs && orgSubsInfo != null &&
                appDao.getAddedSubsMedCountFromMedicineId(orgSubsInfo.medicineId) == 0
            ) {
                appDao.insertSubsOrgInfo(orgSubsInfo)
            }
        }

    /** Sets the quantity of the cart row with this code. */
    suspend fun updateMedicineQuantity(medicineId: String, addedQty: Int) = withContext(Dispatchers.IO) {
        appDao.updateAddedMedicine(medicineId, addedQty)
    }

    /**
     * Takes the medicine out of the cart; for a substitute (isSubs) the records of the medicines
     * it replaced go too.
     */
    suspend fun removeItemFromCart(productCode: String, isSubs: Boolean) = withContext(Dispatchers.IO) {
        appDao.removeAddedMedicineFromCart(productCode)
        if (isSubs) {
            val replaced = ArrayList<String>()
            appDao.getAddedSubsOrgInfo(productCode).use { cursor ->
                val column = cursor.getColumnIndexOrThrow("medicineId")
                while (cursor.moveToNext()) replaced.add(cursor.getString(column))
            }
            replaced.forEach { appDao.removeOrgSubsMedicineFromCart(it) }
        }
    }

    /** The cart rows that stand in for another medicine (recorded as its substitute). */
    suspend fun getSubsMedicineList(): List<CartMedicine> = withContext(Dispatchers.IO) {
        appDao.getMedsList().filter { appDao.getSubsInfoFromSubsCode(it.medicineId) > 0 }
    }

    /** True when the product with this code is in the cart as the replacement of another medicine. */
    suspend fun getReplaceMedAddedInCart(productCode: String?): Boolean =
        productCode != null && withContext(Dispatchers.IO) {
            appDao.getSubsInfoFromSubsCode(productCode) > 0 && appDao.getMedicineItemCount(productCode) > 0
        }

    /** The quantity of a product card's product in the cart; one without a code is not there. */
    @JvmName("getAddedQtyOfProduct")
    suspend fun getAddedQtyOfAddedMedicine(productCode: String?): Int =
        productCode?.let { getAddedQtyOfAddedMedicine(it) } ?: 0

    /** The cart as product code -> added quantity (a product list compares it before and after a change). */
    suspend fun getExistingCartMap(): HashMap<String, Int> = withContext(Dispatchers.IO) {
        val map = HashMap<String, Int>()
        appDao.getMedsList().forEach { map[it.medicineId] = it.addedQty }
        map
    }

    // the recent searches the G3 suggestion screen shows (newest first)
    suspend fun getRecentSearches(): List<RecentMedicine> = withContext(Dispatchers.IO) { appDao.getRecentSearches() }
    suspend fun insertRecentSearch(medicine: RecentMedicine) = withContext(Dispatchers.IO) { appDao.insertRecentSearch(medicine) }
    suspend fun clearRecentSearches() = withContext(Dispatchers.IO) { appDao.deleteAllRecentSearch() }
    // The cart as the coupon calls list it (BaseViewModel.setMedicineList)
    suspend fun getCartMedicineListForCoupon(): List<MedicineListDetailsSent> = withContext(Dispatchers.IO) {
        appDao.getMedsList().map { MedicineListDetailsSent(it.medicineId, it.medicineName) }
    }

    // A reorder replaces what the cart held
    suspend fun clearCart() = withContext(Dispatchers.IO) { com.nordevel.truemeds.utils.Constants.clearAddedMeds(appDao) }

    // the cart's rows (the product page's ETA input)
    suspend fun getAddedMedicines(): List<CartMedicine> = withContext(Dispatchers.IO) { appDao.getMedsList() }

    // the medicine this cart substitute replaced (OrgListCartUpdater); null when it replaced none
    suspend fun getOrgProductCodeFromSubs(productCode: String): String? = withContext(Dispatchers.IO) {
        appDao.getOrgProductCodeFromSubs(productCode)
    }
}
