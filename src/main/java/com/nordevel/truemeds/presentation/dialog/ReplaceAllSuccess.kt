/*
 * Shows a dialog that reports the saving from replacing a number of items with substitutes. Both
 * values come in through the constructor. onCreateView inflates the data-bound layout, fills in
 * the saving amount and the item count, and then wires the close and OK buttons. Each button
 * dismisses the dialog only while it is showing.
 */
package com.nordevel.truemeds.presentation.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.utils.removeExtraZeros
import com.nordevel.truemeds.databinding.DialogReplaceSavingsBinding
import com.nordevel.truemeds.presentation.bottomsheet.BaseDialogFragment

class ReplaceAllSuccess(
    private val medCount : Int,
    private val saving : Double) : BaseDialogFragment() {

    private lateinit var binding: DialogReplaceSavingsBinding
    private fun setListener(){
        binding.ivClose.setOnSingleClickListener{
            // The dialog can be null before it is created or after it is torn down, so the let
            // guard skips dismiss in those cases.
            dialog?.let {
                if(it.isShowing)
                    dialog?.dismiss()
            }
        }
        binding.btnOk.setOnSingleClickListener{
            dialog?.let {
                if(it.isShowing)
                    dialog?.dismiss()
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_replace_savings,
            container,
            false
        )
        // The saving value goes through removeExtraZeros before it is bound to the layout's saving
        // variable, instead of being shown as the raw Double.
        binding.saving = removeExtraZeros(saving)
        binding.tvSaving.text = "by replacing $medCount items with substitutes"
        setListener()
        return binding.root
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
