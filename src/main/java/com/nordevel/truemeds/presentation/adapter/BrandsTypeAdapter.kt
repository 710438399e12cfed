/*
 * Lists brand options as custom tri-state radio controls and passes taps to an
 * OtcCategoryViewModel. Each item's isSelected value picks the shown state: 0 is unselected, 1 is
 * semi-selected, and any other value is selected. A tap asks the view model to handle the brand at
 * that position, then redraws that one row from the current items. updateList replaces the list
 * contents in place and refreshes every row.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.constants.CheckFieldConstants
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.user.GetAllBrandsTypeResponse
import com.nordevel.truemeds.databinding.BrandTypeItemBinding
import com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel

class BrandsTypeAdapter() : RecyclerView.Adapter<BrandsTypeAdapter.MyViewHolder>() {
    /**
     * The secondary constructor stores the caller's list object itself, so updateList's clear and
     * addAll also change that caller's list.
     */
    var items: MutableList<GetAllBrandsTypeResponse.BrandType> = mutableListOf()
    var viewmodel: OtcCategoryViewModel? = null
    constructor(items: MutableList<GetAllBrandsTypeResponse.BrandType>, viewmodel: OtcCategoryViewModel?) : this() {
        this.viewmodel = viewmodel
        this.items = items
    }

    class MyViewHolder(val binding: BrandTypeItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding: BrandTypeItemBinding = DataBindingUtil.inflate( LayoutInflater.from(parent.context), R.layout.brand_type_item, parent, false )
        // Uses the lifecycle owner found in the parent's view tree so LiveData in the layout can
        // update; it is null if the tree has none.
        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
        return MyViewHolder(binding)
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // brandName is force-unwrapped, so a null name throws when its row binds.
        holder.binding.let { binding ->
            binding.customRadioOrder.updateLabel(items[position].brandName!!)
            if (items[position].isSelected == 0) {
                binding.customRadioOrder.setState(CheckFieldConstants.STATE_UNSELECTED)

            } else if (items[position].isSelected == 1) {
                binding.customRadioOrder.setState(CheckFieldConstants.STATE_SEMI_SELECTED)

            } else {
                binding.customRadioOrder.setState(CheckFieldConstants.STATE_SELECTED)
            }

            binding.customRadioOrder.setOnClickListener {
                // Uses the position from bind time; with no view model set, the tap only redraws
                // the row unchanged.
                viewmodel?.setCheckboxBrandClicked(position)
                notifyItemChanged(position)
            }

            binding.viewModel = viewmodel
            binding.itemPosition = position
            // Applies the binding variables at once so a reused row shows its new position
            // straight away.
            binding.executePendingBindings()
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateList(newList: List<GetAllBrandsTypeResponse.BrandType>) {
        // Contents are replaced in place, so the same list object is kept.
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }
}
