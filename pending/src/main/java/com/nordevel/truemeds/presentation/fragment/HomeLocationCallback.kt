/*
 * Handles the location chooser for HomeFragment, working through the fragment's view model, bottom
 * sheet, handler and event logger. Picking an address starts a pin-code fetch. Editing an address
 * opens an address screen with the address and several flags in the intent. Tooltip dismissal is
 * delayed rather than done at once. The fragment must be attached, since editing calls
 * requireActivity.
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

/**
 * Custom call back for Location flow.
 * @property homeFragment the fragment the callback operates on.
 * This will help us to perform different operations on [ChooseLocationCallback].
 */
class HomeLocationCallback(
    private val homeFragment: HomeFragment,
) : ChooseLocationCallback {
    /**
     * Posts loading true first, then asks the view model to fetch the pin code for the chosen
     * address with the "Home" source, and logs the choice.
     */
    override fun locationClicked(selectedLocation: String, selectedAddressId: Long, selectedAddressPinCode: String) {
        homeFragment.apply {
            homeViewModel.isLoadingView().postValue(true)
            homeViewModel.fetchPinCodeOnAddressSelection(selectedAddressPinCode, selectedAddressId, "Home")
            firebaseEventUseCase.logFirebaseEvent("Location_Chooselocation", "")
        }
    }

    override fun editAddressClicked(getAllAddressResponse: GetAllAddressResponse.ResponseObj?) {
        homeFragment.apply {
            if (locationBottomSheet?.isVisible == true) {
                // Closes the location sheet before leaving. Allowing state loss avoids an
                // exception if the fragment's state has already been saved.
                locationBottomSheet?.dismissAllowingStateLoss()
            }
            // The target screen depends on PropertyReferenceFactory.isAddressV3Enable, and both
            // screens receive the same extras.
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    (if (PropertyReferenceFactory.isAddressV3Enable("C")) AddAddressDetailsActivityV3::class.java else AddAddressActivity::class.java),
                ).apply {
                    putExtra("clickedOnPage", AppScreens.Home.screenName)
                    // This is serialised before the transliteration fields are cleared below, so
                    // this JSON still carries them. A null address becomes the Gson text "null".
                    putExtra("editList", Gson().toJson(getAllAddressResponse).toString())
                    putExtra("isEditClick", true)
                    putExtra("isHomeAddressAdded", homeViewModel.isHomeAddressAdded())
                    putExtra("isOfficeAddressAdded", homeViewModel.isOfficeAddressAdded())
                    putExtra("isWorkAddressAdded", homeViewModel.isWorkAddressAdded())
                    putExtra("selectType", "edit_address")
                    putExtra("isAddressEditable", true)
                    putExtra("isShowEditAddressNote", true)
                    // removing transliteration values from object
                    getAllAddressResponse?.apply {
                        // This changes the caller's own object, so the cleared fields stay null
                        // after the screen opens.
                        transliterationApplied = null
                        transliterationRequired = null
                    }
                    putExtra("address", getAllAddressResponse)
                },
            )
        }
    }

    /**
     * Closes the tool-tip view
     */
    override fun dismissToolTip(toolTip: DefaultExpandedTooltipWithMargin?) {
        homeFragment.apply {
            // Dismisses after a 2000 ms delay on the fragment's handler. With a null tooltip, the
            // posted task does nothing.
            handler.postDelayed({ toolTip?.dismiss() }, 2000L)
        }
    }
}
