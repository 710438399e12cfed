/*
 * Shows a bottom sheet listing each name in list as a plain text row in a padded vertical layout
 * built in code, with no layout resource. The caller fills list before the sheet is shown.
 * onSaveInstanceState stores it under "list" and onCreateView reads it back, so a recreated sheet
 * shows the same names.
 */
package com.nordevel.truemeds.View.prescription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Lists every medicine of the order that needs a prescription, when the prescription screen shows
 * only the first two.
 */
class LoadMorePrescriptionBottomSheet : BottomSheetDialogFragment() {

    var list: ArrayList<String> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A recreated sheet starts with an empty list, so the saved one replaces it. On first
        // creation nothing is saved and the caller's list stays.
        savedInstanceState?.getStringArrayList("list")?.let { list = it }
        // This is 16dp in pixels. At density 2.0 it gives 32 px of padding on every side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(padding, padding, padding, padding)
        for (name in list) {
            val textView = TextView(requireContext())
            textView.text = name
            layout.addView(textView)
        }
        return layout
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArrayList("list", list)
    }
}
