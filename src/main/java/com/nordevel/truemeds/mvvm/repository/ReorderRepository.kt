/*
 * Bridges reorder screens to two data sources: order edits and order-detail fetches go to the
 * remote source built from the Application, while cart counts, added medicines and substitute
 * flags are read and written through the local source built from the DAO. Most methods forward
 * their arguments unchanged. The main work is getReorderMedsList, which joins a previous order's
 * medicine entries with search hits and local cart state into display rows. It works in two
 * passes: the first builds one row per matched entry, and the second fills substitute details from
 * the substitute's own hit. updateReorderQuantity turns one such row back into an edit request.
 */
package com.nordevel.truemeds.mvvm.repository

import android.app.Application
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.model.SearchMedicineSourceModel
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.data.MyMedicine
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.data.reorder.ReorderData
import com.nordevel.truemeds.mvvm.local.ReorderLocalDataSource
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.mvvm.remoteDataSource.ReorderRemoteDataSource
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import okhttp3.ResponseBody
import org.json.JSONArray
import retrofit2.Response

/**
 * Both sources are created once in init and kept for the repository's lifetime, so every call
 * through this instance shares the same remote and local objects.
 */
class ReorderRepository(application: Application, appDao: TruemedsDao) {
    val remoteDataSource: ReorderRemoteDataSource
    val localDataSource: ReorderLocalDataSource

    init {
        remoteDataSource = ReorderRemoteDataSource(application)
        localDataSource = ReorderLocalDataSource(appDao)
        SharedPrefManager.getInstance()
    }

    /**
     * The remote source reads the stored access token itself when the request is made, so the
     * token passed here is not used.
     */
    suspend fun getAllPatientsOrderDetails(token: String?, orderId: String): Resource<Response<ResponseBody?>> =
        remoteDataSource.getAllPatientsOrderDetails(orderId)

    /**
     * Unlike getAllPatientsOrderDetails, the token is forwarded here; the JsonArray holds the
     * medicine objects to be written into order orderId.
     */
    suspend fun editMedicine(token: String?, orderId: String, array: JsonArray): Resource<Response<ResponseBody>> =
        remoteDataSource.editMedicine(token, orderId, array)

    /** Sends a reorder row's new quantity (its active side's product) to the order (bindA: the row's plus). */
    suspend fun updateReorderQuantity(orderId: Long, item: SearchedMedicine): Resource<Response<ResponseBody>> {
        // The substitute side is used only when reorderData exists and its accepted-substitute
        // flag is true; a row with null reorderData always sends its original product. For
        // example, a row with the flag set and subsAddedQty 3 sends subsSkuName, "3" and
        // subsProductCode.
        val subs = item.reorderData?.isCxAcceptedSubs == true
        val array = JsonArray()
        array.add(if (subs) CommonFunc.medicineObject(item.subsSkuName, item.subsAddedQty.toString(), item.subsProductCode)
            else CommonFunc.medicineObject(item.originalSkuName, item.addedQty.toString(), item.originalProductCode))
        // The array always holds exactly one object, and the order id is sent as its decimal
        // string, so 1042L becomes "1042"; the token comes from CommonFunc rather than from the
        // caller.
        return editMedicine(CommonFunc.getUserAccessToken(), orderId.toString(), array)
    }

    fun getCartItemCount(): Int {
        // The local count is narrowed with toInt() before it reaches callers.
        return localDataSource.getCartItemCount().toInt()
    }

    fun addOriginalMedicine(item: SearchedMedicine, addedQty: String, isFromApi: String) {
        localDataSource.addOriginalMedicine(
            item,
            addedQty,
            isFromApi
        )
    }

    fun getAddedMedList(): List<MedicineListDataModel> = localDataSource.getAddedMedList()

    fun getAddedSubsOrgInfo(originalProductCode: String): List<MedicineListDataModel> {
        return localDataSource.getAddedSubsOrg(originalProductCode)
    }

    fun isSubAddedAsWell(originalProductCode: String): Boolean {
        // Any positive count from the local source gives true; zero gives false.
        return localDataSource.isSubsAddedAsWell(originalProductCode) > 0
    }

    fun removeAddedSubsOrg(originalProductCode: String) {
        localDataSource.removeAddedSubsOrg(originalProductCode)
    }

    fun updateAddedMedicine(originalPrdCode: String, addedQty: String) {
        localDataSource.updateAddedMedicine(originalPrdCode, addedQty)
    }

    fun removeMedItem(originalProductCode: String) {
        localDataSource.removeMedItem(originalProductCode)
    }

    fun getProductDetailsId(
        originalProductCode: String,
        subsProductCode: String,
        cxKeepOriginal: String,
        cxAcceptedSubs: String
    ): String {
        // The four codes and flags are passed in the same order, and the local result is returned
        // as its string form, so callers always get text whatever the lookup returns.
        return localDataSource.checkIsAlreadyAdded(
            originalProductCode,
            subsProductCode,
            cxKeepOriginal,
            cxAcceptedSubs
        ).toString() + ""
    }

    /**
     * Builds at most one row per entry of myMedList, in list order; an entry with no prescribed
     * part, or whose prescribed code matches no hit's originalProductCode, gives no row. Each hit
     * is parsed anew from its _source object for every comparison, so rows never share an object.
     * Product codes are compared ignoring case throughout.
     */
    fun getReorderMedsList(hits: JSONArray, myMedList: List<MyMedicine>): List<SearchedMedicine> {
        val jsonLocalRespHitsRes = hits

        val mList: MutableList<SearchedMedicine> =
            ArrayList()
        for (i in myMedList.indices) {
            val recommended = myMedList[i].getRecommended()
            val prevRecommended = myMedList[i].getPrevRecommended()
            val prescribed = myMedList[i].getPrescribed()
            if (prescribed != null) {
                // Entries that kept the original product take this branch; the first hit whose
                // originalProductCode equals the prescribed code becomes the row.
                if (!prescribed.isCxAcceptedSubs) {
                    for (j in 0 until jsonLocalRespHitsRes.length()) {
                        val hit = jsonLocalRespHitsRes.getJSONObject(j)
                        val source = hit.getJSONObject("_source")
                        // Gson fills the model from the _source keys; a hit without an _source
                        // object makes getJSONObject throw JSONException, which ends the whole
                        // call.
                        val model = Gson().fromJson(source.toString(), SearchedMedicine::class.java)
                        val productCode = prescribed.productCode
                        val originalProductCode = model.originalProductCode
                        if (productCode.equals(originalProductCode, ignoreCase = true)) {
                            // The last argument carries the quantity from the previous order; both
                            // previous ids start at 0 and are filled just below.
                            model.reorderData = ReorderData(false, true, false, true, 0L, 0L, prescribed.originalQuantity)
                            // Integer.parseInt throws NumberFormatException if the local count
                            // string is not a whole number, and nothing here catches it.
                            model.addedQty = Integer.parseInt(
                                localDataSource.getMedicineCount(
                                    model.originalProductCode
                                )
                            )
                            val medicineInCartDetails = localDataSource.getMedicineDetails(
                                model!!.originalProductCode
                            )

                            try {
                                // If either conversion throws, both ids are reset to 0, so a valid
                                // prevOrderId is dropped when only prevOrgProductId fails.
                                model.reorderData!!.prevOrderId = prescribed.prevOrderId.toLong()
                                model.reorderData!!.prevOrgProductId = prescribed.prevOrgProductId.toLong()
                            } catch (e: Exception) {
                                model.reorderData!!.prevOrderId = 0
                                model.reorderData!!.prevOrgProductId = 0
                            }

                            var searchMedicineSourceModel: SearchMedicineSourceModel? = null
                            if (medicineInCartDetails != null)
                                searchMedicineSourceModel = medicineInCartDetails._source
                            // Price and discount from the cart entry win when the product is
                            // already in the cart with a source; otherwise the unit price is
                            // derived from the previous order.
                            if (searchMedicineSourceModel != null) {
                                model.originalMrp = java.lang.String.valueOf(
                                    medicineInCartDetails!!._source.original_mrp
                                ).toDouble()
                                model.originalBaseDiscount =
                                    medicineInCartDetails._source.original_base_discount
                            } else {
                                // The division is floating-point because its result goes into a
                                // Double, so price 200 with originalQuantity 4 gives 50.0, and a
                                // zero quantity gives an infinite or NaN value rather than
                                // throwing.
                                model.originalMrp = prescribed.price / prescribed.originalQuantity
                                model.originalBaseDiscount = prescribed.discountPercentage

                            }

                            // The substitute price is set only when the entry has a recommended
                            // part.
                            if (recommended != null) model.subsSellingPrice =
                                recommended.discountedPrice / recommended.subsQuantity
                            mList.add(model)
                            // Stopping here means only the first matching hit is used, even if
                            // later hits share the same code.
                            break
                        }
                    }
                } else {
                    // Entries where the customer accepted a substitute; recommendedProdCode stays
                    // empty when there is no recommended part or it carries no code.
                    val recommended1 = myMedList[i].getRecommended()
                    var recommendedProdCode = ""
                    if (recommended1 != null) {
                        recommendedProdCode =
                            recommended1.getProductCode() ?: ""
                    }
                    for (j in 0 until jsonLocalRespHitsRes.length()) {
                        val hit = jsonLocalRespHitsRes.getJSONObject(j)
                        val source = hit.getJSONObject("_source")
                        val model = Gson().fromJson(source.toString(), SearchedMedicine::class.java)
                        // When both a previous and a current recommendation exist, only the
                        // original code is compared and the substitute details come from the
                        // previous recommendation; a non-matching hit moves on to the next hit
                        // without trying the other branches.
                        if (prevRecommended != null && recommended != null) {
                            val recommendedProdCode1 = myMedList[i].getPrevRecommended()!!.productCode
                            if (prescribed.productCode.equals(
                                    model.originalProductCode,
                                    ignoreCase = true
                                )
                            ) {

                                // The last argument is the previous recommendation's substitute
                                // quantity, not the prescribed quantity.
                                model.reorderData =
                                    ReorderData(true, false, false, true, 0L, 0L, prevRecommended.subsQuantity)
                                // The cart count, cart details and already-added checks below use
                                // the hit's own subsProductCode, which is replaced by the previous
                                // recommendation's code only further down.
                                model.subsAddedQty = Integer.parseInt(
                                    localDataSource.getMedicineCount(
                                        model.subsProductCode ?: ""
                                    )
                                )
                                val cartMedDetails = localDataSource.getMedicineDetails(
                                    model.subsProductCode!!
                                )
                                val alreadyAdded = localDataSource.checkAlreadyAddedAsSubs(
                                    model.originalProductCode,
                                    model.subsProductCode!!
                                )
                                model.subsAlreadyAdded = alreadyAdded
                                val alreadyAddedAsOrg =
                                    localDataSource.checkAlreadyAddedSubsAsOrg(model.originalProductCode)
                                model.subsAlreadyAddedAsOrg = alreadyAddedAsOrg
                                val productAddedAsReplacedInReorder =
                                    localDataSource.productAddedAsReplacedInReorder(model.originalProductCode)
                                model.productAddedAsReplacedInReorder =
                                    productAddedAsReplacedInReorder
                                val productReplacedInReorder =
                                    localDataSource.productReplacedInReorder(model.originalProductCode)
                                model.productReplacedInReorder = productReplacedInReorder
                                model.subsPack = prevRecommended.pack
                                model.subsSkuName = prevRecommended.medicineName
                                model.subsCompanyNm = prevRecommended.companyName
                                model.subsAvailable = prevRecommended.orgAvailable


                                // From here on the row names the previously recommended
                                // substitute, so the second pass looks up that code among the
                                // hits.
                                model.subsProductCode = prevRecommended.productCode
                                var searchMedicineSourceModel: SearchMedicineSourceModel? = null


                                    // In this branch the original price and discount always come
                                    // from the previous order, whatever the cart holds.
                                    model.originalMrp = myMedList[i].prescribed!!.price / myMedList[i].getPrescribed()!!.originalQuantity
                                    model.originalBaseDiscount =
                                        myMedList[i].prescribed!!.discountPercentage


                                if (cartMedDetails != null) {
                                    searchMedicineSourceModel = cartMedDetails._source
                                }
                                // Substitute savings and prices come from the cart entry when it
                                // has a source; otherwise they are per-unit values from the
                                // previous recommendation, so price 120 over subsQuantity 2 gives
                                // subsMrp 60.0.
                                if (searchMedicineSourceModel != null) {
                                    model.savingsValue = cartMedDetails!!._source.savings_percentage
                                    model.subsSellingPrice =
                                        java.lang.String.valueOf(cartMedDetails._source.subs_selling_price)
                                            .toDouble()
                                    model.subsMrp =
                                        java.lang.String.valueOf(cartMedDetails._source.subs_mrp)
                                            .toDouble()
                                } else {
                                    model.savingsValue =
                                        prevRecommended.discountPercentage.toString()
                                    model.subsSellingPrice =
                                        prevRecommended.discountedPrice / prevRecommended.subsQuantity
                                    model.subsMrp =
                                        prevRecommended.price / prevRecommended.subsQuantity
                                }

                                // Same rule as in the first branch: one failed conversion zeroes
                                // both previous ids.
                                try {
                                    model.reorderData!!.prevOrderId = prescribed.prevOrderId.toLong()
                                    model.reorderData!!.prevOrgProductId =
                                        prescribed.prevOrgProductId.toLong()
                                } catch (e: Exception) {
                                    model.reorderData!!.prevOrderId = 0
                                    model.reorderData!!.prevOrgProductId = 0
                                }

                                mList.add(model)
                                break
                            }
                        } else if (prescribed.productCode.equals(
                                model.originalProductCode,
                                ignoreCase = true
                            ) && recommendedProdCode.equals(
                                model.subsProductCode,
                                ignoreCase = true
                            )
                        ) {
                            // This branch is tried before the original-only one, but because the
                            // loop stops at the first hit matching either, an earlier hit matching
                            // only the original code takes the next branch even when a later hit
                            // would match both codes. Here the hit's own substitute name, pack and
                            // company are kept, since its substitute code already equals the
                            // recommended one.
                            model.reorderData =
                                ReorderData(true, true, false, true, 0L, 0L, recommended!!.subsQuantity)
                            val medicine = localDataSource.getMedicineCount(model.subsProductCode!!)
                            val cartMedDetails =
                                localDataSource.getMedicineDetails(model.subsProductCode!!)
                            // The count is parsed before the already-added checks, so a
                            // non-numeric count stops the call before any of them run.
                            model.subsAddedQty = Integer.parseInt(medicine)
                            model.subsAvailable = recommended.orgAvailable
                            val alreadyAdded = localDataSource.checkAlreadyAddedAsSubs(
                                model.originalProductCode,
                                model.subsProductCode!!
                            )
                            model.subsAlreadyAdded = alreadyAdded
                            val alreadyAddedAsOrg =
                                localDataSource.checkAlreadyAddedSubsAsOrg(model.originalProductCode)
                            model.subsAlreadyAddedAsOrg = alreadyAddedAsOrg
                            val productAddedAsReplacedInReorder =
                                localDataSource.productAddedAsReplacedInReorder(model.originalProductCode)
                            model.productAddedAsReplacedInReorder = productAddedAsReplacedInReorder
                            val productReplacedInReorder =
                                localDataSource.productReplacedInReorder(model.originalProductCode)
                            model.productReplacedInReorder = productReplacedInReorder

                            var searchMedicineSourceModel: SearchMedicineSourceModel? = null
                            if (cartMedDetails != null) searchMedicineSourceModel =
                                cartMedDetails._source
                            if (searchMedicineSourceModel != null) {
                                model.savingsValue = cartMedDetails!!._source.savings_percentage
                                model.subsSellingPrice =
                                    java.lang.String.valueOf(cartMedDetails._source.subs_selling_price)
                                        .toDouble()
                                model.subsMrp =
                                    java.lang.String.valueOf(cartMedDetails._source.subs_mrp)
                                        .toDouble()
                            } else {
                                model.savingsValue = recommended.discountPercentage.toString()
                                // The cart-less fallback is the recommendation's discounted price
                                // and price each divided by its substitute quantity, the same
                                // per-unit rule as the other branches.
                                model.subsSellingPrice =
                                    myMedList[i].getRecommended()!!
                                        .getDiscountedPrice() / myMedList[i].getRecommended()!!
                                        .getSubsQuantity()
                                model.subsMrp =
                                    myMedList[i].getRecommended()!!
                                        .getPrice() / myMedList[i].getRecommended()!!.getSubsQuantity()
                            }

                            // The original price is set after the substitute prices here, unlike
                            // the other branches, but it reads only the prescribed part, so the
                            // order does not change the result.
                            model.originalMrp = myMedList[i].prescribed!!.price / myMedList[i].getPrescribed()!!.originalQuantity
                            model.originalBaseDiscount = myMedList[i].prescribed!!.discountPercentage



                            try {
                                model.reorderData!!.prevOrderId = prescribed.prevOrderId.toLong()
                                model.reorderData!!.prevOrgProductId =
                                    prescribed.prevOrgProductId.toLong()
                            } catch (e: Exception) {
                                model.reorderData!!.prevOrderId = 0
                                model.reorderData!!.prevOrgProductId = 0
                            }
                            mList.add(model)
                            break
                        } else if (prescribed.productCode.equals(
                                model.originalProductCode,
                                ignoreCase = true
                            )
                        ) {
                            // Fallback for a matching original code whose hit lists a different
                            // substitute: the row takes its substitute name, pack, company,
                            // availability and code from the current recommendation, overwriting
                            // what the hit carried.
                            model.reorderData =
                                ReorderData(true, false, false, true, 0L, 0L, recommended!!.subsQuantity)
                            // As in the previous-recommendation branch, these lookups use the
                            // hit's substitute code before it is replaced below, so cart state is
                            // read for that code and not the recommended one.
                            val medicine =
                                localDataSource.getMedicineCount(model.subsProductCode!!)
                            val cartMedDetails =
                                localDataSource.getMedicineDetails(model.subsProductCode!!)
                            model.subsAddedQty = Integer.parseInt(medicine)
                            val alreadyAdded = localDataSource.checkAlreadyAddedAsSubs(
                                model.originalProductCode,
                                model.subsProductCode!!
                            )
                            model.subsAlreadyAdded = alreadyAdded
                            val alreadyAddedAsOrg =
                                localDataSource.checkAlreadyAddedSubsAsOrg(model.originalProductCode)
                            model.subsAlreadyAddedAsOrg = alreadyAddedAsOrg
                            val productAddedAsReplacedInReorder =
                                localDataSource.productAddedAsReplacedInReorder(model.originalProductCode)
                            model.productAddedAsReplacedInReorder = productAddedAsReplacedInReorder
                            val productReplacedInReorder =
                                localDataSource.productReplacedInReorder(model.originalProductCode)
                            model.productReplacedInReorder = productReplacedInReorder
                            model.subsPack = recommended.pack
                            model.subsSkuName = recommended.medicineName
                            model.subsCompanyNm = recommended.companyName
                            model.subsAvailable = recommended.orgAvailable
                            model.subsProductCode = recommended.productCode
                            var searchMedicineSourceModel: SearchMedicineSourceModel? = null


                                model.originalMrp = myMedList[i].prescribed!!.price / myMedList[i].getPrescribed()!!.originalQuantity
                                model.originalBaseDiscount =
                                    myMedList[i].prescribed!!.discountPercentage


                            if (cartMedDetails != null) searchMedicineSourceModel =
                                cartMedDetails._source
                            // With no cart entry, savings and per-unit prices come from the
                            // current recommendation; a recommendation with discountedPrice 90 and
                            // subsQuantity 3 gives subsSellingPrice 30.0.
                            if (searchMedicineSourceModel != null) {
                                model.savingsValue = cartMedDetails!!._source.savings_percentage
                                model.subsSellingPrice =
                                    java.lang.String.valueOf(cartMedDetails._source.subs_selling_price)
                                        .toDouble()
                                model.subsMrp =
                                    java.lang.String.valueOf(cartMedDetails._source.subs_mrp)
                                        .toDouble()
                            } else {
                                model.savingsValue = recommended.discountPercentage.toString()
                                model.subsSellingPrice =
                                    recommended.discountedPrice / recommended.subsQuantity
                                model.subsMrp = recommended.price / recommended.subsQuantity
                            }

                            try {
                                model.reorderData!!.prevOrderId = prescribed.prevOrderId.toLong()
                                model.reorderData!!.prevOrgProductId =
                                    prescribed.prevOrgProductId.toLong()
                            } catch (e: Exception) {
                                model.reorderData!!.prevOrderId = 0
                                model.reorderData!!.prevOrgProductId = 0
                            }

                            mList.add(model)
                            break
                        }
                    }
                }
            }
        }


        // For accepted substitutes, take image, cap, availability and savings from the substitute's own hit
        for (i in mList.indices) {
            // Runs only after every row exists, so each accepted-substitute row can look up its
            // final subsProductCode among the hits as an original product; rows with no such hit
            // keep their first-pass values.
            val reorderData = mList[i].getReorderData()
            if (reorderData != null) {
                val cxAcceptedSubs = reorderData.isCxAcceptedSubs
                if (cxAcceptedSubs) {
                    for (j in 0 until jsonLocalRespHitsRes.length()) {
                        val hit = jsonLocalRespHitsRes.getJSONObject(j)
                        val source = hit.getJSONObject("_source")
                        val model = Gson().fromJson(source.toString(), SearchedMedicine::class.java)
                        if (mList[i].subsProductCode.equals(
                                model.originalProductCode,
                                ignoreCase = true
                            )
                        ) {


                            // Image and cap come from the hit that describes the substitute as a
                            // product of its own.
                            mList[i].subsProductImage = model!!.productImageUrls
                            mList[i].subsMaxCappedQty = model.maxCappedQty
                            // This replaces the substitute count set in the first pass with the
                            // cart count for the chosen substitute code, falling back to an
                            // empty code when it has none.
                            mList[i].subsAddedQty = Integer.parseInt(
                                localDataSource.getMedicineCount(
                                    mList[i].subsProductCode ?: ""
                                )
                            )
                            // Availability and supplier flags are taken from the substitute hit's
                            // original-side fields.
                            reorderData.subsAvailable = model.originalAvailable
                            reorderData.subsSuppliedByTM = model.originalSuppliedBytm
                            // Deliverability is only ever set to true here: a cold-storage
                            // substitute needs the stored cold-chain flag, any other substitute is
                            // always marked deliverable, and nothing clears a value already set.
                            if (model.isOrgColdStorage) {
                                if (SharedPrefManager.getInstance().coldChainDeliverable) {
                                    reorderData.subsDeliverable = true
                                }
                            } else {
                                if (!model.isOrgColdStorage) reorderData.subsDeliverable =
                                    true
                            }
                            // This overwrites the savings the row parsed from the prescribed
                            // product's hit.
                            mList[i].savingsPercentage = model.savingsPercentage
                            // Only the first hit carrying the substitute's code is used.
                            break
                        }
                    }
                }
            }
        }

        // The list is built fresh on each call and holds rows in myMedList order, with second-pass
        // changes applied in place.
        return mList
    }
}
