/*
 * Retrofit requests for help categories, FAQs, order issues and support tickets, all POSTs on
 * CustomerService paths. Two endpoints come as overload pairs that differ only by the
 * Authorization header; because Retrofit omits a null header, calling the token overload with null
 * sends the same request as the tokenless one. The FAQ calls decode into response models, and the
 * rest return the raw body.
 */
package com.nordevel.truemeds.API;

import com.google.gson.JsonObject;
import com.nordevel.truemeds.model.faq.FaqCategoryResponse;
import com.nordevel.truemeds.model.faq.FaqResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HelpApi {

    @POST("/CustomerService/getHelpCategory")
    Call<ResponseBody> getHelpCategory(@Header("Content-Type") String json);

    @POST("/CustomerService/getHelpCategory")
    Call<ResponseBody> getHelpCategory(@Header("Content-Type") String json, @Header("Authorization") String token);

    @POST("/CustomerService/getHelpCategoryDetails")
    Call<ResponseBody> getHelpCategoryDetails(@Header("Content-Type") String json, @Query("id") String id);

    @POST("/CustomerService/getHelpCategoryDetails")
    Call<ResponseBody> getHelpCategoryDetails(@Header("Content-Type") String json, @Header("Authorization") String token, @Query("id") String id);

    @POST("/CustomerService/faq/category")
    Call<FaqCategoryResponse> getAllFAQCategory(@Header("Content-Type") String json, @Header("Authorization") String token);

    @POST("/CustomerService/faq/id/category")
    Call<FaqResponse> getFAQByCategory(@Header("Content-Type") String json, @Header("Authorization") String token,@Query("categoryId") int categoryId);

    /**
     * customerId precedes the token in the argument list, unlike the other methods here.
     */
    @POST("/CustomerService/getOrderIssues")
    Call<ResponseBody> getOrderIssueList(@Header("Content-Type") String json, @Query("customerId") String customerId, @Header("Authorization") String token);

    /**
     * The ticket content is the caller's JsonObject body, with customerId in the query.
     */
    @POST("/CustomerService/raiseTicket")
    Call<ResponseBody> ohRiseTicket(@Header("Content-Type") String json, @Header("Authorization") String token, @Body JsonObject jsonObject, @Query("customerId") String customerId);

}
