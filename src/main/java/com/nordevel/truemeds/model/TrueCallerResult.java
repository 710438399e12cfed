package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Truecaller's reply for a verified user: the number the user signed in with. user is null when
 * the reply holds no user.
 */
@Keep
public class TrueCallerResult {

    @SerializedName("user")
    public User user;

    public User getUser() {
        return user;
    }

    @Keep
    public static class User {

        @SerializedName("countryCode")
        public String countryCode;

        @SerializedName("phoneNumber")
        public long phoneNumber;

        public String getCountryCode() {
            return countryCode;
        }

        public long getPhoneNumber() {
            return phoneNumber;
        }
    }
}
