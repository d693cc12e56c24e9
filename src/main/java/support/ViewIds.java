package support;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class ViewIds {
    public static final int divider = R.id.divider;
    public static final int img_mask_supporter1 = R.id.img_mask_supporter1;
    public static final int img_mask_supporter2 = R.id.img_mask_supporter2;
    public static final int img_supporter1 = R.id.img_supporter1;
    public static final int img_supporter2 = R.id.img_supporter2;
    public static final int img_supporter3 = R.id.img_supporter3;
    public static final int indicator = R.id.indicator;
    public static final int my_amount = R.id.my_amount;
    public static final int my_name = R.id.my_name;
    public static final int my_thumb = R.id.my_thumb;
    public static final int text_supporter = R.id.text_supporter;
}
