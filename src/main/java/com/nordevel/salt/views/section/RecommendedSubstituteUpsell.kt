/*
 * Lays out a recommended-substitute section with a card of quantity steppers, a substitute
 * progress bar and a header whose click shows or hides a body. The data-binding setter fills the
 * views and decides whether header clicks may toggle, and expand, collapse and apply events leave
 * through the callback from setCallback. The two reset methods reach a known state by driving the
 * header's own click listener.
 */
package com.nordevel.salt.views.section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.callbacks.ProgressBarCallback
import com.nordevel.salt.databinding.RecommendedSubstituteUpsellBinding
import com.nordevel.salt.models.ProgressModel
import com.nordevel.salt.models.RecommendedSubUpsellModel
import com.nordevel.salt.utils.rotateImage0
import com.nordevel.salt.utils.rotateImage180

/**
 * Lets layouts set app:setRecommSubstitueUpsellData, which data binding routes to
 * setRecommSubstitueUpsellData.
 */
@BindingMethods(
    BindingMethod(
        type = RecommendedSubstituteUpsell::class,
        attribute = "app:setRecommSubstitueUpsellData",
        method = "setRecommSubstitueUpsellData"
    )
)
class RecommendedSubstituteUpsell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) :
    ConstraintLayout(context, attrs) {

    private var tmClickCallback: RecommendedSubstituteCallback? = null
    /**
     * Tracks whether the body is shown; it starts false, so the first allowed header click
     * expands.
     */
    private var isExpanded = false
    private var isRecommCollapsible =
        true//flag to handle collapsibility on click of recommended header
    private val binding: RecommendedSubstituteUpsellBinding =
        RecommendedSubstituteUpsellBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tmCrossMedCard.shouldCallbackBeforeDelete(true)
        setViewListeners()
    }

    private fun setViewListeners() {
        // 16 dp in pixels, e.g. 32 px at density 2.0.
        val padding = (16 * resources.displayMetrics.density).toInt()
        binding.clHeaderMain.setOnClickListener {
            handleHeaderClick(padding)
        }
    }

    private fun handleHeaderClick(padding: Int) {
        // Clicks are ignored while toggling is disabled, which the setter does for null data or
        // for a model that turns it off.
        if (isRecommCollapsible.not()) return
        if (isExpanded) {
            rotateImage0(binding.ivArrow)
            binding.clBody.visibility = View.GONE
            binding.grpBody.visibility = View.GONE
            // The collapsed header gets the padding on all four sides, while the expand branch
            // below drops the bottom padding.
            binding.clHeaderMain.setPadding(padding, padding, padding, padding)
            tmClickCallback?.recommendedCollapsed()
        } else {
            rotateImage180(binding.ivArrow)
            binding.clBody.visibility = View.VISIBLE
            binding.grpBody.visibility = View.VISIBLE
            tmClickCallback?.recommendedExpanded()
            binding.clHeaderMain.setPadding(padding, padding, padding, 0)
        }
        // Flipped last, so the branch chosen above reflects the state before this click.
        isExpanded = !isExpanded
    }

    fun setCallback(tmClickCallback: RecommendedSubstituteCallback) {
        this.tmClickCallback = tmClickCallback
    }

    @MainThread
    fun setRecommSubstitueUpsellData(data: RecommendedSubUpsellModel?) {
        // Rebinds the model and registers the header listener again; setOnClickListener replaces
        // the earlier one.
        data?.let {
            binding.data = it
            isRecommCollapsible = it.recommendedCollapsible
            setViewListeners()
        } ?: run {
            isRecommCollapsible = false
        }
        // Runs for null data too, which registers the progress-bar callback again but leaves the
        // bar's visibility as it was.
        setSubsProgressBarData(data?.subsProgressData)
    }

    fun updateOrgQuantity(qty: Int) {
        binding.tmCrossMedCard.updateOrgStepperQuantity(qty)
    }

    fun updateSubsQuantity(qty: Int) {
        binding.tmCrossMedCard.updateSubsStepperQuantity(qty)
    }

    fun updateSubsMaxCapQuantity(qty: Int) {
        binding.tmCrossMedCard.updateSubsMaxCapQuantity(qty)
    }

    fun updateOrgMaxCapQuantity(qty: Int) {
        binding.tmCrossMedCard.updateOrgMaxCapQuantity(qty)
    }

    /**
     * Opens the body even if toggling was disabled, and leaves header toggling enabled.
     */
    fun initialExpandedState() {
        isRecommCollapsible = true//make this click enabled
        isExpanded = false // so the click below expands the section
        binding.clHeaderMain.performClick()//call click to expand section
    }

    /**
     * Closes the body the same way; performClick runs the listener synchronously, so isExpanded is
     * false on return.
     */
    fun resetSectionWithCollpasedState() {
        isRecommCollapsible = true//make this click enabled
        isExpanded = true // so the click below collapses the section
        binding.clHeaderMain.performClick()//call click to collapse section
    }

    /**
     * Unlike updateSubsProgressBarData, a null argument here never hides the bar; it only skips
     * setting data.
     */
    fun setSubsProgressBarData(subsProgressData: ProgressModel? = null) {
        //set subs progress data
        binding.subsProgressBar.setCallback(object : ProgressBarCallback {
            // Forwards the bar's apply clicks to the section callback, if one is set.
            override fun viewClickCallback() {
                tmClickCallback?.subsProgressBarApplyClicked()
            }
        })

        subsProgressData?.let {
            binding.subsProgressBar.visibility = View.VISIBLE
            binding.subsProgressBar.setUpProgressData(it)
        }
    }

    fun updateSubsProgressBarData(progressModel: ProgressModel? = null) {
        if (progressModel == null) {
            binding.subsProgressBar.visibility = View.GONE
            return
        }
        binding.subsProgressBar.setUpProgressData(progressModel)
        binding.subsProgressBar.visibility = View.VISIBLE
    }

    fun updateSubsProgressBarApplyButtonText(isSubsCouponApplied: Boolean = false) {
        binding.subsProgressBar.setApplied(isSubsCouponApplied)
    }
}
