/*
 * Shows chronic diseases as tappable cards, with colours taken from each model's hex strings or
 * from fixed defaults when those are null. The selected state is read from the model. A tap flips
 * the card at once and passes the position and the new value to clickHandler, which is left to
 * update the model. Item ids come from diseaseId.
 */
package com.nordevel.truemeds.presentation.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.databinding.AdapterChronicDiseaseItemBinding
import com.nordevel.truemeds.presentation.model.ChronicDiseaseModel

class ChronicDiseaseAdapter(
    var list: List<ChronicDiseaseModel>,
    var clickHandler: (position: Int, selected: Boolean) -> Unit
) : RecyclerView.Adapter<ChronicDiseaseAdapter.ViewHolder>() {

    class ViewHolder(val binding: AdapterChronicDiseaseItemBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        /**
         * This is set in init because RecyclerView rejects stable-id changes once observers are
         * registered.
         */
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // Each diseaseId should be unique within the list so that cards match correctly across
        // changes.
        return list[position].diseaseId

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterChronicDiseaseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.diseaseCard.apply {
            setDiseaseName(list[position].diseaseName)
            setDiseaseDesc(list[position].diseaseDesc ?: "")
            // Defaults apply only to null values, and Color.parseColor throws on a string it
            // cannot parse.
            setCardBackgroundColor(Color.parseColor(list[position].bgColor ?: "#E3F3FF"))
            setCardBorderColor(Color.parseColor(list[position].borderColor ?: "#C8DAE8"))
            setDiseaseUrl(list[position].imageUrl?:"")
            selectedDisease(list[position].selected)
            setOnSegmentClickListener { selected ->
                selectedDisease(!selected)
                // The handler receives the inverse of the model's flag. For example, a model with
                // selected false reports true.
                clickHandler(
                    position,list[position].selected.not()
                )

            }
        }
    }

    override fun getItemCount(): Int = list.size
}
