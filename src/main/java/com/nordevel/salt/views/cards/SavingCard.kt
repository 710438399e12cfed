/*
 * A card that renders a SavingCardsModel through its binding. Layouts pass the model via
 * app:savingCardType, which routes to setUpSavingCardData. An integer savingCardType is read from
 * XML at construction and can be overwritten by cardType. The only constructor needs a non-null
 * AttributeSet, so the view can only be created with attributes, as in XML inflation.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.databinding.SavingCardsBinding
import com.nordevel.salt.models.SavingCardsModel

@BindingMethods(
    BindingMethod(
        type = SavingCardsModel::class,
        attribute = "app:savingCardType",
        method = "setUpSavingCardData"
    )
)
class SavingCard(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    private val binding =
        SavingCardsBinding.inflate(LayoutInflater.from(context), this, true)

    private var savingCardType: Int = 0

    init {
        getProvidedAttributes(attributeSet)
    }

    @MainThread
    fun setUpSavingCardData(data: SavingCardsModel?) {
        binding.savingCardData = data
    }

    /**
     * No default style is passed, so an absent savingCardType attribute yields 0.
     */
    private fun getProvidedAttributes(attributeSet: AttributeSet) {
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.SavingCard
        ).let { attrs ->
            savingCardType =
                attrs.getInt(R.styleable.SavingCard_savingCardType, 0)
            attrs.recycle()
        }
    }

    fun cardType(cardType: Int) {
        // Only updates the stored integer; nothing on the binding changes.
        savingCardType = cardType
    }

}
