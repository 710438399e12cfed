/*
 * Handles the order-modification reply for OrderStatusViewModel by storing the body on the view
 * model, letting the view model process it, and deciding whether the modification view is shown.
 * showModification gets true only when the reply reports a modification and the selected order's
 * serial id is not 49. Every other successful outcome posts false. Slow successful calls and
 * failed ones are logged through CommonFunc under the ORDER_SUMMARY page name. The loading and
 * background flags are cleared after processing and again 100 ms later.
 */
package com.nordevel.truemeds.mvvm.viewmodel;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.nordevel.truemeds.model.ordermodification.OrderModificationResponse;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderModificationCallback implements Callback<OrderModificationResponse> {
    private final OrderStatusViewModel viewModel;

    public OrderModificationCallback(OrderStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(@NonNull Call<OrderModificationResponse> call, @NonNull Throwable t) {
        // A network failure only clears the loading and background flags, and showModification is
        // left unchanged.
        viewModel.showLoading.postValue(false);
        viewModel.hideBackground.postValue(false);
    }

    @Override
    public void onResponse(@NonNull Call<OrderModificationResponse> call, @NonNull Response<OrderModificationResponse> response) {
        try {
            if (response.isSuccessful()) {
                // Seconds are truncated by integer division, and only durations above the stored
                // threshold are logged. Processing continues either way.
                long durationInSeconds = (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000;
                if (durationInSeconds > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                    int errorCode = response.raw().code();
                    String apiFinalName = CommonFunc.getEndPoint(response);
                    long diffInSeconds = (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000;
                    String message = CommonFunc.getErrorMessage(response);
                    long responseReceivedAt = response.raw().sentRequestAtMillis();
                    CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, errorCode, apiFinalName, diffInSeconds, message, CommonFunc.ClickedOnPage.ORDER_SUMMARY.name());
                }
                // The body is stored before the null check, so a null body also replaces any
                // earlier response on the view model.
                viewModel.modificationResponse = response.body();

                if (viewModel.modificationResponse != null) {
                    // The view model processes every non-null body before the visibility decision
                    // below, whether or not it reports a modification.
                    viewModel.processModificationResponse(viewModel.modificationResponse);
                    if (viewModel.modificationResponse.isModified()) {
                        // selectedOrder must hold a value here. A null value throws, and the catch
                        // then posts false.
                        if (viewModel.selectedOrder.getValue().getOrderStatus().getSerialId() != 49)
                            viewModel.showModification.postValue(true);
                        else
                            viewModel.showModification.postValue(false);
                    } else viewModel.showModification.postValue(false);
                } else viewModel.showModification.postValue(false);
            } else {
                int errorCode = response.raw().code();
                String apiFinalName = CommonFunc.getEndPoint(response);
                long diffInSeconds = (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000;
                String message = CommonFunc.getErrorMessage(response);
                long responseReceivedAt = response.raw().sentRequestAtMillis();
                CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, errorCode, apiFinalName, diffInSeconds, message, CommonFunc.ClickedOnPage.ORDER_SUMMARY.name());
            }
        } catch (Exception ignored) {
            // After an exception, showModification is posted false only for successful HTTP
            // responses. An error response that throws while logging leaves it unchanged.
            if (response.isSuccessful())
                viewModel.showModification.postValue(false);
        }
        // These run on every response path after the try. new Handler() with no Looper binds to
        // the calling thread's looper, so the callback must run on a thread that has one.
        viewModel.showLoading.postValue(false);
        viewModel.hideBackground.postValue(false);
        new Handler().postDelayed(() ->
        {
            viewModel.showLoading.postValue(false);
            viewModel.hideBackground.postValue(false);
        }, 100);
    }
}
