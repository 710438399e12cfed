/*
 * Describes one stored image as parsed by Gson: its file name, extension, path, id and an active
 * flag, plus several loosely typed Object fields. Every field has a getter and a setter.
 */
package com.nordevel.truemeds.mvvm.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ImageMasterDto{

	/**
	 * The Object fields image, uid, modifiedOn, createdOn and orderId get Gson's generic types:
	 * strings as String, numbers as Double and objects as maps.
	 */
	@SerializedName("image")
	public Object image;

	@SerializedName("ext")
	public String ext;

	@SerializedName("imagePath")
	public String imagePath;

	@SerializedName("uid")
	public Object uid;

	@SerializedName("active")
	public boolean active;

	@SerializedName("imageId")
	public int imageId;

	@SerializedName("modifiedOn")
	public Object modifiedOn;

	@SerializedName("createdOn")
	public Object createdOn;

	@SerializedName("fileName")
	public String fileName;

	/**
	 * A numeric orderId such as 1042 arrives as Double 1042.0, so cast it to Double or Number, not
	 * Long or Integer.
	 */
	@SerializedName("orderId")
	public Object orderId;

	/**
	 * Named getActive rather than the usual isActive for a primitive boolean; a missing key reads
	 * as false.
	 */
	public boolean getActive(){
		return active;
	}

	public Object getCreatedOn(){
		return createdOn;
	}

	public String getExt(){
		return ext;
	}

	public String getFileName(){
		return fileName;
	}

	public Object getImage(){
		return image;
	}

	public int getImageId(){
		return imageId;
	}

	public String getImagePath(){
		return imagePath;
	}

	public Object getModifiedOn(){
		return modifiedOn;
	}

	public Object getOrderId(){
		return orderId;
	}

	public Object getUid(){
		return uid;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setCreatedOn(Object createdOn) {
		this.createdOn = createdOn;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setImage(Object image) {
		this.image = image;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setModifiedOn(Object modifiedOn) {
		this.modifiedOn = modifiedOn;
	}

	public void setOrderId(Object orderId) {
		this.orderId = orderId;
	}

	public void setUid(Object uid) {
		this.uid = uid;
	}
}
