/*
 * Shows an order's modification log in a bottom sheet fixed at 85% of the screen height, with
 * dragging turned off. The caller must hand over the context, log items, order id and medicine
 * hints through setParameters before the sheet is shown, because onViewCreated builds the list
 * adapter from them. The adapter calls back into this sheet through ReOrderMedicineCallback. Only
 * the product-details request does anything: it opens a ProductDetailBottomSheet as a child of
 * this sheet. The back key and the close icon both end in closeBottomSheet.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.callbacks.ReOrderMedicineCallback;
import com.nordevel.truemeds.model.ElasticSearchMedicineModel;
import com.nordevel.truemeds.model.SearchMedicineHintResultModel;
import com.nordevel.truemeds.model.ordermodification.ModificationRvItem;
import com.nordevel.truemeds.utils.ModificationLogAdapter;

import java.util.ArrayList;
import java.util.List;

public class ModificationLogBottomSheet extends BottomSheetDialogFragment implements ReOrderMedicineCallback {
    /**
     * Starts empty, so a sheet shown without setParameters still gets an empty, non-null list.
     */
    public List<ModificationRvItem> modificationRvItems = new ArrayList<>();
    public List<SearchMedicineHintResultModel> searchMedicineHintResultModels;
    public RecyclerView rvModificationLog;
    public AppCompatImageView ivClose;
    public String orderId;
    /**
     * Context supplied by the caller. It is given to the adapter and to the product detail sheet
     * instead of the fragment's own context.
     */
    public Context context;

    public static ModificationLogBottomSheet newInstance() {
        Bundle args = new Bundle();
        ModificationLogBottomSheet fragment = new ModificationLogBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Handles the back key only on ACTION_UP and consumes it there. ACTION_DOWN and all other keys
     * return false, so the dialog handles them itself.
     */
    public boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (getDialog() != null)
                    closeBottomSheet();
                return true;
            }
        }
        return false;
    }


    public void closeBottomSheet() {
        if (getDialog() != null)
            getDialog().dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The height is set once the dialog is shown, when its design_bottom_sheet container is in
        // place to be looked up.
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog1;
            setupFullHeight(d);
        });
        dialog.setOnKeyListener(this::onDialogKey);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.modification_log_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The hint list cannot be saved, so a sheet the system recreates without it closes, and
        // builds no list.
        if (savedInstanceState != null && searchMedicineHintResultModels == null) {
            dismiss();
            return;
        }
        rvModificationLog = view.findViewById(R.id.rvModificationLog);
        ivClose = view.findViewById(R.id.ivClose);
        rvModificationLog.setHasFixedSize(true);
        rvModificationLog.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ModificationLogAdapter modificationLogAdapter = new ModificationLogAdapter(
                context,
                modificationRvItems,
                this,
                searchMedicineHintResultModels
        );
        rvModificationLog.setAdapter(modificationLogAdapter);

        ivClose.setOnClickListener(v -> {
            closeBottomSheet();
        });
    }

    /**
     * Stores the caller's lists by reference, not as copies. It must run before the view is
     * created, since onViewCreated reads every field set here.
     */
    public void setParameters(Context context, List<ModificationRvItem> modificationRvItems, String orderId, List<SearchMedicineHintResultModel> searchMedicineHintResultModels) {
        this.context = context;
        this.modificationRvItems = modificationRvItems;
        this.orderId = orderId;
        this.searchMedicineHintResultModels = searchMedicineHintResultModels;
    }


    public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        // Looks up the Material library's own sheet container, whose layout params decide the
        // sheet's height.
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // For example, a 2000-pixel-tall display gives a sheet 1700 pixels tall. The cast drops
        // any fraction.
        int windowHeight = (int) (displayMetrics.heightPixels * 0.85);

        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }

        bottomSheet.setLayoutParams(layoutParams);

        // With dragging off and the state forced to expanded, the sheet stays at the fixed height.
        // The user cannot pull it down to close it, so back or the close icon are the only ways
        // out.
        behavior.setDraggable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    /**
     * This callback and reloadMedData do nothing for the modification log.
     */
    @Override
    public void showOptForSubstituteBottomSheet(String orderItemId, String asc, String medicineName, String imgUrl, int newMrp, double strenght, float parseFloat, double oldMRP) {

    }

    @Override
    public void reloadMedData(float quantity) {

    }

    @Override
    public void showProductDetailsBottomSheet(boolean reOrderAdapter, boolean isModification, ElasticSearchMedicineModel elasticSearchMedicineModel, String btn_txt, String substitute_name, float newPrice, float oldmrp, float cashfree, boolean isprescriptionNeeded, float quantity, int position, int positionMain, boolean canShowSubstitute, String mainBottonsheet, String orderId, String orderItemNumber, String PossibleReplacements, String packingDescription) {
        ProductDetailBottomSheet productDetailBottomSheet = ProductDetailBottomSheet.newInstance();
        // Forwards the chosen item's prices, flags and order identifiers. It passes a null
        // medicine model and a quantity of 0, and labels the source "Modification".
        productDetailBottomSheet.setParameters(context, this, false, false, isModification, null, btn_txt, substitute_name, newPrice, oldmrp, cashfree, isprescriptionNeeded, 0, position, "Modification", orderId, orderItemNumber, PossibleReplacements, packingDescription, "main", false, "", "", "", "");
        // The detail sheet cannot be cancelled by touch or back. It is shown on this sheet's child
        // manager, so it belongs to this sheet.
        productDetailBottomSheet.setCancelable(false);
        productDetailBottomSheet.show(getChildFragmentManager(), "ProductDetailBottomSheet");
    }


}
