/*
 * Custom card that inflates the testimonial layout into itself and hands a TestimonialModel to the
 * generated binding, which fills the layout's views from it.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.databinding.TestimonialCardBinding
import com.nordevel.salt.models.TestimonialModel

@BindingMethods(value = [

    BindingMethod(
        type = TestimonialModel::class,
        attribute = "app:setTestimonialData",
        method = "setTestimonialData"
    )
])
class TestimonialCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {
    private val binding: TestimonialCardBinding = TestimonialCardBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    @MainThread
    fun setTestimonialData(data: TestimonialModel?) {
        // A null model is stored as is; the layout's expressions decide what null shows.
        binding.cardData = data
    }
}
