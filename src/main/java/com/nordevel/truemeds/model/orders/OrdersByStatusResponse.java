package com.nordevel.truemeds.model.orders;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The customer's orders by status (getOrdersByStatusFilter): the past orders the home page and the
 * orders list show.
 */
@Keep
public class OrdersByStatusResponse {

    @SerializedName("pastOrder")
    private List<PastOrderItem> pastOrder;

    public List<PastOrderItem> getPastOrder() {
        return pastOrder;
    }

    public void setPastOrder(List<PastOrderItem> pastOrder) {
        this.pastOrder = pastOrder;
    }
}
