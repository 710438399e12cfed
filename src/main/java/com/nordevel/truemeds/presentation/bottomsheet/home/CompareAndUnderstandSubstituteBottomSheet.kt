package com.nordevel.truemeds.presentation.bottomsheet.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.CompareUnderstandBottomsheetBinding

/**
 * The home page's "view example" sheet: how a substitute compares with the original (its table)
 * under the given heading; the close icon dismisses it.
 */
class CompareAndUnderstandSubstituteBottomSheet(private val heading: String) : BottomSheetDialogFragment() {

    private var binding: CompareUnderstandBottomsheetBinding? = null

    /** Used when the system recreates the sheet; the heading is then empty. */
    constructor() : this("")

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val sheetBinding: CompareUnderstandBottomsheetBinding =
            DataBindingUtil.inflate(inflater, R.layout.compare_understand_bottomsheet, container, false)
        binding = sheetBinding
        sheetBinding.root.findViewById<AppCompatTextView>(R.id.tvTextCompareUnderstand)?.text = heading
        sheetBinding.ivClose.setOnClickListener { onViewClicked(this, it) }
        return sheetBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** The close icon was tapped. */
        @JvmStatic
        fun onViewClicked(sheet: CompareAndUnderstandSubstituteBottomSheet, view: View) {
            sheet.dismiss()
        }
    }
}
