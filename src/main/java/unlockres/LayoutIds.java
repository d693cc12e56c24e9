package unlockres;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class LayoutIds {
    public static final int dialog_unlock_tutorial = R.layout.dialog_unlock_tutorial;
    public static final int item_unlock_tutorial_body = R.layout.item_unlock_tutorial_body;
}
