/*
 * Shows a titled list of testimonials in a RecyclerView, filled through the data-binding setter.
 */
package com.nordevel.salt.views.section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.adapter.TestimonialSectionAdapter
import com.nordevel.salt.databinding.TestimonialSectionBinding
import com.nordevel.salt.models.TestimonialModel
import com.nordevel.salt.models.TestimonialSectionModel

/**
 * Layouts set app:setTestimonialSectionTitle, which data binding routes to setTestimonialSection
 * with the whole model, not only the title.
 */
@BindingMethods(
    BindingMethod(
        type = TestimonialSection::class,
        attribute = "app:setTestimonialSectionTitle",
        method = "setTestimonialSection"
    )
)
class TestimonialSection @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private val binding: TestimonialSectionBinding =
        TestimonialSectionBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Refilled in place and handed to each new adapter built in initRecycler.
     */
    private val testimonialList = ArrayList<TestimonialModel>()

    private fun initRecycler() {
        binding.rvTestimonial.adapter = TestimonialSectionAdapter(testimonialList)
    }

    @MainThread
    fun setTestimonialSection(data: TestimonialSectionModel) {
        // A null or empty list leaves the earlier items and adapter in place; only a non-empty
        // list replaces the items and attaches a new adapter. The title is set in every case.
        data.list?.let {
            if (it.isNotEmpty()) {
                testimonialList.clear()
                testimonialList.addAll(it)
                initRecycler()
            }
        }
        binding.title = data.title

    }
}
