/*
 * Holds one complete set of 25 packed color values and gives them value semantics. Every field is
 * final, so an instance never changes after construction; both shown instances are built in
 * AppColors. equals compares the fields pair by pair through Color2.areEqual, hashCode folds them
 * in the same declaration order, and toString writes each one as a labeled value. When a field is
 * added, removed or reordered, the constructor and all three methods have to be edited together.
 */
package app.ui.theme;

import color.Color2;
import app.lantania.coroutine.BindingStrings;
import util.HashCombiner;

public final class ColorScheme {
   /**
    * base10 to base60 form a ramp. In the light scheme it runs from whiteColor to blackColor, and
    * in the dark scheme from darkBlack to darkWhite.
    */
   public final long base10;
   public final long base15;
   public final long base20;
   public final long base30;
   public final long base40;
   public final long base50;
   public final long base60;
   public final long etc10;
   public final long etc20;
   /**
    * t10 to t40 are, in both shown schemes, one base color at rising alpha, lowest in t10.
    */
   public final long t10;
   public final long t20;
   public final long t30;
   public final long t40;
   public final long bg10;
   public final long bg20;
   public final long bgCard;
   public final long bgPopup;
   /**
    * colorPrimary and colorSecondary hold the same value in the dark scheme but differ in the
    * light one.
    */
   public final long colorPrimary;
   public final long colorSecondary;
   public final long textColorPrimary;
   public final long textColorSecondary;
   public final long textColorTertiary;
   public final long textColorLink;
   public final long textColorHint;
   public final long divider;

   /**
    * Stores each argument unchanged. All 25 parameters are longs, so a swapped pair still compiles
    * and only shows up as wrong colors; callers must keep this exact parameter order.
    */
   public ColorScheme(
      long base10,
      long base15,
      long base20,
      long base30,
      long base40,
      long base50,
      long base60,
      long etc10,
      long etc20,
      long t10,
      long t20,
      long t30,
      long t40,
      long bg10,
      long bg20,
      long bgCard,
      long bgPopup,
      long colorPrimary,
      long colorSecondary,
      long textColorPrimary,
      long textColorSecondary,
      long textColorTertiary,
      long textColorLink,
      long textColorHint,
      long divider
   ) {
      this.base10 = base10;
      this.base15 = base15;
      this.base20 = base20;
      this.base30 = base30;
      this.base40 = base40;
      this.base50 = base50;
      this.base60 = base60;
      this.etc10 = etc10;
      this.etc20 = etc20;
      this.t10 = t10;
      this.t20 = t20;
      this.t30 = t30;
      this.t40 = t40;
      this.bg10 = bg10;
      this.bg20 = bg20;
      this.bgCard = bgCard;
      this.bgPopup = bgPopup;
      this.colorPrimary = colorPrimary;
      this.colorSecondary = colorSecondary;
      this.textColorPrimary = textColorPrimary;
      this.textColorSecondary = textColorSecondary;
      this.textColorTertiary = textColorTertiary;
      this.textColorLink = textColorLink;
      this.textColorHint = textColorHint;
      this.divider = divider;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity is checked first. A null or a non-ColorScheme argument fails the instanceof test
      // and returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof ColorScheme)) {
         return false;
      } else {
         ColorScheme that = (ColorScheme)other;
         // Fields are compared in declaration order and the first mismatch returns false. Two
         // schemes that differ only in divider therefore pass all 24 earlier comparisons before
         // the final one decides.
         if (!Color2.areEqual(this.base10, that.base10)) {
            return false;
         } else if (!Color2.areEqual(this.base15, that.base15)) {
            return false;
         } else if (!Color2.areEqual(this.base20, that.base20)) {
            return false;
         } else if (!Color2.areEqual(this.base30, that.base30)) {
            return false;
         } else if (!Color2.areEqual(this.base40, that.base40)) {
            return false;
         } else if (!Color2.areEqual(this.base50, that.base50)) {
            return false;
         } else if (!Color2.areEqual(this.base60, that.base60)) {
            return false;
         } else if (!Color2.areEqual(this.etc10, that.etc10)) {
            return false;
         } else if (!Color2.areEqual(this.etc20, that.etc20)) {
            return false;
         } else if (!Color2.areEqual(this.t10, that.t10)) {
            return false;
         } else if (!Color2.areEqual(this.t20, that.t20)) {
            return false;
         } else if (!Color2.areEqual(this.t30, that.t30)) {
            return false;
         } else if (!Color2.areEqual(this.t40, that.t40)) {
            return false;
         } else if (!Color2.areEqual(this.bg10, that.bg10)) {
            return false;
         } else if (!Color2.areEqual(this.bg20, that.bg20)) {
            return false;
         } else if (!Color2.areEqual(this.bgCard, that.bgCard)) {
            return false;
         } else if (!Color2.areEqual(this.bgPopup, that.bgPopup)) {
            return false;
         } else if (!Color2.areEqual(this.colorPrimary, that.colorPrimary)) {
            return false;
         } else if (!Color2.areEqual(this.colorSecondary, that.colorSecondary)) {
            return false;
         } else if (!Color2.areEqual(this.textColorPrimary, that.textColorPrimary)) {
            return false;
         } else if (!Color2.areEqual(this.textColorSecondary, that.textColorSecondary)) {
            return false;
         } else if (!Color2.areEqual(this.textColorTertiary, that.textColorTertiary)) {
            return false;
         } else if (!Color2.areEqual(this.textColorLink, that.textColorLink)) {
            return false;
         } else if (!Color2.areEqual(this.textColorHint, that.textColorHint)) {
            return false;
         } else {
            return Color2.areEqual(this.divider, that.divider);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hashSeed = Color2.hashSeed;
      // Starts from Long.hashCode(base10) times 31. Each HashCombiner.combine call, innermost
      // first, then receives the running value, 31 and the next field, from base15 through
      // textColorHint. The nesting mirrors the field order, so swapping two fields changes the
      // result.
      int combined = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
         HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
         HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
         HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
         HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
         Long.hashCode(this.base10) * 31, 31, this.base15), 31, this.base20), 31, this.base30), 31, this.base40),
         31, this.base50), 31, this.base60), 31, this.etc10), 31, this.etc20), 31, this.t10), 31, this.t20),
         31, this.t30), 31, this.t40), 31, this.bg10), 31, this.bg20), 31, this.bgCard), 31, this.bgPopup),
         31, this.colorPrimary), 31, this.colorSecondary), 31, this.textColorPrimary), 31, this.textColorSecondary),
         31, this.textColorTertiary), 31, this.textColorLink), 31, this.textColorHint);
      // divider is added last without going through combine, so it contributes its plain Long
      // hash.
      return Long.hashCode(this.divider) + combined;
   }

   @Override
   public final String toString() {
      // Each appendField call takes one field's value together with the label of the field after
      // it, so the label written after a value always names the next field. The opening label is
      // appended before the chain.
      StringBuilder builder = new StringBuilder();
      builder.append("TapasColors(base10=");
      BindingStrings.appendField(this.base10, ", base15=", builder);
      BindingStrings.appendField(this.base15, ", base20=", builder);
      BindingStrings.appendField(this.base20, ", base30=", builder);
      BindingStrings.appendField(this.base30, ", base40=", builder);
      BindingStrings.appendField(this.base40, ", base50=", builder);
      BindingStrings.appendField(this.base50, ", base60=", builder);
      BindingStrings.appendField(this.base60, ", etc10=", builder);
      BindingStrings.appendField(this.etc10, ", etc20=", builder);
      BindingStrings.appendField(this.etc20, ", t10=", builder);
      BindingStrings.appendField(this.t10, ", t20=", builder);
      BindingStrings.appendField(this.t20, ", t30=", builder);
      BindingStrings.appendField(this.t30, ", t40=", builder);
      BindingStrings.appendField(this.t40, ", bg10=", builder);
      BindingStrings.appendField(this.bg10, ", bg20=", builder);
      BindingStrings.appendField(this.bg20, ", bgCard=", builder);
      BindingStrings.appendField(this.bgCard, ", bgPopup=", builder);
      BindingStrings.appendField(this.bgPopup, ", colorPrimary=", builder);
      BindingStrings.appendField(this.colorPrimary, ", colorSecondary=", builder);
      BindingStrings.appendField(this.colorSecondary, ", textColorPrimary=", builder);
      BindingStrings.appendField(this.textColorPrimary, ", textColorSecondary=", builder);
      BindingStrings.appendField(this.textColorSecondary, ", textColorTertiary=", builder);
      BindingStrings.appendField(this.textColorTertiary, ", textColorLink=", builder);
      BindingStrings.appendField(this.textColorLink, ", textColorHint=", builder);
      BindingStrings.appendField(this.textColorHint, ", divider=", builder);
      // divider has no following label, so it is written with Color2.format and the text is closed
      // with ')'.
      builder.append(Color2.format(this.divider));
      builder.append(')');
      return builder.toString();
   }
}
