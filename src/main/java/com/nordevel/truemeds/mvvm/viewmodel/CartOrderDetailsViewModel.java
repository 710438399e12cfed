/*
 * Holds display values for an order-details screen as LiveData with zero or empty defaults, plus a
 * number format and a plain threshold field. Only isShowCoupon is computed here, in the
 * constructor. It stays false when a dynamic discount experiment variant is stored, and otherwise
 * tracks whether discountToShow is above zero.
 */
package com.nordevel.truemeds.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;

import java.text.DecimalFormat;

public class CartOrderDetailsViewModel extends BaseViewModel {
    public MutableLiveData<Double> mrpToShow = new MutableLiveData<>(0.0);
    public MutableLiveData<Double> discountToShow = new MutableLiveData<>(0.0);
    public MutableLiveData<Boolean> isShowCoupon = new MutableLiveData<>(false);
    public MutableLiveData<String> strDiscountToShow = new MutableLiveData<>("");

    public MutableLiveData<Double> totalPayableAmount = new MutableLiveData<>(0.0);
    public MutableLiveData<Double> totalSellingPrice = new MutableLiveData<>(0.0);
    public MutableLiveData<String> totalAmount = new MutableLiveData<>("");

    public MutableLiveData<String> couponAppliedName = new MutableLiveData<>("");
    public MutableLiveData<Double> mTmReward = new MutableLiveData<>(0.0);
    public MutableLiveData<Double> mTmCredit = new MutableLiveData<>(0.0);
    public MutableLiveData<Double> deliveryChargeToShow = new MutableLiveData<>(0.0);
    public MutableLiveData<String> processingFeeVariant = new MutableLiveData<>("F");
    public MutableLiveData<Double> processingFee = new MutableLiveData<>(0.0);
    public MutableLiveData<Double> couponToShow = new MutableLiveData<>(0.0);

    public double deliveryChargeOnAmount = 499;
    /**
     * The format is read once from CommonFunc.getNumberFormat when the view model is created.
     */
    public DecimalFormat numberFormat = CommonFunc.getNumberFormat();

    /**
     * When no experiment variant is stored, the observer added below is called at once with the
     * current 0.0, so isShowCoupon starts false. Later discounts follow: for example, 25.5 gives
     * true, while 0.0 or null gives false.
     */
    public CartOrderDetailsViewModel(@NonNull Application application) {
        super(application);
        // coupon stays hidden while a dynamic discount experiment variant is set
        if (!SharedPrefManager.getInstance().getFTCPrefDynamicDiscountExperimentVariant().equals("")) {
            // The field already defaults to false, so this postValue only repeats that value on
            // the main thread.
            isShowCoupon.postValue(false);

        } else {
            // Follows discountToShow, so a discount set after construction shows the coupon.
            discountToShow.observeForever(discount -> isShowCoupon.setValue(discount != null && discount > 0));
        }
    }
}
