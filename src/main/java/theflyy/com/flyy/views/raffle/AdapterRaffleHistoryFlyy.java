/*
 * Lists raffle history entries in a RecyclerView, each row showing the title, a month-and-year
 * label and a day number taken from the entry's date. Both date helpers parse a "yyyy-MM-dd"
 * string in UTC with English month names, so the output does not depend on the device time zone or
 * locale. Live rows show a live badge and give a toast on tap. Finished rows show an arrow and
 * open FlyyRaffleHistoryDetailActivity with the raffle id, title and the currency label passed to
 * the constructor.
 */
package theflyy.com.flyy.views.raffle;

import android.annotation.SuppressLint;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.raffle.FlyyRaffleHistoryListData;

public class AdapterRaffleHistoryFlyy extends RecyclerView.Adapter<AdapterRaffleHistoryFlyy.Holder> {

    Context context;

    /**
     * May be null. getItemCount then reports 0, so onBindViewHolder is never reached.
     */
    List<FlyyRaffleHistoryListData.HistoryData> historyDataList;
    /**
     * Not shown in the row itself; it is only forwarded to the detail screen.
     */
    String currencyLabel;
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.content_flyy_history_list, parent, false);
        return new Holder(view);
    }

    public AdapterRaffleHistoryFlyy(Context context, List<FlyyRaffleHistoryListData.HistoryData> historyDataList,String currencyLabel) {
        this.context = context;
        this.historyDataList = historyDataList;
        this.currencyLabel =currencyLabel;
    }

    /**
     * Despite the name, this returns the two-digit day of the month: day 7 becomes "07".
     * DateFormat.parse reads from the start of the string and ignores trailing text, so a value
     * with a time after the date still parses. Input whose start does not match the pattern throws
     * ParseException.
     */
    public String convertToMonth(String old_date) throws ParseException {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat outputFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
        // The input is read and the output written in UTC, so the shown day matches the
        // input date.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = sdf.parse(old_date);
        return outputFormat.format(date);
    }

    /**
     * Returns the short English month name and four-digit year for the date, for example "Mar"
     * followed by the year.
     */
    public String convertToNewFormat(String old_date) throws ParseException {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat outputFormat = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = sdf.parse(old_date);
        return outputFormat.format(date);
    }
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        FlyyRaffleHistoryListData.HistoryData data = historyDataList.get(position);
        holder.tvTitle.setText(String.valueOf(data.getTitle()));
        try {
            // If the first conversion throws, the second is skipped. The exception is caught, so
            // both date views keep whatever text they had before this bind.
            holder.tvMonth.setText(convertToNewFormat(data.getLdDate()));
            holder.tvDate.setText(convertToMonth(data.getLdDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(data.isLive()){
            holder.llLive.setVisibility(View.VISIBLE);
            holder.arrow.setVisibility(View.GONE);
        }else{
            holder.llLive.setVisibility(View.GONE);
            holder.arrow.setVisibility(View.VISIBLE);
        }

        // The row's item is stored as the view tag, and the listener reads it back from the
        // clicked view rather than from the position. The listener is set again on every bind.
        holder.llHistory.setTag(data);
        holder.llHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlyyRaffleHistoryListData.HistoryData data = (FlyyRaffleHistoryListData.HistoryData) v.getTag();
                // A live raffle has no result yet, so it gets a toast instead of opening the
                // detail screen.
                if(data.isLive()){
                    FlyyUtility.showToast(context,"Result yet to be announced");
                }else{
                    Intent intent = new Intent(context, FlyyRaffleHistoryDetailActivity.class);
                    intent.putExtra("raffle_id", data.getId());
                    intent.putExtra("raffle_title", data.getTitle());
                    intent.putExtra("currency_label", currencyLabel);
                    context.startActivity(intent);
                }
            }
        });
        // The separate date-time view is hidden for every row.
        holder.tvDateTime.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return historyDataList != null ? historyDataList.size() : 0;
    }

    /**
     * Fonts and theme colors are applied once when a holder is created, not on each bind. The
     * quoted strings are preference keys passed to FlyyUtility's dark-theme helpers.
     */
    public class Holder extends RecyclerView.ViewHolder {
        LinearLayout llLive;
        LinearLayout llHistory;
        ImageView arrow;
        TextView tvMonth;
        TextView tvTitle;
        TextView tvDate;
        TextView tvDateTime;
        View divider;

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
            tvMonth.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
            tvDate.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
            tvTitle.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
            tvDateTime.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
            ((TextView) itemView.findViewById(R.id.tv_live_label)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);

            FlyyUtility.changeBackgroundThemeColor(tvMonth);
            FlyyUtility.setDarkThemeBgColor(llHistory, "_flyy_sp_current_dark_theme_offers_card_bg_color");
            FlyyUtility.setDarkThemeTextColor(tvTitle, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyUtility.setDarkThemeTextColor(((TextView) itemView.findViewById(R.id.tv_live_label)), "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyUtility.setDarkThemeBgColor(arrow, "_flyy_sp_current_dark_theme_labels_text_color");
        }
    }
}
