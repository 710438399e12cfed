package com.nordevel.salt.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.MainThread
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

import com.nordevel.salt.R
import com.nordevel.salt.databinding.AlphabetTabBinding

/**
 * A custom view for an AlphabetTab.
 *
 * It's just a view, hence avoid adding any business logic here
 *
 */
@BindingMethods(
    BindingMethod(
        type = AlphabetTab::class,
        attribute = "app:setLabel",
        method = "setLabel",
    ),
    BindingMethod(
        type = AlphabetTab::class,
        attribute = "app:setSelectedState",
        method = "setSelectedState",
    ),
    BindingMethod(
        type = AlphabetTab::class,
        attribute = "app:setDisabledState",
        method = "setDisabledState",
    ),
)
class AlphabetTab : FrameLayout {
    private val binding: AlphabetTabBinding
    private var isDisabled: Boolean = false
    /**
     * Receives the toggled selected state, the disabled flag and the current label text.
     */
    private var clickListener: ((currentSelectedState:Boolean, isDisabled: Boolean, segmentTitle:String) -> Unit)? =
        null

    /**
     * Only the XML constructor exists, so this view cannot be built in code without an
     * AttributeSet.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val layoutInflater = LayoutInflater.from(context)
        binding = AlphabetTabBinding.inflate(layoutInflater, this, true)

        // Set the clickable property to true for AlphaTab
        isClickable = true
        isFocusable = true

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.AlphabetTab)
        val tabText =
            typedArray.getString(R.styleable.AlphabetTab_tabText) ?: ""
        val tabSelected =
            typedArray.getBoolean(R.styleable.AlphabetTab_tabSelected, false)

        val tabDisabled =
            typedArray.getBoolean(R.styleable.AlphabetTab_tabDisabled, false)

        // Disabled is applied before selected because setDisabledState clears the background's
        // selected flag; the order keeps the XML selected value on the container.
        setLabel(text = tabText)
        setDisabledState(disabled = tabDisabled)
        setSelectedState(state = tabSelected)
        // Recycled only after every attribute has been read.
        typedArray.recycle()

        // Clicks still reach the listener when disabled; the listener gets the disabled flag and
        // decides what to do.
        setOnClickListener {
            // Call the stored click listener with the toggled selected state, the disabled state and the label
            clickListener?.invoke(!binding.container.isSelected, isDisabled, binding.textLabel.text.toString())
        }
    }

    @MainThread
    fun setDisabledState(disabled: Boolean) {
        this.isDisabled = disabled
        binding.backgroundContainer.isEnabled = !disabled
        binding.backgroundContainer.isSelected = false  // Ensures SELECT/DISABLED states don't stack
        binding.backgroundContainer.alpha = if (disabled) 0.5f else 1.0f
        binding.textLabel.isEnabled = !disabled
        // Always keep clickable so click events can be handled
        this.isEnabled = true
    }

    @MainThread
    fun setLabel(text: String) {
        binding.textLabel.text = text
    }

    /**
     * Set the click listener for this tab.
     *
     * @param listener The click listener to be called when the tab is clicked.
     */
    fun setOnSegmentClickListener(listener: (currentSelectedState:Boolean, isDisabled: Boolean, segmentTitle: String) -> Unit) {
        this.clickListener = listener
    }

    @MainThread
    fun setSelectedState(state: Boolean) {
        // Only the container's selected flag changes; the disabled styling on the background is
        // untouched.
        binding.container.isSelected = state
    }
}
