/*
 * Product row that inflates its layout on creation and is filled through data-binding setters: the
 * whole model goes to the binding, while quantity, quantity message and SKU name are written
 * straight into their text views.
 */
package com.nordevel.salt.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.databinding.HorizontalProductItemBinding
import com.nordevel.salt.models.HorizontalProductModel

/**
 * Maps the four app: attributes used in layouts to the setters of the same names.
 */
@BindingMethods(
    value = [BindingMethod(
        type = HorizontalProductModel::class,
        method = "setHorizontalProductData",
        attribute = "app:setHorizontalProductData",
    ),
        BindingMethod(
            type = String::class,
            method = "setSkuName",
            attribute = "app:setSkuName",
        ),
        BindingMethod(
            type = String::class,
            method = "setQtyMsg",
            attribute = "app:setQtyMsg",
        ),
        BindingMethod(
            type = Int::class,
            method = "setQty",
            attribute = "app:setQty",
        ),]
)
class HorizontalProductItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: HorizontalProductItemBinding

    init {
        LayoutInflater.from(context).let {
            binding = HorizontalProductItemBinding.inflate(it, this, true)
        }
    }

    @MainThread
    fun setHorizontalProductData(data: HorizontalProductModel?) {
        // A null model is ignored, so the binding keeps whatever data it had.
        if (data == null) return
        binding.setData(data)
    }

    @MainThread
    fun setQty(qty: Int?) {
        // A null qty leaves the view empty.
        binding.tvTotalQtyType1.setText(qty?.toString())
    }

    @MainThread
    fun setQtyMsg(qty: String?) {
        // A null message shows as empty text.
        binding.tvTotalQtyType2.setText(qty)
    }

    @MainThread
    fun setSkuName(name: String) {
        binding.tvTitle.setText(name)
    }

}
