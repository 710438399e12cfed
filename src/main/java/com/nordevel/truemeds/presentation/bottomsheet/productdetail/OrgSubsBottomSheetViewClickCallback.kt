package com.nordevel.truemeds.presentation.bottomsheet.productdetail

internal suspend fun OrgSubsBottomSheet.viewClickCallback() {

    // The loader is posted before the coupon call so it shows while the suspend call runs.
    viewModel.loaderValue.postValue(true)

    viewModel.checkOrderIdAndApplyCoupon(
        viewModel.eventBaseUrgencyCouponData.value,
        // any casing of "srp" is passed on as lower-case "srp"
        if (!clickedOnPageName.equals("srp", true)) clickedOnPageName else "srp"
    )
}
