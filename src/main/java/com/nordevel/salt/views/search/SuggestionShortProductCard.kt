/*
 * A MaterialCardView for a product suggestion that reads a quantityType attribute once at
 * construction. Its setters push a callback and a ProductInfoModel into the binding. On each
 * non-null product it toggles an "already added" icon and label together.
 */
package com.nordevel.salt.views.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.google.android.material.card.MaterialCardView
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.SearchSuggestionProductCallback
import com.nordevel.salt.databinding.SuggestionShortProductCardBinding
import com.nordevel.salt.models.ProductInfoModel

@BindingMethods(
    BindingMethod(
        type = SuggestionShortProductCard::class,
        attribute = "app:setSuggestionProductData",
        method = "setSuggestionProductData"
    )
)
class SuggestionShortProductCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding =
        SuggestionShortProductCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the quantityType attribute, or 0 when the layout does not set it.
     */
    private var quantityViewType = 0

    init {
        getProvidedAttributes(attrs, defStyleAttr)
    }

    private fun getProvidedAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // Called without a default style, so only values given directly in attrs or their theme
        // references are read.
        val a =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.ProductCardDetail
            )
        quantityViewType = a.getInt(R.styleable.ProductCardDetail_quantityType, 0)

        a.recycle()
    }

    /**
     * Both indicator views always end up with the same visibility, either VISIBLE or GONE.
     */
    private fun setAlreadyVisibility(alreadyAdded: Boolean) {
        if (alreadyAdded) {
            binding.ivTitleAlreadyAdded.visibility = View.VISIBLE
            binding.tvAlreadyAdded.visibility = View.VISIBLE
        } else {
            binding.ivTitleAlreadyAdded.visibility = View.GONE
            binding.tvAlreadyAdded.visibility = View.GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    @MainThread
    fun setProductOrderCallback(productOrderCallback: SearchSuggestionProductCallback) {
        binding.searchSuggestionProductCallback = productOrderCallback
    }

    @MainThread
    fun setSuggestionProductData(productData: ProductInfoModel?) {
        // A null product leaves the earlier binding and indicator state untouched.
        productData?.let {
            binding.productInfoModel = it
            // The indicator shows only when the item is in the cart and has no availability
            // status. Example: added with a null status shows it, while added with a non-empty
            // status hides it.
            val isAlreadyAdded =
                it.isOrgAddedToCart && it.product.availabilityStatus.isNullOrEmpty()
            setAlreadyVisibility(isAlreadyAdded)
        }
    }

}
