/*
 * Wraps an inflated toggle layout in a LinearLayout and reads the Toggle styleable attributes for
 * initial state, label text and label side. The label shows on the left only when the position
 * string is "0", on the right for any other value, and stays hidden when none is given. Checked
 * state and clicks are passed through to the inner toggleView.
 */
package com.nordevel.salt.views.toggle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.nordevel.salt.R
import com.nordevel.salt.databinding.ToggleLayoutBinding

class ToggleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) :
    LinearLayout(context, attrs) {


    private var binding: ToggleLayoutBinding? = null
    private var isChecked: Boolean = false
    private var toggleLabel: String = ""
    private var togglePosition: String? = null

    init {
        binding = ToggleLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Toggle)
        isChecked = typedArray.getBoolean(R.styleable.Toggle_toggleSelected, false)
        toggleLabel = typedArray.getString(R.styleable.Toggle_toggleLabel) ?: ""
        togglePosition = typedArray.getString(R.styleable.Toggle_togglePosition)
        setUpRadioUi()
        // Applies a checked attribute by simulating one click, and only when the inner view is not
        // already checked, so this step never turns it off.
        if (isChecked && binding?.toggleView?.isChecked != true) toggleClick()
        typedArray.recycle()
    }

    private fun setUpRadioUi() {
        togglePosition?.let {
            if (it == "0") {
                binding?.tvLabelLeft?.apply {
                    visibility = View.VISIBLE
                    text = toggleLabel
                }
            } else {
                binding?.tvLabelRight?.apply {
                    visibility = View.VISIBLE
                    text = toggleLabel
                }
            }
        }
    }

    fun getIsChecked() = binding?.toggleView?.isChecked

    fun toggleClick() = binding?.toggleView?.toggleClick()
}
