/*
 * Carries one user id as a command. equals and hashCode both use only that id, so two commands for
 * user 42 are equal and collide in a hash set.
 */
package app.support;

public final class NavigateToUserProfile implements SupportCommand {
  public final long userId;

  public NavigateToUserProfile(long userId) {
    this.userId = userId;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NavigateToUserProfile)) {
      return false;
    }
    NavigateToUserProfile item = (NavigateToUserProfile)o;
    return userId == item.userId;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(userId);
  }

  @Override
  public final String toString() {
    return com.google.android.gms.internal.measurement.ToStringHelper.finishWithLong(new StringBuilder("NavigateToUserProfile(userId="), userId, ')');
  }
}
