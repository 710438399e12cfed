/*
 * Handles the reply to a substitute-hint request for the order held in OrderStatusViewModel and
 * turns it into savings figures and a styled savings message on the view model's LiveData.
 * onResponse clears the loading flags, logs slow or failed calls through CommonFunc, and parses
 * the body into HintModel hits. It then walks the selected order's product mappings, counting
 * available medicines, matching each one against the hits and adding to couldHaveSaved.
 * availableMedCount and couldHaveSaved are kept on the shared view model and added to in place, so
 * the message chosen also depends on their values before this call. onFailure only clears the
 * loading and background flags.
 */
package com.nordevel.truemeds.mvvm.viewmodel;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.nordevel.truemeds.model.HintModel;
import com.nordevel.truemeds.model.SearchMedicineHintResultModel;
import com.nordevel.truemeds.mvvm.data.OrderDetail;
import com.nordevel.truemeds.mvvm.data.ProductSubsMapping;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HintSubstitutesCallback implements Callback<okhttp3.ResponseBody> {
    /**
     * The view model whose LiveData and public fields this callback both reads, such as
     * selectedOrder and getOrderDetailsJson, and writes.
     */
    private final OrderStatusViewModel viewModel;

    public HintSubstitutesCallback(OrderStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
        // Clears the loading indicator and background overlay so the screen is not left blocked
        // after a network error.
        viewModel.showLoading.postValue(false);
        viewModel.hideBackground.postValue(false);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        // The flags are cleared before any parsing, so they are reset even when processing later
        // throws into the outer catch.
        viewModel.showLoading.postValue(false);
        viewModel.hideBackground.postValue(false);
        try {
            if (response.isSuccessful()) {
                // The duration is in whole seconds from the raw OkHttp timestamps, and the integer
                // division truncates (2900 ms gives 2). Only a duration strictly greater than the
                // stored threshold is logged, and the response is still processed normally
                // afterwards.
                long durationInSeconds = (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000;
                if (durationInSeconds > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                    int errorCode = response.raw().code();
                    String apiFinalName = CommonFunc.getEndPoint(response);
                    long diffInSeconds = (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000;
                    String message = CommonFunc.getErrorMessage(response);
                    long responseReceivedAt = response.raw().sentRequestAtMillis();
                    CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, errorCode, apiFinalName, diffInSeconds, message, CommonFunc.ClickedOnPage.ORDER_SUMMARY.name());
                }

                // The savings logic runs only when the raw body yields a JSON object. A null
                // result skips it all, and only the already cleared flags change.
                JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                if (jsonObject != null) {
                    //convert data into pojo class
                    HintModel searchMedicineHint = new Gson().fromJson(jsonObject.toString(), HintModel.class);
                    // The parsed hits replace any earlier list on the view model, and the loop
                    // below matches against this list.
                    viewModel.searchMedicineHintResultModels = searchMedicineHint.getHits().getHits();
                    // selectedOrder must already hold a value. A null value here throws and is
                    // caught by the outer catch, which logs it.
                    List<ProductSubsMapping> productSubsMappingList = viewModel.selectedOrder.getValue().getProductSubsMappingList();
                    // Counts matching substitute hits for enabled products. After the loop it is
                    // compared with availableMedCount to choose which message is shown.
                    int finalSubsCount = 0;

                    for (int i = 0; i < productSubsMappingList.size(); i++) {
                        boolean isDisabled;
                        boolean isOrgAvailable = productSubsMappingList.get(i).getOrgAvailable();
                        boolean isOrgDisabled = productSubsMappingList.get(i).getDisabled();
                        boolean isColdChain = productSubsMappingList.get(i).getOrgColdStorage();
                        boolean coldChainDisabled = productSubsMappingList.get(i).getColdChainDisabled();
                        int finalOrgQuantity = productSubsMappingList.get(i).getOrgQuantity();
                        String orgProductCode = productSubsMappingList.get(i).getOrgProductCd();
                        // This is the original MRP after its percentage discount. For example, MRP
                        // 200 with a 10 discount gives 200 × 90 / 100 = 180.
                        double mrpPrice = (productSubsMappingList.get(i).getOrgMrp() * (100 - productSubsMappingList.get(i).getOrgDiscount())) / 100;

                        // isDisabled decides whether this product counts toward availableMedCount
                        // and whether it is matched against the hits. When the original is
                        // disabled, a cold-chain item stays enabled only if cold chain is not
                        // disabled and its quantity is positive. A non-cold-chain item stays
                        // enabled only if its quantity is positive and isOrgAvailable is false.
                        if (isOrgDisabled) {
                            if (isColdChain) {
                                int serialId = viewModel.selectedOrder.getValue().getOrderStatus().getSerialId();
                                if (serialId == 1
                                        || serialId == 2
                                        || serialId == 3
                                        || serialId == 4
                                        || serialId == 39
                                        || serialId == 49
                                        || serialId == 81) {
                                    isDisabled = coldChainDisabled || finalOrgQuantity <= 0 || finalOrgQuantity == 0;
                                    if (!isDisabled) viewModel.availableMedCount += 1;
                                } else {
                                    isDisabled = coldChainDisabled || finalOrgQuantity <= 0 || finalOrgQuantity == 0;
                                    if (!isDisabled) viewModel.availableMedCount += 1;
                                }
                            } else {
                                isDisabled = finalOrgQuantity <= 0 || finalOrgQuantity == 0 || isOrgAvailable;
                                if (!isDisabled) viewModel.availableMedCount += 1;
                            }
                        } else {
                            // When the original is not disabled, the product stays enabled only if
                            // its quantity is positive, it is available, and it either is not
                            // cold-chain or is cold-chain with cold chain not disabled. For
                            // example, a cold-chain item with cold chain disabled, quantity 2 and
                            // available makes both bracketed terms true, so it is disabled.
                            isDisabled = (!(isColdChain && !coldChainDisabled) || finalOrgQuantity <= 0 || finalOrgQuantity == 0 || !isOrgAvailable)
                                    && (isColdChain || finalOrgQuantity <= 0 || finalOrgQuantity == 0 || !isOrgAvailable);
                            if (!isDisabled) viewModel.availableMedCount += 1;
                        }

                        if (!isDisabled) {
                            for (SearchMedicineHintResultModel value : viewModel.searchMedicineHintResultModels) {
                                // Hits whose original and substitute codes are equal add no
                                // saving. Only hits for this product's code are counted.
                                if (!value.get_source().getOriginal_product_code().equals(
                                        value.get_source().getSubs_product_code())) {
                                    if (orgProductCode.equals(
                                            value.get_source().getOriginal_product_code())) {
                                        try {
                                            int orderSolStatus = productSubsMappingList.get(i).getStatusId();

                                            // For any status id other than 61, the saving added is
                                            // mrpPrice minus the substitute price per recommended
                                            // quantity times the count from getMedicineCount. For
                                            // example, 180 − (100 / 2) × 3 = 30. Status 61 sets
                                            // the running total back to 0, including sums from
                                            // earlier products. A failed pack parse skips the hit
                                            // for both the total and finalSubsCount.
                                            if (orderSolStatus != 61) {
                                                viewModel.couldHaveSaved += (mrpPrice
                                                        - ((value.get_source().getSubs_selling_price()
                                                        / value.get_source().getSub_recommended_qty()) *
                                                        (CommonFunc.getMedicineCount(Float.parseFloat(value.get_source().getOriginal_pack()),
                                                                Float.parseFloat(value.get_source().getSubs_pack()),
                                                                finalOrgQuantity))));
                                                finalSubsCount += 1;
                                            } else {
                                                viewModel.couldHaveSaved = 0;
                                            }
                                        } catch (Exception ignored) {}
                                    }
                                }


                                // isSubAvailable becomes true when any hit for this product code
                                // reports a substitute found, even one whose two codes are equal.
                                // It is never set back to false here.
                                if (orgProductCode.equals(value.get_source().getOriginal_product_code())) {
                                    if (value.get_source().isSubs_found())
                                        viewModel.isSubAvailable = true;
                                }
                            }
                        }


                    }

                    // The "could have saved" message needs three things: finalSubsCount equal to
                    // availableMedCount, savings above 50, and current status id 55.
                    // currentOrderStatus must hold a value, or the outer catch handles the
                    // exception.
                    if (finalSubsCount == viewModel.availableMedCount
                            && viewModel.couldHaveSaved > 50
                            && viewModel.currentOrderStatus.getValue().getStatusId() == 55) {
                        String extraSaving = "You could have saved ₹";
                        viewModel.allSubsOpted = false;
                        // The bold span runs from index 14 to length minus 24. Since "You could
                        // have" is 14 characters and " by choosing substitutes" is 24, the bold
                        // covers " saved ₹" and the formatted amount.
                        extraSaving = extraSaving + CommonFunc.getNumberFormat().format(viewModel.couldHaveSaved) + " by choosing substitutes";
                        SpannableString ss1 = new SpannableString(extraSaving);
                        //Save money text view made BOLD......
                        ss1.setSpan(new StyleSpan(Typeface.BOLD), 14, extraSaving.length() - 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        viewModel.savedMoneyImageType.postValue(0);
                        viewModel.extraSavings.postValue(ss1);
                        viewModel.showExtraSaving.postValue(true);
                    } else {
                        // partialSubsAdded is set when some but not all available products
                        // matched, and allSubsOpted when none matched. Neither is cleared in this
                        // branch, so a true value from an earlier response stays true.
                        if (finalSubsCount > 0 && viewModel.availableMedCount > finalSubsCount)
                            viewModel.partialSubsAdded = true;
                        else if (finalSubsCount == 0)
                            viewModel.allSubsOpted = true;
                        // The computed savings are dropped here. The figure shown comes from the
                        // order-details JSON cached on the view model, parsed into OrderDetail.
                        viewModel.couldHaveSaved = 0;
                        OrderDetail orderDetail = new Gson().fromJson(viewModel.getOrderDetailsJson.toString(), OrderDetail.class);
                        double orderTotalSave = orderDetail.getTotalSave();
                        viewModel.totalSavingsToShow.postValue(orderTotalSave);
                        if (viewModel.partialSubsAdded ||viewModel.allSubsOpted) {
                            SpannableStringBuilder s1 = new SpannableStringBuilder();
                            s1.append("By choosing substitute you have saved ");
                            // Unlike the postValue calls around it, setValue applies immediately
                            // and must run on the main thread.
                            viewModel.savedMoneyImageType.setValue(1);
                            // start and end bracket only the appended "₹" and amount, so only that
                            // part is bold.
                            int start = s1.length();
                            s1.append("₹" + CommonFunc.getNumberFormat().format(orderTotalSave));
                            int end = s1.length();
                            s1.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            viewModel.extraSavings.postValue(SpannableString.valueOf(s1));
                            viewModel.showExtraSaving.postValue(true);
                            viewModel.showSavingForDelivered.postValue(false);
                        }
                    }

                    // This check runs after the branch above and can replace its message. For
                    // status 57, a total saving below 50 hides the saving view, and otherwise a
                    // lost-opportunity message is posted.
                    if (viewModel.currentOrderStatus.getValue().getStatusId() == 57) {
                        OrderDetail orderDetail = new Gson().fromJson(viewModel.getOrderDetailsJson.toString(), OrderDetail.class);
                        double orderTotalSave = orderDetail.getTotalSave();

                        if (orderTotalSave < 50)
                            viewModel.showExtraSaving.postValue(false);
                        else {
                            String extraSaving = "You lost the opportunity to save ₹";
                            extraSaving = extraSaving + CommonFunc.getNumberFormat().format(orderTotalSave) + " by cancelling your order";
                            SpannableString ss1 = new SpannableString(extraSaving);
                            StyleSpan font = new StyleSpan(Typeface.BOLD);
                            StyleSpan normalFont = new StyleSpan(Typeface.NORMAL);
                            // "You lost the opportunity to" ends at index 27, and " by cancelling
                            // your order" is 25 characters. The bold range therefore covers " save
                            // ₹" and the amount.
                            ss1.setSpan(font, 27, extraSaving.length() - 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ss1.setSpan(normalFont, 27,  extraSaving.length() - 25, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            viewModel.savedMoneyImageType.postValue(0);
                            viewModel.extraSavings.postValue(ss1);
                            viewModel.showExtraSaving.postValue(true);
                        }
                    } else {
                        viewModel.currentOrderStatus.getValue().getStatusId();
                    }
                }
            } else {
                // For a non-success response, the status code, endpoint, duration and error
                // message are logged under the ORDER_SUMMARY page name. No savings state changes.
                int errorCode = response.raw().code();
                String apiFinalName = CommonFunc.getEndPoint(response);
                long diffInSeconds = (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000;
                String message = CommonFunc.getErrorMessage(response);
                long responseReceivedAt = response.raw().sentRequestAtMillis();
                CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, errorCode, apiFinalName, diffInSeconds, message, CommonFunc.ClickedOnPage.ORDER_SUMMARY.name());
            }
        } catch (Exception e) {
            // Any exception during processing is logged here. Fields set on the view model before
            // the throw keep their new values.
            Log.e("HintSubstitutesCallback", "Substitute hint response could not be processed", e);
        }
    }
}
