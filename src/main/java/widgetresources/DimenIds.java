package widgetresources;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class DimenIds {
    public static final int default_bullet_gap_width = R.dimen.default_bullet_gap_width;
    public static final int padding_horizontal_gift_claim_button = R.dimen.padding_horizontal_gift_claim_button;
    public static final int padding_vertical_gift_claim_button = R.dimen.padding_vertical_gift_claim_button;
    public static final int radius_gift_claim_button = R.dimen.radius_gift_claim_button;
}
