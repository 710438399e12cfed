package com.nordevel.truemeds.mvvm.bindingadapters

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.model.AddressDataModel
import com.nordevel.truemeds.model.PatientItemModel
import com.nordevel.truemeds.mvvm.viewmodel.DeliveryDetailsViewModel

/**
 * Binding adapters of the G2 delivery details screen (activity_delivery_details): its patient list
 * (DeliveryDetailsPatientProfileAdapter) and address list (DeliveryDetailsManageAddressAdapter).
 */
object DeliveryDetailsBindingAdapters {

    /** Lists the visible patients; a present adapter takes the new list. */
    @JvmStatic
    @BindingAdapter(value = ["deliveryPatientList", "deliveryViewModel"], requireAll = false)
    fun setDeliveryPatientList(view: RecyclerView, list: List<PatientItemModel>?, viewModel: DeliveryDetailsViewModel?) {
        val patients = list ?: emptyList()
        val current = view.adapter
        if (current is DeliveryDetailsPatientProfileAdapter) {
            current.patientItemModelList = patients
            current.viewModel = viewModel
            current.notifyDataSetChanged()
        } else {
            view.adapter = DeliveryDetailsPatientProfileAdapter(patients, viewModel)
        }
    }

    /** Lists the saved addresses; a present adapter takes the new list. */
    @JvmStatic
    @BindingAdapter(value = ["deliveryAddressList", "deliveryViewModel"], requireAll = false)
    fun setDeliveryAddressList(view: RecyclerView, list: List<AddressDataModel>?, viewModel: DeliveryDetailsViewModel?) {
        val addresses = list ?: emptyList()
        val current = view.adapter
        if (current is DeliveryDetailsManageAddressAdapter) {
            current.addressDataModelList = addresses
            current.viewModel = viewModel
            current.notifyDataSetChanged()
        } else {
            view.adapter = DeliveryDetailsManageAddressAdapter(addresses, viewModel)
        }
    }
}
