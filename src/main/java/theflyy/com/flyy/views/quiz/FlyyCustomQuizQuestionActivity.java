/*
 * Runs a timed multiple-choice quiz screen: it loads a game's questions and a Base64 answer key
 * from the API, shows one question at a time with up to four options A to D, and grades each tap
 * locally against the key. Static fields filled from the launching intent or a deep link (game id,
 * qca message, ref, banner URL) pick the endpoint and are read by the static submitAnswer, which
 * enqueues a WorkManager job. A CountDownTimer either covers the whole quiz or, when timerType is
 * 2, restarts for each question. The milliseconds left are gathered into pendingTime and become
 * the time score in seconds. On the last question, or when the whole-quiz timer ends, onSubmit
 * saves the answers, schedules the submission and, outside the scratch-card unlock flow, opens the
 * congrats screen with the scores.
 */
package theflyy.com.flyy.views.quiz;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import theflyy.com.flyy.R;
import theflyy.com.flyy.adapters.FlyyAdapterSegmentedProgressBar;
import theflyy.com.flyy.helpers.FlyyAPIClient;
import theflyy.com.flyy.helpers.FlyyAPIInterface;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.FlyyUIEvent;
import theflyy.com.flyy.model.quiz.AnswerData;
import theflyy.com.flyy.model.quiz.FlyyAnswerData;
import theflyy.com.flyy.model.quiz.FlyyQuestionData;
import theflyy.com.flyy.model.quiz.FlyyQuestionListData;
import theflyy.com.flyy.model.quiz.FlyyQuestionOptionList;
import theflyy.com.flyy.model.quiz.FlyyQuizFinalScreenData;
import theflyy.com.flyy.model.quiz.QuizResult;
import theflyy.com.flyy.workers.FlyySubmitQuizScoreWorker;

/**
 * Only one option tap is accepted per question: changeColor removes all four option listeners, and
 * setOption binds them again when the next question is drawn.
 */
public class FlyyCustomQuizQuestionActivity extends AppCompatActivity {
    /**
     * Static, like gameId, qcaMessage and ref, so the value outlives the instance; a deep-link
     * launch does not set it, so it keeps whatever an earlier intent launch stored.
     */
    private static String quizBannerUrl;
    private Context context = this;
    private List<FlyyQuestionData> questionData;
    /**
     * Index of the question on screen; setQuestionData renders questionData.get(position) and
     * manageNextQuestion advances it.
     */
    private int position = 0;
    private List<QuizResult> selectedAnswerList;
    private LinearLayout llOptionA, llOptionB, llOptionC, llOptionD, llTimer;
    private LinearLayout llCircleTimer, llHour, llMinute, llHourColon, llMinuteColon, btnNextQuestion;
    private CountDownTimer countDownTimer;
    private FlyyQuestionListData questionListData;
    /**
     * Milliseconds left on the running CountDownTimer, written by onTick and set to 0 by onFinish;
     * it stays 0 when no timer is started.
     */
    long currentTime;
    private TextView tvQuestionCount, tvQMinute, tvQSecond, tvQHour;
    List<FlyyQuizFinalScreenData> finalScreenData;
    private TextView tvQuestion, noDataMessage, tvAOption, tvBOption, tvCOption, tvDOption, tvButtonText;
    private View viewA, viewB, viewC, viewD;
    /**
     * Decoded answer key: each entry's key is compared with a question id and its value with an
     * option letter.
     */
    private AnswerData[] answerList;
    /**
     * Despite the name, this holds the answer-key entry for the current question, not the user's
     * pick; the user's picks go into selectedAnswerList.
     */
    private AnswerData selectedAnswer;
    private String text;
    private CardView clNoInternet;
    private LinearLayout clNoData;
    private Dialog dialog;
    private ImageView gradientCircle, ivOptionA, ivOptionB, ivOptionC, ivOptionD, ivClose, ivTimeUp, ivButtonArrow;
    private LinearLayout llAnimatedView, llQuestion, llTimerMain;
    /**
     * timerType 2 restarts the timer for each question; any other value means one timer for the
     * whole quiz, and a 0 from the server is mapped to 1.
     */
    private int questionCount = 0, timerType = 1;
    private ProgressDialog mProgressDialog;
    private SharedPreferences app_preferences;
    private Set<String> gameList;
    private SharedPreferences.Editor editor;
    /**
     * Static so the static submitAnswer can read gameId and qcaMessage without an instance.
     */
    private static int gameId;
    private static String qcaMessage, ref;
    /**
     * Count of correct taps, each worth 1000 points in moveToNextPage.
     */
    private int rightQuestionCount;
    private ImageView ivQuizBanner;
    private ImageView ivBackButton;
    RecyclerView rvSegmentedProgressBar;
    FlyyAdapterSegmentedProgressBar flyyAdapterSegmentedProgressBar;
    FlexboxLayoutManager flexboxLayoutManager;
    LinearLayoutManager linearLayoutManager;
    /**
     * Time carried into the score: summed over questions when timerType is 2, otherwise
     * overwritten with the latest remaining time. Example: per-question timers with 7300 ms and
     * 4100 ms left give 11400 ms, which is submitted as 11 seconds.
     */
    long pendingTime;
    int totalWidthToSubtract;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flyy_custom_quiz_question);
        rightQuestionCount = 0;
        FlyyUtility.addParentView(this);
        FlyyUtility.setStatusbarColor(getWindow());
        llOptionA = findViewById(R.id.llOptionA);
        llOptionB = findViewById(R.id.llOptionB);
        llOptionC = findViewById(R.id.llOptionC);
        llOptionD = findViewById(R.id.llOptionD);
        ivOptionA = findViewById(R.id.ivOptionA);
        llTimer = findViewById(R.id.ll_timer_flyy);
        ivClose = findViewById(R.id.iv_close);
        rightQuestionCount = 0;
        gameList = new HashSet<>();
        rvSegmentedProgressBar = findViewById(R.id.rv_segmented_progress_bar);
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        // NOWRAP keeps all progress segments on a single row, and STRETCH makes each one fill the
        // row's height.
        flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setFlexWrap(FlexWrap.NOWRAP);
        rvSegmentedProgressBar.setLayoutManager(flexboxLayoutManager);
        FlyyUtility.changeBackgroundColor(llOptionA, "#F1F3F6");
        FlyyUtility.changeBackgroundColor(llOptionB, "#F1F3F6");
        FlyyUtility.changeBackgroundColor(llOptionC, "#F1F3F6");
        FlyyUtility.changeBackgroundColor(llOptionD, "#F1F3F6");
        // The close icon opens the same exit dialog as the back button.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();

            }
        });


        // Must run before initializeUiElements, because the banner load and fetchQuestionList read
        // the static fields it fills.
        handleDeepLinking();
        setupHandler();

        app_preferences 		= PreferenceManager.getDefaultSharedPreferences(context);
        // Falls back to the empty set when no ids are stored yet; onDestroy adds to a copy of this
        // set.
        gameList = app_preferences.getStringSet("game_ids",gameList);
        editor			= app_preferences.edit();

        initializeUiElements();


        new FlyyUIEvent(gameId,"quiz_questions_custom_screen_visited").sendCallback();
    }

    /**
     * Static so other screens can post to this activity; onDestroy sets it back to null so no
     * messages reach a destroyed instance.
     */
    public static Handler handler = null;

    private void setupHandler() {
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                try {
                    switch (msg.what) {
                        // Message 126 ends the quiz with RESULT_OK and passes ref and msg.arg1
                        // back to the starting activity.
                        case 126:
                            Intent intent = new Intent();
                            intent.putExtra("rewards_sc_ref", ref);
                            intent.putExtra("refresh_sc_list", msg.arg1);
                            setResult(RESULT_OK, intent);
                            finish();

                            break;
                        default:
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    private void handleDeepLinking() {

        // A VIEW intent is treated as a deep link whose id, qca and ref query parameters are read.
        // Each value is set only when present, so an absent one keeps its earlier static value.
        if (getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_VIEW)) {

            Uri data = getIntent().getData();

            if (data != null && data.getQueryParameterNames() != null && data.getQueryParameterNames().contains("id"))
                if (data.getQueryParameter("id") != null)
                    gameId = Integer.parseInt(data.getQueryParameter("id"));

            if (data != null && data.getQueryParameterNames() != null && data.getQueryParameterNames().contains("qca"))
                if (data.getQueryParameter("qca") != null)
                    qcaMessage = data.getQueryParameter("qca");


            if (data != null && data.getQueryParameterNames() != null && data.getQueryParameterNames().contains("ref"))
                if (data.getQueryParameter("ref")!= null)
                    ref = data.getQueryParameter("ref");

        } else {
            // A plain launch passes the values as extras; a missing game_id becomes 0.
            gameId = getIntent().getIntExtra("game_id", 0);
            quizBannerUrl = getIntent().getStringExtra("quiz_banner_url");
            qcaMessage = getIntent().getStringExtra("qca_message");
            ref = getIntent().getStringExtra("rewards_sc_ref");

        }

    }

    private void initializeUiElements() {

        selectedAnswerList = new ArrayList<>();
        llCircleTimer = findViewById(R.id.llCircleTimer);
        llHour = findViewById(R.id.llHour);
        llHourColon = findViewById(R.id.llHourColon);
        llMinute = findViewById(R.id.llMinute);
        llMinuteColon = findViewById(R.id.llMinuteColon);
        btnNextQuestion = findViewById(R.id.btnNextQuestion);
        tvQuestionCount = findViewById(R.id.tv_attempted_quiz_count);
        tvQuestion = findViewById(R.id.tvQuestion);
        clNoData = findViewById(R.id.ll_no_data_flyy);
        clNoInternet = findViewById(R.id.cl_no_internet_flyy);
        noDataMessage = findViewById(R.id.no_data_message);
        ivQuizBanner = findViewById(R.id.iv_quiz_banner);
        tvButtonText = findViewById(R.id.tv_flyy_button_text);
        ivButtonArrow = findViewById(R.id.iv_button_arrow_flyy);
        tvAOption = findViewById(R.id.tvAOption);
        tvBOption = findViewById(R.id.tvBOption);
        tvCOption = findViewById(R.id.tvCOption);
        tvDOption = findViewById(R.id.tvDOption);
        ivOptionA = findViewById(R.id.ivOptionA);
        ivOptionB = findViewById(R.id.ivOptionB);
        ivOptionC = findViewById(R.id.ivOptionC);
        ivOptionD = findViewById(R.id.ivOptionD);
        tvQMinute = findViewById(R.id.tvQMinute);
        tvQSecond = findViewById(R.id.tvQSecond);
        tvQHour = findViewById(R.id.tvQHour);
        FlyyUtility.setGlideCustom(context, quizBannerUrl, ivQuizBanner);
        tvQuestionCount.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        tvQuestion.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvAOption.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        tvBOption.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        tvCOption.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        tvDOption.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        tvQHour.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvQMinute.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvQSecond.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvButtonText.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        ((TextView) findViewById(R.id.tv_title)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) findViewById(R.id.no_data_message)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) findViewById(R.id.no_data_button)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) findViewById(R.id.no_internet_msg)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) findViewById(R.id.no_internet_retry)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) findViewById(R.id.no_internet_settings)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);

        btnNextQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                manageNextQuestion(false);

            }
        });
        setColors();
        // Called last, because its callbacks use the views looked up above.
        fetchQuestionList();
    }

    private void setColors() {

        // Custom text colours and the logo apply only when the custom PSTQ status is on; otherwise
        // the layout defaults stay.
        if (FlyyUtility.getCustomPSTQStatus(context)) {

            ((TextView) findViewById(R.id.tv_title)).setTextColor(getColor(FlyyUtility.PRIMARY_TEXT_COLOR_PSTQ));
            tvAOption.setTextColor(getColor(FlyyUtility.PRIMARY_TEXT_COLOR_PSTQ));
            tvBOption.setTextColor(getColor(FlyyUtility.PRIMARY_TEXT_COLOR_PSTQ));
            tvCOption.setTextColor(getColor(FlyyUtility.PRIMARY_TEXT_COLOR_PSTQ));
            tvDOption.setTextColor(getColor(FlyyUtility.PRIMARY_TEXT_COLOR_PSTQ));
            tvQuestion.setTextColor(getColor(FlyyUtility.PRIMARY_TEXT_COLOR_PSTQ));
            tvQuestionCount.setTextColor(getColor(FlyyUtility.PRIMARY_TEXT_COLOR_PSTQ));

            if (FlyyUtility.isLogoHide(context))
                findViewById(R.id.iv_logo).setVisibility(View.INVISIBLE);
            else
                FlyyUtility.setGlide(context, FlyyUtility.getSharedPrefData(context, FlyyUtility.LOGO_URL_PSTQ), (ImageView) findViewById(R.id.iv_logo));
        }


    }

    /**
     * Overload that takes a preference key rather than a colour resource: it resolves the stored
     * colour through getDarkThemeColor and parses it, so an unparseable value makes
     * Color.parseColor throw IllegalArgumentException.
     */
    private int getColor(String color) {
        return Color.parseColor(FlyyUtility.getDarkThemeColor(context, color));
    }

    private void fetchQuestionList() {
        // The dialog is shown before the call and hidden in both callbacks.
        showProgressDialog();
        Call<FlyyQuestionListData> callQuestion;

        // A qca message containing unlock_scratch_card selects the fetchQuizQuestions endpoint;
        // any other or absent message uses fetchQuestion.
        if (qcaMessage != null && !qcaMessage.isEmpty() && qcaMessage.contains("unlock_scratch_card"))
            callQuestion = FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class).fetchQuizQuestions(gameId);
        else
            callQuestion = FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class).fetchQuestion(gameId);

        // Retrofit delivers these callbacks on the main thread, so views are updated directly.
        callQuestion.enqueue(new Callback<FlyyQuestionListData>() {
            @Override
            public void onResponse(Call<FlyyQuestionListData> call, Response<FlyyQuestionListData> response) {

                hideProgressDialog();
                clNoInternet.setVisibility(View.GONE);
                clNoData.setVisibility(View.GONE);

                // There are three outcomes. HTTP success with success true renders the quiz.
                // Success false shows the server message, or a fixed one, and closes. An HTTP
                // error or an empty body shows the no-data panel.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        if (response.body().getQuestions() != null) {
                            questionData = response.body().getQuestions();
                            questionCount = questionData.size();
                            timerType = response.body().getTimer_type() == 0 ? 1 : response.body().getTimer_type();
                            // Must come before setQuestionData, which looks up the current
                            // question in answerList.
                            setAnswerData(response.body().getKey());
                            setQuestionData();
                            // Kept so manageNextQuestion can restart per-question timers with the
                            // same settings.
                            questionListData = response.body();
                            manageTimer(questionListData);
                            // Draws the bar with no segments filled yet.
                            refreshProgressBar(questionCount, 0);

                        }
                        // Read even when the question list is null; it is passed on as screen_data
                        // to the congrats screen.
                        finalScreenData = response.body().getFinalScreenData();
                    } else {
                        if (response.body().getMessage() != null)
                            FlyyUtility.showToast(context, response.body().getMessage());
                        else
                            FlyyUtility.showToast(context, "Quiz already played");
                        finish();
                    }

                } else {

                    noDataMessage.setText("No Question Data Found!!");
                    clNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<FlyyQuestionListData> call, Throwable t) {
                t.printStackTrace();
                hideProgressDialog();
                // Tells onClicked that the questions never loaded, so a retry fetches again
                // instead of submitting.
                fetchQuestionsAPIFailed = true;
                clNoInternet.setVisibility(View.VISIBLE);
            }
        });


    }

    boolean fetchQuestionsAPIFailed = false;

    /**
     * Handles the retry and settings views of the no-data and no-internet panels, telling them
     * apart by view id.
     */
    public void onClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_retry_call_flyy || id == R.id.ll_retry_flyy) {
            if (fetchQuestionsAPIFailed)
                fetchQuestionList();
            else {
                // Once the questions have loaded, a retry submits instead, folding the latest
                // remaining time into pendingTime the same way manageNextQuestion does.
                if (timerType == 2) {
                    pendingTime+=currentTime;
                } else {
                    pendingTime = currentTime;
                }

                onSubmit(false, TimeUnit.MILLISECONDS.toSeconds(pendingTime));
            }
        } else if (id == R.id.ll_settings_flyy) {
            startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 121);
        }
    }

    /**
     * Does nothing when position is at or past the end of the list.
     */
    private void setQuestionData() {
        String a = "A", b = "B", c = "C", d = "D";
        int attemptedQuestions = (position + 1);

        if (position < questionData.size()) {
            resetAllData();
            // attemptedQuestions is 1-based, so position 0 of 5 questions shows 1/5.
            tvQuestionCount.setText(String.format(Locale.ENGLISH, attemptedQuestions + "/" + questionCount));
            tvQuestion.setText(questionData.get(position).getQuestion());

            List<FlyyQuestionOptionList> questionOptionList = questionData.get(position).getOptions();

            // Linear search for the key entry whose key equals this question's id; the first match
            // becomes selectedAnswer.
            if (answerList.length > 0) {
                for (int j = 0; j < answerList.length; j++) {
                    if (answerList[j].getKey() == questionData.get(position).getId()) {
                        selectedAnswer = answerList[j];
                        break;
                    }
                }
            }
            // All four options are hidden first, so a question with fewer options shows only the
            // ones it returns.
            llOptionA.setVisibility(View.GONE);
            llOptionB.setVisibility(View.GONE);
            llOptionC.setVisibility(View.GONE);
            llOptionD.setVisibility(View.GONE);


            // Option keys other than A to D are skipped.
            for (int i = 0; i < questionOptionList.size(); i++) {
                switch (questionOptionList.get(i).getKey()) {
                    case "A":
                        setOption(questionOptionList.get(i).getValue(), a, llOptionA, tvAOption, ivOptionA, viewA);
                        break;
                    case "B":
                        setOption(questionOptionList.get(i).getValue(), b, llOptionB, tvBOption, ivOptionB, viewB);
                        break;
                    case "C":
                        setOption(questionOptionList.get(i).getValue(), c, llOptionC, tvCOption, ivOptionC, viewC);
                        break;
                    case "D":
                        setOption(questionOptionList.get(i).getValue(), d, llOptionD, tvDOption, ivOptionD, viewD);
                        break;
                    default:
                        break;
                }
            }
            if (position > 0) {
                Animation aniFadeIn = AnimationUtils.loadAnimation(context, R.anim.flyy_slide_in_right);
            }
        }
    }

    /**
     * Called by the next/submit button with isTimeUp false and, in per-question mode, by the
     * timer's onFinish with true.
     */
    private void manageNextQuestion(boolean isTimeUp) {

        int attemptedQuestions = (position + 1);

        if (timerType == 2) {
            pendingTime+=currentTime;
        } else {
            pendingTime = currentTime;
        }

        // On the last question, when attempted equals the list size, the quiz is submitted instead
        // of advancing.
        if (attemptedQuestions == questionData.size()) {
            onSubmit(isTimeUp, TimeUnit.MILLISECONDS.toSeconds(pendingTime));
        } else {
            position++;
            setQuestionData();
            // Per-question mode cancels the old timer and starts a new one with the full settings.
            if (timerType == 2) {
                if (countDownTimer != null)
                    countDownTimer.cancel();
                manageTimer(questionListData);
            }
        }
        // Runs after position++, so it fires when the question now on screen is the last one.
        // Example: with 5 questions, leaving position 3 gives attemptedQuestions 4, which equals 5
        // - 1, so the fifth question shows Submit.
        if (attemptedQuestions == questionData.size() - 1) {
            ivButtonArrow.setVisibility(View.GONE);
            tvButtonText.setVisibility(View.VISIBLE);
            tvButtonText.setText("Submit");

        }
        // Fills attemptedQuestions segments; a new adapter is built on each call rather than
        // updating the old one.
        refreshProgressBar(questionCount, attemptedQuestions);
    }

    private void refreshProgressBar(int questionCount, int progressStep) {
        flyyAdapterSegmentedProgressBar = new FlyyAdapterSegmentedProgressBar(FlyyCustomQuizQuestionActivity.this, questionCount, progressStep);
        rvSegmentedProgressBar.setAdapter(flyyAdapterSegmentedProgressBar);
    }

    /**
     * Shows one option and binds its tap, which records the pick and grades it against
     * selectedAnswer.
     */
    private void setOption(String value, String key, LinearLayout layout, TextView textView, ImageView imageView, View view) {
        layout.setVisibility(View.VISIBLE);
        textView.setText(value);

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // viewId marks the tapped layout so changeColor draws a border only on it; it is
                // reset to -1 once grading is done.
                viewId = view.getId();
                enableNextBtn();
                // Pairs the question key with the chosen letter; only one entry is added per
                // question, because changeColor removes the option listeners.
                selectedAnswerList.add(new QuizResult(selectedAnswer.getKey(), key));

                // On a correct tap the tapped option gets the right icon. On a wrong tap it gets
                // the wrong icon, and the option the key names gets the right icon but no border,
                // since its id differs from viewId.
                if (selectedAnswer.getValue().equals(key)) {
                    rightQuestionCount += 1;
                    changeColor(true, layout, imageView);

                } else {
                    switch (selectedAnswer.getValue()) {
                        case "A":
                            changeColor(false, layout, imageView);
                            changeColor(true, llOptionA, ivOptionA);
                            break;
                        case "B":
                            changeColor(false, layout, imageView);
                            changeColor(true, llOptionB, ivOptionB);
                            break;
                        case "C":
                            changeColor(false, layout, imageView);
                            changeColor(true, llOptionC, ivOptionC);
                            break;
                        case "D":
                            changeColor(false, layout, imageView);
                            changeColor(true, llOptionD, ivOptionD);
                            break;
                        default:
                            break;
                    }
                }
                viewId = -1;
            }
        });

    }

    int viewId;

    /**
     * The cast requires the button background to be a GradientDrawable.
     */
    private void enableNextBtn() {
        btnNextQuestion.setEnabled(true);

        // With the custom PSTQ theme, the button colours are read from stored preferences;
        // otherwise the general theme colour is applied.
        if (FlyyUtility.getCustomPSTQStatus(context)) {
            ((GradientDrawable) btnNextQuestion.getBackground()).setColor(Color.parseColor(FlyyUtility.getSharedPrefData(context, FlyyUtility.BUTTON_BG_COLOR_PSTQ)));
            tvButtonText.setTextColor(Color.parseColor(FlyyUtility.getSharedPrefData(context, FlyyUtility.BUTTON_TEXT_COLOR_PSTQ)));
            ivButtonArrow.setColorFilter(Color.parseColor(FlyyUtility.getSharedPrefData(context, FlyyUtility.BUTTON_TEXT_COLOR_PSTQ)));

        } else
            FlyyUtility.changeBackgroundThemeColor(btnNextQuestion);
    }

    private void disableNextBtn() {
        btnNextQuestion.setEnabled(false);
        ((GradientDrawable) btnNextQuestion.getBackground()).setColor(ContextCompat.getColor(context, R.color.color_deactivated));

    }


    /**
     * Runs before each question is drawn, so icons and borders from the previous question do not
     * carry over and the button stays disabled until an option is tapped.
     */
    private void resetAllData() {
        disableNextBtn();
        ivOptionA.setVisibility(View.GONE);
        ivOptionB.setVisibility(View.GONE);
        ivOptionC.setVisibility(View.GONE);
        ivOptionD.setVisibility(View.GONE);

        resetOption(llOptionA);
        resetOption(llOptionB);
        resetOption(llOptionC);
        resetOption(llOptionD);

    }

    /**
     * Sets a stroke of width 4 in a fixed colour, replacing any border changeColor drew.
     */
    private void resetOption(LinearLayout layout) {
        GradientDrawable gd = (GradientDrawable) layout.getBackground();
        gd.setStroke(4, Color.parseColor("#ffffff"));
    }

    // The answer key arrives as Base64-encoded JSON
    private void setAnswerData(String answerInBase64) {
        // The decoded bytes are read as UTF-8, which every Java platform supports, so the catch
        // below is not expected to run.
        byte[] data = Base64.decode(answerInBase64, Base64.DEFAULT);
        try {
            text = new String(data, "UTF-8");
            // Gson parses the decoded JSON array into AnswerData entries.
            answerList = new Gson().fromJson(text, AnswerData[].class);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts down the lesser of quiz_timer seconds and the time left until endsAt; with no data or
     * no endsAt the timer row is hidden and no countdown runs.
     */
    public void manageTimer(FlyyQuestionListData flyyQuestionListData) {

        if (flyyQuestionListData != null) {
            if (flyyQuestionListData.getEndsAt() != null) {
                llTimer.setVisibility(View.VISIBLE);
                try {
                    Date endDateFormat = FlyyUtility.inputFormat.parse(flyyQuestionListData.getEndsAt());
                    Date todayDate = new Date();
                    // Local variable, separate from the field that onTick updates. Example:
                    // quiz_timer 60 with endsAt 45 seconds away gives 45000 ms, which is below
                    // 60000, so the timer runs for 45 seconds.
                    long currentTime = endDateFormat.getTime() - todayDate.getTime();
                    if (currentTime < flyyQuestionListData.getQuiz_timer() * 1000L) {
                        setTimer(currentTime);
                    } else {
                        setTimer(flyyQuestionListData.getQuiz_timer() * 1000);
                    }
                } catch (ParseException e) {
                    // If endsAt cannot be parsed, the full quiz_timer is used.
                    e.printStackTrace();
                    setTimer(flyyQuestionListData.getQuiz_timer() * 1000);
                }
            } else {
                llTimer.setVisibility(View.INVISIBLE);
            }
        } else
            llTimer.setVisibility(View.INVISIBLE);
    }

    /**
     * Starts a countdown that ticks once a second and stores it in countDownTimer so it can be
     * cancelled.
     */
    private void setTimer(long currentTime) {

        llCircleTimer.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(currentTime, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {

                // Stored on every tick so a button press or retry can read the time left, to
                // one-second resolution.
                FlyyCustomQuizQuestionActivity.this.currentTime=millisUntilFinished;
                String timeRemaining = FlyyUtility.getDateTimeDifferenceWithoutText(millisUntilFinished);
                // The first three parts are read as hours, minutes and seconds, after a leading
                // day part is folded in when there are four.
                String[] strArray = timeRemaining.split(":");
                boolean isHourVisible = false, isMinVisible = false;
                if (strArray.length > 0) {

                    // Fold days into hours so only hours, minutes and seconds remain
                    if (strArray.length > 3) {
                        try {
                            // Example: 1:02:03:04 becomes hours 26 (1*24+2), minutes 03 and
                            // seconds 04.
                            strArray[0] = String.valueOf((Integer.parseInt(strArray[0]) * 24) + Integer.parseInt(strArray[1]));
                        } catch (Exception e) {
                            // If parsing fails, the day part is dropped and the hour part is used
                            // alone.
                            strArray[0] = strArray[1];
                        }
                        strArray[1] = strArray[2];
                        strArray[2] = strArray[3];
                    }
                    // Hours show only when they are nonzero; minutes show when nonzero or when
                    // hours are shown, so an hour with zero minutes still shows the minute field.
                    if (Integer.parseInt(strArray[0]) > 0) {
                        isHourVisible = true;
                        llHour.setVisibility(View.VISIBLE);
                        llHourColon.setVisibility(View.VISIBLE);
                        tvQHour.setText(strArray[0] + "h");
                    } else {
                        llHour.setVisibility(View.GONE);
                        llHourColon.setVisibility(View.GONE);
                    }
                    if (Integer.parseInt(strArray[1]) > 0 || isHourVisible) {
                        isMinVisible = true;
                        llMinute.setVisibility(View.VISIBLE);
                        llMinuteColon.setVisibility(View.VISIBLE);
                        tvQMinute.setText(strArray[1] + "m");
                    }
                    // Without hours, the shown fields are set to 14sp.
                    if (isHourVisible) {
                        tvQSecond.setText(strArray[2] + "s");
                    } else if (isMinVisible) {
                        tvQSecond.setText(strArray[2] + "s");
                        tvQSecond.setTextSize(14);
                        tvQMinute.setTextSize(14);
                    } else {
                        tvQSecond.setText(strArray[2] + "s");
                        tvQSecond.setTextSize(14);
                    }

                }

            }
            @Override
            public void onFinish() {
                countDownTimer.cancel();
                // Zeroed so any later read of currentTime sees no time left.
                FlyyCustomQuizQuestionActivity.this.currentTime=0;
                // In per-question mode the question is locked, the correct answer is revealed and
                // the timer is hidden; after 2 seconds manageNextQuestion(true) advances or
                // submits.
                if (timerType == 2) {

                    disableNextBtn();
                    llOptionA.setOnClickListener(null);
                    llOptionB.setOnClickListener(null);
                    llOptionC.setOnClickListener(null);
                    llOptionD.setOnClickListener(null);
                    setAnswerView();
                    llCircleTimer.setVisibility(View.GONE);
                    // A new local Handler, not the static handler field.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            manageNextQuestion(true);

                        }
                    }, 2000);
                } else {
                    // Whole-quiz mode submits at once with the pendingTime stored at the last
                    // answered question, then sets pendingTime to the zeroed currentTime.
                    onSubmit(true, TimeUnit.MILLISECONDS.toSeconds(pendingTime));
                    pendingTime = FlyyCustomQuizQuestionActivity.this.currentTime;
                }
            }
        }.start();

    }

    /**
     * Marks the option named by the key with the right icon; changeColor also removes the option
     * listeners, so nothing can be tapped afterwards.
     */
    private void setAnswerView() {

        switch (selectedAnswer.getValue()) {
            case "A":
                changeColor(true, llOptionA, ivOptionA);
                break;
            case "B":
                changeColor(true, llOptionB, ivOptionB);
                break;
            case "C":
                changeColor(true, llOptionC, ivOptionC);
                break;
            case "D":
                changeColor(true, llOptionD, ivOptionD);
                break;
            default:
                break;
        }
    }

    /**
     * Draws the border colour only on the layout whose id equals viewId, but always sets and shows
     * the icon; every call removes all four option listeners.
     */
    private void changeColor(boolean success, LinearLayout layout, ImageView imageView) {

        GradientDrawable gd = (GradientDrawable) layout.getBackground();
        int id = layout.getId();
        if (id == viewId) {
            gd.setStroke(4, Color.parseColor(success ? "#70B865" : "#8A0B1C"));
        }
        imageView.setBackground(ContextCompat.getDrawable(context, success ? R.drawable.ic_rite_flyy : R.drawable.ic_wrong_flyy_custom_quiz));

        imageView.setVisibility(View.VISIBLE);
        llOptionA.setOnClickListener(null);
        llOptionB.setOnClickListener(null);
        llOptionC.setOnClickListener(null);
        llOptionD.setOnClickListener(null);

    }

    private void setRadiusCard(MaterialCardView card) {
        float radius = getResources().getDimension(R.dimen.card_corner_radius);
        card.getShapeAppearanceModel().toBuilder().setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                .setTopLeftCorner(CornerFamily.ROUNDED, radius).setTopRightCorner(CornerFamily.ROUNDED, radius).setBottomRightCorner(CornerFamily.ROUNDED, radius).build();
        card.setStrokeWidth(0);
    }

    /**
     * The answers go to saveQuizAnswerData before submitAnswer enqueues the work, whose input
     * holds only the game id and qca message. The button listener is cleared last so the button
     * cannot submit again.
     */
    private void onSubmit(boolean isTimeUp, long currentTime) {
        FlyyAnswerData flyyAnswerData = new FlyyAnswerData(selectedAnswerList, (int) currentTime, ref);
        FlyyUtility.saveQuizAnswerData(context, flyyAnswerData);
        submitAnswer(context);
        moveToNextPage(isTimeUp, (int) currentTime);
        btnNextQuestion.setOnClickListener(null);
    }

    private void moveToNextPage(boolean isTimeUp, int currentTime) {
        // In the scratch-card unlock flow it returns without opening another screen or finishing,
        // so the activity stays open.
        if (qcaMessage != null && !qcaMessage.isEmpty() && qcaMessage.contains("unlock_scratch_card"))
            return;
        Intent intent = new Intent(context, FlyyQuizCongratsActivity.class);
        intent.putExtra("time_score", String.valueOf(currentTime));
        intent.putExtra("is_cancel", isTimeUp);
        // Example: 3 correct answers with 12 seconds left give question_score 3000 and total_score
        // 3012.
        int questionScore = (rightQuestionCount * 1000);
        intent.putExtra("question_score", String.valueOf(questionScore));
        intent.putExtra("total_score", String.valueOf(questionScore + currentTime));
        intent.putExtra("correct_answers", rightQuestionCount);
        intent.putExtra("total_questions", questionCount);
        // The cast requires the final-screen list to be an ArrayList of Parcelable items.
        intent.putParcelableArrayListExtra("screen_data", (ArrayList<? extends Parcelable>) finalScreenData);
        startActivity(intent);
        finish();
    }


    @Override
    public void onDestroy() {
        // The set from getStringSet must not be changed in place, so it is copied before the id is
        // added. This runs on every destroy, whether or not the quiz was finished.
        gameList = new HashSet<>(gameList);
        gameList.add(String.valueOf(gameId));
        editor.putStringSet("game_ids", gameList);
        // commit writes synchronously, so the id is stored before the activity goes away.
        editor.commit();

        if (countDownTimer != null)
            countDownTimer.cancel();

        if (dialog != null && dialog.isShowing())
            dialog.dismiss();

        hideProgressDialog();

        // Cleared so other screens stop posting to this destroyed instance.
        handler = null;

        super.onDestroy();
    }

    /**
     * Back never closes the quiz directly; it asks through the exit dialog.
     */
    @Override
    public void onBackPressed() {
        showDialog();
    }

    /**
     * Builds a new non-cancelable exit dialog on each call and keeps it in dialog so onDestroy can
     * dismiss it.
     */
    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.alert_dialog_exit_flyy);
        final LinearLayout mShadowLayout;
        View btnCancel;
        TextView btnExit, btnContinue, tvExitTitle, tvExitDesc;

        mShadowLayout = (LinearLayout) dialog.findViewById(R.id.flyy_shadow_ll_bg);
        btnCancel = (ImageView) dialog.findViewById(R.id.btnCancel);
        btnExit = (TextView) dialog.findViewById(R.id.btnExit);
        btnContinue = (TextView) dialog.findViewById(R.id.btnContinueQuiz);
        tvExitTitle = (TextView) dialog.findViewById(R.id.exit_dialog_title);
        tvExitDesc = (TextView) dialog.findViewById(R.id.exit_dialog_desc);
        btnExit.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        btnContinue.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvExitTitle.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) dialog.findViewById(R.id.exit_dialog_desc)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);

        // The cancel icon tint comes from the dark-theme label colour in dark mode, otherwise from
        // the theme colour.
        if (FlyyUtility.getDarkModeStatus(context))
            btnCancel.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(FlyyUtility.getDarkThemeColor(context, "_flyy_sp_current_dark_theme_labels_text_color"))));
        else
            btnCancel.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(FlyyUtility.getThemeColor(context))));

        FlyyUtility.changeBackgroundThemeColor(btnExit);
        FlyyUtility.changeBackgroundThemeColor(btnContinue);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exit notifies the leaderboard screen through its static handler, when it exists,
                // then closes without submitting answers.
                if (FlyyQuizLeaderBoardActivity.handler != null) {
                    FlyyQuizLeaderBoardActivity.handler.sendEmptyMessage(121232);
                }
                finish();
            }
        });
        btnContinue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    public void showProgressDialog() {
        // Created once and reused on later calls.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("Please Wait..");
            mProgressDialog.setCancelable(false);
            mProgressDialog.setIndeterminate(true);
        }
        mProgressDialog.show();
    }

    /**
     * Static, so it reads the static gameId and qcaMessage set by the most recent launch.
     */
    public static void submitAnswer(Context context) {

        Data data = new Data.Builder()
                .putInt("game_id", gameId)
                .putString("qca_message", qcaMessage)
                .build();


        // The work runs only while a network is connected; failed attempts retry with linear
        // backoff starting at one minute.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(FlyySubmitQuizScoreWorker.class)
                .setConstraints(constraints)
                .addTag(String.valueOf(gameId))
                .setInputData(data)
                .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        1,
                        TimeUnit.MINUTES
                )
                .build();

        // Unique work named by the game id with REPLACE, so a new submission for the same game
        // replaces any pending one.
        FlyyUtility.getWorkManager(context)
                .beginUniqueWork(
                        String.valueOf(gameId),
                        ExistingWorkPolicy.REPLACE,
                        oneTimeWorkRequest
                )
                .enqueue();
    }

    private void hideProgressDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


}
