/*
 * Holds one colour string per dialog element, read by Gson from snake_case keys, plus the intro
 * block under "intro", parsed as IntroTheme. Options, radio buttons, range scales and text inputs
 * each have their own keys, so the server can change one element's colours without touching
 * another's. Nothing here validates or defaults a value. A missing key leaves null and the getters
 * return the raw string, so a caller passing it to Color.parseColor gets an
 * IllegalArgumentException for a malformed string.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Colours of the survey dialog as "#RRGGBB" strings (the dialog adds alpha prefixes itself), and
 * the intro strip's own theme.
 */
public class SurveyTheme {

    @SerializedName("bg_color")
    @Expose
    private String bgColor;
    @SerializedName("text_color")
    @Expose
    private String textColor;
    @SerializedName("highlight_color")
    @Expose
    private String highlightColor;
    @SerializedName("cta_text_color")
    @Expose
    private String cta_text_color;
    @SerializedName("option_bg_color")
    @Expose
    private String optionBgColor;
    @SerializedName("border_color")
    @Expose
    private String borderColor;
    /**
     * The selected_* keys are read the same way as the plain ones. Each arrives as its own
     * independent string, with no fallback to its plain counterpart when absent.
     */
    @SerializedName("selected_text_color")
    @Expose
    private String selectedTextColor;
    @SerializedName("selected_border_color")
    @Expose
    private String selectedBorderColor;
    @SerializedName("selected_option_bg_color")
    @Expose
    private String selectedOptionBgColor;
    @SerializedName("selected_radio_button_color")
    @Expose
    private String selectedRadioButtonColor;
    @SerializedName("radio_button_color")
    @Expose
    private String radioButtonColor;
    /**
     * The range_* keys give the range scale its own border and background, separate from the
     * option keys above.
     */
    @SerializedName("range_border_color")
    @Expose
    private String rangeBorderColor;
    @SerializedName("range_bg_color")
    @Expose
    private String rangeBgColor;
    @SerializedName("selected_range_highlight_color")
    @Expose
    private String selectedRangeHighlightColor;
    /**
     * The input_* keys apply to the text input only.
     */
    @SerializedName("input_border_color")
    @Expose
    private String inputBorderColor;
    @SerializedName("input_bg_color")
    @Expose
    private String inputBgColor;
    @SerializedName("secondary_text_color")
    @Expose
    private String secondaryTextColor;
    /**
     * A nested object, parsed into IntroTheme in the same Gson pass. It is null when "intro" is
     * absent, so getIntro must be null-checked before its colours are read.
     */
    @SerializedName("intro")
    @Expose
    private IntroTheme intro;

    public String getBgColor() {
        return bgColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getHighlightColor() {
        return highlightColor;
    }

    public String getCta_text_color() {
        return cta_text_color;
    }

    public String getOptionBgColor() {
        return optionBgColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    /**
     * From here to secondaryTextColor the accessors drop the get prefix. They still return the
     * field unchanged, like the getters above.
     */
    public String selectedTextColor() {
        return selectedTextColor;
    }

    public String selectedBorderColor() {
        return selectedBorderColor;
    }

    public String selectedOptionBgColor() {
        return selectedOptionBgColor;
    }

    public String selectedRadioButtonColor() {
        return selectedRadioButtonColor;
    }

    public String radioButtonColor() {
        return radioButtonColor;
    }

    public String rangeBorderColor() {
        return rangeBorderColor;
    }

    public String rangeBgColor() {
        return rangeBgColor;
    }

    public String selectedRangeHiglightColor() {
        return selectedRangeHighlightColor;
    }

    public String inputBorderColor() {
        return inputBorderColor;
    }

    public String inputBgColor() {
        return inputBgColor;
    }

    public String secondaryTextColor() {
        return secondaryTextColor;
    }

    public IntroTheme getIntro() {
        return intro;
    }
}
