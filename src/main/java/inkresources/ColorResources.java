package inkresources;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class ColorResources {
    public static final int cassis = R.color.cassis;
}
