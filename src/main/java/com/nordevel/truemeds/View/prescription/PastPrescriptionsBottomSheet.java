/*
 * Shows a bottom sheet that lists one patient's past prescription images, grouped under "Uploaded
 * on" date headings with the newest group first. The caller fills the public fields selectedModel,
 * uploadedImagesList and callback before the sheet is shown; the view setup then groups
 * selectedModel's prescriptions by formatted date and renders one grid of selectable tiles per
 * group. Ticking a tile adds its image id and full URL to UploadedPresMap, up to 10 entries. The
 * upload button passes that map to the hosting OrderPrescriptionActivity, which callback must be,
 * and closes the sheet. Tapping an image opens a preview sheet over every rendered image, kept in
 * tempPreviewList in display order.
 */
package com.nordevel.truemeds.View.prescription;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.bottomsheet.PrescriptionUploadedBottomSheet;
import com.nordevel.truemeds.interfaces.UploadPastPrescriptionCallback;
import com.nordevel.truemeds.model.AddedPrescriptionDataModel;
import com.nordevel.truemeds.model.PatientPrescriptionsModel;
import com.nordevel.truemeds.model.PatientWithPrescriptionDetails;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.EventManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PastPrescriptionsBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    public TextView tvClose, textViewPatientName, textViewUpload;
    public ImageView imgBack;
    public PatientWithPrescriptionDetails selectedModel;

    public LinearLayout linearLayoutMainContainer;

    /**
     * Selected images, keyed by image id, with the bucket base URL plus image path as the value.
     * It is recreated in onViewCreated, so selections do not survive a new view, and
     * onPrescriptionCheckChanged keeps it at 10 entries or fewer.
     */
    public HashMap<Integer, String> UploadedPresMap;
    public List<AddedPrescriptionDataModel> uploadedImagesList;
    public UploadPastPrescriptionCallback callback;
    /**
     * Every rendered prescription in the order the groups are drawn, newest date first. Preview
     * positions are indexes into this list, so it must be filled in the same order the tiles are
     * added.
     */
    public List<PatientPrescriptionsModel> tempPreviewList;
    public PastPrescriptionsBottomSheet() {
    }

    /**
     * Runs from the checkbox click listener, after the checkbox has already flipped its own state,
     * so isChecked() is the new state. A new tick is kept only when fewer than 10 images are
     * selected and this id is not already in the map; otherwise the tick is undone. For example,
     * with 10 images selected, an eleventh tick finds size 10, fails the < 10 test, shows a toast
     * and unchecks. Unticking removes the id.
     */
    public void onPrescriptionCheckChanged(CheckBox checkBoxPastPrescItem, PatientPrescriptionsModel model, View view) {
        if (checkBoxPastPrescItem.isChecked()) {
            if (UploadedPresMap.size() < 10) {
                if (!UploadedPresMap.containsKey(model.getImageId())) {
                    EventManager.getInstance().logFbEvents("Uploadprescription_prescriptionselected");
                    EventManager.getInstance().logEvents("Uploadprescription_prescriptionselected", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "PastUploadedPrescription", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));
                    changeTextAppearance(checkBoxPastPrescItem, "#0071BC", "Selected");
                    UploadedPresMap.put(model.getImageId(), Constants.getBucketBaseUrl() + model.getImagePath());
                } else {
                    // getActivity() can be null once the fragment is detached, and building a
                    // Toast then throws; the empty catch keeps the revert below running.
                    try {
                        Toast.makeText(getActivity(), "This image is already added", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }

                    checkBoxPastPrescItem.setChecked(false);
                    changeTextAppearance(checkBoxPastPrescItem, "#8897A2", "Select");
                }
            } else {
                try {
                    Toast.makeText(getActivity(), "You can only upload 10 images at a time", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                checkBoxPastPrescItem.setChecked(false);
                changeTextAppearance(checkBoxPastPrescItem, "#8897A2", "Select");
            }
        } else {
            checkBoxPastPrescItem.setChecked(false);
            changeTextAppearance(checkBoxPastPrescItem, "#8897A2", "Select");
            UploadedPresMap.remove(model.getImageId());
        }
        // The upload button is visible only while at least one image is selected, so an empty
        // selection cannot be submitted from it.
        if (UploadedPresMap.size() > 0) {
            textViewUpload.setVisibility(View.VISIBLE);
        } else {
            textViewUpload.setVisibility(View.GONE);
        }
    }

    /**
     * Hands the live selection map to the hosting activity and then dismisses the sheet. callback
     * must be an OrderPrescriptionActivity, or the cast throws ClassCastException. With nothing
     * selected, the sheet stays open and shows a hint instead.
     */
    public void onUploadClicked(View view) {
        ArrayList<Integer> ids = new ArrayList<>();
        if (UploadedPresMap != null && UploadedPresMap.size() > 0) {
            for (Map.Entry<Integer, String> entry : UploadedPresMap.entrySet()) {
                ids.add(entry.getKey());
            }
            ((OrderPrescriptionActivity) callback).uploadSelectedPrescription(UploadedPresMap);
            if (getDialog() != null && getDialog().isShowing())
                getDialog().dismiss();
        } else {
            CommonFunc.showCustomToastMessage(getActivity(), "Select a prescription to proceed");
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a malformed string; every caller in this
     * class passes a fixed "#RRGGBB" literal.
     */
    public final void changeTextAppearance(CheckBox checkBox, String parseColor, String text) {
        checkBox.setTextColor(Color.parseColor(parseColor));
        checkBox.setText(text);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Height and expansion can only be set once the dialog is shown and its
        // design_bottom_sheet container exists, hence the show listener.
        dialog.setOnShowListener(dialogInterface -> setupFullHeight((com.google.android.material.bottomsheet.BottomSheetDialog) dialogInterface));
        // Back is handled on key release only, closing the sheet through closeBottomSheet and
        // consuming the event. The key press and every other key return false, so the dialog's
        // default handling still sees them.
        dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                closeBottomSheet();
                return true;
            }
            return false;
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_past_prescriptions_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        CommonFunc.hideKeyboard(getActivity(), view);
        UploadedPresMap = new HashMap<>();
        linearLayoutMainContainer = view.findViewById(R.id.linearLayoutMainContainer);
        textViewUpload = view.findViewById(R.id.textViewUpload);
        textViewPatientName = view.findViewById(R.id.tv_patient_name);
        tvClose = view.findViewById(R.id.tvClose);
        imgBack = view.findViewById(R.id.ivBack);
        tvClose.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        // Only the text before the first newline is used. "All Prescription" becomes "All
        // Prescriptions", and any other name, for example "Alex", becomes "Alex's Prescription".
        // The empty catch leaves the heading unset if selectedModel or its name is null.
        try {
            if (selectedModel.getPatientName() != null && selectedModel.getPatientName().split("\n")[0].equals("All Prescription")) {
                textViewPatientName.setText(selectedModel.getPatientName().split("\n")[0] + "s");
            } else {
                textViewPatientName.setText(selectedModel.getPatientName().split("\n")[0] + "'s Prescription");
            }
        } catch (Exception e) {
        }
        textViewUpload.setOnClickListener(this::onUploadClicked);
        // The list is captured now, so the posted task uses the value the field held while the
        // view was being set up.
        List<AddedPrescriptionDataModel> finalUploadedImagesList = uploadedImagesList;
        // Posting to the main looper runs grouping and inflation after onViewCreated returns,
        // still on the UI thread where views may be touched. Any exception inside is swallowed and
        // leaves the list empty.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (selectedModel != null) {
                    HashMap<String, List<PatientPrescriptionsModel>> patientPrescriptionsHashmap = new HashMap<>();
                    // A patient id of -1 or a null prescription list skips grouping, so
                    // renderDetails receives an empty map and draws nothing.
                    if (selectedModel.getPatientId() != -1 && selectedModel.getPrescriptions() != null) {
                        for (PatientPrescriptionsModel model : selectedModel.getPrescriptions()) {
                            String date = String.valueOf(model.getCreatedOn());
                            // Prescriptions are grouped by day, month and year, so uploads on the
                            // same day in different years fall into separate "dd MMM yyyy" groups.
                            date = Constants.convertDateToString("dd MMM yyyy", date);
                            // Groups are keyed by the formatted date string, so all prescriptions
                            // that format to the same string share one list and keep their
                            // original order within it.
                            if (patientPrescriptionsHashmap.containsKey(date)) {
                                List<PatientPrescriptionsModel> prescriptionsModelList = patientPrescriptionsHashmap.get(date);
                                if (prescriptionsModelList != null) {
                                    prescriptionsModelList.add(model);
                                    patientPrescriptionsHashmap.put(date, prescriptionsModelList);
                                }
                            } else {
                                List<PatientPrescriptionsModel> prescriptionsModelList = new ArrayList<>();
                                prescriptionsModelList.add(model);
                                patientPrescriptionsHashmap.put(date, prescriptionsModelList);
                            }
                        }
                    }
                    renderDetails(patientPrescriptionsHashmap, finalUploadedImagesList);
                }
            } catch (Exception e) {
            }
        });
    }

    /**
     * Sorts the date groups newest first with compareByDate. For each group it inflates a heading
     * and a grid, and adds one tile per prescription. Each group's models are appended to
     * tempPreviewList in the same pass, so preview indexes line up with what is on screen. A group
     * whose inflation fails is dropped, and the remaining groups still render.
     */
    public final void renderDetails(HashMap<String, List<PatientPrescriptionsModel>> patientPrescriptionsHashmap, List<AddedPrescriptionDataModel> uploadedImagesList) {
        try {
            if (patientPrescriptionsHashmap.size() > 0) {
                ArrayList<Map.Entry<String, List<PatientPrescriptionsModel>>> list = new ArrayList<Map.Entry<String, List<PatientPrescriptionsModel>>>();
                list.addAll(patientPrescriptionsHashmap.entrySet());
                Collections.sort(list, this::compareByDate);
                View subCategoryView = null;
                if(tempPreviewList == null){
                    tempPreviewList = new ArrayList<>();
                }
                for (Map.Entry<String, List<PatientPrescriptionsModel>> entry : list) {
                    String category = entry.getKey();
                    List<PatientPrescriptionsModel> models = entry.getValue();
                    if(tempPreviewList != null) {
                        tempPreviewList.addAll(models);
                    }
                    category = "Uploaded on " + category;
                    try {
                        // Inflating with a null root means the layout's own root layout attributes
                        // are not applied; only the view tree is built.
                        subCategoryView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_uploaded_past_prescription, null);
                        TextView textViewPastPrescHeading = subCategoryView.findViewById(R.id.textviewPastPrescHeading);
                        textViewPastPrescHeading.setText(category);
                        GridLayout linearLayoutContainer = subCategoryView.findViewById(R.id.linearLayoutPrescContainer);
                        for (PatientPrescriptionsModel model : models) {
                            View clickableImageView = getClikableImageView(model, uploadedImagesList);
                            if (clickableImageView != null) {
                                linearLayoutContainer.addView(clickableImageView);
                            }
                        }
                    } catch (Exception e) {
                        subCategoryView = null;
                    }
                    if (subCategoryView != null) {
                        linearLayoutMainContainer.addView(subCategoryView);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Orders entries in descending order by swapping the operands, so a later day sorts before an
     * earlier one. SimpleDateFormat uses the default locale, so month abbreviations that do not
     * parse under it fall into the string fallback.
     */
    public int compareByDate(final Map.Entry<String, List<PatientPrescriptionsModel>> obj1,
                             final Map.Entry<String, List<PatientPrescriptionsModel>> obj2) {
        String string1 = obj1.getKey(), string2 = obj2.getKey();
        try {
            // Parsing "dd MMM yyyy" orders groups by full date, year included; if parsing fails,
            // the keys are compared in reverse alphabetical order.
            DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
            final Date date1 = dateFormat.parse(string1);
            final Date date2 = dateFormat.parse(string2);
            return date2.compareTo(date1);
        } catch (Exception e) {
            return string2.compareTo(string1);
        }
    }

    /**
     * Builds one tile: a Glide-loaded thumbnail, a selection checkbox and an "uploaded" label. It
     * returns null on any failure so that renderDetails skips the tile rather than abort the
     * group.
     */
    public final View getClikableImageView(PatientPrescriptionsModel model, List<AddedPrescriptionDataModel> uploadedImagesList) {
        View layout = null;

        try {
            if(tempPreviewList == null){
                tempPreviewList = new ArrayList<>();
            }
            layout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_selectable_image, null);

            ImageView imageViewPasUploadedPrescItem = layout.findViewById(R.id.imageviewPasUploadedPrescItem);
            CheckBox checkBoxPastPrescItem = layout.findViewById(R.id.checkboxPastPrescItem);
            AppCompatTextView tvUploaded = layout.findViewById(R.id.tvUploaded);
            Glide.with(layout.getContext())
                    .load(Constants.getBucketBaseUrl() + model.getImagePath())
                    .into(imageViewPasUploadedPrescItem);
            // When an id in uploadedImagesList matches this image, the checkbox is hidden and the
            // label is shown, so an image already attached cannot be picked again. The numeric id
            // is compared as a string, ignoring case. With a null list, both views keep their
            // visibility from the layout.
            if (uploadedImagesList != null) {
                checkBoxPastPrescItem.setVisibility(View.VISIBLE);
                tvUploaded.setVisibility(View.GONE);
                for (int i = 0; i < uploadedImagesList.size(); i++) {
                    if (uploadedImagesList.get(i).getImageId().equalsIgnoreCase(String.valueOf(model.getImageId()))) {
                        checkBoxPastPrescItem.setVisibility(View.GONE);
                        tvUploaded.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
            checkBoxPastPrescItem.setOnClickListener(view -> {
                onPrescriptionCheckChanged(checkBoxPastPrescItem, model, view);
            });

            // Rebuilds the full preview list from tempPreviewList and locates the tapped image by
            // id. If the same id appears more than once, the last match sets the position. The
            // preview sheet is shown through the child fragment manager, so it is tied to this
            // sheet's lifecycle.
            imageViewPasUploadedPrescItem.setOnClickListener(view -> {
                ArrayList<AddedPrescriptionDataModel> list = new ArrayList<>();
                int position = 0;
                if (tempPreviewList != null) {
                    for (int i = 0; i < tempPreviewList.size(); i++) {
                        PatientPrescriptionsModel m = tempPreviewList.get(i);
                        AddedPrescriptionDataModel d = new AddedPrescriptionDataModel("" + m.getImageId(), Constants.getBucketBaseUrl() + m.getImagePath());
                        list.add(d);
                        if (model.getImageId() == m.getImageId()) {
                            position = i;
                        }
                    }
                }
                PrescriptionUploadedBottomSheet prescriptionUploadedBottomSheetFragment = PrescriptionUploadedBottomSheet.newInstance();
                prescriptionUploadedBottomSheetFragment.setParameters(getActivity(), list, list.get(position).getImageUrl(), position);
                prescriptionUploadedBottomSheetFragment.setCancelable(true);
                prescriptionUploadedBottomSheetFragment.show(getChildFragmentManager(), "previewBottomSheet");
            });
            // These pixel sizes apply only when the display metrics below cannot be read, for
            // example when getContext() is not an Activity.
            int width = 800;
            int height = 500;
            try {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // Two tiles per row, each half the screen width minus 20 px. For example, a 1080
                // px wide screen gives 540 - 20 = 520 px.
                width = displayMetrics.widthPixels / 2 - 20;
            } catch (Exception e) {
            }

            try {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // A third of the screen height; for example, 2340 px gives 780 px per tile.
                height = displayMetrics.heightPixels / 3;
            } catch (Exception e) {
            }
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            layout.setLayoutParams(layoutParams);
        } catch (Exception ignored) {
            return null;
        }
        return layout;
    }


    /**
     * The isShowing check makes a second call, such as back followed by close, a no-op.
     */
    public final void closeBottomSheet() {
        if (getDialog() != null && getDialog().isShowing())
            getDialog().dismiss();
    }

    /**
     * Sizes the sheet to 90% of the screen height and opens it fully expanded. For example, a 2000
     * px screen gives 1800 px; if the metrics cannot be read, the height falls back to 500 px.
     * Dragging is disabled, so the sheet cannot be swiped away and closes only through close, back
     * or upload.
     */
    public final void setupFullHeight(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog) {
        try {
            FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

            int windowHeight = 500;
            try {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                windowHeight = (int) (displayMetrics.heightPixels * 0.9);
            } catch (Exception e) {
            }
            if (layoutParams != null) {
                layoutParams.height = windowHeight;
            }
            bottomSheet.setLayoutParams(layoutParams);
            behavior.setDraggable(false);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } catch (Exception e) {
        }
    }

    /**
     * Close just dismisses. The back arrow also asks the hosting activity to reopen the patient
     * selection sheet with the patient details it holds, which again requires callback to be an
     * OrderPrescriptionActivity.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvClose) {
            closeBottomSheet();
        }
        if (view.getId() == R.id.ivBack) {
            closeBottomSheet();
            ((OrderPrescriptionActivity) callback).openPastPrescriptionPatientSelectionBottomSheet(((OrderPrescriptionActivity) callback).patientWithPrescriptionDetails);
        }
    }

    /**
     * The dialog takes its look from the app's BottomSheetDialog style rather than the library
     * default.
     */
    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    } //applying custom theme for dialog
}
