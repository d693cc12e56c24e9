/*
 * Offset-based load type holding a start offset, a page limit and a total count, with value
 * equality and a readable text form. One constructor takes all three values directly; the other
 * takes a presence mask from deserialization and fills absent optional fields with defaults.
 */
package paging;

import app.lantania.coroutine.BindingStrings;

import hashing.HashCombiner;

import kotlinx.serialization.Serializable;

import serializers.GeneratedSerializerHelper;

@Serializable
public final class Offset extends DataLoadType {

   public static final OffsetCompanion Companion = new OffsetCompanion();
   public final int offset;
   public final int limit;
   public final int totalCount;


   public Offset(int offset, int limit, int totalCount) {
      this.offset = offset;
      this.limit = limit;
      this.totalCount = totalCount;
   }

   public Offset(int seen1, int offset, int limit, int totalCount) {
      // Bit 1 marks offset, which is required; without it the helper reports a missing field and
      // the branch ends in a throw.
      if(1 != (seen1 & 1)) {
         GeneratedSerializerHelper.throwMissingFieldException(seen1, 1, OffsetSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.offset = offset;
         if((seen1 & 2) == 0) {
            // limit defaults to 25 when bit 2 is absent and totalCount to 0 when bit 4 is absent,
            // so seen1 = 1 yields Offset(offset, 25, 0).
            this.limit = 25;
         } else {
            this.limit = limit;
         }

         if((seen1 & 4) == 0) {
            this.totalCount = 0;
         } else {
            this.totalCount = totalCount;
         }

      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Offset)) {
         return false;
      } else {
         Offset that = (Offset)other;
         if(this.offset != that.offset) {
            return false;
         } else if(this.limit != that.limit) {
            return false;
         } else {
            return this.totalCount == that.totalCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.totalCount) + BindingStrings.combineHash(this.limit, Integer.hashCode(this.offset) * 31, 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = HashCombiner.startBuilder("Offset(offset=", this.offset, ", limit=", this.limit, ", totalCount=");
      return BindingStrings.appendIntAndClose(this.totalCount, ")", builder);
   }
}
