/*
 * Shows a bottom sheet in which the user rates one order from one to five stars, ticks reasons for
 * that rating, adds free text and submits. The caller supplies ORDER_ID, a callback that is cast
 * to HomePageActivity on submit, and a JSON array with one entry per rating holding its title,
 * reason heading and a list of five reasons; if that array is unset, a rating tap just dismisses
 * the sheet. A tap on the compact row calls expandSheetWithrating, which swaps in the full-height
 * scroll view and hands off to the star method for that rating. Each star method loads labels and
 * reason ids from that rating's entry, clears the ticked reasons and redraws the icons through
 * updateRatingOptionUI. SELECTED_RATING, the five OPTION ids and selectedReasonOption are shared
 * by star taps, reason taps and submit, which sends the ticked reasons and the text to the
 * activity and then closes the sheet.
 */
package com.nordevel.truemeds.bottomsheet;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.callbacks.FeedbackCallback;
import com.nordevel.truemeds.model.RatingReasonDataModel;
import com.nordevel.truemeds.model.SaveRatingDetailsRequestDataModel;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackBottomsheet extends BottomSheetDialogFragment {
    /**
     * Order shown in the "Rate order #" header and passed with the submitted rating. It stays -1
     * unless the caller assigns it before the user expands the sheet.
     */
    public long ORDER_ID = -1;
    /**
     * At submit this is cast to HomePageActivity, and the cast sits outside any try, so another
     * implementation would throw from the click handler. A null callback casts to null, and the
     * call inside the try then throws, which is caught, so the sheet stays open and nothing is
     * sent.
     */
    public FeedbackCallback callback;
    /**
     * One JSON object per rating, looked up by its int "rating" key in getJsonObject. Every later
     * lookup reads its length, so it must be set before any rating tap; expandSheetWithrating
     * dismisses the sheet when it is null.
     */
    public JSONArray ratingDetails;
    /**
     * Assigned only inside the show listener posted from onCreateView, so it stays null until the
     * dialog has shown and that posted task has run.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public FrameLayout frameLayoutInitialRate1;
    public FrameLayout frameLayoutRate1;
    public FrameLayout frameLayoutRate2;

    /**
     * Each star method loads a different bundled animation asset here and loops it for as long as
     * that rating stays selected.
     */
    public LottieAnimationView animationRating;
    public FrameLayout frameLayoutRate3;
    public FrameLayout frameLayoutRate4;
    public FrameLayout frameLayoutRate5;
    public EditText edittextCustomerFeedback;
    public FrameLayout frameLayoutInitialRate2;
    public FrameLayout frameLayoutInitialRate3;
    public FrameLayout frameLayoutInitialRate4;
    public FrameLayout frameLayoutInitialRate5;
    public TextView textviewRateOrderNumber;
    public TextView textviewRatingTitle;
    public TextView textviewRatingOption1;
    public TextView textviewRatingOption2;
    public TextView textviewRatingOption3;
    public TextView textviewRatingOption4;
    public TextView textviewRatingOption5;
    public FrameLayout framelayoutCloseRatingSheet;
    public FrameLayout framelayoutSheetback;
    public LinearLayout linearLayoutSheetToolbar;
    public ImageView imageviewStart1;
    public ImageView imageviewStart2;
    public ImageView imageviewStart3;
    public ImageView imageviewStart4;
    public ImageView imageviewStart5;
    public TextView btnSubmitFeedback;
    public ScrollView scrollView2;
    /**
     * Bound in the show listener, not in onViewCreated. expandSheetWithrating hides it when it
     * swaps in the scroll view.
     */
    public ConstraintLayout constraintLayoutFeedback;
    public LinearLayout linearLayoutRatingOption1;
    public LinearLayout linearLayoutRatingOption2;
    public LinearLayout linearLayoutRatingOption3;
    public LinearLayout linearLayoutRatingOption4;
    public LinearLayout linearLayoutRatingOption5;
    public ImageView imageviewRatingOption1;
    public ImageView imageviewRatingOption2;
    public ImageView imageviewRatingOption3;
    public ImageView imageviewRatingOption4;
    public ImageView imageviewRatingOption5;

    public TextView textviewIssueHeading;

    /**
     * Holds the reasonIds the user has ticked under the current rating. Toggles add or remove one
     * id, and the set ignores a repeated add. Every star method clears it, because the ids come
     * from the previous rating's reason list and would not match the new one.
     */
    public Set<Integer> selectedReasonOption = new HashSet<>();

    /**
     * Current star count, read by submit and by the reason toggles. It starts at 1, so a tap on
     * the first expanded star does nothing until another rating has been chosen.
     */
    public int SELECTED_RATING = 1;

    /**
     * Each OPTION id holds the reasonId of the matching row, taken from position n-1 of the
     * current rating's reason list. They keep the defaults 1 to 5 until a star method overwrites
     * them. If a read fails partway, the earlier ones are updated and the later ones keep their
     * old values.
     */
    public int OPTION_1_ID = 1;
    public int OPTION_2_ID = 2;
    public int OPTION_3_ID = 3;
    public int OPTION_4_ID = 4;
    public int OPTION_5_ID = 5;

    /**
     * Only stores the reference. Submit casts it later, so the value must be set before the user
     * submits.
     */
    public void setCallback(FeedbackCallback callback) {
        this.callback = callback;
    }

    /**
     * Stores the array as given, with no checks. Lookups happen later, on each rating tap, star
     * tap and submit.
     */
    public void setRatingDetails(JSONArray ratingDetails) {
        this.ratingDetails = ratingDetails;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied in onCreate, because the dialog is built after this callback;
        // calling setStyle later would not style it.
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL,
                R.style.AppBottomSheetDialogTheme1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the dialog fragment attaches the
        // view to its own window itself.
        View view =  inflater.inflate(
                R.layout.bottomsheet_feedback, container, false);


                // When there is no dialog, none of the sheet setup below runs, and
                // bottomSheetBehavior and constraintLayoutFeedback stay null.
                if (getDialog() != null) {
                    /* Setting custom behavior*/
                    getDialog().setOnShowListener(di -> new Handler().postDelayed(() -> {

                        // design_bottom_sheet is the Material container that BottomSheetDialog
                        // wraps around the content. Its behavior is what the code below drives.
                        FrameLayout bottomSheet =
                                ((BottomSheetDialog) di)
                                        .findViewById(
                                                R.id.design_bottom_sheet);
                        bottomSheetBehavior = BottomSheetBehavior.from(
                                bottomSheet);
                        // The state is set to expanded and the peek height to automatic before the
                        // drag callback is attached.
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        bottomSheetBehavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
                        // Looked up here and not in onViewCreated. Any use of this field before
                        // this posted task runs sees null.
                        constraintLayoutFeedback = view.findViewById(R.id.constraintLayoutFeedback);

                        // The callback answers each start of a drag by expanding the sheet again,
                        // so the user cannot drag it down to close it. The close and back buttons
                        // are the ways out.
                        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                            @Override
                            public void onStateChanged(@NonNull View bottomSheet,
                                                       int newState) {
                                // Only the dragging state is intercepted; settling, collapsed and
                                // expanded states pass through unchanged.
                                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                    bottomSheetBehavior.setState(
                                            BottomSheetBehavior.STATE_EXPANDED
                                    );
                                }
                            }

                            @Override
                            public void onSlide(@NonNull View bottomSheet,
                                                float slideOffset) {

                            }
                        });

                        // After the setup, the sheet is left collapsed at its automatic peek
                        // height, which shows the compact rating row. The first rating tap then
                        // expands it through expandSheetWithrating.
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                    }, 0));
                }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binds every view the handlers use. The IDs must exist in bottomsheet_feedback, or the
        // listener calls below throw on a null view.
        linearLayoutRatingOption1 = view.findViewById(R.id.linearLayoutRatingOption1);
        linearLayoutRatingOption2 = view.findViewById(R.id.linearLayoutRatingOption2);
        linearLayoutRatingOption3= view.findViewById(R.id.linearLayoutRatingOption3);
        linearLayoutRatingOption4 = view.findViewById(R.id.linearLayoutRatingOption4);
        linearLayoutRatingOption5 = view.findViewById(R.id.linearLayoutRatingOption5);

        imageviewRatingOption1 = view.findViewById(R.id.imageviewRatingOption1);
        imageviewRatingOption2 = view.findViewById(R.id.imageviewRatingOption2);
        imageviewRatingOption3 = view.findViewById(R.id.imageviewRatingOption3);
        imageviewRatingOption4 = view.findViewById(R.id.imageviewRatingOption4);
        imageviewRatingOption5 = view.findViewById(R.id.imageviewRatingOption5);

        textviewRatingOption1 = view.findViewById(R.id.textviewRatingOption1);
        textviewRatingOption2 = view.findViewById(R.id.textviewRatingOption2);
        textviewRatingOption3 = view.findViewById(R.id.textviewRatingOption3);
        textviewRatingOption4 = view.findViewById(R.id.textviewRatingOption4);
        textviewRatingOption5 = view.findViewById(R.id.textviewRatingOption5);

        frameLayoutInitialRate1 = view.findViewById(R.id.frameLayoutInitialRate1);
        frameLayoutInitialRate2 = view.findViewById(R.id.frameLayoutInitialRate2);
        frameLayoutInitialRate3 = view.findViewById(R.id.frameLayoutInitialRate3);
        frameLayoutInitialRate4 = view.findViewById(R.id.frameLayoutInitialRate4);
        frameLayoutInitialRate5 = view.findViewById(R.id.frameLayoutInitialRate5);

        framelayoutCloseRatingSheet = view.findViewById(R.id.framelayoutCloseRatingSheet);
        framelayoutSheetback = view.findViewById(R.id.framelayoutSheetback);
        linearLayoutSheetToolbar = view.findViewById(R.id.linearLayoutSheetToolbar);
        btnSubmitFeedback = view.findViewById(R.id.btnSubmitFeedback);
        textviewRateOrderNumber = view.findViewById(R.id.textviewRateOrderNumber);
        textviewRatingTitle = view.findViewById(R.id.textviewRatingTitle);
        imageviewStart1 = view.findViewById(R.id.imageviewStart1);
        imageviewStart2 = view.findViewById(R.id.imageviewStart2);
        imageviewStart3 = view.findViewById(R.id.imageviewStart3);
        imageviewStart4 = view.findViewById(R.id.imageviewStart4);
        imageviewStart5 = view.findViewById(R.id.imageviewStart5);

        animationRating = view.findViewById(R.id.animationRating);

        frameLayoutRate1 = view.findViewById(R.id.frameLayoutRate1);
        frameLayoutRate2 = view.findViewById(R.id.frameLayoutRate2);
        frameLayoutRate3 = view.findViewById(R.id.frameLayoutRate3);
        frameLayoutRate4 = view.findViewById(R.id.frameLayoutRate4);
        frameLayoutRate5 = view.findViewById(R.id.frameLayoutRate5);



        edittextCustomerFeedback = view.findViewById(R.id.edittextCustomerFeedback);
        textviewIssueHeading = view.findViewById(R.id.textviewIssueHeading);
        scrollView2 = view.findViewById(R.id.scrollView2);

        // Each compact star passes its own count, 1 to 5, to expandSheetWithrating. That method
        // then picks the matching star method.
        frameLayoutInitialRate1.setOnClickListener(view1 -> {
            expandSheetWithrating(1);
        });

        frameLayoutInitialRate2.setOnClickListener(view1 -> {
            expandSheetWithrating(2);
        });

        frameLayoutInitialRate3.setOnClickListener(view1 -> {
            expandSheetWithrating(3);
        });

        frameLayoutInitialRate4.setOnClickListener(view1 -> {
            expandSheetWithrating(4);
        });

        frameLayoutInitialRate5.setOnClickListener(view1 -> {
            expandSheetWithrating(5);
        });
        frameLayoutInitialRate5.setOnClickListener(view1 -> {
            expandSheetWithrating(5);
        });

        // The close and back buttons both dismiss the dialog; the null check skips a dismiss when
        // no dialog is attached.
        framelayoutCloseRatingSheet.setOnClickListener(view1 -> {
            if (getDialog() != null){
                getDialog().dismiss();
            }
        });

        framelayoutSheetback.setOnClickListener(view1 -> {
            if (getDialog() != null){
                getDialog().dismiss();
            }
        });


        // Submit reads the entry for SELECTED_RATING and keeps only the reasons whose reasonId is
        // ticked, in list order rather than tap order. For example, with list ids [11, 12, 13, 14,
        // 15] and ticked {13, 11}, the request holds 11 and then 13.
        btnSubmitFeedback.setOnClickListener(view1 -> {
            JSONObject json = getJsonObject(SELECTED_RATING);
            ArrayList<RatingReasonDataModel> ratingReasonArrayList = new ArrayList<>();
            SaveRatingDetailsRequestDataModel saveRatingDetailsRequestDataModel;
            try {
                // If no entry matches the rating, getJsonObject returns an empty object and this
                // line throws. That, or any missing key below, ends in the catch, which returns
                // with the sheet still open and nothing sent.
                JSONArray jsonArray = json.getJSONArray("ratingReasonsList");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject childJsonObject = jsonArray.getJSONObject(i);

                    // A reason is copied into the request only when every one of its five fields
                    // is present. One missing field in any list entry aborts the whole submit
                    // through the catch.
                    if (selectedReasonOption.contains(childJsonObject.getInt("reasonId"))) {
                        ratingReasonArrayList.add(new RatingReasonDataModel(
                                childJsonObject.getString("reasonName"),
                                childJsonObject.getString("activeUrl"),
                                childJsonObject.getString("inActiveUrl"),
                                childJsonObject.getInt("reasonPlacementPosition"),
                                childJsonObject.getInt("reasonId")
                        ));
                    }
                }

                // The free text is taken as typed, including when it is empty. The rating name and
                // heading are read again from JSON, not from the text views.
                saveRatingDetailsRequestDataModel  = new SaveRatingDetailsRequestDataModel(SELECTED_RATING,json.getString("ratingName"),
                        json.getString("ratingReasonHeader"),
                        edittextCustomerFeedback.getText().toString(),ratingReasonArrayList);
            }catch (Exception e){
                return;
            }
            HomePageActivity activity = (HomePageActivity) callback;
            try {
                // The sheet is dismissed only after the activity call returns without throwing. If
                // the call throws, the exception is dropped and the sheet stays open.
                activity.updateRatingForOrderId(ORDER_ID,saveRatingDetailsRequestDataModel);
                dismiss();
            }catch (Exception e){

            }
        });

        // A tap on the star that is already selected is ignored, so reasons ticked under that
        // rating survive. A tap on a different star runs its star method, which clears them.
        frameLayoutRate1.setOnClickListener(view1 -> {
            if(SELECTED_RATING != 1){
                expandedViewStar1Selected();
            }
        });

        frameLayoutRate2.setOnClickListener(view1 -> {
            if(SELECTED_RATING != 2){
                expandedViewStar2Selected();
            }
        });

        frameLayoutRate3.setOnClickListener(view1 -> {
            if(SELECTED_RATING != 3){
                expandedViewStar3Selected();
            }
        });

        frameLayoutRate4.setOnClickListener(view1 -> {
            if(SELECTED_RATING != 4){
                expandedViewStar4Selected();
            }
        });

        frameLayoutRate5.setOnClickListener(view1 -> {
            if(SELECTED_RATING != 5){
                expandedViewStar5Selected();
            }
        });


        // The reason toggles use the OPTION id for that row, so they depend on a star method
        // having loaded the current rating's ids. Set.remove takes an Object, so the int is boxed
        // and removed by value; turning this field into a List would make remove treat it as an
        // index. After each toggle, all five icons are redrawn. For example, if OPTION_1_ID is 21,
        // the first tap adds 21 and row 1 switches to activeUrl, and a second tap removes 21
        // again.
        linearLayoutRatingOption1.setOnClickListener(view1 -> {
            if(selectedReasonOption.contains(OPTION_1_ID)){
                selectedReasonOption.remove(OPTION_1_ID);
            }else{
                selectedReasonOption.add(OPTION_1_ID);
            }
            updateRatingOptionUI(SELECTED_RATING);
        });


        linearLayoutRatingOption2.setOnClickListener(view1 -> {
            if(selectedReasonOption.contains(OPTION_2_ID)){
                selectedReasonOption.remove(OPTION_2_ID);
            }else{
                selectedReasonOption.add(OPTION_2_ID);
            }
            updateRatingOptionUI(SELECTED_RATING);
        });

        linearLayoutRatingOption3.setOnClickListener(view1 -> {
            if(selectedReasonOption.contains(OPTION_3_ID)){
                selectedReasonOption.remove(OPTION_3_ID);
            }else{
                selectedReasonOption.add(OPTION_3_ID);
            }
            updateRatingOptionUI(SELECTED_RATING);
        });


        linearLayoutRatingOption4.setOnClickListener(view1 -> {
            if(selectedReasonOption.contains(OPTION_4_ID)){
                selectedReasonOption.remove(OPTION_4_ID);
            }else{
                selectedReasonOption.add(OPTION_4_ID);
            }
            updateRatingOptionUI(SELECTED_RATING);
        });

        linearLayoutRatingOption5.setOnClickListener(view1 -> {
            if(selectedReasonOption.contains(OPTION_5_ID)){
                selectedReasonOption.remove(OPTION_5_ID);
            }else{
                selectedReasonOption.add(OPTION_5_ID);
            }
            updateRatingOptionUI(SELECTED_RATING);
        });



    }


    /**
     * Switches from the compact row to the full expanded form for the tapped rating. Any exception
     * is caught and the method returns early, keeping whatever view changes were already made.
     */
    public final void expandSheetWithrating(int rating){
        try {
            // Without rating data there is nothing to show, so the sheet closes instead of
            // expanding.
            if (ratingDetails == null){
                dismiss();
                return;
            }

            // If the show listener has not run yet, constraintLayoutFeedback or
            // bottomSheetBehavior is still null. The exception lands in the catch after the scroll
            // view has already been made visible.
            scrollView2.setVisibility(View.VISIBLE);
            constraintLayoutFeedback.setVisibility(View.GONE);
            // set the state to full expanded
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // make the scroll view as tall as the screen
            ViewGroup.LayoutParams lp = scrollView2.getLayoutParams();
            // The scroll view's height is set to the display height in pixels, so a 2340-pixel
            // display gives lp.height 2340. The new params apply only once they are set back on
            // the view.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            lp.height = displayMetrics.heightPixels;

            scrollView2.setLayoutParams(lp);
            linearLayoutSheetToolbar.setVisibility(View.VISIBLE);
            // The title shows the raw ORDER_ID, so a caller that never set it sees "Rate order
            // #-1".
            textviewRateOrderNumber.setText("Rate order #"+ORDER_ID);

            // A rating outside 1 to 5 matches no branch, so SELECTED_RATING, the labels and the
            // OPTION ids keep their previous values. The icon redraw and the submit button below
            // still run.
            if (rating == 1){
                expandedViewStar1Selected();
            }else if (rating == 2){
                expandedViewStar2Selected();
            }else if (rating == 3){
                expandedViewStar3Selected();
            }else if (rating == 4){
                expandedViewStar4Selected();
            }else if (rating == 5){
                expandedViewStar5Selected();
            }
            // Icons are redrawn for the passed rating. For 1 to 5 this repeats the redraw the star
            // method just did, with the selection already cleared.
            updateRatingOptionUI(rating);
            // The submit button is made visible only here, after every earlier step has finished
            // without throwing.
            btnSubmitFeedback.setVisibility(View.VISIBLE);

        }catch (Exception e){
            return;
        }

    }

    /**
     * The five star methods differ only in the rating they set, the animation asset and how many
     * stars are filled. Each one reloads every label and id from that rating's entry.
     */
    public final void expandedViewStar1Selected(){


        // SELECTED_RATING is set first because the redraw below and any later submit read it.
        SELECTED_RATING = 1;
        animationRating.setAnimation("angry.json");
        animationRating.loop(true);
        animationRating.playAnimation();
        // If no entry has rating 1, this is an empty object. The first read in the try then
        // throws, and the title, heading, labels and ids all keep their old values.
        JSONObject json = getJsonObject(1);
        try {
            textviewRatingTitle.setText(json.getString("ratingName"));
            textviewIssueHeading.setText(json.getString("ratingReasonHeader"));
            JSONArray jsonArray = json.getJSONArray("ratingReasonsList");

            // The rows map to list positions 0 to 4. All five ids are read before any label, so a
            // list with four entries updates OPTION_1_ID to OPTION_4_ID, then fails at index 4 and
            // leaves every reason label showing the previous rating's text.
            OPTION_1_ID  = jsonArray.getJSONObject(0).getInt("reasonId");
            OPTION_2_ID  = jsonArray.getJSONObject(1).getInt("reasonId");
            OPTION_3_ID  = jsonArray.getJSONObject(2).getInt("reasonId");
            OPTION_4_ID  = jsonArray.getJSONObject(3).getInt("reasonId");
            OPTION_5_ID  = jsonArray.getJSONObject(4).getInt("reasonId");

                textviewRatingOption1.setText(jsonArray.getJSONObject(0).getString("reasonName"));
                textviewRatingOption2.setText(jsonArray.getJSONObject(1).getString("reasonName"));
                textviewRatingOption3.setText(jsonArray.getJSONObject(2).getString("reasonName"));
                textviewRatingOption4.setText(jsonArray.getJSONObject(3).getString("reasonName"));
                textviewRatingOption5.setText(jsonArray.getJSONObject(4).getString("reasonName"));

        }catch (JSONException e){

        }

        // The selection is cleared after the new ids are loaded, so the redraw shows all five
        // reasons with their inActiveUrl icons.
        selectedReasonOption.clear();
        updateRatingOptionUI(SELECTED_RATING);
        // One filled star followed by four of the other drawable. Each star method fills exactly
        // as many stars as its rating.
        imageviewStart1.setImageResource(R.drawable.drawable_icon_filled_star_yellow);
        imageviewStart2.setImageResource(R.drawable.drawable_icon_wholo_start_yellow);
        imageviewStart3.setImageResource(R.drawable.drawable_icon_wholo_start_yellow);
        imageviewStart4.setImageResource(R.drawable.drawable_icon_wholo_start_yellow);
        imageviewStart5.setImageResource(R.drawable.drawable_icon_wholo_start_yellow);
    }

    public final void expandedViewStar2Selected(){
        // For a rating of 2, the steps match the first star method. Only the asset and the two
        // filled stars differ.
        SELECTED_RATING = 2;
        animationRating.setAnimation("sad.json");
        animationRating.loop(true);
        animationRating.playAnimation();
        JSONObject json = getJsonObject(2);


        try {
            textviewRatingTitle.setText(json.getString("ratingName"));
            textviewIssueHeading.setText(json.getString("ratingReasonHeader"));
            JSONArray jsonArray = json.getJSONArray("ratingReasonsList");

            OPTION_1_ID  = jsonArray.getJSONObject(0).getInt("reasonId");
            OPTION_2_ID  = jsonArray.getJSONObject(1).getInt("reasonId");
            OPTION_3_ID  = jsonArray.getJSONObject(2).getInt("reasonId");
            OPTION_4_ID  = jsonArray.getJSONObject(3).getInt("reasonId");
            OPTION_5_ID  = jsonArray.getJSONObject(4).getInt("reasonId");

            textviewRatingOption1.setText(jsonArray.getJSONObject(0).getString("reasonName"));
            textviewRatingOption2.setText(jsonArray.getJSONObject(1).getString("reasonName"));
            textviewRatingOption3.setText(jsonArray.getJSONObject(2).getString("reasonName"));
            textviewRatingOption4.setText(jsonArray.getJSONObject(3).getString("reasonName"));
            textviewRatingOption5.setText(jsonArray.getJSONObject(4).getString("reasonName"));

        }catch (JSONException e){

        }


        // The ids ticked under the previous rating are dropped here. Without this, a reasonId that
        // appears in both lists would stay ticked.
        selectedReasonOption.clear();
        updateRatingOptionUI(SELECTED_RATING);

        imageviewStart1.setImageResource(R.drawable.drawable_icon_filled_star_yellow);
        imageviewStart2.setImageResource(R.drawable.drawable_icon_filled_star_yellow);
        imageviewStart3.setImageResource(R.drawable.drawable_icon_wholo_start_yellow);
        imageviewStart4.setImageResource(R.drawable.drawable_icon_wholo_start_yellow);
        imageviewStart5.setImageResource(R.drawable.drawable_icon_wholo_start_yellow);
    }

    public final void expandedViewStar3Selected(){
        // For a rating of 3, the steps are the same: load the entry, reset the selection, then
        // fill three stars.
        SELECTED_RATING = 3;
        animationRating.setAnimation("confuse.json");
        animationRating.loop(true);
        animationRating.playAnimation();
        JSONObject json = getJsonObject(3);

        try {
            textviewRatingTitle.setText(json.getString("ratingName"));
            textviewIssueHeading.setText(json.getString("ratingReasonHeader"));
            JSONArray jsonArray = json.getJSONArray("ratingReasonsList");

            OPTION_1_ID  = jsonArray.getJSONObject(0).getInt("reasonId");
            OPTION_2_ID  = jsonArray.getJSONObject(1).getInt("reasonId");
            OPTION_3_ID  = jsonArray.getJSONObject(2).getInt("reasonId");
            OPTION_4_ID  = jsonArray.getJSONObject(3).getInt("reasonId");
            OPTION_5_ID  = jsonArray.getJSONObject(4).getInt("reasonId");

            textviewRatingOption1.setText(jsonArray.getJSONObject(0).getString("reasonName"));
            textviewRatingOption2.setText(jsonArray.getJSONObject(1).getString("reasonName"));
            textviewRatingOption3.setText(jsonArray.getJSONObject(2).getString("reasonName"));
            textviewRatingOption4.setText(jsonArray.getJSONObject(3).getString("reasonName"));
            textviewRatingOption5.setText(jsonArray.getJSONObject(4).getString("reasonName"));

        }catch (JSONException e){

        }


        selectedReasonOption.clear();
        updateRatingOptionUI(SELECTED_RATING);
        imageviewStart1.setImageResource(R.drawable.drawable_icon_filled_star_yellow);
        imageviewStart2.setImageResource(R.drawable.drawable_icon_filled_star_yellow);
        imageviewStart3.setImageResource(R.drawable.drawable_icon_filled_star_yellow);
        imageviewStart4.setImageResource(R.drawable.drawable_icon_wholo_start_yellow);
        imageviewStart5.setImageResource(R.drawable.drawable_icon_wholo_start_yellow);
    }

    public final void expandedViewStar4Selected(){
        // For a rating of 4, the same steps run, and four stars are filled.
        SELECTED_RATING = 4;
        animationRating.setAnimation("happy.json");
        animationRating.loop(true);
        animationRating.playAnimation();
        JSONObject json = getJsonObject(4);

        try {
            textviewRatingTitle.setText(json.getString("ratingName"));
            textviewIssueHeading.setText(json.getString("ratingReasonHeader"));
            JSONArray jsonArray = json.getJSONArray("ratingReasonsList");

            OPTION_1_ID  = jsonArray.getJSONObject(0).getInt("reasonId");
            OPTION_2_ID  = jsonArray.getJSONObject(1).getInt("reasonId");
            OPTION_3_ID  = jsonArray.getJSONObject(2).getInt("reasonId");
            OPTION_4_ID  = jsonArray.getJSONObject(3).getInt("reasonId");
            OPTION_5_ID  = jsonArray.getJSONObject(4).getInt("reasonId");

            textviewRatingOption1.setText(jsonArray.getJSONObject(0).getString("reasonName"));
            textviewRatingOption2.setText(jsonArray.getJSONObject(1).getString("reasonName"));
            textviewRatingOption3.setText(jsonArray.getJSONObject(2).getString("reasonName"));
            textviewRatingOption4.setText(jsonArray.getJSONObject(3).getString("reasonName"));
            textviewRatingOption5.setText(jsonArray.getJSONObject(4).getString("reasonName"));

        }catch (JSONException e){

        }


        selectedReasonOption.clear();
        updateRatingOptionUI(SELECTED_RATING);
        imageviewStart1.setImageResource(R.drawable.drawable_icon_filled_star_yellow);
        imageviewStart2.setImageResource(R.drawable.drawable_icon_filled_star_yellow);
        imageviewStart3.setImageResource(R.drawable.drawable_icon_filled_star_yellow);
        imageviewStart4.setImageResource(R.drawable.drawable_icon_filled_star_yellow);
        imageviewStart5.setImageResource(R.drawable.drawable_icon_wholo_start_yellow);
    }

    public final void expandedViewStar5Selected(){
        // For a rating of 5, the same steps run, and all five stars are filled.
        SELECTED_RATING = 5;
        animationRating.setAnimation("love.json");
        animationRating.loop(true);
        animationRating.playAnimation();
        JSONObject json = getJsonObject(5);
        try {
            textviewRatingTitle.setText(json.getString("ratingName"));
            textviewIssueHeading.setText(json.getString("ratingReasonHeader"));
            JSONArray jsonArray = json.getJSONArray("ratingReasonsList");

            OPTION_1_ID  = jsonArray.getJSONObject(0).getInt("reasonId");
            OPTION_2_ID  = jsonArray.getJSONObject(1).getInt("reasonId");
            OPTION_3_ID  = jsonArray.getJSONObject(2).getInt("reasonId");
            OPTION_4_ID  = jsonArray.getJSONObject(3).getInt("reasonId");
            OPTION_5_ID  = jsonArray.getJSONObject(4).getInt("reasonId");


            textviewRatingOption1.setText(jsonArray.getJSONObject(0).getString("reasonName"));
            textviewRatingOption2.setText(jsonArray.getJSONObject(1).getString("reasonName"));
            textviewRatingOption3.setText(jsonArray.getJSONObject(2).getString("reasonName"));
            textviewRatingOption4.setText(jsonArray.getJSONObject(3).getString("reasonName"));
            textviewRatingOption5.setText(jsonArray.getJSONObject(4).getString("reasonName"));

        }catch (JSONException e){

        }


        selectedReasonOption.clear();
        updateRatingOptionUI(SELECTED_RATING);
        imageviewStart1.setImageResource(R.drawable.drawable_icon_filled_star_yellow);
        imageviewStart2.setImageResource(R.drawable.drawable_icon_filled_star_yellow);
        imageviewStart3.setImageResource(R.drawable.drawable_icon_filled_star_yellow);
        imageviewStart4.setImageResource(R.drawable.drawable_icon_filled_star_yellow);
        imageviewStart5.setImageResource(R.drawable.drawable_icon_filled_star_yellow);
    }


    /**
     * Returns the first entry in ratingDetails whose "rating" equals the argument, or an empty
     * object when none matches. An entry that lacks an int "rating" is skipped, and the search
     * moves on to the next one. ratingDetails must be non-null before this is called, because the
     * loop reads its length directly. On an empty object, each caller's first read throws a
     * JSONException that the caller catches.
     */
    public final JSONObject getJsonObject(int rating){
        // Each call scans from the start, and a star tap calls this twice, once in the star method
        // and once in updateRatingOptionUI. An element that is not a JSON object also throws here
        // and is skipped like an entry without a rating.
        for (int i = 0; i < ratingDetails.length(); i++){
            try {
                JSONObject json = ratingDetails.getJSONObject(i);
                if (json.getInt("rating") == rating)
                return json;
            } catch (JSONException e) {

            }
        }
        return new JSONObject();
    }

    /**
     * Redraws the five reason icons for the given rating. Each row uses its "activeUrl" when its
     * reasonId is in selectedReasonOption and its "inActiveUrl" otherwise. All five entries are
     * read before any image loads. If the list has fewer than five entries, none of the icons
     * change. If the rating has no entry at all, none of the icons change either.
     */
    public final void updateRatingOptionUI(int selectedRating){
        // The entry is looked up for the passed rating, not for SELECTED_RATING.
        // expandSheetWithrating passes the raw tapped value here.
        JSONObject json = getJsonObject(selectedRating);
        try {
            JSONArray jsonArray = json.getJSONArray("ratingReasonsList");
            JSONObject json1 = jsonArray.getJSONObject(0);
            JSONObject json2 = jsonArray.getJSONObject(1);
            JSONObject json3 = jsonArray.getJSONObject(2);
            JSONObject json4 = jsonArray.getJSONObject(3);
            JSONObject json5 = jsonArray.getJSONObject(4);

            // Each row is read and loaded in turn, so a missing key in the third entry leaves rows
            // one and two updated and rows three to five unchanged. Glide ties each request to the
            // view's context, and a new load into the same ImageView replaces that view's previous
            // request.
            if(selectedReasonOption.contains(json1.getInt("reasonId"))){
                Glide.with(imageviewRatingOption1.getContext()).
                        load(json1.getString("activeUrl")).into(imageviewRatingOption1);
            }else{
                Glide.with(imageviewRatingOption1.getContext()).
                        load(json1.getString("inActiveUrl")).into(imageviewRatingOption1);
            }

            if(selectedReasonOption.contains(json2.getInt("reasonId"))){
                Glide.with(imageviewRatingOption2.getContext()).
                        load(json2.getString("activeUrl")).into(imageviewRatingOption2);
            }else{
                Glide.with(imageviewRatingOption2.getContext()).
                        load(json2.getString("inActiveUrl")).into(imageviewRatingOption2);
            }

            if(selectedReasonOption.contains(json3.getInt("reasonId"))){
                Glide.with(imageviewRatingOption3.getContext()).
                        load(json3.getString("activeUrl")).into(imageviewRatingOption3);
            }else{
                Glide.with(imageviewRatingOption3.getContext()).
                        load(json3.getString("inActiveUrl")).into(imageviewRatingOption3);
            }

            if(selectedReasonOption.contains(json4.getInt("reasonId"))){
                Glide.with(imageviewRatingOption4.getContext()).
                        load(json4.getString("activeUrl")).into(imageviewRatingOption4);
            }else{
                Glide.with(imageviewRatingOption4.getContext()).
                        load(json4.getString("inActiveUrl")).into(imageviewRatingOption4);
            }

            if(selectedReasonOption.contains(json5.getInt("reasonId"))){
                Glide.with(imageviewRatingOption5.getContext()).
                        load(json5.getString("activeUrl")).into(imageviewRatingOption5);
            }else{
                Glide.with(imageviewRatingOption5.getContext()).
                        load(json5.getString("inActiveUrl")).into(imageviewRatingOption5);
            }
        }catch (JSONException jsonException){

        }
    }

}
