/*
 * Enum of the six analytics providers; $ENTRIES builds the Kotlin entries list from values() once,
 * at class initialization.
 */
package app.analytics2;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AnalyticsProvider {
   GA,
   FACEBOOK,
   AIRBRIDGE,
   BRAZE,
   FIREBASE,
   AMPLITUDE;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
