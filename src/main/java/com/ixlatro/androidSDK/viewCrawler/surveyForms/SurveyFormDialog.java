/*
 * Runs a survey dialog that sits at the bottom of the screen and shows one question at a time,
 * coloured by a theme that comes with the survey data. show() stores the survey, trigger and
 * completion listener in static fields, works out every colour from the theme, builds the first
 * question and displays the dialog. setDialogUI then chooses a layout and a builder by question
 * type. Each answer becomes a string map that goes to SdkManagerImpl.submitSurveyResponse with a
 * rule code and a target order. updateDialog takes the same codes to move pos on, jump to a
 * question order or reach the thanks card. All state is static, so one survey dialog is live at a
 * time.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlatro.androidSDK.IxlaTroSDK;
import com.ixlatro.androidSDK.R;
import com.ixlatro.androidSDK.common.CompositionRoot;
import com.ixlatro.androidSDK.common.OnSurveyCompletionListener;
import com.ixlatro.androidSDK.common.SdkManagerImpl;
import com.ixlatro.androidSDK.networking.models.survey.Datum;
import com.ixlatro.androidSDK.networking.models.survey.GetSurveyQuestions;
import com.ixlatro.androidSDK.networking.models.survey.Labels;
import com.ixlatro.androidSDK.networking.models.survey.RuleSet;
import com.ixlatro.androidSDK.networking.models.survey.SurveyTheme;
import com.ixlatro.androidSDK.networking.models.survey.Validation;
import com.ixlatro.androidSDK.viewCrawler.RatingBar;
import com.ixlatro.androidSDK.webView.WebViewActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public final class SurveyFormDialog {

	/**
	 * Set by show() just before the dialog is displayed. The thanks step passes it to
	 * completeSurvey when IxlaTroSDK reports a valid response.
	 */
	private static OnSurveyCompletionListener surveyCompletionListener;
	/**
	 * The single dialog that every question reuses. Each question calls setContentView on it to
	 * swap the layout. checkMultiselectConditions submits against this field, not against a dialog
	 * parameter.
	 */
	private static Dialog dialog;
	/**
	 * Question type strings matched by the switch in setDialogUI. data_collection and
	 * input_feedback share the input layout and builder. They differ only in validation and in the
	 * taller input box that data_collection gets.
	 */
	public static final String TYPE_DATA_COLLECTION = "data_collection";

	public static final String TYPE_EMOJI_FEEDBACK = "emoji_feedback";
	/**
	 * The intro_prompt value maps to the feedback form without an input box. Its button sends an
	 * answer with no survey_input entry.
	 */
	public static final String TYPE_TEXT_FEEDBACK = "intro_prompt";
	public static final String TYPE_INPUT_FEEDBACK = "input_feedback";
	public static final String TYPE_MULTI_SELECT_FEEDBACK = "multi_select_feedback";
	public static final String TYPE_NPS_FEEDBACK = "nps_feedback";
	public static final String TYPE_SCALE_FEEDBACK = "scale_feedback";
	public static final String TYPE_SINGLE_SELECT_FEEDBACK = "single_select_feedback";
	public static final String TYPE_STAR_FEEDBACK = "star_feedback";


	/**
	 * The trigger given to show(). It is copied into every submission map and passed to
	 * completeSurvey.
	 */
	private static String mTrigger;
	/**
	 * Gates the feedback form's submit tap. The input builder sets it from the mandatory flag and
	 * the current text, and the text watcher updates it on each edit. When it is false, a tap
	 * still runs validation but sends nothing.
	 */
	private static boolean allowClick = true;
	/**
	 * The whole survey payload from show(). Builders read survey id, group id, dismissible flag,
	 * RTL flag and placeholder from it, so it must be non-null before any builder runs.
	 */
	private static GetSurveyQuestions surveyQuestions;
	/**
	 * Index into list of the question on screen. show() resets it to 0, updateDialog moves it, and
	 * setProgress reads it to fill the progress bar.
	 */
	private static int pos;

	/**
	 * Colour strings filled by setColorFromTheme and parsed with Color.parseColor each time a form
	 * is built. A builder that runs before show() has set them would parse null.
	 */
	private static String selectedRangeHighlightColor;
	private static String selectedOptionBgColor;
	private static String secondaryTextColor;
	private static String selectedRadioButtonColor;
	private static String inputBackgroundColor;
	private static String inputBorderColor;
	private static String radioButtonColor;
	private static String rangeBorderColor;
	private static String rangeBackgroundColor;
	private static String selectedBorderColor;
	private static String selectedTextColor;




	/**
	 * The survey's questions in display order. pos indexes it, and jumps search it by question
	 * order rather than by index.
	 */
	private static ArrayList<Datum> list;
	/**
	 * Rule codes sent with each submission and read back by updateDialog. NORMAL moves to the next
	 * index and ignores the order argument. SUBMIT and OTHER jump to the question with the given
	 * order, or go to the thanks card when the order is -1.
	 */
	public static final int RULE_TYPE_NORMAL = 0;
	public static final int RULE_TYPE_SUBMIT = 1;
	public static final int RULE_TYPE_OTHER = 2;
	/**
	 * Rule set types from the server, compared with equalsIgnoreCase. in_list_once needs any
	 * overlap with the rule's options, in_list_exact needs the same set of options, and submit
	 * jumps at once.
	 */
	public static final String RULE_SET_TYPE_IN_LIST_ONCE = "in_list_once";
	public static final String RULE_SET_TYPE_IN_LIST_EXACT = "in_list_exact";
	public static final String RULE_SET_TYPE_SUBMIT = "submit";
	/**
	 * Operators for numeric answers, compared in submitRating with the rule's option. For example,
	 * gte with option 9 matches answers 9 and 10 but not 8.
	 */
	public static final String SCALE_RULE_SET_EQ = "eq";
	public static final String SCALE_RULE_SET_NEQ = "neq";
	public static final String SCALE_RULE_SET_GT = "gt";
	public static final String SCALE_RULE_SET_GTE = "gte";
	public static final String SCALE_RULE_SET_LT = "lt";
	public static final String SCALE_RULE_SET_LTE = "lte";


	/**
	 * Set to true when a multi-select answer passes the submit checks. It is exposed through
	 * isButtonClicked().
	 */
	private static boolean isButtonClicked = false;
	private static String headerColor;
	private static String subHeaderColor;
	private static String buttonColor;
	private static String buttontextColor;
	private static String poweredByColor;
	private static String backgroundColor;
	private static String selectedBackgroundColor;
	private static String selectedStrokeColor;
	private static String unSelectedBackgroundColor;
	private static String unSelectedStrokeColor;
	private static String textColor;


	/**
	 * Timestamp taken when a question's UI is built, and again right after show() builds the first
	 * question. It is passed with every submitSurveyResponse call.
	 */
	private static long questionLaunchTime;

	/**
	 * Lets only one submission through from emoji taps and star ratings. Only the emoji and star
	 * builders reset it to false, so each of those forms accepts exactly one answer.
	 */
	private static boolean isApiInProgress = false;

	/**
	 * Timer of the multi select form on screen. It is cancelled when another form is built.
	 */
	private static Timer listTimer;

	/**
	 * Called before every form is built and when the thanks step starts. Nulling the field makes
	 * any callback still queued for the old timer see listTimer != timer and stop.
	 */
	private static void cancelListTimer() {
		if (listTimer != null) {
			listTimer.cancel();
			listTimer = null;
		}
	}

	public static boolean isButtonClicked() {
		return isButtonClicked;
	}

	public static String getSubHeaderColor() {
		return subHeaderColor;
	}


	/**
	 * Public entry to the data collection checks, used by the input text watcher. It gives the
	 * same result as checkDataValidations.
	 */
	public static String validateInput(Datum datum, Validation validation, String input) {
		return checkDataValidations(datum, validation, input);
	}

	public static void setAllowClick(boolean isAllowClick) {
		allowClick = isAllowClick;
	}

	/**
	 * Lets the text watcher switch the submit button between the dimmed and full colours through
	 * setButtonText.
	 */
	public static void setSubmitButtonState(TextView btnSubmit, Datum datum, boolean isDisabled) {
		setButtonText(btnSubmit, datum, isDisabled);
	}

	/**
	 * Returns an error message for a data collection answer, or an empty string when it is valid.
	 */
	private static String checkDataValidations(Datum datum, Validation validation, String input) {
		// Only data_collection questions are validated. Every other type passes whatever was
		// typed.
		if (!Objects.equals(datum.getQuestionType(), TYPE_DATA_COLLECTION)) {
			return "";
		}
		if (validation == null || validation.getFieldType() == null) {
			return "";
		}
		// Length is taken from the trimmed text, but the regex and the email pattern check the raw
		// input. So "  42" fails the number check even though its trimmed length is 2.
		int length = input.trim().length();
		if (Objects.equals(validation.getFieldType(), "number")) {
			// The regex allows an optional minus sign and one decimal part. The trimmed length
			// counts the sign and the dot, so "-1.5" has length 4. Example: min 4, max 6, input
			// "12345" passes the regex, and 5 is within 4 to 6, so the checks further down pass as
			// well.
			if (!input.matches("-?\\d+(\\.\\d+)?")) {
				return "Please enter a " + validation.getMinLength() + " digit number";
			}
			if (validation.getMinLength() > 0 && validation.getMinLength() > length) {
				return "Please enter a " + validation.getMinLength() + " digit number";
			}
			if (validation.getMaxLength() > 0 && validation.getMaxLength() < length) {
				return "Please enter a number with " + validation.getMinLength() + "-" + validation.getMaxLength() + " digits";
			}
		}
		// Email fields use the platform's Patterns.EMAIL_ADDRESS on the untrimmed text, so a
		// trailing space fails.
		if (Objects.equals(validation.getFieldType(), "email") && !Patterns.EMAIL_ADDRESS.matcher(input).matches()) {
			return "Please enter a valid Email Id";
		}
		// These bounds apply to every field type, email included. A min or max of zero or below
		// turns that bound off, so min 0 and max 0 accept any length.
		if (validation.getMinLength() > 0 && validation.getMinLength() > length) {
			return "Please enter a " + validation.getMinLength() + "-character text.";
		}
		if (validation.getMaxLength() > 0 && validation.getMaxLength() < length) {
			return "Please enter a text with " + validation.getMinLength() + "-" + validation.getMaxLength() + " characters.";
		}
		return "";
	}

	/**
	 * Picks the layout and builder for one question. It stamps the launch time and cancels the old
	 * multi-select timer before anything else, so no poll from the previous question can touch the
	 * new layout. A null datum does nothing, and an unknown type keeps the current layout.
	 */
	private static void setDialogUI(Datum datum, Dialog dialog, Activity activity) {

		if (datum == null) {
			return;
		}
		questionLaunchTime = System.currentTimeMillis();
		cancelListTimer();
		// Window styling is applied again for each question because the same dialog is reused. A
		// tap outside cancels it.
		dialog.setCanceledOnTouchOutside(true);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().setDimAmount(0.25f);
		switch (datum.getQuestionType()) {

			case TYPE_TEXT_FEEDBACK:
				dialog.setContentView(R.layout.dialog_survey);
				setUIforFeedbackForm(datum, dialog, false);
				break;

			case TYPE_INPUT_FEEDBACK:
				dialog.setContentView(R.layout.dialog_survey);
				setUIforFeedbackForm(datum, dialog, true);
				break;
			case TYPE_DATA_COLLECTION:
				dialog.setContentView(R.layout.dialog_survey);
				setUIforFeedbackForm(datum, dialog, true);
				break;
			case TYPE_EMOJI_FEEDBACK:
				dialog.setContentView(R.layout.dialog_survey_emoji);
				setUIforEmojiFeedback(datum, dialog);
				break;
			case TYPE_NPS_FEEDBACK:
				dialog.setContentView(R.layout.dialog_survey_rating);
				setUIforRatingForm(datum, dialog, true);
				break;
			case TYPE_SCALE_FEEDBACK:
				dialog.setContentView(R.layout.dialog_survey_rating);
				setUIforRatingForm(datum, dialog, false);
				break;
			case TYPE_SINGLE_SELECT_FEEDBACK:
				dialog.setContentView(R.layout.dialog_survey_list);
				setUIforListForm(datum, dialog, true, activity);
				break;
			case TYPE_MULTI_SELECT_FEEDBACK:
				dialog.setContentView(R.layout.dialog_survey_list);
				setUIforListForm(datum, dialog, false, activity);
				break;
			case TYPE_STAR_FEEDBACK:
				dialog.setContentView(R.layout.dialog_survey_star_rating);
				setUIforStarRating(datum, dialog);
				break;
			default:
				break;
		}

	}

	@SuppressLint("UseCompatLoadingForDrawables")
	private static void setEditTextBackground(EditText etReason) {

		// Loads the rounded input background and recolours its layer with id gradientDrawble. The
		// border colour gets an alpha byte in front of it, so "#336699" becomes "#1A336699", which
		// needs a six-digit theme colour.
		LayerDrawable drawable = (LayerDrawable) etReason.getContext().getResources().getDrawable(R.drawable.edit_text_white_background_rounded);
		GradientDrawable gradientDrawable = (GradientDrawable) drawable.findDrawableByLayerId(R.id.gradientDrawble);
		gradientDrawable.setStroke((int) etReason.getContext().getResources().getDimension(R.dimen.dimen_1dp), Color.parseColor(inputBorderColor.replace("#", "#1A")));
		gradientDrawable.setColor(Color.parseColor(inputBackgroundColor));
		etReason.setBackground(drawable);
	}

	/**
	 * The five emoji map to the answers "1" to "5", left to right. The flag is cleared here so
	 * that the first tap on this form is accepted and any later taps are ignored.
	 */
	private static void setUIforEmojiFeedback(Datum datum, Dialog dialog) {
		LinearLayout llLayoutQuestion = dialog.findViewById(R.id.llQuestion);
		TextView tvHeading = (TextView) dialog.findViewById(R.id.tvHeading);
		TextView tvSubHeading = (TextView) dialog.findViewById(R.id.tvSubHeading);
		ImageView ivQuestionImg = (ImageView) dialog.findViewById(R.id.ivQuestionImg);
		setBackgroundColor(dialog);
		setTextColor(llLayoutQuestion, tvHeading, tvSubHeading, datum, dialog);
		setQuestionImg(ivQuestionImg, datum, dialog);
		setProgress((ProgressBar) dialog.findViewById(R.id.progressBar));
		LinearLayout layoutPoweredBy = dialog.findViewById(R.id.layoutPoweredBy);
		setPoweredByTextColor(dialog.findViewById(R.id.tvPoweredBy), dialog.findViewById(R.id.tvCompany), layoutPoweredBy);

		if (surveyQuestions.getData().getSurvey().isIs_dismissible()) {
			dialog.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
			dialog.findViewById(R.id.ivClose).setOnClickListener(v -> dismissFromEmojiForm(dialog, v));
		} else {
			dialog.findViewById(R.id.ivClose).setVisibility(View.GONE);
		}
		isApiInProgress = false;
		ImageView ivEmoji1 = dialog.findViewById(R.id.ivEmoji1);
		ImageView ivEmoji2 = dialog.findViewById(R.id.ivEmoji2);
		ImageView ivEmoji3 = dialog.findViewById(R.id.ivEmoji3);
		ImageView ivEmoji4 = dialog.findViewById(R.id.ivEmoji4);
		ImageView ivEmoji5 = dialog.findViewById(R.id.ivEmoji5);

		ivEmoji1.setOnClickListener(v -> animateEmojiSelection0(ivEmoji1, dialog, ivEmoji2, ivEmoji3, ivEmoji4, ivEmoji5, datum, v));
		ivEmoji2.setOnClickListener(v -> animateEmojiSelection1(ivEmoji2, dialog, ivEmoji1, ivEmoji3, ivEmoji4, ivEmoji5, datum, v));
		ivEmoji3.setOnClickListener(v -> animateEmojiSelection2(ivEmoji3, dialog, ivEmoji1, ivEmoji2, ivEmoji4, ivEmoji5, datum, v));
		ivEmoji4.setOnClickListener(v -> animateEmojiSelection3(ivEmoji4, dialog, ivEmoji1, ivEmoji2, ivEmoji3, ivEmoji5, datum, v));
		ivEmoji5.setOnClickListener(v -> animateEmojiSelection4(ivEmoji5, dialog, ivEmoji1, ivEmoji2, ivEmoji3, ivEmoji4, datum, v));

	}

	/**
	 * Each of these sends a fixed value through submitRating, so emoji answers go through the same
	 * rule checks as numeric scales.
	 */
	static void submitEmojiRating1(Dialog dialog, Datum datum) {
		submitRating(dialog, "1", datum);
	}

	static void submitEmojiRating2(Dialog dialog, Datum datum) {
		submitRating(dialog, "2", datum);
	}

	static void submitEmojiRating3(Dialog dialog, Datum datum) {
		submitRating(dialog, "3", datum);
	}

	static void submitEmojiRating4(Dialog dialog, Datum datum) {
		submitRating(dialog, "4", datum);
	}

	static void submitEmojiRating5(Dialog dialog, Datum datum) {
		submitRating(dialog, "5", datum);
	}

	/**
	 * The first tap sets isApiInProgress and enlarges the chosen emoji to the 52dp dimension. The
	 * other four get setAlpha(30) on ImageView's 0 to 255 scale, so they look dim.
	 */
	private static void animateEmojiSelection0(ImageView ivEmoji1, Dialog dialog, ImageView ivEmoji2, ImageView ivEmoji3, ImageView ivEmoji4, ImageView ivEmoji5, Datum datum, View view) {
		if (isApiInProgress) {
			return;
		}
		isApiInProgress = true;
		ivEmoji1.getLayoutParams().height = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
		ivEmoji1.getLayoutParams().width = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
		ivEmoji2.setAlpha(30);
		ivEmoji3.setAlpha(30);
		ivEmoji4.setAlpha(30);
		ivEmoji5.setAlpha(30);

		// The 500 ms delay lets the selection show before the form is replaced. isApiInProgress
		// blocks a second tap during the delay.
		new Handler().postDelayed(() -> submitEmojiRating1(dialog, datum), 500);
	}

	/**
	 * Same steps for the second emoji. After the delay it submits "2".
	 */
	private static void animateEmojiSelection1(ImageView ivEmoji2, Dialog dialog, ImageView ivEmoji1, ImageView ivEmoji3, ImageView ivEmoji4, ImageView ivEmoji5, Datum datum, View view) {
		if (isApiInProgress) {
			return;
		}
		isApiInProgress = true;
		ivEmoji2.getLayoutParams().height = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
		ivEmoji2.getLayoutParams().width = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
		ivEmoji1.setAlpha(30);
		ivEmoji3.setAlpha(30);
		ivEmoji4.setAlpha(30);
		ivEmoji5.setAlpha(30);

		new Handler().postDelayed(() -> submitEmojiRating2(dialog, datum), 500);
	}

	/**
	 * Same steps for the third emoji. After the delay it submits "3".
	 */
	private static void animateEmojiSelection2(ImageView ivEmoji3, Dialog dialog, ImageView ivEmoji1, ImageView ivEmoji2, ImageView ivEmoji4, ImageView ivEmoji5, Datum datum, View view) {
		if (isApiInProgress) {
			return;
		}
		isApiInProgress = true;
		ivEmoji3.getLayoutParams().height = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
		ivEmoji3.getLayoutParams().width = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
		ivEmoji1.setAlpha(30);
		ivEmoji2.setAlpha(30);
		ivEmoji4.setAlpha(30);
		ivEmoji5.setAlpha(30);

		new Handler().postDelayed(() -> submitEmojiRating3(dialog, datum), 500);
	}

	/**
	 * Same steps for the fourth emoji. After the delay it submits "4".
	 */
	private static void animateEmojiSelection3(ImageView ivEmoji4, Dialog dialog, ImageView ivEmoji1, ImageView ivEmoji2, ImageView ivEmoji3, ImageView ivEmoji5, Datum datum, View view) {
		if (isApiInProgress) {
			return;
		}
		isApiInProgress = true;
		ivEmoji4.getLayoutParams().height = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
		ivEmoji4.getLayoutParams().width = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
		ivEmoji1.setAlpha(30);
		ivEmoji2.setAlpha(30);
		ivEmoji3.setAlpha(30);
		ivEmoji5.setAlpha(30);

		new Handler().postDelayed(() -> submitEmojiRating4(dialog, datum), 500);
	}

	/**
	 * Same steps for the fifth emoji. After the delay it submits "5".
	 */
	private static void animateEmojiSelection4(ImageView ivEmoji5, Dialog dialog, ImageView ivEmoji1, ImageView ivEmoji2, ImageView ivEmoji3, ImageView ivEmoji4, Datum datum, View view) {
		if (isApiInProgress) {
			return;
		}
		isApiInProgress = true;
		ivEmoji5.getLayoutParams().height = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
		ivEmoji5.getLayoutParams().width = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
		ivEmoji1.setAlpha(30);
		ivEmoji2.setAlpha(30);
		ivEmoji3.setAlpha(30);
		ivEmoji4.setAlpha(30);

		new Handler().postDelayed(() -> submitEmojiRating5(dialog, datum), 500);
	}

	/**
	 * Close handler for the emoji form. It passes the survey id and then the group id to
	 * dismissSurvey together with the dialog.
	 */
	private static void dismissFromEmojiForm(Dialog dialog, View view) {
		String gid = surveyQuestions.getData().getSurvey().getSurvey_id();
		String mid = surveyQuestions.getData().getSurvey().getGroup_id();
		new SdkManagerImpl(dialog.getContext()).dismissSurvey(gid, mid, dialog);
	}

	/**
	 * Builds the intro prompt form when isInput is false and the text input form when it is true.
	 * The shared header, image, progress and logo styling runs first, because each question
	 * inflates a fresh layout that starts from its layout defaults.
	 */
	private static void setUIforFeedbackForm(Datum surveyData, Dialog dialog, boolean isInput) {

		setBackgroundColor(dialog);
		LinearLayout llLayoutQuestion = dialog.findViewById(R.id.llQuestion);
		TextView tvHeading = (TextView) dialog.findViewById(R.id.tvHeading);
		TextView tvSubHeading = (TextView) dialog.findViewById(R.id.tvSubHeading);
		ImageView ivQuestionImg = (ImageView) dialog.findViewById(R.id.ivQuestionImg);
		setTextColor(llLayoutQuestion, tvHeading, tvSubHeading, surveyData, dialog);
		setQuestionImg(ivQuestionImg, surveyData, dialog);
		setProgress((ProgressBar) dialog.findViewById(R.id.progressBar));
		LinearLayout layoutPoweredBy = dialog.findViewById(R.id.layoutPoweredBy);
		TextView tvPoweredBy = dialog.findViewById(R.id.tvPoweredBy);
		TextView tvCompany = dialog.findViewById(R.id.tvCompany);
		TextView tvError = dialog.findViewById(R.id.tvError);

		setPoweredByTextColor(tvPoweredBy, tvCompany, layoutPoweredBy);
		if (isInput) {
			// Adjust-resize shrinks the window when the keyboard opens, so the input box and
			// button stay in view.
			dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			EditText etReason = (EditText) dialog.findViewById(R.id.etReason);
			etReason.setTextColor(Color.parseColor(textColor));
			String defaultPlaceHolder = surveyQuestions.getData().getSurvey().getPlaceholder();

			// A non-empty placeholder on the question wins, otherwise the survey-wide one is used.
			// The question's getPlaceholder() must not be null here.
			etReason.setHint(surveyData.getPlaceholder().length() > 0 ? surveyData.getPlaceholder() : defaultPlaceHolder);
			etReason.setHintTextColor(Color.parseColor(subHeaderColor));
			setEditTextBackground(etReason);
			TextView btnSubmitFeedback = (TextView) dialog.findViewById(R.id.btnSubmitFeedback);
			// Initial button state: a mandatory question with empty text starts dimmed with taps
			// blocked. Any other case starts fully coloured and tappable.
			if (surveyData.getIs_mandatory()) {
				if (etReason.getText().toString().trim().isEmpty()) {
					setButtonText(btnSubmitFeedback, surveyData, true);
					allowClick = false;
				} else {
					setButtonText(btnSubmitFeedback, surveyData, false);
					allowClick = true;
				}
			} else {
				setButtonText(btnSubmitFeedback, surveyData, false);
				allowClick = true;
			}
			if (surveyQuestions.getData().getSurvey().isRtlLanguage()) {
				etReason.setGravity(Gravity.RIGHT);

			}
			if (Objects.equals(surveyData.getQuestionType(), SurveyFormDialog.TYPE_DATA_COLLECTION)) {
				// Data collection boxes get a fixed height of 150 pixels, because layout params
				// are in pixels, not dp.
				etReason.getLayoutParams().height = 150;
			}
			etReason.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
					if (surveyData.getIs_mandatory()) {
						if (etReason.getText().toString().trim().isEmpty()) {
							setSubmitButtonState(btnSubmitFeedback, surveyData, true);
							setAllowClick(false);
						} else {
							setSubmitButtonState(btnSubmitFeedback, surveyData, false);
							setAllowClick(true);
						}
					}
					if (Objects.equals(surveyData.getQuestionType(), SurveyFormDialog.TYPE_DATA_COLLECTION)) {
						String errorText = validateInput(surveyData, surveyData.getValidation(), etReason.getText().toString());
						if (errorText.length() == 0 && !(surveyData.getIs_mandatory() && etReason.getText().toString().trim().isEmpty())) {
							setSubmitButtonState(btnSubmitFeedback, surveyData, false);
							setAllowClick(true);
						} else {
							setSubmitButtonState(btnSubmitFeedback, surveyData, true);
							setAllowClick(false);
						}
					}
				}

				@Override
				public void afterTextChanged(Editable editable) {

				}
			});

			// Validation errors show in tvError and stop the tap. A passing check hides any
			// earlier error before the answer is sent.
			dialog.findViewById(R.id.btnSubmitFeedback).setOnClickListener(v -> {

				if (surveyData.getValidation() != null && surveyData.getValidation().getFieldType() != null) {
					String errorText = checkDataValidations(surveyData, surveyData.getValidation(), etReason.getText().toString());
					if (!errorText.isEmpty()) {
						tvError.setText(errorText);
						tvError.setVisibility(View.VISIBLE);
						return;
					} else {
						tvError.setVisibility(View.GONE);
					}
				}


				HashMap<String, String> map = new HashMap<>();
				map.put("platform", "android");
				map.put("survey_id", surveyQuestions.getData().getSurvey().getSurvey_id());
				map.put("group_id", surveyQuestions.getData().getSurvey().getGroup_id());
				map.put("trigger", mTrigger);
				map.put("survey_input", etReason.getText().toString());
				map.put("question_type", surveyData.getQuestionType());
				map.put("question_order", surveyData.getQuestionOrder() + "");
				map.put("question_id", surveyData.getQuestionId());
				// The input background is rebuilt before sending, so the box keeps the theme's
				// border and fill.
				setEditTextBackground(etReason);

				// Walks the rule sets in order. in_list_once compares the trimmed answer with the
				// options, case-sensitively. A miss moves to the next rule, and a miss on the last
				// rule sends NORMAL. A submit rule sends SUBMIT at once, and any other type sends
				// NORMAL at once. Example: options ["yes","no"] and input " yes " trim to "yes",
				// so OTHER is sent with that rule's skipTo.
				if (allowClick) {
					ArrayList<RuleSet> ruleSets = surveyData.getRuleSets();
					if (ruleSets == null || ruleSets.isEmpty()) {
						new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
					} else {
						for (int i = 0; i < ruleSets.size(); i++) {
							RuleSet ruleSet = ruleSets.get(i);
							int moveToQuestionOrder = ruleSet.getSkipTo();
							String setRuleType = ruleSet.getRuleType();
							if (setRuleType.equalsIgnoreCase(RULE_SET_TYPE_IN_LIST_ONCE)) {
								ArrayList<String> optionsInSkipLogic = ruleSet.getOptions();
								moveToQuestionOrder = ruleSet.getSkipTo();
								String userResponse = etReason.getText().toString();
								if (userResponse.isEmpty() || optionsInSkipLogic == null || optionsInSkipLogic.isEmpty() || !(optionsInSkipLogic.contains(userResponse.trim()))) {
									if (i == ruleSets.size() - 1) {
										new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
										return;
									}
								} else {
									new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_OTHER, moveToQuestionOrder, questionLaunchTime);
									return;
								}
							} else if (setRuleType.equalsIgnoreCase(RULE_SET_TYPE_SUBMIT)) {
								moveToQuestionOrder = ruleSet.getSkipTo();
								new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_SUBMIT, moveToQuestionOrder, questionLaunchTime);
								return;
							} else {
								new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_NORMAL, moveToQuestionOrder, questionLaunchTime);
								return;
							}
						}
					}
				}
			});
		} else {
			// The intro prompt path hides the input box and leaves the button fully coloured. A
			// tap sends an answer without survey_input.
			setButtonText(dialog.findViewById(R.id.btnSubmitFeedback), surveyData, false);
			dialog.findViewById(R.id.etReason).setVisibility(View.GONE);
			dialog.findViewById(R.id.btnSubmitFeedback).setOnClickListener(v -> {
				skipFeedbackSurvey(surveyData, dialog, v);
			});
		}
		// The close button only shows for dismissible surveys, and it ends the survey through
		// dismissSurvey.
		if (surveyQuestions.getData().getSurvey().isIs_dismissible()) {
			dialog.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
			dialog.findViewById(R.id.ivClose).setOnClickListener(v -> dismissFromFeedbackForm(dialog,v));
		} else {
			dialog.findViewById(R.id.ivClose).setVisibility(View.GONE);
		}
	}


	/**
	 * Package-level entry that runs the same empty-answer submission as the intro prompt button.
	 */
	static void onFeedbackSkipClicked(Datum surveyData, Dialog dialog, View v) {
		skipFeedbackSurvey(surveyData, dialog, v);
	}

	/**
	 * Sends a response with no input for an intro prompt, then opens the CTA link if there is one.
	 * Only the first rule set is used, so one submission is sent.
	 */
	private static void skipFeedbackSurvey(Datum surveyData, Dialog dialog, View v) {
		HashMap<String, String> map = new HashMap<>();
		map.put("platform", "android");
		map.put("survey_id", surveyQuestions.getData().getSurvey().getSurvey_id());
		map.put("group_id", surveyQuestions.getData().getSurvey().getGroup_id());
		map.put("trigger", mTrigger);
		map.put("question_type", surveyData.getQuestionType());
		map.put("question_order", surveyData.getQuestionOrder() + "");
		map.put("question_id", surveyData.getQuestionId());
		int moveToQuestionOrder = -1;
		ArrayList<RuleSet> ruleSets = surveyData.getRuleSets();
		if (ruleSets == null || ruleSets.isEmpty()) {
			new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
		} else {
			for (int i = 0; i < ruleSets.size(); i++) {
				RuleSet ruleSet = ruleSets.get(i);
				moveToQuestionOrder = ruleSet.getSkipTo();
				String setRuleType = ruleSet.getRuleType();
				if (setRuleType.equalsIgnoreCase(RULE_SET_TYPE_SUBMIT)) {
					moveToQuestionOrder = ruleSet.getSkipTo();
					new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_SUBMIT, moveToQuestionOrder, questionLaunchTime);
					break;
				} else {
					new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
					break;
				}
			}
		}
		// The CTA link opens after the submission call, whatever rule path was taken, and only
		// when the link is non-empty.
		if (surveyData.getCtaLink() != null && !surveyData.getCtaLink().isEmpty()) {
			WebViewActivity.openWebPage(dialog.getContext(), surveyData.getCtaLink());
		}
	}


	/**
	 * Builds the single-select form (isSingleSelection true) or the multi-select form. Both use
	 * the rvOptions list, with the theme's selected and unselected colours passed to the adapter.
	 */
	private static void setUIforListForm(Datum datum, Dialog dialog, boolean isSingleSelection, Activity activity) {

		setBackgroundColor(dialog);
		LinearLayout llLayoutQuestion = dialog.findViewById(R.id.llQuestion);
		TextView tvHeading = (TextView) dialog.findViewById(R.id.tvHeading);
		TextView tvSubHeading = (TextView) dialog.findViewById(R.id.tvSubHeading);
		ImageView ivQuestionImg = (ImageView) dialog.findViewById(R.id.ivQuestionImg);
		setTextColor(llLayoutQuestion, tvHeading, tvSubHeading, datum, dialog);
		setQuestionImg(ivQuestionImg, datum, dialog);
		setProgress((ProgressBar) dialog.findViewById(R.id.progressBar));

		LinearLayout layoutPoweredBy = dialog.findViewById(R.id.layoutPoweredBy);
		TextView tvPoweredBy = dialog.findViewById(R.id.tvPoweredBy);
		TextView tvCompany = dialog.findViewById(R.id.tvCompany);
		setPoweredByTextColor(tvPoweredBy, tvCompany, layoutPoweredBy);
		// In single select the adapter gets the SdkManagerImpl, the prepared map, the dialog and
		// the launch time, and handles the submission itself. That is why the submit button is
		// hidden.
		if (isSingleSelection) {
			HashMap<String, String> map = new HashMap<>();
			// The map and adapter are set up only when the question has options. Without options
			// the list stays empty and only the header and close button work.
			if (datum.getProperties() != null && datum.getProperties().getOptions() != null && !datum.getProperties().getOptions().isEmpty()) {
				map.put("platform", "android");
				map.put("survey_id", surveyQuestions.getData().getSurvey().getSurvey_id());
				map.put("group_id", surveyQuestions.getData().getSurvey().getGroup_id());
				map.put("trigger", mTrigger);
				map.put("question_type", datum.getQuestionType());
				map.put("question_order", datum.getQuestionOrder() + "");
				map.put("question_id", datum.getQuestionId());
				RecyclerView rvOptions = dialog.findViewById(R.id.rvOptions);
				rvOptions.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
				SurveyQuestionsSingleSelectListAdapter adapter = new SurveyQuestionsSingleSelectListAdapter(new SdkManagerImpl(dialog.getContext()), map, dialog, questionLaunchTime);
				adapter.setOptionsList(datum.getProperties().getOptions());
				adapter.setDatum(datum);
				adapter.setSelectedColors(Color.parseColor(selectedOptionBgColor), Color.parseColor(selectedBorderColor), Color.parseColor(selectedTextColor), Color.parseColor(radioButtonColor));
				adapter.setUnSelectedColors(Color.parseColor(unSelectedBackgroundColor), Color.parseColor(unSelectedStrokeColor), Color.parseColor(headerColor), Color.parseColor(selectedRadioButtonColor));
				rvOptions.setAdapter(adapter);
				dialog.findViewById(R.id.btnSubmitAnswer).setVisibility(View.GONE);
				setButtonText((TextView) dialog.findViewById(R.id.btnSubmitAnswer), datum, false);
			}
			if (surveyQuestions.getData().getSurvey().isIs_dismissible()) {
				dialog.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
				dialog.findViewById(R.id.ivClose).setOnClickListener(v -> cancelFromListForm(dialog, v));
			} else {
				dialog.findViewById(R.id.ivClose).setVisibility(View.GONE);
			}
		} else {
			// Multi-select keeps the submit button. Its enabled look is set first, and the
			// mandatory poll below may dim it.
			SurveyQuestionsListAdapter surveyQuestionsListAdapter = new SurveyQuestionsListAdapter(dialog);
			setButtonText((TextView) dialog.findViewById(R.id.btnSubmitAnswer), datum, false);
			RecyclerView rvOptions = dialog.findViewById(R.id.rvOptions);
			rvOptions.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
			surveyQuestionsListAdapter.setSelectedColors(Color.parseColor(selectedOptionBgColor), Color.parseColor(selectedBorderColor), Color.parseColor(selectedTextColor), Color.parseColor(radioButtonColor));
			surveyQuestionsListAdapter.setUnSelectedColors(Color.parseColor(unSelectedBackgroundColor), Color.parseColor(unSelectedStrokeColor), Color.parseColor(headerColor), Color.parseColor(selectedRadioButtonColor));
			if (datum.getProperties() != null && datum.getProperties().getOptions() != null && !datum.getProperties().getOptions().isEmpty()) {
				surveyQuestionsListAdapter.setOptionsList(datum.getProperties().getOptions());
				rvOptions.setAdapter(surveyQuestionsListAdapter);

			}
			if (surveyQuestions.getData().getSurvey().isIs_dismissible()) {
				dialog.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
				dialog.findViewById(R.id.ivClose).setOnClickListener(v -> dismissFromListForm(dialog,v));
			} else {
				dialog.findViewById(R.id.ivClose).setVisibility(View.GONE);
			}
			// For a mandatory multi select, this polls every 500 ms (after a further 200 ms delay)
			// and brightens the button once an option is chosen. It then cancels itself, and the
			// timer is cancelled when the activity is finishing, the dialog closes or another form
			// is built.
			Timer timer = new Timer();
			// Storing the timer here lets cancelListTimer stop it when the next form is built.
			// setOnDismissListener replaces any earlier dismiss listener on the reused dialog.
			listTimer = timer;
			dialog.setOnDismissListener(d -> timer.cancel());
			if (datum.getIs_mandatory()) {
				timer.scheduleAtFixedRate(new TimerTask() {
					@Override
					public void run() {
						if (activity != null && !activity.isFinishing()) {
							activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									new Handler().postDelayed(() -> {
										// A poll that was queued for a timer that has since been
										// replaced or cleared stops here without touching the new
										// layout.
										if (listTimer != timer) {
											return;
										}
										if (surveyQuestionsListAdapter.getSelectedOptionList() == null || surveyQuestionsListAdapter.getSelectedOptionList().isEmpty()) {
											// Dims the normal-state shape: replacing the background with a colour
											// made the cast below fail once an option was chosen.
											setButtonText((TextView) dialog.findViewById(R.id.btnSubmitAnswer), datum, true);
										} else {
											// Takes the normal-state shape, child 0 of the
											// button's state list, and restores the full button
											// and text colours once something is selected.
											GradientDrawable defaultDrawable = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) dialog.findViewById(R.id.btnSubmitAnswer).getBackground()).getConstantState()).getChildren()[0];
											defaultDrawable.setColor(Color.parseColor(buttonColor));
											((TextView) dialog.findViewById(R.id.btnSubmitAnswer)).setTextColor(Color.parseColor(buttontextColor));
											// Inside the anonymous TimerTask, cancel() is
											// TimerTask.cancel and stops only this polling task.
											// The error-visibility task on the same timer keeps
											// running until the timer itself is cancelled.
											cancel();

										}
									}, 200);

								}
							});
						} else {
							timer.cancel();
						}
					}
				}, 0, 500);
				// A second task on the same timer, at the same 500 ms rate. It ends with the timer
				// when the form changes, the dialog closes or a valid submit cancels it.
				timer.scheduleAtFixedRate(new SurveyErrorVisibilityTask(activity, surveyQuestionsListAdapter, dialog), 0, 500);

			} else {
				// Optional questions need no polling, so the timer is cancelled straight away and
				// the button keeps the enabled look from setButtonText.
				timer.cancel();
			}

			dialog.findViewById(R.id.btnSubmitAnswer).setOnClickListener(v -> {
				// When the adapter's isOtherActive is non-zero, an empty text input blocks the
				// submit and shows tvError.
				if (surveyQuestionsListAdapter.isOtherActive != 0) {
					if (surveyQuestionsListAdapter.getTextInput().isEmpty()) {
						dialog.findViewById(R.id.tvError).setVisibility(View.VISIBLE);
						return;
					}
				}
				isButtonClicked = true;
				HashMap<String, String> map = new HashMap<>();
				map.put("platform", "android");
				map.put("survey_id", surveyQuestions.getData().getSurvey().getSurvey_id());
				map.put("group_id", surveyQuestions.getData().getSurvey().getGroup_id());
				map.put("trigger", mTrigger);
				map.put("question_type", datum.getQuestionType());
				map.put("question_order", datum.getQuestionOrder() + "");
				map.put("question_id", datum.getQuestionId());
				map.put("responses", surveyQuestionsListAdapter.selectedAnswerArray().toString());
				map.put("survey_input", surveyQuestionsListAdapter.getTextInput());

				// For a mandatory question, an empty selection shows the error and stops.
				// Otherwise the timer is cancelled and purged before sending, so no later poll
				// restyles the button.
				if (datum.getIs_mandatory()) {
					if (surveyQuestionsListAdapter.getSelectedOptionList() == null || surveyQuestionsListAdapter.getSelectedOptionList().isEmpty()) {
						dialog.findViewById(R.id.tvError).setVisibility(View.VISIBLE);
						return;
					} else {
						timer.cancel();
						timer.purge();
						dialog.findViewById(R.id.tvError).setVisibility(View.GONE);
					}
				}

				// The map already holds the responses and text read before setOptionsList runs, so
				// what gets sent is what the adapter reported at the tap.
				surveyQuestionsListAdapter.setOptionsList(datum.getProperties().getOptions());
				rvOptions.setAdapter(surveyQuestionsListAdapter);
				checkMultiselectConditions(surveyQuestionsListAdapter, map, datum);
			});
		}

	}

	/**
	 * Chooses the rule code for a multi-select answer. Comparison rules that miss pass on to the
	 * next rule, and a miss on the last rule sends NORMAL with -1. A matching rule sends OTHER
	 * with its skipTo. A submit rule sends SUBMIT, and an unknown type sends NORMAL at once. All
	 * calls go through the static dialog.
	 */
	private static void checkMultiselectConditions(SurveyQuestionsListAdapter surveyQuestionsListAdapter, HashMap<String, String> map, Datum datum) {
		int moveToQuestionOrder;
		ArrayList<RuleSet> ruleSets = datum.getRuleSets();
		if (ruleSets == null || ruleSets.isEmpty()) {
			new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
		} else {
			for (int i = 0; i < ruleSets.size(); i++) {
				RuleSet ruleSet = ruleSets.get(i);
				String setRuleType = ruleSet.getRuleType();
				// in_list_once needs at least one shared option. Example: rule options [A, B] and
				// selection [B, C] leave [B] after retainAll, so OTHER is sent with that rule's
				// skipTo.
				if (setRuleType.equalsIgnoreCase(RULE_SET_TYPE_IN_LIST_ONCE)) {
					ArrayList<String> optionsToCheck = ruleSet.getOptions();
					moveToQuestionOrder = ruleSet.getSkipTo();
					if (surveyQuestionsListAdapter.getSelectedOptionList() == null || surveyQuestionsListAdapter.getSelectedOptionList().isEmpty()) {
						if (i == ruleSets.size() - 1) {
							new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);

							return;
						}
					} else {
						ArrayList<String> selectedOptions = surveyQuestionsListAdapter.getSelectedOptionList();
						if (optionsToCheck == null || optionsToCheck.isEmpty() || selectedOptions.isEmpty()) {
							if (i == ruleSets.size() - 1) {
								new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);

								return;
							}
						} else {
							// retainAll runs on a copy, so the list returned by
							// ruleSet.getOptions() keeps all its options.
							ArrayList<String> matchedOptions = new ArrayList<>(optionsToCheck);
							matchedOptions.retainAll(selectedOptions);
							if (matchedOptions.isEmpty()) {
								if (i == ruleSets.size() - 1) {
									new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
									return;
								}
							} else {
								new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_OTHER, moveToQuestionOrder, questionLaunchTime);

								return;

							}
						}
					}
				} else if (setRuleType.equalsIgnoreCase(RULE_SET_TYPE_IN_LIST_EXACT)) {
					ArrayList<String> optionsToCheck = ruleSet.getOptions();
					moveToQuestionOrder = ruleSet.getSkipTo();
					if (surveyQuestionsListAdapter.getSelectedOptionList() == null || surveyQuestionsListAdapter.getSelectedOptionList().isEmpty()) {
						if (i == ruleSets.size() - 1) {
							new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);

							return;
						}
					} else {
						ArrayList<String> selectedOptions = surveyQuestionsListAdapter.getSelectedOptionList();
						if (optionsToCheck == null || optionsToCheck.isEmpty() || selectedOptions.isEmpty()) {
							if (i == ruleSets.size() - 1) {
								new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);

								return;
							}
						} else {
							if (!selectedOptions.containsAll(optionsToCheck) || selectedOptions.size() != optionsToCheck.size()) {
								if (i == ruleSets.size() - 1) {
									new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
									return;
								}
							} else {
								new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_OTHER, moveToQuestionOrder, questionLaunchTime);

								return;

							}
						}
					}
				} else if (setRuleType.equalsIgnoreCase(RULE_SET_TYPE_SUBMIT)) {
					// A submit rule ends the walk at once with its skipTo. updateDialog then jumps
					// to that order, or goes to thanks when it is -1.
					int moveToQuestiOrder = ruleSet.getSkipTo();
					new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_SUBMIT, moveToQuestiOrder, questionLaunchTime);
					return;
				} else {
					new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);

					return;
				}
			}
		}
	}

	/**
	 * Builds the numeric scale form. NPS uses the ten-row layout with tvRating0 to tvRating10, and
	 * the scale type uses the five-row layout with tvRate1 to tvRate5. Each tapped view's text is
	 * the value that gets sent.
	 */
	private static void setUIforRatingForm(Datum datum, Dialog dialog, boolean isNps) {

		setBackgroundColor(dialog);
		LinearLayout llLayoutQuestion = dialog.findViewById(R.id.llQuestion);
		TextView tvHeading = (TextView) dialog.findViewById(R.id.tvHeading);
		TextView tvSubHeading = (TextView) dialog.findViewById(R.id.tvSubHeading);
		ImageView ivQuestionImg = (ImageView) dialog.findViewById(R.id.ivQuestionImg);
		setTextColor(llLayoutQuestion, tvHeading, tvSubHeading, datum, dialog);
		setQuestionImg(ivQuestionImg, datum, dialog);
		setProgress((ProgressBar) dialog.findViewById(R.id.progressBar));
		LinearLayout layoutPoweredBy = dialog.findViewById(R.id.layoutPoweredBy);
		TextView tvPoweredBy = dialog.findViewById(R.id.tvPoweredBy);
		TextView tvCompany = dialog.findViewById(R.id.tvCompany);
		setPoweredByTextColor(tvPoweredBy, tvCompany, layoutPoweredBy);

		View layoutRatingTen = dialog.findViewById(R.id.layoutRatingTen);
		if (isNps) {
			layoutRatingTen.setVisibility(View.VISIBLE);
			dialog.findViewById(R.id.layoutRatingFive).setVisibility(View.GONE);
		} else {
			layoutRatingTen.setVisibility(View.GONE);
			dialog.findViewById(R.id.layoutRatingFive).setVisibility(View.VISIBLE);
		}
		// The left and right labels are set only when the question has labels. Otherwise the
		// layout's own text stays.
		if (datum.getProperties() != null && datum.getProperties().getLabels() != null) {
			Labels labels = datum.getProperties().getLabels();
			((TextView) dialog.findViewById(R.id.tvLabel1)).setText(labels.getLeft());
			((TextView) dialog.findViewById(R.id.tvLabel1)).setTextColor(Color.parseColor(subHeaderColor));
			((TextView) dialog.findViewById(R.id.tvLabel2)).setText(labels.getRight());
			((TextView) dialog.findViewById(R.id.tvLabel2)).setTextColor(Color.parseColor(subHeaderColor));

		}
		if (surveyQuestions.getData().getSurvey().isIs_dismissible()) {
			dialog.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
			dialog.findViewById(R.id.ivClose).setOnClickListener(v -> dismissFromRatingForm(dialog, v));
		} else {
			dialog.findViewById(R.id.ivClose).setVisibility(View.GONE);
		}


		// All sixteen buttons are styled and wired, including those in the hidden row. The end
		// buttons use the start or end drawables, and the middle ones use the plain rating
		// drawable. Every button is still enabled here, so each gets the range colours.
		TextView tvRate1 = dialog.findViewById(R.id.tvRate1);
		tvRate1.setTextColor(Color.parseColor(textColor));
		setSelectedStartEndBackgroundColor(tvRate1, false);
		TextView tvRate2 = dialog.findViewById(R.id.tvRate2);
		tvRate2.setTextColor(Color.parseColor(textColor));
		setSelectedBackgroundColor(tvRate2);
		TextView tvRate3 = dialog.findViewById(R.id.tvRate3);
		tvRate3.setTextColor(Color.parseColor(textColor));
		setSelectedBackgroundColor(tvRate3);
		TextView tvRate4 = dialog.findViewById(R.id.tvRate4);
		tvRate4.setTextColor(Color.parseColor(textColor));
		setSelectedBackgroundColor(tvRate4);
		TextView tvRate5 = dialog.findViewById(R.id.tvRate5);
		tvRate5.setTextColor(Color.parseColor(textColor));
		setSelectedStartEndBackgroundColor(tvRate5, true);
		TextView tvRating0 = dialog.findViewById(R.id.tvRating0);
		tvRating0.setTextColor(Color.parseColor(textColor));
		setSelectedStartEndBackgroundColor(tvRating0, false);
		TextView tvRating1 = dialog.findViewById(R.id.tvRating1);
		tvRating1.setTextColor(Color.parseColor(textColor));
		setSelectedBackgroundColor(tvRating1);
		TextView tvRating2 = dialog.findViewById(R.id.tvRating2);
		tvRating2.setTextColor(Color.parseColor(textColor));
		setSelectedBackgroundColor(tvRating2);
		TextView tvRating3 = dialog.findViewById(R.id.tvRating3);
		tvRating3.setTextColor(Color.parseColor(textColor));
		setSelectedBackgroundColor(tvRating3);
		TextView tvRating4 = dialog.findViewById(R.id.tvRating4);
		tvRating4.setTextColor(Color.parseColor(textColor));
		setSelectedBackgroundColor(tvRating4);
		TextView tvRating5 = dialog.findViewById(R.id.tvRating5);
		tvRating5.setTextColor(Color.parseColor(textColor));
		setSelectedBackgroundColor(tvRating5);
		TextView tvRating6 = dialog.findViewById(R.id.tvRating6);
		tvRating6.setTextColor(Color.parseColor(textColor));
		setSelectedBackgroundColor(tvRating6);
		TextView tvRating7 = dialog.findViewById(R.id.tvRating7);
		tvRating7.setTextColor(Color.parseColor(textColor));
		setSelectedBackgroundColor(tvRating7);
		TextView tvRating8 = dialog.findViewById(R.id.tvRating8);
		tvRating8.setTextColor(Color.parseColor(textColor));
		setSelectedBackgroundColor(tvRating8);
		TextView tvRating9 = dialog.findViewById(R.id.tvRating9);
		tvRating9.setTextColor(Color.parseColor(textColor));
		setSelectedBackgroundColor(tvRating9);
		TextView tvRating10 = dialog.findViewById(R.id.tvRating10);
		tvRating10.setTextColor(Color.parseColor(textColor));
		setSelectedStartEndBackgroundColor(tvRating10, true);

		// tvRate1 to tvRate5 send 1 to 5 and tvRating0 to tvRating10 send 0 to 10, assuming the
		// layout holds those digits. Each value goes through submitRating.
		tvRate1.setOnClickListener(view -> handleRatingStartTapped(tvRate1, dialog, datum, view));
		tvRate2.setOnClickListener(view -> handleRatingPlainTappedA(tvRate2, dialog, datum, view));
		tvRate3.setOnClickListener(view -> handleRatingPlainTappedB(tvRate3, dialog, datum, view));
		tvRate4.setOnClickListener(view -> handleRatingPlainTappedC(tvRate4, dialog, datum, view));
		tvRate5.setOnClickListener(view -> handleRatingEndTapped(tvRate5, dialog, datum, view));
		tvRating0.setOnClickListener(view -> handleRatingStartTappedB(tvRating0, dialog, datum, view));
		tvRating1.setOnClickListener(view -> handleRatingPlainTappedD(tvRating1, dialog, datum, view));
		tvRating2.setOnClickListener(view -> handleRatingPlainTappedE(tvRating2, dialog, datum, view));
		tvRating3.setOnClickListener(view -> handleRatingPlainTappedF(tvRating3, dialog, datum, view));
		tvRating4.setOnClickListener(view -> handleRatingPlainTappedG(tvRating4, dialog, datum, view));
		tvRating5.setOnClickListener(view -> handleRatingPlainTappedH(tvRating5, dialog, datum, view));
		tvRating6.setOnClickListener(view -> handleRatingPlainTappedI(tvRating6, dialog, datum, view));
		tvRating7.setOnClickListener(view -> handleRatingPlainTappedJ(tvRating7, dialog, datum, view));
		tvRating8.setOnClickListener(view -> handleRatingPlainTappedK(tvRating8, dialog, datum, view));
		tvRating9.setOnClickListener(view -> handleRatingPlainTappedL(tvRating9, dialog, datum, view));
		tvRating10.setOnClickListener(view -> handleRatingEndTappedB(tvRating10, dialog, datum, view));


	}

	/**
	 * Close handler for the rating form. It passes the survey id and then the group id to
	 * dismissSurvey.
	 */
	private static void dismissFromRatingForm(Dialog dialog, View view) {
		String gid = surveyQuestions.getData().getSurvey().getSurvey_id();
		String mid = surveyQuestions.getData().getSurvey().getGroup_id();
		new SdkManagerImpl(dialog.getContext()).dismissSurvey(gid, mid, dialog);
	}

	/**
	 * Handler for tvRating0, passed in under the name tvRate1. The view is disabled first because
	 * the style helper reads isEnabled to pick the highlight colours. Disabling it also blocks a
	 * second tap on the same button.
	 */
	private static void handleRatingStartTappedB(TextView tvRate1, Dialog dialog, Datum datum, View view) {
		tvRate1.setEnabled(false);
		setSelectedStartEndBackgroundColor(tvRate1, false);
		submitRating(dialog, tvRate1.getText().toString(), datum);
	}

	/**
	 * Handles tvRate2 with the plain highlighted shape. It then submits the view's text, 2 on the
	 * five-row scale.
	 */
	private static void handleRatingPlainTappedA(TextView tvRate2, Dialog dialog, Datum datum, View view) {
		tvRate2.setEnabled(false);
		setSelectedBackgroundColor(tvRate2);
		submitRating(dialog, tvRate2.getText().toString(), datum);
	}

	private static void handleRatingPlainTappedB(TextView tvRate3, Dialog dialog, Datum datum, View view) {
		tvRate3.setEnabled(false);
		setSelectedBackgroundColor(tvRate3);
		submitRating(dialog, tvRate3.getText().toString(), datum);

	}

	private static void handleRatingPlainTappedC(TextView tvRate4, Dialog dialog, Datum datum, View view) {
		tvRate4.setEnabled(false);
		setSelectedBackgroundColor(tvRate4);
		submitRating(dialog, tvRate4.getText().toString(), datum);

	}

	/**
	 * Handles tvRate5, the last item on the five-row scale, using the end-shaped highlight.
	 */
	private static void handleRatingEndTapped(TextView tvRate5, Dialog dialog, Datum datum, View view) {
		tvRate5.setEnabled(false);
		setSelectedStartEndBackgroundColor(tvRate5, true);
		submitRating(dialog, tvRate5.getText().toString(), datum);

	}

	/**
	 * Handles tvRate1, the first item on the five-row scale, using the start-shaped highlight.
	 */
	private static void handleRatingStartTapped(TextView tvRate1, Dialog dialog, Datum datum, View view) {
		tvRate1.setEnabled(false);
		setSelectedStartEndBackgroundColor(tvRate1, false);
		submitRating(dialog, tvRate1.getText().toString(), datum);

	}

	/**
	 * tvRating1 to tvRating9 share this pattern: disable, restyle with the plain highlight, then
	 * submit the text.
	 */
	private static void handleRatingPlainTappedD(TextView tvRating1, Dialog dialog, Datum datum, View view) {
		tvRating1.setEnabled(false);
		setSelectedBackgroundColor(tvRating1);
		submitRating(dialog, tvRating1.getText().toString(), datum);

	}

	private static void handleRatingPlainTappedE(TextView tvRating2, Dialog dialog, Datum datum, View view) {
		tvRating2.setEnabled(false);
		setSelectedBackgroundColor(tvRating2);
		submitRating(dialog, tvRating2.getText().toString(), datum);

	}

	private static void handleRatingPlainTappedF(TextView tvRating3, Dialog dialog, Datum datum, View view) {
		tvRating3.setEnabled(false);
		setSelectedBackgroundColor(tvRating3);
		submitRating(dialog, tvRating3.getText().toString(), datum);

	}

	private static void handleRatingPlainTappedG(TextView tvRating4, Dialog dialog, Datum datum, View view) {
		tvRating4.setEnabled(false);
		setSelectedBackgroundColor(tvRating4);
		submitRating(dialog, tvRating4.getText().toString(), datum);

	}

	private static void handleRatingPlainTappedH(TextView tvRating5, Dialog dialog, Datum datum, View view) {
		tvRating5.setEnabled(false);
		setSelectedBackgroundColor(tvRating5);
		submitRating(dialog, tvRating5.getText().toString(), datum);

	}

	private static void handleRatingPlainTappedI(TextView tvRating6, Dialog dialog, Datum datum, View view) {
		tvRating6.setEnabled(false);
		setSelectedBackgroundColor(tvRating6);
		submitRating(dialog, tvRating6.getText().toString(), datum);

	}

	private static void handleRatingPlainTappedJ(TextView tvRating7, Dialog dialog, Datum datum,View view) {
		tvRating7.setEnabled(false);
		setSelectedBackgroundColor(tvRating7);
		submitRating(dialog, tvRating7.getText().toString(), datum);

	}

	private static void handleRatingPlainTappedK(TextView tvRating8, Dialog dialog, Datum datum,View view) {
		tvRating8.setEnabled(false);
		setSelectedBackgroundColor(tvRating8);
		submitRating(dialog, tvRating8.getText().toString(), datum);

	}

	private static void handleRatingPlainTappedL(TextView tvRating9, Dialog dialog, Datum datum,View view) {
		tvRating9.setEnabled(false);
		setSelectedBackgroundColor(tvRating9);
		submitRating(dialog, tvRating9.getText().toString(), datum);

	}

	/**
	 * Handles tvRating10, the last NPS item, using the end-shaped highlight.
	 */
	private static void handleRatingEndTappedB(TextView tvRating10, Dialog dialog, Datum datum,View view) {
		tvRating10.setEnabled(false);
		setSelectedStartEndBackgroundColor(tvRating10, true);
		submitRating(dialog, tvRating10.getText().toString(), datum);

	}

	/**
	 * Close handler for the single-select form. It does the same as dismissFromListForm.
	 */
	private static void cancelFromListForm(Dialog dialog, View view) {
		String gid = surveyQuestions.getData().getSurvey().getSurvey_id();
		String mid = surveyQuestions.getData().getSurvey().getGroup_id();
		new SdkManagerImpl(dialog.getContext()).dismissSurvey(gid, mid, dialog);
	}

	private static void dismissFromListForm(Dialog dialog, View view) {
		String gid = surveyQuestions.getData().getSurvey().getSurvey_id();
		String mid = surveyQuestions.getData().getSurvey().getGroup_id();
		new SdkManagerImpl(dialog.getContext()).dismissSurvey(gid, mid, dialog);
	}

	private static void dismissFromFeedbackForm(Dialog dialog, View view) {
		String gid = surveyQuestions.getData().getSurvey().getSurvey_id();
		String mid = surveyQuestions.getData().getSurvey().getGroup_id();
		new SdkManagerImpl(dialog.getContext()).dismissSurvey(gid, mid, dialog);
	}

	/**
	 * Entry point. A null activity only logs. A finishing activity saves the flag "t" through
	 * saveCanShowSurvey and returns without a dialog. A suppressed survey only logs. Otherwise it
	 * replaces any open dialog and shows the first question.
	 */
	public static void show(Activity activity, String trigger, GetSurveyQuestions data, boolean isSurveySuppressed, OnSurveyCompletionListener surveyIsCompletionListener) {
		new SdkManagerImpl(activity).debugRemoteLogs("DIALOG_111");
		if (activity == null) {
			new SdkManagerImpl(activity).debugRemoteLogs("DIALOG_113");
			return;
		}
		if (activity.isFinishing()) {
			try {
				new SdkManagerImpl(activity).debugRemoteLogs("DIALOG_119");
				new CompositionRoot(activity).saveCanShowSurvey("t");
			} catch (Exception e) {
				e.getMessage();
				new SdkManagerImpl(activity).debugRemoteLogs("DIALOG_122");
			}
			new SdkManagerImpl(activity).debugRemoteLogs("DIALOG_124");
			return;
		}
		if (!isSurveySuppressed) {
			new SdkManagerImpl(activity).debugRemoteLogs("DIALOG_133");
			mTrigger = trigger;
			try {
				new SdkManagerImpl(activity).debugRemoteLogs("DIALOG_138");
				// The old dialog is closed before the static field is overwritten, so two survey
				// dialogs never stack. Errors here are swallowed so the new dialog is still built.
				SurveyFormDialog.dismissDialog(activity);
			} catch (Exception e) {
				e.getMessage();
			}
			dialog = new Dialog(activity, R.style.dialog_theme);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// The default survey layout is set up front, so the window has content even when there
			// are no questions to build.
			dialog.setContentView(R.layout.dialog_survey);
			dialog.getWindow().setGravity(Gravity.BOTTOM);
			pos = 0;
			dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			surveyQuestions = data;
			new SdkManagerImpl(activity).debugRemoteLogs("DIALOG_152");

			if (surveyQuestions != null) {
				new SdkManagerImpl(activity).debugRemoteLogs("DIALOG_154");
				if (surveyQuestions.getData() != null && surveyQuestions.getData().getSurvey() != null && surveyQuestions.getData().getSurvey().getSurveyTheme() != null) {
					new SdkManagerImpl(activity).debugRemoteLogs("DIALOG_157");
					// The theme must be applied before setDialogUI, because every builder parses
					// the static colour strings that it fills.
					setColorFromTheme(surveyQuestions.getData().getSurvey().getSurveyTheme());
				}
				if (surveyQuestions.getData() != null && surveyQuestions.getData().getQuestions() != null) {
					new SdkManagerImpl(activity).debugRemoteLogs("DIALOG_163");
					list = surveyQuestions.getData().getQuestions();
					if (list != null && !list.isEmpty()) {
						new SdkManagerImpl(activity).debugRemoteLogs("DIALOG_166");
						if (pos < list.size()) {
							new SdkManagerImpl(activity).debugRemoteLogs("DIALOG_168");
							setDialogUI(list.get(pos), dialog, activity);
						}
					}
				}
			}
			questionLaunchTime = System.currentTimeMillis();
			// Without data and survey there is nothing to show.
			if (surveyQuestions == null || surveyQuestions.getData() == null || surveyQuestions.getData().getSurvey() == null) {
				return;
			}
			// This replaces the close handler that the first question's builder set, so closing
			// the first question goes through onShowDismissClicked. Later questions install their
			// own handlers.
			if (surveyQuestions.getData().getSurvey().isIs_dismissible()) {
				dialog.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
				dialog.findViewById(R.id.ivClose).setOnClickListener(v -> onShowDismissClicked(activity, v));
			} else {
				dialog.findViewById(R.id.ivClose).setVisibility(View.GONE);
			}
			String gid = surveyQuestions.getData().getSurvey().getSurvey_id();
			String mid = surveyQuestions.getData().getSurvey().getGroup_id();
			// This records that the survey was shown once dialog.show() returns. If show
			// throws, the error is swallowed and nothing is recorded.
			try {
				new SdkManagerImpl(activity).debugRemoteLogs("DIALOG_198");
				surveyCompletionListener = surveyIsCompletionListener;
				// The listener is stored before show() runs, so a survey finished from this dialog
				// can reach it. userShownSurvey is called only if show() returns normally.
				dialog.show();
				new SdkManagerImpl(dialog.getContext()).userShownSurvey(gid, mid);
			} catch (Exception e) {
				e.getMessage();
			}
		} else {
			new SdkManagerImpl(activity).debugRemoteLogs("DIALOG_130");
		}
	}

	/**
	 * Closes the current dialog only when it is showing and the activity is still alive. An
	 * exception from dismiss is logged, not rethrown.
	 */
	public static void dismissDialog(Activity activity) {

		if (dialog != null) {
			if (dialog.isShowing()) {
				if (activity != null && !activity.isFinishing()) {
					try {
						new SdkManagerImpl(activity).debugRemoteLogs("DIALOG_1389");
						dialog.dismiss();

					} catch (Exception e) {
						new SdkManagerImpl(activity).debugRemoteLogs("DIALOG_1392");
					}
				}
			}
		}

	}

	public static boolean isDialogShowing() {
		return dialog != null && dialog.isShowing();
	}

	/**
	 * Checks data and survey again before reading the ids. It then dismisses the static dialog
	 * with the survey id and then the group id.
	 */
	private static void onShowDismissClicked(Activity activity, View view) {
		if (surveyQuestions.getData() != null && surveyQuestions.getData().getSurvey() != null) {
			String gid = surveyQuestions.getData().getSurvey().getSurvey_id();
			String mid = surveyQuestions.getData().getSurvey().getGroup_id();
			new SdkManagerImpl(activity).debugRemoteLogs("DIALOG_184");
			new SdkManagerImpl(dialog.getContext()).dismissSurvey(gid, mid, dialog);
		}
	}

	/**
	 * Sends a numeric answer as scale_value and picks the rule code. The name must parse as an int
	 * whenever rule sets exist. Example: a single rule lt with option 7 and an answer "6" sends
	 * OTHER with that rule's skipTo, while "8" misses on the last rule and sends NORMAL with -1.
	 */
	private static void submitRating(Dialog dialog, String name, Datum datum) {
		HashMap<String, String> map = new HashMap<>();
		map.put("platform", "android");
		map.put("survey_id", surveyQuestions.getData().getSurvey().getSurvey_id());
		map.put("group_id", surveyQuestions.getData().getSurvey().getGroup_id());
		map.put("trigger", mTrigger);
		map.put("scale_value", name);
		map.put("question_type", datum.getQuestionType());
		map.put("question_order", datum.getQuestionOrder() + "");
		map.put("question_id", datum.getQuestionId());
		int moveToQuestionOrder = -1;
		ArrayList<RuleSet> ruleSets = datum.getRuleSets();
		if (ruleSets == null || ruleSets.isEmpty()) {
			new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
		} else {
			for (int i = 0; i < ruleSets.size(); i++) {
				RuleSet ruleSet = ruleSets.get(i);
				int responseValue = Integer.parseInt(name);
				String setRuleType = ruleSet.getRuleType();
				moveToQuestionOrder = ruleSet.getSkipTo();
				if (setRuleType.equalsIgnoreCase(SCALE_RULE_SET_EQ)) {
					if (responseValue == ruleSet.getOption()) {
						new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_OTHER, moveToQuestionOrder, questionLaunchTime);
						return;
					} else {
						if (i == ruleSets.size() - 1) {
							new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
							return;
						}
					}
				} else if (setRuleType.equalsIgnoreCase(SCALE_RULE_SET_NEQ)) {
					if (responseValue != ruleSet.getOption()) {
						new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_OTHER, moveToQuestionOrder, questionLaunchTime);
						return;
					} else {
						if (i == ruleSets.size() - 1) {
							new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
							return;
						}
					}
				} else if (setRuleType.equalsIgnoreCase(SCALE_RULE_SET_GT)) {
					if (responseValue > ruleSet.getOption()) {
						new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_OTHER, moveToQuestionOrder, questionLaunchTime);
						return;
					} else {
						if (i == ruleSets.size() - 1) {
							new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
							return;
						}
					}
				} else if (setRuleType.equalsIgnoreCase(SCALE_RULE_SET_GTE)) {
					if (responseValue >= ruleSet.getOption()) {
						new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_OTHER, moveToQuestionOrder, questionLaunchTime);
						return;
					} else {
						if (i == ruleSets.size() - 1) {
							new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
							return;
						}
					}
				} else if (setRuleType.equalsIgnoreCase(SCALE_RULE_SET_LT)) {
					if (responseValue < ruleSet.getOption()) {
						new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_OTHER, moveToQuestionOrder, questionLaunchTime);
						return;
					} else {
						if (i == ruleSets.size() - 1) {
							new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
							return;
						}
					}
				} else if (setRuleType.equalsIgnoreCase(SCALE_RULE_SET_LTE)) {
					if (responseValue <= ruleSet.getOption()) {
						new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_OTHER, moveToQuestionOrder, questionLaunchTime);
						return;
					} else {
						if (i == ruleSets.size() - 1) {
							new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
							return;
						}
					}
				} else if (setRuleType.equalsIgnoreCase(RULE_SET_TYPE_SUBMIT)) {
					moveToQuestionOrder = ruleSet.getSkipTo();
					new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_SUBMIT, moveToQuestionOrder, questionLaunchTime);
					return;
				} else {
					// Any rule type not listed above ends the walk at once with NORMAL, even if
					// later rules would have matched.
					new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(map, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
					return;
				}
			}
		}
	}

	/**
	 * Shows the logo row in the theme's text colour only when the survey's logo flag is set,
	 * otherwise hides it.
	 */
	private static void setPoweredByTextColor(TextView tvPoweredBy, TextView tvCompany, LinearLayout layoutPoweredBy) {
		if (surveyQuestions.getData().getSurvey().isShow_blitz_logo()) {
			layoutPoweredBy.setVisibility(View.VISIBLE);
			tvPoweredBy.setTextColor(Color.parseColor(poweredByColor));
			tvCompany.setTextColor(Color.parseColor(poweredByColor));
		} else {
			layoutPoweredBy.setVisibility(View.GONE);
		}
	}


	/**
	 * Completes the survey only when IxlaTroSDK reports a valid response. It then shows the
	 * thanks card, which closes itself after 3000 ms, or it dismisses at once.
	 */
	private static void setUIforThanksForm(Dialog dialog) {
		cancelListTimer();
		String gid = surveyQuestions.getData().getSurvey().getSurvey_id();
		String mid = surveyQuestions.getData().getSurvey().getGroup_id();
		if (IxlaTroSDK.getValidResponse()) {
			new SdkManagerImpl(dialog.getContext()).completeSurvey(gid, mid, surveyCompletionListener, mTrigger);
		}
		// The thanks card reuses the dialog with its own layout, heading and description. It
		// closes through dismissSurvey after 3000 ms, or sooner through the close button when the
		// survey is dismissible.
		if (surveyQuestions.getData().getSurvey().isShowThanksCard()) {
			dialog.setContentView(R.layout.dialog_survey_thanks);
			setBackgroundColor(dialog);
			TextView tvHeading = (TextView) dialog.findViewById(R.id.tvHeading);
			tvHeading.setText(surveyQuestions.getData().getSurvey().getThanksCardTitle());
			TextView tvSubHeading = (TextView) dialog.findViewById(R.id.tvSubHeading);

			tvHeading.setTextColor(Color.parseColor(headerColor));

			tvSubHeading.setTextColor(Color.parseColor(subHeaderColor));

			LinearLayout layoutPoweredBy = dialog.findViewById(R.id.layoutPoweredBy);
			setPoweredByTextColor(dialog.findViewById(R.id.tvPoweredBy), dialog.findViewById(R.id.tvCompany), layoutPoweredBy);

			tvSubHeading.setText(surveyQuestions.getData().getSurvey().getThanksCardDesc());

			if (surveyQuestions.getData().getSurvey().isIs_dismissible()) {
				dialog.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
				dialog.findViewById(R.id.ivClose).setOnClickListener(v -> closeThanksForm(dialog, gid, mid, v));
			} else {
				dialog.findViewById(R.id.ivClose).setVisibility(View.GONE);
			}


			new Handler().postDelayed(() -> new SdkManagerImpl(dialog.getContext()).dismissSurvey(gid, mid, dialog), 3000);
		} else {
			new SdkManagerImpl(dialog.getContext()).dismissSurvey(gid, mid, dialog);

		}
	}

	private static void closeThanksForm(Dialog dialog, String gid, String mid, View view) {
		new SdkManagerImpl(dialog.getContext()).dismissSurvey(gid, mid, dialog);
	}


	/**
	 * Moves the survey on after a submission. NORMAL goes to pos + 1, or to thanks past the end.
	 * SUBMIT and OTHER look for the question whose order equals the argument and show it, and an
	 * order of -1 goes to thanks. When no question has that order, the dialog is left as it is.
	 */
	public static void updateDialog(Dialog dialogMain, int ruleType, int order, Activity activity) {
		switch (ruleType) {
			case SurveyFormDialog.RULE_TYPE_NORMAL:
				pos = pos + 1;
				if (pos < list.size()) {
					setDialogUI(list.get(pos), dialogMain, activity);
				} else {
					setUIforThanksForm(dialogMain);
				}
				break;
			case SurveyFormDialog.RULE_TYPE_SUBMIT:
			case SurveyFormDialog.RULE_TYPE_OTHER:
				if (order != -1) {
					// Matches by question order, not by index, so order 5 can sit at index 2. pos
					// is set to the index it was found at, so later NORMAL steps continue from
					// there.
					for (int i = 0; i < list.size(); i++) {
						if (list.get(i).getQuestionOrder() == order) {
							pos = i;
							Datum nextDatum = null;
							if (i < list.size()) {
								nextDatum = list.get(i);
								setDialogUI(nextDatum, dialogMain, activity);
							} else {
								setUIforThanksForm(dialogMain);
							}
							break;
						}
					}
				} else {
					setUIforThanksForm(dialogMain);
				}
				break;
			default:
				break;
		}
	}


	/**
	 * Copies theme colours into the static fields. Some get an alpha byte in front: a text colour
	 * "#202020" gives subHeaderColor "#80202020". Prefixed values parse only when the theme sends
	 * six-digit "#RRGGBB" colours.
	 */
	private static void setColorFromTheme(SurveyTheme surveyTheme) {
		backgroundColor = surveyTheme.getBgColor();
		headerColor = surveyTheme.getTextColor();
		subHeaderColor = surveyTheme.getTextColor().replace("#", "#80");
		buttonColor = surveyTheme.getHighlightColor();
		buttontextColor = surveyTheme.getCta_text_color();
		poweredByColor = surveyTheme.getTextColor();
		selectedBackgroundColor = surveyTheme.getHighlightColor().replace("#", "#1A");
		selectedStrokeColor = surveyTheme.getHighlightColor();
		unSelectedBackgroundColor = surveyTheme.getOptionBgColor().replace("#", "#CC");
		unSelectedStrokeColor = surveyTheme.getBorderColor();
		textColor = surveyTheme.getTextColor();

		selectedTextColor = surveyTheme.selectedTextColor();
		selectedBorderColor = surveyTheme.selectedBorderColor();
		selectedOptionBgColor = surveyTheme.selectedOptionBgColor().replace("#", "#1A");
		selectedRadioButtonColor = surveyTheme.selectedRadioButtonColor();
		radioButtonColor = surveyTheme.radioButtonColor();
		rangeBorderColor = surveyTheme.rangeBorderColor().replace("#", "#CC");
		rangeBackgroundColor = surveyTheme.rangeBgColor();
		selectedRangeHighlightColor = surveyTheme.selectedRangeHiglightColor().replace("#", "#1A");
		inputBorderColor = surveyTheme.inputBorderColor();
		inputBackgroundColor = surveyTheme.inputBgColor();
		secondaryTextColor = surveyTheme.secondaryTextColor();
	}

	/**
	 * Recolours the gradientDrawble layer of the rounded card background with the theme
	 * background, and sets it on the root layout rvParent.
	 */
	private static void setBackgroundColor(Dialog dialog) {

		@SuppressLint("UseCompatLoadingForDrawables")
		RelativeLayout rlParent = dialog.findViewById(R.id.rvParent);
		LayerDrawable drawable = (LayerDrawable) dialog.getContext().getResources().getDrawable(R.drawable.background_circular_white);
		GradientDrawable gradientDrawable = (GradientDrawable) drawable.findDrawableByLayerId(R.id.gradientDrawble);
		gradientDrawable.setColor(Color.parseColor(backgroundColor));
		rlParent.setBackground(drawable);
	}

	/**
	 * Expects the button background to be a StateListDrawable whose first child is a
	 * GradientDrawable. Disabled uses the button colour with an alpha prefix and leaves the text
	 * colour unchanged. Enabled sets both the full button colour and the text colour.
	 */
	private static void setButtonText(TextView btnSubmit, Datum datum, boolean isDisabled) {
		btnSubmit.setText(datum.getCtaText());
		StateListDrawable stateListDrawable = (StateListDrawable) btnSubmit.getBackground();
		DrawableContainer.DrawableContainerState dcs = (DrawableContainer.DrawableContainerState) stateListDrawable.getConstantState();
		GradientDrawable selectedDrawable = (GradientDrawable) dcs.getChildren()[0];
		if (isDisabled) {
			selectedDrawable.setColor(Color.parseColor(buttonColor.replace("#", "#4D")));
		} else {
			selectedDrawable.setColor(Color.parseColor(buttonColor));
			btnSubmit.setTextColor(Color.parseColor(buttontextColor));
		}
	}

	/**
	 * Hides the image when the question has no URL, otherwise loads it with Glide. Visibility does
	 * not need resetting, because each question inflates a new layout.
	 */
	private static void setQuestionImg(ImageView ivQuestionImg, Datum datum, Dialog dialog) {
		if (datum.getQuestionImg() == null || datum.getQuestionImg().isEmpty()) {
			ivQuestionImg.setVisibility(View.GONE);
		} else {
			Glide.with(dialog.getContext()).load(datum.getQuestionImg()).into(ivQuestionImg);

		}
	}

	/**
	 * Uses integer division for the step size. With 3 questions the step is 100 / 3 = 33, so pos 2
	 * shows 66 and the first question shows 0.
	 */
	private static void setProgress(ProgressBar progressBar) {
		progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor(buttonColor)));
		progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1A624DC2")));
		progressBar.setMax(100);
		progressBar.setProgress((pos) * (100 / list.size()));
	}


	/**
	 * Colours the header and shows the mandatory marker from the question. The heading text is
	 * replaced only when the question text is non-empty. The subheading is hidden when there is no
	 * description, and RTL surveys get right gravity.
	 */
	private static void setTextColor(LinearLayout llLayoutQuestion, TextView tvHeading, TextView tvSubHeading, Datum datum, Dialog dialog) {
		tvHeading.setTextColor(Color.parseColor(headerColor));
		tvSubHeading.setTextColor(Color.parseColor(subHeaderColor));
		if (datum.getIs_mandatory()) {
			dialog.findViewById(R.id.tvMandatory).setVisibility(View.VISIBLE);
		} else {
			dialog.findViewById(R.id.tvMandatory).setVisibility(View.GONE);

		}
		if (datum.getQuestionText() != null && !datum.getQuestionText().isEmpty()) {
			tvHeading.setText(datum.getQuestionText());
		}
		if (datum.getQuestionDesc() != null && !datum.getQuestionDesc().isEmpty()) {
			tvSubHeading.setVisibility(View.VISIBLE);
			tvSubHeading.setText(datum.getQuestionDesc());
		} else {
			tvSubHeading.setVisibility(View.GONE);
		}
		if (surveyQuestions.getData().getSurvey().isRtlLanguage()) {
			llLayoutQuestion.setGravity(Gravity.RIGHT);
			tvHeading.setGravity(Gravity.RIGHT);
			tvSubHeading.setGravity(Gravity.RIGHT);
		}
	}

	/**
	 * mutate() gives this view its own copy of the drawable, so recolouring one button does not
	 * recolour every button loaded from the same resource. A disabled, or tapped, view gets the
	 * selected stroke and highlight fill, and an enabled one gets the range colours.
	 */
	@SuppressLint("UseCompatLoadingForDrawables")
	private static void setSelectedBackgroundColor(TextView tvTenStarRating) {
		LayerDrawable drawable = (LayerDrawable) tvTenStarRating.getContext().getResources().getDrawable(R.drawable.background_circular_white_rating).mutate();
		GradientDrawable gradientDrawable = (GradientDrawable) drawable.findDrawableByLayerId(R.id.gradientDrawble);
		if (!tvTenStarRating.isEnabled()) {
			gradientDrawable.setStroke((int) tvTenStarRating.getContext().getResources().getDimension(R.dimen.dimen_1dp), Color.parseColor(selectedStrokeColor));
			gradientDrawable.setColor(Color.parseColor(selectedRangeHighlightColor));
		} else {
			gradientDrawable.setStroke((int) tvTenStarRating.getContext().getResources().getDimension(R.dimen.dimen_1dp), Color.parseColor(rangeBorderColor));
			gradientDrawable.setColor(Color.parseColor(rangeBackgroundColor));
		}
		tvTenStarRating.setBackground(drawable);
	}

	@SuppressLint("UseCompatLoadingForDrawables")
	private static void setSelectedStartEndBackgroundColor(TextView tvTenStarRating, boolean last) {
		LayerDrawable drawable = null;
		if (last) {
			drawable = (LayerDrawable) tvTenStarRating.getContext().getResources().getDrawable(R.drawable.background_circular_white_rating_end).mutate();
			if (!tvTenStarRating.isEnabled()) {
				GradientDrawable gradientDrawable = (GradientDrawable) drawable.findDrawableByLayerId(R.id.gradientDrawble);
				gradientDrawable.setStroke((int) tvTenStarRating.getContext().getResources().getDimension(R.dimen.dimen_1dp), Color.parseColor(selectedStrokeColor));
				gradientDrawable.setColor(Color.parseColor(selectedRangeHighlightColor));
			} else {
				GradientDrawable gradientDrawable = (GradientDrawable) drawable.findDrawableByLayerId(R.id.gradientDrawble);
				gradientDrawable.setStroke((int) tvTenStarRating.getContext().getResources().getDimension(R.dimen.dimen_1dp), Color.parseColor(rangeBorderColor));
				gradientDrawable.setColor(Color.parseColor(rangeBackgroundColor));

			}
		} else {
			drawable = (LayerDrawable) tvTenStarRating.getContext().getResources().getDrawable(R.drawable.background_circular_white_rating_start).mutate();
			if (!tvTenStarRating.isEnabled()) {
				GradientDrawable gradientDrawable = (GradientDrawable) drawable.findDrawableByLayerId(R.id.gradientDrawble);
				gradientDrawable.setStroke((int) tvTenStarRating.getContext().getResources().getDimension(R.dimen.dimen_1dp), Color.parseColor(selectedStrokeColor));
				gradientDrawable.setColor(Color.parseColor(selectedRangeHighlightColor));
			} else {
				GradientDrawable gradientDrawable = (GradientDrawable) drawable.findDrawableByLayerId(R.id.gradientDrawble);
				gradientDrawable.setStroke((int) tvTenStarRating.getContext().getResources().getDimension(R.dimen.dimen_1dp), Color.parseColor(rangeBorderColor));
				gradientDrawable.setColor(Color.parseColor(rangeBackgroundColor));

			}
		}


		tvTenStarRating.setBackground(drawable);
	}


	/**
	 * Builds the star form and clears isApiInProgress so it accepts one rating. The custom
	 * RatingBar's listener drives the submission.
	 */
	private static void setUIforStarRating(Datum datum, Dialog dialog) {
		LinearLayout llLayoutQuestion = dialog.findViewById(R.id.llQuestion);
		TextView tvHeading = (TextView) dialog.findViewById(R.id.tvHeading);
		TextView tvSubHeading = (TextView) dialog.findViewById(R.id.tvSubHeading);
		ImageView ivQuestionImg = (ImageView) dialog.findViewById(R.id.ivQuestionImg);
		setBackgroundColor(dialog);
		setTextColor(llLayoutQuestion, tvHeading, tvSubHeading, datum, dialog);
		setQuestionImg(ivQuestionImg, datum, dialog);
		setProgress((ProgressBar) dialog.findViewById(R.id.progressBar));
		LinearLayout layoutPoweredBy = dialog.findViewById(R.id.layoutPoweredBy);
		setPoweredByTextColor(dialog.findViewById(R.id.tvPoweredBy), dialog.findViewById(R.id.tvCompany), layoutPoweredBy);
		if (surveyQuestions.getData().getSurvey().isIs_dismissible()) {
			dialog.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
			dialog.findViewById(R.id.ivClose).setOnClickListener(v -> dismissFromStarForm(dialog,v));
		} else {
			dialog.findViewById(R.id.ivClose).setVisibility(View.GONE);
		}
		isApiInProgress = false;
		((RatingBar) dialog.findViewById(R.id.ratingBar)).setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> new Handler().postDelayed(() -> {
			int valueInPercent = Math.round(rating);
			if (valueInPercent > 0) {
				if (!isApiInProgress) {
					isApiInProgress = true;
					submitRating(dialog, String.valueOf(valueInPercent), datum);
				}

			}

		}, 500));
	}

	/**
	 * Close handler for the star form. It passes the survey id and then the group id to
	 * dismissSurvey.
	 */
	private static void dismissFromStarForm(Dialog dialog, View view) {
		String gid = surveyQuestions.getData().getSurvey().getSurvey_id();
		String mid = surveyQuestions.getData().getSurvey().getGroup_id();
		new SdkManagerImpl(dialog.getContext()).dismissSurvey(gid, mid, dialog);
	}

}
