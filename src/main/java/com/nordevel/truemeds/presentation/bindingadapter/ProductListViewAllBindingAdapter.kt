/*
 * Shows the item history's products as product cards and sends their taps to
 * ProductListViewAllViewModel. The binding adapter makes one adapter per RecyclerView and later
 * only swaps its list. Header taps, body taps and a plus from zero post Event values to the view
 * model's LiveData. Other stepper changes run changeQty, and removing the last unit first asks
 * through RemoveProductBottomSheet.
 */
package com.nordevel.truemeds.presentation.bindingadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.callbacks.ProductCardCallback
import com.nordevel.salt.callbacks.StepperCallback
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.callback.DeleteCallback
import com.nordevel.truemeds.presentation.bottomsheet.search.RemoveProductBottomSheet
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.viewholder.ProductGridViewHolder
import com.nordevel.truemeds.presentation.viewmodel.ProductListViewAllViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import kotlinx.coroutines.launch

/**
 * The item history's product list (written for FragmentItemHistoryBindingImpl, which calls it): the view model's
 * products as grid product cards; a new list goes to the adapter already there.
 */
@BindingAdapter(value = ["setProductListViewAllList", "viewModel", "fragmentManager"], requireAll = false)
fun setProductListViewAllList(
    view: RecyclerView, list: List<ProductInfoModel>?, viewModel: ProductListViewAllViewModel?, fragmentManager: FragmentManager?
) {
    // With requireAll false, data binding can call this while any attribute is still null; then
    // nothing changes and the rows keep their previous list.
    if (list == null || viewModel == null || fragmentManager == null) return
    val adapter = view.adapter as? ProductListViewAllAdapter
    // A later call swaps only items, so a different view model or fragment manager passed then is
    // ignored.
    if (adapter == null) view.adapter = ProductListViewAllAdapter(list, viewModel, fragmentManager)
    else adapter.apply { items = list; notifyDataSetChanged() }
}

/** Rows of the item history: a card's header opens the original/substitute sheet, its body the product's page, and
 *  its stepper changes the local cart (the first add goes through the sheet, the last removal asks first). */
class ProductListViewAllAdapter(
    var items: List<ProductInfoModel>, private val viewModel: ProductListViewAllViewModel, private val fragmentManager: FragmentManager
) : RecyclerView.Adapter<ProductGridViewHolder>() {
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductGridViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.adapter_personal_care_product, parent, false)
    )

    override fun onBindViewHolder(holder: ProductGridViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, object : ProductCardCallback {
            override fun headerClick(productInfoModel: ProductInfoModel) { viewModel.showOrgSubsBS.value = Event(item) }
            override fun viewClick(productInfoModel: ProductInfoModel) { viewModel.productCardClick.value = Event(productInfoModel) }
        }, object : StepperCallback {
            // A plus at quantity 0 opens the original/substitute sheet with the item instead of
            // changing the cart; any other value goes to changeQty as an increase.
            override fun cartItemPlus(qty: Int) { if (qty == 0) viewModel.showOrgSubsBS.value = Event(item) else changeQty(item, qty, true) }
            override fun cartItemMinus(qty: Int) = changeQty(item, qty)
            override fun stepperError(msg: String?) {}
            override fun deleteAlert() {
                // The quantity is set to 0 only when the sheet's yes is tapped; otherwise the cart
                // is left as it is.
                RemoveProductBottomSheet(object : DeleteCallback {
                    override fun yesClick() = changeQty(item, 0)
                }).show(fragmentManager, "remove product")
            }
        })
    }

    private fun changeQty(item: ProductInfoModel, qty: Int, plus: Boolean = false) {
        // These steps run in this order in one coroutine on viewModelScope, which is cancelled
        // when the view model is cleared; only the tapped product is re-synced.
        viewModel.viewModelScope.launch {
            viewModel.changeCartQuantity(item, qty, plus, "item_history")
            viewModel.syncExistingCartProducts(listOf(item))
            viewModel.setCartCount()
        }
    }
}
