// Stand-in for Google Analytics' hit builders (see GoogleAnalytics): each builds the map of one hit.
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    protected static class HitBuilder {
        protected final Map<String, String> params = new HashMap<>();

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder {
        public ScreenViewBuilder() {
            params.put("hitType", "screenview");
        }
    }

    public static class EventBuilder extends HitBuilder {
        private int products;

        public EventBuilder() {
            params.put("hitType", "event");
        }

        public EventBuilder setCategory(String category) {
            params.put("category", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            params.put("action", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            params.put("label", label);
            return this;
        }

        public EventBuilder addProduct(Product product) {
            products++;
            for (Map.Entry<String, String> e : product.getParams().entrySet())
                params.put("product" + products + "." + e.getKey(), e.getValue());
            return this;
        }

        public EventBuilder setProductAction(ProductAction action) {
            for (Map.Entry<String, String> e : action.getParams().entrySet())
                params.put("productAction." + e.getKey(), e.getValue());
            return this;
        }
    }
}
