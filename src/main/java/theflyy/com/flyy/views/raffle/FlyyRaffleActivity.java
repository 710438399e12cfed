/*
 * Shows one raffle screen: it works out a raffle id from the launching intent or a VIEW deep link,
 * fetches that raffle through Retrofit, and fills the banners, rules, prizes, previous winners and
 * a countdown from the response. onCreate works out the id, binds the views, then calls
 * fetchRaffleData. Its success callback stores raffleInfoData, startAt, endAt, isLive and
 * showAttribute, which setPreviousWinnerTexts and setStartEndText then read. While the raffle is
 * not live the countdown runs toward the start time; when it reaches zero it sets isLive and
 * restarts toward the end time. onDestroy cancels the pending request, the timer and any queued
 * handler messages.
 */
package theflyy.com.flyy.views.raffle;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

import theflyy.com.flyy.Flyy;
import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyAPIClient;
import theflyy.com.flyy.helpers.FlyyAPIInterface;
import theflyy.com.flyy.helpers.FlyyDebouncedOnClickListener;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.FlyyOffers;
import theflyy.com.flyy.model.FlyyUIEvent;
import theflyy.com.flyy.model.raffle.FlyyRaffleData;
import theflyy.com.flyy.model.raffle.FlyyRaffleInfoData;
import theflyy.com.flyy.model.raffle.FlyyRaffleLeaderboard;
import theflyy.com.flyy.model.raffle.FlyyRafflePreviousWinners;
import theflyy.com.flyy.views.FlyyBaseActivity;

import static theflyy.com.flyy.helpers.FlyyUtility.FLYY_TEXT_FONT_MEDIUM;
import static theflyy.com.flyy.helpers.FlyyUtility.FLYY_TEXT_FONT_REGULAR;
import static theflyy.com.flyy.helpers.FlyyUtility.checkAmount;
import static theflyy.com.flyy.helpers.FlyyUtility.getThemeColor;
import static theflyy.com.flyy.helpers.FlyyUtility.inputFormat;
import static theflyy.com.flyy.helpers.FlyyUtility.refreshQuizList;

public class FlyyRaffleActivity extends FlyyBaseActivity {

    LinearLayout llNoData,llSettings, llFlyyBg;
    TextView tvPageTitle, tvRaffleTimer, tvFirstPlayerName, tvSecondPlayerName, tvThirdPlayerName,
            tvFirstWonMessage, tvSecondWonMessage, tvThirdWonMessage,tvMoreWinners, tvCurrencyLabel, tvRafflePrize, tvLuckyLotteryDesc, tvLuckyLotteryTitle, tvRaffleRules,tvFirstPlayerAttribute,tvSecondPlayerAttribute,tvThirdPlayerAttribute;
    LinearLayout llRetry, llMoreWinners,llRaffleHistory,llFirstWinner,llSecondWinner,llThirdWinner;
    RecyclerView rvRafflePrizes;
    /**
     * Built lazily on the first showProgressDialog call and reused after that; hideProgressDialog
     * only dismisses it and never clears the reference.
     */
    AlertDialog progressDialog = null;
    NestedScrollView nsRaffle;
    ImageView ivBackButton, ivShare,ivRaffleBanner, ivCurrencyIcon,banner1,banner2;
    /**
     * Holds the running timer so onDestroy can cancel it. Each setTimer call replaces the
     * reference with a new timer.
     */
    private CountDownTimer countDownTimer;
    /**
     * Timestamp strings from the server response, parsed with inputFormat in setStartEndText; a
     * string that fails to parse leaves the timer text unchanged.
     */
    String endAt, startAt;
    CardView cvPrizes, cvRules, cvPreviousWinners;
    /**
     * Set first from the deep link or the "game_id" extra, then overwritten with the id in the
     * server response.
     */
    private int raffleId;
    /**
     * Chooses which timestamp the countdown targets: endAt when true, startAt when false. The
     * response, the timer's onFinish and onTimeOut all write it.
     */
    private boolean isLive = false;
    FlyyOffers offerData;
    FlyyRaffleInfoData raffleInfoData;
    /**
     * The id actually sent to fetchRaffleData. It comes from the offer data, else the
     * "flyy_raffle_id" extra, and a numeric deep-link id replaces it.
     */
    int id;
    /**
     * Static, so it is shared by every instance of this activity; a successful fetch sets it to
     * true.
     */
    static boolean SHOW_LEADERBOARD;
    /**
     * Static reference to the live instance's raffleHandler, so code outside this activity can
     * post messages to it; onDestroy clears it only while it still points at this instance's
     * handler.
     */
    public static Handler handler;
    private Handler raffleHandler;
    /**
     * Taken from the response body; when true, setPreviousWinnerTexts also fills the attribute row
     * under each winner.
     */
    boolean showAttribute;

    private void disableBtn() {
    }

    private void enableBtn() {
    }

    /**
     * Kept in a field so onDestroy can cancel the request if the screen closes first.
     */
    private Call<FlyyRaffleData> raffleCall;

    /**
     * Shows the progress dialog, then enqueues the request; the dialog is hidden on any response
     * or non-cancelled failure. Every view update happens inside the callback, so the views bound
     * in initializeUiElements must exist before this is called.
     */
    private void fetchRaffleData(int id) {
        showProgressDialog(this, "Loading...");
        FlyyAPIInterface flyyAPIInterface = FlyyAPIClient.getClient(this).create(FlyyAPIInterface.class);
        raffleCall = flyyAPIInterface.fetchRaffleData(id);
        raffleCall.enqueue(new retrofit2.Callback<FlyyRaffleData>() {
            @Override
            public void onResponse(Call<FlyyRaffleData> call, Response<FlyyRaffleData> response) {
                hideProgressDialog();
                // A non-2xx status or an empty body only hides the dialog. In that case llFlyyBg
                // is never made visible and no error is shown.
                if (response.isSuccessful() && response.body()!=null) {
                    // A readable body that reports failure takes the "Invalid Raffle" alert path
                    // below instead of rendering.
                    if(response.body().getSuccess()) {
                        raffleInfoData = response.body().getRaffle();
                        raffleId = raffleInfoData.getId();
                        startAt = raffleInfoData.getStarts_at();
                        endAt = raffleInfoData.getEnds_at();
                        isLive = raffleInfoData.isIs_live();
                        // The main content becomes visible only here, after a successful response.
                        llFlyyBg.setVisibility(View.VISIBLE);
                        SHOW_LEADERBOARD = true;
                        showAttribute = response.body().isShowAttribute();
                        FlyyUtility.setGlide(FlyyRaffleActivity.this, raffleInfoData.getBanner_url(), ivRaffleBanner);
                        tvPageTitle.setText(raffleInfoData.getTitle());
                        tvPageTitle.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
                        // The theme "default" fills the text, prize and currency views and the
                        // prize list. Any other theme hides the prize and rules cards and shows
                        // two image banners in their place.
                        if(raffleInfoData.getShowTheme().equalsIgnoreCase("default")) {
                            if(raffleInfoData.getRules() != null && !raffleInfoData.getRules().isEmpty()) tvRaffleRules.setText(FlyyUtility.getHtmlString(raffleInfoData.getRules()));
                            if(raffleInfoData.getDescription() != null && !raffleInfoData.getDescription().isEmpty()) tvLuckyLotteryDesc.setText(FlyyUtility.getHtmlString(raffleInfoData.getDescription()));
                            if(raffleInfoData.getTitle() != null && !raffleInfoData.getTitle().isEmpty()) tvLuckyLotteryTitle.setText(FlyyUtility.getHtmlString(raffleInfoData.getTitle()));
                            tvRafflePrize.setText(raffleInfoData.getRewardTitle());
                            tvCurrencyLabel.setText(raffleInfoData.getCurrency_label());
                            // The currency icon is loaded only when its URL is non-empty, so an
                            // empty value keeps the layout's default image.
                            if(raffleInfoData.getCurrency_icon() != null && !raffleInfoData.getCurrency_icon().isEmpty()) FlyyUtility.setGlide(FlyyRaffleActivity.this, raffleInfoData.getCurrency_icon(), ivCurrencyIcon);
                            AdapterRafflePrizesFlyy adapterRafflePrizesFlyy = new AdapterRafflePrizesFlyy(FlyyRaffleActivity.this, raffleInfoData.getPrizes());
                            rvRafflePrizes.setAdapter(adapterRafflePrizesFlyy);
                        }else{
                            cvPrizes.setVisibility(View.GONE);
                            cvRules.setVisibility(View.GONE);
                            banner1.setVisibility(View.VISIBLE);
                            banner2.setVisibility(View.VISIBLE);

                            if(raffleInfoData.getRaffleBanner1() != null && !raffleInfoData.getRaffleBanner1().isEmpty()) FlyyUtility.setGlide(FlyyRaffleActivity.this, raffleInfoData.getRaffleBanner1(), banner1);
                            if(raffleInfoData.getRaffleBanner2() != null && !raffleInfoData.getRaffleBanner2().isEmpty()) FlyyUtility.setGlide(FlyyRaffleActivity.this, raffleInfoData.getRaffleBanner2(), banner2);
                        }


                        // The previous-winners card appears only when it is not hidden and the
                        // list has at least one entry; otherwise it is set to GONE.
                        if (!raffleInfoData.isHidePreviousWinners() && raffleInfoData.getPreviousWinners() != null && raffleInfoData.getPreviousWinners().getLeaderboardList() != null && raffleInfoData.getPreviousWinners().getLeaderboardList().size() > 0) {
                            cvPreviousWinners.setVisibility(View.VISIBLE);
                            setPreviousWinnerTexts(raffleInfoData.getPreviousWinners());
                            // The same threshold of three entries gates the card's click handler
                            // in initializeUiElements, so the "See all Winners" row shows exactly
                            // when a tap opens the detail screen.
                            if (raffleInfoData.getPreviousWinners().getLeaderboardList().size() >= 3) {
                                llMoreWinners.setVisibility(View.VISIBLE);
                                tvMoreWinners.setText("See all Winners");
                            }
                        }else{
                            cvPreviousWinners.setVisibility(View.GONE);
                        }
                        // Must run after isLive, startAt and endAt are assigned above, because it
                        // reads all three to choose and start the countdown.
                        setStartEndText();

                    }else{
                        // Exceptions while building the alert are caught and printed, so a failure
                        // here leaves the screen blank rather than crashing.
                        try{
                            AlertDialog.Builder builder = new AlertDialog.Builder(FlyyRaffleActivity.this);
                            View view = LayoutInflater.from(FlyyRaffleActivity.this).inflate(R.layout.popup_alert_flyy, null, false);
                            builder.setView(view);
                            final Dialog dialogOnBoard = builder.create();
                            if (dialogOnBoard.getWindow() != null) {
                                dialogOnBoard.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            }
                            TextView title = view.findViewById(R.id.title);
                            TextView body = view.findViewById(R.id.body);
                            TextView tvButton = view.findViewById(R.id.tv_button);
                            title.setTypeface(FlyyUtility.FLYY_TEXT_FONT_BOLD);
                            tvButton.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
                            body.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
                            FlyyUtility.changeBackgroundThemeColor(tvButton);
                            title.setText("Alert");
                            body.setText("Invalid Raffle");
                            tvButton.setText("Exit");
                            tvButton.setOnClickListener(new FlyyDebouncedOnClickListener() {
                                @Override
                                public void onDebouncedClick(View v) {
                                    finish();
                                }
                            });
                            // Not cancellable, so the Exit button, which finishes the activity, is
                            // the only way out of the alert.
                            dialogOnBoard.setCancelable(false);
                            dialogOnBoard.show();
                            // The window is sized to 300 dp wide with wrapped height after show(),
                            // once the dialog window exists.
                            int width = FlyyUtility.dpToPx(300);
                            if (dialogOnBoard.getWindow() != null) {
                                dialogOnBoard.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<FlyyRaffleData> call, Throwable t) {
                // A cancelled call comes from onDestroy. Returning early skips hideProgressDialog
                // for an activity that is already being torn down.
                if (call.isCanceled())
                    return;
                t.printStackTrace();
                hideProgressDialog();
            }
        });
    }

    /**
     * Binds the no-data, retry and settings views; onClicked branches on these views' ids.
     */
    private void findOtherViews(){
        llNoData = findViewById(R.id.ll_no_data_flyy);
        llRetry = findViewById(R.id.ll_retry_flyy);
        llSettings = findViewById(R.id.ll_settings_flyy);
    }

    /**
     * A VIEW intent takes the raffle id from the "id" query parameter and uses it for the request.
     * A non-numeric value is ignored. Any other launch reads "game_id", defaulting
     * to 0.
     */
    private void handleDeepLinking() {
        // In the non-VIEW branch only raffleId changes, so the request still uses the id chosen in
        // onCreate. In the VIEW branch a parse failure leaves id at its onCreate value.
        if(getIntent().getAction()!=null && getIntent().getAction().equals(Intent.ACTION_VIEW)) {
            Uri launchUri = getIntent().getData();
            if(launchUri!=null && launchUri.getQueryParameterNames()!=null && launchUri.getQueryParameterNames().contains("id") && launchUri.getQueryParameter("id") != null) {
                // On success both fields are set, so fetchRaffleData(id) in onCreate uses the
                // deep-link value.
                try {raffleId =  Integer.parseInt(launchUri.getQueryParameter("id")); id = raffleId;} catch (NumberFormatException e) {e.printStackTrace();}
            }
        } else {raffleId = getIntent().getIntExtra("game_id", 0);}
    }

    /**
     * Binds every view field, attaches the navigation listeners and applies fonts. onCreate calls
     * it before fetchRaffleData so the response callback finds the views already bound.
     */
    private void initializeUiElements() {
        tvPageTitle = findViewById(R.id.title);
        llFlyyBg = findViewById(R.id.ll_flyy_bg);
        llRaffleHistory = findViewById(R.id.ll_raffle_history_flyy);
        nsRaffle = findViewById(R.id.ns_flyy_raffle);
        ivShare = findViewById(R.id.iv_share);
        ivBackButton = findViewById(R.id.back);
        ivRaffleBanner = findViewById(R.id.iv_raffle_banner);
        tvRaffleTimer = findViewById(R.id.tv_raffle_timer);
        cvPreviousWinners = findViewById(R.id.cv_previous_winners);
        tvSecondWonMessage = findViewById(R.id.tv_second_won_message);
        tvSecondPlayerName = findViewById(R.id.tv_second_player_name);
        tvFirstWonMessage = findViewById(R.id.tv_first_won_message);
        tvFirstPlayerName = findViewById(R.id.tv_first_player_name);
        tvThirdWonMessage = findViewById(R.id.tv_third_won_message);
        tvThirdPlayerName = findViewById(R.id.tv_third_player_name);
        tvMoreWinners = findViewById(R.id.tv_more_winners);
        llMoreWinners = findViewById(R.id.ll_more_winners);
        tvRafflePrize = findViewById(R.id.tv_raffle_prize);
        ivCurrencyIcon = findViewById(R.id.iv_currency_icon);
        tvCurrencyLabel = findViewById(R.id.tv_currency_label);
        rvRafflePrizes = findViewById(R.id.rv_raffle_prizes);
        tvLuckyLotteryDesc = findViewById(R.id.tv_lucky_lottery_desc);
        tvLuckyLotteryTitle = findViewById(R.id.tv_lucky_lottery_title);
        tvRaffleRules = findViewById(R.id.tv_raffle_rules);
        cvPrizes = findViewById(R.id.cv_prizes);
        cvRules = findViewById(R.id.cv_rules);
        banner1 = findViewById(R.id.banner1);
        banner2 = findViewById(R.id.banner2);
        tvFirstPlayerAttribute = findViewById(R.id.tv_first_player_attribute);
        tvSecondPlayerAttribute = findViewById(R.id.tv_second_player_attribute);
        tvThirdPlayerAttribute = findViewById(R.id.tv_third_player_attribute);
        llFirstWinner = findViewById(R.id.ll_first_winner);
        llSecondWinner = findViewById(R.id.ll_second_winner);
        llThirdWinner = findViewById(R.id.ll_third_winner);

        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The currency label is passed only when the raffle data has arrived; a tap before the
        // response opens the history list without it.
        llRaffleHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FlyyRaffleActivity.this, FlyyRaffleHistoryListActivity.class);
                if(raffleInfoData != null) intent.putExtra("currency_label", raffleInfoData.getCurrency_label());
                startActivity(intent);
            }
        });

        // Debounced to 1000 ms so repeated taps open only one screen. It passes the previous
        // raffle's id and title, not the current raffle's.
        cvPreviousWinners.setOnClickListener(new FlyyDebouncedOnClickListener(1000) {
            @Override
            public void onDebouncedClick(View v) {
                if(raffleInfoData.getPreviousWinners().getLeaderboardList().size() >= 3) {
                    Intent intent = new Intent(FlyyRaffleActivity.this, FlyyRaffleHistoryDetailActivity.class);
                    intent.putExtra("raffle_id", raffleInfoData.getPreviousWinners().getId());
                    intent.putExtra("raffle_title", raffleInfoData.getPreviousWinners().getTitle());
                    intent.putExtra("currency_label", raffleInfoData.getCurrency_label());
                    startActivity(intent);
                }
            }
        });

        ((TextView)findViewById(R.id.tv_winners_announced_in)).setTypeface(FLYY_TEXT_FONT_MEDIUM);
        ((TextView)findViewById(R.id.tv_previous_winners)).setTypeface(FLYY_TEXT_FONT_REGULAR);
        ((TextView)findViewById(R.id.tv_label_rank)).setTypeface(FLYY_TEXT_FONT_MEDIUM);
        ((TextView)findViewById(R.id.tv_label_rules)).setTypeface(FLYY_TEXT_FONT_MEDIUM);
        tvRaffleTimer.setTypeface(FLYY_TEXT_FONT_MEDIUM);
        tvSecondPlayerName.setTypeface(FLYY_TEXT_FONT_MEDIUM);
        tvSecondPlayerAttribute.setTypeface(FLYY_TEXT_FONT_MEDIUM);
        tvSecondWonMessage.setTypeface(FLYY_TEXT_FONT_REGULAR);
        tvFirstPlayerName.setTypeface(FLYY_TEXT_FONT_MEDIUM);
        tvFirstPlayerAttribute.setTypeface(FLYY_TEXT_FONT_MEDIUM);
        tvFirstWonMessage.setTypeface(FLYY_TEXT_FONT_REGULAR);
        tvThirdPlayerName.setTypeface(FLYY_TEXT_FONT_MEDIUM);
        tvThirdPlayerAttribute.setTypeface(FLYY_TEXT_FONT_MEDIUM);
        tvThirdWonMessage.setTypeface(FLYY_TEXT_FONT_REGULAR);
        tvMoreWinners.setTypeface(FLYY_TEXT_FONT_MEDIUM);
        tvCurrencyLabel.setTypeface(FLYY_TEXT_FONT_MEDIUM);
        tvRafflePrize.setTypeface(FLYY_TEXT_FONT_REGULAR);
        tvLuckyLotteryTitle.setTypeface(FLYY_TEXT_FONT_REGULAR);
        tvLuckyLotteryDesc.setTypeface(FLYY_TEXT_FONT_REGULAR);
        tvRaffleRules.setTypeface(FLYY_TEXT_FONT_REGULAR);
        FlyyUtility.setTvLinkClickable(tvLuckyLotteryDesc);
        FlyyUtility.setTvLinkClickable(tvRaffleRules);
        // Gives the "See all Winners" text the dark-theme label color stored under that preference
        // key.
        FlyyUtility.setDarkThemeTextColor(tvMoreWinners,"_flyy_sp_current_dark_theme_labels_text_color");
        ((TextView)findViewById(R.id.no_data_message)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView)findViewById(R.id.no_data_button)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView)findViewById(R.id.no_internet_msg)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView)findViewById(R.id.no_internet_retry)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView)findViewById(R.id.no_internet_settings)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
    }

    /**
     * Colors the three prize messages with the theme color, then fills up to three winner rows by
     * list index. A row is made visible only when its index exists and its entry is non-null. Each
     * message is the checkAmount text of the prize, a space, then the current raffle's currency
     * label; for example, a prize formatted as "50" with label "Coins" shows "50 Coins".
     */
    private void setPreviousWinnerTexts(FlyyRafflePreviousWinners previousWinners){
        tvFirstWonMessage.setTextColor(Color.parseColor(getThemeColor(FlyyRaffleActivity.this)));
        tvSecondWonMessage.setTextColor(Color.parseColor(getThemeColor(FlyyRaffleActivity.this)));
        tvThirdWonMessage.setTextColor(Color.parseColor(getThemeColor(FlyyRaffleActivity.this)));
        if(previousWinners.getLeaderboardList() != null && previousWinners.getLeaderboardList().size() > 0) {
               if(previousWinners.getLeaderboardList().size() >= 1 && previousWinners.getLeaderboardList().get(0) != null) {
                   llFirstWinner.setVisibility(View.VISIBLE);
                   FlyyRaffleLeaderboard firstWinner = previousWinners.getLeaderboardList().get(0);
                   tvFirstPlayerName.setText(firstWinner.getUserName());
                   tvFirstWonMessage.setText(checkAmount(firstWinner.getPrize()) + " " + raffleInfoData.getCurrency_label());
               }
               if(previousWinners.getLeaderboardList().size() >= 2 && previousWinners.getLeaderboardList().get(1) != null){
                   llSecondWinner.setVisibility(View.VISIBLE);
                   FlyyRaffleLeaderboard secondWinner = previousWinners.getLeaderboardList().get(1);
                   tvSecondPlayerName.setText(secondWinner.getUserName());
                   tvSecondWonMessage.setText(checkAmount(secondWinner.getPrize()) + " " + raffleInfoData.getCurrency_label());
               }
               if(previousWinners.getLeaderboardList().size() >= 3 && previousWinners.getLeaderboardList().get(2) != null) {
                   llThirdWinner.setVisibility(View.VISIBLE);
                   FlyyRaffleLeaderboard thirdWinner = previousWinners.getLeaderboardList().get(2);
                   tvThirdPlayerName.setText(thirdWinner.getUserName());
                   tvThirdWonMessage.setText(checkAmount(thirdWinner.getPrize()) + " " + raffleInfoData.getCurrency_label());
               }
               // Attributes follow the same index order as the names, and skip null entries the
               // same way.
               if(showAttribute){
                   // Index 0 needs no size check here because the enclosing condition already
                   // requires at least one entry.
                   if(previousWinners.getLeaderboardList().get(0) != null) {
                       tvFirstPlayerAttribute.setVisibility(View.VISIBLE);
                       tvFirstPlayerAttribute.setText(previousWinners.getLeaderboardList().get(0).getAttribute());
                   }
                   if(previousWinners.getLeaderboardList().size() >= 2 && previousWinners.getLeaderboardList().get(1) != null) {
                       tvSecondPlayerAttribute.setVisibility(View.VISIBLE);
                       tvSecondPlayerAttribute.setText(previousWinners.getLeaderboardList().get(1).getAttribute());
                   }
                   if(previousWinners.getLeaderboardList().size() >= 3 && previousWinners.getLeaderboardList().get(2) != null) {
                       tvThirdPlayerAttribute.setVisibility(View.VISIBLE);
                       tvThirdPlayerAttribute.setText(previousWinners.getLeaderboardList().get(2).getAttribute());
                   }
               }
        }
    }

    /**
     * Counts down to endAt when live, or to startAt when not. For example, an endAt two hours
     * after now gives a diff of 7,200,000 ms, which is passed to setTimer. A diff of zero or less
     * shows all zeros and calls onTimeOut(false) instead of starting a timer.
     */
    private void setStartEndText(){
        try{
            if(isLive) {
                Date date = new Date();
                Date endDate = inputFormat.parse(endAt);
                long diff = endDate.getTime() - date.getTime();
                if(diff > 0) {
                    setTimer(diff);
                }else{
                    tvRaffleTimer.setText("00h:00m:00s");
                    onTimeOut(false);
                }
            }else{
                Date date = new Date();
                Date startDate = inputFormat.parse(startAt);
                long diff = startDate.getTime() - date.getTime();
                if(diff > 0) {
                    setTimer(diff);
                }else{
                    tvRaffleTimer.setText("00h:00m:00s");
                    onTimeOut(false);
                }
            }
        }catch (ParseException e){ e.printStackTrace();}
    }

    /**
     * Ticks once every 1000 ms. Each tick splits the text from getDateTimeDifferenceWithoutText on
     * ":" and reads four or more parts as days, hours, minutes and seconds, or exactly three as
     * hours, minutes and seconds. For example, "01:02:03" becomes "01h:02m:03s". Any other part
     * count leaves the previous text on screen.
     */
    private void setTimer(long millisUntilFinished) {
        countDownTimer = new CountDownTimer(millisUntilFinished, 1000) {
            public void onTick(long millisUntilFinished) {
                String timeDiff = FlyyUtility.getDateTimeDifferenceWithoutText(millisUntilFinished);
                String time[] = timeDiff.split(":");
                if (time.length > 3) {
                    tvRaffleTimer.setText(time[0] + "d:" + time[1] + "h:" + time[2] + "m:" + time[3]+ "s");
                } else if(time.length == 3){
                    tvRaffleTimer.setText(time[0] + "h:" + time[1] + "m:" + time[2]+"s");
                }
            }
            // When the start countdown ends, isLive is set to true before setStartEndText runs, so
            // the next countdown targets endAt; onTimeOut(true) then stores the live state. When
            // the end countdown ends, the raffle is marked not live and the shared refreshQuizList
            // flag in FlyyUtility is set.
            public void onFinish() {
                countDownTimer.cancel();
                if(isLive){
                    onTimeOut(false);
                    refreshQuizList = true;
                }else{
                    isLive = true;
                    setStartEndText();
                    onTimeOut(true);
                }
            }
        }.start();
    }

    /**
     * Applies dark-theme background and text colors read under the named preference keys. Retrofit
     * delivers callbacks on the main thread after onCreate returns, so this runs before any
     * response can populate the views.
     */
    private void setViewsColor() {
        FlyyUtility.setDarkThemeBgColor(findViewById(R.id.flyy_offer_card_bg),"_flyy_sp_current_dark_theme_offers_card_bg_color");
        FlyyUtility.setDarkThemeBgColor(cvPrizes,"_flyy_sp_current_dark_theme_offers_card_bg_color");
        FlyyUtility.setDarkThemeBgColor(cvRules,"_flyy_sp_current_dark_theme_offers_card_bg_color");
        FlyyUtility.setDarkThemeTextColor((TextView)findViewById(R.id.tv_winners_announced_in),"_flyy_sp_current_dark_theme_sub_extra_text_color");
        FlyyUtility.setDarkThemeTextColor(tvRaffleTimer,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor((TextView)findViewById(R.id.tv_label_rank),"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(tvCurrencyLabel,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(tvRafflePrize,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(tvLuckyLotteryTitle,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(tvLuckyLotteryDesc,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor((TextView) findViewById(R.id.tv_label_rules),"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(tvRaffleRules,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeBgColor(cvPreviousWinners,"_flyy_sp_current_dark_theme_offers_card_bg_color");
        FlyyUtility.setDarkThemeTextColor(((TextView)findViewById(R.id.tv_previous_winners)),"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(tvFirstPlayerName,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(tvSecondPlayerName,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(tvThirdPlayerName,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(((TextView)findViewById(R.id.no_data_message)),"_flyy_sp_current_dark_theme_labels_text_color");
    }

    /**
     * Exceptions from dismiss are caught and printed, so a call made while the window is detaching
     * does not crash.
     */
    public void hideProgressDialog() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The clicked view's tag is cast to String and opened as a deep link; a tag of another type
     * throws ClassCastException, and a null tag is passed on as null.
     */
    public void onBannerClicked(View view){FlyyUtility.openDeeplinkWithWebView(this, (String)view.getTag());}

    /**
     * The two retry ids both call Flyy.checkAppInfo. The settings id opens the system settings
     * screen with request code 121.
     */
    public void onClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_retry_flyy || id == R.id.ll_retry_call_flyy) {
            Flyy.checkAppInfo();
        }else if (id == R.id.ll_settings_flyy) {
            startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 121);
        }
    }

    /**
     * Order matters here. The id is resolved and the screen-visit event sent, then the deep link
     * may replace the id, then the handler is published, the views are bound, and only then is the
     * raffle fetched.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flyy_raffle);
        FlyyUtility.changeBackgroundThemeColor(findViewById(R.id.ll_flyy_bg));
        FlyyUtility.setThemeBgColor(findViewById(R.id.appbar_flyy));
        FlyyUtility.setDarkThemeBgColor(findViewById(R.id.flyy_screen_bg),"_flyy_sp_current_dark_theme_main_bg_color");
        offerData = getIntent().getParcelableExtra("flyy_offer_data");
        // Offer data takes priority, so the "flyy_raffle_id" extra is read only when no offer was
        // passed; a missing extra gives 0.
        if(offerData != null) id = offerData.getId();
        else id = getIntent().getIntExtra("flyy_raffle_id",0);
        // Sent before handleDeepLinking runs, so the event carries the pre-deep-link id even when
        // the deep link later replaces it.
        new FlyyUIEvent(id, "raffle_screen_visited").sendCallback();
        handleDeepLinking();
        // The same instance is stored in the static field and the private one. onDestroy uses the
        // private copy to drop queued messages and to check whether the static field still belongs
        // to this activity.
        handler = raffleHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 121232) disableBtn();
            }
        };

        // Must run before fetchRaffleData and setViewsColor, which both use the bound view fields.
        initializeUiElements();
        findOtherViews();
        rvRafflePrizes.setNestedScrollingEnabled(false);
        // The request uses id, which a deep link's id parameter replaces in handleDeepLinking.
        // raffleId is overwritten from the server response once it arrives.
        fetchRaffleData(id);
        setViewsColor();

    }


    /**
     * Cancelling raffleCall routes the callback to onFailure with isCanceled true, which returns
     * at once. Stopping the timer prevents onTick and onFinish from touching views after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (raffleCall != null) raffleCall.cancel();
        if(countDownTimer!=null) countDownTimer.cancel();
        if(raffleHandler != null) raffleHandler.removeCallbacksAndMessages(null);
        if(handler == raffleHandler) handler = null;
        raffleHandler = null;
    }

    /**
     * Writes the shared isLive field that setStartEndText and the timer's onFinish read, so a call
     * here also changes which timestamp the next countdown targets.
     */
    public void onTimeOut(boolean isLive) {
        this.isLive = isLive;
        if(this.isLive){enableBtn();
        } else{disableBtn();}
    }

    /**
     * The dialog is built once and reused on later calls. It is cancelable, so the back key can
     * dismiss it before the response arrives. After show(), its window is set to wrap its content
     * in both dimensions, and any exception is caught and printed.
     */
    public void showProgressDialog(Context context, String message) {
        try{
            if (progressDialog == null) {
                LinearLayout view = FlyyUtility.getProgressDialogView(context, message);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setCancelable(true);
                builder.setView(view);
                progressDialog = builder.create();
            }
            progressDialog.show();
            if (progressDialog.getWindow() != null) {
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(progressDialog.getWindow().getAttributes());
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                progressDialog.getWindow().setAttributes(layoutParams);
            }
        }catch (Exception e){e.printStackTrace();}
    }
}
