/*
 * Shows a composition card whose entries are listed in a RecyclerView that starts with at most two
 * rows and can be expanded to the full list. setCompositionData, used by data binding, and
 * setUpData both bind the model, build a fresh CompositionV2Adapter over the first two entries,
 * and set a vertical LinearLayoutManager with nested scrolling and item animation off. Each then
 * calls setupToggleButton with the full list. That method shows the toggle only when entries are
 * hidden and wires both toggle views to onButtonClick, which flips isExpanded and pushes either
 * the full list or its first two entries into the same adapter. A null compositions list is
 * treated as empty.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordevel.salt.R
import com.nordevel.salt.adapter.CompositionV2Adapter
import com.nordevel.salt.callbacks.CompositionCallback
import com.nordevel.salt.databinding.CompositionCardV2Binding
import com.nordevel.salt.models.CompositionCardModel
import com.nordevel.salt.models.Compositions
import com.nordevel.salt.utils.loadImageDrawable
import com.nordevel.salt.utils.loadImageUrl

@BindingMethods(
    value = [
        BindingMethod(
            type = CompositionCardModel::class,
            attribute = "app:setCompositionData",
            method = "setCompositionData"
        )
    ]
)
class CompositionCardV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: CompositionCardV2Binding
    private var compositionCallback: CompositionCallback? = null
    /**
     * Assigned on every bind before setupToggleButton runs, and the toggle listeners that use it
     * are installed only there, so onButtonClick always finds it initialised.
     */
    private lateinit var adapter: CompositionV2Adapter

    /**
     * Reset by each rebind, so a new list opens collapsed.
     */
    private var isExpanded = false

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CompositionCard, defStyleAttr, 0)
        binding = CompositionCardV2Binding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        val compositionIcon = typedArray.getDrawable(R.styleable.CompositionCard_compositionIcon)
        // The drawable is read before recycle, so releasing the array early does not affect the
        // icon applied next.
        typedArray.recycle()
        compositionIcon?.let { binding.iconHeader.loadImageDrawable(it) }
    }

    private fun setImageIcon(imgUrl: String) {
        binding.iconHeader.loadImageUrl(imgUrl)
    }

    private fun setImageIcon(drawable: Drawable) {
        binding.iconHeader.loadImageDrawable(drawable)
    }

    private fun getInitialList(fullList: List<Compositions>): List<Compositions> {
        // For 5 entries this returns the first 2; for 2 or fewer the list itself is returned.
        return if (fullList.size > 2) {
            fullList.take(2)
        } else {
            fullList
        }
    }

    private fun onButtonClick(fullList: List<Compositions>) {
        isExpanded = !isExpanded // Toggle state

        // With 5 entries, expanding shows all 5 under "Show less" with an up arrow, and collapsing
        // shows 2 under "View 3 more" with a down arrow.
        if (isExpanded) {
            adapter.updateData(fullList)
            binding.btnToggle1.text = "Show less"
            binding.btnToggle1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_drop_up, 0)
        } else {
            val initialList = fullList.take(2) // Show only 2 items
            adapter.updateData(initialList)
            binding.btnToggle1.text = "View ${fullList.size - 2} more"
            binding.btnToggle1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_drop_down, 0)
        }
        // Text colour and arrow tint are set to the same colour state list on each toggle, after
        // the new arrow drawable is in place.
        val filledColor =
            ContextCompat.getColorStateList(context, R.color.tm_semantic_color_content_ghost_default)
        binding.btnToggle1.setTextColor(filledColor)
        binding.btnToggle1.compoundDrawableTintList = filledColor
    }

    private fun setupToggleButton(fullList: List<Compositions>) {
        isExpanded = false
        // An empty list hides the toggle.
        if (fullList.isEmpty()) {
            binding.btnToggle.visibility = GONE
            return
        }

        // Counts entries beyond the first two: 3 entries give 1 ("View 1 more"), while 1 or 2 give
        // 0 or less and hide the toggle.
        val hiddenItemsCount = fullList.size - 2

        if (hiddenItemsCount > 0) {
            binding.btnToggle.visibility = VISIBLE
            binding.btnToggle1.text = "View $hiddenItemsCount more"
            binding.btnToggle1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_drop_down, 0)

            val filledColor=ContextCompat.getColorStateList(context, R.color.tm_semantic_color_content_ghost_default)
            binding.btnToggle1.setTextColor(filledColor)
            binding.btnToggle1.compoundDrawableTintList=filledColor

        } else {
            binding.btnToggle.visibility = GONE
        }

        // Both views get listeners that capture this bind's list, replacing any from an earlier
        // bind; the empty-list return above skips this step.
        binding.btnToggle.setOnClickListener { onButtonClick(fullList) }
        binding.btnToggle1.setOnClickListener { onButtonClick(fullList) }
    }

    fun setCallback(compositionCallback: CompositionCallback) {
        this.compositionCallback = compositionCallback
    }

    @MainThread
    fun setCompositionData(data: CompositionCardModel?) {
        data?.let {
            binding.compositionModel = it
            adapter = CompositionV2Adapter(getInitialList(it.compositions ?: emptyList()))
            binding.listViewItems.adapter = adapter
            binding.listViewItems.layoutManager = LinearLayoutManager(context)
            binding.listViewItems.isNestedScrollingEnabled = false
            binding.listViewItems.itemAnimator = null
            setupToggleButton(it.compositions ?: emptyList())

        }
    }

    fun setUpData(compositionModel: CompositionCardModel) {
        binding.compositionModel = compositionModel

        adapter = CompositionV2Adapter(getInitialList(compositionModel.compositions ?: emptyList()))
        binding.listViewItems.adapter = adapter
        binding.listViewItems.layoutManager = LinearLayoutManager(context)
        binding.listViewItems.isNestedScrollingEnabled = false
        binding.listViewItems.itemAnimator = null

        setupToggleButton(compositionModel.compositions ?: emptyList())
    }
}
