/*
 * Lists stamp rules as rows showing a logo, what-to and how-to texts, a daily earned/max count and
 * an optional action label, and opens a centred detail dialog when a row is tapped. Each bind
 * stores the row's rule in the container's tag and sets a debounced listener that reads it back,
 * builds a new Dialog from the adapter's context and fills it from the same rule. When the rule
 * has button text, the dialog shows an action that opens the rule's deep link and then closes the
 * dialog. The constructor requires a context that implements OnAnyActionsClicked.
 */
package theflyy.com.flyy.adapters.scratch;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.DebouncedOnClickListener;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.helpers.OnAnyActionsClicked;
import theflyy.com.flyy.model.scratch.StampRulesObject;

public class AdapterStampRules extends RecyclerView.Adapter<AdapterStampRules.ViewStampsRulesHolder> {

    Context context;
    ArrayList<StampRulesObject> stampRules;
    /**
     * The context passed in, as its action listener; it goes with this adapter.
     */
    public OnAnyActionsClicked onAnyActionsClicked;
    private static ProgressDialog mProgressDialog;

    @Override
    public void onBindViewHolder(@NonNull ViewStampsRulesHolder holder, int position) {
        // Rows are recycled, so each text set conditionally below is cleared when the getter
        // returns null.
        StampRulesObject rules = stampRules.get(position);
        FlyyUtility.setGlideCircleWithLoader(holder.ivLogo.getContext(), rules.getLogo(), holder.ivLogo);

        if (rules.getWhatTo() != null) {
            holder.tvWhatTo.setText(FlyyUtility.getHtmlString(rules.getWhatTo()));
        } else {
            holder.tvWhatTo.setText("");
        }
        if (rules.getHowTo() != null)
            holder.tvHowTo.setText(FlyyUtility.getHtmlString(rules.getHowTo()));
        else
            holder.tvHowTo.setText("");

        // With 2 earned today and a max of 5 this reads "Daily: 2/5"; %s prints a null value as
        // "null", and Locale.ENGLISH keeps the digits ASCII whatever the device locale.
        holder.tvDailyLimit.setText(String.format(Locale.ENGLISH, "Daily: %s/%s", rules.getEarnedToday(), rules.getMaxCount()));
        
        // Handle button text and visibility
        if (rules.getButtonText() != null && !rules.getButtonText().isEmpty()) {
            holder.tvAction.setVisibility(View.VISIBLE);
            holder.tvAction.setText(rules.getButtonText());
        } else {
            holder.tvAction.setVisibility(View.GONE);
        }

        // The listener reads the rule back from this tag rather than from the bound position, so
        // it always sees the rule of the latest bind.
        holder.llMainContainer.setTag(rules);
        // A fresh listener replaces the previous one on every bind.
        holder.llMainContainer.setOnClickListener(new DebouncedOnClickListener(1000) {
            @Override
            public void onDebouncedClick(View v) {
                StampRulesObject data = (StampRulesObject) v.getTag();

                // Inflated with no parent because the dialog becomes its parent in setContentView.
                View sheetView = LayoutInflater.from(context).inflate(R.layout.dialog_selected_stamp_with_action_flyy, null);
                // Each tap builds a new Dialog, which a back press or an outside touch can
                // dismiss.
                Dialog dialog = new Dialog(context);
                dialog.setContentView(sheetView);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);

                LinearLayout llAction = sheetView.findViewById(R.id.ll_action);
                ImageView ivLogo = sheetView.findViewById(R.id.iv_logo);
                TextView tvTitle = sheetView.findViewById(R.id.tv_title);
                TextView tvDecription = sheetView.findViewById(R.id.tv_decription);
                tvDecription.setMovementMethod(LinkMovementMethod.getInstance());
                TextView tvActionName = sheetView.findViewById(R.id.tv_action_name);

                // The dialog's colours come from the stored dark-theme keys, separately from the
                // row's styling.
                FlyyUtility.setDarkThemeBgColor(sheetView.findViewById(R.id.dialog_bg_screen), "_flyy_sp_current_dark_theme_offers_card_bg_color");
                FlyyUtility.setDarkThemeTextColor(tvTitle, "_flyy_sp_current_dark_theme_labels_text_color");
                FlyyUtility.setDarkThemeTextColor(tvDecription, "_flyy_sp_current_dark_theme_labels_text_color");
                tvDecription.setMovementMethod(LinkMovementMethod.getInstance());

                tvTitle.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
                tvActionName.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
                tvDecription.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);

                FlyyUtility.setGlideCircleWithLoader(ivLogo.getContext(), data.getLogo(), ivLogo);
                tvTitle.setText(FlyyUtility.getHtmlString(data.getWhatTo()));

                    if (data.getButtonText() != null && !data.getButtonText().isEmpty()) {
                    llAction.setVisibility(View.VISIBLE);
                    tvActionName.setText(data.getButtonText());
                } else {
                    llAction.setVisibility(View.GONE);
                }
                
                // Links in the HTML description respond to taps because of the LinkMovementMethod
                // set above.
                tvDecription.setText(FlyyUtility.getHtmlString(data.getHowTo()));
                llAction.setOnClickListener(new DebouncedOnClickListener(1000) {
                    @Override
                    public void onDebouncedClick(View v) {
                        try {
                            // With a null or empty action the tap only dismisses the dialog.
                            if (data.getAction() != null && !data.getAction().isEmpty()) {
                                FlyyUtility.openDeeplink(context, data.getAction());
                            }
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                            FlyyUtility.showToast(context, " No action found!");
                        }
                        dialog.dismiss();
                    }
                });

                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                // Starting from a copy of the current window attributes keeps every other setting
                // while width, height and gravity are overridden to give a full-width, centred
                // dialog.
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.gravity = Gravity.CENTER;

                dialog.getWindow().setAttributes(layoutParams);
                // Shown only after the attributes are applied.
                dialog.show();
            }
        });

    }

    @NonNull
    @Override
    public ViewStampsRulesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_stamp_rules, parent, false);
        return new ViewStampsRulesHolder(view);
    }

    public AdapterStampRules(Context context, ArrayList<StampRulesObject> stampRules) {
        this.context = context;
        this.stampRules = stampRules;
        // Throws ClassCastException if the context does not implement OnAnyActionsClicked.
        onAnyActionsClicked = (OnAnyActionsClicked) context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        if (stampRules != null && stampRules.size() > 0)
            return stampRules.size();
        return 0;
    }

    public class ViewStampsRulesHolder extends RecyclerView.ViewHolder {
        TextView tvWhatTo, tvHowTo, tvDailyLimit, tvAction;
        LinearLayout llMainContainer;
        ImageView ivLogo;

        public ViewStampsRulesHolder(@NonNull View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvWhatTo = itemView.findViewById(R.id.tv_what_to);
            tvHowTo = itemView.findViewById(R.id.tv_how_to);
            tvDailyLimit = itemView.findViewById(R.id.tv_daily_limit);
            llMainContainer = itemView.findViewById(R.id.ll_main_container);
            tvAction = itemView.findViewById(R.id.tv_action);

            tvWhatTo.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
            tvHowTo.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
            tvAction.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
            tvDailyLimit.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);

            FlyyUtility.setDarkThemeTextColor(tvWhatTo, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyUtility.setDarkThemeTextColor(tvHowTo, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyUtility.setDarkThemeTextColor(tvDailyLimit, "_flyy_sp_current_dark_theme_labels_text_color");

            // In dark mode the action label takes the stored button and heading colours; otherwise
            // it gets the regular theme background.
            if (FlyyUtility.getDarkModeStatus(context)) {
                FlyyUtility.changeBackgroundDarkThemeColor(tvAction, "_flyy_sp_current_dark_theme_button_bg_color");
                FlyyUtility.setDarkThemeTextColor(tvAction, "_flyy_sp_current_dark_theme_heading_text_color");
            } else {
                FlyyUtility.changeBackgroundThemeColor(tvAction);
            }
        }
    }
}
