package com.nordevel.truemeds.mvvm.bindingadapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.nordevel.truemeds.R
import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel
import com.nordevel.truemeds.utils.CommonFunc

/**
 * Binding adapters of the search result page (activity_search_product_listing) and its substitute
 * sheet (search_select_subs_bottomsheet) that the first commit reached through firebase's
 * FcmExecutors class.
 */
object SearchBindingAdapters {

    /** The no-result message for the searched text: No match found for "dolo". Empty when nothing is searched. */
    @JvmStatic
    @BindingAdapter(value = ["noSearchFound", "viewModel"], requireAll = false)
    fun setNoSearchFound(view: TextView, query: String?, viewModel: SearchViewModel?) {
        view.text = if (query.isNullOrBlank()) "" else view.context.getString(R.string.txtNoMatchFoundFor, query.trim())
    }

    /** The FTC offer's remaining time as the countdown wrote it (hh:mm:ss); empty when none runs. */
    @JvmStatic
    @BindingAdapter("timerText")
    fun timerText(view: TextView, time: String?) {
        view.text = time ?: ""
    }

    /** The first of the product's image urls, else the placeholder for its drug type (or name). */
    @JvmStatic
    @BindingAdapter(value = ["productName", "imageUrl", "drugType", "viewModel"], requireAll = false)
    fun setImageUrl(view: ImageView, productName: String?, imageUrl: String?, drugType: String?, viewModel: SearchViewModel?) {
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

    /** The substitute's price for one pack, e.g. ₹18.50. */
    @JvmStatic
    @BindingAdapter("subsPrice")
    fun setSubsPrice(view: TextView, price: Double) {
        view.text = "\u20B9" + CommonFunc.getNumberFormat().format(price)
    }

    /** The sheet's proceed-to-cart strip shows once the cart holds an item. */
    @JvmStatic
    @BindingAdapter(value = ["cartCount", "viewModel"], requireAll = false)
    fun showProceedOnOrgSubsBottomsheet(view: View, cartCount: Int, viewModel: SearchViewModel?) {
        view.visibility = if (cartCount > 0) View.VISIBLE else View.GONE
    }

    /** The cart's total on the proceed strip, e.g. ₹47.06. */
    @JvmStatic
    @BindingAdapter("cartTotal")
    fun setCartTotalOnCard(view: TextView, total: Double) {
        view.text = "\u20B9" + CommonFunc.getNumberFormat().format(total)
    }
}
