/*
 * Gson fills each field from its snake_case key, including the nested SurveyTheme, in one parse.
 * The getters hand back the stored values unchanged, so nothing here checks, converts or defaults
 * them. A missing key leaves a number at 0 and a reference field at null, except placeholder,
 * which starts with a value of its own.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Survey-wide settings: ids sent back with every answer, the delay before showing (ms), the
 * theme, and the intro and thanks cards. A flag absent from the JSON reads false.
 */
public class Survey {

    /**
     * Gson's string reading also accepts a JSON number here and stores its text, so numeric ids
     * still arrive as strings.
     */
    @SerializedName("survey_id")
    @Expose
    private String survey_id;
    @SerializedName("group_id")
    @Expose
    private String group_id;
    /**
     * A missing key leaves 0. A value Gson cannot read as a whole number fails the whole parse
     * with a JsonSyntaxException.
     */
    @SerializedName("trigger_delay")
    @Expose
    private long trigger_delay;
    @SerializedName("is_dismissible")
    @Expose
    private boolean is_dismissible;
    @SerializedName("show_blitz_logo")
    @Expose
    private boolean show_blitz_logo;
    @SerializedName("rtl_language")
    @Expose
    private boolean rtlLanguage;
    /**
     * The initializer runs because Gson builds the object through its no-argument constructor, so
     * an absent key keeps the starting value. An explicit JSON null still overwrites it with null.
     */
    @SerializedName("placeholder")
    @Expose
    private String placeholder = "";
    /**
     * Null when survey_theme is absent, so a caller must check getSurveyTheme before reading any
     * colour from it.
     */
    @SerializedName("survey_theme")
    @Expose
    private SurveyTheme surveyTheme;
    @SerializedName("intro_card_title")
    @Expose
    private String introCardTitle;
    @SerializedName("intro_card_cta")
    @Expose
    private String introCardCta;
    @SerializedName("show_thanks_card")
    @Expose
    private boolean showThanksCard;
    @SerializedName("thanks_card_title")
    @Expose
    private String thanksCardTitle;
    @SerializedName("thanks_card_desc")
    @Expose
    private String thanksCardDesc;

    public String getSurvey_id() {
        return survey_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public long getTrigger_delay() {
        return trigger_delay;
    }

    public boolean isIs_dismissible() {
        return is_dismissible;
    }

    public boolean isShow_blitz_logo() {
        return show_blitz_logo;
    }

    public boolean isRtlLanguage() {
        return rtlLanguage;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public SurveyTheme getSurveyTheme() {
        return surveyTheme;
    }

    public String getIntroCardTitle() {
        return introCardTitle;
    }

    public String getIntroCardCta() {
        return introCardCta;
    }

    public boolean isShowThanksCard() {
        return showThanksCard;
    }

    public String getThanksCardTitle() {
        return thanksCardTitle;
    }

    public String getThanksCardDesc() {
        return thanksCardDesc;
    }
}
