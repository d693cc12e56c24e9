package paging;

import factories.SerializerFactory;

import app.serialization.marker.LazyMode;

import serialization.Serializable;

import util.LazyKt;

@Serializable
public abstract class DataLoadType {

   public static final DataLoadTypeCompanion Companion = new DataLoadTypeCompanion();
   /**
    * Built lazily on first read; Companion.serializer() unwraps this holder to reach it.
    */
   public static final Object lazySerializer = LazyKt.lazy(LazyMode.PUBLICATION, new SerializerFactory(24));
}
