package com.nordevel.truemeds.mvvm.viewmodel;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a Call<ResponseBody> reply to a typed Callback<T>: a successful body is read with Gson
 * into T (null when empty or unreadable); an error reply keeps its error body. The API interfaces
 * declare these endpoints as ResponseBody while OrderStatusViewModel's callbacks read models.
 */
public class GsonBodyCallback<T> implements Callback<ResponseBody> {
    private final Class<T> type;
    private final Callback<T> callback;

    public GsonBodyCallback(Class<T> type, Callback<T> callback) {
        this.type = type;
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        Call<T> typedCall = (Call<T>) (Call<?>) call;
        if (!response.isSuccessful()) {
            callback.onResponse(typedCall, Response.error(response.errorBody(), response.raw()));
            return;
        }
        T body = null;
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            try {
                body = new Gson().fromJson(responseBody.string(), type);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
        }
        callback.onResponse(typedCall, Response.success(body, response.raw()));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
        callback.onFailure((Call<T>) (Call<?>) call, t);
    }
}
