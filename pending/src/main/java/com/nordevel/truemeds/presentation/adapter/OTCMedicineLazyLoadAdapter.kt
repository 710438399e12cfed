/*
 * Binds a mutable list of SearchedMedicine into the same OTC product item layout as
 * CategoryMedicineListAdapter, but marks every row as a paging item so the layout can tell these
 * rows from ones bound with the flag false; the list is read directly, so adding to it needs a
 * matching RecyclerView notify call before new rows appear.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.OtcSuperCategoryPrdListItemBinding
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel

class OTCMedicineLazyLoadAdapter(var items : MutableList<SearchedMedicine>, var viewModel : OtcSuperCategoryViewModel) : RecyclerView.Adapter<OTCMedicineLazyLoadAdapter.MedicineViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MedicineViewHolder, position: Int) {
        val item = items[position]
        holder.binding.index = position
        holder.binding.viewmodel = viewModel
        holder.binding.item = item
        holder.binding.isPagingItem = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicineViewHolder {
        // Inflates by layout id through DataBindingUtil, which returns the generated binding type
        // the holder expects.
        return MedicineViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.otc_super_category_prd_list_item, parent, false
            )
        )
    }

    inner class MedicineViewHolder(val binding: OtcSuperCategoryPrdListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
