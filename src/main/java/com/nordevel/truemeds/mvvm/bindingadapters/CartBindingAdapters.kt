package com.nordevel.truemeds.mvvm.bindingadapters

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.viewmodel.CartViewModel
import com.nordevel.truemeds.utils.CommonFunc

/**
 * Binding adapters of the cart rows (cart_medicine_item) and the cart compare sheet. Amounts are
 * shown as "₹" plus CommonFunc's number format; a row's price is its unit price times the added
 * quantity.
 */
object CartBindingAdapters {

    internal fun rupees(amount: Double): String = "\u20B9" + CommonFunc.getNumberFormat().format(amount)

    /** "12% OFF" for the row's own base discount; hidden at 0. */
    @JvmStatic
    @BindingAdapter("baseDiscount")
    fun setBaseDiscount(view: TextView, medicine: SearchedMedicine?) {
        val discount = medicine?.originalBaseDiscount ?: 0.0
        if (discount > 0) {
            view.text = "${CommonFunc.trimPercentageDouble(discount)}% OFF"
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("billAmount")
    fun setBillAmount(view: TextView, amount: String?) {
        view.text = if (amount.isNullOrEmpty()) "" else "\u20B9$amount"
    }

    /** As the search's image adapter: the first of the product's image urls, else the placeholder for its drug type (or name). */
    @JvmStatic
    @BindingAdapter(value = ["productName", "imageUrl", "drugType", "viewModel"], requireAll = false)
    fun setImageUrl(
        view: ImageView,
        productName: String?,
        imageUrl: String?,
        drugType: String?,
        viewModel: CartViewModel?
    ) {
        SearchBindingAdapters.setImageUrl(view, productName, imageUrl, drugType, null)
    }

    @JvmStatic
    @BindingAdapter("notAvailable")
    fun setNotAvailable(view: TextView, medicine: SearchedMedicine?) {
        view.visibility = if (medicine != null && !medicine.originalAvailable) View.VISIBLE else View.GONE
    }

    /** MRP times quantity, struck through; shown only when there is a discount. */
    @JvmStatic
    @BindingAdapter("priceWithStrikethrough")
    fun setPriceWithStrikethrough(view: TextView, medicine: SearchedMedicine?) {
        if (medicine == null || medicine.originalBaseDiscount <= 0) {
            view.visibility = View.GONE
            return
        }
        view.text = rupees(medicine.originalMrp * medicine.addedQty)
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        view.visibility = View.VISIBLE
    }

    /** A replaced row's card: the row's own struck MRP, as [setPriceWithStrikethrough]; hidden on a row not replaced. */
    @JvmStatic
    @BindingAdapter("priceWithStrikethroughReplaced")
    fun setPriceWithStrikethroughReplaced(view: TextView, medicine: SearchedMedicine?) {
        if (medicine?.replacedMed == null) view.visibility = View.GONE else setPriceWithStrikethrough(view, medicine)
    }

    /** An item that can't be supplied offers "Remove" in place of the quantity stepper. */
    @JvmStatic
    @BindingAdapter("removeVisibility")
    fun setRemoveVisibility(view: View, medicine: SearchedMedicine?) {
        view.visibility = if (medicine != null && !medicine.originalAvailable) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("updateQtyVisibility")
    fun setUpdateQtyVisibility(view: View, medicine: SearchedMedicine?) {
        view.visibility = if (medicine != null && medicine.originalAvailable) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("savingValue")
    fun setSavingValue(view: TextView, medicine: SearchedMedicine?) {
        val saving = medicine?.savingsValue?.toDoubleOrNull() ?: 0.0
        view.text = if (saving > 0) "Save ${rupees(saving)}" else ""
    }

    /**
     * Selling price of the row: its own MRP less its base discount, to the paisa as a pack sells, times the added quantity (a
     * replaced row is the substitute in the cart; its replacedMed is the medicine it replaced).
     */
    @JvmStatic
    @BindingAdapter("sellingPrice")
    fun setSellingPrice(view: TextView, medicine: SearchedMedicine?) {
        view.text = if (medicine == null) "" else rupees(CommonFunc.toPaisa(medicine.originalMrp * (100 - medicine.originalBaseDiscount) / 100) * medicine.addedQty)
    }

    @JvmStatic
    @BindingAdapter(value = ["subsPrice", "subsQty"], requireAll = false)
    fun setSubsPrice(view: TextView, price: Double, quantity: Int) {
        view.text = rupees(price * quantity)
    }

    // ---- bill sheet (cart_order_detail_bottom_sheet_layout) ----

    /** Delivery charge of the bill; none is shown as "FREE". */
    @JvmStatic
    @BindingAdapter("deliveryCharges")
    fun setDeliveryCharges(view: TextView, amount: Double?) {
        val value = amount ?: 0.0
        view.text = if (value <= 0) "FREE" else rupees(value)
    }

    @JvmStatic
    @BindingAdapter("couponDetail")
    fun setCouponDetail(view: TextView, amount: Double?) {
        view.text = "-" + rupees(amount ?: 0.0)
    }

    /** TM credit or reward used on the bill, as a deduction; shown, as its label is, only when some is used. */
    @JvmStatic
    @BindingAdapter("rewardsCredit")
    fun setRewardsCredit(view: TextView, amount: Double) {
        view.text = "-" + rupees(amount)
        view.visibility = if (amount > 0) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("mrpDetail")
    fun setMRPDetail(view: TextView, amount: Double?) {
        view.text = rupees(amount ?: 0.0)
    }

    /** Processing (packaging) fee; none is shown as "FREE". */
    @JvmStatic
    @BindingAdapter(value = ["processingFee", "processingFeeVariant"], requireAll = false)
    fun setProcessingFee(view: TextView, fee: Double, variant: String?) {
        view.text = if (fee <= 0) "FREE" else rupees(fee)
    }

    @JvmStatic
    @BindingAdapter("totalDetail")
    fun setTotalDetail(view: TextView, amount: Double?) {
        view.text = rupees(amount ?: 0.0)
    }
}
