/*
 * Shows prescriptions as two kinds of rows chosen from each item's type field: an add-more row and
 * a row for an added prescription. getItemViewType maps the type to a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder binds by holder class,
 * giving both kinds the shared CartViewModel and only the prescription row its item.
 */
package com.nordevel.truemeds.mvvm.bindingadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.CartAddMorePrescriptionItemBinding
import com.nordevel.truemeds.databinding.CartPrescriptionItemBinding
import com.nordevel.truemeds.mvvm.data.PrescriptionDataModel
import com.nordevel.truemeds.mvvm.viewmodel.CartViewModel

class CartPrescriptionAdapter(var items: List<PrescriptionDataModel>, var viewmodel: CartViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These two values are compared against PrescriptionDataModel.type and are also used as the
     * RecyclerView view types.
     */
    val VIEW_TYPE_SELECT_ITEM = 2
    val VIEW_TYPE_ADD_ITEM = 1

    class AddedPrescriptionViewHolder(val binding: CartPrescriptionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AddMoreViewHolder(val binding: CartAddMorePrescriptionItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun getItemViewType(position: Int): Int {
        /**
         * Only a type equal to 1 gives the add-more row; any other value, for example 0 or 2,
         * falls through to the prescription row.
         */
        return if (items[position].type == VIEW_TYPE_ADD_ITEM) {
            VIEW_TYPE_ADD_ITEM
        } else VIEW_TYPE_SELECT_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == VIEW_TYPE_ADD_ITEM) {
            val binding: CartAddMorePrescriptionItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.cart_add_more_prescription_item,
                parent,
                false
            )
            AddMoreViewHolder(binding)
        } else {
            val binding: CartPrescriptionItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.cart_prescription_item,
                parent,
                false
            )
            AddedPrescriptionViewHolder(binding)
        }


    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        // The add-more row gets no item, so its layout can only use the view model.
        if (holder is AddMoreViewHolder) {
            holder.binding.viewmodel = viewmodel
        } else if (holder is AddedPrescriptionViewHolder) {

            holder.binding.viewmodel = viewmodel
            holder.binding.item = model
        }


    }

    override fun getItemCount(): Int {

        return items.size
    }


}
