/*
 * Contract for a tracked event: a name, its EventMeta and custom properties.
 */
package analytics;

import java.util.Map;

public interface TiaraEvent {
    String getTiaraName();
    EventMeta buildEventMeta();
    Map buildCustomProps();
}
