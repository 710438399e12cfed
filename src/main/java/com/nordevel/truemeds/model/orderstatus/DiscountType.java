package com.nordevel.truemeds.model.orderstatus;

import androidx.annotation.Keep;

/**
 * The discount type of an order (OrderDetailsMain). Nothing present reads its fields yet; they are
 * added with the code that reads them.
 */
@Keep
public class DiscountType {
}
