package com.nordevel.truemeds.presentation.bindingadapter

import androidx.databinding.BindingAdapter
import com.nordevel.salt.views.edittext.InputFieldLayout

/**
 * The label of the patient's name field, as the patient experiment names it ("Patient's first
 * name"...); an empty or null value keeps the layout's own label.
 */
@BindingAdapter("patientLabel")
fun setPatientLabel(view: InputFieldLayout, label: String?) {
    if (!label.isNullOrEmpty()) {
        view.setLabel(label)
    }
}
