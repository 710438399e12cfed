/*
 * Handles the reply to one page of the trending-in-city request and feeds it into HomeViewModel's
 * LiveData. Both callbacks clear isTrendingListLoading first. A successful reply stamps
 * trendingTimeStamp and may log a slow response. It then parses the body into a
 * CrossSellingProduct and converts its trendingInCity section through accessMedicineList. Page 0
 * replaces trendingInCityMedicineList, later pages are appended, and any non-empty page sets
 * showPastTrendingCityMedicine to true; a network failure or an exception while processing sets
 * that flag to false, while an error reply is only logged.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.google.gson.Gson
import com.nordevel.truemeds.model.homepage.CrossSellingProduct
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants

import java.util.ArrayList
import java.util.Locale

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeViewModelTrendingCityCallback(
    val viewModel: HomeViewModel,
    val page: Int
) : Callback<ResponseBody> {

    /**
     * setValue needs the main thread; the current list is left untouched while
     * showPastTrendingCityMedicine is set to false.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        viewModel.isTrendingListLoading.value = false
        viewModel.showPastTrendingCityMedicine.postValue(false)
    }

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        viewModel.isTrendingListLoading.value = false
        try {
            if (response.isSuccessful) {
                // The stamp is taken before parsing, so it changes even if the body then fails to
                // convert.
                viewModel.trendingTimeStamp = System.currentTimeMillis()
                //CHECK API RESPONSE TIME & LOG IF ABOVE SET VALUE
                val apiResDelayMaxInMS = (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000
                // Whole seconds are compared: 1500 ms between request and response gives 1, and
                // only a value strictly above the stored limit is logged.
                if (apiResDelayMaxInMS > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                    CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.raw().code , CommonFunc.getEndPoint( response), (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                        CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.HOMEPAGE.toString().lowercase(Locale.getDefault()))
                }
                val jsonObject: JSONObject? = Constants.getJsonResponseFromRaw(response)
                if (jsonObject != null) {
                    val crossSellingProduct =
                        Gson().fromJson(jsonObject.toString(), CrossSellingProduct::class.java)

                    // A missing product code list is replaced by an empty one before
                    // accessMedicineList is called.
                    val productCodeList = crossSellingProduct.productCodeList ?: arrayListOf()
                    val tempList: ArrayList<SearchedMedicine?> =
                        viewModel.accessMedicineList(
                            crossSellingProduct.trendingInCity,
                            productCodeList, notFilterOutOfStockMedicine = true
                        )
                    if (tempList.isNotEmpty()) {
                        if (page == 0) {
                            viewModel.trendingInCityMedicineList.postValue(tempList)
                            // Index 1 is selected only for two or more entries; a single-entry
                            // page keeps the previous selection.
                            if (tempList.size > 1) viewModel.selectedTrendingCityIndex.postValue(
                                1
                            )
                        } else {
                            // The list already holds an earlier page here, and a null entry in it
                            // is removed before the new items are appended. An unset value throws,
                            // and the catch below clears showPastTrendingCityMedicine.
                            val tempList2 = viewModel.trendingInCityMedicineList.value!!
                            tempList2.remove(null)
                            tempList2.addAll(tempList)
                            viewModel.trendingInCityMedicineList.postValue(tempList2)
                            viewModel.showPastTrendingCityMedicine.postValue(true)
                        }
                        // Inside this branch the page holds at least one entry, so every non-empty
                        // page, page 0 included, posts true; for later pages this repeats the post
                        // just above.
                        if (tempList.size > 0) viewModel.showPastTrendingCityMedicine.postValue(
                            true
                        )
                    } else {
                        // An empty page keeps the current list, or starts an empty one if none is
                        // set, and reposts it without its first null entry; the flag is not
                        // touched.
                        val tempList2 = viewModel.trendingInCityMedicineList.value ?: ArrayList()
                        tempList2.remove(null)
                        viewModel.trendingInCityMedicineList.postValue(tempList2)
                    }
                }
            }else{
                // Error replies are logged whatever their duration and change neither the list nor
                // the flag.
                CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.raw().code , CommonFunc.getEndPoint( response), (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                    CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.HOMEPAGE.toString().lowercase(Locale.getDefault()))
            }
        } catch (e: Exception) {
            // Gson and JSON conversion errors also end here, after the loading state has already
            // been cleared.
            viewModel.showPastTrendingCityMedicine.postValue(false)
        }
    }
}
