// Stand-in for the Amazon Pay SDK's sign-out callback type (commonlibrary.interfaces.model.AmazonPayCallback); nothing here calls it.
package com.amazon.android.apay.commonlibrary.interfaces.model;

public interface AmazonPayCallback {
}
