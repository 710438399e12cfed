/*
 * Shows one trivia card for the game id passed in the launching intent, and flips it between a
 * front face (title and subtitle) and a back face (subtitle and HTML description) when tapped.
 * onCreate finds the views, loads two flip animators, applies optional colours saved in shared
 * preferences, and then starts an asynchronous fetch of the trivia content. The response fills the
 * front text and stores subTitle and description, which the back-animator listener copies onto the
 * back face half a second into a flip. The first flip to the back posts a timestamp to the server
 * unless the fetch or a prior save reported the trivia as already played. A failed or non-2xx
 * fetch sets a no-data flag that turns card taps into no-ops.
 */
package theflyy.com.flyy.views;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyAPIClient;
import theflyy.com.flyy.helpers.FlyyAPIInterface;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.FlyyPSQuestionsData;
import theflyy.com.flyy.model.FlyySaveTriviaData;
import theflyy.com.flyy.model.FlyyUIEvent;

import static theflyy.com.flyy.helpers.FlyyUtility.BUTTON_BG_COLOR_PSTQ;
import static theflyy.com.flyy.helpers.FlyyUtility.FLYY_TEXT_FONT_MEDIUM;
import static theflyy.com.flyy.helpers.FlyyUtility.FLYY_TEXT_FONT_REGULAR;
import static theflyy.com.flyy.helpers.FlyyUtility.LOGO_URL_PSTQ;
import static theflyy.com.flyy.helpers.FlyyUtility.PRIMARY_TEXT_COLOR_PSTQ;
import static theflyy.com.flyy.helpers.FlyyUtility.getHtmlString;
import static theflyy.com.flyy.helpers.FlyyUtility.getSharedPrefData;
import static theflyy.com.flyy.helpers.FlyyUtility.setGlide;

/**
 * A simple {@link AppCompatActivity} Trivia screen.
 */
public class FlyyTriviaActivity extends AppCompatActivity {
    /**
     * Holds this activity as the Context used for preferences, the API client, the progress dialog
     * and toasts.
     */
    private Context context = this;

    /**
     * These two animators are inflated once and retargeted on every tap: front_anim always gets
     * the face being hidden and back_anim the face being revealed.
     */
    AnimatorSet front_anim;
    AnimatorSet back_anim;
    /**
     * True while llFront is the visible face; each accepted tap toggles it.
     */
    boolean isFront = true;
    LinearLayout llFront, llBack, llYellowCard;
    ImageView ivClose, ivNoData;
    TextView tvContentBack, tvContent, tvHeading, tvHeadingBack;
    /**
     * Set by either fetch failure path; once true, card taps do nothing.
     */
    private boolean isNoData = false;
    private int gameId;
    /**
     * When true, flipping to the back face sends no save request; it is set from the fetch
     * response and from a successful save response.
     */
    private boolean isAlreadySaved;
    /**
     * subTitle and description stay null until the fetch response supplies them.
     */
    String description, subTitle, title;

    @SuppressLint("ResourceType")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flyy_trivia);
        FlyyUtility.setTopInsects(findViewById(R.id.rl_header));
        FlyyUtility.setStatusbarColor(getWindow());

        llFront = findViewById(R.id.ll_front);
        llBack = findViewById(R.id.ll_back);
        ivClose = findViewById(R.id.iv_close);
        tvContentBack = findViewById(R.id.tv_content_back);
        tvContent = findViewById(R.id.tv_content);
        tvHeading = findViewById(R.id.tv_heading);
        tvHeadingBack = findViewById(R.id.tv_heading_back);
        llYellowCard = findViewById(R.id.ll_yellow_card);
        ivNoData = findViewById(R.id.iv_no_data);

        // Camera distance is scaled by screen density so the 3D flip keeps a similar perspective
        // across devices, e.g. density 2.0 gives 16000.
        float scale = getApplicationContext().getResources().getDisplayMetrics().density;
        llFront.setCameraDistance(8000 * scale);
        llBack.setCameraDistance(8000 * scale);

        // The animators have no target yet; onCardClicked sets one just before each start.
        front_anim = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.anim.front_animator);
        back_anim = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.anim.back_animator);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish is posted to the view's queue so it runs after the current click dispatch
                // returns.
                v.post(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }
        });

        // Custom colours are applied only when the custom status flag is stored; otherwise the
        // layout's own colours remain.
        if (FlyyUtility.getCustomPSTQStatus(context)) {
            if (FlyyUtility.isLogoHide(context))
                findViewById(R.id.iv_logo).setVisibility(View.INVISIBLE);
            else
                setGlide(context, getSharedPrefData(context, LOGO_URL_PSTQ),(ImageView) findViewById(R.id.iv_logo));
            ((TextView) findViewById(R.id.tv_title)).setTextColor(Color.parseColor(getSharedPrefData(context, PRIMARY_TEXT_COLOR_PSTQ)));
            tvHeading.setTextColor(Color.parseColor(getSharedPrefData(context, PRIMARY_TEXT_COLOR_PSTQ)));
            tvContent.setTextColor(Color.parseColor(getSharedPrefData(context, PRIMARY_TEXT_COLOR_PSTQ)));
            // The back heading and the tap-to-flip label take the button background colour, not
            // the primary text colour used by the other texts.
            tvHeadingBack.setTextColor(Color.parseColor(getSharedPrefData(context, BUTTON_BG_COLOR_PSTQ)));
            tvContentBack.setTextColor(Color.parseColor(getSharedPrefData(context, PRIMARY_TEXT_COLOR_PSTQ)));
            ((TextView) findViewById(R.id.tv_tap_to_flip)).setTextColor(Color.parseColor(getSharedPrefData(context, BUTTON_BG_COLOR_PSTQ)));

        }

        // Defaults to 0 when the extra is absent; the same id is used for the fetch, the save and
        // the visit event.
        gameId = getIntent().getIntExtra("game_id", 0);
        // The fetch only enqueues a request, so the click and animation listeners below are
        // attached before any data arrives; a flip before the response shows the back face without
        // the fetched text.
        fetchTriviaData();
        onCardClicked();
        animationListener();
        setFontFamily();
        // A visit event is sent every time onCreate runs, including when the activity is
        // recreated.
        new FlyyUIEvent(gameId, "trivia_screen_visited").sendCallback();
    }


    /**
     * back_anim runs on every flip in both directions, so this listener fires whether the card is
     * turning to its back or to its front.
     */
    private void animationListener() {
        back_anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Disabling the card for the length of the flip keeps a second tap from restarting
                // the animators mid-rotation; onAnimationEnd enables it again.
                llYellowCard.setEnabled(false);
                // The no-argument Handler uses the current thread's looper, here the main thread,
                // so the delayed text update runs on the UI thread about 500 ms into the flip.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Back text is written only once description has arrived; subTitle can
                        // still be null, which TextView shows as empty text.
                        if (description != null) {
                            tvHeadingBack.setText(subTitle);
                            tvContentBack.setText(getHtmlString(description));
                        }
                    }
                }, 500);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                llYellowCard.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    private void fetchTriviaData() {
        // The progress dialog is dismissed in both callbacks and again in onDestroy.
        FlyyUtility.showProgressDialogCustom(context, getString(R.string.please_wait_flyy));
        FlyyAPIInterface flyyAPIInterface = FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class);
        Call<FlyyPSQuestionsData> call = flyyAPIInterface.fetchPSQuestions(gameId);
        call.enqueue(new Callback<FlyyPSQuestionsData>() {
            @Override
            public void onResponse(Call<FlyyPSQuestionsData> call, Response<FlyyPSQuestionsData> response) {
                FlyyUtility.hideProgressDialogCustom();
                // Any 2xx counts as successful here; a 2xx with a null body leaves the default
                // texts and keeps isNoData false, so the card can still flip.
                if (response.isSuccessful()) {
                    // Both the success branch and the non-success branch take the title, subtitle,
                    // description and already-played flag from the body. The only difference is
                    // that this first branch is taken when getSuccess() is true.
                    if (response.body() != null && response.body().getSuccess()) {
                        isAlreadySaved = response.body().getAlreadyPlayed();
                        FlyyPSQuestionsData flyyPSQuestionsData = response.body();
                        if (flyyPSQuestionsData.getTitle() != null) {
                            tvHeading.setText((flyyPSQuestionsData.getTitle()));
                        }
                        if (flyyPSQuestionsData.getSubTitle() != null) {
                            tvContent.setText((flyyPSQuestionsData.getSubTitle()));
                            subTitle = flyyPSQuestionsData.getSubTitle();
                        }
                        if (flyyPSQuestionsData.getDescription() != null) {
                            description = flyyPSQuestionsData.getDescription();
                        }

                    } else if (response.body() != null) {
                        isAlreadySaved = response.body().getAlreadyPlayed();
                        FlyyPSQuestionsData flyyPSQuestionsData = response.body();
                        if (flyyPSQuestionsData.getTitle() != null) {
                            tvHeading.setText((flyyPSQuestionsData.getTitle()));
                        }
                        if (flyyPSQuestionsData.getSubTitle() != null) {
                            tvContent.setText((flyyPSQuestionsData.getSubTitle()));
                            subTitle = flyyPSQuestionsData.getSubTitle();
                        }
                        if (flyyPSQuestionsData.getDescription() != null) {
                            description = flyyPSQuestionsData.getDescription();
                        }
                    }
                } else {
                    // A non-2xx response switches to the no-data state: the placeholder image
                    // shows, the heading is removed and taps are ignored.
                    isNoData = true;
                    ivNoData.setVisibility(View.VISIBLE);
                    tvHeading.setVisibility(View.GONE);
                    tvContent.setText("Nothing to Show");
                }
            }

            @Override
            public void onFailure(Call<FlyyPSQuestionsData> call, Throwable t) {
                // Network or conversion errors end in the same no-data state as a non-2xx
                // response.
                t.printStackTrace();
                FlyyUtility.hideProgressDialogCustom();
                isNoData = true;
                ivNoData.setVisibility(View.VISIBLE);
                tvHeading.setVisibility(View.GONE);
                tvContent.setText("Nothing to Show");
            }
        });
    }

    /**
     * Returns the screen height in device-independent pixels (dp).
     *
     * @return int of height
     */
    private int getScreenHeightDp() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Divides physical pixels by density, e.g. 1920 px at density 3.0 gives 640 dp; the cast
        // truncates any fraction.
        return (int) (metrics.heightPixels / metrics.density);
    }

    private void onCardClicked() {
        llYellowCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches swap which face each animator drives, so the same pair of
                // animators serves both flip directions.
                if (!isNoData) {
                    if (isFront) {
                        front_anim.setTarget(llFront);
                        back_anim.setTarget(llBack);
                        front_anim.start();
                        back_anim.start();
                        isFront = false;
                        // The save is tried only on a front-to-back flip; isAlreadySaved changes
                        // only when the save response arrives, so each such flip before then sends
                        // another request.
                        if (!isAlreadySaved)
                            saveTriviaTimeStamp();
                    } else {
                        front_anim.setTarget(llBack);
                        back_anim.setTarget(llFront);
                        back_anim.start();
                        front_anim.start();
                        isFront = true;
                    }
                }
            }
        });
    }

    private void saveTriviaTimeStamp() {
        // Converts milliseconds to whole epoch seconds by integer division, e.g. 1234567 ms
        // becomes 1234 s.
        Long tsLong = System.currentTimeMillis() / 1000;
        FlyySaveTriviaData flyySaveTriviaData = new FlyySaveTriviaData(tsLong);
        FlyyAPIInterface flyyAPIInterface = FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class);
        Call<FlyyPSQuestionsData> call = flyyAPIInterface.saveTrivia(gameId, flyySaveTriviaData);
        call.enqueue(new Callback<FlyyPSQuestionsData>() {
            @Override
            public void onResponse(Call<FlyyPSQuestionsData> call, Response<FlyyPSQuestionsData> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Only a successful body updates the flag; on any other outcome it stays
                        // false and the next flip to the back tries again.
                        if (response.body().getSuccess())
                            isAlreadySaved = response.body().getAlreadyPlayed();
                    }
                }
            }

            @Override
            public void onFailure(Call<FlyyPSQuestionsData> call, Throwable t) {
                t.printStackTrace();
                // A failed save shows a toast but leaves the card state unchanged.
                FlyyUtility.showToast(context, context.getResources().getString(R.string.something_went_wrong_try_again_flyy));
            }
        });
    }

    private void setFontFamily() {
        TextView tvTitle = findViewById(R.id.tv_title);
        // Headings use the medium typeface and body texts the regular one, both taken from static
        // fields in FlyyUtility.
        tvTitle.setTypeface(FLYY_TEXT_FONT_MEDIUM);

        TextView tvTapToFlip = findViewById(R.id.tv_tap_to_flip);
        tvTapToFlip.setTypeface(FLYY_TEXT_FONT_REGULAR);

        tvContent.setTypeface(FLYY_TEXT_FONT_REGULAR);
        tvContentBack.setTypeface(FLYY_TEXT_FONT_REGULAR);
        tvHeading.setTypeface(FLYY_TEXT_FONT_MEDIUM);
        tvHeadingBack.setTypeface(FLYY_TEXT_FONT_MEDIUM);
    }

    @Override
    public void onDestroy() {
        // Dismisses the progress dialog so it cannot outlive the activity while the fetch is still
        // pending.
        FlyyUtility.hideProgressDialogCustom();
        super.onDestroy();
        // The animator references are cleared only after super.onDestroy has run.
        front_anim = null;
        back_anim = null;
    }
}
