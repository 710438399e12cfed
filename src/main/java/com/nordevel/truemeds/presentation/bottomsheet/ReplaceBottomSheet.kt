/*
 * Shows a cart medicine and its substitute on one full-width card, and passes taps on that card to
 * an OrgSubCompareBottomSheetCallback. On view creation, the medicine JSON from the arguments is
 * parsed into a ProductInfoModel. Any saving percentage from the arguments is copied onto it, and
 * the model is handed to the activity's CartViewModel through getSubsBottomSheet. The card is
 * drawn only when that view model puts a model in selectedMedicineForReplace, and each emission of
 * closeCompareBottomSheet dismisses the sheet. setCallback must be called before taps can reach
 * the caller.
 */
package com.nordevel.truemeds.presentation.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.nordevel.salt.callbacks.FullWidthProductCardCallback
import com.nordevel.salt.constants.FullWidthProductCardConstants
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.bottomsheet.BottomSheet
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.callback.OrgSubCompareBottomSheetCallback
import com.nordevel.truemeds.databinding.FragmentReplaceBottomSheetBinding
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.utils.BundleConstants
import com.nordevel.truemeds.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.launch

/**
 * The cart's replace sheet (BottomSheetRouter, variant A; absent in the first commit, written from its callers
 * and its binding): the medicine of the arguments (PRODUCT_SUBS_DETAIL, SUBS_SAVING_PERCENTAGE) with its
 * substitute on one card, as the host's CartViewModel marks it; the card's replace button hands the substitute
 * to the caller's replaceSwitchBack, and the sheet closes once the switch is done.
 */
class ReplaceBottomSheet : BottomSheet() {
    /**
     * Set in onCreateView and read later by showMedicine, so showMedicine can only run once the
     * view exists.
     */
    private lateinit var binding: FragmentReplaceBottomSheetBinding
    /**
     * Null until setCallback is called; while null, the close icon still dismisses the sheet and
     * card taps do nothing.
     */
    private var callback: OrgSubCompareBottomSheetCallback? = null

    /**
     * Returns a new, separate sheet rather than this one.
     */
    fun newInstance() = ReplaceBottomSheet()

    fun setCallback(callback: OrgSubCompareBottomSheetCallback) {
        this.callback = callback
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogNoKeyBoard

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReplaceBottomSheetBinding.inflate(inflater, container, false)
        // Lets the layout's LiveData bindings update only while the sheet's view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the sheet shares the cart page's CartViewModel instance.
        val viewModel = ViewModelProvider(requireActivity())[CartViewModel::class.java]
        binding.viewModel = viewModel
        binding.ivClose.setOnSingleClickListener {
            dismiss()
            callback?.closeClick()
        }
        // LiveData hands its current value to a new observer, so clearing it first keeps a model
        // left over from an earlier sheet from being drawn.
        viewModel.selectedMedicineForReplace.value = null
        viewModel.selectedMedicineForReplace.observe(viewLifecycleOwner) { it?.let(::showMedicine) }
        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.closeCompareBottomSheet.collect { dismiss() } }
        // With no arguments, no model is requested and the card stays empty.
        val args = arguments ?: return
        // Gson returns null for a missing string, so an absent PRODUCT_SUBS_DETAIL also ends setup
        // here.
        val model = Gson().fromJson(args.getString(BundleConstants.PRODUCT_SUBS_DETAIL), ProductInfoModel::class.java) ?: return
        // A non-empty value such as "20%" replaces the model's own percentage; an empty or missing
        // value keeps the model's value.
        args.getString("SUBS_SAVING_PERCENTAGE")?.takeIf { it.isNotEmpty() }?.let { model.product.subsSavingPercentage = it }
        viewModel.getSubsBottomSheet(model, false)
    }

    private fun showMedicine(model: ProductInfoModel) {
        // Joined with spaces: the save string, then the percentage (for example 20%), then the
        // with_substitute string.
        binding.title = "${getString(R.string.save)} ${model.product.subsSavingPercentage} ${getString(R.string.with_substitute)}"
        model.cardType = FullWidthProductCardConstants.COMPARE_N_CHOOSE
        model.product.productCallback = object : FullWidthProductCardCallback {
            override fun productClick(productCode: String) {
                // The second argument is true only when the tapped code equals the suggestion's
                // code; with no suggestion it is false.
                callback?.openPDPageCart(productCode, productCode == model.suggestion?.productCode, model)
            }

            override fun removeButtonClick(productCode: String, showConfirmDialog: Boolean) {
                // The card's remove button is what performs the replacement: it sends the tapped
                // code and the product's recommended quantity.
                callback?.replaceSwitchBack(productCode, model.product.recommendedQuantity)
            }

            override fun substituteCheck(productCode: String) {}

            override fun switchBackOrg(productCode: String, switchBackAvailability: Boolean) {}
        }
        // The model is prepared first: its card type and callback are set before the card draws
        // it.
        binding.full.setCrossSellingData(model)
    }
}
