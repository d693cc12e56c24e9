/*
 * Builds one shared DimensionValues from three corner values created from 100 and one created from
 * 24; ThemedCard passes it to PendingEntry.show.
 */
package app.ui.theme;

import layout.DimensionValues;
import units.CornerValue;
import units.DpFactory;

public abstract class DefaultDimens {
   public static final DimensionValues dimens;

   static {
      CornerValue corner24 = DpFactory.create(24);
      float full = 100;
      CornerValue thirdRound = DpFactory.create(full);
      CornerValue secondRound = DpFactory.create(full);
      CornerValue firstRound = DpFactory.create(full);
      dimens = new DimensionValues(firstRound, secondRound, thirdRound, corner24, 1);
   }
}
