/*
 * Declares the authenticated wallet and referral calls: referral status, redeeming a referral code
 * for a customer and mobile number, and the wallet lookup. Each returns the raw ResponseBody.
 * isNotified is a primitive boolean, so getReferralStatus always sends it.
 */
package com.nordevel.truemeds.API;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WalletApi {

    @GET("/CustomerService/getReferralStatus")
    Call<ResponseBody> getReferralStatus(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken, @Query("customerId") String customerId, @Query("isNotified") boolean isnotified);

    @POST("/CustomerService/redeem")
    Call<ResponseBody> redeem(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken, @Query("customerId") String customerId, @Query("mobile") String mobile, @Query("referCode")String referCode);

    @POST("/CustomerService/wallet")
    Call<ResponseBody> wallet(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken, @Query("customerId") String customerId);

}
