/*
 * Comparison card whose contents come from data binding. The @BindingMethods mapping lets a layout
 * set app:setProductComparison, which calls setProductComparison. Each non-null model is stored in
 * the binding and its collapsible flag is copied into isCollapsible. The price-per-unit views are
 * then shown or hidden from availability and cart flags. Only after that is the header click
 * listener rebuilt, and this order matters because setViewListeners reads isCollapsible. A null
 * model is ignored, so whatever was bound before stays on screen.
 */
package com.nordevel.salt.views.pdp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.databinding.PdpViewComparisonBinding
import com.nordevel.salt.models.ProductComparisonModel
import com.nordevel.salt.utils.rotateImage0
import com.nordevel.salt.utils.rotateImage180
import com.nordevel.salt.utils.setOnSingleClickListener

@BindingMethods(
    BindingMethod(
        type = ViewComparison::class,
        attribute = "app:setProductComparison",
        method = "setProductComparison"
    )
)
/**
 * Only a (Context, AttributeSet) constructor with a non-null AttributeSet exists, so the view can
 * be inflated from XML but not built from a Context alone.
 */
class ViewComparison(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    private lateinit var binding: PdpViewComparisonBinding
    /**
     * Starts true and is overwritten from each non-null model before the listener is set up.
     */
    private var isCollapsible = true

    init {
        binding =
            PdpViewComparisonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @MainThread
    fun setProductComparison(data: ProductComparisonModel?) {
        if (data != null) {
            binding.productComparisonData = data
            isCollapsible = data.isCollapsible
            setPricePerUnitVisibilityAsPerAlreadyAdded(data)
            // Runs on every non-null update; when the model is not collapsible, the header click
            // listener is cleared.
            setViewListeners()
        }
    }

    private fun setViewListeners() {
        // Both animations are loaded again on every call and captured by the click lambda below.
        val animFadeIn: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_up)
        val animFadeOut: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_down)
        if (isCollapsible)
            binding.clHeader.setOnSingleClickListener {
                // The toggle direction comes from the current visibility of clBoby, and ivMatch
                // follows it. If the body is visible, the arrow rotates back to 0, both views go
                // GONE and slide_up plays; otherwise the arrow turns 180 degrees, both become
                // VISIBLE and slide_down plays.
                if (binding.clBoby.visibility == View.VISIBLE) {
                    rotateImage0(binding.ivArrow)
                    binding.clBoby.visibility = View.GONE
                    binding.ivMatch.visibility = View.GONE
                    binding.clBoby.startAnimation(animFadeIn)
                    binding.ivMatch.startAnimation(animFadeIn)
                } else {
                    rotateImage180(binding.ivArrow)
                    binding.clBoby.visibility = View.VISIBLE
                    binding.ivMatch.visibility = View.VISIBLE
                    binding.clBoby.startAnimation(animFadeOut)
                    binding.ivMatch.startAnimation(animFadeOut)
                }
            }
        else
            binding.clHeader.setOnClickListener(null)
    }

    /**
     * Example: status non-null, isOrgAddedToCart true, isSubsAddedToCart false leads to the else
     * branch, and all four views are shown.
     */
    private fun setPricePerUnitVisibilityAsPerAlreadyAdded(productComparisonModel: ProductComparisonModel) {
        when (productComparisonModel.product.availabilityStatus) {
            // With no availability status, either cart flag hides all four price views. They are
            // shown only when neither flag is set.
            null -> {
                if (productComparisonModel.isOrgAddedToCart) {
                    binding.vOgProductContain.visibility = View.GONE
                    binding.tvOgPricePerUnit.visibility = View.GONE
                    binding.vSubProductContain.visibility = View.GONE
                    binding.tvSubPricePerUnit.visibility = View.GONE
                } else if (productComparisonModel.isSubsAddedToCart) {
                    binding.vOgProductContain.visibility = View.GONE
                    binding.tvOgPricePerUnit.visibility = View.GONE
                    binding.vSubProductContain.visibility = View.GONE
                    binding.tvSubPricePerUnit.visibility = View.GONE
                } else {
                    binding.vOgProductContain.visibility = View.VISIBLE
                    binding.tvOgPricePerUnit.visibility = View.VISIBLE
                    binding.vSubProductContain.visibility = View.VISIBLE
                    binding.tvSubPricePerUnit.visibility = View.VISIBLE
                }
            }

            else -> {
                // With a status present, only isSubsAddedToCart hides the views, and
                // isOrgAddedToCart has no effect here.
                if (productComparisonModel.isSubsAddedToCart) {
                    binding.vOgProductContain.visibility = View.GONE
                    binding.tvOgPricePerUnit.visibility = View.GONE
                    binding.vSubProductContain.visibility = View.GONE
                    binding.tvSubPricePerUnit.visibility = View.GONE
                } else {
                    binding.vOgProductContain.visibility = View.VISIBLE
                    binding.tvOgPricePerUnit.visibility = View.VISIBLE
                    binding.vSubProductContain.visibility = View.VISIBLE
                    binding.tvSubPricePerUnit.visibility = View.VISIBLE
                }
            }
        }
    }
}
