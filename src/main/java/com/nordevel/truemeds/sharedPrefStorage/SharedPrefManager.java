/*
 * Wraps one SharedPreferences file in typed getters and setters for the signed-in user, app
 * configuration, cart and delivery choices, payment, the applied coupon, first-time-customer
 * urgency, experiment variants and onboarding answers. Each getter reads one key with a fixed
 * default, and that default also means "not set": null, empty, 0 or -1 depending on the key. Each
 * setter writes one key, through a private write helper or its own editor. Two groups span several
 * keys: the current order's amounts are found by key prefix and can be listed or wiped together,
 * and the applied coupon is stored as single keys plus one JSON copy that Gson turns back into a
 * CouponCodeDataModel.
 */
package com.nordevel.truemeds.sharedPrefStorage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.nordevel.truemeds.model.CouponCodeDataModel;
import com.nordevel.truemeds.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Preference store of the older screens (View, fragments, bottomsheet, mvvm). Everything lives in
 * one private preferences file, {@link #PREFS_NAME}, which the newer
 * {@code com.nordevel.truemeds.presentation.pref.SharedPrefManager} opens too; a datum both stores
 * know is kept under the same key in both, so a value written by one is read by the other.
 * <p>
 * The instance exists only after {@link #init(Context)}, which the newer store's
 * {@code initialize} calls from the Application; until then {@link #getInstance()} returns null.
 * Values are written with apply(), so a read right after a write already sees the new value.
 */
public class SharedPrefManager extends SharedPrefStorageInitialize {

    /** Name of the preferences file shared by both preference stores. */
    public static final String PREFS_NAME = "truemeds_prefs";

    // Keys also used directly by callers (through sharedPreferences) or by StorageManager.
    private static final String KEY_ACCESS_TOKEN = "pref_current_user_accessstoken";
    /**
     * Every key must keep one value type across all writers, callers that use sharedPreferences
     * directly included; SharedPreferences throws ClassCastException when, for example, an int is
     * read with getLong.
     */
    private static final String KEY_USER_MOBILE = "pref_current_user_mobile";
    private static final String KEY_USER_EMAIL = "pref_current_user_email";
    private static final String KEY_USER_NAME = "pref_current_user_name";
    private static final String KEY_USER_LAST_NAME = "pref_current_user_last_name";
    private static final String KEY_USER_ID = "pref_current_user_id";
    private static final String KEY_USER_AGE = "pref_current_user_age";
    private static final String KEY_USER_GENDER = "pref_current_user_gender";
    /**
     * Unlike most keys this one has no "pref_" prefix, so isCurrentOrderAmountKey never matches it
     * and resetCurrentOrderAmount leaves it alone.
     */
    private static final String KEY_SRC_TYPE = "SRC_TYPE";
    private static final String KEY_CUSTOMER_TM_CASH = "pref_customer_tmcash";
    private static final String KEY_CUSTOMER_TM_CREDIT = "pref_customer_tmcredit";
    private static final String KEY_LOGGED_IN_FROM_BOTTOM_SHEET = "pref_logged_in_from_bottomsheet";
    /**
     * Neither refresh key starts with CURRENT_ORDER_PREFIX, so these flags survive
     * resetCurrentOrderAmount and are removed only by clearSharedPreferencesData or by setting
     * them false.
     */
    private static final String KEY_REFRESH_ORDER = "refresh_order";
    private static final String KEY_REFRESH_CROSS_SELLING = "refresh_cross_selling_products";
    private static final String KEY_ADDRESS_PATIENT_ADDED_IN_FLOW = "pref_is_address_patient_added_inflow";
    private static final String KEY_SELECTED_BILL_VALUE = "pref_selected_bill_value";
    private static final String KEY_SHARE_LINK = "pref_share_link";
    private static final String KEY_FTC_COUPON_URGENCY = "Pref_FTC_Coupon_Urgency";
    private static final String KEY_FTC_TIMER_EVENT_CALLED = "IS_FTC_Coupon_Timer_Mixpanel_Event_Called";
    private static final String KEY_FTC_VARIANT_C_EXPIRY = "pref_ftc_variant_c_coupon_Expiry_time";
    private static final String KEY_VIDEO_ON_ORDER_STATUS_ID = "pref_video_order_status_id";
    private static final String KEY_ONE_CLICK_SUBSTITUTION_ID = "pref_one_click_substitution_experiment_id";

    // Keys of the current order's amounts start with this prefix ("pref_current_coupon_Charge",
    // "pref_current_package_charge", ...); the signed-in user's keys start with the second one.
    private static final String CURRENT_ORDER_PREFIX = "pref_current_";
    /**
     * This prefix itself begins with CURRENT_ORDER_PREFIX, so a plain startsWith test on the order
     * prefix would also match every user key; isCurrentOrderAmountKey excludes it explicitly for
     * that reason.
     */
    private static final String CURRENT_USER_PREFIX = "pref_current_user_";

    /**
     * Set once by init and never reset, so it keeps the context it was built with for the life of
     * the process.
     */
    private static SharedPrefManager instance;

    /**
     * One Gson instance serves both the coupon JSON and the medical-condition list; Gson holds no
     * per-call state, so sharing it between calls is fine.
     */
    private final Gson gson = new Gson();

    private SharedPrefManager(Context context) {
        // The superclass opens the named file; every accessor below reads and writes through the
        // sharedPreferences field it provides.
        super(context, PREFS_NAME);
    }

    /**
     * Opens the store on the application context. Later calls keep the first instance.
     */
    public static synchronized void init(Context context) {
        // Synchronized together with this null check, so two threads calling init at the same time
        // still create only one instance.
        if (instance == null) {
            // The application context is used so the singleton does not hold on to an Activity; if
            // getApplicationContext returns null, the context passed in is used as it is.
            Context appContext = context.getApplicationContext();
            instance = new SharedPrefManager(appContext != null ? appContext : context);
        }
    }

    /**
     * Returns null until {@link #init(Context)} has run.
     */
    public static SharedPrefManager getInstance() {
        return instance;
    }

    /**
     * Gives callers the raw preferences for keys that have no accessor here; values they write
     * must use the same type as the typed accessors, or the matching getter throws.
     */
    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * Removes every stored value, the signed-in user's included (logout).
     */
    public void clearSharedPreferencesData() {
        // This also removes configuration, experiment variants, FTC timer state, cart choices and
        // the current order amounts, and because the newer store opens the same file, its values
        // go too.
        sharedPreferences.edit().clear().apply();
    }

    // ---------------------------------------------------------------------------------------
    // Signed-in user. Null means "not signed in" for the token, id and mobile.

    public String getLoggedInUserAccessToken() {
        // The token, id and mobile default to null rather than "", so a null check is enough to
        // tell "not signed in".
        return readString(KEY_ACCESS_TOKEN, null);
    }

    public String getLoggedInUserId() {
        return readString(KEY_USER_ID, null);
    }

    public String getLoggedInUserMobile() {
        return readString(KEY_USER_MOBILE, null);
    }

    public String getLoggedInUserName() {
        return readString(KEY_USER_NAME, null);
    }

    public void setCurrentUserName(String name) {
        writeString(KEY_USER_NAME, name);
    }

    public void setCurrentUserLastName(String lastName) {
        writeString(KEY_USER_LAST_NAME, lastName);
    }

    public String getLoggedInUserEmail() {
        return readString(KEY_USER_EMAIL, null);
    }

    public void setCurrentUserEmail(String email) {
        writeString(KEY_USER_EMAIL, email);
    }

    public String getCurrentUserAge() {
        // Age and gender default to "" so screens can put them straight into text without a null
        // check.
        return readString(KEY_USER_AGE, "");
    }

    public void setCurrentUserAge(String age) {
        writeString(KEY_USER_AGE, age);
    }

    public String getCurrentUserGender() {
        return readString(KEY_USER_GENDER, "");
    }

    public void setCurrentUserGender(String gender) {
        writeString(KEY_USER_GENDER, gender);
    }

    public String getSessionToken() {
        // Keys written as literals, like this one, appear in both the getter and the setter;
        // rename both together or the getter falls back to its default.
        return readString("pref_session_token", null);
    }

    public void setSessionToken(String sessionToken) {
        writeString("pref_session_token", sessionToken);
    }

    /**
     * Empty when no FCM token is stored: callers then fetch a default token first.
     */
    public String getFcm() {
        // The default is "" rather than null, so callers test isEmpty() to decide whether a token
        // still has to be fetched.
        return readString("pref_fcm_token", "");
    }

    public void saveFcm(String fcmToken) {
        writeString("pref_fcm_token", fcmToken);
    }

    public void setFirebaseAppInstanceId(String appInstanceId) {
        writeString("pref_firebase_app_instance_id", appInstanceId);
    }

    public String getGoogleAdId() {
        return readString("pref_google_ad_id", null);
    }

    public void setGoogleAdId(String googleAdId) {
        writeString("pref_google_ad_id", googleAdId);
    }

    /**
     * Referral code taken from an install deep link; null when none was received.
     */
    public String getReferryId() {
        return readString("pref_referral_id", null);
    }

    public void setReferryId(String referralId) {
        writeString("pref_referral_id", referralId);
    }

    public boolean isLoginSkipped() {
        // Booleans are read directly from sharedPreferences because there is no readBoolean
        // helper; a key that was never set reads as false.
        return sharedPreferences.getBoolean("pref_is_login_skipped", false);
    }

    public void setIsLoginSkipped(boolean loginSkipped) {
        writeBoolean("pref_is_login_skipped", loginSkipped);
    }

    public boolean getIsFtc() {
        return sharedPreferences.getBoolean("pref_is_ftc", false);
    }

    public void setIsFtc(boolean isFtc) {
        writeBoolean("pref_is_ftc", isFtc);
    }

    public void setUserCategory(String category) {
        writeString("pref_user_category", category);
    }

    public void setLoggedInFromBottomSheet(boolean loggedInFromBottomSheet) {
        writeBoolean(KEY_LOGGED_IN_FROM_BOTTOM_SHEET, loggedInFromBottomSheet);
    }

    public void setCurrentNotification(boolean currentNotification) {
        writeBoolean("pref_current_notification", currentNotification);
    }

    public boolean isContactSheetClosed() {
        return sharedPreferences.getBoolean("pref_contact_sheet_closed", false);
    }

    public void setContactSheetClosed(boolean contactSheetClosed) {
        writeBoolean("pref_contact_sheet_closed", contactSheetClosed);
    }

    public boolean isDBMigrationCompleted() {
        return sharedPreferences.getBoolean("pref_is_db_migration_completed", false);
    }

    /**
     * TM cash and TM credit are kept as floats; OrderSummaryActivity reads them with getFloat.
     */
    public void setCustomerTmCash(double tmCash) {
        // There is no float write helper, so this uses its own editor; the double is narrowed to
        // float before storing, so 0.1 comes back from the getter as 0.10000000149011612.
        sharedPreferences.edit().putFloat(KEY_CUSTOMER_TM_CASH, (float) tmCash).apply();
    }

    public double getCustomerTmCashDouble() {
        // getFloat here is the inherited helper, not sharedPreferences.getFloat; its float result
        // is widened to double on return, and 0 is returned when the key was never written.
        return getFloat(KEY_CUSTOMER_TM_CASH, 0.0f);
    }

    public void setCustomerTmCredit(double tmCredit) {
        sharedPreferences.edit().putFloat(KEY_CUSTOMER_TM_CREDIT, (float) tmCredit).apply();
    }

    public double getCustomerTmCreditDouble() {
        return getFloat(KEY_CUSTOMER_TM_CREDIT, 0.0f);
    }

    public String getShareLink() {
        return readString(KEY_SHARE_LINK, "");
    }

    public String getPrefShareReferCode() {
        return readString("pref_share_refer_code", null);
    }

    // ---------------------------------------------------------------------------------------
    // App configuration from the masters / delivery charge calls.

    /**
     * Seconds after which a slow API response is logged ("delayTimeInSecs").
     */
    public int getMaximumApiResponseTimeToPutLog() {
        // 10 seconds applies until the masters response stores its own value.
        return sharedPreferences.getInt("pref_max_api_response_time_to_put_log", 10);
    }

    public void setMaximumApiResponseTimeToPutLog(int seconds) {
        writeInt("pref_max_api_response_time_to_put_log", seconds);
    }

    /**
     * Serial id of the "CUSTOMER APP PRODUCT ADD" source type, written by SplashScreen.
     */
    public int getSrcType() {
        // No setter exists here for this key; it is written directly through sharedPreferences, so
        // it must be stored as an int for this getInt to succeed.
        return sharedPreferences.getInt(KEY_SRC_TYPE, 0);
    }

    public int getDeliveryOnAmount() {
        // The four delivery values default to 0 until the delivery-charge call stores them; the
        // "_subs" keys hold the same pair for subscription orders and are kept separately.
        return sharedPreferences.getInt("pref_delivery_on_amount", 0);
    }

    public void setDeliveryOnAmount(int deliveryOnAmount) {
        writeInt("pref_delivery_on_amount", deliveryOnAmount);
    }

    public int getDeliveryCharge() {
        return sharedPreferences.getInt("pref_delivery_charge", 0);
    }

    public void setDeliveryCharge(int deliveryCharge) {
        writeInt("pref_delivery_charge", deliveryCharge);
    }

    public int getDeliveryOnAmountSubs() {
        return sharedPreferences.getInt("pref_delivery_on_amount_subs", 0);
    }

    public void setDeliveryOnAmountSubs(int deliveryOnAmountSubs) {
        writeInt("pref_delivery_on_amount_subs", deliveryOnAmountSubs);
    }

    public int getDeliveryChargeSubs() {
        return sharedPreferences.getInt("pref_delivery_charge_subs", 0);
    }

    public void setDeliveryChargeSubs(int deliveryChargeSubs) {
        writeInt("pref_delivery_charge_subs", deliveryChargeSubs);
    }

    public int getBaseDiscount() {
        // Like the delivery values, this reads 0 when the configuration call has not stored a base
        // discount yet.
        return sharedPreferences.getInt("pref_base_discount", 0);
    }

    public void setBaseDiscount(int baseDiscount) {
        writeInt("pref_base_discount", baseDiscount);
    }

    /**
     * Nothing in the program writes this number; the placeholder default gives the screens that
     * format it (help's call-us line: first three digits, a dash, the rest) one to show.
     */
    public String getCustomerCareNumber() {
        return readString("pref_customer_care_number", "0000000000");
    }

    public String getUpiInfoUrl() {
        return readString("pref_upi_info_url", null);
    }

    // ---------------------------------------------------------------------------------------
    // Cart, order and delivery choices.

    /**
     * 0 when there is no incomplete order.
     */
    public long getIncompleteOrderId() {
        // Stored as a long; the int overload below widens its argument, so the key keeps the long
        // type this getLong needs.
        return sharedPreferences.getLong("pref_incomplete_order_id", 0L);
    }

    public void setIncompleteOrderId(long incompleteOrderId) {
        sharedPreferences.edit().putLong("pref_incomplete_order_id", incompleteOrderId).apply();
    }

    public void setIncompleteOrderId(int incompleteOrderId) {
        // The widening keeps a single stored type, whichever overload a caller uses; an incomplete
        // order id of 42 is stored as 42L.
        setIncompleteOrderId((long) incompleteOrderId);
    }

    public boolean getIsReOrder() {
        return sharedPreferences.getBoolean("pref_is_reorder", false);
    }

    public void setIsReOder(boolean isReOrder) {
        // Pairs with getIsReOrder above through the same key, despite the spelling of this
        // setter's name.
        writeBoolean("pref_is_reorder", isReOrder);
    }

    public String getReOrderCategory() {
        return readString("pref_reorder_category", null);
    }

    public void setReOrderClickedOnPage(String clickedOnPage) {
        writeString("pref_reorder_clicked_on_page", clickedOnPage);
    }

    public void setReOrderPreviousStage(String previousStage) {
        writeString("pref_reorder_previous_stage", previousStage);
    }

    public int getPrescriptionCount() {
        return sharedPreferences.getInt("pref_prescription_count", 0);
    }

    public void setPrescriptionCount(int prescriptionCount) {
        writeInt("pref_prescription_count", prescriptionCount);
    }

    public boolean isProceedWithoutPrescription() {
        return sharedPreferences.getBoolean("pref_is_proceed_without_prescription", false);
    }

    public void setIsProceedWithoutPrescription(boolean proceedWithoutPrescription) {
        writeBoolean("pref_is_proceed_without_prescription", proceedWithoutPrescription);
    }

    /**
     * Selected address; -1 when none was chosen yet.
     */
    public int getAddressId() {
        // Note the differing "none" markers: -1 here, 0 for getNewlyCreatedAddressId and
        // getPincode, so a check written for one does not carry over to the other.
        return sharedPreferences.getInt("pref_address_id", -1);
    }

    public void setAddressId(int addressId) {
        writeInt("pref_address_id", addressId);
    }

    /**
     * The address last chosen on the delivery screen, the same value as {@link #getAddressId()}.
     */
    public int getLastSelectedAddressID() {
        // Shares the key with getAddressId, so setAddressId changes both at once; there is no
        // separate "last selected" value.
        return getAddressId();
    }

    public void setLastDeliveredAddressId(int addressId) {
        // Writes its own key, which neither getAddressId nor getLastSelectedAddressID reads.
        writeInt("pref_last_delivered_address_id", addressId);
    }

    public long getLastDeliveredOrderId() {
        // Defaults to -1 when no rated order is stored; no method in this class writes
        // "pref_rating_for_orderid".
        return sharedPreferences.getLong("pref_rating_for_orderid", -1L);
    }

    public String getAddress() {
        return readString("pref_address", "");
    }

    public void setAddress(String address) {
        writeString("pref_address", address);
    }

    public String getAddressType() {
        return readString("pref_address_type", "");
    }

    public void setAddressType(String addressType) {
        writeString("pref_address_type", addressType);
    }

    public boolean isAddressAvailForPinCode() {
        return sharedPreferences.getBoolean("pref_is_address_avail_for_pincode", false);
    }

    public void setIsAddressAvailForPinCode(boolean addressAvailForPinCode) {
        writeBoolean("pref_is_address_avail_for_pincode", addressAvailForPinCode);
    }

    public void setIsAddressPatientAddedInflow(boolean addedInFlow) {
        writeBoolean(KEY_ADDRESS_PATIENT_ADDED_IN_FLOW, addedInFlow);
    }

    public int getNewlyCreatedAddressId() {
        return sharedPreferences.getInt("pref_newly_created_address_id", 0);
    }

    public void setNewlyCreatedAddressId(int addressId) {
        writeInt("pref_newly_created_address_id", addressId);
    }

    /**
     * 0 when no pincode is stored.
     */
    public int getPincode() {
        // Stored as an int, so a pincode read back has no leading zeros and no formatting.
        return sharedPreferences.getInt("pref_pincode", 0);
    }

    public void setPincode(int pincode) {
        writeInt("pref_pincode", pincode);
    }

    public String getSelectedCity() {
        return readString("pref_selected_city", "");
    }

    public void setSelectedCity(String city) {
        writeString("pref_selected_city", city);
    }

    public String getSelectedState() {
        return readString("pref_selected_state", "");
    }

    public void setSelectedState(String state) {
        writeString("pref_selected_state", state);
    }

    /**
     * Empty when no warehouse is stored.
     */
    public String getSelectedWarehouseID() {
        // Returns "" rather than null, so callers check isEmpty() before using it as a warehouse
        // id.
        return readString("pref_selected_warehouse_id", "");
    }

    public void setSelectedWarehouseID(String warehouseId) {
        writeString("pref_selected_warehouse_id", warehouseId);
    }

    public boolean getColdChainDeliverable() {
        return sharedPreferences.getBoolean("pref_cold_chain_deliverable", false);
    }

    public void setColdChainDeliverable(boolean coldChainDeliverable) {
        writeBoolean("pref_cold_chain_deliverable", coldChainDeliverable);
    }

    public void setEdd(String edd) {
        writeString("pref_edd", edd);
    }

    /**
     * Selected patient; -1 when none was chosen yet, 0 after the chosen one was removed.
     */
    public int getPatientId() {
        return sharedPreferences.getInt("pref_patient_id", -1);
    }

    public void setPatientId(int patientId) {
        writeInt("pref_patient_id", patientId);
    }

    /**
     * The patient last chosen, the same value as {@link #getPatientId()}.
     */
    public int getLastSelectedPatientID() {
        // Reads the same key as getPatientId, so the two never differ.
        return getPatientId();
    }

    public String getPatientName() {
        return readString("pref_patient_name", "");
    }

    public void setPatientName(String patientName) {
        writeString("pref_patient_name", patientName);
    }

    public String getPatientType() {
        return readString("pref_patient_type", "");
    }

    public void setPatientType(String patientType) {
        writeString("pref_patient_type", patientType);
    }

    public int getNewlyCreatedPatientId() {
        return sharedPreferences.getInt("pref_newly_created_patient_id", 0);
    }

    public void setNewlyCreatedPatientId(int patientId) {
        writeInt("pref_newly_created_patient_id", patientId);
    }

    public String getFinalAmountValue() {
        // The final amount is kept as the String the caller passed, with no parsing or rounding
        // here.
        return readString("pref_final_amount_value", "");
    }

    public void setFinalAmountValue(String finalAmountValue) {
        writeString("pref_final_amount_value", finalAmountValue);
    }

    public String getMyMedicine() {
        return readString("pref_my_medicine", null);
    }

    public void setMyMedicine(String myMedicine) {
        writeString("pref_my_medicine", myMedicine);
    }

    public void setOrderStatusCardClick(String cardClick) {
        writeString("pref_order_status_card_click", cardClick);
    }

    public boolean isRefreshOrder() {
        // Both refresh flags are one-shot signals by convention: one screen sets true, another
        // reads it and sets false again.
        return sharedPreferences.getBoolean(KEY_REFRESH_ORDER, false);
    }

    public void setRefreshOrder(boolean refreshOrder) {
        writeBoolean(KEY_REFRESH_ORDER, refreshOrder);
    }

    public boolean isRefreshCrossSelling() {
        return sharedPreferences.getBoolean(KEY_REFRESH_CROSS_SELLING, false);
    }

    public void setRefreshCrossSelling(boolean refreshCrossSelling) {
        writeBoolean(KEY_REFRESH_CROSS_SELLING, refreshCrossSelling);
    }

    /**
     * Returns a new, modifiable copy of the stored product codes; write it back with
     * {@link #updateCrossSellingProductsIds(Set)}.
     */
    public Set<String> getCrossSellingProductList() {
        // The copy matters because Android forbids changing the Set returned by getStringSet;
        // editing the stored Set in place could leave memory and disk out of step.
        return new HashSet<>(sharedPreferences.getStringSet("pref_cross_selling_products_ids", new HashSet<>()));
    }

    public void updateCrossSellingProductsIds(Set<String> productIds) {
        // A fresh HashSet is stored so the editor sees a new object even when the caller changed
        // the Set it got from the getter; a null productIds throws NullPointerException from the
        // HashSet constructor.
        sharedPreferences.edit().putStringSet("pref_cross_selling_products_ids", new HashSet<>(productIds)).apply();
    }

    /**
     * The current order's amounts: every stored "pref_current_..." value that is not one of the
     * signed-in user's "pref_current_user_..." values nor the notification preference,
     * e.g. "pref_current_coupon_Charge".
     */
    public Map<String, Object> getCurrentOrderAmountDetails() {
        Map<String, Object> details = new HashMap<>();
        // getAll returns each value with its stored type, so an amount may arrive as Float,
        // Integer, String and so on; callers must cast accordingly.
        for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
            // Example: "pref_current_coupon_Charge" is copied, while "pref_current_user_mobile"
            // and "pref_current_notification" are skipped.
            if (isCurrentOrderAmountKey(entry.getKey())) {
                details.put(entry.getKey(), entry.getValue());
            }
        }
        // An empty map means no order amount is stored at the moment.
        return details;
    }

    /**
     * Removes the values {@link #getCurrentOrderAmountDetails()} returns.
     */
    public void resetCurrentOrderAmount() {
        // All matching keys go into one editor and one apply, so the order amounts disappear
        // together rather than key by key.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The key set comes from a snapshot taken by getAll, so queueing removals on the editor
        // inside the loop does not disturb the iteration.
        for (String key : sharedPreferences.getAll().keySet()) {
            if (isCurrentOrderAmountKey(key)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    // ---------------------------------------------------------------------------------------
    // Payment mode and method.

    /**
     * Payment mode last chosen (16 online, 17 cash on delivery); -1 when none.
     */
    public int getLastSelectedPaymentModeId() {
        // Delegates with -1, so a caller that wants another "none" marker uses the overload below.
        return getLastSelectedPaymentModeId(-1);
    }

    public int getLastSelectedPaymentModeId(int defaultValue) {
        return sharedPreferences.getInt("pref_last_selected_payment_mode_id", defaultValue);
    }

    public int getPaymentSelectedMode() {
        // An alias over the same key that setPaymentSelectedMode writes; a mode stored as 17 is
        // returned by all three getters.
        return getLastSelectedPaymentModeId();
    }

    public void setPaymentSelectedMode(int paymentMode) {
        writeInt("pref_last_selected_payment_mode_id", paymentMode);
    }

    public String getSelectedPaymentMethod() {
        return readString("pref_selected_payment_method", "");
    }

    public void setSelectedPaymentMethod(String paymentMethod) {
        writeString("pref_selected_payment_method", paymentMethod);
    }

    public String getSelectedPaymentMethodIconUrl() {
        return readString("pref_selected_payment_method_icon_url", "");
    }

    public void setSelectedPaymentMethodIconUrl(String iconUrl) {
        writeString("pref_selected_payment_method_icon_url", iconUrl);
    }

    public void setSelectedPaymentMethodId(long paymentMethodId) {
        // Stored as a long; read it with getLong, since getInt on this key would throw.
        sharedPreferences.edit().putLong("pref_selected_payment_method_id", paymentMethodId).apply();
    }

    // ---------------------------------------------------------------------------------------
    // Coupon applied to the current order.

    /**
     * Stores the applied coupon; a null coupon code clears it. The whole coupon is also kept as
     * JSON for {@link #getSessionCouponModel()}.
     */
    public void updateCouponDetails(String couponCodeId, String couponCode, String discountValue, int minCartValue,
                                    String applicablePaymentMode, int offerTypeId, int maxDiscount, String discountTypeValue,
                                    String offerId, String cashbackValue, int cashBackActiveAfterDeliveryDays,
                                    int cashbackValidAfterActivation, long couponCodeValidity, String couponCodeDescription,
                                    String paymentMethod, long paymentMethodId, String paymentMethodIconUrl) {
        // These single keys are written whether or not a coupon is applied; passing null for a
        // String removes that key, which is how clearing the coupon clears getCouponCode,
        // getCouponId and getOfferId.
        SharedPreferences.Editor editor = sharedPreferences.edit()
                .putString("pref_coupon_id", couponCodeId)
                .putString("pref_coupon_code", couponCode)
                .putString("pref_coupon_applicable_payment_mode", applicablePaymentMode)
                .putString("pref_offer_id", offerId)
                .putString("pref_coupon_payment_method", paymentMethod)
                .putLong("pref_coupon_payment_method_id", paymentMethodId);
        // Only a null couponCode removes the JSON copy; a non-null code with null other fields
        // still builds the JSON, where the nulls become JSON null members.
        if (couponCode == null) {
            editor.remove("pref_session_coupon_model");
        } else {
            // The member names must match what Gson maps onto CouponCodeDataModel in
            // getSessionCouponModel; Gson ignores members it cannot map, so a renamed field
            // silently reads back as its default.
            JsonObject coupon = new JsonObject();
            coupon.addProperty("coupon_code_id", couponCodeId);
            coupon.addProperty("coupon_code", couponCode);
            coupon.addProperty("discountValue", discountValue);
            coupon.addProperty("minCartValue", minCartValue);
            coupon.addProperty("applicablePaymentMode", applicablePaymentMode);
            coupon.addProperty("offerTypeId", offerTypeId);
            coupon.addProperty("maxDiscount", maxDiscount);
            coupon.addProperty("discountTypeValue", discountTypeValue);
            coupon.addProperty("offerId", offerId);
            coupon.addProperty("cashbackValue", cashbackValue);
            coupon.addProperty("cashBackActiveAfterDeliveryDays", cashBackActiveAfterDeliveryDays);
            coupon.addProperty("cashbackValidAfterActivation", cashbackValidAfterActivation);
            coupon.addProperty("coupon_code_validity", couponCodeValidity);
            coupon.addProperty("coupon_code_description", couponCodeDescription);
            coupon.addProperty("paymentMethod", paymentMethod);
            coupon.addProperty("paymentMethodId", paymentMethodId);
            coupon.addProperty("paymentMethodIconUrl", paymentMethodIconUrl);
            // Always true here, so every model read back by getSessionCouponModel is marked
            // applied.
            coupon.addProperty("coupon_code_applied", true);
            editor.putString("pref_session_coupon_model", coupon.toString());
        }
        // The single keys and the JSON copy go through one editor, so readers never see the code
        // from one coupon and the JSON from another.
        editor.apply();
    }

    /**
     * The coupon last stored by {@link #updateCouponDetails}, marked applied; null when none.
     */
    public CouponCodeDataModel getSessionCouponModel() {
        // Missing, empty or unparsable JSON all give null through fromJson, so callers handle
        // every failure as "no coupon".
        return fromJson(readString("pref_session_coupon_model", null), CouponCodeDataModel.class);
    }

    public String getCouponCode() {
        return readString("pref_coupon_code", null);
    }

    public String getCouponId() {
        return readString("pref_coupon_id", null);
    }

    public String getCouponPaymentMode() {
        // Defaults to "" while getCouponCode defaults to null; callers compare the payment mode as
        // text, not with a null check.
        return readString("pref_coupon_applicable_payment_mode", "");
    }

    public String getCouponPaymentMethod() {
        return readString("pref_coupon_payment_method", "");
    }

    public long getCouponPaymentMethodId() {
        // -1 appears only if this key was never written; updateCouponDetails always stores the id
        // it is given.
        return sharedPreferences.getLong("pref_coupon_payment_method_id", -1L);
    }

    /**
     * Offer of the applied coupon; null when none.
     */
    public String getOfferId() {
        return readString("pref_offer_id", null);
    }

    // ---------------------------------------------------------------------------------------
    // First-time-customer coupon urgency.

    /**
     * Null when no variant has been stored (callers then use "A").
     */
    public String getFtcCouponUrgencyVariant() {
        // Returns null, not "", so the fallback to "A" must check for null.
        return readString(KEY_FTC_COUPON_URGENCY, null);
    }

    public void setFtcCouponUrgencyVariant(String variant) {
        writeString(KEY_FTC_COUPON_URGENCY, variant);
    }

    /**
     * Reads 0 until a variant id is assigned, matching the "below 1" rule of the experiment
     * section.
     */
    public int getFtcCouponUrgencyVariantId() {
        return sharedPreferences.getInt("pref_ftc_coupon_urgency_variant_id", 0);
    }

    public void setFtcCouponUrgencyVariantId(int variantId) {
        writeInt("pref_ftc_coupon_urgency_variant_id", variantId);
    }

    public boolean getIsFtcCouponTimerMixpanelEventCalled() {
        // Defaults to false, so the timer event is treated as not yet sent until this flag is set
        // true.
        return sharedPreferences.getBoolean(KEY_FTC_TIMER_EVENT_CALLED, false);
    }

    public void setIsFtcCouponTimerMixpanelEventCalled(boolean called) {
        writeBoolean(KEY_FTC_TIMER_EVENT_CALLED, called);
    }

    /**
     * Epoch millis at which the variant C coupon expires; 0 when not started.
     */
    public long getFtcVariantCCouponExpiryTime() {
        // Compare with System.currentTimeMillis(): a stored value of 0 or one in the past means no
        // running countdown.
        return sharedPreferences.getLong(KEY_FTC_VARIANT_C_EXPIRY, 0L);
    }

    /**
     * Starts the variant C countdown: the coupon expires Constants.MX_FTC_COUNTDOWN_TIME_IN_SEC
     * seconds from now.
     */
    public void setFtcVariantCCouponExpiryTime() {
        // The 1000L literal makes the multiplication long, so a large countdown cannot overflow
        // int; with a countdown of N seconds the stored value is now plus N*1000 milliseconds.
        // Each call restarts the countdown from the current time.
        long expiry = System.currentTimeMillis() + Constants.MX_FTC_COUNTDOWN_TIME_IN_SEC * 1000L;
        sharedPreferences.edit().putLong(KEY_FTC_VARIANT_C_EXPIRY, expiry).apply();
    }

    // ---------------------------------------------------------------------------------------
    // Experiment variants. A variant id below 1 means no variant is assigned yet.

    public String getSubToAddCartCategory() {
        return readString("pref_sub_to_add_cart_category", "");
    }

    public void setSubToAddCartCategory(String category) {
        writeString("pref_sub_to_add_cart_category", category);
    }

    public int getSubToAddCartCategoryId() {
        return sharedPreferences.getInt("pref_sub_to_add_cart_category_id", 0);
    }

    public int getSubaAddToCartCategoryId() {
        // Same key as getSubToAddCartCategoryId; both names return the same value.
        return getSubToAddCartCategoryId();
    }

    public void setSubToAddCartCategoryId(int categoryId) {
        writeInt("pref_sub_to_add_cart_category_id", categoryId);
    }

    public String getPDSearch_BlueGreenVariant() {
        return readString("pref_pd_search_blue_green_variant", "");
    }

    public void setPDSearch_BlueGreenVariant(String variant) {
        writeString("pref_pd_search_blue_green_variant", variant);
    }

    public int getPDSearch_BlueGreenVariantId() {
        return sharedPreferences.getInt("pref_pd_search_blue_green_variant_id", 0);
    }

    public void setPDSearch_BlueGreenVariantId(int variantId) {
        writeInt("pref_pd_search_blue_green_variant_id", variantId);
    }

    public String getProcessingFeeVariant() {
        return readString("pref_processing_fee_variant", "");
    }

    public void setProcessingFeeVariant(String variant) {
        writeString("pref_processing_fee_variant", variant);
    }

    public int getProcessingFeeVariantId() {
        return sharedPreferences.getInt("pref_processing_fee_variant_id", 0);
    }

    public void setProcessingFeeVariantId(int variantId) {
        writeInt("pref_processing_fee_variant_id", variantId);
    }

    public String getPillReminderVariant() {
        return readString("pref_pill_reminder_variant", "");
    }

    public void setPillReminderVariant(String variant) {
        writeString("pref_pill_reminder_variant", variant);
    }

    public int getPillReminderVariantId() {
        return sharedPreferences.getInt("pref_pill_reminder_variant_id", 0);
    }

    public void setPillReminderVariantId(int variantId) {
        writeInt("pref_pill_reminder_variant_id", variantId);
    }

    public String getCancellationFlowVariant() {
        return readString("pref_cancellation_flow_variant", "");
    }

    public void setCancellationFlowVariant(String variant) {
        writeString("pref_cancellation_flow_variant", variant);
    }

    public int getCancellationFlowVariantId() {
        return sharedPreferences.getInt("pref_cancellation_flow_variant_id", 0);
    }

    public void setCancellationFlowVariantId(int variantId) {
        writeInt("pref_cancellation_flow_variant_id", variantId);
    }

    public String getCreditRewardVariant() {
        return readString("pref_credit_reward_variant", "");
    }

    public void setCreditRewardVariant(String variant) {
        writeString("pref_credit_reward_variant", variant);
    }

    public int getCreditRewardVariantId() {
        return sharedPreferences.getInt("pref_credit_reward_variant_id", 0);
    }

    public void setCreditRewardVariantId(int variantId) {
        writeInt("pref_credit_reward_variant_id", variantId);
    }

    /**
     * Online pre-selection variant; "-1" until one is assigned, which callers treat like "B"
     * (online pre-selected).
     */
    public String getDefaultPaymentMode() {
        // Defaults to the string "-1", not "", so the "unassigned" check compares against "-1".
        return readString("pref_default_payment_mode", "-1");
    }

    public void setDefaultPaymentMode(String variant) {
        writeString("pref_default_payment_mode", variant);
    }

    public int getDefaultPaymentModeId() {
        return sharedPreferences.getInt("pref_default_payment_mode_id", 0);
    }

    public void setDefaultPaymentModeId(int variantId) {
        writeInt("pref_default_payment_mode_id", variantId);
    }

    public String getVideoOnOrderStatus() {
        return readString("pref_video_order_status", "");
    }

    public void setVideoOnOrderStatus(String variant) {
        writeString("pref_video_order_status", variant);
    }

    public int getVideoOnOrderStatusId() {
        // Defaults to -1 while its siblings default to 0; both are below 1, so the section's rule
        // holds for either.
        return sharedPreferences.getInt(KEY_VIDEO_ON_ORDER_STATUS_ID, -1);
    }

    public void setVideoOnOrderStatusId(int variantId) {
        writeInt(KEY_VIDEO_ON_ORDER_STATUS_ID, variantId);
    }

    public String getOneClickSubstitutionVariant() {
        return readString("pref_one_click_substitution_experiment", "");
    }

    public void setOneClickSubstitutionVariant(String variant) {
        writeString("pref_one_click_substitution_experiment", variant);
    }

    public int getOneClickSubstitutionVariantId() {
        return sharedPreferences.getInt(KEY_ONE_CLICK_SUBSTITUTION_ID, 0);
    }

    public void setOneClickSubstitutionVariantId(int variantId) {
        writeInt(KEY_ONE_CLICK_SUBSTITUTION_ID, variantId);
    }

    public String getReorderDesignVariant() {
        return readString("pref_reorder_design_variant", "");
    }

    public void setReorderDesignVariant(String variant) {
        writeString("pref_reorder_design_variant", variant);
    }

    public int getReOrderDesignVariantId() {
        return sharedPreferences.getInt("pref_reorder_design_variant_id", 0);
    }

    public void setReOrderDesignVariantId(int variantId) {
        writeInt("pref_reorder_design_variant_id", variantId);
    }

    /**
     * Empty until a first-time-customer dynamic discount variant is assigned.
     */
    public String getFTCPrefDynamicDiscountExperimentVariant() {
        return readString("pref_ftc_dynamic_discount_variant", "");
    }

    public void setFTCPrefDynamicDiscountExperimentVariant(String variant) {
        writeString("pref_ftc_dynamic_discount_variant", variant);
    }

    public int getFTCPrefDynamicDiscountExperimentVariantId() {
        return sharedPreferences.getInt("pref_ftc_dynamic_discount_variant_id", 0);
    }

    public void setFTCPrefDynamicDiscountExperimentVariantId(int variantId) {
        writeInt("pref_ftc_dynamic_discount_variant_id", variantId);
    }

    /**
     * Empty until a repeat-customer dynamic discount variant is assigned.
     */
    public String getNFTCPrefDynamicDiscountExperimentVariant() {
        return readString("pref_nftc_dynamic_discount_variant", "");
    }

    public void setNFTCPrefDynamicDiscountExperimentVariant(String variant) {
        writeString("pref_nftc_dynamic_discount_variant", variant);
    }

    public int getNFTCPrefDynamicDiscountExperimentVariantId() {
        return sharedPreferences.getInt("pref_nftc_dynamic_discount_variant_id", 0);
    }

    public void setNFTCPrefDynamicDiscountExperimentVariantId(int variantId) {
        writeInt("pref_nftc_dynamic_discount_variant_id", variantId);
    }

    /**
     * -1 until the traditional base discount variant is assigned; the dynamic discount variants
     * are drawn only while it is negative.
     */
    public long getTraditionalBaseDiscountVariantId() {
        // Stored and read as a long; a caller testing "< 0" sees -1 until a variant is set, which
        // is when the dynamic discount variants may be drawn.
        return sharedPreferences.getLong("pref_traditional_base_discount_variant_id", -1L);
    }

    public void setTraditionalBaseDiscountVariantId(long variantId) {
        sharedPreferences.edit().putLong("pref_traditional_base_discount_variant_id", variantId).apply();
    }

    public void setTraditionalBaseDiscountVariantId(int variantId) {
        // Widens to long so an int caller does not store an int under a key read with getLong.
        setTraditionalBaseDiscountVariantId((long) variantId);
    }

    /**
     * Id of the algorithm variant sent with orders; -1 when none (the request then carries null).
     */
    public long getAlgoSpecificVariantId() {
        // -1 is the only value treated as absent; 0 is returned as a real id.
        return sharedPreferences.getLong("pref_algo_specific_variant_id", -1L);
    }

    public void setAlgoSpecificVariantId(long variantId) {
        sharedPreferences.edit().putLong("pref_algo_specific_variant_id", variantId).apply();
    }

    public long getDynamicDiscountMXId() {
        // Also a long key with -1 as "none", like the algorithm variant id.
        return sharedPreferences.getLong("pref_dynamic_discount_mx_id", -1L);
    }

    public void setDynamicDiscountMXId(long id) {
        sharedPreferences.edit().putLong("pref_dynamic_discount_mx_id", id).apply();
    }

    public String getPrefPspExperimentVariant() {
        return readString("pref_psp_experiment_variant", "");
    }

    public void setPrefPspExperimentVariant(String variant) {
        writeString("pref_psp_experiment_variant", variant);
    }

    public void setPrefPspExperimentVariantId(int variantId) {
        writeInt("pref_psp_experiment_variant_id", variantId);
    }

    public String getPrefPatientExperimentVariant() {
        return readString("pref_patient_experiment_variant", "");
    }

    public void setPrefPatientExperimentVariant(String variant) {
        writeString("pref_patient_experiment_variant", variant);
    }

    public int getPrefPatientExperimentVariantId() {
        return sharedPreferences.getInt("pref_patient_experiment_variant_id", 0);
    }

    public void setPrefPatientExperimentVariantId(int variantId) {
        writeInt("pref_patient_experiment_variant_id", variantId);
    }

    public void setPrefAddressExperimentVariant(String variant) {
        writeString("pref_address_experiment_variant", variant);
    }

    public void setPrefAddressExperimentVariantId(int variantId) {
        writeInt("pref_address_experiment_variant_id", variantId);
    }

    public void setPrefSearchExperiment1Variant(String variant) {
        writeString("pref_search_experiment_1_variant", variant);
    }

    public void setPrefSearchExperiment1VariantId(int variantId) {
        writeInt("pref_search_experiment_1_variant_id", variantId);
    }

    // ---------------------------------------------------------------------------------------
    // Onboarding answers.

    /**
     * Ids of the medical conditions chosen during onboarding; an empty list when none.
     */
    public List<Integer> selectedMedicalConditions() {
        // The anonymous TypeToken subclass keeps the element type at runtime; without it Gson
        // would build a raw list of Double, e.g. [3.0, 7.0] instead of [3, 7].
        List<Integer> conditions = fromJson(readString("pref_selected_medical_conditions", null),
                new TypeToken<ArrayList<Integer>>() { }.getType());
        // A null result covers no stored value, "", unparsable text and the literal "null" that
        // gson.toJson(null) writes; each gives a new empty, modifiable list.
        return conditions != null ? conditions : new ArrayList<>();
    }

    /**
     * -1 when no monthly bill range is chosen.
     */
    public int getSelectedBillId() {
        // -1 when nothing is chosen, so a valid bill id of 0 stays distinguishable from "none".
        return sharedPreferences.getInt("pref_selected_bill_id", -1);
    }

    public void setSelectedBillId(int billId) {
        writeInt("pref_selected_bill_id", billId);
    }

    public void setSelectedBillValue(int billValue) {
        // The bill value has its own key, separate from the bill id; the two are set
        // independently.
        writeInt(KEY_SELECTED_BILL_VALUE, billValue);
    }

    // ---------------------------------------------------------------------------------------

    private static boolean isCurrentOrderAmountKey(String key) {
        // Worked cases: "pref_current_package_charge" gives true; "pref_current_user_id" fails the
        // second test; "pref_current_notification" fails the third; "pref_coupon_code" fails the
        // first.
        return key.startsWith(CURRENT_ORDER_PREFIX) && !key.startsWith(CURRENT_USER_PREFIX)
                && !key.equals("pref_current_notification");
    }

    private String readString(String key, String defaultValue) {
        // A null default passes straight through, so these getters return null for missing keys
        // exactly when their call site passes null.
        return sharedPreferences.getString(key, defaultValue);
    }

    private void writeString(String key, String value) {
        // Each setter opens its own editor and calls apply, so two setters called back to back are
        // two separate writes; values that must change together go through one editor, as in
        // updateCouponDetails.
        sharedPreferences.edit().putString(key, value).apply();
    }

    private void writeInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    private void writeBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    private <T> T fromJson(String json, java.lang.reflect.Type type) {
        // Empty and null are treated alike, so a stored "" never reaches Gson.
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            // Malformed JSON makes Gson throw JsonSyntaxException, a RuntimeException; it is
            // caught so a damaged stored value reads as null instead of crashing the caller.
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The onboarding's chosen condition ids, as selectedMedicalConditions reads them. */
    public void setSelectedMedicalConditions(List<Integer> conditions) {
        // A list of 3 and 7 is stored as "[3,7]", which selectedMedicalConditions reads back as
        // [3, 7]; a null list is stored as "null" and reads back as an empty list.
        writeString("pref_selected_medical_conditions", gson.toJson(conditions));
    }
}
