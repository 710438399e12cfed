package com.nordevel.truemeds.mvvm.ui.activity

import com.nordevel.truemeds.viewmodel.BaseActivity

/**
 * The coupon list screen that the cart and order summary open for a result; the coupon offer sheet
 * checks for it as its host. Only the screen itself is present in the tree.
 */
class CouponCodeActivity : BaseActivity()
