// Stand-in for the Facebook Audience Network SDK (ad service, no registry serves the version the app
// calls): no ads are served here; every load ends in a no-fill error so the app falls back.
package com.facebook.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AdSettings {
    private static final List<String> testDevices = new ArrayList<>();
    private static String[] dataProcessingOptions = new String[0];
    private static int dataProcessingCountry;
    private static int dataProcessingState;

    private AdSettings() {
    }

    public static void addTestDevices(Collection<String> deviceHashes) {
        testDevices.addAll(deviceHashes);
    }

    public static void setDataProcessingOptions(String[] options) {
        setDataProcessingOptions(options, 0, 0);
    }

    public static void setDataProcessingOptions(String[] options, int country, int state) {
        dataProcessingOptions = options;
        dataProcessingCountry = country;
        dataProcessingState = state;
    }
}
