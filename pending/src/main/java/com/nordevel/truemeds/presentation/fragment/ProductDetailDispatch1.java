/*
 * Maps one argument to one of nineteen ProductDetailFragment callbacks chosen by kind, casting it
 * to the type that callback declares and returning the callback's result. Many kinds share a type:
 * View for 0, 2, 3 and 4; Integer for 1, 5 and 8; Boolean for 11, 12, 15 and the default. So the
 * number set at construction, not the value's type, decides which handler runs.
 */
package com.nordevel.truemeds.presentation.fragment;

import android.view.View;

import com.nordevel.salt.models.CartModel;
import com.nordevel.salt.models.MobileSectionHeadersModel;
import com.nordevel.salt.models.RecommendedSubUpsellModel;
import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse;
import com.nordevel.truemeds.presentation.model.ProductInfoModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * {@link Function1} adapter that forwards to the {@link ProductDetailFragment}
 * callback selected by {@code kind}.
 */
public final class ProductDetailDispatch1 implements Function1 {

    public final int kind;
    /**
     * Held strongly and passed first to each callback.
     */
    public final ProductDetailFragment fragment;

    public ProductDetailDispatch1(ProductDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast runs before the call, so a payload of the wrong type throws ClassCastException
        // without reaching the fragment; a null payload passes any cast.
        switch (kind) {
            case 0:
                return ProductDetailFragment.onDetailViewClicked(fragment, (View) p1);
            case 1:
                return ProductDetailFragment.onDetailIntReceived(fragment, (Integer) p1);
            case 2:
                return ProductDetailFragment.onDetailViewSelected(fragment, (View) p1);
            case 3:
                return ProductDetailFragment.onDetailViewTapped(fragment, (View) p1);
            case 4:
                return ProductDetailFragment.onDetailViewPressed(fragment, (View) p1);
            case 5:
                return ProductDetailFragment.onDetailIntChanged(fragment, (Integer) p1);
            case 6:
                return ProductDetailFragment.onDetailCartModel(fragment, (CartModel) p1);
            case 7:
                return ProductDetailFragment.onMobileSectionHeaders(fragment, (MobileSectionHeadersModel) p1);
            case 8:
                return ProductDetailFragment.onDetailIntUpdated(fragment, (Integer) p1);
            case 9:
                return ProductDetailFragment.onRecommendedSubUpsell(fragment, (RecommendedSubUpsellModel) p1);
            case 10:
                return ProductDetailFragment.onDetailListReceived(fragment, (List) p1);
            case 11:
                return ProductDetailFragment.onDetailFlagReceived(fragment, (Boolean) p1);
            case 12:
                return ProductDetailFragment.onDetailFlagChanged(fragment, (Boolean) p1);
            case 13:
                // This ProductInfoModel is the presentation-model class, not the salt-models class
                // of the same simple name used elsewhere in this package.
                return ProductDetailFragment.onDetailProductInfo(fragment, (ProductInfoModel) p1);
            case 14:
                // This branch requires an ArrayList, not just a List. An immutable list from
                // List.of fails this cast, while the List branch at kind 10 accepts it.
                return ProductDetailFragment.onDetailArrayList(fragment, (ArrayList) p1);
            case 15:
                return ProductDetailFragment.onDetailFlagUpdated(fragment, (Boolean) p1);
            case 16:
                // Expects the nested Coupon type rather than the CouponCodeResponse wrapper.
                return ProductDetailFragment.onCoupon(fragment, (CouponCodeResponse.Coupon) p1);
            case 17:
                // This is a boxed Long, so an Integer payload fails the cast even though it would
                // widen to long in plain Java arithmetic.
                return ProductDetailFragment.onDetailLongReceived(fragment, (Long) p1);
            default:
                // Covers kind 18 and any unmatched value; for example, kind 30 calls
                // onDetailFlagLoaded.
                return ProductDetailFragment.onDetailFlagLoaded(fragment, (Boolean) p1);
        }
    }
}
