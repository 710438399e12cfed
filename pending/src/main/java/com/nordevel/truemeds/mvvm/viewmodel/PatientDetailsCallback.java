/*
 * Turns the patient-details reply into state on the shared OrderStatusViewModel and then starts
 * the view model's order-details fetch. It stores the raw JSON on the view model and parses it
 * into a PatientDetailResponse. Medicine rows that share both recommended and prescribed product
 * codes are folded into one row, whose price-info lists hold one entry per distinct unit price. It
 * then reads the first offer's cashback fields, the workflow status that controls doctor details,
 * and additionalDetails, and posts at most three items plus a "View More" label.
 * fetchOrderDetails(orderId) is started only after all of this; a transport failure or non-2xx
 * reply clears the loader and stops the chain there.
 */
package com.nordevel.truemeds.mvvm.viewmodel;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.nordevel.truemeds.mvvm.data.MyMedicine;
import com.nordevel.truemeds.mvvm.data.PatientDetailResponse;
import com.nordevel.truemeds.mvvm.data.PriceInfo;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PatientDetailsCallback implements Callback<ResponseBody> {
    private final OrderStatusViewModel viewModel;
    /**
     * orderId is used only for the follow-up fetchOrderDetails call at the end of onResponse.
     */
    private final String orderId;

    PatientDetailsCallback(OrderStatusViewModel viewModel, String orderId) {
        this.viewModel = viewModel;
        this.orderId = orderId;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        viewModel.showLoading.postValue(false);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        try {
            // A non-2xx reply is logged, clears the loader and ends the chain.
            if (!response.isSuccessful()) {
                CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.code(),
                        CommonFunc.getEndPoint(response),
                        (response.raw().receivedResponseAtMillis() -
                                response.raw().sentRequestAtMillis()) / 1000,
                        CommonFunc.getErrorMessage(response),
                        CommonFunc.ClickedOnPage.ORDER_STATUS.toString().toLowerCase());
                viewModel.showLoading.postValue(false);
                return;
            }

            // A slow but successful reply is logged and processing continues. Seconds are
            // truncated, so 3,999 ms counts as 3.
            if ((response.raw().receivedResponseAtMillis() -
                    response.raw().sentRequestAtMillis()) / 1000 >
                    SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.code(),
                        CommonFunc.getEndPoint(response),
                        (response.raw().receivedResponseAtMillis() -
                                response.raw().sentRequestAtMillis()) / 1000,
                        CommonFunc.getErrorMessage(response),
                        CommonFunc.ClickedOnPage.ORDER_STATUS.toString().toLowerCase());
            }
            // The raw JSON is kept on the view model because the offer, workflow and
            // additionalDetails reads below use it instead of the Gson object.
            viewModel.patientJSONObject = Constants.getJsonResponseFromRaw(response);

            PatientDetailResponse patientAPIResponse;
            patientAPIResponse = new Gson().fromJson(viewModel.patientJSONObject.toString(),
                    PatientDetailResponse.class);

            // myMedicines collects the kept rows in arrival order. Each incoming row is either
            // merged into the first kept row with the same product codes, or seeded with its own
            // price lists and appended.
            List<MyMedicine> myMedicines = new ArrayList<>();
            if (patientAPIResponse != null){
                List<MyMedicine> apiResponseMyMedicines = patientAPIResponse.getMyMedicines();
                if (apiResponseMyMedicines != null){
                    for (MyMedicine medicine : apiResponseMyMedicines) {
                        boolean found = false;

                        for (MyMedicine item : myMedicines) {
                            // A row is merged only when both product codes match and its
                            // recommended side is not disabled. A disabled duplicate falls through
                            // to the not-found branch and is kept as a separate row.
                            if (medicine.getRecommended().getProductCode().equals(
                                    item.getRecommended().getProductCode()) &&
                                    medicine.getPrescribed().getProductCode().equals(
                                            item.getPrescribed().getProductCode()) &&
                                    !medicine.getRecommended().isDisabled()) {

                                //update recommended priceInfo list
                                boolean foundPrice = false;
                                for (PriceInfo priceInfo : item.getRecommended().getPriceInfoList()) {
                                    // Matching compares unit prices, not totals: the incoming
                                    // price per subs quantity against each entry's MRP per
                                    // quantity, and the same for selling price, using exact
                                    // floating-point equality. For example, an entry with MRP 100
                                    // and quantity 2 has a unit price of 50, so it matches an
                                    // incoming price of 50 with subs quantity 1, provided the
                                    // selling prices also match per unit.
                                    if (medicine.getRecommended().getPrice() / medicine.getRecommended().getSubsQuantity() == priceInfo.getMrp() / priceInfo.getQuantity() &&
                                            medicine.getRecommended().getDiscountedPrice() / medicine.getRecommended().getSubsQuantity() == priceInfo.getSellingPrice() / priceInfo.getQuantity()) {

                                        // Adding quantities and totals together keeps the entry's
                                        // unit price unchanged. In the example above the entry
                                        // becomes quantity 3 and MRP 150, so later rows still
                                        // compare against a unit price of 50.
                                        int quantity = priceInfo.getQuantity() + medicine.getRecommended().getSubsQuantity();
                                        double mrp = priceInfo.getMrp() + medicine.getRecommended().getPrice();
                                        double sellingPrice = priceInfo.getSellingPrice() + medicine.getRecommended().getDiscountedPrice();

                                        priceInfo.setQuantity(quantity);
                                        priceInfo.setMrp(mrp);
                                        priceInfo.setSellingPrice(sellingPrice);

                                        foundPrice = true;
                                        break;
                                    }
                                }
                                // A unit price not yet present gets its own entry with the
                                // incoming totals. On a merge the existing entry's
                                // discountPercentage is left as it was; only new entries take the
                                // incoming row's discount percentage.
                                if (!foundPrice) {

                                    PriceInfo newPriceInfo = new PriceInfo();
                                    newPriceInfo.setMrp(medicine.getRecommended().getPrice());
                                    newPriceInfo.setSellingPrice(medicine.getRecommended().getDiscountedPrice());
                                    newPriceInfo.setQuantity(medicine.getRecommended().getSubsQuantity());
                                    newPriceInfo.setDiscountPercentage(medicine.getRecommended().getDiscountPercentage());
                                    item.getRecommended().getPriceInfoList().add(newPriceInfo);
                                }

                                //update prescribed priceInfo
                                boolean foundPricePrescribed = false;
                                for (PriceInfo priceInfo : item.getPrescribed().getPriceInfoList()) {
                                    // The prescribed side divides by original quantity here and
                                    // adds original quantity below, matching how its entries are
                                    // seeded.
                                    if (medicine.getPrescribed().getPrice() / medicine.getPrescribed().getOriginalQuantity() == priceInfo.getMrp() / priceInfo.getQuantity() &&
                                            medicine.getPrescribed().getDiscountedPrice() / medicine.getPrescribed().getOriginalQuantity() == priceInfo.getSellingPrice() / priceInfo.getQuantity()) {

                                        // Prescribed quantities accumulate from original quantity,
                                        // just as the recommended side accumulates from subs
                                        // quantity.
                                        int quantity = priceInfo.getQuantity() + medicine.getPrescribed().getOriginalQuantity();
                                        double mrp = priceInfo.getMrp() + medicine.getPrescribed().getPrice();
                                        double sellingPrice = priceInfo.getSellingPrice() + medicine.getPrescribed().getDiscountedPrice();

                                        priceInfo.setQuantity(quantity);
                                        priceInfo.setMrp(mrp);
                                        priceInfo.setSellingPrice(sellingPrice);

                                        foundPricePrescribed = true;
                                        break;
                                    }
                                }
                                if (!foundPricePrescribed) {

                                    //add new mrp price info
                                    PriceInfo newPriceInfo = new PriceInfo();
                                    newPriceInfo.setMrp(medicine.getPrescribed().getPrice());
                                    newPriceInfo.setSellingPrice(medicine.getPrescribed().getDiscountedPrice());
                                    newPriceInfo.setQuantity(medicine.getPrescribed().getOriginalQuantity());
                                    newPriceInfo.setDiscountPercentage(medicine.getPrescribed().getDiscountPercentage());
                                    item.getPrescribed().getPriceInfoList().add(newPriceInfo);
                                }
                                // The inner loop stops at the first matching kept row, so a row
                                // is merged into one kept row only.
                                found = true;
                                break;
                            }
                        }

                        // A newly kept row has its price-info lists replaced by fresh one-entry
                        // lists. These entries come from its recommended figures (subs quantity)
                        // and prescribed figures (original quantity). Because of this, every kept
                        // row has both lists set before a later row is compared against it.
                        if (!found) {
                            //add item to empty price info list
                            PriceInfo newPriceInfo = new PriceInfo();
                            newPriceInfo.setMrp(medicine.getRecommended().getPrice());
                            newPriceInfo.setSellingPrice(medicine.getRecommended().getDiscountedPrice());
                            newPriceInfo.setQuantity(medicine.getRecommended().getSubsQuantity());
                            newPriceInfo.setDiscountPercentage(medicine.getRecommended().getDiscountPercentage());
                            List<PriceInfo> initialRecommendedPriceList = new ArrayList<>();
                            initialRecommendedPriceList.add(newPriceInfo);
                            medicine.getRecommended().setPriceInfoList(initialRecommendedPriceList);


                            //add item to empty price info list
                            PriceInfo newPrescribedPriceInfo = new PriceInfo();
                            newPrescribedPriceInfo.setMrp(medicine.getPrescribed().getPrice());
                            newPrescribedPriceInfo.setSellingPrice(medicine.getPrescribed().getDiscountedPrice());
                            newPrescribedPriceInfo.setQuantity(medicine.getPrescribed().getOriginalQuantity());
                            newPrescribedPriceInfo.setDiscountPercentage(medicine.getPrescribed().getDiscountPercentage());
                            List<PriceInfo> initialPrescribedPriceLsit = new ArrayList<>();
                            initialPrescribedPriceLsit.add(newPrescribedPriceInfo);
                            medicine.getPrescribed().setPriceInfoList(initialPrescribedPriceLsit);

                            myMedicines.add(medicine);
                        }
                    }
                }
            }

            // The merged list replaces the parsed one, so additionalDetails and orderedItems below
            // see merged rows. A reply without medicines ends up with an empty list rather than
            // null.
            patientAPIResponse.setMyMedicines(myMedicines);

            viewModel.patientAPIResponse.postValue(patientAPIResponse);
            // Only null hides the alternate number; an empty string still posts true.
            if (patientAPIResponse.getAlternateNumber() != null) {
                viewModel.showAlternateNumber.postValue(true);
            } else {
                viewModel.showAlternateNumber.postValue(false);
            }


            if (viewModel.patientJSONObject.optJSONArray("OfferDetails") != null &&
                    viewModel.patientJSONObject.optJSONArray("OfferDetails").optJSONObject(0) != null) {
                // Only the first offer is read. A missing, empty or non-array value, or a first
                // element that is not an object, skips the offer fields.
                JSONObject offerDetailsObj = viewModel.patientJSONObject.getJSONArray("OfferDetails").getJSONObject(0);
                // Each offer field that is present but unreadable as a number is set to 0. A field
                // that is absent leaves the view model's previous value in place.
                if (offerDetailsObj.has("cashbackValue")) {
                    try {
                        viewModel.cashbackValue = offerDetailsObj.getDouble("cashbackValue");
                    } catch (Exception e) {
                        viewModel.cashbackValue = 0;
                    }
                }
                if (offerDetailsObj.has("activeAfterDeliveryDays")) {
                    try {
                        viewModel.cashbackActiveAfterDeliveryDays = offerDetailsObj.getInt("activeAfterDeliveryDays");
                    } catch (Exception e) {
                        viewModel.cashbackActiveAfterDeliveryDays = 0;
                    }
                }
                if (offerDetailsObj.has("validAfterActivation")) {
                    try {
                        viewModel.cashbackValidAfterActivation = offerDetailsObj.getInt("validAfterActivation");
                    } catch (Exception e) {
                        viewModel.cashbackValidAfterActivation = 0;
                    }
                }
            }

            // A missing or non-object WorkflowStatusId leaves an empty object, so the check below
            // does nothing.
            JSONObject workflowStatusIdObject;
            try {
                workflowStatusIdObject = new JSONObject();
                if (viewModel.patientJSONObject.has("WorkflowStatusId")) {
                    workflowStatusIdObject = viewModel.patientJSONObject.getJSONObject("WorkflowStatusId");
                }
            } catch (Exception e) {
                workflowStatusIdObject = new JSONObject();
            }
            try {
                if (workflowStatusIdObject != null && workflowStatusIdObject.has("value")) {
                    // Only the exact value "NO_DOCTOR_CALL" changes the doctor flags. Any other
                    // value leaves isDoctorCall and showDoctorDetails as they were.
                    if (workflowStatusIdObject.getString("value").equals("NO_DOCTOR_CALL")) {
                        viewModel.isDoctorCall = false;
                        viewModel.showDoctorDetails.postValue(false);
                    }
                }
            } catch (Exception e) {

            }

            //hide cashback condition
            if (viewModel.cashbackValue > 0) {
                // The amount is truncated to an int, so a cashback of 49.9 shows as 49. In this
                // branch showCashback itself is not posted; only the message is.
                int amount = (int) viewModel.cashbackValue;
                int cashBackDays = viewModel.cashbackActiveAfterDeliveryDays;

                // The message is built from the activation days read above, or from the view
                // model's earlier value if the offer lacked that field.
                viewModel.cashbackMessage.postValue(viewModel.cashbackMessage(amount, cashBackDays));

            } else {
                viewModel.showCashback.postValue(false);
            }

            JSONObject additionalDetailsObject = viewModel.patientJSONObject.optJSONObject("additionalDetails");

            if (additionalDetailsObject != null){
                // additionalDetails receives the merged medicine list together with the raw
                // object.
                viewModel.additionalDetails(patientAPIResponse.getMyMedicines(), additionalDetailsObject);
            }

            if (patientAPIResponse.getMyMedicines() != null) {
                // With more than three kept rows, only the first three are posted and the label
                // counts the rest. For example, 5 rows post 3 items and "View More ( 2 )". With
                // three or fewer, all rows are posted and viewButtonText is not posted.
                if (patientAPIResponse.getMyMedicines().size() > 3) {
                    int size = patientAPIResponse.getMyMedicines().size() - 3;
                    viewModel.orderedItems.postValue(patientAPIResponse.getMyMedicines().subList(0, 3));
                    viewModel.viewButtonText.postValue("View More ( " + size + " )");
                } else {
                    viewModel.orderedItems.postValue(patientAPIResponse.getMyMedicines());
                }
            }

            Executors.newSingleThreadExecutor();
            ExecutorService executor = Executors.newFixedThreadPool(5);
            new Handler(Looper.getMainLooper());
            // The order-details request runs on a new 5-thread pool created for every response
            // and shut down once the request has run.
            // The single-thread executor and the Handler created just above are never used.
            executor.execute(() -> viewModel.fetchOrderDetails(orderId));
            executor.shutdown();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
