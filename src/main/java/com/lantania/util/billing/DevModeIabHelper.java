/*
 * Builds a Purchase for a SKU without contacting a store. The purchase fields go into a map, Gson
 * turns the map into JSON, and the Purchase is built from that JSON with a fresh random order ID.
 */
package com.lantania.util.billing;

import com.google.gson.Gson;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;

public class DevModeIabHelper {

    public static Purchase purchase(String sku, String mData) {
        try {
            Map map = new HashMap();
            String orderID = UUID.randomUUID().toString();
            map.put("orderId", orderID);
            map.put("packageName", "com.lantania");
            map.put("productId", sku);
            // purchaseTime is the current time in epoch milliseconds, and purchaseState is 0.
            map.put("purchaseTime", new Date().getTime());
            map.put("purchaseState", 0);
            map.put("developerPayload", mData);
            map.put("purchaseToken", "_____PURCHASE_TOKEN____");
            Purchase purchase = new Purchase(
                    "ITEM_TYPE_INAPP",
                    new Gson().toJson( map ),
                    orderID);
            return purchase;
        } catch( JSONException e) {
            throw new RuntimeException("Check out JSON.");
        }
    }
}
