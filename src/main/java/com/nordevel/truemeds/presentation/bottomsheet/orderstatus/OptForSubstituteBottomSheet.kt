package com.nordevel.truemeds.presentation.bottomsheet.orderstatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.OptForSubsBottomSheetBinding

/**
 * The G3 "opt for substitute" sheet (variant A of the compare sheet): shows the substitute the opener
 * put in the card model's product slot on the salt product card. The first commit holds no source for
 * it; it is written from its opener (BottomSheetRouter) and its layout's binding.
 */
class OptForSubstituteBottomSheet : BottomSheetDialogFragment() {

    private var productInfoModel: ProductInfoModel? = null
    private lateinit var binding: OptForSubsBottomSheetBinding

    /** The opener builds a sheet and asks it for the one it shows. */
    fun newInstance(): OptForSubstituteBottomSheet = OptForSubstituteBottomSheet()

    /** The card to show: its product is the substitute, its suggestion already cleared by the opener. */
    fun setOrderStatus(productInfoModel: ProductInfoModel) {
        this.productInfoModel = productInfoModel
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OptForSubsBottomSheetBinding.inflate(inflater, container, false)
        binding.subsModel = productInfoModel
        binding.subsCard.setCrossSellingData(productInfoModel)
        binding.closeBottomSheet.setOnClickListener { dismiss() }
        return binding.root
    }
}
