/*
 * Lists stamp actions as rows with a logo and a what-to title; tapping a row opens the rule's
 * action through FlyyUtility.openDeeplinkWithWebView when one is set. Each bind stores the rule in
 * the row container's tag, the debounced listener reads it back, and the constructor requires a
 * context that implements OnAnyActionsClicked.
 */
package theflyy.com.flyy.adapters.stamps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.DebouncedOnClickListener;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.helpers.OnAnyActionsClicked;
import theflyy.com.flyy.model.scratch.StampRulesObject;

public class AdapterStampActions extends RecyclerView.Adapter<AdapterStampActions.Holder> {

    Context context;
    ArrayList<StampRulesObject> actionsList;
    OnAnyActionsClicked onAnyActionsClicked;


    @Override
    public void onBindViewHolder(@NonNull AdapterStampActions.Holder holder, int position) {
        StampRulesObject rules = actionsList.get(position);
        FlyyUtility.setGlideCircleWithLoader(holder.ivLogo.getContext(), rules.getLogo(), holder.ivLogo);

        // With a null What-To text, the title is cleared so a recycled row shows nothing stale.
        if (rules.getWhatTo() != null)
            holder.tvWhatTo.setText(FlyyUtility.getHtmlString(rules.getWhatTo()));
        else
            holder.tvWhatTo.setText("");

        // The click listener reads the rule from this tag, so a recycled row acts on the rule it
        // was last bound to.
        holder.llMainContainer.setTag(rules);

        holder.llMainContainer.setOnClickListener(new DebouncedOnClickListener(1000) {
            @Override
            public void onDebouncedClick(View v) {
                StampRulesObject data = (StampRulesObject) v.getTag();
                // A null or empty action makes the tap do nothing.
                if (data.getAction() != null && data.getAction().length() > 0) {
                    FlyyUtility.openDeeplinkWithWebView(context, data.getAction());
                }
            }
        });
    }

    @NonNull
    @Override
    public AdapterStampActions.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_stamp_actions, parent, false);
        return new Holder(view);
    }

    public AdapterStampActions(Context context, ArrayList<StampRulesObject> stampRules) {
        this.context = context;
        this.actionsList = stampRules;
        // Throws ClassCastException if the context does not implement OnAnyActionsClicked.
        onAnyActionsClicked = (OnAnyActionsClicked) context;
    }

    @Override
    public int getItemCount() {
        return actionsList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tvWhatTo;
        LinearLayout llMainContainer;
        ImageView ivLogo;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvWhatTo = itemView.findViewById(R.id.tv_what_to);
            llMainContainer = itemView.findViewById(R.id.ll_main_container);

            tvWhatTo.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);

            FlyyUtility.setDarkThemeTextColor(tvWhatTo, "_flyy_sp_current_dark_theme_sub_extra_text_color");
        }
    }
}
