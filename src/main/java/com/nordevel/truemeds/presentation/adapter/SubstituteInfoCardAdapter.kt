package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.callbacks.ButtonClickCallback
import com.nordevel.salt.models.SubstituteInfoCardModel
import com.nordevel.salt.views.SubstituteInfoCard
import com.nordevel.truemeds.R
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.Event

/**
 * The home page's "substitutes are the smarter choice" card, one row while it has a model. Its
 * buttons go to the view model: learn more opens the substitutes page (eventLaunchLearnMore),
 * view example the compare-and-understand sheet (substituteViewExampleClick), the image the
 * substitutes video (substituteCardImageClick).
 */
class SubstituteInfoCardAdapter(
    private var model: SubstituteInfoCardModel?,
    private val viewModel: HomeViewModel
) : RecyclerView.Adapter<SubstituteInfoCardAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card: SubstituteInfoCard = view.findViewById(R.id.tmSubstituteInfoCard)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_substitute_info_card_item, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = model ?: return
        holder.card.setButtonClickCallback(object : ButtonClickCallback {
            override fun buttonClick() {
            }

            override fun buttonClickWithParams(buttonType: String) {
                onCardButtonClicked(buttonType)
            }
        })
        holder.card.setUpSubsInfoCardData(data)
    }

    override fun getItemCount(): Int = if (model == null) 0 else 1

    override fun getItemId(position: Int): Long = "Subs".hashCode().toLong()

    fun setData(data: SubstituteInfoCardModel) {
        model = data
        notifyDataSetChanged()
    }

    /** learn_more, view_example or image_clicked, as the card reports them. */
    fun onCardButtonClicked(buttonType: String) {
        when (buttonType) {
            "learn_more" -> viewModel.eventLaunchLearnMore.value = Event(buttonType)
            "view_example" -> viewModel.substituteViewExampleClick.value = true
            "image_clicked" -> viewModel.substituteCardImageClick.value = true
        }
    }
}
