/*
 * Turns one section of a cross-selling response into SearchedMedicine rows and publishes them
 * through the view model. listType picks the section. Each hit is copied with Gson and marked with
 * its cart and substitution state from the DAO. The rows are ordered by their place in
 * productCodeList. They replace mainList on the first page (crntCount 0) or are appended after it,
 * and a product_list_page_viewed analytics event lists the item names. Any exception ends the work
 * silently, keeping whatever was already published.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.database.sqlite.SQLiteException
import com.google.gson.Gson
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.model.homepage.CrossSellingProduct
import com.nordevel.truemeds.model.reorder.AdditionalDetails
import com.nordevel.truemeds.model.reorder.HitsItem
import com.nordevel.truemeds.model.reorder.Source
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.utils.Constants
import com.userexperior.utilities.q
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import org.json.JSONArray
import org.json.JSONObject

class HomeViewAllMedsViewModelFetchSessionTokenForGetCrossSelling2(private val viewModel: HomeViewAllMedsViewModel, private val data: CrossSellingProduct, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?, o2: Any?): Any? = HomeViewAllMedsViewModelFetchSessionTokenForGetCrossSelling2(viewModel, data, o2 as Continuation<Any?>).invokeSuspend(Unit)

override fun invokeSuspend(o: Any?): Any? {
    val COROUTINE_SUSPENDED: Any = CoroutineSingletons.COROUTINE_SUSPENDED
    q.throwOnFailure(o)
    // crntCount is read once here and decides below whether the list is replaced or appended, so
    // later changes during this run have no effect on that choice.
    val crntCount: Int = viewModel.crntCount
    val pageItemCount: Int = viewModel.PAGE_ITEM_COUNT
    try {
        val productCodeList: List<String> = data.productCodeList
        var additionalDetails: AdditionalDetails? = null
        // Only these three listType values select a section; any other value leaves
        // additionalDetails null and takes the repost branch at the end.
        if (viewModel.listType == "TRENDING_IN_CITY") {
            additionalDetails = data.trendingInCity
        } else if (viewModel.listType == "NEW_ARRIVAL") {
            additionalDetails = data.newArrival
        } else if (viewModel.listType == "LIMITED_OFFER") {
            additionalDetails = data.limitedOffer
        }
        if (additionalDetails != null) {
            val itemList = ArrayList<SearchedMedicine>()
            if (additionalDetails.hits.hits.size > 0) {
                val length = additionalDetails.hits.hits.size
                var index = 0
                while (index < length) {
                    val source: Source = (additionalDetails.hits.hits[index] as HitsItem).source
                    // Source becomes SearchedMedicine by a JSON round trip, so fields carry over
                    // only where their serialized names match.
                    val json: String = Gson().toJson(source)
                    val hitsItem: SearchedMedicine = Gson().fromJson<SearchedMedicine>(json, SearchedMedicine::class.java) as SearchedMedicine
                    val addedQty: Int = viewModel.appDao!!.getMedicineItemCount(source.originalProductCode)
                    hitsItem.addedQty = addedQty
                    val appDao: TruemedsDao? = viewModel.appDao
                    val productCode: String? = hitsItem.originalProductCode
                    val subsProductCode: String? = hitsItem.subsProductCode
                    var isAlreadyAdded: Boolean
                    // subsAlreadyAdded is true when any of the three counts is positive; missing
                    // codes are queried as "", and an SQLiteException from the first two lookups
                    // gives false.
                    isAlreadyAdded = try {
                        val originalProductCode = productCode ?: ""
                        val subsOrgCode = subsProductCode ?: ""
                        val addedCount: Int = appDao!!.getSubsInfoFromProductCode(originalProductCode, subsOrgCode)
                        val addedA: Int = appDao.checkAlreadyAddedAsSubs(subsProductCode ?: "")
                        // A failing reorder lookup counts as no replacement
                        val replaceCount: Int = try {
                            appDao.getSubsReorderReplaceCount(productCode ?: "", subsProductCode ?: "")
                        } catch (e2: Exception) {
                            0
                        }
                        addedCount > 0 || addedA > 0 || replaceCount > 0
                    } catch (e: SQLiteException) {
                        false
                    }
                    hitsItem.subsAlreadyAdded = isAlreadyAdded
                    val appDao1: TruemedsDao? = viewModel.appDao
                    val orgProductCode: String? = hitsItem.originalProductCode
                    // subsAlreadyAddedAsOrg is true when the product is added as a substitute's
                    // original or appears in a reorder; an SQLiteException gives false.
                    isAlreadyAdded = try {
                        val addedAsOrg: Int = appDao1!!.getAddedSubsAsOrgCount(orgProductCode!!)
                        val inReorderCount: Int = try {
                            appDao1.getSubsInReorder(orgProductCode)
                        } catch (e2: Exception) {
                            0
                        }
                        addedAsOrg > 0 || inReorderCount > 0
                    } catch (e: SQLiteException) {
                        false
                    }
                    hitsItem.subsAlreadyAddedAsOrg = isAlreadyAdded
                    val appDao2: TruemedsDao? = viewModel.appDao
                    // These two lookups have no local catch, so a failure here skips the rest of
                    // the build through the outer handler and nothing new is published.
                    hitsItem.productAddedAsReplacedInReorder = appDao2!!.getSubsInReorder(hitsItem.originalProductCode) > 0
                    val appDaof: TruemedsDao? = viewModel.appDao
                    hitsItem.productReplacedInReorder = appDaof!!.isProductReplacedInReorder(hitsItem.originalProductCode) > 0
                    // sequence is the hit's position in productCodeList, e.g. codes [A, B, C] and
                    // hit C give 2; a code absent from the list gives -1.
                    // Constants.sortListBySequence then orders itemList with it.
                    hitsItem.sequence = productCodeList.indexOf(source.originalProductCode)
                    itemList.add(hitsItem)
                    index++
                }
            }
            Constants.sortListBySequence(itemList)
            val array = JSONArray()
            // On the first page the analytics array holds only the new names. When appending, it
            // holds every name in the combined list, and crntCount is incremented only in that
            // branch.
            if (crntCount == 0) {
                for (hitsItem in itemList) {
                    array.put((hitsItem as SearchedMedicine).originalSkuName)
                }
                viewModel.mainList.value = itemList
                viewModel.medicineCount.value = itemList.size
                // With more than one item, the selected index is set to 1; one or zero items leave
                // it unchanged.
                if (itemList.size > 1) {
                    viewModel.selectedPatientMedicineIndex.value = 1
                }
            } else {
                val randomTrendingList = ArrayList(viewModel.mainList.value!!)
                randomTrendingList.addAll(itemList)
                for (i in randomTrendingList) {
                    array.put((i as SearchedMedicine).originalSkuName)
                }
                viewModel.mainList.value = randomTrendingList
                viewModel.medicineCount.postValue(randomTrendingList.size)
                val i: Int = viewModel.crntCount
                (viewModel).crntCount = i + 1
            }
            // For example, the listType "TRENDING_IN_CITY" has no spaces and is lowercased to
            // "trending_in_city" as the section heading.
            val sectionHeading: String = viewModel.listType.replace(" ".toRegex(), "_")
            val mixPanelEvent = AppController.getInstance().mixPanelEvent
            val clickedOnPage = viewModel.clickedOnPage
            val section = viewModel.section
            val lowerSectionHeading: String = sectionHeading.toLowerCase(Locale.ROOT)
            val jsonObject = JSONObject()
            jsonObject.put("clicked_on_page", clickedOnPage)
            jsonObject.put("page_section", section)
            jsonObject.put("section_heading", lowerSectionHeading)
            jsonObject.put("item_list", array)
            mixPanelEvent!!.sendMixPanelEvent("product_list_page_viewed", jsonObject)
        } else {
            // With no matching section, a copy of the current list is posted, so observers are
            // notified while the content stays the same.
            val randomTrendingList = ArrayList(viewModel.mainList.value!!)
            viewModel.mainList.postValue(randomTrendingList)
        }
    } catch (e3: Exception) {
        val message: String? = e3.message
    }
    return Unit
}

    override fun create(o1: Any?, o2: Continuation<*>): Continuation<Unit> = HomeViewAllMedsViewModelFetchSessionTokenForGetCrossSelling2(viewModel, data, o2 as Continuation<Any?>) as Continuation<Unit>
}
