/*
 * Shows quiz games as cards, each with a running countdown and a button that opens the game's
 * leaderboard screen. onBindViewHolder fills the card from a FlyyGameListData and calls
 * startCountdown, which counts either to the start or to the end and stores the timer on the
 * holder. Started timers are also kept in activeTimers so they can be cancelled when a row is
 * recycled or the adapter leaves the RecyclerView. When a live game's countdown ends the game is
 * dropped from the list, and an emptied list sends a message to FlyyAllQuizActivity's static
 * handler.
 */
package theflyy.com.flyy.adapters.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.quiz.FlyyGameListData;
import theflyy.com.flyy.views.quiz.FlyyAllQuizActivity;
import theflyy.com.flyy.views.quiz.FlyyQuizLeaderBoardActivity;

public class AdapterAllQuizFlyy extends RecyclerView.Adapter<AdapterAllQuizFlyy.Holder> {

    Context context;
    /**
     * Shared with the timers: a finished live countdown removes its game from this list directly,
     * shifting every later position.
     */
    List<FlyyGameListData> gameInfoDataList;
    /**
     * Holds only timers that were started; startCountdown adds them, and recycling or detaching
     * cancels and removes them.
     */
    private List<CountDownTimer> activeTimers;

    public AdapterAllQuizFlyy(Context context, List<FlyyGameListData> gameInfoDataList) {
        this.context = context;
        this.gameInfoDataList = gameInfoDataList;
        activeTimers = new ArrayList<>();
    }

    /**
     * Returning the position gives every row its own view type, so a pooled holder is reused only
     * for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_all_quiz_flyy, parent, false);
        return new Holder(view);

    }

    /**
     * Ids equal positions, so an id follows a slot rather than a game and shifts when a game is
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

    
        FlyyGameListData infoData = gameInfoDataList.get(position);
        holder.tvGameName.setText(String.valueOf(infoData.getName()));
        holder.tvPrizeAmount.setText("" + infoData.getPrize());

        // Images load only for non-empty URLs; otherwise the layout's default image stays.
        if(infoData.getBanner_url()!=null&&!infoData.getBanner_url().isEmpty()){
            FlyyUtility.setGlide(context, infoData.getBanner_url(),holder.ivBanner);
        }
        if(infoData.getCurrency_icon()!=null&&infoData.getCurrency_icon().length()>0){
            FlyyUtility.setGlide(context, infoData.getCurrency_icon(),holder.ivCurrencyIcon);
        }


        // Without quiz details the play button gets a fixed 150 dp width and the time label a 12
        // sp size.
        if(!infoData.isShowQuizDetails()){
            holder.llQuizDetail.setVisibility(View.GONE);
            holder.llPlayQuiz.setLayoutParams(new LinearLayout.LayoutParams(FlyyUtility.dpToPx(150), LinearLayout.LayoutParams.WRAP_CONTENT));
            holder.tvTimeLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        }
        // The button icon is considered only when button text is set; text without an icon hides
        // the icon view.
        if(infoData.getButton_text()!=null&&infoData.getButton_text().length()>0){
            holder.tvButton.setText(infoData.getButton_text());
            if(infoData.getButton_icon()!=null&&infoData.getButton_icon().length()>0){
                FlyyUtility.setGlide(context, infoData.getButton_icon(),holder.ivButton);
            } else {
                holder.ivButton.setVisibility(View.GONE);
            }
        }

        if(infoData.getShowRewards()){
            holder.llReward.setVisibility(View.VISIBLE);
        } else {
            holder.llReward.setVisibility(View.GONE);
        }
        startCountdown(infoData,holder);
        if(FlyyUtility.getDarkModeStatus(context)){
            FlyyUtility.changeBackgroundDarkThemeColor(holder.llPlayQuiz,"_flyy_sp_current_dark_theme_button_bg_color");
        }

        else {
            FlyyUtility.changeBackgroundThemeColor(holder.llPlayQuiz);
        }
        // Passes the game id, banner, live flag and the raw start and end strings under these
        // extra keys.
        holder.llPlayQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FlyyQuizLeaderBoardActivity.class);
                intent.putExtra("game_id", infoData.getId());
                intent.putExtra("banner",infoData.getBanner_url());
                intent.putExtra("is_live",infoData.isIs_live());
                intent.putExtra("start_in",infoData.getStarts_at());
                intent.putExtra("end_in",infoData.getEnds_at());

                context.startActivity(intent);

            }
        });
    }

    /**
     * Counts down to the end if the game is live now, or to the start otherwise. If parsing fails,
     * or the game has already ended, the duration is 0 or negative, so no timer is started.
     */
    private void startCountdown(FlyyGameListData gameData, Holder holder){

        String startTimeStr = gameData.getStarts_at();
        String endTimeStr = gameData.getEnds_at();

        boolean isQuizLive = false;
        long duration=0;


        try {
            Date startTime = FlyyUtility.inputFormat.parse(startTimeStr);
            Date endTime = FlyyUtility.inputFormat.parse(endTimeStr);
            Date currentTime = Calendar.getInstance().getTime();

            // Live means strictly after the start and strictly before the end. Example: start
            // 10:00, end 11:00, now 09:58 gives not live and 120000 ms to the start, with the card
            // covered by viewDisabled; at 10:30 it is live with 1800000 ms to the end, shown in
            // red.
            if (startTime != null && endTime != null) {
                if (startTime.before(currentTime) && endTime.after(currentTime)) {
                    isQuizLive = true;
                } else {
                    isQuizLive = false;
                }

                holder.tvTimeLeft.setVisibility(View.VISIBLE);
                if (isQuizLive) {
                    Date currentDate = new Date();
                    duration = FlyyUtility.inputFormat.parse(endTimeStr).getTime() - currentDate.getTime();
                    holder.tvTimeLeft.setTextColor(ContextCompat.getColor(context,R.color.end_time_red));
                    holder.viewDisabled.setVisibility(View.GONE);
                } else {
                    Date currentDate = new Date();
                    duration = FlyyUtility.inputFormat.parse(startTimeStr).getTime() - currentDate.getTime();
                    holder.tvTimeLeft.setTextColor(ContextCompat.getColor(context,R.color.start_time_green));
                    holder.viewDisabled.setVisibility(View.VISIBLE);
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();

        }
        // Copied into a final local so the anonymous timer can read it.
        final boolean isQuizLive1 = isQuizLive;

        // Create new CountDownTimer
        holder.countDownTimer = new CountDownTimer(duration, 1000) {
            // Runs about once a second; the prefix tells whether the start or the end is awaited.
            public void onTick(long millisUntilFinished) {
                String countdownText = FlyyUtility.getDateTimeDifference(millisUntilFinished);
                if (isQuizLive1) {
                    holder.tvTimeLeft.setText("Ends in: " + countdownText);
                } else {
                    holder.tvTimeLeft.setText("Starts in: " + countdownText);
                }
            }

            public void onFinish() {

                // A live game reaching its end is removed by object, its timer leaves activeTimers
                // and all rows are rebound. If the list is then empty and the activity's handler
                // is set, message 98979 is sent.
                if(isQuizLive1){
                    gameInfoDataList.remove(gameData);
                    activeTimers.remove(holder.countDownTimer);
                    notifyDataSetChanged();

                    if(gameInfoDataList.isEmpty()&&FlyyAllQuizActivity.handler!=null){
                        FlyyAllQuizActivity.handler.sendEmptyMessage(98979);

                    }
                    holder.countDownTimer.cancel();
                }
                else {
                    holder.countDownTimer.cancel();
                    notifyDataSetChanged();
                }

            }
        };
        // Only a started timer is added to activeTimers, so the list never tracks idle timers.
        if (duration > 0) {
            holder.countDownTimer.start();
            activeTimers.add(holder.countDownTimer);
        }
    }

    /**
     * Cancels the timer of a row returning to the pool, so it stops updating the row's text and
     * never reaches onFinish.
     */
    @Override
    public void onViewRecycled(@NonNull Holder holder) {
        super.onViewRecycled(holder);

        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
            activeTimers.remove(holder.countDownTimer);
        }
    }

    @Override
    public int getItemCount() {
        return gameInfoDataList != null ? gameInfoDataList.size() : 0;
    }

    /**
     * Cancels every tracked timer and empties the list, so none fires after the adapter leaves its
     * RecyclerView.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        for (CountDownTimer timer : activeTimers) {
            timer.cancel();
        }
        activeTimers.clear();
    }

    /**
     * Looks up the card's views once, sets fonts and applies dark-theme colors by preference key;
     * countDownTimer holds the timer last made for this row by startCountdown.
     */
    public class Holder extends RecyclerView.ViewHolder {

        ImageView ivBanner,ivCurrencyIcon,ivButton;
        TextView tvTimeLeft,tvGameName,tvPrizeAmount,tvButton;
        LinearLayout llPlayQuiz,llQuizDetail,llReward;
        View viewDisabled;
        CardView card_view;
        CountDownTimer countDownTimer;
        public Holder(@NonNull View itemView) {
            super(itemView);

            card_view = itemView.findViewById(R.id.card_view);
            ivBanner = itemView.findViewById(R.id.ivBanner);
            ivCurrencyIcon = itemView.findViewById(R.id.ivCurrencyIcon);
            tvTimeLeft = itemView.findViewById(R.id.tvTimeLeft);
            tvGameName = itemView.findViewById(R.id.tvGameName);
            tvPrizeAmount = itemView.findViewById(R.id.tvPrizeAmount);
            llPlayQuiz = itemView.findViewById(R.id.llPlayQuiz);
            tvButton = itemView.findViewById(R.id.tv_button);
            ivButton = itemView.findViewById(R.id.iv_button);
            llQuizDetail = itemView.findViewById(R.id.ll_quiz_detail);
            viewDisabled = itemView.findViewById(R.id.view_disabled);
            llReward = itemView.findViewById(R.id.linear_layout);


            tvGameName.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
            tvPrizeAmount.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
            tvTimeLeft.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
            tvButton.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);

            TextView tv = itemView.findViewById(R.id.text_total_prize);
            tv.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
            FlyyUtility.setDarkThemeBgColor(card_view,"_flyy_sp_current_dark_theme_offers_card_bg_color");
            FlyyUtility.setDarkThemeTextColor(tvButton,"_flyy_sp_current_dark_theme_heading_text_color");
            FlyyUtility.setDarkThemeBgColor(ivButton,"_flyy_sp_current_dark_theme_heading_text_color");
            FlyyUtility.setDarkThemeTextColor(tvGameName,"_flyy_sp_current_dark_theme_labels_text_color");
            FlyyUtility.setDarkThemeTextColor(tv,"_flyy_sp_current_dark_theme_sub_extra_text_color");
            FlyyUtility.setDarkThemeTextColor(tvPrizeAmount,"_flyy_sp_current_dark_theme_sub_extra_text_color");
        }
    }

    public void startTimer() {
    }

    public void cancelTimer() {
    }
}
