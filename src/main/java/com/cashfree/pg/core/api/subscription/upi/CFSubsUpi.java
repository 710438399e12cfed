package com.cashfree.pg.core.api.subscription.upi;

import androidx.annotation.NonNull;

import com.cashfree.pg.base.IDescription;
import com.cashfree.pg.base.util.CFTextUtil;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.core.api.utils.CFError;

/**
 * Creates a UPI Payment Model which can be used for SubsPayment later on.
 * It also supports UPI Intent and UPI Collect based on its Mode.
 */
public final class CFSubsUpi implements IDescription {

    /**
     * Never null in a built instance, because build() rejects a missing mode.
     */
    private final Mode mode;
    private final String upiID;

    private CFSubsUpi(Mode mode, String upiID) {
        this.mode = mode;
        this.upiID = upiID;
    }

    @Override
    public String getDescription() {
        return "Subs UPI DETAILS\n-----------\n" +
                "Mode: " + mode.name() + "\n" +
                "UPI ID: " + upiID +
                "\n-----------";
    }

    public Mode getMode() {
        return mode;
    }

    public String getUpiID() {
        return upiID;
    }

    public static final class CFSubsUpiBuilder {

        private Mode mode;
        private String upiID;

        /**
         * Builds and returns a subscription UPI payment model<br>
         *
         * @return CFSubsUpi
         * @throws CFInvalidArgumentException CFInvalidArgumentError
         */
        public CFSubsUpi build() throws CFInvalidArgumentException {
            // Mode is checked before the UPI ID, so when both are unset the caller sees
            // UPI_MODE_MISSING.
            if(mode == null){
                throw CFError.UPI_MODE_MISSING.getException();
            }
            // An empty UPI ID is rejected too, not just null, so a built instance always carries a
            // non-empty ID.
            if(CFTextUtil.isEmpty(upiID)){
                throw CFError.UPI_ID_MISSING.getException();
            }

            // The instance is immutable, so later changes to this builder do not affect models
            // already built.
            return new CFSubsUpi(mode, upiID);
        }

        /**
         * This method can be used to set the Payment Mode
         *
         * @param mode Mode
         * @return CFSubsUpiBuilder
         */
        public CFSubsUpiBuilder setMode(@NonNull Mode mode) {
            this.mode = mode;
            return this;
        }

        /**
         * This method can be used to set the UPI ID<br>
         *
         * @param upiID String
         * @return CFSubsUpiBuilder
         */
        public CFSubsUpiBuilder setUPIID(@NonNull String upiID) {
            this.upiID = upiID;
            return this;
        }
    }

    /**
     * COLLECT and INTENT are the two UPI flows a subscription payment can use.
     */
    public enum Mode {
        COLLECT,
        INTENT
    }
}
