package analytics;

/**
 * The section, page and action name under which a screen sends its page views.
 */
public interface TiaraPageInfo {
    String getActionName();

    String getPage();

    String getSection();
}
