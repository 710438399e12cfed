/*
 * Base activity that other screens extend to share helpers. On creation it takes the app-wide DAO
 * and MixPanelEvent from AppController. It also offers one reusable progress dialog, keyboard show
 * and hide, short toasts, the stored access token and a restart of the current screen. The dialog
 * is created on the first show and kept in a field, so later show and hide calls act on the same
 * instance. Subclasses that override onCreate must call super so that appDao and mixPanelEvent are
 * set before use.
 */
package com.nordevel.truemeds.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.mvvm.dao.TruemedsDao;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.MixPanelEvent;

public class BaseActivity extends AppCompatActivity {
    /**
     * Null until the first showProgressDialog call, then reused.
     */
    public ProgressDialog dialog;
    public TruemedsDao appDao;
    public MixPanelEvent mixPanelEvent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mixPanelEvent = AppController.getInstance().mixPanelEvent;
        this.appDao = AppController.getInstance().getAppDao();
    }

    public void openActivity(Intent intent) {
        this.startActivity(intent);
    }

    public void showProgressDialog() {
        try {
            // The isShowing check stops repeated calls from showing an already visible dialog
            // again.
            if (dialog == null)
                dialog = new ProgressDialog(this);

            if (!dialog.isShowing()) {
                dialog.setTitle("Loading...");
                // The dialog can't be dismissed by the back button or an outside touch, so it
                // stays up until hideProgressDialog runs.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }

        } catch (Exception e) {

        }

    }

    public void hideProgressDialog() {
        // The dismissal is posted to the UI thread, so this can be called from background
        // callbacks.
        runOnUiThread(() -> {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            } catch (Exception e) {

            }
        });

    }

    /**
     * Both a null and an empty stored token become null, so callers need only a null check.
     */
    public String getUserAccessToken() {
        String token = SharedPrefManager.getInstance().getLoggedInUserAccessToken();
        if (!TextUtils.isEmpty(token)) {
            return token;
        }
        return null;
    }

    public void hideKeyboard() {
        // Hiding needs the window token of the focused view; when no view has focus, nothing is
        // hidden.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    public void shortToastMsg(String msg) {
        try {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {

        }
    }

    public void refreshActivity() {
        // Finishes and relaunches with the same Intent, so its extras are kept. The zero
        // transitions make the restart look like a reload in place.
        finish();
        overridePendingTransition(0, 0);
        startActivity(getIntent());
        overridePendingTransition(0, 0);
    }

}
