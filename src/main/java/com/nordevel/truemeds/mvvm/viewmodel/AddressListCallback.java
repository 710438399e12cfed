/*
 * Parses the saved-address response for the delivery details screen into AddressDataModel items
 * and publishes them through DeliveryDetailsViewModel's LiveData and public fields. It resets and
 * then sets the home and office flags, moves the address matching prevSelectedAddressId to the
 * front, and stores that address in DeliveryDetailsActivity's static field. PatientListCallback
 * creates it once the patient response arrives. When fromLocationBS is set, the loader and
 * background flags are also cleared on every response, whatever its outcome.
 */
package com.nordevel.truemeds.mvvm.viewmodel;

import androidx.annotation.NonNull;

import com.nordevel.truemeds.model.AddressDataModel;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.mvvm.ui.activity.DeliveryDetailsActivity;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressListCallback implements Callback<ResponseBody> {
    private final DeliveryDetailsViewModel viewModel;
    /**
     * When true, onResponse ends by clearing showLoader and hideBackground whatever the response
     * held; PatientListCallback passes false.
     */
    private final boolean fromLocationBS;

    public AddressListCallback(DeliveryDetailsViewModel viewModel, boolean fromLocationBS) {
        this.viewModel = viewModel;
        this.fromLocationBS = fromLocationBS;
    }

    @Override
    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        // Both flags are reset on every response, so an HTTP error or a missing list leaves them
        // false rather than keeping values from an earlier load.
        viewModel.isHomeAvailable = false;
        viewModel.isOfficeAvailable = false;

        if (response.isSuccessful()) {
            // Round-trip time in whole seconds from OkHttp's request and response timestamps;
            // integer division truncates, so 2,900 ms counts as 2.
            long timeToResponse = (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000;
            if (timeToResponse > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {  // log responses slower than the stored limit
                CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.raw().code(), CommonFunc.getEndPoint(response), timeToResponse
                        , CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.DELIVERY_DETAILS.toString().toLowerCase());
            }

            List<AddressDataModel> models = new ArrayList<>();
            JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
            if (jsonObject != null) {
                try {
                    if (jsonObject.has("AddressList")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("AddressList");
                        if (jsonArray.length() > 0) {
                            int addressIndex = viewModel.prevSelectedAddressId;
                            int swapPosition = -1;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject address = jsonArray.getJSONObject(i);
                                // getString throws when any of these keys is missing, which jumps
                                // to the catch below and replaces the whole list with an empty
                                // one.
                                String addressId = address.getString("addressId");
                                String addressType = address.getString("addressType");
                                String address1 = address.getString("addressline1");
                                String landMark = address.getString("landmark");
                                String stateName = address.getString("stateName");
                                String cityName = address.getString("cityName");
                                String pincode = address.getString("pincode");

                                // Single quotes are doubled in every text field except pincode, so
                                // "O'Neil Rd" is stored as "O''Neil Rd"; the id and type used
                                // below are these escaped strings.
                                String addId = addressId.replaceAll("'", "''");
                                String adType = addressType.replaceAll("'", "''");
                                String ad1 = address1.replaceAll("'", "''");
                                String landmark = landMark.replaceAll("'", "''");
                                String state = stateName.replaceAll("'", "''");
                                String cName = cityName.replaceAll("'", "''");

                                // Customer city and state are optional and default to empty
                                // strings.
                                String custCity = "";
                                String custState = "";
                                if (address.has("customerCity")) {
                                    custCity = address.getString("customerCity").replaceAll("'", "''");
                                }

                                if (address.has("customerState")) {
                                    custState = address.getString("customerState").replaceAll("'", "''");
                                }

                                AddressDataModel dataModel;
                                boolean isSelected = false;
                                // Integer.parseInt throws on a non-numeric id, which is caught
                                // below and empties the list; selection also requires the stored
                                // pincode-availability flag to be true.
                                if (addressIndex == Integer.parseInt(addId) && SharedPrefManager.getInstance().isAddressAvailForPinCode()) {
                                    isSelected = true;
                                    dataModel = new AddressDataModel(2, addId, adType, ad1, landmark, state, cName,
                                            pincode, isSelected, custCity, custState);
                                    // The static reference gets its own instance; the copy added
                                    // to the list below is a separate object with the same values,
                                    // so later setSelected calls on list items do not change it.
                                    DeliveryDetailsActivity.addressDataModel = dataModel;
                                    swapPosition = i;
                                }

                                // Type matching ignores case; any type other than home or office
                                // sets neither flag.
                                if (adType.equalsIgnoreCase("home")) {
                                    viewModel.isHomeAvailable = true;
                                } else if (adType.equalsIgnoreCase("office")) {
                                    viewModel.isOfficeAvailable = true;
                                }

                                dataModel = new AddressDataModel(2, addId, adType, ad1, landmark, state, cName,
                                        pincode, isSelected, custCity, custState);
                                models.add(dataModel);
                            }

                            // The selected address moves to the front before the list is delivered.
                            if (swapPosition != -1) {
                                // Swaps rather than shifts: with [A, B, C] and C selected the
                                // result is [C, B, A], so the old first item takes the selected
                                // one's slot.
                                AddressDataModel object = models.get(0);
                                models.set(0, models.get(swapPosition));
                                models.set(swapPosition, object);
                            }
                            // Only this branch sets showLoader here; the lines after the if/else
                            // clear it for the empty-array case as well.
                            viewModel.addressList.setValue(models);
                            viewModel.showLoader.setValue(false);

                        } else {
                            viewModel.addressList.setValue(Collections.emptyList());
                        }
                        viewModel.showLoader.setValue(false);
                        viewModel.hideBackground.setValue(false);
                        // Signals that the address load finished, for both a filled and an empty
                        // array.
                        viewModel.eventDataLoaded.setValue(new Event<>(new Object()));
                    } else {
                        // Without an AddressList key the list is emptied, but the loader,
                        // background and loaded event are left as they were unless fromLocationBS
                        // clears them below.
                        viewModel.addressList.setValue(Collections.emptyList());
                    }

                } catch (Exception e) {
                    // Any parse failure discards the addresses parsed so far and reports an empty,
                    // finished load.
                    viewModel.addressList.setValue(Collections.emptyList());
                    viewModel.showLoader.setValue(false);
                    viewModel.hideBackground.setValue(false);
                    viewModel.eventDataLoaded.setValue(new Event<>(new Object()));

                }
            }
        } else {
            // HTTP errors are only logged, with the enum name rather than the lowercased name used
            // for slow responses; addressList keeps its previous value.
            CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000
                    , CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.DELIVERY_DETAILS.name());
        }

        if (fromLocationBS) {
            viewModel.showLoader.setValue(false);
            viewModel.hideBackground.setValue(false);
        }
    }

    @Override
    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
        // A network failure ends the load for the screen without touching addressList or the home
        // and office flags.
        viewModel.showLoader.setValue(false);
        viewModel.hideBackground.setValue(false);
        viewModel.eventDataLoaded.setValue(new Event<>(new Object()));
    }

}
