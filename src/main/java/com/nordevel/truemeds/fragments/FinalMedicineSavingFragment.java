/*
 * Shows an estimated monthly saving and reports how it was reached. On every resume it looks up
 * the stored bill id in bills and averages the percentages of the conditionList entries whose ids
 * are in the stored selection. It applies that average to the bill value and shows the amount,
 * rounded up, as styled text. It then passes one entry per matched condition, together with the
 * bill, to the hosting activity through sendSavingDetails. Any exception in this path leaves the
 * text as it was and sends nothing.
 */
package com.nordevel.truemeds.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.callbacks.MedicalConditionActivityCallback;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FinalMedicineSavingFragment extends Fragment {

    /**
     * These are not assigned in this class. A null or empty conditionList makes the matched count
     * zero, so the division throws and nothing is shown; a null bills array only leaves the bill
     * value at 0.
     */
    public JSONArray conditionList, bills;




    public TextView textviewFinalSavingText;
    public MedicalConditionActivityCallback callback;
    public Typeface typefaceBold;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_layout_final_medicine_savings, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        List<Integer> selectedConditions = SharedPrefManager.getInstance().selectedMedicalConditions();
        int billValue = 0;
        String billValueName = "";
        // The stored bill id is matched against each bill's "id"; the first match wins because of
        // the break.
        int selectedBillId = SharedPrefManager.getInstance().getSelectedBillId();
        try {
            // get value of bill
            if (bills != null && bills.length() > 0) {
                try {
                    for (int i = 0; i < bills.length(); i++) {
                        JSONObject billObject = bills.getJSONObject(i);
                        // Entries without both id and value are skipped, and if nothing matches
                        // the bill value stays 0, which makes the saving 0.
                        if (billObject.has("id") && billObject.has("value")) {
                            int billId = billObject.getInt("id");
                            if (billId == selectedBillId) {
                                billValue = billObject.getInt("value");
                                try {
                                    billValueName = billObject.getString("name");
                                } catch (Exception ex) {
                                    // the bill name is optional
                                }
                                break;
                            }
                        }
                    }
                } catch (Exception ex) {
                    // a malformed bill list leaves the bill value at 0
                }
            }
            int cumulativePercentage = 0;
            int countOfSelectedCondition = 0;
            JSONArray savingDetail = new JSONArray();
            if (conditionList != null && conditionList.length() > 0) {
                try {
                    for (int idx = 0; idx < conditionList.length(); idx++) {
                        JSONObject conditionObject = conditionList.getJSONObject(idx);
                        int conditionId = 0;
                        int conditionValue = 0;
                        // Conditions missing value or id are not counted.
                        if (conditionObject.has("value") && conditionObject.has("id")) {
                            conditionId = conditionObject.getInt("id");
                            // The contains test does not use selectedIndex, so a selected
                            // condition is counted once and the loop breaks. With an empty stored
                            // list the loop body never runs, so nothing is counted.
                            for (int selectedIndex = 0; selectedIndex < selectedConditions.size(); selectedIndex++) {
                                if (selectedConditions.contains(conditionId)) {
                                    // add the value
                                    countOfSelectedCondition++;
                                    conditionValue = conditionObject.getInt("value");
                                    cumulativePercentage += conditionValue;
                                    // The matched condition objects are kept in order for the
                                    // details sent at the end.
                                    savingDetail.put(conditionObject);
                                    break;
                                }
                            }
                        }

                    }
                } catch (Exception ex) {
                    // a malformed condition stops the scan; the totals so far are used
                }
            }
            float savingPrice = (float) billValue;
            // Averages the condition percentages, then applies the result to the bill, rounding up.
            // Example: 10 and 25 give 35 / 2 = 17.5, and 17.5% of 3000 is 525. With no
            // matched condition the division by zero throws, and nothing is shown.
            int finalSavingPrice = (int) ((cumulativePercentage * (long) billValue + countOfSelectedCondition * 100L - 1) / (countOfSelectedCondition * 100L));

            String selectedMedicialConditionName = SharedPrefManager.getInstance().selectedMedicalConditions().toString();


            String rupeeSign = "₹";
            // The label must end with the six characters "/month", because the spans below are
            // placed by counting back six from the end.
            String labelText = "Truemeds can help you save up to \n"+rupeeSign+finalSavingPrice+"/month";

            int rupeeSignIndex = labelText.indexOf(rupeeSign);

            SpannableString ss = new SpannableString(labelText);


            // The bold span uses the bold font and the rupee sign uses the semibold font.
            // getContext is non-null here because the fragment is resumed.
            typefaceBold = Typeface.create(ResourcesCompat.getFont(getContext(), R.font.opensans_bold), Typeface.BOLD);
            Typeface typefaceNormal =  Typeface.create(ResourcesCompat.getFont(getContext(), R.font.opensans_semibold), Typeface.NORMAL);


            // This covers the digits between the rupee sign and "/month"; for example, in
            // "₹525/month" it covers "525", which is made bold and 3.25 times larger.
            ss.setSpan(new CustomTypefaceSpan(typefaceBold), rupeeSignIndex+1, labelText.length()-6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(3.25f), rupeeSignIndex+1, labelText.length()-6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Only the rupee sign character gets the 1.35× size and the semibold face.
            ss.setSpan(new RelativeSizeSpan(1.35f), rupeeSignIndex, rupeeSignIndex+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ss.setSpan(new CustomTypefaceSpan(typefaceNormal), rupeeSignIndex, rupeeSignIndex+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // "/month" is drawn at 1.5 times the base size.
            ss.setSpan(new RelativeSizeSpan(1.5f), labelText.length()-6, labelText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textviewFinalSavingText.setText(ss);


            // sending data with selected condition name and the discount offered
            JsonArray jsonArray = new JsonArray();
            for (int savingDetailsIndex=0;savingDetailsIndex < savingDetail.length(); savingDetailsIndex++)
            {
                JSONObject savingObject = savingDetail.getJSONObject(savingDetailsIndex);
                JsonObject jsonObject = new JsonObject();
                // A matched condition without a "name" throws here, after the text is already set,
                // so sendSavingDetails is skipped.
                jsonObject.addProperty("conditionName", savingObject.getString("name"));
                jsonObject.addProperty("conditionDiscount", savingObject.getInt("value"));
                jsonObject.addProperty("billValueName", billValueName);
                // Every entry repeats the same bill name and value alongside its own condition
                // name and discount.
                jsonObject.addProperty("billValue", billValue);
                jsonArray.add(jsonObject);
            }
            callback.sendSavingDetails(jsonArray);
        }
        catch(Exception ex){
            // nothing is shown when the saving cannot be computed
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The hosting activity must implement MedicalConditionActivityCallback, or this cast
        // throws ClassCastException.
        callback = (MedicalConditionActivityCallback) getActivity();
        textviewFinalSavingText = view.findViewById(R.id.textviewFinalSavingText);
    }


    /**
     * The typeface is applied both when measuring and when drawing, so the line is laid out with
     * the new font's metrics as well as painted with it.
     */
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


}
