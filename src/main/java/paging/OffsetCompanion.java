/*
 * Supplies the single shared OffsetSerializer instance as the serializer for Offset.
 */
package paging;

import kotlinx.serialization.KSerializer;

public final class OffsetCompanion {

   public final KSerializer serializer() {
      return OffsetSerializer.INSTANCE;
   }
}
