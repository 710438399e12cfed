package com.nordevel.truemeds.model.pincode;

import androidx.annotation.Keep;

/**
 * One entry of a pincode lookup's "pincodeData" list (PinCodeMain). Nothing in the app reads its
 * fields through this class (DeliveryDetailsViewModel reads the lookup as JSON), so it holds none.
 */
@Keep
public class PincodeData {
}
