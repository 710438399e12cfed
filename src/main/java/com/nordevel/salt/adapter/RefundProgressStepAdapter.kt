/*
 * Lists refund progress steps, each with a round status dot and an optional RRN row. A dot uses
 * the step's own colors only once it counts as animated, meaning the adapter was built with
 * hasAnimated true or its position was recorded through markStepAsAnimated. Otherwise the dot uses
 * fixed default colors. markStepAsAnimated sends no change notice, so the new colors appear on
 * that row's next bind.
 */
package com.nordevel.salt.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.callbacks.RefundProgressCallback
import com.nordevel.salt.databinding.ItemRefundProgressStepBinding
import com.nordevel.salt.models.RefundProgressStep

class RefundProgressStepAdapter(
    private val steps: List<RefundProgressStep>,
    private val callback: RefundProgressCallback? = null,
    private val hasAnimated: Boolean = false
) : RecyclerView.Adapter<RefundProgressStepAdapter.ProgressStepViewHolder>() {

    /**
     * Holds the positions recorded by markStepAsAnimated; bind reads it.
     */
    private val animatedSteps = mutableSetOf<Int>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProgressStepViewHolder {
        val binding = ItemRefundProgressStepBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProgressStepViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProgressStepViewHolder, position: Int) {
        holder.bind(steps[position], position)
    }

    override fun getItemCount(): Int = steps.size

    fun markStepAsAnimated(position: Int) {
        animatedSteps.add(position)
    }

    inner class ProgressStepViewHolder(
        private val binding: ItemRefundProgressStepBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(step: RefundProgressStep, position: Int) {

            val isLastItem = position == steps.lastIndex
            binding.step = step
            binding.isLastItem = isLastItem

            // parseColor throws on a malformed color string. The empty catch then leaves the dot's
            // previous background in place.
            try {
                val isAnimated = hasAnimated || animatedSteps.contains(position)

                val borderColor = if (isAnimated) {
                    Color.parseColor(step.iconBorderColor ?: "#D8DBDF")
                } else {
                    Color.parseColor("#D8DBDF")
                }

                val bgColor = if (isAnimated) {
                    Color.parseColor(step.iconBgColor ?: "#F5F6F7")
                } else {
                    Color.parseColor("#FFFFFF")
                }

                // Converts 1dp to pixels and truncates; for example, a density of 2.75 gives 2px.
                val strokePx = (1 * binding.root.context.resources.displayMetrics.density).toInt()

                val drawable = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(bgColor)
                    setStroke(strokePx, borderColor)
                }
                binding.dot.background = drawable

            } catch (e: Exception) {
            }

            // The copy listener is attached only when the step has an RRN.
            if (!step.rrnNumber.isNullOrEmpty()) {
                binding.clRrn.setOnClickListener {
                    callback?.onRrnCopyClicked(step.rrnNumber, step.title)
                }
            }

            // Applies step and isLastItem right away, so the row is laid out with its data before
            // it is drawn.
            binding.executePendingBindings()
        }
    }
}
