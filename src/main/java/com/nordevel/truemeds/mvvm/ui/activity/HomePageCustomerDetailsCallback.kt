package com.nordevel.truemeds.mvvm.ui.activity

import com.nordevel.truemeds.mvvm.data.CustomerAndOrderDetailForHome
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback of the customer details request made after login on the search result page; the
 * details (FTC flag, previous address and patient) go to processHomePageCustomerDetails.
 */
class HomePageCustomerDetailsCallback(
    private val activity: SearchProductListingActivity,
    private val refrelID: String
) : Callback<CustomerAndOrderDetailForHome> {
    override fun onResponse(call: Call<CustomerAndOrderDetailForHome>, response: Response<CustomerAndOrderDetailForHome>) {
        val details = response.body()
        if (response.isSuccessful && details != null) {
            activity.processHomePageCustomerDetails(refrelID, details)
        } else {
            activity.hideSecondaryLoader()
        }
    }

    override fun onFailure(call: Call<CustomerAndOrderDetailForHome>, t: Throwable) {
        activity.hideSecondaryLoader()
    }
}
