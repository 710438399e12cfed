/*
 * A card view that fixes its root height at construction from the screen width and a percentage
 * attribute, then binds a ReviewCard model. It loads the model's image into either the left or the
 * right image view, chosen by imagePosition. Attributes are read once, and setReviewCard is
 * reached through the app:setReviewCard binding.
 */
package com.nordevel.salt.views.reviewcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.databinding.ReviewCardBinding
import com.nordevel.salt.models.ImagePosition
import com.nordevel.salt.models.ReviewCard
import com.nordevel.salt.utils.calculateHeight
import com.nordevel.salt.utils.loadImageUrl
import com.nordevel.salt.utils.toPx

@BindingMethods(
    BindingMethod(
        type =  ReviewCard::class,
        attribute = "app:setReviewCard",
        method = "setReviewCard"
    )
)
class ReviewCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ReviewCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Property initializers and init blocks run in declaration order, so binding already exists
     * when the attributes are applied here.
     */
    init {
        getProvidedAttributes(attrs, defStyleAttr)
    }

    private fun getProvidedAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val a =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.ReviewCardView, defStyleAttr, 0
            )

        binding.rootConstraintLayout.clipToPadding = a.getBoolean(
            R.styleable.ReviewCardView_setReviewCardClipping, false
        )


        // The default percentage applies when the layout does not set the attribute.
        val heightPercentage = a.getFloat(
            R.styleable.ReviewCardView_setReviewCardHeightPercentage, 52.43f
        )

        // The margin is subtracted from the full screen width, and the result is passed with the
        // percentage to calculateHeight. Example: if toPx gives 96 on a 1080 px screen, 984 px is
        // passed on.
        val totalMarginInPixels = 32.toPx
        val screenWidthInPx = resources.displayMetrics.widthPixels
        val finalWidthForSquare = screenWidthInPx - totalMarginInPixels
        val maxHeight =
            calculateHeight(finalWidthForSquare, heightPercentage)

        // Changes the root's existing layout params in place, during construction and before the
        // first layout pass.
        binding.rootConstraintLayout.layoutParams.height = maxHeight

        // Recycled only after every attribute has been read, since a recycled TypedArray must not
        // be read again.
        a.recycle()
    }

    @MainThread
    fun setReviewCard(reviewItem: ReviewCard?) {
        // A null model leaves the previous binding and images as they were.
        reviewItem?.let {
            binding.reviewCard = it
            // Only one image view is loaded per call, so the other keeps whatever it showed
            // before.
            if(it.imagePosition == ImagePosition.LEFT)  {
                // An empty URL is swapped for the same name that is passed as the fallback, so
                // both paths end at reviewcard_fallback.
                binding.imageViewLeft.loadImageUrl(
                    it.imageUrl.ifEmpty { "reviewcard_fallback" },
                    fallbackImage = "reviewcard_fallback"
                )
            }else{
                binding.imageViewRight.loadImageUrl(
                    it.imageUrl.ifEmpty { "reviewcard_fallback" },
                    fallbackImage = "reviewcard_fallback"
                )

            }
        }
    }

}
