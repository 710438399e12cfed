/*
 * Groups the courier options and recommendation values found under the data key of
 * ShipRocketPincodeData. Gson fills the fields from JSON through their @SerializedName keys, and
 * @Keep retains them for that reflection. Accessors only read and write fields.
 */
package com.nordevel.truemeds.model.pincode;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class Data {
    /**
     * This list is null when the key is absent and empty when the server sends [], so callers that
     * iterate it must handle both cases.
     */
    @SerializedName("available_courier_companies")
    public ArrayList<AvailableCourierCompany> available_courier_companies;
    /**
     * Object fields take Gson's generic mapping, so a number here becomes a Double and a nested
     * object becomes a map.
     */
    @SerializedName("child_courier_id")
    public Object child_courier_id;
    /**
     * This flag is held as an int, and Gson fails the parse if the JSON sends true or false here.
     */
    @SerializedName("is_recommendation_enabled")
    public int is_recommendation_enabled;
    @SerializedName("recommendation_advance_rule")
    public Object recommendation_advance_rule;
    @SerializedName("recommended_by")
    public RecommendedBy recommended_by;
    /**
     * When their keys are absent these ints stay at 0, which cannot be told apart from an explicit
     * 0 sent by the server.
     */
    @SerializedName("recommended_courier_company_id")
    public int recommended_courier_company_id;
    @SerializedName("shiprocket_recommended_courier_id")
    public int shiprocket_recommended_courier_id;
    /**
     * Returns the stored list, not a copy, so edits made through it change this object's contents.
     */
    public ArrayList<AvailableCourierCompany> getAvailable_courier_companies() {
        return available_courier_companies;
    }

    public void setAvailable_courier_companies(ArrayList<AvailableCourierCompany> available_courier_companies) {
        this.available_courier_companies = available_courier_companies;
    }

    public Object getChild_courier_id() {
        return child_courier_id;
    }

    public void setChild_courier_id(Object child_courier_id) {
        this.child_courier_id = child_courier_id;
    }

    public int getIs_recommendation_enabled() {
        return is_recommendation_enabled;
    }

    public void setIs_recommendation_enabled(int is_recommendation_enabled) {
        this.is_recommendation_enabled = is_recommendation_enabled;
    }

    public Object getRecommendation_advance_rule() {
        return recommendation_advance_rule;
    }

    public void setRecommendation_advance_rule(Object recommendation_advance_rule) {
        this.recommendation_advance_rule = recommendation_advance_rule;
    }

    public RecommendedBy getRecommended_by() {
        return recommended_by;
    }

    public void setRecommended_by(RecommendedBy recommended_by) {
        this.recommended_by = recommended_by;
    }

    public int getRecommended_courier_company_id() {
        return recommended_courier_company_id;
    }

    public void setRecommended_courier_company_id(int recommended_courier_company_id) {
        this.recommended_courier_company_id = recommended_courier_company_id;
    }

    public int getShiprocket_recommended_courier_id() {
        return shiprocket_recommended_courier_id;
    }

    public void setShiprocket_recommended_courier_id(int shiprocket_recommended_courier_id) {
        this.shiprocket_recommended_courier_id = shiprocket_recommended_courier_id;
    }
}
