/*
 * Drives a four-box OTP entry with one watcher per EditText, all sharing the same ordered list of
 * boxes and one listener. onTextChanged moves a second character typed into a box on to the next
 * box. afterTextChanged joins the four boxes, reports to the listener, and moves focus right after
 * a box fills or left after it empties. The static flags therefore track the whole OTP rather than
 * one box, and the list must hold at least four boxes.
 */
package com.nordevel.truemeds.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.List;

public class OTPTextWatcher implements TextWatcher {
    public EditText view;
    public List<EditText> otpDigitViews;
    public OTPCompleteListener otpListener;
    /**
     * Static fields are shared by every watcher and every OTP screen; creating a watcher resets
     * them so a new OTP screen starts from an empty OTP.
     */
    public static boolean otpEnteringDone = false;
    /**
     * Joined OTP length after the previous edit, used to spot a drop from four characters.
     */
    public static int lastOtpLength = 0;

    public OTPTextWatcher(EditText view, List<EditText> otpDigitViews, OTPCompleteListener otpListener) {
        this.view = view;
        this.otpDigitViews = otpDigitViews;
        this.otpListener = otpListener;
        otpEnteringDone = false;
        lastOtpLength = 0;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String uppercaseText = charSequence.toString();
        // A second character typed into a box moves on to the next box
        if (uppercaseText.length() == 2) {
            // Trimming this box runs this watcher again with one character, and filling the next
            // box runs that box's watcher; e.g. box one holding 5 with 7 typed becomes 5, and box
            // two becomes 7.
            view.setText(uppercaseText.substring(0, 1));
            if (view == otpDigitViews.get(0)) {
                EditText etSecondDigit = otpDigitViews.get(1);
                etSecondDigit.setText(uppercaseText.substring(1));
            } else if (view == otpDigitViews.get(1)) {
                EditText etThirdDigit = otpDigitViews.get(2);
                etThirdDigit.setText(uppercaseText.substring(1));
            } else if (view == otpDigitViews.get(2)) {
                EditText etFourthDigit = otpDigitViews.get(3);
                etFourthDigit.setText(uppercaseText.substring(1));
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String firstDigit = otpDigitViews.get(0).getText().toString();
        String secondDigit = otpDigitViews.get(1).getText().toString();
        String thirdDigit = otpDigitViews.get(2).getText().toString();
        String fourthDigit = otpDigitViews.get(3).getText().toString();
        String currentText = editable.toString();
        String otp = firstDigit + secondDigit + thirdDigit + fourthDigit;
        // Keeping the cursor at the end means a key typed into a full box is appended, which gives
        // the two-character case in onTextChanged.
        if (view != null)
            view.setSelection(view.getText().length());

        otpListener.onTextChange();
        if (otp.length() == 4) {
            // Reports a complete OTP once, and again only after the length has dropped below four.
            if (!otpEnteringDone) {
                otpEnteringDone = true;
                otpListener.onOTPEnteringDone(otp);
            }
        } else {
            otpEnteringDone = false;

            if (currentText.length() >= 1 && view != otpDigitViews.get(3)) {
                try {
                    if (view != null)
                        view.focusSearch(View.FOCUS_RIGHT).requestFocus();
                } catch (Exception e) {

                }

            } else if ((currentText.length() <= 0 && view.getSelectionStart() <= 0)) {
                try {

                    view.focusSearch(View.FOCUS_LEFT).requestFocus();

                } catch (Exception e) {

                }

            }
            // Fires only on the step down from a full OTP, e.g. deleting the last digit of 1234
            // leaves length 3 after 4.
            if (lastOtpLength == 4) {
                otpListener.onOTPIncomplete();
            }
        }
        lastOtpLength = otp.length();
    }

    public interface OTPCompleteListener {
        public void onTextChange();

        public void onOTPIncomplete();

        public void onOTPEnteringDone(String otp);
    }
}
