/*
 * Shows a confirmation after a rating is submitted, with a close icon and an OK button. Both
 * buttons dismiss the dialog if it is showing and then call onCloseButtonClicked. As a result, the
 * callback cannot tell which one was pressed. The binding is inflated in onCreateView before
 * setListener wires the buttons.
 */
package com.nordevel.truemeds.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.DialogRatingSubmittedBinding
import com.nordevel.truemeds.presentation.bottomsheet.BaseDialogFragment
import com.nordevel.truemeds.presentation.callbacks.RatingSubmittedDialogCallback

class RatingSubmittedPopUpDialog(
    val callback: RatingSubmittedDialogCallback
) : BaseDialogFragment() {

    private lateinit var binding: DialogRatingSubmittedBinding

    private fun setListener() {
        binding.ivClose.setOnSingleClickListener {
            dialog?.let { if (it.isShowing) it.dismiss() }
            callback.onCloseButtonClicked()
        }

        // OK reports the same event as the close icon.
        binding.btnOk.setOnSingleClickListener {
            dialog?.let { if (it.isShowing) it.dismiss() }
            callback.onCloseButtonClicked()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false; the returned root is added by the fragment framework.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_rating_submitted,
            container,
            false
        )
        setListener()
        return binding.root
    }
}
