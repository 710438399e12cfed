/*
 * Holds one video FAQ entry: title, description, duration, language, landscape and portrait
 * thumbnails, the video address, category, orientation and requesting source. An instance can be
 * built in three ways: the empty constructor followed by setters, the all-fields constructor, or a
 * Parcel read in a fixed field order.
 */
package com.nordevel.truemeds.mvvm.data;

import android.os.Parcel;

import androidx.annotation.Keep;

/**
 * Keep stops shrinking from renaming the fields. The fields carry no SerializedName, so any
 * name-based JSON mapping must use these exact names.
 */
@Keep
public class VideoUrl {
	
	public int videoFaqId;
	public String title;
	public String description;
	/**
	 * Kept as text, so no parsing or unit conversion happens in this class.
	 */
	public String duration;
	public String language;
	public String thumbnailUrl;
	public String videoUrl;
	public String categoryId;
	public String categoryName;
	public String languageCode;
	public String requestedBySource;
	public String videoOrientation;
	public String thumbnailUrlPortrait;
	
	/**
	 * Leaves every String null and videoFaqId 0, which gives reflection-based mappers a
	 * constructor with no arguments.
	 */
	public VideoUrl() {}
	
	public String getCategoryId() {
		return categoryId;
	}
	
	public String getCategoryName() {
		return categoryName;
	}
	
	public String getDescription() {
		return description;
	}
	
	public String getDuration() {
		return duration;
	}
	
	public String getLanguage() {
		return language;
	}
	
	public String getLanguageCode() {
		return languageCode;
	}
	
	public String getRequestedBySource() {
		return requestedBySource;
	}
	
	public String getThumbnailUrl() {
		return thumbnailUrl;
	}
	
	public String getThumbnailUrlPortrait() {
		return thumbnailUrlPortrait;
	}
	
	public String getTitle() {
		return title;
	}
	
	public int getVideoFaqId() {
		return videoFaqId;
	}
	
	public String getVideoOrientation() {
		return videoOrientation;
	}
	
	public String getVideoUrl() {
		return videoUrl;
	}
	
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}
	
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public void setDuration(String duration) {
		this.duration = duration;
	}
	
	public void setLanguage(String language) {
		this.language = language;
	}
	
	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}
	
	public void setRequestedBySource(String requestedBySource) {
		this.requestedBySource = requestedBySource;
	}
	
	public void setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;
	}
	
	public void setThumbnailUrlPortrait(String thumbnailUrlPortrait) {
		this.thumbnailUrlPortrait = thumbnailUrlPortrait;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public void setVideoFaqId(int videoFaqId) {
		this.videoFaqId = videoFaqId;
	}
	
	public void setVideoOrientation(String videoOrientation) {
		this.videoOrientation = videoOrientation;
	}
	
	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}
	
	/**
	 * Copies each argument into the field of the same name without checks, so a null argument
	 * leaves that field null.
	 */
	public VideoUrl(int videoFaqId, String title, String description, String duration, String language, String thumbnailUrl, String videoUrl, String categoryId, String categoryName, String languageCode, String requestedBySource, String videoOrientation, String thumbnailUrlPortrait) {
		this.videoFaqId = videoFaqId;
		this.title = title;
		this.description = description;
		this.duration = duration;
		this.language = language;
		this.thumbnailUrl = thumbnailUrl;
		this.videoUrl = videoUrl;
		this.categoryId = categoryId;
		this.categoryName = categoryName;
		this.languageCode = languageCode;
		this.requestedBySource = requestedBySource;
		this.videoOrientation = videoOrientation;
		this.thumbnailUrlPortrait = thumbnailUrlPortrait;
	}
	
	/**
	 * Reads one int and then twelve strings in declaration order. The parcel must have been
	 * written in exactly this order, because one swapped or missing value shifts every later
	 * field.
	 */
	public VideoUrl(Parcel parcel) {
		videoFaqId = parcel.readInt();
		// readString returns null where a null was written, so any of these string fields may be
		// null.
		title = parcel.readString();
		description = parcel.readString();
		duration = parcel.readString();
		language = parcel.readString();
		thumbnailUrl = parcel.readString();
		videoUrl = parcel.readString();
		categoryId = parcel.readString();
		categoryName = parcel.readString();
		languageCode = parcel.readString();
		requestedBySource = parcel.readString();
		videoOrientation = parcel.readString();
		thumbnailUrlPortrait = parcel.readString();
	}
}
