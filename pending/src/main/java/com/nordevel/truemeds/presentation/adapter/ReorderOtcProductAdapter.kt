/*
 * Shows a looping row of OTC products bound to a shared CartViewModel. onCreateViewHolder inflates
 * rv_otc_item through data binding, and onBindViewHolder fills it with the view model, the adapter
 * position and a product. getItemCount reports a huge count when there are more than five
 * products. onBindViewHolder maps each position back into mList, so the row scrolls on as if it
 * had no end.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.utils.highlightView
import com.nordevel.salt.utils.scaleViewBy
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.RvOtcItemBinding
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.viewmodel.CartViewModel

class ReorderOtcProductAdapter(var mList: List<ProductInfoModel>, var viewModel: CartViewModel) :
    RecyclerView.Adapter<ReorderOtcProductAdapter.MyViewHolder>() {

    /**
     * Read once when the adapter is built, so it is null while otcApiList or its value is null and
     * does not follow later changes.
     */
    val noOfItems:Int? = viewModel.otcApiList?.value?.size

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
     val binding = DataBindingUtil.inflate<ViewDataBinding>(
     LayoutInflater.from(parent.context),
     R.layout.rv_otc_item,
     parent,
     false
     )
        return MyViewHolder(binding as RvOtcItemBinding)
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.viewModel = viewModel
        holder.binding.position = position
        // With 7 products, position 9 shows mList[2], because 9 % 7 = 2; this mapping is needed
        // whenever getItemCount returns Integer.MAX_VALUE.
        val item = mList[position % mList.size] // Use modulo to wrap around
        holder.binding.item = item
        holder.binding.executePendingBindings()
        // Only position 0 and the position equal to viewModel.otcRefreshIndex get the enlarged
        // icon and the faint blue highlighted background.
        if(position == 0 || position== viewModel.otcRefreshIndex){
            holder.binding.ivIcon.scaleViewBy(1.0f, 2.0f, true)
            holder.binding.ivBackground.highlightView(
                ContextCompat.getDrawable(
                    holder.binding.ivBackground.context,
                    R.drawable.bg_faint_blue_radius_60
                )!!
            )
        }
    }

    override fun getItemCount(): Int {
        return if (mList.isNotEmpty()) {
            // Above five products the count becomes Integer.MAX_VALUE so scrolling wraps; with one
            // to five products each is shown once with no repeat.
            return if (mList.size > 5) Integer.MAX_VALUE else mList.size
        } else {
            0
        }
    }
    class MyViewHolder(val binding: RvOtcItemBinding) : RecyclerView.ViewHolder(binding.root)

}
