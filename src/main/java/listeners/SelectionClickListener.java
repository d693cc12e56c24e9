package listeners;

import android.view.View;

import app.callback2.SelectionListener;

/**
 * A binding's click callback: a click reports the position fixed at construction to the
 * SelectionListener. The kind is kept as the bindings pass it (1 for a plain selection).
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final SelectionListener listener;
    public final int position;
    public final int kind;

    public SelectionClickListener(SelectionListener listener, int position, int kind) {
        this.listener = listener;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        listener.onItemSelected(position);
    }
}
