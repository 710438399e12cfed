/*
 * Shows the paged leaderboard history of one game, whose id and title come from the launching
 * intent's "game_id" and "game_title" extras. onCreate binds and styles the views, sends a visit
 * event and requests page 1; a scroll listener then increments page and requests the next one each
 * time the scroll view reaches its bottom. Each request goes through
 * fetchLeaderBoardHistoryDeatail, whose Retrofit callback hands a good body to
 * handleQuizLeaderBoardHistoryResult. That method builds the adapter on page 1 and appends to the
 * same list afterwards. The fields page, loading, responseSuccess and call are shared by the
 * listener, the callbacks, the retry handlers and onDestroy, and together they decide when another
 * page may be requested.
 */
package theflyy.com.flyy.views.leaderboardhistory;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyAPIClient;
import theflyy.com.flyy.helpers.FlyyAPIInterface;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.FlyyUIEvent;
import theflyy.com.flyy.views.FlyyBaseActivity;

public class FlyyLeaderboardHistoryDetailActivity extends FlyyBaseActivity {

    private Context context = this;

    private TextView screenTitle, noDataMessage, tvQuizTitle, currencyLabel;
    private LinearLayout viewRankList, llPlayerRank,ll_fihdNoData;
    private TextView tvPlayerFirst, tvPlayerSecond, tvPlayerThird;
    private ImageView ivBackButton, ivBanner;
    private LinearLayout clNoData;
    private CardView clNoInternet;
    private NestedScrollView llHistoryDetail;
    private ProgressDialog mProgressDialog;

    TextView tv_rank, tv_user, tv_score,tv_prize;

    RecyclerView rvleaderboardHistoryDetails;
    List<FlyyLeaderBoardHistoryDetailsData.FLHDLeaderboard> flhdLeaderboardList;
    FlyyLeaderboardHistroyDetailAdapter flyyLeaderboardHistroyDetailAdapter;

    /**
     * One-based page number sent with every request. The scroll listener increments it before
     * fetching, and the retry and settings paths resend it unchanged. If page 2 fails, a retry
     * asks for page 2 again rather than page 1.
     */
    int page = 1;
    /**
     * Gates further paging. It becomes false on an unsuccessful HTTP answer, a network failure, an
     * empty first page or a body whose success flag is false. A later good body sets it back from
     * that body's success flag.
     */
    boolean responseSuccess=true;

    /**
     * Holds the most recently enqueued request. The scroll listener needs it non-null and executed
     * before it pages, so no page 2 is asked for before page 1 was sent. onDestroy cancels it.
     */
    Call<FlyyLeaderBoardHistoryDetailsData> call;
    /**
     * True from the moment a page is requested until its answer or failure arrives, so the scroll
     * listener asks for no further page meanwhile.
     */
    boolean loading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flyy_leaderboard_history_detail);

        //sendCallback that the history details screen opened
        FlyyUIEvent offerVisitedEvent=new FlyyUIEvent(getIntent().getIntExtra("game_id",0),"quiz_history_details_screen_visited");
        offerVisitedEvent.sendCallback();

        llHistoryDetail = (NestedScrollView) findViewById(R.id.llHistoryDetail);
        llPlayerRank = (LinearLayout) findViewById(R.id.llPlayerRank);
        ivBackButton = (ImageView) findViewById(R.id.back);

        clNoData = (LinearLayout) findViewById(R.id.ll_no_data_flyy);
        clNoInternet = (CardView) findViewById(R.id.cl_no_internet_flyy);
        noDataMessage = (TextView) findViewById(R.id.no_data_message);
        viewRankList = (LinearLayout) findViewById(R.id.viewRankList);
        tvPlayerSecond = (TextView) findViewById(R.id.tvPlayerSecond);
        tvPlayerFirst = (TextView) findViewById(R.id.tvPlayerFirst);
        tvPlayerThird = (TextView) findViewById(R.id.tvPlayerThird);
        screenTitle = (TextView) findViewById(R.id.title);

        tvQuizTitle = (TextView) findViewById(R.id.tv_quiz_title);
        currencyLabel = (TextView) findViewById(R.id.currency_label);

        tv_rank = (TextView) findViewById(R.id.fld_rank);
        tv_user = (TextView) findViewById(R.id.fld_user);
        tv_score = (TextView) findViewById(R.id.fld_score);
        tv_prize = (TextView) findViewById(R.id.fld_prize);

        ivBanner = (ImageView) findViewById(R.id.fld_banner);

        rvleaderboardHistoryDetails = (RecyclerView) findViewById(R.id.rv_leaderboard_history_details);
        ll_fihdNoData = (LinearLayout) findViewById(R.id.ll_filhd_nodata);

        tvPlayerSecond.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvPlayerFirst.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvPlayerThird.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvQuizTitle.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        currencyLabel.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);

        tv_rank.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tv_user.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tv_score.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tv_prize.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);

        screenTitle.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);


        ((TextView) findViewById(R.id.tv_winners_label_flyy)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);


        ((TextView) findViewById(R.id.tv_label_rank)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) findViewById(R.id.tv_label_user)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) findViewById(R.id.tv_label_score)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);


        ((TextView) findViewById(R.id.tv_no_participations)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);

        ((TextView) findViewById(R.id.no_data_message)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) findViewById(R.id.no_data_button)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) findViewById(R.id.no_internet_msg)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) findViewById(R.id.no_internet_retry)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) findViewById(R.id.no_internet_settings)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);


        tvQuizTitle.setText("Leaderboard");
        tvQuizTitle.setTypeface(FlyyUtility.FLYY_TEXT_FONT_BOLD);


        // On clicking the back button
        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        FlyyUtility.setThemeBgColor(findViewById(R.id.ll_flyy_bg));
        FlyyUtility.setThemeBgColor(findViewById(R.id.toolbar_flyy));
        FlyyUtility.changeBackgroundThemeColor(findViewById(R.id.ll_flyy_bg_above));
        FlyyUtility.setDarkThemeBgColor(findViewById(R.id.flyy_screen_bg),"_flyy_sp_current_dark_theme_main_bg_color");
        screenTitle.setText(getIntent().getStringExtra("game_title"));
        // page is still 1 here, so this first request fills the list and creates the adapter.
        fetchLeaderBoardHistoryDeatail(getIntent().getIntExtra("game_id",0));


        rvleaderboardHistoryDetails.setNestedScrollingEnabled(true);

        // load the next page once the scroll view reaches its bottom
        llHistoryDetail.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // A NestedScrollView holds a single child, so this is the content view. diff is
                // how far its bottom lies below the visible bottom. For example, a bottom of 2400
                // with a height of 1800 and scrollY of 600 gives 0, meaning fully scrolled. Only
                // an exact 0 triggers loading.
                View view = llHistoryDetail.getChildAt(llHistoryDetail.getChildCount() - 1);
                int diff = (view.getBottom() - (llHistoryDetail.getHeight() + llHistoryDetail
                        .getScrollY()));

                if (diff == 0) {
                    if(responseSuccess) {
                       // Skips the request while one is still in flight, so repeated scroll events
                       // at the bottom do not fetch several pages at once.
                       if (call != null&&call.isExecuted()&&!loading) {
                            // Incremented before the request, so a failed request leaves page
                            // pointing at the page that was not received.
                            page++;
                            fetchLeaderBoardHistoryDeatail(getIntent().getIntExtra("game_id", 0));
                        }
                    }
                }
            }
        });


        setViewsColors();
    }

    private void fetchLeaderBoardHistoryDeatail(int gameId) {
        // The same lazily created dialog is shown for every request and dismissed in either
        // callback.
        showProgressDialog();
        loading = true;
        FlyyAPIInterface apiService = FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class);
        call = apiService.fetchLeaderboardHistoryDetails(gameId,page);
        call.enqueue(new Callback<FlyyLeaderBoardHistoryDetailsData>() {
            @Override
            public void onResponse(Call<FlyyLeaderBoardHistoryDetailsData> call, Response<FlyyLeaderBoardHistoryDetailsData> response) {
                loading = false;

                if (mProgressDialog != null) {
                    if (mProgressDialog.isShowing())
                        mProgressDialog.dismiss();
                }

                // Resets the error panels and brings back the scroll view that a failed first page
                // hid, so a successful retry restores the normal screen.
                clNoInternet.setVisibility(View.GONE);
                clNoData.setVisibility(View.GONE);
                llHistoryDetail.setVisibility(View.VISIBLE);

                if (response.isSuccessful() && response.body() != null) {
                    FlyyLeaderBoardHistoryDetailsData data = response.body();
                    responseSuccess = data.getSuccess();

                    handleQuizLeaderBoardHistoryResult(data);
                }else{
                    responseSuccess = false;
                    // On later pages a bad answer only stops paging; the rows already loaded stay
                    // visible with no message.
                    if(page==1) {
                    noDataMessage.setText("No History List Found!!");
                    clNoData.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onFailure(Call<FlyyLeaderBoardHistoryDetailsData> call, Throwable t) {
                // A request cancelled in onDestroy ends here without touching views of the
                // finishing screen, and loading stays true.
                if (call.isCanceled()) {
                    return;
                }
                loading = false;
                t.printStackTrace();
                responseSuccess = false;

                if (mProgressDialog != null) {
                    if (mProgressDialog.isShowing())
                        mProgressDialog.dismiss();
                }
                // On the first page, a network failure hides the whole scroll view. A successful
                // retry makes it visible again in onResponse.
                if(page==1) {
                    llHistoryDetail.setVisibility(View.GONE);
                    clNoData.setVisibility(View.GONE);
                }
                clNoInternet.setVisibility(View.VISIBLE);
            }
        });
    }

    private void handleQuizLeaderBoardHistoryResult(FlyyLeaderBoardHistoryDetailsData data) {


        // The banner, the current-user row and the list below are all read from the same response
        // object for every page, so each new page rewrites the banner and user row.
        if (data.getFlyyLHDData().getBanner_url() != null) {
            FlyyUtility.setGlide(context, data.getFlyyLHDData().getBanner_url(), ivBanner);
        }

        // The current user's own row is shown only when the response carries at least three
        // leaderboard entries and user data. Two entries with user data hide it.
        if(data.getFlyyLHDData().getFlhdLeaderboard().size()>=3 && data.getFlyyLHDData().getFlhdUserData()!=null){
            findViewById(R.id.ll_current_user_score).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.ll_current_user_score).setVisibility(View.GONE);
        }

        if (data.getFlyyLHDData().getFlhdUserData() != null) {
            tv_rank.setText(String.valueOf(data.getFlyyLHDData().getFlhdUserData().getRank()));
            tv_user.setText(String.valueOf(data.getFlyyLHDData().getFlhdUserData().getUser_name()));
            tv_score.setText(String.valueOf(data.getFlyyLHDData().getFlhdUserData().getScore()));

            // A prize of zero or less leaves tv_prize with whatever text it already had.
            if(data.getFlyyLHDData().getFlhdUserData().getPrize()>0){
                tv_prize.setText(String.valueOf(data.getFlyyLHDData().getFlhdUserData().getPrize()));
            }
        }

        // On page 1 the response list becomes flhdLeaderboardList and is given to a new adapter,
        // which keeps that same list. Later pages addAll into it and notify, so the adapter shows
        // the combined rows. This branch relies on the adapter created by page 1.
        if(page==1) {
            flhdLeaderboardList = data.getFlyyLHDData().getFlhdLeaderboard();
            if (flhdLeaderboardList.size()>0){
                flyyLeaderboardHistroyDetailAdapter = new FlyyLeaderboardHistroyDetailAdapter(context, flhdLeaderboardList);
                rvleaderboardHistoryDetails.setAdapter(flyyLeaderboardHistroyDetailAdapter);
            }
            else{
                // An empty first page stops paging and shows the no-participations panel instead
                // of the list.
                responseSuccess= false;
                ll_fihdNoData.setVisibility(View.VISIBLE);
            }

        }else{
            flhdLeaderboardList.addAll(data.getFlyyLHDData().getFlhdLeaderboard());
            flyyLeaderboardHistroyDetailAdapter.notifyDataSetChanged();
        }

    }

    private void setViewsColors() {
        // Each call reads a theme color for a view by the given key through FlyyUtility.
        FlyyUtility.setDarkThemeBgColor(findViewById(R.id.flyy_offer_card_bg), "_flyy_sp_current_dark_theme_offers_card_bg_color");

        //labels and values
        FlyyUtility.setDarkThemeTextColor((TextView) findViewById(R.id.tv_label_rank), "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor((TextView) findViewById(R.id.tv_label_score), "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor((TextView) findViewById(R.id.tv_label_user), "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(currencyLabel, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(tvQuizTitle, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(tv_rank, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(tv_score, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(tv_user, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(tv_prize, "_flyy_sp_current_dark_theme_labels_text_color");

        FlyyUtility.setDarkThemeBgColor(findViewById(R.id.ll_current_user_score),"_flyy_sp_current_dark_theme_main_bg_color");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 121 matches the request code used when opening system settings, so coming back from
        // settings retries the current page.
        if (requestCode == 121) {
            fetchLeaderBoardHistoryDeatail(getIntent().getIntExtra("game_id",0));

        }
    }

    /**
     * Handles clicks on the retry and settings views of the error panels. Retry resends the
     * current page number rather than restarting at page 1.
     */
    public void onClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_retry_flyy || id == R.id.ll_retry_call_flyy) {
            fetchLeaderBoardHistoryDeatail(getIntent().getIntExtra("game_id",0));
        } else if (id == R.id.ll_settings_flyy) {
            startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 121);
        }
    }

    public void showProgressDialog() {
        // Built once and reused. It cannot be dismissed by the user, so it stays until a callback
        // dismisses it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(FlyyLeaderboardHistoryDetailActivity.this);
            mProgressDialog.setMessage("Please Wait..");
            mProgressDialog.setCancelable(false);
            mProgressDialog.setIndeterminate(true);
        }

        mProgressDialog.show();
    }

    @Override
    public void onDestroy() {
        // Cancelling makes onFailure return early through isCanceled, so no callback updates views
        // after the screen is gone.
        if (call != null) {
            call.cancel();
        }
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

}
