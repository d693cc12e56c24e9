package helpresources;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class HelpResourceIds {
    public static final int fragment_help = R.layout.fragment_help;
}
