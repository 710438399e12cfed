/*
 * Binds one product card in a grid by converting ProductInfoModel with toSdkObject and handing the
 * result to data binding. bind also attaches the callbacks and sets the substitute flags.
 * updateProductDetails replaces the bound data with a fresh conversion and skips that setup.
 * updateQuantity changes the quantity on whichever product in the bound data is selected.
 */
package com.nordevel.truemeds.presentation.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.callbacks.ProductCardCallback
import com.nordevel.salt.callbacks.StepperCallback
import com.nordevel.truemeds.databinding.AdapterPersonalCareProductBinding
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.model.toSdkObject

class ProductGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: AdapterPersonalCareProductBinding =
        AdapterPersonalCareProductBinding.bind(itemView)

    fun bind(
        productDetailModel: ProductInfoModel,
        productCardCallback: ProductCardCallback,
        stepperCallback: StepperCallback,
    ) {
        val model = productDetailModel.toSdkObject()
        model.product.switchBackProductCode = null
        model.product.callback = stepperCallback
        // The add icon appears only when the model carries a suggestion.
        model.displayAddIcon = model.suggestion != null
        // The suggestion gets the stepper callback only while the substitute is selected.
        model.suggestion?.callback = if (model.isSubsSelected) stepperCallback else null
        // With the substitute selected and in the cart, the original is also marked as added.
        if (model.isSubsSelected == true && model.isSubsAddedToCart == true){
            model.isOrgAddedToCart = model.isSubsAddedToCart
        }
        binding.data = model
        binding.productCardCallback = productCardCallback
        // Applies the bindings now rather than on the next frame, so the card is correct at once.
        binding.executePendingBindings()
    }


    fun updateProductDetails(productDetailModel: ProductInfoModel) {
        val updatedModel = productDetailModel.toSdkObject()
        binding.data = updatedModel
        binding.executePendingBindings()
    }

    fun updateQuantity(qty: Int) {
        binding.apply {
            // A null isSubsSelected counts as not selected, so the main product's quantity
            // changes.
            if (data?.isSubsSelected == true) {
                data?.suggestion?.qty = qty
            } else {
                data?.product?.qty = qty
            }
            executePendingBindings()
        }
    }
}
