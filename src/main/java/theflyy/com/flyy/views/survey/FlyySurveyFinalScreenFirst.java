/*
 * Thank-you screen shown at the end of a survey. When the custom PSTQ flag is set, the heading,
 * text, colours and logo come from values FlyyUtility has stored; otherwise the layout's own
 * content stays. Back and close both end in finishAndNavigateToHome. The static activityInstance
 * exposes the live instance while it exists.
 */
package theflyy.com.flyy.views.survey;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.FlyyUIEvent;

public class FlyySurveyFinalScreenFirst extends AppCompatActivity {
    private Context context = this;
    TextView tvContent, tvHeading;
    ImageView ivClose;
    public static Activity activityInstance;

    /**
     * Looks up the colour string stored under the key and parses it; Color.parseColor throws
     * IllegalArgumentException on a string it cannot read.
     */
    private int getColor(String colorCodeKey) {
        String colorCode = FlyyUtility.getDarkThemeColor(context, colorCodeKey);
        return Color.parseColor(colorCode);
    }

    /**
     * Needs tvHeading and tvContent, so it runs only after onCreate has found them.
     */
    private void setFontFamily() {
        TextView tvSurvey = findViewById(R.id.tv_title);
        tvSurvey.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvHeading.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvContent.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity before the home navigation runs.
        super.onBackPressed();
        FlyyUtility.finishAndNavigateToHome();
    }

    @Override
    protected void onDestroy() {
        // The check keeps the destruction of an older instance from clearing a newer one that has
        // already replaced it.
        if (activityInstance == this) {
            activityInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flyy_survey_final_screen_first);
        // The static reference keeps this activity reachable until it is destroyed or
        // reassigned.
        activityInstance = this;
        FlyyUtility.setStatusbarColor(getWindow());

        tvHeading = findViewById(R.id.tv_heading);
        tvContent = findViewById(R.id.tv_content);
        ivClose = findViewById(R.id.iv_close);
        if (FlyyUtility.getCustomPSTQStatus(context)) {
            tvHeading.setText(FlyyUtility.getSharedPrefData(context, FlyyUtility.THANK_YOU_TITLE_PSTQ));
            tvContent.setText(FlyyUtility.getSharedPrefData(context, FlyyUtility.THANK_YOU_DESCRIPTION_PSTQ));
            tvHeading.setTextColor(getColor(FlyyUtility.PRIMARY_TEXT_COLOR_PSTQ));
            tvContent.setTextColor(getColor(FlyyUtility.PRIMARY_TEXT_COLOR_PSTQ));

            TextView tvSurvey = findViewById(R.id.tv_title);
            tvSurvey.setTextColor(getColor(FlyyUtility.PRIMARY_TEXT_COLOR_PSTQ));

            // INVISIBLE rather than GONE keeps the logo's space in the layout.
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
        new FlyyUIEvent("survey_final_thank_you_screen_visited").sendCallback();
    }
}
