/*
 * Shows one order's status screen by running a chain of asynchronous calls from onResume, each
 * callback starting the next and reading what earlier ones stored: patient details, order status,
 * order details plus the bottom payment card, the doctor-confirmed versus box-verified comparison
 * for the modification log, a product search for substitute savings, and pill-reminder data, after
 * which the tabs are built and the order video fetched. Many results sit in public static fields
 * and views shared with OrderDetailsFragment and OrderStatusFragment, so onCreate and onResume
 * reset them first. A payment method chosen in PaymentOptionActivity returns via onActivityResult,
 * is saved, and the chain reruns from order details.
 */
package com.nordevel.truemeds.View;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.nordevel.truemeds.API.DashboardApi;
import com.nordevel.truemeds.API.OrdersApi;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.bottomsheet.ModificationLogBottomSheet;
import com.nordevel.truemeds.fragments.OrderDetailsFragment;
import com.nordevel.truemeds.fragments.OrderStatusFragment;
import com.nordevel.truemeds.model.HintModel;
import com.nordevel.truemeds.model.SearchMedicineHintResultModel;
import com.nordevel.truemeds.model.ordermodification.CurrentMedList;
import com.nordevel.truemeds.model.ordermodification.ModificationRvItem;
import com.nordevel.truemeds.model.ordermodification.OrderModificationResponse;
import com.nordevel.truemeds.model.orderstatus.AddressDetails;
import com.nordevel.truemeds.model.orderstatus.FinalCalcAmt;
import com.nordevel.truemeds.model.orderstatus.MyMedicine;
import com.nordevel.truemeds.model.orderstatus.OrderDetailsMain;
import com.nordevel.truemeds.model.orderstatus.OrderStatusMain;
import com.nordevel.truemeds.model.orderstatus.OrderStatusVideoMain;
import com.nordevel.truemeds.model.orderstatus.PatientsDetail;
import com.nordevel.truemeds.model.orderstatus.PaymentInfo;
import com.nordevel.truemeds.model.orderstatus.ProductSubsMappingList;
import com.nordevel.truemeds.model.ordertrack.LiveOrder;
import com.nordevel.truemeds.mvvm.callback.OpenPillReminderDCallback;
import com.nordevel.truemeds.mvvm.callback.OrderCancelledByUser;
import com.nordevel.truemeds.mvvm.callback.PillReminderCallback;
import com.nordevel.truemeds.mvvm.callback.SuccessDBottomSheetCallback;
import com.nordevel.truemeds.mvvm.dao.TruemedsDao;
import com.nordevel.truemeds.mvvm.data.cart.CartBillDetailsModel;
import com.nordevel.truemeds.mvvm.data.mixpanel.MxPaymentData;
import com.nordevel.truemeds.mvvm.entity.SaveVideoFAQ;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.ui.activity.PaymentOptionActivity;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.EventManager;
import com.nordevel.truemeds.utils.MxUpiAnimationViewed;
import com.nordevel.truemeds.utils.WrapContentViewPager;
import com.nordevel.truemeds.viewmodel.BaseActivity;
import com.nordevel.truemeds.viewmodel.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderStatusActivity extends BaseActivity implements OrderCancelledByUser, PillReminderCallback, View.OnTouchListener, SuccessDBottomSheetCallback, OpenPillReminderDCallback {
    /**
     * Read from the "isBackAllowed" intent extra in onCreate; when true onBackPressed just
     * finishes, otherwise it restarts the home screen and clears this task's stack.
     */
    public static boolean isBackAllowed;
    public String orderId = "", INCOMPLETE_ORDER_ID = "";
    /**
     * Assigned only when the intent carries a "From" extra; being static, a value from an earlier
     * instance stays in place when a later intent omits it.
     */
    public static String backStackActivity = "";
    public boolean isDoctorCall = true;

    public boolean isRxRequired = false;
    /**
     * Read from the intent; it is passed to ViewPagerAdapter and makes setupTabData open the
     * modification log sheet as soon as the tabs are built, provided a modification response is
     * already stored.
     */
    public static boolean openModificationLogView;
    public ViewPagerAdapter viewPagerAdapter;
    public WrapContentViewPager viewPager;
    /**
     * patientId and patientName come from the first patient in the first response (or -1 and ""
     * when none), statusId from the order-details response, and noOfItems from the product mapping
     * list in the search step.
     */
    public int patientId = 0, statusId = 0, noOfItems = 0;
    public String patientName = "";
    /**
     * Static so that fragments and the static helpers getPatientDetails, showProgressBar and
     * hideProgressBar can reach them; they point into the layout of whichever instance last ran
     * onCreate, so those helpers need onCreate to have run first.
     */
    public static AppCompatTextView tvOrderID, tvEstimatedDate1, tvOrderStatus, tvPatientName, tvEstimatedDate;
    public static AppCompatImageView ivReceivedSuccess, ivSavedAmount;
    public AppCompatImageView imageViewGif, ivCloseFloatingView;
    @SuppressLint("StaticFieldLeak")
    public static FrameLayout frameParentVideoGif;
    public static View viewBelowOrderId;
    @SuppressLint("StaticFieldLeak")
    public static View viewBelowTab;
    public View bsPayIcon, bsPayNoIcon;
    public ImageView ivPayIcon, ivPayNoIcon, ivShadow;
    /**
     * Static containers toggled from callbacks and fragments; clMainContainer and clProgressBar
     * together form the loading state driven by showProgressBar and hideProgressBar.
     */
    public static ConstraintLayout clSavingGroup, clSavedExtra, clSavedAmount, clProgressBar, clMainContainer, clEddAndTabHide, clEstimatedDelivery, clModificationLog, clSavedTotal, clToolbar;
    @SuppressLint("StaticFieldLeak")
    public static NestedScrollView scrollView;
    public static TabLayout tlOrderStatus, tlOrderStatusHide;
    /**
     * dX and dY hold the offset between the floater's position and the finger's raw screen
     * position at ACTION_DOWN; newX and newY hold the candidate position computed on each move.
     */
    public float dX, dY, newX, newY;
    public long videoId = 0;
    public String videoName = "";
    public static String videoGifUrl = "", videoUrl = "", thumbNailUrl = "";
    public double sellingPrice = 0, payableAmount = 0;
    /**
     * Flags shared with the fragments. isOrderOpenFirstTime is true when a saved video row already
     * exists for this order, which makes the video callback show the thumbnail banner instead of
     * the floating video.
     */
    public static boolean partialSubsAdded, isSubAvailable, isOrderModification, isPaymentPendingVisible, isPaymentDone, isOrderOpenFirstTime;
    public TruemedsDao appDao = AppController.getInstance().getAppDao();
    public static String paymentMethod = "", paymentMode = "";
    /**
     * reloadData gates the fetch chain in onResume; it starts true in onCreate and is cleared
     * after one load, so returning from another screen does not refetch unless something sets it
     * back to true.
     */
    public static boolean allSubsOpted, reloadData = true;
    public boolean paymentPendingStatus, isReorder = false;
    public static PatientsDetail selectedPatientsDetail;
    /**
     * currentPosition follows the pager's selected page through onPageSelected;
     * visibleFragmentPosition is only reset to 0 in onCreate here.
     */
    public static int currentPosition;
    public static int visibleFragmentPosition = 0;
    public static String patientType = "", patientGender = "";
    public static String patientAge = "";
    public OrderDetailsMain orderDetailsMain;
    public OrderStatusMain orderStatusMain;
    /**
     * Filled in the search step from the product mapping list and passed as extras to
     * PaymentOptionActivity; they stay null until that step succeeds.
     */
    public String[] productNames;
    public String[] productIds;
    public DashboardApi dashboardApi;
    /**
     * Cached JSON bodies of the chain's calls, cleared in onResume before each load;
     * getAddressDetails and getPayableAmount read getOrderDetailsResponse, and the order-details
     * step reads getOrderStatusResponse.
     */
    public static JSONObject getAllPatientsOrderDetailsResponse, getOrderStatusResponse, getOrderDetailsResponse, getPillReminderDataResponse;
    public OrdersApi ordersApi;
    /**
     * Set from the "WorkflowStatusId" object of the first response; a "value" of NO_DOCTOR_CALL
     * turns isDoctorCall off, which later decides whether credits count at status 39.
     */
    public JSONObject workflowStatusId;
    public ConstraintLayout clPayWhenCod, clBottomPay, clDelay;
    public AppCompatButton btnPayNow;
    public TextView tvDelayMsg, tvPDD, tvTextEdd;
    /**
     * Counted across all products in the search step and reset in onResume and before a
     * payment-method refetch, because the search callback only adds to it.
     */
    public static int availableMedCount;
    /**
     * couldHaveSaved accumulates the possible substitute saving in the search step; processingFee
     * takes finalCalcAmt.packagingCharge in the order-details step.
     */
    public static double couldHaveSaved = 0f, processingFee;
    public static String couponCodeName = "";
    /**
     * Coupon and wallet values taken from finalCalcAmt in the order-details step; the cashback
     * fields come from the first OfferDetails entry of the first response.
     */
    public static double couponDiscountAmount = 0, tmCash, tmCredit, cashbackValue;
    public static int cashbackActiveAfterDeliveryDays, cashbackValidAfterActivation;
    public static double tmCashback;
    public static double estimatedTotal;


    @SuppressLint("StaticFieldLeak")
    public static Activity orderStatusActivity;

    /**
     * Parses the cached order-details JSON again on every call and returns its address, or null
     * before order details have arrived or after onResume cleared them.
     */
    public static AddressDetails getAddressDetails() {
        if (getOrderDetailsResponse == null) {
            return null;
        } else {
            OrderDetailsMain orderDetailsMain = new Gson().fromJson(String.valueOf(getOrderDetailsResponse), OrderDetailsMain.class);
            return orderDetailsMain.getAddressDetails();
        }
    }

    /**
     * Reveals the patient name and order id headers hidden in onCreate, fills them, and remembers
     * the patient; it touches static views, so onCreate must have run.
     */
    public static void getPatientDetails(PatientsDetail patientDetails, long orderId) {
        tvPatientName.setVisibility(View.VISIBLE);
        tvOrderID.setVisibility(View.VISIBLE);
        tvPatientName.setText(patientDetails.getPatientName());
        tvOrderID.setText(String.valueOf(orderId));
        selectedPatientsDetail = patientDetails;
    }

    /**
     * Runs at the end of the chain, after pill-reminder data. Saving is turned off on the pager so
     * it does not restore old page state over the fresh adapter, and both tab layouts are bound to
     * the same pager so the sticky copy tracks the real one. Exceptions are printed and the screen
     * stays as it was.
     */
    public void setupTabData() {
        try {
            this.viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), orderId, openModificationLogView);
            viewPager.setSaveEnabled(false);
            viewPager.setAdapter(viewPagerAdapter);
            tlOrderStatus.setupWithViewPager(viewPager);
            tlOrderStatusHide.setupWithViewPager(viewPager);

            if (openModificationLogView) {
                if (OrderDetailsFragment.orderModificationResponse != null) {

                    showModificationLogBottomSheet(OrderDetailsFragment.modificationRvItems);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set in the order-details step when the tracking history contains a status entry with id 58;
     * it unlocks the pay and change buttons and shows the payment coupon row. onResume resets it
     * before each load.
     */
    public boolean isOrderStatus58Exists = false;

    /**
     * Hands the prepared log items plus the order id and search hits stored on
     * OrderDetailsFragment to a non-cancelable bottom sheet, then logs an event with the signed-in
     * user's mobile and id.
     */
    public void showModificationLogBottomSheet(List<ModificationRvItem> modificationRvItems) {
        ModificationLogBottomSheet modificationLogBottomSheet = ModificationLogBottomSheet.newInstance();
        modificationLogBottomSheet.context = this;
        modificationLogBottomSheet.modificationRvItems = modificationRvItems;
        modificationLogBottomSheet.orderId = OrderDetailsFragment.orderId;
        modificationLogBottomSheet.searchMedicineHintResultModels = OrderDetailsFragment.searchMedicineHintResultModels;
        modificationLogBottomSheet.setCancelable(false);
        modificationLogBottomSheet.show(getSupportFragmentManager(), "modificationLogBottomSheet");
        EventManager.getInstance().logEvents("Orderstatus_viewmodification", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "",
                SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 124) {
            try {
                String selectedPayment = "";
                long selectedPaymentId = 0;
                if (data == null) {
                    return;
                }
                if (data.hasExtra("last_selected_payment_method")) {
                    selectedPayment = data.getStringExtra("last_selected_payment_method");
                }
                if (data.hasExtra("last_selected_payment_method_id")) {
                    selectedPaymentId = data.getLongExtra("last_selected_payment_method_id", 0);
                }

                if (data.hasExtra("last_selected_payment_method_url")) {
                    data.getStringExtra("last_selected_payment_method_url");
                }
                // Saves the choice on the server; its callback refetches order details so the
                // payment card reflects the new method. orderId must be numeric here, otherwise
                // Long.valueOf throws and the catch only prints it.
                ordersApi.setPaymentSelectionMethod("application/json", getUserAccessToken(), Long.valueOf(orderId), selectedPaymentId, selectedPayment).enqueue(new getPaymentSelectionMethodResponse());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (isBackAllowed) {
            finish();
        } else {
            startActivity(new Intent(this, HomePageActivity.class).putExtra("isFromSummaryPage", true));
            finishAffinity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_status);
        // Static fields outlive any single activity instance, so totals, flags and fragment-side
        // amounts left by a previous visit are cleared here before this order is loaded.
        orderStatusActivity = this;
        reloadData = true;
        isSubAvailable = false;
        statusEventTriggered = false;
        visibleFragmentPosition = 0;
        OrderDetailsFragment.mxTotalMrp = 0;
        OrderDetailsFragment.mxTotalDiscount = 0;
        OrderDetailsFragment.mxTotalSellingPrice = 0;
        OrderDetailsFragment.mxTotalPackagingCharge = 0;
        OrderDetailsFragment.mxTotalDeliveryCharge = 0;
        OrderDetailsFragment.mxPayableAmount = 0;
        OrderDetailsFragment.mxEdd = "";
        isPaymentPendingVisible = false;
        isPaymentDone = false;
        OrderDetailsFragment.pay_cta_visible = false;
        OrderDetailsFragment.mxEventAttribute = new MxUpiAnimationViewed();

        SharedPrefManager.getInstance().getPrefPspExperimentVariant();
        dashboardApi = Constants.getComponent(OrderStatusActivity.this).dashboardApi();
        Intent intent = getIntent();
        if (intent != null) {
            // Extras are read only when a non-empty orderId is supplied; a missing
            // INCOMPLETE_ORDER_ID becomes "0".
            if (!TextUtils.isEmpty(intent.getStringExtra("orderId"))) {
                orderId = intent.getStringExtra("orderId");
                INCOMPLETE_ORDER_ID = intent.getStringExtra("INCOMPLETE_ORDER_ID");
                if (INCOMPLETE_ORDER_ID == null) {
                    INCOMPLETE_ORDER_ID = "0";
                }
                openModificationLogView = intent.getBooleanExtra("openModificationLogView", false);
                intent.getBooleanExtra("isDashboardRedirectAllowed", false);
                isBackAllowed = intent.getBooleanExtra("isBackAllowed", false);
                if (intent.hasExtra("From")) {
                    backStackActivity = intent.getStringExtra("From");
                }
            }
        }

        // Status bar styling runs only on Marshmallow and above, where light status bar icons
        // exist; any failure is ignored and the default look remains.
        try {
            // Checks if the Android version is Marshmallow or higher
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Sets the window's appearance to show black icons on a light background
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                // Sets the window's status bar color to white
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            }
        } catch (Exception e) {
        }

        clMainContainer = findViewById(R.id.clMainContainer);
        clSavingGroup = findViewById(R.id.clSavingGroup);
        clEddAndTabHide = findViewById(R.id.clEddAndTabHide);
        clToolbar = findViewById(R.id.clToolbar);
        AppCompatImageView ivBack = findViewById(R.id.ivBack);
        ivReceivedSuccess = findViewById(R.id.ivReceivedSuceess);
        ivShadow = findViewById(R.id.ivShadow);
        viewBelowTab = findViewById(R.id.viewBelowTab);
        tlOrderStatus = findViewById(R.id.tlOrderStatus);
        tlOrderStatusHide = findViewById(R.id.tlOrderStatusHide);
        viewPager = findViewById(R.id.viewPager);
        scrollView = findViewById(R.id.nest_scrollview);
        scrollView.setFillViewport(true);
        tvEstimatedDate = findViewById(R.id.tvEstimatedDate);
        tvEstimatedDate1 = findViewById(R.id.tvEstimatedDate1);
        tvPatientName = findViewById(R.id.tvPatientName);
        tvOrderID = findViewById(R.id.tvOrderID);
        tvOrderStatus = findViewById(R.id.tvOrderStatus);
        tvPatientName.setVisibility(View.GONE);
        tvOrderID.setVisibility(View.GONE);
        ordersApi = Constants.getComponent(OrderStatusActivity.this).ordersApi();
        ivBack.setOnClickListener(view -> onBackPressed());
        clProgressBar = findViewById(R.id.clProgressBar);
        clEstimatedDelivery = findViewById(R.id.clEstimatedDelivery);
        clModificationLog = findViewById(R.id.clModificationLog);
        viewBelowOrderId = findViewById(R.id.viewBelowOrderId);
        tvSavedAmount = findViewById(R.id.tvSavedAmount);
        tvExtraSavings = findViewById(R.id.tvExtraSavings);
        clSavedExtra = findViewById(R.id.clSavedExtra);
        clSavedTotal = findViewById(R.id.clSavedTotal);
        ivSavedAmount = findViewById(R.id.ivSavedAmount);
        clSavedAmount = findViewById(R.id.clSavedAmount);
        ivCloseFloatingView = findViewById(R.id.ivClose);
        imageViewGif = findViewById(R.id.imageViewGif);
        btnPayNow = findViewById(R.id.btnPayNow);
        frameParentVideoGif = findViewById(R.id.frameParentVideoGif);
        clBottomPay = findViewById(R.id.clBottomPay);
        clPayWhenCod = findViewById(R.id.clPayWhenCod);
        bsPayNoIcon = findViewById(R.id.bsPayNoIcon);
        bsPayIcon = findViewById(R.id.bsPayIcon);
        ivPayIcon = findViewById(R.id.ivPayIcon);
        ivPayNoIcon = findViewById(R.id.ivPayNoIcon);
        ivShadow = findViewById(R.id.ivShadow);
        clDelay = findViewById(R.id.clDelay);
        tvDelayMsg = findViewById(R.id.tvDelayMsg);
        tvPDD = findViewById(R.id.tvPDD);
        tvTextEdd = findViewById(R.id.tvTextEdd);
        btnPayNow = findViewById(R.id.btnPayNow);
        frameParentVideoGif.setOnTouchListener(this);

        //Dismiss the order-status gif video.
        ivCloseFloatingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frameParentVideoGif.setVisibility(View.GONE);
            }
        });


        // Scroll and selection on the pager are mirrored into the tabs and the static
        // currentPosition read elsewhere.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Selecting the tab during onPageScrolled keeps tlOrderStatus on the page under
                // the swipe; the position check avoids reselecting an already selected tab, and
                // the null check covers positions beyond the tab count.
                TabLayout.Tab currentTab = tlOrderStatus.getTabAt(position);
                if (tlOrderStatus.getSelectedTabPosition() != position && null != currentTab) {
                    currentTab.select();
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //Floating Modification Log button on Order Status activity.
        clModificationLog.setOnClickListener(view -> {
            // The log opens only after the modification response has been stored by the
            // modification step; before that the tap does nothing.
            if (OrderDetailsFragment.orderModificationResponse != null) {

                showModificationLogBottomSheet(OrderDetailsFragment.modificationRvItems);
            }
        });


        // This call replaces the activity listener set on the same view a few lines above, so
        // drags of the floating video are handled here.
        frameParentVideoGif.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        //remember the creating position of the pointer
                        dX = view.getX() - event.getRawX();
                        dY = view.getY() - event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:

                        // move the view by the same distance as the pointer
                        newX = event.getRawX() + dX;
                        // Example: view at x 100 touched at raw x 130 gives dX -30; moving the
                        // finger to raw x 200 gives newX 170.
                        newY = event.getRawY() + dY;

                        int screenWidth = getResources().getDisplayMetrics().widthPixels;
                        int screenHeight = getResources().getDisplayMetrics().heightPixels;
                        // A move is ignored, but still consumed, when the new spot touches or
                        // passes any screen edge; x must stay strictly between 0 and screen width
                        // minus the floater width, and likewise for y.
                        if ((newX <= 0 || newX >= screenWidth - frameParentVideoGif.getWidth())
                                || (newY <= 0 || newY >= screenHeight - frameParentVideoGif.getHeight())) {
                            return true;
                        }
                        // A zero-duration animation places the view at once, so it follows the
                        // finger without lag.
                        view.animate()
                                .x(newX)
                                .y(newY)
                                .setDuration(0)
                                .start();
                        break;
                    default:
                        return false;
                }
                return true;
            }
        });

        // The same Rect is passed to every scroll event, where getLocalVisibleRect overwrites it,
        // so its initial hit-rect content matters only until the first scroll.
        Rect scrollBounds = new Rect();
        scrollView.getHitRect(scrollBounds);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            toggleEddAndTabOnScroll(scrollBounds, scrollView, scrollX, scrollY, oldScrollX, oldScrollY);
        });


        /*
        Checking for the first time order opened by user.
        to play gif video.
         */

        isOrderOpenFirstTime = false;
        // Looks up saved video rows for this order; any row means the floater was already shown
        // once. Long.parseLong requires a numeric orderId, and an empty one throws here outside
        // any try.
        List<SaveVideoFAQ> saveVideoFAQList = appDao.getSavedVideOFAQ(Long.parseLong(orderId));
        if (saveVideoFAQList != null && saveVideoFAQList.size() > 0) {

            isOrderOpenFirstTime = true;
        }

        // In-app review request
        try {
            // The review request uses the application context; any exception while creating the
            // manager or requesting the flow is swallowed, so the screen works without review
            // support.
            Context context = this.getApplicationContext();
            Context contextImpl = context.getApplicationContext();

            if (contextImpl != null) {
                context = contextImpl;
            }
            reviewManager = ReviewManagerFactory.create(context);
            Task<ReviewInfo> request = reviewManager.requestReviewFlow();
            request.addOnCompleteListener(this::onReviewRequestComplete);
        } catch (Exception e) {
        }
    }

    public ReviewInfo reviewInfo;
    public ReviewManager reviewManager;

    /**
     * Only a successful request leads to launching the review flow with this activity; completion
     * and failure listeners do nothing, so the result never affects the screen.
     */
    public void onReviewRequestComplete(Task<ReviewInfo> request) {

        if (request.isSuccessful()) {
            try {
                // We got the ReviewInfo object
                reviewInfo = request.getResult();
                Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(task -> {
                });
                OnFailureListener onFailureListener = e -> {
                };
                flow.addOnFailureListener(TaskExecutors.MAIN_THREAD, onFailureListener);
            } catch (Exception e) {
            }

        }
    }

    /**
     * Reads finalCalcAmt.finalAmount from the cached order-details JSON. Any exception, including
     * a cache still null, yields 0, which also keeps the payment card hidden through its
     * payable-amount check.
     */
    public final double getPayableAmount() {
        double result = 0;
        try {
            if (getOrderDetailsResponse.has("finalCalcAmt")) {
                result = CommonFunc.parseDouble(getOrderDetailsResponse.getJSONObject("finalCalcAmt").getDouble("finalAmount"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Shows a sticky copy of the delivery date and tabs when the real tab strip leaves the screen.
     * Whenever getLocalVisibleRect reports any part of tlOrderStatus visible, both inner branches
     * hide the copy with slide_up and flatten its elevation; when none is visible the copy slides
     * down and both it and the toolbar rise to 12dp.
     */
    public void toggleEddAndTabOnScroll(Rect scrollBounds, NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (tlOrderStatus.getLocalVisibleRect(scrollBounds)) {
            if (!tlOrderStatus.getLocalVisibleRect(scrollBounds)
                    || scrollBounds.height() < tlOrderStatus.getHeight()) {
                // Visibility checks keep each animation from replaying on every scroll event; it
                // runs only on the change between shown and hidden.
                if (clEddAndTabHide.getVisibility() == View.VISIBLE) {
                    //hide
                    Animation slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                    clEddAndTabHide.startAnimation(slideUpAnimation);
                    clEddAndTabHide.setVisibility(View.GONE);
                    clEddAndTabHide.setFocusable(false);
                    clEddAndTabHide.setClickable(false);
                    ViewCompat.setTranslationZ(clToolbar, 8);
                    ViewCompat.setTranslationZ(clEddAndTabHide, 0);
                }

            } else {
                if (clEddAndTabHide.getVisibility() == View.VISIBLE) {
                    Animation slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                    clEddAndTabHide.startAnimation(slideUpAnimation);
                    clEddAndTabHide.setVisibility(View.GONE);
                    clEddAndTabHide.setFocusable(false);
                    clEddAndTabHide.setClickable(false);
                    ViewCompat.setTranslationZ(clToolbar, 8);
                    ViewCompat.setTranslationZ(clEddAndTabHide, 0);
                }

            }
        } else {
            if (clEddAndTabHide.getVisibility() == View.GONE) {
                clEddAndTabHide.setVisibility(View.VISIBLE);
                Animation slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                clEddAndTabHide.startAnimation(slideDownAnimation);
                clEddAndTabHide.setFocusable(true);
                clEddAndTabHide.setClickable(true);
                // Raising the toolbar and the sticky copy to the same elevation makes them cast
                // shadows above the scrolling content; hiding resets them to 8 and 0.
                ViewCompat.setTranslationZ(clToolbar, CommonFunc.dpToPixel(this, 12));
                ViewCompat.setTranslationZ(clEddAndTabHide, CommonFunc.dpToPixel(this, 12));
            }
        }
    }


    /**
     * First step of the chain: reads patients, medicines, offers, workflow and delay info, then
     * requests order status only when the medicine list exists.
     */
    public class getAllPatientsOrderDetailsServiceResponse implements Callback<ResponseBody> {

        public getAllPatientsOrderDetailsServiceResponse(String endPoint) {
        }

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, Response<ResponseBody> response) {
            // An unsuccessful response shows error code Error(24) and logs status code, endpoint,
            // time taken and message, and the chain stops there.
            if (!response.isSuccessful()) {
                Constants.ErrorCode(response, OrderStatusActivity.this, "Error(24)");
                CommonFunc.sendApiErrorOrDelayLog(OrderStatusActivity.this, response.raw().code(),
                        CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.ORDER_STATUS.toString().toLowerCase());
            } else {
                try {
                    // Request time is whole seconds by long division, e.g. 4999 ms counts as 4; a
                    // delay log is sent only when it is strictly above the stored maximum.
                    if (((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000) > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                        CommonFunc.sendApiErrorOrDelayLog(OrderStatusActivity.this, response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, "",
                                CommonFunc.ClickedOnPage.ORDER_STATUS.toString().toLowerCase());
                    }
                    getAllPatientsOrderDetailsResponse = Constants.getJsonResponseFromRaw(response);
                    orderStatusMain = new Gson().fromJson(String.valueOf(getAllPatientsOrderDetailsResponse), OrderStatusMain.class);
                    // Status serial id 58 marks paymentPendingStatus; the flag is never cleared
                    // here, so it keeps a true value within this instance.
                    if (orderStatusMain.getStatusId().getSerialId() == 58) {
                        paymentPendingStatus = true;
                    }

                    if (orderStatusMain.getPatientsDetails() != null) {
                        // Only the first patient is used; an empty list throws, and the outer
                        // catch shows Error(24) without starting the next step.
                        patientId = orderStatusMain.getPatientsDetails().get(0).getPatientId();
                        patientName = orderStatusMain.getPatientsDetails().get(0).getPatientName();
                        patientType = orderStatusMain.getPatientsDetails().get(0).getRelationName();
                        patientAge = orderStatusMain.getPatientsDetails().get(0).getAge();
                        patientGender = orderStatusMain.getPatientsDetails().get(0).getGenderName();
                    } else {
                        patientId = -1;
                        patientName = "";
                    }
                    // for cashback update
                    if (getAllPatientsOrderDetailsResponse.has("OfferDetails")) {
                        // Only the first offer is read; each cashback field falls back to 0 on a
                        // bad value, but a missing field keeps its earlier static value.
                        JSONArray jsonArray = getAllPatientsOrderDetailsResponse.getJSONArray("OfferDetails");
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        if (jsonObject.has("cashbackValue")) {
                            try {
                                cashbackValue = jsonObject.getDouble("cashbackValue");
                            } catch (Exception e) {
                                cashbackValue = 0;
                            }

                        }
                        if (jsonObject.has("activeAfterDeliveryDays")) {
                            try {
                                cashbackActiveAfterDeliveryDays = jsonObject.getInt("activeAfterDeliveryDays");
                            } catch (Exception e) {
                                cashbackActiveAfterDeliveryDays = 0;
                            }

                        }
                        if (jsonObject.has("validAfterActivation")) {
                            try {
                                cashbackValidAfterActivation = jsonObject.getInt("validAfterActivation");
                            } catch (Exception e) {
                                cashbackValidAfterActivation = 0;
                            }

                        }
                    }

                    if (getAllPatientsOrderDetailsResponse.has("WorkflowStatusId")) {
                        try {
                            workflowStatusId = getAllPatientsOrderDetailsResponse.getJSONObject("WorkflowStatusId");
                        } catch (Exception e) {
                            workflowStatusId = new JSONObject();
                        }
                    }
                    // isDoctorCall starts true and is only switched off here, so a later load of
                    // the same instance cannot turn it back on.
                    if (workflowStatusId != null) {
                        if (workflowStatusId.has("value")) {
                            try {
                                if (workflowStatusId.getString("value").equals("NO_DOCTOR_CALL")) {
                                    isDoctorCall = false;
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Without a medicine list the chain stops with Error(24); otherwise order
                    // status is requested next, and the delay card below is still filled while
                    // that call is in flight.
                    if (orderStatusMain.getMyMedicines() == null) {
                        Constants.ErrorCode(response, OrderStatusActivity.this, "Error(24)");
                    } else {
                        ordersApi.getOrderStatus("application/json", orderId, getUserAccessToken(), SharedPrefManager.getInstance().getLoggedInUserId()).enqueue(new getOrderStatusServiceResponse("/CustomerService/getOrderStatus"));
                    }

                    if (getAllPatientsOrderDetailsResponse.has("delayMsg")) {
                        // The delay card shows only for a delayMsg that is neither empty nor the
                        // text "null", with the previous date range from pdd and the message
                        // itself.
                        if (orderStatusMain.delayMsg != null && !orderStatusMain.delayMsg.equals("") && !orderStatusMain.delayMsg.equalsIgnoreCase("null")) {
                            clDelay.setVisibility(View.VISIBLE);
                            tvPDD.setText("Previous delivery date : " + Constants.getDeliveryDateRangeWithoutSpannable(orderStatusMain.pdd));
                            tvTextEdd.setText("Now arriving by");
                            tvDelayMsg.setText(orderStatusMain.delayMsg);
                        } else {
                            clDelay.setVisibility(View.GONE);
                        }
                    } else {
                        clDelay.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Constants.ErrorCode(response, OrderStatusActivity.this, "Error(24)");
                }
            }
        }

        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            // A network failure hides the content and shows a one-button internet dialog; the
            // chain does not continue.
            clMainContainer.setVisibility(View.GONE);
            Constants.dialogOneButtons(OrderStatusActivity.this, getString(R.string.txtAlert), getString(R.string.txtPleaseCheckYourInternet), getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION, () -> {
                return null;
            });
        }
    }

    public boolean isPaymentModeAvailable = false;

    /**
     * Third step: caches order details, fills coupon, wallet and fee amounts, builds the bottom
     * payment card, then requests the modification comparison. It reads orderStatusMain and
     * isDoctorCall from the first step and getOrderStatusResponse from the second, so it must run
     * after both.
     */
    public class getOrderDetailsServiceResponse implements Callback<ResponseBody> {

        public getOrderDetailsServiceResponse(String endPoint) {
        }

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            try {
                // Unsuccessful responses are only logged and end the chain, so the tabs are never
                // built for this load.
                if (!response.isSuccessful()) {
                    CommonFunc.sendApiErrorOrDelayLog(OrderStatusActivity.this, response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, CommonFunc.getErrorMessage(response),
                            CommonFunc.ClickedOnPage.ORDER_STATUS.toString().toLowerCase());
                    return;
                }
                if (((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000) > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                    CommonFunc.sendApiErrorOrDelayLog(OrderStatusActivity.this, response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, "",
                            CommonFunc.ClickedOnPage.ORDER_STATUS.toString().toLowerCase());
                }
                getOrderDetailsResponse = Constants.getJsonResponseFromRaw(response);
                orderDetailsMain = new Gson().fromJson(String.valueOf(getOrderDetailsResponse), OrderDetailsMain.class);
                paymentMode = orderDetailsMain.getPaymentMode().getValue();
                statusId = orderDetailsMain.getOrderStatus().getSerialId();
                JSONObject jsonObject = getOrderDetailsResponse;
                try {
                    if (jsonObject != null) {

                        // The coupon amount is read only when finalCalcAmt exists and is not JSON
                        // null; "Promocode" is read with optString. A null body or any exception
                        // resets both to empty and 0.
                        if (jsonObject.has("finalCalcAmt") && !jsonObject.isNull("finalCalcAmt")) {
                            double couponAmount = jsonObject.getJSONObject("finalCalcAmt").getDouble("couponDiscountPrice");
                            couponDiscountAmount = (float) couponAmount;
                        }
                        if (jsonObject.has("Promocode")) {
                            couponCodeName = jsonObject.optString("Promocode");
                        }
                    } else {
                        couponCodeName = "";
                        couponDiscountAmount = 0;
                    }
                } catch (Exception e) {
                    couponCodeName = "";
                    couponDiscountAmount = 0;
                }
                try {
                    tmCash = 0;
                    tmCredit = 0;
                    tmCashback = 0;
                    processingFee = 0;
                    if (jsonObject.has("finalCalcAmt")) {
                        int orderStatusId = orderStatusMain.getStatusId().getSerialId();
                        // Credits apply when the credit variant is "B", or when the first-step
                        // status is none of 1, 2 and 81 and is not 39 with a doctor call. Example:
                        // variant "A", status 39, isDoctorCall true gives false, so tmCash and
                        // tmCredit stay 0 while tmCashback and packagingCharge are still read.
                        boolean isCreditAvailable = SharedPrefManager.getInstance().getCreditRewardVariant().equals("B") || (orderStatusId != 1 && orderStatusId != 2 && orderStatusId != 81 && (orderStatusId != 39 || !isDoctorCall));
                        if (isCreditAvailable) {
                            if (jsonObject.getJSONObject("finalCalcAmt").has("tmCash")) {

                                tmCash = jsonObject.getJSONObject("finalCalcAmt").getDouble("tmCash");
                            }
                            if (jsonObject.getJSONObject("finalCalcAmt").has("tmCredit")) {

                                tmCredit = jsonObject.getJSONObject("finalCalcAmt").getDouble("tmCredit");
                            }
                        }
                        if (jsonObject.getJSONObject("finalCalcAmt").has("tmCashback")) {

                            tmCashback = jsonObject.getJSONObject("finalCalcAmt").getDouble("tmCashback");
                        }
                        if (jsonObject.getJSONObject("finalCalcAmt").has("packagingCharge")) {
                            processingFee = jsonObject.getJSONObject("finalCalcAmt").getDouble("packagingCharge");
                        }

                    }
                } catch (Exception e) {
                }


                // Scans the full tracking history for a status id 58 entry. If the status call
                // failed, getOrderStatusResponse is still null from onResume, so this throws into
                // the outer catch, which shows Error(23) and stops the chain.
                if (getOrderStatusResponse.has("orderTracking")) {
                    JSONObject trackingObject = getOrderStatusResponse.getJSONObject("orderTracking");
                    if (trackingObject.has("orderStatus")) {
                        JSONArray ordersStatusArray = trackingObject.getJSONArray("orderStatus");
                        for (int i = 0; i < ordersStatusArray.length(); i++) {
                            JSONObject statusObject = ordersStatusArray.getJSONObject(i);
                            if (statusObject.getInt("statusId") == 58)
                                isOrderStatus58Exists = true;
                        }
                    }

                }

                // The payment card appears only for payment experiment variants "B" or "C", when
                // no payment time was recorded, the payable amount is above 0 and the order
                // carries paymentSelectionInfo. Payment mode 16 builds the online card and 17 the
                // clPayWhenCod bar; other modes show neither.
                if ((SharedPrefManager.getInstance().getPrefPspExperimentVariant().equals("B") || SharedPrefManager.getInstance().getPrefPspExperimentVariant().equals("C"))
                        && !isPaymentDone && getPayableAmount() > 0 && getOrderDetailsResponse.has("paymentSelectionInfo")) {
                    if (orderDetailsMain.getPaymentMode().getSerialId() == 16) {
                        PaymentInfo paymentInfo = orderDetailsMain.getPaymentInfo();

                        // The calculated amount falls back to the server amount when it is at most 0.05 higher
                        double mxTotalMrp = OrderDetailsFragment.mxTotalMrp - OrderDetailsFragment.mxTotalDiscount;
                        FinalCalcAmt finalCalcAmt = orderDetailsMain.finalCalcAmt;
                        // Example: delivery 30, item total 500 less discount 100, packaging 10,
                        // coupon 20, tmCash 5, tmCredit 0 gives 415. Server 414.98 differs by
                        // 0.02, so 414.98 is used; server 420 gives a negative difference, so 415
                        // stays. Results below 0 become 0.
                        double screenAmount = finalCalcAmt.deliveryCharge + mxTotalMrp + OrderDetailsFragment.mxTotalPackagingCharge - couponDiscountAmount - tmCash - finalCalcAmt.tmCredit;
                        double serverSendAmount = finalCalcAmt.totalAmount;
                        double payableAmount_Screen = screenAmount - serverSendAmount < 0.05 && screenAmount - serverSendAmount > 0 ? serverSendAmount : screenAmount;
                        payableAmount_Screen = payableAmount_Screen < 0 ? 0 : payableAmount_Screen;
                        double finalPayableAmount_Screen = payableAmount_Screen;


                        //1.Payment has been provided for this order
                        if (paymentInfo.paymentMethod != null && !paymentInfo.paymentMethod.equals("") && !paymentInfo.paymentMethod.equals("null")) {
                            // A method counts as chosen when paymentMethod is neither null, empty
                            // nor the text "null"; the card with the method's icon and name is
                            // shown, otherwise the select-mode card.
                            isPaymentModeAvailable = true;
                        }

                        if (isPaymentModeAvailable) {
                            //1.Show bsPayIcon
                            bsPayIcon.setVisibility(View.VISIBLE);
                            bsPayNoIcon.setVisibility(View.GONE);
                            ivPayIcon.setVisibility(View.VISIBLE);
                            ivPayNoIcon.setVisibility(View.GONE);
                            //1.Set logo of payment method;
                            if (((paymentInfo.getPaymentMethodIconUrl() != null && !paymentInfo.getPaymentMethodIconUrl().equals("")) && !paymentInfo.getPaymentMethodIconUrl().equalsIgnoreCase("null"))) {
                                Glide.with(OrderStatusActivity.this).load(Uri.parse(paymentInfo.getPaymentMethodIconUrl())).into((ImageView) bsPayIcon.findViewById(R.id.ivPaymentIcon));
                            }
                            //2.Set name of payment method;
                            ((TextView) bsPayIcon.findViewById(R.id.tvPaymentType)).setText(paymentInfo.getPaymentMethod());
                            paymentMethod = paymentInfo.getPaymentMethod();
                            TextView clNoteIcon = bsPayIcon.findViewById(R.id.tvNoteIcon);
                            TextView tvCoupon = bsPayIcon.findViewById(R.id.tvCoupon);
                            TextView tvChange = bsPayIcon.findViewById(R.id.tvChange);
                            Button btnPay = bsPayIcon.findViewById(R.id.clPayIcon);
                            ConstraintLayout clCoupon = bsPayIcon.findViewById(R.id.clCoupon);
                            View viewOnPayButton = bsPayIcon.findViewById(R.id.viewOnPayButton);
                            // The button shows the server payable amount from getPayableAmount,
                            // not the screen amount computed above.
                            btnPay.setText("Pay ₹" + CommonFunc.getNumberFormat().format(getPayableAmount()));

                            // The payment coupon row with its note shows only after status 58
                            // appears in tracking and the coupon is applied; otherwise the divider
                            // above the button is shown instead.
                            if (isOrderStatus58Exists && paymentInfo.isPaymentSpecificCouponApplied()) {
                                clCoupon.setVisibility(View.VISIBLE);
                                tvCoupon.setText(paymentInfo.getPaymentNote());
                                viewOnPayButton.setVisibility(View.GONE);
                            } else {
                                clCoupon.setVisibility(View.GONE);
                                viewOnPayButton.setVisibility(View.VISIBLE);
                            }
                            // Before status 58 the card still shows but looks disabled: no press
                            // animation, grey change text and background, and a note saying
                            // payment can be made later; the click handlers then only show a toast
                            // unless the current status is 60 or 66.
                            if (!isOrderStatus58Exists) {
                                btnPay.setStateListAnimator(null);
                                // change button text color
                                tvChange.setTextColor(Color.parseColor("#D8D8D8"));
                                // change button drawable
                                btnPay.setBackground(getResources().getDrawable(R.drawable.bg_faint_more_gray_corner_6));
                                clNoteIcon.setText(getResources().getString(R.string.you_can_pay));
                                clNoteIcon.setVisibility(View.VISIBLE);
                                viewOnPayButton.setVisibility(View.GONE);
                            }

                            btnPay.setOnClickListener(v -> {
                                if (isOrderStatus58Exists || orderDetailsMain.getOrderStatus().getSerialId() == 60 || orderDetailsMain.getOrderStatus().getSerialId() == 66) {
                                    LiveOrder liveOrder = new LiveOrder();
                                    liveOrder.setOrderId(Long.valueOf(orderId));
                                    liveOrder.setReorder(isReorder);
                                    liveOrder.setStatusId(OrderDetailsFragment.currentOrderStatus);
                                    // The method name falls back to lastPaymentMethod when the
                                    // current one is null or empty, and is upper-cased after
                                    // CommonFunc.getPaymentMethod maps it.
                                    liveOrder.setPaymentMethod(CommonFunc.getPaymentMethod(paymentInfo.paymentMethod != null && !paymentInfo.paymentMethod.equals("") ? paymentInfo.paymentMethod : paymentInfo.lastPaymentMethod).toUpperCase());
                                    // The bill passes the discounted item total mxTotalMrp and the
                                    // screen amount finalPayableAmount_Screen alongside the server
                                    // totals; the delivery threshold comes from the substitute
                                    // variant when isSubAvailable is set.
                                    CartBillDetailsModel cartBillDetailsModel = new CartBillDetailsModel(OrderDetailsFragment.mxTotalMrp, OrderDetailsFragment.mxTotalDiscount, orderDetailsMain.finalCalcAmt.packagingCharge, orderDetailsMain.finalCalcAmt.deliveryCharge, orderDetailsMain.finalCalcAmt.totalAmount, orderDetailsMain.finalCalcAmt.tmCash, orderDetailsMain.finalCalcAmt.tmCredit, getPayableAmount(), couponCodeName, couponDiscountAmount, orderDetailsMain.finalCalcAmt.subsMrp, mxTotalMrp, isSubAvailable ? SharedPrefManager.getInstance().getDeliveryOnAmountSubs() : SharedPrefManager.getInstance().getDeliveryOnAmount(), finalPayableAmount_Screen);
                                    startActivity(new Intent(OrderStatusActivity.this, Payment.class)
                                            .putExtra("ID", orderId)
                                            .putExtra("payable_amount", CommonFunc.getNumberFormat().format(getPayableAmount()))
                                            .putExtra("bill_details", cartBillDetailsModel)
                                            .putExtra("moduleName", "Psp")
                                            .putExtra("live_order", new Gson().toJson(liveOrder))
                                            .putExtra("couponAppliedName", couponCodeName)
                                            .putExtra("paymentMethod", CommonFunc.getPaymentMethod(paymentInfo.paymentMethod != null && !paymentInfo.paymentMethod.equals("") ? paymentInfo.paymentMethod : paymentInfo.lastPaymentMethod).toUpperCase()));

                                    try { // payment page visited event
                                        MxPaymentData mxPaymentData = new MxPaymentData(CommonFunc.getPaymentMethod(orderDetailsMain.getPaymentInfo().paymentMethod == null ? orderDetailsMain.getPaymentInfo().lastPaymentMethod : orderDetailsMain.getPaymentInfo().paymentMethod), isReorder, OrderDetailsFragment.mxTotalMrp, orderDetailsMain.finalCalcAmt.discount, orderDetailsMain.finalCalcAmt.packagingCharge, orderDetailsMain.finalCalcAmt.deliveryCharge, couponDiscountAmount, orderDetailsMain.finalCalcAmt.tmCredit, orderDetailsMain.finalCalcAmt.tmCash, Constants.getStatusNameFromId(OrderDetailsFragment.currentOrderStatus));
                                        mixPanelEvent.sendPaymentPageVisitedEventToMixpanel("order_status", "payment_bottom_card ", String.valueOf(getPayableAmount()), orderId, mxPaymentData);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else
                                    CommonFunc.showCustomToastMessage(OrderStatusActivity.this, getString(R.string.available_once_order_msg));
                            });

                            // Change button click
                            tvChange.setOnClickListener(v -> {
                                // Opens PaymentOptionActivity with request code 124 so the chosen
                                // method returns to onActivityResult; the pin code is parsed to an
                                // int here and is 0 when absent, and getAddressDetails needs
                                // cached order details.
                                if (isOrderStatus58Exists || orderDetailsMain.getOrderStatus().getSerialId() == 60 || orderDetailsMain.getOrderStatus().getSerialId() == 66) {
                                    CartBillDetailsModel cartBillDetailsModel = new CartBillDetailsModel(OrderDetailsFragment.mxTotalMrp, OrderDetailsFragment.mxTotalDiscount, orderDetailsMain.finalCalcAmt.packagingCharge, orderDetailsMain.finalCalcAmt.deliveryCharge, orderDetailsMain.finalCalcAmt.totalAmount, orderDetailsMain.finalCalcAmt.tmCash, orderDetailsMain.finalCalcAmt.tmCredit, getPayableAmount(), couponCodeName, couponDiscountAmount, orderDetailsMain.finalCalcAmt.subsMrp, mxTotalMrp, isSubAvailable ? SharedPrefManager.getInstance().getDeliveryOnAmountSubs() : SharedPrefManager.getInstance().getDeliveryOnAmount(), finalPayableAmount_Screen);
                                    startActivityForResult(new Intent(OrderStatusActivity.this, PaymentOptionActivity.class)
                                            .putExtra("last_selected_payment_method", paymentInfo.getPaymentMethod() == null ? "" : paymentInfo.getPaymentMethod())
                                            .putExtra("last_selected_payment_method_id", paymentInfo.getPaymentMethodId())
                                            .putExtra("patientId", SharedPrefManager.getInstance().getPatientId())
                                            .putExtra("clicked_on_page", "OrderStatus")
                                            .putExtra("include_cod", false)
                                            .putExtra("page_section", "pay_using")
                                            .putExtra("bill_details", cartBillDetailsModel)
                                            .putExtra("orderId", orderId)
                                            .putExtra("paymentMode", orderDetailsMain.getPaymentMode().getSerialId())
                                            .putExtra("payable_amount_text", true)
                                            .putExtra("couponAppliedName", couponCodeName)
                                            .putExtra("page_section", "")
                                            .putExtra("payment_method", paymentInfo.paymentMethod == null ? "" : paymentInfo.paymentMethod)
                                            .putExtra("isPaymentSpecificCoupon", paymentInfo.isPaymentSpecificCouponApplied)
                                            .putExtra("patientType", patientType)
                                            .putExtra("patientAge", patientAge)
                                            .putExtra("patientGender", patientGender)
                                            .putExtra("shippingCity", "" + getAddressDetails().getCityName())
                                            .putExtra("shippingState", "" + getAddressDetails().getStateName())
                                            .putExtra("shippingPinCode", (getAddressDetails().getPincode() != null) ? Integer.parseInt(getAddressDetails().getPincode()) : 0)
                                            .putExtra("addressType", "" + getAddressDetails().getAddressType())
                                            .putExtra("itemNames", productNames)
                                            .putExtra("noOfItems",noOfItems)
                                            .putExtra("productIds",productIds)
                                            .putExtra("rxRequired", isRxRequired)
                                            .putExtra("is_reorder", isReorder)
                                            .putExtra("currentOrderStatus", Constants.getStatusNameFromId(OrderDetailsFragment.currentOrderStatus))
                                            .putExtra("currentOrderStatusId", OrderDetailsFragment.currentOrderStatus)

                                            , 124);
                                } else {
                                    CommonFunc.showCustomToastMessage(OrderStatusActivity.this, getString(R.string.available_once_order_msg));
                                }
                            });
                        } else {
                            // No payment method selected yet: show the select payment mode card
                            bsPayIcon.setVisibility(View.GONE);
                            bsPayNoIcon.setVisibility(View.VISIBLE);
                            ivPayIcon.setVisibility(View.GONE);
                            ivPayNoIcon.setVisibility(View.VISIBLE);
                            Button btnSelectPayment = bsPayNoIcon.findViewById(R.id.clPay);
                            TextView tvNote = bsPayNoIcon.findViewById(R.id.tvNote);
                            TextView tvTitlePayOnTime = bsPayNoIcon.findViewById(R.id.tvTitlePayOnTime);
                            // The no-method card shows the server's payment note and, when payment
                            // is not yet allowed, a grey button and a pay-on-time title; when
                            // allowed, the note is hidden.
                            tvNote.setText(paymentInfo.getPaymentNote());
                            btnSelectPayment.setText("Select payment mode");
                            tvTitlePayOnTime.setText(getResources().getString(R.string.pay_now_to_avoid_delays));
                            // onSelectPaymentModeClick receives the discounted item total and the
                            // screen amount, both fixed when this card is built.
                            btnSelectPayment.setOnClickListener(v -> onSelectPaymentModeClick(mxTotalMrp, finalPayableAmount_Screen, paymentInfo, v));
                            if (!isOrderStatus58Exists && orderDetailsMain.getOrderStatus().getSerialId() != 60 && orderDetailsMain.getOrderStatus().getSerialId() != 66) {
                                btnSelectPayment.setStateListAnimator(null);
                                tvTitlePayOnTime.setText(getResources().getString(R.string.pay_on_time_avoid_delays));
                                btnSelectPayment.setBackground(getResources().getDrawable(R.drawable.bg_faint_more_gray_corner_6));
                            } else {
                                tvNote.setVisibility(View.GONE);
                            }
                        }
                    } else if (orderDetailsMain.getPaymentMode().getSerialId() == 17) {
                        // The pay-now bar for mode 17 shows only when the current status is 60 or
                        // 66 and status 58 is in the tracking history; its label and handler are
                        // set only in that case.
                        if ((orderDetailsMain.getOrderStatus().getSerialId() == 60 || orderDetailsMain.getOrderStatus().getSerialId() == 66) && isOrderStatus58Exists) {
                            if (orderDetailsMain.getOrderStatus().getSerialId() == 60 || orderDetailsMain.getOrderStatus().getSerialId() == 66) {
                                clPayWhenCod.setVisibility(View.VISIBLE);
                                ivShadow.setVisibility(View.VISIBLE);
                                btnPayNow.setText("Pay ₹" + CommonFunc.getNumberFormat().format(getPayableAmount()));
                            }
                            btnPayNow.setOnClickListener(v -> {
                                LiveOrder liveOrder = new LiveOrder();
                                liveOrder.setOrderId(Long.valueOf(orderId));
                                liveOrder.setReorder(isReorder);
                                liveOrder.setStatusId(OrderDetailsFragment.currentOrderStatus);
                                liveOrder.setPaymentMethod(CommonFunc.getPaymentMethod(orderDetailsMain.getPaymentInfo().paymentMethod == null ? orderDetailsMain.getPaymentInfo().lastPaymentMethod : orderDetailsMain.getPaymentInfo().paymentMethod).toUpperCase());
                                CartBillDetailsModel cartBillDetailsModel;
                                // This bill uses the discounted item total and the server payable
                                // amount.
                                cartBillDetailsModel = new CartBillDetailsModel(OrderDetailsFragment.mxTotalMrp, OrderDetailsFragment.mxTotalDiscount, orderDetailsMain.finalCalcAmt.packagingCharge, orderDetailsMain.finalCalcAmt.deliveryCharge, orderDetailsMain.finalCalcAmt.totalAmount, orderDetailsMain.finalCalcAmt.tmCash, orderDetailsMain.finalCalcAmt.tmCredit, getPayableAmount(), couponCodeName, couponDiscountAmount, orderDetailsMain.finalCalcAmt.subsMrp, OrderDetailsFragment.mxTotalMrp - OrderDetailsFragment.mxTotalDiscount, isSubAvailable ? SharedPrefManager.getInstance().getDeliveryOnAmountSubs() : SharedPrefManager.getInstance().getDeliveryOnAmount(), getPayableAmount());
                                startActivity(new Intent(OrderStatusActivity.this, Payment.class)
                                        .putExtra("couponAppliedName", couponCodeName)
                                        .putExtra("ID", orderId)
                                        .putExtra("payable_amount", CommonFunc.getNumberFormat().format(getPayableAmount()))
                                        .putExtra("bill_details", cartBillDetailsModel)
                                        .putExtra("moduleName", "Psp")
                                        .putExtra("paymentMethod", CommonFunc.getPaymentMethod(orderDetailsMain.getPaymentInfo().paymentMethod == null ? orderDetailsMain.getPaymentInfo().lastPaymentMethod : orderDetailsMain.getPaymentInfo().paymentMethod).toUpperCase())
                                        .putExtra("live_order", new Gson().toJson(liveOrder)));
                                try { // payment page visited event
                                    MxPaymentData mxPaymentData = new MxPaymentData(CommonFunc.getPaymentMethod(orderDetailsMain.getPaymentInfo().paymentMethod == null ? orderDetailsMain.getPaymentInfo().lastPaymentMethod : orderDetailsMain.getPaymentInfo().paymentMethod), isReorder, OrderDetailsFragment.mxTotalMrp, OrderDetailsFragment.mxTotalDiscount, orderDetailsMain.finalCalcAmt.packagingCharge, orderDetailsMain.finalCalcAmt.deliveryCharge, couponDiscountAmount, orderDetailsMain.finalCalcAmt.tmCredit, orderDetailsMain.finalCalcAmt.tmCash, Constants.getStatusNameFromId(OrderDetailsFragment.currentOrderStatus));
                                    mixPanelEvent.sendPaymentPageVisitedEventToMixpanel("order_status", "payment_bottom_card ", Constants.numberFormat.format(getPayableAmount()), orderId, mxPaymentData);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }
                    }
                }

                // Requests the doctor-confirmed and box-verified medicine lists next; any
                // exception earlier in this method skips it and shows Error(23) instead.
                ordersApi.fetchDoctorOrderConfirmdAndBoxVerifiedDetails("application/json", getUserAccessToken(), orderId).enqueue(new getOrderModificationStatus("/CustomerService/fetchDoctorOrderConfirmdAndBoxVerifiedDetails"));

            } catch (Exception e) {
                e.getMessage();
                Constants.ErrorCode(response, OrderStatusActivity.this, "Error(23)");
            }
        }

        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            clMainContainer.setVisibility(View.GONE);
            Constants.dialogOneButtons(OrderStatusActivity.this, getString(R.string.txtAlert), getString(R.string.txtPleaseCheckYourInternet), getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION, () -> {
                return null;
            });
        }
    }

    /**
     * Fourth step: stores the modification response on OrderDetailsFragment, builds the log items
     * when the order was modified, then always sends the product search, falling back to
     * pill-reminder data if building the search throws.
     */
    public class getOrderModificationStatus implements Callback<OrderModificationResponse> {
        public String endPoint;

        public getOrderModificationStatus(String endPoint) {
            this.endPoint = endPoint;
        }

        @Override
        public void onResponse(@NonNull Call<OrderModificationResponse> call, @NonNull Response<OrderModificationResponse> response) {
            try {
                if (response.isSuccessful()) {
                    if (((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000) > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                        CommonFunc.sendApiErrorOrDelayLog(OrderStatusActivity.this, response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, "",
                                CommonFunc.ClickedOnPage.ORDER_STATUS.toString().toLowerCase());
                    }
                    OrderModificationResponse modificationResponse = response.body();
                    // Stored before the null check, so a null body also clears any earlier
                    // response, and the log button then stays hidden.
                    OrderDetailsFragment.orderModificationResponse = modificationResponse;
                    if (modificationResponse != null) {
                        if (modificationResponse.isModified()) {

                            // Compare the doctor-confirmed medicines with the box-verified ones to build the modification log
                            if (OrderDetailsFragment.orderModificationResponse != null) {
                                // For each doctor-confirmed medicine, box-verified entries with
                                // the same original product code are examined in order until one
                                // yields a log item; a confirmed medicine with no such entry is
                                // logged as out of stock.
                                OrderDetailsFragment.modificationRvItems = new ArrayList<>();
                                for (CurrentMedList orderConfirmed : OrderDetailsFragment.orderModificationResponse.getDoctorOrderConfirmed().getCurrentMedList()) {
                                    boolean doesMedMatch = false;
                                    for (CurrentMedList boxVerified : OrderDetailsFragment.orderModificationResponse.getBoxVerified().getCurrentMedList()) {
                                        if (!orderConfirmed.getOrgProductCd().equals(boxVerified.getOrgProductCd())) {
                                            continue;
                                        }
                                        doesMedMatch = true;
                                        boolean medFound;
                                        // A product active at confirmation but inactive in the box
                                        // becomes an OutOfStock item with per-unit price and MRP,
                                        // without quantity or discount.
                                        if (orderConfirmed.isCurrProductActive() && !boxVerified.isCurrProductActive()) {
                                            ModificationRvItem item = new ModificationRvItem();
                                            item.setType("OutOfStock");
                                            item.setMedicine(orderConfirmed.getCurrProductName());
                                            item.setMedicineCompany("");
                                            // Unit price is line price over quantity, e.g. 240 for
                                            // 3 gives 80.
                                            item.setMedicineSellingPrice(orderConfirmed.getCurrProductSellingPrice() / orderConfirmed.getCurrProductQty());
                                            item.setMedicineMRP(orderConfirmed.getCurrProductMrp());
                                            item.setProductCode(orderConfirmed.getCurrProductCd());
                                            OrderDetailsFragment.modificationRvItems.add(item);
                                            medFound = true;
                                        } else {
                                            boolean isSubstituted;
                                            try {
                                                // Substituted means the confirmed line moved from
                                                // its original code to a substitute that is now
                                                // current; a null code makes the comparison throw
                                                // and counts as not substituted.
                                                isSubstituted = !orderConfirmed.getOrgProductCd().equals(orderConfirmed.getSubsProductCd())
                                                        && orderConfirmed.getSubsProductCd().equals(orderConfirmed.getCurrProductCd());
                                            } catch (Exception e) {
                                                isSubstituted = false;
                                            }
                                            boolean isBackToOriginal = false;
                                            try {
                                                isBackToOriginal = boxVerified.getOrgProductCd().equals(boxVerified.getCurrProductCd());
                                            } catch (Exception e) {
                                            }
                                            // A substitute that the box puts back to the original
                                            // becomes a SubsToOrg item, with the confirmed
                                            // substitute as the medicine and the box line as the
                                            // replacement.
                                            if (isSubstituted && isBackToOriginal) {
                                                ModificationRvItem item = new ModificationRvItem();
                                                item.setType("SubsToOrg");
                                                item.setMedicine(orderConfirmed.getCurrProductName());
                                                item.setMedicineCompany("");
                                                item.setMedicineSellingPrice(orderConfirmed.getCurrProductSellingPrice() / orderConfirmed.getCurrProductQty());
                                                item.setMedicineMRP(orderConfirmed.getCurrProductMrp());
                                                item.setMedicineDiscount(0.0);
                                                item.setProductCode(orderConfirmed.getCurrProductCd());
                                                double replacedSellingPrice = boxVerified.getCurrProductSellingPrice() / boxVerified.getCurrProductQty();
                                                item.setReplacedMedicine(boxVerified.getCurrProductName());
                                                item.setReplacedMedicineCompany("");
                                                item.setReplacedMedicineSellingPrice(replacedSellingPrice);
                                                item.setReplacedMedicineMRP(boxVerified.getCurrProductMrp());
                                                item.setReplacedMedicineQuantity(boxVerified.getCurrProductQty());
                                                item.setReplacedProductCode(boxVerified.getCurrProductCd());
                                                // Discount is a percentage off MRP: box price 180
                                                // for 2 gives 90 each, and with MRP 100 the discount
                                                // is 100 - 90 / 100 * 100 = 10.
                                                item.setReplacedMedicineDiscount(100.0 - replacedSellingPrice / boxVerified.getCurrProductMrp() * 100.0);
                                                OrderDetailsFragment.modificationRvItems.add(item);
                                                // A smaller box quantity than the original confirmed
                                                // quantity adds a QuantityChange item as well, e.g.
                                                // 2 confirmed and 1 in the box.
                                                if (orderConfirmed.getOrgProductQty() > boxVerified.getCurrProductQty()) {
                                                    double unitSellingPrice = boxVerified.getCurrProductSellingPrice() / boxVerified.getCurrProductQty();
                                                    ModificationRvItem quantityItem = new ModificationRvItem();
                                                    quantityItem.setType("QuantityChange");
                                                    quantityItem.setMedicine(boxVerified.getCurrProductName());
                                                    quantityItem.setMedicineCompany("");
                                                    quantityItem.setMedicineSellingPrice(unitSellingPrice);
                                                    quantityItem.setMedicineMRP(boxVerified.getCurrProductMrp());
                                                    quantityItem.setMedicineQuantity(orderConfirmed.getOrgProductQty());
                                                    quantityItem.setUpdatedQuantity(boxVerified.getCurrProductQty());
                                                    quantityItem.setMedicineDiscount(100.0 - unitSellingPrice / boxVerified.getCurrProductMrp() * 100.0);
                                                    quantityItem.setProductCode(boxVerified.getCurrProductCd());
                                                    OrderDetailsFragment.modificationRvItems.add(quantityItem);
                                                }
                                                medFound = true;
                                            } else {
                                                medFound = false;
                                            }
                                            // Same current product with a lower box quantity logs
                                            // a QuantityChange regardless of the substitution
                                            // result above, e.g. 3 confirmed and 2 boxed.
                                            if (orderConfirmed.getCurrProductCd().equals(boxVerified.getCurrProductCd())
                                                    && orderConfirmed.getCurrProductQty() > boxVerified.getCurrProductQty()) {
                                                double unitSellingPrice = boxVerified.getCurrProductSellingPrice() / boxVerified.getCurrProductQty();
                                                ModificationRvItem item = new ModificationRvItem();
                                                item.setType("QuantityChange");
                                                item.setMedicine(boxVerified.getCurrProductName());
                                                item.setMedicineCompany("");
                                                item.setMedicineSellingPrice(unitSellingPrice);
                                                item.setMedicineMRP(boxVerified.getCurrProductMrp());
                                                item.setMedicineQuantity(orderConfirmed.getCurrProductQty());
                                                item.setUpdatedQuantity(boxVerified.getCurrProductQty());
                                                item.setMedicineDiscount(100.0 - unitSellingPrice / boxVerified.getCurrProductMrp() * 100.0);
                                                item.setProductCode(boxVerified.getCurrProductCd());
                                                OrderDetailsFragment.modificationRvItems.add(item);
                                                medFound = true;
                                            }
                                        }
                                        // No item for this entry leaves medFound false, so later
                                        // box entries with the same original code are still
                                        // examined.
                                        if (medFound) {
                                            break;
                                        }
                                    }
                                    if (!doesMedMatch) {
                                        double unitSellingPrice = orderConfirmed.getCurrProductSellingPrice() / orderConfirmed.getCurrProductQty();
                                        ModificationRvItem item = new ModificationRvItem();
                                        item.setType("OutOfStock");
                                        item.setMedicine(orderConfirmed.getCurrProductName());
                                        item.setMedicineCompany("");
                                        item.setMedicineSellingPrice(unitSellingPrice);
                                        item.setMedicineMRP(orderConfirmed.getCurrProductMrp());
                                        item.setMedicineQuantity(orderConfirmed.getCurrProductQty());
                                        item.setMedicineDiscount(100.0 - unitSellingPrice / orderConfirmed.getCurrProductMrp() * 100.0);
                                        item.setProductCode(orderConfirmed.getCurrProductCd());
                                        OrderDetailsFragment.modificationRvItems.add(item);
                                    }
                                }

                            }
                            // The log button is shown, and isOrderModification set, only when the
                            // order-details status is not 49; visibility changes are posted to the
                            // main thread, with the fragment's copy of the button updated only
                            // when it exists.
                            if (statusId != 49) {
                                isOrderModification = true;
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    clModificationLog.setVisibility(View.VISIBLE);
                                    if (OrderDetailsFragment.clModificationLog != null) {
                                        OrderDetailsFragment.clModificationLog.setVisibility(View.VISIBLE);
                                    }
                                });
                            } else {
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    clModificationLog.setVisibility(View.GONE);
                                    if (OrderDetailsFragment.clModificationLog != null) {
                                        OrderDetailsFragment.clModificationLog.setVisibility(View.GONE);
                                    }
                                });
                            }
                        } else {
                            new Handler(Looper.getMainLooper()).post(() -> {
                                clModificationLog.setVisibility(View.GONE);
                                if (OrderDetailsFragment.clModificationLog != null) {
                                    OrderDetailsFragment.clModificationLog.setVisibility(View.GONE);
                                }
                            });
                        }
                    } else {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            clModificationLog.setVisibility(View.GONE);
                            if (OrderDetailsFragment.clModificationLog != null) {
                                OrderDetailsFragment.clModificationLog.setVisibility(View.GONE);
                            }
                        });
                    }
                } else {
                    CommonFunc.sendApiErrorOrDelayLog(OrderStatusActivity.this, response.raw().code(), endPoint,
                            (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, CommonFunc.getErrorMessage(response),
                            CommonFunc.ClickedOnPage.ORDER_STATUS.toString().toLowerCase());
                }
            } catch (Exception ignored) {

            }

            // Runs whatever the outcome above; orderStatusMain from the first step supplies the
            // medicines, and a null list becomes empty so the search is still sent.
            ArrayList<MyMedicine> myMedicines = orderStatusMain.getMyMedicines();

            try {
                if (myMedicines == null) {
                    myMedicines = new ArrayList<>();
                }
                JsonArray jsonArray = new JsonArray();

                JsonObject jsonBody = new JsonObject(); //Request Body
                for (int i = 0; i < myMedicines.size(); i++) {
                    // For status ids 1, 2, 3, 4, 39, 49 and 81 the prescribed code is searched
                    // plus the recommended one when it differs, e.g. A and B give [A, B] and A and
                    // A give [A]; other statuses search only the recommended code.
                    if (statusId == 1 || statusId == 2 || statusId == 3 || statusId == 4
                            || statusId == 39 || statusId == 49 || statusId == 81) {
                        if (myMedicines.get(i).getPrescribed().getProductCode() != null)
                            jsonArray.add(myMedicines.get(i).getPrescribed().getProductCode());

                        if (myMedicines.get(i).getRecommended().getProductCode() != null && (!myMedicines.get(i).getRecommended().getProductCode().equals(myMedicines.get(i).getPrescribed().getProductCode())))
                            jsonArray.add(myMedicines.get(i).getRecommended().getProductCode());
                    } else {
                        if (myMedicines.get(i).getRecommended().getProductCode() != null)
                            jsonArray.add(myMedicines.get(i).getRecommended().getProductCode());
                    }
                }

                // Codes from the modification log are added so that the bottom sheet can find the
                // names and prices of substituted and box-verified items. Duplicates are skipped
                // by an exact match against the codes already in the array.
                if (isOrderModification) {
                    for (CurrentMedList medList : OrderDetailsFragment.orderModificationResponse.getDoctorOrderConfirmed().getCurrentMedList()) {
                        if (!jsonArray.contains(new JsonPrimitive(medList.getCurrProductCd())))
                            jsonArray.add(medList.getCurrProductCd());
                    }
                    for (CurrentMedList medList : OrderDetailsFragment.orderModificationResponse.getBoxVerified().getCurrentMedList()) {
                        if (!jsonArray.contains(new JsonPrimitive(medList.getCurrProductCd())))
                            jsonArray.add(medList.getCurrProductCd());
                    }
                }

                // Builds
                // {"size":50,"query":{"bool":{"should":[{"terms":{"original_product_code.keyword":[codes]}}]}}},
                // matching products whose original code is in the list, up to 50 hits.
                JsonObject termsObject = new JsonObject();
                termsObject.add("original_product_code.keyword", jsonArray);

                JsonObject term = new JsonObject();
                term.add("terms", termsObject);

                JsonArray mustArray = new JsonArray();
                mustArray.add(term);

                JsonObject query = new JsonObject();
                query.add("should", mustArray);

                JsonObject bool = new JsonObject();
                bool.add("bool", query);

                jsonBody.addProperty("size", 50);
                jsonBody.add("query", bool);
                String warehouseId = SharedPrefManager.getInstance().getSelectedWarehouseID();

                String accessToken = SharedPrefManager.getInstance().getLoggedInUserAccessToken();
                if (accessToken == null) {
                    accessToken = "";
                }
                // The algorithm variant id is sent only when it is 0 or above, otherwise null. If
                // building the body throws, the catch skips the search and goes straight to
                // pill-reminder data, so the chain still reaches setupTabData.
                dashboardApi.mostSoldProducts(accessToken, jsonBody, warehouseId, SharedPrefManager.getInstance().getAlgoSpecificVariantId() >= 0 ? SharedPrefManager.getInstance().getAlgoSpecificVariantId() : null).enqueue(new mostSoldProductResponse(myMedicines, "/CustomerService/callElasticSearch"));
            } catch (Exception e) {
                ordersApi.getPillReminderData("application/json", getUserAccessToken(), SharedPrefManager.getInstance().getLoggedInUserId(), String.valueOf(patientId)).enqueue(new getPillReminderDataResponse());
            }
        }

        @Override
        public void onFailure(@NonNull Call<OrderModificationResponse> call, @NonNull Throwable t) {
            ArrayList<MyMedicine> myMedicines = orderStatusMain.getMyMedicines();
            try {
                if (myMedicines == null) {
                    myMedicines = new ArrayList<>();
                }
                JsonArray jsonArray = new JsonArray();

                JsonObject jsonBody = new JsonObject(); //Request Body
                for (int i = 0; i < myMedicines.size(); i++) {
                    if (statusId == 1 || statusId == 2 || statusId == 3 || statusId == 4
                            || statusId == 39 || statusId == 49 || statusId == 81) {
                        if (myMedicines.get(i).getPrescribed().getProductCode() != null)
                            jsonArray.add(myMedicines.get(i).getPrescribed().getProductCode());

                        if (myMedicines.get(i).getRecommended().getProductCode() != null && (!myMedicines.get(i).getRecommended().getProductCode().equals(myMedicines.get(i).getPrescribed().getProductCode())))
                            jsonArray.add(myMedicines.get(i).getRecommended().getProductCode());
                    } else {
                        if (myMedicines.get(i).getRecommended().getProductCode() != null)
                            jsonArray.add(myMedicines.get(i).getRecommended().getProductCode());
                    }
                }

                if (isOrderModification) {
                    for (CurrentMedList medList : OrderDetailsFragment.orderModificationResponse.getDoctorOrderConfirmed().getCurrentMedList()) {
                        if (!jsonArray.contains(new JsonPrimitive(medList.getCurrProductCd())))
                            jsonArray.add(medList.getCurrProductCd());
                    }
                    for (CurrentMedList medList : OrderDetailsFragment.orderModificationResponse.getBoxVerified().getCurrentMedList()) {
                        if (!jsonArray.contains(new JsonPrimitive(medList.getCurrProductCd())))
                            jsonArray.add(medList.getCurrProductCd());
                    }
                }

                JsonObject termsObject = new JsonObject();
                termsObject.add("original_product_code.keyword", jsonArray);

                JsonObject term = new JsonObject();
                term.add("terms", termsObject);

                JsonArray mustArray = new JsonArray();
                mustArray.add(term);

                JsonObject query = new JsonObject();
                query.add("should", mustArray);

                JsonObject bool = new JsonObject();
                bool.add("bool", query);

                jsonBody.addProperty("size", 50);
                jsonBody.add("query", bool);
                String warehouseId = SharedPrefManager.getInstance().getSelectedWarehouseID();

                String accessToken = SharedPrefManager.getInstance().getLoggedInUserAccessToken();
                if (accessToken == null) {
                    accessToken = "";
                }


                dashboardApi.mostSoldProducts(accessToken, jsonBody, warehouseId, SharedPrefManager.getInstance().getAlgoSpecificVariantId() >= 0 ? SharedPrefManager.getInstance().getAlgoSpecificVariantId() : null).enqueue(new mostSoldProductResponse(myMedicines, "/CustomerService/callElasticSearch"));
            } catch (Exception e) {
                ordersApi.getPillReminderData("application/json", getUserAccessToken(), SharedPrefManager.getInstance().getLoggedInUserId(), String.valueOf(patientId)).enqueue(new getPillReminderDataResponse());
            }


        }
    }

    /**
     * Handles saving the payment method chosen in PaymentOptionActivity; on success the chain
     * reruns from order details so the card and amounts refresh.
     */
    public class getPaymentSelectionMethodResponse implements Callback<ResponseBody> {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            showProgressBar(true);
            if (response.isSuccessful()) {
                // The search step only adds to these static totals, so they are zeroed before the
                // rerun to avoid counting the order twice.
                availableMedCount = 0;
                couldHaveSaved = 0;
                ordersApi.getOrderDetails("application/json", getUserAccessToken(), orderId).enqueue(new getOrderDetailsServiceResponse("/CustomerService/getOrderDetails"));
            } else {
                CommonFunc.sendApiErrorOrDelayLog(OrderStatusActivity.this, response.raw().code(), CommonFunc.getEndPoint(response),
                        (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.ORDER_STATUS.toString().toLowerCase());
            }
            hideProgressBar();
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            hideProgressBar();
            Constants.dialogOneButtons(OrderStatusActivity.this, getString(R.string.txtAlert), getString(R.string.txtPleaseCheckYourInternet), getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION, () -> {
                return null;
            });
        }
    }


    /**
     * Fifth step: stores search hits for the fragment and bottom sheet, counts replaceable
     * products and possible savings to drive the savings banner, fills item arrays for the payment
     * screen, and always moves on to pill-reminder data.
     */
    public class mostSoldProductResponse implements Callback<ResponseBody> {

        public mostSoldProductResponse(ArrayList<MyMedicine> myMedicines, String endPoint) {
        }

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            try {
                if (response.isSuccessful()) {
                    if (((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000) > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                        CommonFunc.sendApiErrorOrDelayLog(OrderStatusActivity.this, response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, "",
                                CommonFunc.ClickedOnPage.ORDER_STATUS.toString().toLowerCase());
                    }
                    JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);

                    if (jsonObject != null) {
                        HintModel hintModel = new Gson().fromJson(jsonObject.toString(), HintModel.class);
                        // Hits are stored on OrderDetailsFragment, where the modification log
                        // bottom sheet and the order details tab read them.
                        OrderDetailsFragment.searchMedicineHintResultModels = hintModel.getHits().getHits();


                        ArrayList<ProductSubsMappingList> productSubsMappingLists = orderDetailsMain.getProductSubsMappingList();
                        int totalSubs = 0;
                        for (int i = 0; i < productSubsMappingLists.size(); i++) {
                            boolean isOriginalAvailable;
                            boolean orgAvailable = productSubsMappingLists.get(i).isOrgAvailable();
                            boolean disabled = productSubsMappingLists.get(i).isDisabled();
                            boolean coldChain = productSubsMappingLists.get(i).isOrgColdStorage();
                            boolean isColdChainDisabled = productSubsMappingLists.get(i).isColdChainDisabled();
                            int originalQuantity = productSubsMappingLists.get(i).getOrgQuantity();
                            String productCode = productSubsMappingLists.get(i).getOrgProductCd();
                            double mrp = productSubsMappingLists.get(i).getOrgMrp();
                            // Selling price is MRP less the percent discount, e.g. MRP 150 at 20
                            // off gives 120.
                            double sellingPrice = ((100 - productSubsMappingLists.get(i).getOrgDiscount()) / 100) * mrp;
                            // A product counts toward availableMedCount when disabled and
                            // cold-chain with cold chain not disabled and quantity above 0; when
                            // disabled, not cold-chain, with quantity above 0 and the original
                            // unavailable; or when enabled with quantity above 0, the original
                            // available, and cold chain not disabled. Everything else is skipped.
                            if (disabled) {
                                if (coldChain) {
                                    if (isColdChainDisabled || originalQuantity <= 0) {
                                        isOriginalAvailable = true;
                                    } else {
                                        availableMedCount++;
                                        isOriginalAvailable = false;
                                    }
                                } else if (originalQuantity <= 0 || orgAvailable) {
                                    isOriginalAvailable = true;
                                } else {
                                    availableMedCount++;
                                    isOriginalAvailable = false;
                                }
                            } else if ((!coldChain || isColdChainDisabled || originalQuantity <= 0 || !orgAvailable)
                                    && (coldChain || originalQuantity <= 0 || !orgAvailable)) {
                                isOriginalAvailable = true;
                            } else {
                                availableMedCount++;
                                isOriginalAvailable = false;
                            }

                            if (!isOriginalAvailable) {
                                for (SearchMedicineHintResultModel resultModel : OrderDetailsFragment.searchMedicineHintResultModels
                                ) {

                                    // A hit whose original and substitute codes differ and that
                                    // matches this product counts toward totalSubs unless the
                                    // customer kept the original; each such hit adds one.
                                    if (!resultModel.get_source().getOriginal_product_code().equals(resultModel.get_source().getSubs_product_code())
                                            && productCode.equals(resultModel.get_source().getOriginal_product_code())) {
                                        try {
                                            if (!productSubsMappingLists.get(i).isCxKeepOriginal()) {
                                                totalSubs++;
                                                // Example: own price 120, substitute 60 for a
                                                // recommended quantity of 2 gives 30 each; with
                                                // getMedicineCount 2 the saving is 120 - 60 = 60. A
                                                // pack string that does not parse skips the saving,
                                                // though the hit is already counted.
                                                couldHaveSaved = couldHaveSaved + (sellingPrice - (resultModel.get_source().getSubs_selling_price() / resultModel.get_source().getSub_recommended_qty()) *
                                                        (CommonFunc.getMedicineCount(Float.parseFloat(resultModel.get_source().getOriginal_pack()), Float.parseFloat(resultModel.get_source().getSubs_pack()), originalQuantity)));
                                            }

                                        } catch (Exception e) {

                                        }

                                    }
                                    // Any hit for a counted product flagged subs_found sets
                                    // isSubAvailable, which switches the delivery threshold used
                                    // in payment bills.
                                    if (productCode.equals(resultModel.get_source().getOriginal_product_code())) {
                                        if (resultModel.get_source().isSubs_found()) {
                                            isSubAvailable = true;
                                        }
                                    }
                                }
                            }
                        }

                        // The banner shows only when every counted product has a substitute hit
                        // and the saving is at least 50, e.g. 2 counted, 2 substitutes, 75 saved;
                        // partial or zero substitution hides it and zeroes the saving.
                        if (totalSubs == availableMedCount && couldHaveSaved >= 50) {
                            allSubsOpted = false;
                            clSavedExtra.setVisibility(View.VISIBLE);
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            builder.append("Oops! You could have saved ");
                            // Size and bold spans start at finalSavedCost, the length of the
                            // lead-in text, so that text stays plain.
                            int finalSavedCost = builder.length();
                            builder.append("₹").append(CommonFunc.getNumberFormat().format(couldHaveSaved));
                            builder.setSpan(new RelativeSizeSpan(1.1f), finalSavedCost, builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            builder.setSpan(new StyleSpan(Typeface.BOLD), finalSavedCost, builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            builder.append(" extra by opting for substitute");
                            tvExtraSavings.setText(builder);
                        } else if (totalSubs > 0 && availableMedCount > totalSubs) {
                            partialSubsAdded = true;
                            couldHaveSaved = 0f;
                            clSavedExtra.setVisibility(View.GONE);
                        } else if (totalSubs == 0) {
                            allSubsOpted = true;
                            couldHaveSaved = 0f;
                            clSavedExtra.setVisibility(View.GONE);
                        } else {
                            clSavedExtra.setVisibility(View.GONE);
                            couldHaveSaved = 0f;
                        }

                        if (productSubsMappingLists.size() > 0) {
                            productIds = new String[productSubsMappingLists.size()];
                            noOfItems = productSubsMappingLists.size();
                            productNames = new String[productSubsMappingLists.size()];
                            for (int i = 0; i<productSubsMappingLists.size(); i++) {
                                // Concatenating with "" turns a null code or name into the text
                                // "null" rather than failing.
                                productIds[i] = productSubsMappingLists.get(i).getOrgProductCd() + "";
                                productNames[i] = productSubsMappingLists.get(i).getOrgMedName() + "";
                                // isRxRequired becomes true once any item needs a prescription and
                                // is not cleared for later items.
                                if(!isRxRequired){
                                    isRxRequired = productSubsMappingLists.get(i).isOrgRxRequired();
                                }
                            }
                        }
                    }
                } else {
                    CommonFunc.sendApiErrorOrDelayLog(OrderStatusActivity.this, response.raw().code(), CommonFunc.getEndPoint(response),
                            (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, CommonFunc.getErrorMessage(response),
                            CommonFunc.ClickedOnPage.ORDER_STATUS.toString().toLowerCase());
                }

            } catch (Exception e) {

            }

            // Called after success, failure or any exception above, so the chain always reaches
            // pill-reminder data and the tabs.
            ordersApi.getPillReminderData("application/json", getUserAccessToken(), SharedPrefManager.getInstance().getLoggedInUserId(), String.valueOf(patientId)).enqueue(new getPillReminderDataResponse());
        }

        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            ordersApi.getPillReminderData("application/json", getUserAccessToken(), SharedPrefManager.getInstance().getLoggedInUserId(), String.valueOf(patientId)).enqueue(new getPillReminderDataResponse());
        }
    }

    /**
     * Last step: caches reminder data when available, then on success or failure builds the tabs,
     * requests the order video, ends the loading state and shows the bottom pay area.
     */
    public class getPillReminderDataResponse implements Callback<ResponseBody> {
        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                getPillReminderDataResponse = Constants.getJsonResponseFromRaw(response);
            }

            setupTabData();
            dashboardApi.getOrderStatusVideo("application/json", getUserAccessToken(), orderId, "app").enqueue(new getOrderStatusVideoResponse("/CustomerService/videoOrderStatus"));
            hideProgressBar();
            clBottomPay.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            setupTabData();
            dashboardApi.getOrderStatusVideo("application/json", getUserAccessToken(), orderId, "app").enqueue(new getOrderStatusVideoResponse("/CustomerService/videoOrderStatus"));
            hideProgressBar();
            clBottomPay.setVisibility(View.VISIBLE);
        }
    }

    public static boolean statusEventTriggered;

    /**
     * Second step: caches tracking data, marks payment done when a paymentTime is present, reads
     * the reorder flag, and always requests order details next.
     */
    public class getOrderStatusServiceResponse implements Callback<ResponseBody> {

        public getOrderStatusServiceResponse(String endPoint) {
        }

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                if (((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000) > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                    CommonFunc.sendApiErrorOrDelayLog(OrderStatusActivity.this, response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, "",
                            CommonFunc.ClickedOnPage.ORDER_STATUS.toString().toLowerCase());
                }
                getOrderStatusResponse = Constants.getJsonResponseFromRaw(response);

                if (getOrderStatusResponse.has("orderTracking")) {
                    try {
                        JSONObject trackingObject = getOrderStatusResponse.getJSONObject("orderTracking");
                        if (trackingObject.has("paymentTime")) {
                            // paymentTime counts only when it is neither empty nor the text
                            // "null"; isPaymentDone then keeps the payment card hidden.
                            if ((!trackingObject.getString("paymentTime").equals("null")) && (!trackingObject.getString("paymentTime").equals("")))
                            {
                                isPaymentDone = true;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                if (getOrderStatusResponse.has("isReorder")) {
                    try {
                        isReorder = getOrderStatusResponse.getBoolean("isReorder");
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            } else {
                Constants.ErrorCode(response, OrderStatusActivity.this, "");
                CommonFunc.sendApiErrorOrDelayLog(OrderStatusActivity.this, response.raw().code(), CommonFunc.getEndPoint(response),
                        (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.ORDER_STATUS.toString().toLowerCase());
            }
            // Sent even after an unsuccessful status response; the order-details step then fails
            // on the missing tracking data and shows Error(23).
            ordersApi.getOrderDetails("application/json", getUserAccessToken(), orderId).enqueue(new getOrderDetailsServiceResponse("/CustomerService/getOrderDetails"));
        }

        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            clMainContainer.setVisibility(View.GONE);
            Constants.dialogOneButtons(OrderStatusActivity.this, getString(R.string.txtAlert), getString(R.string.txtPleaseCheckYourInternet), getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION, () -> {
                // Unlike the other failure dialogs, confirming this one recreates the activity to
                // retry the whole load.
                recreate();
                return null;
            });
        }
    }

    /**
     * Uses the first video of the response for the floating gif and the banner; an empty list
     * throws and is swallowed, so neither appears.
     */
    public class getOrderStatusVideoResponse implements Callback<ResponseBody> {

        public getOrderStatusVideoResponse(String endPoint) {
        }

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.isSuccessful()) {

                try {
                    JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                    OrderStatusVideoMain orderStatusVideoMain = new Gson().fromJson(String.valueOf(jsonObject), OrderStatusVideoMain.class);
                    videoGifUrl = orderStatusVideoMain.getArray().get(0).gifUrl;
                    videoUrl = orderStatusVideoMain.getArray().get(0).videoUrl;
                    thumbNailUrl = orderStatusVideoMain.getArray().get(0).thumbnailUrl;
                    videoId = orderStatusVideoMain.getArray().get(0).getVideoFaqId();
                    videoName = orderStatusVideoMain.getArray().get(0).getTitle();
                    Glide.with(getApplicationContext()).load(videoGifUrl).into(imageViewGif);
                    // On a first open the floater appears after 5 seconds and the banner is
                    // hidden; otherwise the floater stays hidden and the banner shows the
                    // thumbnail when one is given.
                    if (!isOrderOpenFirstTime) {
                        //display gif video after 5 seconds once the page gets loaded
                        new Handler(Looper.getMainLooper()).postDelayed(this::showVideoFloater, 5000);

                        OrderStatusFragment.clVideoBannerView.setVisibility(View.GONE);
                    } else {
                        frameParentVideoGif.setVisibility(View.GONE);
                        if (thumbNailUrl != null) {
                            OrderStatusFragment.clVideoBannerView.setVisibility(View.VISIBLE);
                            Glide.with(getApplicationContext()).load(thumbNailUrl).into(OrderStatusFragment.ivVideoGif);
                        } else {
                            OrderStatusFragment.clVideoBannerView.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            } else {
                CommonFunc.sendApiErrorOrDelayLog(OrderStatusActivity.this, response.raw().code(), CommonFunc.getEndPoint(response),
                        (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, CommonFunc.getErrorMessage(response),
                        CommonFunc.ClickedOnPage.ORDER_STATUS.toString().toLowerCase());
            }
        }

        public void showVideoFloater() {
            // Saving the row makes the next onCreate find it, so later opens of this order show
            // the banner instead of the floater.
            frameParentVideoGif.setVisibility(View.VISIBLE);
            //Insert Order Id to appDao.
            AppController.getInstance().getAppDao().insertSaveVideoFAQ(new SaveVideoFAQ(0L, Long.parseLong(orderId), String.valueOf(patientId)));
            // The impression event carries video id, name and order id; a failure while sending is
            // printed and ignored.
            if (videoName != null) {
                try {
                    String videoIdText=String.valueOf(videoId);
                    JSONObject eventProperties = new JSONObject();
                    eventProperties.put("video_id", videoIdText);
                    eventProperties.put("video_name", videoName);
                    eventProperties.put("order_id", orderId);
                    mixPanelEvent.sendMixPanelEvent("video_floater_impression", eventProperties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            clMainContainer.setVisibility(View.GONE);
            Constants.dialogOneButtons(OrderStatusActivity.this, getString(R.string.txtAlert), getString(R.string.txtPleaseCheckYourInternet), getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION, () -> {
                return null;
            });
        }
    }


    /**
     * Shows the spinner and hides the floating video; passing true also hides the main content,
     * false keeps it visible under the spinner.
     */
    public static void showProgressBar(boolean isOrderStatusFragment) {
        frameParentVideoGif.setVisibility(View.GONE);
        clProgressBar.setVisibility(View.VISIBLE);
        if (!isOrderStatusFragment) {
            clMainContainer.setVisibility(View.VISIBLE);
        } else {
            clMainContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Always restores the main content, whichever mode showProgressBar used.
     */
    public static void hideProgressBar() {
        clProgressBar.setVisibility(View.GONE);
        clMainContainer.setVisibility(View.VISIBLE);
    }

    public static TextView tvSavedAmount, tvExtraSavings;

    @Override
    public void onDestroy() {
        super.onDestroy();
        orderStatusActivity = null;

    }


    @Override
    public void onOrderCancelled(boolean cancelled) {
        if (cancelled) {
            SharedPrefManager.getInstance().setRefreshOrder(cancelled);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (reloadData) {
            availableMedCount = 0;
            couldHaveSaved = 0;
            couponDiscountAmount = 0;
            processingFee = 0;
            cashbackActiveAfterDeliveryDays = 0;
            tmCash = 0;
            tmCredit = 0;
            tmCashback = 0;
            getAllPatientsOrderDetailsResponse = null;
            getOrderStatusResponse = null;
            getOrderDetailsResponse = null;
            getPillReminderDataResponse = null;
            isOrderModification = false;
            showProgressBar(true);
            // An empty orderId is reread from the intent, covering an intent whose orderId extra
            // was skipped in onCreate.
            if (orderId.equals(""))
                orderId = getIntent().getStringExtra("orderId");
            isOrderStatus58Exists = false;
            ordersApi.getAllPatientsOrderDetails("application/json", getUserAccessToken(), orderId).enqueue(new getAllPatientsOrderDetailsServiceResponse("/OrderManagementService/getAllPatientsOrderDetails"));
            bsPayIcon.setVisibility(View.GONE);
            bsPayNoIcon.setVisibility(View.GONE);
            // Cleared at once, so later resumes skip reloading until reloadData is set true again;
            // being public and static, it can be set from outside.
            reloadData = false;
        }
    }

    @Override
    public void updateReminderDate(String date, boolean isEdit, int frequency, int reminderId, String timeSlot) {
        if (isEdit) {
            OrderStatusFragment.frequency = frequency;
            OrderStatusFragment.clReminderCard.setVisibility(View.GONE);
            OrderStatusFragment.clEditReminderCard.setVisibility(View.VISIBLE);
            OrderStatusFragment.tvEditReminderDate.setText(CommonFunc.strDDMMYYYY_To_DDMMMYYYY(date));
            OrderStatusFragment.reminderDate = date;
            OrderStatusFragment.reminderId = reminderId;
            viewBelowOrderId.setVisibility(View.GONE);

        } else {
            OrderStatusFragment.clEditReminderCard.setVisibility(View.GONE);
            OrderStatusFragment.clReminderCard.setVisibility(View.VISIBLE);
            viewBelowOrderId.setVisibility(View.GONE);
            OrderStatusFragment.tvReceiveCallPatientName.setText(new StringBuilder().append("Receive reminder call for ").append(patientName).append("’s next order").toString());

        }
    }

    @Override
    public void onSuccessHit() {
    }

    /**
     * Returning false leaves events unconsumed; this listener is replaced on frameParentVideoGif
     * by the dragging one set later in onCreate.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }

    /**
     * amount and fontsSize arrive as the discounted item total and the screen payable amount, and
     * fill those slots of the bill. The screen opens only when status 58 is in tracking or the
     * current status is 60 or 66; otherwise a toast explains payment is not yet available.
     */
    public void onSelectPaymentModeClick(double amount, double fontsSize, PaymentInfo paymentInfo, View view) {
        if (isOrderStatus58Exists || orderDetailsMain.getOrderStatus().getSerialId() == 60 || orderDetailsMain.getOrderStatus().getSerialId() == 66) {
            CartBillDetailsModel cartBillDetailsModel = new CartBillDetailsModel(OrderDetailsFragment.mxTotalMrp, OrderDetailsFragment.mxTotalDiscount, orderDetailsMain.finalCalcAmt.packagingCharge, orderDetailsMain.finalCalcAmt.deliveryCharge, orderDetailsMain.finalCalcAmt.totalAmount, orderDetailsMain.finalCalcAmt.tmCash, orderDetailsMain.finalCalcAmt.tmCredit, getPayableAmount(), couponCodeName, couponDiscountAmount, orderDetailsMain.finalCalcAmt.subsMrp, amount, isSubAvailable ? SharedPrefManager.getInstance().getDeliveryOnAmountSubs() : SharedPrefManager.getInstance().getDeliveryOnAmount(), fontsSize);
            // The last method sent here is lastPaymentMethod, unlike the change flow, and the pin
            // code is sent as text, "null" when absent; getAddressDetails needs cached order
            // details.
            Intent intent = new Intent(this, PaymentOptionActivity.class).putExtra("last_selected_payment_method", paymentInfo.lastPaymentMethod == null ? "" : paymentInfo.lastPaymentMethod)
                    .putExtra("last_selected_payment_method_id", paymentInfo.getPaymentMethodId())
                    .putExtra("patientId", SharedPrefManager.getInstance().getPatientId())
                    .putExtra("clicked_on_page", "OrderStatus")
                    .putExtra("page_section", "select_payment_mode")
                    .putExtra("isPaymentSpecificCoupon", paymentInfo.isPaymentSpecificCouponApplied)
                    .putExtra("include_cod", false)
                    .putExtra("bill_details", cartBillDetailsModel)
                    .putExtra("orderId", orderId)
                    .putExtra("paymentMode", orderDetailsMain.getPaymentMode().getSerialId())
                    .putExtra("payable_amount_text", true)
                    .putExtra("patientType", patientType)
                    .putExtra("patientAge", patientAge)
                    .putExtra("patientGender", patientGender)
                    .putExtra("couponAppliedName", couponCodeName)
                    .putExtra("shippingCity", "" + getAddressDetails().getCityName())
                    .putExtra("shippingState", "" + getAddressDetails().getStateName())
                    .putExtra("shippingPinCode", "" + getAddressDetails().getPincode())
                    .putExtra("addressType", "" + getAddressDetails().getAddressType())
                    .putExtra("itemNames", productNames)
                    .putExtra("noOfItems",noOfItems)
                    .putExtra("productIds",productIds)
                    .putExtra("rxRequired", isRxRequired)
                    .putExtra("is_reorder", isReorder)
                    .putExtra("currentOrderStatus", Constants.getStatusNameFromId(OrderDetailsFragment.currentOrderStatus))
                    .putExtra("currentOrderStatusId", OrderDetailsFragment.currentOrderStatus);
            startActivityForResult(intent, 124);
        } else {
            CommonFunc.showCustomToastMessage(this, getString(R.string.available_once_order_msg));
        }
    }

}
