/*
 * Feeds an ExpandableListView from a list of header strings and a map from each header to its
 * child strings, and renders both as compact HTML. A group position indexes the header list, and
 * that header's text is the key into the child map, so a child is found by position, then header,
 * then list index. Group rows show an arrow that follows the expanded state, and child rows make
 * their links tappable.
 */
package com.nordevel.salt.adapter

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.nordevel.salt.R

class ExpandableListAdapter(
    listDataHeader: List<String>,
    listDataChildMap: HashMap<String, List<String>>,
    showDivider: Boolean = true
) :
    BaseExpandableListAdapter() {
    /**
     * The caller's list and map are kept as given, not copied, and every lookup below reads them
     * directly.
     */
    private var listDataHeader: List<String>? = listDataHeader
    private var listDataChild: HashMap<String, List<String>>? = listDataChildMap
    private var showDivider = showDivider

    override fun getGroup(groupPosition: Int): String {
        return listDataHeader?.get(groupPosition)!!
    }

    /**
     * A header with no entry in the map gives null here instead of throwing, but a groupPosition
     * outside the header list still throws.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        return listDataChild?.get(
            listDataHeader?.get(
                groupPosition
            )
        )?.get(childPosition)
    }

    /**
     * Ids are only the child's index within its group, so children of different groups share ids;
     * hasStableIds returns false, so the list does not rely on them.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val childText = getChild(groupPosition, childPosition) as String?
        val view = convertView ?: LayoutInflater.from(parent?.context).inflate(R.layout.faq_group_childs, null)
        val txtListChild: TextView = view!!.findViewById<AppCompatTextView>(R.id.tvData)
        // Needs a non-null parent, because its context supplies the link colour.
        txtListChild.setLinkTextColor(ContextCompat.getColor(parent?.context!!, R.color.colorTmPrimaryDark))
        // LinkMovementMethod makes the anchors in the HTML respond to taps; without it the links
        // would show but do nothing.
        txtListChild.movementMethod = LinkMovementMethod.getInstance()
        txtListChild.text = Html.fromHtml(childText, Html.FROM_HTML_MODE_COMPACT)
        return view
    }

    /**
     * Every header must have an entry in the child map: a missing key makes size null, and the !!
     * throws.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return listDataChild?.get(
            listDataHeader?.get(
                groupPosition
            )
        )?.size!!

    }

    override fun getGroupCount(): Int {
        return listDataHeader?.size!!
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val view = convertView ?: (parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.faq_groups, null)

        val textTitle: TextView = view!!.findViewById<AppCompatTextView>(R.id.tvGroupTitle)
        val mDivider = view.findViewById<View>(R.id.mDivider)
        // The divider shows only when there are two or more groups; a single header gives 1 > 1,
        // which is false, so the divider is hidden.
        if (listDataHeader?.size ?: 0 > 1) mDivider.visibility = View.VISIBLE
        else mDivider.visibility = View.GONE
        val downArrow = view.findViewById<AppCompatImageView>(R.id.ivExpandCollapse)
        textTitle.text = Html.fromHtml(getGroup(groupPosition), Html.FROM_HTML_MODE_COMPACT)
        downArrow.setImageResource(R.drawable.ic_expand_down)
        if (isExpanded) {
            downArrow.setImageResource(R.drawable.ic_collapse_up)
        } else {
            downArrow.setImageResource(R.drawable.ic_expand_down)
        }
        return view
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
