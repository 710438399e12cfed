/*
 * Turns an order-details reply into state on the shared OrderStatusViewModel, then starts that
 * view model's order-status fetch for the same id on a worker thread. On a 2xx reply it logs slow
 * responses and parses the raw JSON into an OrderDetail with Gson. It keeps both the JSON and
 * parts of the parsed result on the view model and posts the order, delivery date and
 * cancellation-reason visibility. A transport failure only clears the loader, and a non-2xx reply
 * is only logged, so the status fetch is started only after a reply has been fully handled.
 */
package com.nordevel.truemeds.mvvm.viewmodel;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.nordevel.truemeds.mvvm.data.OrderDetail;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Instances are built inside this package. id is the order id that is passed on to
 * fetchOrderStatus once the details are applied.
 */
public class OrderDetailsCallback implements Callback<ResponseBody> {
    private final OrderStatusViewModel viewModel;
    private final String id;

    OrderDetailsCallback(OrderStatusViewModel viewModel, String id) {
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        viewModel.showLoading.postValue(false);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        if (response.isSuccessful()) {
            // Any exception, including a null body, order status or other field, ends the handler
            // and clears the loader before the status fetch is started.
            try {
                // Elapsed time is in whole seconds because the millisecond stamps are divided as
                // integers. For example, 2,900 ms becomes 2, so the reply is logged only if the
                // configured limit is below 2.
                if ((response.raw().receivedResponseAtMillis() -
                        response.raw().sentRequestAtMillis()) / 1000 >
                        SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                    CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.code(),
                            CommonFunc.getEndPoint(response),
                            (response.raw().receivedResponseAtMillis() -
                                    response.raw().sentRequestAtMillis()) / 1000,
                            CommonFunc.getErrorMessage(response),
                            CommonFunc.ClickedOnPage.ORDER_SUMMARY.name());
                }
                // The raw JSON is kept on the view model because showSubstitution below receives
                // it as well. Gson then maps the same text to OrderDetail.
                viewModel.getOrderDetailsJson = Constants.getJsonResponseFromRaw(response);
                OrderDetail orderDetail = new Gson().fromJson(viewModel.getOrderDetailsJson.toString(),
                        OrderDetail.class);

                viewModel.selectedOrder.postValue(orderDetail);
                viewModel.arr[0] = orderDetail.getPatientId();

                // A missing delivery date is posted as an empty string, so observers never receive
                // null.
                viewModel.deliveryDate.postValue(orderDetail.getDeliveryDate() == null ? "" : orderDetail.getDeliveryDate());
                int orderSerialId = orderDetail.getOrderStatus().getSerialId();

                String cancelledReason = orderDetail.getCancelledReason();
                if (cancelledReason == null) {
                    cancelledReason = "";
                }
                // The reason is hidden only for status serial id 57 with a null or empty reason.
                // Status 57 with "" posts false, status 57 with any text posts true, and any other
                // status posts true even when the reason is "".
                if (orderSerialId == 57) {
                    if (cancelledReason.equals("")) {
                        viewModel.showCancellationReason.postValue(false);
                    } else {
                        viewModel.showCancellationReason.postValue(true);
                    }
                } else {
                    viewModel.showCancellationReason.postValue(true);
                }

                // Without a payment mode, PaymentTypeId keeps whatever value the view model
                // already had.
                if (orderDetail.getPaymentMode() != null) {
                    viewModel.PaymentTypeId = orderDetail.getPaymentMode().getSerialId();
                }

                // showSubstitution is called after selectedOrder and the status id are known, and
                // before the status fetch is queued.
                viewModel.showSubstitution(orderDetail.getProductSubsMappingList(), orderSerialId, viewModel.getOrderDetailsJson);

                Executors.newSingleThreadExecutor();
                ExecutorService executor = Executors.newFixedThreadPool(5);
                new Handler(Looper.getMainLooper());
                // The status fetch runs on a pool thread. Calling shutdown right after still lets
                // this already queued task run; it only stops new submissions.
                executor.execute(() -> viewModel.fetchOrderStatus(id));
                executor.shutdown();
            } catch (Exception e) {
                e.printStackTrace();
                viewModel.showLoading.postValue(false);
            }
        } else {
            // A non-2xx reply is logged whatever its elapsed time, using the same seconds
            // arithmetic. This branch posts nothing and does not start the status fetch.
            CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.code(),
                    CommonFunc.getEndPoint(response),
                    (response.raw().receivedResponseAtMillis() -
                            response.raw().sentRequestAtMillis()) / 1000,
                    CommonFunc.getErrorMessage(response),
                    CommonFunc.ClickedOnPage.ORDER_SUMMARY.name());
        }
    }
}
