// Stand-in for Google Analytics' e-commerce action (see ../GoogleAnalytics): what was done with
// the hit's products, with its transaction fields.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class ProductAction {
    public static final String ACTION_PURCHASE = "purchase";

    private final Map<String, String> params = new HashMap<>();

    public ProductAction(String action) {
        params.put("action", action);
    }

    public ProductAction setTransactionId(String transactionId) {
        params.put("transactionId", transactionId);
        return this;
    }

    public ProductAction setTransactionAffiliation(String affiliation) {
        params.put("transactionAffiliation", affiliation);
        return this;
    }

    public ProductAction setTransactionRevenue(double revenue) {
        params.put("transactionRevenue", String.valueOf(revenue));
        return this;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
