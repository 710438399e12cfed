package com.nordevel.truemeds.mvvm.data;

import androidx.annotation.Keep;

/**
 * One entry of "ratingDetails" in the home details (CustomerAndOrderDetailForHome). Nothing
 * present reads its fields yet; they are added with the code that reads them.
 */
@Keep
public class RatingDetailsItem {
}
