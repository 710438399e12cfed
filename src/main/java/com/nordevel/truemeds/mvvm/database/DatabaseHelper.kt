/*
 * Converts medicine search results (SearchMedicineSourceModel, SearchedMedicine) into stored cart
 * rows (CartMedicine) and substitute rows (OrgSubsInfo), and the reverse, then runs multi-step
 * cart edits through TruemedsDao. The readers build MedicineListDataModel lists from either a DAO
 * list or a Cursor. The cursor reader falls back to the plain list when it throws. The writers
 * build a row with one of the factory methods, copy the product-detail and previous-order ids from
 * the cart item being replaced, and only then remove that item, so reads of the old row must come
 * before its deletion. The methods that call the DAO catch exceptions (updateAddedMedicine only
 * SQLiteException), so a failed step leaves earlier writes in place and the caller sees a normal
 * return.
 */
package com.nordevel.truemeds.mvvm.database

import android.database.Cursor
import android.database.sqlite.SQLiteException
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.model.SearchMedicineSourceModel
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.entity.CartMedicine
import com.nordevel.truemeds.mvvm.entity.OrgSubsInfo
import com.nordevel.truemeds.utils.Constants

/**
 * Cart, substitute and reorder helpers over TruemedsDao, called as DatabaseHelper.x from Kotlin
 * and Java alike.
 */
object DatabaseHelper {

/**
 * Wraps each row of db.medsList as a MedicineListDataModel built from Constants.getNewSearchModel
 * and the row's addedQty, keeping the DAO's order. An empty list gives an empty result. An
 * exception anywhere, including inside the conversion, drops the rows built so far and returns
 * emptyList(). getAddedMedListNotInOrgInfo also falls back to this method.
 */
@JvmStatic
fun getAddedMedList(db: TruemedsDao): List<MedicineListDataModel> {
val medList: MutableList<MedicineListDataModel> = ArrayList<MedicineListDataModel>()
    try {
        val addedMedList = db.medsList
        var med: MedicineListDataModel
        if (addedMedList.isNotEmpty()) {
            for (medicine in addedMedList) {
                if (medicine.subsFound) {
                    med = MedicineListDataModel(Constants.getNewSearchModel(medicine), medicine.addedQty)
                    medList.add(med)
                } else {
                    med = MedicineListDataModel(Constants.getNewSearchModel(medicine), medicine.addedQty)
                    medList.add(med)
                }
            }
        }
    } catch (e: Exception) {
        return emptyList()
    }
    return medList
}

/**
 * Reads the rows from the getAddedMedListNotInOrgInfo cursor. Each quantity is read by column name
 * as text and parsed with toInt(), so "5" becomes 5, while a null or non-numeric value throws. Any
 * such exception makes the method return the full getAddedMedList(db) result instead of the
 * filtered rows.
 */
@JvmStatic
fun getAddedMedListNotInOrgInfo(db: TruemedsDao): List<MedicineListDataModel> {
    val medList: MutableList<MedicineListDataModel> = ArrayList<MedicineListDataModel>()
    var cursor: Cursor? = null
    try {
        var med: MedicineListDataModel
        cursor = db.getAddedMedListNotInOrgInfo()
        // The cursor starts before its first row, so the first moveToNext() lands on row 0 and the
        // loop ends after the last row.
        if (cursor.count > 0) {
            while (cursor.moveToNext()) {
                if (cursor.getString(10).equals("true", ignoreCase = true)) {
                    med = MedicineListDataModel(Constants.getNewSearchModel(cursor), cursor.getString(cursor.getColumnIndexOrThrow("addedQty")).toInt())
                    medList.add(med)
                } else {
                    med = MedicineListDataModel(Constants.getNewSearchModel(cursor), cursor.getString(cursor.getColumnIndexOrThrow("addedQty")).toInt())
                    medList.add(med)
                }
            }
        }
    } catch (e: Exception) {
        // The finally block runs only after this fallback call returns, so this cursor stays open
        // while the second query runs.
        return getAddedMedList(db)
    } finally {
        // The close runs on the normal, empty and fallback paths alike, because all three leave
        // through this finally.
        cursor?.close()
    }
    return medList
}

/**
 * Builds an OrgSubsInfo from a search-source model with a null id and a quantity fixed at 1,
 * tagging it with the caller's fromApi flag. Nothing here is caught, so a parse failure propagates
 * to the caller.
 */
@JvmStatic
fun getOrgSubMedFromSearchSourceMed(searchMedicineSourceModel: SearchMedicineSourceModel, fromApi: Boolean): OrgSubsInfo {
    val medId = searchMedicineSourceModel.original_product_code
    val mediName = searchMedicineSourceModel.original_sku_name
    val company = searchMedicineSourceModel.original_company_nm
    val discount = searchMedicineSourceModel.original_base_discount
    // Converting through toString() parses the printed decimal, so a value that prints as 12.5
    // becomes 12.5. A print that is not a number throws NumberFormatException.
    val mrp = searchMedicineSourceModel.original_mrp.toString().toDouble()
    val composition = searchMedicineSourceModel.original_composition
    val subsDiscountPerc = searchMedicineSourceModel.savings_percentage
    val subsSP = searchMedicineSourceModel.subs_selling_price.toString().toDouble()
    val isSubs = searchMedicineSourceModel.isSubs_found
    val subMedCode = searchMedicineSourceModel.subs_product_code
    val subsMrp = (searchMedicineSourceModel.subs_mrp.toString() + "").toDouble()
    var subMedName = searchMedicineSourceModel.subs_sku_name
    var subConpName = searchMedicineSourceModel.subs_company_nm
    // Null substitute name, company, drug type, image URLs and company address become "". The
    // other fields pass through as they are.
    if (subMedName == null) {
        subMedName = ""
    }
    if (subConpName == null) {
        subConpName = ""
    }
    val isColdStor = searchMedicineSourceModel.isOrg_cold_storage
    var drugType = searchMedicineSourceModel.original_drug_type
    if (drugType == null) {
        drugType = ""
    }
    val packSize: Double = searchMedicineSourceModel.original_pack.toDouble()
    // subsPackSize maps "10" to 10.0, and maps null, "" or the text "null" to 0.0.
    val subpackSize: Double = subsPackSize(searchMedicineSourceModel.subs_pack)
    val rxRequired = searchMedicineSourceModel.isOriginal_rx_required
    val maxCapped = searchMedicineSourceModel.max_capped_qty
    val subsRecQty = searchMedicineSourceModel.sub_recommended_qty
    val origCountryName = searchMedicineSourceModel.original_country_nm
    val subsCountryNm = searchMedicineSourceModel.subs_country_nm
    val subsUnit = searchMedicineSourceModel.subs_unit
    val orgUnit = searchMedicineSourceModel.original_Unit
    var productImageUrls = searchMedicineSourceModel.product_image_urls
    if (productImageUrls == null) {
        productImageUrls = ""
    }
    var originalCompanyAddress = searchMedicineSourceModel.original_company_addr
    if (originalCompanyAddress == null) {
        originalCompanyAddress = ""
    }
    val origAv = searchMedicineSourceModel.isOriginal_available
    // The arguments are positional, so reordering them or the constructor's parameters would
    // silently swap fields of the same type, such as the two names or the two company strings.
    return OrgSubsInfo(
            null,
            medId,
            mediName,
            company,
            discount,
            mrp,
            1,
            composition,
            subsDiscountPerc,
            subsSP,
            isSubs,
            fromApi,
            subMedCode,
            subsMrp,
            subMedName,
            subConpName,
            isColdStor,
            drugType,
            packSize,
            subpackSize,
            rxRequired,
            maxCapped,
            subsRecQty,
            origCountryName,
            subsCountryNm,
            subsUnit,
            orgUnit,
            productImageUrls,
            originalCompanyAddress,
            origAv
    )
}

/**
 * Builds an OrgSubsInfo from a SearchedMedicine with the caller's quantity and fromApi flag.
 * Numeric fields are used directly without a text round trip. Only the substitute name and company
 * get "" defaults.
 */
@JvmStatic
fun getOrgSubModelFromSearchMedicine(searchMedicineSourceModel: SearchedMedicine, addedQty: Int, fromApi: Boolean): OrgSubsInfo {
    val medId = searchMedicineSourceModel.originalProductCode
    val mediName = searchMedicineSourceModel.originalSkuName
    val company = searchMedicineSourceModel.originalCompanyNm
    val discount = searchMedicineSourceModel.originalBaseDiscount
    val mrp = searchMedicineSourceModel.originalMrp
    val composition = searchMedicineSourceModel.originalComposition
    val subsDiscountPerc = searchMedicineSourceModel.savingsPercentage
    val subsSP = searchMedicineSourceModel.subsSellingPrice
    val isSubs = searchMedicineSourceModel.subsFound
    val subMedCode = searchMedicineSourceModel.subsProductCode
    val subsMrp = searchMedicineSourceModel.subsMrp
    var subMedName = searchMedicineSourceModel.subsSkuName
    var subConpName = searchMedicineSourceModel.subsCompanyNm
    if (subMedName == null) {
        subMedName = ""
    }
    if (subConpName == null) {
        subConpName = ""
    }
    val isColdStor = searchMedicineSourceModel.orgColdStorage
    val drugType = searchMedicineSourceModel.originalDrugType
    val packSize = searchMedicineSourceModel.originalPack.toDouble()
    // subsPack is converted directly, whereas getCartModelFromSearchMedicine maps a null or empty
    // subsPack to 0.0.
    val subpackSize = searchMedicineSourceModel.subsPack.toDouble()
    val rxRequired = searchMedicineSourceModel.originalRxRequired
    val maxCapped = searchMedicineSourceModel.maxCappedQty
    val subsRecQty = searchMedicineSourceModel.subRecommendedQty
    val origCountryName = searchMedicineSourceModel.originalCountryNm
    val subsCountryNm = searchMedicineSourceModel.subsCountryNm
    val subsUnit = searchMedicineSourceModel.subsUnit
    val orgUnit = searchMedicineSourceModel.originalUnit
    val productImageUrls = searchMedicineSourceModel.productImageUrls
    val originalCompanyAddress = searchMedicineSourceModel.originalCompanyAddr
    val origAv = searchMedicineSourceModel.originalAvailable
    return OrgSubsInfo(
            null,
            medId,
            mediName,
            company,
            discount,
            mrp,
            addedQty,
            composition,
            subsDiscountPerc,
            subsSP,
            isSubs,
            fromApi,
            subMedCode,
            subsMrp,
            subMedName,
            subConpName,
            isColdStor,
            drugType,
            packSize,
            subpackSize,
            rxRequired,
            maxCapped,
            subsRecQty,
            origCountryName,
            subsCountryNm,
            subsUnit,
            orgUnit,
            productImageUrls,
            originalCompanyAddress,
            origAv
    )
}

/**
 * Builds a CartMedicine from a SearchedMedicine using the same field mapping as
 * getOrgSubModelFromSearchMedicine, with a null id and three trailing Long arguments set to 0L.
 */
@JvmStatic
fun getCartModelFromSearchMedicine(searchMedicineSourceModel: SearchedMedicine, addedQty: Int, fromApi: Boolean): CartMedicine {
    val medId = searchMedicineSourceModel.originalProductCode
    val mediName = searchMedicineSourceModel.originalSkuName
    val company = searchMedicineSourceModel.originalCompanyNm
    val discount = searchMedicineSourceModel.originalBaseDiscount
    val mrp = searchMedicineSourceModel.originalMrp
    val composition = searchMedicineSourceModel.originalComposition
    val subsDiscountPerc = searchMedicineSourceModel.savingsPercentage
    val subsSP = searchMedicineSourceModel.subsSellingPrice
    val isSubs = searchMedicineSourceModel.subsFound
    val subMedCode = searchMedicineSourceModel.subsProductCode
    val subsMrp = searchMedicineSourceModel.subsMrp
    var subMedName = searchMedicineSourceModel.subsSkuName
    var subConpName = searchMedicineSourceModel.subsCompanyNm
    if (subMedName == null) {
        subMedName = ""
    }
    if (subConpName == null) {
        subConpName = ""
    }
    val isColdStor = searchMedicineSourceModel.orgColdStorage
    val drugType = searchMedicineSourceModel.originalDrugType
    val packSize = searchMedicineSourceModel.originalPack.toDouble()
    // Here a null or empty subsPack becomes 0.0 and "15" becomes 15.0. The text "null" is not
    // treated as empty, unlike in subsPackSize.
    val subpackSize = searchMedicineSourceModel.subsPack.let{
        if(it!=null && it.isNotEmpty()){
            it.toDouble()
        }else{
            0.0
        }
    }
    val rxRequired = searchMedicineSourceModel.originalRxRequired
    val maxCapped = searchMedicineSourceModel.maxCappedQty
    val subsRecQty = searchMedicineSourceModel.subRecommendedQty
    val origCountryName = searchMedicineSourceModel.originalCountryNm
    val subsCountryNm = searchMedicineSourceModel.subsCountryNm
    val subsUnit = searchMedicineSourceModel.subsUnit
    val orgUnit = searchMedicineSourceModel.originalUnit
    val productImageUrls = searchMedicineSourceModel.productImageUrls
    val originalCompanyAddress = searchMedicineSourceModel.originalCompanyAddr
    val origAv = searchMedicineSourceModel.originalAvailable
    return CartMedicine(
            null,
            medId,
            mediName,
            company,
            discount,
            mrp,
            addedQty,
            composition,
            subsDiscountPerc,
            subsSP,
            isSubs,
            fromApi,
            subMedCode,
            subsMrp,
            subMedName,
            subConpName,
            isColdStor,
            drugType,
            packSize,
            subpackSize,
            rxRequired,
            maxCapped,
            subsRecQty,
            origCountryName,
            subsCountryNm,
            subsUnit,
            orgUnit,
            productImageUrls,
            originalCompanyAddress,
            origAv,
            0L,0L,0L
    )
}


/**
 * Builds a CartMedicine from a search-source model with the caller's quantity and fromApi flag, a
 * null id and three trailing 0L values. saveAddedMedsWithoutAsync and replaceOrg insert rows built
 * by this method. Drug type, image URLs and company address get no "" defaults here.
 */
@JvmStatic
fun getCartModelFromSearchMedicineSourceModel(searchMedicineSourceModel: SearchMedicineSourceModel, addedQty: Int, fromApi: Boolean): CartMedicine {
    val medId = searchMedicineSourceModel.original_product_code
    val mediName = searchMedicineSourceModel.original_sku_name
    val company = searchMedicineSourceModel.original_company_nm
    // Reads original_base_discount_double, where getOrgSubMedFromSearchSourceMed reads
    // original_base_discount.
    val discount = searchMedicineSourceModel.original_base_discount_double

    val mrp = searchMedicineSourceModel.original_mrp.toString().toDouble()
    val composition = searchMedicineSourceModel.original_composition
    val subsDiscountPerc = searchMedicineSourceModel.savings_percentage
    val subsSP = searchMedicineSourceModel.subs_selling_price.toString().toDouble()
    val isSubs = searchMedicineSourceModel.isSubs_found
    val subMedCode = searchMedicineSourceModel.subs_product_code
    val subsMrp = searchMedicineSourceModel.subs_mrp.toString().toDouble()
    var subMedName = searchMedicineSourceModel.subs_sku_name
    var subConpName = searchMedicineSourceModel.subs_company_nm
    if (subMedName == null) {
        subMedName = ""
    }
    if (subConpName == null) {
        subConpName = ""
    }
    val isColdStor = searchMedicineSourceModel.isOrg_cold_storage
    val drugType = searchMedicineSourceModel.original_drug_type
    val packSize = searchMedicineSourceModel.original_pack.toDouble()
    // subs_pack goes through subsPackSize, so null, "" or "null" yield 0.0.
    val subpackSize = subsPackSize(searchMedicineSourceModel.subs_pack)
    val rxRequired = searchMedicineSourceModel.isOriginal_rx_required
    val maxCapped = searchMedicineSourceModel.max_capped_qty
    val subsRecQty = searchMedicineSourceModel.sub_recommended_qty
    val origCountryName = searchMedicineSourceModel.original_country_nm
    val subsCountryNm = searchMedicineSourceModel.subs_country_nm
    val subsUnit = searchMedicineSourceModel.subs_unit
    val orgUnit = searchMedicineSourceModel.original_Unit
    val productImageUrls = searchMedicineSourceModel.product_image_urls
    val originalCompanyAddress = searchMedicineSourceModel.original_company_addr
    val origAv = searchMedicineSourceModel.isOriginal_available
    return CartMedicine(
            null,
            medId,
            mediName,
            company,
            discount,
            mrp,
            addedQty,
            composition,
            subsDiscountPerc,
            subsSP,
            isSubs,
            fromApi,
            subMedCode,
            subsMrp,
            subMedName,
            subConpName,
            isColdStor,
            drugType,
            packSize,
            subpackSize,
            rxRequired,
            maxCapped,
            subsRecQty,
            origCountryName,
            subsCountryNm,
            subsUnit,
            orgUnit,
            productImageUrls,
            originalCompanyAddress,
            origAv,
            0L,0L,0L
    )
}

/**
 * Converts a SearchedMedicine back into a SearchMedicineSourceModel through a positional
 * constructor, so the argument order must match the constructor's parameters exactly. Prices are
 * narrowed with toFloat(), which keeps only about seven significant digits. The five trailing
 * arguments are passed as 0.
 */
@JvmStatic
fun getSearchMedicineSourceModelFromSearchedMedicine(searchMedicineSourceModel: SearchedMedicine): SearchMedicineSourceModel {
    return SearchMedicineSourceModel(
            searchMedicineSourceModel.subsCompanyNm,
            searchMedicineSourceModel.modifiedOn,
            searchMedicineSourceModel.subsProductCode,
            "" + searchMedicineSourceModel.subsPack,
            searchMedicineSourceModel.timestamp,
            searchMedicineSourceModel.id,
            searchMedicineSourceModel.subsMotherBrand,
            searchMedicineSourceModel.subsRxRequired,
            searchMedicineSourceModel.subRecommendedQty,
            searchMedicineSourceModel.subsSellingPrice.toFloat(),
            searchMedicineSourceModel.savingsPercentage,
            searchMedicineSourceModel.savingsValue,
            searchMedicineSourceModel.subsPts.toFloat(),
            searchMedicineSourceModel.originalMrp.toFloat(),
            searchMedicineSourceModel.subsFound,
            searchMedicineSourceModel.subsSkuName,
            searchMedicineSourceModel.subsBaseDiscount,
            searchMedicineSourceModel.originalSkuName,
            searchMedicineSourceModel.originalBaseDiscount,
            searchMedicineSourceModel.isOriginalAvailable,
            searchMedicineSourceModel.originalProductCode,
            searchMedicineSourceModel.createdOn,
            searchMedicineSourceModel.prodSearchedCount,
            searchMedicineSourceModel.isOriginalRxRequired,
            searchMedicineSourceModel.originalPts.toFloat(),
            "" + searchMedicineSourceModel.originalPack,
            searchMedicineSourceModel.subsMargin.toString() + "",
            searchMedicineSourceModel.originalCompanyNm,
            searchMedicineSourceModel.version,
            searchMedicineSourceModel.originalMotherBrand,
            searchMedicineSourceModel.originalSuppliedBytm,
            searchMedicineSourceModel.ts.toString(),
            searchMedicineSourceModel.subsMrp.toFloat(),
            searchMedicineSourceModel.originalComposition,
            searchMedicineSourceModel.isOrgColdStorage,
            searchMedicineSourceModel.originalDrugType,
            searchMedicineSourceModel.maxCappedQty,
            searchMedicineSourceModel.originalCountryNm,
            searchMedicineSourceModel.subsCountryNm,
            searchMedicineSourceModel.subsUnit,
            searchMedicineSourceModel.originalUnit,
            searchMedicineSourceModel.originalCompanyAddr,
            searchMedicineSourceModel.subsCompanyAddr,
            searchMedicineSourceModel.productImageUrls,
            0,0,0,0,0
    )
}

/**
 * Adds a medicine to the cart by calling the DAO directly on the calling thread, keyed by
 * original_product_code. It inserts only when getMedicineItemCount returns 0. An existing entry is
 * left unchanged, and its quantity is not raised. After a successful insert, it writes the model's
 * original-available flag onto the row.
 */
@JvmStatic
fun saveAddedMedsWithoutAsync(db: TruemedsDao, searchMedicineSourceModel: SearchMedicineSourceModel, addedQty: Int, fromApi: Boolean) {
    var itemCount = 0
    try {
        // If the count query throws, itemCount stays 0 and the medicine is treated as not yet in
        // the cart.
        itemCount = db.getMedicineItemCount(searchMedicineSourceModel.original_product_code)
    } catch (e: Exception) {
    }
    if (itemCount == 0) {
        try {
            // If this insert throws, the method returns without running the availability update
            // below.
            db.insertOriginalMedicine(getCartModelFromSearchMedicineSourceModel(searchMedicineSourceModel, addedQty, fromApi))
        } catch (e: Exception) {
            if (itemCount == 0) {
                try {
                    db.insertOriginalMedicine(getCartModelFromSearchMedicineSourceModel(searchMedicineSourceModel, addedQty, fromApi))
                } catch (e: Exception) {
                }
            }
            return
        }
        try {
            db.updateOrgAvailableInAddedMedicine(searchMedicineSourceModel.isOriginal_available, searchMedicineSourceModel.original_product_code)
        } catch (e: Exception) {
        }
    }
}

/**
 * Replaces cart item medicineId with the original product described by model. It first reads the
 * old item's three ids, then inserts or tops up the new row, copies the ids onto it, and records a
 * substitute snapshot of the old item. It removes the old item last. All steps share one try
 * block, so a failure stops the later steps and keeps the earlier writes. A null medicineId throws
 * at the first !!, and the method then does nothing.
 */
@JvmStatic
fun replaceOrg(dao: TruemedsDao, medicineId: String?, model: SearchMedicineSourceModel, addedQty: Int, fromApi: Boolean, maxQty: Int) {
    try {
        // A stored 0 becomes "0", and any other id becomes its decimal text. The toLong() calls
        // below turn either form back into the same number, e.g. 457 becomes "457" and then 457.
        var subsMedProdDetailsId = if (dao.getProductsDetailId(medicineId!!) == 0L) "0" else "" + dao.getProductsDetailId(medicineId)
        val subsMedPrevOrderId = if (dao.getPrevOrderId(medicineId) == 0L) "0" else "" + dao.getPrevOrderId(medicineId)
        val subsMedPrevOrgProductId = if (dao.getPrevOrgProductId(medicineId) == 0L) "0" else "" + dao.getPrevOrgProductId(medicineId)
        // Mutates the caller's model so that the new cart row names itself as its own substitute.
        // updateAddedMedicine relies on this match between medicineId and subsMedProductCode to
        // update only the original-price fields.
        model.subs_product_code = model.original_product_code
        var itemCount = 0
        try {
            itemCount = dao.getMedicineItemCount(model.original_product_code)
        } catch (ignored: java.lang.Exception) {
        }
        if (itemCount == 0) {
            // New row: the quantity is capped at maxQty, so addedQty 12 with maxQty 10 stores 10.
            dao.insertOriginalMedicine(getCartModelFromSearchMedicineSourceModel(model, if (addedQty > maxQty ) maxQty else addedQty, false))
        } else {
            // Existing row: the count result is added to addedQty and capped, so 3 + 9 = 12 with
            // maxQty 10 stores 10, and 3 + 4 stores 7.
            val updatedQty = itemCount + addedQty
            dao.updateAddedMedicine(model.original_product_code, if(updatedQty<=maxQty) updatedQty else maxQty)
        }
        // These three ids were read from the old item at the start, before it is removed at the
        // end of the method.
        dao.updateProductDetailsId(subsMedProdDetailsId.toLong(),model.original_product_code)
        dao.updatePrevOrderId(subsMedPrevOrderId.toLong(),model.original_product_code)
        dao.updatePrevOrgProductId(subsMedPrevOrgProductId.toLong(),model.original_product_code)
        // The snapshot is taken only when no substitute record exists yet for medicineId, so
        // repeated replacements do not insert duplicates.
        if (dao.getAddedSubsMedCountFromMedicineId(medicineId) == 0) {
            // The old row must still exist here, because removeAddedMedicineFromCart below deletes
            // it.
            val substitueMedInfo = dao.getAddedMedDetails(medicineId)
            dao.insertReplaceMedNormalFlow(OrgSubsInfo(null, substitueMedInfo.medicineId,
                    substitueMedInfo.medicineName,
                    substitueMedInfo.companyName,
                    substitueMedInfo.discount,
                    substitueMedInfo.mrp,
                    substitueMedInfo.addedQty,
                    substitueMedInfo.composition,
                    substitueMedInfo.subsDiscountPercentage,
                    substitueMedInfo.subsSellingPrice,
                    substitueMedInfo.subsFound,
                    substitueMedInfo.fromApi,
                    substitueMedInfo.subsMedProductCode,
                    substitueMedInfo.subsMrp,
                    substitueMedInfo.subsMedName,
                    substitueMedInfo.subCompanyName,
                    substitueMedInfo.coldStorage,
                    substitueMedInfo.drugType,
                    substitueMedInfo.originalPackSize,
                    substitueMedInfo.substitutePackSize,
                    substitueMedInfo.rxRequired,
                    substitueMedInfo.maxCapped,
                    substitueMedInfo.subsRecommendedQty,
                    substitueMedInfo.originalCountryNm,
                    substitueMedInfo.subsCountryNm,
                    substitueMedInfo.subsUnit,
                    substitueMedInfo.originalUnit,
                    substitueMedInfo.productImageUrls,
                    substitueMedInfo.originalCompanyAddress,
                    substitueMedInfo.orgAvailable))
        }
        dao.removeAddedMedicineFromCart(medicineId)
    } catch (ignored: Exception) {
        ignored.message
    }
}

/**
 * Puts the original product orgMedicineId back in place of cart item medicineId. It records the
 * switch with the old item's ids, copies those ids onto the original's row, and then clears the
 * old item, its substitute record and its replace status. Every step sits in one try, so a null
 * medicineId does nothing. A null orgMedicineId, when it throws, keeps every earlier write and
 * skips the later steps.
 */
@JvmStatic
fun switchToOrg(appDao: TruemedsDao, medicineId: String?, orgMedicineId:String?) {
    try {
        val altSubsMedProductCode = appDao.getAltSubsMedProductCode(medicineId!!)
        // A null or the text "null" from the DAO becomes "", which never matches a non-empty
        // medicineId.
        val originalProductCode = if (altSubsMedProductCode == null || altSubsMedProductCode == "null") "" else altSubsMedProductCode
        // The case-insensitive match means "a12" equals "A12". When the stored code names
        // medicineId itself, the code to clean up is looked up from orgMedicineId. Otherwise
        // medicineId itself is used.
        val medicineCode = if (originalProductCode.equals(medicineId, ignoreCase = true)) {
            appDao.getOrgInfoCodeInReorder(orgMedicineId!!)
        } else {
            medicineId
        }
        // These ids are read from the old item before removeAddedMedicineFromCart deletes it
        // below. Unlike in replaceOrg, 0 gets no special case, but "0".toLong() still gives 0.
        val subsMedProdDetailsId = "" + appDao.getProductsDetailId(medicineId)
        val subsMedPrevOrderId = "" + appDao.getPrevOrderId(medicineId)
        val subsMedPrevOrgProductId = "" + appDao.getPrevOrgProductId(medicineId)

        appDao.insertSwitchToOrgMed(subsMedProdDetailsId.toLong(),subsMedPrevOrderId.toLong(),subsMedPrevOrgProductId.toLong(),medicineCode)

        appDao.updateProductDetailsId(subsMedProdDetailsId.toLong(),orgMedicineId!!)
        appDao.updatePrevOrderId(subsMedPrevOrderId.toLong(),orgMedicineId)
        appDao.updatePrevOrgProductId(subsMedPrevOrgProductId.toLong(),orgMedicineId)

        // The removals come last, so that every read and copy above still sees the old rows.
        appDao.removeAddedMedicineFromCart(medicineId)
        appDao.removeOrgSubsMedicineFromCart(medicineCode)
        appDao.deleteCartReplaceStatus(medicineId)
    } catch (ignored: java.lang.Exception) {
        ignored.message
    }
}

/**
 * Applies refreshed pricing to cart item medicineId, parsing the caller's strings, so "120.50"
 * becomes 120.5. When medicineId equals subsMedProductCode (a row that is its own substitute, as
 * replaceOrg sets up), only the original MRP, discount and availability are written. Otherwise
 * both the original and substitute fields are written.
 */
@JvmStatic
fun updateAddedMedicine(db: TruemedsDao, medicineId: String, org_mrp: String, org_discountPercentage: String,
                        savingsPercentage: String?, subsSellingPrice: String, subsMedProductCode: String
                        , subsMrp: String, subsMedName: String?, subCompanyName: String?
                        , substitutePackSize: String, subsReccommendedQty: String, orgAvailable: String) {

    try {
        if(medicineId == subsMedProductCode){
            // Only the exact text "true" counts as available, so "True" or "1" store false.
            db.updateOrgDetailsInAddedMed(org_mrp.toDouble(),org_discountPercentage.toDouble()
                , orgAvailable == "true",medicineId)
        }
        else {
            // The catch covers SQLiteException alone. A NumberFormatException from a parse, or a
            // NullPointerException from the !! on savingsPercentage, subsMedName or
            // subCompanyName, reaches the caller.
            db.updateOrgAndSubDetailsInAddedMed(org_mrp.toDouble(), org_discountPercentage.toDouble()
                , savingsPercentage!!, subsSellingPrice.toDouble(), subsMedProductCode
                , subsMrp.toDouble(), subsMedName!!, subCompanyName!!
                , substitutePackSize.toDouble(), subsReccommendedQty.toInt(), medicineId
            )
        }
    } catch (ignored: SQLiteException) {
    }

}

/**
 * Returns columns 0 to 4 of the first reorderPatientInfo row as five nullable strings. It returns
 * an empty array when there are no rows or the query throws, so callers must check the size before
 * indexing.
 */
@JvmStatic
fun getReOrderPatientInfo(db: TruemedsDao): Array<String?> {
    var reorderPatientInfoArr = arrayOf<String?>()
    var pInfoCursor: Cursor? = null
    try {
        pInfoCursor = db.reorderPatientInfo
        // moveToNext() moves from before the first row onto row 0. Any later rows are ignored.
        if (pInfoCursor.count > 0 && pInfoCursor.moveToNext()) {
            reorderPatientInfoArr = arrayOf(pInfoCursor.getString(0), pInfoCursor.getString(1), pInfoCursor.getString(2), pInfoCursor.getString(3), pInfoCursor.getString(4))
        }
    } catch (e: Exception) {
        return reorderPatientInfoArr
    } finally {
        // The cursor is closed on the result path and on the exception path alike.
        pInfoCursor?.close()
    }
    return reorderPatientInfoArr
}
}

// A missing, empty or "null" substitute pack counts as 0.
private fun subsPackSize(subsPack: String?): Double =
    if (subsPack != null && !subsPack.equals("null") && subsPack.isNotEmpty()) subsPack.toDouble() else 0.0
