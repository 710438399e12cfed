/*
 * Binds each past leaderboard in a list shared with the activity to a themed card. Each holder
 * applies theme colours and fonts once, records the default look of its won badge, and wires a tap
 * that starts the detail activity for whatever item its view tag holds. onBindViewHolder fills the
 * text, switches the badge between LIVE and that recorded look, and tags the item view with its
 * data. Binding therefore has to happen before a tap can open anything.
 */
package theflyy.com.flyy.views.leaderboardhistory;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyUtility;

/**
 * Shows one card per past leaderboard; tapping a card opens its detail screen with the game id and
 * title.
 */
public class FlyyLeaderBoardHistoryAdapter extends RecyclerView.Adapter<FlyyLeaderBoardHistoryAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to start the detail activity; the activity passes itself.
     */
    Context context;
    /**
     * Shared with the activity, which appends further pages to it and then calls
     * notifyDataSetChanged.
     */
    List<FlyyLeaderBoardHistoryData> leaderBoardHistoryDataList;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDateTime;
        TextView tv_rank;
        TextView tv_score;
        TextView tv_prize;
        TextView tvWon;
        LinearLayout llRank;
        /**
         * Default look of tvWon, kept so a recycled holder that showed LIVE can be put back for a
         * non-live item.
         */
        CharSequence wonText;
        ColorStateList wonTextColors;
        Drawable.ConstantState wonBackground;

        TextView tvLabelRank;
        TextView tvLabelScore;
        TextView tvLabelPrize;

        CardView cvLeaderboardItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDateTime = itemView.findViewById(R.id.tv_date_time);
            tv_rank = itemView.findViewById(R.id.tv_flh_rank);
            tv_score = itemView.findViewById(R.id.tv_flh_score);
            tv_prize = itemView.findViewById(R.id.tv_flh_prize);
            tvWon = itemView.findViewById(R.id.tv_won);
            llRank = itemView.findViewById(R.id.ll_rank);

            tvLabelRank = itemView.findViewById(R.id.tv_label_rank);
            tvLabelScore = itemView.findViewById(R.id.tv_label_score);
            tvLabelPrize = itemView.findViewById(R.id.tv_label_prize);

            cvLeaderboardItem = itemView.findViewById(R.id.cv_offer_card_bg);
            // The card background and every text colour below come from the dark-theme helpers
            // once per holder, not on each bind.
            FlyyUtility.setDarkThemeBgColor(cvLeaderboardItem,"_flyy_sp_current_dark_theme_offers_card_bg_color");
            setTextColor(tvTitle);
            setTextColor(tvDateTime);
            setTextColor(tv_rank);
            setTextColor(tv_score);
            setTextColor(tvLabelRank);
            setTextColor(tvLabelPrize);
            setTextColor(tvLabelScore);
            setTextColor(tvWon);
            // Read after setTextColor(tvWon) above, so the saved colours are the themed ones and
            // restoring keeps the theme.
            wonText = tvWon.getText();
            wonTextColors = tvWon.getTextColors();
            // A ConstantState is kept rather than the Drawable, so each restore builds its own
            // drawable; with no background the restore clears it.
            wonBackground = tvWon.getBackground() == null ? null : tvWon.getBackground().getConstantState();
            tvTitle.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
            tvWon.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
            tvDateTime.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
            tv_rank.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
            tv_score.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
            tv_prize.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
            ((TextView) itemView.findViewById(R.id.tv_label_rank)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
            ((TextView) itemView.findViewById(R.id.tv_label_score)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
            ((TextView) itemView.findViewById(R.id.tv_label_prize)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);


            // The bound data item is read back from the view tag set in onBindViewHolder, so that
            // tag must be set before any tap.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tag is the data bound last to this holder, so a recycled card opens the
                    // item it now shows.
                    FlyyLeaderBoardHistoryData data=(FlyyLeaderBoardHistoryData)v.getTag();
                    Intent intent = new Intent(context, FlyyLeaderboardHistoryDetailActivity.class);
                    // Only the id and title travel to the detail screen, under the keys game_id
                    // and game_title.
                    intent.putExtra("game_id", data.getId());
                    intent.putExtra("game_title", data.getTitle());
                    context.startActivity(intent);

                }
            });
        }
    }

    /**
     * Keeps the list reference as given, so rows appended by the activity are counted once it
     * notifies the adapter.
     */
    public FlyyLeaderBoardHistoryAdapter(Context context, List<FlyyLeaderBoardHistoryData> leaderBoardHistoryDataList) {

        this.context = context;
        this.leaderBoardHistoryDataList = leaderBoardHistoryDataList;

    }

    /**
     * All labels share one dark-theme key for text colour.
     */
    private void setTextColor(TextView view) {
        FlyyUtility.setDarkThemeTextColor(view,"_flyy_sp_current_dark_theme_labels_text_color");
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_leaderboard_history_flyy, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rank, score and prize come from userScoreData, so an item without "user_score_data"
        // throws here.
        final FlyyLeaderBoardHistoryData data = leaderBoardHistoryDataList.get(position);

        holder.tvTitle.setText(data.getTitle());

        // String.valueOf hands setText text, so a numeric value is shown as digits rather than
        // taken as a resource id.
        holder.tv_rank.setText(String.valueOf(data.getUserScoreData().getRank()));

        holder.tv_score.setText(String.valueOf(data.getUserScoreData().getScore()));

        holder.tv_prize.setText(String.valueOf(data.getUserScoreData().getPrize()));

        // The formatted date string is used as the format pattern itself; a '%' in it would be
        // taken as a format specifier.
        holder.tvDateTime.setText(String.format(Locale.ENGLISH, FlyyUtility.getFormattedDateTime(data.getStartsAt(),
                data.getEndsAt())));

        holder.llRank.setTag(data);

        // Live items restyle tvWon; non-live items restore the look captured when the holder was
        // created.
        if (data.isLive()) {
            holder.tvWon.setText("LIVE");
            holder.tvWon.setTextColor(Color.WHITE);
            // Color.parseColor throws IllegalArgumentException if the theme colour string is not a
            // colour it can parse.
            holder.tvWon.setBackgroundColor(Color.parseColor(FlyyUtility.getThemeColor(context)));

        } else {
            holder.tvWon.setText(holder.wonText);
            holder.tvWon.setTextColor(holder.wonTextColors);
            // newDrawable gives a fresh drawable for each restore.
            holder.tvWon.setBackground(holder.wonBackground == null ? null : holder.wonBackground.newDrawable());
        }

        // Reset on every bind, because holders are recycled and the click listener reads this tag.
        holder.itemView.setTag(data);

    }

    @Override
    public int getItemCount() {
        // Grows as later pages are appended to the shared list.
        return leaderBoardHistoryDataList.size();
    }

}
