/*
 * Page-number load type holding a page index, a page size and a total count, with value equality,
 * hashing, a text form and a copy helper. The mask constructor serves deserialization and applies
 * defaults for any fields it did not see.
 */
package paging;

import app.lantania.coroutine.BindingStrings;

import hashing.HashCombiner;

import kotlinx.serialization.Serializable;

import serializers.GeneratedSerializerHelper;

@Serializable
public final class Page extends DataLoadType {

   public static final PageCompanion Companion = new PageCompanion();
   public final int page;
   public final int size;
   public final int totalCount;


   public Page(int seen1, int page, int size, int totalCount) {
      // Bit 1 (page) is required; a mask without it reports a missing field and ends in a throw.
      if(1 != (seen1 & 1)) {
         GeneratedSerializerHelper.throwMissingFieldException(seen1, 1, PageSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.page = page;
         if((seen1 & 2) == 0) {
            // A missing size becomes 25 and a missing totalCount becomes 0, so seen1 = 3 keeps the
            // given size but sets totalCount to 0.
            this.size = 25;
         } else {
            this.size = size;
         }

         if((seen1 & 4) == 0) {
            this.totalCount = 0;
         } else {
            this.totalCount = totalCount;
         }

      }
   }

   public Page(int page, int size, int totalCount) {
      this.page = page;
      this.size = size;
      this.totalCount = totalCount;
   }

   // Bits of mask choose values taken from source; size is always kept.
   public static Page copy(Page source, int page, int totalCount, int mask) {
      // With mask 5 both page and totalCount come from source, which gives a copy equal to it;
      // with mask 0 only size comes from source, and bit 2 changes nothing.
      if((mask & 1) != 0) {
         page = source.page;
      }

      int size = source.size;

      if((mask & 4) != 0) {
         totalCount = source.totalCount;
      }

      return new Page(page, size, totalCount);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Page)) {
         return false;
      } else {
         Page that = (Page)other;
         if(this.page != that.page) {
            return false;
         } else if(this.size != that.size) {
            return false;
         } else {
            return this.totalCount == that.totalCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.totalCount) + BindingStrings.combineHash(this.size, Integer.hashCode(this.page) * 31, 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = HashCombiner.startBuilder("Page(page=", this.page, ", size=", this.size, ", totalCount=");
      return BindingStrings.appendIntAndClose(this.totalCount, ")", builder);
   }
}
