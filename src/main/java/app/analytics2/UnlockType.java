/*
 * Enum of the five unlock types; $ENTRIES builds the Kotlin entries list from values().
 */
package app.analytics2;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum UnlockType {
   FREE,
   PAID,
   WUF,
   AD,
   COLLECT;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
