/*
 * Shows customer order history rows from the ordersList of a ResponseData, one order_history_item
 * binding per row. The secondary constructor fills in the view model, fragment manager, callback
 * and items. onBindViewHolder pushes the view model, callback and order into each binding.
 * MyViewHolder.bind then maps the order to a reorder model and sets the line button visibility
 * from the model's medicine count. Stable IDs are switched on in init and are taken from the row
 * position.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.callbacks.ReorderCallback
import com.nordevel.truemeds.R
import com.nordevel.truemeds.core.manager.VariantManager
import com.nordevel.truemeds.data.model.home.AllCustomersOrdersResponseModel
import com.nordevel.truemeds.databinding.OrderHistoryItemBinding
import com.nordevel.truemeds.domain.model.VariantType
import com.nordevel.truemeds.domain.model.mapToReorderModel
import com.nordevel.truemeds.presentation.viewmodel.OrdersTabViewModel

class OrderHistoryAdapter() : RecyclerView.Adapter<OrderHistoryAdapter.MyViewHolder>() {
    /**
     * Lateinit: with the no-argument constructor it stays unset, and getItemCount or
     * onBindViewHolder throw until it is assigned.
     */
    lateinit var items: AllCustomersOrdersResponseModel.ResponseData
    var viewmodel: OrdersTabViewModel? = null
    var fragmentManager: FragmentManager? = null
    var reOrderCallBack: ReorderCallback? = null

    constructor(
        items: AllCustomersOrdersResponseModel.ResponseData,
        viewmodel: OrdersTabViewModel?,
        fragmentManager: FragmentManager,
        reOrderCallBack: ReorderCallback
    ) : this() {
        this.viewmodel = viewmodel
        this.items = items
        this.fragmentManager = fragmentManager
        this.reOrderCallBack = reOrderCallBack
    }

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(
                    parent.context
                ),
                R.layout.order_history_item, parent, false
            ) as OrderHistoryItemBinding
        )
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Both are nullable and passed through unchanged on each bind, so the layout receives null
        // when they were never set.
        holder.binding.viewModel = viewmodel
        holder.binding.reOrderCallBack = reOrderCallBack
        // Indexes ordersList directly; getItemCount reports that same list's size, so position
        // stays in range.
        val orderItem: AllCustomersOrdersResponseModel.ResponseData.Orders = items.ordersList[position]
        holder.bind(orderItem, position)
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return items.ordersList.size
    }

    override fun getItemId(position: Int): Long {
        // IDs equal positions, so the third row always has ID 2, whatever order sits there.
        return position.toLong()
    }

    init {
        // The init block runs before the secondary constructor body and before any observer is
        // registered, which setHasStableIds requires.
        setHasStableIds(true)
    }

    class MyViewHolder(val binding: OrderHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        fun bind(orderData: AllCustomersOrdersResponseModel.ResponseData.Orders, position: Int) {
            val reorderModel =
                orderData.mapToReorderModel(VariantManager.getReorderFlowRevampVariant() != VariantType.A,true)
            binding.itemPosition = position
            // The line button is hidden first, so a null medicine list leaves it hidden.
            // Two or fewer medicines hide it; three or more show it.
            binding.reOrderCardView.setLineButtonVisibility(View.GONE)
            reorderModel.medicineList?.let {
                if (it.size <= 2) {
                    binding.reOrderCardView.setLineButtonVisibility(View.GONE)
                } else {
                    binding.reOrderCardView.setLineButtonVisibility(View.VISIBLE)
                }
            }

            binding.data = reorderModel
        }
    }
}
