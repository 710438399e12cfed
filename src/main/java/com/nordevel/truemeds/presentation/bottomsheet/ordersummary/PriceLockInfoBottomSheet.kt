/*
 * Shows a price-lock explanation in a bottom sheet, filled from the PriceLockInfo passed to the
 * secondary constructor. The info survives recreation because onSaveInstanceState writes it as
 * Gson JSON and onCreate parses it back. onCreateView inflates the data-binding layout.
 * onViewCreated then fills it through setUpData and wires the close button, so setUpData must run
 * only after binding is assigned. onCreateDialog separately fixes the sheet's height once the
 * dialog is shown.
 */
package com.nordevel.truemeds.presentation.bottomsheet.ordersummary

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.nordevel.truemeds.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.salt.models.InfoCardModel
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.data.model.orderflow.PriceLockInfo
import com.nordevel.truemeds.databinding.BottomsheetPriceLockBinding

class PriceLockInfoBottomSheet(): BottomSheetDialogFragment() {

    /**
     * The framework recreates the sheet through the no-arg primary constructor, so this value is
     * held only in memory until onSaveInstanceState writes it out.
     */
    constructor(priceLockInfo: PriceLockInfo) : this() {
        this.priceLockInfo = priceLockInfo
    }

    private var priceLockInfo: PriceLockInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates through the no-arg constructor reads its info back from the
        // saved state.
        savedInstanceState?.getString("priceLockInfo")?.let { priceLockInfo = Gson().fromJson(it, PriceLockInfo::class.java) }
    }

    private fun setUpData() {
        binding.priceLockInfo = this.priceLockInfo
        // A null info or a null option list gives 0, which takes the hide branch below.
        val count = this.priceLockInfo?.priceUpdateOption?.size?:0
        // Only the first two options are shown, index 0 on the increase card and index 1 on the
        // decrease card; any later entries are ignored.
        if(count>1){
            binding.cardIncrease.setInfoCardData(
                InfoCardModel(priceLockInfo?.priceUpdateOption?.get(0)?.title,priceLockInfo?.priceUpdateOption?.get(0)?.description,
                bgColor = "#E8F0FC",priceLockInfo?.priceUpdateOption?.get(0)?.icon)
            )
            binding.cardDecrease.setInfoCardData(
                InfoCardModel(priceLockInfo?.priceUpdateOption?.get(1)?.title,priceLockInfo?.priceUpdateOption?.get(1)?.description,
                    bgColor = "#E8F3EE",priceLockInfo?.priceUpdateOption?.get(1)?.icon)
            )
        }else{
            // Null, empty or single-option lists hide the whole card area.
            binding.cardContainer.visibility = View.GONE
        }

        // The click lambda captures this local, so each new view starts collapsed regardless of
        // its earlier toggle state.
        var expanded = false
        binding.tvToggle.setOnClickListener {
            if (expanded) {
                binding.tvDescription.maxLines = 2
                binding.tvDescription.ellipsize = android.text.TextUtils.TruncateAt.END
                binding.tvToggle.text = "Read more"
            } else {
                binding.tvDescription.maxLines = Int.MAX_VALUE
                binding.tvDescription.ellipsize = null
                binding.tvToggle.text = "Read less"
                // The 50 ms delay gives the text time to re-layout with unlimited lines, so
                // descrptionLL.bottom reflects the expanded height before scrolling.
                binding.nestedScrollView1.postDelayed({
                    binding.nestedScrollView1.smoothScrollTo(0, binding.descrptionLL.bottom)
                }, 50)
            }
            expanded = !expanded
        }

    }
    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The design_bottom_sheet view is looked up only once the dialog is showing, which is why
        // the sizing happens inside this listener.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)

                // This is 0.9 of the screen height, not half: a 2000 px screen gives 1800 px for
                // height, peek and max height, so the sheet opens fully expanded at a fixed size.
                val halfScreenHeight = (resources.displayMetrics.heightPixels * 0.9).toInt()
                sheet.layoutParams.height = halfScreenHeight
                behavior.peekHeight = halfScreenHeight
                behavior.maxHeight = halfScreenHeight
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }
    private lateinit var binding : BottomsheetPriceLockBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_price_lock, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpData()
        binding.imageClose.setOnSingleClickListener {
            dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null priceLockInfo is written as the JSON literal null, which Gson reads back as null
        // in onCreate.
        outState.putString("priceLockInfo", Gson().toJson(priceLockInfo))
    }

}
