/*
 * Groups one medicine's prescribed, recommended and previously recommended entries with its
 * composition list and a created_at value, as filled by Gson. Each field has a getter and a
 * setter.
 */
package com.nordevel.truemeds.mvvm.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class MyMedicine {

    /**
     * Boxed Integer, so a missing finalSubsId stays null, and unboxing it into an int would throw.
     */
    @SerializedName("finalSubsId")
    public Integer finalSubsId;

    /**
     * Starts null, and Gson replaces it only when the composition key is present, so null means
     * the key was absent, not that the list is empty.
     */
    @SerializedName("composition")
    public List<String> composition = null;

    @SerializedName("prevRecommended")
    public PrevRecommended prevRecommended;

    @SerializedName("recommended")
    public Recommended recommended;

    @SerializedName("prescribed")
    public Prescribed prescribed;

    /**
     * The JSON key is snake case created_at while the field is camelCase; it is typed Object, so a
     * string stays a String and a number becomes a Double.
     */
    @SerializedName("created_at")
    public Object createdAt;

    public List<String> getComposition() {
        return composition;
    }

    public Object getCreatedAt() {
        return createdAt;
    }

    public Integer getFinalSubsId() {
        return finalSubsId;
    }

    public Prescribed getPrescribed() {
        return prescribed;
    }

    public PrevRecommended getPrevRecommended() {
        return prevRecommended;
    }

    public Recommended getRecommended() {
        return recommended;
    }

    public void setComposition(List<String> composition) {
        this.composition = composition;
    }

    public void setCreatedAt(Object createdAt) {
        this.createdAt = createdAt;
    }

    public void setFinalSubsId(Integer finalSubsId) {
        this.finalSubsId = finalSubsId;
    }

    public void setPrescribed(Prescribed prescribed) {
        this.prescribed = prescribed;
    }

    public void setPrevRecommended(PrevRecommended prevRecommended) {
        this.prevRecommended = prevRecommended;
    }

    public void setRecommended(Recommended recommended) {
        this.recommended = recommended;
    }
}
