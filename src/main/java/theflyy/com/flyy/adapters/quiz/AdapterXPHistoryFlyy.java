/*
 * Lists a user's score history, one row per scoring event with its title, reference number, points
 * gained and how long ago it happened. Each bind reads one FlyyBonanzaScoreHistory entry and
 * writes it to four text views. The adapter returns the position as both item id and view type, so
 * RecyclerView treats every row as its own type.
 */
package theflyy.com.flyy.adapters.quiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.bonanza.FlyyBonanzaScoreHistory;

public class AdapterXPHistoryFlyy extends RecyclerView.Adapter<AdapterXPHistoryFlyy.Holder> {
    Context context;

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        FlyyBonanzaScoreHistory flyyBonanzaScoreHistory = historyList.get(position);

        // Appending an empty string converts the values, including null, to text.
        holder.tvType.setText(flyyBonanzaScoreHistory.getEventTitle() + "");
        holder.tvRank.setText(flyyBonanzaScoreHistory.getRefNum() + "");
        // Gains are always shown with a plus sign, so a score of 25 shows as "+25".
        holder.tvNumberXP.setText("+" + flyyBonanzaScoreHistory.getScore());
        holder.tvTime.setText(FlyyUtility.getTimeAgoString(flyyBonanzaScoreHistory.getCreatedAt()));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_xp_history_flyy, parent, false);
        return new Holder(v);
    }

    List<FlyyBonanzaScoreHistory> historyList;

    public AdapterXPHistoryFlyy(Context context, List<FlyyBonanzaScoreHistory> historyList) {
        this.context = context;
        this.historyList = historyList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return historyList != null ? historyList.size() : 0;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        TextView tvType;
        TextView tvRank;
        TextView tvNumberXP;
        TextView tvTime;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvType = (TextView) itemView.findViewById(R.id.tvType);
            tvRank = (TextView) itemView.findViewById(R.id.tvRank);
            tvNumberXP = (TextView) itemView.findViewById(R.id.tvNumberXP);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);

            FlyyUtility.setDarkThemeTextColor(tvType, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyUtility.setDarkThemeTextColor(tvRank, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyUtility.setDarkThemeTextColor(tvTime, "_flyy_sp_current_dark_theme_labels_text_color");
            // Every text view gets the regular font, but only type, rank and time get a dark-theme
            // text color; the points view keeps its layout color.
            tvType.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
            tvRank.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
            tvNumberXP.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
            tvTime.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        }
    }

}
