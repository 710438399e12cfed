/*
 * Shows a refer-and-earn screen that fetches offers filtered by tags and shows one of two offers,
 * chosen by which of two tabs is selected. onCreate reads the segment key and tags from the
 * intent, then binds and themes views in initUi, starts the asynchronous fetchOffer, and fills the
 * header through setOffersPageUI. When the response arrives, setUI toggles the offer section and
 * picks offers[0] or offers[1] based on isCL. LoadViewFromApi then fills the banner, details,
 * links and event list, and viewData wires the click handlers. Tab clicks flip isCL and rerun
 * setUI on the cached offerResponse, and the offer_id set there drives the share and
 * referral-history actions.
 */
package theflyy.com.flyy.views;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import theflyy.com.flyy.Flyy;
import theflyy.com.flyy.R;
import theflyy.com.flyy.adapters.FlyyAdapterBalances;
import theflyy.com.flyy.adapters.FlyyAdaptorReferEarn;
import theflyy.com.flyy.helpers.FlyyAPIClient;
import theflyy.com.flyy.helpers.FlyyAPIInterface;
import theflyy.com.flyy.helpers.FlyyDebouncedOnClickListener;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.FlyyAppInfoData;
import theflyy.com.flyy.model.FlyyOfferEventsResponse;
import theflyy.com.flyy.model.FlyyOfferReferAndEarnResponse;
import theflyy.com.flyy.model.FlyyOfferResponse;
import theflyy.com.flyy.model.FlyyOffersReferAndEarnResponse;
import theflyy.com.flyy.model.FlyyWalletData;
import theflyy.com.flyy.model.FlyyWalletModel;

public class FlyyActivityReferAndEarn extends FlyyBaseActivity {
    /**
     * Field initializer referring to the activity itself; used as the Context for utility calls,
     * adapters and intents, including from inside anonymous listeners.
     */
    Context context = this;
    String segmentId = null;
    /**
     * Last successful response body, shared by the fetch callback and both tab click handlers,
     * which rerun setUI on it without refetching.
     */
    FlyyOfferResponse offerResponse = null;
    /**
     * Selects the offer index in setUI: true shows offers[0] under credit_label, false shows
     * offers[1] under personal_label.
     */
    boolean isCL = true;

    LinearLayout linear_credit;
    LinearLayout linear_parsonal;
    RecyclerView rvBalances;
    TextView tvLink;
    LinearLayoutManager linearLayoutManager;
    ImageView ivBackButton, image_banner, search;
    TextView credit_label, personal_label, tvUserName, button_label, detail;
    LinearLayout  llWalletReward;
    TextView sub_title, tv_custom_refer_now;
    LinearLayout refferal_status, refer_earn_click;
    CardView cardview_image;

    LinearLayout linear_button_view_more;
    RecyclerView recyclerview_data;
    FlyyAdaptorReferEarn flyyAdaptorReferEarn;
    List<FlyyOfferEventsResponse> offerEvents;
    /**
     * Holds 0 until setUI runs, then the shown offer's id or -1; sharing only proceeds when it is
     * above 0.
     */
    int offer_id;

    TextView term_condition, no_offer_found;
    View  term_view;
    String tnlink;
    TextView view_more, faq;
    String faqlink;
    View faq_view;
    View view_seperator;
    ImageView ic_icon, down_arrow;
    LinearLayout linear_layout_inner;
    /**
     * Accent colour parsed with Color.parseColor for strokes, text colours, tints and shape fills
     * throughout the screen.
     */
    String baseColor = "#1CAFFD";
    /**
     * Joined with commas for the offers request, so {"a","b"} becomes "a,b" and the empty default
     * yields an empty string.
     */
    String[] tags = {};


    /**
     * Fills the offer card from one offer; a null offer switches the card to the no-offer state
     * instead.
     */
    private void LoadViewFromApi(FlyyOfferReferAndEarnResponse offerReferAndEarnResponse) {
        if (offerReferAndEarnResponse != null) {
            FlyyUtility.setGlide(context, offerReferAndEarnResponse.getImageUrl(), image_banner);
            // String.valueOf turns a null reference into the text "null", which the checks below
            // use to detect missing fields.
            String btn_link = String.valueOf(offerReferAndEarnResponse.getButtonText());
            String tn_link = String.valueOf(offerReferAndEarnResponse.getTncLink());
            String faq_link = String.valueOf(offerReferAndEarnResponse.getFaqsLink());
            String detailstxt = String.valueOf(FlyyUtility.getHtmlString(offerReferAndEarnResponse.getDetails()));


            // A missing T&C link hides both the link and its divider; otherwise the link is stored
            // for the click handler set in viewData.
            if (tn_link.equals("null")) {
                term_view.setVisibility(View.GONE);
                term_condition.setVisibility(View.GONE);
            }
            else
                tnlink = offerReferAndEarnResponse.getTncLink();
            if (faq_link.equals("null")) {
                faq_view.setVisibility(View.GONE);
                faq.setVisibility(View.GONE);
            }
            else
                faqlink = offerReferAndEarnResponse.getFaqsLink();
            // Missing details leave a single space, so the text view keeps its line rather than
            // showing stale text.
            if (detailstxt.equals("null")) {
                detail.setText(" ");
            }
            else
                detail.setText(FlyyUtility.getHtmlString(offerReferAndEarnResponse.getDetails()));

            // Kept in a field so the View more button can rebuild the list from the same events
            // later.
            offerEvents = offerReferAndEarnResponse.getOfferEvents();
            setReferEarnRecyler(offerEvents);
        } else {
            // No offer: shows the no-offer message and hides the banner, list, approved layout,
            // icon and both links with their dividers.
            cardview_image.setVisibility(View.GONE);
            no_offer_found.setVisibility(View.VISIBLE);
            recyclerview_data.setVisibility(View.GONE);
            findViewById(R.id.flyy_il_approved_layout).setVisibility(View.GONE);
            ic_icon.setVisibility(View.GONE);
            term_view.setVisibility(View.GONE);
            term_condition.setVisibility(View.GONE);
            faq_view.setVisibility(View.GONE);
            faq.setVisibility(View.GONE);
        }
        // Runs after setUI has made the View more button visible, so the button always ends up
        // hidden once an offer is loaded.
        linear_button_view_more.setVisibility(View.GONE);
    }

    private void fetchOffer() {
        // tags must be non-null here: onCreate replaces the empty default only when the intent
        // carries "offer_tags", since a null array would fail in TextUtils.join.
        Call<FlyyOfferResponse> offersCall = FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class).fetchOffers(TextUtils.join(",", tags));
        // Shown before the request is queued; each callback hides it again.
        Flyy.showLoader(context);
        offersCall.enqueue(new Callback<FlyyOfferResponse>() {
            @Override
            public void onResponse(@NotNull Call<FlyyOfferResponse> call, @NotNull Response<FlyyOfferResponse> response) {
                // Every response hides the loader; a non-2xx response keeps any earlier
                // offerResponse, and onFailure hides the loader on transport errors.
                Flyy.hideLoader();
                if (response.isSuccessful()){
                    if (response.body() != null) {
                        offerResponse = response.body();
                    }
                }
                // Also runs for non-2xx responses, using whatever offerResponse already holds; on
                // the first load that is null, so setUI takes its no-offer branch.
                setUI(offerResponse);
            }

            @Override
            public void onFailure(Call<FlyyOfferResponse> call, Throwable t) {
                // A transport failure only hides the loader; setUI is not called, so views stay as
                // the layout or an earlier setUI left them.
                Flyy.hideLoader();
            }
        });
    }

    /**
     * Binds and themes every view field; it must run before fetchOffer and setOffersPageUI, which
     * both use these fields.
     */
    private void initUi() {
        search = findViewById(R.id.flyy_il_referral_status_search);
        tvUserName = findViewById(R.id.user_name);
        ivBackButton = findViewById(R.id.flyy_back);
        linear_credit = findViewById(R.id.flyy_il_credit_layout);
        linear_parsonal = findViewById(R.id.flyy_il_personal_layout);
        rvBalances = findViewById(R.id.rec_view_balances);
        tvLink = findViewById(R.id.tv_link);
        image_banner = findViewById(R.id.flyy_il_image_banner);
        term_condition = findViewById(R.id.flyy_il_term_condition_textview);
        faq = findViewById(R.id.flyy_il_faq);
        credit_label = findViewById(R.id.flyy_il_credit_text);
        personal_label = findViewById(R.id.flyy_il_personal_Label);
        button_label = findViewById(R.id.flyy_il_tv_custom_referral_history);
        detail = findViewById(R.id.flyy_il_details);
        view_more = findViewById(R.id.flyy_il_view_more);
        sub_title = findViewById(R.id.flyy_il_sub_title);
        tv_custom_refer_now = findViewById(R.id.flyy_il_tv_custom_refer_now);
        refferal_status = findViewById(R.id.flyy_il_ll_custom_refer_now);
        refer_earn_click = findViewById(R.id.flyy_il_ll_customr_Refer_now);
        cardview_image = findViewById(R.id.flyy_il_cardview_image);
        linear_button_view_more = findViewById(R.id.flyy_il_linear_button_view_more);
        recyclerview_data = findViewById(R.id.flyy_il_recyclerview);
        term_view = findViewById(R.id.flyy_il_term_view);
        no_offer_found = findViewById(R.id.flyy_il_no_offer_found);
        down_arrow = findViewById(R.id.flyy_il_view_more_down_arrow);
        faq_view = findViewById(R.id.flyy_il_faq_view);
        linear_layout_inner = findViewById(R.id.flyy_il_linear_layout_inner);

        FlyyUtility.setThemeBgColor(findViewById(R.id.flyy_il_header));

        FlyyUtility.setStatusbarColor(getWindow());
        FlyyUtility.setThemeBgColor(findViewById(R.id.flyy_il_toolbar_flyy_custom));

        ic_icon = findViewById(R.id.flyy_il_ic_icon);
        FlyyUtility.changeBackgroundThemeColor(findViewById(R.id.ll_below_appbar));
        llWalletReward = findViewById(R.id.ll_wallet_reward);
        TextView referAndEarnText = (TextView) findViewById(R.id.tv_refer_and_earn);
        TextView tvOffersOnReferrals = (TextView) findViewById(R.id.tv_offers_on_referrals);
        TextView youEarnText = (TextView) findViewById(R.id.tv_you_earn);
        TextView friendEarn = (TextView) findViewById(R.id.tv_your_friend_earns);
        TextView tvLevelBadge = (TextView) findViewById(R.id.tv_level_badge_flyy);

        referAndEarnText.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvOffersOnReferrals.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        credit_label.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        personal_label.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        sub_title.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        youEarnText.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        friendEarn.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        no_offer_found.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        view_more.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        detail.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tv_custom_refer_now.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        term_condition.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        faq.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        button_label.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvUserName.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvLevelBadge.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        tvLink.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);

        // The cast requires this view's background to be a GradientDrawable; any other drawable
        // makes it throw ClassCastException. The stroke width is 2 pixels.
        GradientDrawable bgShape = (GradientDrawable) refferal_status.getBackground();
        bgShape.setStroke(2, Color.parseColor(baseColor));
        tv_custom_refer_now.setTextColor(Color.parseColor(baseColor));
        changeBackgroundColor(term_view);
        term_condition.setTextColor(Color.parseColor(baseColor));
        changeBackgroundColor(faq_view);
        faq.setTextColor(Color.parseColor(baseColor));
        credit_label.setTextColor(Color.parseColor(baseColor));
        view_more.setTextColor(Color.parseColor(baseColor));
        // findViewById returns null when the layout has no such id, so the tint is applied only if
        // the view exists.
        if (search != null) {
            search.setColorFilter(Color.parseColor(baseColor));
        }
        changeBackgroundColor(refer_earn_click);
        if (down_arrow != null) {
            down_arrow.setColorFilter(Color.parseColor(baseColor));
        }

        // Adds a 10dp gap between balance cards. With three items, position 0 gets left and right
        // spacing, position 1 gets right only, and position 2, the last, gets neither.
        rvBalances.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int spacing = FlyyUtility.dpToPx(10);
                if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
                    outRect.right = spacing; // Apply right margin for all items except the last
                }
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = spacing; // Apply left margin for the first item
                }
            }
        });

    }

    /**
     * Opens the given link in a web view; it serves both the T&C and the FAQ links.
     */
    private void loadtnlink(String tn_link) {
        FlyyUtility.openDeeplinkWithWebView(context, tn_link);
    }

    /**
     * Fills shape backgrounds with baseColor; a null view or a non-GradientDrawable background is
     * left as is, and any exception, such as a colour string parseColor rejects, is only printed.
     */
    public void changeBackgroundColor(View view) {
        try {
            if (view != null) {
                Drawable background = view.getBackground();
                if (background instanceof GradientDrawable) {
                    GradientDrawable shapeDrawable = (GradientDrawable) background;
                    shapeDrawable.setColor(Color.parseColor(baseColor));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the header from stored app and wallet data. The balance list is shown only when the
     * currency-list flag is on and the wallet has at least one entry; if the flag is off, the list
     * goes INVISIBLE and keeps its space.
     */
    private void setOffersPageUI(String segmentId) {
        FlyyUtility.setStatusbarColor(getWindow());
        FlyyAppInfoData appInfoData = FlyyUtility.getAppInfoFromSP(this);
        FlyyWalletModel walletModel = FlyyUtility.getWalletData(context);
        if (appInfoData != null) {
            if (walletModel != null) {
                if (FlyyUtility.getShowCurrencyListOffers(context)) {
                    List<FlyyWalletData> flyyWalletData = walletModel.getFlyyWalletData();
                    if (flyyWalletData != null && flyyWalletData.size() > 0) {
                        FlyyAdapterBalances flyyAdapterBalances = new FlyyAdapterBalances(context, flyyWalletData, true);
                        rvBalances.setAdapter(flyyAdapterBalances);
                    }
                }
                else
                    rvBalances.setVisibility(View.INVISIBLE);
            }
            // The name is set only when present, so a missing name leaves the layout's text.
            if (appInfoData.getUserName() != null) {
                tvUserName.setText("" + appInfoData.getUserName());
            }
        }

        // Runs on every call from onCreate and onResume; each registration replaces the previous
        // back listener.
        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlyyActivityReferAndEarn.this.finish();
            }
        });
    }

    /**
     * For request code 1, walks the parallel permissions and grantResults arrays by index and
     * shares the current offer once storage write access is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCodes, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCodes, permissions, grantResults);
        switch (requestCodes) {
            case 1:
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int grantResult = grantResults[i];
                    if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                            // Same gate as the share button: an offer_id of 0 (not yet loaded) or
                            // -1 (no offer) shows a toast instead of sharing.
                            if (offer_id > 0) {
                                FlyyUtility.getShareLink(context, "com.whatsapp", offer_id);
                            } else {
                                FlyyUtility.showToast(context, "No Offer Live");
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flyy_refer_and_earn);
        // segmentId stays null when the extra is absent.
        if (getIntent() != null && getIntent().hasExtra("flyy_segment_key")) {
            segmentId = getIntent().getStringExtra("flyy_segment_key");
        }
        Intent intent = getIntent();
        String[] extraTags = intent.getStringArrayExtra("offer_tags");
        // tags keeps its empty default unless the intent supplies an array.
        if (extraTags != null) {
            tags = extraTags;
        }

        // Views are bound before the request starts, because the callback writes into them.
        initUi();

        fetchOffer();

        // The request is asynchronous, so the header is filled here before the offer response
        // arrives.
        setOffersPageUI(segmentId);
    }

    /**
     * Creates a new adapter and a vertical, non-reversed layout manager on each call, replacing
     * whatever the list showed before.
     */
    private void setReferEarnRecyler(List<FlyyOfferEventsResponse> offerEvents) {
        flyyAdaptorReferEarn = new FlyyAdaptorReferEarn(this, offerEvents);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview_data.setLayoutManager(linearLayoutManager);
        recyclerview_data.setAdapter(flyyAdaptorReferEarn);
    }

    /**
     * A response counts as usable only when it is non-null and reports success; anything else
     * shows the no-offer state.
     */
    private void setUI(FlyyOfferResponse offerResponse) {
        if (offerResponse != null && offerResponse.getSuccess()) {
            recyclerview_data.setVisibility(View.VISIBLE);
            refer_earn_click.setVisibility(View.VISIBLE);
            cardview_image.setVisibility(View.VISIBLE);
            term_condition.setVisibility(View.VISIBLE);
            faq.setVisibility(View.VISIBLE);
            detail.setVisibility(View.VISIBLE);
            linear_layout_inner.setVisibility(View.VISIBLE);
            ic_icon.setVisibility(View.VISIBLE);
            term_view.setVisibility(View.VISIBLE);
            faq_view.setVisibility(View.VISIBLE);
            no_offer_found.setVisibility(View.GONE);
            down_arrow.setVisibility(View.VISIBLE);
            view_more.setVisibility(View.VISIBLE);
            linear_button_view_more.setVisibility(View.VISIBLE);
            // If only one offer exists and the second tab is selected, size > 1 fails, so the card
            // shows no offer and offer_id becomes -1, while the first tab is still labelled below.
            if (isCL) {
                if (offerResponse.getOffers() != null && offerResponse.getOffers().size() > 0) {
                    // getOffer() on the chosen entry is used directly; a null offer goes to the
                    // no-offer branch of LoadViewFromApi and sets offer_id to -1.
                    FlyyOfferReferAndEarnResponse offer = offerResponse.getOffers().get(0).getOffer();
                    LoadViewFromApi(offer);
                    credit_label.setText(offerResponse.getOffers().get(0).getName());
                    offer_id = offer != null ? offer.getId() : -1;
                } else {
                    LoadViewFromApi(null);
                    offer_id = -1;
                }
            } else {
                if (offerResponse.getOffers() != null && offerResponse.getOffers().size() > 1) {
                    FlyyOfferReferAndEarnResponse offer = offerResponse.getOffers().get(1).getOffer();
                    LoadViewFromApi(offer);
                    personal_label.setText(offerResponse.getOffers().get(1).getName());
                    offer_id = offer != null ? offer.getId() : -1;
                } else {
                    LoadViewFromApi(null);
                    offer_id = -1;
                }
            }

            // Both tab labels are refreshed whenever their entries exist, whichever tab is
            // selected.
            if (offerResponse.getOffers() != null && offerResponse.getOffers().size() > 1) {
                personal_label.setText(offerResponse.getOffers().get(1).getName());
            }
            if (offerResponse.getOffers() != null && offerResponse.getOffers().size() > 0) {
                credit_label.setText(offerResponse.getOffers().get(0).getName());
            }
            // Re-registers all click handlers on each successful setUI; setOnClickListener
            // replaces the earlier ones.
            viewData();
        }
        else {
            // Failure state: hides the whole offer section and shows the no-offer message.
            recyclerview_data.setVisibility(View.GONE);
            cardview_image.setVisibility(View.GONE);
            term_condition.setVisibility(View.GONE);
            faq.setVisibility(View.GONE);
            refer_earn_click.setVisibility(View.GONE);
            detail.setVisibility(View.GONE);
            linear_layout_inner.setVisibility(View.GONE);
            ic_icon.setVisibility(View.GONE);
            term_view.setVisibility(View.GONE);
            faq_view.setVisibility(View.GONE);
            no_offer_found.setVisibility(View.VISIBLE);
            down_arrow.setVisibility(View.GONE);
            view_more.setVisibility(View.GONE);
        }
    }

    private void viewData() {
        linear_credit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching to the first tab changes only local state and styling, then redraws
                // from the cached response without a network call.
                isCL = true;
                sub_title.setText("Card Detail");
                personal_label.setTextColor(Color.BLACK);
                credit_label.setTextColor(Color.parseColor(baseColor));
                linear_credit.setBackgroundResource(R.drawable.bg_cl_flyy);
                linear_parsonal.setBackground(null);
                setUI(offerResponse);
            }
        });

        refer_earn_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share link is requested with "com.whatsapp" as the target package and only
                // for a positive offer id.
                if (offer_id > 0) {
                    FlyyUtility.getShareLink(v.getContext(), "com.whatsapp", offer_id);
                } else {
                    FlyyUtility.showToast(context, "No Offer Live");
                }
            }
        });

        linear_parsonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the first tab's handler, selecting index 1 and highlighting the second
                // tab instead.
                isCL = false;
                sub_title.setText("Loan Range");
                personal_label.setTextColor(Color.parseColor(baseColor));
                credit_label.setTextColor(Color.BLACK);
                linear_parsonal.setBackgroundResource(R.drawable.bg_cl_flyy);
                linear_credit.setBackground(null);
                setUI(offerResponse);
            }
        });

        // Debounced for 1000 ms so rapid taps open the rewards screen once, tagged with
        // from=offers.
        llWalletReward.setOnClickListener(new FlyyDebouncedOnClickListener(1000L) {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(context, FlyyRewardsActivity.class);
                intent.putExtra("from", "offers");
                startActivity(intent);
            }
        });

        tvLink.setText("Rewards");
        term_condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadtnlink(tnlink);
            }
        });
        faq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadtnlink(faqlink);
            }
        });


        refferal_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current offer_id, which may be -1 when no offer is shown, and starts
                // the activity with FLAG_ACTIVITY_NEW_TASK.
                Intent intent = new Intent(context, FlyyReferralsActivity.class);
                intent.putExtra("flyy_offer_id", offer_id);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        linear_button_view_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilds the list from the stored events and hides the button.
                setReferEarnRecyler(offerEvents);
                linear_button_view_more.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Intent intent = getIntent();
        // Re-reads the segment key and refreshes the header, so name and balances update when
        // returning to this screen, for example from the rewards screen it opens.
        segmentId = intent.getStringExtra("flyy_segment_key");
        setOffersPageUI(segmentId);
    }
}
