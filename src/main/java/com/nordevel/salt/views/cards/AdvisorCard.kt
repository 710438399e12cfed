/*
 * Shows an advisor entry as a data-bound card with a checkbox, configured from layout XML through
 * the two binding attributes. setUpAdvisorCardData pushes the model into the binding and sets the
 * checkbox to selected or unselected from callRequired. setAdvisorCardCallBack stores the callback
 * and list position in the binding and wires the checkbox container's click. A click never changes
 * the checkbox itself; it only reports the requested new value to the callback, so the shown state
 * changes only when new data is set.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.callbacks.AdvisorCardCallBack
import com.nordevel.salt.constants.CheckFieldConstants
import com.nordevel.salt.databinding.AdvisorCardBinding
import com.nordevel.salt.models.AdvisorCardModel
import com.nordevel.salt.utils.setOnSingleClickListener

@BindingMethods(
    value = [
        BindingMethod(
            attribute = "app:setUpAdvisorCardData",
            method = "setUpAdvisorCardData",
            type = AdvisorCardModel::class,
        ),
        BindingMethod(
            attribute = "app:setAdvisorCardCallBack",
            method = "setAdvisorCardCallBack",
            type = AdvisorCardCallBack::class,
        ),
    ],
)
class AdvisorCard(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    private var binding: AdvisorCardBinding? = null

    init {
        binding = AdvisorCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * JvmOverloads also emits a one-argument form, so a caller that supplies only the callback
     * gets position 0.
     */
    @MainThread
    @JvmOverloads
    fun setAdvisorCardCallBack(advisorCardCallBack: AdvisorCardCallBack, position: Int = 0) {
        binding?.advisorCardCallback = advisorCardCallBack
        binding?.position = position
        setCheckbox(advisorCardCallBack, position)
    }

    private fun setCheckbox(
        advisorCardCallBack: AdvisorCardCallBack,
        position: Int,
    ) {
        // Three outcomes: selected and enabled reports false (uncheck), and so does semi-selected
        // even when disabled. Any other enabled state, such as unselected, reports true. A
        // disabled checkbox that is not semi-selected reports nothing.
        binding?.clCheckBox?.setOnSingleClickListener {
            if ((binding!!.checkBox.isEnabled &&
                    binding!!.checkBox.state == CheckFieldConstants.STATE_SELECTED.value) || binding!!.checkBox.state == CheckFieldConstants.STATE_SEMI_SELECTED.value
            ) {
                advisorCardCallBack.checkBoxClick(position, false)
            } else if (binding!!.checkBox.isEnabled) {
                advisorCardCallBack.checkBoxClick(position, true)
            }
        }
    }

    @MainThread
    private fun setCheckboxState(isCheck: Boolean) {
        if (isCheck) {
            binding?.checkBox?.setState(CheckFieldConstants.STATE_SELECTED)
        } else {
            binding?.checkBox?.setState(CheckFieldConstants.STATE_UNSELECTED)
        }
    }

    @MainThread
    fun setUpAdvisorCardData(data: AdvisorCardModel?) {
        // Null data is ignored, leaving the previous model and checkbox state in place.
        if (data != null) {
            binding?.advisorModel = data
            setCheckboxState(data.callRequired)
        }
    }
}
