/*
 * UI event carrying one loading flag, and as a SupportUiEvent it is also a UiEvent. Equality and
 * hashing use only the flag, so every UpdateLoadingLayout(true) equals every other.
 */
package app.support;

public final class UpdateLoadingLayout implements SupportUiEvent {
  public final boolean loading;

  public UpdateLoadingLayout(boolean loading) {
    this.loading = loading;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UpdateLoadingLayout)) {
      return false;
    }
    UpdateLoadingLayout item = (UpdateLoadingLayout)o;
    return loading == item.loading;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(loading);
  }

  @Override
  public final String toString() {
    return com.google.android.gms.internal.measurement.ToStringHelper.finishWithBoolean(new StringBuilder("UpdateLoadingLayout(loading="), loading, ')');
  }
}
