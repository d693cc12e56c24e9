package reader;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class StyleIds {
    public static final int TapasBoldText = R.style.TapasBoldText;
}
