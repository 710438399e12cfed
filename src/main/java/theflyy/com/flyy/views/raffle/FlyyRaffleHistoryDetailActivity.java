/*
 * Shows the winners of one finished raffle, identified by the "raffle_id" intent extra. onCreate
 * binds the views, applies fonts and theme colours, sends a screen-visited event and then calls
 * fetchRaffleLeaderBoard, which shows a progress dialog and enqueues a Retrofit request. The
 * callback switches which of three panels is visible: the detail scroll view, the no-data layout
 * or the no-internet card. On a usable response, setRankView fills the top-three podium and
 * rebuilds the rank list through addDataToView; both read the showAttribute and currencyLabel
 * fields. The retry and settings buttons, and returning from system settings, re-run the same
 * fetch, and onDestroy cancels the pending call.
 */
package theflyy.com.flyy.views.raffle;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyAPIClient;
import theflyy.com.flyy.helpers.FlyyAPIInterface;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.FlyyUIEvent;
import theflyy.com.flyy.model.raffle.FlyyRaffleLeaderBoardData;
import theflyy.com.flyy.model.raffle.FlyyRaffleLeaderboard;
import theflyy.com.flyy.views.FlyyBaseActivity;

public class FlyyRaffleHistoryDetailActivity extends FlyyBaseActivity {
    private ProgressDialog mProgressDialog;
    /**
     * Kept so that onDestroy can cancel the request still in flight; each fetch overwrites it with
     * the newest call.
     */
    private Call<FlyyRaffleLeaderBoardData> call;
    private ImageView ivBackButton;
    private NestedScrollView llRaffleHistoryDetail;
    private LinearLayout clNoData;
    private CardView clNoInternet;
    private LinearLayout llRaffleRankList;
    private LinearLayout llPlayerRank;
    private TextView tvFirstWonMessage,tvSecondWonMessage, tvThirdWonMessage;
    private TextView tvScreenTitle, tvRaffleTitle, tvCurrencyLabel;
    private TextView tvFirstPlayerName, tvSecondPlayerName,tvThirdPlayerName, noDataMessage;
    private LinearLayout llAttribute,llFirstWinner,llSecondWinner,llThirdWinner;
    private TextView tvAttribute, tvFirstPlayerAttribute,tvSecondPlayerAttribute,tvThirdPlayerAttribute;
    /**
     * Set from the response before setRankView runs, and read again by addDataToView for every
     * row, so both podium and list agree on whether attributes appear.
     */
    boolean showAttribute;
    /**
     * Filled from the "currency_label" extra in onCreate before the fetch starts, so it is ready
     * when the podium prize texts are built.
     */
    private String currencyLabel;

    private Context context = this;

    /**
     * Shows the dialog, then enqueues the leaderboard request for raffleId; callers pass 0 when
     * the intent has no "raffle_id" extra. Results arrive only through the callback below.
     */
    private void fetchRaffleLeaderBoard(int raffleId) {
        showProgressDialog();
        FlyyAPIInterface service = FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class);
        call = service.fetchRaffleLeaderBoard(raffleId);
        call.enqueue(new Callback<FlyyRaffleLeaderBoardData>() {
            @Override
            public void onFailure(Call<FlyyRaffleLeaderBoardData> call, Throwable t) {
                // A call cancelled by onDestroy also lands here; returning early avoids touching
                // the dialog and views of an activity that is being torn down.
                if (call.isCanceled())
                    return;
                t.printStackTrace();
                if (mProgressDialog != null && mProgressDialog.isShowing())
                    mProgressDialog.dismiss();
                // Any transport failure is treated as a connectivity problem and shows the
                // no-internet card with its retry and settings buttons.
                llRaffleHistoryDetail.setVisibility(View.GONE);
                clNoData.setVisibility(View.GONE);
                clNoInternet.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<FlyyRaffleLeaderBoardData> call, Response<FlyyRaffleLeaderBoardData> response) {
                // The dialog is dismissed on every response, successful or not, before the panels
                // are switched.
                if (mProgressDialog != null && mProgressDialog.isShowing())
                    mProgressDialog.dismiss();
                clNoInternet.setVisibility(View.GONE);
                clNoData.setVisibility(View.GONE);

                if(response.isSuccessful() && response.body() != null) {
                    // A 2xx body still counts as empty when success is false, the leaderboard is
                    // null or it has no entries. The server message is shown if present, else a
                    // fixed fallback; the detail view's visibility is left as it was.
                    if (!response.body().getSuccess() || response.body().getLeaderboard() == null || response.body().getLeaderboard().size() <= 0) {
                        if (response.body().getMessage() != null) {
                            noDataMessage.setText(response.body().getMessage());
                        } else {
                            noDataMessage.setText("No Data Found!!");
                        }
                        clNoData.setVisibility(View.VISIBLE);
                        return;
                    }
                    llRaffleHistoryDetail.setVisibility(View.VISIBLE);
                    // Must be assigned before setRankView, because that method and addDataToView
                    // read the field rather than the response.
                    showAttribute = response.body().isShowAttribute();
                    if(showAttribute){
                        llAttribute.setVisibility(View.VISIBLE);
                        tvAttribute.setText(response.body().getAttributeLabel());
                    }
                    // The leaderboard is known to be non-null and non-empty here; userData may be
                    // null.
                    setRankView(response.body().getLeaderboard(), response.body().getUserData());
                } else {
                    // Reached for non-2xx status codes or a missing body.
                    noDataMessage.setText("No History List Found!!");
                    clNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Fills the three podium slots from the first three entries, then rebuilds the full list. A
     * slot is filled only when its index exists and the entry is not null; with two entries, first
     * and second are filled and the third slot keeps its layout visibility.
     */
    private void setRankView(List<FlyyRaffleLeaderboard> leaderboard, FlyyRaffleLeaderboard userData) {
        if (leaderboard.size() > 0)
            llPlayerRank.setVisibility(View.VISIBLE);

        //for first winner
        if (leaderboard.size() >= 1 && leaderboard.get(0) != null) {
            llFirstWinner.setVisibility(View.VISIBLE);
            tvFirstPlayerName.setText(leaderboard.get(0).getUserName());
            // The prize goes through FlyyUtility.checkAmount and is followed by a space and the
            // currency label; with a label of "coins", the text is checkAmount's result followed
            // by " coins".
            tvFirstWonMessage.setText(FlyyUtility.checkAmount(leaderboard.get(0).getPrize())+" "+currencyLabel);
        }

        //for second winner
        if (leaderboard.size() >= 2 && leaderboard.get(1) != null) {
            llSecondWinner.setVisibility(View.VISIBLE);
            tvSecondPlayerName.setText(leaderboard.get(1).getUserName());
            tvSecondWonMessage.setText(FlyyUtility.checkAmount(leaderboard.get(1).getPrize())+" "+currencyLabel);
        }
        //for third winner
        if (leaderboard.size() >= 3 && leaderboard.get(2) != null) {
            llThirdWinner.setVisibility(View.VISIBLE);
            tvThirdPlayerName.setText(leaderboard.get(2).getUserName());
            tvThirdWonMessage.setText(FlyyUtility.checkAmount(leaderboard.get(2).getPrize())+" "+currencyLabel);
        }

        // Attribute texts follow the same index and null checks as the slots above; each check is
        // independent, so their order does not matter.
        if(showAttribute){
            if (leaderboard.size() >= 1 && leaderboard.get(0) != null) {
                tvFirstPlayerAttribute.setVisibility(View.VISIBLE);
                tvFirstPlayerAttribute.setText(leaderboard.get(0).getAttribute());
            }
            if (leaderboard.size() >= 3 && leaderboard.get(2) != null) {
                tvThirdPlayerAttribute.setVisibility(View.VISIBLE);
                tvThirdPlayerAttribute.setText(leaderboard.get(2).getAttribute());
            }
            if (leaderboard.size() >= 2 && leaderboard.get(1) != null) {
                tvSecondPlayerAttribute.setVisibility(View.VISIBLE);
                tvSecondPlayerAttribute.setText(leaderboard.get(1).getAttribute());
            }
        }

        // Clearing first keeps a retry from appending a second copy of every row.
        if (llRaffleRankList != null) {
            llRaffleRankList.removeAllViews();
        }

        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The user's own row goes first and uses the uncoloured style, but only when the
        // leaderboard has at least three entries.
        if (userData != null && leaderboard.size() >= 3)
            addDataToView(inflater, userData, false);

        // Every entry, including the three already on the podium, is appended as a coloured row in
        // list order; null entries are skipped inside addDataToView.
        for (int i = 0; i < leaderboard.size(); i++) {
            addDataToView(inflater, leaderboard.get(i), true);
        }
    }

    /**
     * Applies the dark-theme label colour to the podium names, titles and column headers; called
     * at the end of onCreate, once all these views are bound.
     */
    private void setViewColor() {
        FlyyUtility.setDarkThemeTextColor(tvRaffleTitle, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(tvFirstPlayerName, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(tvSecondPlayerName, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(tvThirdPlayerName, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor((TextView) findViewById(R.id.tv_label_rank), "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor((TextView) findViewById(R.id.tv_label_user), "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(tvCurrencyLabel, "_flyy_sp_current_dark_theme_labels_text_color");
    }


    /**
     * Inflates one item_rank_list_flyy row, fills it from item and appends it to llRaffleRankList,
     * so rows appear in call order. withColor picks the row background: true for leaderboard rows,
     * false for the user's own row.
     */
    public void addDataToView(LayoutInflater inflater, FlyyRaffleLeaderboard item, boolean withColor) {

        // Null entries produce no row, so the list can be shorter than the leaderboard.
        if (item == null) return;
        View view = inflater.inflate(R.layout.item_rank_list_flyy, null);
        LinearLayout llTopData = view.findViewById(R.id.llTopData);
        // In dark mode, leaderboard rows take the card background colour and the user row takes
        // the main background colour.
        if (FlyyUtility.getDarkModeStatus(context)) {
            if (withColor) {
                FlyyUtility.setDarkThemeBgColor(llTopData, "_flyy_sp_current_dark_theme_offers_card_bg_color");
            } else {
                FlyyUtility.setDarkThemeBgColor(llTopData, "_flyy_sp_current_dark_theme_main_bg_color");
            }
        } else {
            // In light mode only leaderboard rows are set to white; the user row keeps the
            // background defined in the row layout, which sets it apart.
            if (withColor)
                llTopData.setBackgroundColor(ContextCompat.getColor(context, R.color.whiteFlyy));
        }
        TextView tvRank = view.findViewById(R.id.tvRank);
        TextView tvName = view.findViewById(R.id.tvName);
        // These locals shadow the header fields of the same names and refer to the views inside
        // this row.
        LinearLayout llAttribute = view.findViewById(R.id.ll_user_attribute);
        TextView tvAttribute = view.findViewById(R.id.tv_user_attribute);
        TextView tvRupee = view.findViewById(R.id.tvRupee);

        FlyyUtility.setDarkThemeTextColor(tvRank, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(tvName, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(tvRupee, "_flyy_sp_current_dark_theme_labels_text_color");

        tvRank.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvName.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvAttribute.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvRupee.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);

        // Concatenating with an empty string turns the rank into text before it is set.
        tvRank.setText("" + item.getRank());
        tvName.setText(item.getUserName());
        // The row's attribute column is revealed only when the response asked for attributes;
        // otherwise it keeps the layout's visibility.
        if(showAttribute){
            llAttribute.setVisibility(View.VISIBLE);
            tvAttribute.setText(String.valueOf(item.getAttribute()));
        }
        // Unlike the podium, the row prize is shown as-is, without checkAmount and without the
        // currency label.
        tvRupee.setText("" + item.getPrize());
        llRaffleRankList.addView(view);
    }

    /**
     * Request code 121 is the one onClicked uses when it opens system settings. Coming back from
     * there re-fetches whatever the result code is, so a connection turned on there is picked up.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 121:
                fetchRaffleLeaderBoard(getIntent().getIntExtra("raffle_id", 0));
                break;
        }
    }

    /**
     * Handles the retry and settings buttons of the no-data and no-internet panels; its public
     * View parameter matches the signature used for layout onClick handlers.
     */
    public void onClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_retry_flyy || id == R.id.ll_retry_call_flyy) {
            fetchRaffleLeaderBoard(getIntent().getIntExtra("raffle_id", 0));
        } else if (id == R.id.ll_settings_flyy) {
            // Opens the system settings screen; the result returns to onActivityResult under
            // request code 121.
            startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 121);
        }
    }

    /**
     * Binds and styles all views before the fetch, because the callback and setRankView write into
     * them without null checks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_raffle_history_detail_activity);

        llRaffleHistoryDetail = (NestedScrollView) findViewById(R.id.ll_raffle_history_detail_flyy);
        llPlayerRank = (LinearLayout) findViewById(R.id.ll_player_raffle_rank);
        ivBackButton = (ImageView) findViewById(R.id.back);
        clNoData = (LinearLayout) findViewById(R.id.ll_no_data_flyy);
        clNoInternet = (CardView) findViewById(R.id.cl_no_internet_flyy);
        noDataMessage = (TextView) findViewById(R.id.no_data_message);
        llRaffleRankList = (LinearLayout) findViewById(R.id.ll_raffle_rank_list);
        tvFirstWonMessage  = (TextView) findViewById(R.id.tv_first_won_message);
        tvFirstPlayerName = (TextView) findViewById(R.id.tv_first_player_name);
        tvSecondWonMessage  = (TextView) findViewById(R.id.tv_second_won_message);
        tvSecondPlayerName = (TextView) findViewById(R.id.tv_second_player_name);
        tvThirdPlayerName = (TextView) findViewById(R.id.tv_third_player_name);
        tvThirdWonMessage  = (TextView) findViewById(R.id.tv_third_won_message);
        tvScreenTitle = (TextView) findViewById(R.id.title);
        tvRaffleTitle = (TextView) findViewById(R.id.tv_raffle_title);
        tvCurrencyLabel = (TextView) findViewById(R.id.tv_currency_label);
        llAttribute = (LinearLayout) findViewById(R.id.ll_attribute);
        tvAttribute = (TextView) findViewById(R.id.tv_attribute);
        tvFirstPlayerAttribute = (TextView) findViewById(R.id.tv_first_player_attribute);
        tvSecondPlayerAttribute = (TextView) findViewById(R.id.tv_second_player_attribute);
        tvThirdPlayerAttribute = (TextView) findViewById(R.id.tv_third_player_attribute);
        llFirstWinner = (LinearLayout) findViewById(R.id.ll_first_winner);
        llSecondWinner = (LinearLayout) findViewById(R.id.ll_second_winner);
        llThirdWinner = (LinearLayout) findViewById(R.id.ll_third_winner);

        tvRaffleTitle.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);

        tvSecondPlayerName.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvSecondPlayerAttribute.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvSecondWonMessage.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        tvFirstPlayerName.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvFirstPlayerAttribute.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvFirstWonMessage.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        tvThirdPlayerName.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvThirdPlayerAttribute.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvThirdWonMessage.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);

        tvAttribute.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        tvCurrencyLabel.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);

        ((TextView) findViewById(R.id.tv_label_rank)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) findViewById(R.id.tv_label_user)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) findViewById(R.id.no_data_message)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) findViewById(R.id.no_data_button)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) findViewById(R.id.no_internet_msg)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) findViewById(R.id.no_internet_retry)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) findViewById(R.id.no_internet_settings)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvScreenTitle.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        // The toolbar shows the raffle title passed by the caller; the section heading below is
        // always "Winners".
        tvScreenTitle.setText(getIntent().getStringExtra("raffle_title"));

        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        FlyyUtility.setThemeBgColor(findViewById(R.id.ll_flyy_bg));
        FlyyUtility.setThemeBgColor(findViewById(R.id.toolbar_flyy));
        FlyyUtility.changeBackgroundThemeColor(findViewById(R.id.ll_flyy_bg_above));
        FlyyUtility.setDarkThemeBgColor(findViewById(R.id.flyy_screen_bg), "_flyy_sp_current_dark_theme_main_bg_color");
        FlyyUtility.setDarkThemeBgColor(findViewById(R.id.flyy_offer_card_bg), "_flyy_sp_current_dark_theme_offers_card_bg_color");
        // Won-message colours come from the theme colour string; Color.parseColor throws
        // IllegalArgumentException if that string is not a valid colour.
        tvFirstWonMessage.setTextColor(Color.parseColor(FlyyUtility.getThemeColor(context)));
        tvSecondWonMessage.setTextColor(Color.parseColor(FlyyUtility.getThemeColor(context)));
        tvThirdWonMessage.setTextColor(Color.parseColor(FlyyUtility.getThemeColor(context)));
        tvRaffleTitle.setText("Winners");
        // Read before fetchRaffleLeaderBoard so the prize texts built in setRankView already have
        // the label.
        currencyLabel = getIntent().getStringExtra("currency_label");
        tvCurrencyLabel.setText(currencyLabel);
        // Reports the visit with the raffle id on every onCreate, including re-creation after a
        // configuration change.
        new FlyyUIEvent(getIntent().getIntExtra("raffle_id", 0), "raffle_history_details_screen_visited").sendCallback();
        // The request is only enqueued here; Retrofit delivers its callback later on the main
        // thread, so setViewColor runs before any rows exist and the rows are coloured separately
        // in addDataToView.
        fetchRaffleLeaderBoard(getIntent().getIntExtra("raffle_id", 0));
        setViewColor();
    }

    /**
     * One dialog is reused across retries. It is created lazily and cannot be cancelled, so it
     * stays up until a callback or onDestroy dismisses it.
     */
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("Please Wait..");
            mProgressDialog.setCancelable(false);
            mProgressDialog.setIndeterminate(true);
        }
        mProgressDialog.show();
    }

    @Override
    public void onDestroy() {
        // Cancelling makes the pending callback arrive in onFailure, where the isCanceled check
        // returns before any view is touched.
        if (call != null)
            call.cancel();
        // Dismissing before super.onDestroy keeps the dialog from outliving its window.
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
        super.onDestroy();
    }
}
