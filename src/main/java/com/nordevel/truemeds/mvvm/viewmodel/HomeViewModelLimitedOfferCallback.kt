/*
 * Handles the reply to one page of the home page's limited-offer request and feeds the result into
 * HomeViewModel's LiveData. Both callbacks first clear isLimitedOfferLoading. A successful reply
 * stamps limitedOfferTimeStamp and may log a slow response. It then parses the body into a
 * CrossSellingProduct and turns its limitedOffer section into SearchedMedicine entries through
 * accessMedicineList. Page 0 replaces limitedOfferMedicineList, later pages are appended to it,
 * and an empty page only strips a null entry; error replies are logged, and any exception while
 * processing is caught and written to the log.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.google.gson.Gson
import com.nordevel.truemeds.model.homepage.CrossSellingProduct
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants

import android.util.Log

import java.util.ArrayList
import java.util.Locale

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * page chooses between replacing the list (0) and appending to it (any other value).
 */
class HomeViewModelLimitedOfferCallback(val viewModel: HomeViewModel,val page: Int) :
    Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // setValue is used, so this has to run on the main thread; after a network failure the
        // medicine list is left as it was.
        viewModel.isLimitedOfferLoading.value = false
    }

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        viewModel.isLimitedOfferLoading.value = false

        try {
            if (response.isSuccessful) {
                // The stamp is taken before the body is parsed, so it is updated even when
                // conversion later throws.
                viewModel.limitedOfferTimeStamp = System.currentTimeMillis()
                //CHECK API RESPONSE TIME & LOG IF ABOVE SET VALUE
                val apiResDelayMaxInMS = (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000
                // The millisecond difference is divided by 1000, so the check is in whole seconds
                // with the remainder dropped: 2999 ms gives 2, and only a value strictly above the
                // stored limit is logged.
                if (apiResDelayMaxInMS > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                    CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.raw().code , CommonFunc.getEndPoint( response), (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                        CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.HOMEPAGE.toString().lowercase(Locale.getDefault()))
                }
                val jsonObject: JSONObject? = Constants.getJsonResponseFromRaw(response)
                if (jsonObject != null) {
                    val crossSellingProduct =
                        Gson().fromJson(jsonObject.toString(), CrossSellingProduct::class.java)

                    // A reply without a product code list is treated as having an empty one, so
                    // accessMedicineList never receives null here.
                    val productCodeList = crossSellingProduct.productCodeList ?: arrayListOf()
                    val tempList: ArrayList<SearchedMedicine?> =
                        viewModel.accessMedicineList(
                            crossSellingProduct.limitedOffer,
                            productCodeList, notFilterOutOfStockMedicine = true
                        )
                    if (tempList.isNotEmpty() && tempList.size > 0) {
                        if (page == 0) {
                            viewModel.limitedOfferMedicineList.postValue(
                                tempList
                            )
                            // With two or more entries the selection moves to index 1; a
                            // single-entry page leaves selectedLimitedOfferIndex at its previous
                            // value.
                            if (tempList.size > 1) viewModel.selectedLimitedOfferIndex.postValue(
                                1
                            )
                        } else {
                            // If no earlier page is present, the new page starts a fresh list. A
                            // null entry is removed before the new page is added.
                            val tempList2 = viewModel.limitedOfferMedicineList.value ?: ArrayList()
                            tempList2.remove(null)
                            tempList2.addAll(tempList)
                            viewModel.limitedOfferMedicineList.postValue(
                                tempList2
                            )
                        }
                    } else {
                        // An empty page keeps the current list and reposts it without its first
                        // null entry; the list must already be set, since !! throws otherwise and
                        // the catch below logs it.
                        val tempList2 = viewModel.limitedOfferMedicineList.value!!
                        tempList2.remove(null)
                        viewModel.limitedOfferMedicineList.postValue(tempList2)
                    }

                }
            }else{
                // Non-success replies are logged whatever their duration and leave every list
                // unchanged.
                CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.raw().code , CommonFunc.getEndPoint( response), (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                    CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.HOMEPAGE.toString().lowercase(Locale.getDefault()))
            }
        } catch (e: Exception) {
            // Gson, JSON and list errors all end here, after isLimitedOfferLoading has already
            // been cleared.
            Log.e("LimitedOfferCallback", "Limited offer page $page could not be processed", e)
        }
    }
}
