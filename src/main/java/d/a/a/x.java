package d.a.a;

import android.content.Context;
import android.widget.ListView;

/**
 * StickyListHeaders' WrapperViewList under its minified name: the list inside the sticky-headers
 * view.
 */
public class x extends ListView {
    public x(Context context) {
        super(context);
    }
}
