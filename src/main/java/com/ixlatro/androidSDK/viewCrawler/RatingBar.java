package com.ixlatro.androidSDK.viewCrawler;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The star row of the star_feedback form (layout dialog_survey_star_rating); the form listens
 * for the chosen rating through setOnRatingBarChangeListener.
 */
public class RatingBar extends android.widget.RatingBar {

    public RatingBar(Context context) {
        super(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
