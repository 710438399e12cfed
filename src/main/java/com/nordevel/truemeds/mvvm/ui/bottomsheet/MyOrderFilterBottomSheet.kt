/*
 * Shows the order filter and patient choices held by an OrdersViewModel in a bottom sheet. The
 * caller assigns that view model before the sheet is shown. When the view is created, the sheet
 * copies the selected filter id and the selected patient ids from the view model's lists into its
 * selection fields. When the dialog is shown, it sizes the collapsed sheet to its content. A
 * dismiss-filter event from the view model clears the patient selection and closes the sheet.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.BottomsheetMyOrderFilterBinding
import com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel

class MyOrderFilterBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding: BottomsheetMyOrderFilterBinding
    /**
     * The caller must assign this before the sheet is shown, because onViewCreated and the show
     * listener both read it and an unset lateinit throws.
     */
    lateinit var viewModel: OrdersViewModel

    /**
     * Once shown, collapses the sheet to the content height and locks dragging
     * when there are four or more patients.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialog1: DialogInterface ->
            val bottomSheetDialog = dialog1 as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // This is read in the show listener, when the layout has already been measured, so
                // the collapsed state shows the whole content.
                behavior.peekHeight = binding.parentLayout.height
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                val patientList = viewModel.patientList.value
                patientList?.size!!.let {
                    if (it >= 4) BottomSheetBehavior.from(bottomSheet).isDraggable =
                        false else BottomSheetBehavior.from(
                        bottomSheet
                    ).isDraggable = true
                }
            }
        }
        return dialog
    }
    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, restored process), the sheet has lost its view model: it closes.
        if (savedInstanceState != null && !::viewModel.isInitialized) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_my_order_filter, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // postValue runs once for each selected filter, and only the last pending value is
        // delivered, so the last selected entry wins. A null or empty list selects id 1.
        val filterList=viewModel.filterList.value
        if (filterList!=null&&filterList.isNotEmpty()){
            for (i in filterList){
                if (i.isSelected){
                    viewModel.selectedFilterIdMutable.postValue(i.id)
                }
            }
        }else{
            viewModel.selectedFilterIdMutable.postValue(1)
        }

        val patientList=viewModel.patientList.value
        val selectedPatientIdList = ArrayList<Int>()
        // Ids are collected only when there are at least two patients. With zero or one patient,
        // an empty list is published. selectedPatient is cleared and refilled so it matches the
        // published list.
        if (patientList!=null&&patientList.size>1){
            for(i in patientList){
                if (i.isSelected){
                    selectedPatientIdList.add(i.patientId)
                }
            }
            viewModel.selectedPatient.clear()
            viewModel.selectedPatient.addAll(selectedPatientIdList)
            viewModel.selectedPatientMutable.value=selectedPatientIdList
        }else{
            viewModel.selectedPatientMutable.value=selectedPatientIdList
        }



        binding.viewModel=viewModel
        // The binding observes LiveData for the host activity's lifetime, not the fragment's.
        binding.lifecycleOwner=activity

        // getContentIfNotHandled returns true only once per event, so an event delivered again
        // does not dismiss twice. The patient selection is reset to empty before closing.
        viewModel.eventDismissFilter.observe(this){
            if (it.getContentIfNotHandled() == true){
                viewModel.selectedPatientMutable.value=ArrayList()
                dismiss()
            }

        }
    }




}
