package com.nordevel.truemeds.bottomsheet

import android.content.Context
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.nordevel.truemeds.R
import com.nordevel.truemeds.callbacks.ReOrderMedicineCallback
import com.nordevel.truemeds.component.DaggerTrueMedsComponent
import com.nordevel.truemeds.model.ElasticSearchMedicineModel
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.mvvm.callback.ProductDetailBSCallback
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.function.BiConsumer

/**
 * The product detail sheet opened from the cart, the order summary, the order details, the reorder
 * sheet and the modification log. The first commit holds no source for it; this sheet keeps what
 * its callers pass and shows the product's name, pack and price, with a close (its callers open it
 * non-cancelable). An order's medicine rows pass the product code where the name goes and no pack:
 * the sheet reads the product's search entry by its code, as the order's screen reads its
 * medicines (callElasticSearch), the code being the entry's own or its substitute's. It changes no
 * quantity, so on dismiss the callback hears the same quantity before and after, and callers
 * refresh nothing.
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

        /**
         * Reads a product's search entry by its code, as the order's screen reads its medicines (callElasticSearch): the
         * entry of that code, or the entry whose substitute has it; hands over the entry and the prefix of that
         * product's fields ("original_" or "subs_"). Nothing is handed over when no entry is found.
         */
        @JvmStatic
        fun readEntry(context: Context, code: String, found: BiConsumer<JSONObject, String>) {
            val should = JsonArray()
            for (field in arrayOf("original_product_code.keyword", "subs_product_code.keyword")) {
                val codes = JsonArray()
                codes.add(code)
                val terms = JsonObject()
                terms.add(field, codes)
                val term = JsonObject()
                term.add("terms", terms)
                should.add(term)
            }
            val bool = JsonObject()
            bool.add("should", should)
            val query = JsonObject()
            query.add("bool", bool)
            val body = JsonObject()
            body.addProperty("size", 10)
            body.add("query", query)
            val prefs = SharedPrefManager.getInstance()
            (Constants.getComponent(context) as DaggerTrueMedsComponent).dashboardApi()
                .mostSoldProducts(prefs.loggedInUserAccessToken ?: "", body, prefs.selectedWarehouseID, null)
                .enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        val hits = try {
                            JSONObject(response.body()?.string() ?: return).getJSONObject("hits").getJSONArray("hits")
                        } catch (e: Exception) {
                            return
                        }
                        for (i in 0 until hits.length()) {
                            val source = hits.getJSONObject(i).optJSONObject("_source") ?: continue
                            val prefix = when (code) {
                                source.optString("original_product_code") -> "original_"
                                source.optString("subs_product_code") -> "subs_"
                                else -> continue
                            }
                            found.accept(source, prefix)
                            return
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    }
                })
        }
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.product_detail_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.ivClose).setOnClickListener { dismiss() }
        val mrp = view.findViewById<TextView>(R.id.tvMRPText)
        mrp.paintFlags = mrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // an order's medicine rows pass the code as the name: the search entry's name replaces it
        val named = !productName.isNullOrEmpty() && productName != productCode
        view.findViewById<TextView>(R.id.tvProductName).text = if (named) productName else productCode
        showPrice(view, price.toDouble(), sellingPrice.toDouble())
        val code = productCode
        if (!code.isNullOrEmpty()) {
            readProduct(code, named)
        }
    }

    /** The selling price, and beside it the MRP struck through when it is more; nothing while the price is unknown. */
    private fun showPrice(view: View, mrp: Double, selling: Double) {
        if (!(selling > 0.0 && selling.isFinite())) {
            return
        }
        val sellingText = view.findViewById<TextView>(R.id.tvSellingPrice)
        sellingText.text = rupees(selling)
        sellingText.visibility = View.VISIBLE
        val mrpText = view.findViewById<TextView>(R.id.tvMRPText)
        mrpText.text = getString(R.string.s4pdp_mrp, rupees(mrp))
        mrpText.visibility = if (mrp.isFinite() && mrp > selling) View.VISIBLE else View.GONE
    }

    private fun rupees(amount: Double): String = "\u20B9" + CommonFunc.getNumberFormat().format(amount)

    /**
     * The product's search entry, asked by its code as an entry's own code or as its substitute's: the name (unless
     * the caller named it), the pack, and the price when the caller passed none (the MRP less the base discount).
     */
    private fun readProduct(code: String, named: Boolean) {
        readEntry(requireContext(), code) { source, prefix ->
            val root = view ?: return@readEntry
            if (!named && source.optString(prefix + "sku_name").isNotEmpty()) {
                root.findViewById<TextView>(R.id.tvProductName).text = source.optString(prefix + "sku_name")
            }
            val pack = source.optString(prefix + "pack")
            if (pack.isNotEmpty()) {
                val packText = root.findViewById<TextView>(R.id.tvStripQuantity)
                packText.text = getString(R.string.product_sheet_pack, pack, source.optString(prefix + "unit"))
                packText.visibility = View.VISIBLE
            }
            if (root.findViewById<View>(R.id.tvSellingPrice).visibility != View.VISIBLE) {
                val entryMrp = source.optDouble(prefix + "mrp", 0.0)
                showPrice(root, entryMrp, entryMrp * (100 - source.optDouble(prefix + "base_discount", 0.0)) / 100)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.onDismissMedsAddedQty(medicineDataModel, elasticSearchMedicineModel, quantity, quantity, quantity)
    }
}
