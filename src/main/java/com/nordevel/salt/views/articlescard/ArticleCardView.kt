/*
 * A ConstraintLayout card that inflates its article layout on construction and reads its styled
 * attributes in init. Those attributes set clipping and fix the root height from the screen width
 * and a height percentage. Later calls to setArticleCard fill the image and title from an
 * ArticleCard through data binding.
 */
package com.nordevel.salt.views.articlescard

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.databinding.ArticleCardBinding
import com.nordevel.salt.models.ArticleCard
import com.nordevel.salt.utils.calculateHeight
import com.nordevel.salt.utils.getToPx
import com.nordevel.salt.utils.loadImageUrl

/**
 * Maps the app:setArticleCard XML attribute to setArticleCard, so a layout binding expression can
 * pass an ArticleCard straight to this view.
 */
@BindingMethods(
    BindingMethod(
        type = ArticleCard::class,
        attribute = "app:setArticleCard",
        method = "setArticleCard"
    )
)
class ArticleCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so it is inflated and attached before getProvidedAttributes
     * runs and uses articleRoot.
     */
    private var binding: ArticleCardBinding =
        ArticleCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        getProvidedAttributes(attrs, defStyleAttr)
    }

    private fun getProvidedAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.ArticleCardView, defStyleAttr, 0
        )
        binding.articleRoot.clipToPadding =
            ta.getBoolean(R.styleable.ArticleCardView_setArticleCardClipping, false)
        // When the attribute is absent, 30.49 is used as the percentage handed to calculateHeight.
        val heightPercentage = ta.getFloat(
            R.styleable.ArticleCardView_setArticleCardHeightPercentage,
            30.49f
        )
        // The card width is the full screen width minus what getToPx returns for 32, and the fixed
        // height is derived from that width.
        val padding = getToPx(32)
        val width = resources.displayMetrics.widthPixels - padding
        val height = calculateHeight(width, heightPercentage)
        binding.articleRoot.layoutParams.height = height
        // Recycled only after every attribute value has been read, because values read afterwards
        // are invalid.
        ta.recycle()

    }


    @MainThread
    fun setArticleCard(data: ArticleCard?) {
        // A null card leaves the view exactly as it was.
        data?.let {
            binding.articleCard = data
            // An empty imageURL is replaced with the same "article_fallback" string that is passed
            // as the last argument.
            binding.articleImage.loadImageUrl(
                data.imageURL.ifEmpty {  "article_fallback" },
                640,
                "article_fallback"
            )
            // An empty title skips this step, so the text set by the binding or an earlier call
            // stays as it is.
            if (data.title.isNotEmpty()) {
                binding.articleTitle.text = Html.fromHtml(data.title, Html.FROM_HTML_MODE_COMPACT)
            }
        }
    }

}
