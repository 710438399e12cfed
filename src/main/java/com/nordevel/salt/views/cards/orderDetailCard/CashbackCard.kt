/*
 * Cashback card whose layout switches on a view type. The type is first read from the cashbackType
 * XML attribute at construction, then replaced by the model's cashbackType when setCashBack runs.
 * setCashBack also colors the left icon's stroke layer, the card background and its stroke with
 * one of two colors, chosen by whether the coupon is a subscription coupon. Click handling goes to
 * a CashbackCalls listener stored in the binding.
 */
package com.nordevel.salt.views.cards.orderDetailCard

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.CashbackCalls
import com.nordevel.salt.databinding.CashBackCardBinding
import com.nordevel.salt.models.CashBackViewType
import com.nordevel.salt.models.CashbackModel

@BindingMethods(value = [

    BindingMethod(

        type = CashbackModel::class,

        attribute = "app:setCashBack",

        method = "setCashBack"

    )

])

class CashbackCard @JvmOverloads constructor(

    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0

) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CashBackCardBinding = CashBackCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts at FULL_CARD's type and is overwritten from the XML attribute during init.
     */
    private var viewType: Int = CashBackViewType.FULL_CARD.type



    init {

        getProvidedAttributes(attrs, defStyleAttr)

    }



    private fun getProvidedAttributes(attrs: AttributeSet?, defStyleAttr: Int) {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProductCardDetail)

        // An absent attribute yields 1.
        viewType = typedArray.getInt(R.styleable.ProductCardDetail_cashbackType, 1)

        binding.viewType = viewType

        // Recycling returns the TypedArray to the shared pool, so it must not be read afterward.
        typedArray.recycle()



    }



    @MainThread

    fun setCashBack(model: CashbackModel) {

        binding.model = model

        // The model's type wins over the XML one from here on.
        binding.viewType = model.cashbackType

        // ContextCompat.getDrawable returns the shared resource drawable, so it is mutated to keep
        // this tint from affecting other users of it.
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_coupon_applied_wallet_wrapper)?.mutate()

        // The resource must be a layer-list; otherwise, or if it is missing, this cast throws.
        val layerDrawable = drawable as LayerDrawable

        val strokeDrawable = layerDrawable.findDrawableByLayerId(R.id.wallet_stroke_layer)

        // isSubsCoupon true picks the subscription color; false or null falls back to the urgency
        // color, so a regular coupon gets an urgency-colored stroke.
        strokeDrawable?.setTint(

            ContextCompat.getColor(

                context, if (binding.model?.isSubsCoupon == true) {

                    R.color.tm_semantic_color_subs_theme

                } else {

                    R.color.urgency_coupon_color

                }

            )

        )

        binding.ivLeftIcon.setImageDrawable(layerDrawable)

        // Same choice as the stroke tint, applied to the card's background tint and stroke.
        if (model.isSubsCoupon == true) {

            binding.cashbackcard.backgroundTintList =

                ContextCompat.getColorStateList(context, R.color.tm_semantic_color_subs_theme)

            binding.cashbackcard.strokeColor = ContextCompat.getColor(

                context, R.color.tm_semantic_color_subs_theme

            )

        } else {

            binding.cashbackcard.backgroundTintList =

                ContextCompat.getColorStateList(context, R.color.urgency_coupon_color)

            binding.cashbackcard.strokeColor = ContextCompat.getColor(

                context, R.color.urgency_coupon_color

            )

        }

    }



    @MainThread

    fun setCashCallback(cashbackListener: CashbackCalls) {

        this.binding.callback = cashbackListener

    }

}
