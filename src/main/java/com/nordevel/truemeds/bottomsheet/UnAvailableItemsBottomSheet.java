/*
 * Lists the items that cannot be supplied so the user can remove them, with a header showing how
 * many there are. The caller sets unavailableLists, context and the adapter callback fields after
 * construction and before showing the sheet. onViewCreated passes them to UnAvailableItemsAdapter
 * in a vertical list. The fields are plain members and are not saved with the fragment's state.
 */
package com.nordevel.truemeds.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.callbacks.LastMinuteProductAdapterCallback;
import com.nordevel.truemeds.databinding.UnavailabeItemsBottomsheetBinding;
import com.nordevel.truemeds.model.ElasticSearchMedicineModel;
import com.nordevel.truemeds.viewmodel.UnAvailableItemsAdapter;

import java.util.List;

public class UnAvailableItemsBottomSheet extends BottomSheetDialogFragment {

    public LinearLayoutManager linearLayoutManager;
    public UnAvailableItemsAdapter unAvailableItemsAdapter;
    public List<ElasticSearchMedicineModel> unavailableLists;
    public Context context;
    public UnavailabeItemsBottomsheetBinding unavailabeItemsBottomsheetBinding;
    public LastMinuteProductAdapterCallback lastMinuteProductAdapterCallback;

    public UnAvailableItemsBottomSheet() {
    }

    /**
     * The arguments bundle is empty; the list and callback are assigned directly to the public
     * fields.
     */
    public static UnAvailableItemsBottomSheet newInstance() {
        UnAvailableItemsBottomSheet fragment = new UnAvailableItemsBottomSheet();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.unavailabe_items_bottomsheet, container, false);
        // i holds the id being looked up, so the exception below names the first view that is
        // missing from the layout.
        int i = R.id.rvUnavailableItems;
        RecyclerView rvUnavailableItems = view.findViewById(R.id.rvUnavailableItems);
        if (rvUnavailableItems != null) {
            i = R.id.tvHeader;
            AppCompatTextView tvHeader = view.findViewById(R.id.tvHeader);
            if (tvHeader != null) {
                i = R.id.viewTitleDivider;
                View viewTitleDivider = view.findViewById(R.id.viewTitleDivider);
                if (viewTitleDivider != null) {
                    unavailabeItemsBottomsheetBinding = new UnavailabeItemsBottomsheetBinding((ConstraintLayout) view, rvUnavailableItems, tvHeader, viewTitleDivider);
                    return unavailabeItemsBottomsheetBinding.getRoot();
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // If the list is null or empty, no layout manager or adapter is set and the header keeps
        // its layout text.
        if (unavailableLists != null && unavailableLists.size() > 0) {
            unavailabeItemsBottomsheetBinding.rvUnavailableItems.setHasFixedSize(true);
            linearLayoutManager = new LinearLayoutManager(getLayoutInflater().getContext());
            unavailabeItemsBottomsheetBinding.rvUnavailableItems.setLayoutManager(linearLayoutManager);

            // The adapter gets the caller-set context and callback. Taps on the item rows go
            // through that callback, not through this sheet.
            unAvailableItemsAdapter = new UnAvailableItemsAdapter(context, unavailableLists, lastMinuteProductAdapterCallback);
            unavailabeItemsBottomsheetBinding.rvUnavailableItems.setAdapter(unAvailableItemsAdapter);

            // One item gives "Remove Item (1)"; three give "Remove Items (3)".
            unavailabeItemsBottomsheetBinding.tvHeader.setText(unavailableLists.size() == 1 ? "Remove Item (" + unavailableLists.size() + ")" : "Remove Items (" + unavailableLists.size() + ")");
        }

    }
}
