/*
 * A ConstraintLayout card that inflates a data-bound layout, takes its card type from an XML
 * attribute and then from the model, and fills itself from a ProductInfoModel passed to
 * setCrossSellingData. For compare-and-choose cards that have a suggestion, it builds a list of
 * text and icon pairs and rotates them every three seconds through a Handler-posted Runnable.
 * Rotation stops on detach and restarts on attach if the data still qualifies. A draw listener
 * shrinks the price text when the price-change icon overlaps the original stepper. Quantity, cap,
 * click-delay and delete-callback settings are forwarded to the two steppers.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.TranslateAnimation
import androidx.annotation.MainThread
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.lifecycle.MutableLiveData
import com.nordevel.salt.R
import com.nordevel.salt.constants.FullWidthProductCardConstants
import com.nordevel.salt.databinding.FullWidthProductCardBinding
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.salt.utils.isViewIntersecting
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.tooltip.PriceChangeToolTipModel
import com.nordevel.salt.views.tooltip.TooltipBuilder

/**
 * Maps the XML attributes app:setCrossSellingData and app:setClickDelay to the setters of the same
 * names, so layouts can bind the model and the click delay.
 */
@BindingMethods(
    BindingMethod(
        type = FullWidthProductCard::class, attribute = "app:setCrossSellingData",
        method = "setCrossSellingData"
    ),
    BindingMethod(
        type = FullWidthProductCard::class, attribute = "app:setClickDelay",
        method = "setClickDelay"
    ),
)
class FullWidthProductCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Forwarded to both steppers. It is still false when init reads it, because no setter can run
     * before the constructor ends.
     */
    private var callbackBeforeDelete: Boolean = false
    /**
     * Position of the next pair in tooltipList to show. It is reset to 0 on detach.
     */
    private var index = 0
    /**
     * The active rotation Runnable, or null when no rotation runs. A running tick checks it to
     * decide whether to repost itself.
     */
    private var tooltipRotation: Runnable? = null
    var mutableMedData: MutableLiveData<ProductInfoModel> = MutableLiveData()

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view, so
     * rotation ticks run on that thread.
     */
    private val tooltipHandler = Handler()

    //tooltip
    private val GET_DATA_INTERVAL: Long = 3000
    /**
     * Pairs of display text and drawable resource id, rebuilt by setUserAlsoBoughtTooltipData.
     */
    var tooltipList: MutableList<Pair<String, Int>> = mutableListOf()

    /**
     * Turns the styleable productCardType integer into a constant. An integer outside 0 to 5 gives
     * null, and the !! in init then throws.
     */
    private val productCardType = mapOf(
        0 to FullWidthProductCardConstants.SEARCH,
        1 to FullWidthProductCardConstants.CART,
        2 to FullWidthProductCardConstants.SUBS_ADDED,
        3 to FullWidthProductCardConstants.COMPARE_N_CHOOSE,
        4 to FullWidthProductCardConstants.MODIFICATION,
        5 to FullWidthProductCardConstants.REORDER
    )

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this card.
     */
    private val binding: FullWidthProductCardBinding =
        FullWidthProductCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs on every draw pass of the view tree while attached, so the overlap is rechecked after
     * each layout change.
     */
    private val drawListener = ViewTreeObserver.OnDrawListener {
        shrinkTextOnOverlap()
    }

    init {
        binding.apply {

            context.obtainStyledAttributes(
                attrs,
                R.styleable.FullWidthProductCard,
                defStyleAttr,
                0
            ).apply {
                btnOrgStepper.shouldCallbackBeforeDelete(callbackBeforeDelete)
                btnSubsStepper.shouldCallbackBeforeDelete(callbackBeforeDelete)
                val cardType = getInt(
                    R.styleable.FullWidthProductCard_productCardType, 0
                )
                // A missing attribute defaults to 0, which selects SEARCH.
                updateUi(productCardType[cardType]!!)
                recycle()
            }
            ivPriceChange.setOnSingleClickListener {
                onPriceChangeIconClick(it)
            }
        }
    }

    /**
     * Shows the price-change tooltip only when both prices are set and non-zero and both messages
     * are non-empty. Any exception thrown while building or showing it is caught and dropped.
     */
    private fun onPriceChangeIconClick(it: View?) {
        try {
            binding.let {
                it.mutableMedData?.let {
                    if (it.product?.priceUpdate?.lastPrice == 0.0
                        || it.product?.sellingPrice == 0.0
                        || it.product?.priceUpdate?.lastPrice == null
                        || it.product?.sellingPrice == null
                        || it.product?.priceUpdate?.toolTipHeaderMsg.isNullOrEmpty()
                        || it.product?.priceUpdate?.toolTipFooterMsg.isNullOrEmpty()
                    ) {
                        return
                    }
                    // Only the x coordinate is used. It is passed with the screen width so the
                    // builder can place the tooltip horizontally.
                    val location = IntArray(2)
                    binding.ivPriceChange.getLocationOnScreen(location)
                    val screenWidth = binding.ivPriceChange.resources.displayMetrics.widthPixels
                    TooltipBuilder().with(binding.ivPriceChange.context).setAnchorView(
                        binding.ivPriceChange
                    ).setPriceChangeToolTipModel(
                        PriceChangeToolTipModel.Builder()
                            .setSku(it.product?.skuName)
                            .setLastPrice(it.product?.priceUpdate?.lastPrice)
                            .setUpdatedPrice(it.product?.priceUpdate?.updatedPrice)
                            .setToolTipHeaderMsg(it.product?.priceUpdate?.toolTipHeaderMsg)
                            .setToolTipFooterMsg(it.product?.priceUpdate?.toolTipFooterMsg)
                            .setProductPriceUpdateAmount(it.product?.priceUpdate?.productPriceUpdateAmount)
                            .build()
                    ).setShowIconTop(false).setHorizontalOffset(location[0])
                        .setScreenWidth(screenWidth).setFocusable(true)
                        .setType("price_change_tooltip").show()
                    // The product callback is told about the click only after the tooltip has been
                    // shown.
                    binding.mutableMedData?.product?.productCallback?.toolTipClick(it)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Acts only when both views are shown and their bounds intersect. It then sets the selling
     * price and currency symbol to size 14.
     */
    private fun shrinkTextOnOverlap() {
        if (binding.ivPriceChange.isShown && binding.btnOrgStepper.isShown) {
            if (isViewIntersecting(binding.ivPriceChange, binding.btnOrgStepper)) {
                binding.tvOrgMedSellingPrice.setBodyTextStyle(14)
                binding.tvOrgRupeeSbl.setBodyTextStyle(14)
            }
        }
    }

    private fun setUpUpdatingViews(
        tvUsersAlsoBought: AppCompatTextView,
        ivUsersAlsoBought: AppCompatImageView,
        delay: Int
    ) {
        // The delay is cut to whole hundreds and capped. For example, 450 becomes 4 and then 400,
        // and 1,000,000 becomes 10000, is capped to 9990 and ends as 999000. A negative value such
        // as -250 becomes -2 and is not multiplied. Only its sign matters later.
        var delay = delay
        try {
            delay = delay / 100
            if (delay > 9990) delay = 9990
            if (delay > 0) delay *= 100
        } catch (e: Exception) {
            e.printStackTrace()
            delay = 0
        }
        // The same Runnable both runs now and reposts itself every GET_DATA_INTERVAL ms. Calling
        // this again replaces tooltipRotation and drops any queued post of the previous Runnable.
        tooltipRotation?.let { tooltipHandler.removeCallbacks(it) }
        tooltipRotation = Runnable {
            rotateTooltipTextAndIcon(delay, tvUsersAlsoBought, ivUsersAlsoBought)
        }
        // The first tick runs at once on the calling thread. Later ticks come from the handler.
        tooltipRotation!!.run()
    }

    /**
     * With a positive initialDelay and three pairs, ticks show 0, 1, 2, 0 and so on. With
     * initialDelay 0 or below, index 0 is skipped each time it comes round, so the sequence is 1,
     * 2, 1, 2. With an empty list, only the slide animations run.
     */
    private fun rotateTooltipTextAndIcon(
        initialDelay: Int,
        tvUsersAlsoBought: AppCompatTextView,
        ivUsersAlsoBought: AppCompatImageView
    ) {
        if (index >= tooltipList.size) {
            index = 0
        }

        if (index == 0 && initialDelay <= 0) {
            index++
        }

        // Needed because the skip can push index past the end, for example with a one-pair list
        // and a delay of 0.
        if (index < tooltipList.size) {
            val pair = tooltipList.get(index)
            tvUsersAlsoBought.setText(pair.first)
            ivUsersAlsoBought.setImageResource(pair.second)
        }
        index++

        tvUsersAlsoBought.slideToTop()
        ivUsersAlsoBought.slideToTop()

        // tooltipRotation is nulled on detach, so a tick that is already running will not
        // reschedule itself; this ends the rotation loop.
        tooltipRotation?.let {
            tooltipHandler.postDelayed(it, GET_DATA_INTERVAL)
            tvUsersAlsoBought.slideToTop()
            ivUsersAlsoBought.slideToTop()
        }
    }

    /**
     * Yields one to three pairs: the suggestion message if non-empty, the same-composition text if
     * non-empty, and always the trusted-by-doctors line. It then restarts the rotation from the
     * current index.
     */
    private fun setUserAlsoBoughtTooltipData(data: ProductInfoModel) {
        tooltipList.clear()

        if (data.suggestion?.usersAlsoBoughtMessage != null
            && data.suggestion?.usersAlsoBoughtMessage!!.length > 0
        ) {
            val first = data.suggestion?.usersAlsoBoughtMessage!!
            val second = R.drawable.icon_tooltip_social
            tooltipList.add(Pair(first, second))
        }

        if (data.sameCompositionProduct.length > 0) {
            val first = "Has same composition as " + data.sameCompositionProduct
            val second = R.drawable.icon_tooltip_composition
            tooltipList.add(Pair(first, second))
        }

        val first = "Trusted by doctors"
        val second = R.drawable.icon_tooltip_trustedby
        tooltipList.add(Pair(first, second))

        setUserToolTip()
    }

    /**
     * A delay of 400 is positive, so pair 0 is not skipped.
     */
    private fun setUserToolTip() {
        setUpUpdatingViews(binding.tvUsersAlsoBought, binding.ivUsersAlsoBought, 400)
    }

    /**
     * The triangle and the substitute card are shown only for SUBS_ADDED cards whose suggestion
     * qty is above 0. The second block overrides the first for the triangle. For SUBS_ADDED with
     * no suggestion, the triangle is hidden and cvSubs keeps its previous visibility.
     */
    private fun setViewVisibility(it: ProductInfoModel) {
        //SUBS ADDED - ORG
        if (it.cardType == FullWidthProductCardConstants.SUBS_ADDED) {
            val orgQty = it.suggestion?.qty ?: 0
            if (orgQty > 0) {
                binding.ivTriangleView.visibility = View.VISIBLE
            } else {
                binding.ivTriangleView.visibility = View.GONE
            }
        } else {
            binding.ivTriangleView.visibility = View.GONE
        }

        if (it.product.showSkuDelete) {
            // Setting the same params object again requests a new layout pass.
            val layoutParams: ViewGroup.LayoutParams = binding.tvOrgSkuName.layoutParams
            binding.tvOrgSkuName.setLayoutParams(layoutParams)
        }

        //SUBS ADDED - SUBS
        if (it.cardType == FullWidthProductCardConstants.SUBS_ADDED) {
            if (it.suggestion != null) {
                val subsQty = it.suggestion?.qty ?: 0
                if (subsQty > 0) {
                    binding.cvSubs.visibility = View.VISIBLE
                    binding.ivTriangleView.visibility = View.VISIBLE
                } else {
                    binding.cvSubs.visibility = View.GONE
                    binding.ivTriangleView.visibility = View.GONE
                }
            }
        } else {
            binding.cvSubs.visibility = View.GONE
            binding.ivTriangleView.visibility = View.GONE
        }

        binding.cvMain.visibility = View.VISIBLE
    }

    /**
     * Translates the view from its own height down to 0 over 500 ms, so it slides up into place.
     * fillAfter keeps the end position. Before layout, height is 0, so nothing moves.
     */
    private fun View.slideToTop() {
        val animation = TranslateAnimation(
            0f,  // fromXDelta
            0f,  // toXDelta
            height.toFloat(),  // fromYDelta
            0F
        ) // toYDelta

        animation.fillAfter = true
        animation.duration = 500
        startAnimation(animation)
        visibility = View.VISIBLE
    }

    private fun updateUi(type: FullWidthProductCardConstants) {
        binding.cardType = type
    }

    /**
     * Restarts the rotation only after a detach has cleared tooltipRotation and the bound data
     * still qualifies for a compare-and-choose rotation.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnDrawListener(drawListener)
        if (tooltipRotation == null && tooltipList.isNotEmpty()
            && binding.cardType == FullWidthProductCardConstants.COMPARE_N_CHOOSE
            && binding.mutableMedData?.suggestion != null
        ) {
            setUserToolTip()
        }
    }

    /**
     * Removing every posted message and nulling tooltipRotation ensures that a tick already
     * running does not post again.
     */
    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnDrawListener(drawListener)
        super.onDetachedFromWindow()
        index = 0
        tooltipHandler.removeCallbacksAndMessages(null)
        tooltipRotation = null
    }

    fun setClickDelay(isClickDelay: Boolean = false) {
        binding.btnSubsStepper.setClickDelay(isClickDelay)
        binding.btnOrgStepper.setClickDelay(isClickDelay)
    }

    /**
     * A null model is ignored. The data's cardType replaces the XML type before the
     * COMPARE_N_CHOOSE check, so the order of these steps matters.
     */
    @MainThread
    fun setCrossSellingData(data: ProductInfoModel?) {
        data?.let {
            binding.mutableMedData = data

            // When a suggestion exists, its maxCappedQty replaces the product cap on the original
            // stepper.
            binding.btnOrgStepper.setMaxQty(data.product.maxCappedQty)
            data.suggestion?.apply {
                binding.btnOrgStepper.setMaxQty(this.maxCappedQty)
            }
            data.cardType?.apply {
                updateUi(this)
            }
            // Passes the switch-back availability, along with the icon, container and divider that
            // setEnable updates.
            binding.tvTextSwBackToOrg2.setEnable(
                data.product.switchBackAvailability,
                binding.ivReorder2,
                this@FullWidthProductCard.binding.clSwitchBackToOrgReplaced,
                binding.divider
            )

            if (binding.cardType == FullWidthProductCardConstants.COMPARE_N_CHOOSE) {
                if (data.suggestion != null) {
                    this.setUserAlsoBoughtTooltipData(data)
                    binding.cvOrg.setBackgroundResource(
                        R.drawable.bg_full_width_product_card_white_bg_green_border
                    )
                }
            }
            // Warnings are bound after the tooltip setup. setViewVisibility then makes the main
            // card visible.
            binding.warningOg = data.product.availabilityStatusWarning
            binding.warningSubs = data.suggestion?.availabilityStatusWarning
            this.setViewVisibility(data)
        }
    }

    /**
     * Stores the flag and applies it at once to both steppers.
     */
    fun shouldCallbackBeforeDelete(callbackBeforeDelete: Boolean) {
        this.callbackBeforeDelete = callbackBeforeDelete
        binding.btnOrgStepper.shouldCallbackBeforeDelete(this.callbackBeforeDelete)
        binding.btnSubsStepper.shouldCallbackBeforeDelete(this.callbackBeforeDelete)
    }

    /**
     * This and the three methods below forward directly to the original or substitute stepper,
     * with no checks on qty.
     */
    fun updateOrgMaxCapQuantity(qty: Int) {
        binding.btnOrgStepper.setMaxQty(qty)
    }

    fun updateOrgStepperQuantity(qty: Int) {
        binding.btnOrgStepper.setQty(qty)
    }

    fun updateSubsMaxCapQuantity(qty: Int) {
        binding.btnSubsStepper.setMaxQty(qty)
    }

    fun updateSubsStepperQuantity(qty: Int) {
        binding.btnSubsStepper.setQty(qty)
    }
}
