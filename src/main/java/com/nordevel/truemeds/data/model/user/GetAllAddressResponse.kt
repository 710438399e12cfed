package com.nordevel.truemeds.data.model.user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of the address calls: the address search (SearchLocationApi, "responseData") and the
 * customer's saved addresses (CustomerService/getAllAddress, "AddressList"); ResponseObj is one
 * address in it.
 */
@Keep
class GetAllAddressResponse {
    @SerializedName(value = "responseData", alternate = ["AddressList"])
    var responseData: List<ResponseObj> = emptyList()

    @Keep
    class ResponseObj {
        /** The address chosen for the order; saved address lists show it first. */
        var selected: Boolean? = null
        var addressId: Long? = null
        var addressType: String? = null
        var addressline1: String? = null
        var addressline2: String? = null
        var landmark: String? = null
        var cityName: String? = null
        var stateName: String? = null
        var pincode: String? = null
        /** False when the pincode is not delivered to; such a row takes no tap. */
        @SerializedName(value = "isServicable", alternate = ["isServiceable"])
        var isServicable: Boolean? = null
    }
}
