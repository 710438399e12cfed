/*
 * Profile of one customer as parsed by Gson, covering names, contact details, demographics,
 * language, a category list and a savings total. Nearly every field is read through getters only,
 * and firstName and lastName are the only fields with setters. Missing keys leave the ints at 0
 * and the boolean at false. Object fields stay null.
 */
package com.nordevel.truemeds.mvvm.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class CustomerDetails{

	@SerializedName("age")
	public int age;

	@SerializedName("category")
	public String category;

	@SerializedName("profileImageUrl")
	public String profileImageUrl;

	@SerializedName("languageId")
	public int languageId;

	@SerializedName("emailAddress")
	public String emailAddress;

	@SerializedName("customerLastName")
	public String customerLastName;

	/**
	 * Typed Object, so Gson stores whatever JSON type arrives: a string stays a String, a number
	 * becomes a Double and an object becomes a map, so check the type before casting.
	 */
	@SerializedName("altMobileNo")
	public Object altMobileNo;

	@SerializedName("addressId")
	public int addressId;

	@SerializedName("lastName")
	public String lastName;

	@SerializedName("firstName")
	public String firstName;

	@SerializedName("customerName")
	public String customerName;

	@SerializedName("reorderVariant")
	public String reorderVariant;

	@SerializedName("categoryList")
	public List<CategoryListItem> categoryList;

	@SerializedName("ageGroupId")
	public int ageGroupId;

	/**
	 * A JSON number read as long and passed through unconverted.
	 */
	@SerializedName("createdOn")
	public long createdOn;

	@SerializedName("totalSavingsTillDate")
	public double totalSavingsTillDate;

	@SerializedName("profileImage")
	public Object profileImage;

	@SerializedName("genderName")
	public String genderName;

	@SerializedName("customerId")
	public int customerId;

	@SerializedName("ageGroupName")
	public String ageGroupName;

	@SerializedName("languageName")
	public String languageName;

	/**
	 * Primitive boolean, so an absent key reads as false, the same as an explicit false.
	 */
	@SerializedName("active")
	public boolean active;

	/**
	 * A numeric gender code alongside genderName; nothing here links the two, and both come
	 * straight from the JSON.
	 */
	@SerializedName("gender")
	public int gender;

	@SerializedName("mobileNo")
	public String mobileNo;


	public int getAddressId() {
		return addressId;
	}


	public int getAge(){
		return age;
	}

	public int getAgeGroupId(){
		return ageGroupId;
	}

	public String getAgeGroupName(){
		return ageGroupName;
	}

	public Object getAltMobileNo(){
		return altMobileNo;
	}

	public String getCategory(){
		return category;
	}

	public List<CategoryListItem> getCategoryList(){
		return categoryList;
	}

	public long getCreatedOn(){
		return createdOn;
	}

	public int getCustomerId(){
		return customerId;
	}

	public String getCustomerLastName(){
		return customerLastName;
	}

	public String getCustomerName(){
		return customerName;
	}

	public String getEmailAddress(){
		return emailAddress;
	}

	public String getFirstName(){
		return firstName;
	}

	public int getGender(){
		return gender;
	}

	public String getGenderName(){
		return genderName;
	}

	public int getLanguageId(){
		return languageId;
	}

	public String getLanguageName(){
		return languageName;
	}

	public String getLastName(){
		return lastName;
	}

	public String getMobileNo(){
		return mobileNo;
	}

	public Object getProfileImage(){
		return profileImage;
	}

	public String getProfileImageUrl() {
		return profileImageUrl;
	}

	public String getReorderVariant() {
		return reorderVariant;
	}

	public double getTotalSavingsTillDate(){
		return totalSavingsTillDate;
	}

	public boolean isActive(){
		return active;
	}

	/**
	 * Changes only this field; customerName and customerLastName are separate fields and are not
	 * updated here.
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
}
