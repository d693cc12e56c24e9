/*
 * Six API kinds; the static block also keeps them as a Kotlin EnumEntries list built from
 * values().
 */
package app.di;

public enum ApiType {
   PING_LEGACY_API,
   LEGACY_API,
   API,
   EVENT_API,
   RESOURCE,
   TELEPATHY_API;

   private static final kotlin.enums.EnumEntries entries;

   static {
      entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   }
}
