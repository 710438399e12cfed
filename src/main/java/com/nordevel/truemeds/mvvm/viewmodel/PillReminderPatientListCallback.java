/*
 * Builds the patient lists for the pill-reminder screen from the all-patients reply. Each entry of
 * PatientList becomes a PatientItemModel with a localized relation label. Every parsed patient
 * goes into patientList and patientCount. patientListForDropdown keeps only the patients whose id
 * matches no reminder in reminderList. This runs after ReminderListCallback has posted the
 * reminders, and it clears the spinner and background that fetchAllPatients turned on, on every
 * outcome.
 */
package com.nordevel.truemeds.mvvm.viewmodel;

import androidx.annotation.NonNull;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.model.PatientItemModel;
import com.nordevel.truemeds.model.homepage.PillReminder;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PillReminderPatientListCallback implements Callback<ResponseBody> {
    private final PillReminderViewModel viewModel;

    public PillReminderPatientListCallback(PillReminderViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable throwable) {
        viewModel.showLoading.postValue(false);
        viewModel.hideBackground.postValue(false);
    }

    @Override
    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        // Both lists are filled locally and posted only after the loop, so observers get one
        // complete list per reply.
        ArrayList<PatientItemModel> patients = new ArrayList<>();
        ArrayList<PatientItemModel> patientsForDropdown = new ArrayList<>();
        // These are posted before the status check, so the spinner clears on success and error
        // replies alike.
        viewModel.showLoading.postValue(false);
        viewModel.hideBackground.postValue(false);

        if (response.isSuccessful()) {
            // Slow successes are logged with a blank message and the lower-case page name, while
            // the error path uses name() and the error text.
            if (((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000) > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog())
                CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.raw().code(), CommonFunc.getEndPoint(response), ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000), "", CommonFunc.ClickedOnPage.PILL_REMINDER.toString().toLowerCase());

            JSONObject jsonBody = Constants.getJsonResponseFromRaw(response);
            if (jsonBody != null) {
                try {
                    // Without a PatientList key the method returns before posting anything, so the
                    // count and both lists keep their previous values.
                    if (!jsonBody.has("PatientList"))
                        return;

                    JSONArray patientListArray = jsonBody.getJSONArray("PatientList");
                    // An empty array skips the loop but still posts a count of 0 and two empty
                    // lists.
                    if (patientListArray.length() > 0) {
                        for (int i = 0; i < patientListArray.length(); i++) {
                            // an entry that fails to parse is skipped
                            try {
                                JSONObject jsonObject = patientListArray.getJSONObject(i);
                                String patientId = jsonObject.getString("patientId");
                                boolean isPatientInReminderList = false;
                                List<PillReminder> pillReminderList = viewModel.reminderList.getValue();
                                // Reminder ids are compared as strings, so a reminder with patient
                                // id 42 matches the JSON patientId "42". A patient with any
                                // matching reminder is left out of the dropdown.
                                for (PillReminder pillReminder : pillReminderList) {
                                    String patientIdFromJson = String.valueOf(pillReminder.getPatientId());
                                    if (patientIdFromJson.equals(patientId)) {
                                        isPatientInReminderList = true;
                                        break;
                                    }
                                }
                                String patientName = jsonObject.getString("patientName");
                                String relationName = jsonObject.getString("relationName");
                                String age = jsonObject.getString("age");
                                int gender = jsonObject.getInt("gender");
                                int relationId = jsonObject.getInt("relationId");

                                // The first matching test wins. "Grandparents" gets the
                                // grandparent label, "Parents" the parent label, "Step sibling"
                                // the sibling label, and "Grandchildren" the grandchild label,
                                // because the child test before it needs an exact match. Text that
                                // matches nothing, such as "Father", falls through to the myself
                                // label.
                                if (relationName.toLowerCase().contains("grand") && relationName.toLowerCase().contains("parent")) {
                                    relationName = viewModel.mApplication.getString(R.string.txtGrandPatent);
                                } else if (relationName.equalsIgnoreCase("parent") || relationName.equalsIgnoreCase("parents")) {
                                    relationName = viewModel.mApplication.getString(R.string.txtParent);
                                } else if (relationName.toLowerCase().contains("sibling")) {
                                    relationName = viewModel.mApplication.getString(R.string.txtSibling);
                                } else if (relationName.toLowerCase().contains("spouse")) {
                                    relationName = viewModel.mApplication.getString(R.string.txtSpouse);
                                } else if (relationName.equalsIgnoreCase("child") || relationName.equalsIgnoreCase("childs")) {
                                    relationName = viewModel.mApplication.getString(R.string.txtChild);
                                } else if ((relationName.toLowerCase().contains("grand") && relationName.toLowerCase().contains("child"))) {
                                    relationName = viewModel.mApplication.getString(R.string.txtGrandChild);
                                } else if (relationName.toLowerCase().contains("other") || relationName.toLowerCase().contains("others")) {
                                    relationName = "Someone else";
                                } else {
                                    relationName = viewModel.mApplication.getString(R.string.txtMyself);
                                }
                                // patientLastName is optional and defaults to an empty string. The
                                // other five fields are required, and a missing one throws and
                                // skips the entry.
                                String patientLastName = "";
                                if (jsonObject.has("patientLastName"))
                                    patientLastName = jsonObject.getString("patientLastName");

                                PatientItemModel patientItemModel = new PatientItemModel(2, patientId, patientName, relationName, age, gender, relationId, false,patientLastName);
                                patients.add(patientItemModel);
                                if (!isPatientInReminderList) {
                                    // A separate instance is built for the dropdown, so the two
                                    // lists never share a PatientItemModel object.
                                    patientsForDropdown.add(new PatientItemModel(2, patientId, patientName, relationName, age, gender, relationId, false, patientLastName));
                                }
                            } catch (Exception ignore) {
                            }
                        }
                    }
                    // These posts sit inside the outer try, so a PatientList that is not an array
                    // makes getJSONArray throw and nothing is posted.
                    viewModel.patientCount.postValue(patients.size());
                    viewModel.patientList.postValue(patients);
                    viewModel.patientListForDropdown.postValue(patientsForDropdown);
                } catch (Exception ignore) {
                }
            }
        } else {
            // HTTP errors are only logged, and the lists keep their previous values.
            CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication,response.raw().code(), CommonFunc.getEndPoint(response),((response.raw().receivedResponseAtMillis()-response.raw().sentRequestAtMillis())/1000),CommonFunc.getErrorMessage(response),CommonFunc.ClickedOnPage.PILL_REMINDER.name());
        }
    }
}
