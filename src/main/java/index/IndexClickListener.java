/*
 * A View click listener that reports a fixed position to one of four listener types chosen by
 * kind: IndexCallback, EventListener, ui.callback.IndexCallback, or BindingListener for any other
 * kind. The position is fixed at construction, so a listener always reports the position it was
 * built with.
 */
package index;

import android.view.View;

import app.ui.callback.BindingListener;

import callback.EventListener;

public final class IndexClickListener implements View.OnClickListener {
    public final int kind;
    public final Object listener;
    public final int position;

    public IndexClickListener(Object listener, int position, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((IndexCallback) this.listener).onIndexSelected(this.position);
                return;
            case 1:
                ((EventListener) this.listener).onClick(this.position);
                return;
            case 2:
                ((ui.callback.IndexCallback) this.listener).onIndexChanged(this.position);
                return;
            default:
                ((BindingListener) this.listener).a(this.position);
                return;
        }
    }
}
