/*
 * Shows a list of order filters in a RecyclerView, binding each row's Filters item, the shared
 * OrdersViewModel and the selected filter id into its layout. setData must run before the adapter
 * is first asked for its item count, because list and viewModel are lateinit and reading them
 * earlier throws; setData itself does not refresh any rows.
 */
package com.nordevel.truemeds.mvvm.bindingadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.FilterOrdersItemBinding
import com.nordevel.truemeds.model.myorders.Filters
import com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel

class OrdersFilterRvAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var list: List<Filters>
    lateinit var viewModel: OrdersViewModel
    /**
     * Holds the selected filter id for every row; it is 1 until setData supplies a value.
     */
    var selectedOrdersId: Int = 1

    override fun getItemCount(): Int {
        // Throws UninitializedPropertyAccessException if setData has not yet assigned list.
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: FilterOrdersItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.filter_orders_item,
            parent,
            false
        )
        return OrdersFilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewholder = holder as OrdersFilterViewHolder
        viewholder.binding.item = list.get(position)
        viewholder.binding.viewmodel = viewModel
        // Every row gets the same selected id, so the layout can compare it with its own item.
        viewholder.binding.selectedOrdersId = selectedOrdersId
    }

    inner class OrdersFilterViewHolder(filterSpinnerItemBinding: FilterOrdersItemBinding) :
        RecyclerView.ViewHolder(filterSpinnerItemBinding.root) {
        val binding: FilterOrdersItemBinding = filterSpinnerItemBinding
    }


    fun setData(list: List<Filters>, viewModel: OrdersViewModel, selectedId: Int?) {
        this.list = list
        this.viewModel = viewModel
        // A null selectedId falls back to 1, the same as the field's starting value.
        this.selectedOrdersId = selectedId ?: 1
    }


}
