/*
 * Companion whose serializer() hands back the shared EventMetaSerializer INSTANCE.
 */
package analytics;

import kotlinx.serialization.KSerializer;

public final class ClickEventCompanion {
    public final KSerializer serializer() {
        return EventMetaSerializer.INSTANCE;
    }
}
