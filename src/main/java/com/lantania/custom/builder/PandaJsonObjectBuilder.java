/*
 * Builds a JSONObject through chained put calls; build returns the same live object rather than a
 * copy, so later puts still change it.
 */
package com.lantania.custom.builder;

import org.json.JSONException;
import org.json.JSONObject;

public class PandaJsonObjectBuilder {

    private JSONObject jsonObject;

    private PandaJsonObjectBuilder() {
        jsonObject = new JSONObject();
    }

    public static PandaJsonObjectBuilder getInstance() {
        return new PandaJsonObjectBuilder();
    }

    public JSONObject build() {
        return jsonObject;
    }

    public PandaJsonObjectBuilder put(String key, Object value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public PandaJsonObjectBuilder putDailyFeed(int count) {
        // For count 3 this adds "Comic Snack 1" to "Comic Snack 3", each set to true; a count of
        // zero or less adds nothing.
        for (int i = 0; i < count; i++) put("Comic Snack " + (i + 1), true);
        return this;
    }
}
