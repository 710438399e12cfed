/*
 * Describes one help video entry as Gson parses it: title, description, duration, language,
 * orientation, category and FAQ ids, plus URLs for the video, a GIF and a thumbnail. Getters and
 * setters pair one-to-one with the fields, so an entry can be parsed, edited or built by hand.
 * Nothing is validated or derived.
 */
package com.nordevel.truemeds.model.orderstatus;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class OrderStatusVideo {

    /**
     * Typed as Object, so it holds whatever JSON shape arrives: a plain string name comes back as
     * a String and a number as a Double, so callers should check with instanceof before casting.
     */
    @SerializedName("categoryName")
    public Object categoryName;

    /**
     * languageCode and language are separate strings; nothing here keeps them in step, so setting
     * one leaves the other unchanged.
     */
    @SerializedName("languageCode")
    public String languageCode;

    @SerializedName("videoOrientation")
    public String videoOrientation;

    @SerializedName("videoUrl")
    public String videoUrl;

    /**
     * categoryId and videoFaqId default to 0 when their keys are missing, so a 0 cannot be told
     * apart from an absent value.
     */
    @SerializedName("categoryId")
    public int categoryId;

    @SerializedName("videoFaqId")
    public int videoFaqId;

    @SerializedName("gifUrl")
    public String gifUrl;

    @SerializedName("description")
    public String description;

    @SerializedName("requestedBySource")
    public Object requestedBySource;

    /**
     * duration is text, not a number, so sorting or summing videos by length needs parsing first.
     */
    @SerializedName("duration")
    public String duration;

    @SerializedName("title")
    public String title;

    @SerializedName("language")
    public String language;

    @SerializedName("thumbnailUrl")
    public String thumbnailUrl;

    public Object getCategoryName() {
        return categoryName;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getVideoOrientation() {
        return videoOrientation;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getVideoFaqId() {
        return videoFaqId;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public String getDescription() {
        return description;
    }

    public Object getRequestedBySource() {
        return requestedBySource;
    }

    public String getDuration() {
        return duration;
    }

    public String getTitle() {
        return title;
    }

    public String getLanguage() {
        return language;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setCategoryName(Object categoryName) {
        this.categoryName = categoryName;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setVideoOrientation(String videoOrientation) {
        this.videoOrientation = videoOrientation;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setVideoFaqId(int videoFaqId) {
        this.videoFaqId = videoFaqId;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRequestedBySource(Object requestedBySource) {
        this.requestedBySource = requestedBySource;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
