/*
 * Companion whose serializer() hands back the shared ViewImpressionSerializer INSTANCE.
 */
package analytics;

import kotlinx.serialization.KSerializer;

public final class ViewImpEventCompanion {
    public final KSerializer serializer() {
        return ViewImpressionSerializer.INSTANCE;
    }

}
