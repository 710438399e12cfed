/*
 * Holds the app settings and user summary that Gson fills from the app-info JSON. These are
 * display options (theme color, dark mode, offers listed by currency, hiding the referral code,
 * going to home), the user's name, and a nested wallet object parsed into FlyyWalletModel. All
 * fields are only read through getters.
 */
package theflyy.com.flyy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * App settings and user summary cached by Flyy.checkAppInfo.
 */
public class FlyyAppInfoData {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("user_name")
    @Expose
    private String userName;

    /**
     * Kept as the raw string from the server; nothing here parses it into a color.
     */
    @SerializedName("theme_color")
    @Expose
    private String themeColor;

    @SerializedName("dark_mode")
    @Expose
    private boolean darkMode;

    @SerializedName("show_currency_list_offers")
    @Expose
    private boolean showCurrencyListOffers;

    @SerializedName("hide_referral_code")
    @Expose
    private boolean hideReferralCode;

    @SerializedName("navigate_to_home")
    @Expose
    private boolean navigateToHome;

    /**
     * Nested JSON object; null when the reply has no wallet key.
     */
    @SerializedName("wallet")
    @Expose
    private FlyyWalletModel wallet;

    public boolean isSuccess() {
        return success;
    }

    public String getUserName() {
        return userName;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public boolean isDarkMode() {
        return darkMode;
    }

    public boolean isShowCurrencyListOffers() {
        return showCurrencyListOffers;
    }

    public boolean isHideReferralCode() {
        return hideReferralCode;
    }

    public boolean isNavigateToHome() {
        return navigateToHome;
    }

    public FlyyWalletModel getWallet() {
        return wallet;
    }
}
