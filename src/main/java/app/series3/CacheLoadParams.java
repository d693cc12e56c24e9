/*
 * Immutable pair of load flags built from a boolean and an int mask, with value equality over
 * those two flags and a fixed text form.
 */
package app.series3;

import app.lantania.coroutine.BindingStrings;

import hashing.HashCombiner;

public final class CacheLoadParams {

   public final boolean forceLoad;
   public final boolean isMoreLoad;


   public CacheLoadParams(boolean forceLoad, int mask) {
      // isMoreLoad is true unless bit 2 of the mask is set.
      this.forceLoad = forceLoad;
      // Only the value-2 bit is tested, so mask 0 or 1 gives isMoreLoad true and mask 2 or 3 gives
      // false; all other bits are ignored.
      this.isMoreLoad = (mask & 2) == 0;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other instanceof CacheLoadParams) {
         CacheLoadParams that = (CacheLoadParams)other;
         return this.forceLoad != that.forceLoad?false:this.isMoreLoad == that.isMoreLoad;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int this_hashCode = Boolean.hashCode(this.forceLoad) * 31;
      boolean isMoreLoad_hashCode = this.isMoreLoad;
      return Boolean.hashCode(false) + HashCombiner.combineBooleanHash(this_hashCode, 31, isMoreLoad_hashCode);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Params(forceLoad=");
      builder.append(this.forceLoad);
      builder.append(", isMoreLoad=");
      // The closing text always reports usePermenentCache as false, since no such field is stored.
      return BindingStrings.appendBooleanAndClose(builder, this.isMoreLoad, ", usePermenentCache=false)");
   }
}
