/*
 * Order personal details card that binds an OrderPersonalDetailsModel together with a view type.
 * setPersonalDetails uses the type read from the personalDetailType XML attribute at construction,
 * while setPersonalDetailType takes the type as an argument. The card also swaps the receiver edit
 * icon between enabled and disabled drawables and forwards clicks to an
 * OrderPersonalDetailsCallback.
 */
package com.nordevel.salt.views.cards.orderDetailCard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.OrderPersonalDetailsCallback
import com.nordevel.salt.databinding.OrderPersonalDetailsBinding
import com.nordevel.salt.models.OrderPersonalDetailsModel

class OrderPersonalDetailsCard @JvmOverloads constructor(

    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0

) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: OrderPersonalDetailsBinding = OrderPersonalDetailsBinding

        .inflate(LayoutInflater.from(context), this, true)

    private var viewType: Int = 0



    init {

        getProvidedAttributes(attrs, defStyleAttr)

    }



    private fun getProvidedAttributes(attrs: AttributeSet?, defStyleAttr: Int) {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProductCardDetail)

        // Defaults to 0 when the attribute is absent.
        viewType = typedArray.getInt(R.styleable.ProductCardDetail_personalDetailType, 0)

        typedArray.recycle()



    }



    fun disabledStateForReceiver(result: Boolean) {

        val iconRes = if (result) R.drawable.ic_edit_disabled else R.drawable.ic_edit_sixteen

        val drawable = ContextCompat.getDrawable(context, iconRes)

        // The third slot is the end side, so the icon sits after the text in reading direction;
        // the other sides are cleared.
        binding.editReceiver.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)

    }



    @MainThread

    fun setCallBack(clickCallback: OrderPersonalDetailsCallback) {

        this.binding.callback = clickCallback

    }



    fun setPersonalDetailType(model: OrderPersonalDetailsModel, type: Int) {

        binding.model = model

        binding.viewType = type

    }



    @MainThread

    fun setPersonalDetails(model: OrderPersonalDetailsModel) {

        binding.model = model

        binding.viewType = viewType

        // The receiver name is trimmed and set directly; a null receiver or name leaves the text
        // empty.
        binding.tvReceiverName.text = model.receiver?.name?.trim()

    }



}
