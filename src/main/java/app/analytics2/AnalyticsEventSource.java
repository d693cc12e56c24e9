/*
 * Interface whose three default text getters return the empty string unless an implementer
 * overrides them.
 */
package app.analytics2;

public interface AnalyticsEventSource {
   default String getDisplayName2() {
      return "";
   }

   default String getDescription() {
      return "";
   }

   default String getLabel() {
      return "";
   }
}
