/*
 * Loads the survey questions for the game id passed in the intent and shows them one at a time,
 * then submits the collected answers and opens a result screen chosen by the server.
 * fetchAllSurveyQuestions fills flyyPSQuestionsDataList, and setAdapterPolls draws the question at
 * currentIndex in the RecyclerView. Option taps arrive as SurveyViewDataModel values through
 * SurveyViewModel's LiveData. The observer stores each answer in two parallel lists indexed by
 * question position. The previous and next handlers move currentIndex over those lists, and the
 * submit handler sends the saved answers through savePSQuestion. The fetch and the save share the
 * psCall field, which onDestroy cancels.
 */
package theflyy.com.flyy.views.survey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import theflyy.com.flyy.R;
import theflyy.com.flyy.adapters.survey.FlyyAdapterSurveyQuestions;
import theflyy.com.flyy.helpers.FlyyAPIClient;
import theflyy.com.flyy.helpers.FlyyAPIInterface;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.FlyyPSQuestionsData;
import theflyy.com.flyy.model.FlyySavePSData;
import theflyy.com.flyy.model.FlyyUIEvent;
import theflyy.com.flyy.model.SavePSQuestionData;
import theflyy.com.flyy.viewmodel.SurveyViewDataModel;
import theflyy.com.flyy.viewmodel.SurveyViewModel;

public class FlyySurveyActivity extends AppCompatActivity {

    /**
     * Read from the "game_id" intent extra, 0 when the extra is absent, and sent with the fetch,
     * the save and the analytics event.
     */
    private int gameId;

    private LinearLayout llNoData;
    private LinearLayout llSurveyBg;
    /**
     * Set to the live instance in onCreate and cleared in onDestroy only if it still points here,
     * so an older instance's teardown does not clear a newer one.
     */
    public static Activity activityInstance;
    private Context context = this;
    FlexboxLayoutManager flexboxLayoutManager;
    FlyyAdapterSurveyQuestions flyyAdapterSurveyQuestions;
    List<FlyyPSQuestionsData.PsQuestion> flyyPSQuestionsDataList;
    GridLayoutManager gridLayoutManager;
    ImageView ivBtnNext;
    ImageView ivBtnPrev,ivClose;
    LinearLayoutManager linearLayoutManager;
    TextView noDataMessage;
    private RecyclerView rvSurvey;
    private AppCompatSeekBar seekbar;

    TextView tvQuestion;

    private LinearLayout llBtnPreviousQuestion, llBtnNextQuestion, llSubmitButton, llTwinButtons;

    private ProgressBar surveyProgress;


    /**
     * Zero-based position in flyyPSQuestionsDataList of the question on screen; it picks which
     * saved answer is replaced, drives the progress value (currentIndex + 1) and decides when the
     * submit button appears.
     */
    private int currentIndex = 0;

    /**
     * Answers in question order, kept index-aligned with surveyViewDataModelArrayList so that
     * entry i answers question i; this list is what the submit request carries.
     */
    List<SavePSQuestionData> saveSurveyQuestionsData = new ArrayList<>();

    /**
     * View data of the chosen option for each saved answer, used to put the seekbar marker back on
     * a rating question when moving back to it.
     */
    List<SurveyViewDataModel> surveyViewDataModelArrayList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flyy_survey);
        activityInstance = this;
        FlyyUtility.setTopInsects(findViewById(R.id.rl_header));
        FlyyUtility.setStatusbarColor(getWindow());
        flyyPSQuestionsDataList = new ArrayList<>();
        // Option taps reach this activity only through this view model's LiveData; the observer
        // registered below turns each one into a saved answer.
        SurveyViewModel model = new ViewModelProvider(this).get(SurveyViewModel.class);

        llNoData = findViewById(R.id.ll_no_data);
        llSurveyBg = findViewById(R.id.ll_survey_bg);
        noDataMessage = findViewById(R.id.no_data_message);
        seekbar = findViewById(R.id.seekbar_custom_flyy);
        ivClose = findViewById(R.id.iv_close);
        rvSurvey = findViewById(R.id.rv_polls);
        tvQuestion = findViewById(R.id.tv_question);
        ivBtnPrev = findViewById(R.id.iv_btn_prev);
        ivBtnNext = findViewById(R.id.iv_btn_next);
        llBtnPreviousQuestion = findViewById(R.id.btnPreviousQuestion);
        llBtnNextQuestion = findViewById(R.id.btnNextQuestion);
        surveyProgress = findViewById(R.id.survey_progress_flyy);

        llSubmitButton = findViewById(R.id.ll_done_btn);
        llTwinButtons = findViewById(R.id.ll_twin_buttons);

        // The survey area stays hidden until the fetch returns at least one question; otherwise
        // noDataMsg shows the message panel instead.
        llSurveyBg.setVisibility(View.GONE);

        gameId = getIntent().getIntExtra("game_id", 0);

        rvSurvey.setNestedScrollingEnabled(false);
        // Both navigation buttons start in the inactive style; next becomes active only after an
        // answer is recorded.
        activatePrevButton(false);
        activateNextButton(false);

        // With custom styling on, every colour comes from shared preferences; otherwise fixed hex
        // colours are used here and in the button helpers. Color.parseColor throws if a stored
        // value is not a valid colour string.
        if (isCustomPSTQ()) {
            if (FlyyUtility.isLogoHide(context)) {
                findViewById(R.id.iv_logo).setVisibility(View.INVISIBLE);
            } else {
                FlyyUtility.setGlide(context, FlyyUtility.getSharedPrefData(context, FlyyUtility.LOGO_URL_PSTQ), (ImageView) findViewById(R.id.iv_logo));
            }
            ((TextView) findViewById(R.id.tv_title)).setTextColor(getColor(FlyyUtility.PRIMARY_TEXT_COLOR_PSTQ));
            tvQuestion.setTextColor(getColor(FlyyUtility.PRIMARY_TEXT_COLOR_PSTQ));
            noDataMessage.setTextColor(getColor(FlyyUtility.PRIMARY_TEXT_COLOR_PSTQ));
            FlyyUtility.changeBackgroundColor(llSubmitButton, getBtnColor());
            ((TextView) findViewById(R.id.tv_submit_btn)).setTextColor(getColor(FlyyUtility.BUTTON_TEXT_COLOR_PSTQ));

            // LIGHTEN keeps the lighter of each colour channel, so the configured colour tints the
            // seekbar track and thumb without darkening them.
            Drawable progressDrawable = seekbar.getProgressDrawable();
            progressDrawable.setColorFilter(Color.parseColor(FlyyUtility.getSharedPrefData(context, FlyyUtility.SEEKBAR_COLOR_PSTQ)), PorterDuff.Mode.LIGHTEN);
            Drawable thumb = seekbar.getThumb();
            thumb.setColorFilter(Color.parseColor(FlyyUtility.getSharedPrefData(context, FlyyUtility.SEEKBAR_COLOR_PSTQ)), PorterDuff.Mode.LIGHTEN);
            surveyProgress.setProgressTintList(ColorStateList.valueOf(Color.parseColor(FlyyUtility.getSharedPrefData(context, FlyyUtility.PRIMARY_TEXT_COLOR_PSTQ))));

        } else {
            FlyyUtility.changeBackgroundColor(llSubmitButton, "#FFE7E5");
        }

        // reset seekbar progress
        resetSeekbar();
        // The progress bar stays at 0 until a successful fetch sets its max to the question count
        // and its value to 1.
        surveyProgress.setProgress(0);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting defers the navigation to a later pass of the main message queue, after
                // this click handler has returned.
                v.post(new Runnable() {
                    @Override
                    public void run() {
                        FlyyUtility.finishAndNavigateToHome();
                    }
                });
            }
        });
        // Each emission is one option tap for the question at currentIndex; it records or replaces
        // the answer, re-enables next and, on the last question, swaps in the submit button.
        model.getUserLiveData().observe(FlyySurveyActivity.this, new Observer<SurveyViewDataModel>() {
            @Override
            public void onChanged(SurveyViewDataModel surveyQuestions) {

                // For types other than text and image, the question is also redrawn with the
                // stored selection and the seekbar marker is moved to the chosen option; text and
                // image types only record the answer.
                if (!surveyQuestions.getPsType().equalsIgnoreCase("text") && !surveyQuestions.getPsType().equalsIgnoreCase("image")) {
                    // An empty list appends; a tap on the question whose answer is the last one
                    // saved replaces it; any other tap appends. Example: after answering Q0 (size
                    // 1, index 0) a second tap on Q0 replaces entry 0; after next moves to index
                    // 1, the first tap appends at index 1.
                    if (saveSurveyQuestionsData.isEmpty()) {
                        saveSurveyQuestionsData.add(new SavePSQuestionData(surveyQuestions.getPsOption().getPsQuestionId(), surveyQuestions.getPsOption().getId(), surveyQuestions.getPsOption().getScore()));
                        surveyViewDataModelArrayList.add(surveyQuestions);
                    } else if (currentIndex == saveSurveyQuestionsData.size() - 1) {
                        saveSurveyQuestionsData.set(currentIndex, new SavePSQuestionData(surveyQuestions.getPsOption().getPsQuestionId(), surveyQuestions.getPsOption().getId(), surveyQuestions.getPsOption().getScore()));
                        surveyViewDataModelArrayList.set(currentIndex, surveyQuestions);
                    } else {
                        saveSurveyQuestionsData.add(new SavePSQuestionData(surveyQuestions.getPsOption().getPsQuestionId(), surveyQuestions.getPsOption().getId(), surveyQuestions.getPsOption().getScore()));
                        surveyViewDataModelArrayList.add(surveyQuestions);
                    }
                    // A new adapter is built with the stored selection, so the tapped option is
                    // shown as selected.
                    setAdapterPolls(flyyPSQuestionsDataList.get(currentIndex), saveSurveyQuestionsData.get(currentIndex).getSelectedOption());
                    activateNextButton(true);
                    setRatingProgressData(surveyQuestions);
                } else {
                    if (saveSurveyQuestionsData.isEmpty()) {
                        saveSurveyQuestionsData.add(new SavePSQuestionData(surveyQuestions.getPsOption().getPsQuestionId(), surveyQuestions.getPsOption().getId(), surveyQuestions.getPsOption().getScore()));
                        surveyViewDataModelArrayList.add(surveyQuestions);
                    } else if (currentIndex == saveSurveyQuestionsData.size() - 1) {
                        saveSurveyQuestionsData.set(currentIndex, new SavePSQuestionData(surveyQuestions.getPsOption().getPsQuestionId(), surveyQuestions.getPsOption().getId(), surveyQuestions.getPsOption().getScore()));
                        surveyViewDataModelArrayList.set(currentIndex, surveyQuestions);
                    } else {
                        saveSurveyQuestionsData.add(new SavePSQuestionData(surveyQuestions.getPsOption().getPsQuestionId(), surveyQuestions.getPsOption().getId(), surveyQuestions.getPsOption().getScore()));
                        surveyViewDataModelArrayList.add(surveyQuestions);
                    }
                    activateNextButton(true);
                }

                // Reached only when the answer belongs to the last question. Example: with 4
                // questions, an answer at currentIndex 3 shows the submit button in place of the
                // previous and next pair.
                if (currentIndex + 1 == flyyPSQuestionsDataList.size()) {
                    showSubmitBtn();
                    if (isCustomPSTQ()) {
                        FlyyUtility.changeBackgroundColor(llSubmitButton, getBtnColor());
                    } else {
                        FlyyUtility.changeBackgroundColor(llSubmitButton, "#C7222A");
                    }
                }


            }
        });


        // The request is asynchronous; until it answers, flyyPSQuestionsDataList is empty, and the
        // next handler's guard on the saved answers stops it from advancing.
        fetchAllSurveyQuestions();

        setFontFamily();

        llBtnPreviousQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Going back discards the answer of the question being left, so the saved lists
                // always end at the question on screen.
                if (currentIndex > 0) {
                    activatePrevButton(true); //active the previous btn
                    // The answer at currentIndex exists only if the current question was answered.
                    // Example: with answers for Q0 and Q1 at index 1, entry 1 is removed, the
                    // index becomes 0 and Q0 is redrawn with its saved selection.
                    if (currentIndex < saveSurveyQuestionsData.size()) {
                        saveSurveyQuestionsData.remove(currentIndex);
                        surveyViewDataModelArrayList.remove(currentIndex);
                    }
                    if (!saveSurveyQuestionsData.isEmpty()) {
                        // The pre-decrement runs only in this branch; when nothing is saved, the
                        // index stays and the current question is redrawn with no selection (-1).
                        if (--currentIndex < saveSurveyQuestionsData.size()) {
                            setAdapterPolls(flyyPSQuestionsDataList.get(currentIndex), saveSurveyQuestionsData.get(currentIndex).getSelectedOption());
                        } else {
                            setAdapterPolls(flyyPSQuestionsDataList.get(currentIndex), -1);
                        }
                    }else{
                        setAdapterPolls(flyyPSQuestionsDataList.get(currentIndex), -1);
                    }
                }

                // The button was styled active above, so it is reset here once the first question
                // is reached.
                if (currentIndex == 0) {
                    activatePrevButton(false);
                }
                // After a step back the question on screen still has its saved answer, so next is
                // made available again.
                if (currentIndex < flyyPSQuestionsDataList.size()) {
                    if (saveSurveyQuestionsData.size() > 0) {
                        activateNextButton(true);
                    }
                }

                // Rating questions restore the marker position from the stored view model when an
                // entry exists at currentIndex.
                if (currentIndex < surveyViewDataModelArrayList.size()
                        && flyyPSQuestionsDataList.get(currentIndex).getQuestionType().equalsIgnoreCase("rating")) {
                    setRatingProgressData(surveyViewDataModelArrayList.get(currentIndex));
                }
                // The progress bar counts questions from 1. Example: on the third of five
                // questions it shows 3 of 5.
                surveyProgress.setProgress(currentIndex+1);

            }
        });
        llBtnNextQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Advancing needs a saved answer at currentIndex (size > currentIndex) and is
                // blocked on the last question, where the submit button takes over.
                if (currentIndex != flyyPSQuestionsDataList.size() - 1) {
                    if (!saveSurveyQuestionsData.isEmpty() && saveSurveyQuestionsData.size() > currentIndex) {
                        currentIndex++;
                        // The new question is always drawn with no selection, because the back
                        // handler has already dropped any answer stored beyond the previous index.
                        setAdapterPolls(flyyPSQuestionsDataList.get(currentIndex), -1);
                    }
                }
                // Next is styled inactive after every press and becomes active again only when the
                // observer records an answer.
                activateNextButton(false);
                activatePrevButton(currentIndex > 0);
                surveyProgress.setProgress(currentIndex+1);

            }
        });
        llSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only if at least one answer has been saved.
                if (saveSurveyQuestionsData.size() > 0) {
                    savePSQuestion();
                }
            }
        });


        // Analytics Ui event "survey_screen_visited"
        new FlyyUIEvent(gameId, "survey_screen_visited").sendCallback();
    }

    /**
     * The submit button and the previous/next pair take the same place on screen, so showing one
     * hides the other.
     */
    private void showSubmitBtn(){
        llTwinButtons.setVisibility(View.GONE);
        llSubmitButton.setVisibility(View.VISIBLE);
    }

    private void hideSubmitBtn(){
        llTwinButtons.setVisibility(View.VISIBLE);
        llSubmitButton.setVisibility(View.GONE);
    }

    private Boolean isCustomPSTQ() {
        return FlyyUtility.getCustomPSTQStatus(context);
    }

    private String getBtnColor() {
        return FlyyUtility.getSharedPrefData(context, FlyyUtility.BUTTON_BG_COLOR_PSTQ);
    }

    private String getBtnSecColor() {
        return FlyyUtility.getSharedPrefData(context, FlyyUtility.BUTTON_BG_SECONDARY_COLOR_PSTQ);
    }

    private String getBtnTextColor() {
        return FlyyUtility.getSharedPrefData(context, FlyyUtility.BUTTON_TEXT_COLOR_PSTQ);
    }

    /**
     * Resolves the colour key through FlyyUtility's dark-theme lookup and then parses the returned
     * colour string into an int.
     */
    private int getColor(String color) {
        return Color.parseColor(FlyyUtility.getDarkThemeColor(context, color));
    }

    /**
     * Active uses the primary button colour with the button-text icon tint; inactive uses the
     * secondary colour with the primary colour as the tint. Without custom styling, fixed hex
     * pairs play the same roles.
     */
    private void activatePrevButton(boolean isActive) {
        if (isCustomPSTQ()) {
            FlyyUtility.changeBackgroundColor(llBtnPreviousQuestion, isActive ? getBtnColor() : getBtnSecColor());
            ivBtnPrev.setColorFilter(Color.parseColor(isActive ? getBtnTextColor() : getBtnColor()));
        } else {
            FlyyUtility.changeBackgroundColor(llBtnPreviousQuestion, isActive ? "#C7222A" : "#FFE7E5");
            ivBtnPrev.setColorFilter(Color.parseColor(isActive ? "#ffffff" : "#C7222A"));
        }
    }

    private void activateNextButton(boolean isActive) {
        if (isCustomPSTQ()) {
            FlyyUtility.changeBackgroundColor(llBtnNextQuestion, isActive ? getBtnColor() : getBtnSecColor());
            ivBtnNext.setColorFilter(Color.parseColor(isActive ? getBtnTextColor() : getBtnColor()));
        } else {
            FlyyUtility.changeBackgroundColor(llBtnNextQuestion, isActive ? "#C7222A" : "#FFE7E5");
            ivBtnNext.setColorFilter(Color.parseColor(isActive ? "#ffffff" : "#C7222A"));
        }
    }

    /**
     * The seekbar is a marker only: it is disabled so the user cannot drag it. Its range is in
     * pixels, so option positions can be used directly as progress values.
     */
    private void resetSeekbar() {
        // seekbar max: screen width minus a fixed margin
        seekbar.setMax(getMaxX() - FlyyUtility.dpToPx(35));
        // seekbar setpadding
        seekbar.setPadding(0, 0, 0, 0);
        // seekbar default progress
        seekbar.setProgress(FlyyUtility.dpToPx(50));
        // seekbar disable touch
        seekbar.setEnabled(false);
    }

    /**
     * Puts the marker at the centre of the chosen option. Example: an option at x 300 px with
     * width 120 px gives progress 300 + 60 = 360. The minimum of 35 dp matches the margin taken
     * off the maximum.
     */
    private void setRatingProgressData(SurveyViewDataModel model) {
        int width = model.getWidth() / 2;
        seekbar.setMin(FlyyUtility.dpToPx(35));
        seekbar.setMax(getMaxX() - FlyyUtility.dpToPx(35));
        // move the seekbar to the centre of the selected option
        seekbar.setProgress(model.getxPosition() + width);

    }

    private void setFontFamily() {
        ((TextView) findViewById(R.id.tv_title)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) findViewById(R.id.tv_submit_btn)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvQuestion.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
    }

    /**
     * Shared by the fetch and the save, so only the latest request is held here and cancelled in
     * onDestroy.
     */
    private Call<FlyyPSQuestionsData> psCall;

    /**
     * Sends all saved answers in one request under a progress dialog, and opens a result screen
     * chosen by the response's score screen.
     */
    private void savePSQuestion() {
        FlyyUtility.showProgressDialogCustom(context, context.getString(R.string.please_wait_flyy));

        FlyySavePSData flyySavePSData = new FlyySavePSData(saveSurveyQuestionsData);

        FlyyAPIInterface flyyAPIInterface = FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class);
        psCall = flyyAPIInterface.savePSQuestion(gameId, flyySavePSData);
        psCall.enqueue(new Callback<FlyyPSQuestionsData>() {
            @Override
            public void onFailure(Call<FlyyPSQuestionsData> call, Throwable t) {
                // A cancelled call comes from onDestroy, which already hides the dialog, so no
                // toast is shown for it.
                if (call.isCanceled())
                    return;
                t.printStackTrace();
                FlyyUtility.hideProgressDialogCustom();
                FlyyUtility.showToast(context, context.getResources().getString(R.string.something_went_wrong_try_again_flyy));
            }

            @Override
            public void onResponse(Call<FlyyPSQuestionsData> call, Response<FlyyPSQuestionsData> response) {
                FlyyUtility.hideProgressDialogCustom();
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        // With no score screen in the response, only the dialog is hidden and the
                        // survey stays on screen.
                        if (response.body().getScoreScreen() != null) {
                            if (response.body().getScoreScreen().equalsIgnoreCase("thank_you")) {
                                // "thank_you" opens the first final screen with no extras; any
                                // other value opens the second one, carrying the additional data
                                // and the user data in a bundle.
                                startActivity(new Intent(FlyySurveyActivity.this, FlyySurveyFinalScreenFirst.class));
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("additional_data_flyy", (Serializable) response.body().getAdditionalData());
                                bundle.putSerializable("user_data_flyy", response.body().getUserData());
                                Intent intent = new Intent(FlyySurveyActivity.this, FlyySurveyFinalScreenSecond.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    } else {
                        if (response.body().getMessage() != null) {
                            FlyyUtility.showToast(context, response.body().getMessage());
                        } else {
                            FlyyUtility.showToast(context, context.getResources().getString(R.string.no_data_found_flyy));
                        }
                    }
                } else {
                    FlyyUtility.showToast(context, context.getResources().getString(R.string.something_went_wrong_try_again_flyy));
                }
            }
        });
    }

    /**
     * Loads the questions under a progress dialog. On success it shows the first question and
     * sizes the progress bar. A user who has already played is sent straight to a final screen;
     * every other outcome shows a message in the no-data panel.
     */
    private void fetchAllSurveyQuestions() {
        FlyyUtility.showProgressDialogCustom(context, context.getString(R.string.please_wait_flyy));

        FlyyAPIInterface flyyAPIInterface = FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class);
        psCall = flyyAPIInterface.fetchPSQuestions(gameId);
        psCall.enqueue(new Callback<FlyyPSQuestionsData>() {
            @Override
            public void onFailure(Call<FlyyPSQuestionsData> call, Throwable t) {
                if (call.isCanceled())
                    return;
                t.printStackTrace();
                FlyyUtility.hideProgressDialogCustom();
                noDataMsg(getResources().getString(R.string.something_went_wrong_try_again_flyy));
            }

            @Override
            public void onResponse(Call<FlyyPSQuestionsData> call, Response<FlyyPSQuestionsData> response) {
                FlyyUtility.hideProgressDialogCustom();
                llNoData.setVisibility(View.GONE);
                // A failed HTTP status or an empty body both end in the generic no-data message.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        if (response.body().getPsQuestions() != null) {
                            llSurveyBg.setVisibility(View.VISIBLE);
                            if (!response.body().getPsQuestions().isEmpty()) {
                                // Replaces the empty list from onCreate; the observer and both
                                // navigation handlers read this field.
                                flyyPSQuestionsDataList = response.body().getPsQuestions();
                                // With a single question, submit is shown at once because there is
                                // no next question to move to.
                                if(flyyPSQuestionsDataList.size() == 1){
                                    showSubmitBtn();
                                }
                                // Set max items for progreess bar
                                surveyProgress.setMax(flyyPSQuestionsDataList.size());
                                // set survey progress value to 1
                                surveyProgress.setProgress(1);
                                setAdapterPolls(response.body().getPsQuestions().get(0), -1);
                            } else {
                                noDataMsg(getResources().getString(R.string.no_data_found_flyy));
                            }
                        } else {
                            noDataMsg(getResources().getString(R.string.no_data_found_flyy));
                        }
                    } else {
                        // An unsuccessful response whose user has already played goes to the same
                        // result screens as a successful submit, chosen by the same "thank_you"
                        // rule.
                        if (response.body().getAlreadyPlayed()) {
                            if (response.body().getScoreScreen() != null) {
                                if (response.body().getScoreScreen().equalsIgnoreCase("thank_you")) {
                                    context.startActivity(new Intent(FlyySurveyActivity.this, FlyySurveyFinalScreenFirst.class));
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("additional_data_flyy", (Serializable) response.body().getAdditionalData());
                                    bundle.putSerializable("user_data_flyy", response.body().getUserData());
                                    Intent intent = new Intent(FlyySurveyActivity.this, FlyySurveyFinalScreenSecond.class);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            } else {
                                if (response.body().getMessage() != null) {
                                    noDataMsg(response.body().getMessage());
                                } else {
                                    noDataMsg(getResources().getString(R.string.no_data_found_flyy));
                                }
                            }
                        } else {
                            if (response.body().getMessage() != null) {
                                noDataMsg(response.body().getMessage());
                            } else {
                                noDataMsg(getResources().getString(R.string.no_data_found_flyy));
                            }
                        }
                    }
                } else {
                    noDataMsg(getResources().getString(R.string.no_data_found_flyy));
                }
            }
        });
    }

    /**
     * Swaps the survey area for the message panel and shows the given text.
     */
    private void noDataMsg(String noDataMsgStr) {
        llSurveyBg.setVisibility(View.GONE);
        noDataMessage.setText(noDataMsgStr);
        llNoData.setVisibility(View.VISIBLE);
    }

    /**
     * "multi_choice" questions use a grid with one column for text options and two for any other
     * option type, with the seekbar hidden. Every other type shows the seekbar and a flexbox row.
     * selectedIndex is passed on to the adapter, and -1 is used where no answer is stored.
     */
    private void setAdapterPolls(FlyyPSQuestionsData.PsQuestion psQuestion, int selectedIndex) {

        if (psQuestion.getQuestionType().equalsIgnoreCase("multi_choice")) {
            // singel select values
            seekbar.setVisibility(View.GONE);
            tvQuestion.setText(psQuestion.getTitle());
            // Grid Layout
            gridLayoutManager = new GridLayoutManager(context, psQuestion.getOptionType().equalsIgnoreCase("text") ? 1 : 2);
            rvSurvey.setLayoutManager(gridLayoutManager);
            flyyAdapterSurveyQuestions = new FlyyAdapterSurveyQuestions(this, psQuestion.getOptionType(), psQuestion.getOptions(), selectedIndex);
            rvSurvey.setAdapter(flyyAdapterSurveyQuestions);
        } else {
            // The marker is reset to its default position for each new question; the observer
            // moves it when an option is chosen.
            seekbar.setVisibility(View.VISIBLE);
            // rating values
            seekbar.setMin(FlyyUtility.dpToPx(35));
            // Default Progress
            seekbar.setProgress(FlyyUtility.dpToPx(50));
            tvQuestion.setText(psQuestion.getTitle());
            // linear layout
            linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            // A single row with no wrapping and stretched items keeps all rating options on one
            // line, which lets the marker line up with their x positions.
            flexboxLayoutManager = new FlexboxLayoutManager(this);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
            flexboxLayoutManager.setFlexWrap(FlexWrap.NOWRAP);
            rvSurvey.setLayoutManager(flexboxLayoutManager);
            // The adapter gets the "rating" type whatever the question's option type is.
            flyyAdapterSurveyQuestions = new FlyyAdapterSurveyQuestions(this, "rating", psQuestion.getOptions(), selectedIndex);
            rvSurvey.setAdapter(flyyAdapterSurveyQuestions);
        }
    }

    /**
     * Cancels a pending request and dismisses any open progress dialog, so neither outlives the
     * activity.
     */
    @Override
    public void onDestroy() {
        // Cancelling makes the pending callback's onFailure return early, so it neither touches
        // the finished activity's views nor shows a toast.
        if (psCall != null) {
            psCall.cancel();
        }
        FlyyUtility.hideProgressDialogCustom();
        if (activityInstance == this) {
            activityInstance = null;
        }
        super.onDestroy();
    }

    /**
     * Returns the default display's width in pixels; it bounds the seekbar's maximum.
     */
    private int getMaxX() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }
}
