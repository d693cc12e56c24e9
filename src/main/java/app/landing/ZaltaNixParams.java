/*
 * Immutable value object keyed by a landing id plus two load flags. equals, hashCode and toString
 * all read the same three fields, so params with equal fields compare equal.
 */
package app.landing;

import hashing.HashCombiner;

public final class ZaltaNixParams {
   public final boolean forceLoad;
   public final boolean moreLoad;
   public final long zaltaNixId;

   public ZaltaNixParams(long zaltaNixId, boolean forceLoad, boolean moreLoad) {
      this.zaltaNixId = zaltaNixId;
      this.forceLoad = forceLoad;
      this.moreLoad = moreLoad;
   }

   @Override
   public final boolean equals(Object obj) {
      boolean equal;
      if (this != obj) {
         if (obj instanceof ZaltaNixParams) {
            ZaltaNixParams landingParams = (ZaltaNixParams) obj;
            // Equal only when the id and both flags all match. A null or other-type argument fails
            // instanceof and yields false.
            if (this.zaltaNixId == landingParams.zaltaNixId && this.forceLoad == landingParams.forceLoad && this.moreLoad == landingParams.moreLoad) {
               return true;
            }

            equal = false;
         } else {
            equal = false;
         }
      } else {
         equal = true;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Mixes the id hash times 31 with forceLoad through HashCombiner, then adds
      // Boolean.hashCode(moreLoad), which is 1231 or 1237.
      return Boolean.hashCode(this.moreLoad) + HashCombiner.combine(Long.hashCode(this.zaltaNixId) * 31, 31, this.forceLoad);
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("Params(zaltaNixId=");
      sb.append(this.zaltaNixId);
      sb.append(", forceLoad=");
      sb.append(this.forceLoad);
      sb.append(", moreLoad=");
      return com.google.android.gms.internal.measurement.ToStringHelper.finishWithBoolean(sb, this.moreLoad, ')');
   }
}
