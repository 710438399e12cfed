/*
 * Holds one voucher that Gson maps from JSON using the SerializedName keys, and that Android can
 * pass between components as a Parcelable. Values come in through Gson field mapping or through
 * the Parcel constructor, and go out through the getters or writeToParcel. The two Parcel methods
 * share one fixed field order, which both must keep. None of the setters checks its input, and no
 * field is derived from another.
 */
package theflyy.com.flyy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlyyVoucher implements Parcelable {
    /**
     * A primitive int, so a response without an "id" key leaves it at 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("details")
    @Expose
    private String details;
    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;
    @SerializedName("card_title")
    @Expose
    private String cardTitle;
    /**
     * A response without "is_expired" leaves this false; no code here works it out from
     * expiryDate.
     */
    @SerializedName("is_expired")
    @Expose
    private boolean isExpired;
    /**
     * Text from the response, separate from isExpiring; neither value is computed from the other
     * here.
     */
    @SerializedName("expires_in")
    @Expose
    private String expiresIn;
    @SerializedName("is_expiring")
    @Expose
    private boolean isExpiring;
    @SerializedName("button_text")
    @Expose
    private String buttonText;
    @SerializedName("open_with")
    @Expose
    private String openWith;
    @SerializedName("redemption_url")
    @Expose
    private String redemptionUrl;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one place without the other shifts every later read.
     */
    public FlyyVoucher(Parcel in) {
        id = in.readInt();
        code = in.readString();
        title = in.readString();
        details = in.readString();
        expiryDate = in.readString();
        cardTitle = in.readString();
        // Booleans travel as one byte, and any non-zero byte reads back as true.
        isExpired = in.readByte() != 0;
        expiresIn = in.readString();
        isExpiring = in.readByte() != 0;
        buttonText = in.readString();
        openWith = in.readString();
        redemptionUrl = in.readString();
    }

    /**
     * Field order here is the wire format that the Parcel constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // String fields may be null; Parcel.writeString and readString carry a null through, so a
        // voucher with no code reads back with a null code.
        dest.writeString(code);
        dest.writeString(title);
        dest.writeString(details);
        dest.writeString(expiryDate);
        dest.writeString(cardTitle);
        dest.writeByte((byte) (isExpired ? 1 : 0));
        dest.writeString(expiresIn);
        dest.writeByte((byte) (isExpiring ? 1 : 0));
        dest.writeString(buttonText);
        dest.writeString(openWith);
        dest.writeString(redemptionUrl);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable so the platform can rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<FlyyVoucher> CREATOR = new Creator<FlyyVoucher>() {
        // Delegates to the Parcel constructor, which expects the parcel to be positioned at the
        // start of this voucher's data.
        @Override
        public FlyyVoucher createFromParcel(Parcel in) {
            return new FlyyVoucher(in);
        }

        @Override
        public FlyyVoucher[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new FlyyVoucher[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getDetails() {
        return details;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    /**
     * Reports the flag exactly as received or last set; it is not checked against expiryDate.
     */
    public boolean isExpired() {
        return isExpired;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public boolean isExpiring() {
        return isExpiring;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getOpenWith() {
        return openWith;
    }

    public String getRedemptionUrl() {
        return redemptionUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    /**
     * Changes only the flag; expiryDate and expiresIn are left as they are, so the values can
     * disagree.
     */
    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setExpiring(boolean expiring) {
        isExpiring = expiring;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setOpenWith(String openWith) {
        this.openWith = openWith;
    }

    public void setRedemptionUrl(String redemptionUrl) {
        this.redemptionUrl = redemptionUrl;
    }
}
