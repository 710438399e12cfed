/*
 * Holds the reply to a gift card order: Gson maps the success flag, message, reference number and
 * a nested VoucherUserOffer from their JSON keys. A second group of fields (name, email,
 * redemption_url, voucher_num) is set only by the four-argument constructor, has no getters, and
 * carries no Gson annotations.
 */
package theflyy.com.flyy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlyyVoucherGiftCardOrder {
    /**
     * Boxed Boolean, so a reply without "success" leaves it null rather than false.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("ref_num")
    @Expose
    private String ref_num;

    @SerializedName("user_offer")
    @Expose
    public VoucherUserOffer user_offer;

    String name;
    String email;
    String redemption_url;
    String voucher_num;

    /**
     * Leaves success, message, ref_num and user_offer null.
     */
    public FlyyVoucherGiftCardOrder(String name, String email, String redemption_url,  String voucher_num) {
        this.name = name;
        this.email = email;
        this.redemption_url = redemption_url;
        this.voucher_num = voucher_num;
    }

    /**
     * Builds a reply locally with ref_num and user_offer left null, for example to report a
     * failure without a server response.
     */
    public FlyyVoucherGiftCardOrder(Boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getRef_num() {
        return ref_num;
    }

    /**
     * May return null; unboxing it directly into a boolean then throws NullPointerException.
     */
    public Boolean getSuccess() {
        return success;
    }

    public VoucherUserOffer getUser_offer() {
        return user_offer;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRef_num(String ref_num) {
        this.ref_num = ref_num;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setUser_offer(VoucherUserOffer user_offer) {
        this.user_offer = user_offer;
    }
}
