/*
 * Declares the Retrofit calls used around app start: delivery-charge data, master data and the app
 * and master version check. Each of the three endpoints has a pair of overloads, one without an
 * Authorization header and one with it, so callers can use them before and after a token exists.
 * All return the raw ResponseBody for the caller to parse.
 */
package com.nordevel.truemeds.API;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OnboardingApi {

    @GET("/CustomerService/getCustomerDeliveryChargeData")
    Call<ResponseBody> getCustomerDeliveryChargeData(@Header("Content-Type") String contentType);

    /**
     * The authorized overload also sends customerId, which the unauthenticated one cannot.
     */
    @GET("/CustomerService/getCustomerDeliveryChargeData")
    Call<ResponseBody> getCustomerDeliveryChargeData(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken, @Query("customerId") String customerId);

    /**
     * getMasters is a POST with no body; versionName travels only in the query string.
     */
    @POST("/CustomerService/mobileMaster")
    Call<ResponseBody> getMasters(@Header("Content-Type") String contentType, @Query("versionName") String versionName);

    @POST("/CustomerService/mobileMaster")
    Call<ResponseBody> getMasters(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken, @Query("versionName") String versionName);

    @GET("/CustomerService/sendAppAndMasterVersion")
    Call<ResponseBody> getAppConfig(@Header("Content-Type") String contentType, @Query("appVersion") String appVersion, @Query("masterVersion") String masterVersion);

    @GET("/CustomerService/sendAppAndMasterVersion")
    Call<ResponseBody> getAppConfig(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken, @Query("appVersion") String appVersion, @Query("masterVersion") String masterVersion);

}
