/*
 * Shows a bottom sheet listing a medicine's pack-size variants and reports which one the user
 * picks. The secondary constructor stores the header data, the variant list and the callback.
 * onCreateDialog makes the sheet open collapsed and wrap its content. onViewCreated binds the
 * header fields, then wires the close button and builds the list adapter and product image.
 * Picking a row calls the callback, records the row position and dismisses the sheet.
 */
package com.nordevel.truemeds.presentation.bottomsheet.productdetail

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordevel.salt.models.BottomsheetHeaderModel
import com.nordevel.salt.models.PackSizeVariantCardModel
import com.nordevel.salt.utils.compressImageSize
import com.nordevel.salt.utils.getDefaultPlaceHolderDrawable
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.bottomsheet.BottomSheet
import com.nordevel.truemeds.databinding.FragmentPdpVariantCBottomSheetBinding
import com.nordevel.truemeds.presentation.adapter.PackListVariantCAdapter
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

class PackSizeVariantOnPDPBottomSheet() :
    BottomSheet() {

    private lateinit var dialog: BottomSheetDialog
    private var imageUrl: String? = null
    private var drugType: String? = null
    private var parentMedicineName: String? = null
    private var packSizeUnit: String? = null

    /**
     * Holds the position of the last row the user picked; it stays 0 until a row is picked.
     */
    var position = 0
    val list = mutableListOf<PackSizeVariantCardModel>()
    private var callback: ((String, Int) -> Unit)? = null

    private lateinit var bottomSheetHeaderModel: BottomsheetHeaderModel
    private lateinit var binding: FragmentPdpVariantCBottomSheetBinding

    /**
     * Appends packList to list rather than replacing it, and a null packList adds nothing. When
     * the no-argument constructor is used, the fields stay null, list stays empty and there is no
     * callback.
     */
    constructor(
        imageUrl: String?, drugType: String?, parentMedicineName: String? = null, packSizeUnit: String, packList: List<PackSizeVariantCardModel>?, callback: ((String, Int) -> Unit)? = null
    ) : this() {
        this.imageUrl = imageUrl
        this.drugType = drugType
        this.parentMedicineName = parentMedicineName
        this.packSizeUnit = packSizeUnit
        list.addAll(packList ?: arrayListOf())
        this.callback = callback
    }

    override fun getTheme(): Int = com.nordevel.truemeds.R.style.BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is kept in a field so that the show listener below can configure the sheet
        // each time the dialog is shown.
        dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { bs ->
                val behaviour = BottomSheetBehavior.from(bs)
                behaviour.skipCollapsed = false
                // skipCollapsed is false and the state is set to collapsed, so the sheet always
                // opens collapsed rather than fully expanded.
                behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
                // Let the sheet wrap its content instead of filling the screen
                bs.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                bs.requestLayout()
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            com.nordevel.truemeds.R.layout.fragment_pdp_variant_c_bottom_sheet,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.medicineName = parentMedicineName
        binding.drugType = drugType
        binding.imageUrl = imageUrl
        binding.packSizeUnit = packSizeUnit
        // The label is plural for more than one entry: 3 entries give "3 options", while 1 entry
        // gives "1 option" and 0 entries give "0 option".
        val optionSize = if(list.size > 1) {
            "${list.size} options"
        }else {
            "${list.size} option"
        }
        binding.optionSize = optionSize
        // Uses the cached small image size when one exists, otherwise it falls back to 240.
        val productImgSize = SharedPrefManager.getInstance().imageSizeMasterDto?.small ?: 240
        binding.imageSize = productImgSize

        setEventListeners()
        setInitData()
    }


    private fun setEventListeners() {
        binding.ivClose.setOnSingleClickListener {
            dismiss()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setInitData() {

        val adapter = PackListVariantCAdapter(requireActivity(), list) { position, productCode ->
            callback?.invoke(productCode, position)
            this@PackSizeVariantOnPDPBottomSheet.position = position
            dismiss()
        }

        binding.rvPackSizes.adapter = adapter
        // The adapter is new and already holds the full list, so this refresh only repaints rows
        // that were already bound.
        adapter.notifyDataSetChanged()

        try {
            // This generic placeholder is replaced by a drug-type placeholder whenever drugType is
            // non-empty.
            var  url = com.nordevel.salt.R.drawable.ic_placeholder_personal_care
            // Only URLs starting with "http" are loaded remotely, at the small compressed size
            // with a 10000 ms timeout. If that load fails, the placeholder chosen above is shown
            // instead.
            if (!imageUrl.isNullOrEmpty() && imageUrl?.startsWith("http") == true) {
                if (!drugType.isNullOrEmpty()) {
                    url = getDefaultPlaceHolderDrawable(drugType ?: "TABLET")
                }
                Glide.with(binding.productImg.context).load(imageUrl?.compressImageSize(SharedPrefManager.getInstance().imageSizeMasterDto?.small ?: 240)).timeout(10000)
                    .error(url)
                    .into(binding.productImg)
            } else {
                // Without a usable URL, only the placeholder drawable is loaded.
                if (!drugType.isNullOrEmpty()) {
                    url = getDefaultPlaceHolderDrawable(drugType ?: "TABLET")
                }
                Glide.with(binding.productImg.context).load(url).into(binding.productImg)
            }
        } catch (ex:Exception) {
            Glide.with(binding.productImg.context).load(com.nordevel.salt.R.drawable.ic_placeholder_personal_care).into(binding.productImg)
        }
    }

    /**
     * Only builds the header model from the given flag, height and state, with empty strings and
     * ic_call icons. It does not show the sheet, and nothing in this class reads the model
     * afterward.
     */
    fun openBottomSheet(header: Boolean, height: Int, bottomsheetState: Int) {
        bottomSheetHeaderModel = BottomsheetHeaderModel(
            "",
            "",
            com.nordevel.truemeds.R.drawable.ic_call,
            false,
            com.nordevel.truemeds.R.drawable.ic_call,
            header,
            height,
            bottomsheetState
        )
    }

}
