/*
 * Serializable base of the Offset and Page load types, with a serializer that is built lazily.
 */
package paging;

import factories.SerializerFactory;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import kotlin.LazyKt;

@Serializable
public abstract class DataLoadType {

   public static final DataLoadTypeCompanion Companion = new DataLoadTypeCompanion();
   /**
    * PUBLICATION mode lets racing threads each run the factory, but all of them see the one value
    * that is published first.
    */
   public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(24));
}
