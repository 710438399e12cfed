/*
 * Declares one authenticated GET that fetches the return reasons for a customer id and returns the
 * raw response body for the caller to parse.
 */
package com.nordevel.truemeds.API;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ReturnOrdersApi {

    @GET("/CustomerService/getReturnReasons")
    Call<ResponseBody> getReturnReasons(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken, @Query("customerId") String customerId);
}
