/*
 * Long-click handler whose every variant returns true, so the press is always reported as handled
 * and no further long-click handling runs.
 */
package app.novel.view;

import android.view.View;

import com.lantania.ui.main.MainActivity;

public final class LongClickListener implements View.OnLongClickListener {
    public final int variant;

    public LongClickListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (variant) {
            case 0:
                break;
            default:
                int i = MainActivity.initialValue;
                break;
        }
        return true;
    }
}
