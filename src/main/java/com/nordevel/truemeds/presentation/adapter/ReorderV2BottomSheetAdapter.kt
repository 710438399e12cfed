/*
 * Lists the products of one past order in the reorder bottom sheet. Each row fills a horizontal
 * product card from the product entry at its position. A tap on the row passes that product's
 * productCode to onClickAction. A null order or a null product list gives no rows.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.models.HorizontalProductModel
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.data.model.home.AllCustomersOrdersResponseModel.ResponseData.Orders
import com.nordevel.truemeds.databinding.BottomsheetReorderV2ItemBinding

class ReorderV2BottomSheetAdapter(
    private var data: Orders?,
    private val onClickAction: (String) -> Unit
) :
    RecyclerView.Adapter<ReorderV2BottomSheetAdapter.ReorderViewHolder>() {

    inner class ReorderViewHolder(private val binding: BottomsheetReorderV2ItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(productName: Orders.ProductName?) {
            // A missing name becomes an empty string. The quantity is shown as "Qty " followed by
            // its value, and the image and drug type pass through.
            binding.hCard.setHorizontalProductData(HorizontalProductModel(productName?.skuName?:"","",null,"Qty " + productName?.quantity,null,productName?.productImage,productName?.drugType))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReorderViewHolder {
        val binding = BottomsheetReorderV2ItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReorderViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data?.productNameList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ReorderViewHolder, position: Int) {
        holder.bind(data?.productNameList?.get(position))
            // The listener looks up the product again by position when it is clicked. A missing
            // entry or code sends an empty string to onClickAction.
            holder.itemView.setOnSingleClickListener {
                val productCode =data?.productNameList?.get(position)?.productCode?:""
                onClickAction(productCode)
            }
    }

}
