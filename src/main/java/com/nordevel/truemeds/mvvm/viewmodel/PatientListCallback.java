/*
 * Turns the patient list response for the delivery details screen into PatientItemModel items with
 * display-ready relation labels. It publishes them through DeliveryDetailsViewModel's LiveData and
 * public fields. Its first step on any response is to request the saved addresses with an
 * AddressListCallback, so the two lists load one after the other. The patient matching
 * prevSelectedPatientId is moved to the front and stored in DeliveryDetailsActivity's static
 * field. At most three patients are exposed as visible, with a "View N more" label for the rest.
 */
package com.nordevel.truemeds.mvvm.viewmodel;

import androidx.annotation.NonNull;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.model.PatientItemModel;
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

public class PatientListCallback implements Callback<ResponseBody> {
    private final DeliveryDetailsViewModel viewModel;

    public PatientListCallback(DeliveryDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        // The address request starts before the patient body is examined, so it also runs on HTTP
        // errors; it is skipped when the stored user id is null, empty or the text "null".
        String loggedInUserId = SharedPrefManager.getInstance().getLoggedInUserId();
        if (loggedInUserId != null && !loggedInUserId.equals("") && !loggedInUserId.equals("null")) {
            viewModel.dashboardApi.getAllAddresses("application/json", viewModel.accessToken,
                    SharedPrefManager.getInstance().getLoggedInUserId())
                    .enqueue(new AddressListCallback(viewModel, false));
        }
        List<PatientItemModel> tempPatientList = new ArrayList<>();

        if (response.isSuccessful()) {
            long timeToResponse = (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000;
            if (timeToResponse > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {  // log responses slower than the stored limit
                CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.raw().code(), CommonFunc.getEndPoint(response), timeToResponse
                        , CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.DELIVERY_DETAILS.toString().toLowerCase());
            }

            JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
            if (jsonObject != null) {
                try {
                    if (jsonObject.has("PatientList")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("PatientList");
                        try {
                            int patientIndex = viewModel.prevSelectedPatientId;
                            int swapPosition = -1;
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // Each patient has its own try, so a missing key or a
                                    // non-numeric id drops only that patient and the rest are
                                    // kept.
                                    try {

                                        JSONObject patient = jsonArray.getJSONObject(i);
                                        String id = patient.getString("patientId");
                                        String patientName = patient.getString("patientName");
                                        String relationName = patient.getString("relationName");
                                        String age = patient.getString("age");
                                        int gender = patient.getInt("gender");
                                        int relationId = patient.getInt("relationId");
                                        // The last name is optional and defaults to an empty
                                        // string.
                                        String lastName = patient.has("patientLastName") ? patient.getString("patientLastName") : "";

                                        // Order matters: "grand" with "parent" is tested before
                                        // plain parent, and the exact "child" test comes before
                                        // the grandchild test, so "Grandparents" gets the
                                        // grandparent label and "Grandchild" reaches the
                                        // grandchild branch.
                                        boolean isGrand = relationName.toLowerCase().contains("grand");
                                        if (isGrand && relationName.toLowerCase().contains("parent")) {
                                            relationName = viewModel.mApplication.getString(R.string.txtGrandPatent);
                                        } else if (relationName.equalsIgnoreCase("parent")
                                                || relationName.equalsIgnoreCase("parents")) {
                                            relationName = (viewModel.mApplication.getString(R.string.txtParent));
                                        } else if (relationName.toLowerCase().contains("sibling")) {
                                            relationName = (viewModel.mApplication.getString(R.string.txtSibling));
                                        } else if (relationName.toLowerCase().contains("spouse")) {
                                            relationName = (viewModel.mApplication.getString(R.string.txtSpouse));
                                        } else if (relationName.equalsIgnoreCase("child")
                                                || relationName.equalsIgnoreCase("childs")) {
                                            relationName = (viewModel.mApplication.getString(R.string.txtChild));
                                        } else if (relationName.toLowerCase().contains("grand") &&
                                                relationName.toLowerCase().contains("child")) {
                                            relationName = (viewModel.mApplication.getString(R.string.txtGrandChild));
                                        } else if (relationName.toLowerCase().contains("other")
                                                || relationName.toLowerCase().contains("others")) {
                                            // The other-relation case uses fixed text instead of a
                                            // string resource.
                                            relationName = ("Someone else");
                                        } else {
                                            // Any relation name not matched above, such as "Self",
                                            // is shown as Myself, records that a Myself entry
                                            // exists and hides the order-by option.
                                            relationName = viewModel.mApplication.getString(R.string.txtMyself);
                                            viewModel.isMySelfExists = true;
                                            viewModel.showOrderBy.setValue(false);
                                        }

                                        boolean isSelected = false;
                                        // swapPosition is this patient's index among the kept
                                        // items, taken before adding it, so skipped entries do not
                                        // shift it.
                                        if (patientIndex == Integer.parseInt(id)) {
                                            isSelected = true;
                                            // The static field gets its own instance; the list
                                            // entry created below is a separate object with the
                                            // same values.
                                            DeliveryDetailsActivity.patientItemModel = new PatientItemModel(2, id
                                                    , patientName, relationName, age, gender, relationId, isSelected, lastName);
                                            swapPosition = tempPatientList.size();
                                        }

                                        PatientItemModel patientItem = new PatientItemModel(2, id, patientName
                                                , relationName, age, gender, relationId, isSelected, lastName);
                                        tempPatientList.add(patientItem);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // patientList, totalPatientList and the visible sublist all share
                                // this one list object, so the swap below also reorders what they
                                // hold.
                                viewModel.totalPatientList = tempPatientList;
                                viewModel.patientList.setValue(tempPatientList);
                                viewModel.viewExpanded.setValue(false);

                                // Swaps with the first item rather than shifting: with [A, B, C,
                                // D] and C selected, the order becomes [C, B, A, D].
                                if (swapPosition != -1) {
                                    PatientItemModel object = tempPatientList.get(0);
                                    tempPatientList.set(0, tempPatientList.get(swapPosition));
                                    tempPatientList.set(swapPosition, object);
                                }

                                // With more than three patients the label counts the hidden ones,
                                // so seven patients give "View 4 more"; with three or fewer the
                                // label keeps its previous value.
                                int size = tempPatientList.size() - 3;
                                if (size > 3) {
                                    viewModel.viewButtonText.setValue("View " + size + " more");
                                } else if (tempPatientList.size() > 3) {
                                    viewModel.viewButtonText.setValue("View " + size + " more");
                                }
                                boolean expanded = viewModel.viewExpanded.getValue();
                                if (viewModel.totalPatientList != null && viewModel.totalPatientList.size() > 3) {
                                    // subList returns a view over the first three items of
                                    // totalPatientList, not a copy; postValue delivers it later on
                                    // the main thread.
                                    viewModel.visiblePatientList.postValue(viewModel.totalPatientList.subList(0, 3));
                                } else {
                                    viewModel.visiblePatientList.postValue(viewModel.totalPatientList);
                                }

                            } else {
                                // An empty array empties patientList, while totalPatientList and
                                // the visible list keep their old values.
                                viewModel.viewExpanded.setValue(false);
                                viewModel.patientList.setValue(Collections.emptyList());
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        // A body without PatientList is treated as having no patients.
                        viewModel.patientList.setValue(Collections.emptyList());
                        viewModel.viewExpanded.setValue(false);
                    }
                } catch (Exception e) {
                    // Errors outside the inner try, such as a PatientList value that is not an
                    // array, also empty the list.
                    viewModel.patientList.setValue(Collections.emptyList());
                    viewModel.viewExpanded.setValue(false);
                }
            }
        } else {
            // HTTP errors are only logged; the patient lists keep their previous values.
            CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000
                    , CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.DELIVERY_DETAILS.name());
        }
    }

    @Override
    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
        // On a network failure only the background flag changes: the address request is not
        // started and showLoader is left as it was.
        viewModel.hideBackground.setValue(false);
    }
}
