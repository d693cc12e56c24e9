/*
 * Extends TiaraEvent with a view-impression action name and built ViewImpression.
 */
package analytics;

public interface ViewImpEvent extends TiaraEvent {
    String getViewImpActionName();
    ViewImpression buildViewImp();

}
