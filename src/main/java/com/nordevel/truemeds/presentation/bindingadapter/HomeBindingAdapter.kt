package com.nordevel.truemeds.presentation.bindingadapter

import android.view.View
import androidx.databinding.BindingAdapter
import com.nordevel.salt.utils.setOnSingleClickListener
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * "setSingleClick" of the G3 layouts: the listener runs once for taps closer together than half a
 * second (a double tap); a null listener clears the view's click handler.
 */
@BindingAdapter("setSingleClick")
fun setSingleClick(view: View, onClick: View.OnClickListener?) {
    if (onClick != null) {
        view.setOnSingleClickListener { onClick.onClick(view) }
    } else {
        view.setOnClickListener(null)
    }
}

/** "setSubsCouponBottomSheetIcon": a substitute coupon step's icon (0, no item: none). */
@BindingAdapter("setSubsCouponBottomSheetIcon")
fun setSubsCouponBottomSheetIcon(view: android.widget.ImageView, iconId: Int) {
    view.setImageResource(iconId)
}

/**
 * "setProductGrid" of the old OTC category page (its binding's top six and later product grids): two-column product
 * cards; a card's body or header hands the product to the page's sheets, its stepper changes the local cart and the
 * page then takes the cart's quantities and strip again.
 */
fun setProductGrid(rv: androidx.recyclerview.widget.RecyclerView, products: List<com.nordevel.truemeds.presentation.model.ProductInfoModel>?,
    viewModel: com.nordevel.truemeds.presentation.viewmodel.MyOrderViewModel?, fragmentManager: androidx.fragment.app.FragmentManager?) {
    if (viewModel == null) return
    if (rv.layoutManager == null) rv.layoutManager = androidx.recyclerview.widget.GridLayoutManager(rv.context, 2)
    rv.adapter = OtcProductGridAdapter(products.orEmpty(), viewModel)
}

private class OtcProductGridAdapter(
    val items: List<com.nordevel.truemeds.presentation.model.ProductInfoModel>,
    val viewModel: com.nordevel.truemeds.presentation.viewmodel.MyOrderViewModel
) : androidx.recyclerview.widget.RecyclerView.Adapter<com.nordevel.truemeds.presentation.viewholder.ProductGridViewHolder>() {
    override fun getItemCount() = items.size
    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) = com.nordevel.truemeds.presentation.viewholder.ProductGridViewHolder(
        android.view.LayoutInflater.from(parent.context).inflate(com.nordevel.truemeds.R.layout.adapter_personal_care_product, parent, false)
    )
    override fun onBindViewHolder(holder: com.nordevel.truemeds.presentation.viewholder.ProductGridViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, object : com.nordevel.salt.callbacks.ProductCardCallback {
            override fun headerClick(productInfoModel: com.nordevel.salt.models.ProductInfoModel) =
                viewModel.showOrgSubsBS.postValue(com.nordevel.truemeds.presentation.viewmodel.events.Event(item))
            override fun viewClick(productInfoModel: com.nordevel.salt.models.ProductInfoModel) =
                viewModel.productCardClick.postValue(com.nordevel.truemeds.presentation.viewmodel.events.Event(item))
        }, object : com.nordevel.salt.callbacks.StepperCallback {
            override fun cartItemPlus(value: Int) = changeQuantity(item, value, true)
            override fun cartItemMinus(value: Int) = changeQuantity(item, value, false)
            override fun stepperError(error: String?) {}
            override fun deleteAlert() = changeQuantity(item, 0, false)
        })
    }

    fun changeQuantity(item: com.nordevel.truemeds.presentation.model.ProductInfoModel, qty: Int, plus: Boolean) {
        viewModel.viewModelScope.launch {
            viewModel.changeCartQuantity(item, qty, plus, "product_list_page", com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded().apply {
                clickedOnPage = "product_list_page"; pageSection = "main"
            }, com.nordevel.truemeds.domain.enums.AppScreens.OTC.screenName)
            viewModel.syncExistingCartProducts(viewModel.productList.value.orEmpty())
        }
    }
}

/** "setPersonalCareList": the old OTC category page's category chips; selected is marked, a tap goes to listener. */
fun setPersonalCareList(rv: androidx.recyclerview.widget.RecyclerView, list: List<com.nordevel.truemeds.data.model.home.ChildCategoryModel>?,
    listener: com.nordevel.truemeds.presentation.callbacks.GenericCallback?, selected: Int) {
    if (rv.layoutManager == null) rv.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(rv.context, androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false)
    val items = list.orEmpty()
    rv.adapter = object : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size
        override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
            object : androidx.recyclerview.widget.RecyclerView.ViewHolder(android.widget.TextView(parent.context).apply { setPadding(24, 16, 24, 16) }) {}
        override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as android.widget.TextView).apply {
                text = items[position].name
                isSelected = position == selected
                setOnClickListener { listener?.onActionTriggered(holder.bindingAdapterPosition) }
            }
        }
    }
}
