/*
 * Runs subscription payment authentication inside a WebView, showing a loader while pages load and
 * tinting the toolbar, progress bar and status bar from a persisted theme. Page scripts report
 * back through a JavaScript bridge: onResponseReceived stores the response, sends it through
 * sendOnVerify and finishes the activity, while onSubscriptionStatus only stores it. Back press
 * and the toolbar up arrow both open a confirm dialog. Confirming reports the stored response if
 * there is one, and a cancellation failure otherwise. In onCreate the views, bridge and load
 * callback are set up before authentication starts; the dialog is dismissed on stop and the bridge
 * callback is detached on destroy.
 */
package com.cashfree.pg.core.api.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.cashfree.pg.base.logger.CFLoggerService;
import com.cashfree.pg.core.R;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.core.api.subscription.CFSubscriptionElementPaymentJSInterfaceImpl;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.api.utils.CFSubscriptionCallbackUtil;
import com.cashfree.pg.core.api.utils.CFSubscriptionResponse;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.google.android.material.appbar.MaterialToolbar;

public class CashfreeSubscriptionVerificationActivity extends AppCompatActivity {

  private final String TAG = "CashfreeSubscriptionVerificationActivity";
  /**
   * Shared singleton that supplies the theme and holds the payment-initiated flag cleared after
   * verification.
   */
  private final CFPersistence cfPersistence = CFPersistence.getInstance();

  private CFWebView cfWebView;
  private MaterialToolbar toolbar;
  private FrameLayout loaderView;
  /**
   * Latest response from the bridge, kept so that confirming exit can report it instead of a
   * cancellation.
   */
  private CFSubscriptionResponse subscriptionResponse;
  private CFSubscriptionElementPaymentJSInterfaceImpl paymentJSInterface;
  private AlertDialog exitDialog;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Has effect only on API 35 and up, where it pads the content container by the system bar,
    // cutout and keyboard insets.
    applyEdgeToEdgeInsets();
    setContentView(R.layout.activity_cf_subscription_verification);

    initView();
    handleToolbar();
    handleTheme();
    handleWebViewCallback();

    addBackPressDispatcher();
    // Started last so that the bridge, loader and load callbacks are in place before any page
    // script runs.
    cfWebView.authenticatePayment();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    subscriptionResponse = null;
    // Detaching the callback stops bridge calls that arrive after destruction from reaching this
    // activity's fields.
    if (paymentJSInterface != null) {
      paymentJSInterface.removeCallback();
      paymentJSInterface = null;
    }
  }

  private void checkAndTriggerCallback(CFSubscriptionResponse response) {
    // A null response is ignored, so nothing is reported and the activity stays open.
    if (response != null) {
      onVerifyPayment(response);
    }
  }

  private void createExitDialog() {
    // Rebuilt on every back press, replacing the previous instance held in this field.
    exitDialog =
        new AlertDialog.Builder(this)
            .setTitle("Exiting subscription payment")
            .setMessage("Are you sure you want to exit payment?")
            .setPositiveButton("Yes", (dialog, which) -> {
              // The Yes path ends the activity either way: with the stored response when the page
              // sent one, or as a user cancellation.
              if (subscriptionResponse != null) {
                checkAndTriggerCallback(subscriptionResponse);
              } else {
                transactionCancelled();
              }
            })
            .setNegativeButton("No", null)
            .create();
  }

  private void handleTheme() {
    var theme = cfPersistence.getTheme();
    // Without a persisted theme the layout's default colors are left unchanged.
    if (theme != null) {
      setTheme(toolbar, theme);
    }
  }

  private void handleToolbar() {
    if (toolbar != null) {
      setSupportActionBar(toolbar);
      if (getSupportActionBar() != null) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The action bar title is blanked; the layout's separate tv_toolbar_title view is what
        // setTheme recolors.
        getSupportActionBar().setTitle("");
      }
    }
  }

  private void handleWebViewCallback() {
    // The loader overlay follows the WebView's load events: it is shown on onLoad and hidden on
    // onLoadFinished.
    cfWebView.setWebViewCallback(new WebViewCallback() {
      @Override
      public void onLoad() {
        if (loaderView != null) {
          loaderView.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onLoadFinished() {
        if (loaderView != null) {
          loaderView.setVisibility(View.GONE);
        }
      }
    });
  }

  private void hideExitDialog() {
    if (exitDialog != null && exitDialog.isShowing()) {
      exitDialog.dismiss();
    }
  }

  private void initAndSetPaymentJsBridge() {
    paymentJSInterface =
        new CFSubscriptionElementPaymentJSInterfaceImpl(new CFSubscriptionElementPaymentJSInterfaceImpl.CFSubscriptionInterface() {
          @Override
          public void onResponseReceived(CFSubscriptionResponse response) {
            // A final response is both stored and reported at once, so it finishes the activity.
            subscriptionResponse = response;
            checkAndTriggerCallback(response);
          }

          @Override
          public void onSubscriptionStatus(CFSubscriptionResponse response) {
            // A status update is only stored, and is reported later only if the user confirms
            // exit.
            subscriptionResponse = response;
          }
        });
    // Page scripts reach the bridge through the global object named "Android".
    cfWebView.addJavascriptInterface(paymentJSInterface, "Android");
  }

  private void initView() {
    toolbar = findViewById(R.id.cf_subscription_toolbar);
    loaderView = findViewById(R.id.cf_subscription_loader);
    cfWebView = findViewById(R.id.cf_subscription_web_view);
    // Made visible before the first load event so the loader covers the page until onLoadFinished
    // fires.
    loaderView.setVisibility(View.VISIBLE);
    initAndSetPaymentJsBridge();
  }

  private void onVerifyPayment(CFSubscriptionResponse response) {
    // The verify callback is sent first, then the initiated flag is cleared, then the activity
    // closes.
    CFSubscriptionCallbackUtil.sendOnVerify(response);
    cfPersistence.setPaymentInitiated(false);
    finish();
  }

  private void setExitDialogTheme() {
    // Color.parseColor throws IllegalArgumentException on a malformed color string; it is caught
    // here and logged, and the dialog stays up with default button colors.
    try {
      CFTheme theme = cfPersistence.getTheme();
      if (theme != null) {
        // getButton returns the buttons only once the dialog has been shown, which is why
        // showExitDialog calls this after show().
        var positiveButton = exitDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (positiveButton != null) {
          positiveButton.setTextColor(Color.parseColor(theme.getButtonBackgroundColor()));
        }

        var negativeButton = exitDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (negativeButton != null) {
          negativeButton.setTextColor(Color.parseColor(theme.getButtonBackgroundColor()));
        }
      }
    } catch (Exception e) {
      CFLoggerService.getInstance().e("cashfree_subscription", e.getMessage());
    }
  }

  private void setTheme(MaterialToolbar toolbar, CFTheme theme) {
    int accentColor = Color.parseColor(theme.getNavigationBarBackgroundColor());

    // The negated attribute matches the disabled state: for example, an enabled toolbar gets the
    // accent color and a disabled one gets white.
    int[][] states =
        new int[][]{
            new int[]{android.R.attr.state_enabled},
            new int[]{-android.R.attr.state_enabled}
        };

    int[] colors = new int[]{accentColor, Color.WHITE};
    ColorStateList colorStateList = new ColorStateList(states, colors);

    ProgressBar progressBar = findViewById(R.id.cf_subscription_progress_bar);
    // MULTIPLY blends the spinner's own pixels with the accent, so the drawable keeps its shape
    // and alpha.
    progressBar.getIndeterminateDrawable().setColorFilter(accentColor, android.graphics.PorterDuff.Mode.MULTIPLY);
    ViewCompat.setBackgroundTintList(toolbar, colorStateList);

    int textColor = Color.parseColor(theme.getNavigationBarTextColor());
    TextView toolbarTitle = findViewById(R.id.tv_toolbar_title);
    toolbarTitle.setTextColor(textColor);
    toolbar.setTitleTextColor(textColor);
    if (toolbar.getNavigationIcon() != null) {
      DrawableCompat.setTint(toolbar.getNavigationIcon(), textColor);
    }

    setStatusBarColor(accentColor);
  }

  private void setStatusBarColor(int color) {
    Window window = getWindow();
    if (window != null) {
      applyStatusBarColor(window, color);
    }
  }

  private void showExitDialog() {
    createExitDialog();
    // The dialog is still built first, but it is not shown once the activity is finishing or
    // destroyed.
    if (isFinishing() || isDestroyed()) {
      return;
    }
    if (exitDialog != null) {
      exitDialog.show();
      setExitDialogTheme();
    }
  }

  private void transactionCancelled() {
    // Finishes first, then sends a failure built from the cancelled response, then records the
    // cancellation event.
    finish();
    CFSubscriptionCallbackUtil.sendOnFailure(CFUtil.getResponseFromError(CFUtil.getCancelledResponse()));
    AnalyticsUtil.addEvent(UserEvents.USER_CANCELLED_TRANSACTION);
  }

  private void applyEdgeToEdgeInsets() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      try {
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, insets) -> {
          // Combines the system bars, display cutout and keyboard into one inset. For example, a
          // 60 px status bar on top and a 900 px keyboard at the bottom become top padding 60 and
          // bottom padding 900.
          Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars()
                  | WindowInsetsCompat.Type.displayCutout()
                  | WindowInsetsCompat.Type.ime());
            // Apply the insets to the container
          v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
          return insets;
        });
      } catch (Exception e) {
        CFLoggerService.getInstance().e(TAG, e.getMessage());
      }
    }
  }

  private void applyStatusBarColor(Window window, int color) {
    // On API 35 and up the color is painted by a view added to the decor at zero height, which the
    // insets listener then resizes to the status bar height.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      try {
        var contentView = window.getDecorView();
        View statusBarBackground;
        statusBarBackground = new View(this);
        if (contentView instanceof ViewGroup) {
          ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, 0);
          ((ViewGroup) contentView).addView(statusBarBackground, params);
        }
        statusBarBackground.setBackgroundColor(color);
        ViewCompat.setOnApplyWindowInsetsListener(contentView, (originalView, insets) -> {
          // For example, a top status bar inset of 63 px sets the view's height to 63. Layout is
          // requested only when the height changes.
          int statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
          ViewGroup.LayoutParams layoutParams = statusBarBackground.getLayoutParams();
          // The layout params are null when the decor is not a ViewGroup and the view was never
          // added, so resizing is skipped.
          if (layoutParams != null && layoutParams.height != statusBarHeight) {
            layoutParams.height = statusBarHeight;
            statusBarBackground.requestLayout();
          }
          return insets;
        });

      } catch (Exception e) {
        CFLoggerService.getInstance().e("cashfree_subscription", e.getMessage());
      }
    } else {
      // Below API 35 the window's own status bar color is used.
      window.setStatusBarColor(color);
    }
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // The up arrow goes through onBackPressed to the dispatcher callback, so it opens the same
      // exit dialog as the system back action.
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onStop() {
    super.onStop();
    // Dismissing here keeps the dialog from outliving the visible activity's window.
    hideExitDialog();
  }

  private void addBackPressDispatcher() {
    // The callback is enabled and tied to this activity's lifecycle, so back never closes the
    // activity directly and always asks first.
    getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        showExitDialog();
      }
    });
  }
}
