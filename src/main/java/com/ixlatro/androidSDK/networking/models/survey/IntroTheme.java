/*
 * Gson reads four colour strings for the intro strip from their snake_case keys, and each getter
 * returns its field untouched. A key missing from the JSON leaves null, and nothing here checks
 * the colour format before a caller parses it.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Colours of the intro strip shown before a survey, as "#RRGGBB" strings.
 */
public class IntroTheme {

    @SerializedName("bg_color")
    @Expose
    private String bgColor;
    @SerializedName("text_color")
    @Expose
    private String text_color;
    @SerializedName("cta_text_color")
    @Expose
    private String cta_text_color;
    @SerializedName("cta_bg_color")
    @Expose
    private String cta_bg_color;

    public String getBgColor() {
        return bgColor;
    }

    public String getText_color() {
        return text_color;
    }

    public String getCta_text_color() {
        return cta_text_color;
    }

    public String getCta_bg_color() {
        return cta_bg_color;
    }
}
