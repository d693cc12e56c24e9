// Stand-in for ButterKnife 8.2.1's butterknife.internal.ViewBinder, the interface of the older
// $$ViewBinder classes (ButterKnife 8.4.0, the pom's, dropped it; see Finder beside it).
package butterknife.internal;

import butterknife.Unbinder;

public interface ViewBinder<T> {
  /** Binds the target's views and listeners from source (a view, activity or dialog, as the finder reads it). */
  Unbinder bind(Finder finder, T target, Object source);
}
