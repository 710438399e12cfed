package com.nordevel.truemeds.mvvm.bindingadapters

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.model.CouponCodeDataModel
import com.nordevel.truemeds.mvvm.data.PrescriptionDataModel
import com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel

/**
 * Binding adapters of the G2 order summary (order_summary_activity): its prescription pictures
 * (OrderSummaryRxAdapter) and its payment offers (OrderSummaryOnlinePaymentModesAdapter).
 */
object OrderSummaryRxOfferBindingAdapters {

    /** Lists the order's pictures after the "add more" tile; a present adapter takes the new list. */
    @JvmStatic
    @BindingAdapter(value = ["orderSummaryRxList", "orderSummaryViewModel"], requireAll = false)
    fun setOrderSummaryRxList(view: RecyclerView, list: List<PrescriptionDataModel>?, viewModel: OrderSummaryViewModel?) {
        val images = list ?: emptyList()
        val current = view.adapter
        if (current is OrderSummaryRxAdapter) {
            current.list = images
            current.viewmodel = viewModel
            current.notifyDataSetChanged()
        } else {
            view.adapter = OrderSummaryRxAdapter(images, viewModel)
        }
    }

    /** Lists the payment offers; a present adapter takes the new list. */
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
