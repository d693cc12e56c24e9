package bindingresources;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class BindingIds {
    public static final int dataBinding = R.id.dataBinding;
}
