/*
 * Supplies the single shared PageSerializer instance as the serializer for Page.
 */
package paging;

import kotlinx.serialization.KSerializer;

public final class PageCompanion {

   public final KSerializer serializer() {
      return PageSerializer.INSTANCE;
   }
}
