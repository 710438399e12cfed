package com.nordevel.truemeds.mvvm.data;

import androidx.annotation.Keep;

/**
 * One entry of a home category's "additionalProperties" (CategoryListItem). Nothing present reads
 * its fields yet; they are added with the code that reads them.
 */
@Keep
public class AdditionalProperty {
}
