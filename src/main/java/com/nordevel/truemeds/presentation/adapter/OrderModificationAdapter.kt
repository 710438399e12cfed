/*
 * Shows ProductInfoModel entries as product cards, converting each one to its SDK form on bind and
 * attaching card callbacks. Clicks from the main product and from its optional suggestion all go
 * into the single clickHandler lambda as (type, position, showConfirmMessage). getItemId combines
 * the hashes of the product code and the suggestion code.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.callbacks.FullWidthProductCardCallback
import com.nordevel.truemeds.databinding.AdapterOrderModificationItemBinding
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.model.toSdkObject

class OrderModificationAdapter(
    var list: List<ProductInfoModel>,
    var clickHandler: (type: String, position: Int, showConfirmMessage: Boolean) -> Unit
) : RecyclerView.Adapter<OrderModificationAdapter.ViewHolder>() {

    class ViewHolder(val binding: AdapterOrderModificationItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = AdapterOrderModificationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       // The model is converted afresh on every bind, so the flags and callbacks below are set on
       // the object given to this binding.
       val productInfoModel = list[position].toSdkObject()
        productInfoModel.product.showQty = true
        productInfoModel.product.productCallback = object : FullWidthProductCardCallback {
            override fun infoIconClick() {
                // bindingAdapterPosition is read at click time, so it reflects moves made since
                // bind and can be RecyclerView.NO_POSITION (-1) when the position cannot be
                // resolved.
                clickHandler("INFO", holder.bindingAdapterPosition, false)
            }

            override fun productClick(productCode: String) {
                // Only the main product's own click asks for a confirm message; every other route
                // passes false.
                clickHandler(productCode, holder.bindingAdapterPosition,true)
            }

            override fun substituteCheck(productCode: String) {}

            override fun removeButtonClick(productCode: String, showConfirmDialog: Boolean) {}

            override fun removeButtonSubsClick(productCode: String) {}

            override fun switchBackOrg(productCode: String, switchBackAvailability: Boolean) {}

            override fun suggestionClick(productCode: String) {
                clickHandler(productCode, holder.bindingAdapterPosition, false)
            }

        }
        // Skipped when there is no suggestion; otherwise the suggestion card gets the same
        // quantity display and sends both of its clicks with showConfirmMessage false.
        productInfoModel.suggestion?.apply {
            showQty = true
            productCallback = object : FullWidthProductCardCallback {
                override fun productClick(productCode: String) {
                    clickHandler(productCode, holder.bindingAdapterPosition,false)
                }

                override fun substituteCheck(productCode: String) {}

                override fun removeButtonClick(productCode: String, showConfirmDialog: Boolean) {}

                override fun removeButtonSubsClick(productCode: String) {}

                override fun switchBackOrg(productCode: String, switchBackAvailability: Boolean) {}

                override fun suggestionClick(productCode: String) {
                    clickHandler(productCode, holder.bindingAdapterPosition,false)
                }

            }
        }
        holder.binding.productInfoModel = productInfoModel
    }

    override fun getItemCount(): Int = list.size

    override fun getItemId(position: Int): Long {
        // Example: codes hashing to 10 and 5 give ID 15, and with no suggestion the ID is 10. The
        // sum is Int arithmetic, so it wraps on overflow before widening to Long.
        return list[position].product.productCode.hashCode().plus(list[position].suggestion?.productCode?.hashCode() ?: 0).toLong()
    }


}
