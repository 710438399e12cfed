/*
 * Feeds a two-level FAQ list to an ExpandableListView: each header string is a group, and its
 * answers are the strings mapped to that header in the child map. Every group and child lookup
 * goes through the header text, so each header must be a key in the map, and headers with equal
 * text share one child list. The four-argument constructor stores a PaymentOptionsViewModel only
 * so that its presence switches rows to grey text and grey arrows; the three-argument constructor
 * leaves it null, which gives black text and arrows. Views are reused from convertView and
 * restyled on every call.
 */
package com.nordevel.truemeds.viewmodel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.viewmodel.PaymentOptionsViewModel;

import java.util.HashMap;
import java.util.List;

public class WalletFaqExpandableListAdapter extends BaseExpandableListAdapter {
    public Context context;
    public List<String> listDataHeader;
    /**
     * Keyed by header text; if a header is absent from the map, get returns null and the child
     * lookups throw NullPointerException.
     */
    public HashMap<String, List<String>> listDataChild;
    public PaymentOptionsViewModel paymentOptionsViewModel;

    public WalletFaqExpandableListAdapter(Context context, List<String> listDataHeader, HashMap<String, List<String>> listChildData) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listChildData;
    }

    public WalletFaqExpandableListAdapter(Context context, List<String> listDataHeader, HashMap<String, List<String>> listChildData, PaymentOptionsViewModel paymentOptionsViewModel) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listChildData;
        this.paymentOptionsViewModel = paymentOptionsViewModel;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Takes the header at the group position, then the entry in its list; for headers [A, B],
        // group 1 child 0 is the first answer stored under B.
        return this.listDataChild.get(this.listDataHeader.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions and do not follow an entry if the lists change order.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String childText = (String) getChild(groupPosition, childPosition);
        // A recycled row is reused without inflating; because both color branches below always set
        // colors, a reused row never keeps a previous theme.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null root, the layout's top-level layout_ attributes are dropped and the list
            // gives the row default parameters.
            convertView = infalInflater.inflate(R.layout.wallet_faq_group_child, null);
        }
        TextView txtListChild = (TextView) convertView.findViewById(R.id.tvData);
        TextView textView = (TextView) convertView.findViewById(R.id.appCompatTextView20);
        txtListChild.setText(childText);

        // Grey text when shown from the payment options screen
        if (paymentOptionsViewModel != null) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.adress_text_color));
            txtListChild.setTextColor(ContextCompat.getColor(context, R.color.adress_text_color));
        }else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_color_1));
            txtListChild.setTextColor(ContextCompat.getColor(context, R.color.text_color_1));
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.listDataChild.get(this.listDataHeader.get(groupPosition)).size();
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.wallet_faq_group, null);
        }

        TextView txtListHeader = (TextView) convertView.findViewById(R.id.tvGroupTitle);
        TextView textView = (TextView) convertView.findViewById(R.id.appCompatTextView15);
        AppCompatImageView groupIndicator = (AppCompatImageView) convertView.findViewById(R.id.ivExpandCollapse);
        txtListHeader.setText(headerTitle);

        if (paymentOptionsViewModel != null) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.adress_text_color));
            txtListHeader.setTextColor(ContextCompat.getColor(context, R.color.adress_text_color));
            groupIndicator.setImageResource(R.drawable.ic_expand_down_grey);
        }else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_color_1));
            txtListHeader.setTextColor(ContextCompat.getColor(context, R.color.text_color_1));
            groupIndicator.setImageResource(R.drawable.ic_expand_down_black);
        }

        // The arrow chosen above is replaced here according to state: an up arrow when expanded
        // and a down arrow when collapsed, grey or black by the same theme test.
        if (isExpanded) {
            if (paymentOptionsViewModel != null) {
                groupIndicator.setImageResource(R.drawable.ic_collapse_up_grey);

            } else {
                groupIndicator.setImageResource(R.drawable.ic_collapse_up_black);
            }
        } else {
            if (paymentOptionsViewModel != null) {
                groupIndicator.setImageResource(R.drawable.ic_expand_down_grey);

            } else {
                groupIndicator.setImageResource(R.drawable.ic_expand_down_black);
            }

        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Positions are used as ids, so the ids are not stable across data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every answer row can be selected, so child click listeners receive taps.
        return true;
    }
}
