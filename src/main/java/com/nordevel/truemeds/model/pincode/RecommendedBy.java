package com.nordevel.truemeds.model.pincode;

import androidx.annotation.Keep;

/**
 * The courier lookup's "recommended_by" object (Data.recommended_by). No caller reads its fields,
 * so it holds none.
 */
@Keep
public class RecommendedBy {
}
