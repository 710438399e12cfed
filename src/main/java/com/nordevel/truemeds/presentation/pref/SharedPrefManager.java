package com.nordevel.truemeds.presentation.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.nordevel.truemeds.data.model.HealthArticleConfig;
import com.nordevel.truemeds.data.model.MessageConfig;
import com.nordevel.truemeds.data.model.SentryConfig;
import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse;
import com.nordevel.truemeds.data.model.splashactivity.FirebaseFeatureFlags;
import com.nordevel.truemeds.data.repository.datasource.local.entity.ImageSizeMasterDto;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefStorageInitialize;

/**
 * Preference store of the presentation layer. It opens the same preferences file as the older
 * {@link com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager}, and a datum both stores know
 * (tokens, customer id, mobile, FCM token, incomplete order, address, patient, pincode, ...) is
 * kept under the same key in both, so a value written by one is read by the other.
 * <p>
 * ApplicationClass calls {@link #initialize(Context)} in onCreate; it opens the older store too.
 * {@link #getInstance()} throws until then. Text getters return "" rather than null when nothing
 * is stored, unless noted.
 */
public class SharedPrefManager extends SharedPrefStorageInitialize {

    private static final String KEY_ACCESS_TOKEN = "pref_current_user_accessstoken";
    private static final String KEY_REFRESH_TOKEN = "pref_current_user_refreshtoken";
    private static final String KEY_USER_ID = "pref_current_user_id";
    private static final String KEY_USER_MOBILE = "pref_current_user_mobile";
    private static final String KEY_USER_NAME = "pref_current_user_name";
    private static final String KEY_USER_EMAIL = "pref_current_user_email";
    private static final String KEY_FCM_TOKEN = "pref_fcm_token";
    private static final String KEY_LAST_PAYMENT_MODE_ID = "pref_last_selected_payment_mode_id";
    private static final String KEY_KFS_CONSENT = "pref_kfs_consent_checked_by_user";
    private static final String KEY_SELECTED_PAYMENT_METHOD_ID = "pref_selected_payment_method_id";
    private static final String KEY_PATIENT_ID = "pref_patient_id";
    private static final String KEY_EDD = "pref_edd";

    private static volatile SharedPrefManager instance;

    private final Gson gson = new Gson();

    private SharedPrefManager(Context context) {
        super(context, com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager.PREFS_NAME);
    }

    /**
     * Opens both preference stores on the application context. Later calls keep the first
     * instance.
     */
    public static synchronized void initialize(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null) {
            instance = new SharedPrefManager(appContext);
        }
        com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager.init(appContext);
    }

    public static SharedPrefManager getInstance() {
        SharedPrefManager current = instance;
        if (current == null) {
            throw new IllegalStateException("SharedPrefManager.initialize(context) has not been called");
        }
        return current;
    }

    /**
     * Removes every stored value (logout).
     */
    public void clearPrefs() {
        sharedPreferences.edit().clear().apply();
    }

    // ---------------------------------------------------------------------------------------
    // Signed-in user and tokens. An empty access token or customer id means "not signed in".

    /**
     * The stored access token, with its "Bearer " prefix.
     */
    public String getLoggedInUserAccessToken() {
        return readString(KEY_ACCESS_TOKEN, "");
    }

    public String getUserAccessToken() {
        return getLoggedInUserAccessToken();
    }

    public void setUserAccessToken(String accessToken) {
        writeString(KEY_ACCESS_TOKEN, accessToken);
    }

    public String getUserRefreshToken() {
        return readString(KEY_REFRESH_TOKEN, "");
    }

    public void setUserRefreshToken(String refreshToken) {
        writeString(KEY_REFRESH_TOKEN, refreshToken);
    }

    public String getLoggedInUserId() {
        return readString(KEY_USER_ID, "");
    }

    public String getLoggedInUserMobile() {
        return readString(KEY_USER_MOBILE, "");
    }

    public String getLoggedInUserName() {
        return readString(KEY_USER_NAME, "");
    }

    public String getUserEmail() {
        return readString(KEY_USER_EMAIL, "");
    }

    public void setUserEmail(String email) {
        writeString(KEY_USER_EMAIL, email);
    }

    public String getFcm() {
        return readString(KEY_FCM_TOKEN, "");
    }

    /**
     * Null when no advertising id is stored.
     */
    public String getGoogleAdId() {
        return readString("pref_google_ad_id", null);
    }

    public String getDeviceID() {
        return readString("pref_device_id", "");
    }

    // ---------------------------------------------------------------------------------------
    // Cart, order, address and patient.

    /**
     * 0 when there is no incomplete order.
     */
    public long getIncompleteOrderId() {
        return sharedPreferences.getLong("pref_incomplete_order_id", 0L);
    }

    public void setIncompleteOrderId(long incompleteOrderId) {
        sharedPreferences.edit().putLong("pref_incomplete_order_id", incompleteOrderId).apply();
    }

    public boolean isReOrder() {
        return sharedPreferences.getBoolean("pref_is_reorder", false);
    }

    public int getPrescriptionCount() {
        return sharedPreferences.getInt("pref_prescription_count", 0);
    }

    /**
     * Selected address; -1 when none was chosen yet.
     */
    public int getAddressId() {
        return sharedPreferences.getInt("pref_address_id", -1);
    }

    /**
     * Selected patient; -1 when none was chosen yet, 0 after the chosen one was removed.
     */
    public int getPatientId() {
        return sharedPreferences.getInt(KEY_PATIENT_ID, -1);
    }

    public void setPatientId(int patientId) {
        sharedPreferences.edit().putInt(KEY_PATIENT_ID, patientId).apply();
    }

    /**
     * 0 when no pincode is stored.
     */
    public int getPincode() {
        return sharedPreferences.getInt("pref_pincode", 0);
    }

    public boolean getNewSelectedPinCode() {
        return sharedPreferences.getBoolean("pref_new_selected_pincode", false);
    }

    public String getSelectedWarehouseID() {
        return readString("pref_selected_warehouse_id", "");
    }

    /**
     * Serial id of the "CUSTOMER APP PRODUCT ADD" source type, written by SplashScreen.
     */
    public int getSrcType() {
        return sharedPreferences.getInt("SRC_TYPE", 0);
    }

    /**
     * Id of the algorithm variant sent with orders; -1 when none.
     */
    public long getAlgoSpecificVariantId() {
        return sharedPreferences.getLong("pref_algo_specific_variant_id", -1L);
    }

    /**
     * Cart amount from which delivery is free; stored as a whole number by the older store.
     */
    public double getDeliveryOnAmount() {
        return sharedPreferences.getInt("pref_delivery_on_amount", 0);
    }

    public String getEdd() {
        return readString(KEY_EDD, "");
    }

    public void setEdd(String edd) {
        writeString(KEY_EDD, edd);
    }

    public String getCustomerCareNumber() {
        return readString("pref_customer_care_number", "");
    }

    public String getCallToOrderNumber() {
        return readString("pref_call_to_order_number", "");
    }

    // ---------------------------------------------------------------------------------------
    // Payment.

    /**
     * Payment mode last chosen (16 online, 17 cash on delivery); -1 when none.
     */
    public int getLastSelectedPaymentModeId() {
        return sharedPreferences.getInt(KEY_LAST_PAYMENT_MODE_ID, -1);
    }

    public int getPaymentSelectedMode() {
        return getLastSelectedPaymentModeId();
    }

    public void setPaymentSelectedMode(int paymentMode) {
        sharedPreferences.edit().putInt(KEY_LAST_PAYMENT_MODE_ID, paymentMode).apply();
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

    /**
     * -1 when no payment method is stored.
     */
    public long getSelectedPaymentMethodId() {
        return sharedPreferences.getLong(KEY_SELECTED_PAYMENT_METHOD_ID, -1L);
    }

    public void setSelectedPaymentMethodId(long paymentMethodId) {
        sharedPreferences.edit().putLong(KEY_SELECTED_PAYMENT_METHOD_ID, paymentMethodId).apply();
    }

    public boolean getKfsConsentCheckedByUser() {
        return sharedPreferences.getBoolean(KEY_KFS_CONSENT, false);
    }

    public void setKfsConsentCheckedByUser(boolean checked) {
        sharedPreferences.edit().putBoolean(KEY_KFS_CONSENT, checked).apply();
    }

    public boolean getPspViewByCustomerForIncompleteOrder() {
        return sharedPreferences.getBoolean("pref_psp_view_by_customer_for_incomplete_order", false);
    }

    public void setPspViewByCustomerForIncompleteOrder(boolean viewed) {
        sharedPreferences.edit().putBoolean("pref_psp_view_by_customer_for_incomplete_order", viewed).apply();
    }

    public String getPaymentFailMessageHeader() {
        return readString("pref_payment_fail_message_header", "");
    }

    /**
     * Defaults to MessageConfig's own failure message.
     */
    public String getPaymentFailMessageDesc() {
        return readString("pref_payment_fail_message_desc", new MessageConfig().getUpfrontPaymentFailureMessage());
    }

    public void setPaymentFailMessageDesc(String message) {
        writeString("pref_payment_fail_message_desc", message);
    }

    /**
     * Defaults to MessageConfig's own place-order message.
     */
    public String getUpfrontPaymentPlaceOrderMessage() {
        return readString("pref_upfront_payment_place_order_message",
                new MessageConfig().getUpfrontPaymentPlaceOrderMessage());
    }

    public void setUpfrontPaymentPlaceOrderMessage(String message) {
        writeString("pref_upfront_payment_place_order_message", message);
    }

    /**
     * The whole "messages" section of the app config, as JSON.
     */
    public String getMessageConfig() {
        return readString("pref_message_config", "");
    }

    public void setMessageConfig(String messageConfigJson) {
        writeString("pref_message_config", messageConfigJson);
    }

    public String getTncUrl() {
        return readString("pref_tnc_url", "");
    }

    public String getPpUrl() {
        return readString("pref_pp_url", "");
    }

    public String getCostAbsorptionVariant() {
        return readString("pref_cost_absorption_variant", "");
    }

    public boolean getExpressFeatureEnable() {
        return sharedPreferences.getBoolean("pref_express_feature_enable", false);
    }

    // ---------------------------------------------------------------------------------------
    // Coupon and offer.

    /**
     * The applied coupon; null when none.
     */
    public CouponCodeResponse.Coupon getCouponModel() {
        return fromJson(readString("pref_coupon_model", null), CouponCodeResponse.Coupon.class);
    }

    public void setCouponModel(CouponCodeResponse.Coupon coupon) {
        writeString("pref_coupon_model", coupon == null ? null : gson.toJson(coupon));
    }

    /**
     * Offer of the applied coupon; "0" when none.
     */
    public String getOfferId() {
        return readString("pref_offer_id", "0");
    }

    public void setOfferId(String offerId) {
        writeString("pref_offer_id", offerId);
    }

    public float getCouponDiscount() {
        return sharedPreferences.getFloat("pref_coupon_discount", 0f);
    }

    public void setCouponDiscount(float discount) {
        sharedPreferences.edit().putFloat("pref_coupon_discount", discount).apply();
    }

    public float getActualDiscountValue() {
        return sharedPreferences.getFloat("pref_actual_discount_value", 0f);
    }

    public void setActualDiscountValue(float value) {
        sharedPreferences.edit().putFloat("pref_actual_discount_value", value).apply();
    }

    public float getActualCashbackValue() {
        return sharedPreferences.getFloat("pref_actual_cashback_value", 0f);
    }

    public void setActualCashbackValue(float value) {
        sharedPreferences.edit().putFloat("pref_actual_cashback_value", value).apply();
    }

    // ---------------------------------------------------------------------------------------
    // Remote configuration, feature flags and experiment variants.

    /**
     * Sentry settings stored from the app config; Sentry's own defaults (all errors sampled, no
     * tracing, profiling or replay, 30 s sessions, 5 s ANR) when none or unreadable.
     */
    public SentryConfig getSentrySdkConfig() {
        SentryConfig config = fromJson(readString("pref_sentry_sdk_config", null), SentryConfig.class);
        return config != null ? config : new SentryConfig(1.0, 0.0, 0.0, 0.0, 0.0, 30000L, 5000L);
    }

    public void setSentrySdkConfig(String sentryConfigJson) {
        writeString("pref_sentry_sdk_config", sentryConfigJson);
    }

    /**
     * Health article URL settings; empty URLs when none are stored.
     */
    public HealthArticleConfig getHealthArticleConfig() {
        HealthArticleConfig config = fromJson(readString("pref_health_article_config", null), HealthArticleConfig.class);
        return config != null ? config : new HealthArticleConfig();
    }

    public void setHealthArticleConfig(String healthArticleConfigJson) {
        writeString("pref_health_article_config", healthArticleConfigJson);
    }

    /**
     * Every switch off when no flags are stored.
     */
    public FirebaseFeatureFlags getFirebaseFeatureFlags() {
        FirebaseFeatureFlags flags = fromJson(readString("pref_firebase_feature_flags", null), FirebaseFeatureFlags.class);
        return flags != null ? flags : new FirebaseFeatureFlags();
    }

    /**
     * Image sizes for compressed product images. When none are stored, an instance with no sizes
     * set is returned, so callers fall back to their own size.
     */
    public ImageSizeMasterDto getImageSizeMasterDto() {
        ImageSizeMasterDto sizes = fromJson(readString("pref_image_size_master", null), ImageSizeMasterDto.class);
        return sizes != null ? sizes : gson.fromJson("{}", ImageSizeMasterDto.class);
    }

    /**
     * JSON list of the pages that show the app update prompt.
     */
    public String getAppUpdatePages() {
        return readString("pref_app_update_pages", "");
    }

    /**
     * JSON of the trending searches; null when none are stored.
     */
    public String getTrendingSearch() {
        return readString("pref_trending_search", null);
    }

    /**
     * Banner auto-swipe delay in seconds.
     */
    public int getBannerSwipeDelay() {
        return sharedPreferences.getInt("pref_banner_swipe_delay", 3);
    }

    /**
     * Delay before the first banner auto-swipe, in seconds.
     */
    public int getInitialBannerSwipeDelay() {
        return sharedPreferences.getInt("pref_initial_banner_swipe_delay", 3);
    }

    public float getMxRecordSessionsPercent() {
        return sharedPreferences.getFloat("pref_mx_record_sessions_percent", 0f);
    }

    public void setMxRecordSessionsPercent(float percent) {
        sharedPreferences.edit().putFloat("pref_mx_record_sessions_percent", percent).apply();
    }

    public boolean getEnableBranding() {
        return sharedPreferences.getBoolean("pref_enable_branding", false);
    }

    public boolean getEnableOnlineSalesEvent() {
        return sharedPreferences.getBoolean("pref_enable_online_sales_event", false);
    }

    public boolean getEnableSimilarOtc() {
        return sharedPreferences.getBoolean("pref_enable_similar_otc", false);
    }

    public String getETAVariant() {
        return readString("pref_eta_variant", "");
    }

    public String getAddDropdownCtaVariant() {
        return readString("pref_add_dropdown_cta_variant", "");
    }

    public String getAddressDesignVariant() {
        return readString("pref_address_design_variant", "");
    }

    public String getVariantCategoryBottomNav() {
        return readString("pref_variant_category_bottom_nav", "");
    }

    /**
     * True until {@link #markFirstLaunchDone()} has been called once.
     */
    public boolean isFirstLaunch() {
        return sharedPreferences.getBoolean("pref_is_first_launch", true);
    }

    public void markFirstLaunchDone() {
        sharedPreferences.edit().putBoolean("pref_is_first_launch", false).apply();
    }

    // ---------------------------------------------------------------------------------------

    private String readString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    private void writeString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    private <T> T fromJson(String json, Class<T> type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
