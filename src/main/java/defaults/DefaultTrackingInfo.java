package defaults;

import analytics.TrackingInfo;

/**
 * Tracking info of a screen that sends no page view: section, page and tag2 are all blank.
 */
public class DefaultTrackingInfo implements TrackingInfo {
    @Override
    public String getSection() {
        return "";
    }

    @Override
    public String getPage() {
        return "";
    }

    @Override
    public String getTag2() {
        return "";
    }
}
