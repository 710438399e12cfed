/*
 * Shows a bottom sheet with a title, an optional subtitle and three buttons, and is built through
 * newInstance. Title and subtitle travel in the arguments Bundle, are read in onCreate, and are
 * pushed into the inflated binding in onCreateView. The two callbacks are set straight on the
 * instance. Every button dismisses the sheet, and two of them run their callback first.
 */
package com.nordevel.truemeds.presentation.bottomsheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.ChronicDiseaseExploreBottomSheetBinding

class ChronicDiseaseExploreBottomSheet : BottomSheetDialogFragment() {

    private var title: String? = null
    private var subtitle: String? = null

    companion object {
        fun newInstance(
            title: String,
            subtitle: String,
            onExploreClick: (() -> Unit)? = null,
            onCloseClick: (() -> Unit)? = null
        ): ChronicDiseaseExploreBottomSheet {
            val fragment = ChronicDiseaseExploreBottomSheet()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_SUBTITLE, subtitle)
            fragment.arguments = args
            // The callbacks are kept only in fields, not in the Bundle, so an instance built
            // without this method has both of them null.
            fragment.onExploreClick = onExploreClick
            fragment.onCloseClick = onCloseClick
            return fragment
        }

        private const val ARG_TITLE = "arg_title"
        private const val ARG_SUBTITLE = "arg_subtitle"
    }

    private lateinit var binding: ChronicDiseaseExploreBottomSheetBinding
    private lateinit var dialog: BottomSheetDialog
    private var onExploreClick: (() -> Unit)? = null
    private var onCloseClick: (() -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateView, so setData sees these values. A missing key leaves the
        // field null.
        arguments?.let {
            title = it.getString(ARG_TITLE)
            subtitle = it.getString(ARG_SUBTITLE)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme here is the style returned by getTheme. The dialog is also kept in a field.
        dialog = BottomSheetDialog(requireContext(), theme)
        return dialog
    }

    @SuppressLint("SetTextI18n")
    private fun setData(){
        binding.tvTitle.text = title ?: "Default Title"
        // A null or empty subtitle hides the view, so both cases look the same. A null title
        // instead falls back to a fixed text.
        if (subtitle.isNullOrEmpty()){
            binding.tvSubTitle.isVisible = false
        }else{
            binding.tvSubTitle.isVisible = true
            binding.tvSubTitle.text = subtitle ?: ""
        }
    }

    private fun setOnClickListener(){
        // goBack runs the explore callback, ivClose only dismisses, and closeButton runs the close
        // callback. A null callback is skipped, and the sheet is still dismissed.
        binding.goBack.setOnClickListener {
            onExploreClick?.invoke()
            dismiss()
        }
        binding.ivClose.setOnClickListener{
            dismiss()
        }
        binding.closeButton.setOnClickListener{
            onCloseClick?.invoke()
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding must be assigned before setData and setOnClickListener, because both read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.chronic_disease_explore_bottom_sheet, container, false)
        setData()
        setOnClickListener()
        return binding.root
    }

}
