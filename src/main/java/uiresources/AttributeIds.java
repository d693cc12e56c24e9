package uiresources;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class AttributeIds {
    public static final int colorSurface = R.attr.colorSurface;
}
