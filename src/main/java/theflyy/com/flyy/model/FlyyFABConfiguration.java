package theflyy.com.flyy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the floating action button; missing ints are 0 and missing booleans are false.
 */
public class FlyyFABConfiguration {

    /**
     * Kept as the raw string sent by the server; no allowed values are checked here.
     */
    @SerializedName("position")
    @Expose
    private String position;
    @SerializedName("icon_url")
    @Expose
    private String iconUrl;
    /**
     * Day count as sent; 0 when the field is absent.
     */
    @SerializedName("num_days")
    @Expose
    private int numDays;
    @SerializedName("deeplink")
    @Expose
    private String deeplink;
    @SerializedName("deeplink_type")
    @Expose
    private String deeplinkType;
    /**
     * False when absent, so the button is hidden unless the server turns it on.
     */
    @SerializedName("show_to_user")
    @Expose
    private boolean showToUser;
    /**
     * Display count as sent; 0 when the field is absent.
     */
    @SerializedName("num_times")
    @Expose
    private int numTimes;
    /**
     * Raw integer size, with no unit set in this class.
     */
    @SerializedName("size")
    @Expose
    private int size;
    /**
     * Stored without validation, unlike FlyyColor, so a bad value only fails later when it is
     * parsed.
     */
    @SerializedName("color")
    @Expose
    private String color;

    /**
     * @return The position
     */
    public String getPosition() {
        return position;
    }

    /**
     * @param position The position
     */
    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * @return The iconUrl
     */
    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * @param iconUrl The icon_url
     */
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * @return The numDays
     */
    public int getNumDays() {
        return numDays;
    }

    /**
     * @param numDays The num_days
     */
    public void setNumDays(int numDays) {
        this.numDays = numDays;
    }

    /**
     * @return The deeplink
     */
    public String getDeeplink() {
        return deeplink;
    }

    /**
     * @param deeplink The deeplink
     */
    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    /**
     * @return The deeplinkType
     */
    public String getDeeplinkType() {
        return deeplinkType;
    }

    /**
     * @param deeplinkType The deeplink_type
     */
    public void setDeeplinkType(String deeplinkType) {
        this.deeplinkType = deeplinkType;
    }

    /**
     * @return The showToUser
     */
    public boolean isShowToUser() {
        return showToUser;
    }

    /**
     * @param showToUser The show_to_user
     */
    public void setShowToUser(boolean showToUser) {
        this.showToUser = showToUser;
    }

    /**
     * @return The numTimes
     */
    public int getNumTimes() {
        return numTimes;
    }

    /**
     * @param numTimes The num_times
     */
    public void setNumTimes(int numTimes) {
        this.numTimes = numTimes;
    }

    /**
     * @return The size
     */
    public int getSize() {
        return size;
    }

    /**
     * @param size The size
     */
    public void setSize(int size) {
        this.size = size;
    }

    /**
     * @return The color
     */
    public String getColor() {
        return color;
    }

    /**
     * @param color The color
     */
    public void setColor(String color) {
        this.color = color;
    }
}
