package res;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class ReportLayout {
    public static final int activity_episode_report = R.layout.activity_episode_report;
    public static final int dialog_episode_report_confirm = R.layout.dialog_episode_report_confirm;
    public static final int item_report = R.layout.item_report;
    public static final int sheet_episode_report = R.layout.sheet_episode_report;
}
