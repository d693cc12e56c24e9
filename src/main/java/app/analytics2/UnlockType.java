package app.analytics2;

import com.google.common.util.concurrent.EnumEntriesKt;
import ly.EnumEntries;

public enum UnlockType {
   FREE,
   PAID,
   WUF,
   AD,
   COLLECT;

   /**
    * $ENTRIES lists the constants in declaration order, with FREE first.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
