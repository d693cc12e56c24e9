package res;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class SeriesStyleableRes {
    public static final int[] LinePageIndicator = R.styleable.LinePageIndicator;
    public static final int LinePageIndicator_android_background = R.styleable.LinePageIndicator_android_background;
    public static final int LinePageIndicator_centered = R.styleable.LinePageIndicator_centered;
    public static final int LinePageIndicator_gapWidth = R.styleable.LinePageIndicator_gapWidth;
    public static final int LinePageIndicator_lineWidth = R.styleable.LinePageIndicator_lineWidth;
    public static final int LinePageIndicator_selectedColor = R.styleable.LinePageIndicator_selectedColor;
    public static final int LinePageIndicator_unselectedColor = R.styleable.LinePageIndicator_unselectedColor;
}
