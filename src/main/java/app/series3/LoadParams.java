/*
 * Immutable pair of forceLoad and isMoreLoad flags, with equality, hashing and a Params(...) text
 * form over both.
 */
package app.series3;

import com.google.android.gms.internal.measurement.ToStringHelper;

public final class LoadParams {

   public final boolean forceLoad;
   public final boolean isMoreLoad;


   public LoadParams(boolean forceLoad, boolean isMoreLoad) {
      this.forceLoad = forceLoad;
      this.isMoreLoad = isMoreLoad;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other instanceof LoadParams) {
         LoadParams that = (LoadParams)other;
         return this.forceLoad != that.forceLoad?false:this.isMoreLoad == that.isMoreLoad;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so forceLoad true with isMoreLoad
      // false hashes to 1231*31 + 1237 = 39398.
      return Boolean.hashCode(this.isMoreLoad) + Boolean.hashCode(this.forceLoad) * 31;
   }

   @Override
   public final String toString() {
      return ToStringHelper.finishWithBoolean(new StringBuilder("Params(forceLoad=").append(this.forceLoad).append(", isMoreLoad="), this.isMoreLoad, ')');
   }
}
