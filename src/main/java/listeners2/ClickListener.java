/*
 * Click listener that forwards each click to one of three callback types, chosen by the
 * constructor used; the kind tag records which cast to apply in onClick.
 */
package listeners2;

import android.view.View;


import app.callback4.PageChangeListener;
import app.callback5.IndexListener;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(OnItemSelectedListener listener) {
        this.kind = 0;
        this.target = listener;
    }

    @Override
    public final void onClick(View v) {
        // Every branch passes the fixed value 1; kinds 0 and 1 match their constructors, and any
        // other kind goes to IndexListener.
        switch (this.kind) {
            case 0:
                ((OnItemSelectedListener) this.target).onItemSelected(1);
                break;
            case 1:
                ((PageChangeListener) this.target).onPageChanged(1);
                break;
            default:
                ((IndexListener) this.target).onIndexChanged(1);
                break;
        }
    }

    public ClickListener(PageChangeListener listener) {
        this.kind = 1;
        this.target = listener;
    }

    public ClickListener(IndexListener listener) {
        this.kind = 2;
        this.target = listener;
    }
}
