/*
 * Feeds an ExpandableListView with section headers and their child texts, both rendered from HTML.
 * Children are found by using the header string as the key into the map, so every header needs an
 * entry there. The variant string picks the group layout and decides whether section icons are
 * set. The expand arrow follows the isExpanded state that the list passes in.
 */
package com.nordevel.truemeds.viewmodel;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;

import java.util.HashMap;
import java.util.List;

public class MedsDetailsExpandableListAdapter extends BaseExpandableListAdapter {

    public Context context;
    public List<String> listDataHeader; // header titles
    // child data in format of header title, child title
    public HashMap<String, List<String>> listDataChild;
    /**
     * Field initializers run before either constructor body, so SharedPrefManager is read even
     * when the four-argument constructor then overwrites the value. getGroupView calls equals on
     * it outside its try, so it must not be null.
     */
    public String variant = SharedPrefManager.getInstance().getPDSearch_BlueGreenVariant();

    public MedsDetailsExpandableListAdapter(Context context, List<String> listDataHeader,
                                            HashMap<String, List<String>> listChildData) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listChildData;
    }

    public MedsDetailsExpandableListAdapter(Context context, List<String> listDataHeader,
                                            HashMap<String, List<String>> listChildData, String variant) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listChildData;
        this.variant = variant;
    }


    /**
     * Looks up the header at groupPosition, then that header's list. A header with no map entry
     * makes HashMap.get return null, and the chained get throws a NullPointerException;
     * getChildrenCount depends on the same rule.
     */
    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return this.listDataChild.get(this.listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    /**
     * Ids are plain positions, which matches hasStableIds returning false.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        String childText = (String) getChild(groupPosition, childPosition);

        // Recycled views are reused as they are; a view is inflated, without a parent, only when
        // none is passed in.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = infalInflater.inflate(R.layout.product_more_info_group_child, null);
        }

        TextView txtListChild = (AppCompatTextView) convertView
                .findViewById(R.id.tvData);

        // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices fall back to the one-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtListChild.setText(Html.fromHtml(childText, Html.FROM_HTML_MODE_COMPACT));
        } else {
            txtListChild.setText(Html.fromHtml(childText));
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.listDataChild.get(this.listDataHeader.get(groupPosition))
                .size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // The layout is chosen only at inflation time, so a recycled view keeps the layout it
            // was first built with.
            if (variant.equals("PDSearch_Default_C_Variant")) {
                convertView = infalInflater.inflate(R.layout.product_more_info_group, null);
            } else {
                convertView = infalInflater.inflate(R.layout.product_more_info_group_blue_variant, null);
            }
        }

        try {
            TextView lblTitle = (AppCompatTextView) convertView
                    .findViewById(R.id.tvGroupTitle);
            AppCompatImageView ivGroupIcon = convertView.findViewById(R.id.ivGroupIcon);
            AppCompatImageView ivExpandCollapse = convertView.findViewById(R.id.ivExpandCollapse);

            // If any of the three views is missing from the inflated layout, the row is returned
            // without title, icon or arrow being set.
            if (lblTitle != null && ivGroupIcon != null && ivExpandCollapse != null) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    lblTitle.setText(Html.fromHtml(headerTitle, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    lblTitle.setText(Html.fromHtml(headerTitle));
                }

                if (variant.equals("PDSearch_Default_C_Variant")) {

                    // Titles are matched case-insensitively against fixed section names. A title
                    // matching none leaves whatever icon the view already shows, including one
                    // from a recycled row.
                    if (headerTitle.equalsIgnoreCase("Introduction")) {
                        ivGroupIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.introduction_bulb));
                    } else if (headerTitle.equalsIgnoreCase("Medicine Activity")) {
                        ivGroupIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_iv_absorption));
                    } else if (headerTitle.equalsIgnoreCase("Uses")) {
                        ivGroupIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_uses));
                    } else if (headerTitle.equalsIgnoreCase("Directions for use")) {
                        ivGroupIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.direction_for_use));
                    } else if (headerTitle.equalsIgnoreCase("Side effects")) {
                        ivGroupIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_side_effect));
                    } else if (headerTitle.equalsIgnoreCase("Additional Information")) {
                        ivGroupIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_additional_info));
                    }
                }

                if (isExpanded) {
                    ivExpandCollapse.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_collapse_up));
                } else {
                    ivExpandCollapse.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_expand_down));
                }
            }
        } catch (Exception exp) {
        }
        return convertView;
    }
}
