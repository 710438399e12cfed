/*
 * A list screen for polls, surveys or trivia. The "ps_type" intent extra picks which list endpoint
 * is called, which title is shown and which visit event is sent. onCreate reads that extra, then
 * builds the views, which starts the first fetch. The async callback either fills the RecyclerView
 * or shows the no-data or no-internet panel. Fetches run again from the retry buttons, from
 * returning from system settings, and from onResume when the shared FlyyUtility.refreshQuizList
 * flag is set. A public static Handler also lets other code switch the screen into its empty
 * state.
 */
package theflyy.com.flyy.views;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import theflyy.com.flyy.Flyy;
import theflyy.com.flyy.R;
import theflyy.com.flyy.adapters.polls.AdapterAllPollFlyy;
import theflyy.com.flyy.helpers.FlyyAPIClient;
import theflyy.com.flyy.helpers.FlyyAPIInterface;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.FlyyAllPollData;
import theflyy.com.flyy.model.FlyyPollsListData;
import theflyy.com.flyy.model.FlyyUIEvent;

/**
 * The constructor stores the activity itself as context. Every API client, dialog and adapter here
 * is built from this activity instance.
 */
public class FlyyPSTListActivity extends FlyyBaseActivity {

    private Context context;
    private ProgressDialog mProgressDialog;
    //In case of no-data result
    private LinearLayout clNoData;
    private CardView clNoInternet;
    private TextView noDataMessage;
    private LinearLayout llRetry;
    private LinearLayout llSettings;
    private RecyclerView rvAllQuiz;
    private AdapterAllPollFlyy adapterAllQuizFlyy;
    private LinearLayout ll_history_flyy;
    private LinearLayout ll_flyy_bg;
    private TextView screenTitle;
    private ImageView ivBackButton;
    /**
     * Public and static, so any code that can reach this class can post to it. It is created in
     * updateQuizList and nulled in onDestroy, so it is null before onCreate finishes and after the
     * screen is destroyed.
     */
    public static Handler handler;
    private String psType;

    public FlyyPSTListActivity() {
        this.context = this;
    }

    /**
     * Shows the progress dialog and loads the list matching psType. A null psType loads trivia.
     */
    private void fetchAllQuiz() {
        Call<FlyyAllPollData> call;

        showProgressDialog();
        // The match ignores case, so "POLL" or "Survey" pick those branches. Any other non-null
        // value falls through to trivia, just as null does.
        if("poll".equalsIgnoreCase(psType)) {
            call = FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class).fetchAllPoll();
        } else if("survey".equalsIgnoreCase(psType)){
            call = FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class).fetchAllSurvey();
        } else {
            call = FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class).fetchAllTrivia();
        }
        call.enqueue(new Callback<FlyyAllPollData>() {
            @Override
            public void onResponse(Call<FlyyAllPollData> call, Response<FlyyAllPollData> response) {
                // Both error panels are hidden first, so a retry that succeeds clears the panel
                // left by an earlier failure.
                hideProgressDialog();
                clNoInternet.setVisibility(View.GONE);
                clNoData.setVisibility(View.GONE);
                // An HTTP error status or a null body skips the success flag check and shows the
                // generic no-data text.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        if("poll".equalsIgnoreCase(psType)) {
                            // The list read here has to match the endpoint chosen by the same
                            // psType test in the outer method. Otherwise the polls, surveys or
                            // trivia getter may return a list the server never filled.
                            if (!response.body().getPolls().isEmpty())
                                setAdapter(response.body().getPolls());
                            else {
                                noDataMessage.setText(getResources().getString(R.string.no_data_found_flyy));
                                clNoData.setVisibility(View.VISIBLE);
                            }
                        } else if("survey".equalsIgnoreCase(psType)){
                            if (!response.body().getSurveys().isEmpty())
                                setAdapter(response.body().getSurveys());
                            else {
                                noDataMessage.setText(getResources().getString(R.string.no_data_found_flyy));
                                clNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (!response.body().getTrivias().isEmpty())
                                setAdapter(response.body().getTrivias());
                            else {
                                noDataMessage.setText(getResources().getString(R.string.no_data_found_flyy));
                                clNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // When the server reports failure but sends no message, the text view
                        // keeps whatever it last showed, which at startup is the generic no-data
                        // string. When FlyyUtility.getNavigateToHome is true, a fixed label
                        // replaces the server message.
                        if (response.body().getMessage() != null) {
                            if (FlyyUtility.getNavigateToHome(context)) {
                                noDataMessage.setText(Flyy.FLYY_NO_QUIZ_TOURNAMENTS_LABEL);
                            } else {
                                noDataMessage.setText(response.body().getMessage());
                            }
                        }
                        clNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    noDataMessage.setText(getResources().getString(R.string.no_data_found_flyy));
                    clNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<FlyyAllPollData> call, Throwable t) {
                t.printStackTrace();
                hideProgressDialog();
                // The message text is set, but only the no-internet card is made visible here.
                // clNoData was hidden by no earlier step of this call, so it stays as it was.
                noDataMessage.setText(getResources().getString(R.string.something_went_wrong_try_again_flyy));
                clNoInternet.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * This handler has no listener registered in this class, so it is presumably bound from the
     * layout. Either retry view refetches the list. The settings view opens system settings with
     * request code 121, which onActivityResult checks so it can refetch on return.
     */
    public void onClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_retry_flyy || viewId == R.id.ll_retry_call_flyy) {
            fetchAllQuiz();
        } else if (viewId == R.id.ll_settings_flyy) {
            Intent myIntent = new Intent(Settings.ACTION_SETTINGS);
            startActivityForResult(myIntent, 121);
        }
    }

    private void initializeUiElements() {
        clNoData = findViewById(R.id.ll_no_data_flyy);
        clNoInternet = findViewById(R.id.cl_no_internet_flyy);
        noDataMessage = findViewById(R.id.no_data_message);
        llRetry = findViewById(R.id.ll_retry_flyy);
        llSettings = findViewById(R.id.ll_settings_flyy);
        rvAllQuiz = findViewById(R.id.rvAllQuiz);
        ll_history_flyy = findViewById(R.id.ll_history_flyy);
        ll_flyy_bg = findViewById(R.id.ll_flyy_bg);
        screenTitle = findViewById(R.id.title);
        ivBackButton = findViewById(R.id.back);

        // All the no-data and no-internet labels get the same medium font. The two casts assume
        // these IDs are TextViews in activity_flyy_all_poll.
        TextView textView = findViewById(R.id.no_data_message);
        textView.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        textView = findViewById(R.id.no_data_button);
        textView.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) findViewById(R.id.no_internet_msg)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) findViewById(R.id.no_internet_retry)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) findViewById(R.id.no_internet_settings)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);

        ivBackButton.setOnClickListener(view -> {
            finish();
        });

        // The title uses the same case-insensitive test as the fetch, so a null or unknown type
        // reads "Trivia".
        if("poll".equalsIgnoreCase(psType)) {
            screenTitle.setText("Poll");
        } else if ("survey".equalsIgnoreCase(psType)) {
            screenTitle.setText("Survey");
        } else {
            screenTitle.setText("Trivia");
        }
        screenTitle.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        noDataMessage.setText(getResources().getString(R.string.no_data_found_flyy));

        rvAllQuiz.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets 8dp below it and only the first item also gets 8dp above.
                // Neighbouring items are therefore 8dp apart rather than 16dp, with matching
                // padding at the top and bottom of the list.
                int spacing = FlyyUtility.dpToPx(8); // Item margin...

                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = spacing;
                }

                outRect.bottom = spacing;
            }
        });

        FlyyUtility.changeBackgroundThemeColor(ll_flyy_bg);
        FlyyUtility.setThemeBgColor(findViewById(R.id.toolbar_flyy));
        FlyyUtility.changeBackgroundThemeColor(findViewById(R.id.ll_flyy_bg_above));
        FlyyUtility.setDarkThemeBgColor(findViewById(R.id.flyy_screen_bg),"_flyy_sp_current_dark_theme_main_bg_color");
        FlyyUtility.changeBackgroundDarkThemeColor(clNoData,"_flyy_sp_current_dark_theme_offers_card_bg_color");
        FlyyUtility.changeBackgroundDarkThemeColor(findViewById(R.id.main_flyyInviteAndEarn_nodata),"_flyy_sp_current_dark_theme_offers_card_bg_color");
        FlyyUtility.setDarkThemeTextColor(noDataMessage,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(screenTitle,"_flyy_sp_current_dark_theme_labels_text_color");
        // The request starts here, at the end of view setup, while onCreate is still running. The
        // visit event and the Handler are set up after it.
        fetchAllQuiz();
    }

    /**
     * Each call builds a new adapter and replaces the old one. onResume then works on the newest
     * adapter.
     */
    private void setAdapter(List<FlyyPollsListData> pollList) {
        adapterAllQuizFlyy = new AdapterAllPollFlyy(context, pollList);
        rvAllQuiz.setAdapter(adapterAllQuizFlyy);
    }

    private void updateQuizList() {
        // The Handler is built on the main thread during onCreate, so it binds to the main looper
        // and may touch views directly. Message code 98980 hides the history row and shows the
        // no-data panel with the fixed label. Returning false means the message is not marked as
        // consumed.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    case 98980:
                        ll_history_flyy.setVisibility(View.GONE);
                        noDataMessage.setText(Flyy.FLYY_NO_QUIZ_TOURNAMENTS_LABEL);
                        clNoData.setVisibility(View.VISIBLE);
                        break;
                }

                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 121) {
            fetchAllQuiz();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flyy_all_poll);
        // The type has to be read before initializeUiElements, because that method sets the title
        // and starts the fetch using psType.
        psType = getIntent().getStringExtra("ps_type");

        initializeUiElements();

        // A visit event is sent only when the extra is present. Any non-null value other than poll
        // or survey sends the trivia event, and a null type loads trivia without sending any
        // event.
        if(psType != null) {
            if (psType.equalsIgnoreCase("poll")) {
                FlyyUIEvent callback = new FlyyUIEvent("poll_list_screen_visited");
                callback.sendCallback();
            } else if(psType.equalsIgnoreCase("survey")) {
                FlyyUIEvent callback = new FlyyUIEvent("survey_list_screen_visited");
                callback.sendCallback();
            } else {
                FlyyUIEvent callback = new FlyyUIEvent("trivia_list_screen_visited");
                callback.sendCallback();
            }
        }

        updateQuizList();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the window goes away, so it does not leak. Clearing the
        // handler drops any pending messages and stops later posts from reaching a dead screen.
        hideProgressDialog();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    public void showProgressDialog() {
        // The dialog is created once and reused on every fetch. It is non-cancelable, so the user
        // cannot dismiss it while a request is running.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("Please Wait..");
            mProgressDialog.setCancelable(false);
            mProgressDialog.setIndeterminate(true);
        }

        mProgressDialog.show();
    }

    private void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // On the first resume the adapter is still null, so no second fetch is started alongside
        // the one from onCreate. Later, the shared flag is cleared before refetching so one set
        // triggers one reload. Without the flag, the current rows are just rebound.
        if (adapterAllQuizFlyy != null) {
            if (FlyyUtility.refreshQuizList) {
                FlyyUtility.refreshQuizList = false;
                fetchAllQuiz();
            } else
                adapterAllQuizFlyy.notifyDataSetChanged();
        }
    }
}
