package uiresources;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class AnimRes {
    public static final int slide_in_number_counter = R.anim.slide_in_number_counter;
    public static final int slide_out_number_counter = R.anim.slide_out_number_counter;
}
