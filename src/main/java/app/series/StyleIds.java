package app.series;

import com.lantania.R;

/**
 * Style resource ids that the series sheets name, on the app's R.
 */
public abstract class StyleIds {
    public static final int Theme_Tapas_BottomSheetDialog_Transparent = R.style.Theme_Tapas_BottomSheetDialog_Transparent;
}
