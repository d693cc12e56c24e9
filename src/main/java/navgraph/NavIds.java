package navgraph;

import com.lantania.R;

/** Navigation action ids, copied from R.id. */
public abstract class NavIds {
    public static int action_to_library_updated = R.id.action_to_library_updated;
}
