/*
 * Shows one poll question for a game, fetched from the server with Retrofit. onCreate reads the
 * game id from the intent, applies the optional custom colors and logo, fonts and the close
 * handler, then starts the fetch and sends a "poll_screen_visited" event. The response callback
 * either fills the question title and a RecyclerView of options through setAdapterPolls, or routes
 * to noDataMsg, which swaps the poll area for a message panel. The pending call is stored so
 * onDestroy can cancel it, and onFailure returns early for a cancelled call.
 */
package theflyy.com.flyy.views.polls;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import theflyy.com.flyy.R;
import theflyy.com.flyy.adapters.polls.FlyyAdapterPolls;
import theflyy.com.flyy.helpers.FlyyAPIClient;
import theflyy.com.flyy.helpers.FlyyAPIInterface;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.FlyyPSQuestionsData;
import theflyy.com.flyy.model.FlyyUIEvent;

public class FlyyPollsActivity extends AppCompatActivity {
    private int gameId;
    /**
     * Holds this activity and is used for the progress dialog, shared preference reads, the API
     * client and the options adapter.
     */
    private Context context = this;
    GridLayoutManager gridLayoutManager;
    LinearLayoutManager linearLayoutManager;
    private LinearLayout llNoData;
    private LinearLayout llPollBg;

    private TextView noDataMessage;

    private RecyclerView rvPolls;
    private FlyyAdapterPolls adapterPolls;
    /**
     * Set in onCreate and cleared in onDestroy while it still points at the destroyed instance.
     */
    public static Activity activityInstance;
    /**
     * Kept so onDestroy can cancel a request that is still in flight.
     */
    private Call<FlyyPSQuestionsData> pollsCall;
    ImageView ivClose;
    TextView tvQuestion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flyy_polls);
        activityInstance=FlyyPollsActivity.this;
        FlyyUtility.setTopInsects(findViewById(R.id.cl_screen_bg));
        FlyyUtility.setStatusbarColor(getWindow());

        llNoData = findViewById(R.id.ll_no_data);
        noDataMessage = findViewById(R.id.no_data_message);

        llPollBg = findViewById(R.id.ll_poll_bg);
        rvPolls = findViewById(R.id.rv_polls);
        ivClose = findViewById(R.id.iv_close);
        tvQuestion = findViewById(R.id.tv_question);
        // Falls back to 0 when the launching intent has no "game_id" extra. The same id is used
        // for the fetch, the visit event and the options adapter.
        gameId = getIntent().getIntExtra("game_id",0);
        // The custom colors apply only when this flag is set. The stored color must be a string
        // Color.parseColor accepts, such as "#RRGGBB", or parseColor throws.
        if (FlyyUtility.getCustomPSTQStatus(context)) {
            ((TextView) findViewById(R.id.tv_title)).setTextColor(Color.parseColor(FlyyUtility.getSharedPrefData(context, FlyyUtility.PRIMARY_TEXT_COLOR_PSTQ)));
            tvQuestion.setTextColor(Color.parseColor(FlyyUtility.getSharedPrefData(context, FlyyUtility.PRIMARY_TEXT_COLOR_PSTQ)));
            if (FlyyUtility.isLogoHide(context)) {
                findViewById(R.id.iv_logo).setVisibility(View.INVISIBLE);
            } else {
                FlyyUtility.setGlide(context, FlyyUtility.getSharedPrefData(context, FlyyUtility.LOGO_URL_PSTQ), (ImageView) findViewById(R.id.iv_logo));
            }
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlyyUtility.finishAndNavigateToHome();
            }
        });


        setFontFamily();
        fetchAllPollQuestions();
        //Poll screen visit event
        new FlyyUIEvent(gameId,"poll_screen_visited").sendCallback();
    }

    private void setFontFamily(){
        ((TextView) findViewById(R.id.tv_title)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvQuestion.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
    }

    private void fetchAllPollQuestions() {
        // The dialog shown here is hidden in onResponse, in onFailure for a call that was not
        // cancelled, and in onDestroy.
        FlyyUtility.showProgressDialogCustom(context,context.getString(R.string.please_wait_flyy));
        FlyyAPIInterface flyyAPIInterface = FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class);
        Call<FlyyPSQuestionsData> call = flyyAPIInterface.fetchPSQuestions(gameId);
        pollsCall = call;
        // Retrofit on Android delivers these callbacks on the main thread, so they can touch views
        // directly.
        call.enqueue(new Callback<FlyyPSQuestionsData>() {
            @Override
            public void onResponse(final Call<FlyyPSQuestionsData> call, final Response<FlyyPSQuestionsData> response) {
                FlyyUtility.hideProgressDialogCustom();
                // The message panel is hidden first. Every branch that has nothing to show calls
                // noDataMsg, which makes it visible again.
                llNoData.setVisibility(View.GONE);
                if(response.isSuccessful()){
                    // On the success path only the first question in the list is shown. A null
                    // saved response is passed, because this path does not read getResponses.
                    if(response.body().getSuccess()){
                        if(!response.body().getPsQuestions().isEmpty()){
                            FlyyPSQuestionsData.PsQuestion data = response.body().getPsQuestions().get(0);
                            tvQuestion.setText(data.getTitle());
                            setAdapterPolls(data.getOptions(),data.getOptionType(),response.body().getAlreadyPlayed(),null);
                        }else{
                            noDataMsg(getResources().getString(R.string.no_data_found_flyy));
                        }

                    }else{
                        // On the non-success path a question is shown only when the user already
                        // played and at least one saved response exists. The first saved response
                        // is then handed to the adapter with the already-played flag. Otherwise
                        // the server message is shown, or the default no-data text when the
                        // message is null.
                        if(response.body().getPsQuestions()!=null){
                            if (!response.body().getPsQuestions().isEmpty()) {
                                FlyyPSQuestionsData.PsQuestion question=response.body().getPsQuestions().get(0);
                                if(response.body().getAlreadyPlayed() && question!=null && !response.body().getResponses().isEmpty()){
                                    tvQuestion.setText(question.getTitle());
                                    setAdapterPolls(question.getOptions(),question.getOptionType(),response.body().getAlreadyPlayed(),
                                            response.body().getResponses().get(0));
                                }else{
                                    // When the message is null here, the default no-data message
                                    // is shown instead.
                                    if(response.body().getMessage()!=null)
                                        noDataMsg(response.body().getMessage());
                                    else
                                        noDataMsg(getResources().getString(R.string.no_data_found_flyy));
                                }
                            }else{
                                if(response.body().getMessage()!=null){
                                    noDataMsg(response.body().getMessage());
                                }else{
                                    noDataMsg(getResources().getString(R.string.no_data_found_flyy));
                                }
                            }
                        }else{
                            if(response.body().getMessage()!=null){
                                noDataMsg(response.body().getMessage());
                            }else{
                                noDataMsg(getResources().getString(R.string.no_data_found_flyy));
                            }
                        }

                    }
                }else{
                    // A non-2xx HTTP status shows the default no-data text, whatever the body
                    // holds.
                    noDataMsg(getResources().getString(R.string.no_data_found_flyy));
                }
            }

            @Override
            public void onFailure(Call<FlyyPSQuestionsData> call, Throwable t) {
                // onDestroy cancels the call, so a cancelled call returns here before touching the
                // views of a destroyed activity. onDestroy has already hidden the dialog.
                if (call.isCanceled()) {
                    return;
                }
                t.printStackTrace();
                FlyyUtility.hideProgressDialogCustom();
                noDataMsg(getResources().getString(R.string.something_went_wrong_try_again_flyy));

            }
        });
    }

    /**
     * Hides the whole poll area and shows the given text in the no-data panel.
     */
    private void noDataMsg(String text){
        llPollBg.setVisibility(View.GONE);
        noDataMessage.setText(text);
        llNoData.setVisibility(View.VISIBLE);

    }

    /**
     * The option type sets the grid width: "text", compared case-insensitively, gives one column,
     * and any other value gives two. For example "TEXT" gives 1 and "image" gives 2. Each call
     * builds a new layout manager and adapter.
     */
    private void setAdapterPolls(List<FlyyPSQuestionsData.PSOption> options,String option_type,Boolean is_played,FlyyPSQuestionsData.Response response){
        gridLayoutManager = new GridLayoutManager(context,option_type.equalsIgnoreCase("text")? 1:2 );
        rvPolls.setLayoutManager(gridLayoutManager);
        adapterPolls = new FlyyAdapterPolls(context,options,option_type,gameId,is_played,response);
        rvPolls.setAdapter(adapterPolls);
    }
    @Override
    public void onDestroy() {
        if (pollsCall != null) {
            pollsCall.cancel();
        }
        // The static reference is cleared only if it still points here. A newer instance that set
        // it before this one is destroyed keeps its reference.
        if (activityInstance == this) {
            activityInstance = null;
        }
        // Hides the dialog in case the request was still pending when the screen closed.
        FlyyUtility.hideProgressDialogCustom();
        super.onDestroy();
    }
}
