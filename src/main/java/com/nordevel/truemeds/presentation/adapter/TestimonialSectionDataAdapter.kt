/*
 * Wraps one TestimonialSection view as a list of zero or one row. The row count depends on
 * model.list, while binding needs only a non-null model. model is a var, but nothing here
 * reassigns it.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.models.TestimonialSectionModel
import com.nordevel.salt.views.section.TestimonialSection
import com.nordevel.truemeds.R

/** The home page's customer testimonials, one row while the section has testimonials. */
class TestimonialSectionDataAdapter(
    private var model: TestimonialSectionModel?
) : RecyclerView.Adapter<TestimonialSectionDataAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val section: TestimonialSection = view.findViewById(R.id.tmTestimonialSection)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_testimonial_section_item, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        model?.let { holder.section.setTestimonialSection(it) }
    }

    /**
     * Returns 0 when model is null or its list is null or empty, and 1 otherwise. The safe call
     * lets isNullOrEmpty cover both a missing model and a missing list.
     */
    override fun getItemCount(): Int = if (model?.list.isNullOrEmpty()) 0 else 1

    /**
     * This is a constant id for the single row, used by RecyclerView only when stable ids are
     * enabled.
     */
    override fun getItemId(position: Int): Long = "testimonialSection".hashCode().toLong()
}
