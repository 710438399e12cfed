/*
 * Handles the OK button of the maximum quantity alert by dismissing the dialog.
 */
package com.nordevel.truemeds.bottomsheet

import android.content.DialogInterface

internal class MaxLimitDialogOkListener(
    sheet: ProductDetailBottomSheet,
) : DialogInterface.OnClickListener {

    override fun onClick(
        dialogInterface: DialogInterface,
        i: Int,
    ) {
        dialogInterface.dismiss()
    }
}
