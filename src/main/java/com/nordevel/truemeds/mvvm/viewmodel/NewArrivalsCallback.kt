/*
 * Handles one page of the new-arrivals response from the home screen. The raw JSON is parsed with
 * Gson into CrossSellingProduct, and viewModel.buildNewArrivalList turns it into the product list.
 * Page 0 replaces newArrivalMedicineList; later pages remove a null entry and append. The loading
 * flag is cleared with setValue before anything else, so these callbacks must run on the main
 * thread.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.google.gson.Gson
import com.nordevel.truemeds.model.homepage.CrossSellingProduct
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.Locale

/**
 * currentPage decides whether results replace the list (0) or extend it (anything else).
 */
class NewArrivalsCallback(
    private val viewModel: HomeViewModel,
    private val currentPage: Int
) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        viewModel.isNewArraivalListLoading.setValue(false)
        try {
            if (response.isSuccessful) {
                // Recorded only on success, so a failed call leaves the previous fetch time in
                // place.
                viewModel.newArrivalTimeStamp = System.currentTimeMillis()
                if (((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis)
                            / 1000) > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog
                ) {
                    CommonFunc.sendApiErrorOrDelayLog(
                        viewModel.mApplication,
                        response.raw().code,
                        CommonFunc.getEndPoint(response),
                        ((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis)
                                / 1000),
                        CommonFunc.getErrorMessage(response),
                        CommonFunc.ClickedOnPage.HOMEPAGE.toString().lowercase(Locale.getDefault())
                    )
                }

                // The list is emptied before parsing, so if parsing fails page 0 shows no products
                // rather than stale ones.
                if (currentPage == 0) {
                    viewModel.newArrivalMedicineList.postValue(ArrayList())
                }

                val jsonResponse = Constants.getJsonResponseFromRaw(response)
                if (jsonResponse != null) {
                    val crossSellResponse = Gson().fromJson(
                        jsonResponse.toString(),
                        CrossSellingProduct::class.java
                    )
                    var allProductCodesList = crossSellResponse.productCodeList
                    // A missing code list becomes empty so buildNewArrivalList always gets a
                    // non-null list.
                    if (allProductCodesList == null) {
                        allProductCodesList = ArrayList()
                    }
                    val newProductList = viewModel.buildNewArrivalList(
                        crossSellResponse.newArrival,
                        allProductCodesList,
                        true
                    )
                    if (newProductList.size > 0) {
                        if (currentPage == 0) {
                            viewModel.newArrivalMedicineList.postValue(newProductList)
                            if (newProductList.size > 1) {
                                // With two or more products the second one starts selected; a
                                // single product leaves the selection as it was.
                                viewModel.selectedNewArrivalIndex.postValue(1)
                            }
                        } else {
                            // A later page expects the list from page 0 to exist; a null value
                            // throws and is swallowed by the outer catch.
                            val medicineList = viewModel.newArrivalMedicineList.value!!
                            medicineList.remove(null)
                            medicineList.addAll(newProductList)
                            viewModel.newArrivalMedicineList.postValue(medicineList)
                        }
                    } else if (currentPage != 0) {
                        val medicineList = viewModel.newArrivalMedicineList.value!!
                        medicineList.remove(null)
                        viewModel.newArrivalMedicineList.postValue(medicineList)
                    }
                }
            } else {
                // Unsuccessful responses are logged whatever their duration and leave the list
                // untouched.
                CommonFunc.sendApiErrorOrDelayLog(
                    viewModel.mApplication,
                    response.raw().code,
                    CommonFunc.getEndPoint(response),
                    ((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis)
                            / 1000),
                    CommonFunc.getErrorMessage(response),
                    CommonFunc.ClickedOnPage.HOMEPAGE.toString().lowercase(Locale.getDefault())
                )
            }
        } catch (e: Exception) {
            // ignored
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        viewModel.isNewArraivalListLoading.setValue(false)
    }
}
