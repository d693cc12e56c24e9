/*
 * Lookup table from zxing QR Mode ordinals to switch case numbers 1 to 4 for NUMERIC,
 * ALPHANUMERIC, BYTE and KANJI; any other mode maps to 0.
 */
package qrcode;

import com.google.zxing.qrcode.decoder.Mode;

public abstract class ModeSwitchMap {

   public static final int[] $SwitchMap$barcode$Mode = new int[Mode.values().length];

   static {
      // Swallowing NoSuchFieldError keeps the table usable when a listed constant is absent at
      // runtime.
      try {
         $SwitchMap$barcode$Mode[Mode.NUMERIC.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$barcode$Mode[Mode.ALPHANUMERIC.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$barcode$Mode[Mode.BYTE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$barcode$Mode[Mode.KANJI.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
   }
}
