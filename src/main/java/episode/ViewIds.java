package episode;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class ViewIds {
    public static final int outside = R.id.outside;
}
