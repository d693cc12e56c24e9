package coreresources;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class ColorResources {
    public static final int base60 = R.color.base60;
}
