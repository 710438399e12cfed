/*
 * Header chip that shows an icon plus either a title or a count label, chosen by two integer
 * flags. The init block reads the type, expanded flag, icon and text from the HeaderChipView
 * attributes, then applyAppearance decides which label is visible. setHeaderChipText, setCartCount
 * and setPrescription update the flags and rerun it.
 */
package com.nordevel.salt.views.chip

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordevel.salt.R
import com.nordevel.salt.databinding.HeaderChipBinding

class HeaderChip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * isExpanded and tmChipType are compared with chipExpended and typeWallet, which stay 0, so a
     * 0 flag means shown and title respectively.
     */
    private var isExpanded: Int = 0
    private var tmHeaderChipIcon: Drawable? = null
    private var tmChipType: Int = 0
    private var chipExpended: Int = 0
    private var typeWallet: Int = 0
    private var binding: HeaderChipBinding? = null
    fun setHeaderChipText(text: String) {
        binding?.tvTitle?.text = text
        isExpanded = if (text.isEmpty()) 1 else 0
        applyAppearance()
    }

    /**
     * setCartCount(3) gives isExpanded 0 and tmChipType 1, so the count label shows;
     * setCartCount(0) sets isExpanded to 1 and hides both labels.
     */
    fun setCartCount(count: Int) {
        binding?.tvHeader?.text = count.toString()
        isExpanded = if (count == 0) 1 else 0
        tmChipType = if (count == 0) 0 else 1
        applyAppearance()
        // This runs after applyAppearance, so a negative count, which leaves isExpanded at 0,
        // still keeps the count label hidden.
        binding?.tvHeader?.visibility =
            if (count <= 0) GONE else VISIBLE
    }

    fun setPrescription(count: Int) {
        // Clears the count text, so a positive count shows an empty count label; the flags follow
        // setCartCount.
        binding?.tvHeader?.text = ""
        isExpanded = if (count == 0) 1 else 0
        tmChipType = if (count == 0) 0 else 1
        applyAppearance()
        binding?.tvHeader?.visibility =
            if (count <= 0) GONE else VISIBLE
    }

    private fun applyAppearance() {
        binding?.ivHeaderChip?.setImageDrawable(tmHeaderChipIcon)
        if (isExpanded == chipExpended) {
            if (tmChipType == typeWallet) {
                binding?.tvTitle?.visibility = VISIBLE
                binding?.tvHeader?.visibility = GONE
            } else {
                binding?.tvTitle?.visibility = GONE
                binding?.tvHeader?.visibility = VISIBLE
            }
        } else {
            binding?.tvHeader?.visibility = GONE
            binding?.tvTitle?.visibility = GONE
        }
    }

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.HeaderChipView, defStyleAttr, 0
        )
        // The binding is inflated before the attributes are read because getProvidedAttributes
        // writes the title text into it.
        binding = HeaderChipBinding.inflate(LayoutInflater.from(context), this, true)
        getProvidedAttributes(typedArray)
        applyAppearance()
        isClickable = true
        isFocusable = true
    }

    private fun getProvidedAttributes(typedArray: TypedArray) {
        // Any exception while reading is caught, and finally recycles the array in every case.
        try {
            tmChipType = typedArray.getInt(R.styleable.HeaderChipView_headerChipType, 0)
            isExpanded = typedArray.getInt(R.styleable.HeaderChipView_headerChipExpended, 0)
            tmHeaderChipIcon = typedArray.getDrawable(R.styleable.HeaderChipView_headerChipIcon)
            typedArray.getString(R.styleable.HeaderChipView_headerChipText)?.let {
                binding?.tvTitle?.text = it
            }
        } catch (e: Exception) {
            e.stackTrace
        } finally {
            typedArray.recycle()
        }
    }
}
