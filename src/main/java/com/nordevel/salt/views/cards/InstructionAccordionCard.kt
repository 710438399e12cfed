/*
 * Shows instruction sections as an expandable list inside a constraint layout. The binding is
 * inflated at construction. setInstructionAccordionCardData, named in an XML binding attribute,
 * stores the model and builds a fresh adapter for it, after which expandView can open the first
 * section.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ExpandableListAdapter
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.adapter.CustomExpandableListAdapter
import com.nordevel.salt.databinding.InstructionAccordionCardBinding
import com.nordevel.salt.models.InstructionAccordionModel

@BindingMethods(
    BindingMethod(
        type = InstructionAccordionModel::class,
        attribute = "app:setInstructionAccordionCardData",
        method = "setInstructionAccordionCardData"
    )
)
class InstructionAccordionCard constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    private var binding: InstructionAccordionCardBinding
    private var expandableListAdapter: ExpandableListAdapter? = null
    private var mData: InstructionAccordionModel = InstructionAccordionModel()

    private fun initData(data: InstructionAccordionModel) {
        // Each call replaces any earlier adapter with a new one.
        expandableListAdapter = CustomExpandableListAdapter(binding.evInstructionAccordion.context, data)
        binding.evInstructionAccordion.setAdapter(expandableListAdapter)
        // Returns the result of expandGroup: true for a collapsed group, which consumes the click,
        // and false for an expanded one, which lets the list's default handling collapse it, so a
        // tap toggles.
        binding.evInstructionAccordion.setOnGroupClickListener { parent, v, groupPosition, id ->
            binding.evInstructionAccordion.expandGroup(groupPosition)
        }
    }

    /**
     * Does nothing before data is set or when the adapter has no groups, since a null adapter
     * counts as zero groups.
     */
    fun expandView() { if ((expandableListAdapter?.groupCount ?: 0) > 0)binding.evInstructionAccordion.expandGroup(0) }

    init { binding = InstructionAccordionCardBinding.inflate(LayoutInflater.from(context),this,true) }
    @MainThread
    fun setInstructionAccordionCardData(data: InstructionAccordionModel) {
        this.mData = data
        initData(mData)
    }
}
