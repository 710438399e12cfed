/*
 * Builds an expandable list of medicine detail sections, where each group is a header model and
 * its children are the sub-models stored under that header in childList. The group's itemType
 * picks one of four child layouts (HTML text, chip, sub-header, key/value table). getChildView
 * fills that layout by turning title and description HTML into styled text through
 * txtHtmlFromHtml, and it draws "<li>" items with a bullet image instead of list tags. Group rows
 * show the header title, an optional image, a divider and an expand or collapse arrow. updateData
 * swaps only the groups and redraws, while childList stays the map given at construction.
 */
package com.nordevel.truemeds.presentation.adapter

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.nordevel.salt.views.chip.Chip
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.MedicineDetailHeaderModel
import com.nordevel.truemeds.data.model.MedicineDetailSubModel
import com.nordevel.truemeds.domain.enums.MedicineDetailItemType

/**
 * childList is keyed by the group objects themselves, so every child lookup goes through
 * groupList[groupPosition] as the map key.
 */
class MedicineDetailsWebExpandableListAdapter(
    private val context: Context,
    private var groupList: List<MedicineDetailHeaderModel>,
    private val childList: Map<MedicineDetailHeaderModel, List<MedicineDetailSubModel>> ) : BaseExpandableListAdapter() {

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        // Falls back to an empty string when the group has no entry or the position is past its
        // list.
        val childItemList = childList[groupList[groupPosition]]?.get(childPosition)?:""
        return childItemList
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    /**
     * Every child of a group gets the same type, taken from the group's itemType. For example, a
     * TABLE group yields 3, so all its children use the key/value table layout.
     */
    override fun getChildType(groupPosition: Int, childPosition: Int): Int {

        return when(groupList[groupPosition].itemType){
            MedicineDetailItemType.HTML-> 0

            MedicineDetailItemType.CHIP->1

            MedicineDetailItemType.HEADER->2

            MedicineDetailItemType.TABLE->3

            else -> -1
        }
    }
    /**
     * Matches the four types 0 to 3 above, so the list keeps recycled views per type and
     * convertView always arrives with the layout of the requested type.
     */
    override fun getChildTypeCount(): Int {

        return 4
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        val childItem = getChild(groupPosition, childPosition)
        val viewType = getChildType(groupPosition, childPosition)
        // Left null only until a branch assigns it. Every branch, including the fallback, sets it
        // before the return.
        var childCustomView: View? = null

        when (viewType) {

            0 -> {

                // A recycled convertView may still show the bullet, spacing or text of an earlier
                // row, so each path below sets all of them again.
                childCustomView = convertView ?: LayoutInflater.from(context)
                    .inflate(R.layout.medicine_detail_child_html_type, parent, false)
                val txtHtmlData = childCustomView.findViewById<TextView>(R.id.tvHtmlData)
                val viewForLineVisibility = childCustomView.findViewById<View>(R.id.bottomSpace)
                val imgForBulletShow = childCustomView.findViewById<AppCompatImageView>(R.id.bulletImg)
                val htmlcontent = childItem as MedicineDetailSubModel

                // A non-empty title wins over the description and is shown without bullet or
                // bottom space.
                if (!htmlcontent.title.isNullOrEmpty()) {
                    imgForBulletShow.visibility = View.GONE
                    viewForLineVisibility.visibility = View.GONE
                    val htmlData = htmlcontent.title
                    txtHtmlData.text = txtHtmlFromHtml(htmlData)

                } else {
                    val description = htmlcontent.description
                    if (!description.isNullOrEmpty()) {

                        // The list tags are stripped and the bullet image stands in for them. For
                        // example, "<li>Take with food</li>" shows a bullet beside the text "Take
                        // with food".
                        imgForBulletShow.visibility =
                            if (description.contains("<li>")) View.VISIBLE else View.GONE
                        val htmlData = description?.replace("<li>", "")?.replace("</li>", "")
                        txtHtmlData.text = txtHtmlFromHtml(htmlData)

                        if (description?.contains("<li>") == true) {
                            // The bottom space is shown only under the last bullet item of the group
                            if ((childPosition < childList[groupList[groupPosition]]?.size!!) && (childList[groupList[groupPosition]]?.size!!
                                    - 1) == childPosition
                            ) {
                                viewForLineVisibility.visibility = View.VISIBLE
                            } else {
                                viewForLineVisibility.visibility = View.GONE
                            }

                        } else {
                            viewForLineVisibility.visibility = View.GONE
                        }

                    } else {
                        // An empty description clears the text so a recycled view shows nothing
                        // stale.
                        imgForBulletShow.visibility = View.GONE
                        viewForLineVisibility.visibility = View.GONE
                        txtHtmlData.text = ""
                    }
                }
            }

            1 -> {
                childCustomView = convertView ?: LayoutInflater.from(context)
                    .inflate(R.layout.medicine_detail_child_chip, parent, false)
                val chipVIew = childCustomView.findViewById<Chip>(R.id.tvChip)
                val tvChipHeader = childCustomView.findViewById<TextView>(R.id.tvChipHeader)
                val tvChipDescription = childCustomView.findViewById<TextView>(R.id.tvChipDesciption)
                val bullet = childCustomView.findViewById<AppCompatImageView>(R.id.bulletImg)
                val chipContent = childItem as MedicineDetailSubModel

                // The chip is hidden when there is no title, and otherwise it shows the title as
                // its label.
                if (chipContent.title.isNullOrEmpty()) {
                    chipVIew.visibility = View.GONE

                } else {
                    chipVIew.visibility = View.VISIBLE
                    chipVIew.setChipTitle("${chipContent.title}")
                }

                // Content with an "<h3>" part is split at "</h3>" into header and body. For
                // example, "<h3>Note</h3><li>Avoid alcohol</li>" gives header "Note", body "Avoid
                // alcohol" and a visible bullet.
                if (chipContent.description?.contains("<h3>") == true) {
                    tvChipHeader.visibility = View.VISIBLE
                    val splitData: List<String?>? = chipContent.description?.split("</h3>")
                    var tvchipHeaderText: String? = splitData?.get(0)
                    var tvchipContentText: String? = null
                    tvchipHeaderText = tvchipHeaderText?.replace("<h3>", "")
                    if (splitData != null) {
                        tvchipContentText = splitData[1]?.replace("<li>", "")?.replace("</li>", "")
                    }



                    if (!tvchipHeaderText.isNullOrEmpty()) {
                        tvChipHeader.text = txtHtmlFromHtml(tvchipHeaderText)
                    }
                    if (!tvchipContentText.isNullOrEmpty()) {
                        // The check uses the content part before its "<li>" tags were removed.
                        bullet.visibility =
                            if (splitData?.get(1)?.contains("<li>") == true) View.VISIBLE else View.GONE
                        tvChipDescription.text = txtHtmlFromHtml(tvchipContentText)
                    }

                } else {
                    // Without an "<h3>" part, the whole description becomes the body, and the
                    // header view is hidden.
                    tvChipHeader.visibility = View.GONE
                    bullet.visibility =
                        if (chipContent.description?.contains("<li>") == true) View.VISIBLE else View.GONE
                    val chipContentTxt =
                        chipContent.description?.replace("<li>", "")?.replace("</li>", "")
                    tvChipDescription.text = txtHtmlFromHtml(chipContentTxt)
                }
            }

            2 -> {
                childCustomView = convertView ?: LayoutInflater.from(context)
                    .inflate(R.layout.medicine_detail_child_header, parent, false)
                val tvChildHeader = childCustomView.findViewById<TextView>(R.id.tvHeader)
                val tvChildHeaderDescription = childCustomView.findViewById<TextView>(R.id.tvHeaderDesciption)
                val bullet = childCustomView.findViewById<AppCompatImageView>(R.id.bulletImg)
                val headerContent = childItem as MedicineDetailSubModel

                // The sub-header line appears only for a non-empty title. The description is
                // always set, with "<li>" tags swapped for the bullet image.
                if (headerContent.title.isNullOrEmpty()) {
                    tvChildHeader.visibility = View.GONE

                } else {
                    tvChildHeader.visibility = View.VISIBLE
                    tvChildHeader.text = txtHtmlFromHtml(headerContent.title)
                }

                bullet.visibility =
                    if (headerContent.description?.contains("<li>") == true) View.VISIBLE else View.GONE
                val contnetTet =
                    headerContent.description?.replace("<li>", "")?.replace("</li>", "")
                tvChildHeaderDescription.text = txtHtmlFromHtml(contnetTet)
            }

            3 -> {
                childCustomView = convertView ?: LayoutInflater.from(context)
                    .inflate(R.layout.medicine_detail_child_table, parent, false)

                // Title is the key column and description the value column, both parsed as HTML.
                childCustomView.findViewById<TextView>(R.id.tvTableKey).text =
                    txtHtmlFromHtml((childItem as MedicineDetailSubModel).title)
                childCustomView.findViewById<TextView>(R.id.tvTableValue).run {
                    text = txtHtmlFromHtml((childItem as MedicineDetailSubModel).description)
                    // Links in the value get the dark primary color, and LinkMovementMethod makes
                    // them clickable in the TextView.
                    setLinkTextColor(
                        ContextCompat.getColor(
                            this@MedicineDetailsWebExpandableListAdapter.context,
                            R.color.colorPrimaryDark
                        )
                    )
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
            else -> {
                // An itemType outside the four handled values falls back to a blank, uninflated
                // View.
                val emptyView = View(context)
                childCustomView = emptyView

            }
        }
        return childCustomView
    }

    override fun getChildrenCount(groupPosition: Int): Int {

       // A group with no entry in childList reports zero children and so expands to nothing.
       return childList[groupList[groupPosition]]?.size?:0
    }

    override fun getGroup(groupPosition: Int): Any {
      return groupList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return groupList.size
    }

    /**
     * Ids are plain positions and hasStableIds returns false, so ids do not follow items across
     * updateData.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var headerView = convertView
        if (headerView == null) {
            headerView = LayoutInflater.from(context).inflate(R.layout.medicine_detail_web_header, parent, false)
        }
        headerView!!.findViewById<TextView>(R.id.tvGroupTitle).text = groupList[groupPosition].header
        val imgHeader = headerView.findViewById<AppCompatImageView>(R.id.ivHeaderImg)

        // No image hides the icon with INVISIBLE, so it keeps its space and titles stay aligned
        // across groups.
        if( groupList[groupPosition].headerImage!=null) {
            val imgRes :Int ?= groupList[groupPosition].headerImage
            if(imgRes!=null){
                imgHeader.visibility = View.VISIBLE
                imgHeader.setImageDrawable(ContextCompat.getDrawable(context,imgRes))
            }
        }  else{
            imgHeader.visibility = View.INVISIBLE
        }
        val divider: View = headerView.findViewById(com.nordevel.salt.R.id.mDivider)
        // A single-group list drops the divider, while two or more groups show it under each
        // header.
        if (groupList.size > 1) divider.visibility = View.VISIBLE else divider.visibility = View.GONE
        val headerFlagImage: AppCompatImageView = headerView.findViewById(R.id.ivExpandCollapseWeb)
        headerFlagImage.setImageResource(com.nordevel.salt.R.drawable.ic_expand_down)
       // The arrow follows the expanded state, showing collapse-up while open and expand-down
       // while closed.
       if(isExpanded){
            headerFlagImage.setImageResource(com.nordevel.salt.R.drawable.ic_collapse_up)

       }else{
           headerFlagImage.setImageResource(com.nordevel.salt.R.drawable.ic_expand_down)
       }
        return headerView

    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
    /**
     * A null value is parsed as an empty string. FROM_HTML_MODE_LEGACY is zero, so the OR leaves
     * the compact-mode flags.
     */
    fun txtHtmlFromHtml(textValue: String? = ""): Spanned {
        return Html.fromHtml(
            textValue ?: "",
            Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY
        )
    }
    /**
     * Only the groups change, and children are still looked up in the original childList. A new
     * group that is not a key there shows zero children.
     */
    fun updateData(newGroups: List<MedicineDetailHeaderModel>) {
        groupList = newGroups
        notifyDataSetChanged()
    }
}
