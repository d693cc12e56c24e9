// Stand-in for ButterKnife 8.2.1's butterknife.internal.Finder (the older $$ViewBinder classes call
// it; the pom's ButterKnife 8.4.0, which the _ViewBinding classes need, dropped it and both versions
// can't share one class path). Only the members those binders call; the lookups and casts hand on to
// 8.4.0's butterknife.internal.Utils, which does that work (and its error messages) there.
package butterknife.internal;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public enum Finder {
  VIEW {
    @Override View root(Object source) {
      return (View) source;
    }
  },
  ACTIVITY {
    @Override View root(Object source) {
      return ((Activity) source).getWindow().getDecorView();
    }
  },
  DIALOG {
    @Override View root(Object source) {
      return ((Dialog) source).getWindow().getDecorView();
    }
  };

  /** The view under which the source's views are looked up. */
  abstract View root(Object source);

  /**
   * The view of that id under the source, as the type the caller takes (unchecked, as in 8.2.1);
   * throws, naming the id and who wanted it, when absent.
   */
  @SuppressWarnings("unchecked")
  public <T> T findRequiredView(Object source, int id, String who) {
    return (T) Utils.findRequiredView(root(source), id, who);
  }

  /** The view of that id under the source, or null. */
  public View findOptionalView(Object source, int id) {
    return root(source).findViewById(id);
  }

  /** The view as cls (null stays null); throws, naming the id and who wanted it, on a wrong type. */
  public <T> T castView(View view, int id, String who, Class<T> cls) {
    return Utils.castView(view, id, who, cls);
  }
}
