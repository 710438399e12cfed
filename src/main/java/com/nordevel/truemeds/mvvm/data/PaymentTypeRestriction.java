/*
 * Holds a payment restriction as two numbers that Gson reads from JSON.
 */
package com.nordevel.truemeds.mvvm.data;

import androidx.annotation.Keep;

@Keep
public class PaymentTypeRestriction {

    public double addMoreForCod = 0;
    public int restrictedPaymentType = 0;

    public double getAddMoreForCod() {
        return addMoreForCod;
    }

    public void setAddMoreForCod(double addMoreForCod) {
        this.addMoreForCod = addMoreForCod;
    }

    public int getRestrictedPaymentType() {
        return restrictedPaymentType;
    }

    public void setRestrictedPaymentType(int restrictedPaymentType) {
        this.restrictedPaymentType = restrictedPaymentType;
    }

}
