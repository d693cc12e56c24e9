/*
 * Hands out the serializer held in ApplicationComponent's lazy delegate, which creates it on first
 * access.
 */
package paging;

import kotlinx.serialization.KSerializer;

public final class CachedSerializerHolder {

   public final KSerializer serializer() {
      return (KSerializer)ApplicationComponent.$cachedSerializer$delegate.getValue();
   }
}
