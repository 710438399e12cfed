/*
 * Shows a two-column grid of patients in a bottom sheet, built from the list and the prescriptions
 * already added. The caller sets list, addedPrescriptionDataModels and callback before showing it.
 * When the adapter reports a picked patient, this sheet opens PastPrescriptionsBottomSheet on the
 * hosting activity for that patient and then closes itself. The close text and the back arrow both
 * just dismiss the sheet.
 */
package com.nordevel.truemeds.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.prescription.OrderPrescriptionActivity;
import com.nordevel.truemeds.View.prescription.PastPrescriptionsBottomSheet;
import com.nordevel.truemeds.callbacks.PatientSelectionWithRxAdapterCallback;
import com.nordevel.truemeds.callbacks.PatientWithPrescGetSelectedPatientCallback;
import com.nordevel.truemeds.model.AddedPrescriptionDataModel;
import com.nordevel.truemeds.model.KeyValuePair;
import com.nordevel.truemeds.model.PatientWithPrescriptionDetails;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.EventManager;
import com.nordevel.truemeds.viewmodel.PatientWithPrescriptionChooserAdapter;

import java.util.ArrayList;
import java.util.List;

public class PatientWithPrescriptionBottomsheet extends BottomSheetDialogFragment implements PatientSelectionWithRxAdapterCallback, View.OnClickListener {


    public TextView tvClose;

    public ImageView imgBack;

    public RecyclerView patientSelectionRecyclerView;

    /**
     * Must be an OrderPrescriptionActivity, because selectedPatientPosAndId casts it to one.
     */
    public PatientWithPrescGetSelectedPatientCallback callback;

    public List<PatientWithPrescriptionDetails> list;

    public List<AddedPrescriptionDataModel> addedPrescriptionDataModels = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_patientwith_prescription_bottomsheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        CommonFunc.hideKeyboard(getActivity(), view);

        patientSelectionRecyclerView = view.findViewById(R.id.patientSelectionRecyclerView);
        tvClose = view.findViewById(R.id.tvClose);
        imgBack = view.findViewById(R.id.ivBack);
        patientSelectionRecyclerView.setHasFixedSize(true);
        patientSelectionRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter gets this sheet as its callback and reports selections through
        // selectedPatientPosAndId.
        PatientWithPrescriptionChooserAdapter patientWithPrescriptionChooserAdapter = new PatientWithPrescriptionChooserAdapter(LayoutInflater.from(getContext()), list, addedPrescriptionDataModels, this);
        patientSelectionRecyclerView.setAdapter(patientWithPrescriptionChooserAdapter);
        imgBack.setOnClickListener(this);
        tvClose.setOnClickListener(this);
    }

    @Override
    public void selectedPatientPosAndId(int pos, int patientId) {
        // A callback of any other type throws ClassCastException here.
        OrderPrescriptionActivity activity = (OrderPrescriptionActivity) callback;
        // Reads the patient through pos from the activity's list rather than this sheet's list, so
        // both lists must keep the same order.
        if (activity.patientWithPrescriptionDetails != null && activity.patientWithPrescriptionDetails.size() > 0) {
            List<Integer> ImageID = new ArrayList<>();
            if (OrderPrescriptionActivity.uploadedImagesList != null && OrderPrescriptionActivity.uploadedImagesList.size() > 0) {
                for (int i = 0; i < OrderPrescriptionActivity.uploadedImagesList.size(); i++) {
                    // Each uploaded image id must be a numeric string, or parseInt throws
                    // NumberFormatException, which nothing here catches.
                    ImageID.add(Integer.parseInt(OrderPrescriptionActivity.uploadedImagesList.get(i).getImageId()));
                }
            }

            PatientWithPrescriptionDetails data = activity.patientWithPrescriptionDetails.get(pos);
            PastPrescriptionsBottomSheet pastPrescriptionsBottomSheet = new PastPrescriptionsBottomSheet();
            Bundle bundle = new Bundle();
            pastPrescriptionsBottomSheet.setArguments(bundle);
            // The next sheet shares the activity's uploaded-images list and reports back to the
            // activity, not to this sheet.
            pastPrescriptionsBottomSheet.selectedModel = data;
            pastPrescriptionsBottomSheet.callback = activity;
            pastPrescriptionsBottomSheet.uploadedImagesList = OrderPrescriptionActivity.uploadedImagesList;
            pastPrescriptionsBottomSheet.setCancelable(false);
            // Shown on the activity's fragment manager, so it stays open after this sheet is
            // dismissed below.
            pastPrescriptionsBottomSheet.show(activity.getSupportFragmentManager(), "pastPrescriptionBottomsheet");

            try {
                List<KeyValuePair> keyValuePairs = new ArrayList<>();
                keyValuePairs.add(new KeyValuePair("customer_id", SharedPrefManager.getInstance().getLoggedInUserId()));
                keyValuePairs.add(new KeyValuePair("mobile", SharedPrefManager.getInstance().getLoggedInUserMobile()));
                // Any failure while logging the event is swallowed, so it cannot stop the
                // selection.
                EventManager.getInstance().logEvents("Uploadprescription_patientselected", keyValuePairs);
            } catch (Exception e) {
            }
        }

        // Dismisses even when the activity had no patients and no follow-up sheet was opened.
        if (getDialog() != null && getDialog().isShowing()) {
            getDialog().dismiss();
        }
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }


    @Override
    public void onClick(View view) {
        // Close and back do the same thing: each dismisses the dialog only if it is currently
        // showing.
        if (view.getId() == R.id.tvClose) {
            if (getDialog() != null && getDialog().isShowing()) {
                getDialog().dismiss();
            }
        }
        if (view.getId() == R.id.ivBack) {
            if (getDialog() != null && getDialog().isShowing()) {
                getDialog().dismiss();
            }
        }
    }
}
