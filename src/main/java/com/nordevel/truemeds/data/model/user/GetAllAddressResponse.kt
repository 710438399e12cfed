package com.nordevel.truemeds.data.model.user

import androidx.annotation.Keep

/**
 * Body of the address search calls (SearchLocationApi); ResponseObj is one address in it. Nothing
 * present reads their fields yet; they are added with the code that reads them.
 */
@Keep
class GetAllAddressResponse {
    @Keep
    class ResponseObj {
        /** The address chosen for the order; saved address lists show it first. */
        var selected: Boolean? = null
    }
}
