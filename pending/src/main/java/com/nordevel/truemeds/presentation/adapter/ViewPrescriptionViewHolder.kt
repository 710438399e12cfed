/*
 * Holds one row of a data-bound prescription list and hands its values to the generated binding.
 */
package com.nordevel.truemeds.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.databinding.AdapterViewPrescriptionBinding

class ViewPrescriptionViewHolder(val binding: AdapterViewPrescriptionBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Only assigns binding variables; title may be null, and callers that omit it get an empty
     * string.
     */
    fun bind(item: String, isFromPDPage: Boolean = false, title: String? = "") {
        binding.url = item
        binding.isFromPDPage = isFromPDPage
        binding.title = title
    }
}
