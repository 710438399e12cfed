package com.nordevel.salt.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.adapter.SimilarProductImageAdapter
import com.nordevel.salt.databinding.SimilarFullWidthProductCardBinding
import com.nordevel.salt.models.ProductInfoModel

/** A similar full-width product card for the current/substitute medicine view. */
@BindingMethods(
    BindingMethod(
        type = SimilarFullWidthProductCard::class,
        attribute = "app:setSimilarProductData",
        method = "setSimilarProductData"
    )
)
/**
 * Card showing an original product and, when present, its suggested substitute, with an image
 * strip and a quantity stepper.
 */
class SimilarFullWidthProductCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var mutableMedData : MutableLiveData<ProductInfoModel> = MutableLiveData()

    private var callbackBeforeDelete = true

    private val binding: SimilarFullWidthProductCardBinding =
        SimilarFullWidthProductCardBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    init {
        // The stepper is given the default here because the setter below may never be called;
        // later calls to shouldCallbackBeforeDelete overwrite it.
        binding.btnStepper.shouldCallbackBeforeDelete(callbackBeforeDelete)
        binding.rvProductImages.apply {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Placeholder adapter created before any data is set; it reads the product from the
            // binding when clicked, so clicks before setSimilarProductData do nothing.
            adapter = SimilarProductImageAdapter(
                onItemClick = {
                    binding.mutableMedData?.let { item ->
                        if (item.cardType?.name == "ORDER_STATUS") {
                            // Order-status cards pass the whole item to the callback, while other
                            // cards pass only a product code.
                            item.product.productCallback?.productClick(item)
                        } else {
                            // In the Current Medicines screen, item.suggestion is null
                            // product.productCode will be assigned to productCode variable.
                            // In the Substitute Medicines screen, item.suggestion is not null.
                            // suggestion?.productCode will be assigned to productCode variable.
                            val productCode =
                                item.suggestion?.productCode ?: item.product.productCode
                            item.product.productCallback?.productClick(productCode ?: "")
                        }
                    }
                }
            )
        }
    }

    fun setClickDelay(isClickDelay: Boolean = false) {
        binding.btnStepper.setClickDelay(isClickDelay)
    }

    fun setSimilarProductData(
        data: ProductInfoModel?
    ) {
        data?.let {
            // A null cardType keeps the previously bound card type instead of clearing it.
            if (it.cardType != null) {
                binding.cardType = it.cardType
            }
            binding.warningOg = it.product.availabilityStatusWarning
            // Without a suggestion the substitute warning is cleared, so a reused card does not
            // show an older value.
            if (it.suggestion != null) {
                binding.warningSubs = it.suggestion?.availabilityStatusWarning
            } else {
                binding.warningSubs = null
            }

            // the substitute's cap, when present, replaces the original's
            binding.btnStepper.setMaxQty(it.product.maxCappedQty)
            if (it.suggestion != null)
                binding.btnStepper.setMaxQty(it.suggestion?.maxCappedQty)

            // Three empty strings fill the image strip when the suggestion has no images, giving
            // three placeholder slots.
            val productImages = it.suggestion?.productImageUrlArray.let { imageUrls ->
                if (!imageUrls.isNullOrEmpty())
                    imageUrls
                else
                    listOf("", "", "")
            }

            // Bound before the adapter is replaced so the binding and the new adapter refer to the
            // same data.
            binding.mutableMedData = data
            binding.rvProductImages.apply {
                // The adapter is rebuilt on every call so its click handler captures this data
                // rather than the one from the previous bind.
                adapter = SimilarProductImageAdapter(
                    productImages,
                    it.suggestion?.drugType,
                    onItemClick = {
                        if (it.cardType?.name == "ORDER_STATUS") {
                            it.product.productCallback?.productClick(it)
                        } else {
                            // In the Current Medicines screen, suggestion is null
                            // product.productCode will be assigned to productCode variable.
                            // In the Substitute Medicines screen, suggestion is not null.
                            // suggestion?.productCode will be assigned to productCode variable.
                            val productCode =
                                it.suggestion?.productCode ?: it.product.productCode
                            it.product.productCallback?.productClick(productCode ?: "")
                        }
                    }
                )
            }
        }
    }

    /**
     * The value is stored on the card as well as passed to the stepper.
     */
    fun shouldCallbackBeforeDelete(callbackBeforeDelete: Boolean) {
        this.callbackBeforeDelete = callbackBeforeDelete
        binding.btnStepper.shouldCallbackBeforeDelete(callbackBeforeDelete)
    }

    // for delegating update quantity feature from caller to card
    fun updateStepperQuantity(qty: Int) = binding.btnStepper.setQty(qty)
    /**
     * These quantity setters all go to the same stepper, so the original and substitute variants
     * have the same effect.
     */
    fun updateMaxCapQuantity(qty: Int) = binding.btnStepper.setMaxQty(qty)

    // this quantity functions are for Substitutes
    fun updateSubsStepperQuantity(qty: Int) = binding.btnStepper.setQty(qty)
    fun updateSubsMaxCapQuantity(qty: Int) = binding.btnStepper.setMaxQty(qty)
    // this below functions are for Original
    fun updateOrgStepperQuantity(qty: Int) = binding.btnStepper.setQty(qty)
    fun updateOrgMaxCapQuantity(qty: Int) = binding.btnStepper.setMaxQty(qty)
}
