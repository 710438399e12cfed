/*
 * Hosts the login flow in a bottom sheet as a two-page, non-swipeable pager: page 0 takes the
 * mobile number and page 1 takes the OTP. Both child fragments get this sheet as their callback,
 * so they move between pages through openMobileOtpScreen and openMobileNumberScreen. The sheet
 * forwards blocker, close and referral requests to the outer callback. The caller must call
 * setCallback before any of those forwards run. Requesting an OTP also restarts the OTP fragment's
 * resend timer and logs the request to the analytics services.
 */
package com.nordevel.truemeds.bottomsheet;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.callbacks.MobileVerificationCallback;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.EventManager;
import com.nordevel.truemeds.utils.HeightWrappingNonSwipeViewPager;
import com.nordevel.truemeds.viewmodel.MobileVerificationViewPagerAdapter;

import org.json.JSONObject;

public class LoginBottomSheet extends BottomSheetDialogFragment implements MobileVerificationCallback {

    /**
     * Source page that opened the sheet. The constructor sets it, and the "page" argument
     * overrides it in onViewCreated.
     */
    public String clickedOnPage = "";
    public HeightWrappingNonSwipeViewPager viewpager;
    public MobileNumberFragmentBottomSheet mobileNumberFragment;
    public MobileOtpFragmentBottomSheet mobileOtpFragment;
    public MobileVerificationViewPagerAdapter mobileVerificationViewPagerAdapter;

    public MobileVerificationCallback callback;
    public View view;

    public LoginBottomSheet() {
    }

    public LoginBottomSheet(String page)
    {
        clickedOnPage = page;
    }

    public void setCallback(MobileVerificationCallback callback) {
        this.callback = callback;
    }

    /**
     * Stores the page both in the field and in the arguments. A fragment the system recreates
     * through the no-arg constructor still gets the page back from the arguments.
     */
    public static LoginBottomSheet newInstance(String page) {
        Bundle args = new Bundle();
        args.putString("page", page);
        LoginBottomSheet fragment = new LoginBottomSheet(page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogLogin;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.login_bottom_sheet, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Uses the view field that onCreateView stored, which is the same view passed in here.
        viewpager = (HeightWrappingNonSwipeViewPager) this.view.findViewById(R.id.viewpager);
        mobileVerificationViewPagerAdapter = new MobileVerificationViewPagerAdapter(getChildFragmentManager());
        mobileNumberFragment = new MobileNumberFragmentBottomSheet(this);
        // The page must be resolved before the OTP fragment is built, because that fragment takes
        // clickedOnPage in its constructor.
        if (getArguments() != null && getArguments().containsKey("page")) {
            clickedOnPage = getArguments().getString("page");
        }
        mobileOtpFragment = new MobileOtpFragmentBottomSheet(this, clickedOnPage);
        // The order of addition fixes the pager indices: 0 is the number screen and 1 is the OTP
        // screen, which are the values passed to setCurrentItem below.
        mobileVerificationViewPagerAdapter.fragments.add(mobileNumberFragment);
        mobileVerificationViewPagerAdapter.fragments.add(mobileOtpFragment);
        viewpager.setAdapter(mobileVerificationViewPagerAdapter);
        viewpager.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void openMobileOtpScreen(String mobileNumber, boolean isNewlyCreatedUser) {
        if (mobileOtpFragment != null) {
            mobileOtpFragment.MOBILE_NUMBER = mobileNumber;
            mobileOtpFragment.isNewlyCreatedUser = isNewlyCreatedUser;

            try
            {
                // The prefix "Enter the OTP sent on " is 22 characters long. The span therefore
                // runs from index 22 to the end and covers only the number, so only the number
                // gets the colour and the bold semibold font.
                if (!TextUtils.isEmpty(mobileNumber))
                {
                    String message = "Enter the OTP sent on " + mobileOtpFragment.MOBILE_NUMBER;
                    int start = 22;
                    int end = message.length();
                    SpannableString span = new SpannableString(message);
                    span.setSpan(new ForegroundColorSpan(Color.parseColor("#40464D")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    Typeface font = Typeface.create(ResourcesCompat.getFont(mobileOtpFragment.getContext(), R.font.opensans_semibold), Typeface.BOLD);
                    span.setSpan(mobileOtpFragment.new CustomTypefaceSpan(font), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mobileOtpFragment.textviewVerfyOtpMsg.setText(span);
                }
            }
            catch (Exception e)
            {
            }

            // Restarts the 60-second countdown and hides the resend link until the timer makes it
            // available again.
            mobileOtpFragment.SECONDS = 60;
            mobileOtpFragment.textviewResendOtp.setVisibility(View.GONE);
            mobileOtpFragment.otpTimer.start();
            try {
                // A number that does not parse as a long throws NumberFormatException here. The
                // stack trace is printed, and this analytics event is skipped.
                sendOtpEventToMixpanel(Long.parseLong(mobileOtpFragment.MOBILE_NUMBER), mobileOtpFragment.isNewlyCreatedUser);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // One name is chosen for both event calls: registration for a newly created user,
            // login otherwise.
            EventManager.getInstance().logFbEvents(isNewlyCreatedUser ? "Registration_OTPrequested" : "Login_Otprequested");
            EventManager.getInstance().logEvents(isNewlyCreatedUser ? "Registration_OTPrequested" : "Login_Otprequested", EventManager.getInstance().eventData(mobileNumber, "MobileNumberFragment", "", "", "", "", "", "", "", ""));
        }
        // These steps run even when mobileOtpFragment is null, so the pager still moves to the OTP
        // page.
        CommonFunc.hideKeyboard(view);
        viewpager.setCurrentItem(1);
    }

    @Override
    public void openMobileNumberScreen(String mobileNumber) {
        // Hands the number back to page 0, for example when the user goes back to edit it.
        if (mobileNumberFragment != null)
            mobileNumberFragment.MOBILE_NUMBER = mobileNumber;
        viewpager.setCurrentItem(0);

    }

    @Override
    public void isNewUserRegistered(Boolean isNewUser) {

    }

    @Override
    public void showBlocker() {
        // The callback field must be set through setCallback first; otherwise this and the other
        // forwards throw NullPointerException.
        callback.showBlocker();
    }

    @Override
    public void hideBlocker() {
        callback.hideBlocker();
    }

    @Override
    public void closeBottomSheet() {
        CommonFunc.hideKeyboard(view);
        // The outer callback is told about the close only when a dialog exists to dismiss.
        if (getDialog() != null) {
            getDialog().dismiss();
            callback.closeBottomSheet();
        }
    }

    @Override
    public void checkReferralClaim() {
        callback.checkReferralClaim();
    }


    /**
     * The time parameter carries the mobile number. Only json is sent, so for a positive number
     * the event has mobile_number and is_new_user. For zero or a negative number it has only
     * is_new_user, and json2 is built but not sent.
     */
    public final void sendOtpEventToMixpanel(long time, boolean isNew) throws Exception {
        JSONObject json = new JSONObject();
        JSONObject json2 = new JSONObject();


        if (time > 0) {
            json.put("mobile_number", time);
        } else {
            json2.put("mobile_number", time);
        }

        json.put("is_new_user", isNew);
        json2.put("is_new_user", isNew);

        AppController.getInstance().mixPanelEvent.sendMixPanelEvent("get_otp_clicked", json);

        if (json2.length() > 0) {
            json2.toString();
        }
    }

}
