/*
 * A collapsible card section whose header click toggles the body open or shut, rotates the arrow,
 * adjusts the header padding and reports the change through RecommendedSimilarCallback.
 * setRecommSimilarUpsellData ignores repeated equal models and defers binding to the next root
 * frame. It also takes collapsibility and first-time body visibility from the model and shows or
 * hides the subscription progress bar. isExpanded and isRecommCollapsible are shared by the click
 * listener, initialExpandedState and resetSectionWithCollapsedState. Quantity updates are
 * forwarded straight to the embedded card.
 */
package com.nordevel.salt.views.section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.ProgressBarCallback
import com.nordevel.salt.databinding.RecommendedSimilarUpsellBinding
import com.nordevel.salt.models.ProgressModel
import com.nordevel.salt.models.RecommendedSimilarUpsellModel
import com.nordevel.salt.utils.rotateImage0
import com.nordevel.salt.utils.rotateImage180

@BindingMethods(
    BindingMethod(
        type = RecommendedSimilarUpsell::class,
        attribute = "app:setRecommSimilarUpsellData",
        method = "setRecommSimilarUpsellData"
    )
)
class RecommendedSimilarUpsell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: RecommendedSimilarUpsellBinding =
        RecommendedSimilarUpsellBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Every use goes through a safe call, so events are dropped while no callback is set.
     */
    private var tmClickCallback: RecommendedSimilarCallback? = null
    /**
     * Read by the header click to choose a direction, then flipped after the views change.
     */
    private var isExpanded: Boolean = false
    /**
     * Never reset in this class, so initialExpandedState takes effect at most once per view.
     */
    private var isInitialHandled: Boolean = false
    /**
     * While false, header clicks do nothing; data with a null model forces it false.
     */
    private var isRecommCollapsible = true
    /**
     * The latest requested model, used to skip repeats and to drop stale posted binds.
     */
    private var requestedRecommData: RecommendedSimilarUpsellModel? = null

    init {
        binding.tmSimilarCard.shouldCallbackBeforeDelete(true)
        setViewListeners()
    }

    /**
     * executePendingBindings updates the views at once rather than on the binding's own schedule.
     */
    private fun applyRecommSimilarUpsellData(data: RecommendedSimilarUpsellModel?) {
        binding.data = data
        binding.executePendingBindings()
    }

    private fun setViewListeners() {
        // A collapsed header gets this padding on all four sides; an expanded one drops its bottom
        // padding so it meets the body.
        val padding = resources.getDimensionPixelSize(R.dimen.d16)
        binding.clHeaderMain.setOnClickListener {
            if (!isRecommCollapsible) {
                return@setOnClickListener
            }
            if (isExpanded) {
                rotateImage0(binding.ivArrow)
                binding.clBody.visibility = GONE
                binding.grpBody.visibility = GONE
                binding.clHeaderMain.setPadding(padding, padding, padding, padding)
                tmClickCallback?.recommendedCollapsed()
            } else {
                rotateImage180(binding.ivArrow)
                binding.clBody.visibility = VISIBLE
                binding.grpBody.visibility = VISIBLE
                binding.clHeaderMain.setPadding(padding, padding, padding, 0)
                tmClickCallback?.recommendedExpanded()
            }
            isExpanded = !isExpanded
        }
    }

    /**
     * Forces the expanded look without notifying the callback, keeping the current left, top and
     * right padding; it also makes the section collapsible whatever the model says.
     */
    fun initialExpandedState() {
        if (isInitialHandled) return
        isInitialHandled = true
        isRecommCollapsible = true
        isExpanded = true
        rotateImage180(binding.ivArrow)
        binding.clBody.visibility = VISIBLE
        binding.grpBody.visibility = VISIBLE
        binding.clHeaderMain.setPadding(
            binding.clHeaderMain.paddingLeft,
            binding.clHeaderMain.paddingTop,
            binding.clHeaderMain.paddingRight,
            0
        )
    }

    /**
     * Setting isExpanded to true makes the synthetic click take the collapse branch, so
     * recommendedCollapsed is reported and isExpanded ends up false.
     */
    fun resetSectionWithCollapsedState() {
        isRecommCollapsible = true
        isExpanded = true
        binding.clHeaderMain.performClick()
    }

    fun setCallback(tmClickCallback: RecommendedSimilarCallback) {
        this.tmClickCallback = tmClickCallback
    }

    @MainThread
    fun setRecommSimilarUpsellData(data: RecommendedSimilarUpsellModel?) {
        // An equal model, or null twice, returns here without touching the progress bar.
        if (requestedRecommData == data) return
        requestedRecommData = data
        if (data != null) {
            // binding.data stays null until a posted apply runs, so two quick calls can both count
            // as first time.
            val isFirstTime = binding.data == null
            // Binding is applied on the next frame of the root view
            binding.root.post { if (requestedRecommData == data) applyRecommSimilarUpsellData(data) }
            isRecommCollapsible = data.recommendedCollapsible
            // Only the first bind sets body visibility (collapsible starts hidden, others shown);
            // later binds keep the state the user chose.
            if (isFirstTime) {
                binding.clBody.visibility = if (data.recommendedCollapsible) GONE else VISIBLE
                binding.grpBody.visibility = if (data.recommendedCollapsible) GONE else VISIBLE
            }
        } else {
            // Clearing synchronously also makes any pending post with older data fail its equality
            // guard and skip.
            binding.data = null
            isRecommCollapsible = false
        }
        // Runs for both branches, so a null model hides the progress bar.
        setSubsProgressBarData(data?.subsProgressData)
    }

    fun setSubsProgressBarData(subsProgressData: ProgressModel? = null) {
        // The listener reads tmClickCallback at click time, so setCallback may be called before or
        // after this.
        binding.subsProgressBar.setCallback(object : ProgressBarCallback {
            override fun viewClickCallback() {
                tmClickCallback?.subsProgressBarApplyClicked()
            }
        })
        if (subsProgressData == null) {
            binding.subsProgressBar.visibility = GONE
        } else {
            binding.subsProgressBar.visibility = VISIBLE
            binding.subsProgressBar.setUpProgressData(subsProgressData)
        }
    }

    /**
     * The quantity setters keep no state here and forward straight to the card.
     */
    fun updateMaxCapQuantity(qty: Int) {
        binding.tmSimilarCard.updateMaxCapQuantity(qty)
    }

    fun updateStepperQuantity(qty: Int) {
        binding.tmSimilarCard.updateStepperQuantity(qty)
    }

    fun updateSubsMaxCapQuantity(qty: Int) {
        binding.tmSimilarCard.updateSubsMaxCapQuantity(qty)
    }

    fun updateSubsProgressBarApplyButtonText(isSubsCouponApplied: Boolean = false) {
        binding.subsProgressBar.setApplied(isSubsCouponApplied)
    }

    /**
     * The same show-or-hide as setSubsProgressBarData, without registering the click callback
     * again.
     */
    fun updateSubsProgressBarData(progressModel: ProgressModel? = null) {
        if (progressModel == null) {
            binding.subsProgressBar.visibility = GONE
        } else {
            binding.subsProgressBar.visibility = VISIBLE
            binding.subsProgressBar.setUpProgressData(progressModel)
        }
    }

    fun updateSubsStepperQuantity(qty: Int) {
        binding.tmSimilarCard.updateSubsStepperQuantity(qty)
    }

}
