package com.nordevel.truemeds.data.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback

/**
 * Shows the app's standard popups (PopUpType) as a dialog with an action and a close button.
 */
object PopUpManager {

    const val TAG = "PopUpManager"

    /**
     * Empty header or message texts fall back to the type's own; subHeader is used as the message
     * when message is empty; an empty actionButtonText, the type's action. With autoDismiss the popup closes itself after autoDismissTime ms.
     * Nothing is shown once the host has saved its state.
     */
    @JvmStatic
    @JvmOverloads
    fun showPopUp(
        fragmentManager: FragmentManager,
        popUpType: PopUpType,
        callBack: PopUpDialogCallback,
        isCancelable: Boolean,
        header: String = "",
        message: String = "",
        subHeader: String = "",
        autoDismiss: Boolean = false,
        autoDismissTime: Long = 0L,
        actionButtonText: String = ""
    ) {
        if (fragmentManager.isStateSaved) return
        val popUp = PopUpDialogFragment()
        popUp.arguments = Bundle().apply {
            putString(ARG_HEADER, header.ifEmpty { popUpType.header })
            putString(ARG_MESSAGE, message.ifEmpty { subHeader }.ifEmpty { popUpType.message })
            putString(ARG_ACTION, actionButtonText.ifEmpty { popUpType.actionText })
            putBoolean(ARG_AUTO_DISMISS, autoDismiss)
            putLong(ARG_AUTO_DISMISS_TIME, autoDismissTime)
        }
        popUp.callBack = callBack
        popUp.isCancelable = isCancelable
        popUp.show(fragmentManager, TAG)
    }

    private const val ARG_HEADER = "header"
    private const val ARG_MESSAGE = "message"
    private const val ARG_ACTION = "action"
    private const val ARG_AUTO_DISMISS = "autoDismiss"
    private const val ARG_AUTO_DISMISS_TIME = "autoDismissTime"

    /**
     * The popup itself. Its callback is not kept across recreation, so a recreated popup closes.
     */
    class PopUpDialogFragment : DialogFragment() {

        var callBack: PopUpDialogCallback? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val args = requireArguments()
            return AlertDialog.Builder(requireContext())
                .setTitle(args.getString(ARG_HEADER))
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(args.getString(ARG_ACTION)) { _, _ -> callBack?.onActionButtonClicked() }
                .setNegativeButton(android.R.string.cancel) { _, _ -> callBack?.onCloseButtonClicked() }
                .create()
        }

        override fun onStart() {
            super.onStart()
            if (callBack == null) {
                dismissAllowingStateLoss()
                return
            }
            val args = requireArguments()
            if (args.getBoolean(ARG_AUTO_DISMISS)) {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isAdded) dismissAllowingStateLoss()
                }, args.getLong(ARG_AUTO_DISMISS_TIME))
            }
        }

        override fun onCancel(dialog: DialogInterface) {
            super.onCancel(dialog)
            callBack?.onDismissOutside()
        }
    }
}
