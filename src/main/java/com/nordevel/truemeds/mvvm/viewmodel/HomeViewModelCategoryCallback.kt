/*
 * Handles the home-page category response by sorting super categories, marking the first one
 * selected and publishing it to the view model. The first category's child list and name are
 * published too, and only after that does the view model check the address. Non-successful
 * responses are logged with their elapsed whole seconds, and network failures change nothing.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.nordevel.truemeds.data.models.otc.HomePageCategoryResponse
import com.nordevel.truemeds.data.models.otc.SuperCategoryListItem
import com.nordevel.truemeds.utils.CommonFunc
import java.util.Collections
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeViewModelCategoryCallback(private val viewModel: com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel) : Callback<HomePageCategoryResponse> {
    override fun onResponse(
        call: Call<HomePageCategoryResponse>,
        response: Response<HomePageCategoryResponse>
    ) {
        try {
            if (response.body() != null) {
                val superCategoryList = response.body()!!
                    .categories
                // Sorts by ascending priority: for priorities 3 and 1 the comparator gives 2, so
                // the priority-1 item comes first.
                Collections.sort(superCategoryList) { o1: SuperCategoryListItem, o2: SuperCategoryListItem ->
                    o1.priority - o2.priority
                }
                // An empty category list leaves nothing selected.
                superCategoryList?.firstOrNull()?.setSelectedCategory(true)
                // The full sorted list is published first; the child list and label below both
                // come from its first item.
                viewModel.superCategoryList.value = superCategoryList
                viewModel.categoryList
                    .setValue(superCategoryList?.firstOrNull()?.getCategoryList())
                viewModel.selectedViewAllText.setValue(superCategoryList?.firstOrNull()?.getName())
                viewModel.homePageCategoryResponse.setValue(response.body())
                // Runs only when a body arrived, after all category LiveData has been set.
                viewModel.checkAndFetchAddress()
            }
            // Checked separately from the body test; Retrofit gives a null body for non-2xx
            // responses, so an error response skips the block above and is only logged.
            if (!response.isSuccessful) {
                CommonFunc.sendApiErrorOrDelayLog(
                    viewModel.mApplication,
                    response.raw().code,
                    CommonFunc.getEndPoint(response),
                    (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                    CommonFunc.getErrorMessage(response),
                    CommonFunc.ClickedOnPage.HOMEPAGE.toString().lowercase(Locale.getDefault())
                )
            }
        } catch (e: java.lang.Exception) {
            // Any exception thrown while handling the response is rethrown wrapped, not dropped.
            throw java.lang.RuntimeException(e)
        }
    }

    /**
     * A network failure leaves every LiveData unchanged.
     */
    override fun onFailure(call: Call<HomePageCategoryResponse>, t: Throwable) {}
}
