/*
 * Offers to put an original medicine back in place of its substitute in the cart. The title
 * combines the saving percentage with two string resources, and the description is the product's
 * sku name. Each of the three buttons builds a SwitchBackOgClickHandler with this sheet and its
 * own index, then invokes it with the tapped view. The companion's handlers take the sheet as an
 * argument: switching back calls the activity's CartViewModel and then dismisses, while close and
 * keep only dismiss.
 */
package com.nordevel.truemeds.presentation.bottomsheet.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.bottomsheet.BottomSheet
import com.nordevel.truemeds.R
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.viewmodel.CartViewModel

/**
 * The switch-back sheet of a cart substitute (BottomSheetRouter, variant A; absent in the first commit, written
 * from its callers): the product is the medicine to bring back, its suggestion the substitute in the cart.
 * Switching back goes through the host's CartViewModel; keeping or closing only dismisses.
 */
class SwitchBackOgBottomSheet(
    private val productInfoModel: ProductInfoModel,
    private val savingPercent: String
) : BottomSheet() {

    /**
     * These handlers receive the sheet explicitly rather than being instance methods, and each
     * returns Unit typed as Any.
     */
    companion object {
        @JvmStatic
        fun onSwitchBackClick(sheet: SwitchBackOgBottomSheet, view: View): Any {
            // The activity-scoped CartViewModel receives this sheet's product model together with
            // false, and the sheet closes right after the call is made.
            ViewModelProvider(sheet.requireActivity())[CartViewModel::class.java]
                .onReplaceSwitchSingleMedicine(sheet.productInfoModel, false)
            sheet.dismiss()
            return Unit
        }

        @JvmStatic
        fun onCloseClick(sheet: SwitchBackOgBottomSheet, view: View): Any = sheet.dismiss()

        @JvmStatic
        fun onKeepClick(sheet: SwitchBackOgBottomSheet, view: View): Any = sheet.dismiss()
    }

    /**
     * The same no-keyboard theme as the replace sheet.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogNoKeyBoard

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.switch_back_og_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, a savingPercent of "20%" gives "20%" followed by the saved and by_you
        // strings, all separated by spaces.
        view.findViewById<TextView>(R.id.tvTitle).text =
            "$savingPercent ${getString(R.string.saved)} ${getString(R.string.by_you)}"
        view.findViewById<TextView>(R.id.tvDescription).text = productInfoModel.product.skuName
        // Indices 0, 1 and 2 separate the switch back, close and keep buttons when each handler is
        // built.
        view.findViewById<View>(R.id.switchBackButton).setOnSingleClickListener { SwitchBackOgClickHandler(this, 0).invoke(it) }
        view.findViewById<View>(R.id.ivClose).setOnSingleClickListener { SwitchBackOgClickHandler(this, 1).invoke(it) }
        view.findViewById<View>(R.id.btnKeep).setOnSingleClickListener { SwitchBackOgClickHandler(this, 2).invoke(it) }
    }
}
