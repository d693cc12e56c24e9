/*
 * Click listener for a FilterSheetFragment whose action depends on kind: kind 0 passes the
 * fragment to d00.b_2.n and calls d() on the result, and every other kind calls refresh(true) on
 * the fragment's filter fragment.
 */
package app.resources2;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final FilterSheetFragment target;

    public ClickHandler(FilterSheetFragment filterSheetFragment, int i) {
        this.kind = i;
        this.target = filterSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                d00.b_2.n(this.target).d();
                return;
            default:
                this.target.getFilterFragment().refresh(true);
                return;
        }
    }
}
