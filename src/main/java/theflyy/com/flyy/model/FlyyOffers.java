/*
 * Describes one offer as Gson parses it from the server's JSON. It holds the texts, image and
 * currency details, terms flags, live state, deeplink, and start and end times kept as strings. It
 * also implements Parcelable, so an offer can travel in an Intent or Bundle and be rebuilt on
 * another screen. writeToParcel writes every field, and the Parcel constructor reads them back in
 * the same order.
 */
package theflyy.com.flyy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One offer (referral, challenge, raffle or check-in) as the server sends it; passed between screens as a Parcelable.
 */
public class FlyyOffers implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    @SerializedName("button_text")
    @Expose
    private String buttonText;

    @SerializedName("offer_details")
    @Expose
    private String offerDetails;

    @SerializedName("offer_terms")
    @Expose
    private String offerTerms;

    /**
     * Filled from the JSON key tnc.
     */
    @SerializedName("tnc")
    @Expose
    private String tcn;

    @SerializedName("show_tnc")
    @Expose
    private boolean showTnc;

    @SerializedName("tnc_accepted")
    @Expose
    private boolean tncAccepted;

    @SerializedName("show_referral_button")
    @Expose
    private boolean showReferralButton;

    /**
     * Filled from the is_live key and read through isLive.
     */
    @SerializedName("is_live")
    @Expose
    private boolean live;

    @SerializedName("deeplink")
    @Expose
    private String deeplink;

    @SerializedName("click_sub_action")
    @Expose
    private String clickSubAction;

    @SerializedName("currency_icon_url")
    @Expose
    private String currencyIconUrl;

    @SerializedName("currency_label")
    @Expose
    private String currencyLabel;

    /**
     * The start and end times stay as the server's strings, and nothing in this class parses them
     * as dates.
     */
    @SerializedName("starts_at")
    @Expose
    private String startsAt;

    @SerializedName("ends_at")
    @Expose
    private String endsAt;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getOfferDetails() {
        return offerDetails;
    }

    public String getOfferTerms() {
        return offerTerms;
    }

    public String getTcn() {
        return tcn;
    }

    public boolean isShowTnc() {
        return showTnc;
    }

    public boolean isTncAccepted() {
        return tncAccepted;
    }

    public boolean isShowReferralButton() {
        return showReferralButton;
    }

    public boolean isLive() {
        return live;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getClickSubAction() {
        return clickSubAction;
    }

    public String getCurrencyIconUrl() {
        return currencyIconUrl;
    }

    public String getCurrencyLabel() {
        return currencyLabel;
    }

    public String getStartsAt() {
        return startsAt;
    }

    public String getEndsAt() {
        return endsAt;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding, removing or reordering a field in one method and not the other shifts
     * every later value and corrupts the rebuilt offer.
     */
    protected FlyyOffers(Parcel in) {
        id = in.readInt();
        title = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        buttonText = in.readString();
        offerDetails = in.readString();
        offerTerms = in.readString();
        tcn = in.readString();
        // Each boolean travels as one byte, and any nonzero byte reads as true, matching the 1 or
        // 0 that writeToParcel writes.
        showTnc = in.readByte() != 0;
        tncAccepted = in.readByte() != 0;
        showReferralButton = in.readByte() != 0;
        live = in.readByte() != 0;
        deeplink = in.readString();
        clickSubAction = in.readString();
        currencyIconUrl = in.readString();
        currencyLabel = in.readString();
        startsAt = in.readString();
        endsAt = in.readString();
    }

    /**
     * Parcelable needs this static CREATOR field, which Android uses to rebuild single offers and
     * offer arrays from a Parcel.
     */
    public static final Creator<FlyyOffers> CREATOR = new Creator<FlyyOffers>() {
        @Override
        public FlyyOffers createFromParcel(Parcel in) {
            return new FlyyOffers(in);
        }

        @Override
        public FlyyOffers[] newArray(int size) {
            return new FlyyOffers[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor: id as an int, then seven
        // strings, four booleans as bytes, then six strings.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeString(buttonText);
        dest.writeString(offerDetails);
        dest.writeString(offerTerms);
        dest.writeString(tcn);
        // For example, showTnc true writes byte 1, and the constructor's byte != 0 test reads it
        // back as true.
        dest.writeByte((byte) (showTnc ? 1 : 0));
        dest.writeByte((byte) (tncAccepted ? 1 : 0));
        dest.writeByte((byte) (showReferralButton ? 1 : 0));
        dest.writeByte((byte) (live ? 1 : 0));
        dest.writeString(deeplink);
        dest.writeString(clickSubAction);
        dest.writeString(currencyIconUrl);
        dest.writeString(currencyLabel);
        dest.writeString(startsAt);
        dest.writeString(endsAt);
    }
}
