/*
 * Retrofit requests for the privacy policy and terms: checking whether a customer has accepted
 * them, recording acceptance of one policy type, and fetching either text.
 */
package com.nordevel.truemeds.API;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LegalsApi {

    @GET("/CustomerService/checkIfCustomerAcceptedPPAndTNC")
    Call<ResponseBody>checkIfCustomerAcceptedPPAndTNC(@Header("Content-Type") String json, @Header("Authorization") String token, @Query("customerId")String customerId);

    @POST("/CustomerService/acceptPPOrTNC")
    Call<ResponseBody>acceptPPOrTNC(@Header("Content-Type") String json, @Header("Authorization") String token, @Query("customerId")String customerId, @Query("type")String policyType);

    /**
     * isPrimary is a primitive boolean, so it is always sent; neither text fetch sends an
     * Authorization header.
     */
    @POST("/CustomerService/getTNC")
    Call<ResponseBody>getTNC(@Header("Content-Type") String json, @Query("isPrimary")boolean isPrimary);

    @POST("/CustomerService/getPP")
    Call<ResponseBody>getPP(@Header("Content-Type") String json);
}
