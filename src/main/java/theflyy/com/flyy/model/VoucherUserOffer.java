/*
 * Carries one voucher record in two forms. Gson maps each public field from the JSON key named in
 * its @SerializedName, and the Parcelable members let Android pass the record between components.
 * writeToParcel and the Parcel constructor must move the fields in exactly the same order, and
 * CREATOR is the entry point Android uses to rebuild instances. Dates stay as the raw strings
 * received; nothing here parses or checks them.
 */
package theflyy.com.flyy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoucherUserOffer implements Parcelable {
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("user_id")
    @Expose
    public int user_id;
    @SerializedName("voucher_id")
    @Expose
    public int voucher_id;
    @SerializedName("is_available")
    @Expose
    public boolean is_available;
    @SerializedName("offer_id")
    @Expose
    public int offer_id;
    @SerializedName("voucher_code")
    @Expose
    public String voucher_code;
    @SerializedName("tenant_id")
    @Expose
    public int tenant_id;
    @SerializedName("created_at")
    @Expose
    public String created_at;
    @SerializedName("updated_at")
    @Expose
    public String updated_at;
    @SerializedName("expiry_date")
    @Expose
    public String expiry_date;


    /**
     * Reads the fields in the exact order writeToParcel wrote them. Adding, removing or reordering
     * a field in one method without the other shifts every later read and corrupts the record.
     */
    public VoucherUserOffer(Parcel in) {
        id = in.readInt();
        user_id = in.readInt();
        voucher_id = in.readInt();
        // The flag is restored from one byte, where any nonzero value means true.
        is_available = in.readByte() != 0;
        offer_id = in.readInt();
        voucher_code = in.readString();
        tenant_id = in.readInt();
        created_at = in.readString();
        updated_at = in.readString();
        expiry_date = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(user_id);
        dest.writeInt(voucher_id);
        // Parcel has no single-call boolean write used here, so the flag goes out as a byte: 1 for
        // true, 0 for false.
        dest.writeByte((byte) (is_available ? 1 : 0));
        dest.writeInt(offer_id);
        // String fields may be null; Parcel.writeString records null and readString gives it back
        // as null.
        dest.writeString(voucher_code);
        dest.writeInt(tenant_id);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        dest.writeString(expiry_date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract. Android finds this static field by name to rebuild an
     * instance through the Parcel constructor and to allocate typed arrays.
     */
    public static final Creator<VoucherUserOffer> CREATOR = new Creator<VoucherUserOffer>() {
        @Override
        public VoucherUserOffer createFromParcel(Parcel in) {
            return new VoucherUserOffer(in);
        }

        @Override
        public VoucherUserOffer[] newArray(int size) {
            return new VoucherUserOffer[size];
        }
    };

    public String getCreated_at() {
        return created_at;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public int getId() {
        return id;
    }

    public int getOffer_id() {
        return offer_id;
    }

    public int getTenant_id() {
        return tenant_id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getVoucher_code() {
        return voucher_code;
    }

    public int getVoucher_id() {
        return voucher_id;
    }

    public boolean isIs_available() {
        return is_available;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_available(boolean is_available) {
        this.is_available = is_available;
    }

    public void setOffer_id(int offer_id) {
        this.offer_id = offer_id;
    }

    public void setTenant_id(int tenant_id) {
        this.tenant_id = tenant_id;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVoucher_code(String voucher_code) {
        this.voucher_code = voucher_code;
    }

    public void setVoucher_id(int voucher_id) {
        this.voucher_id = voucher_id;
    }
}
