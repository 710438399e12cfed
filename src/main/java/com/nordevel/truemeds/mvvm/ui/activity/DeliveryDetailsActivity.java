/*
 * Runs the delivery-details step, where the user picks a patient and a delivery address before an
 * order continues. Intent extras choose the mode: a pageName of "ReOrderActivity" sends results
 * back to the caller, while other pages save the choice and move on to the order summary or return
 * RESULT_OK. The view model reloads the patient and address lists on every resume, and the
 * activity reacts to its LiveData and one-shot events by toggling add buttons, the loader, the
 * expandable patient list and item selection. Selection state is shared through the static
 * patientItemModel and addressDataModel, the view model's prevSelected ids and SharedPrefManager.
 * Save-and-continue turns that state into stored patient and address preferences.
 */
package com.nordevel.truemeds.mvvm.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.ActivityDeliveryDetailsBinding;
import com.nordevel.truemeds.model.AddressDataModel;
import com.nordevel.truemeds.model.PatientItemModel;
import com.nordevel.truemeds.mvvm.events.EventObserver;
import com.nordevel.truemeds.mvvm.viewmodel.DeliveryDetailsViewModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.EventManager;
import com.nordevel.truemeds.viewmodel.BaseActivity;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryDetailsActivity extends BaseActivity {

    public ActivityDeliveryDetailsBinding binding;
    public Context context;
    public DeliveryDetailsViewModel deliveryDetailsViewModel;
    /**
     * pageName decides which save path runs; only the exact value "ReOrderActivity" selects the
     * reorder flow. orderId is forwarded to the order summary. The other strings start empty and
     * are filled from the clicked patient during save before being written to preferences.
     */
    public String pageName = "", selectedFormattedAddress = "", selectedPatientRelation = "", selectedPatientGender = "",
            selectedPatientAge = "", orderId="";
    /**
     * Static, so it outlives this instance and is shared with any other instance; onCreate resets
     * it to null. It holds the last patient clicked or edited, and save reads it.
     */
    public static PatientItemModel patientItemModel;
    /**
     * Static like the patient model and reset in onCreate; it is set on an address click or edit,
     * and its serviceable flag is updated when the pincode result arrives.
     */
    public static AddressDataModel addressDataModel;
    /**
     * Zero means nothing chosen, and save rejects any id below 1. patientId keeps the id passed in
     * by the caller and is sent back unchanged in the reorder result.
     */
    public int selectedPatientId = 0, selectedAddressId = 0, patientId= 0;
    /**
     * Copied from the clicked address during save; a clicked but unserviceable address blocks
     * saving.
     */
    public boolean isAddServiceable = false;
    /**
     * Counts resumes so the viewed analytics event, already sent once in onCreate, is sent again
     * only on later resumes.
     */
    public int resumeCount = 0;
    /**
     * Defaults to this screen's tag unless the caller passes clicked_on_page; it is forwarded to
     * child screens and added to analytics events.
     */
    public String clickedOnPage = "delivery_details";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Clears the newly created ids before the first onResume reads them, so a value left by an
        // earlier screen is not taken as this screen's selection.
        SharedPrefManager.getInstance().setNewlyCreatedPatientId(0);
        SharedPrefManager.getInstance().setNewlyCreatedAddressId(0);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_details);
        // The provider scopes the view model to this activity, so its lists and prevSelected ids
        // survive configuration changes while the activity fields do not.
        deliveryDetailsViewModel = new ViewModelProvider(this).get(DeliveryDetailsViewModel.class);
        binding.setDeliverDetailsViewModel(deliveryDetailsViewModel);
        binding.setLifecycleOwner(this);

        if (getIntent().hasExtra("pageName")) {
            pageName = getIntent().getStringExtra("pageName");
            deliveryDetailsViewModel.pageName = getIntent().getStringExtra("pageName");
        }

        if (getIntent().hasExtra("orderId")) {
            orderId = getIntent().getStringExtra("orderId");
        }

        if (getIntent().hasExtra("clicked_on_page")){
            clickedOnPage = getIntent().getStringExtra("clicked_on_page");
        }

        // A passed patientId preselects that patient and also the last address chosen anywhere in
        // the app. Both go into the view model's prevSelected ids, which save prefers over later
        // item clicks.
        if (getIntent().hasExtra("patientId")){
            patientId = getIntent().getIntExtra("patientId",0);
            selectedPatientId = patientId;
            deliveryDetailsViewModel.prevSelectedPatientId =  getIntent().getIntExtra("patientId",0);
            deliveryDetailsViewModel.prevSelectedAddressId =  SharedPrefManager.getInstance().getLastSelectedAddressID();
            selectedAddressId = SharedPrefManager.getInstance().getLastSelectedAddressID();
        }

        // The light status bar flag needs API 23 or higher; it makes status icons dark on the
        // white bar, and any failure is ignored so the screen still opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                View decor = getWindow().getDecorView();
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            } catch (Exception e) {
            }
        }

        // These statics would otherwise keep the selection from an earlier visit of this screen.
        patientItemModel = null;
        addressDataModel = null;

        try {
            mixPanelEvent.sendMixPanelEvent("delivery_details_viewed",new JSONObject());
        } catch (Exception e){
            e.printStackTrace();
        }

        // Three loader states. Showing with hideBackground true gives an opaque white layer that
        // hides the content; showing with it false gives a transparent layer over visible content;
        // not showing removes the layer. The content and bottom bar become visible after any
        // change.
        deliveryDetailsViewModel.showLoader.observe(this, aBoolean -> {
            if (aBoolean && deliveryDetailsViewModel.hideBackground.getValue()) {
                binding.rlProgress.setBackground(ContextCompat.getDrawable(context, R.color.white));
                binding.rlProgress.setVisibility(View.VISIBLE);
            } else if (aBoolean && !deliveryDetailsViewModel.hideBackground.getValue()){
                binding.rlProgress.setBackground(ContextCompat.getDrawable(context, android.R.color.transparent));
                binding.rlProgress.setVisibility(View.VISIBLE);
            } else {
                binding.rlProgress.setBackground(null);
                binding.rlProgress.setVisibility(View.GONE);
            }
            binding.nestedScrollView.setVisibility(View.VISIBLE);
            binding.clBottomBar.setVisibility(View.VISIBLE);
        });

        // Each large add button appears only when its list is null or empty. For example, two
        // patients and no addresses hide the add-patient button and show the add-address button.
        deliveryDetailsViewModel.eventDataLoaded.observe(this, new EventObserver<>(aBoolean -> {

            if (deliveryDetailsViewModel.patientList.getValue() != null) {
                if (deliveryDetailsViewModel.patientList.getValue().size() > 0) {
                    binding.btnAddPatient.setVisibility(View.GONE);
                } else {
                    binding.btnAddPatient.setVisibility(View.VISIBLE);
                }
            } else {
                binding.btnAddPatient.setVisibility(View.VISIBLE);
            }

            if (deliveryDetailsViewModel.addressList.getValue() != null) {
                if (deliveryDetailsViewModel.addressList.getValue().size() > 0) {
                    binding.btnAddAddress.setVisibility(View.GONE);
                } else {
                    binding.btnAddAddress.setVisibility(View.VISIBLE);
                }
            } else {
                binding.btnAddAddress.setVisibility(View.VISIBLE);
            }

        }));

        // Each error message from the view model is shown once in a one-button alert.
        deliveryDetailsViewModel.eventShowAlert.observe(this, new EventObserver<>(errorMsg -> Constants.dialogOneButtons(
                DeliveryDetailsActivity.this, getApplication().getApplicationContext().getString(R.string.txtAlert),
                (String) errorMsg, getApplication().getApplicationContext().getString(R.string.txtOk), Constants.EmptyStates.SOMETHING_NOT_RIGHT, null)));

        // The back event is logged with the user's mobile number and id before normal back
        // handling runs.
        binding.ivBack.setOnClickListener(v -> {
            EventManager.getInstance().logEvents("DeliveryDetailsActivity_back", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));
            onBackPressed();
        });

        // A variant id below 1 means the patient experiment variant is not set yet. This tap shows
        // the loader and asks the view model to set the user category instead of opening the
        // patient form. Once a variant exists, the form opens in add mode.
        binding.btnAddPatient.setOnClickListener(v -> {

            if (SharedPrefManager.getInstance().getPrefPatientExperimentVariantId() < 1){
                deliveryDetailsViewModel.showLoader.postValue(true);
                deliveryDetailsViewModel.setUserCategory("patient_experiment", "patient_experiment");
            } else {
                Intent i = new Intent(context, PatientDetailsActivity.class);
                i.putExtra("isMySelfExists", deliveryDetailsViewModel.isMySelfExists);
                i.putExtra("clicked_on_page", clickedOnPage);
                i.putExtra("cta", "add");

                // The analytics call sits inside try/finally so a JSON error is only printed and
                // never stops the form from opening.
                try {
                    sendAddPatientEventToMixpanel();
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    startActivity(i);
                }
            }
        });

        // Same experiment gate as the add-patient button. In addition, when this is a reorder,
        // either by the stored flag or by pageName, adding a patient shows the discard-order
        // dialog instead of opening the form.
        binding.tvAddNewPatient.setOnClickListener(v -> {

            if (SharedPrefManager.getInstance().getPrefPatientExperimentVariantId() < 1){
                deliveryDetailsViewModel.showLoader.postValue(true);
                deliveryDetailsViewModel.setUserCategory("patient_experiment", "patient_experiment");
            } else {
                if (SharedPrefManager.getInstance().getIsReOrder()){
                    showUpdateDialog();
                } else {
                    if (pageName != null && pageName.equals("ReOrderActivity")){
                        showUpdateDialog();
                    } else {
                        Intent i = new Intent(context, PatientDetailsActivity.class);
                        i.putExtra("isMySelfExists", deliveryDetailsViewModel.isMySelfExists);
                        i.putExtra("clicked_on_page", clickedOnPage);
                        i.putExtra("cta", "add");

                        try {
                            sendAddPatientEventToMixpanel();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            startActivity(i);
                        }
                  }
                }
            }
        });

        // The view model's request to open the patient form uses exactly the same gate and reorder
        // rules as the add-new-patient link.
        deliveryDetailsViewModel.eventOpenPatientDetailsActivity.observe(this, new EventObserver<>(isClicked -> {
            if (SharedPrefManager.getInstance().getPrefPatientExperimentVariantId() < 1){
                deliveryDetailsViewModel.showLoader.postValue(true);
                deliveryDetailsViewModel.setUserCategory("patient_experiment", "patient_experiment");
            } else {
                if (SharedPrefManager.getInstance().getIsReOrder()){
                    showUpdateDialog();
                } else {
                    if (pageName != null && pageName.equals("ReOrderActivity")){
                        showUpdateDialog();
                    } else {
                        Intent i = new Intent(context, PatientDetailsActivity.class);
                        i.putExtra("isMySelfExists", deliveryDetailsViewModel.isMySelfExists);
                        i.putExtra("clicked_on_page", clickedOnPage);
                        i.putExtra("cta", "add");

                        try {
                            sendAddPatientEventToMixpanel();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            startActivity(i);
                        }
                    }
                }
            }
        }));

        // This path marks the new address as preselected and passes whether home and office
        // addresses already exist, so the form knows which types are taken.
        binding.btnAddAddress.setOnClickListener(v -> {
            Intent i = new Intent(context, AddressDetailsActivity.class);
            i.putExtra("isHomeAvailable", deliveryDetailsViewModel.isHomeAvailable);
            i.putExtra("isOfficeAvailable", deliveryDetailsViewModel.isOfficeAvailable);
            i.putExtra("preselected", true);
            i.putExtra("clicked_on_page", clickedOnPage);
            i.putExtra("cta", "add");

            try {
                sendAddAddressEventToMixpanel();
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                startActivity(i);
            }
        });

        // Unlike the large add-address button, this link does not send the preselected flag.
        binding.tvAddNewAddress.setOnClickListener(v -> {
            Intent i = new Intent(context, AddressDetailsActivity.class);
            i.putExtra("isHomeAvailable", deliveryDetailsViewModel.isHomeAvailable);
            i.putExtra("isOfficeAvailable", deliveryDetailsViewModel.isOfficeAvailable);
            i.putExtra("clicked_on_page", clickedOnPage);
            i.putExtra("cta", "add");

            try {
                sendAddAddressEventToMixpanel();
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                startActivity(i);
            }
        });

        // Toggles the patient list between its first three entries and the full list. A null
        // expanded value counts as collapsed. For example, five patients while collapsed post all
        // five, set the button to "View Less" and mark the list expanded. Collapsing posts
        // subList(0, 3), a view backed by totalPatientList, and fewer than three entries make
        // subList throw, which the empty catch swallows. itemCount would be 2 for five patients.
        deliveryDetailsViewModel.eventButtonViewMoreClicked.observe(this, new EventObserver<>(aBoolean -> {
            try {
                boolean isViewExpanded = Boolean.TRUE.equals(deliveryDetailsViewModel.viewExpanded.getValue());
                List<PatientItemModel> patientModelList = deliveryDetailsViewModel.totalPatientList;
                if (patientModelList != null) {
                    int itemCount = patientModelList.size()-3;
                    if (isViewExpanded) {
                        deliveryDetailsViewModel.visiblePatientList.postValue(patientModelList.subList(0, 3));
                        if (Objects.requireNonNull(deliveryDetailsViewModel.visiblePatientList.getValue()).size() > 3) {
                            deliveryDetailsViewModel.viewButtonText.postValue("View " + itemCount + " more items");
                        }
                    }else {
                        deliveryDetailsViewModel.visiblePatientList.postValue(patientModelList);
                        deliveryDetailsViewModel.viewButtonText.postValue("View Less");
                    }
                    // The flag is flipped after the list is posted, so the next tap takes the
                    // other branch.
                    deliveryDetailsViewModel.viewExpanded.postValue(!isViewExpanded);
                }
            }catch (Exception e){
            }
        }));

        // Save runs one of two paths depending on pageName. The reorder path returns the choice to
        // the caller, and any other path writes preferences and moves forward.
        binding.btnSaveAndContinue.setOnClickListener(v -> {

                // The reorder path first checks for a patient change. If a patient was clicked and
                // the stored patient id is set but differs from the id passed in, the discard
                // dialog shows instead of saving. For example, stored 12 and passed 15 triggers
                // the dialog.
                if (pageName.equals("ReOrderActivity")){
                    int previousPatientId = SharedPrefManager.getInstance().getPatientId();
                    if (patientItemModel != null && (previousPatientId > 0 && (previousPatientId != patientId))) {
                        showUpdateDialog();
                    } else {
                        if (addressDataModel != null){
                            selectedAddressId = Integer.parseInt(addressDataModel.getAddressId());
                            isAddServiceable = addressDataModel.isServiceable();
                        }
                        if (patientItemModel != null) {
                            selectedPatientId = Integer.parseInt(patientItemModel.getPatientId());
                            selectedPatientAge = patientItemModel.getAge();
                            selectedPatientGender = patientItemModel.getGenderName();
                            selectedPatientRelation = patientItemModel.getPatientRelation();
                            SharedPrefManager.getInstance().setPatientType(patientItemModel.getPatientRelation());
                            SharedPrefManager.getInstance().setCurrentUserGender(patientItemModel.getGenderName());
                            SharedPrefManager.getInstance().setCurrentUserAge(patientItemModel.getAge());
                        }

                        // The prevSelected ids override the ids taken from the clicked models.
                        // When none is set, the stored preference id is used and cached back into
                        // the view model, so a later save sees the same value.
                        if (deliveryDetailsViewModel.prevSelectedPatientId > 0){
                            selectedPatientId = deliveryDetailsViewModel.prevSelectedPatientId;
                        } else {
                            deliveryDetailsViewModel.prevSelectedPatientId = SharedPrefManager.getInstance().getPatientId();
                            selectedPatientId = deliveryDetailsViewModel.prevSelectedPatientId;
                        }

                        if (deliveryDetailsViewModel.prevSelectedAddressId > 0){
                            selectedAddressId = deliveryDetailsViewModel.prevSelectedAddressId;
                        } else {
                            deliveryDetailsViewModel.prevSelectedAddressId = SharedPrefManager.getInstance().getAddressId();
                            selectedAddressId = deliveryDetailsViewModel.prevSelectedAddressId;
                        }

                        // Checks run in a fixed order, and the first failure shows its toast. Null
                        // or both-empty lists, then no patients, then no addresses, then no
                        // patient id, then no address id, then a clicked address that is not
                        // serviceable.
                        if (deliveryDetailsViewModel.addressList.getValue() == null || deliveryDetailsViewModel.patientList.getValue() == null || (deliveryDetailsViewModel.addressList.getValue().size()<=0 && deliveryDetailsViewModel.patientList.getValue().size()<=0)){
                            CommonFunc.showCustomToastMessage(context, getString(R.string.addPersonalAddressDetails));
                        } else if (deliveryDetailsViewModel.patientList.getValue().size()<=0){
                            CommonFunc.showCustomToastMessage(context, getString(R.string.addPersonalDetails));
                        } else if (deliveryDetailsViewModel.addressList.getValue().size()<=0){
                            CommonFunc.showCustomToastMessage(context, getString(R.string.addAddressDetails));
                        } else if(selectedPatientId < 1) {
                            CommonFunc.showCustomToastMessage(context, getString(R.string.selectPatientDetails));
                        } else if(selectedAddressId < 1){
                            CommonFunc.showCustomToastMessage(context, getString(R.string.selectAddressDetails));
                        } else if (addressDataModel != null && !isAddServiceable){
                            CommonFunc.showCustomToastMessage(context, getString(R.string.selectAddressDetails));
                        } else {
                            SharedPrefManager.getInstance().setIsAddressAvailForPinCode(true);
                            SharedPrefManager.getInstance().setPatientId(selectedPatientId);
                            SharedPrefManager.getInstance().setPatientType(selectedPatientRelation);
                            SharedPrefManager.getInstance().setCurrentUserGender(selectedPatientGender);
                            SharedPrefManager.getInstance().setCurrentUserAge(selectedPatientAge);
                            SharedPrefManager.getInstance().setAddressId(selectedAddressId);
                            // City and state fall back to empty strings when no address was
                            // clicked on this visit, since the address id then comes from
                            // prevSelected or preferences.
                            SharedPrefManager.getInstance().setSelectedCity(addressDataModel == null ? "" : addressDataModel.getCityName());
                            SharedPrefManager.getInstance().setSelectedState(addressDataModel == null ? "" : addressDataModel.getStateName());

                            // false tells the caller to keep the order; only the dialog's Yes
                            // passes true.
                            callBackToReorderActivity(false);
                        }
                    }
                } else {
                    // Unlike the reorder path, the whole non-reorder path is wrapped in a try, so
                    // a null list or a non-numeric id or pincode ends in the catch's toast and the
                    // screen stays open.
                    try {
                        if (addressDataModel != null){
                            selectedAddressId = Integer.parseInt(addressDataModel.getAddressId());
                            isAddServiceable = addressDataModel.isServiceable();
                        }

                        if (patientItemModel != null) {
                            selectedPatientId = Integer.parseInt(patientItemModel.getPatientId());
                            selectedPatientAge = patientItemModel.getAge();
                            selectedPatientGender = patientItemModel.getGenderName();
                            selectedPatientRelation = patientItemModel.getPatientRelation();
                            SharedPrefManager.getInstance().setPatientType(patientItemModel.getPatientRelation());
                            SharedPrefManager.getInstance().setCurrentUserGender(patientItemModel.getGenderName());
                            SharedPrefManager.getInstance().setCurrentUserAge(patientItemModel.getAge());
                        }

                        if (deliveryDetailsViewModel.prevSelectedPatientId > 0){
                            selectedPatientId = deliveryDetailsViewModel.prevSelectedPatientId;
                        } else {
                            deliveryDetailsViewModel.prevSelectedPatientId = SharedPrefManager.getInstance().getPatientId();
                            selectedPatientId = deliveryDetailsViewModel.prevSelectedPatientId;
                        }

                        if (deliveryDetailsViewModel.prevSelectedAddressId > 0){
                            selectedAddressId = deliveryDetailsViewModel.prevSelectedAddressId;
                        } else {
                            deliveryDetailsViewModel.prevSelectedAddressId = SharedPrefManager.getInstance().getAddressId();
                            selectedAddressId = deliveryDetailsViewModel.prevSelectedAddressId;
                        }

                        // Same validation order as the reorder path, but without the explicit null
                        // checks on the lists.
                        if (deliveryDetailsViewModel.addressList.getValue().size()<=0 && deliveryDetailsViewModel.patientList.getValue().size()<=0){
                            CommonFunc.showCustomToastMessage(context, getString(R.string.addPersonalAddressDetails));
                        } else if (deliveryDetailsViewModel.patientList.getValue().size()<=0){
                            CommonFunc.showCustomToastMessage(context, getString(R.string.addPersonalDetails));
                        } else if (deliveryDetailsViewModel.addressList.getValue().size()<=0){
                            CommonFunc.showCustomToastMessage(context, getString(R.string.addAddressDetails));
                        } else if(selectedPatientId < 1) {
                            CommonFunc.showCustomToastMessage(context, getString(R.string.selectPatientDetails));
                        } else if(selectedAddressId < 1){
                            CommonFunc.showCustomToastMessage(context, getString(R.string.selectAddressDetails));
                        } else if (addressDataModel != null && !isAddServiceable){
                            CommonFunc.showCustomToastMessage(context, getString(R.string.selectAddressDetails));
                        } else {
                            SharedPrefManager.getInstance().setIsAddressAvailForPinCode(true);
                            SharedPrefManager.getInstance().setPatientId(selectedPatientId);
                            SharedPrefManager.getInstance().setAddressId(selectedAddressId);
                            SharedPrefManager.getInstance().setPatientType(selectedPatientRelation);
                            SharedPrefManager.getInstance().setCurrentUserGender(selectedPatientGender);
                            SharedPrefManager.getInstance().setCurrentUserAge(selectedPatientAge);

                            if (patientItemModel != null) {
                                // In variant "B" the stored name gets the last name appended
                                // unless the name already contains it. For example, "First" with
                                // "Last" becomes "First Last", while "First Last" stays as is. A
                                // null last name becomes "", which every name contains, so the
                                // name is stored unchanged.
                                if (SharedPrefManager.getInstance().getPrefPatientExperimentVariant().equals("B")) {
                                    String lastName = patientItemModel.getPatientLastName() == null ? "" : patientItemModel.getPatientLastName();
                                    if (patientItemModel.getPatientName().contains(lastName)) {
                                        SharedPrefManager.getInstance().setPatientName(patientItemModel.getPatientName());
                                    } else {
                                        SharedPrefManager.getInstance().setPatientName(patientItemModel.getPatientName() + " " + lastName);
                                    }
                                } else {
                                    SharedPrefManager.getInstance().setPatientName(patientItemModel.getPatientName());
                                }
                                // Type, age and gender are written again straight from the clicked
                                // patient. They override the values written just above only when a
                                // patient was clicked.
                                SharedPrefManager.getInstance().setPatientType(patientItemModel.getPatientRelation());
                                SharedPrefManager.getInstance().setCurrentUserAge(patientItemModel.getAge());
                                SharedPrefManager.getInstance().setCurrentUserGender(patientItemModel.getGenderName());
                            }

                            if (addressDataModel != null) {
                                selectedFormattedAddress = addressDataModel.getFormattedAddress();
                                SharedPrefManager.getInstance().setAddress(selectedFormattedAddress);
                                // The pincode is parsed to int, so it must be numeric; any
                                // exception lands in the catch below, which shows a message, and
                                // the screen stays open.
                                SharedPrefManager.getInstance().setPincode(Integer.parseInt(addressDataModel.getPincode()));
                                // Appending "" turns the address type into the String that
                                // setAddressType receives here.
                                SharedPrefManager.getInstance().setAddressType(addressDataModel.getAddressType()+"");
                                SharedPrefManager.getInstance().setSelectedCity(addressDataModel.getCityName());
                                SharedPrefManager.getInstance().setSelectedState(addressDataModel.getStateName());
                            }

                            // In one-click-substitution variant "A", the order summary opens with
                            // CLEAR_TOP and the order id and source tags. Any other variant
                            // returns RESULT_OK with a FROM_SCREEN marker to the caller.
                            if (SharedPrefManager.getInstance().getOneClickSubstitutionVariant().equals("A")) {
                                startActivity(new Intent(this, OrderSummaryActivity.class)
                                        .putExtra("orderId", orderId)
                                        .putExtra("launchFrom", "deliveryDetails")
                                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        .putExtra("clicked_on_page", "delivery_details_page")
                                        .putExtra("page_section", "main"));
                            }  else {
                                Intent intent = new Intent();
                                intent.putExtra("FROM_SCREEN", "DeliveryDetail");
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }

                            // The screen closes on both branches after a successful save.
                            finish();
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                        CommonFunc.showCustomToastMessage(context, getString(R.string.selectAddressDetails));
                    }
                }
        });

        // In reorder mode, tapping a patient other than the preselected one only shows the discard
        // dialog, and tapping the same one records it. The ids are compared as strings, so
        // prevSelectedPatientId is converted first. In other modes, every visible item is
        // unselected and the one with a matching id is selected, becomes patientItemModel and sets
        // prevSelectedPatientId so save uses it. The same list is then posted again to redraw.
        // Exceptions are swallowed.
        deliveryDetailsViewModel.eventPatientItemClicked.observe(this, new EventObserver<>(o -> {
            try {
                if (pageName != null && pageName.equals("ReOrderActivity")){
                    PatientItemModel clickedPatient = (PatientItemModel) o;
                    if (!clickedPatient.getPatientId().equals(String.valueOf(deliveryDetailsViewModel.prevSelectedPatientId))){
                        showUpdateDialog();
                    } else {
                        patientItemModel = clickedPatient;
                    }
                } else {
                    patientItemModel = (PatientItemModel) o;
                    List<PatientItemModel> list = deliveryDetailsViewModel.visiblePatientList.getValue();
                    for (PatientItemModel data : list) {
                        data.setSelected(false);
                        if (data.getPatientId().equals(patientItemModel.getPatientId())) {
                            patientItemModel = data;
                            selectedPatientId = Integer.parseInt(patientItemModel.getPatientId());
                            deliveryDetailsViewModel.prevSelectedPatientId = selectedPatientId;
                            data.setSelected(true);
                        }
                    }
                    deliveryDetailsViewModel.visiblePatientList.postValue(list);
                }
            }catch (Exception e){

            }
        }));

        // The view model can request the discard dialog directly, for example when it detects a
        // patient change.
        deliveryDetailsViewModel.eventShowPatientChangeAlert.observe(this, new EventObserver<>(o -> {
            showUpdateDialog();
        }));

        // Same intent as the large add-address button, including the preselected flag.
        deliveryDetailsViewModel.eventOpenAddressDetailsActivity.observe(this, new EventObserver<>(aVoid -> {
            Intent i = new Intent(context, AddressDetailsActivity.class);
            i.putExtra("isHomeAvailable", deliveryDetailsViewModel.isHomeAvailable);
            i.putExtra("isOfficeAvailable", deliveryDetailsViewModel.isOfficeAvailable);
            i.putExtra("preselected", true);
            i.putExtra("clicked_on_page", clickedOnPage);
            i.putExtra("cta", "add");

            try {
                sendAddAddressEventToMixpanel();
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                startActivity(i);
            }
        }));

        // Editing uses the same experiment gate as adding. Otherwise the edited patient's id
        // becomes prevSelectedPatientId, so that patient stays selected after returning, and the
        // form opens in edit mode with the model as "NewPatient". A non-numeric id makes parseInt
        // throw, and the empty catch then skips opening the form.
        deliveryDetailsViewModel.eventPatientEditClicked.observe(this, new EventObserver<>(o -> {
            if (SharedPrefManager.getInstance().getPrefPatientExperimentVariantId() < 1){
                deliveryDetailsViewModel.showLoader.postValue(true);
                deliveryDetailsViewModel.setUserCategory("patient_experiment", "patient_experiment");
            } else {
                try {
                    patientItemModel = (PatientItemModel) o;
                    deliveryDetailsViewModel.prevSelectedPatientId = Integer.parseInt(patientItemModel.getPatientId());
                    Intent i = new Intent(context, PatientDetailsActivity.class);
                    if (patientItemModel != null) {
                        i.putExtra("NewPatient", patientItemModel);
                    }
                    i.putExtra("isMySelfExists", deliveryDetailsViewModel.isMySelfExists);
                    i.putExtra("clicked_on_page", clickedOnPage);
                    i.putExtra("cta", "edit");

                    startActivity(i);
                }catch (Exception e){
                }
            }
        }));

        // The click is stored at once, but the list selection changes only when pinCodeResult
        // answers. The pincode call is made only for exactly six characters, so an address with
        // any other pincode length is stored but never marked selected.
        deliveryDetailsViewModel.eventAddressItemClicked.observe(this, new EventObserver<>(o -> {
            addressDataModel = (AddressDataModel) o;
                if (addressDataModel.getPincode() != null && addressDataModel.getPincode().length() == 6) {
                    deliveryDetailsViewModel.callPincodeApi(addressDataModel.getPincode(), false, Integer.parseInt(addressDataModel.getAddressId()), true);
                }
            }));

        // A serviceable answer clears every address's selection, then selects the clicked one and
        // marks it serviceable. Any other answer unmarks only the clicked address and leaves the
        // others unchanged. The same list instance is posted back so the adapter redraws.
        deliveryDetailsViewModel.pinCodeResult.observe(this, isServiceable -> {
            List<AddressDataModel> list = deliveryDetailsViewModel.addressList.getValue();
            if (isServiceable && addressDataModel != null) {
                for (AddressDataModel data : list) {
                    data.setSelected(false);
                    if (data.getAddressId().equals(addressDataModel.getAddressId())) {
                        data.setSelected(true);
                        data.setServiceable(true);
                    }
                }
            } else {
                for (AddressDataModel data : list) {
                    if (addressDataModel != null && data.getAddressId().equals(addressDataModel.getAddressId())) {
                        data.setSelected(false);
                        data.setServiceable(false);
                    }
                }
            }
            deliveryDetailsViewModel.addressList.postValue(list);
        });

        // Editing also makes this address the current addressDataModel, and the form receives it
        // as "Data" with isEdit set.
        deliveryDetailsViewModel.eventAddressEditClicked.observe(this, new EventObserver<>(o -> {
                addressDataModel = (AddressDataModel) o;
                Intent i = new Intent(context, AddressDetailsActivity.class);
                i.putExtra("isEdit", true);
                i.putExtra("Data", addressDataModel);
                i.putExtra("isHomeAvailable", deliveryDetailsViewModel.isHomeAvailable);
                i.putExtra("isOfficeAvailable", deliveryDetailsViewModel.isOfficeAvailable);
                i.putExtra("clicked_on_page", clickedOnPage);
                i.putExtra("cta", "edit");
                startActivity(i);
        }));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The result carries patient id and name from preferences, so it reflects whatever was stored
     * last; the save path writes preferences just before calling here. discardOrder tells the
     * caller whether to drop the order.
     */
    public void callBackToReorderActivity(boolean isDiscardOrder){
        Intent returnIntent = new Intent()
                .putExtra("selectedPatientId", SharedPrefManager.getInstance().getPatientId())
                .putExtra("selectedPatientName", SharedPrefManager.getInstance().getPatientName())
                .putExtra("patientId", patientId)
                .putExtra("discardOrder", isDiscardOrder);
        // With a clicked address, the result and preferences get its id, pincode and a label of
        // "line1, city, state, pincode". Both the id and the pincode must be numeric strings, or
        // parseInt throws before the result is set.
        if (addressDataModel != null){
            returnIntent.putExtra("selectedAddressName", addressDataModel.getAddressline1()+", "+addressDataModel.getCityName()+", "+addressDataModel.getStateName()+", "+addressDataModel.getPincode()).
                    putExtra("selectedAddressId", Integer.parseInt(addressDataModel.getAddressId()));
            SharedPrefManager.getInstance().setAddressType(addressDataModel.getAddressType());
            SharedPrefManager.getInstance().setAddressId(Integer.parseInt(addressDataModel.getAddressId()));
            SharedPrefManager.getInstance().setPincode(Integer.parseInt(addressDataModel.getPincode()));
            SharedPrefManager.getInstance().setAddress(addressDataModel.getAddressline1()+", "+addressDataModel.getCityName()+", "+addressDataModel.getStateName()+", "+addressDataModel.getPincode());
            SharedPrefManager.getInstance().setSelectedCity(addressDataModel.getCityName());
            SharedPrefManager.getInstance().setSelectedState(addressDataModel.getStateName());
        }
        // Result code 2 is used rather than RESULT_OK, so the caller must check for 2 to read
        // these extras.
        setResult(2, returnIntent);
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Any id above 0 is treated as just created by a child screen and becomes the selection.
        // Both values are then reset to 0 so each is used only once.
        if (SharedPrefManager.getInstance().getNewlyCreatedPatientId() > 0){
            deliveryDetailsViewModel.prevSelectedPatientId = SharedPrefManager.getInstance().getNewlyCreatedPatientId();
            selectedPatientId = deliveryDetailsViewModel.prevSelectedPatientId;
        }

        if (SharedPrefManager.getInstance().getNewlyCreatedAddressId() > 0){
            deliveryDetailsViewModel.prevSelectedAddressId = SharedPrefManager.getInstance().getNewlyCreatedAddressId();
            selectedAddressId = deliveryDetailsViewModel.prevSelectedAddressId;
        }

        SharedPrefManager.getInstance().setNewlyCreatedPatientId(0);
        SharedPrefManager.getInstance().setNewlyCreatedAddressId(0);

        // Reloads both lists on every resume, so additions and edits made in child screens appear
        // when the user returns.
        deliveryDetailsViewModel.callApi();

        try {
            // The first resume follows onCreate, which already sent the viewed event, so only the
            // second and later resumes send it. For example, opening the screen gives count 1 and
            // no event, and returning from the address form gives count 2 and sends it.
            resumeCount++;
            if (resumeCount > 1){
                mixPanelEvent.sendMixPanelEvent("delivery_details_viewed",new JSONObject());
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends the add-address analytics event tagged with the source page. put can throw
     * JSONException, which callers catch before starting the form in finally.
     */
    public final void sendAddAddressEventToMixpanel() throws JSONException {
        JSONObject addAddressClickedObj = new JSONObject();
        addAddressClickedObj.put("clicked_on_page", clickedOnPage);
        mixPanelEvent.sendMixPanelEvent("add_address_clicked",addAddressClickedObj);
    }

    /**
     * Patient counterpart of the add-address event, with the same source-page property and the
     * same JSONException contract.
     */
    public final void sendAddPatientEventToMixpanel() throws JSONException {
        JSONObject addPatientClickedObj = new JSONObject();
        addPatientClickedObj.put("clicked_on_page", clickedOnPage);
        mixPanelEvent.sendMixPanelEvent("add_patient_clicked",addPatientClickedObj);
    }

    /**
     * Builds a non-cancelable confirm dialog, so the user must pick an option. No only dismisses
     * it. Yes returns to the caller with discardOrder true and closes this screen.
     */
    public final void showUpdateDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View updateDialogView = inflater.inflate(R.layout.update_patient_info_delivery_details, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(updateDialogView);

        AppCompatTextView tvYes = updateDialogView.findViewById(R.id.tvYes);
        AppCompatTextView tvNo = updateDialogView.findViewById(R.id.tvNo);

        tvNo.setOnClickListener(v1 -> {
            dialog.dismiss();
        });
        tvYes.setOnClickListener(v2 -> {
            dialog.dismiss();
            callBackToReorderActivity(true);
            finishActivity(0);
        });
        dialog.setCancelable(false);
        dialog.show();

        // The dialog is sized to 80% of the screen width; for example, a 1080-pixel-wide display
        // gives 864 pixels. The default background is made transparent so only the inflated layout
        // is drawn.
        final DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        final int width = metrics.widthPixels;

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = (int) (width * 0.80f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setAttributes(params);
    }
}
