/*
 * Turns the order-tracking reply into the timeline list shown for one order, plus related view
 * model state. onResponse logs slow or failed calls, parses the body into OrderTrackingStatus, and
 * filters its status entries by id into a list without repeated ids. It inserts a built payment
 * entry after status 66 when a payment time exists, builds the return URL, and posts the list to
 * trackingList. It then runs fetchDoctorOrderConfirmedAndBoxVerified for the stored orderId on a
 * background thread. Loading flags are cleared only on failure or an exception, and other paths
 * leave them as they are.
 */
package com.nordevel.truemeds.mvvm.viewmodel;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.nordevel.truemeds.mvvm.data.OrderTrackingStatus;
import com.nordevel.truemeds.mvvm.data.TrackStatus;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrackingStatusCallback implements Callback<okhttp3.ResponseBody> {
    private final OrderStatusViewModel viewModel;
    /**
     * This id is passed only to the follow-up fetch. The return URL below uses viewModel.orderId
     * instead.
     */
    private final String orderId;

    public TrackingStatusCallback(OrderStatusViewModel viewModel, String orderId) {
        this.viewModel = viewModel;
        this.orderId = orderId;
    }

    @Override
    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
        viewModel.showLoading.postValue(false);
        viewModel.hideBackground.postValue(false);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        try {
            if (response.isSuccessful()) {
                long durationInSeconds = (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000;
                if (durationInSeconds > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                    int errorCode = response.raw().code();
                    String apiFinalName = CommonFunc.getEndPoint(response);
                    long diffInSeconds = (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000;
                    String message = CommonFunc.getErrorMessage(response);
                    long responseReceivedAt = response.raw().sentRequestAtMillis();
                    // The slow-call log uses the lowercased enum text as its screen name. The
                    // error log further down passes the enum name unchanged.
                    String screenName = CommonFunc.ClickedOnPage.ORDER_STATUS.toString().toLowerCase();
                    CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, errorCode, apiFinalName, diffInSeconds, message, screenName);
                }



                // There is no null check on jsonObject. A null result throws, and the catch below
                // only clears the flags, so trackingList is not posted.
                JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                final OrderTrackingStatus orderTrackingResponse = new Gson().fromJson(jsonObject.toString(), OrderTrackingStatus.class);
                final List<TrackStatus> getOrderStatusList = orderTrackingResponse.getOrderTracking().getOrderStatus();
                final ArrayList<TrackStatus> orderStatusList = new ArrayList<>();

                String paymentDateTime = orderTrackingResponse.getOrderTracking().getPaymentTime();
                int orderTypeStatus = orderTrackingResponse.getOrderTracking().getOrderTypeStatus();

                // Entries are handled in response order. isAlreadyAdded keeps only the first entry
                // for each status id it checks.
                if (getOrderStatusList != null && getOrderStatusList.size() > 0) {
                    for (TrackStatus orderStatus : getOrderStatusList) {
                        // Ids 1, 55, 57, 60 and 257 are each added once. Status 55 or 57 also
                        // becomes the current status, so the last such entry in the response wins.
                        // Status 55 is also posted to returnButtonState.
                        if (orderStatus.getStatusId() == 1
                                || orderStatus.getStatusId() == 55
                                || orderStatus.getStatusId() == 57
                                || orderStatus.getStatusId() == 60
                                || orderStatus.getStatusId() == 257) {

                            if (orderStatusList.size() > 0) {
                                if (!viewModel.isAlreadyAdded(orderStatusList, orderStatus.getStatusId()))
                                    orderStatusList.add(orderStatus);
                            } else
                                orderStatusList.add(orderStatus);

                            if (orderStatus.getStatusId() == 55
                                    || orderStatus.getStatusId() == 57)
                                viewModel.setCurrentStatus(orderStatus);

                            if (orderStatus.getStatusId() == 55
                                    || orderStatus.getStatusId() == 121
                                    || orderStatus.getStatusId() == 191
                                    || orderStatus.getStatusId() == 201)
                                viewModel.returnButtonState.postValue(orderStatus.getStatusId());
                        } else if (orderStatus.getStatusId() == 142) {
                            // Status 142 is kept only when the view model marks the order as a
                            // doctor call, and that case also posts doctorCallCompleted as true.
                            if (viewModel.isDoctorCall) {
                                if (!viewModel.isAlreadyAdded(orderStatusList, orderStatus.getStatusId()))
                                    orderStatusList.add(orderStatus);

                                viewModel.doctorCallCompleted.postValue(true);
                            }
                        } else if (orderStatus.getStatusId() == 39) {
                            // Status 39 is kept only when the tracking's orderTypeStatus is 52.
                            if (orderTypeStatus == 52) {
                                if (!viewModel.isAlreadyAdded(orderStatusList, orderStatus.getStatusId()))
                                    orderStatusList.add(orderStatus);
                            }
                        } else if (orderStatus.getStatusId() == 66) {
                            // A status 66 entry is added together with a "Payment Done" entry with
                            // id 59 right after it, built from the payment time. Dashes are
                            // replaced with slashes before CommonFunc.strDateTimeToDate parses the
                            // time, and date and modifiedOn get the same timestamp. If parsing
                            // throws, the id 59 entry is dropped but the 66 entry stays.
                            if (!viewModel.isAlreadyAdded(orderStatusList, orderStatus.getStatusId())) {
                                orderStatusList.add(orderStatus);
                                if (paymentDateTime != null) {
                                    try {
                                        TrackStatus paymentStatus = new TrackStatus();
                                        paymentStatus.setStatus("Payment Done");
                                        paymentStatus.setStatusId(59);
                                        paymentStatus.setDate(CommonFunc.strDateTimeToDate(paymentDateTime.replace("-", "/")).getTime());
                                        paymentStatus.setModifiedOn(CommonFunc.strDateTimeToDate(paymentDateTime.replace("-", "/")).getTime());
                                        paymentStatus.setUserName(orderStatus.getUserName());
                                        paymentStatus.setGetShipmentSummaryResponse(null);
                                        orderStatusList.add(paymentStatus);
                                    } catch (Exception ignored) {}
                                }
                            }
                        }
                    }
                }

                // The literal text "null" or an empty value becomes "". Otherwise the URL gets
                // orderId and the bare token appended. For example, u with id 42 and token "Bearer
                // abc" becomes "u?orderId=42&token=abc". When the key is absent, returnUrl keeps
                // its earlier value.
                if (jsonObject.has("orderReturnUrl")) {
                    viewModel.returnUrl = jsonObject.getString("orderReturnUrl");
                    if (viewModel.returnUrl.equals("null") || viewModel.returnUrl.length() == 0)
                        viewModel.returnUrl = "";
                    else {
                        String token = CommonFunc.getUserAccessToken();
                        token = token.replace("Bearer ", "");
                        String returnToken = "token=" + token;
                        viewModel.returnUrl = viewModel.returnUrl + "?orderId=" + viewModel.orderId + "&" + returnToken;
                    }
                }

                // postValue hands the filtered list to the main thread, even if it is empty.
                viewModel.trackingList.postValue(orderStatusList);

                Executors.newSingleThreadExecutor();
                ExecutorService executor = Executors.newFixedThreadPool(5);
                new Handler(Looper.getMainLooper());
                // The follow-up fetch runs on a new five-thread pool that is shut down once the
                // task is submitted, so its threads end when the fetch completes.
                executor.execute(() -> viewModel.fetchDoctorOrderConfirmedAndBoxVerified(orderId));
                executor.shutdown();
            } else {
                // For a non-success response, only the error is logged. The list, return URL and
                // loading flags are left unchanged.
                int errorCode = response.raw().code();
                String apiFinalName = CommonFunc.getEndPoint(response);
                long diffInSeconds = (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000;
                String message = CommonFunc.getErrorMessage(response);
                long responseReceivedAt = response.raw().sentRequestAtMillis();
                CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, errorCode, apiFinalName, diffInSeconds, message, CommonFunc.ClickedOnPage.ORDER_STATUS.name());
            }
        } catch (Exception ex) {
            viewModel.showLoading.postValue(false);
            viewModel.hideBackground.postValue(false);
        }
    }
}
