package design;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class SeriesStyleableRes {
    public static final int[] FilterChipGroup = R.styleable.FilterChipGroup;
    public static final int FilterChipGroup_chipSpacingHorizontal = R.styleable.FilterChipGroup_chipSpacingHorizontal;
    public static final int[] ProgressButton = R.styleable.ProgressButton;
    public static final int ProgressButton_android_text = R.styleable.ProgressButton_android_text;
    public static final int ProgressButton_android_textColor = R.styleable.ProgressButton_android_textColor;
    public static final int ProgressButton_android_textSize = R.styleable.ProgressButton_android_textSize;
}
