/*
 * Shows a compare sheet with two product cards built from one product model: the original and a
 * similar card set up for switching back. A caller must call setup before the view is created,
 * because onViewCreated runs setupUI, which reads the stored product and view model. setupUI
 * derives both card models, fills the header, wires the buttons and starts listening for the view
 * model's close signal. The back button and that signal both go through CartViewModel, and
 * isSwitching makes the close and back buttons ignore taps.
 */
package com.nordevel.truemeds.presentation.bottomsheet.similarCompareBS

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordevel.salt.callbacks.FullWidthProductCardCallback
import com.nordevel.salt.callbacks.StepperCallback
import com.nordevel.salt.constants.FullWidthProductCardConstants
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.bottomsheet.BottomSheet
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.SimilarSwitchBackBottomSheetLayoutBinding
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.model.toSdkObject
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.launch

class SimilarSwitchBackBottomSheet : BottomSheet() {

    /**
     * Assigned only in setup; setupUI returns before using it when no product was set.
     */
    lateinit var cartViewModel: CartViewModel
    private lateinit var dialog: BottomSheetDialog
    private var productInfoModel: ProductInfoModel? = null
    /**
     * While true, the close and back buttons ignore taps; the close-signal collector resets it to
     * false.
     */
    var isSwitching = false
    lateinit var binding: SimilarSwitchBackBottomSheetLayoutBinding
    private var savingPercent = ""
    /**
     * Expected without a percent sign: "12" gives the header title "12%", and empty leaves the
     * title empty.
     */
    private var replacedSavingPercentage = ""

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogNoKeyBoard
    }

    /**
     * Collects closeCompareBottomSheet only while the view is at least STARTED, using the view
     * lifecycle so collection stops with the view. Each emission makes the sheet cancelable,
     * clears isSwitching, hides the loader and dismisses.
     */
    private fun closeBottomSheetOnReplaceSwitchBack() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                cartViewModel.closeCompareBottomSheet.collect {
                    isCancelable = true
                    isSwitching = false
                    // Guards the loader update in case an emission arrives before the binding
                    // exists.
                    if(::binding.isInitialized) {
                        binding.showLoader = isSwitching
                    }
                    dismiss()
                }
            }
        }
    }

    /**
     * Fills and shows the title block only for a non-empty title; otherwise the block keeps the
     * visibility the layout gives it.
     */
    private fun setHeaderText(title: String?, titleHelper: String?, description: String?) {
        if (title.isNullOrEmpty()) {
            return
        }

        binding.clTitleLayout.visibility = View.VISIBLE
        binding.tvTitle.text = title
        binding.titleHelper.text = titleHelper
        binding.tvDescription.text = description
        return
    }

    fun setup(
        productInfoModel: ProductInfoModel,
        savingPercent: String,
        replacedSavingPercentage: String = "",
        cartViewModel: CartViewModel
    ) {
        this.productInfoModel = productInfoModel
        this.savingPercent = savingPercent
        this.replacedSavingPercentage = replacedSavingPercentage
        this.cartViewModel = cartViewModel

    }

    private fun setupUI() {
        // Without setup there is nothing to show, so no card, button or collector is set up.
        val productInfoModel = this.productInfoModel ?: return
        val imageSizeMasterDto = SharedPrefManager.getInstance().imageSizeMasterDto
        // Falls back to 240 when the saved image size settings have no small value.
        val imageSize = imageSizeMasterDto?.small ?: 240
        productInfoModel.imageSize = imageSize
        val original = productInfoModel.toSdkObject()
        // original becomes the original card's model and cloneOriginal the similar card's model.
        val cloneOriginal = original.copy()
        original.product.subsFound = false
        if (original.suggestion != null) {
            // The similar card shows the original's suggestion as its product when one exists,
            // otherwise the copied product.
            cloneOriginal.product = original.suggestion ?: cloneOriginal.product
        }

        if (original.product.subsSavingsPercentage != null) {
            // Strips the percent sign and parses the rest, so "25%" becomes a discount of 25.0.
            val discountWithoutPercent =
                original.product.subsSavingsPercentage?.replace("%", "")?.toDouble() ?: 0.0
            cloneOriginal.product.discount = discountWithoutPercent // Discount
            cloneOriginal.suggestion?.subsSavingsPercentage =
                original.product.subsSavingsPercentage!!
            // The similar card counts as in the cart if either the original or its substitute was
            // added.
            cloneOriginal.isOrgAddedToCart = (original.isOrgAddedToCart || original.isSubsAddedToCart)
        }

        cloneOriginal.cardType = FullWidthProductCardConstants.COMPARE_N_CHOOSE
        cloneOriginal.sameCompositionProduct = original.product.skuName ?: ""
        cloneOriginal.product.showStepper = false
        original.product.showStepper = false
        // From here suggestion and product are the same object, so the showStepper value set on
        // suggestion also replaces the false just set on product.
        cloneOriginal.suggestion = cloneOriginal.product
        cloneOriginal.suggestion?.showStepper =
            cloneOriginal.product.availabilityStatus.isNullOrEmpty()
        cloneOriginal.showReplaceBtn = false
        // Both callbacks ignore every event, so taps inside the cards do nothing; only the sheet's
        // own buttons act.
        cloneOriginal.suggestion?.callback = object : StepperCallback {
            override fun cartItemPlus(itemQty: Int) {
                // No OP for this context
            }

            override fun cartItemMinus(itemQty: Int) {
                // No OP for this context
            }

            override fun stepperError(msg: String?) {
                // No OP for this context
            }
        }

        cloneOriginal.product.productCallback = object : FullWidthProductCardCallback {
            override fun productClick(productCode: String) {
                // No OP for this context
            }

            override fun suggestionClick(productCode: String) {
                // No OP for this context
            }

            override fun substituteCheck(productCode: String) {
                // No OP for this context
            }


            override fun switchBackOrg(productCode: String, switchBackAvailability: Boolean) {
                // No OP for this context
            }

            override fun removeButtonClick(productCode: String, showConfirmDialog: Boolean) {
                // No OP for this context
            }
        }


        // replacedSavingPercentage defaults to "". When it is empty, the title is left empty, so
        // the header stays hidden.
        val headerTitle =
            if (replacedSavingPercentage.isEmpty()) "" else "$replacedSavingPercentage%"
        val headerHelperText = getString(R.string.you_saved)
        val headerDesc = getString(R.string.replacing_medicine_with_similar)
        setHeaderText(headerTitle, headerHelperText, headerDesc)

        // Only the similar card shows the top strip and the switch-back state; both cards lose the
        // discount chip and the users-also-bought message and show quantities.
        cloneOriginal.showDiscountChip = false
        cloneOriginal.showTopStrip = true
        cloneOriginal.isSwitchBack = true
        cloneOriginal.suggestion?.usersAlsoBoughtMessage = ""
        original.showDiscountChip = false
        original.showTopStrip = false
        original.isSwitchBack = false
        original.suggestion?.usersAlsoBoughtMessage = ""
        original.product.showQty = true
        original.suggestion?.showQty = true
        cloneOriginal.product.showQty = true
        cloneOriginal.suggestion?.showQty = true

        // The layout reads these bound models to draw both cards, with error and loader hidden at
        // first.
        binding.similarModel = cloneOriginal
        binding.orgModel = original
        binding.showError = false
        binding.showLoader = false

        binding.closeBottomSheet.setOnSingleClickListener {
            if (isSwitching) return@setOnSingleClickListener
            dismiss()
        }

        binding.switchBackButton.setOnSingleClickListener {
            // Dismisses without checking isSwitching and without calling the view model.
            dismiss()
        }

        binding.backButton.setOnSingleClickListener {
            if (isSwitching) return@setOnSingleClickListener
            // Shows the loader through the view model, asks it to replace the stored product with
            // false as the second argument, then dismisses at once instead of waiting for the
            // close signal.
            cartViewModel.loaderValue.postValue(true)
            cartViewModel.onReplaceSwitchSingleMedicine(this.productInfoModel, false)
            dismiss()
        }

        // Started last, and only when setupUI did not return early.
        closeBottomSheetOnReplaceSwitchBack()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // Runs each time the dialog is shown, after the sheet container exists, so its behavior
        // can be found and changed.
        dialog.setOnShowListener { dialog: DialogInterface ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val layout = bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            if (layout != null) {
                val behavior = BottomSheetBehavior.from(
                    layout
                )
                // The sheet sizes to its content, cannot be dragged, opens fully expanded and
                // skips the collapsed state when hidden; tapping outside still cancels it.
                layout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                behavior.isDraggable = false
                behavior.state =
                    BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.similar_switch_back_bottom_sheet_layout,
            container,
            false
        )
        // Lets LiveData in the bound layout update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI needs the binding, which onCreateView has created by now.
        setupUI()
    }
}
