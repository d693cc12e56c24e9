/*
 * Read-only description of a landing load: target id, sort, source, load flags and extras.
 */
package app.landing;

import java.util.HashMap;

public interface ZaltaNixRequest {
   String getSortKey();

   String getSource();

   boolean isForceLoad();

   boolean isMoreLoad();

   Long getZaltaNixId();

   boolean isCached();

   HashMap getExtras();
}
