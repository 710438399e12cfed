/*
 * Renders one order's progress timeline from responses that the hosting OrderStatusActivity has
 * already stored in static JSON fields. onCreateView binds the views and click handlers, then
 * calls setOrderDetails, setOrderStatus and updateStatus in that order. The first two copy the
 * status id, payment mode, doctor-call flags, payment time and delivery details into fields, and
 * updateStatus reads those fields to decide which stage cards, progress lines and upcoming steps
 * show. From this screen the user can switch to cash on delivery through OrdersApi, open Payment,
 * request a doctor call back through HomeViewModel, track the parcel and set pill reminders. Many
 * values travel through static fields of OrderDetailsFragment and OrderStatusActivity.
 */
package com.nordevel.truemeds.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.nordevel.truemeds.API.OrdersApi;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.OrderStatusActivity;
import com.nordevel.truemeds.View.Payment;
import com.nordevel.truemeds.View.VideoPlayerActivity;
import com.nordevel.truemeds.View.WebBrowser;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.bottomsheet.AddAlternateNumberBottomSheet;
import com.nordevel.truemeds.bottomsheet.DoctorDetailsBottomSheet;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.model.orderstatus.AddressDetails;
import com.nordevel.truemeds.model.orderstatus.DeliveryStatusMain;
import com.nordevel.truemeds.model.orderstatus.MyMedicine;
import com.nordevel.truemeds.model.orderstatus.OrderDetailsMain;
import com.nordevel.truemeds.model.orderstatus.OrderStatusDelivery;
import com.nordevel.truemeds.model.orderstatus.OrderStatusMain;
import com.nordevel.truemeds.model.ordertrack.LiveOrder;
import com.nordevel.truemeds.mvvm.callback.PillReminderCallback;
import com.nordevel.truemeds.mvvm.dao.TruemedsDao;
import com.nordevel.truemeds.mvvm.data.PillReminderBSMixpanelModel;
import com.nordevel.truemeds.mvvm.data.PillReminderResponse;
import com.nordevel.truemeds.mvvm.data.cart.CartBillDetailsModel;
import com.nordevel.truemeds.mvvm.data.mixpanel.MxPaymentData;
import com.nordevel.truemeds.mvvm.entity.PillReminder;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.EditPillReminderBottomSheet;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.EditPillReminderDBottomSheet;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.PillReminderBottomSheet;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.DateFormatter;
import com.nordevel.truemeds.utils.EventManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A plain Fragment whose host must implement PillReminderCallback. Fields marked static belong to
 * the class rather than to one instance. So reminderDate, reminderId, frequency, savingAmount,
 * pageSection and the static view references are overwritten by whichever instance ran last, and
 * they keep their values after that instance's view is gone.
 */
public class OrderStatusFragment extends Fragment {

    /**
     * Order and shipping details filled by setOrderDetails. orderId comes from the three-argument
     * constructor and is parsed as a long by the call-me, pay-now and reminder code, so it must
     * hold digits. productName is only ever appended to, starting from the empty string.
     * eddForPaymentPending is the raw "edd" string from the patient-order JSON, while edd comes
     * from the deserialized OrderStatusMain.
     */
    public String orderId = "", paymentMode = "", edd = "", productName = "", eddForPaymentPending = "", patientName = "", patientRelation = "", shippingPincode = "", shippingCity = "", shippingState = "", addressType = "";
    /**
     * Filled from the shipment summary of the status 66 and 60 entries in setOrderStatus. An empty
     * string makes the dispatched layouts hide the courier and tracking-id rows, and for statuses
     * 59 and 66 it shows a holding message in place of the courier name.
     */
    public String deliveryPartner = "", trackingId = "";
    /**
     * Static, so the most recent constructor call decides it for every instance. It is sent with
     * the order-status-viewed event in onResume.
     */
    public static String pageSection ="";
    /**
     * Null until setOrderDetails finds the key. A literal "null" string from the JSON is turned
     * into an empty string before the code decides which alternate-number row to show.
     */
    public String alternateNumber;
    /**
     * Static reminder frequency. It is written by the pill-reminder response in setOrderStatus and
     * by the SetNextDateCallBack of the variant D sheet, then passed back to the next sheet and to
     * the analytics payload.
     */
    public static int frequency;
    /**
     * Id of the first patient in the patient-order record; it stays 0 if setOrderDetails fails
     * before reaching it.
     */
    public int patientId = 0;

    /**
     * Static page name, sent as the first argument of the order-status-viewed event in onResume.
     */
    public static String clicked_on_page = "my_orders";
    /**
     * Delivery partner details from setOrderStatus, passed to WebBrowser along with the tracking
     * URL. In updateStatus, status 60 with an empty contact is drawn as dispatched rather than out
     * for delivery, unless a status 275 entry set isOutForDelivery.
     */
    public String deliveryPartnerName = null;
    public String deliveryPartnerContact = "";
    /**
     * Epoch milliseconds of the last status change. A value of 0 makes orderInProcessing skip both
     * the stage label and its Order_Processing event.
     */
    public Long modifiedOn = 0L;
    public AppCompatTextView tvTrackOutForDeliveryOrderHere, tvTrackYourOrder, tvViewDoctorDetails, textCompleteDrCallMsg, textCompleteDrCallTimeLimit, textEstimatedDeliveryForMissedCall, tvRequestCallBack, tvFreeMissedCall, tvEditNumber, tvOrderPlaceTime, tvPharmacistCall, tvPharmacistTime, tvDoctorConsult, tvDoctorConsultTime, tvPaymentDone, tvPaymentDoneTime, tvOrderProcessed, tvOrderProcessedTime, tvDeliveryPartnerName, tvPartnerContactNumber, tvOrderDispatchedTime;
    public OrdersApi ordersApi;
    /**
     * doctorCutOffTime is an epoch value from the status response and feeds every time-window
     * check. currentTimeStamp holds the server time when the device clock is off by two minutes or
     * more, otherwise the device time.
     */
    public Long doctorCutOffTime = 0L, currentTimeStamp = 0L;
    /**
     * Flags set by setOrderDetails and setOrderStatus and read by updateStatus. isDoctorCall
     * starts true and is only ever cleared, either by a NO_DOCTOR_CALL workflow value or by a
     * missing, empty or "null" drCallTime. isPaymentDone is set from a non-empty paymentTime.
     * isRxRequired ends up holding the last product's orgRxRequired value from the savings loop.
     */
    public boolean isPaymentDone = false, isDoctorCall = true, isDoctorCallMissed = false, isCallBackRequested = false, isRxRequired = false, disableBtnCod = false,isOutForDelivery=false,isReorder=false;
    /**
     * Display strings from getOrderStatusFormattedTime for each status id, empty until an entry
     * with a non-zero time is seen. statusID1Time is taken from the first entry in the list with a
     * non-zero date, whatever that entry's id, and is also handed to PillReminderBottomSheet.
     */
    public String statusID1Time = "", statusID39Time = "", statusID58Time = "", statusID142Time = "", statusID60Time = "", statusID66Time = "";
    /**
     * Formatted payment time, set in setOrderStatus and shown by updateStatus only when
     * isPaymentDone is true.
     */
    public String paymentDoneTime = "";

    /**
     * Static view references bound in onCreateView. Being static, they point at the views of the
     * latest instance that created its view.
     */
    public static AppCompatTextView tvAddAlternateNo,tvAlternateNo,tvEditReminderDate,tvReceiveCallPatientName;
    /**
     * Timeline icons and card shadows. A group named with a Future...After... suffix is the set of
     * upcoming-step markers drawn below one in-progress card. For example, the ...AfterPharmacist
     * set is made visible together with clPharmacistInProgress for statuses 1, 2 and 81.
     */
    public AppCompatImageView ivDeliveryTracking, ivTracking, ivBeingProcessedCardShadow, ivOutForDeliveryCardShadow, ivPaymentPendingCardShadow, ivOrderDispatchedCardShadow, ivLoader, imageViewBlueTick, ivDoctorCallPendingCardShadow, ivDoctorImage, ivPharmacistCallPendingCardShadow, ivPharmacistImage, ivSuccessPharmacist, ivSuccessDrConsultation, ivBlueForwardArrow, ivSuccessPaymentDone, ivSuccessOrderProcessed, ivSuccessOrderDispatched, ivBlueDrConsultFuture, ivBlueRoundOrderProcessedFutureAfterPharmacist, ivBlueRoundOrderDispatchedFutureAfterPharmacist, ivBlueRoundOutForDeliveryFutureAfterPharmacist, ivBlueRoundPaymentPendingFutureAfterPharmacistCall, ivBlueRoundPaymentPendingFutureAfterDrConsultInProgress, ivBlueRoundOutForDeliveryFutureAfterProcessed, ivBlueRoundOrderDispatchedFutureAfterProcess, ivBlueRoundOrderProcessedFuture, ivBlueRoundPaymentPendingFuture, ivBlueRoundOrderDispatchedFuture, ivBlueRoundOutForDeliveryFuture, ivBlueRoundOutForDeliveryFutureAfterPaymentInProgress, ivBlueRoundOrderDispatchedFutureAfterPaymentInProgress, ivBlueRoundOutForDeliveryFutureAfterDispatched;
    /**
     * Kept so that setOrderStatus can skip opening a second reminder sheet while this one's dialog
     * is still showing.
     */
    public PillReminderBottomSheet bottomSheet;
    /**
     * Set from the order-details JSON in onPayNowClicked; setOrderDetails uses a local variable of
     * the same name instead.
     */
    public OrderDetailsMain orderDetailsMain;
    public ConstraintLayout clAltNumber;
    public static ConstraintLayout clSaveAlternateNo;
    public ConstraintLayout clOrderProcessMain;
    /**
     * In-progress stage cards, shown by updateStatus and its helpers according to
     * currentOrderStatus. setOrderStatus can also show the payment-pending and dispatched cards
     * together when status 58 precedes a status of 60 or 66.
     */
    public ConstraintLayout clPharmacistInProgress, clOutForDeliveryInProgress, clPaymentPendingInProgress, clOrderIsBeingProcessedInProgress, clDoctorConsultInProgress, clDoctorMissedCall,clOrderDispatchedInProgress;
    /**
     * Vertical progress segments between timeline steps. setOrderStatus re-anchors
     * viewProgressTowardsOrderDispatchedInProgress at run time with a ConstraintSet, so its
     * position depends on payment state.
     */
    public View viewProgressTowardsPharmacistComplete, viewProgressTowardsDrConsultComplete, viewProgressTowardsPaymentDone, viewProgressTowardsOrderProcessed, viewProgressTowardsOrderDispatched, viewProgressTowardsPharmacist, viewProgressTowardsDrConsultFuture, viewProgressTowardsOrderProcessedFutureAfterPharmacist, viewProgressTowardsOrderDispatchedFutureAfterPharmacist, viewProgressTowardsOutForDeliveryFutureAfterPharmacist, viewProgressTowardsPaymentPendingFutureAfterPharmacistCall, viewProgressTowardsPaymentPendingFutureAfterDrConsultInProgress, viewProgressTowardsOutForDelivery, viewProgressTowardsDrConsultInProgress, viewProgressTowardsOutForDeliveryFutureAfterProcessed, viewProgressTowardsOrderDispatchedFutureAfterProcessed, viewProgressTowardsOrderProcessedFuture, viewProgressTowardsPaymentPendingFuture, viewProgressTowardsOrderDispatchedFuture, viewProgressTowardsOutForDeliveryFuture, viewProgressTowardsOrderBeingProcessedInProgress, viewProgressTowardsPaymentInProgress, viewProgressTowardsOutForDeliveryFutureAfterPaymentInProgress, viewProgressTowardsOutForDeliveryFutureAfterDispatched, viewProgressTowardsOrderDispatchedFutureAfterPaymentInProgress, viewProgressTowardsOrderDispatchedInProgress;
    public View view;
    public Typeface typefaceBold;
    /**
     * Tracking page URL from the status response. The two tracking links are visible only when it
     * is non-empty, so a null here is never sent to WebBrowser from a visible link.
     */
    public String clickPostTrackingUrl;
    /**
     * The WorkflowStatusId object from the patient-order record. An empty object replaces it when
     * the key holds something that is not an object.
     */
    public JSONObject workflowStatusId;
    /**
     * Stays -1 until setOrderDetails reads the status serial id, or falls back to 39 when the id
     * is missing. The video banner also uses it to choose between its two videos.
     */
    public int currentOrderStatus = -1;

    public static AppCompatImageView ivVideoGif;
    public AppCompatTextView textEstimatedDeliveryForPaymentPending, tvDrConsultFuture, tvOrderIsBeingProcessedFutureAfterPharmacist, tvOrderDispatchedFutureAfterPharmacist, tvOutForDeliveryFutureAfterPharmacist, tvEstimatedDateFutureAfterPharmacist, tvPaymentPendingFutureAfterPharmacistCall, tvPaymentPendingFutureAfterDrConsultInProgress, tvOutForDeliveryFutureAfterProcessed, tvEstimatedDateFutureAfterProcessed, tvOrderDispatchedFutureAfterProcess, tvPaymentPendingFuture, tvOrderIsBeingProcessedFuture, tvOrderDispatchedFuture, tvOutForDeliveryFuture, tvEstimatedDateFuture, tvOutForDeliveryFutureAfterPaymentInProgress, tvEstimatedDateFutureAfterPaymentInProgress, tvOrderDispatchedFutureAfterPaymentInProgress, tvOutForDeliveryFutureAfterDispatched, tvEstimatedDateFutureAfterDispatched, tvInProcessStage, tvRegMobileNo, textMakePaymentNow, textPaymentPendingTimeLimit, tvOrderDispatchedComplete, tvOrderDispatched, tvCourierName, tvCourierNameLabel, tvTrackingId, tvTrackingIdLabel;
    /**
     * btnCallMe starts the call-back request. btnCod and btnPayNow are hidden for experiment
     * variants B and C in both payment-pending layouts.
     */
    public Button btnCod, btnPayNow,btnCallMe;
    /**
     * Static reminder cards. clReminderCard offers to set a reminder and clEditReminderCard shows
     * the saved date; setOrderStatus makes one of them visible.
     */
    public static ConstraintLayout clVideoBannerView,clReminderCard,clEditReminderCard;
    /**
     * Savings figure set in setOrderDetails. It holds the substitution savings when any substitute
     * was accepted, otherwise the computed or server-provided total.
     */
    public static double savingAmount=0;
    /**
     * Reminder date string from the pill-reminder response or from a sheet callback. It is shown
     * through CommonFunc.strDDMMYYYY_To_DDMMMYYYY and passed as the existing date whenever a sheet
     * is opened for editing.
     */
    public static String reminderDate ="";
    /**
     * Set only when the pill-reminder response carries a non-zero id. It is handed to every
     * reminder sheet this class opens.
     */
    public static int reminderId;
    /**
     * The host activity, cast in onAttach and handed to every reminder sheet.
     */
    public PillReminderCallback pillReminderCallback;
    /**
     * Scoped to this fragment by ViewModelProvider. Its doctorCallMe request result comes back
     * through getDoctorCallMeResponse, which onCreateView observes.
     */
    public HomeViewModel mViewModel;
    /**
     * Clock value compared against the doctor cut-off: the hour, a dot and the minute, read as a
     * double. For example, 14:30 gives "14.30", which reads as 14.3. onCreate sets it from the
     * device, and setOrderStatus replaces it with server time when the two clocks differ by two
     * minutes or more.
     */
    public double currentHr = 0.0;
    public String currentTime = "";
    /**
     * resumeCount counts onResume calls. The first resume, which follows onCreateView, therefore
     * sends no viewed event.
     */
    public int hour_of_day = 0,resumeCount = 0;
    /**
     * Totals from finalCalcAmt, recomputed in setOrderDetails and onResume. The selling price is
     * the order value minus the discount, couponDiscountAmount, tmCash and tmCredit, plus
     * processingFee.
     */
    public double totalSellingPrice = 0.0, totalMrp = 0.0, totalDiscount = 0.0, totalDeliveryCharge = 0.0;
    /**
     * Local database access, taken from the AppController singleton when the instance is
     * constructed. It records that the reminder prompt was offered for an order, so the prompt is
     * not repeated.
     */
    public TruemedsDao appDao = AppController.getInstance().getAppDao();
    /**
     * elapsedRealtime of the last accepted click for each button, giving a one-second debounce.
     * Clicks at 5000 ms and 5600 ms differ by 600 ms, so the second one is ignored.
     */
    public long setReminderLastClick = 0;
    public long editRemindLastClick = 0;
    public long addAltNumLastClick = 0;
    /**
     * Pill-reminder data deserialized in setOrderStatus from the activity's response.
     */
    public PillReminderResponse pillReminderResponse;
    /**
     * Stores the order id and the static pageSection. Because pageSection is static, constructing
     * another instance changes it for this one too.
     */
    public OrderStatusFragment(String orderId,String whatsAppNo,String pageSection) {
        this.orderId = orderId;
        OrderStatusFragment.pageSection = pageSection;
    }

    /**
     * Used when the framework recreates the fragment. orderId then stays empty and pageSection
     * keeps whatever value the class last held.
     */
    public OrderStatusFragment() {
    }

    /**
     * Only delegates to the base class; no request code is handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Requires the host to implement PillReminderCallback. A host that does not fails at attach
     * time with a ClassCastException whose message is the host's toString followed by the cast
     * error, so the problem surfaces before any reminder sheet needs the callback.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            pillReminderCallback = (PillReminderCallback) context;
        }
        catch (ClassCastException e){
            throw new ClassCastException(context.toString()+e.getMessage());
        }
    }

    /**
     * Captures the device clock as currentHr for the doctor-call and payment time windows. It also
     * creates the view model before onCreateView observes it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Calendar calendar = Calendar.getInstance();
        // Midnight is mapped to hour 24 so that the night test currentHr >= 23 catches it. Take
        // 00:30 with a cut-off value of 14. An hour of 0 would give 0.3, which passes the second
        // window test because the cut-off is 13 or more and the time is before 23. As 24.3 it
        // fails that test and falls through to the night branch.
        if(calendar.get(Calendar.HOUR_OF_DAY) == 0){
            hour_of_day = 24;
        }else{
            hour_of_day = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        }
        // Get current time 9.00 am-> 9 + "." + 0 => 9.0
        currentTime = hour_of_day + "." + calendar.get(Calendar.MINUTE);
        // converting time to a number for comparison
        currentHr = Double.parseDouble(currentTime);
        // Must exist before onCreateView, which wires btnCallMe and the response observer to it.
        mViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // Clears the status shared with OrderDetailsFragment until setOrderDetails writes this
        // order's value.
        OrderDetailsFragment.currentOrderStatus = -1;
    }

    /**
     * Binds every timeline view, attaches click handlers, then fills the screen from the
     * activity's stored responses. The three fill methods mainly set views VISIBLE for the chosen
     * status and hide only a few. What finally shows therefore depends on each view's starting
     * visibility plus the branch that was taken.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_layout_order_status, container, false);
        typefaceBold = ResourcesCompat.getFont(view.getContext(), R.font.inter_bold);
        ProgressBar progressBar = view.findViewById(R.id.progressBar);
        clAltNumber = view.findViewById(R.id.clAltNumber);
        clSaveAlternateNo = view.findViewById(R.id.clSaveAlternateNo);
        clOrderProcessMain = view.findViewById(R.id.clOrderProcessMain);
        tvOrderPlaceTime = view.findViewById(R.id.tvOrderPlaceTime);
        viewProgressTowardsPharmacistComplete = view.findViewById(R.id.viewProgressTowardsPharmacistComplete);
        ivSuccessPharmacist = view.findViewById(R.id.ivSuccessPharmacist);
        tvPharmacistCall = view.findViewById(R.id.tvPharmacistCall);
        tvPharmacistTime = view.findViewById(R.id.tvPharmacistTime);
        viewProgressTowardsDrConsultComplete = view.findViewById(R.id.viewProgressTowardsDrConsultComplete);
        ivSuccessDrConsultation = view.findViewById(R.id.ivSuccessDrConsultation);
        tvDoctorConsult = view.findViewById(R.id.tvDoctorConsult);
        tvViewDoctorDetails = view.findViewById(R.id.tvViewDoctorDetails);
        tvDoctorConsultTime = view.findViewById(R.id.tvDoctorConsultTime);
        ivBlueForwardArrow = view.findViewById(R.id.ivBlueForwardArrow);
        ivSuccessPaymentDone = view.findViewById(R.id.ivSuccessPaymentDone);
        tvPaymentDone = view.findViewById(R.id.tvPaymentDone);
        viewProgressTowardsPaymentDone = view.findViewById(R.id.viewProgressTowardsPaymentDone);
        tvPaymentDoneTime = view.findViewById(R.id.tvPaymentDoneTime);
        viewProgressTowardsOrderProcessed = view.findViewById(R.id.viewProgressTowardsOrderProcessed);
        ivSuccessOrderProcessed = view.findViewById(R.id.ivSuccessOrderProcessed);
        tvOrderProcessed = view.findViewById(R.id.tvOrderProcessed);
        tvOrderProcessedTime = view.findViewById(R.id.tvOrderProcessedTime);
        viewProgressTowardsOrderDispatched = view.findViewById(R.id.viewProgressTowardsOrderDispatched);
        ivSuccessOrderDispatched = view.findViewById(R.id.ivSuccessOrderDispatched);
        tvOrderDispatchedComplete = view.findViewById(R.id.tvOrderDispatchedComplete);
        tvOrderDispatchedTime = view.findViewById(R.id.tvOrderDispatchedTime);
        viewProgressTowardsPharmacist = view.findViewById(R.id.viewProgressTowardsPharmacist);
        clPharmacistInProgress = view.findViewById(R.id.clPharmacistInProgress);
        ivPharmacistImage = view.findViewById(R.id.ivPharmacistImage);
        viewProgressTowardsDrConsultFuture = view.findViewById(R.id.viewProgressTowardsDrConsultFuture);
        ivBlueDrConsultFuture = view.findViewById(R.id.ivBlueDrConsultFuture);
        tvDrConsultFuture = view.findViewById(R.id.tvDrConsultFuture);
        viewProgressTowardsOrderProcessedFutureAfterPharmacist = view.findViewById(R.id.viewProgressTowardsOrderProcessedFutureAfterPharmacist);
        ivBlueRoundOrderProcessedFutureAfterPharmacist = view.findViewById(R.id.ivBlueRoundOrderProcessedFutureAfterPharmacist);
        tvOrderIsBeingProcessedFutureAfterPharmacist = view.findViewById(R.id.tvOrderIsBeingProcessedFutureAfterPharmacist);
        AppCompatTextView tvProductNameOrderProcessedAfterPharmacist = view.findViewById(R.id.tvProductNameOrderProcessedAfterPharmacist);
        viewProgressTowardsOrderDispatchedFutureAfterPharmacist = view.findViewById(R.id.viewProgressTowardsOrderDispatchedFutureAfterPharmacist);
        ivBlueRoundOrderDispatchedFutureAfterPharmacist = view.findViewById(R.id.ivBlueRoundOrderDispatchedFutureAfterPharmacist);
        tvOrderDispatchedFutureAfterPharmacist = view.findViewById(R.id.tvOrderDispatchedFutureAfterPharmacist);
        viewProgressTowardsOutForDeliveryFutureAfterPharmacist = view.findViewById(R.id.viewProgressTowardsOutForDeliveryFutureAfterPharmacist);
        ivBlueRoundOutForDeliveryFutureAfterPharmacist = view.findViewById(R.id.ivBlueRoundOutForDeliveryFutureAfterPharmacist);
        tvOutForDeliveryFutureAfterPharmacist = view.findViewById(R.id.tvOutForDeliveryFutureAfterPharmacist);
        tvEstimatedDateFutureAfterPharmacist = view.findViewById(R.id.tvEstimatedDateFutureAfterPharmacist);
        ivPharmacistCallPendingCardShadow = view.findViewById(R.id.ivPharmacistCallPendingCardShadow);
        viewProgressTowardsPaymentPendingFutureAfterPharmacistCall = view.findViewById(R.id.viewProgressTowardsPaymentPendingFutureAfterPharmacistCall);
        ivBlueRoundPaymentPendingFutureAfterPharmacistCall = view.findViewById(R.id.ivBlueRoundPaymentPendingFutureAfterPharmacistCall);
        tvPaymentPendingFutureAfterPharmacistCall = view.findViewById(R.id.tvPaymentPendingFutureAfterPharmacistCall);
        viewProgressTowardsOutForDelivery = view.findViewById(R.id.viewProgressTowardsOutForDelivery);
        clOutForDeliveryInProgress = view.findViewById(R.id.clOutForDeliveryInProgress);
        AppCompatTextView tvDeliveryPartnerLabel = view.findViewById(R.id.tvDeliveryPartnerLabel);
        tvDeliveryPartnerName = view.findViewById(R.id.tvDeliveryPartnerName);
        tvPartnerContactNumber = view.findViewById(R.id.tvPartnerContactNumber);
        AppCompatTextView tvProductNameOrderProcessed = view.findViewById(R.id.tvProductNameOrderProcessed);
        ivOutForDeliveryCardShadow = view.findViewById(R.id.ivOutForDeliveryCardShadow);
        ivDoctorCallPendingCardShadow = view.findViewById(R.id.ivDoctorCallPendingCardShadow);
        viewProgressTowardsDrConsultInProgress = view.findViewById(R.id.viewProgressTowardsDrConsultInProgress);
        clDoctorConsultInProgress = view.findViewById(R.id.clDoctorConsultInProgress);
        clDoctorMissedCall = view.findViewById(R.id.clDoctorMissedCall);
        ivDoctorImage = view.findViewById(R.id.ivDoctorImage);
        viewProgressTowardsPaymentPendingFutureAfterDrConsultInProgress = view.findViewById(R.id.viewProgressTowardsPaymentPendingFutureAfterDrConsultInProgress);
        ivBlueRoundPaymentPendingFutureAfterDrConsultInProgress = view.findViewById(R.id.ivBlueRoundPaymentPendingFutureAfterDrConsultInProgress);
        tvPaymentPendingFutureAfterDrConsultInProgress = view.findViewById(R.id.tvPaymentPendingFutureAfterDrConsultInProgress);
        textEstimatedDeliveryForMissedCall = view.findViewById(R.id.textEstimatedDeliveryForMissedCall);
        textCompleteDrCallMsg = view.findViewById(R.id.textCompleteDrCallMsg);
        textCompleteDrCallTimeLimit = view.findViewById(R.id.textCompleteDrCallTimeLimit);
        tvRequestCallBack = view.findViewById(R.id.tvRequestCallBack);
        tvFreeMissedCall = view.findViewById(R.id.tvFreeMissedCall);
        viewProgressTowardsOrderProcessedFuture = view.findViewById(R.id.viewProgressTowardsOrderProcessedFuture);
        ivBlueRoundOrderProcessedFuture = view.findViewById(R.id.ivBlueRoundOrderProcessedFuture);
        tvOrderIsBeingProcessedFuture = view.findViewById(R.id.tvOrderIsBeingProcessedFuture);
        viewProgressTowardsPaymentPendingFuture = view.findViewById(R.id.viewProgressTowardsPaymentPendingFuture);
        ivBlueRoundPaymentPendingFuture = view.findViewById(R.id.ivBlueRoundPaymentPendingFuture);
        tvPaymentPendingFuture = view.findViewById(R.id.tvPaymentPendingFuture);
        viewProgressTowardsOrderDispatchedFuture = view.findViewById(R.id.viewProgressTowardsOrderDispatchedFuture);
        ivBlueRoundOrderDispatchedFuture = view.findViewById(R.id.ivBlueRoundOrderDispatchedFuture);
        tvOrderDispatchedFuture = view.findViewById(R.id.tvOrderDispatchedFuture);
        tvOutForDeliveryFuture = view.findViewById(R.id.tvOutForDeliveryFuture);
        tvEstimatedDateFuture = view.findViewById(R.id.tvEstimatedDateFuture);
        ivBlueRoundOutForDeliveryFuture = view.findViewById(R.id.ivBlueRoundOutForDeliveryFuture);
        viewProgressTowardsOutForDeliveryFuture = view.findViewById(R.id.viewProgressTowardsOutForDeliveryFuture);
        ivBeingProcessedCardShadow = view.findViewById(R.id.ivBeingProcessedCardShadow);
        clOrderIsBeingProcessedInProgress = view.findViewById(R.id.clOrderIsBeingProcessedInProgress);
        viewProgressTowardsOrderBeingProcessedInProgress = view.findViewById(R.id.viewProgressTowardsOrderBeingProcessedInProgress);
        viewProgressTowardsOrderDispatchedFutureAfterProcessed = view.findViewById(R.id.viewProgressTowardsOrderDispatchedFutureAfterProcessed);
        ivBlueRoundOrderDispatchedFutureAfterProcess = view.findViewById(R.id.ivBlueRoundOrderDispatchedFutureAfterProcess);
        tvOrderDispatchedFutureAfterProcess = view.findViewById(R.id.tvOrderDispatchedFutureAfterProcess);
        viewProgressTowardsOutForDeliveryFutureAfterProcessed = view.findViewById(R.id.viewProgressTowardsOutForDeliveryFutureAfterProcessed);
        ivBlueRoundOutForDeliveryFutureAfterProcessed = view.findViewById(R.id.ivBlueRoundOutForDeliveryFutureAfterProcessed);
        tvOutForDeliveryFutureAfterProcessed = view.findViewById(R.id.tvOutForDeliveryFutureAfterProcessed);
        tvEstimatedDateFutureAfterProcessed = view.findViewById(R.id.tvEstimatedDateFutureAfterProcessed);
        clPaymentPendingInProgress = view.findViewById(R.id.clPaymentPendingInProgress);
        viewProgressTowardsPaymentInProgress = view.findViewById(R.id.viewProgressTowardsPaymentInProgress);
        viewProgressTowardsOrderDispatchedFutureAfterPaymentInProgress = view.findViewById(R.id.viewProgressTowardsOrderDispatchedFutureAfterPaymentInProgress);
        ivBlueRoundOrderDispatchedFutureAfterPaymentInProgress = view.findViewById(R.id.ivBlueRoundOrderDispatchedFutureAfterPaymentInProgress);
        tvOrderDispatchedFutureAfterPaymentInProgress = view.findViewById(R.id.tvOrderDispatchedFutureAfterPaymentInProgress);
        viewProgressTowardsOutForDeliveryFutureAfterPaymentInProgress = view.findViewById(R.id.viewProgressTowardsOutForDeliveryFutureAfterPaymentInProgress);
        ivBlueRoundOutForDeliveryFutureAfterPaymentInProgress = view.findViewById(R.id.ivBlueRoundOutForDeliveryFutureAfterPaymentInProgress);
        tvOutForDeliveryFutureAfterPaymentInProgress = view.findViewById(R.id.tvOutForDeliveryFutureAfterPaymentInProgress);
        tvEstimatedDateFutureAfterPaymentInProgress = view.findViewById(R.id.tvEstimatedDateFutureAfterPaymentInProgress);
        ivPaymentPendingCardShadow = view.findViewById(R.id.ivPaymentPendingCardShadow);
        textPaymentPendingTimeLimit = view.findViewById(R.id.textPaymentPendingTimeLimit);
        textMakePaymentNow = view.findViewById(R.id.textMakePaymentNow);
        viewProgressTowardsOrderDispatchedInProgress = view.findViewById(R.id.viewProgressTowardsOrderDispatchedInProgress);
        clOrderDispatchedInProgress = view.findViewById(R.id.clOrderDispatchedInProgress);
        viewProgressTowardsOutForDeliveryFutureAfterDispatched = view.findViewById(R.id.viewProgressTowardsOutForDeliveryFutureAfterDispatched);
        ivBlueRoundOutForDeliveryFutureAfterDispatched = view.findViewById(R.id.ivBlueRoundOutForDeliveryFutureAfterDispatched);
        tvOutForDeliveryFutureAfterDispatched = view.findViewById(R.id.tvOutForDeliveryFutureAfterDispatched);
        tvEstimatedDateFutureAfterDispatched = view.findViewById(R.id.tvEstimatedDateFutureAfterDispatched);
        tvOrderDispatched = view.findViewById(R.id.tvOrderDispatched);
        ivOrderDispatchedCardShadow = view.findViewById(R.id.ivOrderDispatchedCardShadow);
        tvAddAlternateNo = view.findViewById(R.id.tvAddAlternateNo);
        tvAlternateNo = view.findViewById(R.id.tvAlternateNo);
        tvEditNumber = view.findViewById(R.id.tvEditNumber);
        tvInProcessStage = view.findViewById(R.id.tvInProcessStage);
        tvRegMobileNo = view.findViewById(R.id.tvRegMobileNo);
        // Shows the logged-in user's mobile number from shared preferences in the
        // registered-number row.
        tvRegMobileNo.setText(SharedPrefManager.getInstance().getLoggedInUserMobile());
        textEstimatedDeliveryForPaymentPending = view.findViewById(R.id.textEstimatedDeliveryForPaymentPending);
        tvTrackOutForDeliveryOrderHere = view.findViewById(R.id.tvTrackOutForDeliveryOrderHere);
        tvTrackYourOrder = view.findViewById(R.id.tvTrackYourOrder);
        ivTracking = view.findViewById(R.id.ivTracking);
        ivDeliveryTracking = view.findViewById(R.id.ivDeliveryTracking);
        tvCourierName = view.findViewById(R.id.tvCourierName);
        tvCourierNameLabel = view.findViewById(R.id.tvCourierNameLabel);
        tvTrackingId = view.findViewById(R.id.tvTrackingId);
        tvTrackingIdLabel = view.findViewById(R.id.tvTrackingIdLabel);
        btnPayNow = view.findViewById(R.id.btnPayNow);
        btnCod = view.findViewById(R.id.btnCod);
        btnCallMe = view.findViewById(R.id.btnCallMe);
        imageViewBlueTick = view.findViewById(R.id.imageViewBlueTick);
        ivLoader = view.findViewById(R.id.loader);
        ivVideoGif = view.findViewById(R.id.ivVideoGif);
        // The cast expects Constants.getComponent to return the Dagger-generated
        // DaggerTrueMedsComponent. The resulting ordersApi is required by onCodClicked, which does
        // nothing when it is null.
        ordersApi = ((DaggerTrueMedsComponent) Constants.getComponent(getContext())).ordersApi();
        // Both containers stay hidden until setOrderDetails starts, which sets them visible as its
        // first step.
        clAltNumber.setVisibility(View.GONE);
        clOrderProcessMain.setVisibility(View.GONE);
        clReminderCard = view.findViewById(R.id.clReminderCard);
        tvReceiveCallPatientName = view.findViewById(R.id.tvReceiveCallPatientName);
        clEditReminderCard = view.findViewById(R.id.clEditReminderCard);
        tvEditReminderDate = view.findViewById(R.id.tvEditReminderDate);
        clVideoBannerView = view.findViewById(R.id.clVideoBannerView);
        // Reminder card clicks go through methods that apply their own one-second debounce before
        // opening a sheet.
        clReminderCard.setOnClickListener(this::onSetReminderClicked);
        clEditReminderCard.setOnClickListener(this::onEditReminderClicked);
        btnCod.setOnClickListener(this::onCodClicked);
        // Hides the button at once so it cannot be pressed twice, sends the order id to
        // doctorCallMe and shows the grey loader gif. The outcome arrives through the observer
        // below. Long.parseLong throws if orderId is empty or not numeric.
        btnCallMe.setOnClickListener((view) -> {
            // make API Call
            btnCallMe.setVisibility(View.GONE);
            LiveOrder liveOrder = new LiveOrder();
            liveOrder.setOrderId(Long.parseLong(orderId));
            mViewModel.doctorCallMe(liveOrder);
            Glide.with(requireContext())
                    .load(R.drawable.loader_grey_gif)
                    .into(ivLoader);
            ivLoader.setVisibility(View.VISIBLE);
        });
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed. "Success" plays a two-step sequence: after 2 s the loader gives way to a blue
        // tick, and after 2 more seconds the tick hides and the call-back texts are filled for the
        // current time window. "Failure" shows a toast, and any other value does nothing.
        mViewModel.getDoctorCallMeResponse().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String response) {

               if (response.equals("Success")) {
                    // new Handler() binds to the current thread's looper. LiveData delivers
                    // onChanged on the main thread, so both delayed runnables update views on the
                    // main thread.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            ivLoader.setVisibility(View.GONE);
                            imageViewBlueTick.setVisibility(View.VISIBLE);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    // getString needs the fragment to be attached. If the user
                                    // leaves within the four seconds it throws, and this catch
                                    // drops the update.
                                    try {
                                        imageViewBlueTick.setVisibility(View.GONE);
                                        tvRequestCallBack.setVisibility(View.VISIBLE);
                                        tvFreeMissedCall.setVisibility(View.VISIBLE);
                                        // The cut-off epoch is turned into a time string and then
                                        // a number so it can be compared with currentHr. For
                                        // example, currentHr 10.3 against a cut-off value of 14.0
                                        // takes the first branch.
                                        Double convertToDouble = CommonFunc.convertToDouble(DateFormatter.convertEpochToTime(doctorCutOffTime));
                                        // Inside the daytime window before the cut-off, the
                                        // message keeps its timer wording and the missed-call
                                        // delivery line is hidden.
                                        if (currentHr >= 9 && currentHr < convertToDouble) {
                                            textCompleteDrCallMsg.setText(getString(R.string.doctor_call_msg_with_timer));
                                            textEstimatedDeliveryForMissedCall.setVisibility(View.GONE);
                                            tvRequestCallBack.setText(getString(R.string.call_back_request_received));
                                            tvFreeMissedCall.setText(getString(R.string.our_doctor_will_call_in_10_mins));
                                            textCompleteDrCallTimeLimit.setVisibility(View.GONE);
                                        } else if ((convertToDouble >= 13 || currentHr >= convertToDouble) && currentHr < 23) {
                                            // The second window can be reached by an early-morning
                                            // time when the cut-off value is 13 or more, e.g.
                                            // currentHr 7.3 with cut-off 14.0. The currentHr <= 9
                                            // test then picks the wording without a timer.
                                            if (currentHr <= 9) {
                                                textCompleteDrCallMsg.setText(getString(R.string.doctor_call_msg_without_timer));
                                            } else {
                                                textCompleteDrCallMsg.setText(getString(R.string.doctor_call_msg_with_timer));
                                            }
                                            textEstimatedDeliveryForMissedCall.setText(getString(R.string.help_us));
                                            textEstimatedDeliveryForMissedCall.setVisibility(View.VISIBLE);
                                            tvRequestCallBack.setText(getString(R.string.call_back_request_received));
                                            tvFreeMissedCall.setText(getString(R.string.our_doctor_will_call_in_10_mins));
                                            textCompleteDrCallTimeLimit.setVisibility(View.GONE);
                                        } else if (currentHr >= 23 || currentHr < 9) {
                                            // Reached from 23:00 onward, including midnight stored
                                            // as 24. It is also reached for times before 9 when
                                            // the cut-off value is under 13 and not yet passed,
                                            // e.g. 7.3 with cut-off 12.0. Only this branch uses
                                            // the call-you-back wording.
                                            textCompleteDrCallMsg.setText(getString(R.string.doctor_call_msg_without_timer));
                                            textEstimatedDeliveryForMissedCall.setText(getString(R.string.help_us));
                                            textEstimatedDeliveryForMissedCall.setVisibility(View.VISIBLE);
                                            tvRequestCallBack.setText(getString(R.string.call_back_request_received));
                                            tvFreeMissedCall.setText(getString(R.string.call_you_back));
                                            textCompleteDrCallTimeLimit.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }, 2000);

                        }
                    }, 2000);
                } else if (response.equals("Failure")) {
                    CommonFunc.showCustomToastMessage(requireContext(), "Please try after sometime.");
                }

            }
        });
        // Both tracking links open the same WebBrowser page with the tracking URL and the delivery
        // partner's name and contact. setOrderStatus hides both links when no URL exists.
        tvTrackOutForDeliveryOrderHere.setOnClickListener((view) -> {
            Intent intent = new Intent(getActivity(), WebBrowser.class);
            intent.putExtra("isDeliveryPartner", true);
            intent.putExtra("deliveryPartnerName", deliveryPartnerName);
            intent.putExtra("deliveryPartnerContact", deliveryPartnerContact);
            intent.putExtra("ExtUrl", clickPostTrackingUrl);
            startActivity(intent);
        });

        tvTrackYourOrder.setOnClickListener((view) -> {
            Intent intent = new Intent(getActivity(), WebBrowser.class);
            intent.putExtra("isDeliveryPartner", true);
            intent.putExtra("deliveryPartnerName", deliveryPartnerName);
            intent.putExtra("deliveryPartnerContact", deliveryPartnerContact);
            intent.putExtra("ExtUrl", clickPostTrackingUrl);
            startActivity(intent);
        });

        btnPayNow.setOnClickListener(this::onPayNowClicked);

        tvAddAlternateNo.setOnClickListener(this::onAddAlternateNumberClicked);

        // Opens the same alternate-number sheet as tvAddAlternateNo, passing the order id as an
        // argument. setCancelable(false) stops dismissal by tapping outside.
        tvEditNumber.setOnClickListener((view) -> {
            AddAlternateNumberBottomSheet bottomSheetAlterNo = AddAlternateNumberBottomSheet.newInstance();
            bottomSheetAlterNo.setCancelable(false);
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bottomSheetAlterNo.setArguments(bundle);
            bottomSheetAlterNo.show(getChildFragmentManager(), "addAlternateNoBottomSheet");

        });
        // Shows the doctor details sheet for this order on the child fragment manager and logs an
        // Orderstatus_doctordetails event with the user's mobile number and id.
        tvViewDoctorDetails.setOnClickListener((view) -> {
            DoctorDetailsBottomSheet bottomSheet = new DoctorDetailsBottomSheet();
            bottomSheet.setCancelable(false);
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bottomSheet.setArguments(bundle);
            bottomSheet.show(getChildFragmentManager(), "viewDoctorDetailsBottomSheet");

            EventManager.getInstance().logEvents("Orderstatus_doctordetails", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));


        });
        // Dials whatever number is currently shown in the label. The catch swallows failures such
        // as no app handling ACTION_DIAL.
        tvPartnerContactNumber.setOnClickListener((view) -> {
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + tvPartnerContactNumber.getText().toString()));
                startActivity(intent);
            } catch (Exception e) {

            }
        });

        // Picks one of two videos. The new-order video plays only when Constants.NewOrder is the
        // string "true" and the current status is 1, 2, 3, 4, 30, 34, 35, 39 or 81; otherwise the
        // general one plays. Failures while starting the player are ignored.
        clVideoBannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (Constants.NewOrder.equals("true")&& (currentOrderStatus==1 || currentOrderStatus == 2 || currentOrderStatus == 3 || currentOrderStatus == 81 || currentOrderStatus == 4 || currentOrderStatus == 30 || currentOrderStatus == 34 || currentOrderStatus == 35 ||currentOrderStatus == 39)) {
                        String url ="https://video-link.example/new-order/";

                        Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                        intent.putExtra("ExtUrl", url);
                        startActivity(intent);
                    }
                    else
                    {
                        Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                        String url ="https://video-link.example/order/";
                        intent.putExtra("ExtUrl", url);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                }

            }
        });

        // Order matters. setOrderDetails sets currentOrderStatus, paymentMode, edd and
        // isDoctorCall. setOrderStatus sets isPaymentDone, the status times, the missed-call flags
        // and delivery details, and reads currentOrderStatus for its layout step. updateStatus
        // reads all of them; run earlier, it would render the -1 default through
        // orderInProcessing.
        setOrderDetails();
        setOrderStatus();
        updateStatus();

        return view;

    }

    /**
     * Opens the reminder sheet for this order, at most once per second. Variant "D" from shared
     * preferences gets EditPillReminderDBottomSheet; any other variant gets
     * PillReminderBottomSheet, seeded with the order-placed time. Both analytics calls that follow
     * are wrapped in catches, so a failing payload cannot stop the sheet from showing.
     */
    public void onSetReminderClicked(View view){
        if(SystemClock.elapsedRealtime() - setReminderLastClick < 1000){
            return;
        }
        setReminderLastClick = SystemClock.elapsedRealtime();
        if(SharedPrefManager.getInstance().getPillReminderVariant().equals("D")) {
            EditPillReminderDBottomSheet editBottomSheet = new EditPillReminderDBottomSheet();
            // The callback writes the sheet's chosen date and frequency into the static fields, so
            // the edit card, later sheets and the analytics payload see the new values.
            editBottomSheet.setParameters(getContext(), orderId, patientName, patientId, reminderId, pillReminderCallback, frequency,false,false,passMixpanelData(), new EditPillReminderDBottomSheet.SetNextDateCallBack() {
                @Override
                public void setNextDate(String date, int frequency) {
                    OrderStatusFragment.frequency = frequency;
                    reminderDate = date;
                }
            });
            // The existing date is passed after setParameters, and setCallGetReminder after show.
            // This matches the order used every time this sheet is opened in this class.
            editBottomSheet.setExistingDate(reminderDate);
            editBottomSheet.setCancelable(false);
            editBottomSheet.show(getParentFragmentManager(), "EditPillReminderBottomSheet");
            editBottomSheet.setCallGetReminder(true);
        }else{
            PillReminderBottomSheet bottomSheet = new PillReminderBottomSheet();
            // PillReminderBottomSheet receives the order-placed time, an empty list, the patient
            // relation and the preference variant. It is shown on the child fragment manager,
            // while the variant D sheet uses the parent one.
            bottomSheet.setParameters(getContext(), statusID1Time, patientName, orderId, patientId, false, new ArrayList<>(), reminderId, pillReminderCallback, patientRelation, SharedPrefManager.getInstance().getPillReminderVariant(),true,false,passMixpanelData());
            bottomSheet.setCancelable(false);
            bottomSheet.show(getChildFragmentManager(), "PillReminderBottomSheet");
        }

        // Logs the set-reminder tap with the user's mobile number and id; a failure only reads the
        // exception message.
        try {
            EventManager.getInstance()
                    .logEvents("Patient&Reminder_set_button_orderstatus",
                            EventManager.getInstance()
                                    .eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "",
                                            SharedPrefManager.getInstance().getLoggedInUserId(), "",
                                            "", "", "", "", "", ""));
        } catch (Exception e) {
            e.getMessage();
        }

        try {
            // Each amount goes through CommonFunc.getNumberFormat and back to a double. Any parse
            // failure there, or an age that Integer.parseInt cannot read, skips the whole event
            // through the catch. The payment mode is sent as "COD" or in title case.
            AppController.getInstance().getMixPanelEvent().sendReminderPopupViewEventToMixpanel(orderId, Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalMrp)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalDiscount)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalPackagingCharge)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalDeliveryCharge)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.couponDiscountAmount)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.tmCredit)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.tmCash)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxPayableAmount)), isRxRequired, Constants.getDeliveryDateDaysDifference(edd), !paymentMode.equalsIgnoreCase("COD") ? CommonFunc.toTitleCase(paymentMode) : "COD", OrderStatusActivity.patientType, Integer.parseInt(OrderStatusActivity.patientAge), shippingCity, shippingState, shippingPincode, addressType, OrderStatusActivity.patientGender, isDoctorCall,  true, SharedPrefManager.getInstance().getPillReminderVariant());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the same debounce and variant split as onSetReminderClicked. The variant D sheet
     * gets true instead of false as its ninth argument. Other variants open
     * EditPillReminderBottomSheet with the saved reminderDate and frequency.
     */
    public void onEditReminderClicked(View view){
        if(SystemClock.elapsedRealtime() - editRemindLastClick < 1000){
            return;
        }
        editRemindLastClick = SystemClock.elapsedRealtime();
        if(SharedPrefManager.getInstance().getPillReminderVariant().equals("D")) {
            EditPillReminderDBottomSheet editBottomSheet = new EditPillReminderDBottomSheet();
            editBottomSheet.setParameters(getContext(), orderId, patientName, patientId, reminderId, pillReminderCallback, frequency,false,true,passMixpanelData(), new EditPillReminderDBottomSheet.SetNextDateCallBack() {
                @Override
                public void setNextDate(String date, int frequency) {
                    OrderStatusFragment.frequency = frequency;
                    reminderDate = date;
                }
            });
            editBottomSheet.setExistingDate(reminderDate);
            editBottomSheet.setCancelable(false);
            editBottomSheet.show(getParentFragmentManager(), "EditPillReminderBottomSheet");
            editBottomSheet.setCallGetReminder(true);
        }else {
            EditPillReminderBottomSheet editBottomSheet = new EditPillReminderBottomSheet();
            editBottomSheet.setParameters(getContext(), reminderDate, patientName, orderId, patientId, reminderId, pillReminderCallback, frequency,passMixpanelData());
            editBottomSheet.setCancelable(false);
            editBottomSheet.show(getParentFragmentManager(), "EditPillReminderBottomSheet");
        }

        try {
            // Unlike the set-reminder event, the payable amount sent here is totalSellingPrice
            // plus totalDeliveryCharge, as last computed by setOrderDetails or onResume. The
            // reminder frequency and the parsed reminder date are also included.
            AppController.getInstance().getMixPanelEvent().sendReminderEditClickedEventToMixpanel(orderId,Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalMrp)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalDiscount)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalPackagingCharge)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalDeliveryCharge)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.couponDiscountAmount)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.tmCredit)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.tmCash)), Double.parseDouble(CommonFunc.getNumberFormat().format(totalSellingPrice + totalDeliveryCharge)),  isRxRequired, Constants.getDeliveryDateDaysDifference(edd), !paymentMode.equalsIgnoreCase("COD") ? CommonFunc.toTitleCase(paymentMode) : "COD", OrderStatusActivity.patientType, Integer.parseInt(OrderStatusActivity.patientAge), shippingCity, shippingState, shippingPincode, addressType, OrderStatusActivity.patientGender, isDoctorCall, frequency, CommonFunc.parseReminderDate(reminderDate), true, SharedPrefManager.getInstance().getPillReminderVariant());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One-second debounce, then the alternate-number sheet for this order. The analytics call is
     * guarded by a catch, but the Orderstatus_addalternatecontact log is not.
     */
    public void onAddAlternateNumberClicked(View view){

        if(SystemClock.elapsedRealtime() - addAltNumLastClick < 1000){
            return;
        }
        addAltNumLastClick = SystemClock.elapsedRealtime();
        AddAlternateNumberBottomSheet bottomSheet = AddAlternateNumberBottomSheet.newInstance();
        bottomSheet.setCancelable(false);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bottomSheet.setArguments(bundle);
        bottomSheet.show(getChildFragmentManager(), "addAlternateNoBottomSheet");

        try {
            AppController.getInstance().getMixPanelEvent().sendAlternateContactClickedEventToMixpanel(orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EventManager.getInstance().logEvents("Orderstatus_addalternatecontact", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));

    }

    /**
     * Switches the order to cash on delivery. A restricted order only gets the cod_disabled toast.
     * Otherwise the request needs both ordersApi and a non-empty access token, and nothing happens
     * when either is missing. The progress bar shown here is hidden by changeOrderPaymentMode on
     * both response and failure.
     */
    public void onCodClicked(View view){
        String loginAccessToken = SharedPrefManager.getInstance().getLoggedInUserAccessToken();
        if (disableBtnCod) {
            CommonFunc.showCustomToastMessage(requireContext(), requireContext().getString(R.string.cod_disabled));
        }else if (ordersApi != null && !TextUtils.isEmpty(loginAccessToken)) {
            OrderStatusActivity.showProgressBar(false);
            // "17" is the payment-mode value passed to changePaymentMode. The call runs
            // asynchronously and its result goes to changeOrderPaymentMode.
            Call<ResponseBody> orderModifyCall = ordersApi.changePaymentMode("application/json", orderId, "17", loginAccessToken);
            orderModifyCall.enqueue(new changeOrderPaymentMode());

            try {
                AppController.getInstance().getMixPanelEvent().sendChangeToCodEventToMixpanel("order_status", orderId, Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalMrp)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalDiscount)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalPackagingCharge)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalDeliveryCharge)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.couponDiscountAmount)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.tmCredit)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.tmCash)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxPayableAmount)));
            }catch (Exception e){}
        }
    }

    /**
     * Formats an epoch-millisecond time in the device time zone as day, month and 12-hour clock.
     * For a time in the current week the weekday replaces day and month: "dd MMM, 02:30 pm"
     * becomes four tokens once the marker is upper-cased and the string is split on spaces. The
     * result is the weekday, a comma, then "02:30PM" with no space before the marker. Other times
     * keep the full form, with only the marker upper-cased.
     */
    public final String getOrderStatusFormattedTime(long timestamp) {

        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, hh:mm a");
        sdf.setTimeZone(TimeZone.getDefault());
        String currentDate = sdf.format(date);

        if (CommonFunc.isThisWeek(date)){
            String dayOfWeek = CommonFunc.getDayName(date);
            String[] combDate = currentDate.replace(" am", " AM").replace(" pm"," PM").split(" ");
            return dayOfWeek + ", " + combDate[2] + combDate[3];
        }else {
            return currentDate.replace(" am", " AM").replace(" pm", " PM");
        }

    }

    /**
     * Opens Payment with the amount due, the order as LiveOrder JSON and a CartBillDetailsModel.
     * The bill combines totals shared by OrderDetailsFragment with finalCalcAmt from a fresh Gson
     * parse of the order-details JSON, so that JSON must contain finalCalcAmt.
     */
    public void onPayNowClicked(View view){
        // US symbols with the pattern #0.00 give a dot decimal and no grouping whatever the device
        // locale. For example, 1234.5 becomes "1234.50".
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
        DecimalFormat df = new DecimalFormat("#0.00", decimalFormatSymbols);
        LiveOrder liveOrder = new LiveOrder();
        liveOrder.setOrderId(Long.valueOf(orderId));
        liveOrder.setReorder(isReorder);
        liveOrder.setStatusId(OrderDetailsFragment.currentOrderStatus);
        liveOrder.setPaymentMethod("");
        float totalDiscount = 0;
        String couponUsage = "";
        JSONObject jsonObject = OrderStatusActivity.getOrderDetailsResponse;
        // If offerDiscountApplied is missing, getDouble throws before Promocode is read. Both the
        // discount and the coupon code then fall back to 0 and an empty string.
        try {
            totalDiscount = (float) jsonObject.getDouble("offerDiscountApplied");
            couponUsage = jsonObject.has("Promocode") ? jsonObject.optString("Promocode") : "";
        } catch (Exception e) {
            totalDiscount = 0;
        }
        orderDetailsMain = new Gson().fromJson(String.valueOf(jsonObject), OrderDetailsMain.class);
        // The free-delivery threshold comes from the subscription preference when
        // OrderStatusActivity.isSubAvailable is true, and from the normal preference otherwise.
        CartBillDetailsModel totalBillDetails = new CartBillDetailsModel(OrderDetailsFragment.mxTotalMrp, OrderDetailsFragment.mxTotalDiscount, orderDetailsMain.finalCalcAmt.packagingCharge, orderDetailsMain.finalCalcAmt.deliveryCharge, orderDetailsMain.finalCalcAmt.totalAmount, orderDetailsMain.finalCalcAmt.tmCash, orderDetailsMain.finalCalcAmt.tmCredit, orderDetailsMain.finalCalcAmt.finalAmount, couponUsage, totalDiscount, orderDetailsMain.finalCalcAmt.subsMrp, OrderDetailsFragment.mxTotalMrp, OrderStatusActivity.isSubAvailable ? SharedPrefManager.getInstance().getDeliveryOnAmountSubs() : SharedPrefManager.getInstance().getDeliveryOnAmount(), orderDetailsMain.finalCalcAmt.finalAmount);
        startActivity(new Intent(getActivity(), Payment.class)
                .putExtra("ID", orderId + "")
                .putExtra("payable_amount", df.format(OrderStatusActivity.estimatedTotal))
                .putExtra("live_order", new Gson().toJson(liveOrder))
                .putExtra("bill_details", totalBillDetails)
                .putExtra("moduleName", "OrderStatus"));

        // Analytics failures are only printed and do not affect the Payment screen, which has
        // already been started.
        try {
            MxPaymentData mxPaymentData = new MxPaymentData(OrderStatusActivity.paymentMethod, isReorder, Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalMrp)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalDiscount)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalPackagingCharge)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalDeliveryCharge)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.couponDiscountAmount)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.tmCredit)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.tmCash)), Constants.getStatusNameFromId(OrderDetailsFragment.currentOrderStatus));
            AppController.getInstance().getMixPanelEvent().sendPaymentPageVisitedEventToMixpanel("order_status", "", df.format(OrderStatusActivity.estimatedTotal), orderId, mxPaymentData);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * From the second resume onward, that is when the user returns to this screen, this recomputes
     * the totals from the order-details JSON and sends the order-status-viewed event. Here
     * totalDiscount is the server's savings figure. With order value 500, savings 50, coupon 20,
     * tmCash 10, tmCredit 0 and processing fee 5, the selling price is 425. Any exception just
     * skips the event.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
              resumeCount++;
          if (resumeCount > 1)
            {
                String couponCode = SharedPrefManager.getInstance().getCouponCode();

                if (OrderStatusActivity.getOrderDetailsResponse.has("savings")) {
                    totalDiscount = OrderStatusActivity.getOrderDetailsResponse.getDouble("savings");
                }

                if (OrderStatusActivity.getOrderDetailsResponse.has("finalCalcAmt")) {
                    JSONObject jsonObject = OrderStatusActivity.getOrderDetailsResponse.getJSONObject("finalCalcAmt");
                    totalMrp = jsonObject.getDouble("orderValue");
                    double packagingCharge = jsonObject.getDouble("packagingCharge");
                    totalDeliveryCharge = jsonObject.getDouble("deliveryCharge");
                    totalSellingPrice = totalMrp - (totalDiscount) - OrderStatusActivity.couponDiscountAmount - OrderStatusActivity.tmCash - OrderStatusActivity.tmCredit + OrderStatusActivity.processingFee;
                }
                AppController.getInstance().getMixPanelEvent().sendOrderStatusViewedEventToMixpanel(clicked_on_page, pageSection, orderId, currentOrderStatus , Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.tmCredit)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.tmCash)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalMrp)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalSellingPrice)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalDeliveryCharge)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalPackagingCharge)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.couponDiscountAmount)), OrderStatusActivity.couponCodeName == null ? "" : OrderStatusActivity.couponCodeName, Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalDiscount)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxPayableAmount)), Constants.getDeliveryDateRangeWithoutSpannable(edd), OrderDetailsFragment.pay_cta_visible);
            }
        }
        catch (Exception e){
            e .printStackTrace();
        }
    }

    /**
     * Callback for the cash-on-delivery switch. Both paths end by hiding the activity's progress
     * bar: onResponse hides it after its outer catch, and onFailure hides it first.
     */
    public class changeOrderPaymentMode implements Callback<ResponseBody> {

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull retrofit2.Response<ResponseBody> response) {

            try {

                // A successful response counts only when its body parses to JSON. Then the payment
                // label becomes Cash On Delivery, reloadData is flagged for the activity, and the
                // same activity is restarted from its own intent.
                if (response.isSuccessful()) {
                    if (Constants.getJsonResponseFromRaw(response) != null) {
                        Toast.makeText(getContext(), "Payment mode changed successfully", Toast.LENGTH_SHORT).show();
                        OrderDetailsFragment.tvPaymentModeType.setText("Cash On Delivery");
                        OrderStatusActivity.reloadData = true;
                        // Posted so that the restart runs after this callback returns. finish
                        // followed by startActivity with CLEAR_TOP reopens the screen, and
                        // overridePendingTransition(0, 0) on both sides suppresses the animations.
                        new Handler().post(() -> {
                            Intent intent = getActivity().getIntent();
                            // relaunch the same screen without animation
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            getActivity().overridePendingTransition(0, 0);
                            getActivity().finish();
                            getActivity().overridePendingTransition(0, 0);
                            startActivity(intent);
                        });
                    }
                } else {
                    // The error body is a JSON object whose keys carry endpoint text. The loop
                    // keeps the last key and its message, but stops early at the first key
                    // containing the HTTP status code. For a 406 reply with keys "a" then "x406",
                    // it stops at "x406".
                    String endpoint = "";
                    String message = "";
                    JSONObject errorObject = new JSONObject();
                    try {
                        errorObject = new JSONObject(response.errorBody().string());
                        Iterator<String> temp = errorObject.keys();
                        while (temp.hasNext()) {
                            String key = temp.next();
                            endpoint = key;
                            message = errorObject.optString(key);
                            if (key.contains(String.valueOf(response.raw().code()))) {
                                break;
                            }
                        }
                        // A key containing 406 gets a one-button dialog. Every other error shows
                        // its message as a toast and logs the status code, endpoint and duration
                        // in whole seconds; a request sent at 1000 ms and answered at 3500 ms logs
                        // 2.
                        if (endpoint.contains("406")) {
                            new Handler(Looper.getMainLooper()).post(() -> {
                                try {
                                    // Built and shown on the main looper. The yes button is
                                    // hidden, so the only action left is dismissing the dialog.
                                    View dialogLayout = LayoutInflater.from(getContext()).inflate(R.layout.reorder_confirmation_dialog, null);
                                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                    final AlertDialog dialog = builder.create();
                                    dialog.setView(dialogLayout);
                                    AppCompatTextView tvMessage = dialogLayout.findViewById(R.id.tvMessage);
                                    AppCompatTextView tvYes = dialogLayout.findViewById(R.id.tvYes);
                                    AppCompatTextView tvNo = dialogLayout.findViewById(R.id.tvNo);
                                    tvMessage.setText("Offer is applied on this payment mode");
                                    tvYes.setVisibility(View.GONE);
                                    tvNo.setText("Ok, got it");
                                    tvNo.setOnClickListener(v -> dialog.dismiss());
                                    dialog.setCancelable(false);
                                    dialog.show();
                                } catch (Exception e) {

                                }
                            });
                        } else {
                            //Show toast with error message
                            CommonFunc.showCustomToastMessage(getActivity(), message);
                            CommonFunc.sendApiErrorOrDelayLog(requireActivity(), response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.ORDER_STATUS.toString().toLowerCase());
                        }
                    } catch (Exception exception) {
                        // A body that cannot be read or is not an object falls back to the shared
                        // Constants.ErrorCode handling.
                        errorObject = new JSONObject();
                        Constants.ErrorCode(response, getActivity(), "");
                    }
                }
            } catch (Exception e) {
            }

            OrderStatusActivity.hideProgressBar();
        }

        /**
         * Network failure. The bar is hidden first, and the retry dialog appears only while the
         * fragment is attached; confirming it recreates the activity.
         */
        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            OrderStatusActivity.hideProgressBar();
            if (getActivity() != null) {
                Constants.dialogOneButtons(getActivity(), getString(R.string.txtAlert), getString(R.string.txtPleaseCheckYourInternet), getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION, () -> {
                    getActivity().recreate();
                    return null;
                });
            }
        }
    }

    /**
     * Schedules the first-time reminder prompt four seconds later on the current thread's looper.
     * The runnable acts only when the activity is on position 0 and the fragment is attached. It
     * then opens the variant's sheet, records a PillReminder row for this order and patient, and
     * updates the reminder card text.
     */
    public final void openSetReminderBottomSheet() {
        Handler reminderBsHandle = new Handler();
        Runnable reminderBsRunnable = () -> {
            try {
                if (OrderStatusActivity.currentPosition == 0 && getActivity() != null) {
                    if (SharedPrefManager.getInstance().getPillReminderVariant().equals("D")) {
                        EditPillReminderDBottomSheet editBottomSheet = new EditPillReminderDBottomSheet();
                        editBottomSheet.setParameters(getContext(), orderId, patientName, patientId, reminderId, pillReminderCallback, frequency,true,false,passMixpanelData(), new EditPillReminderDBottomSheet.SetNextDateCallBack() {
                            @Override
                            public void setNextDate(String date, int frequency) {
                                OrderStatusFragment.frequency = frequency;
                                reminderDate = date;
                            }
                        });
                        editBottomSheet.setExistingDate(reminderDate);
                        editBottomSheet.setCancelable(false);
                        editBottomSheet.show(getParentFragmentManager(), "EditPillReminderBottomSheet");
                        editBottomSheet.setCallGetReminder(true);
                    }else{
                        // Stored in the field so that setOrderStatus can tell whether this sheet's
                        // dialog is still showing before prompting again.
                        bottomSheet = new PillReminderBottomSheet();
                        bottomSheet.setParameters(getContext(), statusID1Time, patientName, orderId, patientId, false, new ArrayList<>(), reminderId, pillReminderCallback, patientRelation,SharedPrefManager.getInstance().getPillReminderVariant(),true,true,passMixpanelData());
                        bottomSheet.setCancelable(false);
                        bottomSheet.show(getParentFragmentManager(), "PillReminderBottomSheet");
                    }
                    // This is the row setOrderStatus looks up by order id when the activity has no
                    // pill-reminder response. Once it exists, the set-reminder card is shown
                    // instead of the prompt.
                    appDao.insertPillReminder(new PillReminder(0L, Long.parseLong(orderId), patientId + ""));
                    tvReceiveCallPatientName.setText("Receive reminder call for " + patientName + "'s next order");
                    OrderStatusActivity.viewBelowOrderId.setVisibility(View.GONE);
                    Handler handler = new Handler(Looper.getMainLooper());
                    // One second later, if OrderDetailsFragment.PILL_ADDED is still false, it is
                    // set to true when still on position 0. After two further two-second delays,
                    // the activity is relaunched for this order without animation if
                    // clReminderCard is null, with the card-click source saved as "Order Status".
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!OrderDetailsFragment.PILL_ADDED) {
                                if(OrderStatusActivity.currentPosition == 0){
                                    OrderDetailsFragment.PILL_ADDED = true;
                                }
                                Handler cartHandle = new Handler();
                                cartHandle.postDelayed(() -> {
                                    try {
                                        new Handler().postDelayed(() -> {
                                            if (clReminderCard == null) {
                                                SharedPrefManager.getInstance().setOrderStatusCardClick("Order Status");
                                                Intent cartIntent = new Intent(requireContext(), OrderStatusActivity.class);
                                                cartIntent.putExtra("orderId", orderId);
                                                cartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                cartIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                startActivity(cartIntent);
                                                requireActivity().overridePendingTransition(0, 0);
                                            }
                                        }, 2000);
                                    } catch (Exception e) {
                                    }
                                }, 2000);
                            }
                        }
                    }, 1000);

                    try {
                        AppController.getInstance().getMixPanelEvent().sendReminderPopupViewEventToMixpanel(orderId, Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalMrp)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalDiscount)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalPackagingCharge)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalDeliveryCharge)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.couponDiscountAmount)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.tmCredit)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.tmCash)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxPayableAmount)), isRxRequired, Constants.getDeliveryDateDaysDifference(edd), !paymentMode.equalsIgnoreCase("COD") ? CommonFunc.toTitleCase(paymentMode) : "COD", OrderStatusActivity.patientType, Integer.parseInt(OrderStatusActivity.patientAge), shippingCity, shippingState, shippingPincode, addressType, OrderStatusActivity.patientGender, isDoctorCall,  true, SharedPrefManager.getInstance().getPillReminderVariant());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        reminderBsHandle.postDelayed(reminderBsRunnable, 4000);
        reminderBsHandle.removeCallbacks(reminderBsRunnable, 4000);
    }

    /**
     * Lays out the dispatched stage for statuses 60, 59 and 66: completed doctor and processed
     * steps, the dispatched card, and an upcoming out-for-delivery step with the estimated date.
     * The doctor rows are set visible first and hidden again when isDoctorCall is false, so the
     * result follows the flag. Only these three statuses change the header and tracking rows;
     * Order_Dispatched is logged on every call.
     */
    public final void orderDispatchedIsInProgress(int statusID) {

        viewProgressTowardsDrConsultComplete.setVisibility(View.VISIBLE);
        ivSuccessDrConsultation.setVisibility(View.VISIBLE);
        tvDoctorConsult.setVisibility(View.VISIBLE);
        tvViewDoctorDetails.setVisibility(View.VISIBLE);
        tvDoctorConsultTime.setVisibility(View.VISIBLE);
        ivBlueForwardArrow.setVisibility(View.VISIBLE);
        viewProgressTowardsOrderProcessed.setVisibility(View.VISIBLE);
        ivSuccessOrderProcessed.setVisibility(View.VISIBLE);
        tvOrderProcessed.setVisibility(View.VISIBLE);
        tvOrderProcessedTime.setVisibility(View.VISIBLE);

        if (!isDoctorCall) {

            viewProgressTowardsDrConsultComplete.setVisibility(View.GONE);
            ivSuccessDrConsultation.setVisibility(View.GONE);
            tvDoctorConsult.setVisibility(View.GONE);
            tvViewDoctorDetails.setVisibility(View.GONE);
            tvDoctorConsultTime.setVisibility(View.GONE);
            ivBlueForwardArrow.setVisibility(View.GONE);

        } else {

            viewProgressTowardsDrConsultComplete.setVisibility(View.VISIBLE);
            ivSuccessDrConsultation.setVisibility(View.VISIBLE);
            tvDoctorConsult.setVisibility(View.VISIBLE);
            tvViewDoctorDetails.setVisibility(View.VISIBLE);
            tvDoctorConsultTime.setVisibility(View.VISIBLE);
            ivBlueForwardArrow.setVisibility(View.VISIBLE);

        }

        // The courier label and name appear only when a delivery partner was found in the shipment
        // summary.
        if (deliveryPartner.equals("")) {

            tvCourierNameLabel.setVisibility(View.GONE);
            tvCourierName.setVisibility(View.GONE);

        } else {

            tvCourierNameLabel.setVisibility(View.VISIBLE);
            tvCourierName.setVisibility(View.VISIBLE);

        }

        viewProgressTowardsOrderDispatchedInProgress.setVisibility(View.VISIBLE);
        clOrderDispatchedInProgress.setVisibility(View.VISIBLE);
        ivOrderDispatchedCardShadow.setVisibility(View.VISIBLE);

        viewProgressTowardsOutForDeliveryFutureAfterDispatched.setVisibility(View.VISIBLE);
        ivBlueRoundOutForDeliveryFutureAfterDispatched.setVisibility(View.VISIBLE);
        tvOutForDeliveryFutureAfterDispatched.setVisibility(View.VISIBLE);
        tvEstimatedDateFutureAfterDispatched.setVisibility(View.VISIBLE);
        // The estimated text is the estimated_delivery_by string, a space, and the date range
        // built from edd.
        tvEstimatedDateFutureAfterDispatched.setText(getResources().getString(R.string.estimated_delivery_by) + " " + Constants.getDeliveryDateRangeWithoutSpannable(edd));

        // For status 60 only the tracking-id row depends on data; the courier rows keep the
        // visibility set above.
        if (statusID == 60) {
            OrderStatusActivity.tvOrderStatus.setText("Order has been dispatched");
            tvOrderDispatched.setText("Order Dispatched");
            if (trackingId.equals("")) {
                tvTrackingIdLabel.setVisibility(View.GONE);
                tvTrackingId.setVisibility(View.GONE);
            } else {
                tvTrackingIdLabel.setVisibility(View.VISIBLE);
                tvTrackingId.setVisibility(View.VISIBLE);
                tvTrackingId.setText(trackingId);
            }
        }

        // For 59 and 66 a missing partner puts a holding message in the label and hides the name.
        // A known partner fills "Courier:" and the partner name.
        if (statusID == 59 || statusID == 66) {
            if (trackingId.equals("")) {
                tvTrackingIdLabel.setVisibility(View.GONE);
                tvTrackingId.setVisibility(View.GONE);
            } else {
                tvTrackingIdLabel.setVisibility(View.VISIBLE);
                tvTrackingId.setVisibility(View.VISIBLE);
                tvTrackingId.setText(trackingId);
            }

            if (deliveryPartner.equals("")) {
                tvCourierNameLabel.setVisibility(View.VISIBLE);
                tvCourierNameLabel.setText("Tracking information will be available shortly...");
                tvCourierName.setVisibility(View.GONE);
            } else {
                tvCourierNameLabel.setVisibility(View.VISIBLE);
                tvCourierNameLabel.setText("Courier:");
                tvCourierName.setText(deliveryPartner);
                tvCourierName.setVisibility(View.VISIBLE);
            }
            OrderStatusActivity.tvOrderStatus.setText("Order has been dispatched");
            tvOrderDispatched.setText("Order Dispatched");
        }

        EventManager.getInstance().logEvents("Order_Dispatched", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));
    }

    /**
     * Lays out the processing stage. The doctor rows follow isDoctorCall, and the in-progress
     * processing card is shown. An upcoming payment step appears only for unpaid online orders
     * whose payable amount, after CommonFunc formatting, is above zero. Upcoming dispatched and
     * out-for-delivery steps carry the estimated date. updateStatus also uses this as the fallback
     * for any unmatched status, including the -1 default.
     */
    public final void orderInProcessing() {
        if (!isDoctorCall) {
            viewProgressTowardsDrConsultComplete.setVisibility(View.GONE);
            ivSuccessDrConsultation.setVisibility(View.GONE);
            tvDoctorConsult.setVisibility(View.GONE);
            tvViewDoctorDetails.setVisibility(View.GONE);
            tvDoctorConsultTime.setVisibility(View.GONE);
            ivBlueForwardArrow.setVisibility(View.GONE);
        } else {
            viewProgressTowardsDrConsultComplete.setVisibility(View.VISIBLE);
            ivSuccessDrConsultation.setVisibility(View.VISIBLE);
            tvDoctorConsult.setVisibility(View.VISIBLE);
            tvViewDoctorDetails.setVisibility(View.VISIBLE);
            tvDoctorConsultTime.setVisibility(View.VISIBLE);
            ivBlueForwardArrow.setVisibility(View.VISIBLE);
        }
        clOrderIsBeingProcessedInProgress.setVisibility(View.VISIBLE);
        viewProgressTowardsOrderBeingProcessedInProgress.setVisibility(View.VISIBLE);
        ivBeingProcessedCardShadow.setVisibility(View.VISIBLE);

        if (paymentMode.equalsIgnoreCase("online")) {
            if (!isPaymentDone && Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxPayableAmount)) > 0) {


                viewProgressTowardsPaymentPendingFuture.setVisibility(View.VISIBLE);
                ivBlueRoundPaymentPendingFuture.setVisibility(View.VISIBLE);
                tvPaymentPendingFuture.setVisibility(View.VISIBLE);

            }
        }

        viewProgressTowardsOrderDispatchedFutureAfterProcessed.setVisibility(View.VISIBLE);
        ivBlueRoundOrderDispatchedFutureAfterProcess.setVisibility(View.VISIBLE);
        tvOrderDispatchedFutureAfterProcess.setVisibility(View.VISIBLE);

        viewProgressTowardsOutForDeliveryFutureAfterProcessed.setVisibility(View.VISIBLE);
        ivBlueRoundOutForDeliveryFutureAfterProcessed.setVisibility(View.VISIBLE);
        tvOutForDeliveryFutureAfterProcessed.setVisibility(View.VISIBLE);
        tvEstimatedDateFutureAfterProcessed.setVisibility(View.VISIBLE);
        tvEstimatedDateFutureAfterProcessed.setText(getResources().getString(R.string.estimated_delivery_by) + " " + Constants.getDeliveryDateRangeWithoutSpannable(edd));
        OrderStatusActivity.tvOrderStatus.setText("Order is on track");

        // Without a modification time the stage label keeps its layout text and no
        // Order_Processing event is logged.
        if (modifiedOn != 0) {

            Long tsLong = modifiedOn;

            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(tsLong);
            // Both times are formatted and parsed back with a seconds-level pattern, which drops
            // milliseconds before the difference is taken. TimeUnit then truncates to whole
            // minutes. A parse failure leaves diffMinutes at 0, which shows the first label.
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
            Date Date11 = new Date();
            int diffMinutes = 0;
            try {
                Date Date1 = sdf.parse(sdf.format(Date11));
                Date Date2 = sdf.parse(sdf.format(cal.getTime()));
                long startTime = Date1.getTime();
                long endTime = Date2.getTime();
                long diffTime = startTime - endTime;
                diffMinutes = (int) TimeUnit.MINUTES.convert(diffTime, TimeUnit.MILLISECONDS);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // stage text depends on minutes since the last status change
            if (diffMinutes < 360) {
                // The thresholds sit at 6, 12 and 18 hours. A difference of 400 minutes falls in
                // 360 to 719 and shows the warehouse-team label. A modification time in the future
                // gives a negative difference and the first label.
                tvInProcessStage.setText("Assigned to warehouse");
            } else if (diffMinutes < 720) {
                tvInProcessStage.setText("Warehouse team at work");
            } else if (diffMinutes < 1080) {
                tvInProcessStage.setText("3 step quality check");
            } else {
                tvInProcessStage.setText("Packaging order");
            }

            EventManager.getInstance().logEvents("Order_Processing", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));
        }
    }
    /**
     * Builds the analytics payload handed to every reminder sheet. orgRxRequired becomes true as
     * soon as any product mapping has it set. A JSON error during that scan is printed, and the
     * flag keeps what was found so far. Only NumberFormatException is caught around the
     * constructor, returning an empty default model; other exceptions reach the caller.
     */
    public final PillReminderBSMixpanelModel passMixpanelData(){
        PillReminderBSMixpanelModel pillReminderBSMixpanelModel = new PillReminderBSMixpanelModel();
        try {
            AddressDetails addressDetails = OrderStatusActivity.getAddressDetails();
            // any product in the order that originally required a prescription
            boolean orgRxRequired = false;
            JSONObject orderDetailsResponse = OrderStatusActivity.getOrderDetailsResponse;
            if (orderDetailsResponse != null) {
                try {
                    if (orderDetailsResponse.has("productSubsMappingList")) {
                        JSONArray productList = OrderStatusActivity.getOrderDetailsResponse.getJSONArray("productSubsMappingList");
                        for (int i = 0; i < productList.length(); i++) {
                            if (productList.getJSONObject(i).getBoolean("orgRxRequired")) {
                                orgRxRequired = true;
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
           // Missing age, city, state, pincode or address type become "0" or "".
           return  new PillReminderBSMixpanelModel(this.orderId, Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalMrp)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalDiscount)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalPackagingCharge)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalDeliveryCharge)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.couponDiscountAmount)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.tmCredit)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.tmCash)), Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxPayableAmount)), orgRxRequired,  Constants.getDeliveryDateDaysDifference(this.edd), OrderStatusActivity.paymentMode, String.valueOf(this.patientId), OrderStatusActivity.patientType, Integer.parseInt((OrderStatusActivity.patientAge == null || OrderStatusActivity.patientAge.equals("")) ? "0" : OrderStatusActivity.patientAge), (addressDetails == null || TextUtils.isEmpty(addressDetails.getCityName())) ? "" :addressDetails.getCityName(), (addressDetails == null || TextUtils.isEmpty(addressDetails.getStateName())) ? "" : addressDetails.getStateName(), (addressDetails == null || TextUtils.isEmpty(addressDetails.getPincode())) ? "" : addressDetails.getPincode(), (addressDetails == null || TextUtils.isEmpty(addressDetails.getAddressType())) ? "" : addressDetails.getAddressType(), OrderStatusActivity.patientGender, isDoctorCall, frequency, CommonFunc.parseReminderDate(reminderDate), true);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return pillReminderBSMixpanelModel;
    }

    public final void setOrderDetails() {
        try {
            clAltNumber.setVisibility(View.VISIBLE);
            clOrderProcessMain.setVisibility(View.VISIBLE);

            JSONObject jsonObject = OrderStatusActivity.getOrderDetailsResponse;
            // object1 is the patient-order record. jsonObject is the order-details response, which
            // is null-checked before the payment-mode step.
            JSONObject object1 = OrderStatusActivity.getAllPatientsOrderDetailsResponse;

            if (object1.has("edd")) {
                eddForPaymentPending = object1.getString("edd");
            }

            if (object1.has("alternateNumber")) {
                alternateNumber = object1.getString("alternateNumber");

                if (alternateNumber.equals("null")) {
                    alternateNumber = "";
                }

                // Both visibility changes are posted to the main looper, so they run after this
                // method and the rest of onCreateView have finished.
                if (alternateNumber.equals("")) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            tvAddAlternateNo.setVisibility(View.VISIBLE);
                            clSaveAlternateNo.setVisibility(View.GONE);
                        }
                    });
                } else {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            tvAddAlternateNo.setVisibility(View.GONE);
                            clSaveAlternateNo.setVisibility(View.VISIBLE);
                        tvAlternateNo.setText(alternateNumber);
                        }
                    });

                }
            }

            // Gson maps the same patient-order JSON. Only the first patient in getPatientsDetails
            // is used and handed to OrderStatusActivity.getPatientDetails; an empty list throws
            // into the method's catch.
            OrderStatusMain orderStatusMain = new Gson().fromJson(String.valueOf(object1), OrderStatusMain.class);
            OrderStatusActivity.getPatientDetails(orderStatusMain.getPatientsDetails().get(0), orderStatusMain.getOrderId());
            patientName = orderStatusMain.getPatientsDetails().get(0).getPatientName();
            patientId = orderStatusMain.getPatientsDetails().get(0).getPatientId();
            patientRelation = orderStatusMain.getPatientsDetails().get(0).getRelationName();
            edd = orderStatusMain.getEdd();
            OrderDetailsFragment.mxEdd = orderStatusMain.getEdd();
            // Both estimated-date labels on the activity get the date range built from edd.
            OrderStatusActivity.tvEstimatedDate.setText(Constants.getDeliveryDateRangeWithoutSpannable(edd));
            OrderStatusActivity.tvEstimatedDate1.setText(Constants.getDeliveryDateRangeWithoutSpannable(edd));

            if (jsonObject != null) {
                OrderDetailsMain orderDetailsMain = new Gson().fromJson(String.valueOf(jsonObject), OrderDetailsMain.class);
                // paymentMode is compared case-insensitively with "online" and "COD" by the
                // layout, payment and analytics code.
                paymentMode = orderDetailsMain.getPaymentMode().getValue();

                if (orderDetailsMain.getAddressDetails() != null) {
                    shippingPincode = orderDetailsMain.getAddressDetails().getPincode();
                    shippingCity = orderDetailsMain.getAddressDetails().getCityName();
                    shippingState = orderDetailsMain.getAddressDetails().getStateName();
                    addressType = orderDetailsMain.getAddressDetails().getAddressType();
                }

                // COD is disabled only when the restricted payment type equals 16. The COD button
                // then shows a toast instead of calling the API.
                if (orderDetailsMain.getPaymentTypeRestriction() != null)
                    disableBtnCod = orderDetailsMain.getPaymentTypeRestriction().getRestrictedPaymentType() == 16;
                else
                    disableBtnCod = false;
            }
            // A value that is not a JSON object is replaced by an empty object, which the
            // NO_DOCTOR_CALL check below then ignores.
            if (object1.has("WorkflowStatusId")) {
                try {
                    workflowStatusId = object1.getJSONObject("WorkflowStatusId");
                } catch (Exception e) {
                    workflowStatusId = new JSONObject();
                }
            }
            if (workflowStatusId != null && workflowStatusId.has("value")) {
                try {
                    // { "value": "NO_DOCTOR_CALL" } means no doctor call is required
                    if (workflowStatusId.getString("value").equals("NO_DOCTOR_CALL")) {
                        isDoctorCall = false;
                    }
                } catch (Exception e) {

                }

            }
            //FOR REMOVING DOCTOR CALL BANNER
            if (OrderStatusActivity.getOrderStatusResponse.has("orderTracking")) {
                JSONObject jsonOrderTracking = OrderStatusActivity.getOrderStatusResponse.getJSONObject("orderTracking");
                // This check runs only when orderTracking is present. A drCallTime that is absent,
                // empty or the text "null" clears isDoctorCall even when the workflow value would
                // have kept it.
                if (jsonOrderTracking.has("drCallTime")) {
                    if (jsonOrderTracking.getString("drCallTime").equals("null") || jsonOrderTracking.getString("drCallTime").equals("")) {
                        isDoctorCall = false;
                    }

                } else {
                    isDoctorCall = false;
                }
            }
            if (orderStatusMain.getStatusId() != null) {

                // Both this fragment and OrderDetailsFragment hold the serial id. It selects
                // branches in updateStatus, in the layout step of setOrderStatus and in the video
                // banner.
                currentOrderStatus = orderStatusMain.getStatusId().getSerialId();
                OrderDetailsFragment.currentOrderStatus = orderStatusMain.getStatusId().getSerialId();

                int count = 0;

                // Summarises at most two medicine names plus a count of the rest. With medicines
                // A, B, C, D and E, the third pass appends ", +3 more" and stops, giving "A, B, +3
                // more"; with two medicines the result is "A, B". Statuses 1, 2, 3, 4, 39, 49 and
                // 81 use the prescribed names, others the recommended ones.
                for (MyMedicine medicine : orderStatusMain.getMyMedicines()) {
                    count++;
                    if (count == 3) {
                        productName = productName + ", +" + (orderStatusMain.getMyMedicines().size() - 2) + " more";
                        break;
                    } else if (count < 3) {

                        if(currentOrderStatus == 1 || currentOrderStatus == 2 || currentOrderStatus == 3 || currentOrderStatus == 4 || currentOrderStatus == 39 || currentOrderStatus == 49 || currentOrderStatus == 81){
                            productName = String.format("%s%s%s", productName, productName.equals("") ? "" : ", ", medicine.getPrescribed().getMedicineName());
                        }else{
                            productName = productName + (productName.equals("") ? "" : ", ") + medicine.getRecommended().getMedicineName();
                        }
                    }
                }
                if (orderStatusMain.getStatusId().getLastModifiedOn() != 0) {
                    modifiedOn = orderStatusMain.getStatusId().getLastModifiedOn();
                }
                modifiedOn = orderStatusMain.getModifiedOn();

                //to track the subs to show the savings
                int x = 0;
                // x counts products treated as substituted, and isSubsAccepted records whether
                // there was any. medSavings collects substitution savings, and totalMedcineCost
                // collects discounts on original items.
                boolean isSubsAccepted = false;
                double totalMedcineCost = 0, medSavings = 0;
                // jsonObject is the order-details response. If it is null here, the has call
                // throws into the method's catch, and no savings banner is built.
                if (jsonObject.has("productSubsMappingList")) {

                    JSONArray jsonProductListFromJson = jsonObject.getJSONArray("productSubsMappingList");
                    // Each product mapping adds either to medSavings or to totalMedcineCost,
                    // chosen by order status, doctor-call flag, availability and the customer's
                    // substitution choice.
                    for (int i = 0; i < jsonProductListFromJson.length(); i++) {
                        JSONObject subsObject = jsonProductListFromJson.getJSONObject(i);
                        int statusId = subsObject.getInt("statusId");
                        boolean cxAcceptedSubs = subsObject.getBoolean("cxAcceptedSubs");
                        boolean cxKeepOriginal = subsObject.getBoolean("cxKeepOriginal");
                        boolean isSubAvailable = false;
                        String orgProductCd = subsObject.getString("orgProductCd");
                        String subsProductCd = subsObject.getString("subsProductCd");
                        boolean isOrgAvailable = subsObject.getBoolean("orgAvailable");
                        boolean isOrgMedAvailable = !subsObject.getBoolean("disabled");
                        boolean isColdChainMedAvailable = !subsObject.getBoolean("coldChainDisabled");
                        boolean isColdStorage = subsObject.getBoolean("orgColdStorage");
                        isRxRequired = subsObject.getBoolean("orgRxRequired");
                        //FOR COLD CHAIN
                        if (isOrgMedAvailable) {
                            isSubAvailable = true;
                        }
                        // A product counts as available when it is not disabled. A cold-storage
                        // product also needs its cold chain enabled. Unavailable products add
                        // nothing to either sum.
                        if (isColdStorage){
                            if (!isColdChainMedAvailable){
                                isSubAvailable = false;
                            }
                        }

                        // Early statuses with a doctor call. Accepted substitutes add per-unit
                        // savings. A product left as itself, with neither choice made and the same
                        // product code, adds MRP minus selling price. Anything else adds the
                        // original item's own discount.
                        if ((currentOrderStatus == 1 || currentOrderStatus == 2 || currentOrderStatus == 3 || currentOrderStatus == 4 || currentOrderStatus == 39 || currentOrderStatus == 49 || currentOrderStatus == 81) && isDoctorCall && isSubAvailable) {
                            if (cxAcceptedSubs) {

                                isSubsAccepted = true;
                                x++;
                                // Savings are compared per unit of pack size. With orgMrp 200 for
                                // 2 packs of 10, the original unit MRP is 10. With
                                // subsSellingPrice 120 for 2 packs of 10, the substitute unit
                                // price is 6. The substitute covers 20 units, so medSavings grows
                                // by (10 - 6) * 20 = 80.
                                float orgPackSize = Float.parseFloat(subsObject.getString("orgPackSize"));
                                float subsPackSize = Float.parseFloat(subsObject.getString("subsPackSize"));
                                float subsTotalSize = subsPackSize * (float) subsObject.getInt("subsQuantity");
                                int subsQty = (int) Math.ceil(Float.parseFloat((String.valueOf(subsTotalSize))) / orgPackSize);
                                float orgUnitMrp = (float) (subsObject.getDouble("orgMrp") / subsObject.getInt("orgQuantity") / orgPackSize);
                                double subsSellingPrice = subsObject.getDouble("subsSellingPrice"), subsQuantity = subsObject.getInt("subsQuantity");
                                float subsUnitMrp = (float) (subsSellingPrice / subsQuantity / subsPackSize);
                                medSavings += (orgUnitMrp - subsUnitMrp) * subsTotalSize;

                            } else if (!cxAcceptedSubs && !cxKeepOriginal && orgProductCd.equals(subsProductCd)) {

                                totalMedcineCost += subsObject.getDouble("orgMrp") - subsObject.getDouble("subsSellingPrice");

                            } else {
                                // Discount on the original item, per unit. orgMrp 300 for quantity
                                // 3 is 100 per unit, and 15 percent off gives 85. Before
                                // CommonFunc.numberFormatToDouble rounding, 85 times 3 is 255, so
                                // 45 is added.
                                double yourOrgCost = subsObject.getDouble("orgMrp");
                                double unitOrgMrp = yourOrgCost / (double) subsObject.getInt("orgQuantity");
                                double orgSellingPrice = unitOrgMrp - (subsObject.getDouble("orgDiscount") * unitOrgMrp) / 100;

                                orgSellingPrice = CommonFunc.numberFormatToDouble(Objects.requireNonNull(CommonFunc.numberFormatToDouble(orgSellingPrice)) * subsObject.getInt("orgQuantity"));
                                totalMedcineCost += yourOrgCost - orgSellingPrice;
                            }

                        } else if (statusId == 62 && isSubAvailable && orgProductCd.equals(subsProductCd)) {
                            // Outside the early-status branch, the product's own statusId decides.
                            // 62 with an unchanged product code adds MRP minus selling price, and
                            // 61 is counted as a substitution. Any other available product adds
                            // its discount, computed from the whole MRP.
                            totalMedcineCost += subsObject.getDouble("orgMrp") - subsObject.getDouble("subsSellingPrice");
                        } else if (statusId == 61 && isSubAvailable) {
                            x++;
                            float orgPackSize = Float.parseFloat(subsObject.getString("orgPackSize"));
                            float subsPackSize = Float.parseFloat(subsObject.getString("subsPackSize"));
                            float subsTotalSize = subsPackSize * (float) subsObject.getInt("subsQuantity");
                            int subsQty = (int) Math.ceil(Float.parseFloat((String.valueOf(subsTotalSize))) / orgPackSize);
                            float orgUnitMrp = (float) (subsObject.getDouble("orgMrp") / subsObject.getInt("orgQuantity") / orgPackSize);
                            double subsSellingPrice = subsObject.getDouble("subsSellingPrice"), subsQuantity = subsObject.getInt("subsQuantity");
                            float subsUnitMrp = (float) (subsSellingPrice / subsQuantity / subsPackSize);
                            medSavings += (orgUnitMrp - subsUnitMrp) * subsTotalSize;
                            isSubsAccepted = true;
                        } else if (isSubAvailable) {
                            double yourOrgCost = subsObject.getDouble("orgMrp");
                            // Here the discount is applied to the whole MRP at once. orgMrp 300
                            // with orgDiscount 15 gives 255 before rounding and adds 45.
                            double orgSellingPrice = CommonFunc.numberFormatToDouble((100 - subsObject.getInt("orgDiscount")) * yourOrgCost / 100.0);
                            totalMedcineCost += yourOrgCost - orgSellingPrice;
                        }

                    }

                }

                // The coupon discount counts toward total savings, but a server "savings" field,
                // when present, replaces the whole sum, coupon included.
                totalMedcineCost += OrderStatusActivity.couponDiscountAmount;
                JSONObject jsonObject2;
                if (jsonObject.has("finalCalcAmt")) {
                    jsonObject2 = jsonObject.getJSONObject("finalCalcAmt");
                    totalMrp = jsonObject2.getDouble("orderValue");
                    totalDiscount = jsonObject2.getDouble("discount");
                    double packagingCharge = jsonObject2.getDouble("packagingCharge");
                    totalDeliveryCharge = jsonObject2.getDouble("deliveryCharge");
                    totalSellingPrice = totalMrp - (totalDiscount) - OrderStatusActivity.couponDiscountAmount - OrderStatusActivity.tmCash - OrderStatusActivity.tmCredit + OrderStatusActivity.processingFee;
                }

                if (jsonObject.has("savings")) {
                    totalMedcineCost = jsonObject.getDouble("savings");
                }

                double checkSavedAmount;

                SpannableStringBuilder spannableSaveSmallTexts = new SpannableStringBuilder();
                spannableSaveSmallTexts.append("Total savings on this order: ");
                int startIndex1 = spannableSaveSmallTexts.length();
                // savingAmount first takes the total figure. It is replaced by medSavings below
                // when a substitute was accepted.
                savingAmount =  totalMedcineCost;
                spannableSaveSmallTexts.append("₹" + CommonFunc.getNumberFormat().format(totalMedcineCost));
                spannableSaveSmallTexts.setSpan(new RelativeSizeSpan(1.2f), startIndex1, spannableSaveSmallTexts.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableSaveSmallTexts.setSpan(new StyleSpan(Typeface.BOLD), startIndex1, spannableSaveSmallTexts.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                try {
                    // Runs only while OrderStatusActivity.statusEventTriggered is false, then sets
                    // that flag. It recomputes the totals using the server savings as the
                    // discount.
                    if (!OrderStatusActivity.statusEventTriggered) {
                        SharedPrefManager.getInstance().getCouponCode();
                        if (OrderStatusActivity.getOrderDetailsResponse.has("savings")) {
                            totalDiscount = OrderStatusActivity.getOrderDetailsResponse.getDouble("savings");
                        }
                        if (OrderStatusActivity.getOrderDetailsResponse.has("finalCalcAmt")) {
                            JSONObject finalCalcAmt = OrderStatusActivity.getOrderDetailsResponse.getJSONObject("finalCalcAmt");
                            totalMrp = finalCalcAmt.getDouble("orderValue");
                            finalCalcAmt.getDouble("packagingCharge");
                            totalDeliveryCharge = finalCalcAmt.getDouble("deliveryCharge");
                            totalSellingPrice = totalMrp - (totalDiscount) - OrderStatusActivity.couponDiscountAmount - OrderStatusActivity.tmCash - OrderStatusActivity.tmCredit + OrderStatusActivity.processingFee;
                        }
                        new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                        OrderStatusActivity.statusEventTriggered = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //SAVING AMOUNT TO SHOW IN GREEN
                if (isSubsAccepted) {
                    savingAmount = medSavings;
                    totalMedcineCost = medSavings;
                } else {
                    // Without accepted substitutes x is reset, so the message choice below cannot
                    // depend on it.
                    x = 0;
                }

                // checkSavedAmount decides whether the savings banner shows: the substitution
                // savings when any were accepted, otherwise the total.
                checkSavedAmount = isSubsAccepted ? medSavings : totalMedcineCost;

                SpannableStringBuilder spannableSaveTexts = new SpannableStringBuilder();
                // No substitute gives "You saved ₹N on your order". Some substituted, e.g. 2 of 3
                // medicines, gives "Yay! You saved ₹N by choosing substitute". All substituted
                // gives the "successfully saved total" wording. The rupee amount is bold in every
                // case.
                if (!isSubsAccepted) {
                    spannableSaveTexts.append("You saved ");
                    OrderStatusActivity.ivSavedAmount.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_rupees_coin_light_green_shadow));
                } else if (isSubsAccepted && x < orderStatusMain.getMyMedicines().size()) {
                    spannableSaveTexts.append("Yay! You saved ");
                    OrderStatusActivity.ivSavedAmount.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_saving__celevration_with_shadow));
                } else {
                    spannableSaveTexts.append("Yay! You successfully saved total ");
                    OrderStatusActivity.ivSavedAmount.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_saving__celevration_with_shadow));
                }
                int startIndex = spannableSaveTexts.length();
                spannableSaveTexts.append("₹" + CommonFunc.getNumberFormat().format(totalMedcineCost));
                int lastIndex = spannableSaveTexts.length();
                if (!isSubsAccepted) {
                    spannableSaveTexts.append(" on your order");
                    OrderStatusActivity.ivSavedAmount.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_rupees_coin_light_green_shadow));
                } else if (isSubsAccepted && x < orderStatusMain.getMyMedicines().size()) {
                    spannableSaveTexts.append(" by choosing substitute");
                } else {
                    spannableSaveTexts.append(" by choosing substitute");
                }
                spannableSaveTexts.setSpan(new StyleSpan(Typeface.BOLD), startIndex, lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                OrderStatusActivity.tvSavedAmount.setText(spannableSaveTexts);
                // Savings under 50 hide the banner; 49.9 hides it and 50 shows it.
                if (checkSavedAmount < 50) {
                    OrderStatusActivity.clSavedAmount.setVisibility(View.GONE);
                } else {
                    OrderStatusActivity.clSavedAmount.setVisibility(View.VISIBLE);
                    OrderStatusActivity.tvSavedAmount.setVisibility(View.VISIBLE);
                }
                //FOR COULD HAVE SAVED AMOUNT
                if ((currentOrderStatus == 1 || currentOrderStatus == 2 || currentOrderStatus == 3 || currentOrderStatus == 4 || currentOrderStatus == 39 || currentOrderStatus == 49 || currentOrderStatus == 81) && isDoctorCall) {

                    // In early statuses with a doctor call the could-have-saved card stays hidden.
                    // Otherwise it shows only when couldHaveSaved is at least 50.
                    OrderStatusActivity.clSavedExtra.setVisibility(View.GONE);
                } else {
                    OrderStatusActivity.clSavedExtra.setVisibility(View.GONE);
                    if (OrderStatusActivity.couldHaveSaved >= 50) {
                        OrderStatusActivity.clSavedExtra.setVisibility(View.VISIBLE);
                    }
                }

                //hide clSavedTotal if total savings is less than 50
                if (totalMedcineCost < 50) {
                    OrderStatusActivity.clSavedTotal.setVisibility(View.GONE);
                } else {
                    OrderStatusActivity.clSavedTotal.setVisibility(View.VISIBLE);
                }
            } else {
                // With no status id the order is treated as status 39 and rendered now.
                // onCreateView calls updateStatus again after setOrderStatus, so the layout is
                // applied twice.
                currentOrderStatus = 39;
                OrderDetailsFragment.currentOrderStatus = 39;
                updateStatus();
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Reads the tracking response into fields and views: missed-call and call-back flags, a clock
     * correction, the tracking URL, per-status times, delivery partner, payment state, pharmacist
     * row, reminder card or prompt, the dispatched progress anchor, and the reorder flag. It
     * relies on currentOrderStatus and paymentMode from setOrderDetails. Any exception, such as a
     * failed payment-time parse or an empty reminder array, silently skips every later step.
     */
    public final void setOrderStatus() {

        try {
            JSONObject jsonObject = OrderStatusActivity.getOrderStatusResponse;

            DeliveryStatusMain orderDetailsMain = new Gson().fromJson(String.valueOf(jsonObject), DeliveryStatusMain.class);

            isDoctorCallMissed = orderDetailsMain.isDoctorCallMissed();
            isCallBackRequested = orderDetailsMain.isCallbackRequested();
            long timeDiff = orderDetailsMain.getCurrentTimestamp() - System.currentTimeMillis();

            // When the device and server clocks differ by 120 seconds or more, server time wins. A
            // device 3 minutes behind gives 180 seconds and switches currentTimeStamp and
            // currentHr to the server value. Within that tolerance the device time is kept, and
            // currentHr stays as onCreate set it.
            if (TimeUnit.MILLISECONDS.toSeconds(Math.abs(timeDiff)) >= 120) {
                currentTimeStamp = orderDetailsMain.getCurrentTimestamp();
                currentTime = DateFormatter.convertEpochToTime(orderDetailsMain.getCurrentTimestamp());
                currentHr = Double.parseDouble(currentTime);
            } else {
                currentTimeStamp = System.currentTimeMillis();
            }

            // Stored for updateStatus and the call-back observer, which both turn it into a
            // comparable number.
            doctorCutOffTime = orderDetailsMain.getDoctorCutOffTime();
            //FOR TRACKING,,,CLICK POST
            if (orderDetailsMain.getClickPostTrackingUrl() != null && !orderDetailsMain.getClickPostTrackingUrl().isEmpty()) {

                clickPostTrackingUrl = orderDetailsMain.getClickPostTrackingUrl();
                tvTrackYourOrder.setVisibility(View.VISIBLE);
                ivTracking.setVisibility(View.VISIBLE);
                ivDeliveryTracking.setVisibility(View.VISIBLE);
                tvTrackOutForDeliveryOrderHere.setVisibility(View.VISIBLE);

            } else {

                tvTrackYourOrder.setVisibility(View.GONE);
                ivTracking.setVisibility(View.GONE);
                ivDeliveryTracking.setVisibility(View.GONE);
                tvTrackOutForDeliveryOrderHere.setVisibility(View.GONE);

            }

            if (orderDetailsMain.getOrderTracking() != null) {
                double totalOrderPrice = CommonFunc.parseDouble(orderDetailsMain.getOrderTracking().getOrderPrice());
                double totalOrderValue = CommonFunc.parseDouble(orderDetailsMain.getOrderTracking().getSavingPrice());

                if (orderDetailsMain.getOrderTracking().getOrderStatus() != null) {

                    // Walks the tracking entries in order, and later entries overwrite earlier
                    // ones. trackingId and deliveryPartner therefore end up from the last 66 or 60
                    // entry that has a shipment summary.
                    for (OrderStatusDelivery order : orderDetailsMain.getOrderTracking().getOrderStatus()) {

                        // The first non-zero date in the list becomes the order-placed time,
                        // whatever that entry's status id.
                        if (statusID1Time.equals("")) {
                            if (order.getDate() != 0) {
                                statusID1Time = getOrderStatusFormattedTime(order.getDate());
                            }
                        }

                        if (order.getStatusId() == 39) {
                            if (order.getModifiedOn() != 0) {
                                statusID39Time = getOrderStatusFormattedTime(order.getModifiedOn());
                            }
                        } else if (order.getStatusId() == 142) {
                            if (order.getModifiedOn() != 0) {
                                statusID142Time = getOrderStatusFormattedTime(order.getModifiedOn());
                            }
                        } else if (order.getStatusId() == 58) {
                            if (order.getModifiedOn() != 0) {

                                statusID58Time = getOrderStatusFormattedTime(order.getModifiedOn());
                            }
                        } else if (order.getStatusId() == 66) {
                            if (order.getModifiedOn() != 0) {

                                statusID66Time = getOrderStatusFormattedTime(order.getModifiedOn());
                            }


                            if (order.getGetShipmentSummaryResponse() != null) {
                                trackingId = order.getGetShipmentSummaryResponse().getAwbNbr();
                                deliveryPartner = order.getGetShipmentSummaryResponse().getDeliveryPartner();

                            }

                        } else if (order.getStatusId() == 60) {
                            if (order.getModifiedOn() != 0) {

                                statusID60Time = getOrderStatusFormattedTime(order.getModifiedOn());
                            }


                            if (order.getGetShipmentSummaryResponse() != null) {

                                trackingId = order.getGetShipmentSummaryResponse().getAwbNbr();
                                deliveryPartner = order.getGetShipmentSummaryResponse().getDeliveryPartner();
                            }
                        }
                    }

                    // Labels are overwritten only when a time was found; otherwise they keep their
                    // layout text.
                    if (!statusID1Time.equals("")) {
                        tvOrderPlaceTime.setText(statusID1Time);
                    }

                    if (!statusID39Time.equals("")) {
                        tvPharmacistTime.setText(statusID39Time);
                    }

                    if (!statusID142Time.equals("")) {
                        tvDoctorConsultTime.setText(statusID142Time);
                    }

                    if (!statusID60Time.equals("")) {
                        tvOrderDispatchedTime.setText(statusID60Time);
                    }

                    if (!statusID66Time.equals("")) {
                        tvOrderProcessedTime.setText(statusID66Time);
                    }
                }
                // The courier name is set even when no partner was found, which leaves it empty.
                tvCourierName.setText(deliveryPartner);
            }

            // The contact is read only when a partner name exists. updateStatus checks this
            // contact for status 60.
            if (orderDetailsMain.getDeliveryPartnerName() != null && !orderDetailsMain.getDeliveryPartnerName().isEmpty()) {

                deliveryPartnerName = orderDetailsMain.getDeliveryPartnerName();
                tvDeliveryPartnerName.setText(deliveryPartnerName);

                if (orderDetailsMain.getDeliveryPartnerNumber() != null && !orderDetailsMain.getDeliveryPartnerNumber().isEmpty()) {

                    deliveryPartnerContact = orderDetailsMain.getDeliveryPartnerNumber();
                    tvPartnerContactNumber.setText(deliveryPartnerContact);

                }
            }

            if (jsonObject.has("orderTracking")) {
                JSONObject jsonObjectWithoutOrderTracking = jsonObject.getJSONObject("orderTracking");
                // Payment counts as done when paymentTime is present and is neither the text
                // "null" nor empty.
                if (jsonObjectWithoutOrderTracking.has("paymentTime")) {
                    if (!jsonObjectWithoutOrderTracking.getString("paymentTime").equals("null")) {
                        if (!jsonObjectWithoutOrderTracking.getString("paymentTime").equals("")) {
                            isPaymentDone = true;
                        }
                    }
                }

                // The pharmacist completed row is hidden by default. It is shown only for
                // orderTypeStatus 52 with a recorded status 39 time.
                viewProgressTowardsPharmacistComplete.setVisibility(View.GONE);
                ivSuccessPharmacist.setVisibility(View.GONE);
                tvPharmacistTime.setVisibility(View.GONE);
                if (jsonObjectWithoutOrderTracking.has("orderTypeStatus")) {
                    if (jsonObjectWithoutOrderTracking.getInt("orderTypeStatus") == 52) {
                        if (!statusID39Time.equals("")) {
                            viewProgressTowardsPharmacistComplete.setVisibility(View.VISIBLE);
                            ivSuccessPharmacist.setVisibility(View.VISIBLE);
                            tvPharmacistCall.setVisibility(View.VISIBLE);
                            tvPharmacistTime.setVisibility(View.VISIBLE);
                            tvPharmacistTime.setText(statusID39Time);
                        }
                    }
                }

                if (isPaymentDone) {

                    ivSuccessPaymentDone.setVisibility(View.VISIBLE);
                    tvPaymentDone.setVisibility(View.VISIBLE);
                    viewProgressTowardsPaymentDone.setVisibility(View.VISIBLE);
                    tvPaymentDoneTime.setVisibility(View.VISIBLE);
                    // The payment time string must match yyyy-MM-dd hh:mm:ss. A ParseException
                    // here ends the method through the outer catch.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH);
                    Date date = simpleDateFormat.parse(jsonObjectWithoutOrderTracking.getString("paymentTime"));
                    paymentDoneTime = getOrderStatusFormattedTime(date.getTime());
                } else {
                    ivSuccessPaymentDone.setVisibility(View.GONE);
                    tvPaymentDone.setVisibility(View.GONE);
                    viewProgressTowardsPaymentDone.setVisibility(View.GONE);
                    tvPaymentDoneTime.setVisibility(View.GONE);

                    // For an unpaid order the upcoming payment step is also hidden here.
                    // orderInProcessing may show it again for an unpaid online order with an
                    // amount due.
                    viewProgressTowardsPaymentPendingFuture.setVisibility(View.GONE);
                    ivBlueRoundPaymentPendingFuture.setVisibility(View.GONE);
                    tvPaymentPendingFuture.setVisibility(View.GONE);
                }


                // getDouble throws when orderPrice or savingPrice is missing, which skips the
                // reminder and layout steps below.
                double orderPrice = jsonObjectWithoutOrderTracking.getDouble("orderPrice");
                String sellingPrice = String.valueOf(orderPrice);
                double savingPrice = jsonObjectWithoutOrderTracking.getDouble("savingPrice");
                String mrp = String.valueOf(savingPrice);


                // With reminder data from the activity, the first entry decides. A non-zero id
                // shows the edit card with its date and saves the id, date and frequency into the
                // statics. An id of 0 shows the set-reminder card.
                if (OrderStatusActivity.getPillReminderDataResponse != null) {

                    JSONObject object = OrderStatusActivity.getPillReminderDataResponse;
                    pillReminderResponse = new Gson().fromJson(String.valueOf(object), PillReminderResponse.class);
                    if (pillReminderResponse.getArray().get(0).getId().intValue() != 0) {
                        reminderDate = pillReminderResponse.getArray().get(0).getReminderDate();
                        reminderId = pillReminderResponse.getArray().get(0).getId();
                        frequency = pillReminderResponse.getArray().get(0).getFrequency();
                        clEditReminderCard.setVisibility(View.VISIBLE);
                        tvEditReminderDate.setText(CommonFunc.strDDMMYYYY_To_DDMMMYYYY(reminderDate));
                    } else {
                        clReminderCard.setVisibility(View.VISIBLE);
                        tvReceiveCallPatientName.setText("Receive reminder call for " + patientName + " next order");
                        OrderStatusActivity.viewBelowOrderId.setVisibility(View.GONE);
                    }
                } else {
                    // Without reminder data, a locally stored row for this order shows the
                    // set-reminder card. Otherwise the prompt is scheduled, unless the sheet kept
                    // in bottomSheet is still showing.
                    List<PillReminder> pillReminders = appDao.getPillReminderUsingOrderId(Long.parseLong(orderId));
                    if (pillReminders != null && pillReminders.size() > 0) {
                        clReminderCard.setVisibility(View.VISIBLE);
                        tvReceiveCallPatientName.setText("Receive reminder call for " + patientName + " next order");
                        OrderStatusActivity.viewBelowOrderId.setVisibility(View.GONE);
                    } else {
                        if (bottomSheet != null) {
                            if (!Objects.requireNonNull(bottomSheet.getDialog()).isShowing()) {
                                openSetReminderBottomSheet();
                            }
                        } else {
                            openSetReminderBottomSheet();
                        }

                    }
                }
            }

            if (OrderStatusActivity.getOrderStatusResponse.has("orderTracking")) {
                JSONObject jsonObjectForAddress = OrderStatusActivity.getOrderStatusResponse.getJSONObject("orderTracking");
                if (jsonObjectForAddress.has("orderStatus")) {

                    JSONArray jsonArray = jsonObjectForAddress.getJSONArray("orderStatus");

                    // Every entry re-applies the anchor of the dispatched progress line, and
                    // status 275 marks the order as out for delivery. The first status 58 entry
                    // found while currentOrderStatus is 60 or 66 ends the scan, so entries after
                    // it are not checked for 275.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        int statusId = jsonArray.getJSONObject(i).getInt("statusId");

                        if(statusId ==275)
                        {
                            isOutForDelivery = true;

                        }

                        if (statusId == 58 && (currentOrderStatus == 60 || currentOrderStatus == 66)) {

                            // An unpaid online order shows the payment-pending card above the
                            // dispatched card. The dispatched progress line then attaches below
                            // that card's upcoming dispatched step. The delivery-date line appears
                            // only for a real edd value.
                            if (!isPaymentDone && paymentMode.equalsIgnoreCase("online")) {

                                clPaymentPendingInProgress.setVisibility(View.VISIBLE);
                                viewProgressTowardsPaymentInProgress.setVisibility(View.VISIBLE);
                                viewProgressTowardsOrderDispatchedInProgress.setVisibility(View.VISIBLE);
                                clOrderDispatchedInProgress.setVisibility(View.VISIBLE);

                                if (eddForPaymentPending != null) {
                                    if (eddForPaymentPending.equals("") || eddForPaymentPending.equals("null")) {
                                        textEstimatedDeliveryForPaymentPending.setVisibility(View.GONE);
                                    } else {
                                        textEstimatedDeliveryForPaymentPending.setText(getString(R.string.to_get_delivery) + DateFormatter.getFormattedDate_2(eddForPaymentPending));
                                        textEstimatedDeliveryForPaymentPending.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    textEstimatedDeliveryForPaymentPending.setVisibility(View.GONE);
                                }

                                if (SharedPrefManager.getInstance().getPrefPspExperimentVariant().equals("B") ||
                                        SharedPrefManager.getInstance().getPrefPspExperimentVariant().equals("C")) {
                                    btnCod.setVisibility(View.GONE);
                                    btnPayNow.setVisibility(View.GONE);
                                }

                                // The parent layout is cloned into a ConstraintSet, the line's top
                                // constraint is cleared and reconnected, and applyTo writes the
                                // change back.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.clOrderProcessMain);
                                ConstraintSet set = new ConstraintSet();
                                set.clone(constraintLayout);
                                set.clear(R.id.viewProgressTowardsOrderDispatchedInProgress, ConstraintSet.TOP);
                                set.connect(R.id.viewProgressTowardsOrderDispatchedInProgress, ConstraintSet.TOP, R.id.viewProgressTowardsOrderDispatchedFutureAfterPaymentInProgress, ConstraintSet.BOTTOM, 0);
                                set.applyTo(constraintLayout);
                                break;
                            }

                            // Otherwise the dispatched progress line hangs below the payment-done
                            // tick.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.clOrderProcessMain);
                            ConstraintSet set = new ConstraintSet();
                            set.clone(constraintLayout);
                            set.clear(R.id.viewProgressTowardsOrderDispatchedInProgress, ConstraintSet.TOP);
                            set.connect(R.id.viewProgressTowardsOrderDispatchedInProgress, ConstraintSet.TOP, R.id.ivSuccessPaymentDone, ConstraintSet.BOTTOM, 0);
                            set.applyTo(constraintLayout);

                            break;
                        }

                        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.clOrderProcessMain);
                        ConstraintSet set = new ConstraintSet();
                        set.clone(constraintLayout);
                        set.clear(R.id.viewProgressTowardsOrderDispatchedInProgress, ConstraintSet.TOP);
                        set.connect(R.id.viewProgressTowardsOrderDispatchedInProgress, ConstraintSet.TOP, R.id.ivSuccessPaymentDone, ConstraintSet.BOTTOM, 0);
                        set.applyTo(constraintLayout);
                    }
                }
            }
            // A JSONException is rethrown as a RuntimeException, which the outer catch then
            // swallows, leaving isReorder false.
            if (OrderStatusActivity.getOrderStatusResponse.has("isReorder")) {
                try {
                    isReorder = OrderStatusActivity.getOrderStatusResponse.getBoolean("isReorder");
                } catch (JSONException e) {

                    throw new RuntimeException(e);

                }
            }

        } catch (Exception e) {

        }
    }


    /**
     * Chooses the visible timeline for currentOrderStatus. Statuses 1, 2 and 81 show the
     * pharmacist card. 39 shows the doctor card, its missed-call variant, or the processing stage
     * when no doctor call is needed. 60 shows dispatched or out for delivery, 59 and 66 show
     * dispatched, 58 shows payment pending, and any other value the processing stage. The
     * payment-done row is then set last.
     */
    public final void updateStatus() {

        if (currentOrderStatus == 1 || currentOrderStatus == 2 || currentOrderStatus == 81) {
            viewProgressTowardsPharmacist.setVisibility(View.VISIBLE);
            clPharmacistInProgress.setVisibility(View.VISIBLE);
            ivPharmacistCallPendingCardShadow.setVisibility(View.VISIBLE);
            ivPharmacistImage.setVisibility(View.VISIBLE);

            viewProgressTowardsDrConsultFuture.setVisibility(View.VISIBLE);
            ivBlueDrConsultFuture.setVisibility(View.VISIBLE);
            tvDrConsultFuture.setVisibility(View.VISIBLE);

            viewProgressTowardsOrderProcessedFutureAfterPharmacist.setVisibility(View.VISIBLE);
            ivBlueRoundOrderProcessedFutureAfterPharmacist.setVisibility(View.VISIBLE);
            tvOrderIsBeingProcessedFutureAfterPharmacist.setVisibility(View.VISIBLE);

            viewProgressTowardsOrderDispatchedFutureAfterPharmacist.setVisibility(View.VISIBLE);
            ivBlueRoundOrderDispatchedFutureAfterPharmacist.setVisibility(View.VISIBLE);
            tvOrderDispatchedFutureAfterPharmacist.setVisibility(View.VISIBLE);

            viewProgressTowardsOutForDeliveryFutureAfterPharmacist.setVisibility(View.VISIBLE);
            ivBlueRoundOutForDeliveryFutureAfterPharmacist.setVisibility(View.VISIBLE);
            tvOutForDeliveryFutureAfterPharmacist.setVisibility(View.VISIBLE);

            tvEstimatedDateFutureAfterPharmacist.setVisibility(View.VISIBLE);
            tvEstimatedDateFutureAfterPharmacist.setText(getResources().getString(R.string.estimated_delivery_by) + " " + Constants.getDeliveryDateRangeWithoutSpannable(edd));

            // The upcoming payment step appears only for online orders not yet paid whose
            // formatted payable amount is above zero.
            if (paymentMode.equalsIgnoreCase("online")) {
                if (!isPaymentDone && Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxPayableAmount)) > 0) {
                    viewProgressTowardsPaymentPendingFutureAfterPharmacistCall.setVisibility(View.VISIBLE);
                    ivBlueRoundPaymentPendingFutureAfterPharmacistCall.setVisibility(View.VISIBLE);
                    tvPaymentPendingFutureAfterPharmacistCall.setVisibility(View.VISIBLE);
                }
            }
            EventManager.getInstance().logEvents("Order_PharmacistCall", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));

        } else if (currentOrderStatus == 39 && !isDoctorCall) {
            // Status 39 with no doctor call skips the doctor card and goes straight to the
            // processing layout.
            orderInProcessing();

        } else if (currentOrderStatus == 39) {

            // The normal doctor card shows when the call was not missed, or when a call back was
            // already requested. Only a missed call without a request gets the card with the Call
            // Me button.
            if (!isDoctorCallMissed || (isDoctorCallMissed && isCallBackRequested)) {
                viewProgressTowardsDrConsultInProgress.setVisibility(View.VISIBLE);
                clDoctorConsultInProgress.setVisibility(View.VISIBLE);
                ivDoctorCallPendingCardShadow.setVisibility(View.VISIBLE);
                ivDoctorImage.setVisibility(View.VISIBLE);

                viewProgressTowardsOrderProcessedFuture.setVisibility(View.VISIBLE);
                ivBlueRoundOrderProcessedFuture.setVisibility(View.VISIBLE);
                tvOrderIsBeingProcessedFuture.setVisibility(View.VISIBLE);

                viewProgressTowardsOrderDispatchedFuture.setVisibility(View.VISIBLE);
                ivBlueRoundOrderDispatchedFuture.setVisibility(View.VISIBLE);
                tvOrderDispatchedFuture.setVisibility(View.VISIBLE);

                tvOutForDeliveryFuture.setVisibility(View.VISIBLE);
                tvEstimatedDateFuture.setVisibility(View.VISIBLE);
                tvEstimatedDateFuture.setText(getResources().getString(R.string.estimated_delivery_by) + " " + Constants.getDeliveryDateRangeWithoutSpannable(edd));

                ivBlueRoundOutForDeliveryFuture.setVisibility(View.VISIBLE);
                viewProgressTowardsOutForDeliveryFuture.setVisibility(View.VISIBLE);

                if (paymentMode.equalsIgnoreCase("online")) {
                    if (!isPaymentDone && Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxPayableAmount)) > 0) {
                        viewProgressTowardsPaymentPendingFutureAfterDrConsultInProgress.setVisibility(View.VISIBLE);
                        ivBlueRoundPaymentPendingFutureAfterDrConsultInProgress.setVisibility(View.VISIBLE);
                        tvPaymentPendingFutureAfterDrConsultInProgress.setVisibility(View.VISIBLE);
                    }
                }
                EventManager.getInstance().logEvents("Order_DoctorCall", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));

            } else {
                viewProgressTowardsDrConsultInProgress.setVisibility(View.VISIBLE);
                clDoctorMissedCall.setVisibility(View.VISIBLE);
                ivDoctorCallPendingCardShadow.setVisibility(View.VISIBLE);
                ivDoctorImage.setVisibility(View.VISIBLE);

                viewProgressTowardsOrderProcessedFuture.setVisibility(View.VISIBLE);
                ivBlueRoundOrderProcessedFuture.setVisibility(View.VISIBLE);
                tvOrderIsBeingProcessedFuture.setVisibility(View.VISIBLE);

                viewProgressTowardsOrderDispatchedFuture.setVisibility(View.VISIBLE);
                ivBlueRoundOrderDispatchedFuture.setVisibility(View.VISIBLE);
                tvOrderDispatchedFuture.setVisibility(View.VISIBLE);

                tvOutForDeliveryFuture.setVisibility(View.VISIBLE);
                tvEstimatedDateFuture.setVisibility(View.VISIBLE);
                tvEstimatedDateFuture.setText(getResources().getString(R.string.estimated_delivery_by) + " " + Constants.getDeliveryDateRangeWithoutSpannable(edd));

                ivBlueRoundOutForDeliveryFuture.setVisibility(View.VISIBLE);
                viewProgressTowardsOutForDeliveryFuture.setVisibility(View.VISIBLE);

                // The button is shown here, and its label depends on the time window chosen below.
                btnCallMe.setVisibility(View.VISIBLE);

                if (paymentMode.equalsIgnoreCase("online")) {
                    if (!isPaymentDone && Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxPayableAmount)) > 0) {
                        viewProgressTowardsPaymentPendingFutureAfterDrConsultInProgress.setVisibility(View.VISIBLE);
                        ivBlueRoundPaymentPendingFutureAfterDrConsultInProgress.setVisibility(View.VISIBLE);
                        tvPaymentPendingFutureAfterDrConsultInProgress.setVisibility(View.VISIBLE);
                    }
                }

                // The cut-off is converted the same way as in the call-back observer, so both
                // choose the same window for the same clock.
                Double convertToDouble = CommonFunc.convertToDouble(DateFormatter.convertEpochToTime(doctorCutOffTime));
                String cutOffTime = "" + convertToDouble;
                // Windows: from 9 up to the cut-off hour a countdown runs. Otherwise, when the
                // cut-off is at 13 or later or has passed, and it is before 23, the plain message
                // shows. From 23 to 9 the call-back wording shows.
                if (currentHr >= 9 && currentHr < convertToDouble) {

                    // In the first window a countdown runs in textCompleteDrCallTimeLimit. Its
                    // length comes from DateFormatter using the cut-off and currentTimeStamp,
                    // which may be server time.
                    btnCallMe.setText(getString(R.string.call_me));
                    textCompleteDrCallMsg.setText(getString(R.string.speak_to_doctor));
                    textEstimatedDeliveryForMissedCall.setText(getString(R.string.to_get_delivery) + " " + DateFormatter.getFormattedDate_2(eddForPaymentPending));
                    textCompleteDrCallTimeLimit.setVisibility(View.VISIBLE);
                    long timerCounter = DateFormatter.convertEpochTimeStampToDateMillis(doctorCutOffTime, currentTimeStamp);
                    CommonFunc.startCountDownTimer(requireContext(), timerCounter, textCompleteDrCallTimeLimit, ContextCompat.getColor(requireContext(), R.color.timer_yellow_color));

                } else if ((convertToDouble >= 13 || currentHr >= convertToDouble) && currentHr < 23) {

                    // As in the observer, early-morning times reach this branch when the cut-off
                    // value is 13 or more, e.g. 7.3 with cut-off 14.0. The call-me-back label is
                    // then used.
                    if (currentHr <= 9) {
                        btnCallMe.setText(getString(R.string.call_me_back));
                    } else {
                        btnCallMe.setText(getString(R.string.call_me));
                    }
                    textCompleteDrCallMsg.setText(getString(R.string.complete_doctor_call));
                    textEstimatedDeliveryForMissedCall.setText(getString(R.string.estimated_delivery_by) + " " + DateFormatter.getFormattedDate_2(eddForPaymentPending));
                    textCompleteDrCallTimeLimit.setVisibility(View.GONE);


                } else if (currentHr >= 23 || currentHr < 9) {

                    btnCallMe.setText(getString(R.string.call_me_back));
                    textCompleteDrCallMsg.setText(getString(R.string.complete_doctor_call));
                    textEstimatedDeliveryForMissedCall.setText(getString(R.string.estimated_delivery_by) + " " + DateFormatter.getFormattedDate_2(eddForPaymentPending));
                    textCompleteDrCallTimeLimit.setVisibility(View.GONE);
                }
                EventManager.getInstance().logEvents("Order_DoctorMissedCall", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));

            }
        } else if (currentOrderStatus == 60) {

            // Status 60 without a partner contact and without a 275 entry is still drawn as
            // dispatched. Otherwise the out-for-delivery card shows the partner's name and number.
            if (deliveryPartnerContact.equals("") && !isOutForDelivery) {
                orderDispatchedIsInProgress(currentOrderStatus);
            } else {
                viewProgressTowardsDrConsultComplete.setVisibility(View.VISIBLE);
                ivSuccessDrConsultation.setVisibility(View.VISIBLE);
                tvDoctorConsult.setVisibility(View.VISIBLE);
                tvViewDoctorDetails.setVisibility(View.VISIBLE);
                tvDoctorConsultTime.setVisibility(View.VISIBLE);
                ivBlueForwardArrow.setVisibility(View.VISIBLE);

                viewProgressTowardsOrderProcessed.setVisibility(View.VISIBLE);
                ivSuccessOrderProcessed.setVisibility(View.VISIBLE);
                tvOrderProcessed.setVisibility(View.VISIBLE);
                tvOrderProcessedTime.setVisibility(View.VISIBLE);

                if (!isDoctorCall) {
                    viewProgressTowardsDrConsultComplete.setVisibility(View.GONE);
                    ivSuccessDrConsultation.setVisibility(View.GONE);
                    tvDoctorConsult.setVisibility(View.GONE);
                    tvViewDoctorDetails.setVisibility(View.GONE);
                    tvDoctorConsultTime.setVisibility(View.GONE);
                    ivBlueForwardArrow.setVisibility(View.GONE);
                } else {
                    viewProgressTowardsDrConsultComplete.setVisibility(View.VISIBLE);
                    ivSuccessDrConsultation.setVisibility(View.VISIBLE);
                    tvDoctorConsult.setVisibility(View.VISIBLE);
                    tvViewDoctorDetails.setVisibility(View.VISIBLE);
                    tvDoctorConsultTime.setVisibility(View.VISIBLE);
                    ivBlueForwardArrow.setVisibility(View.VISIBLE);
                }

                if (deliveryPartner.equals("")) {

                    tvCourierNameLabel.setVisibility(View.GONE);
                    tvCourierName.setVisibility(View.GONE);

                } else {

                    tvCourierNameLabel.setVisibility(View.VISIBLE);
                    tvCourierName.setVisibility(View.VISIBLE);

                }

                viewProgressTowardsOrderDispatched.setVisibility(View.VISIBLE);
                ivSuccessOrderDispatched.setVisibility(View.VISIBLE);
                tvOrderDispatchedComplete.setVisibility(View.VISIBLE);
                tvOrderDispatchedTime.setVisibility(View.VISIBLE);

                viewProgressTowardsOutForDelivery.setVisibility(View.VISIBLE);
                clOutForDeliveryInProgress.setVisibility(View.VISIBLE);
                ivOutForDeliveryCardShadow.setVisibility(View.VISIBLE);
                tvDeliveryPartnerName.setVisibility(View.VISIBLE);
                tvPartnerContactNumber.setVisibility(View.VISIBLE);
                OrderStatusActivity.tvOrderStatus.setText("Order is out for delivery");

                EventManager.getInstance().logEvents("Order_OutforDelivery", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));

            }
        } else if (currentOrderStatus == 59 || currentOrderStatus == 66) {

            orderDispatchedIsInProgress(currentOrderStatus);

        } else if (currentOrderStatus == 58) {

            // Payment pending. The completed doctor rows follow isDoctorCall, and the processed
            // row shows the status 58 time. The payment-pending card and the upcoming dispatched
            // and out-for-delivery steps are shown.
            if (!isDoctorCall) {
                viewProgressTowardsDrConsultComplete.setVisibility(View.GONE);
                ivSuccessDrConsultation.setVisibility(View.GONE);
                tvDoctorConsult.setVisibility(View.GONE);
                tvViewDoctorDetails.setVisibility(View.GONE);
                tvDoctorConsultTime.setVisibility(View.GONE);
                ivBlueForwardArrow.setVisibility(View.GONE);
            } else {
                viewProgressTowardsDrConsultComplete.setVisibility(View.VISIBLE);
                ivSuccessDrConsultation.setVisibility(View.VISIBLE);
                tvDoctorConsult.setVisibility(View.VISIBLE);
                tvViewDoctorDetails.setVisibility(View.VISIBLE);
                tvDoctorConsultTime.setVisibility(View.VISIBLE);
                ivBlueForwardArrow.setVisibility(View.VISIBLE);
            }

            viewProgressTowardsOrderProcessed.setVisibility(View.VISIBLE);
            ivSuccessOrderProcessed.setVisibility(View.VISIBLE);
            tvOrderProcessed.setVisibility(View.VISIBLE);
            tvOrderProcessedTime.setVisibility(View.VISIBLE);
            tvOrderProcessedTime.setText(statusID58Time);

            clPaymentPendingInProgress.setVisibility(View.VISIBLE);
            ivPaymentPendingCardShadow.setVisibility(View.VISIBLE);
            viewProgressTowardsPaymentInProgress.setVisibility(View.VISIBLE);

            viewProgressTowardsOrderDispatchedFutureAfterPaymentInProgress.setVisibility(View.VISIBLE);
            ivBlueRoundOrderDispatchedFutureAfterPaymentInProgress.setVisibility(View.VISIBLE);
            tvOrderDispatchedFutureAfterPaymentInProgress.setVisibility(View.VISIBLE);

            viewProgressTowardsOutForDeliveryFutureAfterPaymentInProgress.setVisibility(View.VISIBLE);
            ivBlueRoundOutForDeliveryFutureAfterPaymentInProgress.setVisibility(View.VISIBLE);
            tvOutForDeliveryFutureAfterPaymentInProgress.setVisibility(View.VISIBLE);

            tvEstimatedDateFutureAfterPaymentInProgress.setVisibility(View.VISIBLE);
            tvEstimatedDateFutureAfterPaymentInProgress.setText(getResources().getString(R.string.estimated_delivery_by) + " " + Constants.getDeliveryDateRangeWithoutSpannable(edd));

            // Same edd check as the pending card in setOrderStatus: null, empty or the text "null"
            // hides the line.
            if (eddForPaymentPending != null) {
                if (eddForPaymentPending.equals("") || eddForPaymentPending.equals("null")) {
                    textEstimatedDeliveryForPaymentPending.setVisibility(View.GONE);
                } else {
                    textEstimatedDeliveryForPaymentPending.setText(getString(R.string.to_get_delivery) + DateFormatter.getFormattedDate_2(eddForPaymentPending));
                    textEstimatedDeliveryForPaymentPending.setVisibility(View.VISIBLE);
                }
            } else {
                textEstimatedDeliveryForPaymentPending.setVisibility(View.GONE);
            }

            // Experiment variants B and C hide both payment buttons on the pending card.
            if (SharedPrefManager.getInstance().getPrefPspExperimentVariant().equals("B") ||
                    SharedPrefManager.getInstance().getPrefPspExperimentVariant().equals("C")) {
                btnCod.setVisibility(View.GONE);
                btnPayNow.setVisibility(View.GONE);
            }

            Double convertToDouble = CommonFunc.convertToDouble(DateFormatter.convertEpochToTime(doctorCutOffTime));

            // All three windows hide the time-limit text. Only the daytime window before the
            // cut-off uses the make_payment_in wording.
            if (currentHr >= 9 && currentHr < convertToDouble) {
                textPaymentPendingTimeLimit.setVisibility(View.GONE);
                textMakePaymentNow.setText(getString(R.string.make_payment_in));

            } else if ((convertToDouble >= 13 || currentHr >= convertToDouble) && currentHr < 23) {
                textPaymentPendingTimeLimit.setVisibility(View.GONE);
                textMakePaymentNow.setText(getString(R.string.make_payment_now));

            } else if (currentHr >= 23 || currentHr < 9) {
                textPaymentPendingTimeLimit.setVisibility(View.GONE);
                textMakePaymentNow.setText(getString(R.string.make_payment_now));
            }

            viewProgressTowardsOrderDispatchedFutureAfterPaymentInProgress.setVisibility(View.VISIBLE);
            ivBlueRoundOrderDispatchedFutureAfterPaymentInProgress.setVisibility(View.VISIBLE);
            tvOrderDispatchedFutureAfterPaymentInProgress.setVisibility(View.VISIBLE);

            viewProgressTowardsOutForDeliveryFutureAfterPaymentInProgress.setVisibility(View.VISIBLE);
            ivBlueRoundOutForDeliveryFutureAfterPaymentInProgress.setVisibility(View.VISIBLE);
            tvOutForDeliveryFutureAfterPaymentInProgress.setVisibility(View.VISIBLE);

            tvEstimatedDateFutureAfterPaymentInProgress.setVisibility(View.VISIBLE);

            OrderStatusActivity.tvOrderStatus.setText("Payment pending");

            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
            DecimalFormat df = new DecimalFormat("#0.00", decimalFormatSymbols);
            // Tells the activity that the payment-pending card is on screen.
            OrderStatusActivity.isPaymentPendingVisible = true;

        } else {
            orderInProcessing();
        }

        // Runs after every branch, so once updateStatus ends, the payment-done row matches
        // isPaymentDone and shows the time captured by setOrderStatus.
        if (isPaymentDone) {

            ivSuccessPaymentDone.setVisibility(View.VISIBLE);
            tvPaymentDone.setVisibility(View.VISIBLE);
            viewProgressTowardsPaymentDone.setVisibility(View.VISIBLE);
            tvPaymentDoneTime.setVisibility(View.VISIBLE);
            tvPaymentDoneTime.setText(paymentDoneTime);

        } else {
            ivSuccessPaymentDone.setVisibility(View.GONE);
            tvPaymentDone.setVisibility(View.GONE);
            viewProgressTowardsPaymentDone.setVisibility(View.GONE);
            tvPaymentDoneTime.setVisibility(View.GONE);
        }

    }

}
