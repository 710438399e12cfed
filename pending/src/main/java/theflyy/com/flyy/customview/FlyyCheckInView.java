/*
 * Shows a daily check-in card that fetches its own offer data over Retrofit as soon as it is
 * built, then fills a title, a description, a check-in button and a horizontal step view from the
 * returned FlyyOffers. The constructor calls init(), which inflates the layout and starts the
 * request, and only then reads the colour attributes. The response callback reports the offer's
 * live state or any error to the static Flyy.flyyCheckInViewOfferStatus listener, if one is set,
 * and passes the offer to loadViews(). loadViews() stores the offer as the root view's tag so both
 * click listeners act on the latest data. setStepsView() loads the currency icon with Glide and
 * then builds the step view in initStepView().
 */
package theflyy.com.flyy.customview;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import theflyy.com.flyy.Flyy;
import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyAPIClient;
import theflyy.com.flyy.helpers.FlyyAPIInterface;
import theflyy.com.flyy.helpers.FlyyDebouncedOnClickListener;
import theflyy.com.flyy.helpers.FlyyHorizontalStepView;
import theflyy.com.flyy.helpers.FlyyHorizontalStepsViewClickListener;
import theflyy.com.flyy.helpers.FlyyLog;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.FlyyCheckInDetailsData;
import theflyy.com.flyy.model.FlyyOffers;
import theflyy.com.flyy.model.FlyyStepBean;
import theflyy.com.flyy.model.FlyyUIEvent;
import theflyy.com.flyy.views.FlyyCheckinActivity;

/**
 * The layout is inflated into this view itself, so all child lookups and the offer tag live on
 * this instance.
 */
public class FlyyCheckInView extends LinearLayout {

    Context context;
    TextView tvCheckin, tvCheckinTitle, tvCheckinDescription;
    FlyyHorizontalStepView stepView;
    LinearLayout llStepView, llTextDescription;
    View rootView;
    ImageView bannerImage;
    /**
     * Set only when the currency icon loads; the fallback icon used on a failed load goes to the
     * step view but not into this field, so the field keeps its previous value, null at first.
     */
    Drawable rewardDrawable;

    /**
     * Read once from XML attributes in the constructor and applied in loadViews() and
     * initStepView().
     */
    int checkInButtonTextColor, titleColor, descriptionColor, daysColor, earnColor;

    /**
     * init() runs before the attributes are read, so the network request is already queued when
     * the colour fields get their values.
     */
    public FlyyCheckInView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
        // Each attribute missing from the XML falls back to the default passed to its getColor
        // call.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlyyCustomCheckInView,
                0, 0);
        checkInButtonTextColor = a.getColor(R.styleable.FlyyCustomCheckInView_checkin_btn_text_color, Color.WHITE);
        titleColor = a.getColor(R.styleable.FlyyCustomCheckInView_checkin_title_color, getResources().getColor(R.color.colorPrimaryTextFlyy));
        descriptionColor = a.getColor(R.styleable.FlyyCustomCheckInView_checkin_description_color, getResources().getColor(R.color.colorSecondaryTextFlyy));
        daysColor = a.getColor(R.styleable.FlyyCustomCheckInView_checkin_days_color, getResources().getColor(R.color.uncompleted_text_color_flyy));
        earnColor = a.getColor(R.styleable.FlyyCustomCheckInView_checkin_earn_color, getResources().getColor(R.color.uncompleted_text_color_flyy));
        // The TypedArray must be recycled after the last read, which is why every colour is copied
        // into a field first.
        a.recycle();

    }

    /**
     * Every failure route (network error, non-2xx status, null body, success flag false) reports
     * to flyyCheckInError when a listener is set. A successful body without offer data reports
     * nothing and leaves the view as inflated.
     */
    private void fetchCheckInData() {
        FlyyAPIInterface apiService = FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class);
        Call<FlyyCheckInDetailsData> call = apiService.fetchCheckInDetails();
        call.enqueue(new Callback<FlyyCheckInDetailsData>() {
            @Override
            public void onFailure(@NotNull Call<FlyyCheckInDetailsData> call, @NotNull Throwable t) {

                // Only a fixed debug line is logged; the throwable's message goes to the listener
                // below.
                FlyyLog.d("TAG", "onFailure: ");
                if (Flyy.flyyCheckInViewOfferStatus != null) {
                    Flyy.flyyCheckInViewOfferStatus.flyyCheckInError(t.getMessage());
                }
            }

            @Override
            public void onResponse(@NotNull Call<FlyyCheckInDetailsData> call, @NotNull Response<FlyyCheckInDetailsData> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        FlyyCheckInDetailsData flyyCheckInDetailsData = response.body();
                        if (flyyCheckInDetailsData.isSuccess()) {
                            //First set the callback for status...later use offer data...
                            FlyyOffers offerData = flyyCheckInDetailsData.getFlyyOffers();

                            // The status listener is told whether the offer is live only when
                            // the body carries offer data.
                            if (Flyy.flyyCheckInViewOfferStatus != null && offerData != null) {
                                Flyy.flyyCheckInViewOfferStatus.isFlyyCheckInOfferLive(offerData.isLive());
                            }

                            if (offerData != null) {
                                // Passing false stops loadViews() from fetching again, which would
                                // otherwise restart this request every time a response arrived.
                                loadViews(offerData, false);
                            }


                        } else {

                            if (Flyy.flyyCheckInViewOfferStatus != null) {
                                // The listener gets the HTTP reason phrase, not the server's own
                                // error text.
                                Flyy.flyyCheckInViewOfferStatus.flyyCheckInError(response.message());
                            }
                        }
                    } else {
                        if (Flyy.flyyCheckInViewOfferStatus != null) {
                            Flyy.flyyCheckInViewOfferStatus.flyyCheckInError(response.message());
                        }
                    }
                } else {
                    if (Flyy.flyyCheckInViewOfferStatus != null) {
                        Flyy.flyyCheckInViewOfferStatus.flyyCheckInError(response.message());
                    }
                }
            }

        });
    }


    /**
     * inflate() with this view as the parent attaches the layout and returns this view, so
     * rootView is this view.
     */
    private void init() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.flyy_custom_checkin_view, this);
        tvCheckin = rootView.findViewById(R.id.tv_check_in);
        tvCheckinTitle = rootView.findViewById(R.id.tv_custom_checkin_title);
        tvCheckinDescription = rootView.findViewById(R.id.tv_custom_checkin_desc);
        stepView = rootView.findViewById(R.id.step_view_flyy);
        llStepView = rootView.findViewById(R.id.ll_step_view);
        llTextDescription = rootView.findViewById(R.id.ll_text_description);
        bannerImage = rootView.findViewById(R.id.iv_custom_checkin_banner);

        //Setting the fonts
        tvCheckinTitle.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvCheckinDescription.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvCheckin.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        // Applied here for the first frame and again in loadViews() once data arrives.
        FlyyUtility.changeBackgroundThemeColor(tvCheckin);
        // The request starts while the view is still being constructed; loadViews() runs later
        // from the response callback.
        fetchCheckInData();
    }


    /**
     * Any exception while configuring is caught and printed, so bad offer data leaves the step
     * view unconfigured instead of crashing the layout.
     */
    private void initStepView(final FlyyHorizontalStepView stepView, final FlyyOffers offerData, Drawable rewardIcon) {
        try {


            stepView.setOnStepsViewClickListener(new FlyyHorizontalStepsViewClickListener() {
                @Override
                public void onStepClick(int step, Rect rect) {
                    int[] location = new int[2];
                    // The popup is placed from the step view's screen origin plus the centre of
                    // the clicked step's rectangle.
                    stepView.getLocationOnScreen(location);

                    FlyyUtility.popup(context,
                            rect.centerX(),
                            rect.centerY(),
                            location,
                            offerData,
                            offerData.getFlyyOfferMilestones().get(step));
                }
            });
            List<FlyyStepBean> stepsBeanList = FlyyUtility.getBeanList(context, offerData, rewardIcon);

            // The width grows with the number of steps: with, for example, 7 beans and an item
            // width resource of 50, dpToPx receives 350 dp.
            int width = FlyyUtility.dpToPx(stepsBeanList.size() * context.getResources().getInteger(R.integer.steps_view_item_width));
            stepView.getLayoutParams().width = width;
            Drawable defaultIcon = ContextCompat.getDrawable(context, R.drawable.ic_daily_checkin_default_flyy);
            Drawable completeIcon = ContextCompat.getDrawable(context, R.drawable.ic_daily_checkin_flyy);
            // mutate() gives this drawable its own state, so the theme colour filter does not tint
            // other users of the same drawable resource.
            defaultIcon = defaultIcon.mutate();
            defaultIcon.setColorFilter(Color.parseColor(FlyyUtility.getThemeColor(context)), PorterDuff.Mode.SRC_ATOP);
            completeIcon = completeIcon.mutate();
            DrawableCompat.setTint(DrawableCompat.wrap(completeIcon), Color.parseColor(FlyyUtility.getThemeColor(context)));
            // The completed range ends at the offer's streak. Earned text uses earnColor and
            // remaining days use daysColor, both line colours are the same, and the completed icon
            // doubles as the attention icon.
            stepView.setCompletingPosition(offerData.getStreak())
                    .setStepViewTexts(stepsBeanList)
                    .setTextSize(12)
                    .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(context, R.color.uncompleted_text_color_flyy))
                    .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(context, R.color.uncompleted_text_color_flyy))
                    .setStepViewComplectedTextColor(earnColor)
                    .setStepViewUnComplectedTextColor(daysColor)
                    .setStepsViewIndicatorCompleteIcon(
                            completeIcon)
                    .setStepsViewIndicatorDefaultIcon(defaultIcon)
                    .setStepsViewIndicatorAttentionIcon(completeIcon);

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Public entry for pushing offer data in. With fetchData true it also requests fresh data,
     * whose response calls back in with false, while the offer given here is drawn at once.
     */
    public void loadViews(FlyyOffers flyyCheckInOffer, boolean fetchData) {
        if (fetchData) {
            fetchCheckInData();
        }
        FlyyUtility.changeBackgroundThemeColor(tvCheckin);
        tvCheckin.setTextColor(checkInButtonTextColor);
        tvCheckinTitle.setTextColor(titleColor);
        tvCheckinDescription.setTextColor(descriptionColor);

        // The step view is filled only after the currency icon has loaded or failed to load, so it
        // can appear after the text.
        setStepsView(context, stepView, flyyCheckInOffer);

        // The title is shown only when it is non-empty.
        if (flyyCheckInOffer.getTitle() != null && !flyyCheckInOffer.getTitle().isEmpty()) {
            String htmlAsString = flyyCheckInOffer.getTitle();
            tvCheckinTitle.setText(FlyyUtility.getHtmlString(htmlAsString));
        } else {
            tvCheckinTitle.setVisibility(GONE);
        }
        if (flyyCheckInOffer.getDescription() != null && !flyyCheckInOffer.getDescription().isEmpty()) {
            String htmlAsString = flyyCheckInOffer.getDescription();
            tvCheckinDescription.setText(FlyyUtility.getHtmlString(htmlAsString));
        } else {
            tvCheckinDescription.setVisibility(GONE);
        }
        // A checked-in offer gets fixed text and a disabled button; otherwise the button text is
        // replaced only when the offer supplies a non-empty value, leaving the layout's text in
        // place.
        if (flyyCheckInOffer.isCheckedIn()) {
            tvCheckin.setText("Checked In");
            tvCheckin.setEnabled(false);
        } else {
            tvCheckin.setEnabled(true);
            if (flyyCheckInOffer.getButtonText() != null && !flyyCheckInOffer.getButtonText().isEmpty())
                tvCheckin.setText(flyyCheckInOffer.getButtonText());
        }
        // A banner offer hides the title and description even when they have text, and shows the
        // image instead.
        if (flyyCheckInOffer.isShowBanner()) {
            tvCheckinTitle.setVisibility(GONE);
            tvCheckinDescription.setVisibility(GONE);
            bannerImage.setVisibility(VISIBLE);
            if (flyyCheckInOffer.getImageUrl() != null)
                FlyyUtility.setGlide(context, flyyCheckInOffer.getImageUrl(), bannerImage);
        }

        // The click listeners read the offer back from this tag rather than from the parameter.
        rootView.setTag(flyyCheckInOffer);


        tvCheckin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FlyyOffers flyyOffersForTag = (FlyyOffers) rootView.getTag();
                // A UI event with the offer id, its type title and a fixed event name is sent
                // before either action.
                FlyyUIEvent event = new FlyyUIEvent(flyyOffersForTag.getId(), flyyOffersForTag.getOfferTypeTitle(), "home_checkin_clicked");
                event.sendCallback();
                // An offer without an event id is checked in directly, with the button, step view
                // and reward icon handed over for updating. Otherwise the deeplink of the offer
                // passed to this call is opened.
                if (flyyOffersForTag.getEventId() == null) {
                    FlyyUtility.checkin(context, tvCheckin, flyyOffersForTag, stepView, rewardDrawable, true);
                } else {
                    FlyyUtility.openDeeplinkWithWebView(context, flyyCheckInOffer.getDeeplink());
                }

            }
        });
        // The listener is built with an interval of 1000, so quick repeated taps on the text area
        // are filtered.
        llTextDescription.setOnClickListener(new FlyyDebouncedOnClickListener(1000) {
            @Override
            public void onDebouncedClick(View view) {
                Intent i = new Intent(context, FlyyCheckinActivity.class);
                // The cast requires the tagged FlyyOffers to be Parcelable.
                i.putExtra("flyy_offer_data", (Parcelable) rootView.getTag());
                context.startActivity(i);
            }
        });
    }


    /**
     * Disk and memory caches are both bypassed, so the currency icon is downloaded again on every
     * call.
     */
    public void setStepsView(Context context, final FlyyHorizontalStepView stepView, final FlyyOffers offerData) {
        Glide.with(context)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .load(offerData.getCurrencyIconUrl())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        rewardDrawable = new BitmapDrawable(context.getResources(), bitmap);
                        // initStepView() runs inside the Glide callback, so the step view is
                        // configured only after the bitmap exists.
                        initStepView(stepView, offerData, rewardDrawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // A failed icon load still builds the step view, using the bundled reward
                        // drawable.
                        initStepView(stepView, offerData, ContextCompat.getDrawable(context, R.drawable.reward_flyy));
                    }
                });
    }


}
