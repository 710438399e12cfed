/*
 * Shows one referral offer and lets the user share it, copy the referral code, open the referral
 * history and read the offer rules. onCreate binds the views and wiring through findElements,
 * takes the offer id from the launch extras or a deep-link query, logs a visit event and fetches
 * the offer details asynchronously. When the fetch succeeds, the callback fills the banner, texts
 * and code and stores the rules text; otherwise it swaps the content for the no-data card. The
 * offer_id and offerRules fields are shared state: click handlers and the terms popup read them
 * when clicked, so they see whatever the launch or the fetch has set by then.
 */
package theflyy.com.flyy.views;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;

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

public class FlyyCustomInviteAndEarnActivity extends FlyyBaseActivity {

    /**
     * Kept as a field so the anonymous listeners and the network callback can reach the activity
     * without qualifying this.
     */
    Context context = this;

    ImageView ivCustomBanner, ivVectorCopy, ivToolbarBack, menuIcon, ivNoData;

    TextView tvCustomTitle, tvCustomDescription, tvReferCode, tvCopy, tvCustomReferNow, tvCheckReferralStatus, toolbarTitle, tvNoData, tv_flyyShareYourReferralCode;

    LinearLayout llCustomCopy, llCheckReferralStatus, llCustomReferNow;

    LinearLayout layout_customInviteAndEarn, llreferCode;

    LinearLayout main_customInviteAndEarn;

    Toolbar flyyToolbar;
    /**
     * Boxed id sent to the detail fetch, the share link and the visit event; it is 0 when the
     * launch extras carry no id.
     */
    Integer offer_id;

    /**
     * Null until a successful fetch stores the offer rules; showTermsPopup shows nothing while it
     * is null or empty.
     */
    private String offerRules;

    CardView llNoData;

    /**
     * Casts two layout backgrounds to GradientDrawable, so both views must use shape drawables or
     * this throws ClassCastException; called from findElements once the views are bound.
     */
    private void changeThemeColors() {
        int themeColor = Color.parseColor(FlyyUtility.getThemeColor(FlyyCustomInviteAndEarnActivity.this));
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        flyyToolbar.setBackgroundColor(Color.parseColor("#ffffff"));
        FlyyUtility.setThemeTextColor(tvCopy);
        ivVectorCopy.setColorFilter(themeColor);
        tvCheckReferralStatus.setTextColor(themeColor);
        if (FlyyUtility.getDarkModeStatus(context)) {
            FlyyUtility.changeBackgroundDarkThemeColor(llCustomReferNow, "_flyy_sp_current_dark_theme_button_bg_color");
            FlyyUtility.changeBackgroundDarkThemeStrokeColor(llCustomReferNow, "_flyy_sp_current_dark_theme_button_bg_color");
        } else {
            // Light mode fills the refer-now button and draws its 10-pixel stroke in the theme
            // color, so the border blends into the fill.
            GradientDrawable drawable = (GradientDrawable) llCustomReferNow.getBackground();
            drawable.setStroke(10, themeColor);
            drawable.setColor(themeColor);
        }
        GradientDrawable checkStatusBackground = (GradientDrawable) llCheckReferralStatus.getBackground();
        checkStatusBackground.setStroke(2, themeColor);
        // Alpha 50 of 255 gives a fill of roughly 20 percent opacity, a tint of the theme color
        // behind a solid 2-pixel outline.
        checkStatusBackground.setColor(ColorUtils.setAlphaComponent(themeColor, 50));
    }

    /**
     * Must run right after setContentView, because every later step dereferences the views bound
     * here. Theme colors and listeners are applied before the offer id is read, which works
     * because the handlers read offer_id only when clicked.
     */
    private void findElements() {
        ivCustomBanner = findViewById(R.id.iv_custom_banner);
        tvCustomTitle = findViewById(R.id.tv_custom_title);
        tvCustomDescription = findViewById(R.id.tv_custom_description);
        tvReferCode = findViewById(R.id.tv_refer_code);
        llCustomCopy = findViewById(R.id.ll_custom_copy);
        llCheckReferralStatus = findViewById(R.id.ll_custom_referral_history);
        llCustomReferNow = findViewById(R.id.ll_custom_refer_now);
        ivVectorCopy = findViewById(R.id.iv_vector_copy);
        tvCopy = findViewById(R.id.tv_copy);
        tvCustomReferNow = findViewById(R.id.tv_custom_refer_now);
        tvCheckReferralStatus = findViewById(R.id.tv_custom_referral_history);
        toolbarTitle = findViewById(R.id.title);
        ivToolbarBack = findViewById(R.id.back);
        flyyToolbar = findViewById(R.id.toolbar_flyy);
        menuIcon = findViewById(R.id.menu_icon);
        tv_flyyShareYourReferralCode = findViewById(R.id.tv_flyyShareYourReferralCode);

        toolbarTitle.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvCustomTitle.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        tvCustomDescription.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        tvReferCode.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        tvCopy.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        tvCustomReferNow.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        tvCheckReferralStatus.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        ((TextView) findViewById(R.id.tv_flyyShareYourReferralCode)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);

        main_customInviteAndEarn = findViewById(R.id.main_flyyCustomInviteAndEarn);
        layout_customInviteAndEarn = findViewById(R.id.layout_customInviteAndEarn);
        llreferCode = findViewById(R.id.ll_refer_code);
        llNoData = findViewById(R.id.ll_no_data_flyy);
        tvNoData = findViewById(R.id.tv_no_data);
        ivNoData = findViewById(R.id.iv_no_data);
        tvNoData.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);

        // Placed after the view lookups because it dereferences tvCopy, ivVectorCopy,
        // tvCheckReferralStatus and both button layouts.
        changeThemeColors();

        Intent intent = getIntent();
        Bundle bundleIntent = intent.getExtras();
        // deep link intents may carry no extras
        String toolbarItemsColor = bundleIntent != null ? bundleIntent.getString("flyy_toolbar_items_color") : null;
        // A null or empty color falls through to the dark-mode or white toolbar defaults inside
        // setToolbarItems.
        setToolbarItems(toolbarItemsColor);

        tvCheckReferralStatus.setOnClickListener(new FlyyDebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Flyy.navigateToReferralHistoryActivity(context);
            }
        });
        tvCustomReferNow.setOnClickListener(new FlyyDebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Reads offer_id at click time, so it uses the deep-link id that onCreate resolves
                // after this listener is attached.
                FlyyUtility.getShareLink(context,"",offer_id);
            }
        });
        llCustomCopy.setOnClickListener(new FlyyDebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Copies whatever the code view shows at click time; until the fetch succeeds,
                // that is the layout's placeholder text.
                FlyyUtility.copyText(context, "Referral code copied to clipboard", tvReferCode.getText().toString());
            }
        });
        // Shown unconditionally, but it opens a dialog only after a successful fetch has stored
        // non-empty rules.
        menuIcon.setVisibility(View.VISIBLE);
        menuIcon.setOnClickListener(new FlyyDebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showTermsPopup();
            }
        });


    }

    /**
     * A response that is not successful at the HTTP level, a failure callback or a body reporting
     * failure switches to the no-data card.
     */
    private void getOfferDetails() {
        // Retrofit delivers these callbacks later on the main thread, after onCreate has finished,
        // so they may touch views directly.
        FlyyAPIClient
                .getClient(context)
                .create(FlyyAPIInterface.class)
                .fetchOfferDetail(offer_id)
                .enqueue(new Callback<FlyyOfferDetail>() {
                    @Override
                    public void onResponse(@NotNull Call<FlyyOfferDetail> call, @NotNull Response<FlyyOfferDetail> response) {
                        // An HTTP error code such as 404 or 500 skips the body and goes straight
                        // to the generic no-data card.
                        if (response.isSuccessful()) {

                            // An HTTP 200 whose body is null or reports failure is handled like an
                            // error, but it may still supply a custom message and icon.
                            if (response.body() != null && response.body().isSuccess()) {
                                llNoData.setVisibility(View.GONE);

                                FlyyOffers offers = response.body().getOffer();
                                tvCustomTitle.setText(FlyyUtility.getHtmlString(offers.getTitle()));
                                tvCustomDescription.setText(FlyyUtility.getHtmlString(offers.getDescription()));
                                tvCustomDescription.setMovementMethod(LinkMovementMethod.getInstance());
                                FlyyUtility.setGlide(context, offers.getImageUrl(), ivCustomBanner);
                                tvReferCode.setText(FlyyUtility.getHtmlString(offers.getButtonText()));
                                // Stores the rules text for the menu icon; each successful fetch
                                // overwrites it.
                                offerRules = offers.getOfferDetails();

                                response.body().getButtonText();
                                // This only ever shows the history link; if the flag is false, the
                                // layout's own visibility stays in effect.
                                if (offers.isShowReferralButton()) {
                                    llCheckReferralStatus.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Hides the whole scrolling content so that only the no-data card
                                // remains.
                                findViewById(R.id.flyy_scroll_view).setVisibility(View.GONE);
                                llNoData.setVisibility(View.VISIBLE);
                                if (response.body() != null) {
                                    // Empty or missing server text leaves the card's default
                                    // message and icon unchanged.
                                    if (response.body().getMessage() != null && response.body().getMessage().length() > 0)
                                        tvNoData.setText(response.body().getMessage());
                                    if (response.body().getIcon() != null && response.body().getIcon().length() > 0)
                                        FlyyUtility.setGlide(context, response.body().getIcon(), ivNoData);
                                }
                            }
                        } else {
                            // Here the body is not read, so the card keeps its default message and
                            // icon.
                            findViewById(R.id.flyy_scroll_view).setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<FlyyOfferDetail> call, @NotNull Throwable t) {
                        // Network or parsing failures put the exception message in the card.
                        findViewById(R.id.flyy_scroll_view).setVisibility(View.GONE);
                        llNoData.setVisibility(View.VISIBLE);
                        tvNoData.setText(t.getMessage());
                    }
                });
    }

    /**
     * Sets toolbar items
     *
     * @param toolbarItemsColor color for the toolbar title and icons, may be null or empty
     */
    private void setToolbarItems(String toolbarItemsColor) {
        // The title comes from a global flag and title set elsewhere; otherwise a fixed label is
        // used.
        if (Flyy.showTitle) {
            toolbarTitle.setText(Flyy.inviteAndEarnTitle);
        } else {
            toolbarTitle.setText("Refer & Earn");
        }
        ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Priority order: an explicit color from the extras, then the dark-theme heading color,
        // then white. Color.parseColor throws IllegalArgumentException for malformed input, so a
        // value like "#FF8800" is expected.
        if (toolbarItemsColor != null && !toolbarItemsColor.isEmpty()) {
            toolbarTitle.setTextColor(Color.parseColor(toolbarItemsColor));
            ivToolbarBack.setColorFilter(Color.parseColor(toolbarItemsColor));
            menuIcon.setColorFilter(Color.parseColor(toolbarItemsColor));
        } else if (FlyyUtility.getDarkModeStatus(context)) {
            int color = Color.parseColor(FlyyUtility.getDarkThemeColor(context, "_flyy_sp_current_dark_theme_heading_text_color"));
            menuIcon.setColorFilter(color);
            ivToolbarBack.setColorFilter(color);
            toolbarTitle.setTextColor(color);
        } else {
            // White icons and title suit the themed appbar background that onCreate paints.
            menuIcon.setColorFilter(Color.WHITE);
            ivToolbarBack.setColorFilter(Color.parseColor("#ffffff"));
            toolbarTitle.setTextColor(Color.parseColor("#ffffff"));
        }

    }

    /**
     * show custom/server based terms popup
     */
    private void showTermsPopup() {
        // Read from the field each time, so a fetch that finishes later makes the popup available
        // without any other change.
        String termsAndCondition = offerRules;

        if (termsAndCondition != null && termsAndCondition.length() != 0) {
            AlertDialog.Builder alertDialogBuilderCustomTncPopup = new AlertDialog.Builder(context);

            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with no parent because the dialog supplies its own container when setView
            // attaches it.
            View dialogView = inflater.inflate(R.layout.dialog_rule_contest_bonanza_flyy, null);

            ImageView cross = dialogView.findViewById(R.id.cross);
            TextView tvRulesDialog = dialogView.findViewById(R.id.tv_rules);

            TextView tvRulesLabel = dialogView.findViewById(R.id.tv_label_rules_dialog);
            tvRulesLabel.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
            tvRulesDialog.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
            tvRulesDialog.setText(FlyyUtility.getHtmlString(offerRules));

            alertDialogBuilderCustomTncPopup.setView(dialogView);
            // The dialog is created before the close listener is set so that the listener can
            // capture it; each tap builds a fresh dialog.
            AlertDialog alertDialog = alertDialogBuilderCustomTncPopup.create();
            cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.cancel();
                }
            });
            alertDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base activity's onCreate runs before the layout is set.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_flyy_custom_invite_earn);

        // Views are bound before offer_id is resolved; this order matters only because the
        // listeners defer reading the id until click time.
        findElements();

        // offer id from intent
        offer_id = getIntent().getIntExtra("flyy_offer_id", 0);

        //deeplinking
        if (getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_VIEW)) {
            // For an ACTION_VIEW launch such as ...?offerId=42, offer_id becomes 42. A value like
            // "abc" throws NumberFormatException, which is caught here, so the id from the extras,
            // or 0, is kept.
            Uri data = this.getIntent().getData();
            if (data != null && data.getQueryParameterNames() != null && data.getQueryParameterNames().contains("offerId") && data.getQueryParameter("offerId") != null) {
                try {
                    offer_id = Integer.valueOf(data.getQueryParameter("offerId"));

                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        // Sent after the deep link is parsed so the event carries the id that is actually shown.
        new FlyyUIEvent(offer_id, "custom_invite_screen_visited").sendCallback();

        // Called only after offer_id is final; the theme code below runs before any response
        // arrives.
        getOfferDetails();


        // changing theme color of appbar
        FlyyUtility.changeBackgroundThemeColor(findViewById(R.id.ll_rounded_appbar));
        // Applied in both modes, unlike the block below, which recolors texts and cards only when
        // dark mode is on.
        FlyyUtility.setDarkThemeBgColor(findViewById(R.id.layout_customInviteAndEarn), "_flyy_sp_current_dark_theme_shadow_bg_color");
        FlyyUtility.setDarkThemeBgColor(findViewById(R.id.flyycard_shadow_bg), "_flyy_sp_current_dark_theme_shadow_bg_color");

        if (FlyyUtility.getDarkModeStatus(context)) {
            FlyyUtility.setDarkThemeBgColor(findViewById(R.id.main_flyyCustomInviteAndEarn), "_flyy_sp_current_dark_theme_main_bg_color");
            FlyyUtility.setDarkThemeTextColor(tvReferCode, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyUtility.setDarkThemeTextColor(tvCustomTitle, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyUtility.setDarkThemeTextColor(tvCustomDescription, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyUtility.setThemeTextColor(tvCheckReferralStatus);
            FlyyUtility.setDarkThemeTextColor(tvCustomReferNow, "_flyy_sp_current_dark_theme_heading_text_color");
            FlyyUtility.setDarkThemeTextColor(tvNoData, "_flyy_sp_current_dark_theme_heading_text_color");
            FlyyUtility.setDarkThemeTextColor(tv_flyyShareYourReferralCode, "_flyy_sp_current_dark_theme_labels_text_color");

            FlyyUtility.changeBackgroundDarkThemeColor(findViewById(R.id.above_rounded_appbar), "_flyy_sp_current_dark_theme_main_bg_color");
            FlyyUtility.changeBackgroundDarkThemeColor(llreferCode, "_flyy_sp_current_dark_theme_offers_card_bg_color");
            FlyyUtility.changeBackgroundDarkThemeStrokeColor(llreferCode, "_flyy_sp_current_dark_theme_offers_card_bg_color");

            FlyyUtility.setDarkThemeBgColor(llNoData, "_flyy_sp_current_dark_theme_shadow_bg_color");

        }

        // Applied last, after the visibility changes above, and independent of the fetch, so the
        // code section stays hidden even after the offer loads.
        if (FlyyUtility.hideReferralCode(context)) {
            tv_flyyShareYourReferralCode.setVisibility(View.GONE);
            llreferCode.setVisibility(View.GONE);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //retry sharing once storage permission is granted
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled; other codes just reach the base class.
        switch (requestCode) {
            case 1:
                // Walks the permissions and results as parallel arrays, pairing each index with
                // its grant result.
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int grantResult = grantResults[i];
                    if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                            // Calls the same share as the refer-now button once the storage grant
                            // comes back, with the same empty second argument and current
                            // offer_id.
                            FlyyUtility.getShareLink(context,"",offer_id);
                        }
                    }
                }
                break;
        }
    }

}
