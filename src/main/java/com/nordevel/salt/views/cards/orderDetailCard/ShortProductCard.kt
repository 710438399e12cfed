/*
 * Shows one ordered product as a MaterialCardView in one of two modes chosen at construction by
 * the quantityType attribute: a stepper, or quantity text. setCrossSellingData binds the model,
 * builds colored label and substitute lines, attaches a multi-batch price adapter when price info
 * exists, and wires the click listeners. Each click goes through a companion helper to the
 * OrderedItemCallback. setProductOrderCallback must receive a non-null callback before any tap,
 * since the callback is lateinit and the helpers read it directly.
 */
package com.nordevel.salt.views.cards.orderDetailCard

import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.google.android.material.card.MaterialCardView
import com.nordevel.salt.R
import com.nordevel.salt.adapter.MultiBatchAdapter
import com.nordevel.salt.callbacks.OrderedItemCallback
import com.nordevel.salt.databinding.ShortProductCardBinding
import com.nordevel.salt.models.OrderedItemCardModel
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.tooltip.TooltipBuilder

@BindingMethods(
    BindingMethod(
        type = ShortProductCard::class,
        attribute = "app:setCrossSellingData",
        method = "setCrossSellingData"
    )
)
class ShortProductCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding: ShortProductCardBinding
    /**
     * 0 (the default) selects stepper mode; any other value selects quantity-text mode.
     */
    private var quantityViewType = 0
    private lateinit var orderedItemCallback: OrderedItemCallback

    init {
        // Must come before the attribute read, because initView touches views inside the binding.
        binding = ShortProductCardBinding.inflate(LayoutInflater.from(context), this, true)
        getProvidedAttributes( attrs, defStyleAttr)
    }

    private fun getProvidedAttributes(
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        // When the card is built in code, attrs is null and the read falls back to 0. recycle
        // returns the TypedArray, so the value is copied into the field first.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProductCardDetail)
        quantityViewType =
            typedArray.getInt(R.styleable.ProductCardDetail_quantityType, 0)
        typedArray.recycle()
        initView()
    }

    private fun initView() {
        // Mode 0 shows the stepper and hides the footer, label and quantity text. The other mode
        // shows the quantity text and hides only the stepper, leaving the footer and label as the
        // layout sets them.
        if (quantityViewType==0){
            binding.btnCrossSellingStepper.visibility= VISIBLE
            binding.layoutFooter.visibility= GONE
            binding.tvLabel.visibility= GONE
            binding.tvProductQuantity.visibility= GONE

        }else{
            binding.tvProductQuantity.visibility= VISIBLE
            binding.btnCrossSellingStepper.visibility= GONE

        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // OR-ing the flag keeps the other paint flags, and repeated attaches leave the result
        // unchanged.
        binding.tvCrossSellingMedMrp.apply {
            // Adds strike-through to the existing paint flags, marking the MRP as the struck
            // original price.
            paintFlags = paintFlags or STRIKE_THRU_TEXT_FLAG
        }

    }
    /**
     * Builds two lines from colored pieces, each span covering its whole piece. A label X gives
     * "You X with this substitute" with only X in the success color. With null data, Kotlin's
     * toString on null puts "null" in that slot.
     */
    private fun setData(data: OrderedItemCardModel?) {
        val mSpannableStringBuilder = SpannableStringBuilder()
        SpannableString("You").apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.tm_semantic_color_content_main_primary)
                ), 0, length, 0
            )
            mSpannableStringBuilder.append(this)
        }
        SpannableString(" " + data?.label.toString() + " ").apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.tm_semantic_color_content_success_default)
                ), 0, length, 0
            )
            mSpannableStringBuilder.append(this)
        }
        SpannableString("with this substitute").apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.tm_semantic_color_content_main_primary)
                ), 0, length, 0
            )
            mSpannableStringBuilder.append(this)
        }
        binding.tvLabel.setText(mSpannableStringBuilder, TextView.BufferType.SPANNABLE)

        // Gives "Replaced" in the tertiary color, followed by a space and the substituted product
        // in the primary color.
        val mSpannableStringBuilder4 = SpannableStringBuilder()
        SpannableString("Replaced").apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.tm_semantic_color_content_main_tertiary)
                ), 0, length, 0
            )
            mSpannableStringBuilder4.append(this)
        }
        SpannableString(" " + data?.substitutedProduct).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.tm_semantic_color_content_main_primary)
                ), 0, length, 0
            )
            mSpannableStringBuilder4.append(this)
        }
        binding.tvSubstitute.setText(mSpannableStringBuilder4, TextView.BufferType.SPANNABLE)
    }

    /**
     * Each listener passes this card and the same model to a companion helper, so the helpers can
     * reach the private binding and callback.
     */
    private fun setListener(data: OrderedItemCardModel) {
        binding.btnViewOriginal.setOnSingleClickListener {
            onViewOriginalClickFromButton(this,data,it)
        }
        binding.layoutFooter.setOnSingleClickListener {
            onViewOriginalClickFromFooter(this,data,it)
        }
        binding.clLayoutSubstitute.setOnSingleClickListener {
            onSubstituteClick(this,data,it)
        }
        binding.rootProduct.setOnSingleClickListener {
            onCardClick(this,data,it)
        }
        binding.imInfo.setOnSingleClickListener {
            showPriceTooltip(this,it)
        }
    }
    @MainThread
    fun setCrossSellingData(data: OrderedItemCardModel?) {
        data?.let {
            binding.model=it
            setData(it)
            binding.rvMultiBatchProduct.adapter= it.productDetailModel.product.priceInfo?.let { priceInfo ->
                MultiBatchAdapter(priceInfo,it.productDetailModel.product.packForm)
            }
            setListener(it)

        }
    }
    @MainThread
    fun setProductOrderCallback(callback: OrderedItemCallback?) {
        // A null callback is ignored and any earlier callback is kept.
        callback?.let {
            orderedItemCallback = it
        }
    }

    companion object{
        private fun onSubstituteClick(
            view: ShortProductCard,
            datum: OrderedItemCardModel,
            it: View
        ) {
            // A tap on the substitute area reports the model's productDetailModel to the callback.
            view.orderedItemCallback.onSubstituteCallback(datum.productDetailModel)
        }

        /**
         * Anchors the tooltip on the tapped view. location[0] is that view's on-screen x, used as
         * the horizontal offset, and the display width is passed so the tooltip can size itself
         * against the screen.
         */
        private fun showPriceTooltip(
            view: ShortProductCard,
            it: View
        ) {
            val displayMetrics = view.binding.imInfo.context.getResources().getDisplayMetrics()
            val width = displayMetrics.widthPixels
            val location = IntArray(2)
            it.getLocationOnScreen(location)
            TooltipBuilder()
                .with(view.binding.imInfo.context)
                .setHeading("")
                .setBody("Items with multiple batches may have different prices")
                .setShowIconTop(true)
                .setHorizontalOffset(location[0])
                .setAnchorView(it)
                .setScreenWidth(width)
                .setFocusable(true)
                .show()

        }

        /**
         * A tap anywhere on the card root reports the product to onCardCallback.
         */
        private fun onCardClick(
            view: ShortProductCard,
            datum: OrderedItemCardModel,
            root: View
        ) {
            view.orderedItemCallback.onCardCallback(datum.productDetailModel)
        }
        /**
         * The button and the footer both lead to onViewOriginalCallback with the same product.
         */
        private fun onViewOriginalClickFromButton(
            view: ShortProductCard,
            datum: OrderedItemCardModel,
            root: View
        ) {
            view.orderedItemCallback.onViewOriginalCallback(datum.productDetailModel)
        }

        private fun onViewOriginalClickFromFooter(
            view: ShortProductCard,
            datum: OrderedItemCardModel,
            root: View
        ) {
            view.orderedItemCallback.onViewOriginalCallback(datum.productDetailModel)

        }
    }

}
