/*
 * Runs one online payment for an existing order. It reads the order, method and bill data from the
 * launching intent, asks the backend for a gateway session ID, and opens the Cashfree drop-in
 * checkout once that ID has arrived. A one-minute CountDownTimer polls the shared paymentSessionID
 * field, which the token callback fills in, and gives up with a toast if it stays empty. Gateway
 * callbacks and onActivityResult each turn their result into a JsonObject and pass it to
 * processPaymentDetails, which keeps it in jsonObjectToSend and posts it to the backend. The
 * transaction callback then branches on the txStatus that was sent to show the success, pending,
 * failure, flagged or cancelled screen.
 */
package com.nordevel.truemeds.View;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cashfree.pg.api.CFPaymentGatewayService;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.api.utils.CFUPIUtil;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.api.CFPaymentComponent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nordevel.truemeds.API.OrdersApi;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.model.ordertrack.LiveOrder;
import com.nordevel.truemeds.mvvm.data.FinalCalcAmt;
import com.nordevel.truemeds.mvvm.data.cart.CartBillDetailsModel;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.ui.activity.PaymentOptionActivity;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.EventManager;
import com.nordevel.truemeds.viewmodel.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Payment extends BaseActivity implements CFCheckoutResponseCallback, CFUPIUtil.UPIAppsCallback {
    /**
     * Read from the launching intent and defaults to 0; it is only passed on to
     * PaymentOptionActivity when a failed payment is sent back there under variant B or C.
     */
    public long paymentMethodId = 0;
    public AppCompatImageView gifImageView2;
    public AppCompatTextView tvAmount;
    /**
     * Polls for the session ID. It cancels itself once checkout is launched, and onDestroy and the
     * token error path also cancel it.
     */
    public CountDownTimer countDownTimer;
    /**
     * UPI guide dialog. It is created only when the method is UPI and stays null otherwise, so
     * every user of it checks for null first.
     */
    public Dialog dialog;
    public OrdersApi ordersApi;
    public LinearLayout viewLoading;
    public ConstraintLayout llAnimation;
    public ConstraintLayout clPayInfo;
    public TextView tvTitle;
    public TextView tvDesc;
    public String promoCode = "";
    public String paymentMethod = "";
    public String appliedCoupon = "";
    /**
     * Order ID as text. onCreate drops everything from the first hyphen, and processPaymentDetails
     * parses it with Long.parseLong, so it must be numeric by then.
     */
    public String orderID = "";
    /**
     * Never null after onCreate. The value "OrderStatus" makes the close paths just finish instead
     * of reopening the home screen.
     */
    public String moduleName = "";
    /**
     * Empty until the token call succeeds. The timer treats any non-empty value as ready, so an
     * empty response body keeps it waiting until it runs out.
     */
    public String paymentSessionID = "";
    /**
     * Kept as text. It is shown in the success message and sent to analytics, and is never parsed
     * here.
     */
    public String payableAmount = "";
    public ConstraintLayout clPaymentSuccessful;
    public CartBillDetailsModel billDetails;
    public LiveOrder liveOrder;
    /**
     * Set only after the success animation and event logging. From then on a back press runs the
     * close action instead of the default back handling.
     */
    public boolean isPaymentSuccessful = false;
    /**
     * The last payload sent by processPaymentDetails. The transaction callbacks read its txStatus
     * rather than the server's reply.
     */
    public JsonObject jsonObjectToSend;
    /**
     * One-shot guard. The animation update listener fires on every frame, and this flag makes sure
     * the delayed follow-up step is scheduled only once per completion.
     */
    public boolean loadTimer = true;
    
    /**
     * Shows a one-button alert with the given text. Its OK button goes through
     * onErrorDialogOkClick, so every generic error ends this activity.
     */
    public void error(String x) {
        View dialogView = Constants.dialogOneButtons(this, getString(R.string.txtAlert), "" + x, getString(R.string.txtOk), Constants.EmptyStates.DEFAULT, null);
        TextView btnOk = dialogView.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(this::onErrorDialogOkClick);
    }
    
    public void cancelPaymentDialog() {
        // Cancels only a dialog that is showing while the activity is still alive, so nothing is
        // cancelled on a window that is being torn down.
        if (dialog != null) {
            if (dialog.isShowing()) {
                if (!isFinishing() && !isDestroyed()) {
                    dialog.cancel();
                }
            }
        }
    }
    
    public final void hidePaymentProcessAnimation() {
        llAnimation.setVisibility(View.GONE);
    }
    
    public void onErrorDialogOkClick(View view) {
        // When the user came from the order status screen, finishing alone returns them there.
        // From anywhere else the home screen is started with CLEAR_TOP, which removes activities
        // stacked above an existing home instance.
        if (!moduleName.equals("OrderStatus")) {
            Intent homepage = new Intent(getApplicationContext(), HomePageActivity.class);
            homepage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(homepage);
        }
        finish();
    }
    
    /**
     * Registers the gateway callbacks, shows the UPI guide when needed, requests the session
     * token, and starts the timer that launches checkout once the token arrives. onCreate calls
     * this exactly once on every path that does not finish early.
     */
    public final void initView() {
        try {
            // Registering this activity on both the checkout and the native payment service routes
            // onPaymentVerify and onPaymentFailure here. A CFException is only logged, and setup
            // carries on regardless.
            CFPaymentGatewayService cfPaymentGatewayService = CFPaymentGatewayService.getInstance();
            cfPaymentGatewayService.setCheckoutCallback(this);
            cfPaymentGatewayService.cfNativePaymentService.setCallback(this);
        } catch (CFException e) {
            e.printStackTrace();
        }
    
        // Case-insensitive, so "upi" and "UPI" both show the guide. No other method shows it.
        if (paymentMethod.equalsIgnoreCase("UPI")) {
            View dialogView = getLayoutInflater().inflate(R.layout.payment_gif_dialog, null);
            ImageView ivClose = (AppCompatImageView) dialogView.findViewById(R.id.ivClose);
            AppCompatImageView ivGif = dialogView.findViewById(R.id.ivGif);
            CheckBox checkBox = dialogView.findViewById(R.id.checkBox);

            ivGif.setImageURI(null);
            dialog = new Dialog(this);
            dialog.setContentView(dialogView);
            // Neither back nor an outside touch closes the dialog. Only cancelPaymentDialog or the
            // token error path removes it.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            
            // Uses the guide URL saved in preferences when it is present and non-empty; otherwise
            // it falls back to the bundled drawable.
            if (SharedPrefManager.getInstance().getUpiInfoUrl() != null && !SharedPrefManager.getInstance().getUpiInfoUrl().equals("")) {
                // Disk and memory caching are both off, so a new image published at the same URL
                // is fetched fresh each time.
                Glide.with(ivGif)
                        .load(Uri.parse(SharedPrefManager.getInstance().getUpiInfoUrl()))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true).into(ivGif);
            } else {
                Glide.with(ivGif)
                        .load(this.getResources().getDrawable(R.drawable.upi_guide_update))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true).into(ivGif);
            }
            
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                checkBox.setChecked(isChecked);
            });
            
            ivClose.setOnClickListener(v -> {
            });
            
            dialog.show();
        }
    
        getCfTokenServiceResponse getCFTokenServiceResponse = new getCfTokenServiceResponse();
        // The request runs asynchronously. getCfTokenServiceResponse stores the returned session
        // ID, and the timer below picks it up.
        ordersApi.createOrderTokenInCashFree("application/json", "a", orderID, getUserAccessToken(),3L).enqueue(getCFTokenServiceResponse);
    
        // Runs for 60 s and ticks every second. If no session ID arrives within that time,
        // onFinish closes the screen.
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Ticks arrive at about 60000, 59000 … 55000, 54000 ms remaining, so the first
                // tick that passes this check is the one near 54000 ms. That gives the UPI guide
                // roughly six seconds on screen before checkout can open.
                if (millisUntilFinished < 54800) {
                    // Each later tick repeats this check, so checkout opens on the first tick
                    // after the token callback has filled in the ID.
                    if (!paymentSessionID.equals("")) {
                        CFPaymentComponent component = null;
                        try {
        
                            // The session is built in the production environment from the gateway
                            // session ID and the trimmed order ID.
                            CFSession session = new CFSession.CFSessionBuilder()
                                    .setEnvironment(CFSession.Environment.PRODUCTION)
                                    .setPaymentSessionID(paymentSessionID)
                                    .setOrderId(orderID).build();
                            // Each named method (CARD, UPI, WALLET, NB) limits checkout to that
                            // single mode, compared without regard to case.
                            if (paymentMethod.equalsIgnoreCase("CARD")) {
                                component = new CFPaymentComponent.CFPaymentComponentBuilder()
                                        .add(CFPaymentComponent.CFPaymentModes.CARD).build();
                            } else if (paymentMethod.equalsIgnoreCase("UPI")) {
                                component = new CFPaymentComponent.CFPaymentComponentBuilder()
                                        .add(CFPaymentComponent.CFPaymentModes.UPI).build();
                            } else if (paymentMethod.equalsIgnoreCase("WALLET")) {
                                component = new CFPaymentComponent.CFPaymentComponentBuilder()
                                        .add(CFPaymentComponent.CFPaymentModes.WALLET).build();
                            } else if (paymentMethod.equalsIgnoreCase("NB")) {
                                component = new CFPaymentComponent.CFPaymentComponentBuilder()
                                        .add(CFPaymentComponent.CFPaymentModes.NB).build();
                            } else {
                                // Any other value, including the empty default, offers all six
                                // modes listed here.
                                component = new CFPaymentComponent.CFPaymentComponentBuilder().add(CFPaymentComponent.CFPaymentModes.CARD)
                                        .add(CFPaymentComponent.CFPaymentModes.UPI)
                                        .add(CFPaymentComponent.CFPaymentModes.NB)
                                        .add(CFPaymentComponent.CFPaymentModes.WALLET)
                                        .add(CFPaymentComponent.CFPaymentModes.EMI)
                                        .add(CFPaymentComponent.CFPaymentModes.PAY_LATER)
                                        .build();
                            }
            
                            if (component != null) {
                                CFTheme theme1 = new CFTheme.CFThemeBuilder()
                                        .setNavigationBarBackgroundColor("#0071BC")
                                        .setNavigationBarTextColor("#ffffff")
                                        .setButtonBackgroundColor("#45AFF6")
                                        .setButtonTextColor("#ffffff")
                                        .setPrimaryTextColor("#000000")
                                        .setSecondaryTextColor("#000000")
                                        .build();
                
                                // Checkout is launched only while the activity is alive, because a
                                // tick can still land after the user has left.
                                if (!isFinishing() && !isDestroyed()) {
                                    CFDropCheckoutPayment cfDropCheckoutPayment = new CFDropCheckoutPayment.CFDropCheckoutPaymentBuilder()
                                            .setSession(session)
                                            .setCFUIPaymentModes(component)
                                            .setCFNativeCheckoutUITheme(theme1)
                                            .build();
                
                                    // The payment outcome comes back asynchronously through
                                    // onPaymentVerify or onPaymentFailure, which initView
                                    // registered.
                                    CFPaymentGatewayService.getInstance().doPayment(Payment.this, cfDropCheckoutPayment);
                                }
                            }
                        } catch (CFException e) {
                            e.printStackTrace();
                        }
                        // The UPI guide stays up for one more second so it covers the switch to
                        // the checkout screen.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            cancelPaymentDialog();
                        },1000);
                        // Here "this" is the timer. Cancelling it stops later ticks and onFinish,
                        // and it runs even if building the checkout threw, so a launch is
                        // attempted only once.
                        this.cancel();
                    }
                }
            }

            // Reached only when 60 s pass without the timer being cancelled, meaning no session ID
            // arrived and the token call did not fail with an error response.
            public void onFinish() {
                CommonFunc.showCustomToastMessage(Payment.this, "Something went wrong, please try again later.");
                new Handler().postDelayed(Payment.this::finish, 1000);
            }
        }.start();
    }
    
    /**
     * Logs the cancellation against the order and then shows an alert. Its OK button only
     * finishes, without going to the home screen.
     */
    public final void loadPageOnPaymentCancelled() {
    
        EventManager.getInstance().logEvents("Homepage_Paymentcancelled", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(),
                "Payment",
                SharedPrefManager.getInstance().getLoggedInUserId(),
                "",
                "",
                "",
                "",
                "",
                "",
                orderID));
    
        View dialogView = Constants.dialogOneButtons(Payment.this, getString(R.string.txtAlert), getString(R.string.txtPaymentCancel), getString(R.string.txtOk), Constants.EmptyStates.DEFAULT, null);
        TextView btnOk = dialogView.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(view -> finish());
    }
    
    /**
     * The event name and action are supplied by the caller: "FlaggedPayment"/"Payment_flagged" for
     * flagged payments and "ErrorPayment"/"Payment_error" for unknown statuses.
     */
    public final void loadPageOnPaymentError(String event, String action) {
        View dialogView = Constants.dialogOneButtons(Payment.this, getString(R.string.txtAlert),
                getString(R.string.txtPaymentGenealError), getString(R.string.txtOk), Constants.EmptyStates.SOMETHING_NOT_RIGHT, null);
    
        EventManager.getInstance().logEvents(event, EventManager.getInstance().eventData(
                SharedPrefManager.getInstance().getLoggedInUserMobile(),
                "SummaryActivity",
                SharedPrefManager.getInstance().getLoggedInUserId(),
                "",
                "",
                "",
                "",
                "",
                action
                , orderID));
    
        TextView btnOk = dialogView.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(view-> finish());
    }
    
    /**
     * Logs the failure to both event sinks and shows the unsuccessful-payment alert. Its OK button
     * finishes the activity.
     */
    public final void loadPageOnPaymentFailure() {
        View dialogView = Constants.dialogOneButtons(Payment.this, getString(R.string.txtAlert),
                getString(R.string.txtPaymentUnsuccess), getString(R.string.txtOk), Constants.EmptyStates.SOMETHING_NOT_RIGHT, null);
        
        EventManager.getInstance().logFbEvents("Payment_Failed");
        EventManager.getInstance().logEvents("Payment_Failed", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(),
                "Payment",
                SharedPrefManager.getInstance().getLoggedInUserId(),
                "",
                "",
                "",
                "",
                "",
                "",
                orderID));
    
        TextView btnOk = dialogView.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(view-> finish());
    }
    
    // callbackType: 1 = failed, 2 = success, 3 = cancelled, 4 = pending
    public final void loanPageOnPaymentCompletion(int callbackType) {
        // Resetting the guard here lets this completion schedule its own follow-up step, even if
        // an earlier completion already used the flag.
        loadTimer = true;
        viewLoading.setVisibility(View.GONE);
        LottieAnimationView animationView = findViewById(R.id.animation_view);
        // A failure plays no animation. Instead the failure dialog appears after a one-second
        // delay.
        if (callbackType == 1) {
            if (loadTimer) {
                loadTimer = false;
                new Handler().postDelayed(this::loadPageOnPaymentFailure, 1000);
            }
        } else if(callbackType == 2){
            // Success plays the success animation. The cart is cleared only when the paid order is
            // the one saved as incomplete.
            animationView.setAnimation("payment_success.json");
            // the paid order is placed: the cart it came from ends (not a cart in progress when an older order is paid)
            if (orderID.equals(String.valueOf(SharedPrefManager.getInstance().getIncompleteOrderId()))) {
                Constants.clearPlacedOrderCart(AppController.getInstance().getAppDao());
            }
        } else if (callbackType == 4) {
            animationView.setAnimation("pending_status_animation.json");
        }
        
        // Types other than 1 play the animation. Type 3 sets no file, so the view plays whatever
        // animation it already holds.
        if (callbackType != 1){
            animationView.playAnimation();
            ValueAnimator.AnimatorUpdateListener animatorUpdateListener = animation -> {
                // getDuration gives the animation's full length, so the follow-up waits for that
                // length plus 1000 ms. For example, a 1500 ms animation leads to a 2500 ms wait.
                long currentPlayTime = animation.getDuration();
                if (loadTimer) {
                    loadTimer = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (callbackType == 3) {
                                loadPageOnPaymentCancelled();
                            } else if(callbackType == 4) {
                                // Records the pending order ID in Firebase Analytics before
                                // showing the pending alert.
                                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(Payment.this);
                                Bundle bundle = new Bundle();
                                bundle.putString("Payment_pending", "(OrderId)(" + orderID + ")");
                                mFirebaseAnalytics.logEvent("PendingPayment", bundle);
                                View dialogView = Constants.dialogOneButtons(Payment.this,
                                        getString(R.string.txtAlert), getString(R.string.txtPaymentPending), getString(R.string.txtOk), Constants.EmptyStates.DEFAULT, null);
                                TextView btnOk = dialogView.findViewById(R.id.btnOk);
                                btnOk.setOnClickListener(Payment.this::onPendingDialogOkClick);
                            } else if (callbackType == 1) {
                            } else if (callbackType == 2) {
                                // On success the close action runs 2000 ms after the event is
                                // logged. A back press during that window triggers the same close
                                // action straight away.
                                EventManager.getInstance().logFbEvents("Payment_Successful");
                                EventManager.getInstance().logEvents("Payment_Successful", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(),
                                        "Payment",
                                        SharedPrefManager.getInstance().getLoggedInUserId(),
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                      orderID));
                                isPaymentSuccessful = true;
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    performPaymentDonePageCloseAction();
                                },2000);
                                
                            }
                        }
                    }, currentPlayTime + 1000);
                }
            };
            // The listener is attached to the animation view found above, and the loadTimer guard
            // keeps its per-frame calls from scheduling the step more than once.
            animationView.addAnimatorUpdateListener(animatorUpdateListener);
        }
    }
    
    public void onPendingDialogOkClick(View view) {
        // Same routing as the error dialog: return to order status, or go home and finish.
        if (!moduleName.equals("OrderStatus")) {
            Intent homepage = new Intent(getApplicationContext(), HomePageActivity.class);
            homepage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(homepage);
        }
        finish();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            try {
                Bundle exData = data.getExtras();
                if (exData != null) {
                    JsonObject jsonObject = new JsonObject();
                    Set < String > keys = exData.keySet();
                    for (String key : keys) {
                        // "orderId" is stored as a number. A null or empty value is skipped, and
                        // processPaymentDetails then adds this screen's own order ID instead.
                        if (key.equals("orderId")) {
                            Object res = exData.get(key);
                            String value = "";
                            if (res != null) {
                                value = res.toString();
                            }
                            if (!value.equals("")) {
                                if (value.length() > 0) {
                                    // A value that is not numeric throws NumberFormatException
                                    // here, which the outer catch turns into the generic error
                                    // dialog.
                                    jsonObject.addProperty(key, Long.parseLong(value));
                                }
                            }
                        } else {
                            // Every other extra is stored as text. Concatenating with "" turns a
                            // null extra into the string "null".
                            jsonObject.addProperty(key, exData.get(key) + "");
                        }
                    }
                    processPaymentDetails(jsonObject);
                } else {
                    error(getString(R.string.txtPaymentGenealError));
                }
            } catch (Exception e) {
                error(getString(R.string.txtPaymentGenealError));
            }
        } else {
            error(getString(R.string.txtPaymentGenealError));
        }
    }
    
    @Override
    public void onBackPressed() {
        if(isPaymentSuccessful) {
            performPaymentDonePageCloseAction();
        } else {
            super.onBackPressed();
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        tvAmount = findViewById(R.id.tvAmount);
        clPaymentSuccessful = findViewById(R.id.clPaymentSuccessful);
        
        paymentSessionID = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderID = bundle.getString("ID");
            moduleName = bundle.getString("moduleName");
            // Each optional string extra replaces its empty default only when the key is present
            // with a non-null value.
            if (bundle.containsKey("payable_amount") && bundle.getString("payable_amount") != null) {
                payableAmount = bundle.getString("payable_amount");
            }
            if (bundle.containsKey("paymentMethod") && bundle.getString("paymentMethod") != null) {
                paymentMethod = bundle.getString("paymentMethod");
            }
            // getLong returns 0 when the key is absent.
            paymentMethodId = bundle.getLong("last_selected_payment_method_id");
            if (bundle.containsKey("couponAppliedName") && bundle.getString("couponAppliedName") != null) {
                appliedCoupon = bundle.getString("couponAppliedName");
            }
            if(this.paymentMethod == null){
                paymentMethod = "";
            }
            // Stays null when the caller did not pass bill details, which triggers the rebuild
            // from the live order below.
            billDetails = bundle.getParcelable("bill_details");
            if (bundle.containsKey("live_order") && bundle.getString("live_order") != null) {
                // The live order arrives as a JSON string and is parsed with Gson.
                liveOrder = new Gson().fromJson(bundle.getString("live_order"), LiveOrder.class);
            }
        }
        // The bundle may omit moduleName or lack extras entirely; defaulting to "" keeps the later
        // equals checks from failing.
        moduleName = (moduleName == null) ? "" : moduleName;
        
        // OrdersApi is taken from the app's Dagger component.
        ordersApi = ((DaggerTrueMedsComponent) Constants.getComponent(this)).ordersApi();
        
        viewLoading = findViewById(R.id.viewLoading);
        llAnimation = findViewById(R.id.llAnimation);
        clPayInfo = findViewById(R.id.clPayInfo);
        tvTitle = findViewById(R.id.tvTitle);
        tvDesc = findViewById(R.id.tvDesc);
        gifImageView2 = findViewById(R.id.gifImageView2);
        Glide.with(gifImageView2)
                .load(ResourcesCompat.getDrawable(getResources(), R.drawable.circular_progress_pay, getTheme()))
                .into(gifImageView2);
    
        // Only the part before the first hyphen is kept, so "12345-2" becomes "12345". A leading
        // hyphen, as in "-5", leaves "", which the next check rejects.
        if(orderID !=null && orderID.contains("-")){
            orderID = orderID.split("-")[0];
        }
        
        // With no usable order ID the screen shows a toast and closes after one second, skipping
        // initView entirely.
        if(orderID == null || orderID.isEmpty()){
            CommonFunc.showCustomToastMessage(this,"Something went wrong, please try again later.");
            new Handler().postDelayed(this::finish,1000);
            return;
        }
        
        // Every exception in the rebuild is swallowed, including a missing liveOrder, so initView
        // at the end still runs, with billDetails left null in that case.
        try {
            if(billDetails == null){
                if (liveOrder.getPromoCode() != null && !liveOrder.getPromoCode().isEmpty()) {
                    promoCode = liveOrder.getPromoCode();
                } else {
                    promoCode = "";
                }
                if (this.liveOrder.getPaymentMethod() != "" || liveOrder.getPaymentMethodIconUrl() != "") {
                    if (liveOrder.getPaymentMethod() != null && !liveOrder.getPaymentMethod().isEmpty()) {
                        String lastPaymentMethod = liveOrder.getPaymentMethod();
                        paymentMethod = liveOrder.getPaymentMethod();
                    } else {
                        paymentMethod = "";
                    }
    
                    if (liveOrder.getPaymentMethodIconUrl() != null && !liveOrder.getPaymentMethodIconUrl().isEmpty()) {
                        String lastPaymentMethodIconUrl = liveOrder.getPaymentMethodIconUrl();
                    }
    
                    boolean isPaymentSpecificCoupon = liveOrder.isPaymentSpecificCouponApplied();
                }
        
                CartBillDetailsModel billDetails = new CartBillDetailsModel();
        
                // Without final amounts there is nothing to copy, so initView runs now and the
                // return stops it from running a second time below.
                FinalCalcAmt cart = liveOrder.getFinalCalcAmt();
                if (cart == null) {
                    initView();
                    return;
                }
        
                // Each amount from the live order's final calculation is copied into the bill
                // model. A null packaging charge or selling price becomes zero.
                billDetails.setTotalMrp(cart.getOrderValue());
                billDetails.setTotalDiscount(cart.getDiscount());
                billDetails.setSellerPackagingCharges(cart.getPackagingCharge() == null ? 0.0d : cart.getPackagingCharge());
                billDetails.setDeliveryCharge(cart.getDeliveryCharge());
                billDetails.setTotalAmount(cart.getTotalAmount());
                billDetails.setTmReward(cart.getTmCash());
                billDetails.setTmCredit(cart.getTmCredit());
                billDetails.setTotalPayableAmount(cart.getFinalAmount());
                billDetails.setCouponAppliedName(promoCode);
                billDetails.setCouponCodeDiscount(cart.getCouponDiscountPrice());
                
                billDetails.setSubsMrp(cart.getSubsMrp());
                
                billDetails.setSubsSellingPrice(0);
                
                billDetails.setDeliveryChargeOnAmount(cart.getDeliveryCharge());
                billDetails.setTotalOnlySellingPrice(cart.getSellingPrice() != null ? cart.getSellingPrice() : 0);
                // The local model shadows the field, so this assignment is what actually publishes
                // the rebuilt bill details.
                this.billDetails = billDetails;
            }
        }catch (Exception ignore){
        }
        initView();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        this.countDownTimer = null;
    }
    
    @Override
    public void onPaymentFailure(CFErrorResponse cfErrorResponse, String s) {
        String txStatus = cfErrorResponse.getStatus();
        String txMessage = cfErrorResponse.getCode();
        
        try {
            // Analytics receives the raw status and code before they are remapped below.
            AppController.getInstance().mixPanelEvent.sendPaymentFailedEventToMixpanel(payableAmount, txStatus, txMessage, liveOrder, billDetails);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // The error code decides the remap: "action_cancelled" becomes "Cancelled", and
        // "operation_invalid" or "action_flagged" becomes "FLAGGED". Any other code keeps the
        // gateway's own status.
        if (txMessage.equalsIgnoreCase("action_cancelled")) {
            txStatus = "Cancelled";
        }
        if (txMessage.equalsIgnoreCase("operation_invalid") || txMessage.equalsIgnoreCase("action_flagged")) {
            txStatus = "FLAGGED";
        }
        
        JsonObject object = new JsonObject();
        object.addProperty("txStatus", txStatus);
        processPaymentDetails(object);
    }
    
    @Override
    public void onPaymentVerify(String s) {
        String txStatus = "SUCCESS";
        JsonObject object = new JsonObject();
        object.addProperty("txStatus", txStatus);
        processPaymentDetails(object);
    }
    
    /**
     * Shared exit after a successful payment, reached from the delayed success step or from a back
     * press.
     */
    public final void performPaymentDonePageCloseAction() {
        // A static flag read elsewhere, telling the order status screen to reload its data.
        OrderStatusActivity.reloadData = true;
        if (!moduleName.equals("OrderStatus")) {
            Intent homepage = new Intent(getApplicationContext(), HomePageActivity.class);
            homepage.putExtra("EntryFrom","");
            homepage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(homepage);
        }
        finish();
    }
    
    /**
     * Keeps the payload for the transaction callback, adds the order ID when it is missing, shows
     * the processing overlay and posts the payload to the backend.
     */
    public final void processPaymentDetails(JsonObject jsonObject) {
        // Stored before anything else, so the callback sees this payload even if a later step
        // throws.
        jsonObjectToSend = jsonObject;
        try {
            boolean checkExistingOrderId = jsonObject.has("orderId");
            if (!checkExistingOrderId) {
                // Throws NumberFormatException when orderID is not numeric, which the catch below
                // turns into the generic error.
                jsonObject.addProperty("orderId", Long.parseLong(orderID));
            }
            
            // The processing overlay stays visible until a status branch hides it or replaces it.
            llAnimation.setVisibility(View.VISIBLE);
            tvDesc.setVisibility(View.VISIBLE);
            getCfTxnCompleteResponse getCFTxnCompleteResponse = new getCfTxnCompleteResponse();
            ordersApi.sendCfTxnDetails("application/json", "a", jsonObject, getUserAccessToken())
                    .enqueue(getCFTxnCompleteResponse);
        } catch (Exception e) {
            error(getString(R.string.txtPaymentGenealError));
        }
    }
    
    @Override
    public void onUPIAppsFetched(ArrayList<CFUPIApp> arrayList) {
    }
    
    /**
     * Handles the token request. On success it fills paymentSessionID, which the timer is polling.
     */
    public class getCfTokenServiceResponse implements Callback<ResponseBody> {
	    @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                try {
                    // The raw body text is used as the session ID. An empty body leaves the ID
                    // empty, so the timer keeps waiting until onFinish.
                    paymentSessionID = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // On an error response the UPI guide is closed and the timer is cancelled.
                // Checkout never opens, and onFinish no longer ends the screen.
                Constants.ErrorCode(response, Payment.this, "");
                
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        if (!isFinishing() && !isDestroyed()) {
                            dialog.cancel();
                        }
                    }
                }
                
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

            }
        }

	    @Override
	    public void onFailure(Call<ResponseBody> call, Throwable t) {
            // A network failure offers a retry that calls refreshActivity. The timer keeps running
            // meanwhile.
            Constants.dialogOneButtons(Payment.this, getString(R.string.txtAlert), getString(R.string.txtPleaseCheckYourInternet), getString(R.string.txtOk),Constants.EmptyStates.INTERNET_CONNECTION, () -> {
                refreshActivity();
                return null;
            });
        }
    }
    /**
     * Handles the backend reply for a transaction. The UI outcome comes from the txStatus that was
     * sent, and the reply only decides between that branch and the generic error.
     */
    public class getCfTxnCompleteResponse implements Callback<ResponseBody> {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                try {
                    // Payloads from onActivityResult can lack txStatus, and such a payload ends in
                    // the generic error.
                    boolean isTxStatusFieldPresent = jsonObjectToSend.has("txStatus");
                    if (!isTxStatusFieldPresent) {
                        error(getString(R.string.txtPaymentGenealError));
                        return;
                    }
                    String txnStatus = jsonObjectToSend.get("txStatus").getAsString();
                    // String matching is exact, so "success" in lower case falls through to the
                    // default error branch, and only "Cancelled" with this casing reaches the
                    // cancel branch.
                    switch (txnStatus) {
                        case "SUCCESS":
                            try {
                                // Swaps the processing overlay for the success panel showing the
                                // amount, then runs the success animation path.
                                hidePaymentProcessAnimation();
                                clPaymentSuccessful.setVisibility(View.VISIBLE);
                                tvAmount.setText("Your payment of \u20B9" + payableAmount + " has been received.");
                                try {
                                    AppController.getInstance().mixPanelEvent.sendPaymentSuccessEventToMixpanel(payableAmount, liveOrder, billDetails);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            loanPageOnPaymentCompletion(2);
                            break;
                        case "FAILED":
                            try {
                                hidePaymentProcessAnimation();
                                // Under experiment variant B or C a failed payment returns to
                                // PaymentOptionActivity with the bill, order and last method, and
                                // this screen finishes. Any other variant shows the failure
                                // dialog.
                                if(SharedPrefManager.getInstance().getPrefPspExperimentVariant().equals("B") || SharedPrefManager.getInstance().getPrefPspExperimentVariant().equals("C")){
                                    Intent intent = new Intent(Payment.this, PaymentOptionActivity.class);
                                    intent.putExtra("display_payment_unsuccessful", true);
                                    intent.putExtra("include_cod",true);
                                    intent.putExtra("bill_details",billDetails);
                                    intent.putExtra("payable_amount_text",true);
                                    intent.putExtra("orderId",orderID);
                                    intent.putExtra("last_selected_payment_method", CommonFunc.getPaymentMethodIgnoringCasing(paymentMethod));
                                    intent.putExtra("couponAppliedName",appliedCoupon);
                                    intent.putExtra("last_selected_payment_method_id",paymentMethodId);
                                    startActivity(intent);
                                    finish();
                                }else {
                                    loanPageOnPaymentCompletion(1);
                                }
                                try {
                                    // This failure analytics event is sent with an empty status
                                    // and message, because only the sent txStatus is known here.
                                    AppController.getInstance().mixPanelEvent.sendPaymentFailedEventToMixpanel(payableAmount, "", "", liveOrder, billDetails);
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case "FLAGGED":
                            loadPageOnPaymentError("FlaggedPayment", "Payment_flagged");
                            break;
                        case "PENDING":
                            // Pending shows the processing panel with its description hidden, then
                            // plays the pending animation before the pending alert appears.
                            clPayInfo.setVisibility(View.VISIBLE);
                            tvTitle.setText("Payment processing");
                            tvDesc.setVisibility(View.GONE);
                            loanPageOnPaymentCompletion(4);
                            break;
                        case "Cancelled":
                            loadPageOnPaymentCancelled();
                            break;
                        default:
                            // Any unrecognised status hides the overlay and shows the general
                            // payment error.
                            hidePaymentProcessAnimation();
                            loadPageOnPaymentError("ErrorPayment", "Payment_error");
                            break;
                    }
                } catch (Exception e) {
                    error(getString(R.string.txtPaymentGenealError));
                    
                }
            }else {
                // Logs the HTTP code, endpoint, and round-trip time in whole seconds. Integer
                // division truncates, so a request sent at 1000 ms and answered at 3500 ms is
                // logged as 2.
                CommonFunc.sendApiErrorOrDelayLog(Payment.this,
                        response.raw().code(), CommonFunc.getEndPoint(response),
                        (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / DateUtils.SECOND_IN_MILLIS, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.CASHFREE.toString().toLowerCase());
                hidePaymentProcessAnimation();
                error(getString(R.string.txtPaymentGenealError));
            }
        }
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            try {
                boolean isTxStatusFieldPresent = jsonObjectToSend.has("txStatus");
                if (!isTxStatusFieldPresent) {
                    error(getString(R.string.txtPaymentGenealError));
                    return;
                }
                String txnStatus = jsonObjectToSend.get("txStatus").getAsString();
                switch (txnStatus) {
                    case "SUCCESS":
                        try {
                            hidePaymentProcessAnimation();
                            clPaymentSuccessful.setVisibility(View.VISIBLE);
                            tvAmount.setText("Your payment of \u20B9" + payableAmount + " has been received.");
                            try {
                                AppController.getInstance().mixPanelEvent.sendPaymentSuccessEventToMixpanel(payableAmount, liveOrder, billDetails);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        loanPageOnPaymentCompletion(2);
                        break;
                    case "FAILED":
                        try {
                            hidePaymentProcessAnimation();
                            if(SharedPrefManager.getInstance().getPrefPspExperimentVariant().equals("B") || SharedPrefManager.getInstance().getPrefPspExperimentVariant().equals("C")){
                                Intent intent = new Intent(Payment.this, PaymentOptionActivity.class);
                                intent.putExtra("display_payment_unsuccessful", true);
                                intent.putExtra("include_cod",true);
                                intent.putExtra("bill_details",billDetails);
                                intent.putExtra("payable_amount_text",true);
                                intent.putExtra("orderId",orderID);
                                intent.putExtra("last_selected_payment_method", CommonFunc.getPaymentMethodIgnoringCasing(paymentMethod));
                                intent.putExtra("couponAppliedName",appliedCoupon);
                                intent.putExtra("last_selected_payment_method_id",paymentMethodId);
                                startActivity(intent);
                                finish();
                            }else {
                                loanPageOnPaymentCompletion(1);
                            }
                            try {
                                AppController.getInstance().mixPanelEvent.sendPaymentFailedEventToMixpanel(payableAmount, "", "", liveOrder, billDetails);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case "FLAGGED":
                        loadPageOnPaymentError("FlaggedPayment", "Payment_flagged");
                        break;
                    case "PENDING":
                        clPayInfo.setVisibility(View.VISIBLE);
                        tvTitle.setText("Payment processing");
                        tvDesc.setVisibility(View.GONE);
                        loanPageOnPaymentCompletion(4);
                        break;
                    case "Cancelled":
                        loadPageOnPaymentCancelled();
                        break;
                    default:
                        hidePaymentProcessAnimation();
                        loadPageOnPaymentError("ErrorPayment", "Payment_error");
                        break;
                }
            } catch (Exception e) {
                error(getString(R.string.txtPaymentGenealError));
            }
        }
    }
}
