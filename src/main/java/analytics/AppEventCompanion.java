/*
 * Companion whose serializer() hands back the shared ClickSerializer INSTANCE.
 */
package analytics;

import kotlinx.serialization.KSerializer;

public final class AppEventCompanion {
    public final KSerializer serializer() {
        return ClickSerializer.INSTANCE;
    }
}
