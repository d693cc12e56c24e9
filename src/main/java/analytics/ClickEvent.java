/*
 * Extends TiaraEvent with a click action name and its built TiaraClickData.
 */
package analytics;

public interface ClickEvent extends TiaraEvent {
    String getClickActionName();
    TiaraClickData buildClick();

}
