package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.user.GetAllAddressResponse
import com.nordevel.truemeds.domain.usecase.UserDataUseCase
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model of the Hilt manage address screens (list, add, edit). That screen (ManageAddressActivity)
 * is absent from this source; its observer (ManageAddressObserver) takes the address list and the
 * selected address, which this class keeps: the selected address first, one selected at a time.
 */
@HiltViewModel
class ManageAddressViewModel @Inject constructor(
    private val useCase: UserDataUseCase
) : BaseViewModel() {

    /** The customer's addresses, the selected one first. */
    val addressList: MutableLiveData<List<GetAllAddressResponse.ResponseObj>> = MutableLiveData()

    /** The address the customer chose (delivery goes there). */
    val selectedAddress: MutableLiveData<GetAllAddressResponse.ResponseObj> = MutableLiveData()

    /** The city and state of the address being edited, as the edit sheet shows them (locked). */
    val editAddressCity: MutableLiveData<String> = MutableLiveData()
    val editAddressState: MutableLiveData<String> = MutableLiveData()

    /** The city and state of the pincode last looked up (fetchPinCode). */
    val city: MutableLiveData<String> = MutableLiveData()
    val state: MutableLiveData<String> = MutableLiveData()

    private val customerId: Long? get() = SharedPrefManager.getInstance().loggedInUserId?.toLongOrNull()

    /** Reads the customer's addresses; the loader shows while the call runs. */
    fun fetchAddressList() {
        val customer = customerId ?: return
        loaderValue.value = true
        viewModelScope.launch {
            val mx = MxInternalErrorOccurred()
            val response = withContext(Dispatchers.IO) { useCase.getAllAddresses(mx, customer) }
            loaderValue.value = false
            if (response == null) {
                eventShowInternalServerError.value = mx.errorStatement ?: ""
                return@launch
            }
            val list = (response.responseData ?: emptyList()).sortedWith(SavedAddressComparator())
            addressList.value = list
            list.firstOrNull { it.selected == true }?.let { selectedAddress.value = it }
        }
    }

    /** Marks this address selected and every other one not, and moves it to the top of the list. */
    fun selectAddress(address: GetAllAddressResponse.ResponseObj) {
        val list = addressList.value ?: listOf(address)
        list.forEach { it.selected = it.addressId == address.addressId }
        address.selected = true
        addressList.value = list.sortedWith(SavedAddressComparator())
        selectedAddress.value = address
    }

    /**
     * Deletes the address at the server, then from the list; when it was the selected one, the first
     * remaining address becomes selected.
     */
    fun deleteAddress(address: GetAllAddressResponse.ResponseObj) {
        val customer = customerId ?: return
        val addressId = address.addressId ?: return
        loaderValue.value = true
        viewModelScope.launch {
            val mx = MxInternalErrorOccurred()
            val deleted = withContext(Dispatchers.IO) { useCase.deleteAddress(mx, customer, addressId.toString()) }
            loaderValue.value = false
            if (!deleted) {
                eventShowInternalServerError.value = mx.errorStatement ?: ""
                return@launch
            }
            val remaining = (addressList.value ?: emptyList()).filter { it.addressId != addressId }
            if (remaining.isNotEmpty() && remaining.none { it.selected == true }) {
                selectAddress(remaining.first().also { addressList.value = remaining })
            } else {
                addressList.value = remaining
                if (selectedAddress.value?.addressId == addressId) selectedAddress.value = null
            }
        }
    }

    /** Looks up the city and state of a six-digit pincode; an unknown pincode shows the server's error. */
    fun fetchPinCode(pincode: String) {
        viewModelScope.launch {
            val mx = MxInternalErrorOccurred()
            val place = withContext(Dispatchers.IO) { useCase.getPincodeCityAndState(mx, pincode) }
            if (place == null) {
                eventShowInternalServerError.value = mx.errorStatement ?: ""
                return@launch
            }
            city.value = place.first
            state.value = place.second
        }
    }
}
