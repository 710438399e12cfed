/*
 * A custom ConstraintLayout that inflates the chip layout into itself and shows whatever
 * ChipUiModel is handed to setModel through data binding.
 */
package com.nordevel.salt.views.chip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordevel.salt.databinding.ChipV2Binding
import com.nordevel.salt.models.ChipUiModel

class ChipV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ChipV2Binding =
        ChipV2Binding.inflate(LayoutInflater.from(context), this, true)

    fun setModel(model: ChipUiModel) {
        // Assigning the binding variable lets data binding refresh the bound views; no copy of the
        // model is kept in this class.
        binding.model = model
    }
}
