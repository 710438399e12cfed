/*
 * Lists the selected diseases as chips, each titled with the disease name. Tapping a chip's right
 * icon passes the chip's position to clickHandler. Positions follow the iteration order of the
 * Set, so the caller must map a position back to an element in that same order.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.databinding.AdapterChronicDiseaseSelectedChipBinding
import com.nordevel.truemeds.presentation.model.ChronicDiseaseModel

class ChronicDiseaseSelectedChipAdapter(
    var list: Set<ChronicDiseaseModel>,
    var clickHandler: (position: Int) -> Unit) : RecyclerView.Adapter<ChronicDiseaseSelectedChipAdapter.ViewHolder>() {

    class ViewHolder(val binding: AdapterChronicDiseaseSelectedChipBinding) :
        RecyclerView.ViewHolder(binding.root)



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterChronicDiseaseSelectedChipBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.chipLayout.apply {
            // elementAt walks the set from its start, so position 2 is the third element the set
            // yields.
            setChipTitle(list.elementAt(position).diseaseName)
            // The position is captured when the chip is bound.
            rightIconClickListener {
                clickHandler(
                    position
                )
            }
        }
    }

    override fun getItemCount(): Int = list.size
}
