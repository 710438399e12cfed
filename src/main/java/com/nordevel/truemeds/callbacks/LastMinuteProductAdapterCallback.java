/*
 * Listener a product list calls to change a product's quantity, add a cart item model, or remove
 * an item either by id and item code alone or together with a JSON request body.
 */
package com.nordevel.truemeds.callbacks;

import com.google.gson.JsonObject;
import com.nordevel.truemeds.model.MedicineCartDataModel;

public interface LastMinuteProductAdapterCallback {

    void updateQty(String prodId,int qty);

    void addItemToCart(MedicineCartDataModel cartItem);

    void removeItemFromCart(String id,String itemCode);

    void removeItemFromServer(JsonObject jsonBody,String id,String itemCode);
}
