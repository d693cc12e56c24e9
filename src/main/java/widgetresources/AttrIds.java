package widgetresources;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class AttrIds {
    public static final int state_claimed = R.attr.state_claimed;
}
