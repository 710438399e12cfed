/*
 * Binds a list of poll, survey and trivia entries to cards that show the name, maximum reward,
 * banner, currency icon and an optional reward block. Each bind runs startCountdown, which
 * compares the entry's start and end dates with the current time. A live row counts down to its
 * end and opens the activity that matches the entry's type. Any other row is greyed out and counts
 * down to its start. Every started timer goes into activeTimers, so recycling cancels one holder's
 * timer and detaching cancels all of them. When a live timer ends, the entry is removed from the
 * list and the list screen's static handler is messaged if nothing is left.
 */
package theflyy.com.flyy.adapters.polls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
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
import theflyy.com.flyy.model.FlyyPollsListData;
import theflyy.com.flyy.views.FlyyPSTListActivity;
import theflyy.com.flyy.views.FlyyTriviaActivity;
import theflyy.com.flyy.views.polls.FlyyPollsActivity;
import theflyy.com.flyy.views.survey.FlyySurveyActivity;

public class AdapterAllPollFlyy extends RecyclerView.Adapter<AdapterAllPollFlyy.Holder> {
    Context context;
    /**
     * Holds the reference passed to the constructor, so removals in onFinish change the caller's
     * list object itself.
     */
    List<FlyyPollsListData> gameInfoDataList;
    CountDownTimer countDownTimer;
    /**
     * Holds each timer started by startCountdown so that onViewRecycled and
     * onDetachedFromRecyclerView can cancel them.
     */
    private List<CountDownTimer> activeTimers;


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        final FlyyPollsListData gameData = gameInfoDataList.get(position);
        holder.tvGameName.setText(String.valueOf(gameData.getName()));
        // String concatenation turns the reward into text whatever type getMaxReward returns.
        holder.tvPrizeAmount.setText(""+ gameData.getMaxReward());

        // Images load only for non-empty URLs. Otherwise the ImageView keeps whatever it already
        // shows.
        if (gameData.getBannerUrl() != null && gameData.getBannerUrl().length() > 0) {
            FlyyUtility.setGlide(context, gameData.getBannerUrl(), holder.ivBanner);
        }


        if (gameData.getCurrencyIconUrl() != null && gameData.getCurrencyIconUrl().length() > 0) {
            FlyyUtility.setGlide(context, gameData.getCurrencyIconUrl(), holder.ivCurrencyIcon);
        }

        // The reward block is collapsed with GONE, not hidden with INVISIBLE, so it takes no space
        // when rewards are off.
        if(gameData.getShowRewards()) {
            holder.llReward.setVisibility(View.VISIBLE);
        } else {
            holder.llReward.setVisibility(View.GONE);
        }
        // Runs after the static fields are bound. It decides clickability, greying and the
        // countdown text from the entry's dates.
        startCountdown(gameData, holder);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_all_quiz_flyy,parent,false);
        return new Holder(view);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an entry's id shifts when an earlier entry is removed in
        // onFinish.
        return position;
    }

    @Override
    public void onViewRecycled(@NonNull Holder holder) {
        super.onViewRecycled(holder);
        // Cancelling here stops a reused holder from writing time text for the row it used to
        // show. Removing the timer from activeTimers keeps it from being cancelled again on
        // detach.
        if (holder.countDownTimer !=null){
            holder.countDownTimer.cancel();
            activeTimers.remove(holder.countDownTimer);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows, not as a crash.
        return gameInfoDataList != null ?gameInfoDataList.size():0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for a row at
        // the same position index.
        return position;
    }

    public AdapterAllPollFlyy(Context context, List<FlyyPollsListData> gameInfoDataList) {
        this.context=context;
        this.gameInfoDataList=gameInfoDataList;
        activeTimers= new ArrayList<>();

    }

    /**
     * Views, fonts, the prize label and dark-theme colours are all set once when the holder is
     * created. onBindViewHolder then only fills in data.
     */
    public class Holder extends RecyclerView.ViewHolder {
        CardView card_view;
        ImageView ivBanner, ivCurrencyIcon, ivButton;
        TextView tvTimeLeft, tvGameName, tvPrizeAmount,tvButton;
        LinearLayout llPlayQuiz, llQuizDetail, llReward;
        View viewDisabled;
        CountDownTimer countDownTimer;
        TextView totalPrize;

        public Holder(@NonNull View itemView) {
            super(itemView);
            card_view=itemView.findViewById(R.id.card_view);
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
            totalPrize=itemView.findViewById(R.id.text_total_prize);
            llReward=itemView.findViewById(R.id.linear_layout);
            // The label is fixed text set at creation, not per entry.
            totalPrize.setText("Win up to:");

            tvGameName.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
            tvPrizeAmount.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
            tvTimeLeft.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
            tvButton.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
            totalPrize.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);

            //Dark Theme work
            FlyyUtility.setDarkThemeBgColor(card_view,"_flyy_sp_current_dark_theme_offers_card_bg_color");
            FlyyUtility.setDarkThemeTextColor(tvButton,"_flyy_sp_current_dark_theme_heading_text_color");
            FlyyUtility.setDarkThemeBgColor(ivButton,"_flyy_sp_current_dark_theme_heading_text_color");
            FlyyUtility.setDarkThemeTextColor(tvGameName,"_flyy_sp_current_dark_theme_labels_text_color");
            FlyyUtility.setDarkThemeTextColor(totalPrize,"_flyy_sp_current_dark_theme_sub_extra_text_color");
            FlyyUtility.setDarkThemeTextColor(tvPrizeAmount,"_flyy_sp_current_dark_theme_sub_extra_text_color");
        }
    }

    /**
     * Sets the row up as live (counting down to end, clickable) or upcoming (counting down to
     * start, greyed out); the countdown timer is started in both cases while time remains.
     */
    private void startCountdown(final FlyyPollsListData gameData, final Holder holder) {
        // Stays 0 when a date fails to parse or parses to null, so no timer is started.
        long duration = 0;
        String targetTime = gameData.getStartsAt();
        String endTime = gameData.getEndsAt();
        boolean isQuizLive = false;
        try {
            // Both dates go through the shared inputFormat. If either fails to parse, the rest of
            // the try block is skipped.
            Date tempStartDate = FlyyUtility.inputFormat.parse(targetTime);
            Date tempEndDate = FlyyUtility.inputFormat.parse(endTime);
            Date currentDate = Calendar.getInstance().getTime();
            if(tempStartDate !=null && tempEndDate !=null) {
                // The time label is shown only once both dates have parsed to non-null values.
                holder.tvTimeLeft.setVisibility(View.VISIBLE);
                // Live only strictly between start and end; a poll already past its end also takes
                // the upcoming branch, gets a negative duration and starts no timer.
                if ((tempStartDate.before(currentDate)) && (tempEndDate.after(currentDate))) {
                    isQuizLive = true;
                    Date currentTime = new Date();
                    // The end string is parsed again to get milliseconds left. For an end of 18:00
                    // and a current time of 17:30 this gives 1,800,000 ms.
                    duration = FlyyUtility.inputFormat.parse(endTime).getTime() - currentTime.getTime();
                    holder.tvTimeLeft.setTextColor(ContextCompat.getColor(context, R.color.end_time_red));
                    holder.viewDisabled.setVisibility(View.GONE);
                    if (FlyyUtility.getDarkModeStatus(context)) {
                        FlyyUtility.changeBackgroundDarkThemeColor(holder.llPlayQuiz, "_flyy_sp_current_dark_theme_button_bg_color");
                    } else {
                        FlyyUtility.changeBackgroundThemeColor(holder.llPlayQuiz);
                    }
                    holder.llPlayQuiz.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intentLaunchQuiz=null;
                            // The type is matched ignoring case. "poll" opens FlyyPollsActivity,
                            // "survey" opens FlyySurveyActivity, and any other value opens
                            // FlyyTriviaActivity with title, sub_title and description extras.
                            if (gameData.getPollSurveyType().equalsIgnoreCase("poll") ) {
                                intentLaunchQuiz = new Intent(context, FlyyPollsActivity.class);
                            } else if (gameData.getPollSurveyType().equalsIgnoreCase("survey")){
                                intentLaunchQuiz = new Intent(context, FlyySurveyActivity.class);
                            } else {
                                intentLaunchQuiz = new Intent(context, FlyyTriviaActivity.class);
                                intentLaunchQuiz.putExtra("title", gameData.getName());
                                intentLaunchQuiz.putExtra("sub_title",gameData.getSubTitle());
                                intentLaunchQuiz.putExtra("description",gameData.getDescription());
                            }
                            // Every branch passes the entry's id as "game_id".
                            intentLaunchQuiz.putExtra("game_id", gameData.getId());
                            context.startActivity(intentLaunchQuiz);

                        }
                    });
                } else {
                    Date currentTime = new Date();
                    // For a start of 10:00 and a current time of 09:58 this gives 120,000 ms. An
                    // entry whose start has already passed gets a negative value.
                    duration = FlyyUtility.inputFormat.parse(targetTime).getTime() - currentTime.getTime();
                    holder.tvTimeLeft.setTextColor(ContextCompat.getColor(context, R.color.start_time_green));
                    holder.viewDisabled.setVisibility(View.VISIBLE);
                    // Clears the card's and the button's listeners; the button area is greyed out
                    // and its background recoloured here.
                    holder.card_view.setOnClickListener(null);
                    holder.llPlayQuiz.setOnClickListener(null);
                    FlyyUtility.changeBackgroundColor(holder.llPlayQuiz, "#EBEBE4");
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // With no positive duration no timer is created, so tvTimeLeft keeps any text set earlier.
        if (duration <= 0) return;
        // isQuizLive is reassigned above, so it is not effectively final and cannot be captured by
        // the anonymous timer. This final copy can.
        final boolean isQuizLiveCopy = isQuizLive;
        // Ticks once per 1000 ms. Each tick writes the remaining time with an "Ends in" or "Starts
        // in" prefix, chosen by the captured live flag.
        holder.countDownTimer = new CountDownTimer(duration, 1000) {
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                String sText = FlyyUtility.getDateTimeDifference(millisUntilFinished);
                if (isQuizLiveCopy) {
                    holder.tvTimeLeft.setText("Ends in: " + sText);
                } else {
                    holder.tvTimeLeft.setText("Starts in: " + sText);
                }
            }

            public void onFinish() {
                if (isQuizLiveCopy) {
                    // A finished live entry is dropped from the shared list and its timer from
                    // activeTimers. The whole list is then redrawn so positions close up.
                    gameInfoDataList.remove(gameData);
                    activeTimers.remove(holder.countDownTimer); // Remove from active timers list
                    notifyDataSetChanged();
                    // The static handler is messaged only when the list is empty and the handler
                    // has been set.
                    if (gameInfoDataList.isEmpty() && FlyyPSTListActivity.handler != null) {
                        FlyyPSTListActivity.handler.sendEmptyMessage(98980);
                    }
                    holder.countDownTimer.cancel();
                } else {
                    holder.countDownTimer.cancel();
                    // The redraw rebinds the row. Since it is now past its start, startCountdown
                    // can take the live branch and count down to the end.
                    notifyDataSetChanged();
                }
            }
        };
        // The timer is started before it is registered, and registering lets recycle and detach
        // cancel it later.
        holder.countDownTimer.start();
        activeTimers.add(holder.countDownTimer);
    }

    public void startTimer(){
        countDownTimer.start();
    }
    public void cancelTimer(){
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cancels every timer still registered, then clears the list, so no callback updates views
        // after the adapter leaves its RecyclerView.
        for (CountDownTimer timer : activeTimers) {
            timer.cancel();
        }
        activeTimers.clear();
    }

}
