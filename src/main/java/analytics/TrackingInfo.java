package analytics;

/**
 * The section, page and second tag under which a screen sends its page views and traces.
 */
public interface TrackingInfo {
    String getSection();

    String getPage();

    String getTag2();
}
