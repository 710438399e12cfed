/*
 * Lists past quiz tournaments, each row showing its title, creation month-and-year and day, a
 * start–end time range, and either a live badge or an arrow. Dates arrive as timestamp strings
 * with milliseconds and a zone offset and are reformatted by the helper methods here; times arrive
 * as 24-hour strings and are shown in 12-hour form. Each row stores its tournament as the row's
 * tag so the click listener can read it back: live tournaments show their message as a toast,
 * others open the history detail screen with the tournament's id and title. The helpers switch
 * from fixed English formatting to the device's default locale when FlyyUtility.IS_RTL is set.
 */
package theflyy.com.flyy.adapters.quiz;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.quiz.FlyyHistoryListData;
import theflyy.com.flyy.views.quiz.FlyyHistroyDetailActivity;

public class AdapterQuizHistoryFlyy extends RecyclerView.Adapter<AdapterQuizHistoryFlyy.Holder> {
    Context context;

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        FlyyHistoryListData.TournamentData tournamentData = gameInfoDataList.get(position);


            // Concatenating with an empty string turns any title value, including null, into text.
            holder.tvTitle.setText(tournamentData.getTitle() + "");

        // tvMonth gets the month-and-year text and tvDate the two-digit day; both parse the same
        // string with the same pattern, so on a ParseException neither is updated and the row
        // keeps whatever text a recycled holder showed before.
        try {
            holder.tvMonth.setText(convertToNewFormat(tournamentData.getCreated_at()));
            holder.tvDate.setText(convertToMonth(tournamentData.getCreated_at()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A live row swaps the arrow for the live badge; both branches set both views so a
        // recycled row never shows both.
        if (tournamentData.isLive()) {
            holder.llLive.setVisibility(View.VISIBLE);
            holder.arrow.setVisibility(View.GONE);
        } else {
            holder.llLive.setVisibility(View.GONE);
            holder.arrow.setVisibility(View.VISIBLE);
        }

        // The tag carries the bound tournament into the listener, which is recreated on every
        // bind.
        holder.llHistory.setTag(tournamentData);
        holder.llHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FlyyHistoryListData.TournamentData tournamentData = (FlyyHistoryListData.TournamentData) view.getTag();
                // Live tournaments are not opened; the user only sees the tournament's message.
                if (tournamentData.isLive()) {
                    FlyyUtility.showToast(context, tournamentData.getMessage());
                } else {
                    Intent intent = new Intent(context, FlyyHistroyDetailActivity.class);
                    intent.putExtra("game_id", tournamentData.getId());
                    intent.putExtra("game_title", tournamentData.getTitle());
                    context.startActivity(intent);
                }
            }
        });

        // For example a start of "09:00" and end of "17:30" show as "09:00 AM - 05:30 PM"; a time
        // that fails to parse becomes an empty string on its side of the dash.
        holder.tvDateTime.setText(convertTimeToAMPM(tournamentData.getStartTime()) + " - " + convertTimeToAMPM(tournamentData.getEndTime()));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.content_flyy_history_list, parent, false);
        return new Holder(v);
    }

    List<FlyyHistoryListData.TournamentData> gameInfoDataList;

    public AdapterQuizHistoryFlyy(Context context, List<FlyyHistoryListData.TournamentData> gameInfoDataList) {
        this.context = context;
        this.gameInfoDataList = gameInfoDataList;
    }

    /**
     * Parses a 24-hour "HH:mm" string and reformats it as "hh:mm a", so "18:05" becomes "06:05
     * PM"; on a ParseException it returns an empty string rather than throwing. In RTL mode both
     * formatters use the default locale, so digits and the AM/PM marker follow the device
     * language.
     */
    public String convertTimeToAMPM(String time) {
        try {
            SimpleDateFormat inputFormatter = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            if (FlyyUtility.IS_RTL) {
                inputFormatter = new SimpleDateFormat("HH:mm");
            }
            Date date = inputFormatter.parse(time);

            SimpleDateFormat outputFormatter = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            if (FlyyUtility.IS_RTL) {
                outputFormatter = new SimpleDateFormat("hh:mm a");
            }
            return outputFormatter.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Parses a timestamp with milliseconds and a numeric zone offset such as +0530 and returns its
     * two-digit day of month; the output formatter has no time zone set, so the day is the one in
     * the device's default zone. A ParseException is passed to the caller.
     */
    public String convertToMonth(String date) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);
        SimpleDateFormat monthFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
        if (FlyyUtility.IS_RTL) {
            monthFormat = new SimpleDateFormat("dd", Locale.getDefault());
        }
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date dt = dateFormat.parse(date);
        return monthFormat.format(dt);
    }

    /**
     * Same parsing as convertToMonth, but returns the abbreviated month name and four-digit year,
     * English unless RTL mode selects the default locale.
     */
    public String convertToNewFormat(String date) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
        if (FlyyUtility.IS_RTL) {
            monthFormat = new SimpleDateFormat("MMM yyyy", Locale.getDefault());
        }
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date dt = dateFormat.parse(date);
        return monthFormat.format(dt);
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of failing.
        return gameInfoDataList != null ? gameInfoDataList.size() : 0;
    }

    public class Holder extends RecyclerView.ViewHolder {

        LinearLayout llHistory;
        TextView tvMonth;
        TextView tvDate;
        TextView tvTitle;
        View divider;
        TextView tvDateTime;
        LinearLayout llLive;
        ImageView arrow;
        LinearLayout llInnerHistory;

        public Holder(@NonNull View itemView) {
            super(itemView);
            llHistory = itemView.findViewById(R.id.llHistory);
            tvMonth = itemView.findViewById(R.id.tvMonth);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            divider = itemView.findViewById(R.id.divider);
            tvDateTime = itemView.findViewById(R.id.tv_date_time);
            llLive = itemView.findViewById(R.id.ll_live);
            arrow = itemView.findViewById(R.id.arrow);
            llInnerHistory = itemView.findViewById(R.id.llInnerHistory);

            // Fonts and theme colors are applied once per holder, not per bind, since they do not
            // depend on the row's data.
            tvMonth.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
            tvDate.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
            tvTitle.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
            tvDateTime.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
            TextView tv_live_label = itemView.findViewById(R.id.tv_live_label);
            tv_live_label.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);

            FlyyUtility.setDarkThemeTextColor(itemView.findViewById(R.id.tv_live_label), "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyUtility.changeBackgroundThemeColor(tvMonth);
            FlyyUtility.setDarkThemeBgColor(llHistory, "_flyy_sp_current_dark_theme_offers_card_bg_color");
            FlyyUtility.setDarkThemeBgColor(llInnerHistory, "_flyy_sp_current_dark_theme_offers_card_bg_color");
            FlyyUtility.setDarkThemeBgColor(divider, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyUtility.setDarkThemeTextColor(tvMonth, "_flyy_sp_current_dark_theme_heading_text_color");
            FlyyUtility.setDarkThemeTextColor(tvTitle, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyUtility.setDarkThemeTextColor(tvDateTime, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyUtility.setDarkThemeBgColor(arrow, "_flyy_sp_current_dark_theme_labels_text_color");
        }
    }

}
