/*
 * Shows the detail screen for one challenge offer: title, description, banner, rules, a countdown
 * and an action button. onCreate takes the offer from the "flyy_offer_data" extra and its id from
 * "flyy_offer_id", or from the link's offerId query parameter for an ACTION_VIEW intent. With an
 * offer in hand it renders at once through loadViews; otherwise it fetches the offer by id when
 * online, or shows the no-data panel. loadViews fills the views, starts the countdown through
 * setStartEndText and setTimer, then hands the offer to the terms dialog. The isLive field is
 * shared state: it picks the button state and the countdown wording, and onTimeOut flips it when
 * the countdown ends.
 */
package theflyy.com.flyy.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import java.text.ParseException;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import theflyy.com.flyy.Flyy;
import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyAPIClient;
import theflyy.com.flyy.helpers.FlyyAPIInterface;
import theflyy.com.flyy.helpers.FlyyDebouncedOnClickListener;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.FlyyOfferDetail;
import theflyy.com.flyy.model.FlyyOffers;
import theflyy.com.flyy.model.FlyyUIEvent;

public class FlyyChallengesActivity extends FlyyBaseActivity {
    FlyyOffers offerData;
    private Context context;

    /**
     * Stays 0 when neither the extra nor a valid link parameter supplies an id.
     */
    Integer offer_id;
    TextView tvPageTitle;
    TextView tvChallengeTitle;
    TextView tvChallengeDescription;
    TextView tvEndsOn;
    TextView tvTimer;
    TextView tvRules;
    ImageView ivBackButton;
    ImageView ivChallengeVectorIcon;
    ImageView ivChallengeBanner;
    ImageView ivVectorTimer;
    TextView tvChallengeAction;
    LinearLayout llChallengeBg;
    LinearLayout llChallengeRules;
    private String currencyIconUrl;
    private String currencyLabel;
    private CountDownTimer countDownTimer;
    CardView bottomLayout;

    /**
     * True while the offer counts as live. It is seeded from the offer and replaced by onTimeOut.
     * loadViews reads it for the button state, and each tick reads it for its Ends/Starts wording.
     */
    private boolean isLive = false;
    LinearLayout llNoData;
    LinearLayout llRetry;
    LinearLayout llSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_flyy_challenges_detail_page);

        FlyyUtility.changeBackgroundThemeColor(findViewById(R.id.ll_challenge_bg_flyy));
        offerData = getIntent().getParcelableExtra("flyy_offer_data");
        offer_id = getIntent().getIntExtra("flyy_offer_id", 0);

        // A view intent may carry the id as a link parameter, which then takes precedence over the
        // extra.
        if (getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_VIEW)) {
            Uri uri = getIntent().getData();
            if (uri != null && uri.getQueryParameterNames() != null && uri.getQueryParameterNames().contains("offerId") && uri.getQueryParameter("offerId") != null) {
                try {
                    // For example, offerId=42 gives 42. A non-numeric value such as offerId=abc
                    // throws, is caught, and leaves the id from the extra.
                    offer_id = Integer.valueOf(uri.getQueryParameter("offerId"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Sent before any data loads, so on the fetch path the title is an empty string.
        new FlyyUIEvent(offer_id, offerData != null ? offerData.getTitle() : "", "challenge_details_screen_visited").sendCallback();

        // Both lookups must come before loadViews or getOfferDetails, which write to the views
        // these methods fill in.
        initializeUiElements();
        findOtherViews();

        tvPageTitle.setText("Challenges");
        tvPageTitle.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        if (offerData != null) {
            // isLive is set before loadViews because the button state and the timer wording read
            // the field, not the offer.
            isLive = offerData.isLive();
            loadViews(offerData);
        } else {
            // Offline with no offer data, only the no-data panel is shown, and nothing here
            // retries automatically.
            if (FlyyUtility.isConnectingToInternet(this))
                getOfferDetails();
            else
                llNoData.setVisibility(View.VISIBLE);
        }
        // Colours are applied after the content. On the fetch path they run before the answer
        // arrives.
        setViewColors();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick or finish callback runs against a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ImageView imageView = findViewById(R.id.iv_vector_icon);
        imageView.setTag(R.drawable.ic_challanges_icon_flyy);
        FlyyUtility.setVectorColor(this, imageView);
        ImageView timerIcon = findViewById(R.id.iv_vector_timer);
        timerIcon.setTag(R.drawable.ic_timer_sandclock_flyy);
        FlyyUtility.setVectorColor(this, timerIcon);
    }

    private void initializeUiElements() {
        tvPageTitle = findViewById(R.id.title);
        tvChallengeTitle = findViewById(R.id.tv_challenges_title_flyy);
        tvChallengeDescription = findViewById(R.id.tv_challenges_desc_flyy);
        tvEndsOn = findViewById(R.id.tv_ends_on);
        tvTimer = findViewById(R.id.tv_timer);
        tvRules = findViewById(R.id.tv_rules);
        tvChallengeAction = findViewById(R.id.tv_challenge_action);

        ivBackButton = findViewById(R.id.back);
        ivChallengeVectorIcon = findViewById(R.id.iv_vector_icon);
        ivChallengeBanner = findViewById(R.id.iv_challenge_banner);
        ivVectorTimer = findViewById(R.id.iv_vector_timer);

        llChallengeBg = findViewById(R.id.ll_challenge_bg_flyy);
        llChallengeRules = findViewById(R.id.ll_challenge_rules_flyy);
        bottomLayout = findViewById(R.id.bottom_layout);

        tvChallengeTitle.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        tvChallengeDescription.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        tvEndsOn.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        tvTimer.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        tvRules.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        tvChallengeAction.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        ((TextView) findViewById(R.id.tv_label_rules)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);

        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void findOtherViews() {
        llNoData = findViewById(R.id.ll_no_data_flyy);
        llRetry = findViewById(R.id.ll_retry_flyy);
        llSettings = findViewById(R.id.ll_settings_flyy);

        ((TextView) findViewById(R.id.no_data_message)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        ((TextView) findViewById(R.id.no_data_button)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
    }

    public void onClicked(View v){
        int id = v.getId();
        // Either retry view triggers Flyy.checkAppInfo. The settings view opens the system
        // Settings screen with request code 121.
        if (id == R.id.ll_retry_flyy || id == R.id.ll_retry_call_flyy) {
            Flyy.checkAppInfo();
        } else if (id == R.id.ll_settings_flyy) {
            startActivityForResult(new Intent(android.provider.Settings.ACTION_SETTINGS), 121);
        }
    }

    private void setViewColors() {
        FlyyUtility.setDarkThemeBgColor(findViewById(R.id.flyy_screen_bg), "_flyy_sp_current_dark_theme_main_bg_color");
        FlyyUtility.setDarkThemeBgColor(findViewById(R.id.flyy_offer_card_bg), "_flyy_sp_current_dark_theme_offers_card_bg_color");
        FlyyUtility.setDarkThemeBgColor(bottomLayout, "_flyy_sp_current_dark_theme_offers_card_bg_color");
        FlyyUtility.changeBackgroundDarkThemeColor(tvChallengeAction, "_flyy_sp_current_dark_theme_button_bg_color");

        FlyyUtility.setDarkThemeTextColor(tvChallengeAction, "_flyy_sp_current_dark_theme_heading_text_color");
        FlyyUtility.setDarkThemeTextColor(tvPageTitle, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(tvChallengeAction, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(tvChallengeDescription, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(tvChallengeTitle, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(tvEndsOn, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(tvRules, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyUtility.setDarkThemeTextColor(((TextView) findViewById(R.id.tv_label_rules)), "_flyy_sp_current_dark_theme_labels_text_color");
    }


    private void disableBtn() {
        tvChallengeAction.setEnabled(false);
        // The cast requires the button's background to be a GradientDrawable; only its fill colour
        // changes, to the deactivated colour.
        GradientDrawable drawable = (GradientDrawable) tvChallengeAction.getBackground();
        drawable.setColor(ContextCompat.getColor(context, R.color.color_deactivated));
        // Removing the listener drops the deep-link action along with applying the disabled look.
        tvChallengeAction.setOnClickListener(null);
    }


    private void enableBtn() {
        tvChallengeAction.setEnabled(true);
        FlyyUtility.changeBackgroundThemeColor(tvChallengeAction);
        // Each call installs a fresh listener. offerData is read at tap time, so the tap opens the
        // deep link of whatever offer the field holds then.
        tvChallengeAction.setOnClickListener(new FlyyDebouncedOnClickListener(1000) {
            @Override
            public void onDebouncedClick(View view) {
                FlyyUtility.openDeeplinkWith(FlyyChallengesActivity.this, offerData.getDeeplink(), offerData.getClickSubAction());
            }
        });
    }

    private void getOfferDetails() {
        FlyyAPIInterface apiInterface = FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class);
        Call<FlyyOfferDetail> call = apiInterface.getChallengeDetails(offer_id);
        call.enqueue(new Callback<FlyyOfferDetail>() {
            @Override
            public void onResponse(@NotNull Call<FlyyOfferDetail> call, @NotNull Response<FlyyOfferDetail> response) {
                // Retrofit delivers these callbacks on the main thread, so views are changed
                // directly. The panel hides only for an HTTP success whose body reports success;
                // every other outcome, including a network failure, shows it.
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().isSuccess()) {
                        llNoData.setVisibility(View.GONE);
                        FlyyOffers offerResponse = response.body().getOffer();
                        // The fetched offer replaces the field, so enableBtn's click handler uses
                        // it.
                        offerData = offerResponse;
                        // isLive is taken from the offer before loadViews, just as on the extra
                        // path.
                        isLive = offerData.isLive();
                        loadViews(offerData);
                    } else {
                        llNoData.setVisibility(View.VISIBLE);
                        if (response.body() != null) {
                            llNoData.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(@NotNull Call<FlyyOfferDetail> call, @NotNull Throwable t) {
                llNoData.setVisibility(View.VISIBLE);
            }
        });
    }

    private void loadViews(FlyyOffers offerData) {
        // Hidden here too, so a render that follows an earlier failure clears the panel.
        llNoData.setVisibility(View.GONE);
        tvChallengeTitle.setText(FlyyUtility.getHtmlString(offerData.getTitle()));

        currencyIconUrl = offerData.getCurrencyIconUrl();
        currencyLabel = offerData.getCurrencyLabel();

        // Without an end time no countdown starts, and the ends-on text keeps the layout's value.
        if (offerData.getEndsAt() != null)
            setStartEndText(offerData);

        tvChallengeDescription.setText(FlyyUtility.getHtmlString(offerData.getDescription()));

        // A missing or empty URL leaves the banner's visibility as the layout set it.
        if (offerData.getImageUrl() != null && !offerData.getImageUrl().isEmpty()) {
            ivChallengeBanner.setVisibility(View.VISIBLE);
            FlyyUtility.setGlide(this, offerData.getImageUrl(), ivChallengeBanner);
        }

        // Terms take priority over details. For example, empty terms with non-empty details shows
        // the details, and both empty hides the rules block.
        if (offerData.getOfferTerms() != null && offerData.getOfferTerms().length() > 0) {
            llChallengeRules.setVisibility(View.VISIBLE);
            tvRules.setText(FlyyUtility.getHtmlString(offerData.getOfferTerms()));
        } else if (offerData.getOfferDetails() != null && offerData.getOfferDetails().length() > 0) {
            llChallengeRules.setVisibility(View.VISIBLE);
            tvRules.setText(FlyyUtility.getHtmlString(offerData.getOfferDetails()));
        } else
            llChallengeRules.setVisibility(View.GONE);

        // Text made only of spaces counts as blank. So " " leaves the bottom bar as the layout set
        // it, and the button keeps its own label.
        if (offerData.getButtonText() != null && offerData.getButtonText().trim().length() > 0) {
            bottomLayout.setVisibility(View.VISIBLE);
            tvChallengeAction.setText(offerData.getButtonText());
        }

        // Read after setStartEndText, which may have called onTimeOut(false). A live offer whose
        // end time has passed therefore arrives here with isLive false and gets a disabled button.
        if (isLive)
            enableBtn();
        else
            disableBtn();

        // The terms dialog step comes last, after the screen is filled and the button state is
        // set.
        FlyyUtility.displayTncDialog(this, getSupportFragmentManager(), offerData);
    }

    private void setTimer(long timeInMillis) {
        // Ticks every 1000 ms, counting down from timeInMillis, and each tick receives the
        // remaining milliseconds.
        countDownTimer = new CountDownTimer(timeInMillis, 1000) {
            @Override
            public void onTick(long milliSec) {
                String time = FlyyUtility.getDateTimeDifferenceWithoutText(milliSec);
                // Four parts are read as days:hours:minutes:seconds and three parts as
                // hours:minutes:seconds. For example, "1:02:03:04" becomes "Ends in
                // 1d:02h:03m:04s". Any other count leaves the text unchanged. Both forms say
                // "Starts in" instead while the offer is not yet live.
                String prefix = isLive ? "Ends in " : "Starts in ";
                String[] timeSplit = time.split(":");
                if (timeSplit.length > 3) {
                    tvEndsOn.setText(prefix.concat(timeSplit[0] + "d:" + timeSplit[1] + "h:" + timeSplit[2] + "m:" + timeSplit[3] + "s"));
                } else if (timeSplit.length == 3) {
                    tvEndsOn.setText(prefix.concat(timeSplit[0] + "h:" + timeSplit[1] + "m:" + timeSplit[2] + "s"));
                }
            }

            @Override
            public void onFinish() {
                countDownTimer.cancel();
                // Passes the opposite of the current state. A live offer that ends becomes not
                // live and its button is disabled. An offer that was waiting to start becomes live
                // and its button is enabled.
                onTimeOut(!isLive);
            }
        };
        countDownTimer.start();
    }

    public void onTimeOut(boolean isLive) {
        // The parameter shadows the field, and the field takes its value before the button is
        // switched.
        this.isLive = isLive;
        if (isLive)
            enableBtn();
        else
            disableBtn();
    }

    private void setStartEndText(FlyyOffers offerData) {
        try {
            // The countdown targets endsAt for a live offer and startsAt otherwise. For example,
            // an end 90 seconds away gives a timeLeft of 90000 and a timer of about 90 ticks.
            if (offerData.isLive()) {
                Date now = new Date();
                long timeLeft = FlyyUtility.inputFormat.parse(offerData.getEndsAt()).getTime() - now.getTime();
                if (timeLeft > 0) {
                    setTimer(timeLeft);
                    // Shown until a tick replaces it with the formatted time.
                    tvEndsOn.setText("Ends in");
                } else {
                    // A target that is already reached or past gets fixed zero text and a disabled
                    // button via onTimeOut(false).
                    tvEndsOn.setText("Challenge Ended 00h:00m:00s");
                    onTimeOut(false);
                }
            } else {
                Date now = new Date();
                long timeLeft = FlyyUtility.inputFormat.parse(offerData.getStartsAt()).getTime() - now.getTime();
                if (timeLeft > 0) {
                    setTimer(timeLeft);
                    tvEndsOn.setText("Starts in");
                } else {
                    tvEndsOn.setText("Challenge Ended 00h:00m:00s");
                    onTimeOut(false);
                }
            }
        } catch (ParseException e) {
            // On an unparseable date no timer starts, and the button keeps the state loadViews
            // gives it.
            e.printStackTrace();
        }
    }

}
