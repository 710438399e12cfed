/*
 * Lists the recommended products in the replace-all bottom sheet. Each row is inflated from its
 * data-binding layout and given its ProductInfoModel together with the shared CartViewModel, so
 * the layout reads both. Rows follow items one to one.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.BottomsheetReplaceAllRecocommendedItemBinding
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.viewmodel.CartViewModel

class ReplaceAllBottomSheetAdapter(
    var items: List<ProductInfoModel>,
    var viewmodel: CartViewModel
) : RecyclerView.Adapter<ReplaceAllBottomSheetAdapter.MedicineViewHolder>() {

    inner class MedicineViewHolder(var binding: BottomsheetReplaceAllRecocommendedItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicineViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
            R.layout.bottomsheet_replace_all_recocommended_item, parent, false)
        return MedicineViewHolder((binding as BottomsheetReplaceAllRecocommendedItemBinding))
    }

    /**
     * Positions index items directly, with no wrap-around, since getItemCount equals items.size.
     */
    override fun onBindViewHolder(holder: MedicineViewHolder, position: Int) {
        val model = items[position]
        holder.binding.productInfoModel = model
        // Every row gets the same CartViewModel instance passed to the constructor.
        holder.binding.viewmodel =viewmodel
    }

    override fun getItemCount(): Int = items.size
}
