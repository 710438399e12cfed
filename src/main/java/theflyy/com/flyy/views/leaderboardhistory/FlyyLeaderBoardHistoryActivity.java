/*
 * Shows the user's past leaderboards as a list that grows one page at a time as the user scrolls
 * to the end of the screen. onCreate sets the title from an intent extra or a deep-link query
 * parameter, then requests page 1. The scroll listener requests later pages through
 * getLeaderBoardHistory, whose callback appends their rows to the list the adapter was built with.
 * The fields page, loading and responseSuccess are shared between the scroll listener and the
 * Retrofit callbacks, and together they decide whether another page is asked for. A failed first
 * page shows a no-internet panel whose retry view runs the same request again.
 */
package theflyy.com.flyy.views.leaderboardhistory;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import theflyy.com.flyy.helpers.FlyyDebouncedOnClickListener;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.FlyyUIEvent;
import theflyy.com.flyy.views.FlyyBaseActivity;

public class FlyyLeaderBoardHistoryActivity extends FlyyBaseActivity {

    Context context = this;

    /**
     * Title prefix; taken from the "flyy_prize_type" extra, and replaced by a "prizeType" query
     * parameter when the screen is opened by an ACTION_VIEW link.
     */
    String prizeType;

    LinearLayout llLeaderBoardHistory;
    RecyclerView rvLeaderBoardHistory;
    LinearLayout llNoData;
    CardView clNoInternet;
    /**
     * Set from page 1's rows and handed to the adapter; later pages add their rows to this list
     * and then call notifyDataSetChanged.
     */
    List<FlyyLeaderBoardHistoryData> leaderBoardHistoryDataList;
    FlyyLeaderBoardHistoryAdapter leaderBoardHistoryAdapter;
    /**
     * Latest request; the scroll listener pages only once it has been executed, and onDestroy
     * cancels it.
     */
    Call<FlyyLeaderBoardHistory> mCall;
    private ProgressDialog mProgressDialog;
    NestedScrollView nestedScrollView;
    /**
     * Goes false once a page comes back unsuccessful or empty-bodied, or page 1 comes back with no
     * rows, which stops further paging for the rest of the screen's life.
     */
    boolean responseSuccess = true;
    /**
     * Page number, starting at 1, that getLeaderBoardHistory asks for. The scroll listener raises
     * it before each request, and a failed later page lowers it again: if page 3 fails, page goes
     * back to 2, so the next scroll to the end asks for 3 again.
     */
    int page = 1;
    /**
     * True from the moment a page is requested until its answer or failure arrives, so the scroll
     * listener asks for no further page meanwhile.
     */
    boolean loading = false;

    /**
     * Looks up the empty-state and no-internet panels that the callbacks show, and sets the
     * empty-state text and fonts. onCreate runs it before the first request, so both panels are
     * set when a callback arrives.
     */
    private void findOtherViews() {
        llNoData = findViewById(R.id.ll_no_data_flyy);
        clNoInternet = findViewById(R.id.cl_no_internet_flyy);
        View nodata_button = findViewById(R.id.no_data_button);
        TextView tvSameMsg = findViewById(R.id.no_data_message);
        tvSameMsg.setText("You haven't Done any Activity yet!");

        FlyyUtility.changeBackgroundThemeColor(nodata_button);


        ((TextView) findViewById(R.id.no_data_message)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) findViewById(R.id.no_data_button)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);

        ((TextView) findViewById(R.id.no_internet_msg)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) findViewById(R.id.no_internet_retry)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) findViewById(R.id.no_internet_settings)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) findViewById(R.id.title)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);


    }

    /**
     * Requests the page held in the page field, which the caller sets first, and handles the
     * answer asynchronously. Page 1 builds a new list and adapter; later pages append to the
     * existing list.
     */
    private void getLeaderBoardHistory() {
        showProgressDialog();
        loading = true;

        mCall = FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class).getLeaderBoardHistory(page);
        mCall.enqueue(new Callback<FlyyLeaderBoardHistory>() {
            @Override
            public void onResponse(Call<FlyyLeaderBoardHistory> call, Response<FlyyLeaderBoardHistory> response) {
                loading = false;
                if (mProgressDialog != null && mProgressDialog.isShowing())
                    mProgressDialog.dismiss();


                // A non-2xx response changes no view and responseSuccess keeps its value; on a
                // later page it steps back, so the next scroll to the end requests this page again.
                if (response.isSuccessful()) {
                    // An answer, such as a retry's after a failed first page, hides the no-internet panel.
                    clNoInternet.setVisibility(View.GONE);
                    FlyyLeaderBoardHistory leaderBoardHistory = response.body();

                    if (leaderBoardHistory != null) {
                        responseSuccess = leaderBoardHistory.isSuccess();
                        if (leaderBoardHistory.isSuccess()) {
                            if (page == 1) {
                                llLeaderBoardHistory.setVisibility(View.VISIBLE);
                                leaderBoardHistoryDataList = leaderBoardHistory.getFlyyLeaderBoardHistoryData();

                                leaderBoardHistoryAdapter = new FlyyLeaderBoardHistoryAdapter(context, leaderBoardHistoryDataList);
                                rvLeaderBoardHistory.setAdapter(leaderBoardHistoryAdapter);
                                // An empty first page has nothing to page through: the no-data panel
                                // shows and scrolling asks for no further page.
                                if (leaderBoardHistoryDataList.isEmpty()) {
                                    responseSuccess = false;
                                    llNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                leaderBoardHistoryDataList.addAll(leaderBoardHistory.getFlyyLeaderBoardHistoryData());

                                leaderBoardHistoryAdapter.notifyDataSetChanged();
                            }

                        } else {
                            responseSuccess = false;
                            if (page == 1)
                                llNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        responseSuccess = false;
                        if (page == 1)
                            llNoData.setVisibility(View.VISIBLE);
                    }

                } else if (page != 1)
                    page = page - 1;
            }

            @Override
            public void onFailure(Call<FlyyLeaderBoardHistory> call, Throwable t) {
                // Only onDestroy cancels the call, so the screen is closing; no view is touched
                // and loading is left as it is.
                if (call.isCanceled())
                    return;
                loading = false;
                if (mProgressDialog != null && mProgressDialog.isShowing())
                    mProgressDialog.dismiss();
                // A failed first page leaves only the no-internet panel; its retry calls this
                // method again with page still 1.
                if (page == 1)
                    clNoInternet.setVisibility(View.VISIBLE);
                else
                    // Step back so the next scroll to the end requests this page again.
                    page = page - 1;

            }
        });
    }

    /**
     * Both retry views re-run the request for the current page. The settings view opens the system
     * Settings screen with request code 121.
     */
    public void onClicked(View view) {

        int id = view.getId();
        if (id == R.id.ll_retry_flyy || id == R.id.ll_retry_call_flyy) {
            getLeaderBoardHistory();
        } else if (id == R.id.ll_settings_flyy) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startActivityForResult(intent, 121);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flyy_leader_board_history);

        prizeType=this.getIntent().getStringExtra("flyy_prize_type");

        llLeaderBoardHistory = findViewById(R.id.ll_leaderboard_history);
        rvLeaderBoardHistory = findViewById(R.id.rv_leaderboard_history);

        FlyyUtility.setDarkThemeBgColor(findViewById(R.id.flyy_screen_bg), "_flyy_sp_current_dark_theme_main_bg_color");
        FlyyUtility.changeBackgroundThemeColor(findViewById(R.id.ll_rounded_appbar));
        FlyyUtility.changeBackgroundDarkThemeColor(findViewById(R.id.above_rounded_appbar), "_flyy_sp_current_dark_theme_main_bg_color");

        // An ACTION_VIEW launch whose link carries a prizeType parameter overrides the extra; for
        // example, prizeType=Cash gives the title "Cash LeaderBoard History".
        if (getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_VIEW)) {
            Uri uri = getIntent().getData();
            if (uri != null && uri.getQueryParameterNames() != null) {
                // Check if it contains the "prizeType" query param.
                if (uri.getQueryParameterNames().contains("prizeType"))

                    prizeType = uri.getQueryParameter("prizeType");
            }
        }
        // A null or empty prize type falls back to the plain title.
        if (prizeType != null && prizeType.length() > 0)
            ((TextView) findViewById(R.id.title)).setText(prizeType + " LeaderBoard History");
        else
            ((TextView) findViewById(R.id.title)).setText("LeaderBoard History");


        findViewById(R.id.back).setOnClickListener(new FlyyDebouncedOnClickListener() {

            @Override
            public void onDebouncedClick(View v) {
                onBackPressed();

            }

        });

        // Sent from onCreate, so a recreated activity reports the visit again.
        new FlyyUIEvent("leaderboard_history_list_screen_visited").sendCallback();

        findOtherViews();

        // The scroll listener is attached after this call; it pages only once mCall has been
        // executed and loading has gone false.
        getLeaderBoardHistory();



        nestedScrollView = findViewById(R.id.nested_scroll_view);

        // With nested scrolling off, the outer NestedScrollView does all the scrolling, so the end
        // of the list is detected on the outer view instead of on the RecyclerView.
        rvLeaderBoardHistory.setNestedScrollingEnabled(false);

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The distance in pixels from the visible bottom to the last child's bottom. For
                // example, a child bottom of 2400 with a view height of 1600 and scrollY 800 gives
                // 0, which means the end has been reached. Only exactly 0 counts, so a scroll that
                // stops short of the end requests nothing.
                int diff = (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getBottom() - (nestedScrollView.getHeight() + nestedScrollView.getScrollY()));

                if (diff == 0) {

                    // Scrolled to the bottom: load the next page
                    if (responseSuccess) {
                        // Repeated scroll events at the bottom while a page is on its way
                        // request nothing more; the next page is asked for once it has arrived.
                        if (mCall != null && mCall.isExecuted() && !loading) {
                            page = page + 1;
                            getLeaderBoardHistory();
                        }

                    }
                }

            }
        });

        // Adds 7 dp above the first row only and 5 dp below every row.
        rvLeaderBoardHistory.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int spacingSides = FlyyUtility.dpToPx(5);
                int spacingTop = FlyyUtility.dpToPx(7);


                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = spacingTop;

                }
                outRect.bottom = spacingSides;

            }
        });
        FlyyUtility.setDarkThemeTextColor(findViewById(R.id.no_data_message), "_flyy_sp_current_dark_theme_labels_text_color");


    }

    /**
     * Builds the dialog once and reuses it afterwards. Because it is not cancelable, it blocks
     * back presses and outside taps until a callback dismisses it.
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

    /**
     * Cancelling the call makes onFailure return early on isCanceled, so no view of the closing
     * screen is touched. The dialog is dismissed so that it does not outlive the activity.
     */
    @Override
    public void onDestroy() {
        if (mCall != null)
            mCall.cancel();
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
        super.onDestroy();
    }

}
