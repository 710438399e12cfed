/*
 * Lets a list of orders be sorted by HomeViewModel.compareOrders, and holds no state of its own.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import com.nordevel.truemeds.data.model.home.AllCustomersOrdersResponseModel;

import java.util.Comparator;

// Orders the customer's orders using HomeViewModel's comparison.
public final class OrdersComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be Orders objects, or a ClassCastException is thrown before any
        // comparison.
        return HomeViewModel.compareOrders((AllCustomersOrdersResponseModel.ResponseData.Orders) obj, (AllCustomersOrdersResponseModel.ResponseData.Orders) obj2);
    }
}
