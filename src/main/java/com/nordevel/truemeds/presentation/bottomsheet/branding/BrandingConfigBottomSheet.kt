/*
 * Shows a banner image in a bottom sheet and fires a callback when its root is tapped. newInstance
 * puts the image URL in the arguments and the callback in a field, and onCreate reads the URL
 * back. When a URL is present, onStart hides the sheet with zero alpha and collapses it. After the
 * image load either succeeds or fails, updateBottomSheetHeight resizes the sheet, expands it and
 * fades it in. The sheetShown flag shared by these two methods stops later onStart calls from
 * hiding a sheet that has already appeared.
 */
package com.nordevel.truemeds.presentation.bottomsheet.branding

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.salt.utils.loadImageUrl
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.BrandingConfigBottomSheetBinding

class BrandingConfigBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BrandingConfigBottomSheetBinding
    private var imageUrl: String? = null
    private var clickListener: (() -> Unit)? = null
    private var sheetShown = false

    companion object {
        private const val KEY_IMAGE_URL = "key_image_url"

        fun newInstance(
            imageUrl: String?,
            callback: () -> Unit
        ) = BrandingConfigBottomSheet().apply {
            // The URL goes into the fragment's arguments, while the callback is held only in this
            // field.
            arguments = Bundle().apply { putString(KEY_IMAGE_URL, imageUrl) }
            clickListener = callback
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogNoKeyBoard

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel by back press or outside tap also dismisses the fragment.
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageUrl = arguments?.getString(KEY_IMAGE_URL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.branding_config_bottom_sheet,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeBottomSheet.setOnSingleClickListener { dismiss() }
        // With a null or blank URL no load starts, so updateBottomSheetHeight never runs and the
        // sheet keeps the state that onStart set, fully visible.
        if (!imageUrl.isNullOrBlank()) {
            binding.ivHeaderBanner.loadImageUrl(
                imageUrl,
                onSuccess = { updateBottomSheetHeight() },
                onFailure = { updateBottomSheetHeight() }
            )
        }
        // The callback runs before dismiss, and dismiss still happens when no callback is set.
        binding.root.setOnClickListener { clickListener?.invoke(); dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // Returns early if the dialog is not a BottomSheetDialog or the Material sheet container
        // cannot be found.
        val dialog = dialog as? BottomSheetDialog ?: return
        val bottomSheet = dialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        ) ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Kept invisible until the banner image, if there is one, has loaded.
        if (!imageUrl.isNullOrBlank() && !sheetShown) bottomSheet.alpha = 0f
        // The sheet starts collapsed, fits its content with no top offset and cannot be dragged.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        behavior.isFitToContents = true
        behavior.expandedOffset = 0
        behavior.isDraggable = false
        bottomSheet.setBackgroundResource(R.drawable.subsitute_upper_round)
    }

    private fun updateBottomSheetHeight() {
        // Posted to the view's queue so it runs after the current layout pass. If the view is
        // already gone, nothing runs.
        view?.post {
            val dialog = dialog as? BottomSheetDialog ?: return@post
            val sheet = dialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            ) ?: return@post

            // WRAP_CONTENT lets the sheet take the banner's loaded height before it is expanded.
            sheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            sheet.requestLayout()

            val behavior = BottomSheetBehavior.from(sheet)

            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isFitToContents = true

            // Fade the sheet in
            sheet.animate().alpha(1f).setDuration(150).start()
            sheetShown = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is released together with the view, so the fragment does not hold it past
        // the view's life.
        clickListener = null
    }
}
