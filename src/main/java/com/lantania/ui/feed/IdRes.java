package com.lantania.ui.feed;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class IdRes {
    public static final int feed = R.id.feed;
}
