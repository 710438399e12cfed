/*
 * Shows a header row with a title and an icon loaded from a URL. On construction it reads the
 * title, icon URL and fallback icon name from the ChronicHeaderItem XML attributes. setIcon and
 * setTitle later replace these values, and the BindingMethods annotation lets data binding set the
 * title through app:setTitle.
 */
package com.nordevel.salt.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.MainThread
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.databinding.ChronicHeaderItemBinding
import com.nordevel.salt.utils.loadImageUrl

@BindingMethods(BindingMethod(type = ChronicHeaderItem::class, attribute = "app:setTitle", method = "setTitle"))
class ChronicHeaderItem @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet
) : LinearLayout(context, attr) {

    private val chronicHeaderItemBinding: ChronicHeaderItemBinding =
        ChronicHeaderItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attr, R.styleable.ChronicHeaderItem)
        // setData must run before recycle, since the typed array must not be read afterwards.
        setData(typedArray)
        typedArray.recycle()
    }

    private fun setData(typedArray: TypedArray) {
        // A missing chronicTitle attribute gives null here, which leaves the title empty.
        chronicHeaderItemBinding.title.text =
            typedArray.getString(R.styleable.ChronicHeaderItem_chronicTitle)
        val imageUrl = typedArray.getString(R.styleable.ChronicHeaderItem_chronicIconUrl)
        val fallBackName = typedArray.getString(R.styleable.ChronicHeaderItem_chronicFallBackIconName)
        chronicHeaderItemBinding.icon.loadImageUrl(imageUrl, errorImage = fallBackName)
    }

    /**
     * fallBack is passed to loadImageUrl as its error image and defaults to null.
     */
    fun setIcon(url: String?, fallBack: String? = null) {
        chronicHeaderItemBinding.icon.loadImageUrl(
            url = url,
            errorImage = fallBack
        )
    }

    @MainThread
    fun setTitle(text: String) {
        chronicHeaderItemBinding.title.text = text
    }
}
