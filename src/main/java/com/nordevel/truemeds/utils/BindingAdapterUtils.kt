package com.nordevel.truemeds.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.mvvm.bindingadapters.HomeBindingAdapters
import com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel

/**
 * Binding adapters of the order summary's OTC suggestion cards (item_rv_cross_selling): one pack's
 * image, MRP, selling price (MRP less the base discount) and discount.
 */

/** The first of the product's image urls, else the placeholder for its drug type (or name). */
fun setCartCompareImageUrl(view: ImageView, productName: String?, imageUrl: String?, drugType: String?, viewModel: OrderSummaryViewModel?) =
    HomeBindingAdapters.setImageUrl(view, productName, imageUrl, drugType, null)

/** "12% OFF"; hidden without a discount. */
fun setDiscountDetail(view: TextView, item: MedicineListDataModel?) {
    val discount = item?._source?.original_base_discount ?: 0.0
    if (discount > 0) {
        view.text = "${CommonFunc.trimPercentageDouble(discount)}% OFF"
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

/** One pack's MRP less its base discount. */
fun setSellingPrice(view: TextView, item: MedicineListDataModel?) {
    val source = item?._source ?: return
    HomeBindingAdapters.setSellingPrice(view, false, source.original_mrp.toDouble(), source.original_base_discount)
}

/** An MRP already written out, struck through. */
fun setPriceWithStrikethrough(view: TextView, mrp: String?) = HomeBindingAdapters.setPriceWithStrikethrough(view, mrp)
