// Part of the billing stand-in (see IabHelper): no store billing service is reachable here.
package com.lantania.util.billing;

/**
 * A store product's details, as a query of the inventory returns them.
 */
public class SkuDetails {

    private final String sku;
    private final String price;

    public SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
