package app.di;

public enum ApiType {
   PING_LEGACY_API,
   LEGACY_API,
   API,
   EVENT_API,
   RESOURCE,
   TELEPATHY_API;

   private static final ly.a_2 entries;

   static {
      // values() lists constants in declaration order, so reordering constants changes entries and
      // ordinals.
      entries = com.google.common.util.concurrent.h0_2.u(values());
   }
}
