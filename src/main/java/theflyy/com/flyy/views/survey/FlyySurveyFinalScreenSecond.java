/*
 * Result screen after a survey. It greets the user by stored name and shows the user's own score
 * band (title, description, image) from the user_data_flyy extra. The other bands from
 * additional_data_flyy appear in a horizontal list, with the user's band taken out so it does not
 * appear twice. PSTQ theming, the static activityInstance and close or back handling follow the
 * first final screen, except that colours here are parsed straight from stored preference values.
 */
package theflyy.com.flyy.views.survey;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.List;


import theflyy.com.flyy.R;
import theflyy.com.flyy.adapters.survey.FlyyAdapterSurveyFinalScreen;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.FlyyPSQuestionsData;
import theflyy.com.flyy.model.FlyyUIEvent;

public class FlyySurveyFinalScreenSecond extends AppCompatActivity {
    LinearLayoutManager linearLayoutManager;
    ImageView ivClose, ivSurveyFs;
    TextView tvUserName, tvSubHeading, tvContent, tvContent1, tvContent2, tvContent3;
    RecyclerView rvRiskProfiles;
    LinearLayout llInfo;
    private FlyyAdapterSurveyFinalScreen flyyAdapterSurveyFinalScreen;
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this instance.
     */
    public static Activity activityInstance;
    private Context context = this;

    private void setFontFamily() {
        TextView tvSurvey = findViewById(R.id.tv_title);
        tvSurvey.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvUserName.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvSubHeading.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        tvContent.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        FlyyUtility.finishAndNavigateToHome();
    }

    @Override
    protected void onDestroy() {
        if (activityInstance == this) {
            activityInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flyy_survey_final_screen_second);
        activityInstance = this;
        FlyyUtility.setStatusbarColor(getWindow());
        FlyyUtility.setStatusbarColor(getWindow());

        tvUserName = findViewById(R.id.tv_username);
        tvSubHeading = findViewById(R.id.tv_sub_heading);
        tvContent = findViewById(R.id.tv_content);
        rvRiskProfiles = findViewById(R.id.rv_risk_profiles);
        ivSurveyFs = findViewById(R.id.iv_survey_fs);
        ivClose = findViewById(R.id.iv_close);
        llInfo = findViewById(R.id.ll_info_flyy);
        linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        rvRiskProfiles.setLayoutManager(linearLayoutManager);
        if (FlyyUtility.getCustomPSTQStatus(context)) {
            if (FlyyUtility.isLogoHide(context)) {
                findViewById(R.id.iv_logo).setVisibility(View.INVISIBLE);
            } else {
                FlyyUtility.setGlide(context, FlyyUtility.getSharedPrefData(context, FlyyUtility.LOGO_URL_PSTQ), (ImageView) findViewById(R.id.iv_logo));
            }

            TextView tvTitle = findViewById(R.id.tv_title);
            // Color.parseColor throws IllegalArgumentException if the stored value is not a colour
            // string.
            tvTitle.setTextColor(Color.parseColor(FlyyUtility.getSharedPrefData(context, FlyyUtility.PRIMARY_TEXT_COLOR_PSTQ)));
            tvUserName.setTextColor(Color.parseColor(FlyyUtility.getSharedPrefData(context, FlyyUtility.PRIMARY_TEXT_COLOR_PSTQ)));
            tvSubHeading.setTextColor(Color.parseColor(FlyyUtility.getSharedPrefData(context, FlyyUtility.PRIMARY_TEXT_COLOR_PSTQ)));
            tvContent.setTextColor(Color.parseColor(FlyyUtility.getSharedPrefData(context, FlyyUtility.DESCRIPTION_COLOR_PSTQ)));
        }

        // The activity must be started with extras; getExtras returns null otherwise. The casts
        // from getSerializable are unchecked.
        Bundle extra = getIntent().getExtras();
        List<FlyyPSQuestionsData.AdditionalData> additionalDataList = (List<FlyyPSQuestionsData.AdditionalData>) extra.getSerializable("additional_data_flyy");
        FlyyPSQuestionsData.UserData userData = (FlyyPSQuestionsData.UserData) extra.getSerializable("user_data_flyy");
        // Gson leaves null fields out by default, so "{}" means a UserData with no field set, and
        // it is treated like missing user data.
        String userDataJson = new Gson().toJson(userData);
        if (userData != null && !userDataJson.equals("{}")) {
            tvUserName.setText("Hi " + FlyyUtility.getUserName(context));
            tvSubHeading.setText(userData.getTitle());
            tvContent.setText(userData.getDescription());
            FlyyUtility.setGlide(context, userData.getImageUrl(), ivSurveyFs);
        } else {
            ivSurveyFs.setVisibility(View.GONE);
            tvUserName.setText("Hi " + FlyyUtility.getUserName(context));
        }

        if (additionalDataList != null) {
            if (userData != null && !userDataJson.equals("{}")) {
                // Runs backwards so removing index i does not shift items not yet visited; e.g.
                // size 4 with matches at 1 and 2: i=3 kept, i=2 removed, i=1 removed, leaving two.
                for (int i = additionalDataList.size() - 1; i >= 0; i--) {
                    FlyyPSQuestionsData.AdditionalData data = additionalDataList.get(i);
                    // A band matches only when both score bounds are equal and the titles match
                    // ignoring case.
                    if (userData.getFromScore().equals(data.getFromScore()) &&
                            userData.getToScore().equals(data.getToScore()) &&
                            userData.getTitle().equalsIgnoreCase(data.getTitle())) {
                        additionalDataList.remove(i);
                    }
                }
            }
            // With a null list no adapter is set and the band list stays empty.
            flyyAdapterSurveyFinalScreen = new FlyyAdapterSurveyFinalScreen(context, additionalDataList);
            rvRiskProfiles.setAdapter(flyyAdapterSurveyFinalScreen);
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlyyUtility.finishAndNavigateToHome();
            }
        });

        setFontFamily();
        new FlyyUIEvent("survey_final_risk_profiles_screen_visited").sendCallback();
    }
}
