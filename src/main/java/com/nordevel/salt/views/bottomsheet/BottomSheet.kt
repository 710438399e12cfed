/*
 * Shared bottom-sheet setup for dialog fragments. It registers a show listener that finds the
 * Material sheet view and sizes it as a percentage of the window height. The same listener sets
 * the sheet's behavior state, dragging, hideability and peek height. Window height comes from the
 * host activity's display metrics, with 200 used when that lookup throws.
 */
package com.nordevel.salt.views.bottomsheet

import android.util.DisplayMetrics
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.salt.models.BottomsheetHeaderModel

open class BottomSheet : BottomSheetDialogFragment() {

    /**
     * The height argument is a percentage, and integer math truncates the result. For example, a
     * 1999 px window at 33 gives 1999*33/100 = 659.
     */
    private fun getBottomSheetDialogDefaultHeight(height: Int): Int {
        return getWindowHeight() * height / 100
    }


    private fun getWindowHeight(): Int {
        // Calculate window height, falling back to 200 if the activity is unavailable
        val displayMetrics = DisplayMetrics()

        var windowHeight = 200
        try {
            // requireActivity throws when the fragment has no activity; the catch keeps the 200
            // fallback in that case.
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            windowHeight = displayMetrics.heightPixels
        } catch (e: Exception) {
            //do nothing
        }
        return windowHeight
    }

    private fun setUpHeight(
        it: View, height: Int, isDraggable: Boolean, bottomSheetState: Int
    ) {
        val bottomSheet = it
        val layoutParams = bottomSheet.layoutParams
        // The same pixel value sets both the sheet height and its peek height, so the collapsed
        // sheet shows its full height.
        val windowHeight = getBottomSheetDialogDefaultHeight(height)
        layoutParams.height = windowHeight
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        behavior.state = bottomSheetState
        behavior.setDraggable(isDraggable)
        // Hideable is set to true whatever the caller passes.
        behavior.setHideable(true)
        behavior.peekHeight = windowHeight
    }

    /**
     * This only registers a show listener, so it must be called before the dialog is shown.
     * Calling it again replaces the earlier listener.
     */
    fun setUpBottomSheetBehaviour(
        bottomSheetDialog: BottomSheetDialog,
        isDraggable: Boolean,
        bottomSheetState: Int,
        height: Int,
        bottomsheetHeaderModel: BottomsheetHeaderModel? = null
    ) {
        bottomSheetDialog.setOnShowListener { dialog ->
            val shownDialog = dialog as BottomSheetDialog
            // If the dialog has no view with the Material sheet id, the show passes without any
            // sizing or behavior change.
            val bottomSheet = shownDialog.findViewById(
                com.google.android.material.R.id.design_bottom_sheet
            ) as View?
            bottomSheet?.let {
                // With a header model whose showViewDragHandle is false, dragging is forced off.
                // In every other case the caller's isDraggable is used.
                if (bottomsheetHeaderModel != null) {
                    if (!bottomsheetHeaderModel.showViewDragHandle) {
                        setUpHeight(
                            it,
                            height = height,
                            isDraggable = false,
                            bottomSheetState = bottomSheetState
                        )
                    } else {
                        setUpHeight(
                            it,
                            height = height,
                            isDraggable = isDraggable,
                            bottomSheetState = bottomSheetState
                        )
                    }
                } else {
                    setUpHeight(
                        it,
                        height = height,
                        isDraggable = isDraggable,
                        bottomSheetState = bottomSheetState
                    )
                }

            }
        }
    }
}
