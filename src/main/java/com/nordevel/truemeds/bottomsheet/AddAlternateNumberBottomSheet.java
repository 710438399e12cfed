/*
 * Bottom sheet where the user enters an alternate mobile number for an order, checks it locally
 * and saves it through DashboardApi. onViewCreated reads orderId from the arguments, prefills the
 * field from OrderStatusFragment's static tvAlternateNo, wires the save button, the keyboard Done
 * key and the close control, and creates the progress dialog that saveNumberServiceCall shows
 * before its request. The nested saveAlternateNoService callback logs slow or failed responses and
 * on success records an analytics event, writes the number back into OrderStatusFragment's static
 * views and closes the sheet. A network failure shows a one-button alert whose yesClick closes the
 * sheet.
 */
package com.nordevel.truemeds.bottomsheet;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordevel.truemeds.API.DashboardApi;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.callbacks.PopupButtonCallback;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.fragments.OrderStatusFragment;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAlternateNumberBottomSheet extends BottomSheetDialogFragment implements PopupButtonCallback {

    public ConstraintLayout clClose;
    public AppCompatEditText edtAlternateNo;
    public AppCompatTextView tvErrorMessage;
    public AppCompatButton btnSaveAltNo;
    public DashboardApi dashboardApi;
    public ProgressDialog progressDialog;
    /**
     * Order the number is saved against; filled only from the "orderId" argument.
     */
    public String orderId;
    /**
     * Semibold font used while the field holds text; an empty field falls back to the default
     * normal typeface.
     */
    public Typeface typeface;


    /**
     * The bundle is empty, so callers must add "orderId" to getArguments() before the sheet is
     * shown, or onViewCreated reads null for it.
     */
    public static AddAlternateNumberBottomSheet newInstance() {
        Bundle args = new Bundle();

        AddAlternateNumberBottomSheet fragment = new AddAlternateNumberBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getTheme() {
        // Overriding getTheme makes the dialog built by BottomSheetDialogFragment use this style.
        return R.style.BottomSheetDialogLogin;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.add_alternet_number_bottomsheet, container,
                false);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            orderId = getArguments().getString("orderId");
        }
        clClose = (ConstraintLayout) view.findViewById(R.id.clClose);
        edtAlternateNo = (AppCompatEditText) view.findViewById(R.id.edtAlternateNo);
        tvErrorMessage = (AppCompatTextView) view.findViewById(R.id.tvErrorMessage);
        btnSaveAltNo = (AppCompatButton) view.findViewById(R.id.btnSaveAltNo);

        edtAlternateNo.setBackgroundResource(R.drawable.bg_blue_border_corner_6);
        edtAlternateNo.requestFocus();
        // Taken from the app's Dagger component; if it is null, saving shows a retry toast instead
        // of calling the server.
        dashboardApi = ((DaggerTrueMedsComponent) Constants.getComponent(getContext())).dashboardApi();

        // Reads a static view of OrderStatusFragment, so that fragment's view must exist when this
        // sheet opens.
        edtAlternateNo.setText(OrderStatusFragment.tvAlternateNo.getText().toString());
        typeface = ResourcesCompat.getFont(getContext(), R.font.inter_semibold);

        btnSaveAltNo.setOnClickListener(v -> saveNumberServiceCall());
        clClose.setOnClickListener(v -> closeBottomSheet());
        // Puts the cursor after the prefilled text; the font is set here because the watcher below
        // fires only on later edits.
        edtAlternateNo.setSelection(edtAlternateNo.getText().length());
        if (edtAlternateNo.getText().toString().length() > 0) {
            edtAlternateNo.setTypeface(typeface);
        }
        edtAlternateNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field, where the hint shows, gets the normal typeface; any text gets
                // the semibold one.
                if (s.length() == 0) {
                    edtAlternateNo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    edtAlternateNo.setTypeface(typeface);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears the error text and restores the blue border left red by a failed
                // check.
                tvErrorMessage.setText("");
                tvErrorMessage.setVisibility(View.INVISIBLE);
                edtAlternateNo.setBackgroundResource(R.drawable.bg_blue_border_corner_6);
            }
        });

        edtAlternateNo.setOnEditorActionListener((v, actionId, event) -> {
            // Done saves only while the button is enabled; returning true consumes the action so
            // the keyboard does not handle it further.
            if (btnSaveAltNo.isEnabled() && actionId == EditorInfo.IME_ACTION_DONE) {
                saveNumberServiceCall();
                return true;
            }
            return false;
        });

        //initialized dialog
        progressDialog = new ProgressDialog(getContext());
    }

    /**
     * Checks run in order and stop at the first failure: length, digits and emptiness, then a
     * first digit of 6 to 9, then a match with the logged-in number. For example, "98765" fails
     * the first check, "5876543210" fails the second, and "9876543210" reaches the server if it
     * differs from the login number.
     */
    public final void saveNumberServiceCall() {
        CommonFunc.hideKeyboard(btnSaveAltNo);
        String alternateNo = edtAlternateNo.getText().toString();

        if (TextUtils.isEmpty(alternateNo)
                || !TextUtils.isDigitsOnly(alternateNo)
                || alternateNo.length() != 10) {
            //mobile number empty, not digits only or not exactly 10 digits
            tvErrorMessage.setVisibility(View.VISIBLE);
            edtAlternateNo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_red_border_corner_6));
            // Empty input gets its own message, and the hint is cleared so only the error text
            // prompts the user.
            if (alternateNo.equals("")) {
                edtAlternateNo.setHint("");
                tvErrorMessage.setText("Enter a mobile number");
            } else {
                tvErrorMessage.setText("Enter a valid mobile number");
            }

        } else if (!alternateNo.startsWith("6") && !alternateNo.startsWith("7")
                && !alternateNo.startsWith("8") && !alternateNo.startsWith("9")) {
            //mobile number contain only digits but not starting with 6,7,8,9
            edtAlternateNo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_red_border_corner_6));
            tvErrorMessage.setVisibility(View.VISIBLE);
            tvErrorMessage.setText("Enter a valid mobile number");
        } else if (SharedPrefManager.getInstance().getLoggedInUserMobile().equals(alternateNo)) {
            //If mobile number is duplicate
            tvErrorMessage.setVisibility(View.VISIBLE);
            edtAlternateNo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_red_border_corner_6));
            tvErrorMessage.setText("This mobile number is already registered");
        } else {
            if (dashboardApi != null) {
                progressDialog.setMessage("Saving alternate number...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                // Non-cancelable, so back cannot remove the spinner mid-request; both callback
                // paths dismiss it.
                progressDialog.setCancelable(false);
                progressDialog.show();

                // Sends a JSON content type and the user's access token; the reply is handled
                // asynchronously by saveAlternateNoService.
                dashboardApi.saveAlternateNumberForOrder("application/json",
                                CommonFunc.getUserAccessToken(),
                                orderId,
                                alternateNo)
                        .enqueue(new saveAlternateNoService());
            } else {
                Toast.makeText(getContext(), "Please try again later.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Called by the single button of the internet-error alert raised in onFailure.
     */
    @Override
    public void yesClick() {
        closeBottomSheet();
    }

    public class saveAlternateNoService implements Callback<ResponseBody> {
        @Override
        public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                // Duration in whole seconds from OkHttp's sent and received timestamps: sent at
                // 1000 ms and received at 4500 ms gives 3 by integer division, logged only above
                // the stored maximum.
                long delayTime = (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000;
                if (delayTime > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                    CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(), CommonFunc.getEndPoint(response), delayTime, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.ORDER_STATUS.name());
                }

                // Any exception from the analytics call is caught, so it cannot stop the toast and
                // view updates below.
                try {
                    AppController.getInstance().mixPanelEvent.sendAlternateContactSavedEventToMixpanel(orderId,
                            SharedPrefManager.getInstance().getLoggedInUserMobile(),
                            edtAlternateNo.getText().toString().trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The fragment may be detached by the time the reply arrives, and then there is no
                // context for a toast.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Alternate number saved", Toast.LENGTH_SHORT).show();
                }

                //updating value in order status also
                Handler handler = new Handler(Looper.getMainLooper());
                // Posted to the main looper, so the spinner is dismissed first; the block then
                // shows the saved row, hides the add link and closes the sheet.
                handler.post(() -> {
                    OrderStatusFragment.tvAlternateNo.setText(edtAlternateNo.getText());
                    OrderStatusFragment.tvAddAlternateNo.setVisibility(View.GONE);
                    OrderStatusFragment.clSaveAlternateNo.setVisibility(View.VISIBLE);
                    closeBottomSheet();
                });
            } else {
                // Unsuccessful replies are logged whatever their duration, and the sheet stays
                // open without a message to the user.
                long delayTime = (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000;
                CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(), CommonFunc.getEndPoint(response), delayTime, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.ORDER_STATUS.name());
            }
            // Runs after both branches, so the spinner closes whether or not the save succeeded.
            progressDialog.dismiss();
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // The alert receives this sheet as its PopupButtonCallback, so its button leads to
            // yesClick and closes the sheet.
            progressDialog.dismiss();
            if (getActivity() != null) {
                Constants.dialogOneButtonsWithCallback(getActivity(), getString(R.string.txtAlert), getString(R.string.txtPleaseCheckYourInternet), getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION, AddAlternateNumberBottomSheet.this);
            }
        }
    }

    /**
     * The null check makes a call before the dialog exists or after it is gone do nothing.
     */
    public final void closeBottomSheet() {
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

}
