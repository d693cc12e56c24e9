/*
 * Navigation arguments for the profile activity, holding one user id. fromBundle reads "userId" if
 * it is present and uses 0 if it is not. Equality and the hash compare only the user id.
 */
package app.resources16;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.auth.AppUtils;

public final class ProfileActivityArgs implements NavArgs {
  public final long userId;

  public ProfileActivityArgs(long userId) {
    this.userId = userId;
  }

  public static final ProfileActivityArgs fromBundle(Bundle bundle) {
    // The fallback is 0: a bundle with no "userId" gives userId 0, and one holding 42 gives 42.
    long userId = AppUtils.hasArgument(bundle, "bundle", ProfileActivityArgs.class, "userId") ? bundle.getLong("userId") : 0L;
    return new ProfileActivityArgs(userId);
  }

  @Override
  public final boolean equals(Object it) {
    if (this == it) return true;
    if (!(it instanceof ProfileActivityArgs)) return false;
    ProfileActivityArgs profileActivityArgs = (ProfileActivityArgs) it;
    if (this.userId != profileActivityArgs.userId) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Hashes the user id only, the same field that equals compares.
    return Long.hashCode(this.userId);
  }

  @Override
  public final String toString() {
    return com.google.android.gms.internal.measurement.ToStringHelper.finishWithLong(new StringBuilder("ProfileActivityArgs(userId="), this.userId,
        ')');
  }
}
