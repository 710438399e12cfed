/*
 * Handles location-picker events on the cart screen through CartActivity's handler, home view
 * model and analytics logger. Picking a saved address shows loading, then has the home view model
 * resolve its pin code. Editing an address closes the location sheet and opens an address editor
 * prefilled from the chosen response.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.Intent

import com.google.gson.Gson
import com.nordevel.salt.views.tooltip.DefaultExpandedTooltipWithMargin
import com.nordevel.truemeds.data.callback.ChooseLocationCallback
import com.nordevel.truemeds.data.model.doctordetails.PropertyReferenceFactory
import com.nordevel.truemeds.data.model.user.GetAllAddressResponse
import com.nordevel.truemeds.domain.enums.AppScreens

/**
 *  Location selection and address edit callback
 */
class CartActivityLocationCallback(private val activity: CartActivity) : ChooseLocationCallback {
    override fun dismissToolTip(toolTip: DefaultExpandedTooltipWithMargin?) {
        // Hides the tooltip 2000 ms later on the activity handler; a null tooltip is ignored by
        // hideToolTip.
        activity.handler.postDelayed({ hideToolTip(toolTip) }, 2000)
    }

    override fun locationClicked(
        selectedLocation: String,
        selectedAddressId: Long,
        selectedAddressPinCode: String
    ) {
        // Loading is shown before the pin-code fetch so progress covers the request.
        activity.homeViewModel.isLoadingView.postValue(true)
        activity.homeViewModel.fetchPinCodeOnAddressSelection(
            selectedAddressPinCode,
            selectedAddressId,
            "Cart"
        )
        activity.firebaseEvent.logFirebaseEvent("Location_Chooselocation", "Cart")
    }

    override fun editAddressClicked(getAllAddressResponse: GetAllAddressResponse.ResponseObj?) {
        // Closes the location sheet only when it exists and is visible, allowing state loss so it
        // also works after state is saved.
        activity.locationBottomSheet?.run {
            if (isVisible) {
                dismissAllowingStateLoss()
            }
        }
        // The V3 add-address screen opens when variant C is active, otherwise AddAddressActivity;
        // both receive the same extras.
        Intent(
            activity,
            (if (PropertyReferenceFactory.isVariant("C")) AddAddressDetailsActivityV3::class.java else AddAddressActivity::class.java)
        )
            .apply {
                putExtra("clickedOnPage", AppScreens.Home.screenName)
                putExtra("editList", Gson().toJson(getAllAddressResponse).toString())
                putExtra("isEditClick", true)
                putExtra("isHomeAddressAdded", activity.homeViewModel.isHomeAddressAdded)
                putExtra("isOfficeAddressAdded", activity.homeViewModel.isOfficeAddressAdded)
                putExtra("isWorkAddressAdded", activity.homeViewModel.isWorkAddressAdded)
                putExtra("selectType", "edit_address")
                putExtra("isAddressEditable", true)
                putExtra("isShowEditAddressNote", true)
                // Nulls the transliteration fields on the caller's object after the editList JSON
                // was built, so only the address extra lacks them.
                getAllAddressResponse?.apply {
                    transliterationApplied = null
                    transliterationRequired = null
                }
                putExtra("address", getAllAddressResponse)
            }
            .also { activity.startActivity(it) }
    }

    companion object {
        private fun hideToolTip(toolTip: DefaultExpandedTooltipWithMargin?) {
            toolTip?.dismiss()
        }
    }
}
