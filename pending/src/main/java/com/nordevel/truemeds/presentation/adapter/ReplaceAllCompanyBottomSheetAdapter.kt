/*
 * Shows company image URLs in the replace-all bottom sheet, one string per row, bound to the
 * layout's imgUrl variable. The list may be null, in which case the sheet shows no rows.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.BottomsheetReplaceAllCompanyItemBinding

class ReplaceAllCompanyBottomSheetAdapter(
    var items: List<String>?
) : RecyclerView.Adapter<ReplaceAllCompanyBottomSheetAdapter.MedicineViewHolder>() {

    inner class MedicineViewHolder(var binding: BottomsheetReplaceAllCompanyItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicineViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
            R.layout.bottomsheet_replace_all_company_item, parent, false)
        return MedicineViewHolder((binding as BottomsheetReplaceAllCompanyItemBinding))
    }
    override fun onBindViewHolder(holder: MedicineViewHolder, position: Int) {
        // The safe call only matters for a null list, and that list yields zero rows, so bind is
        // not reached for it.
        holder.binding.imgUrl =items?.get(position)

    }

    /**
     * A null list counts as zero rows, so RecyclerView never asks to bind a position.
     */
    override fun getItemCount(): Int = items?.size?:0
}
