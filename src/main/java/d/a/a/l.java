package d.a.a;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * StickyListHeaders' StickyListHeadersAdapter under its minified name: a list adapter whose items
 * fall into sections, each with a header view.
 */
public interface l extends ListAdapter {
    View getHeaderView(int position, View convertView, ViewGroup parent);

    long getHeaderId(int position);
}
