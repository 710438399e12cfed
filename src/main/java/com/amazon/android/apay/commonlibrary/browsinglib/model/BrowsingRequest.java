/*
 * Carries the payment url, stitching id, merchant id and toolbar colour of one browsing session,
 * plus two mutable flags, across component boundaries as a Parcelable. writeToParcel and the
 * Parcel constructor must keep the same field order: four strings, then the two flags as bytes.
 * CREATOR rebuilds instances through that constructor.
 */
package com.amazon.android.apay.commonlibrary.browsinglib.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class holds the required information for launching the browser and invoking, responding to
 * browser's events
 */
public class BrowsingRequest implements Parcelable {

    public final String payUrl;
    public final String stitchingId;
    public final String merchantId;
    public final String customTabToolbarColor;

    // tells if the browser is launched from the app
    public Boolean browserLaunched;

    // tells if the activity is brought to the front
    public Boolean newIntentCalled;

    public BrowsingRequest(final String payUrl,
                           final String stitchingId, final String merchantId,
                           final String customTabToolbarColor) {
        this.payUrl = payUrl;
        this.stitchingId = stitchingId;
        this.merchantId = merchantId;
        this.customTabToolbarColor = customTabToolbarColor;
        // Both flags start false, so a fresh request can be parcelled at once; writeToParcel
        // unboxes them.
        this.browserLaunched = false;
        this.newIntentCalled = false;
    }

    public BrowsingRequest(Parcel in) {
        payUrl = in.readString();
        stitchingId = in.readString();
        merchantId = in.readString();
        customTabToolbarColor = in.readString();
        // A byte of 0 reads back as false and any other value as true. This mirrors the 1 or 0
        // that writeToParcel writes.
        browserLaunched = in.readByte() != 0;
        newIntentCalled = in.readByte() != 0;
    }

    public Boolean isBrowserLaunched() {
        return browserLaunched;
    }

    /**
     * The flag must not be set to null, because writeToParcel unboxes it when choosing 1 or 0.
     */
    public void setIsBrowserLaunched(Boolean browserLaunched) {
        this.browserLaunched = browserLaunched;
    }

    public Boolean isNewIntentCalled() {
        return newIntentCalled;
    }

    public void setIsNewIntentCalled(final Boolean onNewIntentCalled) {
        this.newIntentCalled = onNewIntentCalled;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getStitchingId() {
        return stitchingId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getCustomTabToolbarColor() {
        return customTabToolbarColor;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        // Order must match the Parcel constructor exactly, or every later field is read into the
        // wrong slot.
        parcel.writeString(payUrl);
        parcel.writeString(stitchingId);
        parcel.writeString(merchantId);
        parcel.writeString(customTabToolbarColor);
        parcel.writeByte((byte) (browserLaunched ? 1 : 0));
        parcel.writeByte((byte) (newIntentCalled ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    /**
     * Android uses this static field to recreate instances and arrays when unparcelling.
     */
    public static final Creator<BrowsingRequest> CREATOR = new Creator<BrowsingRequest>() {
        @Override
        public BrowsingRequest createFromParcel(Parcel in) {
            return new BrowsingRequest(in);
        }

        @Override
        public BrowsingRequest[] newArray(int size) {
            return new BrowsingRequest[size];
        }
    };
}
