package com.nordevel.truemeds.bottomsheet

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.truemeds.callbacks.ReOrderMedicineCallback
import com.nordevel.truemeds.model.ElasticSearchMedicineModel
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.mvvm.callback.ProductDetailBSCallback

/**
 * The product detail sheet opened from the cart, the order summary, the order details, the reorder
 * sheet and the modification log. The first commit holds no source for it; this sheet keeps what
 * its callers pass and shows the product's name. It changes no quantity, so on dismiss the
 * callback hears the same quantity before and after, and callers refresh nothing.
 */
class ProductDetailBottomSheet : BottomSheetDialogFragment() {

    var originalMedicineName: String = ""
    var fromSubMedicine = false
    var term_searched: String = ""
    var suggestion_term_clicked: String = ""
    var result_position = -1
    var suggestion_term_clicked_position = 0

    var reOrderMedicineCallback: ReOrderMedicineCallback? = null
    var reOrderAdapter = false
    var isOriginalAvailable = false
    var isSubsAvailable = false
    var elasticSearchMedicineModel: ElasticSearchMedicineModel? = null
    var productCode: String? = null
    var productName: String? = null
    var price = 0f
    var sellingPrice = 0f
    var discount = 0f
    var isPrescriptionNeeded = false
    var savingPercentage = 0f
    var quantity = 0
    var clickedOnPage: String? = null
    var section: String? = null

    var isReplacementAvailable = false

    private var medicineDataModel: MedicineListDataModel? = null
    private var dismissCallback: ProductDetailBSCallback? = null

    companion object {
        @JvmStatic
        fun newInstance(): ProductDetailBottomSheet = ProductDetailBottomSheet()
    }

    /**
     * Positional, as every caller passes it: the product (code, name, prices, saving), the
     * quantity, the page it was opened from and the section; the remaining texts describe units,
     * fees and the substitute and are kept by the full sheet only.
     */
    fun setParameters(
        context: Context?,
        callback: ReOrderMedicineCallback?,
        reOrderAdapter: Boolean,
        isOriginalAvailable: Boolean,
        isSubsAvailable: Boolean,
        elasticSearchMedicineModel: ElasticSearchMedicineModel?,
        productCode: String?,
        productName: String?,
        price: Float,
        sellingPrice: Float,
        discount: Float,
        isPrescriptionNeeded: Boolean,
        savingPercentage: Float,
        quantity: Int,
        clickedOnPage: String?,
        unitText: String?,
        processingFeeText: String?,
        subsUnit: String?,
        subsDescription: String?,
        section: String?,
        fromReorder: Boolean,
        text1: String?,
        text2: String?,
        text3: String?,
        text4: String?
    ) {
        this.reOrderMedicineCallback = callback
        this.reOrderAdapter = reOrderAdapter
        this.isOriginalAvailable = isOriginalAvailable
        this.isSubsAvailable = isSubsAvailable
        this.elasticSearchMedicineModel = elasticSearchMedicineModel
        this.productCode = productCode
        this.productName = productName
        this.price = price
        this.sellingPrice = sellingPrice
        this.discount = discount
        this.isPrescriptionNeeded = isPrescriptionNeeded
        this.savingPercentage = savingPercentage
        this.quantity = quantity
        this.clickedOnPage = clickedOnPage
        this.section = section
    }

    fun setDetailsParameter(
        substituteName: String?,
        isReplacementAvailable: Boolean,
        originalCode: String?,
        substituteCode: String?,
        originalQuantity: Int,
        substituteQuantity: Int
    ) {
        this.isReplacementAvailable = isReplacementAvailable
    }

    fun setDismissCallback(
        medicineDataModel: MedicineListDataModel?,
        elasticSearchMedicineModel: ElasticSearchMedicineModel?,
        callback: ProductDetailBSCallback
    ) {
        this.medicineDataModel = medicineDataModel
        if (elasticSearchMedicineModel != null) this.elasticSearchMedicineModel = elasticSearchMedicineModel
        this.dismissCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val textView = TextView(requireContext())
        val padding = (16 * resources.displayMetrics.density).toInt()
        textView.setPadding(padding, padding, padding, padding)
        textView.text = if (!productName.isNullOrEmpty()) productName else productCode
        return textView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.onDismissMedsAddedQty(medicineDataModel, elasticSearchMedicineModel, quantity, quantity, quantity)
    }
}
