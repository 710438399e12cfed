/*
 * Applies the outcome of a server request that removes one medicine from the cart, keeping the
 * local cart table, the home page medicine lists, cartCount and the home loader in step. When the
 * server confirms with a readable JSON body, the local row is deleted and the lists are updated.
 * When the call fails or returns an error, the local row is deleted only if finalProductDetailsId
 * is empty or "0"; otherwise a toast asks the user to retry. Each path that touches the cart then
 * recounts the table, resets the stored current order amount when it is empty, and posts the
 * count.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants

import java.util.Locale

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * originalProductCode selects the local cart row to delete, while item and type are handed to
 * updateMedicineListAfterDelete.
 */
class HomeViewModelRemoveFromCartCallback(
    val viewModel: HomeViewModel,
    val originalProductCode: String,
    val item: SearchedMedicine,
    val position: Int,
    val type: String,
    val finalProductDetailsId: String,
) : Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // With an empty or "0" id the row is removed locally and the lists updated despite the
        // network failure; any other id keeps both unchanged and only shows the toast.
        if (finalProductDetailsId.equals("") || finalProductDetailsId.equals("0")) {
            viewModel.appDao.removeAddedMedicineFromCart(originalProductCode)
            viewModel.updateMedicineListAfterDelete(item, type)
        } else {
            CommonFunc.showCustomToastMessage(
                viewModel.mApplication.applicationContext,
                "Unable to remove item from cart. Please try again"
            )
        }
        // The count is read after any deletion so it reflects the table as it now stands; a count
        // of 0 resets the stored order amount.
        val cartCount = viewModel.appDao.getCartTableCount()
        if (cartCount == 0L){
            SharedPrefManager.getInstance().resetCurrentOrderAmount()
        }
        viewModel.showHomeFragmentLoader.postValue(false)
        // The Long count is narrowed to Int for the LiveData.
        viewModel.cartCount.postValue(cartCount.toInt())
    }

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        if (response.isSuccessful) {
            //CHECK API RESPONSE TIME & LOG IF ABOVE SET VALUE
            val apiResDelayMaxInMS = (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000
            if (apiResDelayMaxInMS > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.raw().code , CommonFunc.getEndPoint( response), (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                    CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.HOMEPAGE.toString().lowercase(Locale.getDefault()))
            }
            val jsonObject: JSONObject? = Constants.getJsonResponseFromRaw(response)
            // A successful reply whose body yields no JSONObject changes nothing locally; only the
            // loader is hidden below.
            if (jsonObject != null) {
                try {
                    viewModel.appDao.removeAddedMedicineFromCart(originalProductCode)
                    viewModel.updateMedicineListAfterDelete(item, type)
                    val cartCount = viewModel.appDao.getCartTableCount()
                    if (cartCount == 0L){
                        SharedPrefManager.getInstance().resetCurrentOrderAmount()
                    }
                    viewModel.cartCount.postValue(cartCount.toInt())
                } catch (e: Exception) {
                    if (finalProductDetailsId.equals("") || finalProductDetailsId.equals("0")) {
                        viewModel.appDao.removeAddedMedicineFromCart(originalProductCode)
                    } else {
                        CommonFunc.showCustomToastMessage(
                            viewModel.mApplication.applicationContext,
                            "Unable to remove item from cart. Please try again"
                        )
                    }
                    viewModel.updateMedicineListAfterDelete(item, type)
                    val cartCount = viewModel.appDao.getCartTableCount()
                    if (cartCount == 0L){
                        SharedPrefManager.getInstance().resetCurrentOrderAmount()
                    }
                    viewModel.cartCount.postValue(cartCount.toInt())
                }

            }
        } else {
            CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.raw().code , CommonFunc.getEndPoint( response), (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.HOMEPAGE.toString().lowercase(Locale.getDefault()))
            // Unlike onFailure, an error reply updates the medicine lists even when the id keeps
            // the local row in place.
            if (finalProductDetailsId.equals("") || finalProductDetailsId.equals("0")) {
                viewModel.appDao.removeAddedMedicineFromCart(originalProductCode)
            } else {
                CommonFunc.showCustomToastMessage(
                    viewModel.mApplication.applicationContext,
                    "Unable to remove item from cart. Please try again"
                )
            }
            viewModel.updateMedicineListAfterDelete(item, type)
            val cartCount = viewModel.appDao.getCartTableCount()
            if (cartCount == 0L){
                SharedPrefManager.getInstance().resetCurrentOrderAmount()
            }
            viewModel.cartCount.postValue(cartCount.toInt())
        }
        // Reached by every onResponse path that finishes, so the loader is hidden whether or not
        // anything was removed.
        viewModel.showHomeFragmentLoader.postValue(false)
    }
}
