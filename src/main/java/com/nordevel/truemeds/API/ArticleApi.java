/*
 * Declares two Retrofit requests that fetch one article from a fixed absolute address, which
 * bypasses the Retrofit base URL, passing the article's location in the urlParams query. The two
 * overloads differ only in whether an Authorization header is sent.
 */
package com.nordevel.truemeds.API;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ArticleApi {

    @GET("https://article.pharmacy-blog.example/getWordpressArticle?")
    Call<ResponseBody>getLatestnewArticleDetail(@Header("Content-Type") String json,
                                               @Header("user-agent") String userAgent,@Header("Authorization")String token,
                                               @Query("urlParams") String url);

    @GET("https://article.pharmacy-blog.example/getWordpressArticle?")
    Call<ResponseBody>getLatestnewArticleDetail(@Header("Content-Type") String json,
                                               @Header("user-agent") String userAgent
                                               ,@Query("urlParams") String url);




}
