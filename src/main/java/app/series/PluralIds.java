package app.series;

import com.lantania.R;

/**
 * Plural resource ids that the series sheets name, on the app's R.
 */
public abstract class PluralIds {
    public static final int helix_received_popup = R.plurals.helix_received_popup;
}
