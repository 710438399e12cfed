/*
 * Handles the location chooser's callbacks for the product detail screen by acting on the fragment
 * it is given. Editing an address closes the location bottom sheet and opens one of two address
 * activities, picked by variant "C". The intent carries the address as JSON and as an object,
 * along with flags for which address kinds already exist. Picking a location shows the loading
 * view and asks the home view model to fetch pin-code data tagged "pdp". Tooltips are dismissed
 * after a two-second delay on the fragment's handler.
 */
package com.nordevel.truemeds.presentation.fragment

import android.content.Intent

import com.google.gson.Gson
import com.nordevel.salt.views.tooltip.DefaultExpandedTooltipWithMargin
import com.nordevel.truemeds.data.callback.ChooseLocationCallback
import com.nordevel.truemeds.data.model.doctordetails.PropertyReferenceFactory
import com.nordevel.truemeds.data.model.user.GetAllAddressResponse
import com.nordevel.truemeds.domain.enums.AppScreens
import com.nordevel.truemeds.presentation.activity.AddAddressActivity
import com.nordevel.truemeds.presentation.activity.AddAddressDetailsActivityV3

class ProductDetailLocationCallback(private val productDetailFragment: ProductDetailFragment):
    ChooseLocationCallback {
    override fun dismissToolTip(toolTip: DefaultExpandedTooltipWithMargin?) {
        productDetailFragment.handler.postDelayed({ toolTip?.dismiss() }, 2000L)
    }

    override fun editAddressClicked(
        getAllAddressResponse: GetAllAddressResponse.ResponseObj?
    ) {
        // dismissAllowingStateLoss lets the sheet close even after the fragment's state has been
        // saved.
        if (productDetailFragment.locationBottomSheet?.isVisible == true) {
            productDetailFragment.locationBottomSheet?.dismissAllowingStateLoss()
        }
        val intent: Intent
        if (PropertyReferenceFactory.isVariantEnabled("C")) {
            intent = Intent(
                productDetailFragment.requireActivity(),
                AddAddressDetailsActivityV3::class.java
            )
        } else {
            intent = Intent(productDetailFragment.requireActivity(), AddAddressActivity::class.java)
        }

        intent.putExtra("clickedOnPage", AppScreens.Home.getScreenName())

        // Serialized before the transliteration fields are cleared below, so this JSON still holds
        // their values.
        intent.putExtra(
            "editList",
            Gson().toJson(getAllAddressResponse).toString()
        )
        intent.putExtra("isEditClick", true)
        intent.putExtra(
            "isHomeAddressAdded",
            productDetailFragment.homeViewModel.isHomeAddressAdded()
        )
        intent.putExtra(
            "isOfficeAddressAdded",
            productDetailFragment.homeViewModel.isOfficeAddressAdded()
        )
        intent.putExtra(
            "isWorkAddressAdded",
            productDetailFragment.homeViewModel.isWorkAddressAdded()
        )
        intent.putExtra(
            "selectType",
            "edit_address"
        )
        intent.putExtra("isAddressEditable", true)
        intent.putExtra("isShowEditAddressNote", true)
        intent.putExtra(
            "address",
            getAllAddressResponse.apply {
                // Changes the caller's own object, not a copy; a null response is passed through
                // as null.
                this?.transliterationApplied = null
                this?.transliterationRequired = null
            })
        productDetailFragment.requireActivity().startActivity(intent)
    }

    override fun locationClicked(
        selectedLocation: String,
        selectedAddressId: Long,
        selectedAddressPinCode: String
    ) {
        // postValue updates the loading flag asynchronously on the main thread, before the fetch
        // begins.
        productDetailFragment.homeViewModel.isLoadingView().postValue(true)
        productDetailFragment.homeViewModel.fetchPinCodeOnAddressSelection(
            selectedAddressPinCode,
            selectedAddressId,
            "pdp"
        )
    }
}
