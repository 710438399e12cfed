/*
 * Shows a patient's uploaded prescription images as a horizontal thumbnail strip above one large
 * zoomable image. The caller passes the list, the first image URL and the selected index through
 * setParameters before showing the sheet. onSaveInstanceState saves these and onViewCreated reads
 * them back. onViewCreated builds the thumbnail adapter with this fragment as its callback and
 * loads the first image with Glide. Each thumbnail tap goes to showClickedImage, which loads that
 * URL into the large view. Once shown, the dialog is resized to about 90% of the window height,
 * expanded and locked against dragging; the back key or the close icon closes it.
 */
package com.nordevel.truemeds.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.callbacks.PrescriptionThumbnailCallback;
import com.nordevel.truemeds.databinding.FragmentPrescriptionUploadedBottomSheetBinding;
import com.nordevel.truemeds.model.AddedPrescriptionDataModel;
import com.nordevel.truemeds.viewmodel.PrescriptionThumbnailAdapter;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionUploadedBottomSheet extends BottomSheetDialogFragment implements PrescriptionThumbnailCallback {

    /**
     * Filled through setParameters before showing; they are kept in the saved state, so a sheet
     * the system recreates gets them back.
     */
    public List<AddedPrescriptionDataModel> uploadedImagesList;
    public String defaultUrl;
    public int selectedPosition;
    public FragmentPrescriptionUploadedBottomSheetBinding binding;

    public PrescriptionUploadedBottomSheet() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle is empty; the data reaches the sheet only through setParameters.
     */
    public static PrescriptionUploadedBottomSheet newInstance() {
        PrescriptionUploadedBottomSheet fragment = new PrescriptionUploadedBottomSheet();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    // Dismisses the dialog when the back key is released
    public boolean handleBackKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {

        // Only the release of back is handled, and returning true consumes it. The press and all
        // other keys return false and go on to the dialog's default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
            if (getDialog() != null) {
                getDialog().dismiss();
            }

            return true;
        }
        return false;
    }

    /**
     * Sizing waits until the dialog is shown, because the design_bottom_sheet container only
     * exists then. Any failure is printed and the sheet keeps its default size.
     */
    public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        try {
            FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

            // This 500 px value is used only if reading the window height throws, for example when
            // there is no activity.
            int windowHeight = 500;
            try {
                // For a window 2000 px high this gives 1800 px.
                windowHeight = (int) (getWindowHeight() * 0.9);
            } catch (Exception e) {
            }
            if (layoutParams != null) {
                layoutParams.height = windowHeight;
            }
            bottomSheet.setLayoutParams(layoutParams);
            // With dragging off, the sheet cannot be swiped away, so the close icon and the back
            // key are the ways out.
            behavior.setDraggable(false);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Reads the full height of the activity's default display, in pixels.
     */
    private int getWindowHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        return displayMetrics.heightPixels;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The show listener receives the same dialog, so the cast to BottomSheetDialog holds
        // because super creates one.
        dialog.setOnShowListener(dialog1 -> setupFullHeight((BottomSheetDialog) dialog1));
        dialog.setOnKeyListener(this::handleBackKey);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_prescription_uploaded_bottom_sheet, container, false);
        // Same manual binding as the other sheets: i holds the id being looked up so the exception
        // names the first missing view.
        int i = R.id.cardSelected;
        CardView cardSelected = view.findViewById(R.id.cardSelected);
        if (cardSelected != null) {
            i = R.id.clClose;
            AppCompatImageView clicked = view.findViewById(R.id.clClose);
            if (clicked != null) {
                i = R.id.ivSelected;
                PhotoView ivSelected = view.findViewById(R.id.ivSelected);
                if (ivSelected != null) {
                    i = R.id.rvPrescription;
                    RecyclerView rvPrescription = view.findViewById(R.id.rvPrescription);
                    if (rvPrescription != null) {
                        i = R.id.tvHeader;
                        AppCompatTextView tvHeader = view.findViewById(R.id.tvHeader);
                        if (tvHeader != null) {

                            binding = new FragmentPrescriptionUploadedBottomSheetBinding((ConstraintLayout) view, cardSelected, clicked, ivSelected, rvPrescription, tvHeader);
                            return binding.getRoot();
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // On recreation the saved values replace the fields, which were lost with the old
        // instance.
        if (savedInstanceState != null) {
            uploadedImagesList = savedInstanceState.getParcelableArrayList("uploadedImagesList");
            defaultUrl = savedInstanceState.getString("defaultUrl");
            selectedPosition = savedInstanceState.getInt("selectedPosition");
        }

        binding.clClose.setOnClickListener(v -> {
            dismiss();
        });

        binding.rvPrescription.setHasFixedSize(true);
        binding.rvPrescription.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        LayoutInflater layoutInflater = LayoutInflater.from(requireContext());
        // The adapter gets the list, this fragment as its tap callback, and selectedPosition so
        // that the starting thumbnail can be marked.
        PrescriptionThumbnailAdapter addedPrescriptionAdapter = new PrescriptionThumbnailAdapter(layoutInflater, uploadedImagesList, this, true, requireContext(), selectedPosition);
        binding.rvPrescription.setAdapter(addedPrescriptionAdapter);

        Glide.with(binding.ivSelected.getContext()).load(defaultUrl).into(binding.ivSelected);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast requires setParameters to have been given an ArrayList; any other List type
        // fails here when the state is saved.
        outState.putParcelableArrayList("uploadedImagesList", (ArrayList<AddedPrescriptionDataModel>) uploadedImagesList);
        outState.putString("defaultUrl", defaultUrl);
        outState.putInt("selectedPosition", selectedPosition);
    }

    /**
     * Stores the given references as they are. It must run before the view is created, because
     * onViewCreated reads these fields.
     */
    public void setParameters(Context context, List<AddedPrescriptionDataModel> uploadedImagesList, String defaultUrl, int selectedPosition) {
        this.defaultUrl = defaultUrl;
        this.uploadedImagesList = uploadedImagesList;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void showClickedImage(String clickedImageUrl) {
        // Called by the adapter when a thumbnail is tapped; the URL string is the model.
        Glide.with(binding.ivSelected.getContext()).asDrawable().load(clickedImageUrl).into(binding.ivSelected);
    }
}
