package resources;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class SupportStrings {
    public static final int error_minimum_support_amount = R.string.error_minimum_support_amount;
    public static final int error_not_enough_support_amount = R.string.error_not_enough_support_amount;
}
