/*
 * Shows a full-width product card whose bound model sets its layout type and a strip of short
 * messages that rotate in place. setCrossSellingData stores the model and card type in the
 * binding. For the compare-and-choose type with a suggestion, it builds tooltipList and starts a
 * self-reposting Runnable on tooltipHandler that shows one entry every three seconds with a
 * slide-up animation. index and tooltipRotation are shared between the rotation steps and the
 * window callbacks, which stop the rotation on detach and restart it on reattach. Tapping the
 * price-change icon opens a price tooltip built from the same bound model.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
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
import com.nordevel.salt.databinding.FullWidthProductCardBottomReplaceBinding
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.tooltip.PriceChangeToolTipModel
import com.nordevel.salt.views.tooltip.TooltipBuilder

@BindingMethods(
    BindingMethod(
        type = FullWidthProductBottomReplaceCard::class,
        attribute = "app:setCrossSellingData",
        method = "setCrossSellingData"
    )
)
class FullWidthProductBottomReplaceCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: FullWidthProductCardBottomReplaceBinding
    var mutableMedData = MutableLiveData<ProductInfoModel>()
    /**
     * Position of the next tooltipList entry to show; it wraps to zero once it reaches the list
     * size and is reset on detach.
     */
    private var index = 0
    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the view, and every rotation step runs there.
     */
    private val tooltipHandler: Handler = Handler()
    /**
     * Delay in milliseconds between rotation steps.
     */
    private val GET_DATA_INTERVAL = 3000L
    /**
     * The pending rotation step; null means no rotation is running, which onAttachedToWindow
     * checks before restarting.
     */
    private var tooltipRotation: Runnable? = null
    /**
     * Each entry pairs the message text with the drawable resource id of the icon shown beside it.
     */
    var tooltipList: MutableList<Pair<String, Int>> = mutableListOf()
    private var callbackBeforeDelete: Boolean = false

    init {
        binding =  FullWidthProductCardBottomReplaceBinding.inflate(LayoutInflater.from(context),this,true)
        // Every card starts as compare-and-choose, so the check in setCrossSellingData still
        // passes for data that has no cardType.
        updateUi(FullWidthProductCardConstants.COMPARE_N_CHOOSE)
        binding.ivPriceChange.setOnSingleClickListener(onClick = this::onPriceChangeIconClick)
    }

    @MainThread
    fun setCrossSellingData(data: ProductInfoModel?) {
        // A null model leaves the previously bound model and type in place.
        if (data != null) {
            binding.mutableMedData = data
        }
        if (data?.cardType != null){
            updateUi(data.cardType!!)
        }
        // Compares against the type now in the binding, which is the init default or an earlier
        // type when data.cardType is null.
        if(binding.cardType == FullWidthProductCardConstants.COMPARE_N_CHOOSE) {
            if(data?.suggestion != null) {
                setUserAlsoBoughtTooltipData(data)
                binding.cvOrg.setBackgroundResource(R.drawable.bg_full_width_product_card_white_bg_green_border)
            }
        }
    }

    private fun onPriceChangeIconClick(view: View) {
        try {
            // Returns without showing anything unless a model exists with non-null, non-zero last
            // and selling prices and non-empty header and footer messages.
            if(binding.mutableMedData == null || binding.mutableMedData?.product?.priceUpdate?.lastPrice == 0.0 || binding.mutableMedData?.product?.sellingPrice == 0.0 ||
                binding.mutableMedData?.product?.priceUpdate?.lastPrice == null || binding.mutableMedData?.product?.sellingPrice == null ||
                binding.mutableMedData?.product?.priceUpdate?.toolTipHeaderMsg.isNullOrEmpty() || binding.mutableMedData?.product?.priceUpdate?.toolTipFooterMsg.isNullOrEmpty()){
                return
            }

            // The icon's on-screen x coordinate and the screen width go to the builder so it can
            // place the tooltip horizontally next to the icon.
            val location = IntArray(2)
            binding.ivPriceChange.getLocationOnScreen(location)
            val screenWidth: Int = binding.ivPriceChange.resources.displayMetrics.widthPixels
            TooltipBuilder()
                .with(binding.ivPriceChange.context)
                .setAnchorView(binding.ivPriceChange)
                .setPriceChangeToolTipModel(
                    PriceChangeToolTipModel.Builder()
                        .setSku(binding.mutableMedData?.product?.skuName)
                        .setLastPrice(binding.mutableMedData?.product?.priceUpdate?.lastPrice)
                        .setUpdatedPrice(binding.mutableMedData?.product?.priceUpdate?.updatedPrice)
                        .setToolTipHeaderMsg(binding.mutableMedData?.product?.priceUpdate?.toolTipHeaderMsg)
                        .setToolTipFooterMsg(binding.mutableMedData?.product?.priceUpdate?.toolTipFooterMsg)
                        .build()
                )
                .setShowIconTop(false) // no arrow icon on top
                .setHorizontalOffset(location[0]) // horizontal position of the icon on screen
                .setScreenWidth(screenWidth) // in order to position the tooltip on the correct place
                .setFocusable(true)
                .setType("price_change_tooltip")
                .show()
            // Runs only after show returns; any exception thrown before this point is caught
            // below, which also skips this callback.
            binding.mutableMedData?.product?.productCallback?.toolTipClick(binding.mutableMedData!!)
        }catch (e: Exception){

        }
    }

    private fun setUserAlsoBoughtTooltipData(data: ProductInfoModel) {
        // The list is rebuilt on every bind so entries from an earlier model don't pile up; it
        // ends with one to three entries, with the fixed entry always last.
        tooltipList.clear()
        data.suggestion?.usersAlsoBoughtMessage?.let {
            if (it.isNotEmpty()) {
                tooltipList.add(
                    Pair(
                        data.suggestion?.usersAlsoBoughtMessage!!,
                        R.drawable.icon_tooltip_social
                    )
                )
            }
        }

        // For example, a sameCompositionProduct of "X" yields the text "Has same composition as
        // X".
        if (data.sameCompositionProduct.length > 0) {
            val sameCompositionMsg: String = "Has same composition as " + data.sameCompositionProduct
            tooltipList.add(Pair(sameCompositionMsg, R.drawable.icon_tooltip_composition))
        }

        tooltipList.add(Pair("Trusted by doctors", R.drawable.icon_tooltip_trustedby))
        setUserToolTip()
    }

    private fun setUserToolTip() {
        val tooltipView = binding.tvUsersAlsoBought
        val tooltipIconView = binding.ivUsersAlsoBought
        // Milliseconds; after rounding in setUpUpdatingViews, the value only decides whether
        // rotateTooltipViews skips entry 0.
        val interval = 400
        setUpUpdatingViews(tooltipView, tooltipIconView, interval)
    }

    private fun setUpUpdatingViews(
        tooltipView: AppCompatTextView, tooltipIconView: AppCompatImageView, interval: Int
    ) {
        var initialDelay: Int = 0
        try {
            // Rounds down to whole hundreds and caps at 999000. For example, 400 gives 4 and then
            // 400, 250 gives 200, and anything under 100 gives 0, which makes rotation skip the
            // first entry.
            initialDelay = interval / 100
            if (initialDelay > 9990) initialDelay = 9990
            if (initialDelay > 0) initialDelay *= 100
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Cancels a pending step from an earlier bind so two rotation loops don't run at once.
        tooltipRotation?.let { tooltipHandler.removeCallbacks(it) }
        tooltipRotation = Runnable { rotateTooltipViews(initialDelay, tooltipView, tooltipIconView) }
        // Runs the first step at once on the calling thread; each later step is posted by the step
        // before it.
        initialDelay.let { tooltipRotation?.run() }
    }

    private fun rotateTooltipViews(
        initialDelay: Int, tv: AppCompatTextView,
        iv: AppCompatImageView
    ) {
        // Wraps after the last entry; with three entries, the fourth step shows index 0 again.
        if (index >= tooltipList.size) {
            index = 0
        }
        //skip 0th index if it is an exception data case.
        if (index == 0 && initialDelay <= 0) {
            index++
        }
        // Guards the case where skipping index 0 moves past a one-entry list; the text and icon
        // then stay unchanged.
        if (index < tooltipList.size) {
            val currentTooltip: Pair<String, Int> = tooltipList.get(index)
            tv.text = currentTooltip.first
            iv.setImageResource(currentTooltip.second)
        }
        index++
        slideToTop(tv)
        slideToTop(iv)
        // Reposts only while tooltipRotation is set; onDetachedFromWindow nulls it and clears the
        // handler, which ends the loop.
        tooltipRotation?.let {
            // reschedules itself with the fixed rotation delay
            tooltipHandler.postDelayed(it, this.GET_DATA_INTERVAL)
            slideToTop(tv)
            slideToTop(iv)
        }
    }

    /**
     * start animation
     */
    private fun slideToTop(view: View) {
        // The view starts one view height below its resting place and moves up to it over 500 ms,
        // and fillAfter keeps the end position.
        val slide = TranslateAnimation(
            0f, 0f, view.height.toFloat(),
            0f
        )
        slide.fillAfter = true
        slide.duration = 500
        view.startAnimation(slide)
        view.visibility = VISIBLE
    }

    private fun updateUi(type: FullWidthProductCardConstants) {
        // Writing the binding variable lets the layout expressions react to the card type.
        binding.cardType = type
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts rotation only if a detach stopped it and the bound data still qualifies,
        // reusing the tooltipList built at bind time.
        if (tooltipRotation == null && tooltipList.isNotEmpty()
            && binding.cardType == FullWidthProductCardConstants.COMPARE_N_CHOOSE
            && binding.mutableMedData?.suggestion != null
        ) {
            setUserToolTip()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Resetting index makes the next rotation start from the first entry, and passing null
        // removes every pending callback and message on the handler.
        index = 0
        tooltipHandler.removeCallbacksAndMessages(null)
        tooltipRotation = null
    }

    fun shouldCallbackBeforeDelete(value: Boolean){
        callbackBeforeDelete = value
    }
}
