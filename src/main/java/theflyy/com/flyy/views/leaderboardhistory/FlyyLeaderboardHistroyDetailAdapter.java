/*
 * Shows leaderboard history entries as rows of rank, user, score and prize. The adapter keeps the
 * list reference handed in by its creator rather than a copy of its own, so rows appended to that
 * list by the caller appear after notifyDataSetChanged. Each ViewHolder looks up and styles its
 * four text views once when created, and onBindViewHolder only sets text for the row at the given
 * position.
 */
package theflyy.com.flyy.views.leaderboardhistory;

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

public class FlyyLeaderboardHistroyDetailAdapter extends RecyclerView.Adapter<FlyyLeaderboardHistroyDetailAdapter.ViewHolder> {

    Context context;
    /**
     * The same list object the caller passed in; getItemCount and onBindViewHolder read its
     * current contents each time.
     */
    List<FlyyLeaderBoardHistoryDetailsData.FLHDLeaderboard> flyyLeaderBoardHistoryDetailsDataList;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_leaderboard_history_detail_flyy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // position lies between 0 and getItemCount() - 1, so this lookup stays within the current
        // list.
        FlyyLeaderBoardHistoryDetailsData.FLHDLeaderboard flyyLeaderBoardHistoryDetailsData = flyyLeaderBoardHistoryDetailsDataList.get(position);

        // rank and score are passed through String.valueOf, so numeric values are shown as decimal
        // text.
        holder.tv_rank.setText(String.valueOf(flyyLeaderBoardHistoryDetailsData.getRank()));
        holder.tv_user.setText(String.valueOf(flyyLeaderBoardHistoryDetailsData.getUser_name()));
        holder.tv_score.setText(String.valueOf(flyyLeaderBoardHistoryDetailsData.getScore()));

        // A null prize clears the text, so a recycled view does not keep the previous row's
        // prize.
        if(flyyLeaderBoardHistoryDetailsData.getPrize()!=null){
            holder.tv_prize.setText(flyyLeaderBoardHistoryDetailsData.getPrize());
        } else {
            holder.tv_prize.setText("");
        }

    }

    public FlyyLeaderboardHistroyDetailAdapter(Context context, List<FlyyLeaderBoardHistoryDetailsData.FLHDLeaderboard> flyyLeaderBoardHistoryDetailsDataList) {
        this.context = context;
        this.flyyLeaderBoardHistoryDetailsDataList = flyyLeaderBoardHistoryDetailsDataList;
    }

    @Override
    public int getItemCount() {
        // Grows as the caller appends later pages to the shared list.
        return flyyLeaderBoardHistoryDetailsDataList.size();
    }

    /**
     * Fonts and theme colors are applied once per holder here rather than on every bind, since a
     * recycled holder keeps them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_rank, tv_user, tv_score,tv_prize;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_rank = (TextView) itemView.findViewById(R.id.flhd_rank);
            tv_user = (TextView) itemView.findViewById(R.id.flhd_user);
            tv_score = (TextView) itemView.findViewById(R.id.flhd_score);
            tv_prize = (TextView) itemView.findViewById(R.id.flhd_prize);

            tv_rank.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
            tv_user.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
            tv_score.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
            tv_prize.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);

            FlyyUtility.setDarkThemeTextColor(tv_rank, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyUtility.setDarkThemeTextColor(tv_user, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyUtility.setDarkThemeTextColor(tv_score, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyUtility.setDarkThemeTextColor(tv_prize, "_flyy_sp_current_dark_theme_labels_text_color");
        }
    }
}
