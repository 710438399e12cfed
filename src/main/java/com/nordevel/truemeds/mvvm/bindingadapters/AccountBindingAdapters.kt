package com.nordevel.truemeds.mvvm.bindingadapters

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.model.AddressDataModel
import com.nordevel.truemeds.model.PatientItemModel
import com.nordevel.truemeds.model.homemenu.UserNavigationMenu
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel
import com.nordevel.truemeds.mvvm.viewmodel.PatientProfileViewModel
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager

/**
 * Binding adapters of the G2 account screens: the account tab menu (fragment_account), the patient
 * list (activity_manage_patient), the address list (activity_manage_address), and the patient rows (patient_profile_rv_item, which the first commit
 * reached through firebase's FcmExecutors class).
 */
object AccountBindingAdapters {

    /** Lists the menu entries through UserNavigationAdapter; a present adapter takes the new list. */
    @JvmStatic
    @BindingAdapter(value = ["userNavList", "homeViewModel"], requireAll = false)
    fun setUserNavList(view: RecyclerView, list: List<UserNavigationMenu>?, homeViewModel: HomeViewModel?) {
        val entries = list ?: emptyList()
        val current = view.adapter
        if (current is UserNavigationAdapter) {
            current.userNavigationMenuList = entries
            current.homeViewModel = homeViewModel
            current.notifyDataSetChanged()
        } else {
            view.adapter = UserNavigationAdapter(entries, homeViewModel)
        }
    }

    /** Lists the customer's patients through PatientProfileAdapter; a present adapter takes the new list. */
    @JvmStatic
    @BindingAdapter(value = ["patientList", "viewModel"], requireAll = false)
    fun setPatientList(view: RecyclerView, list: List<PatientItemModel>?, viewModel: PatientProfileViewModel?) {
        val patients = list ?: emptyList()
        val current = view.adapter
        if (current is PatientProfileAdapter) {
            current.patientItemModelList = patients
            current.viewModel = viewModel
            current.notifyDataSetChanged()
        } else {
            view.adapter = PatientProfileAdapter(patients, viewModel)
        }
    }

    /** Lists the saved addresses through ManageAddressAdapter; a present adapter takes the new list. */
    @JvmStatic
    @BindingAdapter(value = ["addressList", "viewModel"], requireAll = false)
    fun setAddressList(view: RecyclerView, list: List<AddressDataModel>?, viewModel: HomeViewModel?) {
        val addresses = list ?: emptyList()
        val current = view.adapter
        if (current is ManageAddressAdapter) {
            current.addressDataModelList = addresses
            current.viewModel = viewModel
            current.notifyDataSetChanged()
        } else {
            view.adapter = ManageAddressAdapter(addresses, viewModel)
        }
    }

    /** The patient's name as the list shows it: first and last name in the split-name variant ("B"), else the one name. */
    @JvmStatic
    @BindingAdapter("patientName")
    fun setPatientName(view: TextView, item: PatientItemModel?) {
        if (item == null) {
            view.text = ""
            return
        }
        val last = item.patientLastName?.trim() ?: ""
        view.text = if (SharedPrefManager.getInstance().prefPatientExperimentVariant.equals("B", true) && last.isNotEmpty())
            "${item.patientName} $last" else item.patientName
    }
}
