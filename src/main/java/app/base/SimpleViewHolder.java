/*
 * Provides a concrete holder with no extra state over BaseViewHolder.
 */
package app.base;

import android.view.View;

public final class SimpleViewHolder extends BaseViewHolder {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
