package com.nordevel.truemeds.presentation.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tells the user, on the payment page, that the last payment did not go through; closing it
 * leaves them on the page to pick a method again.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PaymentUnsuccessfulBottomsheet() : Hilt_PaymentUnsuccessfulBottomsheet() {

    private var hostActivity: FragmentActivity? = null
    private lateinit var dialog: BottomSheetDialog

    constructor(activity: FragmentActivity) : this() {
        this.hostActivity = activity
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), theme)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bottomsheet_payment_unsuccessful, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.ivPaymentUnsuccessfulClose).setOnSingleClickListener { dismissIfShowing() }
        view.findViewById<View>(R.id.btnPaymentUnsuccessfulOk).setOnSingleClickListener { dismissIfShowing() }
    }

    private fun dismissIfShowing() {
        if (::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
    }

    companion object {
        /** A later failure while the sheet is up keeps it open; it closes once nothing is pending. */
        @JvmStatic
        fun onPaymentFailed(sheet: PaymentUnsuccessfulBottomsheet, event: Any?) {
            if (event == null) sheet.dismissIfShowing()
        }
    }
}
