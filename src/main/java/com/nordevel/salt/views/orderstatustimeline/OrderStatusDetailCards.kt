/*
 * Shows one order status card: the model feeds data binding, Glide loads its icon, and both action
 * buttons report clicks to two callbacks. Clicks do nothing until setOrderStatusDetailCard has
 * stored a model. The action callback comes separately through setActionButtonCallback, and either
 * callback may still be null when a button is tapped.
 */
package com.nordevel.salt.views.orderstatustimeline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.bumptech.glide.Glide
import com.nordevel.salt.callbacks.DetailedTimelineCallback
import com.nordevel.salt.callbacks.OrderStatusCardCallback
import com.nordevel.salt.databinding.OrderStatusDetailCardsBinding
import com.nordevel.salt.models.OrderStatusCardModel
import com.nordevel.salt.utils.setOnSingleClickListener

@BindingMethods(
    BindingMethod(type = OrderStatusCardModel::class, attribute = "app:setOrderStatusDetailCard", method = "setOrderStatusDetailCard"),
)
class OrderStatusDetailCards @JvmOverloads constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val binding : OrderStatusDetailCardsBinding = OrderStatusDetailCardsBinding.inflate(LayoutInflater.from(context),
        this, true)

    private var orderStatusCardModel: OrderStatusCardModel? = null
    private var callback: OrderStatusCardCallback? = null
    private var detailedTimelineCallback: DetailedTimelineCallback? = null


    init {
        eventListeners()
    }

    /**
     * Both buttons are handled the same way. First the timeline callback gets buttonText, then the
     * action callback gets buttonAction.
     */
    private fun eventListeners() {
        binding.btnActionWithIcon.setOnSingleClickListener {
            orderStatusCardModel?.let {
                detailedTimelineCallback?.getTimelineData(it.buttonText)
                callback?.actionButtonClick(it.buttonAction)
            }
        }

        binding.btnActionWithoutIcon.setOnSingleClickListener {
            orderStatusCardModel?.let {
                detailedTimelineCallback?.getTimelineData(it.buttonText)
                callback?.actionButtonClick(it.buttonAction)
            }
        }
    }

    fun setActionButtonCallback(callback: OrderStatusCardCallback?) {
        // A null argument keeps the earlier callback instead of clearing it.
        callback?.let { this.callback = it }
    }

    fun setOrderStatusDetailCard(orderStatusCardModel: OrderStatusCardModel,
                                 detailedTimelineCallback: DetailedTimelineCallback) {
        binding.model = orderStatusCardModel
        this.orderStatusCardModel = orderStatusCardModel
        this.detailedTimelineCallback = detailedTimelineCallback
        // The icon load uses a 10000 ms timeout.
        Glide.with(binding.tmImageStatus.context)
            .load(orderStatusCardModel.cardIcon)
            .timeout(10000)
            .into(binding.tmImageStatus)


        // The == true check treats a null isButtonPresent as false. In that case the button type,
        // enabled state and clickability are not touched, so a reused view keeps its earlier
        // settings.
        if (orderStatusCardModel.isButtonPresent == true) {
            binding.btnActionWithoutIcon.setButtonType(orderStatusCardModel.buttonType)
            binding.btnActionWithIcon.setButtonType(orderStatusCardModel.buttonType)
            binding.btnActionWithoutIcon.setEnable(orderStatusCardModel.isButtonEnable)
            binding.btnActionWithIcon.setEnable(orderStatusCardModel.isButtonEnable)
            // The clickable flag follows isButtonEnable, so a disabled button also stops taking
            // taps.
            binding.btnActionWithoutIcon.isClickable = orderStatusCardModel.isButtonEnable
            binding.btnActionWithIcon.isClickable = orderStatusCardModel.isButtonEnable
        }
    }
}
