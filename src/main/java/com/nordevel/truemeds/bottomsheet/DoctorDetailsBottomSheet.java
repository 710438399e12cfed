/*
 * Shows the doctor linked to an order and lets the customer rate that doctor. onViewCreated reads
 * orderId from the arguments, binds the views, shows the loader and calls getDoctorDetails. That
 * call's callback turns the JSON reply into DoctorDetails, and parseDoctorDetails fills the views
 * and stores doctorId. Submitting posts a rating built from orderId, doctorId and the chosen
 * stars; on a "success" status the details are fetched again, so the sheet is redrawn from the
 * server's orderRating. The dialog sits at 75% of the display height, cannot be dragged, and
 * closes on Back or the close view.
 */
package com.nordevel.truemeds.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nordevel.truemeds.API.DashboardApi;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.model.orderstatus.DoctorDetails;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.EventManager;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoctorDetailsBottomSheet extends BottomSheetDialogFragment {
    public Context context;
    /**
     * orderId comes from the fragment arguments; doctorId stays null until parseDoctorDetails
     * runs, and it is sent in the rating body as is.
     */
    public String orderId,doctorId;
    public DashboardApi dashboardApi;
    public DoctorDetails doctorDetails;
    /**
     * clMainContainer holds the content and clProgressBar the loader; the two callbacks and
     * showProgressBar switch between them.
     */
    public ConstraintLayout clMainContainer,clProgressBar,clSubmitRating,clClose;
    public AppCompatTextView tvHowWouldYouRateLabel,tvThanksForFeedback,tvShowError;
    
    public AppCompatTextView tvDoctorName,tvDoctorSpeciality,tvCustomerCount;
    public AppCompatRatingBar rtbDoctorRating,rtbGiveDrRating;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.nordevel.truemeds.R.layout.doctor_detail_bottomsheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // With no arguments, orderId stays null and is still passed to the details request.
        Bundle args = getArguments();
        if (args!=null)
        {
          orderId = args.getString("orderId");
        }
        context = getContext();
        clSubmitRating=view.findViewById(R.id.clSubmitRating);
        clMainContainer = view.findViewById(R.id.clMainContainer);
        clProgressBar = view.findViewById(R.id.clProgressBar);
        // The API comes from the app's Dagger component, so this cast needs Constants.getComponent
        // to return a DaggerTrueMedsComponent.
        dashboardApi = ((DaggerTrueMedsComponent) Constants.getComponent(getContext())).dashboardApi();
        clClose = view.findViewById(R.id.clClose);
        tvDoctorName = view.findViewById(R.id.tvDoctorName);
        tvDoctorSpeciality = view.findViewById(R.id.tvDoctorSpeciality);
        rtbDoctorRating = view.findViewById(R.id.rtbDoctorRating);
        tvCustomerCount = view.findViewById(R.id.tvCustomerCount);
        rtbGiveDrRating = view.findViewById(R.id.rtbGiveDrRating);
        tvShowError = view.findViewById(R.id.tvShowError);
        tvThanksForFeedback = view.findViewById(R.id.tvThanksForFeedback);
        tvHowWouldYouRateLabel = view.findViewById(R.id.tvHowWouldYouRateLabel);
        clSubmitRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rating of 0 means no star was picked, and no request is sent in that case.
                if (rtbGiveDrRating.getRating() == 0.0f){
                    tvShowError.setText("Please select a rating ");
                }else {
                    tvShowError.setVisibility(View.GONE);
                    // The body pairs the logged-in customer with doctorId and orderId; comments
                    // are always sent empty.
                    JsonObject body = new JsonObject();
                    body.addProperty("customerId", SharedPrefManager.getInstance().getLoggedInUserId());
                    body.addProperty("doctorId", doctorId);
                    body.addProperty("orderId", orderId);
                    body.addProperty("rating", rtbGiveDrRating.getRating());
                    body.addProperty("comments", "");
                    if (dashboardApi != null) {
                        // Passing false keeps the content visible while the loader is shown, so
                        // the rating stays on screen during the post.
                        showProgressBar(false);
                        dashboardApi.postDoctorRating("application/json", CommonFunc.getUserAccessToken(), body).enqueue(new submitRatingResponse());
                        // The event is logged as soon as the request is queued, before any reply
                        // arrives.
                        EventManager.getInstance().logEvents("Orderstatus_save", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(),
                                "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));
                    }
                }
            }
        });
        clClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getDialog() != null) getDialog().dismiss();
            }
        });
        // The content stays hidden behind the loader until the details reply arrives.
        showProgressBar(true);
        getDoctorDetails();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // The show listener sizes the sheet once the dialog is shown; the key listener routes Back
        // to onKey.
        Dialog d =  super.onCreateDialog(savedInstanceState);
        d.setOnShowListener(dialog ->
                setupFullHeight((BottomSheetDialog) dialog));
        d.setOnKeyListener(this::onKey);
        return d;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    /**
     * Consumes Back on release and dismisses; any other key or action returns false.
     */
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (getDialog() != null) getDialog().dismiss();
            return true;
        }
        return false;
    }

    /**
     * Fixes the sheet at 75% of the display height, truncated to whole pixels (2000 px gives
     * 1500). It also turns off dragging and opens the sheet expanded.
     */
    public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int windowHeight = (int) (displayMetrics.heightPixels * 0.75);
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setDraggable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    
    /**
     * Without an API instance only a toast appears, and the loader set in onViewCreated stays on
     * screen. The request is sent in the user's access token header with orderId, and the reply is
     * handled by the inner getDoctorDetails callback class.
     */
    public final void getDoctorDetails(){
        if (dashboardApi != null) {
            dashboardApi.getDoctorDetails("application/json", CommonFunc.getUserAccessToken(), orderId).enqueue(new getDoctorDetails());
        } else {
            Toast.makeText(getContext(), "Please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    public void parseDoctorDetails(DoctorDetails doctorDetails){
        // Kept as a string so the rating body can send it.
        doctorId = String.valueOf(doctorDetails.getDoctorId());
        tvDoctorName.setText(doctorDetails.getDoctorName());
        // Element 0 of each list is read only when that list is present and not empty. Without a
        // qualification, only the speciality is shown.
        if (doctorDetails.getSpecialist() != null && !doctorDetails.getSpecialist().isEmpty()){
            tvDoctorSpeciality.setText(doctorDetails.getSpecialist().get(0)
                    +(doctorDetails.getQualification() != null && !doctorDetails.getQualification().isEmpty()
                    ? " | "+doctorDetails.getQualification().get(0) : ""));
        }
        rtbDoctorRating.setRating((float) doctorDetails.getRating());
        // A doctor rating of exactly 0 hides the rating bar instead of showing empty stars.
        if (doctorDetails.getRating() == 0.0){
            rtbDoctorRating.setVisibility(View.GONE);
        }else {
            rtbDoctorRating.setVisibility(View.VISIBLE);
        }
        SpannableStringBuilder str = new SpannableStringBuilder();
        str.append(tvDoctorName.getText());
        str.append(" has consulted ");
        // start marks where the count begins, so both spans cover only the number.
        int start = str.length();
        // Shows at least 50: a count of 12 is shown as 50, and 80 is shown as 80.
        str.append(String.valueOf(Math.max(doctorDetails.getCustomerCount(), 50)));
        str.setSpan(new RelativeSizeSpan(1.1f), start, str.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new StyleSpan(Typeface.BOLD), start, str.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.append(" Truemeds customers");
        tvCustomerCount.setText(str);
        // An orderRating above 0 means this order was already rated. The input bar is then made
        // read-only with that value, the submit control and prompt are hidden, and the thank-you
        // text is shown. Otherwise the input bar becomes editable and the submit control and
        // prompt are shown.
        if (doctorDetails.getOrderRating() > 0){
            rtbGiveDrRating.setRating(doctorDetails.getOrderRating());
            rtbGiveDrRating.setIsIndicator(true);
            clSubmitRating.setVisibility(View.GONE);
            tvThanksForFeedback.setVisibility(View.VISIBLE);
            tvHowWouldYouRateLabel.setVisibility(View.GONE);
        }
        else {
            rtbGiveDrRating.setIsIndicator(false);
            clSubmitRating.setVisibility(View.VISIBLE);
            tvThanksForFeedback.setVisibility(View.GONE);
            tvHowWouldYouRateLabel.setVisibility(View.VISIBLE);
        }
        // The content is shown in either branch, which also ends the loader state that a
        // post-submit refetch turns on.
        clProgressBar.setVisibility(View.GONE);
        clMainContainer.setVisibility(View.VISIBLE);
    }
    /**
     * Handles the details reply. A successful reply reveals the content and parses the JSON. An
     * unsuccessful status shows a blocking alert. A network failure shows the connection dialog.
     */
    public class getDoctorDetails implements Callback<ResponseBody>{

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                try {
                    // Content is revealed before parsing, so a parse error leaves it visible with
                    // whatever the views held.
                    clProgressBar.setVisibility(View.GONE);
                    clMainContainer.setVisibility(View.VISIBLE);
                    JSONObject responseString = Constants.getJsonResponseFromRaw(response);
                    // The raw JSON object is turned back into a string so Gson can map it onto
                    // DoctorDetails.
                    doctorDetails = new Gson().fromJson(String.valueOf(responseString), DoctorDetails.class);
                    parseDoctorDetails(doctorDetails);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            } else {
                // Posted to the main looper because it inflates and shows a dialog.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    try {
                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        // Reuses a two-button confirmation layout: the Yes button is hidden and
                        // the No button becomes an Ok button.
                        View dialogView = inflater.inflate(R.layout.reorder_confirmation_dialog, null);
                        AlertDialog confirmationDialog = new AlertDialog.Builder(context).create();
                        confirmationDialog.setView(dialogView);
                        TextView tvMessage = dialogView.findViewById(R.id.tvMessage);
                        TextView tvYes = dialogView.findViewById(R.id.tvYes);
                        TextView tvNo = dialogView.findViewById(R.id.tvNo);
                        tvMessage.setText("Unable to get doctor details, please try after some time");
                        tvYes.setVisibility(View.GONE);
                        tvNo.setText("Ok");
                        // Ok closes both the alert and this sheet, so the sheet is not left open
                        // without details.
                        tvNo.setOnClickListener(v -> {
                            confirmationDialog.dismiss();
                            if (getDialog() != null) getDialog().dismiss();
                        });
                        // Not cancelable, so only Ok can close the alert.
                        confirmationDialog.setCancelable(false);
                        confirmationDialog.show();

                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                });
            }
        }
        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, Throwable t) {
            // The dialog is shown only while the fragment is attached to an activity, since it
            // needs that activity and getString.
            if(getActivity()!=null){
                Constants.dialogOneButtons(getActivity(), getString(R.string.txtAlert), getString(R.string.txtPleaseCheckYourInternet), getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION,null);
            }
        }
    }
    /**
     * The loader is always made visible; status true hides the content, false leaves it visible
     * beside the loader.
     */
    public final void showProgressBar(boolean status){
        clProgressBar.setVisibility(View.VISIBLE);
        clMainContainer.setVisibility(status?View.GONE:View.VISIBLE);
    }
    /**
     * Handles the rating reply: on a "success" status it hides submit and refetches details. Any
     * other outcome leaves the sheet as it was, except that the loader is hidden.
     */
    public class submitRatingResponse implements Callback<ResponseBody> {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                // Any other status, or a body that does not parse, skips the refetch and falls
                // through to hiding the loader.
                if (jsonObject != null) {
                    try {
                        if (jsonObject.get("status").equals("success")) {
                            clSubmitRating.setVisibility(View.GONE);
                            Handler handler = new Handler(Looper.getMainLooper());
                            // The refetch is posted, so it runs after this method has already
                            // hidden the loader. It then shows the loader again until the new
                            // details arrive.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        showProgressBar(false);
                                        getDoctorDetails();
                                    } catch (Exception ignored) {
                                    }
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception ignored) {
                    }
                }
            }
            // Runs after every reply, successful or not, so the loader never stays up after a
            // rating post.
            clProgressBar.setVisibility(View.GONE);
            clMainContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // On a network failure the content is restored first, and then the connection alert is
            // shown if an activity is attached.
            clProgressBar.setVisibility(View.GONE);
            clMainContainer.setVisibility(View.VISIBLE);
            if(getActivity()!=null){
                Constants.dialogOneButtons(getActivity(), getString(R.string.txtAlert), getString(R.string.txtPleaseCheckYourInternet), getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION,null);
            }
        }
    }

}
