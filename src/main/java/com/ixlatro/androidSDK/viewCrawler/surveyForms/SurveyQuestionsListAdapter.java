/*
 * Shows survey answer options as checkboxes in a RecyclerView and records what the user picks.
 * Each pick is kept twice: the option text goes in selectedOptionList, and an object with text,
 * id, order and has_text_input goes in selectedAnswerList. When a checked option's has_text_input
 * is "true", its etReason field appears, and one shared TextWatcher copies its text into
 * other_text and shows or hides the dialog's tvError. Callers should set the options list and both
 * colour sets before rows bind, because the colour fields stay 0 until then.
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
import com.ixlatro.androidSDK.networking.models.survey.Option;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyQuestionsListAdapter extends RecyclerView.Adapter<SurveyQuestionsListAdapter.ItemViewHolder> {


    /**
     * Counts checked options that take text input. Checking such an option adds one and unchecking
     * it takes one away. For example, checking one of them and then another gives 2.
     */
    protected int isOtherActive = 0;
    private int selectedBackgroundColor;
    private int selectedStrokeColor;
    private int selectedTickColor;
    private int selectedTextColor;
    private int unselectedBackgroundColor;
    private int unselectedStrokeColor;
    private int unselectedTickColor;
    private int unselectedTextColor;
    /**
     * There is one value for the whole adapter, because a single watcher serves every row, so the
     * last text typed in any row wins. Unchecking a text-input option resets it to "".
     */
    private String other_text = "";
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            other_text = s.toString();
            // Empty text shows the dialog's error line and any text hides it. This is the same
            // tvError that SurveyErrorVisibilityTask toggles based on the selection.
            if (s.length() != 0) {
                mDialog.findViewById(R.id.tvError).setVisibility(View.GONE);
            } else {
                mDialog.findViewById(R.id.tvError).setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    private final JSONArray selectedAnswerList = new JSONArray();
    private ArrayList<Option> optionsList = new ArrayList<>();
    /**
     * Binding restores the checked state by looking up the option's text here, so two options with
     * the same text would show the same state.
     */
    private final ArrayList<String> selectedOptionList = new ArrayList<>();
    private Dialog mDialog;

    public SurveyQuestionsListAdapter(Dialog dialog) {
        this.mDialog = dialog;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder,
        @SuppressLint("RecyclerView") int position1) {
        // The row position is read from the holder, and the position1 parameter is ignored.
        final int position=holder.getAdapterPosition();
        final Option option = optionsList.get(position);
        holder.cbOption.setText(option.getOptionText());

        // One object per bind; removal below matches entries by option id, so it also finds
        // entries added by an earlier binding.
        final JSONObject selectedJsonObj = new JSONObject();

        // The old listener is removed first, so restoring the checked state of a recycled row does
        // not run the previous binding's listener and add or remove answers.
        holder.cbOption.setOnCheckedChangeListener(null);
        holder.cbOption.setChecked(selectedOptionList.contains(option.getOptionText()));
        setSelectedOptionBackground(holder.cbOption);

        holder.cbOption.setOnCheckedChangeListener((buttonView, isChecked) -> {

            holder.cbOption.setChecked(isChecked);
            setSelectedOptionBackground(holder.cbOption);
            try {
                // Each put replaces the value under the same key, so checking the same row again
                // reuses one object with fresh values.
                selectedJsonObj.put("option_text", option.getOptionText());
                selectedJsonObj.put("_id", option.getId());
                selectedJsonObj.put("order", option.getOrder());
                selectedJsonObj.put("has_text_input", option.getHasTextInput());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                if (isChecked) {
                    // has_text_input is a string and is compared to "true" without regard to case.
                    if (option.getHasTextInput().equalsIgnoreCase("true")) {
                        holder.itemView.findViewById(R.id.etReason).setVisibility(View.VISIBLE);
                        ((EditText) holder.itemView.findViewById(R.id.etReason)).setHintTextColor(Color.parseColor(SurveyFormDialog.getSubHeaderColor()));
                        ((EditText) holder.itemView.findViewById(R.id.etReason)).addTextChangedListener(textWatcher);
                        isOtherActive++;
                    }
                    // Checking appends to both stores. For example, checking A and then B gives
                    // ["A","B"] and two JSON entries.
                    selectedAnswerList.put(selectedJsonObj);
                    selectedOptionList.add(option.getOptionText());
                } else {
                    if (option.getHasTextInput().equalsIgnoreCase("true")) {
                        holder.itemView.findViewById(R.id.etReason).setVisibility(View.GONE);
                        ((EditText) holder.itemView.findViewById(R.id.etReason)).removeTextChangedListener(textWatcher);
                        isOtherActive--;
                        other_text = "";
                    }
                    // remove(Object) drops only the first matching text.
                    selectedOptionList.remove(option.getOptionText());

                    // Entries are removed by comparing the string form of their _id. So unchecking
                    // A after checking A and B leaves only B's entry, even when A's entry was put
                    // by an earlier binding of that row.
                    for (int index = 0; index < selectedAnswerList.length(); index++) {
                        try {
                            // Matches on the option id, so an entry put by an earlier binding
                            // of this option is found too.
                            if (String.valueOf(((JSONObject) selectedAnswerList.get(index)).opt("_id"))
                                .equals(String.valueOf(selectedJsonObj.opt("_id")))) {
                                selectedAnswerList.remove(index);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_options, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Styles the checkbox for its current checked state. The background layer gets the matching
     * stroke and fill, the label gets the text colour, and a tinted tick or untick icon is placed
     * at the start.
     */
    private void setSelectedOptionBackground(CheckBox cbOption) {
        // The drawable is loaded fresh and mutated on every call, so the colours set here do not
        // leak into other rows.
        LayerDrawable backgroundResId = (LayerDrawable) cbOption.getContext().getResources().getDrawable(R.drawable.answer_box_selector).mutate();
        Drawable drawable;
        if (cbOption.isChecked()) {
            // The layer with id gradientDrawble must be a GradientDrawable, or this cast throws.
            GradientDrawable shape = (GradientDrawable) (backgroundResId.findDrawableByLayerId(R.id.gradientDrawble));
            // The stroke width is the dimen_1dp value in pixels, with the fraction cut off by the
            // int cast.
            shape.setStroke((int) (cbOption.getContext().getResources().getDimension(R.dimen.dimen_1dp)), selectedStrokeColor);
            shape.setColor(selectedBackgroundColor);
            cbOption.setTextColor(selectedTextColor);
            drawable = cbOption.getContext().getResources().getDrawable(R.drawable.ic_check);
            drawable.setTint(selectedTickColor);
        } else {
            GradientDrawable shape = (GradientDrawable) (backgroundResId.findDrawableByLayerId(R.id.gradientDrawble));
            shape.setStroke((int) (cbOption.getContext().getResources().getDimension(R.dimen.dimen_1dp)), unselectedStrokeColor);
            shape.setColor(unselectedBackgroundColor);
            drawable = cbOption.getContext().getResources().getDrawable(R.drawable.ic_uncheck);
            drawable.setTint(unselectedTickColor);
            cbOption.setTextColor(unselectedTextColor);
        }
        cbOption.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        cbOption.setBackground(backgroundResId);
    }

    @Override
    public int getItemCount() {
        return optionsList.size();
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made by the caller change the
     * selection.
     */
    public ArrayList<String> getSelectedOptionList() {
        return selectedOptionList;
    }

    public String getTextInput() {
        return other_text;
    }

    /**
     * Returns the live array of answer objects, which is kept in step with the selected option
     * texts.
     */
    public JSONArray selectedAnswerArray() {
        return selectedAnswerList;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbOption;
        LinearLayout layoutAnswer;

        public ItemViewHolder(View itemView) {
            super(itemView);
            cbOption = itemView.findViewById(R.id.cbOption);
            layoutAnswer = itemView.findViewById(R.id.layoutAnswer);
        }
    }

    /**
     * Replaces the list reference without notifying the adapter, so a list that is already on
     * screen needs a separate notify call.
     */
    public void setOptionsList(ArrayList<Option> optionsList) {
        this.optionsList = optionsList;
    }

    /**
     * The arguments come in the order background, stroke, text, tick. These colours take effect
     * the next time a row binds or is toggled.
     */
    public void setSelectedColors(int backgroundColor, int strokeColor, int textColor,
        int tickColor) {
        this.selectedBackgroundColor = backgroundColor;
        this.selectedStrokeColor = strokeColor;
        this.selectedTickColor = tickColor;
        this.selectedTextColor = textColor;
    }

    /**
     * Takes the same argument order as setSelectedColors and fills the unselected colour set.
     */
    public void setUnSelectedColors(int backgroundColor, int strokeColor, int textColor,
        int tickColor) {
        this.unselectedBackgroundColor = backgroundColor;
        this.unselectedStrokeColor = strokeColor;
        this.unselectedTextColor = textColor;
        this.unselectedTickColor = tickColor;
    }
}
