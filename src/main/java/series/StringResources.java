package series;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class StringResources {
    public static final int collect_rented_episode = R.string.collect_rented_episode;
    public static final int continue_text = R.string.continue_text;
    public static final int label_wuf = R.string.label_wuf;
    public static final int read_first_episode = R.string.read_first_episode;
    public static final int read_first_episode_for_free = R.string.read_first_episode_for_free;
}
