/*
 * Returns the base type's serializer, building it through DataLoadType.lazySerializer on the first
 * call.
 */
package paging;

import app.serialization.marker.LazyHolder;

import kotlinx.serialization.KSerializer;

public final class DataLoadTypeCompanion {

   public final KSerializer serializer() {
      return (KSerializer)((kotlin.Lazy)DataLoadType.lazySerializer).getValue();
   }
}
