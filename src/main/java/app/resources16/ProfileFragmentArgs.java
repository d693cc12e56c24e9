/*
 * Navigation arguments for the profile fragment, holding one user id. Unlike the activity
 * arguments, the id is required. fromBundle throws if "userId" is missing, instead of using a
 * default. Equality and the hash depend only on the user id.
 */
package app.resources16;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.auth.AppUtils;

public final class ProfileFragmentArgs implements NavArgs {
  public final long userId;

  public ProfileFragmentArgs(long userId) {
    this.userId = userId;
  }

  public static final ProfileFragmentArgs fromBundle(Bundle bundle) {
    // A bundle without "userId" ends in IllegalArgumentException, so no fragment is created with a
    // made-up id.
    if (!AppUtils.hasArgument(bundle, "bundle", ProfileFragmentArgs.class, "userId")) {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    // This is reached only after the key has been checked, so the value comes from the bundle and
    // not from getLong's own default.
    long userId = bundle.getLong("userId");
    return new ProfileFragmentArgs(userId);
  }

  @Override
  public final boolean equals(Object it) {
    if (this == it) return true;
    if (!(it instanceof ProfileFragmentArgs)) return false;
    ProfileFragmentArgs profileFragmentArgs = (ProfileFragmentArgs) it;
    if (this.userId != profileFragmentArgs.userId) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Hashes the user id alone, to match equals.
    return Long.hashCode(this.userId);
  }

  @Override
  public final String toString() {
    return com.google.android.gms.internal.measurement.ToStringHelper.finishWithLong(new StringBuilder("ProfileFragmentArgs(userId="), this.userId,
        ')');
  }
}
