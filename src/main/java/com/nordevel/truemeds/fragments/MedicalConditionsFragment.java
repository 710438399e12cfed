/*
 * Lists medical conditions in a three-row, sideways-scrolling grid and keeps track of which ones
 * the customer picks. On each resume it rebuilds the model list from conditionList and checks the
 * entries whose id is in the stored selection. It then either creates the adapter or hands it the
 * new list. The adapter gets this fragment as its MedicalConditionAdapterCallback. Its
 * addCondition toggles an id, saves the whole set and tells the hosting activity whether continue
 * is enabled. onViewCreated must run first because it creates the grid that onResume fills.
 */
package com.nordevel.truemeds.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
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
import com.nordevel.truemeds.callbacks.MedicalConditionAdapterCallback;
import com.nordevel.truemeds.model.MedicalConditionsDataModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.tools.SpacesItemDecoration;
import com.nordevel.truemeds.viewmodel.MedicalConditionAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MedicalConditionsFragment extends Fragment implements MedicalConditionAdapterCallback{

    public RecyclerView recyclerviewMedicalConditions;
    public List<MedicalConditionsDataModel> list;
    /**
     * The selected condition ids: those stored as selected, loaded on each resume, and the ones
     * the customer toggles (addCondition).
     */
    public final HashSet<Integer> selectedIds = new HashSet<>(); // Track selected items
    /**
     * This is not assigned in this class, and when it is null or empty the grid shows no items.
     */
    public JSONArray conditionList;
    public TextView textviewMedicalCondition;
    public MedicalConditionActivityCallback callback;
    public Typeface typefaceBold;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_layout_medical_conditions, container, false);
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The hosting activity must implement MedicalConditionActivityCallback, or this cast
        // throws ClassCastException.
        callback = (MedicalConditionActivityCallback) getActivity();
        textviewMedicalCondition = view.findViewById(R.id.textviewMedicalCondition);
        SpannableString ss = new SpannableString("Please select your health conditions");

        typefaceBold = Typeface.create(ResourcesCompat.getFont(getContext(), R.font.opensans_semibold), Typeface.BOLD);

        // The text is 36 characters long, and 18 to 36 covers the space before "health" through
        // the end; these indices must change if the text does.
        ss.setSpan(new CustomTypefaceSpan(typefaceBold), 18, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textviewMedicalCondition.setText(ss);
        recyclerviewMedicalConditions = view.findViewById(R.id.recyclerviewMedicalConditions);



        recyclerviewMedicalConditions.setHasFixedSize(true);
        // With a span count of 3 and horizontal orientation, items fill three rows and the grid
        // scrolls sideways.
        recyclerviewMedicalConditions.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.HORIZONTAL, false));
    }


    @Override
    public void onResume() {
        super.onResume();

        List<Integer> selectedConditions = SharedPrefManager.getInstance().selectedMedicalConditions();
        list = new ArrayList<>();

        // Stored ids are merged into the set; ids already in it are kept.
        selectedIds.addAll(selectedConditions);
        if (conditionList != null && conditionList.length() > 0) {
            for (int idx = 0; idx < conditionList.length(); idx++) {
                try {
                    JSONObject conditionObject = conditionList.getJSONObject(idx);
                    boolean isChecked = false;
                    for (int selectedIndex = 0; selectedIndex < selectedConditions.size(); selectedIndex++) {
                        // The Integer from the list is unboxed, so this compares values, not
                        // references.
                        if (selectedConditions.get(selectedIndex) == conditionObject.getInt("id")) {
                            isChecked = true;
                            break;
                        }
                    }
                    // imageUrl is optional and stays null when the key is absent.
                    String imageURL = null;
                    if (conditionObject.has("imageUrl")) {
                        imageURL = conditionObject.getString("imageUrl");
                    }
                    // The try is per entry, so a condition missing id or name is dropped on its
                    // own and the rest are still listed.
                    list.add(new MedicalConditionsDataModel(conditionObject.getInt("id"), conditionObject.getString("name"), imageURL, isChecked));
                } catch (Exception ex) {
                    // malformed conditions are skipped
                }
            }
        }

        // The adapter and decoration are created only on the first resume; later resumes give the
        // new list to that adapter.
        if (recyclerviewMedicalConditions.getItemDecorationCount() == 0) {
            int spacingInPixels = getResources().getDimensionPixelSize(R.dimen._6sdp);
            // The decoration gets the list size from the first resume only.
            recyclerviewMedicalConditions.addItemDecoration(new SpacesItemDecoration(spacingInPixels, list.size()));
            MedicalConditionAdapter adapter = new MedicalConditionAdapter(LayoutInflater.from(getContext()), list, this);
            recyclerviewMedicalConditions.setAdapter(adapter);
        } else {
            MedicalConditionAdapter adapter = (MedicalConditionAdapter) recyclerviewMedicalConditions.getAdapter();
            // The adapter's list is swapped for the new one and redrawn in full.
            adapter.list = list;
            adapter.notifyDataSetChanged();
        }
    }


    public class CustomTypefaceSpan extends MetricAffectingSpan {
        /** An <code>Typeface</code> object */
        public Typeface typeface;

        /**
         * Keeps the {@link Typeface} to apply to a {@link Spannable}.
         */
        public CustomTypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint ds) {

            ds.setTypeface(typeface);
        }

        @Override
        public void updateMeasureState(@NonNull TextPaint tp) {
            tp.setTypeface(typeface);
        }
    }

    /**
     * A tapped condition is toggled; continue is enabled while at least one is selected.
     */
    @Override
    public void addCondition(int id) {
        // remove returns false when the id was not selected, so a first tap adds it and a second
        // tap removes it.
        if (!selectedIds.remove(id)) {
            selectedIds.add(id);
        }
        // The whole set is stored as a list, in HashSet order, and onResume reads it back to check
        // entries.
        SharedPrefManager.getInstance().setSelectedMedicalConditions(new ArrayList<>(selectedIds));
        // callback is null until onViewCreated has run, and then no continue state is sent.
        if (callback != null) {
            if (selectedIds.isEmpty()) {
                callback.markContinueUnSelected();
            } else {
                callback.markContinueSelected();
            }
        }
    }
}
