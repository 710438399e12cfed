/*
 * Shows a call-status card filled from a CallStatusDetailCardModel, switches between a shimmer
 * placeholder and its content, and reports its action button to a listener. Data binding passes
 * the model to setUpCallStatusDetailCard, which also colours the header and sets the button label.
 * updateCardUIState and updateTimerText change what is shown and write each new value into the
 * bound model. Clicks read the model's buttonActionType at click time, so the reported action
 * follows whichever model is bound when the button is pressed.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.databinding.CallStatusDetailCardBinding
import com.nordevel.salt.models.CallStatusDetailCardModel
import com.nordevel.salt.utils.setOnSingleClickListener

/**
 * Lets a layout use app:setUpCallStatusDetailCard, which data binding routes to
 * setUpCallStatusDetailCard.
 */
@BindingMethods(
    value = [
        BindingMethod(
            type = CallStatusDetailCard::class,
            attribute = "app:setUpCallStatusDetailCard",
            method = "setUpCallStatusDetailCard"
        )
    ]
)
class CallStatusDetailCard(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    private var callback: CallStatusDetailCardCallback? = null
    private var actionType: ButtonAction = ButtonAction.CUSTOMER_CARE

    private val binding = CallStatusDetailCardBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        clickListeners()
    }

    private fun clickListeners() {
        binding.btnAction.setOnSingleClickListener {
            // With no model bound the action falls back to customer care; the match is against the
            // enum's string form.
            val btnText = binding.callStatusDetailCardModel?.buttonActionType ?: ButtonAction.CUSTOMER_CARE.toString()

            if (btnText == ButtonAction.CUSTOMER_CARE.toString()) {
                callback?.let { callback->
                    callback.buttonClick(ButtonAction.CUSTOMER_CARE,binding.callStatusDetailCardModel?.callingNumber ?: "" )
                }
            } else {
                // Any other action string is reported as CALL_ME with an empty number.
                callback?.buttonClick(ButtonAction.CALL_ME , "")

            }
        }
    }

    fun setCallRatingCardCallback(callBack: CallStatusDetailCardCallback) {
        this.callback = callBack
    }

    @MainThread
    fun setUpCallStatusDetailCard(data: CallStatusDetailCardModel?) {
        data?.let { cardData ->
            binding.callStatusDetailCardModel = cardData
            // Color.parseColor throws IllegalArgumentException when bgColor is not a valid colour
            // string.
            binding.tvCardHeader.setBackgroundColor(Color.parseColor(cardData.bgColor))
            cardData.buttonText?.let { binding.btnAction.text = it }


        }
    }

    @MainThread
    fun updateCardUIState(state: DoctorCallCardState){
        binding.callStatusDetailCardModel?.state = state
        if (state == DoctorCallCardState.LOADING){
         binding.shimmerView.isVisible = true
            // Content is made invisible rather than gone, so it keeps its space while the shimmer
            // runs.
            binding.ratingDetailsMain.isInvisible = true
            binding.tvCardHeader.isInvisible = true
            binding.shimmerView.startShimmer()
        }else{
            binding.shimmerView.isInvisible = true
            binding.ratingDetailsMain.isVisible = true
            binding.tvCardHeader.isVisible = true
            binding.shimmerView.stopShimmer()
        }
    }
    @MainThread
    fun updateTimerText(timerData: String){
        binding.callStatusDetailCardModel?.timerMessage = timerData
        binding.callTimerMessage.text = timerData
    }
}
