/*
 * Two authorized Retrofit POSTs that list the offers for a customer and fetch one offer's details.
 */
package com.nordevel.truemeds.API;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OfferApi {
       //offer
    @POST("/CustomerService/getAllOffers")
    Call<ResponseBody> getAllOffers(@Header("Content-Type") String json, @Header("Authorization") String token, @Query("customerId") String customerId);

    /**
     * The offerId argument is sent as offersId, and it sits before the token in the argument list.
     */
    @POST("/CustomerService/getOffersDetails")
    Call<ResponseBody> getOfferDetails(@Header("Content-Type") String json, @Query("offersId") String offerId, @Header("Authorization") String token, @Query("customerId") String customerId);

}
