/*
 * Holds one coupon or offer as a mutable bean with public fields and accessors. The shorter
 * constructor fills the fields that both offer lists share and sets an empty info panel. The
 * longer constructor runs the shorter one first, putting the short description in the description
 * slot. It then adds the full description, display flags, colour, info panel and payment-method
 * fields. The no-argument constructor leaves everything at Java defaults, and being Serializable
 * an instance can be passed whole wherever Java serialization carries objects.
 */
package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A coupon or offer from the coupon list: code and texts, validity (epoch ms), the minimum cart
 * value, the discount (discountTypeValue tells a percentage from a flat amount; maxDiscount caps a
 * percentage), the payment method it is tied to, and any cashback. Field names follow the
 * service's JSON.
 */
@Keep
public class CouponCodeDataModel implements Serializable {

    public String coupon_code;
    public String coupon_code_id;
    public String coupon_code_title;
    public String coupon_code_description;
    public long coupon_code_validity;
    public int minCartValue;
    /**
     * Kept as the string received; nothing here checks it or ties it to discountTypeName.
     */
    public String discountTypeValue;
    /**
     * A double, though both constructors take an int, so values set there are whole numbers; only
     * setDiscountValue can store a fraction such as 12.5.
     */
    public double discountValue;
    public int maxDiscount;
    /**
     * False unless set by the longer constructor or its setter; the shorter constructor leaves it
     * at the default.
     */
    public boolean couponCodeRequired;
    public String image;
    public String paymentMethod;
    /**
     * Stays 0 for coupons built by the shorter or the no-argument constructor, since only the
     * longer one and the setter assign it.
     */
    public long paymentMethodId;
    public String paymentMethodIconUrl;
    /**
     * Empty after the shorter constructor but null after the no-argument one, so code that hides
     * an absent panel must check for both.
     */
    public String infoPanel;
    public String colorCode;
    public int offerTypeId;
    public String offerId;
    public double cashbackValue;
    public int cashbackValidAfterActivation;
    public int cashBackActiveAfterDeliveryDays;
    public String applicablePaymentMode;
    /**
     * Paired with getCoupon_code_applied and setCoupon_code_applied, whose names drop the is
     * prefix.
     */
    public boolean isCoupon_code_applied;
    /**
     * Has no accessor, so it is read and written through the public field.
     */
    public boolean offersVisible;
    public String discountTypeName;
    /**
     * Has no accessor; reached only through the field.
     */
    public String terms;
    /**
     * Set only by the longer constructor; getCouponCodeBulletDescription returns it, and it is
     * null otherwise.
     */
    public String couponDescription;
    /**
     * Set only by the longer constructor; false for coupons built any other way.
     */
    public boolean offersVisibleOnOrderSummary;

    /**
     * Leaves every field at its Java default (null, 0 or false), including infoPanel, for callers
     * that fill it through fields or setters.
     */
    public CouponCodeDataModel() {
    }

    /**
     * A coupon as the first-time-customer offer lists build it: terms is the secondary description
     * shown under the offer.
     */
    public CouponCodeDataModel(String promoCode, String title, String description, String couponCodeId,
                               long validity, boolean offersVisible, boolean isApplied, int discountValue,
                               String applicablePaymentMode, int minCartValue, int offerTypeId, String image,
                               String discountTypeName, String discountTypeValue, int maxDiscount, String offerId,
                               String terms, double cashbackValue, int cashBackActiveAfterDeliveryDays,
                               int cashbackValidAfterActivation) {
        this.coupon_code = promoCode;
        this.coupon_code_title = title;
        this.coupon_code_description = description;
        this.coupon_code_id = couponCodeId;
        this.coupon_code_validity = validity;
        this.offersVisible = offersVisible;
        this.isCoupon_code_applied = isApplied;
        // The int argument widens to double here, so 10 is stored as 10.0.
        this.discountValue = discountValue;
        this.applicablePaymentMode = applicablePaymentMode;
        this.minCartValue = minCartValue;
        this.offerTypeId = offerTypeId;
        this.image = image;
        this.discountTypeName = discountTypeName;
        this.discountTypeValue = discountTypeValue;
        this.maxDiscount = maxDiscount;
        this.offerId = offerId;
        this.terms = terms;
        this.cashbackValue = cashbackValue;
        this.cashBackActiveAfterDeliveryDays = cashBackActiveAfterDeliveryDays;
        this.cashbackValidAfterActivation = cashbackValidAfterActivation;
        // no info panel given: an empty one, which the offer sheet leaves hidden
        this.infoPanel = "";
    }

    /**
     * A coupon of the coupon list page: a short description for the card and the full one, plus
     * the display flags, colour, info panel and the payment method the coupon is tied to.
     */
    public CouponCodeDataModel(String promoCode, String title, String shortDescription, String couponDescription,
                               String couponCodeId, long validity, boolean offersVisible, boolean isApplied,
                               int discountValue, String applicablePaymentMode, int minCartValue, int offerTypeId,
                               String image, String discountTypeName, String discountTypeValue, int maxDiscount,
                               String offerId, String terms, double cashbackValue,
                               int cashBackActiveAfterDeliveryDays, int cashbackValidAfterActivation,
                               boolean couponCodeRequired, boolean offersVisibleOnOrderSummary, String colorCode,
                               String infoPanel, String paymentMethodIconUrl, String paymentMethod,
                               long paymentMethodId, String iconPath) {
        // Runs the shorter constructor first, so infoPanel starts empty and is overwritten below;
        // shortDescription lands in coupon_code_description while the full text goes to
        // couponDescription.
        this(promoCode, title, shortDescription, couponCodeId, validity, offersVisible, isApplied, discountValue,
                applicablePaymentMode, minCartValue, offerTypeId, image, discountTypeName, discountTypeValue,
                maxDiscount, offerId, terms, cashbackValue, cashBackActiveAfterDeliveryDays,
                cashbackValidAfterActivation);
        this.couponDescription = couponDescription;
        this.couponCodeRequired = couponCodeRequired;
        this.offersVisibleOnOrderSummary = offersVisibleOnOrderSummary;
        this.colorCode = colorCode;
        // Replaces the empty panel set by the delegated call; a null argument leaves the panel
        // null.
        this.infoPanel = infoPanel;
        // An empty icon URL falls back to the payment method's icon path.
        this.paymentMethodIconUrl = paymentMethodIconUrl == null || paymentMethodIconUrl.isEmpty() ? iconPath : paymentMethodIconUrl;
        this.paymentMethod = paymentMethod;
        this.paymentMethodId = paymentMethodId;
    }

    /** The full description as bullet points (the coupon list card shows it under the title). */
    public String getCouponCodeBulletDescription() {
        // Null for coupons made by the shorter or no-argument constructor, since only the longer
        // one sets couponDescription.
        return couponDescription;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public String getCoupon_code_id() {
        return coupon_code_id;
    }

    public void setCoupon_code_id(String coupon_code_id) {
        this.coupon_code_id = coupon_code_id;
    }

    public String getCoupon_code_title() {
        return coupon_code_title;
    }

    /** The offer's words on the order summary's list of payment offers: its title. */
    public String getOfferOrderSummaryTitle() {
        // Reads the same field as getCoupon_code_title, so setCoupon_code_title changes what both
        // return.
        return coupon_code_title;
    }

    public void setCoupon_code_title(String coupon_code_title) {
        this.coupon_code_title = coupon_code_title;
    }

    public String getCoupon_code_description() {
        return coupon_code_description;
    }

    public void setCoupon_code_description(String coupon_code_description) {
        this.coupon_code_description = coupon_code_description;
    }

    public long getCoupon_code_validity() {
        return coupon_code_validity;
    }

    public void setCoupon_code_validity(long coupon_code_validity) {
        this.coupon_code_validity = coupon_code_validity;
    }

    public int getMinCartValue() {
        return minCartValue;
    }

    public void setMinCartValue(int minCartValue) {
        this.minCartValue = minCartValue;
    }

    public String getDiscountTypeValue() {
        return discountTypeValue;
    }

    public void setDiscountTypeValue(String discountTypeValue) {
        this.discountTypeValue = discountTypeValue;
    }

    public double getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(double discountValue) {
        this.discountValue = discountValue;
    }

    public int getMaxDiscount() {
        return maxDiscount;
    }

    public void setMaxDiscount(int maxDiscount) {
        this.maxDiscount = maxDiscount;
    }

    public boolean isCouponCodeRequired() {
        return couponCodeRequired;
    }

    public void setCouponCodeRequired(boolean couponCodeRequired) {
        this.couponCodeRequired = couponCodeRequired;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public long getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(long paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public String getPaymentMethodIconUrl() {
        return paymentMethodIconUrl;
    }

    public void setPaymentMethodIconUrl(String paymentMethodIconUrl) {
        this.paymentMethodIconUrl = paymentMethodIconUrl;
    }

    public String getInfoPanel() {
        return infoPanel;
    }

    public void setInfoPanel(String infoPanel) {
        this.infoPanel = infoPanel;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public int getOfferTypeId() {
        return offerTypeId;
    }

    public void setOfferTypeId(int offerTypeId) {
        this.offerTypeId = offerTypeId;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public double getCashbackValue() {
        return cashbackValue;
    }

    public void setCashbackValue(double cashbackValue) {
        this.cashbackValue = cashbackValue;
    }

    public int getCashbackValidAfterActivation() {
        return cashbackValidAfterActivation;
    }

    public void setCashbackValidAfterActivation(int cashbackValidAfterActivation) {
        this.cashbackValidAfterActivation = cashbackValidAfterActivation;
    }

    public int getCashBackActiveAfterDeliveryDays() {
        return cashBackActiveAfterDeliveryDays;
    }

    public void setCashBackActiveAfterDeliveryDays(int cashBackActiveAfterDeliveryDays) {
        this.cashBackActiveAfterDeliveryDays = cashBackActiveAfterDeliveryDays;
    }

    public String getApplicablePaymentMode() {
        return applicablePaymentMode;
    }

    public void setApplicablePaymentMode(String applicablePaymentMode) {
        this.applicablePaymentMode = applicablePaymentMode;
    }

    /**
     * Returns isCoupon_code_applied; this getter uses the get prefix even though the value is
     * boolean.
     */
    public boolean getCoupon_code_applied() {
        return isCoupon_code_applied;
    }

    public void setCoupon_code_applied(boolean couponCodeApplied) {
        this.isCoupon_code_applied = couponCodeApplied;
    }
}
