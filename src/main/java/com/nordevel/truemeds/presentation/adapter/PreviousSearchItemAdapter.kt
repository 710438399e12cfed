/*
 * Shows recently viewed medicines as cards. Each card's data-bound layout gets the RecentMedicine,
 * its index, the shared SearchViewModel and an image size. A tap on a card posts that medicine to
 * the view model's onClickPreviousItem for its observers. postValue can be called from any thread
 * and delivers the value on the main thread.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.repository.datasource.local.entity.RecentMedicine
import com.nordevel.truemeds.databinding.SearchPreviousViewedItemBinding
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.SearchViewModel

class PreviousSearchItemAdapter(
    var items: List<RecentMedicine>,
    var viewmodel: SearchViewModel
) : RecyclerView.Adapter<PreviousSearchItemAdapter.MedicineViewHolder>() {

    inner class MedicineViewHolder(itemView: SearchPreviousViewedItemBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: SearchPreviousViewedItemBinding = itemView

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicineViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding: SearchPreviousViewedItemBinding =
            DataBindingUtil.inflate<SearchPreviousViewedItemBinding>(
                inflater,
                R.layout.search_previous_viewed_item,
                parent,
                false
            )
        return MedicineViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: MedicineViewHolder, position: Int) {

        holder.binding.item = items[position]
        holder.binding.viewmodel = this.viewmodel
        holder.binding.index = position
        // The small size comes from the stored image-size settings; when the settings object or
        // its small value is null, 240 is used.
        holder.binding.imageSize =
            SharedPrefManager.getInstance().imageSizeMasterDto?.small ?: 240
        // Set again on every bind, replacing the listener a recycled card carried, so the tap
        // reports the item at the position of the latest bind.
        holder.binding.cardCrossSellingMedParent.setOnSingleClickListener {
            viewmodel.onClickPreviousItem.postValue(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


}
