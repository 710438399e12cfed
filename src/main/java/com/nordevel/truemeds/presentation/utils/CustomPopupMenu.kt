/*
 * Shows a small focusable popup with edit and delete entries beside a given view. The constructor
 * inflates the layout, builds the PopupWindow once and wires both entries, so show() can be called
 * again on the same instance. Each entry runs its callback first and then dismisses the popup.
 */
package com.nordevel.truemeds.presentation.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.nordevel.truemeds.databinding.CustomPopupMenuBinding

class CustomPopupMenu(
    context: Context,
    private var anchorView: View,
    private val onEditClick: () -> Unit,
    private val onDeleteClick: () -> Unit
) {
    private val popupWindow: PopupWindow

    init {
        val binding = CustomPopupMenuBinding.inflate(LayoutInflater.from(context))

        popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        popupWindow.setBackgroundDrawable(null)
        popupWindow.elevation = 10f

        binding.menuEdit.setOnClickListener {
            onEditClick()
            popupWindow.dismiss()
        }

        binding.menuDelete.setOnClickListener {
            onDeleteClick()
            popupWindow.dismiss()
        }
    }

    private fun dpToPx(context: Context, dp: Int): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }

    fun show() {
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)

        val screenWidth = anchorView.context.resources.displayMetrics.widthPixels
        val popupWidthMarginRight = dpToPx(anchorView.context, 32)

        // The content has not been laid out before showing, so it is measured unconstrained to get
        // its natural width.
        popupWindow.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupWidth = popupWindow.contentView.measuredWidth

        // Align the popup's right edge with the screen edge minus a margin
        val xOffset = screenWidth - popupWidthMarginRight - popupWidth - location[0]

        // With a 1080 px screen, a 96 px margin, a 300 px popup and the anchor at x 700, xOffset
        // is -16. The popup also drops half the anchor's height below the anchor's bottom.
        popupWindow.showAsDropDown(anchorView, xOffset, anchorView.height / 2)
    }
}
