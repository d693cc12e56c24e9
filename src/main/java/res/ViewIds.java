package res;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class ViewIds {
    public static final int btn_ok = R.id.btn_ok;
    public static final int message = R.id.message;
    public static final int text_balance = R.id.text_balance;
    public static final int text_ink_amount = R.id.text_ink_amount;
    public static final int title = R.id.title;
}
