/*
 * Card view that fills a header, description, background colour and start icon from an
 * InfoCardModel, set directly or through the app:setInfoCardData binding attribute.
 */
package com.nordevel.salt.views.chip

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.databinding.InfoCardsBinding
import com.nordevel.salt.models.InfoCardModel
import com.nordevel.salt.utils.loadImageFromUrlOrDrawable

@BindingMethods(
    BindingMethod(
        type = InfoCardModel::class,
        attribute = "app:setInfoCardData",
        method = "setInfoCardData"
    )
)
class InfoCards @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: InfoCardsBinding? =
        InfoCardsBinding.inflate(LayoutInflater.from(context), this, true)

    fun setInfoCardData(data: InfoCardModel?) {
        binding?.tvHeader?.text = data?.header
        binding?.tvDescription?.text = data?.description

        // A null bgColor falls back to white; a string that Color.parseColor cannot read throws
        // IllegalArgumentException.
        binding?.mainCard?.setCardBackgroundColor(Color.parseColor(data?.bgColor ?: "#FFFFFF"))

        // A null iconUrl becomes an empty string, passed along with ic_price_down as the fallback
        // drawable.
        binding?.ivStartIcon?.loadImageFromUrlOrDrawable(
            data?.iconUrl ?: "", fallbackDrawable = R.drawable.ic_price_down
        )
    }
}
