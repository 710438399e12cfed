package com.nordevel.truemeds.mvvm.bindingadapters

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.model.CouponCodeDataModel
import com.nordevel.truemeds.model.ElasticSearchMedicineModel
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.mvvm.data.PrescriptionDataModel
import com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel

/**
 * Binding adapters of the G2 order summary (order_summary_activity): its lines (OrderSummaryCartAdapter), its OTC
 * suggestions (OrderSummaryCrossSellingProductAdapter), its prescription pictures (OrderSummaryRxAdapter) and its
 * payment offers (OrderSummaryOnlinePaymentModesAdapter). A present adapter takes the new list.
 */
object OrderSummaryBindingAdapters {

    /** Lists the order's lines. */
    @JvmStatic
    @BindingAdapter(value = ["orderSummaryMedicineList", "orderSummaryViewModel"], requireAll = false)
    fun setOrderSummaryMedicineList(view: RecyclerView, list: List<ElasticSearchMedicineModel>?, viewModel: OrderSummaryViewModel?) {
        val lines = list ?: emptyList()
        val current = view.adapter
        if (current is OrderSummaryCartAdapter) {
            current.items = lines
            current.viewmodel = viewModel
            current.notifyDataSetChanged()
        } else {
            view.adapter = OrderSummaryCartAdapter(lines, viewModel)
        }
    }

    /** Lists the OTC suggestions. */
    @JvmStatic
    @BindingAdapter(value = ["otcProductList", "otcViewModel"], requireAll = false)
    fun setOtcProductList(view: RecyclerView, list: List<MedicineListDataModel>?, viewModel: OrderSummaryViewModel?) {
        val products = list ?: emptyList()
        val current = view.adapter
        if (current is OrderSummaryCrossSellingProductAdapter) {
            current.items = products
            current.orderSummaryViewModel = viewModel
            current.notifyDataSetChanged()
        } else {
            view.adapter = OrderSummaryCrossSellingProductAdapter(products, viewModel)
        }
    }

    /** Lists the order's pictures after the "add more" tile. */
    @JvmStatic
    @BindingAdapter(value = ["orderSummaryRxList", "orderSummaryViewModel"], requireAll = false)
    fun setOrderSummaryRxList(view: RecyclerView, list: List<PrescriptionDataModel>?, viewModel: OrderSummaryViewModel?) {
        // the adapter's own copy (the screen may change the view model's list), the tile leading any pictures
        val images = ArrayList(list ?: emptyList())
        if (images.isNotEmpty() && images[0].type != 1) images.add(0, PrescriptionDataModel("", "", 1))
        val current = view.adapter
        if (current is OrderSummaryRxAdapter) {
            current.list = images
            current.viewmodel = viewModel
            current.notifyDataSetChanged()
        } else {
            view.adapter = OrderSummaryRxAdapter(images, viewModel)
        }
    }

    /** Lists the payment offers. */
    @JvmStatic
    @BindingAdapter(value = ["orderSummaryOfferList", "orderSummaryViewModel"], requireAll = false)
    fun setOrderSummaryOfferList(view: RecyclerView, list: List<CouponCodeDataModel>?, viewModel: OrderSummaryViewModel?) {
        val offers = list ?: emptyList()
        val current = view.adapter
        if (current is OrderSummaryOnlinePaymentModesAdapter) {
            current.couponCodeDataModelList = offers
            current.viewModel = viewModel
            current.notifyDataSetChanged()
        } else {
            view.adapter = OrderSummaryOnlinePaymentModesAdapter(offers, viewModel)
        }
    }
}
