/*
 * Wraps a list of videos; with no @SerializedName, Gson would read it from a JSON key named array.
 */
package com.nordevel.truemeds.model.orderstatus;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class OrderStatusVideoMain {

    public ArrayList<OrderStatusVideo> array;

    public ArrayList<OrderStatusVideo> getArray() {
        return array;
    }

    public void setArray(ArrayList<OrderStatusVideo> array) {
        this.array = array;
    }
}
