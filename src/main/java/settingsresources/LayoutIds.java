package settingsresources;

import com.lantania.R;

/** Resource ids of the settings module's layouts, copied from R. */
public final class LayoutIds {
    public static final int fragment_change_password = R.layout.fragment_change_password;
    public static final int fragment_delete_account = R.layout.fragment_delete_account;
    public static final int fragment_settings_download = R.layout.fragment_settings_download;
    public static final int fragment_settings_language = R.layout.fragment_settings_language;
    public static final int item_settings = R.layout.item_settings;
    public static final int item_settings_download_delete = R.layout.item_settings_download_delete;
    public static final int item_settings_download_footer = R.layout.item_settings_download_footer;
    public static final int item_settings_footer = R.layout.item_settings_footer;
    public static final int item_settings_header = R.layout.item_settings_header;
    public static final int item_settings_input_bio = R.layout.item_settings_input_bio;
    public static final int item_settings_input_text = R.layout.item_settings_input_text;
    public static final int item_settings_language = R.layout.item_settings_language;
    public static final int item_settings_profile_pic = R.layout.item_settings_profile_pic;
    public static final int item_settings_switch = R.layout.item_settings_switch;
    public static final int item_settings_theme = R.layout.item_settings_theme;
}
