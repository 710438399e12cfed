/*
 * Renders a post-call feedback card with two texts containing a highlighted number, plus a star
 * rating with a submit button. Listeners are wired once at construction, and
 * setUpDoctorCallCardData then stores the model in the binding and re-renders. Rating changes are
 * remembered in ratingFinal and forwarded to the callback registered with
 * setDoctorCardClickCallback. Submit checks that a non-zero rating was chosen before notifying
 * that callback. Until a callback is registered, events still update the card but reach no one.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.callbacks.DoctorCallCardCallback
import com.nordevel.salt.databinding.DoctorCallCardBinding
import com.nordevel.salt.models.DoctorCallCardModel
import com.nordevel.salt.utils.setOnSingleClickListener

/**
 * Lets layouts pass the model through app:savingCardType, which data binding routes to
 * setUpDoctorCallCardData.
 */
@BindingMethods(
    value = [
        BindingMethod(
            type = DoctorCallCard::class,
            attribute = "app:savingCardType",
            method = "setUpDoctorCallCardData"
        )
    ]
)
class DoctorCallCard(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding: DoctorCallCardBinding =
        DoctorCallCardBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )

    private var doctorCallCardCallback: DoctorCallCardCallback? = null

    // final rating kept separately, since the submit button checks whether a selection was made
    // final rating value is set by the rating bar change listener
    private var ratingFinal: Float = 0f

    init {
        // Registered once, before any data arrives. The handlers read binding.doctorCallCardData
        // when they fire, so they see the latest model.
        clickListeners()
    }

    private fun clickListeners() {
        with(binding) {
            // Fires for programmatic changes too, and fromUser is passed on so the callback can
            // tell the two apart.
            ratingDoctorCall.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
                setRatings(rating)
                ratingFinal = rating
                doctorCallCardCallback?.getOnRatingBarChangeListener(
                    ratingBar,
                    rating,
                    fromUser
                )
            }
            btnSubmitDoctorFeedback.setOnSingleClickListener {
                // ratingFinal is not reset when new data is set, so a rating chosen before a
                // reload still counts here.
                if (ratingFinal == 0f) {
                    // no rating selected, show error
                    setShowErrorRating(true)
                } else {
                    setShowErrorRating(false)
                    // Passes the model's isRatingSubmitted value, or null without a model, rather
                    // than a fixed true.
                    setIsFeedbackSubmitted(doctorCallCardData?.isRatingSubmitted)

                    setRatings(ratingFinal)
                    // The callback gets no arguments, because the chosen value already reached it
                    // through getOnRatingBarChangeListener.
                    doctorCallCardCallback?.getOnSubmitClickListener()
                }
            }
        }
    }

    @MainThread
    fun setUpDoctorCallCardData(data: DoctorCallCardModel?) {
        binding.doctorCallCardData = data

        viewRenderers()
    }

    private fun viewRenderers() {
        binding.isFeedbackSubmitted = binding.doctorCallCardData?.isRatingSubmitted
        // Clears any error left from an earlier submit attempt on every re-render.
        binding.showErrorRating = false


        //for customer calls
        var consultedCustomersText: String? =
            binding.doctorCallCardData?.consultedCustomersText
        // Bolds only the first occurrence of the count. For "You consulted 12 customers" with
        // count "12", indexOf gives 14 and the span covers 14 to 16, while in "12 of 120" only the
        // leading 12 is bold. Null or empty text is assigned as is.
        if (!consultedCustomersText.isNullOrEmpty()) {
            // Requires consultedCustomersCount to be non-null whenever this text is non-empty,
            // because otherwise !! throws a NullPointerException.
            val editableNumber: String =
                binding.doctorCallCardData?.consultedCustomersCount!!

            val spannableString: SpannableString = SpannableString(consultedCustomersText)
            if (consultedCustomersText.contains(editableNumber)) {
                val pos: Int = consultedCustomersText.indexOf(editableNumber)
                val style: CharacterStyle = StyleSpan(Typeface.BOLD)
                spannableString.setSpan(
                    style,
                    pos,
                    pos + editableNumber.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvCustomersConsulted.setText(
                    spannableString,
                    TextView.BufferType.SPANNABLE
                )
            } else {
                binding.tvCustomersConsulted.text = consultedCustomersText
            }
        } else binding.tvCustomersConsulted.text =
            binding.doctorCallCardData?.consultedCustomersText

        //for doctors ratings given
        consultedCustomersText =
            binding.doctorCallCardData?.customerGivenRatingText
        if (!consultedCustomersText.isNullOrEmpty()) {
            Log.e("rating::",consultedCustomersText.toString())
            // There is no !! here, because a null model or rating becomes the string "null".
            // Bolding happens only if the text contains the rating exactly as toString renders it.
            val editableNumber: String =
                binding.doctorCallCardData?.doctorCurrentCallRating.toString()

            val spannableString: SpannableString = SpannableString(consultedCustomersText)
            if (consultedCustomersText.contains(editableNumber)) {
                val pos: Int = consultedCustomersText.indexOf(editableNumber)
                val style: CharacterStyle = StyleSpan(Typeface.BOLD)
                spannableString.setSpan(
                    style,
                    pos,
                    pos + editableNumber.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvDoctorRatingGiven.setText(
                    spannableString,
                    TextView.BufferType.SPANNABLE
                )
            } else {
                binding.tvDoctorRatingGiven.text = consultedCustomersText
            }
        } else binding.tvDoctorRatingGiven.text =
            binding.doctorCallCardData?.customerGivenRatingText

    }

    fun setDoctorCardClickCallback(callBack: DoctorCallCardCallback) {
        doctorCallCardCallback = callBack
    }
}
