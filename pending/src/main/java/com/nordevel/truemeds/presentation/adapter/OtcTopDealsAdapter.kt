/*
 * Feeds medicine items to a RecyclerView, each bound through a data-bound layout that also
 * receives the shared view model and the adapter position. When the list has more than three
 * items, the adapter reports an effectively endless count. onBindViewHolder then wraps each
 * position back into the list, so the rows repeat and scrolling appears endless.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.RvHomeOtcItemBinding
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel

class OtcTopDealsAdapter(
    private val mList: List<MedicineListDataModel>,
    private val viewModel: OtcSuperCategoryViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        val itemList = viewModel.otcApiList.value
        itemList?.size
    }

    override fun getItemCount(): Int {

        // An empty list reports 0 rows, so onBindViewHolder is never called and its modulo never
        // divides by zero. A list of one to three items shows exactly once. A list of four or more
        // reports Int.MAX_VALUE.
        return if (mList.isNotEmpty()) {
            if (mList.size > 3)
                Int.MAX_VALUE
            else
                mList.size
        } else
            0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.rv_home_otc_item, parent, false
        ) as RvHomeOtcItemBinding
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val binder = (holder as MyViewHolder).binding
        binder.viewModel = viewModel
        // This is the raw adapter position, not the wrapped list index, so it can be far larger
        // than the list size.
        binder.position = position
        // The position is wrapped into the list, so rows repeat. For example, with 5 items,
        // position 12 binds item 12 % 5 = 2.
        binder.item = mList[position % mList.size]
    }

    class MyViewHolder(val binding: RvHomeOtcItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            val ivIconView: ImageView = itemView.findViewById(R.id.ivIcon)
            val ivBackgroundView: ImageView = itemView.findViewById(R.id.ivBackground)
        }
    }

}
