package com.nordevel.truemeds.mvvm.bindingadapters

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel
import com.nordevel.truemeds.mvvm.viewmodel.ReorderViewModel
import com.nordevel.truemeds.utils.CommonFunc

/**
 * Binding adapters of the G2 home product rows (limited_offer_list_item, new_arrival_list_item,
 * trending_in_city_list_item, patient_medicine_rv_item), the home banners (home_banner_item) and
 * the view-all list (row_view_all_rv_item), which the first commit reached through firebase's
 * FcmExecutors class. A row whose substitute has the same product code shows the substitute's MRP
 * less its savings (a rupee amount); any other row shows the MRP less the base discount (percent).
 */
object HomeBindingAdapters {

    private fun rupees(amount: Double): String = CartBindingAdapters.rupees(amount)

    private fun sameProductCode(item: SearchedMedicine): Boolean =
        item.originalProductCode != null && item.originalProductCode == item.subsProductCode

    /** The discount in percent: the substitute's savings against its MRP, else the base discount. */
    private fun discountPercent(item: SearchedMedicine): Double =
        if (sameProductCode(item)) {
            val savings = item.savingsValue?.toDoubleOrNull() ?: 0.0
            if (item.subsMrp > 0) savings / item.subsMrp * 100.0 else 0.0
        } else {
            item.originalBaseDiscount
        }

    /** The add button shows while the product is not in the cart (the stepper shows otherwise). */
    @JvmStatic
    @BindingAdapter("patientMedicineAddVisibility")
    fun setPatientMedicineAddVisibility(view: View, addedQty: Int) {
        view.visibility = if (addedQty > 0) View.GONE else View.VISIBLE
    }

    /** "12% OFF"; hidden without a discount. */
    @JvmStatic
    @BindingAdapter("discountDetail")
    fun setDiscountDetail(view: TextView, item: SearchedMedicine?) {
        val discount = if (item == null) 0.0 else discountPercent(item)
        if (discount > 0) {
            view.text = "${CommonFunc.trimPercentageDouble(discount)}% OFF"
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /** The MRP (the substitute's when it has the same product code), struck through. */
    @JvmStatic
    @BindingAdapter("mrpWithStrikethrough")
    fun setMrpWithStrikethrough(view: TextView, item: SearchedMedicine?) {
        if (item == null) {
            view.text = ""
            return
        }
        view.text = rupees(if (sameProductCode(item)) item.subsMrp else item.originalMrp)
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /** An MRP already written out ("₹120.0"), struck through. */
    @JvmStatic
    @BindingAdapter("priceWithStrikethrough")
    fun setPriceWithStrikethrough(view: TextView, mrp: String?) {
        view.text = mrp ?: ""
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * The selling price: for a same-code substitute [mrp] less the savings amount [discount], else
     * [mrp] less [discount] percent.
     */
    @JvmStatic
    @BindingAdapter(value = ["sameProductCode", "sellingPriceMrp", "sellingPriceDiscount"], requireAll = false)
    fun setSellingPrice(view: TextView, sameProductCode: Boolean, mrp: Double, discount: Double) {
        val price = if (sameProductCode) mrp - discount else mrp * (1 - discount / 100.0)
        view.text = rupees(maxOf(price, 0.0))
    }

    /** The first of the product's image urls, else the placeholder for its drug type (or name). */
    @JvmStatic
    @BindingAdapter(value = ["productName", "imageUrl", "drugType", "viewModel"], requireAll = false)
    fun setImageUrl(view: ImageView, productName: String?, imageUrl: String?, drugType: String?, viewModel: HomeViewModel?) {
        val url = imageUrl?.split(",")?.firstOrNull()?.trim()
        try {
            if (url.isNullOrEmpty() || url == "null") {
                val placeholderKey = if (drugType.isNullOrEmpty() || drugType == "null") productName else drugType
                Glide.with(view.context).load(CommonFunc.getDefaultDrawable(placeholderKey)).into(view)
            } else {
                Glide.with(view.context).load(url).into(view)
            }
        } catch (e: Exception) {
            view.setImageDrawable(null)
        }
        view.contentDescription = productName
    }

    /** A banner's image; without a url the view is cleared. */
    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "viewModel"], requireAll = false)
    fun setImageUrl(view: ImageView, imageUrl: String?, viewModel: HomeViewModel?) {
        if (imageUrl.isNullOrEmpty() || imageUrl == "null") {
            view.setImageDrawable(null)
            return
        }
        try {
            Glide.with(view.context).load(imageUrl).into(view)
        } catch (e: Exception) {
            view.setImageDrawable(null)
        }
    }

    /** The add button shows for an available product that is not yet in the cart. */
    @JvmStatic
    @BindingAdapter("showAddButtonOnSearchList")
    fun showAddButtonOnSearchList(view: View, item: SearchedMedicine?) {
        view.visibility = if (item != null && item.originalAvailable && item.addedQty <= 0) View.VISIBLE else View.GONE
    }

    /** The "not available" label shows for a product that can't be supplied. */
    @JvmStatic
    @BindingAdapter("showNotAvailableOnSearchList")
    fun showNotAvailableOnSearchList(view: View, item: SearchedMedicine?) {
        view.visibility = if (item != null && !item.originalAvailable) View.VISIBLE else View.GONE
    }
    // bindA: the reorder sheet's rows and cart bar (ItemReorderIndividualItems, ReorderBottomsheet Impls)
    /** The row's active side (the substitute once the customer accepted it): its discount as "12% OFF", hidden at 0. */
    @JvmStatic
    fun reOrderDiscount(view: TextView, item: SearchedMedicine?) {
        val subs = item?.reorderData?.isCxAcceptedSubs == true
        val discount = if (item == null) 0.0 else if (subs) item.subsBaseDiscount else item.originalBaseDiscount
        view.text = "${CommonFunc.trimPercentageDouble(discount)}% OFF"
        view.visibility = if (discount > 0) View.VISIBLE else View.GONE
    }

    /** The MRP of [quantity] packs (one pack while none is added), struck through. */
    @JvmStatic
    fun setPriceWithStrikethrough(view: TextView, mrp: Double, quantity: Int) =
        setPriceWithStrikethrough(view, rupees(mrp * maxOf(quantity, 1)))

    /** The active side's selling price for the quantity added (one pack while none is added). */
    @JvmStatic
    fun setSellingPrice(view: TextView, item: SearchedMedicine?) {
        if (item == null) return
        val subs = item.reorderData?.isCxAcceptedSubs == true
        if (subs) setSellingPrice(view, false, item.subsMrp * maxOf(item.subsAddedQty, 1), item.subsBaseDiscount)
        else setSellingPrice(view, false, item.originalMrp * maxOf(item.addedQty, 1), item.originalBaseDiscount)
    }

    @JvmStatic
    fun setProductImage(view: ImageView, productName: String?, imageUrl: String?, drugType: String?, viewModel: ReorderViewModel?) =
        setImageUrl(view, productName, imageUrl, drugType, null)

    /** The cart bar's total (the reorder sheet's and the view-all list's; bindA and bindB). */
    @JvmStatic
    fun setCartTotalOnHome(view: TextView, total: Double) {
        view.text = rupees(total)
    }
}
