/*
 * Shows a survey question's options as checkbox rows in a RecyclerView, records at most one
 * checked option, and submits it through the SDK manager. Binding attaches a listener that calls
 * handleOptionChecked, which unchecks and restyles the previous row, writes the new option into
 * jsonObject and selectedList, and reveals the submit button. That button, wired in the
 * constructor through AdapterClickListener, runs submitSelectedAnswer, which validates the reason
 * text, fills the caller's map and passes control to submitResponse for rule-based routing.
 * setDatum, setOptionsList and both color setters are expected before rows are bound or an answer
 * is submitted.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlatro.androidSDK.R;
import com.ixlatro.androidSDK.common.SdkManagerImpl;
import com.ixlatro.androidSDK.networking.models.survey.Datum;
import com.ixlatro.androidSDK.networking.models.survey.Option;
import com.ixlatro.androidSDK.networking.models.survey.RuleSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyQuestionsSingleSelectListAdapter extends RecyclerView.Adapter<SurveyQuestionsSingleSelectListAdapter.ItemViewHolder>{
    /**
     * Starts empty, so getItemCount is 0 until setOptionsList replaces it with the caller's list
     * itself.
     */
    private ArrayList<Option> optionsList=new ArrayList<>();

    /**
     * These color ints stay 0, fully transparent, until setSelectedColors and setUnSelectedColors
     * run; every restyle reads them.
     */
    private int selectedBackgroundColor;
    private int selectedStrokeColor;
    private int selectedTickColor;
    private int selectedTextColor;
    private int unselectedBackgroundColor;
    private int unselectedStrokeColor;
    private int unselectedTextColor;
    private int unselectedTickColor;
    private Datum surveyData;
    /**
     * The caller's own map: submitSelectedAnswer writes "responses" and "survey_input" into it,
     * and the same map goes to submitSurveyResponse.
     */
    private final HashMap<String, String> hashMap;
    private final Dialog mDialog;
    private final SdkManagerImpl mSdkManager;
    /**
     * Holds only the checked option's text, one entry at most, for comparison with rule-set option
     * lists.
     */
    private final ArrayList<String> selectedList = new ArrayList<>();
    private long launchTime=0L;
    /**
     * Row currently recorded as checked, null until the first check; submitSelectedAnswer reads
     * its reason field without a null check, so it assumes a check came first.
     */
    private ItemViewHolder currentlyChecked=null;
    private final JSONArray selectedAnswerList = new JSONArray();
    /**
     * One reused object describing the checked option through option_text, _id, order and
     * has_text_input; rewritten on each new check.
     */
    JSONObject jsonObject = new JSONObject();

    public SurveyQuestionsSingleSelectListAdapter(
            SdkManagerImpl sdkManager,
            final HashMap<String, String> hashMap,
            Dialog dialog,
            Long launchTime){
        this.hashMap = hashMap;
        this.mDialog = dialog;
        this.mSdkManager = sdkManager;
        this.launchTime = launchTime;
        // Kind 1 reaches AdapterClickListener's default branch, which calls onSubmitButtonClick on
        // this adapter; the dialog layout must contain btnSubmitAnswer or this throws
        // NullPointerException.
        dialog.findViewById(R.id.btnSubmitAnswer).setOnClickListener(new AdapterClickListener(this,dialog, 1));
    }

    public static void onSubmitButtonClick(SurveyQuestionsSingleSelectListAdapter adapter, Dialog dialog, View view) {
        adapter.submitSelectedAnswer(dialog, view);
    }

    public static Dialog getDialog(SurveyQuestionsSingleSelectListAdapter adapter) {
        return adapter.mDialog;
    }

    /**
     * The reason text is trimmed, so whitespace alone counts as empty; when the option requires
     * text and none is given, tvError is shown and nothing is written or sent. Otherwise
     * "survey_input" gets the trimmed text, an empty string for options without a text field.
     */
    private void submitSelectedAnswer(Dialog dialog, View rootView) {
        try {
            EditText editText = (EditText) currentlyChecked.itemView.findViewById(R.id.etReason);
            String text =editText.getText().toString().trim();
            if (jsonObject.getBoolean("has_text_input") && text.isEmpty()) {
                dialog.findViewById(R.id.tvError).setVisibility(View.VISIBLE);
                return;
            }
            // add the selected answer in a json array
            while (selectedAnswerList.length() > 0) {
                selectedAnswerList.remove(0);
            }
            selectedAnswerList.put(jsonObject);
            hashMap.put("responses", selectedAnswerList.toString());
            hashMap.put("survey_input", text);
            submitResponse(selectedList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * One watcher shared by all rows, attached only to the checked row's reason field; it tests
     * raw length, so a single space hides tvError although submit, which trims, would show it
     * again.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (charSequence.length() != 0){
                getDialog(SurveyQuestionsSingleSelectListAdapter.this).findViewById(R.id.tvError).setVisibility(View.GONE);
                return;
            }

            getDialog(SurveyQuestionsSingleSelectListAdapter.this).findViewById(R.id.tvError).setVisibility(View.VISIBLE);


        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };


    /**
     * Runs for every checked-state change on a bound row, including changes this method makes
     * itself; a change on the row already recorded as current returns at once, leaving the
     * recorded answer untouched.
     */
    private void handleOptionChecked(ItemViewHolder viewHolder, Option option, CompoundButton button, boolean isChecked) {
        if (currentlyChecked != null && currentlyChecked.getAdapterPosition() == viewHolder.getAdapterPosition()) {
            return;
        }
        if (currentlyChecked != null && currentlyChecked.getAdapterPosition() != viewHolder.getAdapterPosition()) {
            // Unchecking the previous box fires its own listener with isChecked false; that nested
            // call still sees that row as current and returns at the first guard, so no state
            // changes twice.
            currentlyChecked.cbOption.setChecked(false);
            // Hiding the old reason field and detaching the shared watcher stops typing there from
            // toggling tvError.
            currentlyChecked.itemView.findViewById(R.id.etReason).setVisibility(View.GONE);
            ((EditText) currentlyChecked.itemView.findViewById(R.id.etReason)).removeTextChangedListener(textWatcher);
            // make the previously selected option background as unselected
            setSelectedOptionBackground(currentlyChecked.cbOption);
        }
        viewHolder.cbOption.setChecked(isChecked);
        // update the background of the tapped option
        setSelectedOptionBackground(viewHolder.cbOption);
        if (isChecked) {
            // The flag is a string compared ignoring case, so only "true" in any casing shows the
            // reason field; other values clear an error left by a previous row.
            if (option.getHasTextInput().equalsIgnoreCase("true")) {
                viewHolder.itemView.findViewById(R.id.etReason).setVisibility(View.VISIBLE);
                ((EditText) viewHolder.itemView.findViewById(R.id.etReason)).setHintTextColor(Color.parseColor(SurveyFormDialog.getSubHeaderColor()));
                ((EditText) viewHolder.itemView.findViewById(R.id.etReason)).addTextChangedListener(textWatcher);


            } else {
                mDialog.findViewById(R.id.tvError).setVisibility(View.GONE);
            }
            try {
                currentlyChecked = viewHolder;
                // With a previous selection present the four keys are cleared and rewritten, so
                // checking A and then B leaves only B's text, id, order and flag.
                if (jsonObject.has("option_text")) {
                    jsonObject.remove("_id");
                    jsonObject.remove("order");
                    jsonObject.remove("has_text_input");
                    jsonObject.remove("option_text");
                }

                jsonObject.put("option_text", option.getOptionText());
                jsonObject.put("_id", option.getId());
                jsonObject.put("order", option.getOrder());
                // Boolean.parseBoolean is true only for "true" ignoring case, matching the test
                // above, so submit's getBoolean agrees with whether the reason field was shown.
                jsonObject.put("has_text_input", Boolean.parseBoolean(option.getHasTextInput()));
                selectedList.clear();
                selectedList.add(option.getOptionText());
                mDialog.findViewById(R.id.btnSubmitAnswer).setVisibility(View.VISIBLE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Restyles one box from its current checked state: 1dp stroke, stroke and fill colors, text
     * color, and a check or uncheck icon tinted with the tick color. It changes no checked state,
     * so it never fires the check listener.
     */
    private void setSelectedOptionBackground(CheckBox currentlyChecked) {
        // The drawable is loaded anew and mutated for each call, so changing its gradient layer
        // affects only this box.
        LayerDrawable backgroundDrawable = (LayerDrawable) currentlyChecked.getContext().getResources().getDrawable(R.drawable.answer_box_selector).mutate();
        Drawable itemDrawable;
        int color;
        if (currentlyChecked.isChecked())
        {
            GradientDrawable gradientDrawable =
                    (GradientDrawable) backgroundDrawable.findDrawableByLayerId(R.id.gradientDrawble);
            gradientDrawable.setStroke((int) currentlyChecked.getContext().getResources().getDimension(R.dimen.dimen_1dp), selectedStrokeColor);
            gradientDrawable.setColor(selectedBackgroundColor);
            currentlyChecked.setTextColor(selectedTextColor);
             itemDrawable= currentlyChecked.getContext().getResources().getDrawable(R.drawable.ic_check);
             color=selectedTickColor;
        }
        else
        {
            GradientDrawable gradientDrawable =
                    (GradientDrawable) backgroundDrawable.findDrawableByLayerId(R.id.gradientDrawble);
            gradientDrawable.setStroke((int) currentlyChecked.getContext().getResources().getDimension(R.dimen.dimen_1dp), unselectedStrokeColor);
            gradientDrawable.setColor(unselectedBackgroundColor);
            currentlyChecked.setTextColor(unselectedTextColor);
          itemDrawable= currentlyChecked.getContext().getResources().getDrawable(R.drawable.ic_uncheck);
          color=unselectedTickColor;
        }
        itemDrawable.setTint(color);
        currentlyChecked.setCompoundDrawablesWithIntrinsicBounds(itemDrawable,null,
                null,null);
        currentlyChecked.setBackground(backgroundDrawable);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        // The position comes from the holder, the option is captured in the lambda, and the
        // listener is replaced on every bind, so a recycled holder reports only its current row's
        // option.
        final int position = viewHolder.getAdapterPosition();
        final Option option = optionsList.get(position);
        viewHolder.cbOption.setText(option.getOptionText());
        setSelectedOptionBackground(viewHolder.cbOption);
        viewHolder.cbOption.setOnCheckedChangeListener((button, isChecked) -> handleOptionChecked(viewHolder, option, button, isChecked));
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_options, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return optionsList.size();
    }

    public void setDatum(Datum questionData) {
        this.surveyData = questionData;
    }
    public void setOptionsList(ArrayList<Option> optionsList) {
        this.optionsList = optionsList;
    }

    /**
     * Arguments arrive as background, border, text, tick; setUnSelectedColors takes the same
     * order.
     */
    public void setSelectedColors(int mediumSelectedBackgroundColor, int mediumSelectedBorderColor,int selectedColor,int selectedTickColor) {
        this.selectedBackgroundColor = mediumSelectedBackgroundColor;
        this.selectedStrokeColor = mediumSelectedBorderColor;
        this.selectedTickColor = selectedTickColor;
        this.selectedTextColor = selectedColor;
    }
    public void setUnSelectedColors(int unselectedBackgroundColor, int unselectedStrokeColor, int unselectedTextColor, int unselectedTickColor) {
        this.unselectedBackgroundColor = unselectedBackgroundColor;
        this.unselectedStrokeColor = unselectedStrokeColor;
        this.unselectedTextColor = unselectedTextColor;
        this.unselectedTickColor= unselectedTickColor;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbOption;
        LinearLayout layoutAnswer;

        public ItemViewHolder(View view) {
            super(view);
            cbOption = view.findViewById(R.id.cbOption);
            layoutAnswer = view.findViewById(R.id.layoutAnswer);
        }

    }
    /**
     * Picks the mode and skip target for submitSurveyResponse: no rule sets give mode 0 with -1;
     * otherwise rules are read in order, a "submit" rule or an option-less in_list_exact rule
     * gives mode 1 with its skipTo, and a matching in_list_exact rule gives mode 2. For rules
     * in_list_exact ["Yes"] skip 3 then submit skip 5, choosing "No" gives mode 1 and 5, choosing
     * "Yes" mode 2 and 3.
     */
    private void submitResponse(ArrayList<String> selectedAnswers) {
        ArrayList<RuleSet> ruleSetsArray = surveyData.getRuleSets();
        if (ruleSetsArray == null || ruleSetsArray.isEmpty()) {
            mSdkManager.submitSurveyResponse(hashMap, mDialog, 0, -1, launchTime);
            return;
        }
        for (int i = 0; i < ruleSetsArray.size(); i++) {
            RuleSet item = ruleSetsArray.get(i);
            String ruleType = item.getRuleType();

            if (ruleType.equalsIgnoreCase("in_list_exact")) {
                ArrayList<String> options = item.getOptions();
                int skipTo = item.getSkipTo();
                if (options != null && !options.isEmpty()) {
                    // Arrays.equals compares length and each element with equals, so with one
                    // selected text the rule must list exactly that text in the same case.
                    if (Arrays.equals(options.toArray(), selectedAnswers.toArray())) {
                        mSdkManager.submitSurveyResponse(hashMap, mDialog, 2, skipTo, launchTime);
                        return; // break the for loop here
                    }
                    // An unmatched in_list_exact rule falls back to mode 0 with -1 only when it is
                    // the last rule; otherwise the loop moves on.
                    if (i == ruleSetsArray.size() - 1) {
                        mSdkManager.submitSurveyResponse(hashMap, mDialog, 0, -1, launchTime);
                        return;
                    }
                    continue;
                }
                // a rule without options is submitted like a plain submit rule
                mSdkManager.submitSurveyResponse(hashMap, mDialog, 1, skipTo, launchTime);
                return;
            } else if (ruleType.equalsIgnoreCase("submit")) {
                mSdkManager.submitSurveyResponse(hashMap, mDialog, 1, item.getSkipTo(), launchTime);
                return;
            }
        }
    }

}
