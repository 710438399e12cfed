/*
 * Feeds an ExpandableListView from one InstructionAccordionModel. Each entry of its list is a
 * header group, and that entry's childList gives the rows under it. Group and child views are
 * inflated through data binding and filled from getGroup and getChild. A null list or childList
 * reads as zero groups or children rather than failing. The header arrow's selected state follows
 * whether the group is open.
 */
package com.nordevel.salt.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.databinding.DataBindingUtil
import com.nordevel.salt.R
import com.nordevel.salt.databinding.InstructionAccordionChildItemBinding
import com.nordevel.salt.databinding.InstructionAccordionHeaderItemBinding
import com.nordevel.salt.models.ChildItemModel
import com.nordevel.salt.models.HeaderModel
import com.nordevel.salt.models.InstructionAccordionModel

class CustomExpandableListAdapter(
  private val context: Context, private val data: InstructionAccordionModel
) : BaseExpandableListAdapter() {

  override fun getChild(groupPosition: Int, childPosition: Int): ChildItemModel? {
    return data.list?.get(groupPosition)?.childList?.get(childPosition)
  }

  /**
   * Ids are only positions, which is why hasStableIds reports false.
   */
  override fun getChildId(groupPosition: Int, childPosition: Int): Long {
    return childPosition.toLong()
  }

  override fun getChildView(
    groupPosition: Int,
    childPosition: Int,
    isLastChild: Boolean,
    convertView: View?,
    parent: ViewGroup
  ): View {
    val binding = DataBindingUtil.inflate<InstructionAccordionChildItemBinding>(
      LayoutInflater.from(context), R.layout.instruction_accordion_child_item, parent, false
    )
    binding.childData = getChild(groupPosition, childPosition)
    return binding.root
  }

  override fun getChildrenCount(groupPosition: Int): Int {
    return data.list?.get(groupPosition)?.childList?.size ?: 0
  }

  override fun getGroup(groupPosition: Int): HeaderModel? {
    return data.list?.get(groupPosition)
  }

  override fun getGroupCount(): Int {
    return data.list?.size ?: 0
  }

  override fun getGroupId(groupPosition: Int): Long {
    return groupPosition.toLong()
  }

  override fun getGroupView(
    groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup
  ): View {
    val headerBinding: InstructionAccordionHeaderItemBinding = DataBindingUtil.inflate(
      LayoutInflater.from(context),
      R.layout.instruction_accordion_header_item,
      parent,
      false
    )
    headerBinding.cardData = getGroup(groupPosition)
    // Set on every call, since the list asks for the header view again whenever the group opens or
    // closes.
    headerBinding.ivArrow.isSelected = isExpanded
    return headerBinding.root
  }

  override fun hasStableIds(): Boolean {
    return false
  }

  /**
   * Child rows accept clicks, so a child click listener on the list receives them.
   */
  override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
    return true
  }
}
