package menu;

import com.lantania.R;

/** View ids of the settings screens' toolbar layouts, copied from R. */
public final class ViewIds {
    public static final int layout_toolbar = R.id.layout_toolbar;
    public static final int toolbar = R.id.toolbar;
    public static final int description = R.id.description;
    public static final int recycler_view = R.id.recycler_view;
}
