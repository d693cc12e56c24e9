package j5;

import com.lantania.R;

/** The data-binding library's view id (the tag key a root view keeps its binding under), copied from R. */
public final class a_2 {
    public static final int dataBinding = R.id.dataBinding;
}
