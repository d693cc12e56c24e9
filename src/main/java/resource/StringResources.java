package resource;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class StringResources {
    public static final int read = R.string.read;
    public static final int read_now = R.string.read_now;
}
