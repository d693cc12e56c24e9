/*
 * Command holding a single isMoreLoad flag, so only two distinct values exist. equals compares the
 * flag, and hashCode is Boolean.hashCode of it: 1231 for true and 1237 for false.
 */
package app.support;

public final class ShowSupportScreen implements SupportCommand {
  public final boolean isMoreLoad;

  public ShowSupportScreen(boolean isMoreLoad) {
    this.isMoreLoad = isMoreLoad;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ShowSupportScreen)) {
      return false;
    }
    ShowSupportScreen item = (ShowSupportScreen)o;
    return isMoreLoad == item.isMoreLoad;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(isMoreLoad);
  }

  @Override
  public final String toString() {
    return com.google.android.gms.internal.measurement.ToStringHelper.finishWithBoolean(new StringBuilder("ShowSupportScreen(isMoreLoad="), isMoreLoad, ')');
  }
}
