/*
 * Shows the user's raffle history as a list that loads page by page: page 1 when the screen opens,
 * and each later page when the user scrolls near the end. Every request goes through
 * fetchRaffleHistory, which shows a progress dialog and sets loading. Its callback then replaces
 * the list (page 1) or appends to it (later pages), or shows the no-data or no-internet view. The
 * scroll listener and the callbacks share currPage, loading and apiResponseSuccess, and these
 * decide whether another page may be requested. The retry buttons and a return from system
 * settings request currPage again, and onDestroy cancels the pending call.
 */
package theflyy.com.flyy.views.raffle;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyAPIClient;
import theflyy.com.flyy.helpers.FlyyAPIInterface;
import theflyy.com.flyy.helpers.FlyyItemDecorationWithMargin;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.FlyyUIEvent;
import theflyy.com.flyy.model.raffle.FlyyRaffleHistoryListData;
import theflyy.com.flyy.views.FlyyBaseActivity;

public class FlyyRaffleHistoryListActivity extends FlyyBaseActivity {

    LinearLayoutManager linearLayoutManager;
    private RecyclerView rvHistory;
    private AdapterRaffleHistoryFlyy adapterRaffleHistoryFlyy;
    LinearLayout clNoData;
    private CardView clNoInternet;
    private TextView noDataMessage;
    private NestedScrollView nestedScrollView;
    private TextView screenTitle;
    private ImageView ivBackButton;
    /**
     * Refreshed by the scroll listener each time the view reaches its bottom, and read only there.
     */
    int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * On page 1 this field is replaced by the response's own list, which the new adapter also
     * holds, so the appends of later pages reach the adapter through this same list.
     */
    List<FlyyRaffleHistoryListData.HistoryData> historyDataList = new ArrayList<>();
    private Context context = this;
    private ProgressDialog mProgressDialog;
    /**
     * Overwritten by each fetch, so onDestroy can cancel only the most recent request.
     */
    private Call<FlyyRaffleHistoryListData> historyCall;
    /**
     * Last page requested, starting at 1; the scroll listener pre-increments it and a failed later
     * page steps it back.
     */
    int currPage = 1;
    /**
     * Success flag of the last parsed response body; once it is false the scroll listener requests
     * no more pages.
     */
    boolean apiResponseSuccess = true;
    /**
     * True from the moment a page is requested until its answer or failure arrives, so the scroll
     * listener asks for no further page meanwhile.
     */
    boolean loading = false;
    private String currencyLabel;

    /**
     * Requests one page and updates the views from the callback; page 1 owns the empty and offline
     * states, while later pages only add rows or, on failure, rewind currPage.
     */
    private void fetchRaffleHistory(int page) {
        showProgressDialog();
        loading = true;
        historyCall = FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class).fetchRaffleHistory(page);
        historyCall.enqueue(new Callback<FlyyRaffleHistoryListData>() {
            @Override
            public void onFailure(Call<FlyyRaffleHistoryListData> call, Throwable t) {
                // A call cancelled by onDestroy returns here without touching the views of the
                // finished activity.
                if (call.isCanceled())
                    return;
                loading = false;
                t.printStackTrace();
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                // A failure on page 1 leaves nothing to show, so the offline card with its retry
                // and settings buttons takes the place of the no-data view.
                if (page == 1) {
                    clNoData.setVisibility(View.GONE);
                    clNoInternet.setVisibility(View.VISIBLE);
                } else {
                    // Step back so the next scroll to the end requests this page again.
                    currPage = page - 1;
                }
            }

            @Override
            public void onResponse(Call<FlyyRaffleHistoryListData> call, Response<FlyyRaffleHistoryListData> response) {
                // Cleared before any checks, so any answer, even an error, lets the scroll
                // listener ask again.
                loading = false;
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                // Both state views are hidden first; at most one is shown again below, and only
                // for page 1.
                clNoInternet.setVisibility(View.GONE);
                clNoData.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    apiResponseSuccess = response.body().getSuccess();
                    if(response.body().getSuccess()){
                        // A null list changes nothing, so for page 1 the list stays empty and no
                        // message is shown.
                        if (response.body().getHistoryDataList() != null) {
                            if (page == 1) {
                                // For example, if page 1 returns 20 items and page 2 returns 20
                                // more, the list grows to 40 and notifyDataSetChanged redraws all
                                // of them.
                                historyDataList = response.body().getHistoryDataList();
                                adapterRaffleHistoryFlyy = new AdapterRaffleHistoryFlyy(context, historyDataList, currencyLabel);
                                rvHistory.setAdapter(adapterRaffleHistoryFlyy);
                            } else {
                                historyDataList.addAll(response.body().getHistoryDataList());
                                adapterRaffleHistoryFlyy.notifyDataSetChanged();
                            }
                        }
                    }else {
                        // A failed later page leaves the rows already loaded; with a null message
                        // the view keeps whatever text it already had.
                        if (page == 1) {
                            if (response.body().getMessage() != null) {
                                noDataMessage.setText(response.body().getMessage());
                            }
                            clNoData.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // This covers a non-2xx HTTP status or an empty body, as opposed to a success
                    // flag of false in the body, which shows the server's own message instead.
                    if (page == 1) {
                        noDataMessage.setText("No History List Found!!");
                        clNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // returning from the system settings screen
        if (requestCode == 121){
            fetchRaffleHistory(currPage);
        }
    }

    public void onClicked(View v) {
        int id = v.getId();
        // The retry buttons sit on the offline card, which only a page-1 failure shows, so in that
        // case currPage is still 1 and the first page loads again.
        if (id == R.id.ll_retry_flyy || id == R.id.ll_retry_call_flyy) {
            fetchRaffleHistory(currPage);
        } else if (id == R.id.ll_settings_flyy) {
            Intent settingsIntent = new Intent (Settings.ACTION_SETTINGS);
            startActivityForResult(settingsIntent, 121);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flyy_history_list);
        clNoData = findViewById(R.id.ll_no_data_flyy);
        clNoInternet = findViewById(R.id.cl_no_internet_flyy);
        noDataMessage = findViewById(R.id.no_data_message);
        nestedScrollView = findViewById(R.id.ns_flyy_offers);

        TextView tvNoDataMsg = findViewById(R.id.no_data_message);
        tvNoDataMsg.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        TextView tvNoDataReason = findViewById(R.id.no_data_button);
        tvNoDataReason.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        TextView tvNoInternetMsg = findViewById(R.id.no_internet_msg);
        tvNoInternetMsg.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        TextView tvRetryText = findViewById(R.id.no_internet_retry);
        tvRetryText.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        TextView tvInternetSettings = findViewById(R.id.no_internet_settings);
        tvInternetSettings.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);

        new FlyyUIEvent("raffle_history_list_screen_visited").sendCallback();

        rvHistory = this.findViewById(R.id.rvHistory);
        // With nested scrolling off the list scrolls as part of the NestedScrollView, which is why
        // paging listens to that view rather than to the RecyclerView.
        rvHistory.setNestedScrollingEnabled(false);
        linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rvHistory.setLayoutManager(linearLayoutManager);
        rvHistory.addItemDecoration(new FlyyItemDecorationWithMargin(context, R.drawable.flyy_divider, 10));
        FlyyUtility.setThemeBgColor(findViewById(R.id.ll_flyy_bg));
        FlyyUtility.setThemeBgColor(findViewById(R.id.toolbar_flyy));
        FlyyUtility.changeBackgroundThemeColor(findViewById(R.id.ll_flyy_bg_above));
        FlyyUtility.setDarkThemeBgColor(findViewById(R.id.flyy_screen_bg),
                "_flyy_sp_current_dark_theme_main_bg_color");
        FlyyUtility.setDarkThemeBgColor(findViewById(R.id.flyy_offer_card_bg),
                "_flyy_sp_current_dark_theme_offers_card_bg_color");
        FlyyUtility.setDarkThemeTextColor(noDataMessage,
                "_flyy_sp_current_dark_theme_labels_text_color");

        // Read before the first fetch because the page-1 adapter is built with it; it is null when
        // the extra is absent.
        currencyLabel = getIntent().getStringExtra("currency_label");
        screenTitle = findViewById(R.id.title);
        screenTitle.setTypeface(FlyyUtility.FLYY_TEXT_FONT_BOLD);
        ivBackButton = findViewById(R.id.back);
        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        screenTitle.setText("History");

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom is reached when scrollY is at least the content height minus the viewport
                // height, and only while scrolling down; e.g. content 3000 px in a 1200 px view
                // fires at scrollY ≥ 1800.
                boolean isLastScrollY = (v.getChildAt(v.getChildCount() - 1) != null) && (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()))
                        && (scrollY > oldScrollY);

                if (isLastScrollY) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                    // The 10-item margin asks for the next page early. Scrolling that fires before
                    // a response arrives asks for nothing, so currPage advances once per load.
                    if (apiResponseSuccess && !loading && (visibleItemCount + pastVisiblesItems) >= (totalItemCount - 10)) {
                        fetchRaffleHistory(++currPage);
                    }
                }
            }
        });

        fetchRaffleHistory(currPage);
    }

    /**
     * One dialog is created and reused for every request; it cannot be cancelled, so the user
     * cannot dismiss it while a page loads.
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
        // Cancelling makes the callback's onFailure see isCanceled and return early.
        if (historyCall != null)
            historyCall.cancel();
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
        super.onDestroy();
    }
}
