/*
 * A RecyclerView adapter for a single-choice radio list. Each row binds a RadioListModel to a
 * data-bound layout with a radio field, an optional divider and a trailing text that can open a
 * tooltip. The adapter keeps the chosen index in selectedItemPosition, starting from
 * currentSelectedPos. A tap clears the old model's selected flag, sets the new one, reports its id
 * and title through RadioListCallback, and has RecyclerView rebind both rows. Because bind reads
 * model.selected, the models in list hold the checked state across rebinds and recycled holders.
 */
package com.nordevel.salt.views.radiofield

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.RadioListCallback
import com.nordevel.salt.databinding.RadioListItemBinding
import com.nordevel.salt.models.RadioListModel
import com.nordevel.salt.utils.setMargins
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.tooltip.TooltipBuilder

class RadioListAdapter(
    var list: List<RadioListModel>,
    var currentSelectedPos: Int, var radioPosition: Int,
    var showDivider: Boolean,
    var radioPaddingVertical: Int,
    var radioPaddingHorizontal: Int, var selectedData: RadioListCallback,
    val orientationHorizontal: Boolean? = false
) :
    RecyclerView.Adapter<RadioListAdapter.ItemRadioViewHolder>() {
    /**
     * Index of the checked row, where -1 means none. It is seeded once in init and then changed
     * only by onRadioSelected, so currentSelectedPos keeps its constructor value.
     */
    private var selectedItemPosition: Int

    init {
        selectedItemPosition = this.currentSelectedPos
    }

    override fun onBindViewHolder(holder: ItemRadioViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemRadioViewHolder {
        val binding = DataBindingUtil.inflate<RadioListItemBinding>(
            LayoutInflater.from(parent.context), R.layout.radio_list_item, parent, false
        )
        return ItemRadioViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ItemRadioViewHolder(private val binding: RadioListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Moves the selection to position. A model with isEnable false is ignored, and a null
         * isEnable counts as enabled. For example, with row 1 selected and row 3 tapped,
         * list[1].selected becomes false and row 1 is rebound unchecked. Then selectedItemPosition
         * becomes 3, list[3].selected becomes true, getItem receives list[3]'s id and title, and
         * row 3 is rebound checked.
         */
        private fun onRadioSelected(
            model: RadioListModel,
            holder: ItemRadioViewHolder,
            adapter: RadioListAdapter,
            position: Int,
            viewInstance: View
        ) {
            if (model.isEnable == false) {
                return
            }
            // With no earlier selection there is nothing to clear. getOrNull skips an index that
            // is no longer inside list.
            if (adapter.selectedItemPosition != -1) {
                adapter.list.getOrNull(adapter.selectedItemPosition)?.selected = false
                holder.binding.radioField.setChecked(
                    adapter.list.getOrNull(adapter.selectedItemPosition)?.selected ?: false
                )
                adapter.notifyItemChanged(adapter.selectedItemPosition)
            }
            adapter.selectedItemPosition = position
            model.selected = true
            // If position falls outside list, the callback still fires, with id 0 and an empty
            // title.
            adapter.selectedData.getItem(
                adapter.list.getOrNull(adapter.selectedItemPosition)?.id ?: 0,
                adapter.list.getOrNull(adapter.selectedItemPosition)?.title ?: ""
            )
            // selected was just set to true, so the non-null assertion cannot throw here.
            holder.binding.radioField.setChecked(model.selected!!)
            adapter.notifyItemChanged(position)
        }

        /**
         * Opens a tooltip anchored to the row's tooltip icon, but only when the model has a
         * tooltip message. The icon's on-screen x position becomes the horizontal offset, and the
         * display width is passed along. Heading and body are both list[position]'s
         * tooltipMessage.
         */
        private fun showIconTooltip(
            model: RadioListModel,
            holder: ItemRadioViewHolder,
            adapter: RadioListAdapter,
            position: Int,
            viewInstance: View
        ) {
            if (!model.toolTipMessage.isNullOrEmpty()) {
                val location = IntArray(2)
                holder.binding.clTootTip.getLocationOnScreen(location)

                val screenWidth = holder.binding.clTootTip.context.resources.displayMetrics.widthPixels

                TooltipBuilder()
                    .with(holder.binding.clTootTip.context)
                    .setHeading(adapter.list.getOrNull(position)?.toolTipMessage.toString())
                    .setBody(adapter.list.getOrNull(position)?.toolTipMessage.toString())
                    .setShowIconTop(true)
                    .setHorizontalOffset(location[0])
                    .setAnchorView(holder.binding.clTootTip)
                    .setScreenWidth(screenWidth)
                    .setType("default")
                    .setFocusable(true)
                    .show()
            }
        }

        /**
         * Does the same as showIconTooltip, except the tooltip is anchored to and positioned from
         * the trailing balance text.
         */
        private fun showBalanceTooltip(
            model: RadioListModel,
            holder: ItemRadioViewHolder,
            adapter: RadioListAdapter,
            position: Int,
            viewInstance: View
        ) {
            if (!model.toolTipMessage.isNullOrEmpty()) {
                val location = IntArray(2)
                holder.binding.tvBalance.getLocationOnScreen(location)

                val screenWidth = holder.binding.tvBalance.context.resources.displayMetrics.widthPixels

                TooltipBuilder()
                    .with(holder.binding.tvBalance.context)
                    .setHeading(adapter.list.getOrNull(position)?.toolTipMessage.toString())
                    .setBody(adapter.list.getOrNull(position)?.toolTipMessage.toString())
                    .setShowIconTop(true)
                    .setHorizontalOffset(location[0])
                    .setAnchorView(holder.binding.tvBalance)
                    .setScreenWidth(screenWidth)
                    .setType("default")
                    .setFocusable(true)
                    .show()
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(model: RadioListModel, position: Int) {
            val binding = this@ItemRadioViewHolder.binding
            val adapter = this@RadioListAdapter

            // Horizontal lists size each row to its content instead of the layout's own sizing.
            if (adapter.orientationHorizontal==true){
                binding.clMain.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            }

            binding.setRadioModel(model)

            binding.radioField.setRadioLabel(model.title)
            binding.radioField.setRadioPosition(adapter.radioPosition.toString())
            binding.radioField.setChecked(model.selected ?: false)
            binding.radioField.setRadioLabelRightColor(model.textColor)
            binding.radioField.setTextStyle(model.tmBodyTextStyle)

            binding.radioField.setEnable(model.isEnable ?: true)
            // Sets the disabled color first. A recycled holder then drops another row's
            // endTextColor, and the color set below overrides it when present.
            binding.tvBalance.setTextColor(ContextCompat.getColor(binding.tvBalance.context, R.color.tm_semantic_color_content_disabled))

            binding.radioField.setMargins(
                adapter.radioPaddingHorizontal,
                adapter.radioPaddingVertical,
                adapter.radioPaddingHorizontal,
                adapter.radioPaddingVertical
            )
            // No divider after the last row. The view is hidden otherwise, so a recycled holder
            // does not keep a divider it showed for another row.
            if (position < adapter.list.size - 1 && adapter.showDivider) {
                binding.vwRadioDivider.visibility = View.VISIBLE
            } else {
                binding.vwRadioDivider.visibility = View.GONE
            }
            // When a tooltip message exists, the icon appears and the trailing text shows a fixed
            // label in place of endText.
            if (!model.toolTipMessage.isNullOrEmpty()) {
                binding.clTootTip.visibility = View.VISIBLE
                binding.tvBalance.text = "Currently ineligible"
            } else {
                binding.clTootTip.visibility = View.GONE
                binding.tvBalance.text = model.endText
            }
            // The listeners capture model and position at bind time. Rebinding after
            // notifyItemChanged installs fresh ones.
            binding.clTootTip.setOnSingleClickListener {
                showIconTooltip(model, this, adapter, position, binding.tvBalance)
            }
            binding.tvBalance.setOnSingleClickListener {
                showBalanceTooltip(model, this, adapter, position, binding.tvBalance)
            }
            // endTextColor must be a string that Color.parseColor accepts, such as "#RRGGBB".
            adapter.list.getOrNull(position)?.endTextColor?.let {
                binding.tvBalance.setTextColor(Color.parseColor(it))
            }
            // Taps on the radio field go through onRadioSelected, which refreshes the previous and
            // new rows.
            binding.radioField.setOnSingleClickListener {
                onRadioSelected(model, this, adapter, position, binding.root)
            }
        }
    }
}
