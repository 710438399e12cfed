/*
 * Loads the coupon list for an order, lets the user apply one coupon (typed in or tapped) and
 * remove it, and publishes every outcome through LiveData fields that the screen observes.
 * fetchCouponsResponse parses the server payload into CouponCodeDataModel objects: every unexpired
 * coupon goes into allCouponsList, and only the visible ones go into the published list.
 * couponSearchApply and applyCoupon mark one coupon applied and store its details through
 * SharedPrefManager. They report the code to the server, check the coupon against the cart with
 * CommonFunc.processCoupon and post a dialog event. removeCoupon clears the flag, resets the
 * stored details and sends setOfferIdForOrder. mutableOrderId must hold a numeric id before
 * applying or removing, because each path parses it to a Long.
 */
package com.nordevel.truemeds.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.nordevel.truemeds.API.OrdersApi;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.model.CouponApplyResult;
import com.nordevel.truemeds.model.CouponCodeDataModel;
import com.nordevel.truemeds.mvvm.data.reorder.PaymentOption;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CouponCodeViewModel extends BaseViewModel {

    /**
     * The list the screen shows: only coupons whose offersVisible is true from the last fetch.
     * Apply and remove change the applied flag on its elements in place, so every reference to
     * this list sees the same flags.
     */
    public MutableLiveData<List<CouponCodeDataModel>> mutableCouponCodeLiveData;
    /**
     * Set to true after a payload with data is parsed, and to false on every empty, malformed or
     * failed fetch path.
     */
    public MutableLiveData<Boolean> couponAvailable;
    /**
     * Set to false when a coupon is applied successfully and to true at the end of removeCoupon.
     */
    public MutableLiveData<Boolean> couponRemoved;
    public MutableLiveData<Boolean> showLoader;

    public boolean loadingFirstTime;



    /**
     * Holds the same list object as the last published visible list; removeCoupon publishes it
     * again so observers redraw the cleared flags.
     */
    public List<CouponCodeDataModel> totalCouponDataList;
    /**
     * Static, so it is shared by every instance and outlives this ViewModel. Each fetch with
     * visible coupons replaces it with a copy taken before the applied coupon is moved to the top,
     * so it keeps the server's order.
     */
    public static List<CouponCodeDataModel> couponCodeDataModelList = new ArrayList<>();
    /**
     * Every unexpired coupon, visible or not. A typed code is searched here, so a coupon hidden
     * from the list can still be applied by typing it. Each fetch appends to this list without
     * clearing it.
     */
    public List<CouponCodeDataModel> allCouponsList;
    /**
     * Receives the same visible coupons as the published list, appended on each fetch.
     */
    public List<CouponCodeDataModel> filteredCouponDataList;

    public OrdersApi ordersApi;
    public MutableLiveData<Boolean> hideBackground;

    /**
     * Cart contents passed to CommonFunc.processCoupon whenever a coupon is evaluated.
     */
    public MutableLiveData<JSONArray> mutableJsonArrayMedicines;
    public MutableLiveData<Event<Object>> showBottomSheetForOffer;

    /**
     * Carries the index in the visible list of the row whose applied flag removeCoupon just
     * cleared.
     */
    public MutableLiveData<Event<Integer>> notifyRvAdapter;
    public MutableLiveData<Event<Pair<Long, TextView>>> initCountDownTimerTriggerEvent;
    /**
     * The Integer in the pair selects the dialog: 0 for a coupon that applied, 1 for one that
     * failed or has expired, 2 for a null result from processCoupon, which is reported with a
     * minimum cart value message.
     */
    public MutableLiveData<Event<Pair<Integer, CouponApplyResult>>> showCouponDialog;
    /**
     * Set to true after a removal.
     */
    public MutableLiveData<Boolean> setActivityResult;

    /**
     * Parsed with Long.valueOf or Long.parseLong on every apply, remove and save path, so a null
     * or non-numeric value throws there.
     */
    public MutableLiveData<String> mutableOrderId;


    /**
     * Filled from the payload's currentDate and, on the next field, from its expiryDate during a
     * fetch; both stay 0 until a payload carries them.
     */
    public MutableLiveData<Long> currentServerFtcTime;
    public MutableLiveData<Long> expiryServerFtcTime;
    public MutableLiveData<String> ftcCounterTime;


    public String accessToken;

    /**
     * Added to the coupon's own amount to form the dynamic total discount. It is also sent, with
     * coupon_discount_amount, in the coupon-removed event.
     */
    public double discount_amount = 0;
    public double coupon_discount_amount = 0;

    /**
     * The list element applied most recently. Each apply resets it to null first, so a stale
     * coupon is never evaluated when no element matches.
     */
    public CouponCodeDataModel appliedCouponModel;

    /**
     * Every LiveData gets an initial value here, so observers that attach before the first fetch
     * see false, 0 or an empty string rather than null where one is given.
     */
    public CouponCodeViewModel(@NonNull Application application) {
        super(application);
        totalCouponDataList = new ArrayList<>();
        allCouponsList = new ArrayList<>();

        filteredCouponDataList = new ArrayList<>();
        mutableCouponCodeLiveData = new MutableLiveData<>();

        couponAvailable = new MutableLiveData<>(false);
        couponRemoved = new MutableLiveData<>(false);
        showLoader = new MutableLiveData<>(false);
        hideBackground = new MutableLiveData<>(true);
        setActivityResult = new MutableLiveData<>(false);
        loadingFirstTime = false;
        mutableJsonArrayMedicines = new MutableLiveData<>();
        showBottomSheetForOffer = new MutableLiveData<>();
        initCountDownTimerTriggerEvent = new MutableLiveData<>();
        showCouponDialog = new MutableLiveData<>();
        mutableOrderId = new MutableLiveData<>();
        notifyRvAdapter = new MutableLiveData<>();

        currentServerFtcTime = new MutableLiveData<>(0L);
        expiryServerFtcTime = new MutableLiveData<>(0L);
        ftcCounterTime = new MutableLiveData<>("");

        discount_amount = 0;
        coupon_discount_amount = 0;


        // The access token is read once, so this instance keeps sending that same token on every
        // call it makes.
        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance();
        accessToken = sharedPrefManager.getLoggedInUserAccessToken();

        // The cast only succeeds while the component returned for the application is a
        // DaggerTrueMedsComponent; ordersApi is taken from it once and used for all three server
        // calls.
        DaggerTrueMedsComponent builder = (DaggerTrueMedsComponent) Constants.getComponent(mApplication);
        ordersApi = builder.ordersApi();

    }

    /**
     * Applies a code the user typed. The trimmed input is compared case-insensitively with each
     * code in allCouponsList, so " save10 " finds "SAVE10". An empty input skips the search and
     * falls through to the prompt branch.
     */
    public void couponSearchApply(String coupon_code) {

        CouponCodeDataModel couponSearch = null;

        if (!TextUtils.isEmpty(coupon_code)) {
            for (CouponCodeDataModel couponCodeDataModel : allCouponsList) {
                String currentCC = couponCodeDataModel.getCoupon_code();
                // Only the typed value is trimmed; a stored code with surrounding spaces would
                // never match.
                if (currentCC.toLowerCase().equals(coupon_code.toLowerCase().trim())) {
                    couponSearch = couponCodeDataModel;
                    break;
                }
            }
        }


        // The second pass compares exactly with the matched coupon's own code. Matching entries
        // are flagged and every other entry is cleared. The block guarded by isFtc runs only for
        // the first unexpired match, so duplicate entries of one code trigger a single save and
        // dialog.
        if (couponSearch != null) {
            if (allCouponsList != null && allCouponsList.size() > 0) {
                boolean isFtc = false;
                for (int i = 0; i < allCouponsList.size(); i++) {
                    if (allCouponsList.get(i).getCoupon_code().equals(couponSearch.getCoupon_code())) {
                        // A result of zero or less sends the coupon to the expired branch below.
                        // That branch posts dialog 1 and makes no server call.
                        if (Constants.getDaysFromNow(allCouponsList.get(i).getCoupon_code_validity()) > 0) {
                            allCouponsList.get(i).setCoupon_code_applied(true);

                            if (!isFtc) {
                                // Stores the found coupon's details. The inner loop below stores
                                // them again from the list entry, which holds the same code.
                                SharedPrefManager.getInstance().updateCouponDetails(couponSearch.getCoupon_code_id(), couponSearch.getCoupon_code(), String.valueOf(couponSearch.getDiscountValue()), couponSearch.getMinCartValue()
                                        , couponSearch.getApplicablePaymentMode(), couponSearch.getOfferTypeId(), couponSearch.getMaxDiscount(), couponSearch.getDiscountTypeValue(), couponSearch.getOfferId(), String.valueOf(couponSearch.getCashbackValue()), couponSearch.getCashBackActiveAfterDeliveryDays(), couponSearch.getCashbackValidAfterActivation()
                                        , couponSearch.getCoupon_code_validity(), couponSearch.getCoupon_code_description(), couponSearch.getPaymentMethod(), couponSearch.getPaymentMethodId(), couponSearch.getPaymentMethodIconUrl());

                                CouponCodeDataModel couponCodeDataModelFilter = allCouponsList.get(i);
                                String orderId = mutableOrderId.getValue();
                                appliedCouponModel = null;
                                // The server is told about the code before the cart check, so it
                                // learns of the attempt whether or not the coupon ends up
                                // applying.
                                saveCouponCodeForOrderId(couponCodeDataModelFilter.getCoupon_code(), Long.valueOf(orderId));

                                // Leaves the matching entries applied and clears all others, so at
                                // most one code is marked applied in allCouponsList.
                                // appliedCouponModel ends as the last matching entry.
                                if (allCouponsList != null && allCouponsList.size() > 0) {
                                    for (int j = 0; j < allCouponsList.size(); j++) {
                                        if (allCouponsList.get(j).getCoupon_code().equals(couponCodeDataModelFilter.getCoupon_code())) {
                                            allCouponsList.get(j).setCoupon_code_applied(true);
                                            appliedCouponModel = allCouponsList.get(j);
                                            //  Save in shared pref for later use

                                            SharedPrefManager.getInstance().updateCouponDetails(couponCodeDataModelFilter.getCoupon_code_id(), couponCodeDataModelFilter.getCoupon_code(), String.valueOf(couponCodeDataModelFilter.getDiscountValue()), couponCodeDataModelFilter.getMinCartValue()
                                                    , couponCodeDataModelFilter.getApplicablePaymentMode(), couponCodeDataModelFilter.getOfferTypeId(), couponCodeDataModelFilter.getMaxDiscount(), couponCodeDataModelFilter.getDiscountTypeValue(), couponCodeDataModelFilter.getOfferId()
                                                    , String.valueOf(couponCodeDataModelFilter.getCashbackValue()), couponCodeDataModelFilter.getCashBackActiveAfterDeliveryDays(), couponCodeDataModelFilter.getCashbackValidAfterActivation()
                                                    , couponCodeDataModelFilter.getCoupon_code_validity(), couponCodeDataModelFilter.getCoupon_code_description(), couponCodeDataModelFilter.getPaymentMethod(), couponCodeDataModelFilter.getPaymentMethodId(), couponCodeDataModelFilter.getPaymentMethodIconUrl());

                                        } else
                                            allCouponsList.get(j).setCoupon_code_applied(false);
                                    }
                                }

                                if (appliedCouponModel != null) {
                                    // A non-null result is shown as dialog 0 or 1 depending on
                                    // isSuccess. A null result gets a minimum cart value message
                                    // and dialog 2, and the coupon stays flagged.
                                    CouponApplyResult couponApplyResult = CommonFunc.processCoupon(appliedCouponModel, mutableJsonArrayMedicines.getValue());
                                    if (couponApplyResult != null) {
                                        couponApplyResult.setModel(appliedCouponModel);

                                        if (couponApplyResult.isSuccess()) {

                                            couponRemoved.setValue(false);

                                            SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance();

                                            // Starts the variant C expiry time only when nothing
                                            // is stored yet or the stored time is 0 or less. That
                                            // means a second successful apply does not restart it.
                                            if (sharedPrefManager.getIsFtc() && sharedPrefManager.getFtcCouponUrgencyVariant().equalsIgnoreCase("C")
                                                    && (!sharedPrefManager.sharedPreferences.contains("pref_ftc_variant_c_coupon_Expiry_time") ||
                                                    sharedPrefManager.getFtcVariantCCouponExpiryTime() <= 0)) {

                                                boolean isValidCoupon = false;
                                                // Only the two configured codes start the timer. An
                                                // empty configured code is skipped, so it can never
                                                // match.
                                                if (!Constants.FTC_COUPON_CODE.isEmpty() && couponApplyResult.getModel().getCoupon_code().equalsIgnoreCase(Constants.FTC_COUPON_CODE)) {
                                                    isValidCoupon = true;
                                                } else if (!Constants.FTC_COUPON_CODE_1.isEmpty() && couponApplyResult.getModel().getCoupon_code().equalsIgnoreCase(Constants.FTC_COUPON_CODE_1)) {
                                                    isValidCoupon = true;
                                                }

                                                if (isValidCoupon) {
                                                    sharedPrefManager.setFtcVariantCCouponExpiryTime();
                                                }
                                            }


                                            // Example: a coupon amount of 50 with discount_amount
                                            // 20 gives a dynamic total discount of 70, cast to
                                            // float. Unlike applyCoupon, this path adds
                                            // discount_amount unrounded.
                                            if (CommonFunc.isDynamicFTCOrNFTCVariantB()) {
                                                couponApplyResult.setDynamicTotalDiscount((float) (couponApplyResult.getAmount() + discount_amount));
                                            }

                                            showCouponDialog.setValue(new Event<>(new Pair<>(0, couponApplyResult)));


                                        } else {
                                            // removeCoupon clears the flags, resets the stored
                                            // details and sends setOfferIdForOrder before the
                                            // failure dialog appears.
                                            removeCoupon(appliedCouponModel);
                                            showCouponDialog.setValue(new Event<>(new Pair<>(1, couponApplyResult)));
                                        }

                                    } else {

                                        // Built from the coupon's minimum cart value, e.g. 499
                                        // gives "Add items worth Rs 499 to avail benefits of this
                                        // coupon."
                                        String message = "\u2022 Add items worth Rs " + appliedCouponModel.getMinCartValue() + " to avail benefits of this coupon.\n" +
                                                "\u2022 Terms and conditions may apply.";
                                        couponApplyResult = new CouponApplyResult();
                                        couponApplyResult.setMessage(message);
                                        couponApplyResult.setModel(appliedCouponModel);

                                        showCouponDialog.setValue(new Event<>(new Pair<>(2, couponApplyResult)));
                                    }
                                }


                                // Marks the apply block as done, so later entries with the same
                                // code only get their flag set.
                                isFtc = true;

                            }
                        } else {
                            // An expired entry is cleared and reported with code 1; the stored
                            // details and the server are left untouched.
                            allCouponsList.get(i).setCoupon_code_applied(false);
                            CouponApplyResult couponApplyResult = new CouponApplyResult();
                            couponApplyResult.setModel(allCouponsList.get(i));
                            couponApplyResult.setMessage("\u2022 This coupon is already expired");
                            showCouponDialog.setValue(new Event<>(new Pair<>(1, couponApplyResult)));
                        }

                    } else {
                        allCouponsList.get(i).setCoupon_code_applied(false);
                    }

                }

                // Copies the applied flag into the visible list for entries with the same code,
                // provided the found coupon is still applied and unexpired. No entry in that list
                // is cleared here.
                if (mutableCouponCodeLiveData.getValue() != null && mutableCouponCodeLiveData.getValue().size() > 0) {
                    for (int i = 0; i < mutableCouponCodeLiveData.getValue().size(); i++) {
                        if (mutableCouponCodeLiveData.getValue().get(i).getCoupon_code().equals(couponSearch.getCoupon_code())) {
                            if (couponSearch.getCoupon_code_applied() && Constants.getDaysFromNow(mutableCouponCodeLiveData.getValue().get(i).getCoupon_code_validity()) > 0) {
                                mutableCouponCodeLiveData.getValue().get(i).setCoupon_code_applied(true);
                            }
                        }
                    }
                }
            }

        } else {

            // An empty input only prompts. A non-empty unknown code is still sent to the server
            // for the order, and then a toast shows.
            String message;
            if (coupon_code.equals("")) {
                message = "Please enter a coupon code";
            } else {
                message = "Please enter a valid coupon code";
                saveCouponCodeForOrderId(coupon_code, Long.valueOf(mutableOrderId.getValue()));
            }

            CouponApplyResult couponApplyResult = new CouponApplyResult();
            couponApplyResult.setMessage(message);

            Toast.makeText(mApplication, message, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Applies a coupon the user tapped. It does nothing when the coupon is already applied. Unlike
     * couponSearchApply, it searches only the visible list and does no expiry check. It also
     * stores the coupon's payment method when the cart check passes or returns null.
     */
    public void applyCoupon(CouponCodeDataModel couponCodeDataModel) {

        if (!couponCodeDataModel.getCoupon_code_applied()) {
            appliedCouponModel = null;

            // Sent before the local update, as in couponSearchApply.
            saveCouponCodeForOrderId(couponCodeDataModel.getCoupon_code(), Long.valueOf(mutableOrderId.getValue()));


            // Flags the matching visible entries as applied and clears the rest.
            // appliedCouponModel ends as the last match, and it stays null if the tapped model's
            // code is not in the list.
            if (mutableCouponCodeLiveData.getValue() != null && mutableCouponCodeLiveData.getValue().size() > 0) {
                for (int i = 0; i < mutableCouponCodeLiveData.getValue().size(); i++) {
                    if (mutableCouponCodeLiveData.getValue().get(i).getCoupon_code().equals(couponCodeDataModel.getCoupon_code())) {
                        mutableCouponCodeLiveData.getValue().get(i).setCoupon_code_applied(true);
                        appliedCouponModel = mutableCouponCodeLiveData.getValue().get(i);
                        // Stores the details of the tapped model, not of the list element. The two
                        // carry the same code.
                        SharedPrefManager.getInstance().updateCouponDetails(couponCodeDataModel.getCoupon_code_id(), couponCodeDataModel.getCoupon_code(), String.valueOf(couponCodeDataModel.getDiscountValue()), couponCodeDataModel.getMinCartValue()
                                , couponCodeDataModel.getApplicablePaymentMode(), couponCodeDataModel.getOfferTypeId(), couponCodeDataModel.getMaxDiscount(), couponCodeDataModel.getDiscountTypeValue(), couponCodeDataModel.getOfferId()
                                , String.valueOf(couponCodeDataModel.getCashbackValue()), couponCodeDataModel.getCashBackActiveAfterDeliveryDays(), couponCodeDataModel.getCashbackValidAfterActivation()
                                , couponCodeDataModel.getCoupon_code_validity(), couponCodeDataModel.getCoupon_code_description(), couponCodeDataModel.getPaymentMethod(), couponCodeDataModel.getPaymentMethodId(), couponCodeDataModel.getPaymentMethodIconUrl());

                    } else
                        mutableCouponCodeLiveData.getValue().get(i).setCoupon_code_applied(false);
                }
            }

            if (appliedCouponModel != null) {
                // The outcome codes match couponSearchApply: 0 on success, 1 after undoing a
                // failed coupon, and 2 when processCoupon returns null.
                CouponApplyResult couponApplyResult = CommonFunc.processCoupon(appliedCouponModel, mutableJsonArrayMedicines.getValue());
                if (couponApplyResult != null) {
                    couponApplyResult.setModel(appliedCouponModel);

                    if (couponApplyResult.isSuccess()) {

                        couponRemoved.setValue(false);

                        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance();

                        if (sharedPrefManager.getIsFtc() && sharedPrefManager.getFtcCouponUrgencyVariant().equalsIgnoreCase("C")
                                && (!sharedPrefManager.sharedPreferences.contains("pref_ftc_variant_c_coupon_Expiry_time") ||
                                sharedPrefManager.getFtcVariantCCouponExpiryTime() <= 0)) {

                            boolean isValidCoupon = false;
                            if (!Constants.FTC_COUPON_CODE.isEmpty() && couponApplyResult.getModel().getCoupon_code().equalsIgnoreCase(Constants.FTC_COUPON_CODE)) {
                                isValidCoupon = true;
                            } else if (!Constants.FTC_COUPON_CODE_1.isEmpty() && couponApplyResult.getModel().getCoupon_code().equalsIgnoreCase(Constants.FTC_COUPON_CODE_1)) {
                                isValidCoupon = true;
                            }

                            if (isValidCoupon) {
                                sharedPrefManager.setFtcVariantCCouponExpiryTime();
                            }
                        }

                        if (CommonFunc.isDynamicFTCOrNFTCVariantB()) {
                            double amount = couponApplyResult.getAmount();
                            // discount_amount goes through CommonFunc.getTwoDecimalDoubleValue
                            // before it is added to the coupon amount. The sum is cast to float.
                            couponApplyResult.setDynamicTotalDiscount((float) (amount + CommonFunc.getTwoDecimalDoubleValue(discount_amount)));
                        }

                        // Called before the dialog event, so the payment method is already stored
                        // when the screen reacts to it.
                        savePaymentMethodInPref(appliedCouponModel);
                        showCouponDialog.setValue(new Event<>(new Pair<>(0, couponApplyResult)));


                    } else {
                        removeCoupon(appliedCouponModel);
                        showCouponDialog.setValue(new Event<>(new Pair<>(1, couponApplyResult)));
                    }

                } else {
                    String message = "\u2022 Add items worth Rs " + appliedCouponModel.getMinCartValue() + " to avail benefits of this coupon.\n" +
                            "\u2022 Terms and conditions may apply.";
                    couponApplyResult = new CouponApplyResult();
                    couponApplyResult.setMessage(message);
                    couponApplyResult.setModel(appliedCouponModel);

                    savePaymentMethodInPref(appliedCouponModel);
                    showCouponDialog.setValue(new Event<>(new Pair<>(2, couponApplyResult)));

                }
            }


        }

    }

    /**
     * Clears the coupon locally and on the server. The flag is cleared on the given model and on
     * the first visible entry with its code. When a session coupon is stored, the order's offer is
     * reset on the server and a removal event is sent. Stored coupon details are always reset at
     * the end, so a failed evaluation routes through here.
     */
    public void removeCoupon(CouponCodeDataModel couponCodeDataModel) {

        couponCodeDataModel.setCoupon_code_applied(false);

        if (mutableCouponCodeLiveData.getValue() != null && mutableCouponCodeLiveData.getValue().size() > 0) {
            for (int i = 0; i < mutableCouponCodeLiveData.getValue().size(); i++) {
                if (mutableCouponCodeLiveData.getValue().get(i).getCoupon_code().equals(couponCodeDataModel.getCoupon_code())) {
                    mutableCouponCodeLiveData.getValue().get(i).setCoupon_code_applied(false);
                    // postValue delivers the index asynchronously. The break means only the first
                    // entry with this code is reported.
                    notifyRvAdapter.postValue(new Event<>(i));
                    break;
                }
            }

        }


        // Read before the reset at the end of this method wipes the stored details, so the server
        // call and event still get the removed coupon's data.
        CouponCodeDataModel sessionCouponModel = SharedPrefManager.getInstance().getSessionCouponModel();
        if (sessionCouponModel != null) {
            String coupon_code = sessionCouponModel.getCoupon_code(),
                    coupon_code_id = sessionCouponModel.getCoupon_code_id(),
                    coupon_code_title = sessionCouponModel.getCoupon_code_title();
            Date coupon_code_validity = DateFormatter.getCalendarData(sessionCouponModel.getCoupon_code_validity()).getTime();
            int day_count = 0;
            // If the day count cannot be computed it stays 0 and the removal still proceeds.
            try {
                day_count = Constants.getDaysFromNow(sessionCouponModel.getCoupon_code_validity());
            } catch (Exception e) {
                e.printStackTrace();
            }


            Long orderId = Long.parseLong(mutableOrderId.getValue());
            // 16 is the online payment mode, 17 the COD payment mode
            Long paymentMethodId = (sessionCouponModel.getApplicablePaymentMode().equals("online")) ?
                    16L : (sessionCouponModel.getApplicablePaymentMode().equalsIgnoreCase("cod")) ?
                    17L :
                    SharedPrefManager.getInstance().getLastSelectedPaymentModeId() == -1 ?
                            17L : SharedPrefManager.getInstance().getLastSelectedPaymentModeId();


            // Example: "online" (exact case) resolves to 16 and "cod" in any case to 17. Any other
            // mode uses the last selected payment mode id, or 17 when that is -1. A stored 0 is
            // below 1 and becomes 16 here.
            if (paymentMethodId < 1)
                paymentMethodId = 16L;


            // Sends the order id, the resolved payment method id and 0L as the final argument.
            Call<ResponseBody> call = ordersApi.setOfferIdForOrder("application/json",
                    accessToken, orderId, paymentMethodId, 0L);

            // Asynchronous: the local reset below does not wait for the reply, and a failure only
            // shows a toast.
            call.enqueue(new setOfferIdForOrderResponse());


            // Any exception from the event call is caught, so the reset below always runs.
            try {

                mixPanelEvent.sendCouponRemovedEventToMixpanel(coupon_code, coupon_code_id, coupon_code_title, day_count, coupon_code_validity, "CouponCodeActivity", discount_amount, coupon_discount_amount);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }


        // The same all-empty arguments are used wherever this class clears the stored coupon, with
        // -1 for the payment method id.
        SharedPrefManager.getInstance().updateCouponDetails(null, null, null, 0, null, 0, 0, "", null, "0", 0, 0, 0L, null, "", -1L, "");
        couponRemoved.setValue(true);
        setActivityResult.setValue(true);
        // Publishes the list object kept from the last fetch. Its flags were cleared in place
        // above, so observers redraw without the applied state.
        mutableCouponCodeLiveData.setValue(totalCouponDataList);


    }


    /**
     * Sends the code and order id to the server without waiting. Callers go on at once, and only a
     * failure surfaces, as a toast from SaveCouponCodeResponse.
     */
    public void saveCouponCodeForOrderId(String couponCode, Long orderId) {
        Call<ResponseBody> call = ordersApi.saveCouponCode("application/json",
                accessToken, couponCode, orderId);
        call.enqueue(new SaveCouponCodeResponse());
    }

    /**
     * Stores the coupon's payment method, id and icon only under PSP experiment variant "B", for a
     * non-null model with a non-empty method. These values come from the first payment option
     * parsed for the coupon.
     */
    public final void savePaymentMethodInPref(CouponCodeDataModel couponCodeDataModel) {
        if (!SharedPrefManager.getInstance().getPrefPspExperimentVariant().equalsIgnoreCase("B"))
            return;

        if (couponCodeDataModel == null)
            return;

        if (couponCodeDataModel.getPaymentMethod().isEmpty())
            return;

        SharedPrefManager.getInstance().setSelectedPaymentMethod(couponCodeDataModel.getPaymentMethod());
        SharedPrefManager.getInstance().setSelectedPaymentMethodId(couponCodeDataModel.getPaymentMethodId());
        SharedPrefManager.getInstance().setSelectedPaymentMethodIconUrl(couponCodeDataModel.getPaymentMethodIconUrl());
    }

    /**
     * Shows the same toast for a network failure and for a non-2xx reply; a success does nothing.
     */
    public class SaveCouponCodeResponse implements Callback<ResponseBody> {

        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            CommonFunc.showCustomToastMessage(mApplication, "Unable to connect to server. Please try again");
        }

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                // saved  CouponCode successfully
            } else {
                CommonFunc.showCustomToastMessage(mApplication, "Unable to connect to server. Please try again");
            }
        }
    }

    /**
     * Parses the coupon list reply. Most empty or malformed outcomes clear the stored coupon, set
     * couponAvailable false, publish an empty list and set hideBackground false. A payload without
     * a "payload" key changes none of these. Every onResponse ends by hiding the loader.
     */
    public class fetchCouponsResponse implements Callback<ResponseBody> {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            String endPoint;
            int code;

            if (response.isSuccessful()) {
                long l1 = response.raw().sentRequestAtMillis();
                long l2 = response.raw().receivedResponseAtMillis();

                // Whole seconds by integer division: a request sent at 1,000 ms with a response at
                // 3,500 ms gives 2. The delay is logged only when it is strictly greater than the
                // configured maximum.
                long totalTime = (l2 - l1) / (1000);

                long apiMaxTime = SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog();

                if (totalTime > apiMaxTime) {
                    code = response.raw().code();
                    endPoint = CommonFunc.getEndPoint(response);
                    CommonFunc.sendApiErrorOrDelayLog(mApplication, code, endPoint, (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, "", CommonFunc.ClickedOnPage.COUPON.toString().toLowerCase());

                }

                JSONObject jsonObjectResponse = Constants.getJsonResponseFromRaw(response);

                if (jsonObjectResponse != null) {
                    try {


                        // Without a "payload" key, nothing is published here; only the loader is
                        // hidden below.
                        if (jsonObjectResponse.has("payload")) {
                            JSONObject payloadObject = jsonObjectResponse.getJSONObject("payload");

                            if (payloadObject.has("data")) {
                                JSONArray jsonArrayData = payloadObject.getJSONArray("data");

                                List<CouponCodeDataModel> couponDataList = new ArrayList<>();

                                if (jsonArrayData.length() > 0) {
                                    boolean isFtc = false;

                                    for (int i = 0; i < jsonArrayData.length(); i++) {

                                        JSONObject objectCoupon = jsonArrayData.getJSONObject(i);

                                        // The server times are read inside the loop, so they are
                                        // set once per coupon with the same payload values. They
                                        // are never set when the data array is empty.
                                        if (payloadObject.has("currentDate") && !payloadObject.isNull("currentDate"))
                                            currentServerFtcTime.setValue(payloadObject.getLong("currentDate"));
                                        if (payloadObject.has("expiryDate") && !payloadObject.isNull("expiryDate"))
                                            expiryServerFtcTime.setValue(payloadObject.getLong("expiryDate"));

                                        // True for the coupon whose promoCode equals the stored
                                        // coupon code; when no code is stored, it stays false for
                                        // every coupon.
                                        if (!TextUtils.isEmpty(SharedPrefManager.getInstance().getCouponCode())) {
                                            isFtc = SharedPrefManager.getInstance().getCouponCode().equals(objectCoupon.getString("promoCode"));
                                        }
                                        // Left at 0 when the value is the text "null", is empty or
                                        // cannot be read as an int; the exception is swallowed.
                                        int discountValue = 0;
                                        try {
                                            if (!objectCoupon.getString("discountValue").equals("null") && !TextUtils.isEmpty(objectCoupon.getString("discountValue")))
                                                discountValue = objectCoupon.getInt("discountValue");
                                        } catch (Exception e) {

                                        }


                                        String type;

                                        // Maps the server's payment scope to "online", "cod" or
                                        // "both"; any other value falls back to "online".
                                        if (objectCoupon.getString("applicableOn").equalsIgnoreCase("Online Payment")) {
                                            type = "online";
                                        } else if (objectCoupon.getString("applicableOn").equalsIgnoreCase("COD Payment")) {
                                            type = "cod";

                                        } else if (objectCoupon.getString("applicableOn").equalsIgnoreCase("Online And Cod Payment")) {
                                            type = "both";
                                        } else {
                                            type = "online";
                                        }

                                        // The discountType object is required. If it is missing, a
                                        // JSONException sends the whole fetch to the catch block,
                                        // which clears all coupons.
                                        JSONObject objectDiscountType = objectCoupon.getJSONObject("discountType");

                                        long validity = objectCoupon.getLong("validity");
                                        String terms = "";
                                        try {
                                            if (objectCoupon.has("termsAndConditions")) {
                                                JSONArray arrayTerm = objectCoupon.getJSONArray("termsAndConditions");
                                                // Only the first terms entry's description is kept;
                                                // a missing key or an empty array leaves terms
                                                // empty.
                                                terms = arrayTerm.getJSONObject(0).getString("description");
                                            }
                                        } catch (Exception ignored) {
                                        }

                                        long paymentMethodId = -1;
                                        String iconPath = "", paymentMethod = "";
                                        // Each option is parsed with Gson, but only the first
                                        // non-null one supplies the method, id and icon. A parse
                                        // failure keeps the defaults of "" and -1.
                                        if (objectCoupon.has("paymentMethods") && !objectCoupon.isNull("paymentMethods")
                                                && objectCoupon.getJSONArray("paymentMethods").length() > 0) {
                                            try {
                                                JSONArray arrayPaymentMethods = objectCoupon.getJSONArray("paymentMethods");
                                                ArrayList<PaymentOption> paymentOptions = new ArrayList<>();
                                                for (int j = 0; j < arrayPaymentMethods.length(); j++) {
                                                    JSONObject objectPaymentMethod = arrayPaymentMethods.getJSONObject(j);
                                                    Gson gson = new Gson();
                                                    String jsonFromServer = objectPaymentMethod.toString();
                                                    PaymentOption paymentOption = gson.fromJson(jsonFromServer, PaymentOption.class);

                                                    if (paymentOption != null) {
                                                        paymentOptions.add(paymentOption);

                                                        if (paymentOptions.size() == 1) {
                                                            paymentMethod = paymentOption.getIconSubType();
                                                            paymentMethodId = paymentOption.getPaymentMethodId();
                                                            iconPath = paymentOption.getIconPath();
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        // expired coupons are skipped
                                        if (validity <= System.currentTimeMillis())
                                            continue;


                                        // Validity is compared with the device clock, not the
                                        // server's currentDate. A coupon skipped above reaches
                                        // none of the lists.
                                        double cashbackValue = 0;
                                        int activeAfterDeliveryDays = 0, validAfterActivation = 0;
                                        // If any of the three cashback fields fails to read, all
                                        // three are reset to 0 together.
                                        if (objectCoupon.has("cashbackValue")) {
                                            try {
                                                cashbackValue = objectCoupon.getDouble("cashbackValue");
                                                activeAfterDeliveryDays = objectCoupon.getInt("activeAfterDeliveryDays");
                                                validAfterActivation = objectCoupon.getInt("validAfterActivation");
                                            } catch (Exception e) {
                                                cashbackValue = 0;
                                                activeAfterDeliveryDays = 0;
                                                validAfterActivation = 0;
                                            }
                                        }


                                        boolean couponCodeRequired = false;
                                        if (objectCoupon.has("couponCodeRequired")) {
                                            couponCodeRequired = objectCoupon.getBoolean("couponCodeRequired");
                                        }

                                        boolean offersVisibleOnOrderSummary = false;
                                        if (objectCoupon.has("offersVisibleOnOrderSummary")) {
                                            offersVisibleOnOrderSummary = objectCoupon.getBoolean("offersVisibleOnOrderSummary");

                                        }


                                        boolean offersVisible = false;
                                        if (objectCoupon.has("offersVisible")) {
                                            offersVisible = objectCoupon.getBoolean("offersVisible");

                                        }

                                        // JSON null reaches getString as the text "null", which is
                                        // why that text keeps the default color.
                                        String couponColorCode = "#40464D";
                                        if (objectCoupon.has("colorCode")) {
                                            String color = "" + objectCoupon.getString("colorCode");
                                            if (!color.equalsIgnoreCase("null")) {
                                                couponColorCode = color;
                                            }

                                        }

                                        String infoPanelDescription = "";
                                        if (objectCoupon.has("infoPanel") && !objectCoupon.isNull("infoPanel")) {
                                            infoPanelDescription = objectCoupon.getString("infoPanel");

                                        }

                                        String couponDescription = "", couponShortDescription = "";

                                        // Example, with D as the dot_symbol string: "A\nB" becomes
                                        // the long form "D A\n\nD B" and the short form "A". A
                                        // description without a newline is used whole as the short
                                        // form.
                                        if (objectCoupon.has("description") && !objectCoupon.isNull("description")) {
                                            couponDescription = objectCoupon.getString("description");
                                            couponShortDescription = objectCoupon.getString("description");

                                            //For small description, get the string before first \n symbol

                                            //For long description, add a bullet point \u2022 before first word of each new line
                                            String bulletPoint = mApplication.getString(R.string.dot_symbol);

                                            if (couponDescription != null && !couponDescription.equals("")) {
                                                couponDescription = bulletPoint + " " + couponDescription.replaceAll("\n", "\n\n" + bulletPoint + " ");
                                            }

                                            if (objectCoupon.getString("description").contains("\n")) {
                                                String splitText = objectCoupon.getString("description").split("\n")[0];
                                                couponShortDescription = splitText;
                                            }


                                        }

                                        // Positional arguments must follow the CouponCodeDataModel
                                        // constructor order. offerId fills two of the parameters,
                                        // and the image is read from the same array element
                                        // through jsonArrayData.
                                        CouponCodeDataModel data = new CouponCodeDataModel(objectCoupon.getString("promoCode"), objectCoupon.getString("title"), couponShortDescription, couponDescription,
                                                objectCoupon.getString("offerId"), objectCoupon.getLong("validity"), objectCoupon.getBoolean("offersVisible"),
                                                isFtc, discountValue, type
                                                , objectCoupon.getInt("minCartValue"), objectDiscountType.getInt("serialId"), jsonArrayData.getJSONObject(i).getString("image"),
                                                objectDiscountType.getString("name"), objectDiscountType.getString("value"),
                                                objectCoupon.getInt("maxDiscount"), objectCoupon.getString("offerId"), terms, cashbackValue, activeAfterDeliveryDays, validAfterActivation
                                                , couponCodeRequired, offersVisibleOnOrderSummary, couponColorCode, infoPanelDescription, "", paymentMethod, paymentMethodId, iconPath);

                                        // Visible coupons go to the published and filtered lists;
                                        // every unexpired coupon goes to allCouponsList.
                                        if (offersVisible) {
                                            couponDataList.add(data);
                                            filteredCouponDataList.add(data);
                                        }
                                        allCouponsList.add(data);


                                    }

                                    // Index of the last visible coupon that matches the stored
                                    // session coupon and is marked applied; -1 when none does.
                                    int dataIndex = -1;
                                    for (int j = 0; j < couponDataList.size(); j++) {
                                        if (couponDataList.get(j).getCoupon_code() != null && SharedPrefManager.getInstance().getSessionCouponModel() != null && SharedPrefManager.getInstance().getSessionCouponModel().getCoupon_code().equals(couponDataList.get(j).getCoupon_code()) && SharedPrefManager.getInstance().getSessionCouponModel().getCoupon_code_applied()) {
                                            dataIndex = j;
                                        }
                                    }
                                    // From here on, totalCouponDataList, the published value and
                                    // couponDataList are one list object, so the swap below
                                    // reorders all three.
                                    totalCouponDataList = couponDataList;

                                    // couponAvailable becomes true here even when the visible list
                                    // is empty; the empty branch below then sets it back to false.
                                    mutableCouponCodeLiveData.setValue(couponDataList);
                                    couponAvailable.setValue(true);

                                    if (couponDataList.size() > 0) {

                                        // Copied before the swap, so this static list keeps the
                                        // server's order.
                                        couponCodeDataModelList = new ArrayList<>();
                                        couponCodeDataModelList.addAll(couponDataList);

                                        // Example: with dataIndex 3, the elements at 0 and 3 swap
                                        // places, so the applied coupon shows first.
                                        if (dataIndex != -1) {
                                            // Move the applied session coupon to the top
                                            CouponCodeDataModel temp = couponDataList.get(0);
                                            couponDataList.set(0, couponDataList.get(dataIndex));
                                            couponDataList.set(dataIndex, temp);
                                        }

                                    } else {
                                        // Coupons came back but none is visible, so the stored
                                        // coupon is cleared and an empty list replaces the one
                                        // just published.
                                        SharedPrefManager.getInstance().updateCouponDetails(null, null, null, 0, null, 0, 0, "", null, "0", 0, 0, 0L, null, "", -1L, "");
                                        couponAvailable.setValue(false);
                                        hideBackground.setValue(false);

                                        mutableCouponCodeLiveData.setValue(Collections.emptyList());


                                    }
                                } else {
                                    // An empty data array gets the same reset as an empty visible
                                    // list.
                                    SharedPrefManager.getInstance().updateCouponDetails(null, null, null, 0, null, 0, 0, "", null, "0", 0, 0, 0L, null, "", -1L, "");
                                    couponAvailable.setValue(false);
                                    hideBackground.setValue(false);

                                    mutableCouponCodeLiveData.setValue(Collections.emptyList());


                                }
                            } else {
                                // A payload without a "data" key gets the same reset.
                                SharedPrefManager.getInstance().updateCouponDetails(null, null, null, 0, null, 0, 0, "", null, "0", 0, 0, 0L, null, "", -1L, "");
                                couponAvailable.setValue(false);
                                mutableCouponCodeLiveData.setValue(Collections.emptyList());
                                hideBackground.setValue(false);

                            }
                        }


                    } catch (Exception e) {
                        // Any parsing exception, such as a missing required key, discards the
                        // whole fetch with the same reset. Coupons already appended to
                        // allCouponsList and filteredCouponDataList stay there.
                        SharedPrefManager.getInstance().updateCouponDetails(null, null, null, 0, null, 0, 0, "", null, "0", 0, 0, 0L, null, "", -1L, "");
                        couponAvailable.setValue(false);
                        mutableCouponCodeLiveData.setValue(Collections.emptyList());
                        hideBackground.setValue(false);

                        e.printStackTrace();
                    }
                } else {
                    // A body that yields no JSON object gets the same reset.
                    SharedPrefManager.getInstance().updateCouponDetails(null, null, null, 0, null, 0, 0, "", null, "0", 0, 0, 0L, null, "", -1L, "");
                    couponAvailable.setValue(false);
                    mutableCouponCodeLiveData.setValue(Collections.emptyList());
                    hideBackground.setValue(false);

                }
            } else {
                // A non-2xx reply is only logged with its status and error message; the lists and
                // couponAvailable keep their previous values.
                code = response.raw().code();
                endPoint = CommonFunc.getEndPoint(response);
                CommonFunc.sendApiErrorOrDelayLog(mApplication, code, endPoint, (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.COUPON.toString().toLowerCase());

            }
            // Runs after every onResponse path, so the loader is hidden whether parsing succeeded
            // or not.
            showLoader.setValue(false);
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // A network failure publishes an empty list but leaves the stored coupon details
            // untouched.
            couponAvailable.setValue(false);
            mutableCouponCodeLiveData.setValue(Collections.emptyList());
            showLoader.setValue(false);
            hideBackground.setValue(false);

        }
    }


    /**
     * Handles the reply to the offer reset sent by removeCoupon; the local removal has already
     * happened, so a failure only shows a toast.
     */
    public class setOfferIdForOrderResponse implements Callback<ResponseBody> {

        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            CommonFunc.showCustomToastMessage(mApplication, "Unable to connect to server. Please try again");
        }

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            if (!response.isSuccessful()) {
                CommonFunc.showCustomToastMessage(mApplication, "Unable to connect to server. Please try again");
            }
        }
    }

}
