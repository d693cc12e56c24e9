/*
 * Base for adapters that back a MainNavigationLayout. Subclasses supply the reset, state restore,
 * fragment removal and binding steps. Change notices go out through a DataSetObservable that each
 * adapter owns.
 */
package navigation;

import android.database.DataSetObservable;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.lantania.ui.widget.MainNavigationLayout;

public abstract class NavigationAdapter {

    /**
     * Each adapter has its own observable, and observers registered here are told of changes by
     * notifyDataSetChanged.
     */
    public final DataSetObservable observable = new DataSetObservable();

    public abstract void reset();

    public abstract void restoreState(Parcelable savedState, ClassLoader loader);

    public abstract void removeFragment(Fragment fragment, int position);

    public abstract void bindNavigation(MainNavigationLayout host);

    /** The content changed: the host shows it again. */
    public void notifyDataSetChanged() {
        // DataSetObservable.notifyChanged calls onChanged on each registered observer.
        observable.notifyChanged();
    }

}
