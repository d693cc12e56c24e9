package widgetresources;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class StringResources {
    public static final int bonus_ink = R.string.bonus_ink;
    public static final int desc_bonus_ink = R.string.desc_bonus_ink;
    public static final int desc_reading_campaign_reward_info = R.string.desc_reading_campaign_reward_info;
    public static final int expired = R.string.expired;
    public static final int format_bonus_ink_amount = R.string.format_bonus_ink_amount;
    public static final int format_expire_date = R.string.format_expire_date;
    public static final int format_ink_plus_amount = R.string.format_ink_plus_amount;
    public static final int format_reading_campaign_challenge_info = R.string.format_reading_campaign_challenge_info;
    public static final int format_reading_campaign_expire_info = R.string.format_reading_campaign_expire_info;
    public static final int format_require_sign_in_to_getting_ink = R.string.format_require_sign_in_to_getting_ink;
    public static final int get = R.string.get;
    public static final int ink = R.string.ink;
    public static final int read = R.string.read;
}
