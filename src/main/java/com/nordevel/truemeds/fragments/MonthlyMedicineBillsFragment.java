/*
 * Shows a two-column grid of monthly medicine-spend choices built from the JSON array in bills,
 * with the entry whose id matches the bill id stored in SharedPrefManager shown as selected.
 * onViewCreated binds the views, sets up the grid and bolds part of the header. Each onResume
 * rebuilds the list from bills, sorts it by value, appends "+" to the highest entry and gives it
 * to a new adapter with this fragment as its selection callback. updateBillItemsClicked tells the
 * host activity to enable or disable continue. The host activity must implement
 * MedicalConditionActivityCallback, or the cast in onViewCreated throws ClassCastException.
 */
package com.nordevel.truemeds.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.callbacks.MedicalConditionActivityCallback;
import com.nordevel.truemeds.callbacks.MonthlyBillSelectionCallback;
import com.nordevel.truemeds.model.BillsDetailsDataModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.viewmodel.MonthlyBillSelectionAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MonthlyMedicineBillsFragment extends Fragment implements MonthlyBillSelectionCallback {
    /**
     * The host activity, cast in onViewCreated; it is null until then.
     */
    public MedicalConditionActivityCallback callback;
    public TextView textviewMonthlyBillHeader;
    public RecyclerView recyclerviewMonthlyBill;
    public Typeface typefaceBold;
    /**
     * Rebuilt from bills on every resume, so edits to earlier entries, such as the "+" suffix, do
     * not carry over.
     */
    public List<BillsDetailsDataModel> list;
    /**
     * Array of objects with int "id", string "name" and int "value"; while it is null or empty,
     * onResume leaves the grid unchanged.
     */
    public JSONArray bills;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_layout_monthly_medical_bills, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bills != null && bills.length() > 0) {
            list = new ArrayList<>();
            // A stored id equal to an entry's id makes that entry start as selected.
            int prevSelectedId = SharedPrefManager.getInstance().getSelectedBillId();
            for (int i = 0; i < bills.length(); i++) {
                // Each entry is parsed on its own: one with a missing or mistyped key throws, is
                // skipped silently, and leaves list shorter than bills.
                try {
                    JSONObject jsonObject = bills.getJSONObject(i);
                    if (prevSelectedId == jsonObject.getInt("id")) {
                        list.add(new BillsDetailsDataModel(jsonObject.getInt("id"), jsonObject.getString("name"), jsonObject.getInt("value"), true));
                    } else {
                        list.add(new BillsDetailsDataModel(jsonObject.getInt("id"), jsonObject.getString("name"), jsonObject.getInt("value"), false));
                    }
                } catch (Exception e) {

                }

            }

            // Sorts ascending by value, so values 3000, 1000, 5000 end up in the order 1000, 3000,
            // 5000.
            Collections.sort(list, (billsDetailsDataModel, t1) -> Integer.compare(billsDetailsDataModel.getValue(), t1.getValue()));
            // The list is empty when every entry failed to parse; otherwise the last,
            // largest-value entry gets "+", so a name "N" shows as "N+".
            if (list != null && list.size() > 0) {
                String value = list.get(list.size() - 1).getName() + "+";
                list.get(list.size() - 1).setName(value);
            }
            // A new adapter on each resume picks up a selection id that changed while the fragment
            // was paused.
            MonthlyBillSelectionAdapter monthlyBillSelectionAdapter = new MonthlyBillSelectionAdapter(LayoutInflater.from(getContext()), list, this);
            recyclerviewMonthlyBill.setAdapter(monthlyBillSelectionAdapter);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        callback = (MedicalConditionActivityCallback) getActivity();
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.opensans_semibold);
        typefaceBold = Typeface.create(typeface, Typeface.BOLD);
        textviewMonthlyBillHeader = view.findViewById(R.id.textviewMonthlyBillHeader);
        recyclerviewMonthlyBill = view.findViewById(R.id.recyclerviewMonthlyBill);
        recyclerviewMonthlyBill.setHasFixedSize(true);
        // Two columns, scrolling vertically.
        recyclerviewMonthlyBill.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        SpannableString spannableStringHeader = new SpannableString("Select your monthly spend on medicines");
        // Chars 11 up to 25 cover " monthly spend"; the indexes are tied to this exact text. Flag
        // 33 is SPAN_EXCLUSIVE_INCLUSIVE, so text appended at the span's end would also be bold.
        spannableStringHeader.setSpan(new CustomTypefaceSpan(typefaceBold), 11, 25, 33);
        textviewMonthlyBillHeader.setText(spannableStringHeader);


    }

    /**
     * A stored id of -1 means no bill is chosen, so continue is disabled; any other id enables it.
     */
    public void updateBillItemsClicked() {
        if (SharedPrefManager.getInstance().getSelectedBillId() != -1)
            callback.markContinueSelected();
        else
            callback.markContinueUnSelected();
    }


    /**
     * Sets the typeface both when measuring and when drawing, so the measured width of the bold
     * text matches what is drawn.
     */
    public class CustomTypefaceSpan extends MetricAffectingSpan {
        public Typeface typeface;

        public CustomTypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }


        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setTypeface(this.typeface);

        }

        @Override
        public void updateMeasureState(@NonNull TextPaint textPaint) {
            textPaint.setTypeface(this.typeface);
        }
    }
}
