/*
 * Holds 46 integer ids for string entries, one static field per name, listed alphabetically with
 * values rising by one from the first field to the last. The fields are static but not final, so
 * any code can reassign one and every later reader sees the new value. Nothing here keeps two
 * fields distinct. The class is abstract, so it cannot be instantiated itself and is used only
 * through its fields.
 */
package app.resources20;

public abstract class StringIds {
    /**
     * This is the lowest value. Each following field is one higher, so a field's value minus this
     * one gives its zero-based place in the list: day is 2131886086 − 2131886080 = 6.
     */
    public static int check_in_notice2 = 2131886080;
    public static int common_free_ticket = 2131886081;
    public static int common_free_ticket_amount = 2131886082;
    public static int common_period_day_short = 2131886083;
    public static int common_period_hour_short = 2131886084;
    public static int common_ticket = 2131886085;
    public static int day = 2131886086;
    public static int day_ago = 2131886087;
    public static int day_left = 2131886088;
    public static int episode_cnt = 2131886089;
    public static int exo_controls_fastforward_by_amount_description = 2131886090;
    public static int exo_controls_rewind_by_amount_description = 2131886091;
    public static int expires_in_day = 2131886092;
    public static int expires_in_hour = 2131886093;
    public static int expires_in_minute = 2131886094;
    public static int format_message_removed = 2131886095;
    public static int format_more_user = 2131886096;
    public static int format_must_pay_description = 2131886097;
    public static int format_read_episode = 2131886098;
    public static int format_reading_campaign_expiration_info = 2131886099;
    public static int format_unlock_info = 2131886100;
    public static int free_episode_claim_cnt = 2131886101;
    public static int free_episode_cnt = 2131886102;
    public static int free_episode_interval_day = 2131886103;
    public static int free_episode_interval_hour = 2131886104;
    public static int free_episode_interval_minute = 2131886105;
    public static int free_ticket_claimed = 2131886106;
    public static int helix_received_popup = 2131886107;
    public static int hour = 2131886108;
    public static int hour_left = 2131886109;
    public static int like_abbr_text_cnt = 2131886110;
    public static int minute = 2131886111;
    public static int minute_left = 2131886112;
    public static int month_ago = 2131886113;
    public static int mtrl_badge_content_description = 2131886114;
    public static int new_episode = 2131886115;
    public static int reply_abbr_text_cnt = 2131886116;
    public static int sale_remaining_days = 2131886117;
    public static int sale_remaining_hours = 2131886118;
    public static int sale_remaining_minutes = 2131886119;
    public static int second = 2131886120;
    public static int supporter = 2131886121;
    public static int unlock_sheet_episode_num = 2131886122;
    public static int view_abbr_text_cnt = 2131886123;
    public static int week_ago = 2131886124;
    /**
     * This is the highest value, 45 above check_in_notice2, which makes 46 fields in all.
     */
    public static int year_ago = 2131886125;
}
